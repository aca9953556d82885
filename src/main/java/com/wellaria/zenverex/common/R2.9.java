package com.wellaria.zenverex.common;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * <p>
 * Android 资源类.
 * </p>
 */
public final class R2
{

    /**
     * <p>
     * String 资源类.
     * </p>
     */
    public static final class string
    {
        /**
         * Every string constant below is a compile-time constant. javac copies the literal into
         * each class that reads it, so changing a number here only reaches callers once they are
         * recompiled. Being constant is also what lets these names appear in annotation arguments
         * and switch case labels.
         */
        @StringRes public static final int TEXT_AGREEMENT_PREFIX = 10067;

        @StringRes public static final int TEXT_AGREEMENT_PRIVACY = 10068;

        @StringRes public static final int TEXT_AGREEMENT_TIPS = 10069;

        @StringRes public static final int TEXT_BAD_LIGHT = 10070;

        @StringRes public static final int TEXT_BLINK = 10071;

        @StringRes public static final int TEXT_COMPARING = 10072;

        @StringRes public static final int TEXT_FACE_NOT_IN_CENTER = 10073;

        @StringRes public static final int TEXT_GUIDE_ACTION_EX = 10074;

        @StringRes public static final int TEXT_GUIDE_DARK_EX = 10075;

        @StringRes public static final int TEXT_GUIDE_EXAMPLE = 10076;

        @StringRes public static final int TEXT_GUIDE_FACE_IN_RECT = 10077;

        @StringRes public static final int TEXT_GUIDE_LIGHT_EX = 10078;

        @StringRes public static final int TEXT_GUIDE_NOT_SAME_PERSON = 10079;

        @StringRes public static final int TEXT_GUIDE_START = 10080;

        @StringRes public static final int TEXT_GUIDE_TIPS = 10081;

        @StringRes public static final int TEXT_GUIDE_TITLE = 10082;

        @StringRes public static final int TEXT_GUIDE_WEAR_HELMET = 10083;

        @StringRes public static final int TEXT_KEEP_PORTRAIT = 10084;

        @StringRes public static final int TEXT_MULTI_FACE = 10085;

        @StringRes public static final int TEXT_NOD = 10086;

        @StringRes public static final int TEXT_OK = 10087;

        @StringRes public static final int TEXT_OPEN_MOUTH = 10088;

        @StringRes public static final int TEXT_SHAKE_HEAD = 10089;

        @StringRes public static final int TEXT_STAY_STILL = 10090;

        @StringRes public static final int TEXT_TIMEOUT = 10091;

        @StringRes public static final int TEXT_TITLE = 10092;

        @StringRes public static final int TEXT_TOO_CLOSE = 10093;

        @StringRes public static final int TEXT_TOO_FAR = 10094;

        /**
         * This leading-underscore name sits between the TEXT_ block and the abc_ block because '_'
         * sorts between uppercase and lowercase letters. Keep the exact name, since lookups go by
         * this identifier.
         */
        @StringRes public static final int _uuid = 10095;

        /**
         * The abc_ entries continue the same sequence with no break. 10096 follows 10095 directly,
         * so a new name inserted anywhere above keeps the run gapless only if every later value
         * moves up by one.
         */
        @StringRes public static final int abc_action_bar_home_description = 10096;

        @StringRes public static final int abc_action_bar_home_description_format = 10097;

        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 10098;

        @StringRes public static final int abc_action_bar_up_description = 10099;

        @StringRes public static final int abc_action_menu_overflow_description = 10100;

        @StringRes public static final int abc_action_mode_done = 10101;

        @StringRes public static final int abc_activity_chooser_view_see_all = 10102;

        @StringRes public static final int abc_activitychooserview_choose_application = 10103;

        @StringRes public static final int abc_capital_off = 10104;

        @StringRes public static final int abc_capital_on = 10105;

        @StringRes public static final int abc_font_family_body_1_material = 10106;

        @StringRes public static final int abc_font_family_body_2_material = 10107;

        @StringRes public static final int abc_font_family_button_material = 10108;

        @StringRes public static final int abc_font_family_caption_material = 10109;

        @StringRes public static final int abc_font_family_display_1_material = 10110;

        @StringRes public static final int abc_font_family_display_2_material = 10111;

