/*
 * Serializes a built Response to JSON with CommonUtils and reads it back, checking that the fields
 * survive. It also checks that an unknown JSON property is ignored rather than rejected.
 */
package com.dortavik.ams.commons.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dortavik.ams.commons.dto.Response.RequestStatus;
import com.dortavik.ams.commons.util.CommonUtils;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class ResponseTest {

  @Test
  void builtEnvelopeSurvivesJsonRoundTrip() throws IOException {
    Response<String> response =
        Response.<String>builder().response("saved").status(RequestStatus.SUCCESS)
            .successMessage("done").build();

    // Reading into the raw Response class leaves the payload as whatever JSON gives, here a plain
    // String.
    Response<?> back = CommonUtils.stringToBean(CommonUtils.beanToString(response), Response.class);

    assertEquals("saved", back.getResponse());
    assertEquals(RequestStatus.SUCCESS, back.getStatus());
    assertEquals("done", back.getSuccessMessage());
    assertNull(back.getErrorMessage());
  }

  @Test
  void unknownJsonFieldIsIgnored() throws IOException {
    Response<?> back =
        CommonUtils.stringToBean("{\"status\":\"FAILURE\",\"traceId\":7}", Response.class);
    assertEquals(RequestStatus.FAILURE, back.getStatus());
  }
}
