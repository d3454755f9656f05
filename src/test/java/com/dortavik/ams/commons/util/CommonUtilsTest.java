/*
 * Exercises the CommonUtils helpers one group per test. The groups cover endpoint keys from Spring
 * handler mappings, URI templates from path variables, string joining, and field copy and compare
 * rules through reflection. The rest cover key-value and query-string building, private method
 * calls, deep copy, IST date formatting, paging, file reads, HTTP entities, distances, list merge
 * and map sort. The Item fixture supplies the bean that the reflection and copy helpers act on.
 */
package com.dortavik.ams.commons.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.http.HttpEntity;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;

class CommonUtilsTest {

  /**
   * Item is Serializable so deepCopy can copy it, and its private greet method is the target for
   * invokePrivateMethod.
   */
  @Getter
  @Setter
  @AllArgsConstructor
  @NoArgsConstructor
  static class Item implements Serializable {
    private String name;
    private String fixedValue;
    private Integer count;

    private String greet(String who) {
      return "hi " + who;
    }
  }

  static class AssetController {
    public void list() {}
  }

  @Test
  void handlerMappingGivesPrefixedKeysAndBeanNames() throws NoSuchMethodException {
    // The bean factory lets the HandlerMethod resolve the bean name "assetController".
    DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();
    beanFactory.registerSingleton("assetController", new AssetController());
    HandlerMethod handler =
        new HandlerMethod("assetController", beanFactory, AssetController.class.getMethod("list"));
    Map<RequestMappingInfo, HandlerMethod> handlerMethods = new LinkedHashMap<>();
    // Three mappings are registered: GET /assets, PUT plus PATCH on /assets/{id}, and /health with
    // no method.
    handlerMethods.put(RequestMappingInfo.paths("/assets").methods(RequestMethod.GET).build(), handler);
    handlerMethods.put(RequestMappingInfo.paths("/assets/{id}")
        .methods(RequestMethod.PUT, RequestMethod.PATCH).build(), handler);
    handlerMethods.put(RequestMappingInfo.paths("/health").build(), handler);

    Set<String> uniqueRequests = CommonUtils.getAllUniqueRequests(handlerMethods);
    Map<String, String> keyToController =
        CommonUtils.getRequestUniqueKeyToRequestDataMap(handlerMethods);

    // Keys gain the "/api/v1" prefix. The two-method mapping yields only its PUT key, and /health,
    // which has no method, yields no key.
    assertEquals(new HashSet<>(Arrays.asList("/api/v1/assets--------GET",
        "/api/v1/assets/{id}--------PUT")), uniqueRequests);
    assertEquals(uniqueRequests, keyToController.keySet());
    // Each key maps to the bean name of its handler.
    assertEquals("assetController", keyToController.get("/api/v1/assets--------GET"));
  }

  @Test
  void pathVariablesGiveTheUriTemplate() {
    ObjectMapper mapper = new ObjectMapper();
    // Each path variable's value is replaced in the URI by its name in braces.
    assertEquals("/api/v1/assets/{assetId}/docs/{docId}",
        CommonUtils.replacePathVaribaleInUriWithPathVaribaleName("/api/v1/assets/42/docs/7",
            "{\"assetId\":\"42\",\"docId\":\"7\"}", mapper));
    // Only the segment equal to 42 is replaced, and the 42 inside 4200 is left alone.
    assertEquals("/api/v1/assets/4200/docs/{docId}",
        CommonUtils.replacePathVaribaleInUriWithPathVaribaleName("/api/v1/assets/4200/docs/42",
            "{\"docId\":\"42\"}", mapper));
    // Path variables that are not valid JSON leave the URI unchanged.
    assertEquals("/api/v1/assets/42",
        CommonUtils.replacePathVaribaleInUriWithPathVaribaleName("/api/v1/assets/42", "{bad", mapper));
  }

