/*
 * Pins how ApiPerformanceMatrix builds a URI-plus-method key and parses it back, and that a method
 * name with no RequestMethod constant is refused. It also pins how averages order a sorted list
 * and how user-agent strings map to a ClientType.
 */
package com.dortavik.ams.commons.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dortavik.ams.commons.enums.ClientType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.web.bind.annotation.RequestMethod;

class ApiPerformanceMatrixTest {

  @Test
  void keyIsBuiltAndParsedBack() {
    String key = ApiPerformanceMatrix.builder().requestUri("/api/v1/assets/{id}")
        .requestMethod(RequestMethod.DELETE).build().getUniqueKey();
    // The key is the URI, then "--------", then the method name. The static overload that takes
    // the method as a string builds the same key.
    assertEquals("/api/v1/assets/{id}--------DELETE", key);
    assertEquals(key, ApiPerformanceMatrix.getUniqueKey("/api/v1/assets/{id}", "DELETE"));

    ApiPerformanceMatrix parsed = new ApiPerformanceMatrix(key);
    assertEquals("/api/v1/assets/{id}", parsed.getRequestUri());
    assertEquals(RequestMethod.DELETE, parsed.getRequestMethod());
  }

  @Test
  void keyWithAnUnknownMethodIsRefused() {
    // "FETCH" names no RequestMethod constant, so parsing the key throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class,
        () -> new ApiPerformanceMatrix(ApiPerformanceMatrix.getUniqueKey("/assets", "FETCH")));
  }

  @Test
  void sortsByAverageTimeWithNoAverageLast() {
    List<ApiPerformanceMatrix> figures = new ArrayList<>();
    // Sorting 30, null, 10 gives 10, 30, null, so a missing average goes last instead of failing.
    for (Long average : Arrays.asList(30L, null, 10L)) {
      figures.add(ApiPerformanceMatrix.builder().averageTimeTaken(average).build());
    }
    Collections.sort(figures);
    assertEquals(10L, figures.get(0).getAverageTimeTaken());
    assertEquals(30L, figures.get(1).getAverageTimeTaken());
    assertNull(figures.get(2).getAverageTimeTaken());
    assertEquals(0, figures.get(1).compareTo(ApiPerformanceMatrix.builder().averageTimeTaken(30L).build()));
    // Two entries with no average compare as equal.
    assertEquals(0, figures.get(2).compareTo(ApiPerformanceMatrix.builder().build()));
  }

  @Test
  void clientTypeComesFromUserAgent() {
    assertEquals(ClientType.MOBILE, ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType(
        "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) Safari/604.1"));
    assertEquals(ClientType.POSTMAN,
        ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType("PostmanRuntime/7.36.0"));
    // A "Java/" agent counts as INTERNAL, and a desktop browser agent counts as WEB.
    assertEquals(ClientType.INTERNAL,
        ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType("Java/17.0.15"));
    assertEquals(ClientType.WEB, ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType(
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/120.0 Safari/537.36"));
    // A null agent gives null rather than an exception.
    assertNull(ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType(null));
    // An agent containing both "Mobile" and "java" resolves to MOBILE, so any change to the
    // matching must keep this result.
    assertEquals(ClientType.MOBILE,
        ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType("Mobile client (java)"));
  }
}
