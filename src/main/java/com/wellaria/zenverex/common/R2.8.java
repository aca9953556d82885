package com.wellaria.zenverex.common;

/**
 * Every value here is a compile-time constant, so Java copies it into each class that reads it. A
 * class compiled against an older value keeps that old number until it is recompiled, and a
 * changed value never reaches it.
 */
public final class R2 {
    /**
     * The names are in plain character order, and each value is one more than the one before. The
     * shown range runs from 11929 to 12170 with no gaps or repeats, so each id names exactly one
     * style entry.
     */
    public static final class style {
        /**
         * StyleRes lets lint flag code that passes one of these ints where a different kind of
         * resource id is expected. The values are ordinary ints, and the compiler does not enforce
         * that check.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 11929;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 11930;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 11931;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 11932;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 11933;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 11934;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11935;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 11936;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 11937;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 11938;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 11939;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 11940;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 11941;
        @androidx.annotation.StyleRes
        public static final int Base_Theme_NoActionBar = 11942;
        @androidx.annotation.StyleRes
        public static final int Base_Translucent = 11943;
        @androidx.annotation.StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 11944;
        @androidx.annotation.StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 11945;
        @androidx.annotation.StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 11946;
        @androidx.annotation.StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 11947;
        @androidx.annotation.StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 11948;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 11949;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 11950;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 11951;
        @androidx.annotation.StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11952;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 11953;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 11954;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 11955;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 11956;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 11957;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 11958;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11959;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 11960;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 11961;
        @androidx.annotation.StyleRes
        public static final int Base_V14_Widget_Design_AppBarLayout = 11962;
        @androidx.annotation.StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 11963;
        @androidx.annotation.StyleRes
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 11964;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat = 11965;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 11966;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 11967;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 11968;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 11969;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 11970;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 11971;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 11972;
        @androidx.annotation.StyleRes
        public static final int Base_V21_Widget_Design_AppBarLayout = 11973;
        @androidx.annotation.StyleRes
        public static final int Base_V22_Theme_AppCompat = 11974;
        @androidx.annotation.StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 11975;
        @androidx.annotation.StyleRes
        public static final int Base_V23_Theme_AppCompat = 11976;
        @androidx.annotation.StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 11977;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Theme_AppCompat = 11978;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 11979;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 11980;
        @androidx.annotation.StyleRes
        public static final int Base_V26_Widget_Design_AppBarLayout = 11981;
        @androidx.annotation.StyleRes
        public static final int Base_V28_Theme_AppCompat = 11982;
        @androidx.annotation.StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 11983;
        @androidx.annotation.StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 11984;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat = 11985;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 11986;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 11987;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 11988;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 11989;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 11990;
        @androidx.annotation.StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 11991;
        /**
         * The underscore sorts after capital letters here, so ButterBar_AlertDialog gets 12005 and
         * Button_Borderless gets 12006. A new name has to follow the same ordering to keep values
         * rising with the names.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 11992;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 11993;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 11994;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 11995;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 11996;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 11997;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 11998;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 11999;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 12000;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 12001;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 12002;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button = 12003;
        /**
         * ButtonBar, at 12004, sits between Button at 12003 and Button_Borderless at 12006. This
         * is because 'B' sorts before '_' in character order, even though Button_ reads like the
         * longer family.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 12004;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 12005;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 12006;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 12007;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 12008;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 12009;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 12010;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 12011;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 12012;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 12013;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 12014;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 12015;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 12016;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_EditText = 12017;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 12018;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 12019;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 12020;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 12021;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 12022;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 12023;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 12024;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 12025;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 12026;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 12027;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 12028;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView = 12029;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 12030;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 12031;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 12032;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 12033;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 12034;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 12035;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 12036;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 12037;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 12038;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 12039;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 12040;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 12041;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 12042;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 12043;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 12044;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 12045;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView = 12046;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 12047;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 12048;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 12049;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_Design_AppBarLayout = 12050;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_Design_TabLayout = 12051;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 12052;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 12053;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 12054;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 12055;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 12056;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 12057;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 12058;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 12059;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 12060;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Snackbar = 12061;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 12062;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 12063;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 12064;
        /**
         * The Base_ family ends at 12064, and the next name in character order takes 12065. The
         * series keeps going without a gap across the family boundary.
         */
        @androidx.annotation.StyleRes
        public static final int BottomDialog = 12065;
        @androidx.annotation.StyleRes
        public static final int BottomInAndOutStyle = 12066;
        @androidx.annotation.StyleRes
        public static final int BottomToTopAnim = 12067;
        /**
         * This name and the next one are used exactly as spelled. Any lookup by name has to match
         * this spelling, not a corrected one.
         */
        @androidx.annotation.StyleRes
        public static final int BottomViewTheme_Defalut = 12068;
        @androidx.annotation.StyleRes
        public static final int BottomViewTheme_Defalut_With_WindowSoft = 12069;
        @androidx.annotation.StyleRes
        public static final int ButtonBorderLess = 12070;
        @androidx.annotation.StyleRes
        public static final int CalendarDatePickerDialog = 12071;
        @androidx.annotation.StyleRes
        public static final int CalendarDatePickerStyle = 12072;
        @androidx.annotation.StyleRes
        public static final int CardView = 12073;
        @androidx.annotation.StyleRes
        public static final int CardView_Dark = 12074;
        @androidx.annotation.StyleRes
        public static final int CardView_Light = 12075;
        @androidx.annotation.StyleRes
        public static final int Common_UI_Text = 12076;
        @androidx.annotation.StyleRes
        public static final int Common_UI_Text_ToolbarTitle = 12077;
        @androidx.annotation.StyleRes
        public static final int CustomerDialog = 12078;
        @androidx.annotation.StyleRes
        public static final int DarkActionBar_Slide = 12079;
        @androidx.annotation.StyleRes
        public static final int DarkActionBar_Slide_Animation = 12080;
        @androidx.annotation.StyleRes
        public static final int Dialog = 12081;
        @androidx.annotation.StyleRes
        public static final int DialogAnimationFade = 12082;
        @androidx.annotation.StyleRes
        public static final int DialogAnimationSlide = 12083;
        @androidx.annotation.StyleRes
        public static final int DialogTheme = 12084;
        /**
         * Dialog_Fullscreen comes after DialogTheme, at 12085 against 12084, because 'T' sorts
         * before '_'. A name's position depends on its characters, not on how the words group.
         */
        @androidx.annotation.StyleRes
        public static final int Dialog_Fullscreen = 12085;
        @androidx.annotation.StyleRes
        public static final int Dialog_Fullscreen_1 = 12086;
        @androidx.annotation.StyleRes
        public static final int DividerHorizontal = 12087;
        @androidx.annotation.StyleRes
        public static final int DividerVertical = 12088;
        @androidx.annotation.StyleRes
        public static final int EasyDialogTheme = 12089;
        @androidx.annotation.StyleRes
        public static final int EmptyTheme = 12090;
        @androidx.annotation.StyleRes
        public static final int EuserEasyDialogTheme = 12091;
        @androidx.annotation.StyleRes
        public static final int FullScreenTranslucentTheme = 12092;
        @androidx.annotation.StyleRes
        public static final int HllBtnStyle = 12093;
        /**
         * The Hll_Design_ names take one long run of consecutive ids, starting here at 12094. New
         * entries in this family move the ids of every later Hll_Design_ style too.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Default = 12094;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_DefaultEuser = 12095;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Default_Transparent = 12096;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Translucent = 12097;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_BottomSheet_Translucent_Transparent = 12098;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Basic = 12099;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_BasicRed = 12100;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_BasicRed_Enable = 12101;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Basic_Enable = 12102;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Outline = 12103;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineBlack = 12104;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineBlack_Enable = 12105;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineWeak = 12106;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_OutlineWeak_Enable = 12107;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Outline_Enable = 12108;
        /**
         * The four Size_ entries are consecutive, from Big at 12109 to Small at 12112. Their order
         * follows the spelling, Big, Middle, Mini, Small, and not their size.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Big = 12109;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Middle = 12110;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Mini = 12111;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Button_Size_Small = 12112;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Base = 12113;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Default = 12114;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Design = 12115;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_DialogWindowTitleBackground = 12116;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Dialog_Loading = 12117;
        /**
         * The ImageView_ entries follow the same pattern as the button sizes. Base is at 12118,
         * and Big, Middle, Mini and Small follow at 12119 to 12122.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Base = 12118;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Big = 12119;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Middle = 12120;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Mini = 12121;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_ImageView_Small = 12122;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Tab_Base = 12123;
        /**
         * Each text size name is followed by Bold and Regular, and each of those by Deep, Normal,
         * Tint and Weak. A full size group is therefore eight consecutive ids. For example, Big
         * runs from 12124 to 12131, and Bigger from 12132 to 12139.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Deep = 12124;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Normal = 12125;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Tint = 12126;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Bold_Weak = 12127;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Deep = 12128;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Normal = 12129;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Tint = 12130;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Big_Regular_Weak = 12131;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Deep = 12132;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Normal = 12133;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Tint = 12134;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Bold_Weak = 12135;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Deep = 12136;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Normal = 12137;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Tint = 12138;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bigger_Regular_Weak = 12139;
        /**
         * Text_Bold_Base is not part of any size group. It takes 12140 only because "Bold" sorts
         * between "Bigger" and "Huge", so it sits between two eight-id groups.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Bold_Base = 12140;
        /**
         * After Text_Bold_Base, the eight-id pattern resumes. Huge runs from 12141 to 12148, Large
         * from 12149 to 12156, and Max from 12157 to 12164.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Deep = 12141;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Normal = 12142;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Tint = 12143;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Bold_Weak = 12144;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Deep = 12145;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Normal = 12146;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Tint = 12147;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Huge_Regular_Weak = 12148;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Deep = 12149;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Normal = 12150;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Tint = 12151;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Bold_Weak = 12152;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Deep = 12153;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Normal = 12154;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Tint = 12155;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Large_Regular_Weak = 12156;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Deep = 12157;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Normal = 12158;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Tint = 12159;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Bold_Weak = 12160;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Deep = 12161;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Normal = 12162;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Tint = 12163;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Max_Regular_Weak = 12164;
        /**
         * Middle follows Max in character order and starts at 12165. Within it, Bold again comes
         * before Regular, and Deep, Normal, Tint and Weak keep the same order as in the other
         * sizes.
         */
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Deep = 12165;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Normal = 12166;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Tint = 12167;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Bold_Weak = 12168;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Regular_Deep = 12169;
        @androidx.annotation.StyleRes
        public static final int Hll_Design_Text_Middle_Regular_Normal = 12170;
    }
}
