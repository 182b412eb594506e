/**
 * Holds resource identifiers as nested groups of int constants, one group per resource type. Each
 * field is a static final int set from a literal, which makes it a compile-time constant. javac
 * copies the number into every class that reads it, so changing a value here does not reach
 * callers that are already compiled until they are rebuilt.
 */
public final class R2 {

    /**
     * Style identifiers. Android style names use dots, and each dot appears here as an underscore.
     * For example, a style written as Widget.MaterialComponents.Button.Icon appears as
     * Widget_MaterialComponents_Button_Icon.
     */
    public static final class style {
        /**
         * Values in this group rise by exactly one per line, from 7148 here to 7261 on the last
         * entry, which gives 114 entries (7261 - 7148 + 1). A new entry placed between two others
         * needs every later value shifted, or it will repeat a number that is already in use.
         */
        public static final int Widget_MaterialComponents_Button_Icon = 7148;
        /**
         * Each value is distinct within the class. Distinct values are needed when the constants
         * serve as switch case labels, because two labels with the same value will not compile.
         * The compiler does not check uniqueness between ordinary fields, so a repeated value here
         * would go unnoticed until such a switch is written.
         */
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7149;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7150;
        public static final int Widget_MaterialComponents_Button_TextButton = 7151;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7152;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7153;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7154;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7155;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7156;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7157;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7158;
        public static final int Widget_MaterialComponents_CardView = 7159;
        public static final int Widget_MaterialComponents_CheckedTextView = 7160;
        public static final int Widget_MaterialComponents_Chip_Action = 7161;
        public static final int Widget_MaterialComponents_Chip_Choice = 7162;
        public static final int Widget_MaterialComponents_Chip_Entry = 7163;
        public static final int Widget_MaterialComponents_Chip_Filter = 7164;
        /**
         * ChipGroup follows Chip_Filter. If the entries were in strict ASCII order, an upper-case
         * G would sort before an underscore. The numbers follow the listed order, not a sort
         * computed from the names.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 7165;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 7166;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 7167;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 7168;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 7169;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 7170;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7171;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7172;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 7173;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7174;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7175;
        public static final int Widget_MaterialComponents_FloatingActionButton = 7176;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7177;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 7178;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7179;
        public static final int Widget_MaterialComponents_MaterialCalendar = 7180;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7181;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7182;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7183;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7184;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 7185;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7186;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7187;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 7188;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7189;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7190;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7191;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7192;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7193;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7194;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7195;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7196;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 7197;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 7198;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7199;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7200;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7201;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 7202;
        public static final int Widget_MaterialComponents_MaterialDivider = 7203;
        public static final int Widget_MaterialComponents_NavigationRailView = 7204;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 7205;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 7206;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 7207;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 7208;
        public static final int Widget_MaterialComponents_NavigationView = 7209;
        public static final int Widget_MaterialComponents_PopupMenu = 7210;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7211;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7212;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7213;
        public static final int Widget_MaterialComponents_ProgressIndicator = 7214;
        public static final int Widget_MaterialComponents_ShapeableImageView = 7215;
        public static final int Widget_MaterialComponents_Slider = 7216;
        public static final int Widget_MaterialComponents_Snackbar = 7217;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7218;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 7219;
        public static final int Widget_MaterialComponents_TabLayout = 7220;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 7221;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7222;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7223;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7224;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7225;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7226;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7227;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7228;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7229;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7230;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7231;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7232;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7233;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7234;
        public static final int Widget_MaterialComponents_TextView = 7235;
        public static final int Widget_MaterialComponents_TimePicker = 7236;
        public static final int Widget_MaterialComponents_TimePicker_Button = 7237;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 7238;
        public static final int Widget_MaterialComponents_TimePicker_Display = 7239;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 7240;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 7241;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 7242;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 7243;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 7244;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 7245;
        public static final int Widget_MaterialComponents_Toolbar = 7246;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 7247;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7248;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 7249;
        public static final int Widget_MaterialComponents_Tooltip = 7250;
        /**
         * This is the only style in this group outside the Widget_MaterialComponents prefix. It
         * still takes the next number in sequence, 7251.
         */
        public static final int Widget_Support_CoordinatorLayout = 7251;
        /**
         * From here the names start with a lower-case letter. They come after every upper-case
         * name, and their numbers continue without a gap from 7252 to 7261.
         */
        public static final int chipText = 7252;
        public static final int customerRequestsTabLayout = 7253;
        public static final int customersTabLayout = 7254;
        public static final int edit_text_login = 7255;
        /**
         * The ucrop_ names are grouped by their shared prefix. Lookups by field name depend on
         * this exact spelling, including the mixed case after the prefix.
         */
        public static final int ucrop_ImageViewWidgetIcon = 7256;
        public static final int ucrop_TextViewCropAspectRatio = 7257;
        public static final int ucrop_TextViewWidget = 7258;
        public static final int ucrop_TextViewWidgetText = 7259;
        public static final int ucrop_WrapperIconState = 7260;
        public static final int ucrop_WrapperRotateButton = 7261;
    }

