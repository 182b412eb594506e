/*
 * Collects the application's fixed values as public static fields of one class: Bundle and Intent
 * keys, action tags, display labels, numeric status, filter, sort and search ids, server error
 * codes, activity and permission request codes, and permission lists. Nothing here runs logic;
 * other code compares against or passes these values, and the same number often means different
 * things in different groups (2 is SUSPENDED, LOCKED, CLOSED_ACCOUNT and ACCOUNT_CLOSED_ERROR).
 * Most fields are compile-time constants, which javac copies into every class that reads them, so
 * a changed value takes effect only where those classes are recompiled. The arrays, the two boxed
 * Integer ids and the two non-final Strings are read at run time instead. Three nested types group
 * navigation options, user-action ids, and request ids with two timing values.
 */
package com.evribex.operator.util;

import android.Manifest;

/**
 * Contains constants used throughout the application.
 */
public class Constants {
    /**
     * MAX_IMAGES and USPS_PAGE_LIMIT both hold 20 but are separate fields, so changing one leaves
     * the other as it is.
     */
    public static final int MAX_IMAGES = 20;
    public static final int MAX_SELECTED_ITEMS = 10;
    public static final String ITEM_NOT_AVAILABLE_MESSAGE = "Item is not available and will be removed";
    /**
     * The key text ends in _key and differs from the field name; any Bundle or Intent lookup
     * matches the text, not the name.
     */
    public static final String IS_MAIL_ITEM_FROM_ASSIGNED = "is_mail_from_assigned_key";
    public static final String IS_NETWORK_CONNECTED = "IS_NETWORK_CONNECTED";
    public static final String REQUEST_NOT_AVAILABLE_MESSAGE = "Request is not available anymore";
    public static final String IS_NAVIGATE_TO_HOME_ACTIVITY_ON_BACK_PRESSED_KEY = "IS_NAVIGATE_TO_HOME_ACTIVITY_ON_BACK_PRESSED_KEY";
    /**
     * These two keys differ from IS_FIRST_REQUEST and IS_LAST_REQUEST further down, whose texts
     * lack the _key suffix, so a value put under one pair is not found under the other.
     */
    public static final String IS_FIRST_REQUEST_KEY = "is_first_request_key";
    public static final String IS_LAST_REQUEST_KEY = "is_last_request_key";
    /**
     * RETAKE_EDIT is a different string from SCAN_FOR_RETAKE, which is just RETAKE; equals on one
     * never matches the other.
     */
    public static final String RETAKE_OR_EDIT = "RETAKE_EDIT";
    /**
     * The five tab types run 0 to 4 without gaps, so each can index a five-entry array or list.
     * The matching request codes do not follow 400 plus the type: scan is type 0 but code 401,
     * recycle is type 1 but code 400.
     */
    public static final int SCAN_TAB_TYPE = 0;
    public static final int RECYCLE_TAB_TYPE = 1;
    public static final int SHIPMENT_TAB_TYPE = 2;
    public static final int RESCAN_TAB_TYPE = 3;
    public static final int SHRED_TAB_TYPE = 4;
    /**
     * The consolidation and pickup names use TAP where the others use TAB. Their texts equal
     * CONSOLIDATION_FILTER and PICKUP_FILTER, so equals cannot tell a tab name from a filter name.
     */
    public static final String CONSOLIDATION_TAP_NAME = "Consolidation";
    public static final String PICKUP_TAP_NAME = "Pickup";
    public static final String SCAN_TAB_NAME = "Scan";
    /**
     * REQUESTS_TITLE and REQUESTS_SORT share the text Requests, so a string match alone cannot say
     * which one a value came from.
     */
    public static final String REQUESTS_TITLE = "Requests";
    public static final String RECYCLE_TAB_NAME = "Recycle";
    public static final String SHIPMENT_TAB_NAME = "Shipment";
    public static final String RESCAN_TAB_NAME = "Rescan";
    public static final String SHRED_TAB_NAME = "Shred";
    public static final String SCAN_TYPE = "SCAN_TYPE";
    public static final String PENDING_MAIL_KEY = "pending_mail_key";
    public static final String RESCANNED_IMAGES_KEY = "rescanned_mails";
    public static final String SCANNED_IMAGES_KEY = "mails";
    public static final String ONLINE_SOURCE_KEY = "online_source";
    /**
     * ACTION and TRIGGER_ACTION both hold action, so an extra written under one field is read back
     * under the other; they are one key with two names.
     */
    public static final String ACTION = "action";
    public static final String TRIGGER_ACTION = "action";
    public static final String SCAN_NEW_MAIL = "SCAN_NEW_MAIL";
    public static final String SCAN_EDIT_MAIL = "SCAN_EDIT_MAIL";
    public static final String DEVICE_ID = "device_id";
    public static final String TAB_FIRST_TIME = "tab_first_time";
    public static final String FIREBASE_TOKEN = "firebase_token";
    /**
     * final fixes only the array reference; its slots can still be written, and every reader
     * shares the same array, so a write changes it for all callers. Copy before changing.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds the entries of PERMISSIONS followed by those of STORAGE_PERMISSIONS, in that order, as
     * its own separate array; editing either smaller list does not update this one.
     */
    public static final String[] CAPTURE_PDF_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Declared as boxed Integer, not int, so these are not compile-time constants and cannot be
     * switch case labels; they unbox when passed where an int is expected. NOTIFICATION_ID has the
     * same value, 102, as CHANGE_FAVICON.
     */
    public static final Integer NOTIFICATION_ID = 102;
    public static final Integer NOTIFICATION_DONE = 103;
    /**
     * THRESHOLD_OVERLAP is a double and CAMERA_RATIO_THRESHOLD a float. 0.01f has no exact binary
     * form; widened to double it reads about 0.0099999998, so comparisons at the edge can fall
     * either side.
     */
    public static final double THRESHOLD_OVERLAP = 50.0;
    public static final float CAMERA_RATIO_THRESHOLD = 0.01f;
    /**
     * Server error codes form their own numbering and several repeat: UNAUTHORIZED_ACCESS and
     * INVALID_FORMAT are both 15, and MAIL_OPERATIONS_CREATION_FAILED and SERVER_ERROR are both
     * 10. Repeated values cannot appear as separate case labels in one switch; javac rejects that.
     */
    public static final int TOKEN_EXPIRED_CODE = 11;
    public static final int INVALID_TOKEN_CODE = 12;
    public static final int UNAUTHORIZED_ACCESS = 15;
    public static final int MAIL_ITEM_NOT_FOUND = 14;
    public static final int MAIL_OPERATIONS_CREATION_FAILED = 10;
    public static final int MAX_LENGTH_TRACKING_NUMBER = 30;
    public static final int CUSTOMER_PENDING_REQUEST_CODE = 111;
    /**
     * ZERO_NUMBER, DEFAULT_MAIL_ID and AUTO_GENERATE_BARCODE all hold 0, and ONE_NUMBER holds 1;
     * they are interchangeable as numbers, only the names differ.
     */
    public static final int ONE_NUMBER = 1;
    public static final int ZERO_NUMBER = 0;
    public static final int DEFAULT_MAIL_ID = 0;
    /**
     * Negative, so it lies outside any real height. The key for a changed height is NEW_HEIGHT
     * further down.
     */
    public static final int DEFAULT_HEIGHT = -1;
    /**
     * GENERAL_ERROR and SERVER_ERROR_MSG are different texts, so they cannot substitute for each
     * other in a string comparison.
     */
    public static final String GENERAL_ERROR = "Something went wrong, please try again later.";
    public static final int USPS_PAGE_LIMIT = 20;
    /**
     * Tab titles are in capitals while CUSTOMER_TAB_TITLE is singular and CUSTOMERS_TAB plural;
     * each text has to be matched exactly as written.
     */
    public static final String OPERATION_TAB_TITLE = "OPERATION";
    public static final String CUSTOMERS_TAB = "CUSTOMERS";
    public static final String OPERATORS_TAB = "OPERATORS";
    public static final String CUSTOMER_TAB_TITLE = "CUSTOMER";
    public static final String ROTATE_IMAGE_ACTION = "rotate_image_action";
    public static final String BECOME_PARTNER_URL = "https://www.vendor.example/partner-signup.html";
    public static final String REASON = "Reason";
    //search by
    public static final int BY_MAIL_ID = 44;
    public static final int BY_STATUS = 41;
    public static final int BY_SENDER_NAME = 42;
    public static final int BY_MAIL_TYPE = 52;
    public static final int BY_MAILBOX_NUMBER = 1;
    public static final int BY_FULL_NAME = 2;
    public static final int BY_PLAN_NAME = 3;
    public static final int BY_CREATION = 4;
    public static final int BY_USPS_FORM_STATUS = 5;
    public static final int BY_ACCOUNT_STATUS = 6;
    public static final int BY_OPERATIONS_COUNT = 7;
    public static final int BY_CREATION_DATE = 8;
    public static final int BY_ID = 9;
    public static final int BY_SHIPMENT_DELIVERY_DATE = 10;
    public static final int BY_REVENUE = 35;
    public static final int BY_BILLING_DATE = 36;
    public static final int BY_ACTIVE_CUSTOMERS = 30;
    public static final int BY_LICENSE_FEE = 27;
    public static final int BY_STORE_PAYOUT = 28;
    public static final int BY_SHIPPING_METHOD = 77;
    public static final int BY_DATE = 78;
    public static final int BY_COST = 76;
    public static final int BY_SHIPPING_ADDRESS = 72;
    public static final int BY_TRACKING_NUMBER = 74;
    public static final int BY_ITEMS_COUNT = 73;
    public static final int BY_ITEMS = 18;
    /**
     * Not a search id despite where it sits: it is an error code of 2, the same number as
     * BY_FULL_NAME, SUSPENDED and CLOSED_ACCOUNT, so the group it is compared against decides its
     * meaning.
     */
    public final static int ACCOUNT_CLOSED_ERROR = 2;
    // Add Customer Block Start
    public static final int ADD_CUSTOMER = 6;
    public static final String ADD_CUSTOMER_ACTION = "add_customer_action";
    public static final String ADD_TRACKING_NUMBER_REQUEST = "add_tracking_number_request";
    public static final String CONFIRM_ASSIGN_REQUEST = "confirm_assign_action";
    public static final String BARCODE_KEY = "barcode";
    public static final String BARCODE_NUMBER_KEY = "bar_code_number";
    public static final String SHIPMENT_LABEL_TYPE = "shipment_label_type";
    /**
     * PAYMENT_ISSUE 3 has the same value as FORCE_CARD_CHANGE and TRANSFER_PENDING. The local
     * pickup payment error further down is a separate code, 60.
     */
    public static final int PAYMENT_PROFILE_NOT_FOUND = 58;
    public static final int PAYMENT_GATEWAY_ERROR = 65;
    public static final int PAYMENT_ISSUE = 3;
    public static final String COUNTER = "counter";
    public static final String CUSTOMER_KEY = "customer";
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String ACCOUNT_ID = "account_id";
    /**
     * The action tags do not share one suffix (get_customer_profile and get_customers_reports have
     * no _action), so each has to be used as written rather than built from a stem.
     */
    public static final String GET_CUSTOMERS = "get_customers_action";
    public static final String GET_CUSTOMER_PROFILE = "get_customer_profile";
    public static final String GET_CUSTOMERS_REPORTS = "get_customers_reports";
    public static final String GET_OPERATORS_REPORTS = "get_operators_reports";
    public static final String GET_PLANS = "get_plans_action";
    public static final String GET_RECYCLE_REQUESTS = "get_recycle_requests_action";
    public static final String GET_SCAN_REQUESTS = "get_scan_requests_action";
    public static final String GET_RESCAN_REQUESTS = "get_rescan_requests_action";
    public static final String GET_SHIPMENT_REQUESTS = "get_shipment_requests_action";
    public static final String GET_SHRED_REQUESTS = "get_shred_requests_action";
    public static final String GET_FIRST_OPERATION = "get_first_operation_action";
    public static final String GET_OPERATIONS_COUNTS = "operations_counts_action";
    public static final String GET_LOCAL_PICKUP_CUSTOMERS = "get_local_pickup_customers_action";
    // Constants for packaging option
    public static final String IS_PACKAGING_OPTION_ENABLED = "enable_packaging_option";
    public static final String IS_PICKUP_CHARGEABLE = "is_pickup_chargeable";
    public static final String AUTO_CAPTURE = "auto_capture";
    public static final String EDGE_DETECTION = "edge_detection";
    /**
     * The value differs from the name, dummy_data; the text is what any lookup matches.
     */
    public static final String DUMMY_STRING_DATA = "dummy_data";
    public static final String FULL_NAME = "full_name";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String EMAIL_TITLE = "Email";
    public static final String ALL_LABEL = "All";
    public static final String ACTIVE_LABEL = "Active";
    public static final String INACTIVE_LABEL = "Inactive";
    public static final String SIGNUP = "Signup";

