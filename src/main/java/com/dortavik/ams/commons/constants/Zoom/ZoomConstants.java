/*
 * String keys and values shared by callers: property names for the barcode, the parent and current
 * OU codes and the asset status, plus three status values.
 */
package com.dortavik.ams.commons.constants.Zoom;

public final class ZoomConstants {
  public static final String BARCODE_PROP_NAME = "barcode";
  public static final String PARENT_OU_CODE = "ParentOU";
  public static final String CURRENT_OU_CODE = "attachedInventoryId";
  public static final String ASSET_STATUS_PROP_NAME = "Status";
  public static final String DAMAGED_STATUS = "DAMAGED";
  public static final String EXCESS_STATUS = "EXCESS";
  public static final String SHORTAGE_STATUS = "SHORTAGE";

  /**
   * Throws even when reached through reflection, so no instance can ever be made.
   */
  private ZoomConstants() {
    throw new IllegalStateException("ZoomConstants class");
  }
}
