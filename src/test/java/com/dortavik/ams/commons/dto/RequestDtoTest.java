/*
 * Builds a RequestDto from a mock request and response, then checks each snapshotted field. It
 * also checks that a status code with no HttpStatus constant makes the constructor throw.
 */
package com.dortavik.ams.commons.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;
import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.HandlerMapping;

class RequestDtoTest {

  /**
   * JUnit creates a new test instance for each method, so every test starts with fresh mocks.
   */
  private final MockHttpServletRequest request =
      new MockHttpServletRequest("POST", "/ams/api/v1/assets/42");
  private final MockHttpServletResponse response = new MockHttpServletResponse();

  @Test
  void snapshotsRequestAndResponse() {
    DateTime start = new DateTime(1_700_000_000_000L);
    request.setContextPath("/ams");
    // The DTO reads its start time from the "startTime" attribute and keeps that same object.
    request.setAttribute("startTime", start);
    request.addParameter("id", "5");
    // The DTO reads path variables from the attribute Spring MVC fills with URI template values.
    request.setAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE,
        Collections.singletonMap("assetId", "42"));
    request.addHeader("User-Agent", "PostmanRuntime/7.36.0");
    response.setStatus(201);

    RequestDto dto = new RequestDto(request, response);

    // The base URL is the scheme, the mock's default host "localhost" and the context path.
    assertEquals("http://localhost/ams", dto.getRequestBaseUrl());
    assertEquals("/ams/api/v1/assets/42", dto.getRequestUri());
    assertEquals(RequestMethod.POST, dto.getRequestMethod());
    assertSame(start, dto.getRequestStartedTimestamp());
    assertEquals(HttpStatus.CREATED, dto.getResponseStatus());
    assertEquals(201, dto.getResponseCode());
    // Query parameters are serialized as JSON that maps each name to an array of its values.
    assertEquals("{\"id\":[\"5\"]}", dto.getRequestParams());
    assertEquals("{\"assetId\":\"42\"}", dto.getPathVariables());
    // clientType keeps the raw User-Agent text, not a ClientType value.
    assertEquals("PostmanRuntime/7.36.0", dto.getClientType());
  }

  @Test
  void statusCodeWithNoHttpStatusIsRefused() {
    // 299 has no HttpStatus constant, so building the DTO throws IllegalArgumentException.
    response.setStatus(299);
    assertThrows(IllegalArgumentException.class, () -> new RequestDto(request, response));
  }
}