    /**
     * Sort ids are distinct from one another, including SORT_RESCAN 75 declared much lower, so all
     * of them can share one switch. They are a different set from the filter and status ids:
     * SORT_SHRED 124 equals CONSENT_FORM_NOT_FOUND.
     */
    public static final int SORT_ASSIGN = 12;
    public static final int SORT_PICKUP = 16;
    public static final int SORT_SHRED = 124;
    public static final int SORT_RECYCLE = 14;
    public static final int SORT_CONSOLIDATION = 138;
    public static final int SORT_SCAN = 13;
    public static final int SORT_UPLOAD = 11;
    public static final int SORT_SHIPMENT = 15;
    public static final int SORT_RETURN = 19;
    public static final int SORT_MAILBOX_ID = 1;
    public static final int SORT_NAME_ID = 2;
    public static final int SORT_DELETE = 17;
    public static final int SORT_TOTAL = 18;
    public static final int SORT_PLAN_ID = 3;
    public static final int SORT_BUSINESS_NAME_ID = 55;
    public static final int SORT_SIGNUP_ID = 20;
    public static final int SORT_STATUS_ID = 6;
    /**
     * Shown to the user as written; wording changes here change the visible message.
     */
    public static final String SELECT_ALL_IMAGES_MESSAGE = "You must select all items";
    public static final String ENVELOPE = "Envelope";
    public static final String PACKAGE = "Package";
    public static final String MAGAZINE = "Magazine";
    public static final String POSTCARD = "Postcard";
    /**
     * Mail type numbers run 1 to 4 in the same order as the names above them, and RESCAN_ENVELOPE
     * to RESCAN_POSTCARD repeat the same four values, so 2 means package in both sets.
     */
    public static final int ENVELOPE_MAIL_TYPE_NUMBER = 1;
    public static final int PACKAGE_MAIL_TYPE_NUMBER = 2;
    public static final int MAGAZINE_MAIL_TYPE_NUMBER = 3;
    public static final int POSTCARD_MAIL_TYPE_NUMBER = 4;
    /**
     * Flag texts are plural forms, except shipments, which is ships; the text must be matched as
     * written.
     */
    public static final String RECYCLES_FLAG = "recycles";
    public static final String SHREDS_FLAG = "shreds";
    public static final String SCANS_FLAG = "scans";
    public static final String RESCANS_FLAG = "rescans";
    public static final String SHIPMENTS_FLAG = "ships";
    public static final String IS_PDF_DATA = "is_pdf_data";
    // Constants for Operations Settings
    public static final String OPERATIONS_NOTIFICATIONS_SETTINGS = "operations_notifications_settings";
    public static final String NOTICE_PERIOD = "notice_period";
    public static final String IS_NOTICE_PERIOD_ENABLED = "is_notice_period_enabled";
    public static final String NEW_OPERATIONS = "notification_frequency";
    public static final String NEW_CUSTOMERS = "is_notified_for_new_users";
    public static final String NEW_CUSTOMER_COUNT = "new_count";
    /**
     * Despite the name, the key text is tax_percentage, so the value read under it is whatever is
     * stored for that key, not a boolean by definition.
     */
    public static final String IS_AUTOMATICALLY_CHARGE_CUSTOMERS_A_SALES_TAX_ENABLED = "tax_percentage";
    public static final String TAXABLE_SERVICES = "taxable_services";
    /**
     * The key text is accept_consent_form_automatically; reads and writes under this field use
     * that text.
     */
    public static final String IS_DISABLE_AUTO_APPROVAL_ENABLED = "accept_consent_form_automatically";
    /**
     * ALL ends with a full stop and is a different string from ALL_FILTER and ALL_LABEL, which are
     * both All; equals between them is false.
     */
    public static final String ALL = "All.";
    public static final String ALL_FILTER = "All";
    public static final String SHIPMENT_FILTER = "Shipment";
    public static final String PICKUP_FILTER = "Pickup";
    public static final String RECYCLE_FILTER = "Recycle";
    public static final String SCAN_FILTER = "Scan";
    public static final String RESCAN_FILTER = "Rescan";
    public static final String SHRED_FILTER = "Shred";
    /**
     * Scan statuses follow a pattern of pending, then two higher for in progress and three higher
     * for completed: black and white 1, 3, 4 and coloured 5, 7, 8. Each value is still declared on
     * its own.
     */
    public static final int SCAN_BW_PENDING = 1;
    public static final int SCAN_COLORED_PENDING = 5;
    public static final int INCORRECT_OLD_PASSWORD = 51;
    /**
     * Title texts keep their trailing full stop except MISS, which has none, so trimming or
     * matching must allow for both forms.
     */
    public static final String MR = "Mr.";
    public static final String MS = "Ms.";
    public static final String MRS = "Mrs.";
    public static final String MISS = "Miss";
    public static final String DR = "Dr.";
    public static final String ENG = "Eng.";
    public static final String PROF = "Prof.";
    /**
     * Title ids do not follow the order of the texts above: DR is declared before ENG, but
     * TITLE_ENG is 5 and TITLE_DR is 6. TITLE_ALL 0 is the entry for no single title.
     */
    public static final int TITLE_ALL = 0;
    public static final int TITLE_MR = 1;
    public static final int TITLE_MS = 2;
    public static final int TITLE_MRS = 3;
    public static final int TITLE_MISS = 4;
    public static final int TITLE_ENG = 5;
    public static final int TITLE_DR = 6;
    public static final int TITLE_PROF = 7;
    public static final String NAME = "Name";
    public static final String PLAN = "Plan";
    public static final String STATUS = "Status";
    /**
     * MAILBOX and MAILBOX_SORT hold the same text, Mailbox, as do STATUS and STATUS_SORT.
     */
    public static final String MAILBOX = "Mailbox";
    public static final String COST_SORT = "Cost";
    public static final String DATE_SORT = "Date";
    public static final String ITEMS_SORT = "Items";
    public static final String MAILBOX_SORT = "Mailbox";
    public static final String REVENUE_SORT = "Revenue";
    public static final String SHIPMENT_SORT = "Shipment";
    public static final String PICKUP_SORT = "Pickup";
    public static final String RECYCLE_SORT = "Recycle";
    /**
     * Filter ids are their own numbering; RECYCLE_FILTER_ID 10 sits beside the other filter ids
     * declared from CONSOLIDATION_FILTER_ID down.
     */
    public static final int RECYCLE_FILTER_ID = 10;
    public static final String CANCEL_SHIPMENT_REQUEST = "cancel_ship_request";
    public static final String SHIPMENT_REQUEST = "ship_request";
    public static final String LOCK_SHIPMENT_REQUEST = "lock_shipment_action";
    public static final String UNLOCK_SHIPMENT_REQUEST = "unlock_shipment_action";
    public static final String EDIT_REQUEST = "edit_action";
    public static final String RECYCLE_REQUEST = "recycle_action";
    public static final String CANCEL_SCAN_REQUEST = "cancel_scan_action";
    public static final String CANCEL_RESCAN_REQUEST = "cancel_rescan_action";
    public static final String RESCAN_REQUEST = "rescan_action";
    public static final String SCAN_REQUEST = "scan_action";
    public static final String SHRED_REQUEST = "shred_action";
    public static final String UPLOAD_REQUEST = "upload_action";
    /**
     * The tag text is scan_new_item_action and the customer form adds _customer before _action;
     * the two never match each other.
     */
    public static final String ME_REQUEST = "scan_new_item_action";
    public static final String ME_CUSTOMER_REQUEST = "scan_new_item_customer_action";
    public static final String SWIPE_TO_NEXT_REQUEST = "swipe_to_next_request";
    public static final String SWIPE_TO_PREVIOUS_REQUEST = "swipe_to_previous_request";
    public static final String BLACK_COLOR = "#000000";
    public static final String PRINTER_INFO_TEXT = "printer_info_text";
    public static final String AUTOMATIC_SHIPMENT = "automatic_shipment";
    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String REOPEN_ACCOUNT = "reopen_account";
    /**
     * This tag is in capitals, unlike most tags here; String.equals is case-sensitive, so
     * delete_action would not match it.
     */
    public static final String DELETE_REQUEST = "DELETE_ACTION";
    public static final String LOCKED_FLAG = "is_locked";
    public static final String LOGOUT_REQUEST = "logout_action";
    public static final String PASSWORD_KEY = "password_key";
    public static final String AUTHOR_ID = "author_id";
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    /**
     * The only key written in camel case; it must be matched with that exact casing.
     */
    public static final String RESET_TOKEN_PARAMETER = "resetToken";
    public static final String RETAKE_IMAGE_ACTION = "retake_image_action";
    public static final String EDIT_IMAGE_ACTION = "edit_image_action";
    public static final String SAVE_ACTION = "save_action";
    public static final String OPEN_CAPTURED_IMAGE = "open_captured_image_action";
    public static final String EDIT_MY_ACCOUNT = "EDIT_MY_ACCOUNT";
    public static final String EDIT_EMAIL_ACTION = "edit_email_action";
    public static final String EDIT_ALIAS = "edit_alias";
    public static final String ON_BACK_PRESSED_ACTION = "back_button_action";
    public static final String CONFIRM_NEW_PASSWORD = "confirm_new_password";
    public static final String NEW_PASSWORD = "new_password";
    public static final String OLD_PASSWORD = "old_password";
    public static final String ITEM_IDS_KEY = "item_ids";
    public static final String UPLOAD_IMAGES_SERVICE_UPDATE = "upload_images_service_update";
    public static final String IS_ADMIN = "is_admin";
    public static final String IS_IMAGE_SERVICE_RUNNING = "is_image_service_running";
    public static final String IS_UPLOAD_PROCESSING = "is_upload_processing";
    /**
     * Same value, 10, as MAIL_OPERATIONS_CREATION_FAILED, RECYCLE_FILTER_ID and
     * PREVIEW_PAGES_REQUEST_CODE.
     */
    public static final int SERVER_ERROR = 10;
    public static final String USAEPAY_ERROR_MESSAGE = "Payment Gateway Error";
    public static final String USAEPAY_ERROR_TITLE = "Unable to Complete Shipment";
    //data
    public static final String USER = "user";
    public static final String USER_INFO = "user_info";
    public static final String RESPONSE_BODY = "response_body";
    //keys
    public static final String ACCESS_TOKEN_KEY = "access_token_key";
    /**
     * The text is the standard HTTP Authorization header name, not a Bundle key like the fields
     * around it.
     */
    public static final String TOKEN_KEY = "Authorization";
    /**
     * These go as a pair: METHOD_KEY names the field and METHOD_PUT is the value placed in it.
     */
    public static final String METHOD_KEY = "_method";
    public static final String METHOD_PUT = "PUT";
    public static final String USER_ID = "user_id";
    public static final String OPERATOR_ID = "operator_id";
    public static final String ROLE = "role";
    public static final String BUSINESS_NAME = "Business Name";
    //Requests
    public static final String LOGIN = "login_action";
    public static final String SEARCH_REQUEST = "search_action";
    public static final String GET_MAIL_ITEMS_REQUEST = "get_mail_items_action";
    public static final String GET_PICKABLE_ITEMS_COUNT = "get_pickable_items_count_action";
    public static final String GET_STORE_SETTINGS = "get_store_settings_action";
    public static final String UPDATE_STORE_SETTINGS = "update_store_settings_action";
    public static final String UPDATE_SERVICE_SITE = "update_service_site_action";
    public static final String GET_ITEM_REQUEST = "get_item_action";
    public static final String RETURN_MAIL_ITEM = "return_mail_item_action";
    public static final String FORM_SHIPMENT_MODEL = "for_shipment_model_action";
    public static final String GET_MAIL_ITEM_REQUEST = "get_mail_item_action";
    public static final String TOTAL_SORT = "Total";
    public static final String EMAIL_KEY = "email_key";
    public static final String ALIAS = "alias";
    public static final String GET_BILLING_STATEMENT_SUMMARIES_ACTION = "get_billing_statement_summaries_action";
    public static final String GET_BILLING_STATEMENTS_ACTION = "get_billing_statements_action";
    public static final String MY_ACCOUNT = "My Account";
    public static final String AREA_ID = "Area ID";
    public static final String SECURITY = "Security";
    public static final String MAILBOX_SETTINGS = "Mailbox Settings";
    public static final String ADVANCED_SETTINGS = "Advanced Settings";
    public static final String VIDEO_GUIDES = "Video Guides";
    public static final String OPERATIONS = "Operations";
    public static final String STATEMENTS = "Statements";
    public static final String QUARTERLY_REPORT = "Quarterly Report";
    public static final String MAILBOX_NUMBER_KEY = "mailbox_number";
    public static final String CUSTOM_MAILBOX_NUMBER = "custom_mailbox_number";
    public static final String SET_MAILBOX_NUMBER_ACTION = "set_mailbox_number_action";
    public static final String RECIPIENT = "recipient";
    public static final String WEIGHT_KEY = "weight";
    public static final String SWITCH_IMAGES_KEY = "switch_postcard_images";
    /**
     * A String holding 1, not an int, so comparing it with a number needs parsing first;
     * REQUESTED_BARCODE_COUNT below works the same way.
     */
    public static final String SWITCH_IMAGES_TRUE_VALUE = "1";
    public static final String FILE_NAME_KEY = "file_name";
    public static final String BARCODE_REQUEST = "barcode_action";
    /**
     * Holds the text with spaces; the underscored form is the separate
     * IS_AUTO_BARCODE_GENERATED_KEY, and the two name different entries.
     */
    public static final String IS_AUTO_BARCODE_GENERATED = "is auto barcode generated";
    public static final String IS_AUTO_BARCODE_GENERATED_KEY = "is_auto_barcode_generated";
    public static final String IS_AREA_ID_ENABLED = "is_area_id_enabled";
    public static final String IS_BARCODE_ENABLED = "is_barcode_enabled";
    public static final String IS_CONSENT_FORM_REQUIRED = "is_consent_form_required";
    public static final String IS_CONSENT_FORM_REQUIRED_FOR_PICKUP = "is_consent_form_required_for_pickup";
    public static final String IS_OCR_AUTO_ASSIGN_ENABLED = "is_ocr_auto_assign";
    public static final String EDIT_OPERATOR = "EDIT_OPERATOR";
    public static final String EDIT_PASSWORD_ACTION = "edit_password_action";
    public static final String REQUEST_TYPE = "request_type";
    public static final String NO_REQUEST = "nothing";
    public static final String NEW_CAPTURED_FRONT = "CAPTURED_FRONT";
    public static final String NEW_CAPTURED_BACK = "CAPTURED_BACK";
    public static final String SCAN_IMAGES_TO_MAIL = "SCAN_REQUEST";
    public static final String SCAN_SINGLE_IMAGE_TO_MAIL = "SCAN_SINGLE_IMAGE_REQUEST";
    public static final String LENGTH_KEY = "length";
    public static final String WIDTH_KEY = "width";
    public static final String HEIGHT_KEY = "height";
    /**
     * The trailing [] is part of the key text, the same as in COVER_IMAGE_KEY; dropping it gives a
     * different key.
     */
    public static final String ENVELOPE_WEIGHT_KEY = "envelope_weight_array[]";
    public static final String MAIL_ITEM_KEY = "mail_key";
    public static final String MAIL_OPERATION_ID_KEY = "mail_id_key";
    public static final String CONSOLIDATION_ITEM_KEY = "consolidation_item_key";

