package com.wellaria.zenverex.common;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. It can appear in annotation arguments and switch case labels, which a plain static
 * field cannot. The compiler copies each value into every class that reads it. Changing a number
 * therefore has no effect on callers until they are recompiled too.
 */
public final class R2 {
  public static final class styleable {
    /**
     * The five Transition_* fields begin the styleable range here. A new entry must not reuse a
     * number already taken in this class, or two names would share one value.
     */
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 15597;
    @StyleableRes
    public static final int Transition_motionInterpolator = 15598;
    @StyleableRes
    public static final int Transition_pathMotionArc = 15599;
    @StyleableRes
    public static final int Transition_staggered = 15600;
    @StyleableRes
    public static final int Transition_transitionDisable = 15601;
    @StyleableRes
    public static final int Transition_transitionFlags = 15602;
    /**
     * The TwinklingRefreshLayout_* attributes run from 15603 to 15620 without gaps. Code that
     * branches on them with switch relies on each value being distinct.
     */
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_autoLoadMore = 15603;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_bottomView = 15604;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_bottom_height = 15605;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_keepIView = 15606;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_loadmore = 15607;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_overscroll = 15608;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_enable_refresh = 15609;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_floatRefresh = 15610;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_head_height = 15611;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_headerView = 15612;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_max_bottom_height = 15613;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_max_head_height = 15614;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 15615;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_overscroll_height = 15616;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 15617;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 15618;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 15619;
    @StyleableRes
    public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 15620;
    /**
     * Single-attribute-style groups like UserIconView and VTSButton keep the same one-step
     * numbering as the larger groups. A group's size gives no hint of its position.
     */
    @StyleableRes
    public static final int UserIconView_default_image = 15621;
    @StyleableRes
    public static final int UserIconView_image_radius = 15622;
    @StyleableRes
    public static final int VTSButton_keyboard = 15623;
    @StyleableRes
    public static final int VTSButton_voice = 15624;
    @StyleableRes
    public static final int Variant_constraints = 15625;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 15626;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 15627;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 15628;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 15629;
    /**
     * View_android_theme and View_theme are separate constants, 15631 and 15634. The android_
     * prefix marks a distinct attribute name, so the two cannot be used interchangeably.
     */
    @StyleableRes
    public static final int View_android_focusable = 15630;
    @StyleableRes
    public static final int View_android_theme = 15631;
    @StyleableRes
    public static final int View_paddingEnd = 15632;
    @StyleableRes
    public static final int View_paddingStart = 15633;
    @StyleableRes
    public static final int View_theme = 15634;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 15635;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 15636;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 15637;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 15638;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 15639;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 15640;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 15641;
    @StyleableRes
    public static final int ViewTransition_SharedValue = 15642;
    @StyleableRes
    public static final int ViewTransition_SharedValueId = 15643;
    @StyleableRes
    public static final int ViewTransition_android_id = 15644;
    @StyleableRes
    public static final int ViewTransition_clearsTag = 15645;
    @StyleableRes
    public static final int ViewTransition_duration = 15646;
    @StyleableRes
    public static final int ViewTransition_ifTagNotSet = 15647;
    @StyleableRes
    public static final int ViewTransition_ifTagSet = 15648;
    @StyleableRes
    public static final int ViewTransition_motionInterpolator = 15649;
    @StyleableRes
    public static final int ViewTransition_motionTarget = 15650;
    @StyleableRes
    public static final int ViewTransition_onStateTransition = 15651;
    @StyleableRes
    public static final int ViewTransition_pathMotionArc = 15652;
    @StyleableRes
    public static final int ViewTransition_setsTag = 15653;
    @StyleableRes
    public static final int ViewTransition_transitionDisable = 15654;
    @StyleableRes
    public static final int ViewTransition_upDuration = 15655;
    @StyleableRes
    public static final int ViewTransition_viewTransitionMode = 15656;
    /**
     * The WheelView_* names keep their spelling as is, e.g. maskHight and unitHight. Renaming a
     * field here breaks every class that refers to it by name.
     */
    @StyleableRes
    public static final int WheelView_isEnable = 15657;
    @StyleableRes
    public static final int WheelView_itemNumber = 15658;
    @StyleableRes
    public static final int WheelView_lineColor = 15659;
    @StyleableRes
    public static final int WheelView_lineHeight = 15660;
    @StyleableRes
    public static final int WheelView_maskHight = 15661;
    @StyleableRes
    public static final int WheelView_noEmpty = 15662;
    @StyleableRes
    public static final int WheelView_normalTextColor = 15663;
    @StyleableRes
    public static final int WheelView_normalTextSize = 15664;
    @StyleableRes
    public static final int WheelView_selectedTextColor = 15665;
    @StyleableRes
    public static final int WheelView_selectedTextSize = 15666;
    @StyleableRes
    public static final int WheelView_unitHight = 15667;
    /**
     * The easyVan_* group uses a lowercase prefix. Names are matched exactly, so easyVan and
     * EasyVan would be different identifiers.
     */
    @StyleableRes
    public static final int easyVan_colorNormal = 15668;
    @StyleableRes
    public static final int easyVan_colorPressed = 15669;
    @StyleableRes
    public static final int easyVan_colorRipple = 15670;
    @StyleableRes
    public static final int easyVan_colorSelected = 15671;
    @StyleableRes
    public static final int easyVan_country = 15672;
    @StyleableRes
    public static final int easyVan_endLat = 15673;
    @StyleableRes
    public static final int easyVan_endLong = 15674;
    @StyleableRes
    public static final int easyVan_infoCounterViewId = 15675;
    @StyleableRes
    public static final int easyVan_infoExpanded = 15676;
    @StyleableRes
    public static final int easyVan_infoLayout = 15677;
    @StyleableRes
    public static final int easyVan_outlineHeight = 15678;
    @StyleableRes
    public static final int easyVan_outlineRadius = 15679;
    @StyleableRes
    public static final int easyVan_outlineShape = 15680;
    @StyleableRes
    public static final int easyVan_outlineWidth = 15681;
    @StyleableRes
    public static final int easyVan_shadowSize = 15682;
    @StyleableRes
    public static final int easyVan_source = 15683;
    @StyleableRes
    public static final int easyVan_startLat = 15684;
    @StyleableRes
    public static final int easyVan_startLong = 15685;
    /**
     * include_constraintSet stands alone at 15686, between the easyVan_* and lib_third_* groups.
     * It belongs to neither of its neighbours.
     */
    @StyleableRes
    public static final int include_constraintSet = 15686;
    /**
     * Here the group name itself contains underscores, lib_third_AutoContainerLayout. The split
     * between group and attribute can't be read from underscores alone.
     */
    @StyleableRes
    public static final int lib_third_AutoContainerLayout_lib_third_auto_row = 15687;
    @StyleableRes
    public static final int lib_third_AutoContainerLayout_lib_third_is_divide = 15688;
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 15689;
    @StyleableRes
    public static final int pickerview_wheelview_dividerWidth = 15690;
    @StyleableRes
    public static final int pickerview_wheelview_gravity = 15691;
    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 15692;
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 15693;
    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 15694;
    @StyleableRes
    public static final int pickerview_wheelview_textSize = 15695;
    /**
     * The ucrop_* constants likewise carry a multi-part group name. The AspectRatioTextView
     * entries (15696–15698) and the UCropView entries (15699–15711) sit back to back.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 15696;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 15697;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 15698;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 15699;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 15700;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 15701;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color = 15702;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color = 15703;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 15704;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color = 15705;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count = 15706;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count = 15707;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 15708;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame = 15709;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid = 15710;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 15711;
    /**
     * The wheel_* group is separate from WheelView_* above, despite the similar name. The two sets
     * of values do not overlap.
     */
    @StyleableRes
    public static final int wheel_lineSplitHeight = 15712;
    @StyleableRes
    public static final int wheel_splitLineColor = 15713;
    @StyleableRes
    public static final int wheel_textColorFirst = 15714;
    @StyleableRes
    public static final int wheel_textColorSecond = 15715;
    @StyleableRes
    public static final int wheel_textColorThird = 15716;
    @StyleableRes
    public static final int wheel_textGravity = 15717;
    @StyleableRes
    public static final int wheel_textSize = 15718;
    /**
     * Last styleable constant, 15719. A new one appended after it would take 15720, provided that
     * value is not used elsewhere in this class.
     */
    @StyleableRes
    public static final int wheel_textSizeSel = 15719;
  }
  public static final class style {
    /**
     * First style constant, 11800. Its entries are sorted by name, with uppercase and underscore
     * ordering deciding ties such as AnimationArrowDown before Animation_AppCompat_Dialog.
     */
    @StyleRes
    public static final int ActionSheetDialogAnimation = 11800;
    @StyleRes
    public static final int ActionSheetDialogStyle = 11801;
    @StyleRes
    public static final int ActivityTheme = 11802;
    /**
     * AlertDialog_AppCompat and Base_AlertDialog_AppCompat are different constants, 11803 and
     * 11834. The Base_ prefix is part of the name and changes the value.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat = 11803;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 11804;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 11805;
    @StyleRes
    public static final int AnimBottom = 11806;
    @StyleRes
    public static final int Animation = 11807;
    @StyleRes
    public static final int AnimationArrowDown = 11808;
    @StyleRes
    public static final int AnimationArrowLeft = 11809;
    @StyleRes
    public static final int AnimationArrowNone = 11810;
    @StyleRes
    public static final int AnimationArrowRight = 11811;
    @StyleRes
    public static final int AnimationArrowUp = 11812;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 11813;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 11814;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 11815;
    /**
     * The Animation_Catalyst_* entries sit in the same alphabetical run as the AppCompat and
     * Material animations. Their values follow on from 11815 without a gap.
     */
    @StyleRes
    public static final int Animation_Catalyst_LogBox = 11816;
    @StyleRes
    public static final int Animation_Catalyst_RedBox = 11817;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 11818;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 11819;
    /**
     * AppTheme, AppThemeTranslucent and AppTheme_NoActionBar are three separate constants, 11820
     * to 11822. Only the last contains a dot-derived underscore.
     */
    @StyleRes
    public static final int AppTheme = 11820;
    @StyleRes
    public static final int AppThemeTranslucent = 11821;
    @StyleRes
    public static final int AppTheme_NoActionBar = 11822;
    @StyleRes
    public static final int App_Common_ProgressBar = 11823;
    @StyleRes
    public static final int App_Common_Toolbar = 11824;
    @StyleRes
    public static final int App_HalfWindowTranslationStyle = 11825;
    @StyleRes
    public static final int App_WindowTranslationStyle = 11826;
    @StyleRes
    public static final int BaseDialog = 11827;
    @StyleRes
    public static final int BaseDialogParentBlackBottomButton = 11828;
    @StyleRes
    public static final int BaseItemTextViewContent = 11829;
    @StyleRes
    public static final int BaseItemTextViewTitle = 11830;
    @StyleRes
    public static final int BaseParentBottomButton = 11831;
    @StyleRes
    public static final int BaseParentBottomButtonBlue = 11832;
    @StyleRes
    public static final int BaseParentMainColorBottomButton = 11833;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 11834;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 11835;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 11836;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 11837;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 11838;
    @StyleRes
    public static final int Base_CardView = 11839;
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 11840;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 11841;
    /**
     * The Base_MaterialAlertDialog_* title entries occupy 11842–11844. Each refers to a distinct
     * style, even though their names share a long prefix.
     */
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 11842;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 11843;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 11844;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 11845;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 11846;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 11847;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 11848;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 11849;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 11850;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 11851;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 11852;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 11853;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 11854;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 11855;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 11856;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 11857;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11858;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11859;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 11860;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 11861;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 11862;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 11863;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 11864;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 11865;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 11866;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 11867;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 11868;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 11869;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 11870;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 11871;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 11872;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 11873;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11874;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11875;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 11876;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11877;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11878;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 11879;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 11880;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11881;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 11882;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 11883;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 11884;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 11885;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 11886;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 11887;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 11888;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11889;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 11890;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 11891;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 11892;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 11893;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11894;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11895;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 11896;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 11897;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 11898;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 11899;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 11900;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 11901;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 11902;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 11903;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 11904;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 11905;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 11906;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 11907;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11908;
    @StyleRes
    public static final int Base_Theme_AppCompat = 11909;
    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 11910;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 11911;
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 11912;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 11913;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 11914;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 11915;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 11916;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 11917;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 11918;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 11919;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 11920;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 11921;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 11922;
    @StyleRes
    public static final int Base_Theme_MaterialComponents = 11923;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 11924;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 11925;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 11926;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 11927;
    /**
     * Last style constant, 11928. Since every number here is inlined wherever it is read,
     * renumbering this class means recompiling every class that refers to these fields.
     */
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 11928;
  }
}
