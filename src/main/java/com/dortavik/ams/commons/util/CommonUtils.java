/*
 * Static helpers with no shared state beyond a logger: they build lookup keys for registered
 * Spring request mappings, copy and compare beans property by property through JavaBeans getters
 * and setters, and turn objects into JSON, key-value maps and URL query strings. Other helpers
 * format epoch times, join string lists, slice lists into pages, deep-copy objects through Java
 * serialization and compute great-circle distances. The query-string path runs from
 * getHttpParamsStringFromObject through getKeyValueMapFromObject to appendMap, which reads raw
 * field values. The two request-mapping methods build the same key, so their results line up.
 */
package com.dortavik.ams.commons.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.dortavik.ams.commons.constants.Constants;
import com.dortavik.ams.commons.dto.ApiPerformanceMatrix;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BinaryOperator;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.util.UriUtils;

public class CommonUtils {

  private static final Logger log = LoggerFactory.getLogger(CommonUtils.class);

  /**
   * Merge function for collectors such as Collectors.toMap: it appends the later list into the
   * earlier one and returns that earlier list, so the first list for a key must be mutable.
   * Merging ["a"] with ["b"] yields the same first list, now ["a","b"]; a null or empty later list
   * leaves it unchanged.
   */
  public static final BinaryOperator<List<String>> merge = (old, latest) -> {
    if(!CollectionUtils.isEmpty(latest)){
      old.addAll(latest);
    }
    return old;
  };

  /**
   * Each key is cast to RequestMappingInfo, so a map keyed by any other type throws
   * ClassCastException. Mappings with no HTTP method condition are dropped. Only the first pattern
   * and first method, in set iteration order, form the key, prefixed by
   * Constants.BASE_URL_EXTENDER minus its last character. Collectors.toMap throws
   * IllegalStateException if two mappings give the same key.
   */
  public static <T> Map<String, String> getRequestUniqueKeyToRequestDataMap(Map<T,HandlerMethod> handlerMethodMap){
    return handlerMethodMap.keySet().stream()
        .map(info -> (RequestMappingInfo) info)
        .filter(info -> {
          return null != info.getMethodsCondition() && !CollectionUtils
              .isEmpty(info.getMethodsCondition().getMethods());
        }).collect(Collectors
            .toMap(info -> ApiPerformanceMatrix.getUniqueKey(String
                    .format("%s%s", Constants.BASE_URL_EXTENDER.substring(0, Constants.BASE_URL_EXTENDER.length() - 1),
                        info.getPatternsCondition().getPatterns().iterator().next()),
                info.getMethodsCondition().getMethods()
                    .iterator()
                    .next().name()),
                info -> handlerMethodMap.get(info).getBean().toString()));
  }

  /**
   * Builds the same keys as getRequestUniqueKeyToRequestDataMap, without handler values;
   * collecting into a set folds duplicate keys instead of failing.
   */
  public static <T> Set<String> getAllUniqueRequests(Map<T,HandlerMethod> handlerMethodMap){
    return handlerMethodMap.keySet().stream()
        .map(info -> (RequestMappingInfo) info)
        .filter(info -> {
          return null != info.getMethodsCondition() && !CollectionUtils
              .isEmpty(info.getMethodsCondition().getMethods());
        })
        .map(info -> ApiPerformanceMatrix.getUniqueKey(String
                .format("%s%s",
                    Constants.BASE_URL_EXTENDER.substring(0, Constants.BASE_URL_EXTENDER.length() - 1),
                    info.getPatternsCondition().getPatterns()
                        .iterator().next()),
            info.getMethodsCondition().getMethods().iterator()
                .next().name())).collect(Collectors.toSet());
  }