    public static final String MAIL_UPDATE_ITEM_KEY = "update_mail_item";
    public static final String ITEM_TYPE_KEY = "item_type";
    public static final String REQUESTS_SCANNED_KEY = "requests_scanned";
    public static final String REQUESTS_RESCANNED_KEY = "requests_rescanned";
    public static final String REQUESTS_PDF_KEY = "requests_PDF";
    public static final String LOAD_MAIL_HISTORY = "load_mail_history_action";

    /**
     * Ship here differs from SHIPMENT_TAB_NAME, Shipment, while the scan and recycle screen names
     * equal their tab names.
     */
    public static final String SHIPMENT_SCREEN_NAME = "Ship";
    public static final String SCAN_SCREEN_NAME = "Scan";
    public static final String RECYCLE_SCREEN_NAME = "Recycle";
    /**
     * Contains a space and so differs from CUSTOMER_NAME, customer_name; the two are separate
     * keys.
     */
    public static final String CUSTOMER_NAME_KEY = "customer name";
    public static final String SENDER_NAME_KEY = "sender_name";
    public static final String DELETE_DEVICE = "delete_device";
    public static final String ZERO_BARCODE = "000000";
    public static final String DONE_EDIT_FRONT = "DONE_EDIT_FRONT";
    public static final String DONE_EDIT_BACK = "DONE_EDIT_BACK";
    /**
     * Both start with an underscore and end in .jpeg, so appending one to a base name such as 12
     * gives 12_front.jpeg.
     */
    public static final String EXTENSION_FRONT_IMAGE = "_front.jpeg";
    public static final String EXTENSION_BACK_IMAGE = "_back.jpeg";
    /**
     * Store error codes 27, 20 and STORE_NOT_ACTIVE 22 are separate; 27 also equals BY_LICENSE_FEE
     * and 20 equals SHIPMENT_COMPLETED in other groups.
     */
    public static final int STORE_NOT_VERIFIED = 27;
    public static final int STORE_NOT_AVAILABLE = 20;
    public static final String COVER_KEY = "cover_image";
    public static final String BACK_IMAGE_KEY = "back_image";
    public static final String FRONT_IMAGE_KEY = "front_image";
    public static final String IS_FRONT_PHOTO_KEY = "is_front_photo_key";
    /**
     * Differs from COVER_KEY, cover_image, by the plural and the brackets; they are separate keys.
     */
    public static final String COVER_IMAGE_KEY = "cover_images[]";
    /**
     * These prefixes end in an underscore so a suffix can follow directly. TEMP further down,
     * temp_, is itself a prefix of TEMP_IMAGE, so a startsWith test on TEMP also accepts names
     * built from TEMP_IMAGE.
     */
    public static final String FULL_HIGH_CROPPED = "uploaded_high_";
    public static final String FULL_HIGH = "full_high_";
    public static final String SELECTED_IMAGE_LOCATION = "location";
    /**
     * The key texts are spelled ration_x and ration_y; readers must use that exact spelling.
     */
    public static final String RATIO_X_KEY = "ration_x";
    public static final String RATIO_Y_KEY = "ration_y";
    public static final String LOCAL_PICKUP = "local_pickup";
    public static final int LOCAL_PICKUP_REQUEST_CODE = 7;

