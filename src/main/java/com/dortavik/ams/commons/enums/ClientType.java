/*
 * Enumerates four client kinds, with ordinals in declaration order.
 */
package com.dortavik.ams.commons.enums;

public enum ClientType {
  WEB,
  MOBILE,
  INTERNAL,
  POSTMAN
}
