/*
 * Gathers the service's shared fixed values in one holder that cannot be instantiated. They
 * include environment names, numeric category and property ids, property and header names, and
 * REST path templates filled with String.format. They also cover date patterns and time zones,
 * export file paths, search index settings, ticket states and messages, and maintenance
 * thresholds. All fields are static and final and are read directly by other code, so no state
 * exists beyond class initialization. That initialization computes the few derived values, the
 * user URLs and the collections, once, in declaration order. Lists come from Arrays.asList and
 * sets from HashSet, so the references are fixed but the collections themselves are not frozen.
 */
package com.dortavik.ams.commons.constants;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public final class Constants {

  /**
   * Private and throwing, so neither ordinary code nor reflection that forces access can create an
   * instance.
   */
  private Constants() {
    throw new IllegalStateException("Constants class");
  }

  public static final String PRODUCTION_ENVIRONMENT_NAME = "production";

  public static final String LOCAL_ENVIRONMENT_NAME = "local";

  /**
   * Category ids are boxed Long; compare them with equals, because == between two boxed values
   * tests identity, not the number.
   */
  public static final Long FAST_TAG_ASSET_CATEGORY_ID = 31L;

  /**
   * Same value, 40, as CHILD_ASSET_CATEGORY_STATIC_PROPERTY_ID further down; the two are separate
   * constants, so changing one leaves the other as it is.
   */
  public static final Long ASSET_GROUP_ACTIVITY_PROPERTY_ID = 40L;

  public static final String ASSET_CATEGORY_IDS_VALID_FOR_MAPPING =
      "ASSET_CATEGORY_IDS_VALID_FOR_MAPPING";

  public static final Long VEHICLE_ASSET_CATEGORY_ID = 1L;

  public static final Long ENGINE_ASSET_CATEGORY_ID = 18L;

  /**
   * Tyre position codes are exact, case-sensitive strings; another code, TYRE_STP_POSITION, is
   * declared further down next to POSITION_PROP_NAME.
   */
  public static final String FL_POSITION_TYRE = "FL";

  public static final String RRO_POSITION_TYRE = "RRO";

  public static final String RLO_POSITION_TYRE = "RLO";

  public static final String RRI_POSITION_TYRE = "RRI";

  public static final Long TYRE_ASSET_CATEGORY_ID = 24L;

  /**
   * Property-name strings here mix lower camel case, such as attachedInventoryId, with capitalised
   * names, such as Status and ExpiryIn; string matching is case-sensitive, so each spelling must
   * stay exactly as written.
   */
  public static final String ATTACHED_INVENTORY_ID_PROPERTY_NAME = "attachedInventoryId";

  public static final String ATTACHED_PARENT_ID_PROPERTY_NAME = "attachedParentId";

  public static final String EXPIRY_IN_PROPERTY_NAME = "ExpiryIn";

  public static final String STATUS_PROPERTY_NAME = "Status";

  public static final String APPROVED_AMOUNT_PROPERTY_NAME = "approvedAmount";

  public static final String CASH_TRANSACTION_ID_PROPERTY_NAME = "cashTransactionId";

  public static final String BILL_URL_PROPERTY_NAME = "billUrl";

  public static final String PILOT_ID_PROPERTY_NAME = "pilotId";

  public static final String ACTUAL_AMOUNT_PROPERTY_NAME = "actualAmount";

  /**
   * Fixed-size list from Arrays.asList, so add or remove throws UnsupportedOperationException;
   * contains is case-sensitive, so a status of damaged in lower case is not found.
   */
  public static final List<String> NOT_OK_STATUS_LIST = Arrays.asList("Damaged", "Lost", "Sold");

  public static final String EXPIRED_STATUS = "Expired";

  public static final String SIZE_PROPERTY_NAME = "Size";

  public static final String BRAND_PROPERTY_NAME = "Brand";

  public static final String CONDITION_PROPERTY_NAME = "Condition";

  public static final String OK_PROPERTY_NAME = "Ok";

  /**
   * A quantity stored as the string 0 rather than a number; it equals BOOLEAN_FALSE_NUMERICAL by
   * value, so the two cannot be told apart once compared as strings.
   */
  public static final String ZERO_QUANTITY = "0";

  public static final String ATTACHED_VEHICLE_NUMBER_PROPERTY_NAME = "attachedVehicleNumber";

  /**
   * Joins a key and a value with one space: String.format(KEY_VALUE, "Size", "22") gives Size 22,
   * and passing fewer than two arguments throws MissingFormatArgumentException.
   */
  public static final String KEY_VALUE = "%s %s";

  public static final String END_LINE_CHAR = "";

  public static final String ATTACHED_SUPER_PARENT_ID_PROPERTY_NAME = "attachedSuperParentId";

  public static final String VEHICLE_DOCUMENT_CATEGORY_NAME = "Vehicle Documents";

  /**
   * Templates with one %s take the category id: String.format(GET_PARENT_IDENTIFIER_LIST_URL, 24)
   * yields /assetCategory/24/identifier, and GET_PARENT_ID_LIST_URL ends in /ids instead.
   */
  public static final String GET_PARENT_IDENTIFIER_LIST_URL = "/assetCategory/%s/identifier";

  public static final String GET_PARENT_ID_LIST_URL = "/assetCategory/%s/ids";

  public static final String GET_ALL_VEHICLE_NUMBERS = "/assetCategory/_vehicle_numbers";

  public static final String GET_VEHICLE_FIRST_LEVEL_CHILD = "/assetCategory/_vehicle_first_level_child";

  public static final String GET_PRIMARY_PROPERTY_NAME = "/assetCategory/_name";

  public static final String GET_WORK_TYPE = "/assetCategory/_work_type";

  public static final String USER_URL = "/users/";

  public static final String USER_ALREADY_PRESENT = "User already present";

  public static final String ACCESS_TOKEN_REDIS_KEY = "token:ticketing";

  public static final String USER_INSERTED = "User inserted";

  public static final String DEPARTMENT = "department";

  public static final String MANAGERS = "managers";

  /**
   * Takes one argument: String.format(GET_TRIP_END_TIME, 42) gives /action/trip_end_time/42.
   */
  public static final String GET_TRIP_END_TIME = "/action/trip_end_time/%s";

  /**
   * Because String.format is a method call, this is computed once during class initialization
   * rather than inlined as a compile-time constant; the result is /users/department.
   */
  public static final String GET_USER_DEPARTMENT_URL = String.format("%s%s", USER_URL, DEPARTMENT);

  /**
   * The last argument is the literal text %s, so formatting leaves a fresh placeholder behind. The
   * stored value is /users/managers?=%s, and a second String.format with x gives
   * /users/managers?=x.
   */
  public static final String GET_USER_MANAGERS_URL =
      String.format("%s%s?=%s", USER_URL, MANAGERS, "%s");

  /**
   * Uses the same single-%s pattern as the other category templates, ending in /identifierList;
   * INVENTORY_IDENTIFIER_LIST_URL below is a fixed path with no placeholder.
   */
  public static final String GET_VEHICLE_OR_INVENTORY_IDENTIFIER_LIST_URL =
      "/assetCategory/%s/identifierList";

  public static final String INVENTORY_IDENTIFIER_LIST_URL = "/inventory";

  public static final int INFO_ROW_INDEX = 2;

  public static final String EXCEL_COLUMN_NAME_FOR_ERROR_MESSAGE = "0-errorMessage";

  public static final String NULL_VALUE_EXCEL = "null";

  /**
   * In these patterns dd is the day of the month, MM the month (lower-case mm would mean minutes)
   * and yyyy a four-digit year. The _YEAR_TRIMMED variants use yy, a two-digit year, and the time
   * variants add HH, an hour from 0 to 23.
   */
  public static final String DATE_FORMAT = "dd/MM/yyyy";

  public static final String DATE_FORMAT_YEAR_TRIMMED = "dd/MM/yy";

  public static final String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss";

  public static final String DATE_TIME_FORMAT_YEAR_TRIMMED = "dd/MM/yy HH:mm:ss";

  public static final String CLIENT_TYPE = "clientType";

  /**
   * Both fields name the same zone id for the two date libraries, so keep them in step.
   * TimeZone.getTimeZone silently returns GMT for an unknown id, while DateTimeZone.forID throws
   * IllegalArgumentException, so a typo would surface only in the second field.
   */
  public static final TimeZone INDIAN_TIME_ZONE = TimeZone.getTimeZone("Asia/Kolkata");
  public static final DateTimeZone INDIAN_DATE_TIME_ZONE = DateTimeZone.forID("Asia/Kolkata");

  public static final int MAX_PAGE_SIZE = 100;

  public static final int MAX_NUMBER_OF_SEARCH_RESULTS = 10;

  /**
   * Concatenating this with CHILD_URL_APPENDER gives /assetCategory/childs.
   */
  public static final String ASSET_CATEGORY_URL = "/assetCategory";

  public static final String CHILD_URL_APPENDER = "/childs";

  public static final String SEARCH_FILTER_PARAM = "searchFilter";

  /**
   * Note the leading dot here, which XLSX_FORMAT and CSV_FORMAT lack; comparisons must use each
   * value exactly as spelled.
   */
  public static final String XLS_FORMAT = ".xls";

  public static final String XLSX_FORMAT = "xlsx";

  public static final String CSV_FORMAT = "csv";

  /**
   * The Excel and CSV paths are single fixed files under /tmp, shared by every call that writes to
   * them. ZIP_LOCAL_SAVE_PATH instead takes a name through %s, so
   * String.format(ZIP_LOCAL_SAVE_PATH, "report") gives /tmp/report.zip.
   */
  public static final String EXCEL_LOCAL_SAVE_PATH = "/tmp/asset.xlsx";

  public static final String ZIP_LOCAL_SAVE_PATH = "/tmp/%s.zip";

  public static final String EXCEL_LOCAL_SAVE_PATH_CSV = "/tmp/asset.csv";

  public static final String FIELD_INFO_NOT_PRESENT_TEXT = "No field info present";

  public static final String AUTO_GENERATED_IDENTIFIER_KEY = "AssetIN";

  public static final String GENERATOR_ID = "generatorId";

  public static final String REPORT_URL = "/api/v1/report/_headers";

  public static final String DOCUMENT_URL = "/api/v1/document/upload";

  public static final String REACTIVE_ACTIONS_ASSET_GROUP = "/reactive_actions_asset_group";

  public static final String ASSET_TEMP = "/_asset_temp";

  public static final String VEHICLE_DOC_CATEGORY_NAME = "Vehicle Documents";

  public static final String VALIDITY_PROP_NAME = "ValidityUpto";

  public static final String SERVICE_NAME = "ASSET-ERP";

//  -------------------- ES Related Constants ---------------------------------------

  public static final String VEHICLE_MASTER_INDEX_NAME = "vehicle_master_new";

  /**
   * The index name, type and version constants come in parallel sets for the vehicle master and
   * the vehicle type master. Both sets use type data and version 1, but they are separate fields,
   * so editing one set leaves the other unchanged.
   */
  public static final String VEHICLE_MASTER_TYPE = "data";

  public static final int VEHICLE_MASTER_VERSION = 1;

  public static final String IDENTIFIER = "Identifier";

  public static final String VERSION_FIELD = "version";

  /**
   * Same text as ELASTIC_KEYWORD_APPENDER further down; both read keyword.
   */
  public static final String ELASTIC_SEARCH_KEYWORD = "keyword";

//  -------------------- Cached ES Related Constants ---------------------------------------

  public static final String VEHICLE_TYPE_MASTER_INDEX_NAME = "vehicle_type_master";

  public static final String VEHICLE_TYPE_MASTER_TYPE = "data";

  public static final int VEHICLE_TYPE_MASTER_VERSION = 1;


//  -------------------- Vehicle Property ID's ---------------------------------------

  public static final int VEHICLE_NUMBER_PROPERTY_ID = 2;

  /**
   * The vehicle property ids from here on are primitive int, unlike the Long ids elsewhere. Boxing
   * one gives an Integer, and Long.valueOf(2).equals(Integer.valueOf(2)) is false, so convert with
   * longValue or intValue before comparing.
   */
  public static final int VEHICLE_MODEL_PROPERTY_ID = 3;

  public static final int VEHICLE_OWNER_PROPERTY_ID = 294;

  public static final int VEHICLE_CHASSIS_NUMBER_PROPERTY_ID = 1;

  public static final int VEHICLE_TYPE_PROPERTY_ID = 8;

  public static final int VEHICLE_DRY_REEFER_PROPERTY_ID = 347;

  public static final int VEHICLE_STATUS_PROPERTY_ID = 4;

  public static final int VEHICLE_LENGTH_PROPERTY_ID = 8;

  public static final int VEHICLE_MANUFACTURER_PROPERTY_ID = 11;

  public static final String EMISSION_NORM_PROP_NAME = "EmissionNorms";
  public static final int VEHICLE_AXLE_TYPE_PROPERTY_ID = 348;
  public static final int VEHICLE_CONTAINER_TYPE_PROPERTY_ID = 347;
  public static final int FAST_TAG_PROPERTY_ID = 371;
  public static final int FUEL_SYSTEM_CAPACITY_ID = 211;

  public static final String ELASTIC_KEYWORD_APPENDER = "keyword";
  public static final String FAST_TAG_WORKING_STATUS_LIST = "Available";
  public static final String VEHICLE_INACTIVE_STATUS_LIST = "Inactive";
  public static final String FEET_CONSTANT = "Feet";
  public static final String REEFER_CONSTANT = "Reefer";
  public static final String SINGLE_TYPE_AXLE = "Single";
  public static final String TATA_MANUFACTURER = "TATA";
  public static final String AXLE = "Axle";
  /**
   * Sizes are strings, so they compare and sort as text, not as numbers.
   */
  public static final String SIZE_22 = "22";
  public static final String SIZE_24 = "24";
  public static final String SIZE_32 = "32";
  /**
   * YES and NO are upper case, so yes or Yes is not equal to them under equals.
   */
  public static final String YES = "YES";
  public static final String NO = "NO";

  //  -------------------- WorkOrder Property ID's and Names ---------------------------------------

  public static final Long VEHICLE_NUMBER_PROPERTY_WORK_ORDER = 18L;

  /**
   * The work-order property ids run consecutively as Long values from 18 to 30, ending at
   * COMMENTS_PROPERTY_WORK_ORDER, with the BOOLEAN_ string constants interleaved;
   * WORK_ACCOMPLISHED_PROPERTY_ID, at 34, lies outside that run.
   */
  public static final Long ASSET_CATEGORY_PROPERTY_WORK_ORDER = 19L;

  public static final Long PRIMARY_PROPERTY_WORK_ORDER = 20L;

  public static final Long ASSET_ID_PROPERTY_WORK_ORDER = 21L;

  public static final Long VEHICLE_BLOCKED_PROPERTY_WORK_ORDER = 22L;

  /**
   * Booleans are written as the strings 1 and 0; Boolean.parseBoolean reads both as false, so
   * compare against these constants instead.
   */
  public static final String BOOLEAN_TRUE_NUMERICAL = "1";

  public static final String BOOLEAN_FALSE_NUMERICAL = "0";

  public static final Long BLOCK_REASON_PROPERTY_WORK_ORDER = 23L;

  public static final Long WORK_TYPE_PROPERTY_WORK_ORDER = 24L;

  public static final Long EFFECTIVE_TIME_PROPERTY_WORK_ORDER = 25L;

  public static final Long ASSIGN_TO_PROPERTY_WORK_ORDER = 26L;

  public static final Long ESCALATE_TO_PROPERTY_WORK_ORDER = 27L;

  public static final Long ETAT_HOURS_PROPERTY_WORK_ORDER = 28L;

  public static final Long ETAT_MINUTES_PROPERTY_WORK_ORDER = 29L;

  public static final Long COMMENTS_PROPERTY_WORK_ORDER = 30L;

  public static final Long WORK_ACCOMPLISHED_PROPERTY_ID = 34L;

  public static final String TRIP_END_TEXT = "At trip end";

  public static final String ETAT_HOURS_NAME = "etatHours";

  public static final String ETAT_MINUTES_NAME = "etatMinutes";

  public static final String ETAT = "Etat";

  // identifier static properties
  public static final Long VEHICLE_INVENTORY_PROPERTY_ID = 41L;

  public static final String FROM_VEHICLE_NUMBER = "From Vehicle Number";

  public static final String FROM_INVENTORY = "From Inventory";


  // ---- Activity Property ----
  public static final String COST = "Cost";

  public static final Long OWNED_STATUS_PROPERTY_ID = 51L;

  public static final Long CHILD_ASSET_CATEGORY_STATIC_PROPERTY_ID = 40L;

  public static final Long ASSET_QUANTITY_ACTIVITY_PROPERTY_ID = 52L;

  public static final String ASSET_SERVICE = "asset-service";

  public static final String CREATE_WORK_ORDER_MESSAGE = "Ticket created successfuly";

  public static final String CHILD_ASSET_GROUP_LABEL = "Child asset group";

  public static final String CAUSE_SPEC_HEADER_NAME = "causeSpecification";

  public static final String CAUSE_SPEC_HEADER_LABEL_APPENDER = "Cause Specification";

  /**
   * Holds the same text, childAssetCategoryId, as ASSET_GROUP_ACTIVITY_PROPERTY_NAME further down.
   */
  public static final String CHILD_ASSET_CATEGORY_HEADER_NAME = "childAssetCategoryId";

  public static final String VEHICLE_OR_INVENTORY_PROPERTY = "vehicleInventorySelection";

  /**
   * This and ASSET_QUANTITY further down both read assetQuantity, while
   * QUANTITY_CATEGORY_PROPERTY_NAME is the shorter quantity.
   */
  public static final String ASSET_QUANTITY_PROPERTY_NAME = "assetQuantity";

  public static final String QUANTITY_CATEGORY_PROPERTY_NAME = "quantity";

  public static final String VEHICLE_DOC_AVAILABLE_NOT_PLACED = "Available but not placed";

  public static final String VEHICLE_DOC_NAME_PROPERTY = "name";

  public static final String CURRENT_WORD_APPENDER = "Current";

  public static final int INITIAL_UNIQUE_KEY_SPEC_HEADER = 1;

  public static final String NEW_WORD_APPENDER = "New";

  public static final String OLD_WORD_APPENDER = "Old";

  public static final String RESOLUTION_ACTION_FIELDS = "Resolution details";

  public static final String ASSET_CATEGORY = "assetCategory";

  public static final String TICKET_INITIATED_FOR_CATEGORY_ID = "Ticket asset category";

  public static final String PARENT_IDENTIFYING_HEADRERS = "parentHeaders";

  public static final String VEHICLE_NUMBER = "vehicleNumber";

  public static final String ASSET_CATEGORY_ID = "assetCategoryId";

  public static final String ASSIGN_TO = "assignTo";

  public static final int INITIAL_GROUP_LABEL = 1;

  public static final String VEHICLE_INVENTORY = "Vehicle/Inventory";

  public static final String VEHICLE_ASSET_CATEGORY_NAME = "Vehicle";

  public static final String ENGINE_ASSET_CATEGORY_NAME = "Engine";

  public static final String NUT_ASSET_CATEGORY_NAME = "Nut";

  public static final String GREASE_ASSET_CATEGORY_NAME = "Grease";

  public static final String PAINT_ASSET_CATEGORY_NAME = "Paint";

  public static final String VEHICLE_MODEL_PROP_NAME = "Model";

  public static final String LPT2518_MODEL = "LPT2518";

  public static final String TEST_VEHICLE_NUMBER = "HR55X6922";

  public static final String TEST_VEHICLE_NUMBER_2 = "HR55X6923";

  public static final String TEST_VEHICLE_NUMBER_3 = "HR55X6924";

  public static final String BELGAUM_LOCATION_NAME = "Belgaum";

  public static final String BACKEND_DEPT = "backend";

  /**
   * Written as a distinguished name of cn and ou parts; compared as a string, it only equals a
   * value whose parts have the same order and capitalisation.
   */
  public static final String BACKEND_DEPT_UNIQUE_VALUE =
      "cn=Backend,ou=Backend,ou=Technology,ou=Technology";

  public static final String MAINT_DESK_GROUP_NAME =
      "cn=Maintenance_Desk,ou=Maintenance_HQ,ou=Maintenance,ou=prime";

  /**
   * Has two %s slots, filled in order: String.format(MAINT_DESK_HUB_NAME, "north", "north") ends
   * with subDepartment=maintenance_north&specificDepartment=maintenance_north. The two literals
   * are joined with + at compile time.
   */
  public static final String MAINT_DESK_HUB_NAME = "businessUnit=prime&department=maintenance"
      + "&subDepartment=maintenance_%s&specificDepartment=maintenance_%s";


  /**
   * An alias for MAINT_DESK_GROUP_NAME; both are compile-time constants and refer to the same
   * interned string, so == between them is true.
   */
  public static final String MAINTENANCE_ASSIGN = MAINT_DESK_GROUP_NAME;

  public static final List<String> MAINTENANNCE_INFORM_LIST = Arrays.asList();

  public static final String INSPECTION_ASSIGN = null;

  /**
   * A fixed-size, two-element list whose first entry is MAINT_DESK_GROUP_NAME, so editing that
   * constant changes this list too.
   */
  public static final List<String> INSPECTION_INFORM_LIST =
      Arrays.asList(MAINT_DESK_GROUP_NAME, "ou=Maintenance,ou=Prime,ou=team,dc=company,dc=example");

  public static final String GET_ASSET_LIST_END_POINT = "get_assets_list";

  public static final Long MOCK_TICKET_ID = 1L;

  /**
   * Pieces of one sentence: PART_1 + 7 + PART_2 + BREAKDOWN_TICKET_TYPE gives Ticket generated
   * with id 7 and ticket type BREAKDOWN, and the spaces at the joins live inside the constants.
   */
  public static final String TICKET_CREATION_MESSAGE_PART_1 = "Ticket generated with id ";

  public static final String TICKET_CREATION_MESSAGE_PART_2 = " and ticket type ";

  public static final String ASSET_IN_KEY_SEPARATOR = "-";

  /**
   * Has a leading and a trailing slash, while MAIL_API_DATA_END_POINT and GET_ASSET_LIST_END_POINT
   * have none, so BASE_URL_EXTENDER + MAIL_API_DATA_END_POINT gives /api/v1/mail_api_data with
   * single slashes.
   */
  public static final String BASE_URL_EXTENDER = "/api/v1/";

  public static final String MAIL_API_DATA_END_POINT = "mail_api_data";

  public static final String RESOLUTION_REASON_FIELD_NAME = "resolution";

  public static final String OWNED_STATUS_PROPERTY_NAME = "ownedStatus";

  public static final int START_INDEX_FOR_GROUP_HEADER = 999;

  public static final int START_INDEX_FOR_ASSET_PROPS = 99;

  public static final String QR_CODE_PROPERTY_NAME = "qRCode";

  public static final String QR_CODE_COLUMN_NAME = "qr_code";

  public static final String SMART_ASSET_CONTROLLER_PATH = "/smart_asset";

  /**
   * As a search word, it matches only the capitalised form Duplicate, because contains is
   * case-sensitive.
   */
  public static final String DB_DUPLICATE_ERROR_KEY_WORD = "Duplicate";


  // ----------------------- Ticket Assembly related ----------------------- //

  public static final String TICKET_OPEN_STATE = "OPENED";

  public static final String TICKET_IN_PROGRESS_STATE = "IN_PROGRESS";

  public static final String TICKET_POSTPONED_STATE = "POSTPONED";

  public static final String TICKET_CLOSED_STATE = "CLOSED";

  public static final String TICKET_REJECTED_STATE = "REJECTED";

  public static final Long ASSET_GROUP_1_ID = 1L;

  public static final Long ASSET_GROUP_2_ID = 2L;

  public static final String GET_ASSETS = "/get_assets";

  public static final String IMPROPER_DATA_ERROR_STRING = "IMPROPER DATA";

  /**
   * Each numeric code pairs with the string just above it: 0 goes with IMPROPER_DATA_ERROR_STRING
   * and 1 with SERVER_ERROR_CODE_STRING.
   */
  public static final int IMPROPER_DATA_ERROR_CODE = 0;

  public static final String SERVER_ERROR_CODE_STRING = "SERVER ERROR";

  public static final int SERVER_ERROR_CODE = 1;

  /**
   * A boxed Long above the -128 to 127 range that Long.valueOf caches, so == between this and
   * another Long holding 200 can be false; compare with equals or after unboxing.
   */
  public static final Long MAX_QUANTITY = 200L;

  public static final String ASSET_QUANTITY = "assetQuantity";

  public static final String TOTAL_COST = "totalCost";

  public static final String PER_UNIT_COST = "perUnitCost";

  public static final String START_TIME_STRING = "startTime";

  public static final Long CRITICAL_API_TIME_DURATION = 500L;

  public static final String UNKNOWN_ERROR_STRING =
      "Something went wrong! Please contact Prime tech support";

  public static final String THERE_MUST_BE_TWO_VALUES_FOR_REPLACE_OF_SAME_ASSET_GROUP =
      "There must be two values for replace of same asset group";

  public static final String AUTHORIZATION_KEY = "Authorization";

  /**
   * Exact field-name strings in a fixed-size list; matching is case-sensitive, so a field called
   * Log would not match log.
   */
  public static final List<String> skipFieldsList =
      Arrays.asList(
          "uniqueIdentifyingKeys",
          "log",
          "uniqueIdentifyingKeysStaticData",
          "valueDtoRequiredKeysStaticData",
          "isSerialVersionUID",
          "serialVersionUID");

  public static final String ASSET_GROUP_ACTIVITY_PROPERTY_NAME = "childAssetCategoryId";

  public static final String PARENT_IDENTIFIER = "parentIdentifier";

  public static final String QUANTITY_LABEL_GROUP_1 = "Current Qty(No./Litre/Kgs)";

  public static final String QUANTITY_LABEL_GROUP_2 = "Fitment Qty(No./Litre/Kgs)";

  public static final String TYRE_STP_POSITION = "STP";

  public static final String POSITION_PROP_NAME = "Position";

  public static final Long TYRE_POSITION_PROPERTY_ID = 218L;

  /**
   * A boxed Double; Double.equals treats 0.0 and -0.0 as different, so compare numerically when a
   * zero may be negative.
   */
  public static final Double ZERO_DOUBLE_VALUE = 0.0;

  // -------------------------------------------------- Zoom Constants -------------------------------------------------
  public static final Long ZOOM_TENANT_ID = 2L;

  public static final String ZOOM_USER = "zoom.user@company.example";

  public static final Long PRIME_TENANT_ID = 1L;

  public static final String ZOOM_ASSET_CREATE_TOPIC = "ASSET_CREATE";

  public static final String ZOOM_ASSET_UPDATE_TOPIC = "ASSET_UPDATE";

  public static final String ZOOM_RAW_EVENT_SYNC = "ZOOM_ASSET_ONBOARDING_RAW_EVENT_SINK";

  // -------------------------------------------------- Zoom Constants -------------------------------------------------

  public static final String INSPECTION_TICKET_TYPE = "INSPECTION";

  /**
   * PUNCTURE_TICKET_TYPE is written Puncture while the other ticket types are upper case; equals
   * matches each one only in its own spelling.
   */
  public static final String PUNCTURE_TICKET_TYPE = "Puncture";

  public static final String BREAKDOWN_TICKET_TYPE = "BREAKDOWN";

  /**
   * SM_TICKET_TYPE, SCHEDULED_MAINTENANCE_SERVICE and SM_SERVICE_TYPE hold the same text,
   * SCHEDULED_MAINTENANCE, which also appears in VEHICLE_REQUEST_INVOKE_FOR_MAINTENANCE_REASONS.
   */
  public static final String SM_TICKET_TYPE = "SCHEDULED_MAINTENANCE";

  public static final String FAST_TAG_CATEGORY_NAME = "Fastag";

  public static final String FUEL_SYSTEM_CATEGORY_NAME = "Fuel System";

  public static final String LOCATION_KEY_NAME = "location";

  public static final String PILOT_EMP_CODE_KEY_NAME = "responsiblePilotEmpCode";

  public static final String PILOT_HOME_PS_KEY_NAME = "responsiblePilotHomePS";

  public static final String LOST = "Lost";

  /**
   * Lower case, unlike the Lost in LOST and NOT_OK_STATUS_LIST, so contains on this list matches
   * only lower-case input, such as the result of status.toLowerCase().
   */
  public static final List<String> LOST_SOLD_STATUS = Arrays.asList("lost", "sold");

  public static final Long DOCUMENT_ASSET_CATEGORY_ID = 25L;

  public static final Long DOCUMENT_NAME_PROPERTY = 241L;

  public static final Long DOCUMENT_VEHICLE_NUMBER_PROPERTY = 240L;

  public static final Long DOCUMENT_URL_PROPERTY = 361L;

  public static final String DOCUMENT_NAME_SEPARATOR = "_";

  /**
   * Same value, 2, as the int VEHICLE_NUMBER_PROPERTY_ID, but a Long, so equals between the two
   * boxed forms is false.
   */
  public static final Long VEHICLE_REGISTRATION_NUMBER_PROPERTY = 2L;

  /**
   * No unit is given for this 200; SCHEDULED_MAINTENANCE_SERVICE_CENTER_RADIUS_METER further down
   * is a separate double measured in meters.
   */
  public static final Long SERVICE_CENTER_RADIUS = 200L;

  /**
   * Lower-case extensions without a dot. Because contains is case-sensitive, PDF or .pdf is not
   * found unless the caller strips the dot and lowercases first. The set is a plain HashSet shared
   * by all readers.
   */
  public static final Set<String> ALLOWED_EXTENSIONS =
      new HashSet<>(Arrays.asList("png", "jpg", "jpeg", "pdf"));


  // ---------------------------------------- Scheduled Maintenance Service related-----------------------------------------

  public static final String DISTANCE_FROM_LAST_SM = "distanceFromLastSM";

  public static final String DISTANCE_FROM_LAST_PI = "distanceFromLastPI";

  public static final String SCHEDULED_MAINTENANCE_SERVICE = "SCHEDULED_MAINTENANCE";

  /**
   * Mixes upper snake case codes with display phrases such as Major Repair. Membership is exact,
   * so MAJOR_REPAIR and Major Repair are separate entries and any other spelling is absent.
   */
  public static final Set<String> VEHICLE_REQUEST_INVOKE_FOR_MAINTENANCE_REASONS =
      new HashSet<>(Arrays.asList("SCHEDULED_MAINTENANCE", "MAJOR_REPAIR", "ACCIDENT",
          "TYRE_REPAIR", "INCOMPLETE_DOCUMENTS", "GREEN_SERVICE", "SENSOR_REPAIR", "Major Repair",
          "Tyre Repair", "Sensor Repair", "Accident", "Scheduled Maintenance", "Green Maintenance",
          "Docs Renewal"));

  // asset category ids of the critical sub-assemblies
  public static final Set<Long> CRITICAL_ASSET_SUBASSEMBLY =
      new HashSet<>(Arrays.asList(18L, 55L, 213L));


  public static final String PRIORITY_KEY = "priority";

  // In km
  public static final double SCHEDULED_MAINTENANCE_KM_THRESHOLD = 38 * 1000;

  /**
   * Almost twice SCHEDULED_MAINTENANCE_KM_THRESHOLD, which is 38 * 1000 = 38000 km; both are
   * doubles, so comparing them with a fractional distance needs no cast.
   */
  public static final double TATA_SECOND_ONWARD_SM_KM_THRESHOLD = 75000; //75,000 km


  /**
   * 100 * 1000 = 100000 meters, or 100 km, computed in int arithmetic and widened to double.
   */
  public static final double SCHEDULED_MAINTENANCE_SERVICE_CENTER_RADIUS_METER = 100 * 1000;

  /**
   * SM_ATTEMPT_SERVICE_TYPE is this value plus an _ATTEMPT suffix, a distinct key, so an equals
   * check for one never matches the other.
   */
  public static final String SM_SERVICE_TYPE = "SCHEDULED_MAINTENANCE";

  public static final String SM_ATTEMPT_SERVICE_TYPE = "SCHEDULED_MAINTENANCE_ATTEMPT";

}
