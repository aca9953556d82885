package com.wellaria.zenverex.common;

import androidx.annotation.StyleableRes;

/**
 * Holds resource constants as static final int fields with literal initializers, so each one is a
 * compile-time constant. Callers get the value copied into their own class files when they are
 * compiled. Changing a number here does not reach callers that are already compiled until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * Every field is a compile-time constant, so it can be used as an annotation argument or a
     * switch case label, which a non-final int field cannot. A switch that names two fields with
     * the same value would fail to compile, so the values are kept distinct. They run from 14048
     * to 14282 without gaps, one per field, 235 fields in all.
     */
    public static final class styleable {
        /**
         * Field names follow the Android styleable pattern: the styleable name, an underscore,
         * then the attribute name. Entries are sorted by plain character code, not
         * case-insensitively. That is why HLLSeekBar comes before HighlightBarTextView: upper-case
         * L is 76 and lower-case i is 105. Values rise by one in that same order, so
         * HLLSeekBar_linecolor is 14048 and HLLSeekBar_stextSize is 14050.
         */
        @StyleableRes
        public static final int HLLSeekBar_linecolor = 14048;
        @StyleableRes
        public static final int HLLSeekBar_multiline = 14049;
        @StyleableRes
        public static final int HLLSeekBar_stextSize = 14050;
        @StyleableRes
        public static final int HighlightBarTextView_highlightBgDrawable = 14051;
        @StyleableRes
        public static final int HighlightBarTextView_highlightColor = 14052;
        @StyleableRes
        public static final int HighlightBarTextView_highlightIconDrawable = 14053;
        @StyleableRes
        public static final int HighlightBarTextView_normalBgDrawable = 14054;
        @StyleableRes
        public static final int HighlightBarTextView_normalColor = 14055;
        @StyleableRes
        public static final int HighlightBarTextView_normalIconDrawable = 14056;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBackgroundColor = 14057;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBorderColor = 14058;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBorderVisible = 14059;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowBorderWidth = 14060;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowDirection = 14061;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowMarkHeight = 14062;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowMarkWidth = 14063;
        @StyleableRes
        public static final int HllDesignArrowLayout_hllArrowRadius = 14064;
        @StyleableRes
        public static final int HllDesignBadgeButton_hllButtonShowBadge = 14065;
        /**
         * An android_ prefix marks an attribute from the platform namespace, here android:gravity,
         * rather than one declared in this module. Under the character-code ordering,
         * android_gravity precedes hllBadgeViewNumber.
         */
        @StyleableRes
        public static final int HllDesignBadgeView_android_gravity = 14066;
        @StyleableRes
        public static final int HllDesignBadgeView_hllBadgeViewNumber = 14067;
        @StyleableRes
        public static final int HllDesignButton_android_src = 14068;
        @StyleableRes
        public static final int HllDesignButton_hllButtonBorderColor = 14069;
        @StyleableRes
        public static final int HllDesignButton_hllButtonBorderVisible = 14070;
        @StyleableRes
        public static final int HllDesignButton_hllButtonBorderWidth = 14071;
        @StyleableRes
        public static final int HllDesignButton_hllButtonFillColor = 14072;
        @StyleableRes
        public static final int HllDesignButton_hllButtonFillColorAlpha = 14073;
        @StyleableRes
        public static final int HllDesignButton_hllButtonFillPressedColor = 14074;
        @StyleableRes
        public static final int HllDesignButton_hllButtonIconMargin = 14075;
        @StyleableRes
        public static final int HllDesignButton_hllButtonIconSize = 14076;
        @StyleableRes
        public static final int HllDesignButton_hllButtonMinHeight = 14077;
        @StyleableRes
        public static final int HllDesignButton_hllButtonMinWidth = 14078;
        @StyleableRes
        public static final int HllDesignButton_hllButtonPaddingLeft = 14079;
        @StyleableRes
        public static final int HllDesignButton_hllButtonPaddingRight = 14080;
        @StyleableRes
        public static final int HllDesignButton_hllButtonRadiusDirection = 14081;
        @StyleableRes
        public static final int HllDesignButton_hllButtonRadiusSize = 14082;
        @StyleableRes
        public static final int HllDesignButton_hllButtonSize = 14083;
        @StyleableRes
        public static final int HllDesignButton_hllButtonTextColor = 14084;
        @StyleableRes
        public static final int HllDesignButton_hllButtonTextSize = 14085;
        @StyleableRes
        public static final int HllDesignButton_hllButtonTheme = 14086;
        @StyleableRes
        public static final int HllDesignButton_hllButtonUseThemeSize = 14087;
        @StyleableRes
        public static final int HllDesignButton_hllButtonUseThemeStyle = 14088;
        /**
         * hllDesignThemeMode appears under many styleables with a different value each time: 14089
         * here, 14093 under HllDesignCheckBox, 14099 under HllDesignConstraintLayout. Each
         * constant is tied to its own styleable, so one cannot stand in for another even though
         * the attribute name matches.
         */
        @StyleableRes
        public static final int HllDesignButton_hllDesignThemeMode = 14089;
        @StyleableRes
        public static final int HllDesignCheckBox_hllCheckBoxButtonSize = 14090;
        @StyleableRes
        public static final int HllDesignCheckBox_hllCheckBoxButtonSpace = 14091;
        @StyleableRes
        public static final int HllDesignCheckBox_hllCheckBoxIconSize = 14092;
        @StyleableRes
        public static final int HllDesignCheckBox_hllDesignThemeMode = 14093;
        @StyleableRes
        public static final int HllDesignCheckedButton_android_checked = 14094;
        @StyleableRes
        public static final int HllDesignCheckedButton_hllButtonAutoToggleOnClick = 14095;
        @StyleableRes
        public static final int HllDesignChipsBar_hllChipsBarCollapsible = 14096;
        @StyleableRes
        public static final int HllDesignCircleProgressbar_CircleProgressbar_in_circle_color = 14097;
        @StyleableRes
        public static final int HllDesignCollapsibleTextView_hllCollapsibleTextLines = 14098;
        @StyleableRes
        public static final int HllDesignConstraintLayout_hllDesignThemeMode = 14099;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipBtnFirstText = 14100;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipBtnSecondText = 14101;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipBtnThirdText = 14102;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipButtonMode = 14103;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipImage = 14104;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipMode = 14105;
        @StyleableRes
        public static final int HllDesignDefaultTipView_hllDefaultTipText = 14106;
        @StyleableRes
        public static final int HllDesignEditText_hllTextViewTextColor = 14107;
        @StyleableRes
        public static final int HllDesignEditText_hllTextViewTextSize = 14108;
        @StyleableRes
        public static final int HllDesignEditText_hllTextViewTextStyle = 14109;
        @StyleableRes
        public static final int HllDesignEmotionTextView_hllTextViewEmojiExtends = 14110;
        @StyleableRes
        public static final int HllDesignFlowLayout_hllDesignThemeMode = 14111;
        @StyleableRes
        public static final int HllDesignFlowLayout_hllFlowItemSpacing = 14112;
        @StyleableRes
        public static final int HllDesignFlowLayout_hllFlowLineSpacing = 14113;
        @StyleableRes
        public static final int HllDesignFrameLayout_hllDesignThemeMode = 14114;
        @StyleableRes
        public static final int HllDesignGroupBar_hllGroupBarItemSpace = 14115;
        @StyleableRes
        public static final int HllDesignGroupBar_hllGroupBarLineSpace = 14116;
        @StyleableRes
        public static final int HllDesignHorizontalScrollView_hllDesignThemeMode = 14117;
        @StyleableRes
        public static final int HllDesignIconView_hllDesignThemeMode = 14118;
        @StyleableRes
        public static final int HllDesignIconView_hllIconViewThemeTintColor = 14119;
        @StyleableRes
        public static final int HllDesignImageView_hllImageFillMode = 14120;
        @StyleableRes
        public static final int HllDesignImageView_hllImageSquareMode = 14121;
        @StyleableRes
        public static final int HllDesignImageView_hllImageTheme = 14122;
        /**
         * Within this styleable layout_height sorts before layout_width, so the height constant
         * gets the lower value, 14123 against 14124. Code reading these must not assume a
         * width-then-height order from the numbers.
         */
        @StyleableRes
        public static final int HllDesignImageViewLayoutAttr_android_layout_height = 14123;
        @StyleableRes
        public static final int HllDesignImageViewLayoutAttr_android_layout_width = 14124;
        @StyleableRes
        public static final int HllDesignIndicatorView_hllDesignThemeMode = 14125;
        @StyleableRes
        public static final int HllDesignIndicatorView_hllIndicatorIsLarge = 14126;
        @StyleableRes
        public static final int HllDesignIndicatorView_hllIndicatorSingleSizeVisibility = 14127;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputBackgroundMode = 14128;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputHint = 14129;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputLayoutMode = 14130;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputMode = 14131;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputTagIcon = 14132;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputTagText = 14133;
        @StyleableRes
        public static final int HllDesignInputLayout_hllInputTextUnit = 14134;
        /**
         * The attribute names under HllDesignKey, such as code, enable, image, text and type,
         * carry no hll prefix. Only the HllDesignKey_ part of the field name keeps them apart from
         * same-named attributes elsewhere.
         */
        @StyleableRes
        public static final int HllDesignKey_code = 14135;
        @StyleableRes
        public static final int HllDesignKey_divider_type = 14136;
        @StyleableRes
        public static final int HllDesignKey_enable = 14137;
        /**
         * The hll_key_ attributes repeat under HllDesignKeyboard at 14156 through 14159, 18 higher
         * than these at 14138 through 14141. Use the constant whose prefix matches the styleable
         * actually being read.
         */
        @StyleableRes
        public static final int HllDesignKey_hll_key_background = 14138;
        @StyleableRes
        public static final int HllDesignKey_hll_key_textColor = 14139;
        @StyleableRes
        public static final int HllDesignKey_hll_key_textSize = 14140;
        @StyleableRes
        public static final int HllDesignKey_hll_key_textTypeface = 14141;
        @StyleableRes
        public static final int HllDesignKey_image = 14142;
        @StyleableRes
        public static final int HllDesignKey_key_height = 14143;
        @StyleableRes
        public static final int HllDesignKey_key_left = 14144;
        @StyleableRes
        public static final int HllDesignKey_key_width = 14145;
        @StyleableRes
        public static final int HllDesignKey_text = 14146;
        @StyleableRes
        public static final int HllDesignKey_type = 14147;
        @StyleableRes
        public static final int HllDesignKey_use_default_background = 14148;
        /**
         * HllDesignKeyboard follows every HllDesignKey_ entry because the underscore, code 95,
         * sorts before lower-case b, code 98. So HllDesignKey_use_default_background at 14148 is
         * directly followed by HllDesignKeyboard_cell_height at 14149.
         */
        @StyleableRes
        public static final int HllDesignKeyboard_cell_height = 14149;
        @StyleableRes
        public static final int HllDesignKeyboard_cell_width = 14150;
        @StyleableRes
        public static final int HllDesignKeyboard_devider_res = 14151;
        @StyleableRes
        public static final int HllDesignKeyboard_divider_color = 14152;
        @StyleableRes
        public static final int HllDesignKeyboard_divider_height = 14153;
        @StyleableRes
        public static final int HllDesignKeyboard_divider_width = 14154;
        @StyleableRes
        public static final int HllDesignKeyboard_height_count = 14155;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_background = 14156;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_textColor = 14157;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_textSize = 14158;
        @StyleableRes
        public static final int HllDesignKeyboard_hll_key_textTypeface = 14159;
        @StyleableRes
        public static final int HllDesignKeyboard_width_count = 14160;
        @StyleableRes
        public static final int HllDesignLabelBar_hllLabelBarItemSpace = 14161;
        @StyleableRes
        public static final int HllDesignLabelBar_hllLabelTheme = 14162;
        @StyleableRes
        public static final int HllDesignLabelView_hllLabelTheme = 14163;
        /**
         * HllDesignLineView sorts before HllDesignLinearLayout because upper-case V, code 86,
         * precedes lower-case a, code 97. Its three fields take 14164 to 14166, and
         * HllDesignLinearLayout_hllDesignThemeMode follows at 14167.
         */
        @StyleableRes
        public static final int HllDesignLineView_hllDesignThemeMode = 14164;
        @StyleableRes
        public static final int HllDesignLineView_hllLineViewDirection = 14165;
        @StyleableRes
        public static final int HllDesignLineView_hllLineViewType = 14166;
        @StyleableRes
        public static final int HllDesignLinearLayout_hllDesignThemeMode = 14167;
        @StyleableRes
        public static final int HllDesignLoadingView_hllDesignThemeMode = 14168;
        @StyleableRes
        public static final int HllDesignLoadingView_hllIndicatorColor = 14169;
        @StyleableRes
        public static final int HllDesignLoadingView_hllLoadingStyle = 14170;
        @StyleableRes
        public static final int HllDesignLoadingView_hllLoadingText = 14171;
        @StyleableRes
        public static final int HllDesignNestedScrollView_hllDesignThemeMode = 14172;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxDefaultNumber = 14173;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxMaxNumber = 14174;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxMinNumber = 14175;
        @StyleableRes
        public static final int HllDesignNumberBox_hllNumberBoxText = 14176;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImageMask = 14177;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImageMaskHeight = 14178;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImageMaskHeightPercent = 14179;
        @StyleableRes
        public static final int HllDesignPluginImageView_hllImagePlaceholder = 14180;
        @StyleableRes
        public static final int HllDesignPopupWindow_android_gravity = 14181;
        @StyleableRes
        public static final int HllDesignPopupWindow_android_maxWidth = 14182;
        @StyleableRes
        public static final int HllDesignPopupWindow_android_text = 14183;
        /**
         * The platform attributes android_gravity, android_maxWidth and android_text take 14181 to
         * 14183. The arrow attributes follow from 14184 because "an" sorts before "ar".
         */
        @StyleableRes
        public static final int HllDesignPopupWindow_arrowEnabled = 14184;
        @StyleableRes
        public static final int HllDesignPopupWindow_arrowHeight = 14185;
        @StyleableRes
        public static final int HllDesignPopupWindow_arrowWidth = 14186;
        @StyleableRes
        public static final int HllDesignPopupWindow_cancelable = 14187;
        @StyleableRes
        public static final int HllDesignPopupWindow_dismissOnClick = 14188;
        @StyleableRes
        public static final int HllDesignPopupWindow_margin = 14189;
        @StyleableRes
        public static final int HllDesignPortraitView_android_src = 14190;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitAbsoluteSize = 14191;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitExistsBorder = 14192;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitImageStyle = 14193;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitPendantFlags = 14194;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitPlaceholder = 14195;
        @StyleableRes
        public static final int HllDesignPortraitView_hllPortraitTheme = 14196;
        @StyleableRes
        public static final int HllDesignProgressView_hllAutoRun = 14197;
        @StyleableRes
        public static final int HllDesignProgressView_hllBackgroundColor = 14198;
        @StyleableRes
        public static final int HllDesignProgressView_hllBackgroundLineSize = 14199;
        @StyleableRes
        public static final int HllDesignProgressView_hllForegroundColor = 14200;
        @StyleableRes
        public static final int HllDesignProgressView_hllForegroundLineSize = 14201;
        @StyleableRes
        public static final int HllDesignProgressView_hllProgressFloat = 14202;
        @StyleableRes
        public static final int HllDesignProgressView_hllProgressStyle = 14203;
        @StyleableRes
        public static final int HllDesignRadioButton_hllRadioButtonIconSize = 14204;
        @StyleableRes
        public static final int HllDesignRadioButton_hllRadioButtonSize = 14205;
        @StyleableRes
        public static final int HllDesignRadioButton_hllRadioButtonStyle = 14206;
        @StyleableRes
        public static final int HllDesignRecyclerView_hllDesignThemeMode = 14207;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvLoadMoreCompletedText = 14208;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvLoadMoreLayout = 14209;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvLoadingMoreText = 14210;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvMaxPullUpDistance = 14211;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvPullDownToRefreshText = 14212;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvPullUpToLoadMoreText = 14213;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshCompletedText = 14214;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshCycleScrollEnable = 14215;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshLayout = 14216;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshTipEnable = 14217;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshTipText = 14218;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvRefreshingText = 14219;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvReleaseToLoadMoreText = 14220;
        @StyleableRes
        public static final int HllDesignRecyclerView_prvReleaseToRefreshText = 14221;
        @StyleableRes
        public static final int HllDesignResultView_hllResultBtnFirstText = 14222;
        @StyleableRes
        public static final int HllDesignResultView_hllResultBtnSecondText = 14223;
        @StyleableRes
        public static final int HllDesignResultView_hllResultBtnThirdText = 14224;
        @StyleableRes
        public static final int HllDesignResultView_hllResultButtonMode = 14225;
        @StyleableRes
        public static final int HllDesignResultView_hllResultImage = 14226;
        @StyleableRes
        public static final int HllDesignResultView_hllResultText = 14227;
        @StyleableRes
        public static final int HllDesignResultView_hllResultTip = 14228;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageBorderColor = 14229;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageBorderOverlay = 14230;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageBorderWidth = 14231;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageRadiusDirection = 14232;
        @StyleableRes
        public static final int HllDesignRoundedImageView_hllImageRadiusSize = 14233;
        /**
         * HllDesignRow has only this one field, so 14234 sits between the last
         * HllDesignRoundedImageView entry at 14233 and the first HllDesignSearchEditText entry at
         * 14235.
         */
        @StyleableRes
        public static final int HllDesignRow_key_top = 14234;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchCity = 14235;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchHint = 14236;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithBackButton = 14237;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithCity = 14238;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithSearchButton = 14239;
        @StyleableRes
        public static final int HllDesignSearchEditText_hllSearchWithSearchIcon = 14240;
        @StyleableRes
        public static final int HllDesignSwitch_hllDesignThemeMode = 14241;
        @StyleableRes
        public static final int HllDesignSwitch_hllThumb = 14242;
        @StyleableRes
        public static final int HllDesignSwitch_hllThumbTint = 14243;
        @StyleableRes
        public static final int HllDesignSwitch_hllThumbTintMode = 14244;
        @StyleableRes
        public static final int HllDesignSwitch_hllTrack = 14245;
        @StyleableRes
        public static final int HllDesignSwitch_hllTrackTint = 14246;
        @StyleableRes
        public static final int HllDesignSwitch_hllTrackTintMode = 14247;
        /**
         * The tab layout attributes take the longest single run, 14248 to 14271, 24 fields.
         * Keeping both the sort order and the gapless numbering means a field inserted here shifts
         * every later value by one, from this point through 14282. Every caller would then need
         * rebuilding for the change to reach it.
         */
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabBackground = 14248;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabContentInsetEnd = 14249;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabContentInsetStart = 14250;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabGravity = 14251;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabIconTint = 14252;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabIconTintMode = 14253;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabIndicatorAnimationDuration = 14254;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabInlineLabel = 14255;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabLayoutIndicator = 14256;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabLayoutTextCompose = 14257;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabLayoutTheme = 14258;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMaxWidth = 14259;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMinWidth = 14260;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMode = 14261;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabMultiLineTextSize = 14262;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabPaddingEnd = 14263;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabPaddingStart = 14264;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabRippleColor = 14265;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabSelectedTextSize = 14266;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabSpace = 14267;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabSpaceForFixedFill = 14268;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabTextColor = 14269;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabTextSize = 14270;
        @StyleableRes
        public static final int HllDesignTabLayout_hllTabUnboundedRipple = 14271;
        @StyleableRes
        public static final int HllDesignTagView_android_text = 14272;
        @StyleableRes
        public static final int HllDesignTagView_hllDesignThemeMode = 14273;
        @StyleableRes
        public static final int HllDesignTagView_hllTagViewColor = 14274;
        @StyleableRes
        public static final int HllDesignTagView_hllTagViewTheme = 14275;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_fontFamily = 14276;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_gravity = 14277;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowColor = 14278;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowDx = 14279;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowDy = 14280;
        @StyleableRes
        public static final int HllDesignTextAppearance_android_shadowRadius = 14281;
        /**
         * This is the last field and holds the highest value, 14282. Any field added to the class
         * must avoid every value already used from 14048 up, or a switch over both constants stops
         * compiling.
         */
        @StyleableRes
        public static final int HllDesignTextAppearance_android_textAlignment = 14282;
    }
}
