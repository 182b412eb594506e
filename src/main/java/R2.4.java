/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. The Java compiler copies the value into any class that reads it. A class
 * built against an older value keeps the old number until it is recompiled. Because they are
 * constant expressions, these fields can also serve as switch case labels and annotation element
 * values, which a non-final or computed field could not.
 */
public final class R2 {
  /**
   * Values in this class run from 6174 to 6304, and those in styleable run from 8981 to 9213. The
   * two ranges do not overlap, and no two fields in this file share a number. Declaration order is
   * not numeric order, so look fields up by name and not by position.
   */
  public static final class style {
    
    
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
     * This field is declared before Base_DialogWindowTitle_AppCompat but holds the higher value
     * (6194 against 6193). Code that walks the fields in declaration order and expects rising
     * numbers would see these two swapped.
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
     * DialogWhenLarge is 6256, above Dialog_Alert (6253), Dialog_FixedSize (6254) and
     * Dialog_MinWidth (6255), which are declared after it.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=6256;
    
    public static final int Base_Theme_AppCompat_Dialog_Alert=6253;
    
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=6254;
    
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=6255;
    
    public static final int Base_Theme_AppCompat_Light=6257;
    
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=6258;
    
    public static final int Base_Theme_AppCompat_Light_Dialog=6259;
    
    /**
     * Same pattern as the non-Light themes: 6263 sits above the three Light_Dialog variants (6260
     * to 6262) declared below it.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=6263;
    
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=6260;
    
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=6261;
    
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=6262;
    
    /**
     * This is 6264 and the next field is 6289, so the values are not consecutive. No field's value
     * can be derived from its neighbour by adding an offset.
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
    
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=6304;
    
  }
  
  /**
   * Fields here are grouped by the text before the first underscore, and each group holds a
   * contiguous run of numbers. In every group shown that has android_ fields, those fields take
   * the lowest numbers of the group, wherever they appear in the file. For example,
   * TextInputLayout uses 9027 to 9033 for its android_ fields and starts its other fields at 9034.
   */
  public static final class styleable {
    
    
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
     * fontFamily is declared first in the TextAppearance group but holds 9006. textSize, declared
     * later, holds the lowest value of the group, 8996. The android_ fields here span 8996 to
     * 9007, and the non-android_ fields start at 9008.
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
    
    public static final int TextAppearance_fontFamily=9008;
    
    public static final int TextAppearance_fontVariationSettings=9009;
    
    public static final int TextAppearance_textAllCaps=9010;
    
    public static final int TextAppearance_textLocale=9011;
    
    /**
     * The TextEffects android_ fields span 9012 to 9020 in an order unlike their names: textSize
     * is 9012 and fontFamily is 9020. borderRound then continues at 9021.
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
    
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=9026;
    
    /**
     * The android_ fields of this group are declared in name order but numbered 9027 to 9033 in a
     * different order. For example, textColorHint is 9028 while hint is 9031.
     */
    public static final int TextInputLayout_android_enabled=9027;
    
    public static final int TextInputLayout_android_hint=9031;
    
    public static final int TextInputLayout_android_maxEms=9032;
    
    public static final int TextInputLayout_android_maxWidth=9029;
    
    public static final int TextInputLayout_android_minEms=9033;
    
    public static final int TextInputLayout_android_minWidth=9030;
    
    public static final int TextInputLayout_android_textColorHint=9028;
    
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
    
    public static final int ThemeEnforcement_android_textAppearance=9094;
    
    public static final int ThemeEnforcement_enforceMaterialTheme=9095;
    
    public static final int ThemeEnforcement_enforceTextAppearance=9096;
    
    public static final int Toolbar_android_gravity=9097;
    
    public static final int Toolbar_android_minHeight=9098;
    
    public static final int Toolbar_buttonGravity=9099;
    
    public static final int Toolbar_collapseContentDescription=9100;
    
    public static final int Toolbar_collapseIcon=9101;
    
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
     * The Tooltip android_ fields are numbered 9127 to 9133 out of declaration order
     * (textAppearance 9127 is declared near the end). backgroundTint follows at 9134.
     */
    public static final int Tooltip_android_layout_margin=9130;
    
    public static final int Tooltip_android_minHeight=9132;
    
    public static final int Tooltip_android_minWidth=9131;
    
    public static final int Tooltip_android_padding=9129;
    
    public static final int Tooltip_android_text=9133;
    
    public static final int Tooltip_android_textAppearance=9127;
    
    public static final int Tooltip_android_textColor=9128;
    
    public static final int Tooltip_backgroundTint=9134;
    
    public static final int TouchImageView_zoom_enabled=9135;
    
    /**
     * The Transform android_ fields are numbered 9136 to 9146 out of declaration order:
     * transformPivotX is 9136 and elevation is 9146. transformPivotTarget takes 9147.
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
    
    public static final int Transform_transformPivotTarget=9147;
    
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
    
    public static final int Variant_constraints=9159;
    
    public static final int Variant_region_heightLessThan=9160;
    
    public static final int Variant_region_heightMoreThan=9161;
    
    public static final int Variant_region_widthLessThan=9162;
    
    public static final int Variant_region_widthMoreThan=9163;
    
    /**
     * The ViewBackgroundHelper group holds 9169 to 9171. It falls numerically between the View
     * group (ending at 9168) and ViewPager2 (9172), not where it is declared.
     */
    public static final int ViewBackgroundHelper_android_background=9169;
    
    public static final int ViewBackgroundHelper_backgroundTint=9170;
    
    public static final int ViewBackgroundHelper_backgroundTintMode=9171;
    
    public static final int ViewPager2_android_orientation=9172;
    
    /**
     * inflatedId is 9175 and layout is 9174, so within ViewStubCompat the declaration order and
     * numeric order differ for these two.
     */
    public static final int ViewStubCompat_android_id=9173;
    
    public static final int ViewStubCompat_android_inflatedId=9175;
    
    public static final int ViewStubCompat_android_layout=9174;
    
    /**
     * SharedValue is 9177, one above ViewTransition_android_id (9176), which is declared after it.
     * This matches the rule that android_ fields take the lowest number in their group.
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
     * The View group (9164 to 9168) is declared after the ViewTransition group (9176 to 9190) even
     * though its numbers are lower. android_theme (9164) sits below android_focusable (9165),
     * which is declared first.
     */
    public static final int View_android_focusable=9165;
    
    public static final int View_android_theme=9164;
    
    public static final int View_paddingEnd=9166;
    
    public static final int View_paddingStart=9167;
    
    public static final int View_theme=9168;
    
    public static final int XEditText_x_clearDrawable=9191;
    
    public static final int XEditText_x_disableClear=9192;
    
    public static final int XEditText_x_disableEmoji=9193;
    
    public static final int XEditText_x_hidePwdDrawable=9194;
    
    public static final int XEditText_x_separator=9195;
    
    public static final int XEditText_x_showPwdDrawable=9196;
    
    public static final int include_constraintSet=9197;
    
    /**
     * The ucrop groups hold the highest values in the file, 9198 to 9213. Each group's fields are
     * numbered in declaration order with no gaps.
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
}
