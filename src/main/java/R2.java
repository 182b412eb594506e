// Integer index constants for styleable attribute sets.
public final class R2 {
    /**
     * Nested holder of int fields that callers read as R2.styleable.NAME. Each field is static
     * final with a literal initializer, so Java treats it as a compile-time constant. javac copies
     * the number into every class that reads it, so a changed value reaches those classes only
     * after they are recompiled. The same rule lets these names serve as case labels in a switch.
     * Values here run from 7262 to 9213 and are not declared in numeric order. The run also skips
     * two stretches, so no code should assume the numbers are contiguous or follow name order.
     */
    public static final class styleable {

        /**
         * The Badge_ run occupies 7506 through 7517, one value per line in declaration order, so
         * the first entry is 7506 and the twelfth is 7517. By value it directly follows
         * AspectRatioFrameLayout_resize_mode at 7505, which is declared much further down, after
         * the AppCompatTheme block.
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
        /**
         * The BaseProgressIndicator_ run takes 7518 to 7526, nine values. The single
         * android_-prefixed entry holds the lowest number, 7518, and the unprefixed names follow
         * it in name order.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 7518;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7519;
        public static final int BaseProgressIndicator_indicatorColor = 7520;
        public static final int BaseProgressIndicator_minHideDelay = 7521;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7522;
        public static final int BaseProgressIndicator_showDelay = 7523;
        public static final int BaseProgressIndicator_trackColor = 7524;
        public static final int BaseProgressIndicator_trackCornerRadius = 7525;
        public static final int BaseProgressIndicator_trackThickness = 7526;
        /**
         * The BottomAppBar_ run spans 7527 to 7542, sixteen values in declaration order.
         * BottomAppBar_elevation is 7528, while ActionBar_elevation is 7274 and
         * AppBarLayout_elevation is 7329, so an identical suffix in another group never means the
         * same number.
         */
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
        /**
         * These two BottomNavigationView_ values, 7543 and 7544, sit between the BottomAppBar_ run
         * ending at 7542 and the BottomSheetBehavior_Layout_ run starting at 7545.
         */
        public static final int BottomNavigationView_android_minHeight = 7543;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7544;
        /**
         * In this group declaration order and value order run opposite ways for the three
         * android_-prefixed entries: maxWidth is 7545, maxHeight 7546 and elevation 7547. Ordering
         * these names alphabetically therefore does not order their numbers.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7547;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7546;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7545;
        /**
         * After the three android_ entries at 7545 to 7547, the unprefixed
         * BottomSheetBehavior_Layout_ names count up from 7548 in declaration order to
         * shapeAppearanceOverlay at 7566, giving the group twenty-two values in all.
         */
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
        /**
         * ButtonBarLayout_ has a single entry, 7567, between the end of the
         * BottomSheetBehavior_Layout_ run at 7566 and the CameraBridgeViewBase_ pair at 7568 and
         * 7569.
         */
        public static final int ButtonBarLayout_allowStacking = 7567;
        public static final int CameraBridgeViewBase_camera_id = 7568;
        public static final int CameraBridgeViewBase_show_fps = 7569;
        /**
         * The Capability_ pair takes 7570 and 7571, immediately before the CardView_ run begins at
         * 7572.
         */
        public static final int Capability_queryPatterns = 7570;
        public static final int Capability_shortcutMatchRequired = 7571;
        /**
         * The android_ pair is numbered against declaration order: android_minWidth is 7572, one
         * below android_minHeight at 7573. The unprefixed CardView_ names then run from
         * cardBackgroundColor at 7574 to contentPaddingTop at 7584.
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
        /**
         * Nine Carousel_ values, 7585 to 7593, are declared here. The group's tenth value,
         * Carousel_carousel_touchUp_velocityThreshold at 7594, is declared separately after the
         * AppCompatTheme block, so a search for the group must cover both places.
         */
        public static final int Carousel_carousel_backwardTransition = 7585;
        public static final int Carousel_carousel_emptyViewsBehavior = 7586;
        public static final int Carousel_carousel_firstView = 7587;
        public static final int Carousel_carousel_forwardTransition = 7588;
        public static final int Carousel_carousel_infinite = 7589;
        public static final int Carousel_carousel_nextState = 7590;
        public static final int Carousel_carousel_previousState = 7591;
        public static final int Carousel_carousel_touchUpMode = 7592;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 7593;
        /**
         * This single ActionBarLayout_ entry is declared ahead of the ActionBar_ run but numbered
         * after it. ActionBar_ spans 7262 to 7290, twenty-nine values, and 7291 follows the last
         * of them, ActionBar_titleTextStyle.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7291;
        /**
         * At 7262 this is the smallest value in the styleable class, and it starts the contiguous
         * ActionBar_ run that ends with titleTextStyle at 7290.
         */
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
        /**
         * ActionMenuItemView_ has one entry, 7292, placed between
         * ActionBarLayout_android_layout_gravity at 7291 and the first ActionMode_ value at 7293.
         */
        public static final int ActionMenuItemView_android_minWidth = 7292;
        /**
         * The ActionMode_ run is 7293 to 7298. ActionMode_background is 7293 and
         * ActionBar_background is 7262, and the two height entries differ the same way, so the two
         * groups must not be used in place of each other.
         */
        public static final int ActionMode_background = 7293;
        public static final int ActionMode_backgroundSplit = 7294;
        public static final int ActionMode_closeItemLayout = 7295;
        public static final int ActionMode_height = 7296;
        public static final int ActionMode_subtitleTextStyle = 7297;
        public static final int ActionMode_titleTextStyle = 7298;
        /**
         * The ActivityChooserView_ pair is 7299 and 7300. The next group, ActivityNavigator_,
         * starts at 7301.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7299;
        public static final int ActivityChooserView_initialActivityCount = 7300;
        /**
         * ActivityNavigator_action is 7302 although it is declared first. The android_name entry
         * below holds 7301, the group's lowest value, and data, dataPattern and targetPackage
         * follow at 7303 to 7305.
         */
        public static final int ActivityNavigator_action = 7302;
        public static final int ActivityNavigator_android_name = 7301;
        public static final int ActivityNavigator_data = 7303;
        public static final int ActivityNavigator_dataPattern = 7304;
        public static final int ActivityNavigator_targetPackage = 7305;
        /**
         * The AlertDialog_ run covers 7306 to 7313 in declaration order. Its only android_ entry,
         * android_layout, holds the lowest value.
         */
        public static final int AlertDialog_android_layout = 7306;
        public static final int AlertDialog_buttonIconDimen = 7307;
        public static final int AlertDialog_buttonPanelSideLayout = 7308;
        public static final int AlertDialog_listItemLayout = 7309;
        public static final int AlertDialog_listLayout = 7310;
        public static final int AlertDialog_multiChoiceItemLayout = 7311;
        public static final int AlertDialog_showTitle = 7312;
        public static final int AlertDialog_singleChoiceItemLayout = 7313;
        /**
         * Values in this group follow neither declaration nor name order. dither is 7314, visible
         * 7315, variablePadding 7316, constantSize 7317, enterFadeDuration 7318 and
         * exitFadeDuration 7319. StateListDrawable_ further down uses the same relative order,
         * shifted by 1630.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7317;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7314;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7318;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7319;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7316;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7315;
        /**
         * The item group holds two values: android_id at 7320 is one below android_drawable at
         * 7321, although drawable is declared first.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 7321;
        public static final int AnimatedStateListDrawableItem_android_id = 7320;
        /**
         * The transition group spans 7322 to 7325 in this order: drawable 7322, toId 7323, fromId
         * 7324, reversible 7325. toId therefore sorts before fromId by value.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7322;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7324;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7325;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7323;
        /**
         * AppBarLayoutStates_ is declared before AppBarLayout_ but numbered after it.
         * AppBarLayout_ takes 7326 to 7333, these four states take 7334 to 7337, and
         * AppBarLayout_Layout_ then continues at 7338.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7334;
        public static final int AppBarLayoutStates_state_collapsible = 7335;
        public static final int AppBarLayoutStates_state_liftable = 7336;
        public static final int AppBarLayoutStates_state_lifted = 7337;
        /**
         * The AppBarLayout_Layout_ trio takes 7338 to 7340 and ends the AppBarLayout-related
         * numbers. AppCompatImageView_ resumes at 7341.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 7338;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7339;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7340;
        /**
         * AppBarLayout_ starts at 7326 with its three android_ entries in this order: background
         * 7326, touchscreenBlocksFocus 7327, keyboardNavigationCluster 7328. The unprefixed
         * elevation through statusBarForeground follow at 7329 to 7333.
         */
        public static final int AppBarLayout_android_background = 7326;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7328;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7327;
        public static final int AppBarLayout_elevation = 7329;
        public static final int AppBarLayout_expanded = 7330;
        public static final int AppBarLayout_liftOnScroll = 7331;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7332;
        public static final int AppBarLayout_statusBarForeground = 7333;
        /**
         * The AppCompatImageView_ run is 7341 to 7344, with android_src lowest. Below it,
         * AppCompatSeekBar_ repeats the pattern at 7345 to 7348 with android_thumb first.
         */
        public static final int AppCompatImageView_android_src = 7341;
        public static final int AppCompatImageView_srcCompat = 7342;
        public static final int AppCompatImageView_tint = 7343;
        public static final int AppCompatImageView_tintMode = 7344;
        public static final int AppCompatSeekBar_android_thumb = 7345;
        public static final int AppCompatSeekBar_tickMark = 7346;
        public static final int AppCompatSeekBar_tickMarkTint = 7347;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7348;
        /**
         * Numbering here starts from android_textAppearance at 7349, then runs drawableTop 7350,
         * drawableBottom 7351, drawableLeft 7352, drawableRight 7353, drawableStart 7354 and
         * drawableEnd 7355. That order differs from the alphabetical declaration order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7351;
        public static final int AppCompatTextHelper_android_drawableEnd = 7355;
        public static final int AppCompatTextHelper_android_drawableLeft = 7352;
        public static final int AppCompatTextHelper_android_drawableRight = 7353;
        public static final int AppCompatTextHelper_android_drawableStart = 7354;
        public static final int AppCompatTextHelper_android_drawableTop = 7350;
        public static final int AppCompatTextHelper_android_textAppearance = 7349;
        /**
         * AppCompatTextView_ covers 7356 to 7377, twenty-two values. Its android_textAppearance is
         * 7356, while AppCompatTextHelper_android_textAppearance is 7349, so equal attribute names
         * still map to per-group numbers.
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
        /**
         * The AppCompatTheme_ block spans 7378 to 7504, 127 values. Its two android_ entries,
         * declared in the middle, hold 7378 and 7379. The unprefixed names therefore start at 7380
         * here and end with windowNoTitle at 7504.
         */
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
         * Both android_ entries of AppCompatTheme_ are numbered below every unprefixed one.
         * windowIsFloating is 7378 and windowAnimationStyle is 7379, the reverse of their
         * declaration order.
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
         * At 7505 this single entry closes the range before Badge_ at 7506.
         * PlayerView_resize_mode, far below, is 8825, so the two resize_mode names hold unrelated
         * numbers.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 7505;
    /**
     * The fields from here onward carry less indentation but still belong to the styleable class,
     * which closes only after the last ucrop_ entry. This line supplies 7594, the tenth Carousel_
     * value, continuing the nine declared earlier at 7585 to 7593.
     */
    public static final int Carousel_carousel_touchUp_velocityThreshold = 7594;
    /**
     * The CheckedTextView_ run is 7595 to 7598, with android_checkMark lowest. The Chip_ group
     * begins right after it at 7599.
     */
    public static final int CheckedTextView_android_checkMark = 7595;
    public static final int CheckedTextView_checkMarkCompat = 7596;
    public static final int CheckedTextView_checkMarkTint = 7597;
    public static final int CheckedTextView_checkMarkTintMode = 7598;
    /**
     * The Chip_ android_ entries are numbered in an order unrelated to their names: textAppearance
     * 7599, textSize 7600, textColor 7601, ellipsize 7602, maxWidth 7603, text 7604, checkable
     * 7605. Code indexing by number must use these values, not alphabetical position.
     */
    public static final int Chip_android_checkable = 7605;
    public static final int Chip_android_ellipsize = 7602;
    public static final int Chip_android_maxWidth = 7603;
    public static final int Chip_android_text = 7604;
    public static final int Chip_android_textAppearance = 7599;
    public static final int Chip_android_textColor = 7601;
    public static final int Chip_android_textSize = 7600;
    /**
     * From checkedIcon at 7606 the unprefixed Chip_ names run in declaration order to
     * textStartPadding at 7640. With the seven android_ entries the group totals forty-two values,
     * 7599 through 7640.
     */
    public static final int Chip_checkedIcon = 7606;
    public static final int Chip_checkedIconEnabled = 7607;
    public static final int Chip_checkedIconTint = 7608;
    public static final int Chip_checkedIconVisible = 7609;
    public static final int Chip_chipBackgroundColor = 7610;
    public static final int Chip_chipCornerRadius = 7611;
    public static final int Chip_chipEndPadding = 7612;
    public static final int Chip_chipIcon = 7613;
    public static final int Chip_chipIconEnabled = 7614;
    public static final int Chip_chipIconSize = 7615;
    public static final int Chip_chipIconTint = 7616;
    public static final int Chip_chipIconVisible = 7617;
    public static final int Chip_chipMinHeight = 7618;
    public static final int Chip_chipMinTouchTargetSize = 7619;
    public static final int Chip_chipStartPadding = 7620;
    public static final int Chip_chipStrokeColor = 7621;
    public static final int Chip_chipStrokeWidth = 7622;
    public static final int Chip_chipSurfaceColor = 7623;
    public static final int Chip_closeIcon = 7624;
    public static final int Chip_closeIconEnabled = 7625;
    public static final int Chip_closeIconEndPadding = 7626;
    public static final int Chip_closeIconSize = 7627;
    public static final int Chip_closeIconStartPadding = 7628;
    public static final int Chip_closeIconTint = 7629;
    public static final int Chip_closeIconVisible = 7630;
    public static final int Chip_ensureMinTouchTargetSize = 7631;
    public static final int Chip_hideMotionSpec = 7632;
    public static final int Chip_iconEndPadding = 7633;
    public static final int Chip_iconStartPadding = 7634;
    public static final int Chip_rippleColor = 7635;
    public static final int Chip_shapeAppearance = 7636;
    public static final int Chip_shapeAppearanceOverlay = 7637;
    public static final int Chip_showMotionSpec = 7638;
    public static final int Chip_textEndPadding = 7639;
    public static final int Chip_textStartPadding = 7640;
    /**
     * ChipGroup_ continues directly after Chip_ with 7641 to 7647, seven values in declaration
     * order.
     */
    public static final int ChipGroup_checkedChip = 7641;
    public static final int ChipGroup_chipSpacing = 7642;
    public static final int ChipGroup_chipSpacingHorizontal = 7643;
    public static final int ChipGroup_chipSpacingVertical = 7644;
    public static final int ChipGroup_selectionRequired = 7645;
    public static final int ChipGroup_singleLine = 7646;
    public static final int ChipGroup_singleSelection = 7647;
    /**
     * CircularProgressIndicator_ takes 7648 to 7650, then the ClockFaceView_ pair continues at
     * 7651 and 7652.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 7648;
    public static final int CircularProgressIndicator_indicatorInset = 7649;
    public static final int CircularProgressIndicator_indicatorSize = 7650;
    public static final int ClockFaceView_clockFaceBackgroundColor = 7651;
    public static final int ClockFaceView_clockNumberTextColor = 7652;
    /**
     * ClockHandView_materialCircleRadius is 7654, and RadialViewGroup_materialCircleRadius further
     * down is 8842. The shared attribute name does not give a shared number.
     */
    public static final int ClockHandView_clockHandColor = 7653;
    public static final int ClockHandView_materialCircleRadius = 7654;
    public static final int ClockHandView_selectorSize = 7655;
    /**
     * CollapsingToolbarLayout_ spans 7656 to 7679, twenty-four values in declaration order, ending
     * with toolbarId. Its nested Layout_ group follows at 7680.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7656;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7657;
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 7658;
    public static final int CollapsingToolbarLayout_contentScrim = 7659;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 7660;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 7661;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7662;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7663;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7664;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7665;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7666;
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 7667;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7668;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7669;
    public static final int CollapsingToolbarLayout_maxLines = 7670;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7671;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7672;
    public static final int CollapsingToolbarLayout_statusBarScrim = 7673;
    public static final int CollapsingToolbarLayout_title = 7674;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 7675;
    public static final int CollapsingToolbarLayout_titleEnabled = 7676;
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 7677;
    public static final int CollapsingToolbarLayout_titleTextEllipsize = 7678;
    public static final int CollapsingToolbarLayout_toolbarId = 7679;
    /**
     * The CollapsingToolbarLayout_Layout_ pair is 7680 and 7681, numbered right after the outer
     * group's toolbarId at 7679.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7680;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7681;
    /**
     * This group lists its entries in value order, not name order: android_color 7682,
     * android_alpha 7683, android_lStar 7684, then unprefixed alpha 7685 and lStar 7686.
     * android_alpha and alpha are therefore distinct indices.
     */
    public static final int ColorStateListItem_android_color = 7682;
    public static final int ColorStateListItem_android_alpha = 7683;
    public static final int ColorStateListItem_android_lStar = 7684;
    public static final int ColorStateListItem_alpha = 7685;
    public static final int ColorStateListItem_lStar = 7686;
    /**
     * CompoundButton_ takes 7687 to 7690. This is the last number before the styleable values
     * jump, since the next group starts at 7815.
     */
    public static final int CompoundButton_android_button = 7687;
    public static final int CompoundButton_buttonCompat = 7688;
    public static final int CompoundButton_buttonTint = 7689;
    public static final int CompoundButton_buttonTintMode = 7690;
    /**
     * The numbering jumps here from 7690 to 7815, so no styleable field in this class holds a
     * value from 7691 to 7814. From this line through the placeholder entries,
     * ConstraintLayout_Layout_ counts up from 7815 mostly in declaration order.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 7815;
    public static final int ConstraintLayout_Layout_android_padding = 7816;
    /**
     * paddingStart and paddingEnd are declared early but numbered late. paddingLeft through
     * paddingBottom take 7817 to 7820, and these two follow android_minHeight at 7832 with 7833
     * and 7834.
     */
    public static final int ConstraintLayout_Layout_android_paddingStart = 7833;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 7834;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 7817;
    public static final int ConstraintLayout_Layout_android_paddingTop = 7818;
    public static final int ConstraintLayout_Layout_android_paddingRight = 7819;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 7820;
    public static final int ConstraintLayout_Layout_android_visibility = 7821;
    public static final int ConstraintLayout_Layout_android_layout_width = 7822;
    public static final int ConstraintLayout_Layout_android_layout_height = 7823;
    public static final int ConstraintLayout_Layout_android_layout_margin = 7824;
    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 7825;
    public static final int ConstraintLayout_Layout_android_layout_marginTop = 7826;
    public static final int ConstraintLayout_Layout_android_layout_marginRight = 7827;
    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 7828;
    public static final int ConstraintLayout_Layout_android_maxWidth = 7829;
    public static final int ConstraintLayout_Layout_android_maxHeight = 7830;
    public static final int ConstraintLayout_Layout_android_minWidth = 7831;
    public static final int ConstraintLayout_Layout_android_minHeight = 7832;
    /**
     * marginStart and marginEnd, at 7835 and 7836, continue from android_paddingEnd at 7834 rather
     * than from the other margin entries. Those end with marginBottom at 7828.
     */
    public static final int ConstraintLayout_Layout_android_layout_marginStart = 7835;
    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 7836;
    public static final int ConstraintLayout_Layout_android_elevation = 7837;
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 7838;
    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 7839;
    /**
     * The android_ entries of ConstraintLayout_Layout_ end at layout_marginVertical, 7839. The
     * unprefixed names from here on run in declaration order from 7840 to
     * layout_wrapBehaviorInParent at 7929, giving the group 115 values from 7815.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7840;
    public static final int ConstraintLayout_Layout_barrierDirection = 7841;
    public static final int ConstraintLayout_Layout_barrierMargin = 7842;
    public static final int ConstraintLayout_Layout_chainUseRtl = 7843;
    public static final int ConstraintLayout_Layout_circularflow_angles = 7844;
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 7845;
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 7846;
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 7847;
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 7848;
    public static final int ConstraintLayout_Layout_constraintSet = 7849;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7850;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 7851;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7852;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7853;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7854;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7855;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7856;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 7857;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 7858;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7859;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7860;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7861;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7862;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7863;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7864;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 7865;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 7866;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 7867;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 7868;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 7869;
    public static final int ConstraintLayout_Layout_guidelineUseRtl = 7870;
    /**
     * ConstraintLayout_Layout_layoutDescription is 7871 and MotionLayout_layoutDescription is
     * 8699. The two are independent indices despite the matching suffix.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 7871;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7872;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7873;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7874;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7875;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 7876;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 7877;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7878;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7879;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7880;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 7881;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7882;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7883;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7884;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7885;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7886;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7887;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7888;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7889;
    public static final int ConstraintLayout_Layout_layout_constraintHeight = 7890;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7891;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7892;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7893;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7894;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7895;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7896;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7897;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7898;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7899;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7900;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7901;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7902;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7903;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7904;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7905;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 7906;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7907;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7908;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7909;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7910;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7911;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7912;
    public static final int ConstraintLayout_Layout_layout_constraintWidth = 7913;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7914;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7915;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7916;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7917;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7918;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7919;
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 7920;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7921;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7922;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7923;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7924;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7925;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7926;
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 7927;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7928;
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 7929;
    /**
     * The four ReactiveGuide entries take 7930 to 7933, directly after the last
     * ConstraintLayout_Layout_ value at 7929.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 7930;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 7931;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 7932;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 7933;
    /**
     * The two placeholder entries are 7934 and 7935. ConstraintOverride_ starts at 7936 right
     * after them.
     */
    public static final int ConstraintLayout_placeholder_content = 7934;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7935;
    /**
     * ConstraintOverride_ follows declaration order throughout, from 7936 here to 8025. Its
     * android_orientation is 7936 while ConstraintLayout_Layout_android_orientation is 7815, so
     * each group keeps its own numbering for shared names.
     */
    public static final int ConstraintOverride_android_orientation = 7936;
    public static final int ConstraintOverride_android_id = 7937;
    public static final int ConstraintOverride_android_visibility = 7938;
    public static final int ConstraintOverride_android_layout_width = 7939;
    public static final int ConstraintOverride_android_layout_height = 7940;
    public static final int ConstraintOverride_android_layout_marginLeft = 7941;
    public static final int ConstraintOverride_android_layout_marginTop = 7942;
    public static final int ConstraintOverride_android_layout_marginRight = 7943;
    public static final int ConstraintOverride_android_layout_marginBottom = 7944;
    public static final int ConstraintOverride_android_maxWidth = 7945;
    public static final int ConstraintOverride_android_maxHeight = 7946;
    public static final int ConstraintOverride_android_minWidth = 7947;
    public static final int ConstraintOverride_android_minHeight = 7948;
    public static final int ConstraintOverride_android_alpha = 7949;
    public static final int ConstraintOverride_android_transformPivotX = 7950;
    public static final int ConstraintOverride_android_transformPivotY = 7951;
    public static final int ConstraintOverride_android_translationX = 7952;
    public static final int ConstraintOverride_android_translationY = 7953;
    public static final int ConstraintOverride_android_scaleX = 7954;
    public static final int ConstraintOverride_android_scaleY = 7955;
    public static final int ConstraintOverride_android_rotation = 7956;
    public static final int ConstraintOverride_android_rotationX = 7957;
    public static final int ConstraintOverride_android_rotationY = 7958;
    public static final int ConstraintOverride_android_layout_marginStart = 7959;
    public static final int ConstraintOverride_android_layout_marginEnd = 7960;
    public static final int ConstraintOverride_android_translationZ = 7961;
    public static final int ConstraintOverride_android_elevation = 7962;
    /**
     * The android_ entries of ConstraintOverride_ end at android_elevation, 7962. The unprefixed
     * ones start here at 7963 and, unlike in ConstraintLayout_Layout_, appear in value order
     * rather than strictly alphabetical order.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 7963;
    public static final int ConstraintOverride_animateRelativeTo = 7964;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 7965;
    public static final int ConstraintOverride_barrierDirection = 7966;
    public static final int ConstraintOverride_barrierMargin = 7967;
    public static final int ConstraintOverride_chainUseRtl = 7968;
    public static final int ConstraintOverride_constraint_referenced_ids = 7969;
    public static final int ConstraintOverride_drawPath = 7970;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 7971;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 7972;
    public static final int ConstraintOverride_flow_firstVerticalBias = 7973;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 7974;
    public static final int ConstraintOverride_flow_horizontalAlign = 7975;
    public static final int ConstraintOverride_flow_horizontalBias = 7976;
    public static final int ConstraintOverride_flow_horizontalGap = 7977;
    public static final int ConstraintOverride_flow_horizontalStyle = 7978;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 7979;
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 7980;
    public static final int ConstraintOverride_flow_lastVerticalBias = 7981;
    public static final int ConstraintOverride_flow_lastVerticalStyle = 7982;
    public static final int ConstraintOverride_flow_maxElementsWrap = 7983;
    public static final int ConstraintOverride_flow_verticalAlign = 7984;
    public static final int ConstraintOverride_flow_verticalBias = 7985;
    public static final int ConstraintOverride_flow_verticalGap = 7986;
    public static final int ConstraintOverride_flow_verticalStyle = 7987;
    public static final int ConstraintOverride_flow_wrapMode = 7988;
    public static final int ConstraintOverride_guidelineUseRtl = 7989;
    public static final int ConstraintOverride_layout_constrainedHeight = 7990;
    public static final int ConstraintOverride_layout_constrainedWidth = 7991;
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 7992;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 7993;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 7994;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 7995;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 7996;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 7997;
    public static final int ConstraintOverride_layout_constraintGuide_end = 7998;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 7999;
    public static final int ConstraintOverride_layout_constraintHeight = 8000;
    public static final int ConstraintOverride_layout_constraintHeight_default = 8001;
    public static final int ConstraintOverride_layout_constraintHeight_max = 8002;
    public static final int ConstraintOverride_layout_constraintHeight_min = 8003;
    public static final int ConstraintOverride_layout_constraintHeight_percent = 8004;
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 8005;
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 8006;
    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 8007;
    public static final int ConstraintOverride_layout_constraintLeft_creator = 8008;
    public static final int ConstraintOverride_layout_constraintRight_creator = 8009;
    public static final int ConstraintOverride_layout_constraintTag = 8010;
    public static final int ConstraintOverride_layout_constraintTop_creator = 8011;
    public static final int ConstraintOverride_layout_constraintVertical_bias = 8012;
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 8013;
    public static final int ConstraintOverride_layout_constraintVertical_weight = 8014;
    public static final int ConstraintOverride_layout_constraintWidth = 8015;
    public static final int ConstraintOverride_layout_constraintWidth_default = 8016;
    public static final int ConstraintOverride_layout_constraintWidth_max = 8017;
    public static final int ConstraintOverride_layout_constraintWidth_min = 8018;
    public static final int ConstraintOverride_layout_constraintWidth_percent = 8019;
    public static final int ConstraintOverride_layout_editor_absoluteX = 8020;
    public static final int ConstraintOverride_layout_editor_absoluteY = 8021;
    public static final int ConstraintOverride_layout_goneMarginBaseline = 8022;
    public static final int ConstraintOverride_layout_goneMarginBottom = 8023;
    public static final int ConstraintOverride_layout_goneMarginEnd = 8024;
    /**
     * At 8025 this is the highest value in the first numbered stretch of this class; the next
     * declared value is 8597.
     */
    public static final int ConstraintOverride_layout_goneMarginLeft = 8025;


