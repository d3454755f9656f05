/*
 * Mutable carrier for one HTTP request's method, URL parts, start and end timestamps, response
 * outcome, parameters and per-controller request keys. Lombok supplies the accessors, both
 * constructors and the builder. The type parameter T appears on no field.
 */
package com.dortavik.ams.commons.dto;

import java.util.Map;
import java.util.Set;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RequestDtoUi<T> {

  /**
   * Declared by hand so that the builder carries the type parameter T through.
   */
  public static <T> RequestDtoUiBuilder<T> builder() {
    return new RequestDtoUiBuilder<T>();
  }

  private String requestMethod;
  private String requestBaseUrl;
  private String requestUri;
  private Long requestStartedTimestamp;
  private Long requestEndedTimestamp;
  private String responseStatus;
  private Integer responseCode;
  private String requestParams;
  private String pathVariables;
  private Long criticalLatency;
  private Set<String> uniqueRequests;
  private Map<String, String> requestUniqueKeyToControllerNameMap;
  private String uniqueClientName;

  /**
   * Joins with a hyphen, so client "web" and envName "prod" give "web-prod".
   */
  public static String getUniqueClientName(final String client, final String envName) {
    return String.format("%s-%s", client, envName);
  }

  // Written out because Lombok skips the getter when a same-named static method exists
  public String getUniqueClientName() {
    return uniqueClientName;
  }
}