    /**
     * String identifiers. These values run from 5196 to 5488, which is 293 entries (5488 - 5196 +
     * 1). They do not overlap the style values, so a style and a string constant never share a
     * number.
     */
    public static final class string {
        /**
         * The abc_ entries are grouped by prefix and listed first. The numbers follow the order of
         * the lines, not the order of any later regrouping, so moving a line without renumbering
         * breaks the one-step sequence.
         */
        public static final int abc_action_bar_home_description = 5196;
        public static final int abc_action_bar_up_description = 5197;
        public static final int abc_action_menu_overflow_description = 5198;
        public static final int abc_action_mode_done = 5199;
        public static final int abc_activity_chooser_view_see_all = 5200;
        public static final int abc_activitychooserview_choose_application = 5201;
        public static final int abc_capital_off = 5202;
        public static final int abc_capital_on = 5203;
        public static final int abc_menu_alt_shortcut_label = 5204;
        public static final int abc_menu_ctrl_shortcut_label = 5205;
        public static final int abc_menu_delete_shortcut_label = 5206;
        public static final int abc_menu_enter_shortcut_label = 5207;
        public static final int abc_menu_function_shortcut_label = 5208;
        public static final int abc_menu_meta_shortcut_label = 5209;
        public static final int abc_menu_shift_shortcut_label = 5210;
        public static final int abc_menu_space_shortcut_label = 5211;
        public static final int abc_menu_sym_shortcut_label = 5212;
        public static final int abc_prepend_shortcut_label = 5213;
        public static final int abc_search_hint = 5214;
        public static final int abc_searchview_description_clear = 5215;
        public static final int abc_searchview_description_query = 5216;
        public static final int abc_searchview_description_search = 5217;
        public static final int abc_searchview_description_submit = 5218;
        public static final int abc_searchview_description_voice = 5219;
        public static final int abc_shareactionprovider_share_with = 5220;
        public static final int abc_shareactionprovider_share_with_application = 5221;
        public static final int abc_toolbar_collapse_description = 5222;
        /**
         * Here the abc_ block ends and other names begin. The number continues from 5222 to 5223
         * with no gap, so the blocks together form one unbroken range.
         */
        public static final int accept = 5223;
        public static final int accepted = 5224;
        public static final int account = 5225;
        public static final int account_has_in_progress_operations = 5226;
        public static final int account_information = 5227;
        public static final int account_num = 5228;
        public static final int account_number = 5229;
        public static final int account_suspended_error_msg = 5230;
        public static final int account_suspended_warning = 5231;
        public static final int action_not_permitted_message = 5232;
        public static final int action_settings = 5233;
        public static final int active = 5234;
        public static final int active_customers = 5235;
        public static final int add_customer = 5236;
        public static final int add_operator = 5237;
        public static final int additional_fees = 5238;
        public static final int additional_name = 5239;
        public static final int additional_names = 5240;
        public static final int address = 5241;
        public static final int address_type = 5242;
        public static final int admin = 5243;
        public static final int advanced_settings = 5244;
        public static final int all = 5245;
        public static final int all_mail = 5246;
        public static final int all_mails = 5247;
        /**
         * This name includes the digits 1583. Java identifiers may contain digits after the first
         * character, so the name is kept exactly as the resource defines it.
         */
        public static final int allow_pickup_requests_for_users_without_1583 = 5248;
        public static final int already_closed_account_message = 5249;
        public static final int always_consolidate_items_into_a_single_element = 5250;
        public static final int always_consolidate_items_into_single_shipment_hint_message = 5251;
        public static final int always_use_large_envelope_or_flat_packaging_type_when_generating_usps_letter_shipments = 5252;
        public static final int amount = 5253;
        /**
         * A lower-case underscore name like this one follows the same rule as the others. The
         * field name must match the resource name character for character, or a lookup by name
         * will not find it.
         */
        public static final int androidx_startup = 5254;
        public static final int app_name = 5255;
        public static final int appbar_scrolling_view_behavior = 5256;
        public static final int apply = 5257;
        public static final int approve_form_accepted = 5258;
        public static final int approve_form_declined = 5259;
        public static final int approve_form_not_found = 5260;
        public static final int approve_forms = 5261;
        public static final int area_id = 5262;
        public static final int area_id_hint_message = 5263;
        public static final int area_id_title = 5264;
        public static final int assi_mail = 5265;
        public static final int assign = 5266;
        public static final int assign_item_later_description = 5267;
        public static final int assign_later = 5268;
        public static final int assign_lower_case = 5269;
        public static final int assign_mail = 5270;
        public static final int assign_selected_description = 5271;
        public static final int assigned_mail = 5272;
        public static final int assigning_to = 5273;
        public static final int auto_generated_mailbox_msg = 5274;
        public static final int automatic_shipment_description = 5275;
        public static final int automatically_charge_customers_a_sales_tax = 5276;
        public static final int automatically_charge_customers_a_sales_tax_hint_message = 5277;
        public static final int available_for_pickup = 5278;
        public static final int back = 5279;
        public static final int back_to_home = 5280;
        public static final int barcode_already_exists = 5281;
        public static final int barcode_labels_hint_message = 5282;
        public static final int bearer = 5283;
        public static final int become_a_partner = 5284;
        public static final int billing = 5285;
        public static final int billing_information = 5286;
        public static final int biometric_activated = 5287;
        public static final int biometric_data_saved_fingerprint = 5288;
        public static final int biometric_login_subtitle = 5289;
        public static final int biometric_login_title = 5290;
        public static final int biometric_or_screen_lock_prompt_message = 5291;
        public static final int biometric_prompt_message = 5292;
        public static final int birth_date = 5293;
        public static final int black = 5294;
        public static final int blank = 5295;
        public static final int bottom_sheet_behavior = 5296;
        public static final int bottomsheet_action_collapse = 5297;
        public static final int bottomsheet_action_expand = 5298;
        public static final int bottomsheet_action_expand_halfway = 5299;
        public static final int bottomsheet_drag_handle_clicked = 5300;
        public static final int bottomsheet_drag_handle_content_description = 5301;
        public static final int broadcast_no_requests = 5302;
        public static final int broadcast_tabs_counters_customer = 5303;
        public static final int broadcast_tabs_counters_operation = 5304;
        public static final int broadcast_upload_action = 5305;
        public static final int business = 5306;
        public static final int business_hours = 5307;
        public static final int business_hours_hint = 5308;
        public static final int business_name = 5309;
        public static final int business_type = 5310;
        public static final int camera_grant = 5311;
        public static final int cancel = 5312;
        public static final int cancel_pickup_warning = 5313;
        public static final int cancel_request = 5314;
        public static final int cancel_request_reason_required = 5315;
        public static final int cancel_request_warning = 5316;
        public static final int cancellation_reason_is_required = 5317;
        public static final int cancelled = 5318;
        public static final int cannot_contain_spaces = 5319;
        public static final int cannot_delete_this_mail_locked_by_another_operator = 5320;
        public static final int cannot_start_scanning = 5321;
        public static final int capture = 5322;
        public static final int change = 5323;
        public static final int change_password = 5324;
        public static final int character_counter_content_description = 5325;
        public static final int character_counter_overflowed_content_description = 5326;
        public static final int character_counter_pattern = 5327;
        public static final int child_under_18 = 5328;
        public static final int choose = 5329;
        public static final int choose_sender_name = 5330;
        public static final int city = 5331;
        public static final int clear_text_end_icon_content_description = 5332;
        public static final int close = 5333;
        public static final int close_account = 5334;
        public static final int close_account_message = 5335;
        public static final int close_account_pending_shipments_error = 5336;
        public static final int close_requested = 5337;
        public static final int closed = 5338;
        public static final int closed_by = 5339;
        public static final int closes_at = 5340;
        public static final int closing_date = 5341;
        public static final int collapse_all = 5342;
        /**
         * This name is long and includes several library prefixes. It is still an ordinary int
         * constant, 5343, and carries no other meaning in this class.
         */
        public static final int com_google_firebase_crashlytics_mapping_file_id = 5343;
        public static final int comment = 5344;
        public static final int comment_optional = 5345;
        /**
         * The common_google_play_services_ entries, 5346 to 5360, sit together because of their
         * shared prefix. Adding one in the middle shifts the numbers of every string after it.
         */
        public static final int common_google_play_services_enable_button = 5346;
        public static final int common_google_play_services_enable_text = 5347;
        public static final int common_google_play_services_enable_title = 5348;
        public static final int common_google_play_services_install_button = 5349;
        public static final int common_google_play_services_install_text = 5350;
        public static final int common_google_play_services_install_title = 5351;
        public static final int common_google_play_services_notification_channel_name = 5352;
        public static final int common_google_play_services_notification_ticker = 5353;
        public static final int common_google_play_services_unknown_issue = 5354;
        public static final int common_google_play_services_unsupported_text = 5355;
        public static final int common_google_play_services_update_button = 5356;
        public static final int common_google_play_services_update_text = 5357;
        public static final int common_google_play_services_update_title = 5358;
        public static final int common_google_play_services_updating_text = 5359;
        public static final int common_google_play_services_wear_update_text = 5360;
        public static final int common_open_on_phone = 5361;
        public static final int common_signin_button_text = 5362;
        public static final int common_signin_button_text_long = 5363;
        public static final int complete_request_button = 5364;
        public static final int confirm = 5365;
        public static final int confirm_close_account_message = 5366;
        public static final int confirm_close_account_reason_message = 5367;
        public static final int confirm_delete_operator = 5368;
        public static final int confirm_device_credential_password = 5369;
        public static final int confirm_new_password = 5370;
        public static final int confirm_password = 5371;
        public static final int consent_form_delete_success_msg = 5372;
        public static final int consent_form_success_msg = 5373;
        public static final int consolidated_item_dimensions = 5374;
        public static final int consolidated_mail_item = 5375;
        public static final int consolidation = 5376;
        public static final int consolidation_cancel_failed = 5377;
        public static final int consolidation_canceled = 5378;
        public static final int consolidation_not_found = 5379;
        public static final int consolidation_operation_has_completed_successfully = 5380;
        public static final int consolidation_view_pager_description = 5381;
        public static final int contact_login_info = 5382;
        public static final int content = 5383;
        public static final int content_is_too_large_to_preview = 5384;
        public static final int continues = 5385;
        public static final int copy_return_address_message = 5386;
        public static final int copy_shipment_address_message = 5387;
        public static final int cost = 5388;
        public static final int crop = 5389;
        public static final int current_password = 5390;
        public static final int customer = 5391;
        public static final int customer_account_inactive = 5392;
        public static final int customer_account_locked = 5393;
        public static final int customer_account_suspended = 5394;
        public static final int customer_name = 5395;
        public static final int customer_profile = 5396;
        public static final int customers = 5397;
        public static final int daily_digest = 5398;
        public static final int dash = 5399;
        public static final int date = 5400;
        public static final int date_range = 5401;
        public static final int date_title = 5402;
        public static final int date_with_title = 5403;
        public static final int dates = 5404;
        public static final int declared_value_header = 5405;
        public static final int decline = 5406;
        public static final int decline_approve_form_question = 5407;
        public static final int declined = 5408;
        public static final int default_error_msg = 5409;
        public static final int default_server_down_message = 5410;
        public static final int default_web_client_id = 5411;
        public static final int delete = 5412;
        public static final int delete_back_image = 5413;
        public static final int delete_captured_images_title = 5414;
        public static final int delete_consent_form_confirmation_message = 5415;
        public static final int delete_front_image = 5416;
        public static final int delete_image = 5417;
        public static final int delete_item = 5418;
        public static final int delete_mail = 5419;
        public static final int delete_mail_option = 5420;
        public static final int delete_message = 5421;
        public static final int delete_the_captured_images_message = 5422;
        public static final int deleting_mail_failed = 5423;
        public static final int deleting_operator = 5424;
        public static final int description = 5425;
        public static final int deselect_all = 5426;
        public static final int details = 5427;
        public static final int detect = 5428;
        public static final int dimensions = 5429;
        public static final int disable_auto_approval_of_the_usps_form_1583 = 5430;
        public static final int disable_auto_approval_of_the_usps_hint_message = 5431;
        public static final int disable_biometric_login_warning = 5432;
        public static final int disable_operations_for_users_without_1583 = 5433;
        public static final int disabled = 5434;
        public static final int discard = 5435;
        /**
         * Here don_t stands for an apostrophe. Java identifiers cannot contain an apostrophe, so
         * it becomes an underscore in the field name.
         */
        public static final int don_t_show_this_again = 5436;
        public static final int done = 5437;
        public static final int download_failed = 5438;
        public static final int download_new_version = 5439;
        public static final int download_succeeded = 5440;
        /**
         * Short names such as dr and eng are kept as they are. Renaming a field here without
         * renaming the resource would break any lookup that relies on the name.
         */
        public static final int dr = 5441;
        public static final int drag_near_corners_to_adjust = 5442;
        public static final int duplicated_barcode = 5443;
        public static final int duplicated_barcode_with_barcode = 5444;
        public static final int edit = 5445;
        public static final int edit_back_image = 5446;
        public static final int edit_front_image = 5447;
        public static final int edit_height_message = 5448;
        public static final int edit_image = 5449;
        public static final int edit_length_message = 5450;
        public static final int edit_mail_option = 5451;
        public static final int edit_operator = 5452;
        public static final int edit_sender_name = 5453;
        public static final int edit_sender_name_message = 5454;
        public static final int edit_success_message = 5455;
        public static final int edit_thickness_message = 5456;
        public static final int edit_weight_message = 5457;
        public static final int edit_width_message = 5458;
        public static final int email = 5459;
        public static final int email_already_exists_error = 5460;
        public static final int email_error = 5461;
        public static final int employee = 5462;
        public static final int empty_dimensions_error = 5463;
        public static final int empty_field = 5464;
        public static final int enable_automated_mail_assignment = 5465;
        public static final int enable_automated_mail_assignment_hint_message = 5466;
        public static final int enable_local_pickup_fees = 5467;
        public static final int enable_the_ability_to_request_same_day_pickups = 5468;
        public static final int enabled = 5469;
        public static final int end_date = 5470;
        public static final int eng = 5471;
        public static final int enhance = 5472;
        public static final int enter_height_here = 5473;
        public static final int enter_length_here = 5474;
        public static final int enter_mail_id_here = 5475;
        public static final int enter_material_cost_here = 5476;
        public static final int enter_password_activate_biometrics = 5477;
        public static final int enter_reason_cancel_request = 5478;
        public static final int enter_required_field = 5479;
        public static final int enter_weight_here = 5480;
        public static final int enter_weight_lbs_here = 5481;
        public static final int enter_weight_oz_here = 5482;
        public static final int enter_width_here = 5483;
        public static final int envelope = 5484;
        public static final int error_a11y_label = 5485;
        public static final int error_billing_statement_already_charged = 5486;
        public static final int error_billing_statement_not_charge_type = 5487;
        /**
         * This is the last string value, 5488. A string added after it would take 5489. That still
         * leaves room before the first style value, 7148, so the two groups stay separate.
         */
        public static final int error_billing_statement_not_found = 5488;
    }
}