  public static String replacePathVaribaleInUriWithPathVaribaleName(String uri, String pathVariables,
      ObjectMapper objectMapper) {
    try {
      // pathVariables must be a JSON object of name to value; if it can't be parsed, the error is
      // logged and uri comes back unchanged. Keys are visited in HashMap order, which matters only
      // when two values could match the same segment.
      Map<String, String> pathVariableMap = objectMapper.readValue(pathVariables, HashMap.class);
      for (String key : pathVariableMap.keySet()) {
        // Each value is quoted, so it matches literally, and only as a whole segment. Only its
        // first "/value" segment is replaced: with {"id":"42"}, "/orders/4200/42" becomes
        // "/orders/4200/{id}".
        uri = uri.replaceFirst(Pattern.quote(String.format("%s%s", "/", pathVariableMap.get(key))) + "(?=/|$)", String.format("%s%s%s", "/{", key, "}"));
      }
    } catch (IOException ex) {
      log.error("Ex {}",ex);
    }
    return uri;
  }

  /**
   * Compacts the kept characters to the front of a buffer pre-sized to the input length, then
   * trims to the count kept: removeChar("a-b-c", '-') writes "abc", current ends at 3 and "abc" is
   * returned. Null or empty input is returned as is.
   */
  public static String removeChar(String s, char c) {
    if(StringUtils.isEmpty(s)){
      return s;
    }
    StringBuffer r = new StringBuffer(s.length());
    r.setLength(s.length());
    int current = 0;
    for (int i = 0; i < s.length(); i++) {
      char cur = s.charAt(i);
      if (cur != c) {
        r.setCharAt(current++, cur);
      }
    }
    return r.toString().substring(0, current);
  }

  /**
   * Reads the whole file into memory in 4096-byte chunks; errors while opening or reading
   * propagate, while errors while closing either stream are swallowed.
   */
  public static byte[] read(File file) throws IOException {

    ByteArrayOutputStream ous = null;
    InputStream ios = null;
    try {
      byte[] buffer = new byte[4096];
      ous = new ByteArrayOutputStream();
      ios = new FileInputStream(file);
      int read = 0;
      while ( (read = ios.read(buffer)) != -1 ) {
        ous.write(buffer, 0, read);
      }
    } finally {
      try {
        if ( ous != null ) {
          ous.close();
        }
      } catch ( IOException e) {
      }
      try {
        if ( ios != null ) {
          ios.close();
        }
      } catch ( IOException e) {
      }
    }
    return ous.toByteArray();

  }

  public static <T> Object invokePrivateMethod(Class[] argClasses,
      Object[] argObjects, String methodName, Class c, Object invokingObject ) {
    try {
      // setAccessible(true) lets private methods be called; argClasses must match the declared
      // parameter types exactly, since getDeclaredMethod does no widening or boxing lookup.
      Method method = c.getDeclaredMethod(methodName, argClasses);
      method.setAccessible(true);
      try {
        // A null return means the method was not found, the method threw, or it returned null or
        // void. Pass null as invokingObject for static methods. Only methods declared on c itself
        // are found.
        return method.invoke(invokingObject, argObjects);
      } catch (Exception x) {
        log.error("{}",x);
      }
      return null;
    } catch (NoSuchMethodException x) {
      log.error("{}",x);
    }
    return null;
  }

  /**
   * Uses a fresh ObjectMapper per call with indented output, so the text spans several lines;
   * stringToBean reads such JSON back.
   */
  public static String beanToString(Object object) throws IOException {
    ObjectMapper objectMapper = new ObjectMapper();
    StringWriter stringWriter = new StringWriter();
    objectMapper.configure(SerializationFeature.INDENT_OUTPUT, true);
    objectMapper.writeValue(stringWriter, object);
    return stringWriter.toString();
  }

  public static <T> T stringToBean(String content, Class<T> valueType) throws IOException {
    return new ObjectMapper().readValue(content, valueType);
  }

  /**
   * Throwing here blocks instantiation even through reflection.
   */
  private CommonUtils() {
    throw new IllegalAccessError("common utility class");
  }

  /*
  Example:
  input: "12345" ; text: "2"
  output: "12345"
  input: "12345" ; text: "7"
  output: "12345"
  input: "1122334455" ; text: "s"
  output: "1122334455"
  */