        @StringRes public static final int abc_font_family_display_3_material = 10112;

        @StringRes public static final int abc_font_family_display_4_material = 10113;

        @StringRes public static final int abc_font_family_headline_material = 10114;

        @StringRes public static final int abc_font_family_menu_material = 10115;

        @StringRes public static final int abc_font_family_subhead_material = 10116;

        @StringRes public static final int abc_font_family_title_material = 10117;

        @StringRes public static final int abc_menu_alt_shortcut_label = 10118;

        @StringRes public static final int abc_menu_ctrl_shortcut_label = 10119;

        @StringRes public static final int abc_menu_delete_shortcut_label = 10120;

        @StringRes public static final int abc_menu_enter_shortcut_label = 10121;

        @StringRes public static final int abc_menu_function_shortcut_label = 10122;

        @StringRes public static final int abc_menu_meta_shortcut_label = 10123;

        @StringRes public static final int abc_menu_shift_shortcut_label = 10124;

        @StringRes public static final int abc_menu_space_shortcut_label = 10125;

        @StringRes public static final int abc_menu_sym_shortcut_label = 10126;

        @StringRes public static final int abc_prepend_shortcut_label = 10127;

        @StringRes public static final int abc_search_hint = 10128;

        @StringRes public static final int abc_searchview_description_clear = 10129;

        @StringRes public static final int abc_searchview_description_query = 10130;

        @StringRes public static final int abc_searchview_description_search = 10131;

        @StringRes public static final int abc_searchview_description_submit = 10132;

        @StringRes public static final int abc_searchview_description_voice = 10133;

        @StringRes public static final int abc_shareactionprovider_share_with = 10134;

        @StringRes public static final int abc_shareactionprovider_share_with_application = 10135;

        @StringRes public static final int abc_toolbar_collapse_description = 10136;

        /**
         * The lowercase names run in ASCII order here too. about_us_content (10137) comes before
         * about_us_version (10138) because 'c' sorts before 'v'. A new "about_us_title" would take
         * 10138 and push about_us_version and everything after it up by one.
         */
        @StringRes public static final int about_us_content = 10137;

        @StringRes public static final int about_us_version = 10138;

        @StringRes public static final int accept = 10139;

        @StringRes public static final int action_count_down_f = 10140;

        @StringRes public static final int add_common_address = 10141;

        @StringRes public static final int add_common_words_action = 10142;

        @StringRes public static final int add_department_director_dialog_prompt = 10143;

        @StringRes public static final int add_driver_mature_car_tips = 10144;

        @StringRes public static final int add_driver_phone_invalid = 10145;

        @StringRes public static final int add_typical_sentences = 10146;

        @StringRes public static final int address_loading_tips = 10147;

        @StringRes public static final int address_permission_prompt = 10148;

        @StringRes public static final int address_search_page = 10149;

        @StringRes public static final int address_str_address_list = 10150;

        @StringRes public static final int adjust_the_cost = 10151;

        @StringRes public static final int agree_link_text = 10152;

        @StringRes public static final int agree_toast_text = 10153;

        @StringRes public static final int agreement_title = 10154;

        @StringRes public static final int aini = 10155;

        @StringRes public static final int aiqing = 10156;

        /**
         * This is the last string id. 10157 minus 10067 plus one gives 91, which equals the number
         * of entries above. Recount after any edit so that no two constants share a value.
         */
        @StringRes public static final int aixin = 10157;

    }

    /**
     * <p>
     * Style 资源类.
     * </p>
     */
    public static final class style
    {
        @StyleRes public static final int Widget_Design_CoordinatorLayout = 12648;

        @StyleRes public static final int Widget_Design_FloatingActionButton = 12649;

        @StyleRes public static final int Widget_Design_NavigationView = 12650;

        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 12651;

        @StyleRes public static final int Widget_Design_Snackbar = 12652;

        @StyleRes public static final int Widget_Design_TabLayout = 12653;

        @StyleRes public static final int Widget_Design_TextInputEditText = 12654;

        @StyleRes public static final int Widget_Design_TextInputLayout = 12655;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_Primary = 12656;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 12657;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_Solid = 12658;

        @StyleRes public static final int Widget_MaterialComponents_ActionBar_Surface = 12659;