    public static final String COMPLETE_REQUEST_EDIT_REQUEST = "complete_request_edit_action";
    /**
     * Account state values: CLOSED 0, ACTIVE 1, SUSPENDED and LOCKED both 2, TRANSFER_PENDING 3
     * and INACTIVE -1. Because 2 has two names, a check against LOCKED is also true for SUSPENDED.
     */
    public static final int ACTIVE = 1;
    public static final int CLOSED = 0;
    public static final int SUSPENDED = 2;
    public static final int LOCKED = 2;
    public static final String SHIP_DATE_SORT = "Ship Date";
    public static final String SHIPPING_ADDRESS_SORT = "Shipping Address";
    public static final String SHIPPING_METHOD_SORT = "Shipping Method";
    public static final String TRACKING_NUMBER_SORT = "Tracking Number";
    public static final String SENDER_SORT = "Sender";
    public static final String MAIL_ID_SORT = "Mail ID";
    public static final String MAIL_TYPE_SORT = "Mail Type";
    public static final String ITEM_NOT_AVAILABLE_FOR_EDIT_MESSAGE = "Mail item couldn't be updated, please try again later.";
    /**
     * These four request codes run 300 to 303 and do not repeat elsewhere in this class.
     */
    public static final int MAIL_DETAILS_REQUEST_CODE = 300;
    public static final int COMPLETE_REQUEST_CODE = 301;
    public static final int COMPLETE_SCAN_EDIT_REQUEST_CODE = 302;
    public static final int COMPLETE_RESCAN_EDIT_REQUEST_CODE = 303;
    public static final String MAIL_ITEM_POSITION_KEY = "mail_item_position";
    public static final String POSITION = "position";
    public static final String REQUESTS_SORT = "Requests";
    /**
     * Request code 4 is shared with UPLOAD_IMAGES_REQUEST_CODE and
     * EDIT_REMOVED_OPERATOR_REQUEST_CODE; a result carrying 4 cannot be told apart by the number
     * alone.
     */
    public static final int SHOW_MAIL_ITEM_DETAILS_REQUEST_CODE = 4;
    public static final String SHIPPING_FEES = "Shipping Fees";
    public static final String ADDITIONAL_FEES = "Additional Fees";

