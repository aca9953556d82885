package com.wellaria.zenverex.common;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants, so nothing here runs at startup or keeps state. Because
 * each field is a static final int set to a literal, javac copies the number into every class that
 * reads it. After a value changes, every user must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Each name is the owning group, an underscore, then the attribute, such as RoundProgressBar
   * then roundBgColor. The values run without gaps from 15055 up to 15321, one per field, in the
   * same order as the names. That gives 15321 - 15055 + 1 = 267 entries. Adding, removing or
   * reordering a field in the middle shifts every value after it, so the whole sequence has to
   * stay consistent.
   */
  public static final class styleable {
    /**
     * StyleableRes tells lint to treat this int as a styleable index, so passing it where another
     * resource kind is expected gets flagged. This is the first value in the run. The eight
     * RoundProgressBar fields take 15055 through 15062, and the next group starts at 15063.
     */
    @StyleableRes
    public static final int RoundProgressBar_roundBgColor = 15055;

    @StyleableRes
    public static final int RoundProgressBar_roundColor = 15056;

    @StyleableRes
    public static final int RoundProgressBar_roundProgressColor = 15057;

    @StyleableRes
    public static final int RoundProgressBar_roundWidth = 15058;

    @StyleableRes
    public static final int RoundProgressBar_roundtextSize = 15059;

    @StyleableRes
    public static final int RoundProgressBar_style = 15060;

    @StyleableRes
    public static final int RoundProgressBar_textColor = 15061;

    @StyleableRes
    public static final int RoundProgressBar_textIsDisplayable = 15062;

    /**
     * RoundRectProgressBar is its own group even though its name starts like RoundProgressBar. Its
     * five cbar fields take 15063 through 15067, right after the last RoundProgressBar value.
     */
    @StyleableRes
    public static final int RoundRectProgressBar_cbarFillColor = 15063;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarOrientation = 15064;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarProgressColor = 15065;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarRoundColor = 15066;

    @StyleableRes
    public static final int RoundRectProgressBar_cbarStroke = 15067;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 15068;

    @StyleableRes
    public static final int ScrollLayout_allowHorizontalScroll = 15069;

    @StyleableRes
    public static final int ScrollLayout_exitOffset = 15070;

    @StyleableRes
    public static final int ScrollLayout_isSupportExit = 15071;

    @StyleableRes
    public static final int ScrollLayout_maxOffset = 15072;

    @StyleableRes
    public static final int ScrollLayout_minOffset = 15073;

    @StyleableRes
    public static final int ScrollLayout_mode = 15074;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 15075;

    /**
     * Fields with android_ after the group name refer to attributes in the android namespace
     * rather than ones the group declares itself. They still take the next number in the same run,
     * so 15076 follows 15075 with no separate range.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 15076;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 15077;

    @StyleableRes
    public static final int SearchView_android_inputType = 15078;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 15079;

    @StyleableRes
    public static final int SearchView_closeIcon = 15080;

    @StyleableRes
    public static final int SearchView_commitIcon = 15081;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 15082;

    @StyleableRes
    public static final int SearchView_goIcon = 15083;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 15084;

    @StyleableRes
    public static final int SearchView_layout = 15085;

    @StyleableRes
    public static final int SearchView_queryBackground = 15086;

    @StyleableRes
    public static final int SearchView_queryHint = 15087;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 15088;

    @StyleableRes
    public static final int SearchView_searchIcon = 15089;

    @StyleableRes
    public static final int SearchView_submitBackground = 15090;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 15091;

    @StyleableRes
    public static final int SearchView_voiceIcon = 15092;

    @StyleableRes
    public static final int ShadeImageView_shadeRadio = 15093;

    @StyleableRes
    public static final int ShadeImageView_shadeWidth = 15094;

    @StyleableRes
    public static final int ShadowFrameLayout_angle = 15095;

    @StyleableRes
    public static final int ShadowFrameLayout_bindTextView = 15096;

    @StyleableRes
    public static final int ShadowFrameLayout_centerColor = 15097;

    @StyleableRes
    public static final int ShadowFrameLayout_clickable = 15098;

    /**
     * This group keeps a general cornerRadius next to four per-corner variants at 15100 through
     * 15103. Each one is a separate value, so code that reads them has to look up each constant on
     * its own.
     */
    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius = 15099;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_leftBottom = 15100;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_leftTop = 15101;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_rightBottom = 15102;

    @StyleableRes
    public static final int ShadowFrameLayout_cornerRadius_rightTop = 15103;

    @StyleableRes
    public static final int ShadowFrameLayout_endColor = 15104;

    @StyleableRes
    public static final int ShadowFrameLayout_layoutBackground = 15105;

    /**
     * Both layoutBackground_clickFalse and layoutBackground_true exist next to the plain
     * layoutBackground. Each has its own number, and none is derived from another by an offset.
     */
    @StyleableRes
    public static final int ShadowFrameLayout_layoutBackground_clickFalse = 15106;

    @StyleableRes
    public static final int ShadowFrameLayout_layoutBackground_true = 15107;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowColor = 15108;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHidden = 15109;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenBottom = 15110;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenLeft = 15111;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenRight = 15112;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowHiddenTop = 15113;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowLimit = 15114;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowOffsetX = 15115;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowOffsetY = 15116;

    @StyleableRes
    public static final int ShadowFrameLayout_shadowSymmetry = 15117;

    @StyleableRes
    public static final int ShadowFrameLayout_startColor = 15118;

    @StyleableRes
    public static final int ShadowFrameLayout_strokeColor = 15119;

    @StyleableRes
    public static final int ShadowFrameLayout_strokeColor_true = 15120;

    @StyleableRes
    public static final int ShadowFrameLayout_strokeWith = 15121;

    @StyleableRes
    public static final int ShadowFrameLayout_text = 15122;

    @StyleableRes
    public static final int ShadowFrameLayout_textColor = 15123;

    @StyleableRes
    public static final int ShadowFrameLayout_textColor_true = 15124;

    @StyleableRes
    public static final int ShadowFrameLayout_text_true = 15125;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 15126;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 15127;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 15128;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 15129;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 15130;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 15131;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 15132;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 15133;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 15134;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 15135;

    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 15136;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 15137;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 15138;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 15139;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 15140;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 15141;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 15142;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 15143;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 15144;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 15145;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 15146;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_angle = 15147;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_animation_duration = 15148;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_auto_start = 15149;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_color = 15150;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 15151;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_mask_width = 15152;

    @StyleableRes
    public static final int ShimmerLayout_shimmer_reverse_animation = 15153;

    /**
     * SimpleDraweeView has the largest group here, with 31 fields from 15154 through 15184. The
     * values are constant expressions, so they can be used as switch case labels. Two fields with
     * the same number would then fail to compile as duplicate labels, which is why every value
     * must stay unique.
     */
    @StyleableRes
    public static final int SimpleDraweeView_actualImageResource = 15154;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageScaleType = 15155;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageUri = 15156;

    @StyleableRes
    public static final int SimpleDraweeView_backgroundImage = 15157;

    @StyleableRes
    public static final int SimpleDraweeView_fadeDuration = 15158;

    @StyleableRes
    public static final int SimpleDraweeView_failureImage = 15159;

    @StyleableRes
    public static final int SimpleDraweeView_failureImageScaleType = 15160;

    @StyleableRes
    public static final int SimpleDraweeView_overlayImage = 15161;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImage = 15162;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImageScaleType = 15163;

    @StyleableRes
    public static final int SimpleDraweeView_pressedStateOverlayImage = 15164;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 15165;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImage = 15166;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImageScaleType = 15167;

    @StyleableRes
    public static final int SimpleDraweeView_retryImage = 15168;

    @StyleableRes
    public static final int SimpleDraweeView_retryImageScaleType = 15169;

    @StyleableRes
    public static final int SimpleDraweeView_roundAsCircle = 15170;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomEnd = 15171;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomLeft = 15172;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomRight = 15173;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomStart = 15174;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopEnd = 15175;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopLeft = 15176;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopRight = 15177;

    @StyleableRes
    public static final int SimpleDraweeView_roundTopStart = 15178;

    @StyleableRes
    public static final int SimpleDraweeView_roundWithOverlayColor = 15179;

    @StyleableRes
    public static final int SimpleDraweeView_roundedCornerRadius = 15180;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderColor = 15181;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderPadding = 15182;

    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderWidth = 15183;

    @StyleableRes
    public static final int SimpleDraweeView_viewAspectRatio = 15184;

    @StyleableRes
    public static final int SlideBottomLayout_handler_height = 15185;

    /**
     * The five android_ entries sort before haloColor because the names are in plain string order,
     * and upper-case letters in the names do not change that order. New fields must go where that
     * ordering puts them, and the numbers after them move up by one.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 15186;

    @StyleableRes
    public static final int Slider_android_stepSize = 15187;

    @StyleableRes
    public static final int Slider_android_value = 15188;

    @StyleableRes
    public static final int Slider_android_valueFrom = 15189;

    @StyleableRes
    public static final int Slider_android_valueTo = 15190;

    @StyleableRes
    public static final int Slider_haloColor = 15191;

    @StyleableRes
    public static final int Slider_haloRadius = 15192;

    @StyleableRes
    public static final int Slider_labelBehavior = 15193;

    @StyleableRes
    public static final int Slider_labelStyle = 15194;

    @StyleableRes
    public static final int Slider_thumbColor = 15195;

    @StyleableRes
    public static final int Slider_thumbElevation = 15196;

    @StyleableRes
    public static final int Slider_thumbRadius = 15197;

    @StyleableRes
    public static final int Slider_thumbStrokeColor = 15198;

    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 15199;

    @StyleableRes
    public static final int Slider_tickColor = 15200;

    @StyleableRes
    public static final int Slider_tickColorActive = 15201;

    @StyleableRes
    public static final int Slider_tickColorInactive = 15202;

    @StyleableRes
    public static final int Slider_tickVisible = 15203;

    @StyleableRes
    public static final int Slider_trackColor = 15204;

    @StyleableRes
    public static final int Slider_trackColorActive = 15205;

    @StyleableRes
    public static final int Slider_trackColorInactive = 15206;

    @StyleableRes
    public static final int Slider_trackHeight = 15207;

    /**
     * Snackbar and SnackbarLayout are separate groups. Snackbar's three fields end at 15210, and
     * SnackbarLayout starts at 15211.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 15208;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 15209;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 15210;

    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 15211;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 15212;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 15213;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 15214;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 15215;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 15216;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 15217;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 15218;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 15219;

    @StyleableRes
    public static final int Spinner_android_entries = 15220;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 15221;

    @StyleableRes
    public static final int Spinner_android_prompt = 15222;

    @StyleableRes
    public static final int Spinner_popupTheme = 15223;

    /**
     * State and StateListDrawable are again separate groups that only share a prefix. State has
     * only two fields, 15224 and 15225.
     */
    @StyleableRes
    public static final int State_android_id = 15224;

    @StyleableRes
    public static final int State_constraints = 15225;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 15226;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 15227;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 15228;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 15229;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 15230;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 15231;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 15232;

    @StyleableRes
    public static final int StateSet_defaultState = 15233;

    @StyleableRes
    public static final int StrokeTextView_stroke_color = 15234;

    @StyleableRes
    public static final int StrokeTextView_stroke_width = 15235;

    @StyleableRes
    public static final int SwipeMenuLayout_contentViewId = 15236;

    /**
     * Read this flag by its own constant and do not infer it from a neighbouring value. Nothing
     * here ties it numerically to the other SwipeMenuLayout entries beyond their shared run.
     */
    @StyleableRes
    public static final int SwipeMenuLayout_ios = 15237;

    @StyleableRes
    public static final int SwipeMenuLayout_leftSwipe = 15238;

    @StyleableRes
    public static final int SwipeMenuLayout_leftViewId = 15239;

    @StyleableRes
    public static final int SwipeMenuLayout_rightViewId = 15240;

    @StyleableRes
    public static final int SwipeMenuLayout_swipeEnable = 15241;

    @StyleableRes
    public static final int SwitchButton_sb_background = 15242;

    @StyleableRes
    public static final int SwitchButton_sb_border_width = 15243;

    @StyleableRes
    public static final int SwitchButton_sb_button_color = 15244;

    @StyleableRes
    public static final int SwitchButton_sb_button_vertical_padding = 15245;

    @StyleableRes
    public static final int SwitchButton_sb_checked = 15246;

    @StyleableRes
    public static final int SwitchButton_sb_checked_color = 15247;

    @StyleableRes
    public static final int SwitchButton_sb_checkline_color = 15248;

    @StyleableRes
    public static final int SwitchButton_sb_checkline_width = 15249;

    @StyleableRes
    public static final int SwitchButton_sb_effect_duration = 15250;

    @StyleableRes
    public static final int SwitchButton_sb_enable_effect = 15251;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_color = 15252;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_effect = 15253;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_offset = 15254;

    @StyleableRes
    public static final int SwitchButton_sb_shadow_radius = 15255;

    @StyleableRes
    public static final int SwitchButton_sb_show_indicator = 15256;

    @StyleableRes
    public static final int SwitchButton_sb_stroke_color = 15257;

    @StyleableRes
    public static final int SwitchButton_sb_uncheck_color = 15258;

    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_color = 15259;

    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_radius = 15260;

    @StyleableRes
    public static final int SwitchButton_sb_uncheckcircle_width = 15261;

    /**
     * SwitchCompat mixes android_ fields with its own. All fourteen of its fields sit together
     * from 15262 through 15275, because ordering within the group goes by the full name.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 15262;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 15263;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 15264;

    @StyleableRes
    public static final int SwitchCompat_showText = 15265;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 15266;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 15267;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 15268;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 15269;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 15270;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 15271;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 15272;

    @StyleableRes
    public static final int SwitchCompat_track = 15273;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 15274;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 15275;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 15276;

    @StyleableRes
    public static final int SwitchView_hasShadow = 15277;

    @StyleableRes
    public static final int SwitchView_isOpened = 15278;

    @StyleableRes
    public static final int SwitchView_primaryColor = 15279;

    @StyleableRes
    public static final int SwitchView_primaryColorDark = 15280;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_default_image = 15281;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_image_bg = 15282;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_image_gap = 15283;

    @StyleableRes
    public static final int SynthesizedImageView_synthesized_image_size = 15284;

    @StyleableRes
    public static final int TabItem_android_icon = 15285;

    @StyleableRes
    public static final int TabItem_android_layout = 15286;

    @StyleableRes
    public static final int TabItem_android_text = 15287;

    @StyleableRes
    public static final int TabLayout_tabBackground = 15288;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 15289;

    @StyleableRes
    public static final int TabLayout_tabGravity = 15290;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 15291;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 15292;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 15293;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 15294;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 15295;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 15296;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 15297;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 15298;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 15299;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 15300;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 15301;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 15302;

    @StyleableRes
    public static final int TabLayout_tabMode = 15303;

    @StyleableRes
    public static final int TabLayout_tabPadding = 15304;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 15305;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 15306;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 15307;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 15308;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 15309;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 15310;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 15311;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 15312;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 15313;

    @StyleableRes
    public static final int TagLayout_is_single_choose = 15314;

    @StyleableRes
    public static final int TagLayout_leftAndRightSpace = 15315;

    @StyleableRes
    public static final int TagLayout_lineNum = 15316;

    @StyleableRes
    public static final int TagLayout_rowBg = 15317;

    @StyleableRes
    public static final int TagLayout_rowSelectColor = 15318;

    @StyleableRes
    public static final int TagLayout_rowSpace = 15319;

    @StyleableRes
    public static final int TagLayout_rowUnEnableColor = 15320;

    /**
     * This is the last value in the run, 15321. A field added after it would take 15322. An edit
     * anywhere above would shift this number, so compiled users of this field would then point at
     * a different attribute.
     */
    @StyleableRes
    public static final int TagLayout_rowUnSelectColor = 15321;
  }
}
