/**
 * Holds nothing but int constants, grouped in the nested class below. The class is final, so no
 * subclass can add fields that shadow these names. Each field is static final with a literal
 * initializer, which makes it a constant expression. javac copies the number into every class that
 * reads it, so a changed value reaches only callers that are recompiled. The fields also stay
 * legal as switch case labels and annotation element values.
 */
public final class R2 {

    /**
     * The 384 fields take every value from 8597 to 8980 exactly once, so no two names share a
     * number. Each name prefix owns one contiguous run. The runs follow the prefixes in sorted
     * order, with a shorter prefix placed before its longer extensions. For example, Motion_ holds
     * 8652 to 8661 although it is listed after MotionTelltales_. The same holds for NavHost_
     * before NavHostFragment_ and for PopupWindow_ before PopupWindowBackgroundState_. Adjacent
     * lines therefore need not differ by one, and a new field must take a number not already used
     * here.
     */
    public static final class styleable {

        /**
         * 8597 is the lowest value in this class. The lineHeight of MaterialTextAppearance (8597)
         * and the lineHeight of MaterialTextView (8600) are separate constants, and one cannot
         * stand in for the other.
         */
        public static final int MaterialTextAppearance_lineHeight = 8597;

        /**
         * Within a group the android_ names take the lowest numbers, in an order that does not
         * follow their spelling. The unprefixed names come after them in name order. Here
         * android_textAppearance is 8598, android_lineHeight is 8599 and the unprefixed lineHeight
         * is 8600. The android_ and unprefixed forms of one attribute are therefore distinct
         * constants.
         */
        public static final int MaterialTextView_android_lineHeight = 8599;

        public static final int MaterialTextView_android_textAppearance = 8598;

        public static final int MaterialTextView_lineHeight = 8600;

        public static final int MaterialTimePicker_clockIcon = 8601;

        public static final int MaterialTimePicker_keyboardIcon = 8602;

        public static final int MaterialToolbar_logoAdjustViewBounds = 8603;

        public static final int MaterialToolbar_logoScaleType = 8604;

        public static final int MaterialToolbar_navigationIconTint = 8605;

        public static final int MaterialToolbar_subtitleCentered = 8606;

        public static final int MaterialToolbar_titleCentered = 8607;

        /**
         * The android_ names here are numbered enabled 8608, id 8609, visible 8610, menuCategory
         * 8611, orderInCategory 8612, checkableBehavior 8613. Sorting these lines by name does not
         * sort them by value.
         */
        public static final int MenuGroup_android_checkableBehavior = 8613;

        public static final int MenuGroup_android_enabled = 8608;

        public static final int MenuGroup_android_id = 8609;

        public static final int MenuGroup_android_menuCategory = 8611;

        public static final int MenuGroup_android_orderInCategory = 8612;

        public static final int MenuGroup_android_visible = 8610;

        /**
         * MenuItem spans 8614 to 8636. Its thirteen android_ names fill 8614 to 8626, and its ten
         * unprefixed names fill 8627 to 8636 alphabetically, starting at actionLayout.
         */
        public static final int MenuItem_actionLayout = 8627;

        public static final int MenuItem_actionProviderClass = 8628;

        public static final int MenuItem_actionViewClass = 8629;

        public static final int MenuItem_alphabeticModifiers = 8630;

        public static final int MenuItem_android_alphabeticShortcut = 8623;

        public static final int MenuItem_android_checkable = 8625;

        public static final int MenuItem_android_checked = 8617;

        public static final int MenuItem_android_enabled = 8615;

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

        public static final int MenuView_android_headerBackground = 8641;

        public static final int MenuView_android_horizontalDivider = 8639;

        public static final int MenuView_android_itemBackground = 8642;

        public static final int MenuView_android_itemIconDisabledAlpha = 8643;

        public static final int MenuView_android_itemTextAppearance = 8638;

        public static final int MenuView_android_verticalDivider = 8640;

        public static final int MenuView_android_windowAnimationStyle = 8637;

        public static final int MenuView_preserveIconSpacing = 8644;

        public static final int MenuView_subMenuArrow = 8645;

        public static final int MockView_mock_diagonalsColor = 8646;

        public static final int MockView_mock_label = 8647;

        public static final int MockView_mock_labelBackgroundColor = 8648;

        public static final int MockView_mock_labelColor = 8649;

        public static final int MockView_mock_showDiagonals = 8650;

        public static final int MockView_mock_showLabel = 8651;

        /**
         * Each name here repeats the group word after the first underscore (motionEffect_alpha),
         * so the text after that underscore is not always a bare attribute name.
         */
        public static final int MotionEffect_motionEffect_alpha = 8662;

        public static final int MotionEffect_motionEffect_end = 8663;

        public static final int MotionEffect_motionEffect_move = 8664;