    /**
     * Billing item ids; SHIPPING_FEES_ID 15 and ADDITIONAL_FEES_ID 4 pair with the SHIPPING_FEES
     * and ADDITIONAL_FEES labels just above by name only.
     */
    public static final int MONTHLY_SUBSCRIPTION_ID = 1;
    public static final int SHIPPING_FEES_ID = 15;
    public static final int ADDITIONAL_FEES_ID = 4;
    public static final int APP_SETTINGS_ID = 79;
    public static final int SCAN_COLORED_IN_PROGRESS = 7;
    public static final int SCAN_COLORED_COMPLETED = 8;
    public static final String MONTHLY_SUBSCRIPTION = "Monthly Subscription";
    public static final String ACTIVE_CUSTOMERS_SORT = "Active Customers";
    public static final String LICENSE_FEE_SORT = "License Fee";
    public static final String STORE_PAYOUT_SORT = "Store Payout";
    public static final String SUSPENDED_LABEL = "Suspended";
    public static final String TRANSFERRED_LABEL = "Transferred";
    public static final String CLOSED_LABEL = "Closed";
    /**
     * Differs from IS_FIRST_REQUEST_KEY near the top, which adds _key; use the same field on both
     * the writing and reading side.
     */
    public static final String IS_FIRST_REQUEST = "is_first_request";
    public static final String IS_LAST_REQUEST = "is_last_request";
    public static final String VIEW_PDF_ACTION = "view_pdf_action";
    public static final String SHARE_IMAGE = "share_image_action";
    public static final String PRINT_IMAGE = "print_image_action";
    public static final String DOWNLOAD_IMAGE = "download_image_action";
    /**
     * Code 3 is shared with CROP_BACK_IMAGE_REQUEST_CODE and EDIT_OPERATOR_REQUEST_CODE.
     */
    public static final int DOWNLOAD_PDF_REQUEST_CODE = 3;
    public static final String DOWNLOAD_PDF_ACTION = "download_pdf_action";
    /**
     * Permission request codes use 1002 to 1006, values that appear nowhere else in this class, so
     * they cannot collide with the activity request codes.
     */
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1003;
    public static final int MY_PERMISSIONS_REQUEST_CAPTURE_PDF = 1004;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1002;
    public static final int MY_PERMISSIONS_REQUEST_STORAGE_FOR_COMPLETE_REQUEST = 1005;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_FOR_COMPLETE_REQUEST = 1006;
    /**
     * Not final, so any code may reassign it at run time and it is not a compile-time constant.
     * Double.parseDouble accepts the missing leading zero and gives 0.05.
     */
    public static String DEFAULT_ENVELOPE_WEIGHT = ".05";
    public static final String NEW_HEIGHT = "newHeight";
    public static final String UPLOAD_IMAGES_ACTION = "upload_images_action";
    /**
     * Shares -1 with NO_ERROR_CODE, OPERATION_FLAG, DUPLICATE_BARCODE_ID and DEFAULT_HEIGHT.
     */
    public static final int INACTIVE = -1;

    public static final int UPLOAD_IMAGES_REQUEST_CODE = 4;
    public static final int PREVIEW_PAGES_REQUEST_CODE = 10;

    /**
     * Tab request codes 400 to 404 are distinct from each other; see the note on the tab types for
     * how they map.
     */
    public static final int SCAN_TAB_REQUEST_CODE = 401;
    public static final int SHIPMENT_TAB_REQUEST_CODE = 402;
    public static final int RESCAN_TAB_REQUEST_CODE = 403;
    public static final int SHRED_TAB_REQUEST_CODE = 404;
    public static final int RECYCLE_TAB_REQUEST_CODE = 400;
    public static final String UPLOAD_PDF_ACTION = "upload_pdf_action";
    public static final String CAPTURE_PDF_ACTION = "capture_pdf_action";
    public static final int UPLOAD_PDF_REQUEST_CODE = 2;
    /**
     * TAB_NAME and TAB_NAME_FLAG hold the same text, tab_name, so both name one entry.
     */
    public static final String TAB_NAME = "tab_name";
    public static final String TAB_NAME_FLAG = "tab_name";
    public static final String TAB_COUNT_FLAG = "tab_count";
    public static final String TAB_COUNTERS = "tab_counters_flag";
    public static final String TAB_TYPE_FLAG = "type";
    public static final String TAB_NEED_TO_SELECT_TAB = "tab_need_to_select_tab";
    public static final String FRAGMENT_ID = "fragment_id";

    public static final int AUTO_GENERATE_BARCODE = 0;

    /**
     * ERROR_CODE_DUPLICATED_BARCODE 77 is a server code, while DUPLICATE_BARCODE_ID -1 and
     * DUPLICATE_BARCODE_MESSAGE further down are separate values for the same case.
     */
    public static final int ERROR_CODE_DUPLICATED_BARCODE = 77;
    public static final int ERROR_CODE_INVALID_PARAMS = 6;
    public static final int OPERATION_FLAG = -1;

    public static final String EDIT_COMPLETE_REQUEST_RESCAN_IMAGE = "edit_complete_request_rescan_image_action";
    public static final String EDIT_COMPLETE_REQUEST_SCAN_IMAGE = "edit_complete_request_scan_image_action";
    public static final String IS_CONSOLIDATED_MAIL_ITEM = "is_consolidated_mail_item";
    public static final String NOT_LOCKED_ITEM = "Item is not locked by this operator";
    public static final String OTHER_OPERATOR_LOCK_MESSAGE = "Item has been locked by another operator";
    /**
     * RESCAN_MULTI_REQUEST and RESCAN_SINGLE_REQUEST are upper-case tags distinct from the
     * lower-case rescan_action.
     */
    public static final String RESCAN_MULTI_IMAGES_TO_MAIL = "RESCAN_MULTI_REQUEST";
    public static final String RESCAN_SINGLE_IMAGE_TO_MAIL = "RESCAN_SINGLE_REQUEST";
    public static final String IMAGES_LEFT = "images_left";
    public static final String ORIENTATION = "orientation";
    public static final String OLD_ORIENTATION_STATE = "old_orientation";
    public static final String ROTATIONS_COUNT = "rotation_count";

