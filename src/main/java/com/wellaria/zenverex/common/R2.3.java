package com.wellaria.zenverex.common;

import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the number
 * into each class that references it. After changing a value here, recompile those classes too, or
 * they keep the old number. Because they are constants, these fields can also be used as
 * annotation element values and as switch case labels, which a non-final field cannot.
 */
public final class R2 {
  /**
   * The lowercase nested name keeps references in the form R2.styleable.Name. Every value in it is
   * distinct, so a switch can give each constant its own case without a duplicate-label compile
   * error. A new entry must not reuse an existing number, or such a switch stops compiling.
   */
  public static final class styleable {

    @StyleableRes
    public static final int Layout_android_layout_marginStart=14533;

    @StyleableRes
    public static final int Layout_android_layout_marginTop=14534;

    @StyleableRes
    public static final int Layout_android_layout_width=14535;

    /**
     * The same attribute name appears under several prefixes with different numbers.
     * Layout_android_orientation is 14536, LinearConstraintLayout_android_orientation is 14616,
     * and LinearLayoutCompat_android_orientation is 14620. Use the constant whose prefix matches
     * the styleable the view actually reads. A same-named constant from another group is a
     * different number.
     */
    @StyleableRes
    public static final int Layout_android_orientation=14536;

    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets=14537;

    @StyleableRes
    public static final int Layout_barrierDirection=14538;

    @StyleableRes
    public static final int Layout_barrierMargin=14539;

    @StyleableRes
    public static final int Layout_chainUseRtl=14540;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids=14541;

    @StyleableRes
    public static final int Layout_constraint_referenced_tags=14542;

    @StyleableRes
    public static final int Layout_guidelineUseRtl=14543;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight=14544;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth=14545;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator=14546;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf=14547;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBottomOf=14548;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toTopOf=14549;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator=14550;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf=14551;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf=14552;

    @StyleableRes
    public static final int Layout_layout_constraintCircle=14553;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle=14554;

    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius=14555;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio=14556;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf=14557;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf=14558;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin=14559;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end=14560;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent=14561;

    @StyleableRes
    public static final int Layout_layout_constraintHeight=14562;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_default=14563;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_max=14564;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_min=14565;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent=14566;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias=14567;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle=14568;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight=14569;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator=14570;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf=14571;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf=14572;

    @StyleableRes
    public static final int Layout_layout_constraintRight_creator=14573;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf=14574;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf=14575;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf=14576;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf=14577;

    @StyleableRes
    public static final int Layout_layout_constraintTop_creator=14578;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf=14579;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf=14580;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias=14581;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle=14582;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight=14583;

    @StyleableRes
    public static final int Layout_layout_constraintWidth=14584;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_default=14585;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_max=14586;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_min=14587;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent=14588;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteX=14589;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteY=14590;

    @StyleableRes
    public static final int Layout_layout_goneMarginBaseline=14591;

    @StyleableRes
    public static final int Layout_layout_goneMarginBottom=14592;

    @StyleableRes
    public static final int Layout_layout_goneMarginEnd=14593;

    @StyleableRes
    public static final int Layout_layout_goneMarginLeft=14594;

    @StyleableRes
    public static final int Layout_layout_goneMarginRight=14595;

    @StyleableRes
    public static final int Layout_layout_goneMarginStart=14596;

    @StyleableRes
    public static final int Layout_layout_goneMarginTop=14597;

    @StyleableRes
    public static final int Layout_layout_marginBaseline=14598;

    @StyleableRes
    public static final int Layout_layout_wrapBehaviorInParent=14599;

    /**
     * Layout_maxHeight (14600) and MaxHeightRecyclerView_maxHeight (14738) share an attribute name
     * but not a value. Swapping one for the other compiles, yet it refers to a different entry.
     */
    @StyleableRes
    public static final int Layout_maxHeight=14600;

    @StyleableRes
    public static final int Layout_maxWidth=14601;

    @StyleableRes
    public static final int Layout_minHeight=14602;

    @StyleableRes
    public static final int Layout_minWidth=14603;