        /**
         * Numbering resumes at 8597 after 8025, so the class holds no value from 8026 to 8596.
         * From this entry the values run without gaps up to the last ucrop_ field at 9213.
         */
        public static final int MaterialTextAppearance_lineHeight = 8597;

        /**
         * android_lineHeight is 8599 and android_textAppearance, declared after it, is 8598. The
         * unprefixed MaterialTextView_lineHeight is 8600, distinct from the prefixed one.
         */
        public static final int MaterialTextView_android_lineHeight = 8599;

        public static final int MaterialTextView_android_textAppearance = 8598;

        public static final int MaterialTextView_lineHeight = 8600;

        /**
         * The MaterialTimePicker_ pair is 8601 and 8602. The MaterialToolbar_ entries follow at
         * 8603 to 8607, a range separate from the Toolbar_ group at 9097 and up.
         */
        public static final int MaterialTimePicker_clockIcon = 8601;

        public static final int MaterialTimePicker_keyboardIcon = 8602;

        public static final int MaterialToolbar_logoAdjustViewBounds = 8603;

        public static final int MaterialToolbar_logoScaleType = 8604;

        public static final int MaterialToolbar_navigationIconTint = 8605;

        public static final int MaterialToolbar_subtitleCentered = 8606;

        public static final int MaterialToolbar_titleCentered = 8607;

