package com.wellaria.zenverex.common;

/**
 * Holds int constants only and is never instantiated for state. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. Java copies these values into every
 * class that reads them. A changed number therefore does not reach callers until those callers are
 * recompiled too.
 */
public final class R2 {

    /**
     * Entries are grouped by the text before the first underscore, such as TagLayout, Theme or
     * Toolbar. Within this block their values rise by exactly one per line, from 15322 to 15596.
     * That is 275 entries, which is 15596 - 15322 + 1. Being constant expressions, they can appear
     * in switch case labels and annotation arguments, where a non-final field would not compile.
     */
    public static final class styleable {
        /**
         * First value of the run. The line below is always this value plus one, so the nth field
         * carries 15322 + (n - 1). For example, the fifth field, TagLayout_text_size, is 15322 + 4
         * = 15326.
         */
        public static final int TagLayout_row_h = 15322;
        public static final int TagLayout_row_padding = 15323;
        public static final int TagLayout_tagHorizontalSpace = 15324;
        public static final int TagLayout_tagVerticalSpace = 15325;
        public static final int TagLayout_text_size = 15326;
        /**
         * TagsLayout is a separate prefix from TagLayout, though both have tagHorizontalSpace and
         * tagVerticalSpace. The values differ (15327 here versus 15324 above), so picking the
         * wrong prefix yields a different number without any compile error.
         */
        public static final int TagsLayout_tagHorizontalSpace = 15327;
        public static final int TagsLayout_tagVerticalSpace = 15328;
        /**
         * The android_ infix marks a separate constant from the un-prefixed one of the same tail.
         * TextAppearance_android_fontFamily is 15329, while TextAppearance_fontFamily further down
         * is 15341. Java does not treat them as interchangeable.
         */
        public static final int TextAppearance_android_fontFamily = 15329;
        public static final int TextAppearance_android_shadowColor = 15330;
        public static final int TextAppearance_android_shadowDx = 15331;
        public static final int TextAppearance_android_shadowDy = 15332;
        public static final int TextAppearance_android_shadowRadius = 15333;
        public static final int TextAppearance_android_textColor = 15334;
        public static final int TextAppearance_android_textColorHint = 15335;
        public static final int TextAppearance_android_textColorLink = 15336;
        public static final int TextAppearance_android_textFontWeight = 15337;
        public static final int TextAppearance_android_textSize = 15338;
        public static final int TextAppearance_android_textStyle = 15339;
        public static final int TextAppearance_android_typeface = 15340;
        public static final int TextAppearance_fontFamily = 15341;
        public static final int TextAppearance_fontVariationSettings = 15342;
        public static final int TextAppearance_textAllCaps = 15343;
        public static final int TextAppearance_textLocale = 15344;
        /**
         * TextEffects repeats several TextAppearance tails (fontFamily, shadowColor, textSize,
         * typeface) under different values. For example, TextEffects_android_textSize is 15351,
         * while TextAppearance_android_textSize is 15338.
         */
        public static final int TextEffects_android_fontFamily = 15345;
        public static final int TextEffects_android_shadowColor = 15346;
        public static final int TextEffects_android_shadowDx = 15347;
        public static final int TextEffects_android_shadowDy = 15348;
        public static final int TextEffects_android_shadowRadius = 15349;
        public static final int TextEffects_android_text = 15350;
        public static final int TextEffects_android_textSize = 15351;
        public static final int TextEffects_android_textStyle = 15352;
        public static final int TextEffects_android_typeface = 15353;
        public static final int TextEffects_borderRound = 15354;
        public static final int TextEffects_borderRoundPercent = 15355;
        public static final int TextEffects_textFillColor = 15356;
        public static final int TextEffects_textOutlineColor = 15357;
        public static final int TextEffects_textOutlineThickness = 15358;
        /**
         * This prefix has a single entry, so its value, 15359, sits directly between the
         * TextEffects and TextInputLayout runs.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15359;
        /**
         * Largest group in this block: 65 entries, from 15360 to 15424.
         */
        public static final int TextInputLayout_android_enabled = 15360;
        public static final int TextInputLayout_android_hint = 15361;
        public static final int TextInputLayout_android_maxWidth = 15362;
        public static final int TextInputLayout_android_minWidth = 15363;
        public static final int TextInputLayout_android_textColorHint = 15364;
        public static final int TextInputLayout_boxBackgroundColor = 15365;
        public static final int TextInputLayout_boxBackgroundMode = 15366;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 15367;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15368;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 15369;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 15370;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 15371;
        public static final int TextInputLayout_boxStrokeColor = 15372;
        public static final int TextInputLayout_boxStrokeErrorColor = 15373;
        public static final int TextInputLayout_boxStrokeWidth = 15374;
        public static final int TextInputLayout_boxStrokeWidthFocused = 15375;
        public static final int TextInputLayout_counterEnabled = 15376;
        public static final int TextInputLayout_counterMaxLength = 15377;
        public static final int TextInputLayout_counterOverflowTextAppearance = 15378;
        public static final int TextInputLayout_counterOverflowTextColor = 15379;
        public static final int TextInputLayout_counterTextAppearance = 15380;
        public static final int TextInputLayout_counterTextColor = 15381;
        public static final int TextInputLayout_endIconCheckable = 15382;
        public static final int TextInputLayout_endIconContentDescription = 15383;
        public static final int TextInputLayout_endIconDrawable = 15384;
        public static final int TextInputLayout_endIconMode = 15385;
        public static final int TextInputLayout_endIconTint = 15386;
        public static final int TextInputLayout_endIconTintMode = 15387;
        public static final int TextInputLayout_errorContentDescription = 15388;
        public static final int TextInputLayout_errorEnabled = 15389;
        public static final int TextInputLayout_errorIconDrawable = 15390;
        public static final int TextInputLayout_errorIconTint = 15391;
        public static final int TextInputLayout_errorIconTintMode = 15392;
        public static final int TextInputLayout_errorTextAppearance = 15393;
        public static final int TextInputLayout_errorTextColor = 15394;
        public static final int TextInputLayout_expandedHintEnabled = 15395;
        public static final int TextInputLayout_helperText = 15396;
        public static final int TextInputLayout_helperTextEnabled = 15397;
        public static final int TextInputLayout_helperTextTextAppearance = 15398;
        public static final int TextInputLayout_helperTextTextColor = 15399;
        public static final int TextInputLayout_hintAnimationEnabled = 15400;
        public static final int TextInputLayout_hintEnabled = 15401;
        public static final int TextInputLayout_hintTextAppearance = 15402;
        public static final int TextInputLayout_hintTextColor = 15403;
        public static final int TextInputLayout_passwordToggleContentDescription = 15404;
        public static final int TextInputLayout_passwordToggleDrawable = 15405;
        public static final int TextInputLayout_passwordToggleEnabled = 15406;
        public static final int TextInputLayout_passwordToggleTint = 15407;
        public static final int TextInputLayout_passwordToggleTintMode = 15408;
        public static final int TextInputLayout_placeholderText = 15409;
        public static final int TextInputLayout_placeholderTextAppearance = 15410;
        public static final int TextInputLayout_placeholderTextColor = 15411;
        public static final int TextInputLayout_prefixText = 15412;
        public static final int TextInputLayout_prefixTextAppearance = 15413;
        public static final int TextInputLayout_prefixTextColor = 15414;
        public static final int TextInputLayout_shapeAppearance = 15415;
        public static final int TextInputLayout_shapeAppearanceOverlay = 15416;
        public static final int TextInputLayout_startIconCheckable = 15417;
        public static final int TextInputLayout_startIconContentDescription = 15418;
        public static final int TextInputLayout_startIconDrawable = 15419;
        public static final int TextInputLayout_startIconTint = 15420;
        public static final int TextInputLayout_startIconTintMode = 15421;
        public static final int TextInputLayout_suffixText = 15422;
        public static final int TextInputLayout_suffixTextAppearance = 15423;
        public static final int TextInputLayout_suffixTextColor = 15424;
        /**
         * Theme runs from 15425 to 15532 and is distinct from ThemeEnforcement below. Code that
         * checks for a Theme_ prefix by string would also match neither, since these are field
         * names, not runtime strings.
         */
        public static final int Theme_actionBarDivider = 15425;
        public static final int Theme_actionBarItemBackground = 15426;
        public static final int Theme_actionBarPopupTheme = 15427;
        public static final int Theme_actionBarSize = 15428;
        public static final int Theme_actionBarSplitStyle = 15429;
        public static final int Theme_actionBarStyle = 15430;
        public static final int Theme_actionBarTabBarStyle = 15431;
        public static final int Theme_actionBarTabStyle = 15432;
        public static final int Theme_actionBarTabTextStyle = 15433;
        public static final int Theme_actionBarTheme = 15434;
        public static final int Theme_actionBarWidgetTheme = 15435;
        public static final int Theme_actionButtonStyle = 15436;
        public static final int Theme_actionDropDownStyle = 15437;
        public static final int Theme_actionMenuTextAppearance = 15438;
        public static final int Theme_actionMenuTextColor = 15439;
        public static final int Theme_actionModeBackground = 15440;
        public static final int Theme_actionModeCloseButtonStyle = 15441;
        public static final int Theme_actionModeCloseDrawable = 15442;
        public static final int Theme_actionModeCopyDrawable = 15443;
        public static final int Theme_actionModeCutDrawable = 15444;
        public static final int Theme_actionModeFindDrawable = 15445;
        public static final int Theme_actionModePasteDrawable = 15446;
        public static final int Theme_actionModePopupWindowStyle = 15447;
        public static final int Theme_actionModeSelectAllDrawable = 15448;
        public static final int Theme_actionModeShareDrawable = 15449;
        public static final int Theme_actionModeSplitBackground = 15450;
        public static final int Theme_actionModeStyle = 15451;
        public static final int Theme_actionModeWebSearchDrawable = 15452;
        public static final int Theme_actionOverflowButtonStyle = 15453;
        public static final int Theme_actionOverflowMenuStyle = 15454;
        public static final int Theme_activityChooserViewStyle = 15455;
        public static final int Theme_alertDialogButtonGroupStyle = 15456;
        public static final int Theme_alertDialogCenterButtons = 15457;
        public static final int Theme_alertDialogStyle = 15458;
        public static final int Theme_alertDialogTheme = 15459;
        /**
         * The two android_ entries are placed inside the Theme run rather than at its start. A
         * value cannot be found by assuming android_ names come first within a group.
         */
        public static final int Theme_android_windowAnimationStyle = 15460;
        public static final int Theme_android_windowIsFloating = 15461;
        public static final int Theme_autoCompleteTextViewStyle = 15462;
        public static final int Theme_borderlessButtonStyle = 15463;
        public static final int Theme_buttonBarButtonStyle = 15464;
        public static final int Theme_buttonBarNegativeButtonStyle = 15465;
        public static final int Theme_buttonBarNeutralButtonStyle = 15466;
        public static final int Theme_buttonBarPositiveButtonStyle = 15467;
        public static final int Theme_buttonBarStyle = 15468;
        public static final int Theme_buttonStyle = 15469;
        public static final int Theme_buttonStyleSmall = 15470;
        public static final int Theme_checkboxStyle = 15471;
        public static final int Theme_checkedTextViewStyle = 15472;
        public static final int Theme_colorAccent = 15473;
        public static final int Theme_colorButtonNormal = 15474;
        public static final int Theme_colorControlActivated = 15475;
        public static final int Theme_colorControlHighlight = 15476;
        public static final int Theme_colorControlNormal = 15477;
        public static final int Theme_colorPrimary = 15478;
        public static final int Theme_colorPrimaryDark = 15479;
        public static final int Theme_colorSwitchThumbNormal = 15480;
        public static final int Theme_controlBackground = 15481;
        public static final int Theme_dialogPreferredPadding = 15482;
        public static final int Theme_dialogTheme = 15483;
        public static final int Theme_dividerHorizontal = 15484;
        public static final int Theme_dividerVertical = 15485;
        public static final int Theme_dropDownListViewStyle = 15486;
        public static final int Theme_dropdownListPreferredItemHeight = 15487;
        public static final int Theme_editTextBackground = 15488;
        public static final int Theme_editTextColor = 15489;
        public static final int Theme_editTextStyle = 15490;
        public static final int Theme_homeAsUpIndicator = 15491;
        public static final int Theme_listChoiceBackgroundIndicator = 15492;
        public static final int Theme_listDividerAlertDialog = 15493;
        public static final int Theme_listPopupWindowStyle = 15494;
        public static final int Theme_listPreferredItemHeight = 15495;
        public static final int Theme_listPreferredItemHeightLarge = 15496;
        public static final int Theme_listPreferredItemHeightSmall = 15497;
        public static final int Theme_listPreferredItemPaddingLeft = 15498;
        public static final int Theme_listPreferredItemPaddingRight = 15499;
        public static final int Theme_panelBackground = 15500;
        public static final int Theme_panelMenuListTheme = 15501;
        public static final int Theme_panelMenuListWidth = 15502;
        public static final int Theme_popupMenuStyle = 15503;
        public static final int Theme_popupWindowStyle = 15504;
        public static final int Theme_radioButtonStyle = 15505;
        public static final int Theme_ratingBarStyle = 15506;
        public static final int Theme_searchViewStyle = 15507;
        public static final int Theme_selectableItemBackground = 15508;
        public static final int Theme_selectableItemBackgroundBorderless = 15509;
        public static final int Theme_spinnerDropDownItemStyle = 15510;
        public static final int Theme_spinnerStyle = 15511;
        public static final int Theme_switchStyle = 15512;
        public static final int Theme_textAppearanceLargePopupMenu = 15513;
        public static final int Theme_textAppearanceListItem = 15514;
        public static final int Theme_textAppearanceListItemSmall = 15515;
        public static final int Theme_textAppearanceSearchResultSubtitle = 15516;
        public static final int Theme_textAppearanceSearchResultTitle = 15517;
        public static final int Theme_textAppearanceSmallPopupMenu = 15518;
        public static final int Theme_textColorAlertDialogListItem = 15519;
        public static final int Theme_textColorSearchUrl = 15520;
        public static final int Theme_toolbarNavigationButtonStyle = 15521;
        public static final int Theme_toolbarStyle = 15522;
        public static final int Theme_windowActionBar = 15523;
        public static final int Theme_windowActionBarOverlay = 15524;
        public static final int Theme_windowActionModeOverlay = 15525;
        public static final int Theme_windowFixedHeightMajor = 15526;
        public static final int Theme_windowFixedHeightMinor = 15527;
        public static final int Theme_windowFixedWidthMajor = 15528;
        public static final int Theme_windowFixedWidthMinor = 15529;
        public static final int Theme_windowMinWidthMajor = 15530;
        public static final int Theme_windowMinWidthMinor = 15531;
        public static final int Theme_windowNoTitle = 15532;
        /**
         * ThemeEnforcement is its own prefix starting at 15533, directly after the last Theme
         * entry at 15532.
         */
        public static final int ThemeEnforcement_android_textAppearance = 15533;
        public static final int ThemeEnforcement_enforceMaterialTheme = 15534;
        public static final int ThemeEnforcement_enforceTextAppearance = 15535;
        /**
         * The tcv_ tails belong only to the TitleContentView prefix, covering seven values from
         * 15536 to 15542.
         */
        public static final int TitleContentView_tcv_content = 15536;
        public static final int TitleContentView_tcv_content_text_color = 15537;
        public static final int TitleContentView_tcv_icon_of_title = 15538;
        public static final int TitleContentView_tcv_title = 15539;
        public static final int TitleContentView_tcv_title_text_color = 15540;
        public static final int TitleContentView_tcv_width_between_icon_title = 15541;
        public static final int TitleContentView_tcv_width_between_title_content = 15542;
        /**
         * Toolbar_title (15564) and Toolbar_titleMargins (15570) are unrelated values, even though
         * one name extends the other.
         */
        public static final int Toolbar_android_gravity = 15543;
        public static final int Toolbar_android_minHeight = 15544;
        public static final int Toolbar_buttonGravity = 15545;
        public static final int Toolbar_collapseContentDescription = 15546;
        public static final int Toolbar_collapseIcon = 15547;
        public static final int Toolbar_contentInsetEnd = 15548;
        public static final int Toolbar_contentInsetEndWithActions = 15549;
        public static final int Toolbar_contentInsetLeft = 15550;
        public static final int Toolbar_contentInsetRight = 15551;
        public static final int Toolbar_contentInsetStart = 15552;
        public static final int Toolbar_contentInsetStartWithNavigation = 15553;
        public static final int Toolbar_logo = 15554;
        public static final int Toolbar_logoDescription = 15555;
        public static final int Toolbar_maxButtonHeight = 15556;
        public static final int Toolbar_menu = 15557;
        public static final int Toolbar_navigationContentDescription = 15558;
        public static final int Toolbar_navigationIcon = 15559;
        public static final int Toolbar_popupTheme = 15560;
        public static final int Toolbar_subtitle = 15561;
        public static final int Toolbar_subtitleTextAppearance = 15562;
        public static final int Toolbar_subtitleTextColor = 15563;
        public static final int Toolbar_title = 15564;
        public static final int Toolbar_titleMargin = 15565;
        public static final int Toolbar_titleMarginBottom = 15566;
        public static final int Toolbar_titleMarginEnd = 15567;
        public static final int Toolbar_titleMarginStart = 15568;
        public static final int Toolbar_titleMarginTop = 15569;
        public static final int Toolbar_titleMargins = 15570;
        public static final int Toolbar_titleTextAppearance = 15571;
        public static final int Toolbar_titleTextColor = 15572;
        public static final int Tooltip_android_layout_margin = 15573;
        public static final int Tooltip_android_minHeight = 15574;
        public static final int Tooltip_android_minWidth = 15575;
        public static final int Tooltip_android_padding = 15576;
        public static final int Tooltip_android_text = 15577;
        public static final int Tooltip_android_textAppearance = 15578;
        public static final int Tooltip_backgroundTint = 15579;
        /**
         * Transform and Transition below share no values. Transform ends at 15591, and Transition
         * starts at 15592.
         */
        public static final int Transform_android_elevation = 15580;
        public static final int Transform_android_rotation = 15581;
        public static final int Transform_android_rotationX = 15582;
        public static final int Transform_android_rotationY = 15583;
        public static final int Transform_android_scaleX = 15584;
        public static final int Transform_android_scaleY = 15585;
        public static final int Transform_android_transformPivotX = 15586;
        public static final int Transform_android_transformPivotY = 15587;
        public static final int Transform_android_translationX = 15588;
        public static final int Transform_android_translationY = 15589;
        public static final int Transform_android_translationZ = 15590;
        public static final int Transform_transformPivotTarget = 15591;
        public static final int Transition_android_id = 15592;
        public static final int Transition_autoTransition = 15593;
        public static final int Transition_constraintSetEnd = 15594;
        public static final int Transition_constraintSetStart = 15595;
        /**
         * Last value in this block, 15596. Java does not check that two constants hold different
         * numbers; a repeated value would compile silently. Every value shown here appears once,
         * and the field names cannot repeat within one class.
         */
        public static final int Transition_duration = 15596;
    }
}