    /**
     * This single entry sits between the Layout_ group, which ends at 14603, and the
     * LimitEditText_ group, which starts at 14605. Inserting an entry anywhere in the list shifts
     * the numbering of everything after it unless the new entry takes an unused number.
     */
    @StyleableRes
    public static final int LibImKPSwitchPanelLayout_ignore_recommend_height=14604;

    @StyleableRes
    public static final int LimitEditText_let_hint=14605;

    @StyleableRes
    public static final int LimitEditText_let_input_type=14606;

    @StyleableRes
    public static final int LimitEditText_let_star_show=14607;

    @StyleableRes
    public static final int LimitEditText_let_tips=14608;

    @StyleableRes
    public static final int LimitEditText_let_title=14609;

    @StyleableRes
    public static final int LimitEditText_let_txt_limit=14610;

    @StyleableRes
    public static final int LineControllerView_canNav=14611;

    @StyleableRes
    public static final int LineControllerView_isBottom=14612;

    @StyleableRes
    public static final int LineControllerView_isSwitch=14613;

    @StyleableRes
    public static final int LineControllerView_name=14614;

    @StyleableRes
    public static final int LineControllerView_subject=14615;

    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation=14616;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned=14617;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=14618;

    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity=14619;

    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation=14620;

    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum=14621;

    @StyleableRes
    public static final int LinearLayoutCompat_divider=14622;

    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding=14623;

    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild=14624;

    @StyleableRes
    public static final int LinearLayoutCompat_showDividers=14625;

    /**
     * LinearLayoutCompat_Layout_ is a group separate from the LinearLayoutCompat_ entries just
     * above, although both share the leading name. Its numbering picks up where that group stops,
     * 14625 then 14626.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=14626;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height=14627;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight=14628;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width=14629;

    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType=14630;

    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear=14631;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=14632;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset=14633;

    /**
     * The LottieAnimationView_ entries occupy 14634 to 14650 in one unbroken run.
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_autoPlay=14634;

    @StyleableRes
    public static final int LottieAnimationView_lottie_cacheComposition=14635;

    @StyleableRes
    public static final int LottieAnimationView_lottie_clipToCompositionBounds=14636;

    @StyleableRes
    public static final int LottieAnimationView_lottie_colorFilter=14637;

    @StyleableRes
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=14638;

    @StyleableRes
    public static final int LottieAnimationView_lottie_fallbackRes=14639;

    @StyleableRes
    public static final int LottieAnimationView_lottie_fileName=14640;

    @StyleableRes
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations=14641;

    @StyleableRes
    public static final int LottieAnimationView_lottie_imageAssetsFolder=14642;

    @StyleableRes
    public static final int LottieAnimationView_lottie_loop=14643;

    @StyleableRes
    public static final int LottieAnimationView_lottie_progress=14644;

    @StyleableRes
    public static final int LottieAnimationView_lottie_rawRes=14645;

    @StyleableRes
    public static final int LottieAnimationView_lottie_renderMode=14646;

    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatCount=14647;

    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatMode=14648;

    @StyleableRes
    public static final int LottieAnimationView_lottie_speed=14649;

    @StyleableRes
    public static final int LottieAnimationView_lottie_url=14650;

    /**
     * There are four separate map_striking constants, 14651 through 14654, one per prefix:
     * MapBoldCheckBox, MapBoldClearEditView, MapBoldEditView and MapBoldTextView. Each view must
     * use its own. They are not interchangeable even though the attribute name is the same.
     */
    @StyleableRes
    public static final int MapBoldCheckBox_map_striking=14651;

    @StyleableRes
    public static final int MapBoldClearEditView_map_striking=14652;

    @StyleableRes
    public static final int MapBoldEditView_map_striking=14653;

    @StyleableRes
    public static final int MapBoldTextView_map_striking=14654;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom=14655;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd=14656;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart=14657;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop=14658;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=14659;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=14660;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=14661;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=14662;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=14663;

    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType=14664;

    @StyleableRes
    public static final int MaterialButton_android_background=14665;

    @StyleableRes
    public static final int MaterialButton_android_checkable=14666;

    @StyleableRes
    public static final int MaterialButton_android_insetBottom=14667;

    @StyleableRes
    public static final int MaterialButton_android_insetLeft=14668;

    @StyleableRes
    public static final int MaterialButton_android_insetRight=14669;