  @Test
  void stringHelpersOnValuesAndEmptyInput() {
    assertEquals("abc", CommonUtils.removeChar("a-b-c", '-'));
    // A run of the given character collapses to a single one, so "a--b---c" becomes "a-b-c".
    assertEquals("a-b-c", CommonUtils.replaceConsecutiveOcurrenceOfATextWithSingleText("a--b---c", '-'));
    List<String> values = Arrays.asList("a", "b");
    // Each value is quoted and joined by commas, with a trailing space. The regex helper joins
    // values with "|" inside a single pair of quotes.
    assertEquals("'a','b' ", CommonUtils.getStringCommaSeparatedListFromStringArray(values));
    assertEquals("a,b", CommonUtils.getStringCommaSeparatedListWithoutApostrophe(values));
    assertEquals("a,b", CommonUtils.getCommaSepartedStringFromLongArray(values));
    assertEquals("'a|b'", CommonUtils.getSqlLikeRegexForMultipleValues(values));

    assertEquals("", CommonUtils.removeChar("", '-'));
    // Empty input gives an empty string, and null input to the collapse helper gives null.
    assertNull(CommonUtils.replaceConsecutiveOcurrenceOfATextWithSingleText(null, '-'));
    List<String> none = Collections.emptyList();
    assertEquals("", CommonUtils.getStringCommaSeparatedListFromStringArray(none));
    assertEquals("", CommonUtils.getStringCommaSeparatedListWithoutApostrophe(none));
    assertEquals("", CommonUtils.getCommaSepartedStringFromLongArray(none));
    assertEquals("", CommonUtils.getSqlLikeRegexForMultipleValues(none));
  }

  @Test
  void updatesCopyFieldsByTheirRules() {
    Item delta = new Item("old", "fixed", 1);
    // After the delta update, name keeps "old" while fixedValue becomes null and count takes 5, so
    // nulls in the source are not all handled the same way.
    CommonUtils.deltaUpdate(delta, new Item(null, null, 5), Item.class);
    assertEquals("old", delta.getName());
    assertNull(delta.getFixedValue());
    assertEquals(5, delta.getCount());

    Item all = new Item("old", "fixed", 1);
    // update copies every field, nulls included, except those named in the skip list, so count
    // stays 1.
    CommonUtils.update(all, new Item("new", null, null), Item.class, Arrays.asList("count"));
    assertEquals("new", all.getName());
    assertNull(all.getFixedValue());
    assertEquals(1, all.getCount());

    Item nonNull = new Item("old", "fixed", 1);
    // Only non-null source values are copied, and a null skip list is accepted.
    CommonUtils.updateOnlyNonNullValues(nonNull, new Item(null, "kept", null), Item.class, null);
    assertEquals("old", nonNull.getName());
    assertEquals("kept", nonNull.getFixedValue());
    assertEquals(1, nonNull.getCount());
  }

  @Test
  void objectsAreComparedOutsideSkippedFields() {
    Item item = new Item("a", null, 1);
    // The objects differ only in fixedValue, so they count as different until that field is
    // skipped.
    assertTrue(CommonUtils.findIfObjectsAreDiff(item, new Item("a", "x", 1), Item.class,
        Collections.emptyList()));
    assertFalse(CommonUtils.findIfObjectsAreDiff(item, new Item("a", "x", 1), Item.class,
        Arrays.asList("fixedValue")));
  }

  @Test
  void objectsBecomeKeyValuesAndHttpParams() {
    Item item = new Item("a", null, 2);
    LinkedHashMap<String, String> expected = new LinkedHashMap<>();
    expected.put("name", "a");
    expected.put("fixedValue", null);
    expected.put("count", "2");
    // The map follows field declaration order, holds values as strings and keeps null for null
    // fields.
    assertEquals(expected, CommonUtils.getKeyValueMapFromObject(item, Item.class));
    assertEquals(Collections.singletonList(expected),
        CommonUtils.getKeyValueMapFromObjects(Collections.singletonList(item), Item.class));
    // The query string starts with "?" and leaves out null fields.
    assertEquals("?name=a&count=2", CommonUtils.getHttpParamsStringFromObject(item, Item.class));
    // Values are percent-encoded, so a space becomes %20, & becomes %26, = becomes %3D and #
    // becomes %23.
    assertEquals("?name=a%20b%26c%3Dd%23e&count=2",
        CommonUtils.getHttpParamsStringFromObject(new Item("a b&c=d#e", null, 2), Item.class));
  }

  @Test
  void privateMethodIsInvokedAndMissingOneGivesNull() {
    Item item = new Item();
    Class<?>[] types = {String.class};
    Object[] args = {"ops"};
    assertEquals("hi ops", CommonUtils.invokePrivateMethod(types, args, "greet", Item.class, item));
    // A method name that does not exist gives null instead of throwing.
    assertNull(CommonUtils.invokePrivateMethod(types, args, "wave", Item.class, item));
  }

