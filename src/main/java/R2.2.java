/**
 * Holds only static final int fields in nested holders. Each one is a compile-time constant, so
 * javac copies its value into every class that reads it. After changing any number here, recompile
 * every class that uses it, or those classes will keep the old value.
 */
public final class R2 {
  /**
   * Each field is named Owner_attribute, and the numbers run on across owner boundaries. For
   * example, CheckedTextView ends at 7598 and Chip starts at 7599, and ChipGroup ends at 7647 with
   * CircularProgressIndicator following at 7648. Any insertion therefore shifts every later value
   * unless it is placed at the end.
   */
  public static final class styleable {
    /**
     * A constant initializer lets this field serve as a switch case label or an annotation
     * argument. In one switch, two labels with the same value fail to compile, so values shared by
     * names in the same switch would break callers.
     */
    public static final int Carousel_carousel_touchUp_velocityThreshold = 7594;
    /**
     * CheckedTextView takes 7595 to 7598, four consecutive values in declaration order.
     */
    public static final int CheckedTextView_android_checkMark = 7595;
    public static final int CheckedTextView_checkMarkCompat = 7596;
    public static final int CheckedTextView_checkMarkTint = 7597;
    public static final int CheckedTextView_checkMarkTintMode = 7598;
    /**
     * In the Chip group, declaration order is not value order. The group spans 7599 to 7640, which
     * is 42 values for the 42 fields, but the android_ entries are declared checkable-first while
     * their values begin with textAppearance. Code must not take a field's position in the source
     * as its numeric rank.
     */
    public static final int Chip_android_checkable = 7605;
    public static final int Chip_android_ellipsize = 7602;
    public static final int Chip_android_maxWidth = 7603;
    public static final int Chip_android_text = 7604;
    /**
     * Chip_android_textAppearance is declared fifth yet holds 7599, the lowest value in the Chip
     * group. Chip_android_textSize holds 7600 and Chip_android_textColor holds 7601.
     */
    public static final int Chip_android_textAppearance = 7599;
    public static final int Chip_android_textColor = 7601;
    public static final int Chip_android_textSize = 7600;
    /**
     * From here the Chip values rise by one with each line, from 7606 to 7640, so declaration
     * order and value order match again.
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
     * ChipGroup takes 7641 to 7647, seven fields in declaration order, following straight on from
     * the last Chip value.
     */
    public static final int ChipGroup_checkedChip = 7641;
    public static final int ChipGroup_chipSpacing = 7642;
    public static final int ChipGroup_chipSpacingHorizontal = 7643;
    public static final int ChipGroup_chipSpacingVertical = 7644;
    public static final int ChipGroup_selectionRequired = 7645;
    public static final int ChipGroup_singleLine = 7646;
    public static final int ChipGroup_singleSelection = 7647;
    /**
     * CircularProgressIndicator, ClockFaceView and ClockHandView each take a short consecutive
     * run, 7648 to 7655 in all.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 7648;
    public static final int CircularProgressIndicator_indicatorInset = 7649;
    public static final int CircularProgressIndicator_indicatorSize = 7650;
    public static final int ClockFaceView_clockFaceBackgroundColor = 7651;
    public static final int ClockFaceView_clockNumberTextColor = 7652;
    public static final int ClockHandView_clockHandColor = 7653;
    public static final int ClockHandView_materialCircleRadius = 7654;
    public static final int ClockHandView_selectorSize = 7655;
    /**
     * CollapsingToolbarLayout covers 7656 to 7679, which is 24 values for 24 fields, each in
     * declaration order.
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
     * The nested Layout owner's names begin with CollapsingToolbarLayout_, but its values are a
     * separate run, 7680 and 7681, placed after toolbarId.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7680;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7681;
    /**
     * ColorStateListItem has both android_alpha (7683) and alpha (7685), and both android_lStar
     * (7684) and lStar (7686). These are distinct constants with distinct values, so swapping one
     * for the other changes which entry is meant.
     */
    public static final int ColorStateListItem_android_color = 7682;
    public static final int ColorStateListItem_android_alpha = 7683;
    public static final int ColorStateListItem_android_lStar = 7684;
    public static final int ColorStateListItem_alpha = 7685;
    public static final int ColorStateListItem_lStar = 7686;
    /**
     * CompoundButton takes 7687 to 7690. The next run in this holder begins at 7815, so the values
     * are not one unbroken sequence across the whole holder.
     */
    public static final int CompoundButton_android_button = 7687;
    public static final int CompoundButton_buttonCompat = 7688;
    public static final int CompoundButton_buttonTint = 7689;
    public static final int CompoundButton_buttonTintMode = 7690;
    /**
     * ConstraintLayout_Layout spans 7815 to 7929, which is 115 values for 115 fields, but its
     * android_ entries are not in value order. paddingStart and paddingEnd sit early in the source
     * yet hold 7833 and 7834.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 7815;
    public static final int ConstraintLayout_Layout_android_padding = 7816;
    /**
     * Declared third but numbered 7833, after android_minHeight at 7832. Do not derive a
     * neighbour's value by adding or subtracting one from this line's position.
     */
    public static final int ConstraintLayout_Layout_android_paddingStart = 7833;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 7834;
    /**
     * The run picks up again at 7817, so paddingLeft through minHeight hold 7817 to 7832 in
     * declaration order.
     */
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
     * Values resume at 7835 here, right after paddingEnd's 7834. From this line to
     * layout_wrapBehaviorInParent at 7929, declaration order and value order agree.
     */
    public static final int ConstraintLayout_Layout_android_layout_marginStart = 7835;
    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 7836;
    public static final int ConstraintLayout_Layout_android_elevation = 7837;
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 7838;
    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 7839;
    /**
     * The names without the android_ infix start here and run in declaration order, mostly
     * alphabetical.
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
    public static final int ConstraintLayout_Layout_layoutDescription = 7871;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7872;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7873;
    /**
     * The creator entries hold ordinary values like their neighbours, for example Baseline_creator
     * at 7874. They are interleaved by name rather than grouped at one end.
     */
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
     * ReactiveGuide and placeholder take 7930 to 7935 and directly follow 7929. Their names still
     * begin with ConstraintLayout_, but they are separate owners.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 7930;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 7931;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 7932;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 7933;
    public static final int ConstraintLayout_placeholder_content = 7934;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7935;
    /**
     * ConstraintOverride runs from 7936 to 8025, which is 90 values for 90 fields, in declaration
     * order throughout. Many attribute names repeat those under ConstraintLayout_Layout, but the
     * values differ. For example, barrierDirection is 7841 there and 7966 here, so the two
     * prefixes cannot be swapped.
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
     * These two attributes appear only under ConstraintOverride here; ConstraintLayout_Layout has
     * no field with either name.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 7963;
    public static final int ConstraintOverride_animateRelativeTo = 7964;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 7965;
    public static final int ConstraintOverride_barrierDirection = 7966;
    public static final int ConstraintOverride_barrierMargin = 7967;
    public static final int ConstraintOverride_chainUseRtl = 7968;
    /**
     * Only constraint_referenced_ids appears under this owner. ConstraintLayout_Layout also has
     * constraint_referenced_tags at 7851, which has no counterpart here.
     */
    public static final int ConstraintOverride_constraint_referenced_ids = 7969;
    /**
     * drawPath appears only under ConstraintOverride here, at 7970.
     */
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
    /**
     * ConstraintOverride keeps the creator fields but not the toXOf anchors that
     * ConstraintLayout_Layout declares. The next values therefore follow directly, 7992 then 7993,
     * with no gap left for them.
     */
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
     * This is the last value in the holder, 8025.
     */
    public static final int ConstraintOverride_layout_goneMarginLeft = 8025;
  }
}