    public static final String USPS = "USPS";
    public static final String DHL = "DHL";
    public static final String FEDEX = "Fedex";
    public static final String UPS = "UPS";
    /**
     * Every server error code in this class is positive, so -1 never equals one of them.
     */
    public static final int NO_ERROR_CODE = -1;
    public static final int CHANGE_LOGO = 101;
    public static final int CHANGE_FAVICON = 102;
    public static final String GET_EXTRA_SETTINGS = "get_extra_settings";

    /**
     * ALL_DEGREE and SCAN_CONFIRMATION are both 360. The negative angles equal positive ones after
     * adding a full turn: -270 plus 360 gives 90, NINETY_DEGREE, and -180 plus 360 gives 180,
     * ANGLE_180.
     */
    public static final int ALL_DEGREE = 360;
    public static final int ANGLE_270 = 270;
    public static final int ANGLE_180 = 180;
    public static final int ANGLE_0 = 0;
    public static final int NINETY_DEGREE = 90;
    public static final int NEGATIVE_ANGLE_270 = -270;
    public static final int NEGATIVE_ANGLE_180 = -180;
    public static final int SCAN_CONFIRMATION = 360;
    /**
     * INVALID_INPUTS and INVALID_PARAMETERS are both 19, and INVALID_FORMAT is 15 like
     * UNAUTHORIZED_ACCESS.
     */
    public final static int INVALID_FORMAT = 15;
    public final static int INVALID_INPUTS = 19;
    public static final int INVALID_PARAMETERS = 19;
    public static final String INVALIED_PARAMS_ERROR = "Invalid Parameters";
    public static final int FORCE_CARD_CHANGE = 3;
    public static final int FORCE_CARD_CHANGE_ACCOUNT = 4;
    public static final int REFRESH_TOKEN_EXPIRED = 84;
    public static final int TOO_MANY_REQUESTS = 82;
    public static final int MAIL_OPERATION_NOT_FOUND = 79;
    public static final String SCAN_IMAGES_ERROR = "You must send at least 1 scanned image";
    /**
     * MIN_LENGTH_BARCODE 6 is below MAX_LENGTH_BARCODE 18; counting both ends, that spans 13
     * lengths.
     */
    public static final int MAX_LENGTH_BARCODE = 18;
    public static final int MIN_LENGTH_BARCODE = 6;
    public static final int BILLING_STATEMENT_ALREADY_CHARGED = 56;
    public static final int USER_ALIASES_NOT_FOUND = 105;
    public static final int BILLING_STATEMENT_NOT_CHARGE_TYPE = 57;
    public static final String GET_ADDRESSES_ACTION = "get_addresses_action";
    /**
     * A second account numbering unlike ACTIVE and CLOSED above: here 2 is closed, whereas CLOSED
     * is 0 and 2 is SUSPENDED or LOCKED there. Know which set a value came from before comparing.
     */
    public static final int INACTIVE_ACCOUNT = 1;
    public static final int CLOSED_ACCOUNT = 2;
    public static final int LOCKED_ACCOUNT = 3;
    public static final String CUSTOMER_TYPE = "customer_type";
    public static final int DUPLICATE_BARCODE_ID = -1;
    /**
     * Alias types: 1 is business and 0 individual.
     */
    public static final int BUSINESS_ALIAS = 1;
    public static final int INDIVIDUAL_ALIAS = 0;
    public static final String DUPLICATE_BARCODE_MESSAGE = "Barcode already exists";
    /**
     * Same number, 124, as SORT_SHRED in the sort group.
     */
    public static final int CONSENT_FORM_NOT_FOUND = 124;
    public static final String EDIT_SENDER_NAME = "edit_sender_name_action";
    public static final String UPDATE_CONSENT_FORM_STATUS = "update_consent_form_status";
    public static final String UPDATE_ALIAS_CONSENT_FORM_STATUS = "update_alias_consent_form_status";
    // Get Consent Form Block
    public static final String GET_CONSENT_FORMS_ACTION = "get_consent_forms_action";
    public static final String SET_CONSENT_FORM_ACTION = "set_consent_form_action";
    public static final String CONSENT_NOTIFICATION = "is_notified_for_consent_form";
    public static final String CONSENT_FORMS_FILES = "consentFormsFiles";
    public static final String DELETE_CONSENT_FORM_ACTION = "delete_consent_form_action";
    public static final String APPROVE_FORMS_TAB_NAME = "Approve Forms";

    public static final String ADD_DEVICE = "add_device";
    public static final int MARGIN_SCAN_TOAST = 110;
    public static final String NEW_ITEM_UPLOAD = "item_is_added";
    public static final String SENDER_NOT_DETECTED = "Sender Not Detected";

    public static final String RECENT_UPLOADED_MAIL = "recent_uploading_mail";
    public static final String UPLOADING_MAIL = "uploading_mail";

    public static final String UPDATE_DEVICE = "update_device";
    public static final String GET_PAST_SHIPMENTS_REQUEST = "get_past_shipments_action";
    public static final String GET_SHIPMENT_STATE = "get_shipment_action";
    public static final String APPROVE_FORM_ITEM_KEY = "approve_form_item_key";
    public static final String CONSENT_FORM_ACTIVITY = "consent_form";
    /**
     * Ids 5, 7 and 8 for customer profile and the consent form screens sit with their matching
     * screen texts.
     */
    public static final int CONSENT_FORM = 7;
    public static final String CUSTOMER_SORT = "Customer";
    public static final String CONSOLIDATION_SORT = "Consolidation";
    public static final String SHRED_SORT = "Shred";
    public static final String DELETE_SORT = "Delete";
    /**
     * Eight hex digits put alpha first: b2 is 178 of 255, about 70 percent opaque white. The
     * six-digit colours below, and BLACK_COLOR and WHITE_COLOR, have no alpha part and are fully
     * opaque.
     */
    public static final String UNSELECTED_TAB_COLOR = "#b2ffffff";
    public static final String UPPER_SELECTED_TAB_COLOR = "#ffffff";
    public static final String LOWER_SELECTED_TAB_COLOR = "#f9b52e";
    public static final String RETURN_SORT = "Return";
    public static final String EXTRA_IMAGE_TYPE = "extra_image_type";
    public static final String EXTRA_IMAGES_URLS = "extra_images_urls";

    public static final String LOAD_OPERATORS_NEXT_PAGE = "load_operators_next_page";

    public static final String PREVIOUS_PAGE = "previous_page";

    /**
     * These key texts contain spaces, unlike most keys here; they must be matched with the spaces
     * intact.
     */
    public static final String IS_SEARCH_LOCAL_PICKUP = "is search local pickup";
    public static final String IS_SEARCH_BY_NUMBER_KEY = "is search by number";
    public final static String CONSENT_FORM_CONFIRMATION_ACTIVITY = "consent_form_confirmation";
    public final static int CONSENT_FORM_CONFIRMATION = 8;

    public final static String LOAD_CUSTOMERS_NEXT_PAGE = "load_customers_next_page";
    public final static String CUSTOMER_PROFILE_SCREEN = "customer_profile_screen";
    public static final String CUSTOMER_TAB_REQUEST = "customer_tab_action";
    public static final String CUSTOMER_TAB_SEARCH_REQUEST = "customer_tab_search_action";
    public static final int CUSTOMER_PROFILE = 5;

    public static final String REQUESTED_BARCODE_COUNT = "1";
    /**
     * CONSOLIDATION_PENDING 80 and CONSOLIDATION_FROZEN 81 are statuses; 81 also equals
     * OPERATION_NOT_LOCKED_BY_OPERATOR, an error code.
     */
    public static final int CONSOLIDATION_PENDING = 80;


    public static final String CONSOLIDATION_FILTER = "Consolidation";