        /**
         * The MenuGroup_ entries are numbered enabled 8608, id 8609, visible 8610, menuCategory
         * 8611, orderInCategory 8612, checkableBehavior 8613. The last one is declared first but
         * holds the highest number.
         */
        public static final int MenuGroup_android_checkableBehavior = 8613;

        public static final int MenuGroup_android_enabled = 8608;

        public static final int MenuGroup_android_id = 8609;

        public static final int MenuGroup_android_menuCategory = 8611;

        public static final int MenuGroup_android_orderInCategory = 8612;

        public static final int MenuGroup_android_visible = 8610;

        /**
         * In MenuItem_ the thirteen android_ entries take 8614 to 8626 and the unprefixed ones
         * 8627 to 8636. So actionLayout, the first declared, is numbered after android_onClick at
         * 8626.
         */
        public static final int MenuItem_actionLayout = 8627;

        public static final int MenuItem_actionProviderClass = 8628;

        public static final int MenuItem_actionViewClass = 8629;

        public static final int MenuItem_alphabeticModifiers = 8630;

        public static final int MenuItem_android_alphabeticShortcut = 8623;

        public static final int MenuItem_android_checkable = 8625;

        public static final int MenuItem_android_checked = 8617;

        public static final int MenuItem_android_enabled = 8615;

        /**
         * android_icon at 8614 is the lowest MenuItem_ value. Then come enabled 8615, id 8616,
         * checked 8617, visible 8618, menuCategory 8619, orderInCategory 8620, title 8621,
         * titleCondensed 8622, alphabeticShortcut 8623, numericShortcut 8624, checkable 8625 and
         * onClick 8626.
         */
        public static final int MenuItem_android_icon = 8614;

        public static final int MenuItem_android_id = 8616;

        public static final int MenuItem_android_menuCategory = 8619;

        public static final int MenuItem_android_numericShortcut = 8624;

        public static final int MenuItem_android_onClick = 8626;

        public static final int MenuItem_android_orderInCategory = 8620;

        public static final int MenuItem_android_title = 8621;

        public static final int MenuItem_android_titleCondensed = 8622;

        public static final int MenuItem_android_visible = 8618;

        public static final int MenuItem_contentDescription = 8631;

        public static final int MenuItem_iconTint = 8632;

        public static final int MenuItem_iconTintMode = 8633;

        public static final int MenuItem_numericModifiers = 8634;

        public static final int MenuItem_showAsAction = 8635;

        public static final int MenuItem_tooltipText = 8636;

        /**
         * MenuView_ android_ values run windowAnimationStyle 8637, itemTextAppearance 8638,
         * horizontalDivider 8639, verticalDivider 8640, headerBackground 8641, itemBackground
         * 8642, itemIconDisabledAlpha 8643. The two unprefixed entries follow at 8644 and 8645.
         */
        public static final int MenuView_android_headerBackground = 8641;

        public static final int MenuView_android_horizontalDivider = 8639;

        public static final int MenuView_android_itemBackground = 8642;

        public static final int MenuView_android_itemIconDisabledAlpha = 8643;

        public static final int MenuView_android_itemTextAppearance = 8638;

        public static final int MenuView_android_verticalDivider = 8640;

        public static final int MenuView_android_windowAnimationStyle = 8637;

        public static final int MenuView_preserveIconSpacing = 8644;

        public static final int MenuView_subMenuArrow = 8645;

        /**
         * The MockView_ run is 8646 to 8651 in declaration order. By value it sits just before the
         * Motion_ group at 8652, which is declared much lower down.
         */
        public static final int MockView_mock_diagonalsColor = 8646;

        public static final int MockView_mock_label = 8647;

        public static final int MockView_mock_labelBackgroundColor = 8648;

        public static final int MockView_mock_labelColor = 8649;

        public static final int MockView_mock_showDiagonals = 8650;

        public static final int MockView_mock_showLabel = 8651;

        /**
         * MotionEffect_ starts at 8662, numbered after the ten Motion_ entries at 8652 to 8661
         * even though those are declared after MotionTelltales_.
         */
        public static final int MotionEffect_motionEffect_alpha = 8662;

        public static final int MotionEffect_motionEffect_end = 8663;

        public static final int MotionEffect_motionEffect_move = 8664;

        public static final int MotionEffect_motionEffect_start = 8665;

        public static final int MotionEffect_motionEffect_strict = 8666;

        public static final int MotionEffect_motionEffect_translationX = 8667;

        public static final int MotionEffect_motionEffect_translationY = 8668;

        public static final int MotionEffect_motionEffect_viewTransition = 8669;

        /**
         * The MotionHelper_ pair, 8670 and 8671, sits between MotionEffect_ ending at 8669 and
         * MotionLabel_ starting at 8672.
         */
        public static final int MotionHelper_onHide = 8670;

        public static final int MotionHelper_onShow = 8671;

        /**
         * The MotionLabel_ android_ entries are numbered textSize 8672, typeface 8673, textStyle
         * 8674, textColor 8675, gravity 8676, text 8677, shadowRadius 8678, fontFamily 8679,
         * autoSizeTextType 8680. The unprefixed names follow from 8681 to 8696.
         */
        public static final int MotionLabel_android_autoSizeTextType = 8680;

        public static final int MotionLabel_android_fontFamily = 8679;

        public static final int MotionLabel_android_gravity = 8676;

        public static final int MotionLabel_android_shadowRadius = 8678;

        public static final int MotionLabel_android_text = 8677;

        public static final int MotionLabel_android_textColor = 8675;

        public static final int MotionLabel_android_textSize = 8672;

        public static final int MotionLabel_android_textStyle = 8674;

        public static final int MotionLabel_android_typeface = 8673;

        /**
         * MotionLabel_borderRound is 8681 and TextEffects_borderRound is 9021. The same holds for
         * the outline color and thickness names, which differ between the two groups.
         */
        public static final int MotionLabel_borderRound = 8681;

        public static final int MotionLabel_borderRoundPercent = 8682;

        public static final int MotionLabel_scaleFromTextSize = 8683;

        public static final int MotionLabel_textBackground = 8684;

        public static final int MotionLabel_textBackgroundPanX = 8685;

        public static final int MotionLabel_textBackgroundPanY = 8686;

        public static final int MotionLabel_textBackgroundRotate = 8687;

        public static final int MotionLabel_textBackgroundZoom = 8688;

        public static final int MotionLabel_textOutlineColor = 8689;

        public static final int MotionLabel_textOutlineThickness = 8690;

        public static final int MotionLabel_textPanX = 8691;

        public static final int MotionLabel_textPanY = 8692;

        public static final int MotionLabel_textureBlurFactor = 8693;

        public static final int MotionLabel_textureEffect = 8694;

        public static final int MotionLabel_textureHeight = 8695;

        public static final int MotionLabel_textureWidth = 8696;

        /**
         * MotionLayout_ is 8697 to 8702, then MotionScene_ 8703 and 8704, then MotionTelltales_
         * 8705 to 8707, each in declaration order.
         */
        public static final int MotionLayout_applyMotionScene = 8697;

        public static final int MotionLayout_currentState = 8698;

        public static final int MotionLayout_layoutDescription = 8699;

        public static final int MotionLayout_motionDebug = 8700;

        public static final int MotionLayout_motionProgress = 8701;

        public static final int MotionLayout_showPaths = 8702;

        public static final int MotionScene_defaultDuration = 8703;

        public static final int MotionScene_layoutDuringTransition = 8704;

        public static final int MotionTelltales_telltales_tailColor = 8705;

        public static final int MotionTelltales_telltales_tailScale = 8706;

        public static final int MotionTelltales_telltales_velocityMode = 8707;

        /**
         * The ten Motion_ entries, 8652 to 8661, are declared here after MotionTelltales_. By
         * value they belong between MockView_showLabel at 8651 and MotionEffect_motionEffect_alpha
         * at 8662.
         */
        public static final int Motion_animateCircleAngleTo = 8652;

        public static final int Motion_animateRelativeTo = 8653;

        public static final int Motion_drawPath = 8654;

        public static final int Motion_motionPathRotate = 8655;

        public static final int Motion_motionStagger = 8656;

        /**
         * Motion_pathMotionArc is 8657, Transition_pathMotionArc is 9155 and
         * ViewTransition_pathMotionArc is 9186. These are three separate indices for one attribute
         * name.
         */
        public static final int Motion_pathMotionArc = 8657;

        public static final int Motion_quantizeMotionInterpolator = 8658;

        public static final int Motion_quantizeMotionPhase = 8659;

        public static final int Motion_quantizeMotionSteps = 8660;

        public static final int Motion_transitionEasing = 8661;

        /**
         * NavAction_ runs 8708 to 8716 in declaration order, with android_id lowest.
         */
        public static final int NavAction_android_id = 8708;

        public static final int NavAction_destination = 8709;

        public static final int NavAction_enterAnim = 8710;

        public static final int NavAction_exitAnim = 8711;

        public static final int NavAction_launchSingleTop = 8712;

        public static final int NavAction_popEnterAnim = 8713;

        public static final int NavAction_popExitAnim = 8714;

        public static final int NavAction_popUpTo = 8715;

        public static final int NavAction_popUpToInclusive = 8716;

        /**
         * NavArgument_android_defaultValue is 8718, one above android_name at 8717, though it is
         * declared first. argType and nullable follow at 8719 and 8720.
         */
        public static final int NavArgument_android_defaultValue = 8718;