  public static String replaceConsecutiveOcurrenceOfATextWithSingleText(String string, char textToFind){
    // Only runs of textToFind collapse; runs of other characters stay. For "aabbb" with 'b': both
    // 'a's are kept, the first 'b' is kept, and each later 'b' is skipped because the builder
    // already ends in 'b', giving "aab". Null or empty input is returned unchanged.
    log.info("Input string in replaceConsecutiveOcurrenceOfATextWithSingleText is {} and textToFind {}",string,textToFind);

    if(StringUtils.isEmpty(string)){
      return string;
    }

    //The final resultant output string will be constructed in this following string builder
    StringBuilder stringBuilder = new StringBuilder();

    //We will iterate over the input string and replace consecutive occurrences of the text to be find with a single occurence
    for (int i=0;i<string.length();i++) {
      char current = string.charAt(i);
      // A character is appended unless it equals textToFind and the last appended character is
      // also textToFind.
      if((current != textToFind) || (! (stringBuilder.length()>0 && stringBuilder.charAt(stringBuilder.length()-1)==textToFind))){
        stringBuilder.append(current);
      }
    }

    log.info("Output string for input {} is {}",string,stringBuilder.toString());

    return stringBuilder.toString();
  }

  /**
   * Treats dateValue as milliseconds since the epoch and prints it with Constants.DATE_FORMAT in
   * the zone Constants.INDIAN_DATE_TIME_ZONE, with US locale; null input gives null.
   */
  public static String getISTDateFromEpoch(Long dateValue) {
    if (null != dateValue) {
      DateTime dateTime = new DateTime(dateValue);
      DateTimeFormatter utcFormatter = DateTimeFormat.forPattern(Constants.DATE_FORMAT).withLocale(Locale.US).withZoneUTC();
      DateTimeFormatter indianZoneFormatter = utcFormatter.withZone(Constants.INDIAN_DATE_TIME_ZONE);
      return indianZoneFormatter.print(dateTime);
    }
    return null;
  }

  /**
   * Rebuilds the same map instance so callers holding it see entries in natural key order. Keys
   * must be Comparable and non-null or TreeMap throws, and keys that compare as equal collapse to
   * one entry.
   */
  public static <T> void sortByKeys(LinkedHashMap<T,T> map){
    //Use tree map to sort the keys in map
    TreeMap<T, T> copy = new TreeMap<T, T>(map);
    map.clear();
    map.putAll(copy);
  }

  /**
   * Same as getISTDateFromEpoch but with Constants.DATE_TIME_FORMAT.
   */
  public static String getISTDateTimeFromEpoch(Long dateValue) {
    if (null != dateValue) {
      DateTime dateTime = new DateTime(dateValue);
      DateTimeFormatter utcFormatter = DateTimeFormat.forPattern(Constants.DATE_TIME_FORMAT).withLocale(Locale.US).withZoneUTC();
      DateTimeFormatter indianZoneFormatter = utcFormatter.withZone(Constants.INDIAN_DATE_TIME_ZONE);
      return indianZoneFormatter.print(dateTime);
    }
    return null;
  }

  /**
   * Copies each non-null property of newObject onto oldObject through its getter and setter;
   * "fixedValue" is copied even when null so it can be cleared. Only fields declared on clazz
   * itself are visited. A field without a matching getter and setter makes PropertyDescriptor
   * throw, which is logged, and the loop goes on to the next field.
   */
  public static <T> void deltaUpdate(T oldObject,T newObject,Class<T> clazz){
    Field[] fields = clazz.getDeclaredFields();
    for(Field field:fields){
      try{
        // These field names are skipped entirely and keep the values oldObject already holds.
        if(field.getName().equals("serialVersionUID")
                || field.getName().equals("log")
            || field.getName().equals("uniqueIdentifyingKeysStaticData")
            || field.getName().equals("uniqueIdentifyingKeys")
            || field.getName().equals("valueDtoRequiredKeysStaticData")){
          continue;
        }
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor(field.getName(), clazz);
        Object value = propertyDescriptor.getReadMethod().invoke(newObject);
        if(null != value || field.getName().equals("fixedValue")){
          propertyDescriptor.getWriteMethod().invoke(oldObject,value);
        }
      }catch (Exception t){
        log.error("Field {} not updated",field.getName(),t);
      }
    }
  }