        @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_Primary = 12660;

        @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 12661;

        @StyleRes public static final int Widget_MaterialComponents_AppBarLayout_Surface = 12662;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 12663;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 12664;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 12665;

        @StyleRes public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 12666;

        @StyleRes public static final int Widget_MaterialComponents_Badge = 12667;

        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 12668;

        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 12669;

        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 12670;

        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 12671;

        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 12672;

        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 12673;

        @StyleRes public static final int Widget_MaterialComponents_BottomSheet = 12674;

        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 12675;

        @StyleRes public static final int Widget_MaterialComponents_Button = 12676;

        @StyleRes public static final int Widget_MaterialComponents_Button_Icon = 12677;

        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton = 12678;

        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 12679;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton = 12680;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 12681;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 12682;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 12683;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Icon = 12684;

        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 12685;

        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton = 12686;

        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 12687;

        @StyleRes public static final int Widget_MaterialComponents_CardView = 12688;

        @StyleRes public static final int Widget_MaterialComponents_CheckedTextView = 12689;

        /**
         * ChipGroup (12690) sorts before Chip_Action (12691) because 'G' (71) sorts before '_'
         * (95). Inserting by hand has to follow this rule, not dictionary order that ignores the
         * underscore.
         */
        @StyleRes public static final int Widget_MaterialComponents_ChipGroup = 12690;

        /**
         * A new "Chip_Input" would sort after Chip_Filter ('F' before 'I') and take 12695. Keeping
         * the run gapless would then move CircularProgressIndicator and every later style up by
         * one, ending at 12817.
         */
        @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 12691;

        @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 12692;

        @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 12693;

        @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 12694;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator = 12695;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 12696;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 12697;

        @StyleRes public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 12698;

        @StyleRes public static final int Widget_MaterialComponents_CollapsingToolbar = 12699;

        @StyleRes public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 12700;

        @StyleRes public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 12701;

        @StyleRes public static final int Widget_MaterialComponents_CompoundButton_Switch = 12702;

        @StyleRes public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 12703;

        @StyleRes public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 12704;

        @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 12705;

        @StyleRes public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 12706;

        @StyleRes public static final int Widget_MaterialComponents_LinearProgressIndicator = 12707;

        @StyleRes public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 12708;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar = 12709;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day = 12710;

        /**
         * DayTextView (12711) comes before Day_Invalid (12712) for the same reason: 'T' (84) sorts
         * before '_' (95).
         */
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 12711;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 12712;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 12713;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 12714;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 12715;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 12716;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 12717;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 12718;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 12719;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 12720;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 12721;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 12722;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 12723;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Item = 12724;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 12725;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 12726;

        /**
         * Year (12727) is followed by YearNavigationButton (12728) and only then by Year_Selected
         * (12729). A name that continues with a letter sorts ahead of one that continues with an
         * underscore.
         */
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year = 12727;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 12728;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 12729;

        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 12730;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView = 12731;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Colored = 12732;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 12733;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_Compact = 12734;

        @StyleRes public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 12735;

        @StyleRes public static final int Widget_MaterialComponents_NavigationView = 12736;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu = 12737;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 12738;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 12739;

        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_Overflow = 12740;

        @StyleRes public static final int Widget_MaterialComponents_ProgressIndicator = 12741;

        @StyleRes public static final int Widget_MaterialComponents_ShapeableImageView = 12742;

        @StyleRes public static final int Widget_MaterialComponents_Slider = 12743;

        @StyleRes public static final int Widget_MaterialComponents_Snackbar = 12744;

        @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 12745;

        @StyleRes public static final int Widget_MaterialComponents_Snackbar_TextView = 12746;

        @StyleRes public static final int Widget_MaterialComponents_TabLayout = 12747;

        @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 12748;

        @StyleRes public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 12749;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 12750;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 12751;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 12752;

        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 12753;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 12754;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 12755;

        /**
         * Names that share a long prefix are ordered at their first differing character.
         * FilledBox_Dense_ExposedDropdownMenu (12756) precedes FilledBox_ExposedDropdownMenu
         * (12757) because 'D' sorts before 'E'.
         */
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 12756;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 12757;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 12758;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 12759;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 12760;

        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 12761;