        public static final int NavArgument_android_name = 8717;

        public static final int NavArgument_argType = 8719;

        public static final int NavArgument_nullable = 8720;

        /**
         * NavDeepLink_action is 8722, while android_autoVerify, declared after it, is 8721.
         * mimeType and uri follow at 8723 and 8724.
         */
        public static final int NavDeepLink_action = 8722;

        public static final int NavDeepLink_android_autoVerify = 8721;

        public static final int NavDeepLink_mimeType = 8723;

        public static final int NavDeepLink_uri = 8724;

        /**
         * The next four single-value groups are numbered NavGraphNavigator 8725, NavHost 8726,
         * NavHostFragment 8727 and NavInclude 8728, so NavHost comes before NavHostFragment by
         * value despite declaration order.
         */
        public static final int NavGraphNavigator_startDestination = 8725;

        public static final int NavHostFragment_defaultNavHost = 8727;

        public static final int NavHost_navGraph = 8726;

        public static final int NavInclude_graph = 8728;

        /**
         * The NavigationBarActiveIndicator_ android_ entries are height 8729, width 8730, color
         * 8731. The two unprefixed entries follow at 8732 and 8733.
         */
        public static final int NavigationBarActiveIndicator_android_color = 8731;

        public static final int NavigationBarActiveIndicator_android_height = 8729;

        public static final int NavigationBarActiveIndicator_android_width = 8730;

        public static final int NavigationBarActiveIndicator_marginHorizontal = 8732;

        public static final int NavigationBarActiveIndicator_shapeAppearance = 8733;

        /**
         * The NavigationBarView_ run is 8734 to 8747, fourteen values in declaration order.
         */
        public static final int NavigationBarView_backgroundTint = 8734;

        public static final int NavigationBarView_elevation = 8735;

        public static final int NavigationBarView_itemActiveIndicatorStyle = 8736;

        public static final int NavigationBarView_itemBackground = 8737;

        public static final int NavigationBarView_itemIconSize = 8738;

        public static final int NavigationBarView_itemIconTint = 8739;

        public static final int NavigationBarView_itemPaddingBottom = 8740;

        public static final int NavigationBarView_itemPaddingTop = 8741;

        public static final int NavigationBarView_itemRippleColor = 8742;

        public static final int NavigationBarView_itemTextAppearanceActive = 8743;

        public static final int NavigationBarView_itemTextAppearanceInactive = 8744;

        public static final int NavigationBarView_itemTextColor = 8745;

        public static final int NavigationBarView_labelVisibilityMode = 8746;

        public static final int NavigationBarView_menu = 8747;

        /**
         * NavigationRailView_ takes 8748 to 8752. Its headerLayout at 8748 is distinct from
         * NavigationView_headerLayout at 8762.
         */
        public static final int NavigationRailView_headerLayout = 8748;

        public static final int NavigationRailView_itemMinHeight = 8749;

        public static final int NavigationRailView_menuGravity = 8750;

        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 8751;

        public static final int NavigationRailView_paddingTopSystemWindowInsets = 8752;

        /**
         * The NavigationView_ android_ entries are layout_gravity 8753, background 8754,
         * fitsSystemWindows 8755, maxWidth 8756, so layout_gravity, declared third, holds the
         * lowest value.
         */
        public static final int NavigationView_android_background = 8754;

        public static final int NavigationView_android_fitsSystemWindows = 8755;

        public static final int NavigationView_android_layout_gravity = 8753;

        public static final int NavigationView_android_maxWidth = 8756;

        /**
         * The unprefixed NavigationView_ names run in declaration order from 8757 to
         * topInsetScrimEnabled at 8787. With the four android_ entries, the group totals
         * thirty-five values.
         */
        public static final int NavigationView_bottomInsetScrimEnabled = 8757;

        public static final int NavigationView_dividerInsetEnd = 8758;

        public static final int NavigationView_dividerInsetStart = 8759;

        public static final int NavigationView_drawerLayoutCornerSize = 8760;

        public static final int NavigationView_elevation = 8761;

        public static final int NavigationView_headerLayout = 8762;

        public static final int NavigationView_itemBackground = 8763;

        public static final int NavigationView_itemHorizontalPadding = 8764;

        public static final int NavigationView_itemIconPadding = 8765;

        public static final int NavigationView_itemIconSize = 8766;

        public static final int NavigationView_itemIconTint = 8767;

        public static final int NavigationView_itemMaxLines = 8768;

        public static final int NavigationView_itemRippleColor = 8769;

        public static final int NavigationView_itemShapeAppearance = 8770;

        public static final int NavigationView_itemShapeAppearanceOverlay = 8771;

        public static final int NavigationView_itemShapeFillColor = 8772;

        public static final int NavigationView_itemShapeInsetBottom = 8773;

        public static final int NavigationView_itemShapeInsetEnd = 8774;

        public static final int NavigationView_itemShapeInsetStart = 8775;

        public static final int NavigationView_itemShapeInsetTop = 8776;

        public static final int NavigationView_itemTextAppearance = 8777;

        public static final int NavigationView_itemTextColor = 8778;

        public static final int NavigationView_itemVerticalPadding = 8779;

        public static final int NavigationView_menu = 8780;

        public static final int NavigationView_shapeAppearance = 8781;

        public static final int NavigationView_shapeAppearanceOverlay = 8782;

        public static final int NavigationView_subheaderColor = 8783;

        public static final int NavigationView_subheaderInsetEnd = 8784;

        public static final int NavigationView_subheaderInsetStart = 8785;

        public static final int NavigationView_subheaderTextAppearance = 8786;

        public static final int NavigationView_topInsetScrimEnabled = 8787;

        /**
         * Navigator_android_label is 8788, below android_id at 8789, the reverse of declaration
         * order. OnClick_ follows at 8790 and 8791.
         */
        public static final int Navigator_android_id = 8789;

        public static final int Navigator_android_label = 8788;

        public static final int OnClick_clickAction = 8790;

        public static final int OnClick_targetId = 8791;

        /**
         * OnSwipe_ spans 8792 to 8810, nineteen values in declaration order.
         */
        public static final int OnSwipe_autoCompleteMode = 8792;

        public static final int OnSwipe_dragDirection = 8793;

        public static final int OnSwipe_dragScale = 8794;

        public static final int OnSwipe_dragThreshold = 8795;

        public static final int OnSwipe_limitBoundsTo = 8796;

        public static final int OnSwipe_maxAcceleration = 8797;

        public static final int OnSwipe_maxVelocity = 8798;

        public static final int OnSwipe_moveWhenScrollAtTop = 8799;

        public static final int OnSwipe_nestedScrollFlags = 8800;

        public static final int OnSwipe_onTouchUp = 8801;

        public static final int OnSwipe_rotationCenterId = 8802;

        public static final int OnSwipe_springBoundary = 8803;

        public static final int OnSwipe_springDamping = 8804;

        public static final int OnSwipe_springMass = 8805;

        public static final int OnSwipe_springStiffness = 8806;

        public static final int OnSwipe_springStopThreshold = 8807;

        public static final int OnSwipe_touchAnchorId = 8808;

        public static final int OnSwipe_touchAnchorSide = 8809;

        public static final int OnSwipe_touchRegionId = 8810;

        /**
         * PlayerControlView_ takes 8811 to 8816. PlayerView_ repeats several of the same suffixes
         * at different numbers, for example controller_layout_id at 8818 against 8811 here.
         */
        public static final int PlayerControlView_controller_layout_id = 8811;

        public static final int PlayerControlView_fastforward_increment = 8812;

        public static final int PlayerControlView_repeat_toggle_modes = 8813;

        public static final int PlayerControlView_rewind_increment = 8814;

        public static final int PlayerControlView_show_shuffle_button = 8815;

        public static final int PlayerControlView_show_timeout = 8816;

        /**
         * PlayerView_ spans 8817 to 8832, sixteen values in declaration order.
         */
        public static final int PlayerView_auto_show = 8817;

        public static final int PlayerView_controller_layout_id = 8818;

        public static final int PlayerView_default_artwork = 8819;

        public static final int PlayerView_fastforward_increment = 8820;

        public static final int PlayerView_hide_during_ads = 8821;

        public static final int PlayerView_hide_on_touch = 8822;

        public static final int PlayerView_player_layout_id = 8823;

        public static final int PlayerView_repeat_toggle_modes = 8824;

        /**
         * PlayerView_resize_mode is 8825, unrelated to AspectRatioFrameLayout_resize_mode at 7505.
         */
        public static final int PlayerView_resize_mode = 8825;

        public static final int PlayerView_rewind_increment = 8826;

        public static final int PlayerView_show_shuffle_button = 8827;

        public static final int PlayerView_show_timeout = 8828;

        public static final int PlayerView_shutter_background_color = 8829;

        public static final int PlayerView_surface_type = 8830;

        public static final int PlayerView_use_artwork = 8831;

        public static final int PlayerView_use_controller = 8832;

        /**
         * PopupWindowBackgroundState_ is declared before PopupWindow_ but numbered after it, at
         * 8836. PopupWindow_ holds 8833 to 8835.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8836;

        /**
         * In PopupWindow_ the popupBackground entry, 8833, is one below popupAnimationStyle at
         * 8834. overlapAnchor follows at 8835.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 8834;

        public static final int PopupWindow_android_popupBackground = 8833;

        public static final int PopupWindow_overlapAnchor = 8835;

        /**
         * PropertySet_android_alpha is 8838 and android_visibility, declared after it, is 8837.
         * The unprefixed entries continue at 8839 to 8841.
         */
        public static final int PropertySet_android_alpha = 8838;

        public static final int PropertySet_android_visibility = 8837;

        public static final int PropertySet_layout_constraintTag = 8839;

        public static final int PropertySet_motionProgress = 8840;

        public static final int PropertySet_visibilityMode = 8841;

        public static final int RadialViewGroup_materialCircleRadius = 8842;

        /**
         * RangeSlider_ holds 8843 and 8844, then RecycleListView_ 8845 and 8846, each in
         * declaration order.
         */
        public static final int RangeSlider_minSeparation = 8843;

        public static final int RangeSlider_values = 8844;

        public static final int RecycleListView_paddingBottomNoButtons = 8845;

        public static final int RecycleListView_paddingTopNoTitle = 8846;

        /**
         * The RecyclerView_ android_ entries are orientation 8847, clipToPadding 8848,
         * descendantFocusability 8849. The unprefixed names follow from 8850 to stackFromEnd at
         * 8858.
         */
        public static final int RecyclerView_android_clipToPadding = 8848;

        public static final int RecyclerView_android_descendantFocusability = 8849;

        public static final int RecyclerView_android_orientation = 8847;

        public static final int RecyclerView_fastScrollEnabled = 8850;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8851;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8852;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8853;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8854;

        public static final int RecyclerView_layoutManager = 8855;

        public static final int RecyclerView_reverseLayout = 8856;

        public static final int RecyclerView_spanCount = 8857;

        public static final int RecyclerView_stackFromEnd = 8858;

        /**
         * The single ScrimInsetsFrameLayout_ entry, 8859, and the single
         * ScrollingViewBehavior_Layout_ entry, 8860, fill the gap before SearchView_ at 8861.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8859;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8860;

        /**
         * The SearchView_ android_ entries are focusable 8861, maxWidth 8862, inputType 8863,
         * imeOptions 8864. The declared order differs, so imeOptions is numbered last of the four
         * despite being listed second.
         */
        public static final int SearchView_android_focusable = 8861;

        public static final int SearchView_android_imeOptions = 8864;

        public static final int SearchView_android_inputType = 8863;

        public static final int SearchView_android_maxWidth = 8862;

        /**
         * The unprefixed SearchView_ names run in declaration order from 8865 to voiceIcon at
         * 8877. SearchView_closeIcon at 8865 is a different index from Chip_closeIcon at 7624.
         */
        public static final int SearchView_closeIcon = 8865;

        public static final int SearchView_commitIcon = 8866;

        public static final int SearchView_defaultQueryHint = 8867;

        public static final int SearchView_goIcon = 8868;

        public static final int SearchView_iconifiedByDefault = 8869;

        public static final int SearchView_layout = 8870;

        public static final int SearchView_queryBackground = 8871;

        public static final int SearchView_queryHint = 8872;

        public static final int SearchView_searchHintIcon = 8873;

        public static final int SearchView_searchIcon = 8874;

        public static final int SearchView_submitBackground = 8875;

        public static final int SearchView_suggestionRowLayout = 8876;

        public static final int SearchView_voiceIcon = 8877;

        /**
         * ShapeAppearance_ spans 8878 to 8887, ten values in declaration order, with the
         * cornerFamily entries before the cornerSize ones.
         */
        public static final int ShapeAppearance_cornerFamily = 8878;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8879;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 8880;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 8881;

        public static final int ShapeAppearance_cornerFamilyTopRight = 8882;

        public static final int ShapeAppearance_cornerSize = 8883;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 8884;

