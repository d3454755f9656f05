/*
 * Generic envelope pairing a payload of type T with a SUCCESS or FAILURE status and optional error
 * and success messages. When read from JSON, unknown properties are ignored.
 */
package com.dortavik.ams.commons.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class Response<T> {

  private T response;
  private RequestStatus status;
  private String errorMessage;
  private String successMessage;

  /**
   * Sets only the payload, so status and both messages stay null.
   */
  public Response(final T response) {
    super();
    this.response = response;
  }

  public static <T> ResponseBuilder<T> builder() {
    return new ResponseBuilder<T>();
  }

  public enum RequestStatus {
    SUCCESS,
    FAILURE
  }
}
