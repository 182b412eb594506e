/**
 * Holds only compile-time int constants. It is final, has no methods, and is never meant to be
 * instantiated or extended.
 */
public final class R2 {
    /**
     * The nested class name is lowercase so references read as R2.string.name. Renaming it would
     * break every qualified reference at once.
     */
    public static final class string {
        /**
         * Values start at 0x1571 and rise by exactly one per line down to 0x175c on right_arrow.
         * That makes 492 constants (0x175c - 0x1571 = 0x1eb = 491, plus one), and no two share a
         * value. Each field is static final with a constant initializer, so javac copies the
         * number into every class that reads it. Changing a value here does not reach already
         * compiled callers until they are recompiled.
         */
        public static final int error_closed_account = 0x1571;
        public static final int error_force_card_change_account = 0x1572;
        public static final int error_icon_content_description = 0x1573;
        public static final int error_inactive_account = 0x1574;
        public static final int error_local_pickup_search_required = 0x1575;
        public static final int error_locked_account = 0x1576;
        public static final int error_message_duplicated_barcode = 0x1577;
        public static final int error_message_invalid_params = 0x1578;
        public static final int error_no_items_found_for_account = 0x1579;
        public static final int error_payment_profile_not_found = 0x157a;
        public static final int error_picked_up_by_min_chars = 0x157b;
        public static final int error_picked_up_by_required = 0x157c;
        public static final int error_suspended_account = 0x157d;
        public static final int estimated_total_header = 0x157e;
        public static final int estimated_total_message = 0x157f;
        /**
         * The step from 0x157f on the line above to 0x1580 here is still +1. Only the lower hex
         * digit wraps, and the sequence has no gap.
         */
        public static final int exo_controls_fastforward_description = 0x1580;
        public static final int exo_controls_next_description = 0x1581;
        public static final int exo_controls_pause_description = 0x1582;
        public static final int exo_controls_play_description = 0x1583;
        public static final int exo_controls_previous_description = 0x1584;
        public static final int exo_controls_repeat_all_description = 0x1585;
        public static final int exo_controls_repeat_off_description = 0x1586;
        public static final int exo_controls_repeat_one_description = 0x1587;
        public static final int exo_controls_rewind_description = 0x1588;
        public static final int exo_controls_shuffle_description = 0x1589;
        public static final int exo_controls_stop_description = 0x158a;
        /**
         * expand_all, export and exposed_dropdown_menu_content_description follow name order, as
         * the whole list does. Keeping that order makes the one-per-line increment easy to check
         * by eye.
         */
        public static final int expand_all = 0x158b;
        public static final int export = 0x158c;
        public static final int exposed_dropdown_menu_content_description = 0x158d;
        public static final int fab_transformation_scrim_behavior = 0x158e;
        public static final int fab_transformation_sheet_behavior = 0x158f;
        public static final int face_id = 0x1590;
        public static final int face_or_screen_lock_prompt_message = 0x1591;
        public static final int face_prompt_message = 0x1592;
        /**
         * face_id and face_or_screen_lock_prompt_message sort before facebook because '_' precedes
         * 'b' in character order. They are distinct constants with distinct values.
         */
        public static final int facebook = 0x1593;
        public static final int facebook_placeholder = 0x1594;
        public static final int failed_recycle = 0x1595;
        public static final int failed_shred = 0x1596;
        public static final int failed_upload = 0x1597;
        public static final int favicon = 0x1598;
        public static final int fcm_fallback_notification_channel_label = 0x1599;
        public static final int field_is_empty_error = 0x159a;
        public static final int file_not_found_message = 0x159b;
        public static final int fill_out_mail_dimensions = 0x159c;
        public static final int filter = 0x159d;
        public static final int filters_sorts = 0x159e;
        public static final int fingerprint_dialog_icon_description = 0x159f;
        public static final int fingerprint_dialog_touch_sensor = 0x15a0;
        public static final int fingerprint_error_hw_not_available = 0x15a1;
        public static final int fingerprint_error_hw_not_present = 0x15a2;
        public static final int fingerprint_error_lockout = 0x15a3;
        public static final int fingerprint_error_no_fingerprints = 0x15a4;
        public static final int fingerprint_error_user_canceled = 0x15a5;
        public static final int fingerprint_not_recognized = 0x15a6;
        public static final int fingerprint_or_screen_lock_prompt_message = 0x15a7;
        public static final int fingerprint_prompt_message = 0x15a8;
        public static final int firebase_database_url = 0x15a9;
        public static final int first_name = 0x15aa;
        public static final int flagged_mail = 0x15ab;
        public static final int force_update_msg = 0x15ac;
        public static final int force_update_title = 0x15ad;
        public static final int forget_password = 0x15ae;
        public static final int forgot_password_question = 0x15af;
        public static final int form_received = 0x15b0;
        public static final int form_status = 0x15b1;
        public static final int forward = 0x15b2;
        public static final int from = 0x15b3;
        public static final int front = 0x15b4;
        /**
         * This is the only name here with an uppercase letter. Java names are case-sensitive, so
         * references must spell gcmDefault... exactly as gcm_defaultSenderId.
         */
        public static final int gcm_defaultSenderId = 0x15b5;
        public static final int generate_report = 0x15b6;
        public static final int generic_error_no_device_credential = 0x15b7;
        public static final int generic_error_no_keyguard = 0x15b8;
        public static final int generic_error_user_canceled = 0x15b9;
        public static final int go_to_settings = 0x15ba;
        /**
         * Holds an int identifier, 0x15bb, not the key text itself. The same is true of the other
         * google_ and firebase_ entries around it.
         */
        public static final int google_api_key = 0x15bb;
        public static final int google_app_id = 0x15bc;
        public static final int google_crash_reporting_api_key = 0x15bd;
        public static final int google_storage_bucket = 0x15be;
        public static final int group_by_title = 0x15bf;
        public static final int handle_invalid_action = 0x15c0;
        public static final int handling_label = 0x15c1;
        public static final int hash = 0x15c2;
        public static final int height = 0x15c3;
        public static final int height_env_max = 0x15c4;
        public static final int height_env_min = 0x15c5;
        public static final int height_in = 0x15c6;
        public static final int height_package_max = 0x15c7;
        public static final int height_package_min = 0x15c8;
        public static final int hide_bottom_view_on_scroll_behavior = 0x15c9;
        public static final int hide_mailbox_number = 0x15ca;
        public static final int home_search_hint = 0x15cb;
        public static final int home_toolbar_color = 0x15cc;
        public static final int hours = 0x15cd;
        public static final int hours_overlapping = 0x15ce;
        public static final int hr = 0x15cf;
        public static final int icon_content_description = 0x15d0;
        public static final int id_verification = 0x15d1;
        public static final int id_verification_accepted = 0x15d2;
        public static final int id_verification_declined = 0x15d3;
        public static final int id_verification_not_found = 0x15d4;
        public static final int image_error_msg = 0x15d5;
        public static final int image_type_error_msg = 0x15d6;
        public static final int in = 0x15d7;
        public static final int inactive = 0x15d8;
        public static final int inch_unit = 0x15d9;
        public static final int incorrect_credentials = 0x15da;
        public static final int incorrect_old_password = 0x15db;
        public static final int incorrect_password = 0x15dc;
        public static final int individual = 0x15dd;
        public static final int information = 0x15de;
        public static final int information_capital = 0x15df;
        public static final int insurance_value_header = 0x15e0;
        public static final int insured_validator_text = 0x15e1;
        public static final int invalid_barcode_less_than_6_digits = 0x15e2;
        public static final int invalid_decimal_number = 0x15e3;
        public static final int invalid_dimension = 0x15e4;
        public static final int invalid_dimensions = 0x15e5;
        public static final int invalid_email = 0x15e6;
        public static final int invalid_email_address = 0x15e7;
        public static final int invalid_email_format = 0x15e8;
        public static final int invalid_facebook = 0x15e9;
        public static final int invalid_favicon = 0x15ea;
        public static final int invalid_height = 0x15eb;
        public static final int invalid_hour_range = 0x15ec;
        public static final int invalid_image_size = 0x15ed;
        public static final int invalid_inputs = 0x15ee;
        public static final int invalid_inputs_russian_chinese = 0x15ef;
        public static final int invalid_length = 0x15f0;
        public static final int invalid_logo = 0x15f1;
        public static final int invalid_mailbox_number_of_digits = 0x15f2;
        public static final int invalid_mailbox_number_range = 0x15f3;
        public static final int invalid_name_inputs = 0x15f4;
        public static final int invalid_password = 0x15f5;
        public static final int invalid_password_format = 0x15f6;
        public static final int invalid_phone = 0x15f7;
        public static final int invalid_range = 0x15f8;
        public static final int invalid_reset_password_link = 0x15f9;
        public static final int invalid_sales_tax_inputs = 0x15fa;
        public static final int invalid_support_phone = 0x15fb;
        public static final int invalid_text_inputs = 0x15fc;
        public static final int invalid_title = 0x15fd;
        public static final int invalid_twitter = 0x15fe;
        public static final int invalid_weight = 0x15ff;
        /**
         * invalid_weight above is 0x15ff and this is 0x1600. The carry into the third hex digit
         * keeps the +1 step, so the sequence stays contiguous.
         */
        public static final int invalid_width = 0x1600;
        public static final int invoice_id = 0x1601;
        public static final int item = 0x1602;
        /**
         * item_already_assigned (0x1603) and item_is_already_assigned (0x1609) are separate
         * constants with separate values. Comparing by value tells them apart, so swapping one
         * name for the other changes which entry is used.
         */
        public static final int item_already_assigned = 0x1603;
        public static final int item_already_flagged = 0x1604;
        public static final int item_already_unflagged = 0x1605;
        public static final int item_count = 0x1606;
        public static final int item_deleted_successfully = 0x1607;
        public static final int item_does_not_exist = 0x1608;
        /**
         * Pairs with item_already_assigned above. The names differ only by "is", and the values
         * differ by 6.
         */
        public static final int item_is_already_assigned = 0x1609;
        public static final int item_is_successfully_assigned = 0x160a;
        public static final int item_lowercase_with_question_mark = 0x160b;
        public static final int item_not_found = 0x160c;
        public static final int item_not_found_error = 0x160d;
        public static final int item_view_role_description = 0x160e;
        public static final int items = 0x160f;
        /**
         * Plural counterpart of item_is_already_assigned (0x1609). It is a different constant,
         * 0x1610, and is not derived from the singular one.
         */
        public static final int items_are_already_assigned = 0x1610;
        public static final int items_are_successfully_assigned = 0x1611;
        public static final int items_deleted_successfully = 0x1612;
        public static final int items_do_not_exist = 0x1613;
        public static final int items_later_description = 0x1614;
        public static final int items_lowercase_with_question_mark = 0x1615;
        public static final int label_title = 0x1616;
        public static final int landscape = 0x1617;
        public static final int large_envelope = 0x1618;
        public static final int large_field_value_error = 0x1619;
        public static final int last_name = 0x161a;
        public static final int learn_more_about_virtual_mailboxes = 0x161b;
        public static final int left_arrow = 0x161c;
        public static final int length = 0x161d;
        public static final int length_env_max = 0x161e;
        public static final int length_env_min = 0x161f;
        public static final int length_in = 0x1620;
        public static final int length_in_inch_unit = 0x1621;
        public static final int length_package_max = 0x1622;
        public static final int length_package_min = 0x1623;
        public static final int less = 0x1624;
        public static final int license_fee = 0x1625;
        public static final int limited_reached = 0x1626;
        public static final int loading = 0x1627;
        public static final int local_pickup = 0x1628;
        public static final int local_pickup_confirmation_message = 0x1629;
        public static final int local_pickup_message = 0x162a;
        public static final int local_pickup_msg = 0x162b;
        public static final int local_pickup_success_message = 0x162c;
        public static final int locked_item_message = 0x162d;
        public static final int locked_request_button = 0x162e;
        public static final int login = 0x162f;
        public static final int login_message = 0x1630;
        public static final int logo = 0x1631;
        public static final int logout_message = 0x1632;
        public static final int logout_option = 0x1633;
        public static final int m3_sys_motion_easing_emphasized = 0x1634;
        public static final int m3_sys_motion_easing_emphasized_accelerate = 0x1635;
        public static final int m3_sys_motion_easing_emphasized_decelerate = 0x1636;
        public static final int m3_sys_motion_easing_emphasized_path_data = 0x1637;
        public static final int m3_sys_motion_easing_legacy = 0x1638;
        public static final int m3_sys_motion_easing_legacy_accelerate = 0x1639;
        public static final int m3_sys_motion_easing_legacy_decelerate = 0x163a;
        public static final int m3_sys_motion_easing_linear = 0x163b;
        public static final int m3_sys_motion_easing_standard = 0x163c;
        public static final int m3_sys_motion_easing_standard_accelerate = 0x163d;
        public static final int m3_sys_motion_easing_standard_decelerate = 0x163e;
        public static final int magazine = 0x163f;
        public static final int magazine_cover = 0x1640;
        public static final int mail = 0x1641;
        public static final int mail_box = 0x1642;
        public static final int mail_cannot_be_assigned = 0x1643;
        public static final int mail_deleted = 0x1644;
        public static final int mail_flagged = 0x1645;
        public static final int mail_history = 0x1646;
        public static final int mail_id = 0x1647;
        public static final int mail_id_already_exists = 0x1648;
        public static final int mail_id_error = 0x1649;
        public static final int mail_id_is_required = 0x164a;
        public static final int mail_id_overlay = 0x164b;
        /**
         * The two mail_id length names mention six and eighteen only in the identifier. The
         * constants themselves are just 0x164c and 0x164d and carry no length rule.
         */
        public static final int mail_id_should_not_be_less_than_six_characters = 0x164c;
        public static final int mail_id_should_not_be_more_than_eighteen_characters = 0x164d;
        public static final int mail_item_id = 0x164e;
        public static final int mail_item_with_removed_image_error = 0x164f;
        public static final int mail_items = 0x1650;
        public static final int mail_management = 0x1651;
        /**
         * The name is spelled mail_managment, unlike mail_management above. References must use
         * this exact spelling.
         */
        public static final int mail_managment_search_hint = 0x1652;
        public static final int mail_type = 0x1653;
        public static final int mail_type_package = 0x1654;
        public static final int mail_unflagged = 0x1655;
        public static final int mail_will_be_deleted = 0x1656;
        public static final int mailbox = 0x1657;
        public static final int mailbox_hint = 0x1658;
        public static final int mailbox_name_or_email = 0x1659;
        public static final int mailbox_number = 0x165a;
        public static final int mailbox_number_already_exists_error = 0x165b;
        public static final int mailbox_number_or_name = 0x165c;
        public static final int mailbox_number_small_case = 0x165d;
        public static final int mailbox_number_tab = 0x165e;
        public static final int mailbox_number_title = 0x165f;
        public static final int mailbox_or_name = 0x1660;
        public static final int mailbox_range_error = 0x1661;
        public static final int mailbox_settings = 0x1662;
        public static final int mark_as_picked_up = 0x1663;
        public static final int material_clock_display_divider = 0x1664;
        public static final int material_clock_toggle_content_description = 0x1665;
        public static final int material_cost_dollar_sign = 0x1666;
        public static final int material_cost_is_required = 0x1667;
        public static final int material_hour_selection = 0x1668;
        public static final int material_hour_suffix = 0x1669;
        public static final int material_minute_selection = 0x166a;
        public static final int material_minute_suffix = 0x166b;
        public static final int material_motion_easing_accelerated = 0x166c;
        public static final int material_motion_easing_decelerated = 0x166d;
        public static final int material_motion_easing_emphasized = 0x166e;
        public static final int material_motion_easing_linear = 0x166f;
        public static final int material_motion_easing_standard = 0x1670;
        public static final int material_slider_range_end = 0x1671;
        public static final int material_slider_range_start = 0x1672;
        public static final int material_timepicker_am = 0x1673;
        public static final int material_timepicker_clock_mode_description = 0x1674;
        public static final int material_timepicker_hour = 0x1675;
        public static final int material_timepicker_minute = 0x1676;
        public static final int material_timepicker_pm = 0x1677;
        public static final int material_timepicker_select_time = 0x1678;
        public static final int material_timepicker_text_input_mode_description = 0x1679;
        public static final int max_selection_reached = 0x167a;
        public static final int max_shipping_margin_error = 0x167b;
        public static final int maximum_scanned_images_hint = 0x167c;
        public static final int mid_name_optional = 0x167d;
        public static final int miss = 0x167e;
        public static final int monthly_subscription = 0x167f;
        public static final int more_than_20_images_error_msg = 0x1680;
        public static final int more_than_20_pages_error_msg = 0x1681;
        public static final int mr = 0x1682;
        public static final int mrs = 0x1683;
        public static final int ms = 0x1684;
        public static final int mtrl_badge_numberless_content_description = 0x1685;
        public static final int mtrl_checkbox_button_icon_path_checked = 0x1686;
        public static final int mtrl_checkbox_button_icon_path_group_name = 0x1687;
        public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x1688;
        public static final int mtrl_checkbox_button_icon_path_name = 0x1689;
        public static final int mtrl_checkbox_button_path_checked = 0x168a;
        public static final int mtrl_checkbox_button_path_group_name = 0x168b;
        public static final int mtrl_checkbox_button_path_name = 0x168c;
        public static final int mtrl_checkbox_button_path_unchecked = 0x168d;
        public static final int mtrl_checkbox_state_description_checked = 0x168e;
        public static final int mtrl_checkbox_state_description_indeterminate = 0x168f;
        public static final int mtrl_checkbox_state_description_unchecked = 0x1690;
        public static final int mtrl_chip_close_icon_content_description = 0x1691;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x1692;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x1693;
        public static final int mtrl_picker_a11y_next_month = 0x1694;
        public static final int mtrl_picker_a11y_prev_month = 0x1695;
        public static final int mtrl_picker_announce_current_selection = 0x1696;
        public static final int mtrl_picker_cancel = 0x1697;
        public static final int mtrl_picker_confirm = 0x1698;
        public static final int mtrl_picker_date_header_selected = 0x1699;
        public static final int mtrl_picker_date_header_title = 0x169a;
        public static final int mtrl_picker_date_header_unselected = 0x169b;
        public static final int mtrl_picker_day_of_week_column_header = 0x169c;
        public static final int mtrl_picker_invalid_format = 0x169d;
        public static final int mtrl_picker_invalid_format_example = 0x169e;
        public static final int mtrl_picker_invalid_format_use = 0x169f;
        public static final int mtrl_picker_invalid_range = 0x16a0;
        public static final int mtrl_picker_navigate_to_year_description = 0x16a1;
        public static final int mtrl_picker_out_of_range = 0x16a2;
        public static final int mtrl_picker_range_header_only_end_selected = 0x16a3;
        public static final int mtrl_picker_range_header_only_start_selected = 0x16a4;
        public static final int mtrl_picker_range_header_selected = 0x16a5;
        public static final int mtrl_picker_range_header_title = 0x16a6;
        public static final int mtrl_picker_range_header_unselected = 0x16a7;
        public static final int mtrl_picker_save = 0x16a8;
        public static final int mtrl_picker_text_input_date_hint = 0x16a9;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x16aa;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x16ab;
        public static final int mtrl_picker_text_input_day_abbr = 0x16ac;
        public static final int mtrl_picker_text_input_month_abbr = 0x16ad;
        public static final int mtrl_picker_text_input_year_abbr = 0x16ae;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x16af;
        public static final int mtrl_picker_toggle_to_day_selection = 0x16b0;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x16b1;
        public static final int mtrl_picker_toggle_to_year_selection = 0x16b2;
        public static final int mtrl_switch_thumb_group_name = 0x16b3;
        public static final int mtrl_switch_thumb_path_checked = 0x16b4;
        public static final int mtrl_switch_thumb_path_morphing = 0x16b5;
        public static final int mtrl_switch_thumb_path_name = 0x16b6;
        public static final int mtrl_switch_thumb_path_pressed = 0x16b7;
        public static final int mtrl_switch_thumb_path_unchecked = 0x16b8;
        public static final int mtrl_switch_track_decoration_path = 0x16b9;
        public static final int mtrl_switch_track_path = 0x16ba;
        public static final int mtrl_timepicker_cancel = 0x16bb;
        public static final int mtrl_timepicker_confirm = 0x16bc;
        public static final int name = 0x16bd;
        public static final int name_mailbox_or_mail_id = 0x16be;
        public static final int name_or_mailbox = 0x16bf;
        public static final int name_tab = 0x16c0;
        public static final int nav_app_bar_navigate_up_description = 0x16c1;
        public static final int nav_app_bar_open_drawer_description = 0x16c2;
        public static final int navigation_drawer_close = 0x16c3;
        public static final int navigation_drawer_open = 0x16c4;
        public static final int new_consent_notifications = 0x16c5;
        public static final int new_customers = 0x16c6;
        public static final int new_customers_notifications = 0x16c7;
        public static final int new_item = 0x16c8;
        public static final int new_mail = 0x16c9;
        public static final int new_mails = 0x16ca;
        public static final int new_operations = 0x16cb;
        public static final int new_operations_notifications = 0x16cc;
        public static final int new_password = 0x16cd;
        public static final int new_password_error = 0x16ce;
        public static final int next = 0x16cf;
        public static final int no = 0x16d0;
        public static final int no_billing_information_yet = 0x16d1;
        public static final int no_internet_connection = 0x16d2;
        public static final int no_items_assigned_message = 0x16d3;
        public static final int no_requests_found = 0x16d4;
        public static final int no_result_matching = 0x16d5;
        public static final int no_result_matching_with_your_filters = 0x16d6;
        public static final int no_results = 0x16d7;
        public static final int no_taxable_service_selected = 0x16d8;
        public static final int no_uploaded_items_from_this_account_yet = 0x16d9;
        /**
         * non_match_passwords (0x16da), passwords_not_match (0x16fc) and passwords_not_matching
         * (0x16fd) are three distinct values. Code that tests for one of them does not match the
         * others.
         */
        public static final int non_match_passwords = 0x16da;
        public static final int not_available_item_message = 0x16db;
        public static final int not_found_mail = 0x16dc;
        public static final int not_insured_validator_text = 0x16dd;
        public static final int not_now = 0x16de;
        public static final int not_uploaded_message = 0x16df;
        public static final int notice_period = 0x16e0;
        public static final int number_of_items = 0x16e1;
        public static final int number_recipients = 0x16e2;
        public static final int off = 0x16e3;
        public static final int ok = 0x16e4;
        public static final int old_password_error = 0x16e5;
        public static final int on = 0x16e6;
        public static final int one_item = 0x16e7;
        public static final int one_recipient = 0x16e8;
        public static final int online_notary = 0x16e9;
        public static final int only_numbers_and_letters_error = 0x16ea;
        public static final int only_positive_decimals_allowed = 0x16eb;
        public static final int opens_at = 0x16ec;
        public static final int operations = 0x16ed;
        /**
         * operator is a legal Java identifier, as are in and from above, so none of these needs
         * escaping.
         */
        public static final int operator = 0x16ee;
        public static final int operator_blocked = 0x16ef;
        public static final int operator_not_found = 0x16f0;
        public static final int operator_not_found_error_msg = 0x16f1;
        public static final int operators = 0x16f2;
        public static final int other = 0x16f3;
        public static final int overlap_range_error = 0x16f4;
        public static final int owner = 0x16f5;
        public static final int package_label = 0x16f6;
        public static final int pages = 0x16f7;
        public static final int password = 0x16f8;
        public static final int password_8_chars = 0x16f9;
        public static final int password_required = 0x16fa;
        public static final int password_toggle_content_description = 0x16fb;
        /**
         * passwords_not_match and passwords_not_matching on the next line differ by one value only
         * because they are adjacent in name order. Nothing else links them.
         */
        public static final int passwords_not_match = 0x16fc;
        public static final int passwords_not_matching = 0x16fd;
        public static final int past_shipment = 0x16fe;
        public static final int path_password_eye = 0x16ff;
        /**
         * path_password_eye above is 0x16ff and this is 0x1700. The carry keeps the step at one.
         */
        public static final int path_password_eye_mask_strike_through = 0x1700;
        public static final int path_password_eye_mask_visible = 0x1701;
        public static final int path_password_strike_through = 0x1702;
        public static final int payment_complete = 0x1703;
        public static final int payment_gateway_error = 0x1704;
        public static final int payment_gateway_error_msg = 0x1705;
        public static final int pdf_error_msg = 0x1706;
        public static final int pdf_error_size = 0x1707;
        public static final int pending_mail = 0x1708;
        public static final int pending_shipments = 0x1709;
        public static final int per_request = 0x170a;
        public static final int percentage_symbol = 0x170b;
        public static final int permission_required = 0x170c;
        public static final int personal_information = 0x170d;
        public static final int phone = 0x170e;
        public static final int picked_up_by = 0x170f;
        public static final int pickup = 0x1710;
        public static final int pickup_all_items = 0x1711;
        public static final int pickup_appointment = 0x1712;
        public static final int pickup_instructions = 0x1713;
        public static final int pickup_not_found = 0x1714;
        public static final int picture_of_a_barcode = 0x1715;
        public static final int picture_of_question_mark_helper_icon = 0x1716;
        public static final int plan = 0x1717;
        public static final int please_enter_shipment_tracking_number = 0x1718;
        public static final int please_grant_camera = 0x1719;
        public static final int please_select_back_image = 0x171a;
        public static final int please_specify_number_of_digits = 0x171b;
        public static final int please_specify_the_range = 0x171c;
        public static final int pmb = 0x171d;
        public static final int portrait = 0x171e;
        public static final int postcard = 0x171f;
        public static final int postcard_back = 0x1720;
        public static final int postcard_front = 0x1721;
        public static final int evribex_operator = 0x1722;
        public static final int prepare_camera_message = 0x1723;
        public static final int press_again_logout = 0x1724;
        public static final int proceed = 0x1725;
        public static final int process = 0x1726;
        public static final int processed_by = 0x1727;
        public static final int prof = 0x1728;
        public static final int profile = 0x1729;
        public static final int project_id = 0x172a;
        /**
         * A long identifier like this is still a single int, 0x172b. Its length has no effect on
         * the value or on the compiled size of callers that read it.
         */
        public static final int provide_the_reason_below_and_a_psm_team_member_will_reach_out_to_the_customer = 0x172b;
        public static final int psm_support = 0x172c;
        public static final int random = 0x172d;
        public static final int ready_for_shipment = 0x172e;
        public static final int reason = 0x172f;
        public static final int received = 0x1730;
        public static final int recipient = 0x1731;
        public static final int recipient_label = 0x1732;
        public static final int recipient_name = 0x1733;
        public static final int recipient_number = 0x1734;
        public static final int recipients = 0x1735;
        public static final int recycle = 0x1736;
        public static final int recycle_selected = 0x1737;
        public static final int ref_num = 0x1738;
        public static final int refresh_text = 0x1739;
        public static final int relation = 0x173a;
        public static final int reopen_account = 0x173b;
        public static final int reports = 0x173c;
        public static final int request_is_not_available_anymore = 0x173d;
        public static final int requests = 0x173e;
        public static final int required_address = 0x173f;
        public static final int required_business_name = 0x1740;
        public static final int required_email = 0x1741;
        public static final int required_field = 0x1742;
        public static final int required_fields = 0x1743;
        public static final int required_first_name = 0x1744;
        public static final int required_height = 0x1745;
        public static final int required_last_name = 0x1746;
        public static final int required_length = 0x1747;
        public static final int required_name = 0x1748;
        public static final int required_phone = 0x1749;
        public static final int required_username = 0x174a;
        public static final int required_weight = 0x174b;
        public static final int required_width = 0x174c;
        public static final int rescan = 0x174d;
        public static final int rescanned_images = 0x174e;
        public static final int reset = 0x174f;
        public static final int reset_password_success_message = 0x1750;
        public static final int retake = 0x1751;
        public static final int retaking_image = 0x1752;
        public static final int retaking_the_back_image = 0x1753;
        public static final int retry = 0x1754;
        public static final int return_address_header = 0x1755;
        public static final int return_dialog_message = 0x1756;
        public static final int return_dialog_title = 0x1757;
        public static final int return_failed_message = 0x1758;
        public static final int return_mail = 0x1759;
        public static final int return_success_message = 0x175a;
        /**
         * revenue (0x175b) and right_arrow (0x175c) close the run. 0x175c is the highest value in
         * this class and 0x1571 on error_closed_account is the lowest.
         */
        public static final int revenue = 0x175b;
        /**
         * Last constant in the class. Any value added after it and still meant to keep the
         * one-per-line rule would be 0x175d.
         */
        public static final int right_arrow = 0x175c;
    }
}
