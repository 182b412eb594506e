// Integer index constants for styleable attribute sets.
public final class R2 {

    /**
     * Each field is a static final int with a literal value, so Java treats it as a compile-time
     * constant. Callers compile the number into their own code instead of reading this field at
     * run time. If a value changes, every class that uses it must be recompiled, or it keeps the
     * old number. Because they are constants, these fields can also serve as switch case labels.
     */
    public static final class styleable {
        /**
         * The Badge block comes first in the listing but starts at 7506. That continues from
         * AspectRatioFrameLayout_resize_mode = 7505, the last line of the class. Read by value,
         * the run starts at ActionBar_background = 7262.
         */
        public static final int Badge_backgroundColor = 7506;
        public static final int Badge_badgeGravity = 7507;
        public static final int Badge_badgeRadius = 7508;
        public static final int Badge_badgeTextColor = 7509;
        public static final int Badge_badgeWidePadding = 7510;
        public static final int Badge_badgeWithTextRadius = 7511;
        public static final int Badge_horizontalOffset = 7512;
        public static final int Badge_horizontalOffsetWithText = 7513;
        public static final int Badge_maxCharacterCount = 7514;
        public static final int Badge_number = 7515;
        public static final int Badge_verticalOffset = 7516;
        public static final int Badge_verticalOffsetWithText = 7517;
        public static final int BaseProgressIndicator_android_indeterminate = 7518;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7519;
        public static final int BaseProgressIndicator_indicatorColor = 7520;
        public static final int BaseProgressIndicator_minHideDelay = 7521;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7522;
        public static final int BaseProgressIndicator_showDelay = 7523;
        public static final int BaseProgressIndicator_trackColor = 7524;
        public static final int BaseProgressIndicator_trackCornerRadius = 7525;
        public static final int BaseProgressIndicator_trackThickness = 7526;
        public static final int BottomAppBar_backgroundTint = 7527;
        public static final int BottomAppBar_elevation = 7528;
        public static final int BottomAppBar_fabAlignmentMode = 7529;
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 7530;
        public static final int BottomAppBar_fabAnchorMode = 7531;
        public static final int BottomAppBar_fabAnimationMode = 7532;
        public static final int BottomAppBar_fabCradleMargin = 7533;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7534;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7535;
        public static final int BottomAppBar_hideOnScroll = 7536;
        public static final int BottomAppBar_menuAlignmentMode = 7537;
        public static final int BottomAppBar_navigationIconTint = 7538;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7539;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7540;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7541;
        public static final int BottomAppBar_removeEmbeddedFabElevation = 7542;
        public static final int BottomNavigationView_android_minHeight = 7543;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7544;
        /**
         * Within a group, the android_ entries take the lowest numbers, ahead of the group's other
         * attributes. Among themselves they are not in name order. Here maxWidth is 7545,
         * maxHeight is 7546 and elevation is 7547, with backgroundTint following at 7548.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7547;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7546;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7545;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7548;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7549;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7550;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7551;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7552;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7553;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7554;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7555;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7556;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7557;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 7558;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 7559;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 7560;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7561;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7562;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7563;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7564;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7565;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7566;
        public static final int ButtonBarLayout_allowStacking = 7567;
        public static final int CameraBridgeViewBase_camera_id = 7568;
        public static final int CameraBridgeViewBase_show_fps = 7569;
        public static final int Capability_queryPatterns = 7570;
        public static final int Capability_shortcutMatchRequired = 7571;
        /**
         * minWidth is 7572 and minHeight is 7573, even though minHeight sorts first by name.
         * cardBackgroundColor then continues at 7574.
         */
        public static final int CardView_android_minHeight = 7573;
        public static final int CardView_android_minWidth = 7572;
        public static final int CardView_cardBackgroundColor = 7574;
        public static final int CardView_cardCornerRadius = 7575;
        public static final int CardView_cardElevation = 7576;
        public static final int CardView_cardMaxElevation = 7577;
        public static final int CardView_cardPreventCornerOverlap = 7578;
        public static final int CardView_cardUseCompatPadding = 7579;
        public static final int CardView_contentPadding = 7580;
        public static final int CardView_contentPaddingBottom = 7581;
        public static final int CardView_contentPaddingLeft = 7582;
        public static final int CardView_contentPaddingRight = 7583;
        public static final int CardView_contentPaddingTop = 7584;
        public static final int Carousel_carousel_backwardTransition = 7585;
        public static final int Carousel_carousel_emptyViewsBehavior = 7586;
        public static final int Carousel_carousel_firstView = 7587;
        public static final int Carousel_carousel_forwardTransition = 7588;
        public static final int Carousel_carousel_infinite = 7589;
        public static final int Carousel_carousel_nextState = 7590;
        public static final int Carousel_carousel_previousState = 7591;
        public static final int Carousel_carousel_touchUpMode = 7592;
        /**
         * 7593 is the highest value in the class and closes the run that starts at 7262.
         */
        public static final int Carousel_carousel_touchUp_dampeningFactor = 7593;
        /**
         * This entry appears in the middle of the list but has the value 7291, directly after the
         * ActionBar_ block (7262 to 7290). Numbers are assigned in order of the part before the
         * first underscore, so "ActionBar" comes before "ActionBarLayout". The order of lines here
         * does not follow numeric order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7291;
        public static final int ActionBar_background = 7262;
        public static final int ActionBar_backgroundSplit = 7263;
        public static final int ActionBar_backgroundStacked = 7264;
        public static final int ActionBar_contentInsetEnd = 7265;
        public static final int ActionBar_contentInsetEndWithActions = 7266;
        public static final int ActionBar_contentInsetLeft = 7267;
        public static final int ActionBar_contentInsetRight = 7268;
        public static final int ActionBar_contentInsetStart = 7269;
        public static final int ActionBar_contentInsetStartWithNavigation = 7270;
        public static final int ActionBar_customNavigationLayout = 7271;
        public static final int ActionBar_displayOptions = 7272;
        public static final int ActionBar_divider = 7273;
        public static final int ActionBar_elevation = 7274;
        public static final int ActionBar_height = 7275;
        public static final int ActionBar_hideOnContentScroll = 7276;
        public static final int ActionBar_homeAsUpIndicator = 7277;
        public static final int ActionBar_homeLayout = 7278;
        public static final int ActionBar_icon = 7279;
        public static final int ActionBar_indeterminateProgressStyle = 7280;
        public static final int ActionBar_itemPadding = 7281;
        public static final int ActionBar_logo = 7282;
        public static final int ActionBar_navigationMode = 7283;
        public static final int ActionBar_popupTheme = 7284;
        public static final int ActionBar_progressBarPadding = 7285;
        public static final int ActionBar_progressBarStyle = 7286;
        public static final int ActionBar_subtitle = 7287;
        public static final int ActionBar_subtitleTextStyle = 7288;
        public static final int ActionBar_title = 7289;
        public static final int ActionBar_titleTextStyle = 7290;
        public static final int ActionMenuItemView_android_minWidth = 7292;
        public static final int ActionMode_background = 7293;
        public static final int ActionMode_backgroundSplit = 7294;
        public static final int ActionMode_closeItemLayout = 7295;
        public static final int ActionMode_height = 7296;
        public static final int ActionMode_subtitleTextStyle = 7297;
        public static final int ActionMode_titleTextStyle = 7298;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7299;
        public static final int ActivityChooserView_initialActivityCount = 7300;
        /**
         * android_name is 7301, one below action at 7302, following the android_-first rule and
         * not name order.
         */
        public static final int ActivityNavigator_action = 7302;
        public static final int ActivityNavigator_android_name = 7301;
        public static final int ActivityNavigator_data = 7303;
        public static final int ActivityNavigator_dataPattern = 7304;
        public static final int ActivityNavigator_targetPackage = 7305;
        public static final int AlertDialog_android_layout = 7306;
        public static final int AlertDialog_buttonIconDimen = 7307;
        public static final int AlertDialog_buttonPanelSideLayout = 7308;
        public static final int AlertDialog_listItemLayout = 7309;
        public static final int AlertDialog_listLayout = 7310;
        public static final int AlertDialog_multiChoiceItemLayout = 7311;
        public static final int AlertDialog_showTitle = 7312;
        public static final int AlertDialog_singleChoiceItemLayout = 7313;
        /**
         * The six android_ entries of this group run dither 7314, visible 7315, variablePadding
         * 7316, constantSize 7317, enterFadeDuration 7318 and exitFadeDuration 7319. Alphabetical
         * order would give different numbers.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7317;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7314;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7318;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7319;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7316;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7315;
        public static final int AnimatedStateListDrawableItem_android_drawable = 7321;
        /**
         * android_id is 7320 and android_drawable is 7321, the reverse of their order in the
         * listing.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 7320;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7322;
        /**
         * The transition group runs drawable 7322, toId 7323, fromId 7324, reversible 7325. So
         * toId is numbered before fromId.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7324;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7325;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7323;
        /**
         * The states group (7334 to 7337) lies between AppBarLayout (7326 to 7333) and
         * AppBarLayout_Layout (7338 to 7340). "AppBarLayout" comes first as the shorter prefix,
         * and "AppBarLayoutStates" comes before "AppBarLayout_Layout" by the same prefix ordering.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7334;
        public static final int AppBarLayoutStates_state_collapsible = 7335;
        public static final int AppBarLayoutStates_state_liftable = 7336;
        public static final int AppBarLayoutStates_state_lifted = 7337;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 7338;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7339;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7340;
        /**
         * touchscreenBlocksFocus is 7327 and keyboardNavigationCluster is 7328, after
         * android_background at 7326. The non-android entries start at elevation = 7329.
         */
        public static final int AppBarLayout_android_background = 7326;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7328;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7327;
        public static final int AppBarLayout_elevation = 7329;
        public static final int AppBarLayout_expanded = 7330;
        public static final int AppBarLayout_liftOnScroll = 7331;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7332;
        public static final int AppBarLayout_statusBarForeground = 7333;
        public static final int AppCompatImageView_android_src = 7341;
        public static final int AppCompatImageView_srcCompat = 7342;
        public static final int AppCompatImageView_tint = 7343;
        public static final int AppCompatImageView_tintMode = 7344;
        public static final int AppCompatSeekBar_android_thumb = 7345;
        public static final int AppCompatSeekBar_tickMark = 7346;
        public static final int AppCompatSeekBar_tickMarkTint = 7347;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7348;
        /**
         * The android_ entries of this helper start with textAppearance at 7349, then drawableTop
         * 7350, drawableBottom 7351, drawableLeft 7352, drawableRight 7353, drawableStart 7354 and
         * drawableEnd 7355.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7351;
        public static final int AppCompatTextHelper_android_drawableEnd = 7355;
        public static final int AppCompatTextHelper_android_drawableLeft = 7352;
        public static final int AppCompatTextHelper_android_drawableRight = 7353;
        public static final int AppCompatTextHelper_android_drawableStart = 7354;
        public static final int AppCompatTextHelper_android_drawableTop = 7350;
        public static final int AppCompatTextHelper_android_textAppearance = 7349;
        /**
         * This group (7356 to 7377) has its own android_textAppearance at 7356, separate from
         * AppCompatTextHelper_android_textAppearance = 7349. The two names do not share a value.
         */
        public static final int AppCompatTextView_android_textAppearance = 7356;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7357;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7358;
        public static final int AppCompatTextView_autoSizePresetSizes = 7359;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7360;
        public static final int AppCompatTextView_autoSizeTextType = 7361;
        public static final int AppCompatTextView_drawableBottomCompat = 7362;
        public static final int AppCompatTextView_drawableEndCompat = 7363;
        public static final int AppCompatTextView_drawableLeftCompat = 7364;
        public static final int AppCompatTextView_drawableRightCompat = 7365;
        public static final int AppCompatTextView_drawableStartCompat = 7366;
        public static final int AppCompatTextView_drawableTint = 7367;
        public static final int AppCompatTextView_drawableTintMode = 7368;
        public static final int AppCompatTextView_drawableTopCompat = 7369;
        public static final int AppCompatTextView_emojiCompatEnabled = 7370;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7371;
        public static final int AppCompatTextView_fontFamily = 7372;
        public static final int AppCompatTextView_fontVariationSettings = 7373;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7374;
        public static final int AppCompatTextView_lineHeight = 7375;
        public static final int AppCompatTextView_textAllCaps = 7376;
        public static final int AppCompatTextView_textLocale = 7377;
        public static final int AppCompatTheme_actionBarDivider = 7380;
        public static final int AppCompatTheme_actionBarItemBackground = 7381;
        public static final int AppCompatTheme_actionBarPopupTheme = 7382;
        public static final int AppCompatTheme_actionBarSize = 7383;
        public static final int AppCompatTheme_actionBarSplitStyle = 7384;
        public static final int AppCompatTheme_actionBarStyle = 7385;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7386;
        public static final int AppCompatTheme_actionBarTabStyle = 7387;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7388;
        public static final int AppCompatTheme_actionBarTheme = 7389;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7390;
        public static final int AppCompatTheme_actionButtonStyle = 7391;
        public static final int AppCompatTheme_actionDropDownStyle = 7392;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7393;
        public static final int AppCompatTheme_actionMenuTextColor = 7394;
        public static final int AppCompatTheme_actionModeBackground = 7395;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7396;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7397;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7398;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7399;
        public static final int AppCompatTheme_actionModeCutDrawable = 7400;
        public static final int AppCompatTheme_actionModeFindDrawable = 7401;
        public static final int AppCompatTheme_actionModePasteDrawable = 7402;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7403;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7404;
        public static final int AppCompatTheme_actionModeShareDrawable = 7405;
        public static final int AppCompatTheme_actionModeSplitBackground = 7406;
        public static final int AppCompatTheme_actionModeStyle = 7407;
        public static final int AppCompatTheme_actionModeTheme = 7408;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7409;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7410;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7411;
        public static final int AppCompatTheme_activityChooserViewStyle = 7412;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7413;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7414;
        public static final int AppCompatTheme_alertDialogStyle = 7415;
        public static final int AppCompatTheme_alertDialogTheme = 7416;
        /**
         * The two android_ entries of AppCompatTheme hold 7378 (windowIsFloating) and 7379
         * (windowAnimationStyle). They sit before actionBarDivider = 7380, though they are listed
         * here in the middle of the group.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 7379;
        public static final int AppCompatTheme_android_windowIsFloating = 7378;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7417;
        public static final int AppCompatTheme_borderlessButtonStyle = 7418;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7419;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7420;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7421;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7422;
        public static final int AppCompatTheme_buttonBarStyle = 7423;
        public static final int AppCompatTheme_buttonStyle = 7424;
        public static final int AppCompatTheme_buttonStyleSmall = 7425;
        public static final int AppCompatTheme_checkboxStyle = 7426;
        public static final int AppCompatTheme_checkedTextViewStyle = 7427;
        public static final int AppCompatTheme_colorAccent = 7428;
        public static final int AppCompatTheme_colorBackgroundFloating = 7429;
        public static final int AppCompatTheme_colorButtonNormal = 7430;
        public static final int AppCompatTheme_colorControlActivated = 7431;
        public static final int AppCompatTheme_colorControlHighlight = 7432;
        public static final int AppCompatTheme_colorControlNormal = 7433;
        public static final int AppCompatTheme_colorError = 7434;
        public static final int AppCompatTheme_colorPrimary = 7435;
        public static final int AppCompatTheme_colorPrimaryDark = 7436;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7437;
        public static final int AppCompatTheme_controlBackground = 7438;
        public static final int AppCompatTheme_dialogCornerRadius = 7439;
        public static final int AppCompatTheme_dialogPreferredPadding = 7440;
        public static final int AppCompatTheme_dialogTheme = 7441;
        public static final int AppCompatTheme_dividerHorizontal = 7442;
        public static final int AppCompatTheme_dividerVertical = 7443;
        public static final int AppCompatTheme_dropDownListViewStyle = 7444;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7445;
        public static final int AppCompatTheme_editTextBackground = 7446;
        public static final int AppCompatTheme_editTextColor = 7447;
        public static final int AppCompatTheme_editTextStyle = 7448;
        public static final int AppCompatTheme_homeAsUpIndicator = 7449;
        public static final int AppCompatTheme_imageButtonStyle = 7450;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7451;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7452;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7453;
        public static final int AppCompatTheme_listDividerAlertDialog = 7454;
        public static final int AppCompatTheme_listMenuViewStyle = 7455;
        public static final int AppCompatTheme_listPopupWindowStyle = 7456;
        public static final int AppCompatTheme_listPreferredItemHeight = 7457;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7458;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7459;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7460;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7461;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7462;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7463;
        public static final int AppCompatTheme_panelBackground = 7464;
        public static final int AppCompatTheme_panelMenuListTheme = 7465;
        public static final int AppCompatTheme_panelMenuListWidth = 7466;
        public static final int AppCompatTheme_popupMenuStyle = 7467;
        public static final int AppCompatTheme_popupWindowStyle = 7468;
        public static final int AppCompatTheme_radioButtonStyle = 7469;
        public static final int AppCompatTheme_ratingBarStyle = 7470;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7471;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7472;
        public static final int AppCompatTheme_searchViewStyle = 7473;
        public static final int AppCompatTheme_seekBarStyle = 7474;
        public static final int AppCompatTheme_selectableItemBackground = 7475;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7476;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7477;
        public static final int AppCompatTheme_spinnerStyle = 7478;
        public static final int AppCompatTheme_switchStyle = 7479;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7480;
        public static final int AppCompatTheme_textAppearanceListItem = 7481;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7482;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7483;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7484;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7485;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7486;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7487;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7488;
        public static final int AppCompatTheme_textColorSearchUrl = 7489;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7490;
        public static final int AppCompatTheme_toolbarStyle = 7491;
        public static final int AppCompatTheme_tooltipForegroundColor = 7492;
        public static final int AppCompatTheme_tooltipFrameBackground = 7493;
        public static final int AppCompatTheme_viewInflaterClass = 7494;
        public static final int AppCompatTheme_windowActionBar = 7495;
        public static final int AppCompatTheme_windowActionBarOverlay = 7496;
        public static final int AppCompatTheme_windowActionModeOverlay = 7497;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7498;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7499;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7500;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7501;
        public static final int AppCompatTheme_windowMinWidthMajor = 7502;
        public static final int AppCompatTheme_windowMinWidthMinor = 7503;
        public static final int AppCompatTheme_windowNoTitle = 7504;
        /**
         * 7505 is the only entry in its group. It sits directly below Badge_backgroundColor =
         * 7506.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 7505;
    }
}