        public static final int ShapeAppearance_cornerSizeBottomRight = 8885;

        public static final int ShapeAppearance_cornerSizeTopLeft = 8886;

        public static final int ShapeAppearance_cornerSizeTopRight = 8887;

        /**
         * ShapeableImageView_ takes 8888 to 8898. Its contentPadding at 8888 is distinct from
         * CardView_contentPadding at 7580, and its shapeAppearance at 8895 is distinct from
         * ShapeAppearance_ entries.
         */
        public static final int ShapeableImageView_contentPadding = 8888;

        public static final int ShapeableImageView_contentPaddingBottom = 8889;

        public static final int ShapeableImageView_contentPaddingEnd = 8890;

        public static final int ShapeableImageView_contentPaddingLeft = 8891;

        public static final int ShapeableImageView_contentPaddingRight = 8892;

        public static final int ShapeableImageView_contentPaddingStart = 8893;

        public static final int ShapeableImageView_contentPaddingTop = 8894;

        public static final int ShapeableImageView_shapeAppearance = 8895;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 8896;

        public static final int ShapeableImageView_strokeColor = 8897;

        public static final int ShapeableImageView_strokeWidth = 8898;

        /**
         * The SignInButton_ trio is 8899 to 8901, directly before the Slider_ group at 8902.
         */
        public static final int SignInButton_buttonSize = 8899;

        public static final int SignInButton_colorScheme = 8900;

        public static final int SignInButton_scopeUris = 8901;

        /**
         * The Slider_ android_ entries are enabled 8902, value 8903, stepSize 8904, valueFrom
         * 8905, valueTo 8906. stepSize, declared before value, is numbered after it.
         */
        public static final int Slider_android_enabled = 8902;

        public static final int Slider_android_stepSize = 8904;

        public static final int Slider_android_value = 8903;

        public static final int Slider_android_valueFrom = 8905;

        public static final int Slider_android_valueTo = 8906;

        /**
         * From haloColor at 8907 the unprefixed Slider_ names run in declaration order to
         * trackHeight at 8923. Slider_trackColor at 8920 is a separate index from
         * BaseProgressIndicator_trackColor at 7524.
         */
        public static final int Slider_haloColor = 8907;

        public static final int Slider_haloRadius = 8908;

        public static final int Slider_labelBehavior = 8909;

        public static final int Slider_labelStyle = 8910;

        public static final int Slider_thumbColor = 8911;

        public static final int Slider_thumbElevation = 8912;

        public static final int Slider_thumbRadius = 8913;

        public static final int Slider_thumbStrokeColor = 8914;

        public static final int Slider_thumbStrokeWidth = 8915;

        public static final int Slider_tickColor = 8916;

        public static final int Slider_tickColorActive = 8917;

        public static final int Slider_tickColorInactive = 8918;

        public static final int Slider_tickVisible = 8919;

        public static final int Slider_trackColor = 8920;

        public static final int Slider_trackColorActive = 8921;

        public static final int Slider_trackColorInactive = 8922;

        public static final int Slider_trackHeight = 8923;

        /**
         * The Snackbar_ trio is 8924 to 8926, and SnackbarLayout_ continues from 8927 to 8936.
         */
        public static final int Snackbar_snackbarButtonStyle = 8924;

        public static final int Snackbar_snackbarStyle = 8925;

        public static final int Snackbar_snackbarTextViewStyle = 8926;

        /**
         * SnackbarLayout_actionTextColorAlpha is 8928, one above android_maxWidth at 8927, so the
         * android_ entry keeps the lowest number in its group even though it is declared second.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8928;

        public static final int SnackbarLayout_android_maxWidth = 8927;

        public static final int SnackbarLayout_animationMode = 8929;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8930;

        public static final int SnackbarLayout_backgroundTint = 8931;

        public static final int SnackbarLayout_backgroundTintMode = 8932;

        public static final int SnackbarLayout_elevation = 8933;

        public static final int SnackbarLayout_maxActionInlineWidth = 8934;

        public static final int SnackbarLayout_shapeAppearance = 8935;

        public static final int SnackbarLayout_shapeAppearanceOverlay = 8936;

        /**
         * The Spinner_ android_ entries are entries 8937, popupBackground 8938, prompt 8939,
         * dropDownWidth 8940. dropDownWidth is declared first but holds the highest of the four,
         * and popupTheme follows at 8941.
         */
        public static final int Spinner_android_dropDownWidth = 8940;

        public static final int Spinner_android_entries = 8937;

        public static final int Spinner_android_popupBackground = 8938;

        public static final int Spinner_android_prompt = 8939;

        public static final int Spinner_popupTheme = 8941;

        /**
         * The State_ pair is 8942 and 8943, just before the StateListDrawable_ group starts at
         * 8944.
         */
        public static final int State_android_id = 8942;

        public static final int State_constraints = 8943;

        /**
         * StateListDrawable_ uses the same internal order as AnimatedStateListDrawableCompat_,
         * with every value 1630 higher. For example, constantSize is 8947 here and 7317 there, and
         * dither is 8944 here and 7314 there.
         */
        public static final int StateListDrawable_android_constantSize = 8947;

        public static final int StateListDrawable_android_dither = 8944;

        public static final int StateListDrawable_android_enterFadeDuration = 8948;

        public static final int StateListDrawable_android_exitFadeDuration = 8949;

        public static final int StateListDrawable_android_variablePadding = 8946;

        public static final int StateListDrawable_android_visible = 8945;

        /**
         * StateListDrawableItem_android_drawable is 8950, while
         * AnimatedStateListDrawableItem_android_drawable is 7321. StateSet_defaultState follows at
         * 8951.
         */
        public static final int StateListDrawableItem_android_drawable = 8950;

        public static final int StateSet_defaultState = 8951;

        /**
         * In SwitchCompat_ the android_textOff entry is 8953, one above android_textOn at 8952,
         * although textOff is declared first. android_thumb is 8954 and the unprefixed names then
         * run from 8955 to 8965.
         */
        public static final int SwitchCompat_android_textOff = 8953;

        public static final int SwitchCompat_android_textOn = 8952;

        public static final int SwitchCompat_android_thumb = 8954;

        public static final int SwitchCompat_showText = 8955;

        public static final int SwitchCompat_splitTrack = 8956;

        public static final int SwitchCompat_switchMinWidth = 8957;

        public static final int SwitchCompat_switchPadding = 8958;

        public static final int SwitchCompat_switchTextAppearance = 8959;

        public static final int SwitchCompat_thumbTextPadding = 8960;

        public static final int SwitchCompat_thumbTint = 8961;

        public static final int SwitchCompat_thumbTintMode = 8962;

        public static final int SwitchCompat_track = 8963;

        public static final int SwitchCompat_trackTint = 8964;

        public static final int SwitchCompat_trackTintMode = 8965;

        /**
         * SwitchMaterial_ has the single value 8966. TabItem_ follows at 8967 to 8969 in
         * declaration order.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8966;

        public static final int TabItem_android_icon = 8967;

        public static final int TabItem_android_layout = 8968;

        public static final int TabItem_android_text = 8969;

        /**
         * TabLayout_ spans 8970 to 8995, twenty-six values in declaration order across this and
         * the following block.
         */
        public static final int TabLayout_tabBackground = 8970;

        public static final int TabLayout_tabContentStart = 8971;

        public static final int TabLayout_tabGravity = 8972;

        public static final int TabLayout_tabIconTint = 8973;

        public static final int TabLayout_tabIconTintMode = 8974;

        public static final int TabLayout_tabIndicator = 8975;

        public static final int TabLayout_tabIndicatorAnimationDuration = 8976;

        public static final int TabLayout_tabIndicatorAnimationMode = 8977;

        public static final int TabLayout_tabIndicatorColor = 8978;

        public static final int TabLayout_tabIndicatorFullWidth = 8979;

        public static final int TabLayout_tabIndicatorGravity = 8980;
  
    
    
    /**
     * The formatting of the declarations changes here, with no spaces around the equals sign, but
     * the TabLayout_ run continues unbroken from tabIndicatorGravity at 8980.
     */
    public static final int TabLayout_tabIndicatorHeight=8981;
    
    public static final int TabLayout_tabInlineLabel=8982;
    
    public static final int TabLayout_tabMaxWidth=8983;
    
    public static final int TabLayout_tabMinWidth=8984;
    
    public static final int TabLayout_tabMode=8985;
    
    public static final int TabLayout_tabPadding=8986;
    
    public static final int TabLayout_tabPaddingBottom=8987;
    
    public static final int TabLayout_tabPaddingEnd=8988;
    
    public static final int TabLayout_tabPaddingStart=8989;
    
    public static final int TabLayout_tabPaddingTop=8990;
    
    public static final int TabLayout_tabRippleColor=8991;
    
    public static final int TabLayout_tabSelectedTextColor=8992;
    
    public static final int TabLayout_tabTextAppearance=8993;
    
    public static final int TabLayout_tabTextColor=8994;
    
    public static final int TabLayout_tabUnboundedRipple=8995;
    
    /**
     * TextAppearance_ android_ entries are numbered textSize 8996, typeface 8997, textStyle 8998,
     * textColor 8999, textColorHint 9000, textColorLink 9001, shadowColor 9002, shadowDx 9003,
     * shadowDy 9004, shadowRadius 9005, fontFamily 9006, textFontWeight 9007.
     */
    public static final int TextAppearance_android_fontFamily=9006;
    
    public static final int TextAppearance_android_shadowColor=9002;
    
    public static final int TextAppearance_android_shadowDx=9003;
    
    public static final int TextAppearance_android_shadowDy=9004;
    
    public static final int TextAppearance_android_shadowRadius=9005;
    
    public static final int TextAppearance_android_textColor=8999;
    
    public static final int TextAppearance_android_textColorHint=9000;
    
    public static final int TextAppearance_android_textColorLink=9001;
    
    public static final int TextAppearance_android_textFontWeight=9007;
    
    public static final int TextAppearance_android_textSize=8996;
    
    public static final int TextAppearance_android_textStyle=8998;
    
    public static final int TextAppearance_android_typeface=8997;
    
    /**
     * The unprefixed TextAppearance_fontFamily is 9008, separate from
     * TextAppearance_android_fontFamily at 9006. The remaining unprefixed names run to textLocale
     * at 9011.
     */
    public static final int TextAppearance_fontFamily=9008;
    
    public static final int TextAppearance_fontVariationSettings=9009;
    
    public static final int TextAppearance_textAllCaps=9010;
    
    public static final int TextAppearance_textLocale=9011;
    
    /**
     * The TextEffects_ android_ entries are numbered textSize 9012, typeface 9013, textStyle 9014,
     * text 9015, shadowColor 9016, shadowDx 9017, shadowDy 9018, shadowRadius 9019, fontFamily
     * 9020. The unprefixed ones follow from 9021 to 9025.
     */
    public static final int TextEffects_android_fontFamily=9020;
    
    public static final int TextEffects_android_shadowColor=9016;
    
    public static final int TextEffects_android_shadowDx=9017;
    
    public static final int TextEffects_android_shadowDy=9018;
    
    public static final int TextEffects_android_shadowRadius=9019;
    
    public static final int TextEffects_android_text=9015;
    
    public static final int TextEffects_android_textSize=9012;
    
    public static final int TextEffects_android_textStyle=9014;
    
    public static final int TextEffects_android_typeface=9013;
    
    public static final int TextEffects_borderRound=9021;
    
    public static final int TextEffects_borderRoundPercent=9022;
    
    public static final int TextEffects_textFillColor=9023;
    
    public static final int TextEffects_textOutlineColor=9024;
    
    public static final int TextEffects_textOutlineThickness=9025;
    
    /**
     * TextInputEditText_ has the single value 9026, directly before TextInputLayout_ begins at
     * 9027.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=9026;
    
    /**
     * The TextInputLayout_ android_ entries are numbered enabled 9027, textColorHint 9028,
     * maxWidth 9029, minWidth 9030, hint 9031, maxEms 9032, minEms 9033. textColorHint, declared
     * last of these, holds the second-lowest value.
     */
    public static final int TextInputLayout_android_enabled=9027;
    
    public static final int TextInputLayout_android_hint=9031;
    
    public static final int TextInputLayout_android_maxEms=9032;
    
    public static final int TextInputLayout_android_maxWidth=9029;
    
    public static final int TextInputLayout_android_minEms=9033;
    
    public static final int TextInputLayout_android_minWidth=9030;
    
    public static final int TextInputLayout_android_textColorHint=9028;
    
    /**
     * From boxBackgroundColor at 9034, the unprefixed TextInputLayout_ names run in declaration
     * order to suffixTextColor at 9093. With the android_ entries the group has sixty-seven
     * values.
     */
    public static final int TextInputLayout_boxBackgroundColor=9034;
    
    public static final int TextInputLayout_boxBackgroundMode=9035;
    
    public static final int TextInputLayout_boxCollapsedPaddingTop=9036;
    
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=9037;
    