  @Test
  void deepCopyIsEqualButNotSame() {
    Item item = new Item("a", "b", 3);
    Item copy = (Item) CommonUtils.deepCopy(item);
    assertNotSame(item, copy);
    assertEquals("a", copy.getName());
    assertEquals(3, copy.getCount());
    // A plain Object is not Serializable and copies to null.
    assertNull(CommonUtils.deepCopy(new Object()));
  }

  @Test
  void epochIsPrintedInIndianTime() {
    // 20:00 UTC on 1 Jan 1970 is 01:30 on 2 Jan in IST, which is UTC+5:30, so the date rolls over.
    long utcEightPm = 20 * 60 * 60 * 1000L;
    assertEquals("02/01/1970", CommonUtils.getISTDateFromEpoch(utcEightPm));
    assertEquals("02/01/1970 01:30:00", CommonUtils.getISTDateTimeFromEpoch(utcEightPm));
    assertNull(CommonUtils.getISTDateFromEpoch(null));
    assertNull(CommonUtils.getISTDateTimeFromEpoch(null));
  }

  @Test
  void pagesOfAList() {
    List<Integer> results = IntStream.rangeClosed(1, 150).boxed().collect(Collectors.toList());
    // 25 items at 10 per page round up to 3 pages, and page numbers start at 1.
    assertEquals(3, CommonUtils.getTotalPages(25, 10));
    assertEquals(Arrays.asList(21, 22, 23, 24, 25),
        CommonUtils.getListByPageNumberAndPageSize(results.subList(0, 25), 3, 10));
    // A page past the last one is empty.
    assertTrue(CommonUtils.getListByPageNumberAndPageSize(results.subList(0, 25), 4, 10).isEmpty());
    // A page size of 500 over 150 items returns only 100, so the page size is capped at 100.
    assertEquals(100, CommonUtils.getListByPageNumberAndPageSize(results, 1, 500).size());
  }

  @Test
  void pagesOfNonPositiveInput() {
    // A zero or negative count, page number or page size gives 0 pages or an empty list.
    assertEquals(0, CommonUtils.getTotalPages(0, 10));
    assertEquals(0, CommonUtils.getTotalPages(10, 0));
    assertTrue(CommonUtils.getListByPageNumberAndPageSize(Arrays.asList(1, 2), 0, 10).isEmpty());
    assertTrue(CommonUtils.getListByPageNumberAndPageSize(Arrays.asList(1, 2), 1, -1).isEmpty());
  }

  @Test
  void readGivesTheFileBytes(@TempDir Path folder) throws IOException {
    Path file = Files.write(folder.resolve("asset.csv"), "id,name\n1,tyre\n".getBytes());
    assertArrayEquals(Files.readAllBytes(file), CommonUtils.read(file.toFile()));
    // A missing file raises IOException.
    assertThrows(IOException.class, () -> CommonUtils.read(new File(folder.toFile(), "missing")));
  }

  @Test
  void httpEntityCarriesOnlyTheAuthorizationHeader() {
    HttpEntity<?> entity = CommonUtils.getHttpEntity("Bearer token");
    // The entity carries only the Authorization header and has no body.
    assertEquals("Bearer token", entity.getHeaders().getFirst("Authorization"));
    assertNull(entity.getBody());
  }

  @Test
  void distanceBetweenPoints() {
    double delhiToMumbai = CommonUtils.computeDistanceBetween(28.6139, 77.2090, 19.0760, 72.8777);
    // Delhi to Mumbai comes to about 1,150 km within 15 km, and the result is in metres.
    assertEquals(1_150_000, delhiToMumbai, 15_000);
    assertEquals(0.0, CommonUtils.computeDistanceBetween(12.9716, 77.5946, 12.9716, 77.5946));
  }

  @Test
  void mergeAndSortByKeys() {
    List<String> old = new ArrayList<>(Arrays.asList("a"));
    // merge appends the second list into the first and returns that same list.
    assertSame(old, CommonUtils.merge.apply(old, Arrays.asList("b")));
    // A null second list adds nothing. The list already holds "b" from the previous call.
    assertEquals(Arrays.asList("a", "b"), CommonUtils.merge.apply(old, null));

    LinkedHashMap<String, String> map = new LinkedHashMap<>();
    map.put("b", "2");
    map.put("a", "1");
    // sortByKeys reorders the map in place into ascending key order.
    CommonUtils.sortByKeys(map);
    assertEquals(Arrays.asList("a", "b"), new ArrayList<>(map.keySet()));
  }
}
