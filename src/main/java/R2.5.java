/**
 * Every field in the nested class is static final with an int literal initializer. That makes each
 * one a compile-time constant, and the compiler copies the value into every class that reads it.
 * If you change a value here, every class that uses it must be recompiled, or it keeps the old
 * number. Because they are constants, these fields can also be used as switch case labels and
 * annotation element values, which a field without a constant initializer could not.
 */
public final class R2 {

  /**
   * Callers reach these values as R2.style.Name. The nested class has a lowercase name, and
   * renaming it breaks every such reference. All values in this class are distinct. Keep them that
   * way: two constants with the same value in one switch give a duplicate case label, and the code
   * will not compile.
   */
  public static final class style {

    /**
     * The 40 Theme_ entries take the unbroken run 6746 to 6785, one value each, in declaration
     * order.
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
     * The values jump from 6785 to 6893, so 107 values (6786 to 6892) are not used in this class.
     * The constants do not form one unbroken range. A loop or bounds check over "first to last"
     * would run into values that no name here holds.
     */
    public static final int Widget_AppCompat_ActionBar = 6893;

    /**
     * Names with more parts, like ActionBar_Solid, get their own values. They do not share a value
     * with the shorter name they start with. Here ActionBar is 6893 and ActionBar_Solid is 6894.
     */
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
     * This value is out of step with the declaration order: Widget_AppCompat_ButtonBar (6910) and
     * ButtonBar_AlertDialog (6911) are declared before the Button_* entries 6905 to 6909. Never
     * work out a value from its neighbour's value plus one. Always read the constant itself.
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

    /**
     * The Widget_Compat entries end at 6967, and the Widget_Design entries follow straight on with
     * 6968 to 6978.
     */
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
     * The Widget_Material3 entries begin at 6979, the value right after
     * Widget_Design_TextInputLayout (6978). They run to 7125 before the Widget_MaterialComponents
     * entries take over at 7126.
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
     * ChipGroup (7028) is declared ahead of the ten Chip_* entries (7018 to 7027) but is numbered
     * after them. Its value is the next one after Chip_Suggestion_Elevated, not the next one after
     * CheckedTextView.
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
     * DayOfWeekLabel (7068) and DayTextView (7069) are declared before Day_Invalid, Day_Selected
     * and Day_Today, yet those three hold the lower values 7065 to 7067.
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
     * YearNavigationButton (7084) is declared before Year_Selected (7082) and Year_Today (7083).
     * As elsewhere in this class, the value order is not the declaration order.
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

    /**
     * This is the highest value in the class, 7147. Any constant added to this class needs a value
     * not already used here, or a switch on these constants stops compiling.
     */
    public static final int Widget_MaterialComponents_Button = 7147;
  }
}