    public static final int TextInputLayout_boxCornerRadiusBottomStart=9038;
    
    public static final int TextInputLayout_boxCornerRadiusTopEnd=9039;
    
    public static final int TextInputLayout_boxCornerRadiusTopStart=9040;
    
    public static final int TextInputLayout_boxStrokeColor=9041;
    
    public static final int TextInputLayout_boxStrokeErrorColor=9042;
    
    public static final int TextInputLayout_boxStrokeWidth=9043;
    
    public static final int TextInputLayout_boxStrokeWidthFocused=9044;
    
    public static final int TextInputLayout_counterEnabled=9045;
    
    public static final int TextInputLayout_counterMaxLength=9046;
    
    public static final int TextInputLayout_counterOverflowTextAppearance=9047;
    
    public static final int TextInputLayout_counterOverflowTextColor=9048;
    
    public static final int TextInputLayout_counterTextAppearance=9049;
    
    public static final int TextInputLayout_counterTextColor=9050;
    
    public static final int TextInputLayout_endIconCheckable=9051;
    
    public static final int TextInputLayout_endIconContentDescription=9052;
    
    public static final int TextInputLayout_endIconDrawable=9053;
    
    public static final int TextInputLayout_endIconMode=9054;
    
    public static final int TextInputLayout_endIconTint=9055;
    
    public static final int TextInputLayout_endIconTintMode=9056;
    
    public static final int TextInputLayout_errorContentDescription=9057;
    
    public static final int TextInputLayout_errorEnabled=9058;
    
    public static final int TextInputLayout_errorIconDrawable=9059;
    
    public static final int TextInputLayout_errorIconTint=9060;
    
    public static final int TextInputLayout_errorIconTintMode=9061;
    
    public static final int TextInputLayout_errorTextAppearance=9062;
    
    public static final int TextInputLayout_errorTextColor=9063;
    
    public static final int TextInputLayout_expandedHintEnabled=9064;
    
    public static final int TextInputLayout_helperText=9065;
    
    public static final int TextInputLayout_helperTextEnabled=9066;
    
    public static final int TextInputLayout_helperTextTextAppearance=9067;
    
    public static final int TextInputLayout_helperTextTextColor=9068;
    
    public static final int TextInputLayout_hintAnimationEnabled=9069;
    
    public static final int TextInputLayout_hintEnabled=9070;
    
    public static final int TextInputLayout_hintTextAppearance=9071;
    
    public static final int TextInputLayout_hintTextColor=9072;
    
    public static final int TextInputLayout_passwordToggleContentDescription=9073;
    
    public static final int TextInputLayout_passwordToggleDrawable=9074;
    
    public static final int TextInputLayout_passwordToggleEnabled=9075;
    
    public static final int TextInputLayout_passwordToggleTint=9076;
    
    public static final int TextInputLayout_passwordToggleTintMode=9077;
    
    public static final int TextInputLayout_placeholderText=9078;
    
    public static final int TextInputLayout_placeholderTextAppearance=9079;
    
    public static final int TextInputLayout_placeholderTextColor=9080;
    
    public static final int TextInputLayout_prefixText=9081;
    
    public static final int TextInputLayout_prefixTextAppearance=9082;
    
    public static final int TextInputLayout_prefixTextColor=9083;
    
    public static final int TextInputLayout_shapeAppearance=9084;
    
    public static final int TextInputLayout_shapeAppearanceOverlay=9085;
    
    public static final int TextInputLayout_startIconCheckable=9086;
    
    public static final int TextInputLayout_startIconContentDescription=9087;
    
    public static final int TextInputLayout_startIconDrawable=9088;
    
    public static final int TextInputLayout_startIconTint=9089;
    
    public static final int TextInputLayout_startIconTintMode=9090;
    
    public static final int TextInputLayout_suffixText=9091;
    
    public static final int TextInputLayout_suffixTextAppearance=9092;
    
    public static final int TextInputLayout_suffixTextColor=9093;
    
    /**
     * ThemeEnforcement_ takes 9094 to 9096, then Toolbar_ starts at 9097.
     */
    public static final int ThemeEnforcement_android_textAppearance=9094;
    
    public static final int ThemeEnforcement_enforceMaterialTheme=9095;
    
    public static final int ThemeEnforcement_enforceTextAppearance=9096;
    
    /**
     * Toolbar_android_gravity is 9097 and android_minHeight 9098. The unprefixed Toolbar_ names
     * follow in declaration order from 9099 to titleTextColor at 9126.
     */
    public static final int Toolbar_android_gravity=9097;
    
    public static final int Toolbar_android_minHeight=9098;
    
    public static final int Toolbar_buttonGravity=9099;
    
    public static final int Toolbar_collapseContentDescription=9100;
    
    public static final int Toolbar_collapseIcon=9101;
    
    /**
     * Toolbar_contentInsetEnd is 9102, while ActionBar_contentInsetEnd is 7265. The other
     * contentInset names also differ between the two groups.
     */
    public static final int Toolbar_contentInsetEnd=9102;
    
    public static final int Toolbar_contentInsetEndWithActions=9103;
    
    public static final int Toolbar_contentInsetLeft=9104;
    
    public static final int Toolbar_contentInsetRight=9105;
    
    public static final int Toolbar_contentInsetStart=9106;
    
    public static final int Toolbar_contentInsetStartWithNavigation=9107;
    
    public static final int Toolbar_logo=9108;
    
    public static final int Toolbar_logoDescription=9109;
    
    public static final int Toolbar_maxButtonHeight=9110;
    
    public static final int Toolbar_menu=9111;
    
    public static final int Toolbar_navigationContentDescription=9112;
    
    public static final int Toolbar_navigationIcon=9113;
    
    public static final int Toolbar_popupTheme=9114;
    
    public static final int Toolbar_subtitle=9115;
    
    public static final int Toolbar_subtitleTextAppearance=9116;
    
    public static final int Toolbar_subtitleTextColor=9117;
    
    public static final int Toolbar_title=9118;
    
    public static final int Toolbar_titleMargin=9119;
    
    public static final int Toolbar_titleMarginBottom=9120;
    
    public static final int Toolbar_titleMarginEnd=9121;
    
    public static final int Toolbar_titleMarginStart=9122;
    
    public static final int Toolbar_titleMarginTop=9123;
    
    public static final int Toolbar_titleMargins=9124;
    
    public static final int Toolbar_titleTextAppearance=9125;
    
    public static final int Toolbar_titleTextColor=9126;
    
    /**
     * The Tooltip_ android_ entries are numbered textAppearance 9127, textColor 9128, padding
     * 9129, layout_margin 9130, minWidth 9131, minHeight 9132, text 9133. This is close to the
     * reverse of declaration order, and backgroundTint follows at 9134.
     */
    public static final int Tooltip_android_layout_margin=9130;
    
    public static final int Tooltip_android_minHeight=9132;
    
    public static final int Tooltip_android_minWidth=9131;
    
    public static final int Tooltip_android_padding=9129;
    
    public static final int Tooltip_android_text=9133;
    
    public static final int Tooltip_android_textAppearance=9127;
    
    public static final int Tooltip_android_textColor=9128;
    
    public static final int Tooltip_backgroundTint=9134;
    
    /**
     * TouchImageView_ has the single value 9135, before the Transform_ group at 9136.
     */
    public static final int TouchImageView_zoom_enabled=9135;
    
    /**
     * The Transform_ entries are numbered transformPivotX 9136, transformPivotY 9137, translationX
     * 9138, translationY 9139, scaleX 9140, scaleY 9141, rotation 9142, rotationX 9143, rotationY
     * 9144, translationZ 9145, elevation 9146.
     */
    public static final int Transform_android_elevation=9146;
    
    public static final int Transform_android_rotation=9142;
    
    public static final int Transform_android_rotationX=9143;
    
    public static final int Transform_android_rotationY=9144;
    
    public static final int Transform_android_scaleX=9140;
    
    public static final int Transform_android_scaleY=9141;
    
    public static final int Transform_android_transformPivotX=9136;
    
    public static final int Transform_android_transformPivotY=9137;
    
    public static final int Transform_android_translationX=9138;
    
    public static final int Transform_android_translationY=9139;
    
    public static final int Transform_android_translationZ=9145;
    
    /**
     * The only unprefixed Transform_ entry, transformPivotTarget, is 9147, above all android_
     * entries of the group.
     */
    public static final int Transform_transformPivotTarget=9147;
    
    /**
     * Transition_ spans 9148 to 9158 in declaration order. Transition_duration is 9152, distinct
     * from ViewTransition_duration at 9180.
     */
    public static final int Transition_android_id=9148;
    
    public static final int Transition_autoTransition=9149;
    
    public static final int Transition_constraintSetEnd=9150;
    
    public static final int Transition_constraintSetStart=9151;
    
    public static final int Transition_duration=9152;
    
    public static final int Transition_layoutDuringTransition=9153;
    
    public static final int Transition_motionInterpolator=9154;
    
    public static final int Transition_pathMotionArc=9155;
    
    public static final int Transition_staggered=9156;
    
    public static final int Transition_transitionDisable=9157;
    
    public static final int Transition_transitionFlags=9158;
    
    /**
     * Variant_ takes 9159 to 9163. By value the View_ group comes next at 9164, even though it is
     * declared after ViewTransition_.
     */
    public static final int Variant_constraints=9159;
    
    public static final int Variant_region_heightLessThan=9160;
    
    public static final int Variant_region_heightMoreThan=9161;
    
    public static final int Variant_region_widthLessThan=9162;
    
    public static final int Variant_region_widthMoreThan=9163;
    
    /**
     * ViewBackgroundHelper_ is 9169 to 9171, after the View_ group's last value, 9168.
     */
    public static final int ViewBackgroundHelper_android_background=9169;
    
    public static final int ViewBackgroundHelper_backgroundTint=9170;
    
    public static final int ViewBackgroundHelper_backgroundTintMode=9171;
    
    /**
     * ViewPager2_ has the single value 9172, between ViewBackgroundHelper_ and ViewStubCompat_.
     */
    public static final int ViewPager2_android_orientation=9172;
    
    /**
     * The ViewStubCompat_ entries are numbered android_id 9173, android_layout 9174,
     * android_inflatedId 9175, so inflatedId is last by value although declared second.
     */
    public static final int ViewStubCompat_android_id=9173;
    
    public static final int ViewStubCompat_android_inflatedId=9175;
    
    public static final int ViewStubCompat_android_layout=9174;
    
    /**
     * ViewTransition_SharedValue is 9177 and SharedValueId 9178. android_id, declared after them,
     * holds the group's lowest value, 9176, and the rest run to 9190.
     */
    public static final int ViewTransition_SharedValue=9177;
    
    public static final int ViewTransition_SharedValueId=9178;
    
    public static final int ViewTransition_android_id=9176;
    
    public static final int ViewTransition_clearsTag=9179;
    
    public static final int ViewTransition_duration=9180;
    
    public static final int ViewTransition_ifTagNotSet=9181;
    
    public static final int ViewTransition_ifTagSet=9182;
    
    public static final int ViewTransition_motionInterpolator=9183;
    
    public static final int ViewTransition_motionTarget=9184;
    
    public static final int ViewTransition_onStateTransition=9185;
    
    public static final int ViewTransition_pathMotionArc=9186;
    
    public static final int ViewTransition_setsTag=9187;
    
    public static final int ViewTransition_transitionDisable=9188;
    
    public static final int ViewTransition_upDuration=9189;
    
    public static final int ViewTransition_viewTransitionMode=9190;
    
    /**
     * The View_ entries are numbered android_theme 9164, android_focusable 9165, paddingEnd 9166,
     * paddingStart 9167, theme 9168. View_android_theme and View_theme are therefore two different
     * indices.
     */
    public static final int View_android_focusable=9165;
    
    public static final int View_android_theme=9164;
    
    public static final int View_paddingEnd=9166;
    
    public static final int View_paddingStart=9167;
    
    public static final int View_theme=9168;
    
    /**
     * XEditText_ covers 9191 to 9196 in declaration order.
     */
    public static final int XEditText_x_clearDrawable=9191;
    
    public static final int XEditText_x_disableClear=9192;
    
    public static final int XEditText_x_disableEmoji=9193;
    
    public static final int XEditText_x_hidePwdDrawable=9194;
    
    public static final int XEditText_x_separator=9195;
    
    public static final int XEditText_x_showPwdDrawable=9196;
    
    /**
     * The single include_ entry, 9197, separates XEditText_ from the ucrop_ entries starting at
     * 9198.
     */
    public static final int include_constraintSet=9197;
    