  /**
   * Unlike deltaUpdate, null values are copied too, so oldObject ends up matching newObject on
   * every field not in skipFields; a null or empty skipFields skips nothing.
   */
  public static <T> void update(T oldObject,T newObject,Class<T> clazz,List<String> skipFields){
    Field[] fields = clazz.getDeclaredFields();
    for(Field field:fields){
      try{
        if(!CollectionUtils.isEmpty(skipFields) && skipFields.contains(field.getName())){
          continue;
        }
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor(field.getName(), clazz);
        Object value = propertyDescriptor.getReadMethod().invoke(newObject);
        propertyDescriptor.getWriteMethod().invoke(oldObject,value);
      }catch (Exception t){
        log.error("Field {} not updated",field.getName(),t);
      }
    }
  }

  /**
   * Copies only non-null values, leaving oldObject's value wherever newObject holds null; fields
   * named in skipFields are not touched.
   */
  public static <T> void updateOnlyNonNullValues(T oldObject,T newObject,Class<T> clazz,List<String> skipFields){
    Field[] fields = clazz.getDeclaredFields();
    for(Field field:fields){
      try{
        if(!CollectionUtils.isEmpty(skipFields) && skipFields.contains(field.getName())){
          continue;
        }
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor(field.getName(), clazz);
        Object value = propertyDescriptor.getReadMethod().invoke(newObject);
        if(null != value){
          propertyDescriptor.getWriteMethod().invoke(oldObject,value);
        }
      }catch (Exception t){
        log.error("Field {} not updated",field.getName(),t);
      }
    }
  }

  /**
   * Logs one line per differing property, comparing non-null values with equals; properties null
   * on both sides are silent. A field whose getter fails is logged as not comparable and skipped.
   */
  public static <T> void printClassDiff(T obj1,T obj2,Class<T> clazz,List<String> skipFields){
    Field[] fields = clazz.getDeclaredFields();
    for(Field field:fields){
      try{
        if(skipFields.contains(field.getName())){
          continue;
        }
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor(field.getName(), clazz);
        Object o1Value = propertyDescriptor.getReadMethod().invoke(obj1);
        Object o2Value = propertyDescriptor.getReadMethod().invoke(obj2);
        if(null == o1Value && null == o2Value){
          continue;
        }
        if(null == o1Value && null != o2Value){
          log.info("[Object diff] field:{}=> old:{},new:{}",field.getName(),o1Value,o2Value);
        }else if(null != o1Value && null == o2Value){
          log.info("[Object diff] field:{}=> old:{},new:{}",field.getName(),o1Value,o2Value);
        }else if(null != o1Value && null != o2Value && !o1Value.equals(o2Value)){
          log.info("Non Null [Object diff] field:{}=> old:{},new:{}",field.getName(),o1Value,o2Value);
        }
      }catch (Exception t){
        log.error("Field {} could not be compared",field.getName(),t);
      }
    }
  }

  /**
   * Reads raw field values rather than calling getters, converting each to its toString or keeping
   * null. Insertion order follows getDeclaredFields, which includes static fields.
   */
  private static void appendMap(Object o, Field[] fields,
      LinkedHashMap<String, String> keyValuePair) {
    for(Field field:fields){
      try {
        field.setAccessible(true);
        Object fieldValue = field.get(o);
        keyValuePair.put(field.getName(), null != fieldValue ? fieldValue.toString() : null);
      } catch (IllegalAccessException ex) {
        log.error("{}",ex);
      }
    }
  }

  /**
   * Returns one map per object in list order. The fields come from c once, so every object must be
   * an instance of c; otherwise field.get throws IllegalArgumentException, which this method does
   * not catch.
   */
  public static List<LinkedHashMap<String,String>> getKeyValueMapFromObjects(List<Object> objects,Class c){

    if (CollectionUtils.isEmpty(objects)) {
      return Collections.emptyList();
    }

    List<LinkedHashMap<String,String>> keyValuePairList = new ArrayList<>();
    Field[] fields =c.getDeclaredFields();
    for(Object o:objects){
      LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<>();
      appendMap(o, fields, keyValuePair);
      keyValuePairList.add(keyValuePair);
    }

    return keyValuePairList;
  }

