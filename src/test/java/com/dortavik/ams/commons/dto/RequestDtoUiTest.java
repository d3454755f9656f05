/*
 * Checks that the RequestDtoUi builder carries a client name and response code. The name is joined
 * from two parts by getUniqueClientName.
 */
package com.dortavik.ams.commons.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RequestDtoUiTest {

  @Test
  void builderCarriesTheUniqueClientName() {
    RequestDtoUi<String> ui = RequestDtoUi.<String>builder()
        .uniqueClientName(RequestDtoUi.getUniqueClientName("web", "prod")).responseCode(200).build();
    assertEquals("web-prod", ui.getUniqueClientName());
    assertEquals(200, ui.getResponseCode());
  }
}