    /**
     * The ucrop_ entries run from 9198 to 9213 in declaration order. The last one,
     * ucrop_UCropView_ucrop_show_oval_crop_frame at 9213, is the largest value in the styleable
     * class.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=9198;
    
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=9199;
    
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=9200;
    
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=9201;
    
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=9202;
    
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=9203;
    
    public static final int ucrop_UCropView_ucrop_dimmed_color=9204;
    
    public static final int ucrop_UCropView_ucrop_frame_color=9205;
    
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=9206;
    
    public static final int ucrop_UCropView_ucrop_grid_color=9207;
    
    public static final int ucrop_UCropView_ucrop_grid_column_count=9208;
    
    public static final int ucrop_UCropView_ucrop_grid_row_count=9209;
    
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=9210;
    
    public static final int ucrop_UCropView_ucrop_show_frame=9211;
    
    public static final int ucrop_UCropView_ucrop_show_grid=9212;
    
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=9213;
    }
  /**
   * Nested holder of int constants read as R2.style.NAME, with the same compile-time inlining as
   * the styleable class. Values span 6174 to 7261 and end one below the smallest styleable value,
   * 7262. Inside that span, numbers skip from 6264 to 6289, from 6304 to 6746 and from 6785 to
   * 6893, and several entries are declared out of numeric order.
   */
  public static final class style {
    
    
    /**
     * At 6174 this is the lowest style value. The Animation_ entries follow at 6176 to 6180, and
     * the AppTheme_ entries at 6181 to 6186.
     */
    public static final int AlertDialog_AppCompat=6174;
    
    public static final int AlertDialog_AppCompat_Light=6175;
    
    public static final int Animation_AppCompat_Dialog=6176;
    
    public static final int Animation_AppCompat_DropDownUp=6177;
    
    public static final int Animation_AppCompat_Tooltip=6178;
    
    public static final int Animation_Design_BottomSheetDialog=6179;
    
    public static final int Animation_MaterialComponents_BottomSheetDialog=6180;
    
    public static final int AppTheme=6181;
    
    public static final int AppTheme_AppBarOverlay=6182;
    
    public static final int AppTheme_NoActionBar=6183;
    
    public static final int AppTheme_PopupOverlay=6184;
    
    public static final int AppTheme_TextInputStyle=6185;
    
    public static final int AppTheme_toolbar=6186;
    
    public static final int Base_AlertDialog_AppCompat=6187;
    
    public static final int Base_AlertDialog_AppCompat_Light=6188;
    
    public static final int Base_Animation_AppCompat_Dialog=6189;
    
    public static final int Base_Animation_AppCompat_DropDownUp=6190;
    
    public static final int Base_Animation_AppCompat_Tooltip=6191;
    
    public static final int Base_CardView=6192;
    
    /**
     * Base_DialogWindowTitleBackground_AppCompat is declared first but holds 6194, one above
     * Base_DialogWindowTitle_AppCompat at 6193.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=6194;
    
    public static final int Base_DialogWindowTitle_AppCompat=6193;
    
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=6195;
    
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=6196;
    
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=6197;
    
    public static final int Base_TextAppearance_AppCompat=6198;
    
    public static final int Base_TextAppearance_AppCompat_Body1=6199;
    
    public static final int Base_TextAppearance_AppCompat_Body2=6200;
    
    public static final int Base_TextAppearance_AppCompat_Button=6201;
    
    public static final int Base_TextAppearance_AppCompat_Caption=6202;
    
    public static final int Base_TextAppearance_AppCompat_Display1=6203;
    
    public static final int Base_TextAppearance_AppCompat_Display2=6204;
    
    public static final int Base_TextAppearance_AppCompat_Display3=6205;
    
    public static final int Base_TextAppearance_AppCompat_Display4=6206;
    
    public static final int Base_TextAppearance_AppCompat_Headline=6207;
    
    public static final int Base_TextAppearance_AppCompat_Inverse=6208;
    
    public static final int Base_TextAppearance_AppCompat_Large=6209;
    
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=6210;
    
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=6211;
    
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=6212;
    
    public static final int Base_TextAppearance_AppCompat_Medium=6213;
    
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=6214;
    
    public static final int Base_TextAppearance_AppCompat_Menu=6215;
    
    public static final int Base_TextAppearance_AppCompat_SearchResult=6216;
    
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=6217;
    
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=6218;
    
    public static final int Base_TextAppearance_AppCompat_Small=6219;
    
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=6220;
    
    public static final int Base_TextAppearance_AppCompat_Subhead=6221;
    
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=6222;
    
    public static final int Base_TextAppearance_AppCompat_Title=6223;
    
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=6224;
    
    public static final int Base_TextAppearance_AppCompat_Tooltip=6225;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=6226;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=6227;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=6228;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=6229;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=6230;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=6231;
    
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=6232;
    
    public static final int Base_TextAppearance_AppCompat_Widget_Button=6233;
    
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=6234;
    
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=6235;
    
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=6236;
    
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=6237;
    
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=6238;
    
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=6239;
    
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=6240;
    
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=6241;
    
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=6242;
    
    public static final int Base_TextAppearance_MaterialComponents_Badge=6243;
    
    public static final int Base_TextAppearance_MaterialComponents_Button=6244;
    
    public static final int Base_TextAppearance_MaterialComponents_Headline6=6245;
    
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=6246;
    
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=6247;
    
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=6248;
    
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=6249;
    
    public static final int Base_Theme_AppCompat=6250;
    
    public static final int Base_Theme_AppCompat_CompactMenu=6251;
    
    public static final int Base_Theme_AppCompat_Dialog=6252;
    
    /**
     * Base_Theme_AppCompat_DialogWhenLarge is 6256, numbered after the three Dialog_ variants at
     * 6253 to 6255 even though it is declared before them. The Light_ variants below repeat this
     * with 6263 against 6260 to 6262.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=6256;
    
    public static final int Base_Theme_AppCompat_Dialog_Alert=6253;
    
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=6254;
    
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=6255;
    
    public static final int Base_Theme_AppCompat_Light=6257;
    
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=6258;
    
    public static final int Base_Theme_AppCompat_Light_Dialog=6259;
    
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=6263;
    
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=6260;
    
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=6261;
    
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=6262;
    
    /**
     * Base_Theme_Material3_Dark is 6264, and the next declared value is 6289. No style field here
     * holds 6265 to 6288.
     */
    public static final int Base_Theme_Material3_Dark=6264;
    
    public static final int Base_ThemeOverlay_AppCompat=6289;
    
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=6290;
    
    public static final int Base_ThemeOverlay_AppCompat_Dark=6291;
    
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=6292;
    
    public static final int Base_ThemeOverlay_AppCompat_Dialog=6293;
    
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=6294;
    
    public static final int Base_ThemeOverlay_AppCompat_Light=6295;
    
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=6296;
    
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=6297;
    
    public static final int Base_ThemeOverlay_Material3_Dialog=6298;
    
    public static final int Base_ThemeOverlay_Material3_TextInputEditText=6299;
    
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=6300;
    
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=6301;
    
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=6302;
    
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=6303;
    
    /**
     * At 6304 this ends a run. The next declared style value, on the following field, is 6746.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=6304;
    


    /**
     * Numbering resumes at 6746 and runs up by one per line through Theme_PlayCore_Transparent at
     * 6785.
     */
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 6746;

    public static final int Theme_MaterialComponents_DayNight_Dialog = 6747;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 6748;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6749;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 6750;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6751;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6752;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6753;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6754;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6755;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 6756;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6757;

    public static final int Theme_MaterialComponents_Dialog = 6758;

    public static final int Theme_MaterialComponents_Dialog_Alert = 6759;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 6760;

    public static final int Theme_MaterialComponents_Dialog_Bridge = 6761;

    public static final int Theme_MaterialComponents_Dialog_FixedSize = 6762;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 6763;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 6764;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 6765;

    public static final int Theme_MaterialComponents_DialogWhenLarge = 6766;

    public static final int Theme_MaterialComponents_Light = 6767;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 6768;

    public static final int Theme_MaterialComponents_Light_Bridge = 6769;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 6770;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6771;

    public static final int Theme_MaterialComponents_Light_Dialog = 6772;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 6773;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 6774;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 6775;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 6776;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 6777;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 6778;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 6779;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 6780;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 6781;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 6782;

    public static final int Theme_MaterialComponents_NoActionBar = 6783;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6784;

    public static final int Theme_PlayCore_Transparent = 6785;

    /**
     * Values jump from 6785 to 6893 here. From this line the style numbers continue upward to the
     * last entry at 7261.
     */
    public static final int Widget_AppCompat_ActionBar = 6893;

    public static final int Widget_AppCompat_ActionBar_Solid = 6894;

    public static final int Widget_AppCompat_ActionBar_TabBar = 6895;

    public static final int Widget_AppCompat_ActionBar_TabText = 6896;

    public static final int Widget_AppCompat_ActionBar_TabView = 6897;

    public static final int Widget_AppCompat_ActionButton = 6898;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 6899;

    public static final int Widget_AppCompat_ActionButton_Overflow = 6900;

    public static final int Widget_AppCompat_ActionMode = 6901;

    public static final int Widget_AppCompat_ActivityChooserView = 6902;

    public static final int Widget_AppCompat_AutoCompleteTextView = 6903;

    public static final int Widget_AppCompat_Button = 6904;

    /**
     * Widget_AppCompat_ButtonBar is 6910 and ButtonBar_AlertDialog 6911. Both are declared before
     * the Button_ variants but numbered after them, since Button_Borderless through Button_Small
     * hold 6905 to 6909.
     */
    public static final int Widget_AppCompat_ButtonBar = 6910;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6911;

    public static final int Widget_AppCompat_Button_Borderless = 6905;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 6906;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 6907;

    public static final int Widget_AppCompat_Button_Colored = 6908;

    public static final int Widget_AppCompat_Button_Small = 6909;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 6912;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 6913;

    public static final int Widget_AppCompat_CompoundButton_Switch = 6914;

    public static final int Widget_AppCompat_DrawerArrowToggle = 6915;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 6916;

    public static final int Widget_AppCompat_EditText = 6917;

    public static final int Widget_AppCompat_ImageButton = 6918;

    public static final int Widget_AppCompat_Light_ActionBar = 6919;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 6920;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6921;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 6922;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6923;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 6924;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6925;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 6926;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6927;

    public static final int Widget_AppCompat_Light_ActionButton = 6928;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 6929;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 6930;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 6931;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 6932;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 6933;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 6934;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 6935;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 6936;

    public static final int Widget_AppCompat_Light_PopupMenu = 6937;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 6938;

    public static final int Widget_AppCompat_Light_SearchView = 6939;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6940;

    public static final int Widget_AppCompat_ListMenuView = 6941;

    public static final int Widget_AppCompat_ListPopupWindow = 6942;

    public static final int Widget_AppCompat_ListView = 6943;

    public static final int Widget_AppCompat_ListView_DropDown = 6944;

    public static final int Widget_AppCompat_ListView_Menu = 6945;

    public static final int Widget_AppCompat_PopupMenu = 6946;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 6947;

    public static final int Widget_AppCompat_PopupWindow = 6948;

    public static final int Widget_AppCompat_ProgressBar = 6949;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 6950;

    public static final int Widget_AppCompat_RatingBar = 6951;

    public static final int Widget_AppCompat_RatingBar_Indicator = 6952;

    public static final int Widget_AppCompat_RatingBar_Small = 6953;

    public static final int Widget_AppCompat_SearchView = 6954;

    public static final int Widget_AppCompat_SearchView_ActionBar = 6955;

    public static final int Widget_AppCompat_SeekBar = 6956;

    public static final int Widget_AppCompat_SeekBar_Discrete = 6957;

    public static final int Widget_AppCompat_Spinner = 6958;

    public static final int Widget_AppCompat_Spinner_DropDown = 6959;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6960;

    public static final int Widget_AppCompat_Spinner_Underlined = 6961;

    public static final int Widget_AppCompat_TextView = 6962;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 6963;

    public static final int Widget_AppCompat_Toolbar = 6964;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6965;

    public static final int Widget_Compat_NotificationActionContainer = 6966;

    public static final int Widget_Compat_NotificationActionText = 6967;

    public static final int Widget_Design_AppBarLayout = 6968;

    public static final int Widget_Design_BottomNavigationView = 6969;

    public static final int Widget_Design_BottomSheet_Modal = 6970;

    public static final int Widget_Design_CollapsingToolbar = 6971;

    public static final int Widget_Design_FloatingActionButton = 6972;

    public static final int Widget_Design_NavigationView = 6973;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 6974;

    public static final int Widget_Design_Snackbar = 6975;

    public static final int Widget_Design_TabLayout = 6976;

    public static final int Widget_Design_TextInputEditText = 6977;

    public static final int Widget_Design_TextInputLayout = 6978;

    /**
     * The Widget_Material3_ run starts at 6979 and reaches Widget_Material3_Tooltip at 7125. The
     * Widget_MaterialComponents_ run then starts at 7126.
     */
    public static final int Widget_Material3_ActionBar_Solid = 6979;

    public static final int Widget_Material3_ActionMode = 6980;

    public static final int Widget_Material3_AppBarLayout = 6981;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 6982;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 6983;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 6984;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 6985;

    public static final int Widget_Material3_Badge = 6986;