  public static String getHttpParamsStringFromObject(Object o,Class c){

    // A null object gives null rather than an empty string. Keys are field names and are not
    // encoded.
    if (null == o) {
      return null;
    }

    LinkedHashMap<String, String> map = getKeyValueMapFromObject(o,c);
    StringBuilder paramStringBuilder = new StringBuilder();
    for(String key:map.keySet()){
      if (null != map.get(key)) {
        // Null values are omitted and the others are percent-encoded. The first pair gets "?" and
        // later pairs get "&": {a=1, b=null, c=x y} gives "?a=1&c=x%20y". If every value is null
        // the result is "".
        String encodedValue = UriUtils.encode(map.get(key), StandardCharsets.UTF_8);
        if (paramStringBuilder.length() == 0) {
          paramStringBuilder.append(String.format("?%s=%s",key,encodedValue));
        } else {
          paramStringBuilder.append(String.format("&%s=%s",key,encodedValue));
        }
      }
    }
    return paramStringBuilder.toString();
  }

  /**
   * A null object gives an empty map; otherwise keys are the field names declared on c, in
   * declaration order.
   */
  public static LinkedHashMap<String,String> getKeyValueMapFromObject(Object object,Class c){

    if (null == object) {
      return new LinkedHashMap<>();
    }

    LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<>();
    Field[] fields =c.getDeclaredFields();
    appendMap(object, fields, keyValuePair);
    return keyValuePair;
  }

  /**
   * Same comparison as printClassDiff, but it returns true at the first differing property.
   * Properties whose getters fail are logged and treated as equal, so false can also mean nothing
   * could be compared.
   */
  public static <T> Boolean findIfObjectsAreDiff(T obj1,T obj2,Class<T> clazz,List<String> skipFields){

    Field[] fields = clazz.getDeclaredFields();
    for(Field field:fields){
      try{
        if(skipFields.contains(field.getName())){
          continue;
        }
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor(field.getName(), clazz);
        Object o1Value = propertyDescriptor.getReadMethod().invoke(obj1);
        Object o2Value = propertyDescriptor.getReadMethod().invoke(obj2);
        if(null == o1Value && null == o2Value){
          continue;
        }
        if(null == o1Value && null != o2Value){
          return true;
        }else if(null != o1Value && null == o2Value){
          return true;
        }else if(null != o1Value && null != o2Value && !o1Value.equals(o2Value)){
          return true;
        }
      }catch (Exception t){
        log.error("Field {} could not be compared",field.getName(),t);
      }
    }

    return false;
  }

  /**
   * Quotes each value and separates with commas, ending in a single space: ["a","b"] gives
   * "'a','b' ". An empty list gives "".
   */
  public static String getStringCommaSeparatedListFromStringArray(List<String> strings){
    StringBuilder stringBuilder = new StringBuilder();
    int index=0;

    for(String s:strings){
      if(index!=strings.size()-1){
        stringBuilder.append("'").append(s).append("'").append(",");
      }else{
        stringBuilder.append("'").append(s).append("' ");
      }
      index++;
    }
    return stringBuilder.toString();
  }

  /**
   * ["a","b"] gives "a,b"; an empty list gives "".
   */
  public static String getStringCommaSeparatedListWithoutApostrophe(List<String> strings){

    StringBuilder stringBuilder = new StringBuilder();
    int index=0;

    for(String s:strings){
      if(index!=strings.size()-1){
        stringBuilder.append(s).append(",");
      }else{
        stringBuilder.append(s);
      }
      index++;
    }
    return stringBuilder.toString();

  }

  /**
   * Joins the values with "|" inside one pair of single quotes: ["x","y"] gives "'x|y'". The
   * opening quote is added only on the first element, so an empty list gives "".
   */
  public static String getSqlLikeRegexForMultipleValues(List<String> strings){
    StringBuilder stringBuilder = new StringBuilder();
    int index=0;

    for(String s:strings){

      if (index == 0) {
        stringBuilder.append("'");
      }

      if(index!=strings.size()-1){
        stringBuilder.append(s).append("|");
      }else{
        stringBuilder.append(s);
        stringBuilder.append("'");
      }
      index++;
    }
    return stringBuilder.toString();
  }

