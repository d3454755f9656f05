/*
 * Holds the names of the application's caches as shared string constants, so every reference to a
 * cache uses one spelling.
 */
package com.dortavik.ams.commons.constants;

public final class CacheName {

  public static final String ASSET_CATEGORY_CACHE = "assetCategoryCache";

  public static final String ASSET_CATEGORY_PROPERTY_CACHE = "assetCategoryPropertyCache";

  public static final String USER_MANAGEMENT_CACHE = "userManagementCache";

  public static final String PROPERTY_NAME_CACHE = "propertyNameCache";

  public static final String PROPERTY_NAME_TENANT_INDEPENDENT_CACHE = "propertyNameTenantIndependentCache";

  public static final String PROPERTY_NAMES_CACHE = "propertyNamesCache";

  public static final String ASSET_CATEGORY_NAME_CACHE = "assetCategoryNameCache";

  public static final String ASSET_ACTIVITY_NAME_CACHE = "assetActivityNameCache";

  public static final String ASSET_ACTIVITY_STATIC_PROP_CACHE = "assetActivityStaticPropCache";

  public static final String ASSET_CAT_PROPS_COUNT_CACHE = "assetCatPropsCountCache";

  public static final String ASSET_CATEGORY_ID_AND_NAME_CACHE = "assetCategoryIdAndNameCache";

  /**
   * Unlike the other names, this one is in upper snake case and matches its field name; names are
   * matched as exact strings, so it must be used as written.
   */
  public static final String ALL_ASSET_CATEGORY_CACHE = "ALL_ASSET_CATEGORY_CACHE";

}