    public static final int Widget_Material3_BottomAppBar = 6987;

    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 6988;

    public static final int Widget_Material3_BottomAppBar_Legacy = 6989;

    public static final int Widget_Material3_BottomNavigationView = 6990;

    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 6991;

    public static final int Widget_Material3_BottomSheet = 6992;

    public static final int Widget_Material3_BottomSheet_DragHandle = 6993;

    public static final int Widget_Material3_BottomSheet_Modal = 6994;

    public static final int Widget_Material3_Button = 6995;

    public static final int Widget_Material3_Button_ElevatedButton = 6996;

    public static final int Widget_Material3_Button_ElevatedButton_Icon = 6997;

    public static final int Widget_Material3_Button_Icon = 6998;

    public static final int Widget_Material3_Button_IconButton = 6999;

    public static final int Widget_Material3_Button_IconButton_Filled = 7000;

    public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 7001;

    public static final int Widget_Material3_Button_IconButton_Outlined = 7002;

    public static final int Widget_Material3_Button_OutlinedButton = 7003;

    public static final int Widget_Material3_Button_OutlinedButton_Icon = 7004;

    public static final int Widget_Material3_Button_TextButton = 7005;

    public static final int Widget_Material3_Button_TextButton_Dialog = 7006;

    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 7007;

    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 7008;

    public static final int Widget_Material3_Button_TextButton_Icon = 7009;

    public static final int Widget_Material3_Button_TextButton_Snackbar = 7010;

    public static final int Widget_Material3_Button_TonalButton = 7011;

    public static final int Widget_Material3_Button_TonalButton_Icon = 7012;

    public static final int Widget_Material3_Button_UnelevatedButton = 7013;

    public static final int Widget_Material3_CardView_Elevated = 7014;

    public static final int Widget_Material3_CardView_Filled = 7015;

    public static final int Widget_Material3_CardView_Outlined = 7016;

    public static final int Widget_Material3_CheckedTextView = 7017;

    /**
     * Widget_Material3_ChipGroup is 7028, numbered after all ten Chip_ variants at 7018 to 7027
     * although declared before them.
     */
    public static final int Widget_Material3_ChipGroup = 7028;

    public static final int Widget_Material3_Chip_Assist = 7018;

    public static final int Widget_Material3_Chip_Assist_Elevated = 7019;

    public static final int Widget_Material3_Chip_Filter = 7020;

    public static final int Widget_Material3_Chip_Filter_Elevated = 7021;

    public static final int Widget_Material3_Chip_Input = 7022;

    public static final int Widget_Material3_Chip_Input_Elevated = 7023;

    public static final int Widget_Material3_Chip_Input_Icon = 7024;

    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 7025;

    public static final int Widget_Material3_Chip_Suggestion = 7026;

    public static final int Widget_Material3_Chip_Suggestion_Elevated = 7027;

    public static final int Widget_Material3_CircularProgressIndicator = 7029;

    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 7030;

    public static final int Widget_Material3_CircularProgressIndicator_Medium = 7031;

    public static final int Widget_Material3_CircularProgressIndicator_Small = 7032;

    public static final int Widget_Material3_CollapsingToolbar = 7033;

    public static final int Widget_Material3_CollapsingToolbar_Large = 7034;

    public static final int Widget_Material3_CollapsingToolbar_Medium = 7035;

    public static final int Widget_Material3_CompoundButton_CheckBox = 7036;

    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 7037;

    public static final int Widget_Material3_CompoundButton_RadioButton = 7038;

    public static final int Widget_Material3_CompoundButton_Switch = 7039;

    public static final int Widget_Material3_DrawerLayout = 7040;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 7041;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 7042;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 7043;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 7044;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 7045;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 7046;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 7047;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 7048;

    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 7049;

    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 7050;

    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 7051;

    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 7052;

    public static final int Widget_Material3_FloatingActionButton_Primary = 7053;

    public static final int Widget_Material3_FloatingActionButton_Secondary = 7054;

    public static final int Widget_Material3_FloatingActionButton_Small_Primary = 7055;

    public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 7056;

    public static final int Widget_Material3_FloatingActionButton_Small_Surface = 7057;

    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 7058;

    public static final int Widget_Material3_FloatingActionButton_Surface = 7059;

    public static final int Widget_Material3_FloatingActionButton_Tertiary = 7060;

    public static final int Widget_Material3_Light_ActionBar_Solid = 7061;

    public static final int Widget_Material3_LinearProgressIndicator = 7062;

    public static final int Widget_Material3_MaterialCalendar = 7063;

    public static final int Widget_Material3_MaterialCalendar_Day = 7064;

    /**
     * In this run DayOfWeekLabel at 7068 and DayTextView at 7069 are declared before Day_Invalid,
     * Day_Selected and Day_Today, which hold 7065 to 7067.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 7068;

    public static final int Widget_Material3_MaterialCalendar_DayTextView = 7069;

    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 7065;

    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 7066;

    public static final int Widget_Material3_MaterialCalendar_Day_Today = 7067;

    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 7070;

    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 7071;

    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 7072;

    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 7073;

    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 7074;

    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 7075;

    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 7076;

    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 7077;

    public static final int Widget_Material3_MaterialCalendar_Item = 7078;

    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 7079;

    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 7080;

    public static final int Widget_Material3_MaterialCalendar_Year = 7081;

    /**
     * YearNavigationButton is 7084 and is declared before Year_Selected at 7082 and Year_Today at
     * 7083.
     */
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 7084;

    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 7082;

    public static final int Widget_Material3_MaterialCalendar_Year_Today = 7083;

    public static final int Widget_Material3_MaterialDivider = 7085;

    public static final int Widget_Material3_MaterialDivider_Heavy = 7086;

    public static final int Widget_Material3_MaterialTimePicker = 7087;

    public static final int Widget_Material3_MaterialTimePicker_Button = 7088;

    public static final int Widget_Material3_MaterialTimePicker_Clock = 7089;

    public static final int Widget_Material3_MaterialTimePicker_Display = 7090;

    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 7091;

    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 7092;

    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 7093;

    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 7094;

    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 7095;

    public static final int Widget_Material3_NavigationRailView = 7096;

    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 7097;

    public static final int Widget_Material3_NavigationView = 7098;

    public static final int Widget_Material3_PopupMenu = 7099;

    public static final int Widget_Material3_PopupMenu_ContextMenu = 7100;

    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 7101;

    public static final int Widget_Material3_PopupMenu_Overflow = 7102;

    public static final int Widget_Material3_Slider = 7103;

    public static final int Widget_Material3_Snackbar = 7104;

    public static final int Widget_Material3_Snackbar_FullWidth = 7105;

    public static final int Widget_Material3_Snackbar_TextView = 7106;

    public static final int Widget_Material3_TabLayout = 7107;

    public static final int Widget_Material3_TabLayout_OnSurface = 7108;

    public static final int Widget_Material3_TabLayout_Secondary = 7109;

    public static final int Widget_Material3_TextInputEditText_FilledBox = 7110;

    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 7111;

    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 7112;

    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 7113;

    public static final int Widget_Material3_TextInputLayout_FilledBox = 7114;

    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 7115;

    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7116;

    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 7117;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 7118;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 7119;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7120;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7121;

    public static final int Widget_Material3_Toolbar = 7122;

    public static final int Widget_Material3_Toolbar_OnSurface = 7123;

    public static final int Widget_Material3_Toolbar_Surface = 7124;

    public static final int Widget_Material3_Tooltip = 7125;

    /**
     * Widget_MaterialComponents_ entries start here at 7126 and run to the TimePicker and Toolbar
     * variants, ending with Widget_MaterialComponents_Tooltip at 7250.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 7126;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7127;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 7128;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 7129;

    public static final int Widget_MaterialComponents_ActionMode = 7130;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7131;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7132;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7133;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7134;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7135;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7136;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7137;

    public static final int Widget_MaterialComponents_Badge = 7138;

    public static final int Widget_MaterialComponents_BottomAppBar = 7139;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7140;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7141;

    public static final int Widget_MaterialComponents_BottomNavigationView = 7142;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7143;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7144;

    public static final int Widget_MaterialComponents_BottomSheet = 7145;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 7146;

    public static final int Widget_MaterialComponents_Button = 7147;

        /**
         * The indentation changes from this line, but the entries still belong to the style class
         * and continue from Widget_MaterialComponents_Button at 7147.
         */
        public static final int Widget_MaterialComponents_Button_Icon = 7148;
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
        /**
         * Unlike the Material3 calendar entries above, these are declared in value order:
         * Day_Today is 7184 and DayOfWeekLabel follows at 7185.
         */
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
        public static final int Widget_Support_CoordinatorLayout = 7251;
        /**
         * The last six names lack the Widget_ prefix and take 7252 to 7261. 7261 is the highest
         * style value, directly below the styleable class's lowest value, 7262.
         */
        public static final int chipText = 7252;
        public static final int customerRequestsTabLayout = 7253;
        public static final int customersTabLayout = 7254;
        public static final int edit_text_login = 7255;
        public static final int ucrop_ImageViewWidgetIcon = 7256;
        public static final int ucrop_TextViewCropAspectRatio = 7257;
        public static final int ucrop_TextViewWidget = 7258;
        public static final int ucrop_TextViewWidgetText = 7259;
        public static final int ucrop_WrapperIconState = 7260;
        public static final int ucrop_WrapperRotateButton = 7261;
  }
    /**
     * Nested holder of int constants read as R2.string.NAME, with the same compile-time inlining
     * as the other nested classes. Each line adds exactly one to the previous value, from 5196 to
     * 5980, which makes 785 entries declared in value order. That range lies wholly below the
     * style class's lowest value, 6174.
     */
    public static final class string {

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
        public static final int allow_pickup_requests_for_users_without_1583 = 5248;
        public static final int already_closed_account_message = 5249;
        public static final int always_consolidate_items_into_a_single_element = 5250;
        public static final int always_consolidate_items_into_single_shipment_hint_message = 5251;
        public static final int always_use_large_envelope_or_flat_packaging_type_when_generating_usps_letter_shipments = 5252;
        public static final int amount = 5253;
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
        public static final int com_google_firebase_crashlytics_mapping_file_id = 5343;
        public static final int comment = 5344;
        public static final int comment_optional = 5345;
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
        public static final int don_t_show_this_again = 5436;
        public static final int done = 5437;
        public static final int download_failed = 5438;
        public static final int download_new_version = 5439;
        public static final int download_succeeded = 5440;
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
        public static final int error_billing_statement_not_found = 5488;
        /**
         * From here the values are written in hexadecimal but keep counting by one. 0x1571 equals
         * 5489, one more than the previous entry, 5488.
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
        public static final int expand_all = 0x158b;
        public static final int export = 0x158c;
        public static final int exposed_dropdown_menu_content_description = 0x158d;
        public static final int fab_transformation_scrim_behavior = 0x158e;
        public static final int fab_transformation_sheet_behavior = 0x158f;
        public static final int face_id = 0x1590;
        public static final int face_or_screen_lock_prompt_message = 0x1591;
        public static final int face_prompt_message = 0x1592;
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
        public static final int gcm_defaultSenderId = 0x15b5;
        public static final int generate_report = 0x15b6;
        public static final int generic_error_no_device_credential = 0x15b7;
        public static final int generic_error_no_keyguard = 0x15b8;
        public static final int generic_error_user_canceled = 0x15b9;
        public static final int go_to_settings = 0x15ba;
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
        public static final int invalid_width = 0x1600;
        public static final int invoice_id = 0x1601;
        public static final int item = 0x1602;
        public static final int item_already_assigned = 0x1603;
        public static final int item_already_flagged = 0x1604;
        public static final int item_already_unflagged = 0x1605;
        public static final int item_count = 0x1606;
        public static final int item_deleted_successfully = 0x1607;
        public static final int item_does_not_exist = 0x1608;
        public static final int item_is_already_assigned = 0x1609;
        public static final int item_is_successfully_assigned = 0x160a;
        public static final int item_lowercase_with_question_mark = 0x160b;
        public static final int item_not_found = 0x160c;
        public static final int item_not_found_error = 0x160d;
        public static final int item_view_role_description = 0x160e;
        public static final int items = 0x160f;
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
        public static final int mail_id_should_not_be_less_than_six_characters = 0x164c;
        public static final int mail_id_should_not_be_more_than_eighteen_characters = 0x164d;
        public static final int mail_item_id = 0x164e;
        public static final int mail_item_with_removed_image_error = 0x164f;
        public static final int mail_items = 0x1650;
        public static final int mail_management = 0x1651;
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
        public static final int passwords_not_match = 0x16fc;
        public static final int passwords_not_matching = 0x16fd;
        public static final int past_shipment = 0x16fe;
        public static final int path_password_eye = 0x16ff;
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
        public static final int revenue = 0x175b;
        /**
         * 0x175c equals 5980, the highest value in the string class and the last one declared.
         */
        public static final int right_arrow = 0x175c;
    }
}