  /**
   * Joins the values with commas and no trailing separator: ["1","2"] gives "1,2".
   */
  public static String getCommaSepartedStringFromLongArray(List<String> values){
    StringBuilder stringBuilder = new StringBuilder();
    int index=0;
    for(String value:values){
      if(index!=values.size()-1){
        stringBuilder.append(value).append(",");
      }else{
        stringBuilder.append(value);
      }
      index++;
    }
    return stringBuilder.toString();
  }

  /**
   * The entity carries only the authorization header, with authToken as its value unchanged, and
   * no body.
   */
  public static HttpEntity getHttpEntity(String authToken) {
    MultiValueMap<String, String> headers = new LinkedMultiValueMap<>();
    headers.add(Constants.AUTHORIZATION_KEY, authToken);
    return new HttpEntity<>(headers);
  }

  /**
   * Rounds up so a partial last page counts: 25 results at 10 per page is 2.5, giving 3.
   * Non-positive inputs give 0.
   */
  public static int getTotalPages(int totalNumberOfResults,int pageSize) {
    if (totalNumberOfResults > 0 && pageSize > 0) {
      double totalNumberOfPages=((double)totalNumberOfResults)/pageSize;
      return (int)Math.ceil(totalNumberOfPages);
    }
    return 0;
  }


  /**
   * pageNumber is 1-based. With 25 items, page 3 and size 10: start 20, end 30 clamped to 25, so
   * five items are returned. The result is a subList view backed by objectList.
   */
  public static <T> List<T> getListByPageNumberAndPageSize(List<T> objectList, int pageNumber, int pageSize) {

    if (CollectionUtils.isEmpty(objectList) || pageNumber <= 0 || pageSize <= 0) {
      return Collections.emptyList();
    }

    //If user enters more than 100, default it to 100
    if (pageSize > Constants.MAX_PAGE_SIZE) {
      pageSize = Constants.MAX_PAGE_SIZE;
    }
    int startIndex = (pageNumber - 1) * pageSize;
    startIndex = startIndex < 0 ? 0 : startIndex;

    int endIndex = startIndex + pageSize;
    endIndex = endIndex >= objectList.size() ? objectList.size() : endIndex;

    // A page past the end, such as page 4 of 25 items at size 10 (start 30), gives an empty list.
    if (startIndex >= objectList.size()) {
      return Collections.emptyList();
    }

    return objectList.subList(startIndex, endIndex);
  }

  /**
   * Copies through a Java serialization round trip, so the whole object graph must be
   * Serializable. Any failure is logged and gives null, the same as null input.
   */
  public static Object deepCopy(Object object)  {
    if (null== object) {
      return null;
    }
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
      outputStrm.writeObject(object);
      ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
      ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
      return objInputStream.readObject();
    } catch (Exception e) {
      log.error("Error {}", e);
      return null;
    }

  }

  /**
   * Uses the spherical law of cosines on degree inputs and returns meters. For points one degree
   * of latitude apart on one meridian, the arc is 1 degree, times 60 and 1.1515 gives 69.09 miles,
   * times 1.609344 gives about 111.19 km, or about 111190 m.
   */
  public static double computeDistanceBetween(double lat1, double lon1, double lat2, double lon2) {
    double theta = lon1 - lon2;
    double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
    // rounding can push the cosine slightly outside [-1, 1]
    dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
    dist = rad2deg(dist);
    // Each degree of arc is 60 nautical miles, and 1.1515 converts nautical miles to statute
    // miles.
    dist = dist * 60 * 1.1515;

    // convert to KMS
    dist = dist * 1.609344;

    // convert to meters
    dist = dist * 1000;
    return (dist);
  }

  private static double deg2rad(double deg) {
    return (deg * Math.PI / 180.0);
  }

  private static double rad2deg(double rad) {
    return (rad * 180 / Math.PI);
  }


}