        public static final int MotionEffect_motionEffect_start = 8665;

        public static final int MotionEffect_motionEffect_strict = 8666;

        public static final int MotionEffect_motionEffect_translationX = 8667;

        public static final int MotionEffect_motionEffect_translationY = 8668;

        public static final int MotionEffect_motionEffect_viewTransition = 8669;

        public static final int MotionHelper_onHide = 8670;

        public static final int MotionHelper_onShow = 8671;

        /**
         * The nine android_ names occupy 8672 to 8680, with textSize lowest and autoSizeTextType
         * highest. borderRound at 8681 starts the unprefixed run, which ends at textureWidth,
         * 8696.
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
         * Although listed after MotionTelltales_, this run (8652 to 8661) sits numerically between
         * MockView_, which ends at 8651, and MotionEffect_, which starts at 8662.
         */
        public static final int Motion_animateCircleAngleTo = 8652;

        public static final int Motion_animateRelativeTo = 8653;

        public static final int Motion_drawPath = 8654;

        public static final int Motion_motionPathRotate = 8655;

        public static final int Motion_motionStagger = 8656;

        public static final int Motion_pathMotionArc = 8657;

        public static final int Motion_quantizeMotionInterpolator = 8658;

        public static final int Motion_quantizeMotionPhase = 8659;

        public static final int Motion_quantizeMotionSteps = 8660;

        public static final int Motion_transitionEasing = 8661;

        public static final int NavAction_android_id = 8708;

        public static final int NavAction_destination = 8709;

        public static final int NavAction_enterAnim = 8710;

        public static final int NavAction_exitAnim = 8711;

        public static final int NavAction_launchSingleTop = 8712;

        public static final int NavAction_popEnterAnim = 8713;

        public static final int NavAction_popExitAnim = 8714;

        public static final int NavAction_popUpTo = 8715;

        public static final int NavAction_popUpToInclusive = 8716;

        public static final int NavArgument_android_defaultValue = 8718;

        public static final int NavArgument_android_name = 8717;

        public static final int NavArgument_argType = 8719;

        public static final int NavArgument_nullable = 8720;

        public static final int NavDeepLink_action = 8722;

        public static final int NavDeepLink_android_autoVerify = 8721;

        public static final int NavDeepLink_mimeType = 8723;

        public static final int NavDeepLink_uri = 8724;

        public static final int NavGraphNavigator_startDestination = 8725;

        /**
         * NavHostFragment_defaultNavHost (8727) is listed first but numbered one after
         * NavHost_navGraph (8726).
         */
        public static final int NavHostFragment_defaultNavHost = 8727;

        public static final int NavHost_navGraph = 8726;

        public static final int NavInclude_graph = 8728;

        public static final int NavigationBarActiveIndicator_android_color = 8731;

        public static final int NavigationBarActiveIndicator_android_height = 8729;

        public static final int NavigationBarActiveIndicator_android_width = 8730;

        public static final int NavigationBarActiveIndicator_marginHorizontal = 8732;

        public static final int NavigationBarActiveIndicator_shapeAppearance = 8733;

        /**
         * An attribute name shared by several groups gets a separate value in each. elevation is
         * 8735 here, 8761 in NavigationView and 8933 in SnackbarLayout. itemBackground is 8737
         * here and 8763 in NavigationView.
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

        public static final int NavigationRailView_headerLayout = 8748;

        public static final int NavigationRailView_itemMinHeight = 8749;

        public static final int NavigationRailView_menuGravity = 8750;

        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 8751;

        public static final int NavigationRailView_paddingTopSystemWindowInsets = 8752;

        /**
         * The four android_ names take 8753 to 8756 in the order layout_gravity, background,
         * fitsSystemWindows, maxWidth. The 31 unprefixed names fill 8757 to 8787.
         */
        public static final int NavigationView_android_background = 8754;

        public static final int NavigationView_android_fitsSystemWindows = 8755;

        public static final int NavigationView_android_layout_gravity = 8753;

        public static final int NavigationView_android_maxWidth = 8756;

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

        public static final int Navigator_android_id = 8789;

        public static final int Navigator_android_label = 8788;

        public static final int OnClick_clickAction = 8790;

        public static final int OnClick_targetId = 8791;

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
         * PlayerControlView and PlayerView repeat several attribute names under different numbers.
         * controller_layout_id is 8811 here and 8818 in PlayerView, and show_timeout is 8816 here
         * and 8828 there. Attribute names can themselves contain underscores, so a constant name
         * cannot be split back into group and attribute by underscores alone.
         */
        public static final int PlayerControlView_controller_layout_id = 8811;

        public static final int PlayerControlView_fastforward_increment = 8812;

        public static final int PlayerControlView_repeat_toggle_modes = 8813;

        public static final int PlayerControlView_rewind_increment = 8814;