        @StyleRes public static final int Widget_MaterialComponents_TextView = 12762;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker = 12763;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button = 12764;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock = 12765;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display = 12766;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 12767;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton = 12768;

        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 12769;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 12770;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 12771;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 12772;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 12773;

        @StyleRes public static final int Widget_MaterialComponents_Tooltip = 12774;

        /**
         * Widget_Support_ follows the whole Widget_MaterialComponents_ run because 'S' sorts after
         * 'M'. It closes the uppercase-initial names at 12775.
         */
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 12775;

        /**
         * From here on the names start with a lowercase letter, so they all sort after every
         * uppercase-initial name above. camelCase and snake_case names are mixed and ordered
         * purely by character code. For example, bgTransparentEnterTheme (12778) sorts before
         * bgTransparentTheme (12779) because 'E' sorts before 'T'.
         */
        @StyleRes public static final int activity_dialog_style = 12776;

        @StyleRes public static final int base_pop_anim = 12777;

        @StyleRes public static final int bgTransparentEnterTheme = 12778;

        @StyleRes public static final int bgTransparentTheme = 12779;

        @StyleRes public static final int bottomMenuAnim = 12780;

        @StyleRes public static final int custom_dialog2 = 12781;

        @StyleRes public static final int default_theme = 12782;

        @StyleRes public static final int dialogstyle = 12783;

        @StyleRes public static final int iOSDialogAnimStyle = 12784;

        @StyleRes public static final int im_theme_blue = 12785;

        @StyleRes public static final int lib_im_loading_dialog = 12786;

        @StyleRes public static final int lib_third_AnimBottom = 12787;

        @StyleRes public static final int lib_third_DialogTheme = 12788;

        @StyleRes public static final int lib_third_ShareDialogTheme = 12789;

        @StyleRes public static final int loading = 12790;

        /**
         * The second character decides the order here: mProgress_circle sorts before myTheme
         * because 'P' (80) sorts before 'y' (121).
         */
        @StyleRes public static final int mProgress_circle = 12791;

        @StyleRes public static final int myTheme = 12792;

        @StyleRes public static final int order_detail_transparent = 12793;

        @StyleRes public static final int ordercomm_BottomViewTheme_Defalut = 12794;

        @StyleRes public static final int picker_view_scale_anim = 12795;

        @StyleRes public static final int picker_view_slide_anim = 12796;

        /**
         * Within one prefix, uppercase again sorts first. picture_WeChat_style (12797) comes
         * before picture_default_style (12798) and picture_hll_style (12799).
         */
        @StyleRes public static final int picture_WeChat_style = 12797;

        @StyleRes public static final int picture_default_style = 12798;

        @StyleRes public static final int picture_hll_style = 12799;

        @StyleRes public static final int popupAnimation = 12800;

        @StyleRes public static final int redboxButton = 12801;

        @StyleRes public static final int sdkTheme = 12802;

        @StyleRes public static final int text_label = 12803;

        @StyleRes public static final int text_value = 12804;

        @StyleRes public static final int topMenuAnim = 12805;

        @StyleRes public static final int transparentTheme = 12806;

        @StyleRes public static final int txt_bold = 12807;

        @StyleRes public static final int txt_normal = 12808;

        /**
         * The ucrop_ names keep their mixed case exactly. Lookups match the identifier character
         * for character, and the uppercase letters after the prefix decide the order within this
         * group.
         */
        @StyleRes public static final int ucrop_ImageViewWidgetIcon = 12809;

        @StyleRes public static final int ucrop_TextViewCropAspectRatio = 12810;

        @StyleRes public static final int ucrop_TextViewWidget = 12811;

        @StyleRes public static final int ucrop_TextViewWidgetText = 12812;

        @StyleRes public static final int ucrop_WrapperIconState = 12813;

        @StyleRes public static final int ucrop_WrapperRotateButton = 12814;

        @StyleRes public static final int upsdkDlDialog = 12815;

        /**
         * This is the last style id. 12816 minus 12648 plus one gives 169, matching the entry
         * count. A name that sorts after this one can be appended without moving any existing
         * value.
         */
        @StyleRes public static final int wx_theme = 12816;

    }

}