    /**
     * Filter ids form their own numbering, apart from the status ids below: SHRED_FILTER_ID 9
     * equals RECYCLE_PENDING 9, and SCAN_BW_FILTER_ID 8 equals SCAN_COLORED_COMPLETED.
     */
    public static final int CONSOLIDATION_FILTER_ID = 33;
    public static final int RESCAN_FILTER_ID = 31;

    public static final int SHIP_FILTER_ID = 5;
    public static final int SCAN_BW_FILTER_ID = 8;
    public static final int SCAN_COLORED_FILTER_ID = 7;
    public static final int PACKAGE_SHIP_FILTER_ID = 4;
    public static final int SHRED_FILTER_ID = 9;
    public static final int PICKUP_PENDING_FILTER_ID = 32;
    /**
     * Recycle and shred statuses follow the pending, plus two, plus three pattern: recycle 9, 11,
     * 12 and shred 13, 15, 16.
     */
    public static final int RECYCLE_PENDING = 9;
    public static final int RECYCLE_IN_PROGRESS = 11;
    public static final int RECYCLE_COMPLETED = 12;
    public static final int SHRED_PENDING = 13;
    public static final int SHRED_IN_PROGRESS = 15;
    public static final int SHRED_COMPLETED = 16;
    public static final int PICKUP_FROZEN_FILTER_ID = 6;
    public static final int LOCAL_NO_INTERNET_ERROR_CODE = 509;

    public static final String ALL_MAILS = "All Mails";
    public static final String NEW_MAILS = "New Mails";
    public static final String SCAN_SORT = "Scan";
    public static final String RESCAN_SORT = "Rescan";
    public static final int SCAN_BW_IN_PROGRESS = 3;
    public static final int SCAN_BW_COMPLETED = 4;
    public static final String ACCOUNT_STATUS = "account_status";
    public static final String UPLOAD_SCANNED_IMAGES_ACTION = "upload_scanned_images_action";
    public static final String IS_USER_FIRST_LOGIN = "is_user_first_login";
    public static final String SERVER_DOWN_REQUEST = "SERVER_DOWN_ACTION";
    public static final String SERVER_ERROR_MSG = "An Error has Occured!";
    public static final String NO_OPERATION_REQUESTS = "No Operation Requests";
    /**
     * OLD_VERSION_STATUS 2 and FORCE_UPDATE 410 are separate values.
     */
    public static final int OLD_VERSION_STATUS = 2;
    public static final int FORCE_UPDATE = 410;
    public static final String NO_CUSTOMERS_REQUESTS = "NO Customers Requests";
    public static final String ASSIGN_MAIL = "Assign Mail";
    public static final String ASSIGN_MAILS_LIST = "assign mails";

    public static final int PAYMENT_GATEWAY_ERROR_LOCAL_PICKUP = 60;

    public static final String ASSIGN_SORT = "Assign";
    public static final String UPLOAD_SORT = "Upload";
    public static final String ASSIGN_MAIL_ITEM_ASSIGNED = "assign_mail_item_assigned";
    public static final String ASSIGN_MAIL_ITEM_DETAIL_ID = "assign_mail_item_id";
    public static final String ASSIGN_MAIL_ITEM_DELETED = "assign_mail_item_deleted";
    public static final String GO_BACK_TO_ASSIGN_MAIL_DETAIL_ACTIVITY = "go_back_to_assign_mail_detail_activity";
    /**
     * asc and desc are the short order values; the Ascending and Descending texts below are the
     * long forms, and the two sets do not match each other.
     */
    public static final String ORDER_DESCENDING = "desc";
    public static final String ORDER_ASCENDING = "asc";
    public static final String ORDER_DESCENDING_STRING = "Descending";
    public static final String ORDER_ASCENDING_STRING = "Ascending";


    public static final String DATE_NOW = "DATE_NOW";

    /**
     * The dollar figure exists only in this text; no constant in this class holds it as a number,
     * so changing the amount means editing the message.
     */
    public static final String SHIPPING_COST_MESSAGE = "Shipping Cost should not exceed $1000";
    public static final int MAX_SHIPPING_MARGIN = 75;
    /**
     * Declared long, unlike most numeric fields here, so arithmetic with other long values stays
     * in long.
     */
    public static final long DOUBLE_CLICK_TIME_INTERVAL = 2000;
    public static final String TEMP_DIR_NAME = "temp_dir";
    public static final String TEMP_IMAGE = "temp_image_";
    public static final int CREATE_IMAGE_FILE = 30;
    public static final String TEMP_SCANNED_IMAGES_KEY = "temp_images";
    public static final String TEMP = "temp_";
    public static final String UNITED_STATES_NAME = "United States";
    /**
     * Single shipments use 17 pending, 18 cancelled, 19 in progress, 20 completed and 41 aborted;
     * packages use 43 to 47. FORWARD_COMPLETED equals SHIPMENT_COMPLETED at 20, and
     * PICKUP_COMPLETED equals PACKAGE_SHIPMENT_COMPLETED at 46.
     */
    public static final int SHIPMENT_PENDING = 17;
    public static final int PACKAGE_SHIPMENT_PENDING = 43;
    public static final int SHIPMENT_IN_PROGRESS = 19;
    public static final int PACKAGE_SHIPMENT_IN_PROGRESS = 45;
    public static final int SHIPMENT_COMPLETED = 20;
    public static final int PACKAGE_SHIPMENT_COMPLETED = 46;
    public static final int SHIPMENT_ABORTED = 41;
    public static final int PACKAGE_SHIPMENT_ABORTED = 47;
    public static final int FORWARD_COMPLETED = 20;
    public static final int RETURN_COMPLETED = 21;
    public static final String SCAN_FLAG = "SCAN_FLAG";

    public static final int SHIPMENT_CANCELED = 18;
    public static final int PACKAGE_SHIPMENT_CANCELED = 44;

    public static final int STORE_NOT_ACTIVE = 22;

    /**
     * Rescan part ids are plain ids, not bit flags: cover 1 plus content 2 gives 3, but front 4
     * plus back 5 gives 9, not RESCAN_FRONT_BACK 6.
     */
    public final static int RESCAN_COVER_IMAGE = 1;
    public final static int RESCAN_CONTENT_IMAGES = 2;
    public final static int RESCAN_COVER_CONTENT = 3;
    public final static int RESCAN_FRONT_IMAGE = 4;
    public final static int RESCAN_BACK_IMAGE = 5;
    public final static int RESCAN_FRONT_BACK = 6;
    public static final int RESCAN_ENVELOPE = 1;
    public static final int RESCAN_PACKAGE = 2;
    public static final int RESCAN_MAGAZINE = 3;
    public static final int RESCAN_POSTCARD = 4;
    /**
     * Crop codes 2 and 3 repeat UPLOAD_PDF_REQUEST_CODE and DOWNLOAD_PDF_REQUEST_CODE.
     */
    public static final int CROP_SINGLE_FRONT_IMAGE_REQUEST_CODE = 2;
    public static final int CROP_BACK_IMAGE_REQUEST_CODE = 3;

    public static final int SCAN_MORE_ITEMS_REQUEST_CODE = 500;
    public static final int RESCAN_MORE_ITEMS_REQUEST_CODE = 501;

    /**
     * Operator screen codes 1 to 4 repeat values used by other request codes in this class.
     */
    public static final int EDIT_ACCOUNT_REQUEST_CODE = 1;
    public static final int ADD_OPERATOR_REQUEST_CODE = 2;
    public static final int EDIT_OPERATOR_REQUEST_CODE = 3;
    public static final int EDIT_REMOVED_OPERATOR_REQUEST_CODE = 4;
    public static final String ADD_OPERATOR = "ADD_OPERATOR";

    public static final String SKIP_PERMISSION_DIALOG = "skip_permission_dialog";

    /**
     * SERVER_DOWN_STATUS 3 and SERVER_DOWN_CODE 503 are two distinct numbers for the same state.
     */
    public static final int SERVER_DOWN_STATUS = 3;
    public static final int SERVER_DOWN_CODE = 503;