        public static final int PlayerControlView_show_shuffle_button = 8815;

        public static final int PlayerControlView_show_timeout = 8816;

        public static final int PlayerView_auto_show = 8817;

        public static final int PlayerView_controller_layout_id = 8818;

        public static final int PlayerView_default_artwork = 8819;

        public static final int PlayerView_fastforward_increment = 8820;

        public static final int PlayerView_hide_during_ads = 8821;

        public static final int PlayerView_hide_on_touch = 8822;

        public static final int PlayerView_player_layout_id = 8823;

        public static final int PlayerView_repeat_toggle_modes = 8824;

        public static final int PlayerView_resize_mode = 8825;

        public static final int PlayerView_rewind_increment = 8826;

        public static final int PlayerView_show_shuffle_button = 8827;

        public static final int PlayerView_show_timeout = 8828;

        public static final int PlayerView_shutter_background_color = 8829;

        public static final int PlayerView_surface_type = 8830;

        public static final int PlayerView_use_artwork = 8831;

        public static final int PlayerView_use_controller = 8832;

        /**
         * This field is listed before the PopupWindow_ fields but numbered after all three of
         * them, which run from 8833 to 8835.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8836;

        public static final int PopupWindow_android_popupAnimationStyle = 8834;

        public static final int PopupWindow_android_popupBackground = 8833;

        public static final int PopupWindow_overlapAnchor = 8835;

        public static final int PropertySet_android_alpha = 8838;

        public static final int PropertySet_android_visibility = 8837;

        /**
         * layout_constraintTag follows the two android_ names at 8837 and 8838. android_visibility
         * is numbered below android_alpha, the reverse of their listing.
         */
        public static final int PropertySet_layout_constraintTag = 8839;

        public static final int PropertySet_motionProgress = 8840;

        public static final int PropertySet_visibilityMode = 8841;

        public static final int RadialViewGroup_materialCircleRadius = 8842;

        public static final int RangeSlider_minSeparation = 8843;

        public static final int RangeSlider_values = 8844;

        public static final int RecycleListView_paddingBottomNoButtons = 8845;

        public static final int RecycleListView_paddingTopNoTitle = 8846;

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

        public static final int ScrimInsetsFrameLayout_insetForeground = 8859;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8860;

        public static final int SearchView_android_focusable = 8861;

        public static final int SearchView_android_imeOptions = 8864;

        public static final int SearchView_android_inputType = 8863;

        public static final int SearchView_android_maxWidth = 8862;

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

        public static final int SignInButton_buttonSize = 8899;

        public static final int SignInButton_colorScheme = 8900;

        public static final int SignInButton_scopeUris = 8901;

        /**
         * The android_ names are numbered enabled, value, stepSize, valueFrom, valueTo (8902 to
         * 8906), again not in name order. The unprefixed names run from haloColor, 8907, to
         * trackHeight, 8923.
         */
        public static final int Slider_android_enabled = 8902;

        public static final int Slider_android_stepSize = 8904;

        public static final int Slider_android_value = 8903;

        public static final int Slider_android_valueFrom = 8905;

        public static final int Slider_android_valueTo = 8906;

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

        public static final int Snackbar_snackbarButtonStyle = 8924;

        public static final int Snackbar_snackbarStyle = 8925;

        public static final int Snackbar_snackbarTextViewStyle = 8926;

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

        public static final int Spinner_android_dropDownWidth = 8940;

        public static final int Spinner_android_entries = 8937;

        public static final int Spinner_android_popupBackground = 8938;

        public static final int Spinner_android_prompt = 8939;

        public static final int Spinner_popupTheme = 8941;

        public static final int State_android_id = 8942;

        public static final int State_constraints = 8943;

        public static final int StateListDrawable_android_constantSize = 8947;

        public static final int StateListDrawable_android_dither = 8944;

        public static final int StateListDrawable_android_enterFadeDuration = 8948;

        public static final int StateListDrawable_android_exitFadeDuration = 8949;

        public static final int StateListDrawable_android_variablePadding = 8946;

        public static final int StateListDrawable_android_visible = 8945;

        public static final int StateListDrawableItem_android_drawable = 8950;

        public static final int StateSet_defaultState = 8951;

        /**
         * android_textOn (8952) is numbered before android_textOff (8953), the reverse of their
         * listing. The unprefixed names start at showText, 8955.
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

        public static final int SwitchMaterial_useMaterialThemeColors = 8966;

        public static final int TabItem_android_icon = 8967;

        public static final int TabItem_android_layout = 8968;

        public static final int TabItem_android_text = 8969;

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

        /**
         * TabLayout_tabIndicatorGravity, 8980, is the highest value in this class.
         */
        public static final int TabLayout_tabIndicatorGravity = 8980;
    }
}
