package com.wellaria.zenverex.common;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time constants. Each field is a static final int set from a literal, so javac
 * copies the number into every class that reads it. After changing a value here, every dependent
 * class must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Names follow the pattern Styleable_attribute, and an android_ prefix marks a platform
     * attribute declared in that styleable. Fields are listed in plain character order of their
     * names, where uppercase letters and digits sort before the underscore. That is why
     * MotionEffect, MotionLabel and MotionTelltales come before Motion_.
     */
    public static final class styleable {
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 14806;
        @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 14807;
        @StyleableRes
        public static final int MotionHelper_onHide = 14808;
        @StyleableRes
        public static final int MotionHelper_onShow = 14809;
        /**
         * The MotionLabel group runs from 14810 to 14834 without gaps, which is 14834 - 14810 + 1
         * = 25 attributes. Within a group, values rise in the same order as the attribute names.
         */
        @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 14810;
        @StyleableRes
        public static final int MotionLabel_android_fontFamily = 14811;
        @StyleableRes
        public static final int MotionLabel_android_gravity = 14812;
        @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 14813;
        @StyleableRes
        public static final int MotionLabel_android_text = 14814;
        @StyleableRes
        public static final int MotionLabel_android_textColor = 14815;
        @StyleableRes
        public static final int MotionLabel_android_textSize = 14816;
        @StyleableRes
        public static final int MotionLabel_android_textStyle = 14817;
        @StyleableRes
        public static final int MotionLabel_android_typeface = 14818;
        @StyleableRes
        public static final int MotionLabel_borderRound = 14819;
        @StyleableRes
        public static final int MotionLabel_borderRoundPercent = 14820;
        @StyleableRes
        public static final int MotionLabel_scaleFromTextSize = 14821;
        @StyleableRes
        public static final int MotionLabel_textBackground = 14822;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanX = 14823;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanY = 14824;
        @StyleableRes
        public static final int MotionLabel_textBackgroundRotate = 14825;
        @StyleableRes
        public static final int MotionLabel_textBackgroundZoom = 14826;
        @StyleableRes
        public static final int MotionLabel_textOutlineColor = 14827;
        @StyleableRes
        public static final int MotionLabel_textOutlineThickness = 14828;
        @StyleableRes
        public static final int MotionLabel_textPanX = 14829;
        @StyleableRes
        public static final int MotionLabel_textPanY = 14830;
        @StyleableRes
        public static final int MotionLabel_textureBlurFactor = 14831;
        @StyleableRes
        public static final int MotionLabel_textureEffect = 14832;
        @StyleableRes
        public static final int MotionLabel_textureHeight = 14833;
        @StyleableRes
        public static final int MotionLabel_textureWidth = 14834;
        /**
         * The MotionLayout group (14835 to 14840) starts right after MotionLabel ends at 14834.
         * The groups next to each other here also continue one numbering.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 14835;
        @StyleableRes
        public static final int MotionLayout_currentState = 14836;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 14837;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 14838;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 14839;
        @StyleableRes
        public static final int MotionLayout_showPaths = 14840;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 14841;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 14842;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 14843;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 14844;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 14845;
        /**
         * Declaration order is not numeric order. The Motion_ group holds 14789 to 14799, lower
         * than the MotionEffect values above, yet it is listed after MotionTelltales (14843 to
         * 14845). Code that assumes a later field has a larger value will go wrong at this point.
         */
        @StyleableRes
        public static final int Motion_animateCircleAngleTo = 14789;
        @StyleableRes
        public static final int Motion_animateRelativeTo = 14790;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 14791;
        @StyleableRes
        public static final int Motion_drawPath = 14792;
        @StyleableRes
        public static final int Motion_motionPathRotate = 14793;
        @StyleableRes
        public static final int Motion_motionStagger = 14794;
        @StyleableRes
        public static final int Motion_pathMotionArc = 14795;
        @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 14796;
        @StyleableRes
        public static final int Motion_quantizeMotionPhase = 14797;
        @StyleableRes
        public static final int Motion_quantizeMotionSteps = 14798;
        @StyleableRes
        public static final int Motion_transitionEasing = 14799;
        /**
         * NavigationBarView, NavigationRailView and NavigationView reuse attribute names such as
         * elevation, itemBackground, headerLayout and menu. Each pairing gets its own constant,
         * for example elevation is 14847 here but 14862 under NavigationView. Read with the
         * constant whose prefix matches the styleable that was obtained.
         */
        @StyleableRes
        public static final int NavigationBarView_backgroundTint = 14846;
        @StyleableRes
        public static final int NavigationBarView_elevation = 14847;
        @StyleableRes
        public static final int NavigationBarView_itemBackground = 14848;
        @StyleableRes
        public static final int NavigationBarView_itemIconSize = 14849;
        @StyleableRes
        public static final int NavigationBarView_itemIconTint = 14850;
        @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 14851;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 14852;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 14853;
        @StyleableRes
        public static final int NavigationBarView_itemTextColor = 14854;
        @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 14855;
        @StyleableRes
        public static final int NavigationBarView_menu = 14856;
        /**
         * NavigationRailView_headerLayout (14857) and NavigationView_headerLayout (14863) are
         * separate values even though the attribute name is the same.
         */
        @StyleableRes
        public static final int NavigationRailView_headerLayout = 14857;
        @StyleableRes
        public static final int NavigationRailView_menuGravity = 14858;
        /**
         * The android_ attributes of NavigationView (14859 to 14861) sort and number before its
         * own attributes such as elevation at 14862, following the name order.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 14859;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 14860;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 14861;
        /**
         * This constant is not interchangeable with NavigationBarView_elevation (14847). Same
         * attribute, different styleable.
         */
        @StyleableRes
        public static final int NavigationView_elevation = 14862;
        @StyleableRes
        public static final int NavigationView_headerLayout = 14863;
        @StyleableRes
        public static final int NavigationView_itemBackground = 14864;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 14865;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 14866;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 14867;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 14868;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 14869;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 14870;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 14871;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 14872;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 14873;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 14874;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 14875;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 14876;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 14877;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 14878;
        @StyleableRes
        public static final int NavigationView_menu = 14879;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 14880;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 14881;
        @StyleableRes
        public static final int NineGridView_ngv_gridSpacing = 14882;
        @StyleableRes
        public static final int NineGridView_ngv_maxSize = 14883;
        @StyleableRes
        public static final int NineGridView_ngv_mode = 14884;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageRatio = 14885;
        @StyleableRes
        public static final int NineGridView_ngv_singleImageSize = 14886;
        @StyleableRes
        public static final int NineGridView_ngv_twoImageRatio = 14887;
        @StyleableRes
        public static final int NineGridView_ngv_twoImageSize = 14888;
        @StyleableRes
        public static final int NoPaddingTextView_np_textSize = 14889;
        @StyleableRes
        public static final int OnClick_clickAction = 14890;
        @StyleableRes
        public static final int OnClick_targetId = 14891;
        @StyleableRes
        public static final int OnSwipe_autoCompleteMode = 14892;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 14893;
        @StyleableRes
        public static final int OnSwipe_dragScale = 14894;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 14895;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 14896;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 14897;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 14898;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 14899;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 14900;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 14901;
        @StyleableRes
        public static final int OnSwipe_rotationCenterId = 14902;
        @StyleableRes
        public static final int OnSwipe_springBoundary = 14903;
        @StyleableRes
        public static final int OnSwipe_springDamping = 14904;
        @StyleableRes
        public static final int OnSwipe_springMass = 14905;
        @StyleableRes
        public static final int OnSwipe_springStiffness = 14906;
        @StyleableRes
        public static final int OnSwipe_springStopThreshold = 14907;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 14908;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 14909;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 14910;
        @StyleableRes
        public static final int OrderServeView_osv_content = 14911;
        @StyleableRes
        public static final int OrderServeView_osv_hint = 14912;
        @StyleableRes
        public static final int OrderServeView_osv_serve = 14913;
        @StyleableRes
        public static final int OrderServeView_osv_show_arrow = 14914;
        @StyleableRes
        public static final int OrderServeView_osv_show_line = 14915;
        @StyleableRes
        public static final int OrderServeView_osv_show_must = 14916;
        @StyleableRes
        public static final int OrderServeView_osv_show_vehicle = 14917;
        @StyleableRes
        public static final int Overlay_mask_color = 14918;
        @StyleableRes
        public static final int Overlay_target_restrict_area_shape = 14919;
        @StyleableRes
        public static final int Overlay_target_restrict_circle_radius = 14920;
        @StyleableRes
        public static final int Overlay_target_restrict_rect_height = 14921;
        @StyleableRes
        public static final int Overlay_target_restrict_rect_round_radius = 14922;
        @StyleableRes
        public static final int Overlay_target_restrict_rect_width = 14923;
        /**
         * Because '2' sorts before '_', the PagerSlidingTabStrip2 group is listed first. Its
         * numbers are the higher run, 14946 to 14961 (16 attributes). The PagerSlidingTabStrip
         * group below holds 14924 to 14945 (22 attributes).
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsDividerColor2 = 14946;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsDividerPaddingTopBottom2 = 14947;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsIndicatorBitmap = 14948;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsIndicatorColor2 = 14949;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsIndicatorHeight2 = 14950;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsScaleZoomMax2 = 14951;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsScrollOffset2 = 14952;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsShouldExpand2 = 14953;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsSmoothScrollWhenClickTab2 = 14954;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTabBackground2 = 14955;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTabPaddingLeftRight2 = 14956;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTextAllCaps2 = 14957;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTextSelectedColor2 = 14958;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsTextSize = 14959;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsUnderlineColor2 = 14960;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstsUnderlineHeight2 = 14961;
        /**
         * This group numbers from 14924 and ends at 14945, with selectedTabTextColor last by name.
         * PagerSlidingTabStrip2 then continues at 14946, so the two groups touch in value even
         * though they are listed in the opposite order.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerColor = 14924;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 14925;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 14926;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 14927;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorPaddingLeftRight = 14928;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorRadius = 14929;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableCollapsedChecked = 14930;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableCollapsedUnchecked = 14931;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableExpendedChecked = 14932;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorTextDrawableExpendedUnchecked = 14933;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorWidth = 14934;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 14935;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 14936;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabBackground = 14937;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 14938;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 14939;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextGravityTop = 14940;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextStyle = 14941;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextStyleSelected = 14942;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 14943;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 14944;
        @StyleableRes
        public static final int PagerSlidingTabStrip_selectedTabTextColor = 14945;
        @StyleableRes
        public static final int PayPsdInputView_bottomLineColor = 14962;
        @StyleableRes
        public static final int PayPsdInputView_boxRadius = 14963;
        @StyleableRes
        public static final int PayPsdInputView_circleColor = 14964;
        @StyleableRes
        public static final int PayPsdInputView_divideLineColor = 14965;
        @StyleableRes
        public static final int PayPsdInputView_divideLineWidth = 14966;
        @StyleableRes
        public static final int PayPsdInputView_focusedColor = 14967;
        @StyleableRes
        public static final int PayPsdInputView_maxCount = 14968;
        @StyleableRes
        public static final int PayPsdInputView_psdType = 14969;
        @StyleableRes
        public static final int PayPsdInputView_rectAngle = 14970;
        @StyleableRes
        public static final int PickBoldTextView_pick_striking = 14971;
        @StyleableRes
        public static final int PictureLongScaleImageView_assetName = 14972;
        @StyleableRes
        public static final int PictureLongScaleImageView_panEnabled = 14973;
        @StyleableRes
        public static final int PictureLongScaleImageView_quickScaleEnabled = 14974;
        @StyleableRes
        public static final int PictureLongScaleImageView_src = 14975;
        @StyleableRes
        public static final int PictureLongScaleImageView_tileBackgroundColor = 14976;
        @StyleableRes
        public static final int PictureLongScaleImageView_zoomEnabled = 14977;
        @StyleableRes
        public static final int PointView_centerColor = 14978;
        @StyleableRes
        public static final int PointView_leftEyeColor = 14979;
        @StyleableRes
        public static final int PointView_mouthColor = 14980;
        @StyleableRes
        public static final int PointView_noseColor = 14981;
        @StyleableRes
        public static final int PointView_rightEyeColor = 14982;
        @StyleableRes
        public static final int PointView_size = 14983;
        @StyleableRes
        public static final int PopLayout_bulgeSize = 14984;
        @StyleableRes
        public static final int PopLayout_offsetSize = 14985;
        @StyleableRes
        public static final int PopLayout_radiusSize = 14986;
        @StyleableRes
        public static final int PopLayout_siteMode = 14987;
        /**
         * The PopupWindow group (14988 to 14990) is followed at 14991 by
         * PopupWindowBackgroundState. Names that share a prefix stay adjacent in both listing and
         * value here, because the longer name sorts after the shorter one.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 14988;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 14989;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 14990;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 14991;
        @StyleableRes
        public static final int PreviewView_implementationMode = 14992;
        @StyleableRes
        public static final int PreviewView_scaleType = 14993;
        /**
         * PropertySet mixes platform attributes (android_alpha, android_visibility) with library
         * ones. Both kinds share one consecutive run, 14994 to 14998.
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 14994;
        @StyleableRes
        public static final int PropertySet_android_visibility = 14995;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 14996;
        @StyleableRes
        public static final int PropertySet_motionProgress = 14997;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 14998;
        @StyleableRes
        public static final int PullUpDragLayout_PullUpDrag_BottomBorderHeigth = 14999;
        @StyleableRes
        public static final int PullUpDragLayout_PullUpDrag_BottomView = 15000;
        @StyleableRes
        public static final int PullUpDragLayout_PullUpDrag_ContentView = 15001;
        /**
         * The RCAttrs corner constants (15004 to 15008) are separate values for the shared corner
         * and for each individual corner. Each one has to be read on its own.
         */
        @StyleableRes
        public static final int RCAttrs_rc_clip_background = 15002;
        @StyleableRes
        public static final int RCAttrs_rc_round_as_circle = 15003;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner = 15004;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_bottom_left = 15005;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_bottom_right = 15006;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_top_left = 15007;
        @StyleableRes
        public static final int RCAttrs_rc_round_corner_top_right = 15008;
        @StyleableRes
        public static final int RCAttrs_rc_stroke_color = 15009;
        @StyleableRes
        public static final int RCAttrs_rc_stroke_width = 15010;
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 15011;
        @StyleableRes
        public static final int RangeSlider_minSeparation = 15012;
        @StyleableRes
        public static final int RangeSlider_values = 15013;
        @StyleableRes
        public static final int RealtimeBlurView_realtimeBlurRadius = 15014;
        @StyleableRes
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 15015;
        @StyleableRes
        public static final int RealtimeBlurView_realtimeOverlayColor = 15016;
        @StyleableRes
        public static final int RealtimeBlurView_xRadius = 15017;
        @StyleableRes
        public static final int RealtimeBlurView_yRadius = 15018;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 15019;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 15020;
        /**
         * The RecyclerView group spans 15021 to 15033. Its three android_ attributes take the
         * lowest three values of the run.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 15021;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 15022;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 15023;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 15024;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 15025;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 15026;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 15027;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 15028;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 15029;
        @StyleableRes
        public static final int RecyclerView_linearLayoutManager = 15030;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 15031;
        @StyleableRes
        public static final int RecyclerView_spanCount = 15032;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 15033;
        @StyleableRes
        public static final int RippleBackground_rb_color = 15034;
        @StyleableRes
        public static final int RippleBackground_rb_duration = 15035;
        @StyleableRes
        public static final int RippleBackground_rb_radius = 15036;
        @StyleableRes
        public static final int RippleBackground_rb_repeatEnable = 15037;
        @StyleableRes
        public static final int RippleBackground_rb_rippleAmount = 15038;
        @StyleableRes
        public static final int RippleBackground_rb_scale = 15039;
        @StyleableRes
        public static final int RippleBackground_rb_strokeWidth = 15040;
        @StyleableRes
        public static final int RippleBackground_rb_type = 15041;
        @StyleableRes
        public static final int RoundAngleLayout_bottomLeftRadius = 15042;
        @StyleableRes
        public static final int RoundAngleLayout_bottomRightRadius = 15043;
        @StyleableRes
        public static final int RoundAngleLayout_roundradius = 15044;
        @StyleableRes
        public static final int RoundAngleLayout_topLeftRadius = 15045;
        @StyleableRes
        public static final int RoundAngleLayout_topRightRadius = 15046;
        @StyleableRes
        public static final int RoundImageView_riv_circle = 15047;
        @StyleableRes
        public static final int RoundImageView_riv_radius = 15048;
        /**
         * The RoundProgressBar group runs 15049 to 15054 and is the last run in this class. A new
         * attribute added by name order would shift the values of every field sorted after it.
         */
        @StyleableRes
        public static final int RoundProgressBar_countdown_textSize = 15049;
        @StyleableRes
        public static final int RoundProgressBar_imageMax = 15050;
        @StyleableRes
        public static final int RoundProgressBar_isProgressImage = 15051;
        @StyleableRes
        public static final int RoundProgressBar_max = 15052;
        @StyleableRes
        public static final int RoundProgressBar_pointRadius = 15053;
        @StyleableRes
        public static final int RoundProgressBar_pointWidth = 15054;
    }
}