    public static final String SCAN_FOR_RETAKE = "RETAKE";

    public final static int BILLING_STATEMENT_NOT_FOUND = 55;

    /**
     * Defined from STATUS, so both always hold the same text, Status.
     */
    public static final String STATUS_SORT = STATUS;
    public static final String OPERATOR_AUTHENTICATION_ENABLED_KEY = "operator_authentication_enabled_key";
    public static final int CONSOLIDATION_FROZEN = 81;
    public static final int MAX_LENGTH_SENDER_NAME = 50;

    public final static int SHIPMENT_NOT_FOUND = 29;

    public final static int TRANSFER_PENDING = 3;
    public final static String TRANSFER_PENDING_LABEL = "Transfer Pending";

    /**
     * Rescan statuses follow the same pattern as scan: pending 67, in progress 69, completed 70.
     * Pickup uses 22 pending and 24 frozen, package pickup 73 and 75.
     */
    public final static int RESCAN_COMPLETED = 70;
    public final static int RESCAN_IN_PROGRESS = 69;
    public final static int PICKUP_COMPLETED = 46;
    public final static int RESCAN_PENDING = 67;
    public final static int PICKUP_PENDING = 22;
    public final static int PICKUP_FROZEN = 24;
    public static final int PACKAGE_PICKUP_PENDING = 73;
    public static final int PACKAGE_PICKUP_FROZEN = 75;


    /**
     * OPERATOR_NOT_FOUND and INVALID_CREDENTIALS below are both 34.
     */
    public final static int OPERATOR_NOT_FOUND = 34;

    public final static int INVALID_RESET_TOKEN = 35;

    public static final String CLOSE_ACCOUNT_ACTION = "close_account_action";
    public static final String CLOSE_ACCOUNT_TITLE = "Close Account";
    /**
     * Permission ids 70 and 76 repeat RESCAN_COMPLETED 70 and BY_COST 76 from other groups.
     */
    public static final int OPERATOR_CAN_CLOSE_ACCOUNT = 70;

    public static final int OPERATOR_ALLOWED_TO_VIEW_PERSONAL_INFORMATION = 76;

    public static final int PICKUP_NOT_FOUND = 278;
    public static final int PICKUP_ITEM_NOT_FOUND = 285;
    public static final int MAX_SHIPPING_COST_ERROR = 309;
    public final static int OPERATION_NOT_LOCKED_BY_OPERATOR = 81;
    public final static int CONSOLIDATION_NOT_FOUND = 307;

    public static final String GET_OPERATORS = "get_operators_action";
    public static final String OPERATORS = "Operators";
    public static final int OPERATOR_BLOCKED = 50;
    public static final int INVALID_CREDENTIALS = 34;
    /**
     * Not final, so it can be reassigned at run time and is read from the field on each access.
     */
    public static String SERVICE_SITE_ID = "service_site_id_response";
    public static final String POST_SCAN_MAIL_GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.evribex.operator&hl=en";

    public static final String GET_SHIPMENT_CARRIERS = "get_shipment_carriers";
    public static final String UPDATE_SHIPMENT_CARRIERS = "update_shipment_carriers";
    public static final int SORT_RESCAN = 75;
    public static final String IS_RESCAN = "is_rescan";
    /**
     * Assign statuses run 57 to 60 with cancelled at 58, between pending and in progress.
     */
    public final static int ASSIGN_PENDING = 57;
    public static final int ASSIGN_CANCELLED = 58;
    public final static int ASSIGN_IN_PROGRESS = 59;
    public final static int ASSIGN_COMPLETED = 60;
    public static final String ML_KIT_DIR_NAME = "mlkit_docscan_ui_client";
    /**
     * A page limit of 1, against USPS_PAGE_LIMIT 20.
     */
    public static final int SCANNER_PAGE_LIMIT = 1;
    public static final String SHARED_PREF_MAIL_ARRAY_LIST_KEY = "shared_pref_array_list_key";
    public static final String SHARED_PREF_CORNERS_POINTS_KEY = "corners_points";
    public static final String MAIL_ARRAY_LIST_KEY = "mail_array_list";
    public static final String MAIL_OPERATION_SHIPMENTS_KEY = "mail operation shipments";
    /**
     * An integer, 95, kept apart from the other numeric settings.
     */
    public static final int COMPRESS_QUALITY = 95;

    public static final String LOCK_REQUEST = "lock_action";
    public static final String UNLOCK_REQUEST = "unlock_action";
    public static final String IS_ITEM_LOCKED = "is_item_locked";
    public static final String SELECTION_COUNT_KEY = "selection_count";

    public final static String WHITE_COLOR = "#FFFFFF";
    public static final String SHARE_COMMERCIAL_INVOICE = "share_commercial_invoice_action";
    public static final String PRINT_COMMERCIAL_INVOICE = "print_commercial_invoice_action";
    public static final String DOWNLOAD_COMMERCIAL_INVOICE = "download_commercial_invoice_action";
    /**
     * Account and operation error codes here, 85 to 94, are distinct from one another.
     */
    public static final int ACCOUNT_NO_ITEMS_FOUND = 94;
    public static final int ACCOUNT_HAS_IN_PROGRESS_OPERATIONS = 85;
    public final static int PICKUP_NOT_ALLOWED = 93;
    public final static int OPERATION_NOT_ALLOWED = 91;
    public final static int ROUTE_NOT_FOUND = 88;
    public final static int MAIL_OPERATION_LOCKED_BY_ANOTHER_OPERATOR = 86;
    public static final String VIDEO_GUIDE = "video_guide_url";
    public final static String BILLING_STATEMENT_ID = "billing_statement_id";

    /**
     * The declaration order sets each option's ordinal and its index in values(), so reordering or
     * inserting options shifts those numbers. name() gives the upper-case identifier such as
     * MY_ACCOUNT, not the display text My Account held in the String constants above.
     */
    public enum NavigationOption {
        REQUEST,
        LOCAL_PICKUP,
        MAIL_MANAGEMENT,
        NEW_MAIL,
        ALL_MAILS,
        NEW_MAILS,
        CUSTOMERS,
        MY_ACCOUNT,
        SECURITY,
        OPERATORS,
        MAILBOX_SETTINGS,
        ADVANCED_SETTINGS,
        VIDEO_GUIDES,
        OPERATIONS,
        STATEMENTS,
        QUARTERLY_REPORT,
        SEARCH_MAIL
    }



    /**
     * A static nested holder of click ids. Its ten values are distinct, so all can share one
     * switch; 8 and 9 are unused and the declaration order does not follow the numbers.
     */
    public static class UserAction {
        public static final int ASSIGN_MAIL_CLICKED = 1;
        public static final int ASSIGN_LATER_CLICKED = 3;
        public static final int ADD_NEW_ITEM_CLICKED = 2;
        public static final int DELETE_CURRENT_ITEM = 4;
        public static final int SENDER_CLICKED = 7;
        public static final int ASSIGN_CUSTOMER_MAIL_CLICKED = 12;
        public static final int DONE_EDIT_MAIL_CLICKED = 6;
        public static final int LOCK_CLICKED = 10;
        public static final int UNLOCK_CLICKED = 11;
        public static final int DELETE_SINGLE_EDIT_ITEM = 5;
    }

    /**
     * An inner class without static, so instances would need an enclosing Constants object; its
     * constant fields are still read as Constants.Request plus the field name, without any
     * instance.
     */
    public class Request {
        // Actions
        public static final int ADD_NEW_ITEM = 1;
        public static final int DELETE_ITEM = 2;
        public final static int GET_ITEM = 100;
        public static final int LOCK_NUMBER = 3;
        public static final int UNLOCK_NUMBER = 4;
        /**
         * AUTO_CAPTURE_TIME is twice DETECTION_TIME, 1000 against 500.
         */
        public static final int DETECTION_TIME = 500;
        public static final int AUTO_CAPTURE_TIME = 1000;
    }
}