    @StyleableRes
    public static final int MaterialButton_android_insetTop=14670;

    @StyleableRes
    public static final int MaterialButton_backgroundTint=14671;

    @StyleableRes
    public static final int MaterialButton_backgroundTintMode=14672;

    @StyleableRes
    public static final int MaterialButton_cornerRadius=14673;

    @StyleableRes
    public static final int MaterialButton_elevation=14674;

    @StyleableRes
    public static final int MaterialButton_icon=14675;

    @StyleableRes
    public static final int MaterialButton_iconGravity=14676;

    @StyleableRes
    public static final int MaterialButton_iconPadding=14677;

    @StyleableRes
    public static final int MaterialButton_iconSize=14678;

    @StyleableRes
    public static final int MaterialButton_iconTint=14679;

    @StyleableRes
    public static final int MaterialButton_iconTintMode=14680;

    /**
     * MaterialButton_rippleColor (14681) and MaterialCardView_rippleColor (14715) differ. The same
     * holds for the shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth pairs in
     * the MaterialButton and MaterialCardView groups.
     */
    @StyleableRes
    public static final int MaterialButton_rippleColor=14681;

    @StyleableRes
    public static final int MaterialButton_shapeAppearance=14682;

    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay=14683;

    @StyleableRes
    public static final int MaterialButton_strokeColor=14684;

    @StyleableRes
    public static final int MaterialButton_strokeWidth=14685;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton=14686;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired=14687;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection=14688;

    /**
     * The MaterialCalendar_ and MaterialCalendarItem_ groups both carry inset attributes. Only the
     * MaterialCalendarItem_ group (14699 to 14702) has the android_inset entries, so code reading
     * those insets must use that prefix.
     */
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen=14689;

    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle=14690;

    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle=14691;

    @StyleableRes
    public static final int MaterialCalendar_dayStyle=14692;

    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle=14693;

    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable=14694;

    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor=14695;

    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle=14696;

    @StyleableRes
    public static final int MaterialCalendar_yearStyle=14697;

    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle=14698;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom=14699;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft=14700;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight=14701;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop=14702;

    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor=14703;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance=14704;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=14705;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor=14706;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth=14707;

    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor=14708;

    @StyleableRes
    public static final int MaterialCardView_android_checkable=14709;

    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor=14710;

    @StyleableRes
    public static final int MaterialCardView_checkedIcon=14711;

    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin=14712;

    @StyleableRes
    public static final int MaterialCardView_checkedIconSize=14713;

    @StyleableRes
    public static final int MaterialCardView_checkedIconTint=14714;

    @StyleableRes
    public static final int MaterialCardView_rippleColor=14715;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearance=14716;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay=14717;

    @StyleableRes
    public static final int MaterialCardView_state_dragged=14718;

    @StyleableRes
    public static final int MaterialCardView_strokeColor=14719;

    @StyleableRes
    public static final int MaterialCardView_strokeWidth=14720;

    /**
     * MaterialCheckBox_buttonTint (14721) and MaterialRadioButton_buttonTint (14723) are separate
     * values, and so are their useMaterialThemeColors pair (14722 and 14724).
     */
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint=14721;

    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors=14722;

    @StyleableRes
    public static final int MaterialRadioButton_buttonTint=14723;

    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors=14724;

    @StyleableRes
    public static final int MaterialShape_shapeAppearance=14725;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay=14726;

    /**
     * lineHeight shows up in both android_ and unprefixed forms across two groups.
     * MaterialTextAppearance_ uses 14728 and 14729, and MaterialTextView_ uses 14730 and 14732.
     * That makes four distinct constants.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing=14727;

    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight=14728;

    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight=14729;

    @StyleableRes
    public static final int MaterialTextView_android_lineHeight=14730;

    @StyleableRes
    public static final int MaterialTextView_android_textAppearance=14731;

    @StyleableRes
    public static final int MaterialTextView_lineHeight=14732;

    @StyleableRes
    public static final int MaterialTimePicker_clockIcon=14733;

    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon=14734;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint=14735;

    @StyleableRes
    public static final int MaterialToolbar_subtitleCentered=14736;

    @StyleableRes
    public static final int MaterialToolbar_titleCentered=14737;

    @StyleableRes
    public static final int MaxHeightRecyclerView_maxHeight=14738;

    /**
     * The MenuGroup_ and MenuItem_ groups both have android_enabled, android_id,
     * android_menuCategory, android_orderInCategory and android_visible. The numbers differ
     * between the two groups, so a MenuGroup_ constant cannot stand in for the MenuItem_ one.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior=14739;

    @StyleableRes
    public static final int MenuGroup_android_enabled=14740;

    @StyleableRes
    public static final int MenuGroup_android_id=14741;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory=14742;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory=14743;

    @StyleableRes
    public static final int MenuGroup_android_visible=14744;

    @StyleableRes
    public static final int MenuItem_actionLayout=14745;

    @StyleableRes
    public static final int MenuItem_actionProviderClass=14746;

    @StyleableRes
    public static final int MenuItem_actionViewClass=14747;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers=14748;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut=14749;

    @StyleableRes
    public static final int MenuItem_android_checkable=14750;

    @StyleableRes
    public static final int MenuItem_android_checked=14751;

    @StyleableRes
    public static final int MenuItem_android_enabled=14752;

    @StyleableRes
    public static final int MenuItem_android_icon=14753;

    @StyleableRes
    public static final int MenuItem_android_id=14754;

    @StyleableRes
    public static final int MenuItem_android_menuCategory=14755;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut=14756;

    @StyleableRes
    public static final int MenuItem_android_onClick=14757;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory=14758;

    @StyleableRes
    public static final int MenuItem_android_title=14759;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed=14760;

    @StyleableRes
    public static final int MenuItem_android_visible=14761;

    @StyleableRes
    public static final int MenuItem_contentDescription=14762;

    @StyleableRes
    public static final int MenuItem_iconTint=14763;

    @StyleableRes
    public static final int MenuItem_iconTintMode=14764;

    @StyleableRes
    public static final int MenuItem_numericModifiers=14765;

    @StyleableRes
    public static final int MenuItem_showAsAction=14766;

    @StyleableRes
    public static final int MenuItem_tooltipText=14767;

    @StyleableRes
    public static final int MenuView_android_headerBackground=14768;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider=14769;

    @StyleableRes
    public static final int MenuView_android_itemBackground=14770;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha=14771;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance=14772;

    @StyleableRes
    public static final int MenuView_android_verticalDivider=14773;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle=14774;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing=14775;

    @StyleableRes
    public static final int MenuView_subMenuArrow=14776;

    /**
     * The MockView_ entries run without gaps from 14777 to 14782. MonthLableView_ and MoreButton_
     * continue from 14783 up to 14788.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor=14777;

    @StyleableRes
    public static final int MockView_mock_label=14778;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor=14779;

    @StyleableRes
    public static final int MockView_mock_labelColor=14780;

    @StyleableRes
    public static final int MockView_mock_showDiagonals=14781;

    @StyleableRes
    public static final int MockView_mock_showLabel=14782;

    /**
     * Names in this group are used exactly as spelled, including the cl_ prefix. Renaming a field
     * here breaks every reference to it at compile time.
     */
    @StyleableRes
    public static final int MonthLableView_cl_lableArr=14783;

    @StyleableRes
    public static final int MonthLableView_cl_lableTextColor=14784;

    @StyleableRes
    public static final int MonthLableView_cl_lableTextSize=14785;

    @StyleableRes
    public static final int MonthLableView_cl_lableWeekendTextColor=14786;

    @StyleableRes
    public static final int MoreButton_keyboard_btn=14787;

    @StyleableRes
    public static final int MoreButton_more_btn=14788;

    /**
     * The numbering jumps here, from 14788 on the line above to 14800. Everywhere else in this
     * class each value is exactly one more than the one before. Nothing here guarantees a
     * contiguous range, so code should not loop from the first value to the last and expect every
     * number in between to be assigned.
     */
    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha=14800;

    @StyleableRes
    public static final int MotionEffect_motionEffect_end=14801;

    @StyleableRes
    public static final int MotionEffect_motionEffect_move=14802;

    @StyleableRes
    public static final int MotionEffect_motionEffect_start=14803;

    @StyleableRes
    public static final int MotionEffect_motionEffect_strict=14804;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX=14805;
  }
}
