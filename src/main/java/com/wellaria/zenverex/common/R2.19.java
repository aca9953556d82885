package com.wellaria.zenverex.common;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field here is a static final int set to a literal, so each one is a compile-time constant.
 * That lets it appear where Java needs a constant, such as an annotation element value or a switch
 * case label. The compiler also copies the number into every class that reads it, so changing a
 * value here has no effect on already-compiled callers until they are rebuilt against this file.
 */
public final class R2 {
  public static final class attr {
    /**
     * This is the lowest attr value, and the block numbers upward from here. A new entry placed
     * before it would need either a value below 182 or a shift of all 113 values.
     */
    @AttrRes public static final int CircleProgressbar_in_circle_color = 182;
    @AttrRes public static final int PullUpDrag_BottomBorderHeigth = 183;
    @AttrRes public static final int PullUpDrag_BottomView = 184;
    @AttrRes public static final int PullUpDrag_ContentView = 185;
    @AttrRes public static final int SharedValue = 186;
    @AttrRes public static final int SharedValueId = 187;
    @AttrRes public static final int actionBarDivider = 188;
    @AttrRes public static final int actionBarItemBackground = 189;
    @AttrRes public static final int actionBarPopupTheme = 190;
    @AttrRes public static final int actionBarSize = 191;
    @AttrRes public static final int actionBarSplitStyle = 192;
    @AttrRes public static final int actionBarStyle = 193;
    @AttrRes public static final int actionBarTabBarStyle = 194;
    @AttrRes public static final int actionBarTabStyle = 195;
    @AttrRes public static final int actionBarTabTextStyle = 196;
    @AttrRes public static final int actionBarTheme = 197;
    @AttrRes public static final int actionBarWidgetTheme = 198;
    @AttrRes public static final int actionButtonStyle = 199;
    @AttrRes public static final int actionDropDownStyle = 200;
    @AttrRes public static final int actionLayout = 201;
    @AttrRes public static final int actionMenuTextAppearance = 202;
    @AttrRes public static final int actionMenuTextColor = 203;
    @AttrRes public static final int actionModeBackground = 204;
    @AttrRes public static final int actionModeCloseButtonStyle = 205;
    @AttrRes public static final int actionModeCloseContentDescription = 206;
    @AttrRes public static final int actionModeCloseDrawable = 207;
    @AttrRes public static final int actionModeCopyDrawable = 208;
    @AttrRes public static final int actionModeCutDrawable = 209;
    @AttrRes public static final int actionModeFindDrawable = 210;
    @AttrRes public static final int actionModePasteDrawable = 211;
    @AttrRes public static final int actionModePopupWindowStyle = 212;
    @AttrRes public static final int actionModeSelectAllDrawable = 213;
    @AttrRes public static final int actionModeShareDrawable = 214;
    @AttrRes public static final int actionModeSplitBackground = 215;
    @AttrRes public static final int actionModeStyle = 216;
    @AttrRes public static final int actionModeTheme = 217;
    @AttrRes public static final int actionModeWebSearchDrawable = 218;
    @AttrRes public static final int actionOverflowButtonStyle = 219;
    @AttrRes public static final int actionOverflowMenuStyle = 220;
    @AttrRes public static final int actionProviderClass = 221;
    @AttrRes public static final int actionTextColorAlpha = 222;
    @AttrRes public static final int actionViewClass = 223;
    @AttrRes public static final int activityChooserViewStyle = 224;
    @AttrRes public static final int actualImageResource = 225;
    @AttrRes public static final int actualImageScaleType = 226;
    @AttrRes public static final int actualImageUri = 227;
    @AttrRes public static final int addTail = 228;
    @AttrRes public static final int album_dropdown_count_color = 229;
    @AttrRes public static final int album_dropdown_title_color = 230;
    @AttrRes public static final int album_element_color = 231;
    @AttrRes public static final int album_emptyView = 232;
    @AttrRes public static final int album_emptyView_textColor = 233;
    @AttrRes public static final int album_thumbnail_placeholder = 234;
    @AttrRes public static final int alertDialogButtonGroupStyle = 235;
    @AttrRes public static final int alertDialogCenterButtons = 236;
    @AttrRes public static final int alertDialogStyle = 237;
    @AttrRes public static final int alertDialogTheme = 238;
    @AttrRes public static final int alignContent = 239;
    @AttrRes public static final int alignItems = 240;
    @AttrRes public static final int allowHorizontalScroll = 241;
    @AttrRes public static final int allowStacking = 242;
    @AttrRes public static final int alpha = 243;
    @AttrRes public static final int alphabeticModifiers = 244;
    @AttrRes public static final int altSrc = 245;
    @AttrRes public static final int angle = 246;
    @AttrRes public static final int animateCircleAngleTo = 247;
    /**
     * animateRelativeTo and animate_relativeTo are two separate constants with two different
     * values, 248 and 249. Code that uses one will not match a comparison against the other.
     */
    @AttrRes public static final int animateRelativeTo = 248;
    @AttrRes public static final int animate_relativeTo = 249;
    @AttrRes public static final int animationMode = 250;
    @AttrRes public static final int appBarLayoutStyle = 251;
    @AttrRes public static final int applyMotionScene = 252;
    @AttrRes public static final int arcMode = 253;
    @AttrRes public static final int arrowDrawable = 254;
    @AttrRes public static final int arrowEnabled = 255;
    @AttrRes public static final int arrowHeadLength = 256;
    @AttrRes public static final int arrowHeight = 257;
    @AttrRes public static final int arrowPosition = 258;
    @AttrRes public static final int arrowShaftLength = 259;
    @AttrRes public static final int arrowWidth = 260;
    @AttrRes public static final int assetName = 261;
    /**
     * The attr_im_ entries form one run from 262 to 294, ending the attr class. Each _r30 variant
     * has its own id, one above its base name, so the base and _r30 forms cannot be swapped by
     * value.
     */
    @AttrRes public static final int attr_im_animation_voice_msg_playing = 262;
    @AttrRes public static final int attr_im_bg_bubble_myself = 263;
    @AttrRes public static final int attr_im_bg_bubble_other = 264;
    @AttrRes public static final int attr_im_bg_voice_auto_myself = 265;
    @AttrRes public static final int attr_im_bg_voice_auto_other = 266;
    @AttrRes public static final int attr_im_dialog_shape_bg_add_select_btn = 267;
    @AttrRes public static final int attr_im_dialog_shape_bg_add_unselect_btn = 268;
    @AttrRes public static final int attr_im_dialog_shape_color_edt_cursor = 269;
    @AttrRes public static final int attr_im_ic_common_add_btn = 270;
    @AttrRes public static final int attr_im_ic_common_edit_btn = 271;
    @AttrRes public static final int attr_im_ic_keyboard_btn = 272;
    @AttrRes public static final int attr_im_ic_more_btn = 273;
    @AttrRes public static final int attr_im_ic_more_btn_disable = 274;
    @AttrRes public static final int attr_im_ic_send_btn = 275;
    @AttrRes public static final int attr_im_ic_send_unselected_btn = 276;
    @AttrRes public static final int attr_im_ic_voice_btn = 277;
    @AttrRes public static final int attr_im_ic_voice_disable_btn = 278;
    @AttrRes public static final int attr_im_ic_voice_msg_playing = 279;
    @AttrRes public static final int attr_im_layer_list_send_msg_loading = 280;
    @AttrRes public static final int attr_im_shape_bg_fill_chat_card_btn = 281;
    @AttrRes public static final int attr_im_shape_bg_fill_chat_card_btn_r30 = 282;
    @AttrRes public static final int attr_im_shape_bg_fill_disable_chat_card_btn = 283;
    @AttrRes public static final int attr_im_shape_bg_fill_disable_chat_card_btn_r30 = 284;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_chat_card_btn = 285;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_chat_card_btn_r30 = 286;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_disable_chat_card_btn = 287;
    @AttrRes public static final int attr_im_shape_bg_grey_hollow_disable_chat_card_btn_r30 = 288;
    @AttrRes public static final int attr_im_shape_bg_hollow_chat_card_btn = 289;
    @AttrRes public static final int attr_im_shape_bg_hollow_chat_card_btn_r30 = 290;
    @AttrRes public static final int attr_im_shape_bg_hollow_disable_chat_card_btn = 291;
    @AttrRes public static final int attr_im_shape_bg_hollow_disable_chat_card_btn_r30 = 292;
    @AttrRes public static final int attr_im_shape_bg_hollow_orange_disable_chat_card_btn = 293;
    @AttrRes public static final int attr_im_shape_bg_hollow_orange_disable_chat_card_btn_r30 = 294;
  }

  public static final class bool {
    @BoolRes public static final int abc_action_bar_embed_tabs = 2157;
    @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 2158;
    @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 2159;
    @BoolRes public static final int abc_allow_stacked_button_bar = 2160;
    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 2161;
    @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 2162;
    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 2163;
    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2164;
    /**
     * isprd and isstg are two distinct ids, 2165 and 2166. Each holds only the identifier of a
     * bool resource, not the boolean itself, so comparing these ints to each other or to 0 or 1
     * says nothing about which flag is set.
     */
    @BoolRes public static final int isprd = 2165;
    @BoolRes public static final int isstg = 2166;
    @BoolRes public static final int mtrl_btn_textappearance_all_caps = 2167;
    /**
     * The sb__ names use a double underscore, and that spelling is part of the name. A lookup that
     * uses a single underscore refers to a different identifier.
     */
    @BoolRes public static final int sb__is_phone = 2168;
    @BoolRes public static final int sb__is_swipeable = 2169;
  }

  public static final class color {
    /**
     * This is the lowest color value. The last entry, yellow_highlight, is 3602, and the color
     * range must stay clear of the bool range that ends at 2169.
     */
    @ColorRes public static final int pretty_transparent_light_orange = 3402;
    @ColorRes public static final int primary_dark_material_dark = 3403;
    @ColorRes public static final int primary_dark_material_light = 3404;
    @ColorRes public static final int primary_material_dark = 3405;
    @ColorRes public static final int primary_material_light = 3406;
    @ColorRes public static final int primary_orange = 3407;
    @ColorRes public static final int primary_orange2 = 3408;
    @ColorRes public static final int primary_text_default_material_dark = 3409;
    @ColorRes public static final int primary_text_default_material_light = 3410;
    @ColorRes public static final int primary_text_disabled_material_dark = 3411;
    @ColorRes public static final int primary_text_disabled_material_light = 3412;
    @ColorRes public static final int progress = 3413;
    @ColorRes public static final int progress_light_a = 3414;
    @ColorRes public static final int progress_light_b = 3415;
    @ColorRes public static final int progress_light_c = 3416;
    @ColorRes public static final int purple = 3417;
    @ColorRes public static final int purple_200 = 3418;
    @ColorRes public static final int purple_500 = 3419;
    @ColorRes public static final int purple_700 = 3420;
    @ColorRes public static final int rader_primary = 3421;
    @ColorRes public static final int rader_secondary = 3422;
    @ColorRes public static final int radiobutton_themeable_attribute_color = 3423;
    @ColorRes public static final int read_dot_bg = 3424;
    @ColorRes public static final int read_send_failed = 3425;
    @ColorRes public static final int readable_black = 3426;
    @ColorRes public static final int red = 3427;
    @ColorRes public static final int red_87_percent = 3428;
    /**
     * The hex-looking suffix belongs to the identifier. The constant's value is the id 3429, not
     * that hex number.
     */
    @ColorRes public static final int red_highlight_F23041 = 3429;
    @ColorRes public static final int request_credit_state_color_state_1 = 3430;
    @ColorRes public static final int request_credit_state_color_state_2 = 3431;
    @ColorRes public static final int request_credit_state_color_state_3 = 3432;
    @ColorRes public static final int request_credit_state_color_state_4 = 3433;
    @ColorRes public static final int request_credit_state_color_state_5 = 3434;
    @ColorRes public static final int ripple_material_dark = 3435;
    @ColorRes public static final int ripple_material_light = 3436;
    /**
     * Several named colors such as rosybrown, salmon and tomato sit in plain alphabetical order
     * among app-specific names. Their ids come only from that position, so renaming one can move
     * it and shift its neighbours.
     */
    @ColorRes public static final int rosybrown = 3437;
    @ColorRes public static final int rote_color = 3438;
    @ColorRes public static final int rounded_container_border = 3439;
    @ColorRes public static final int route_indicator_end = 3440;
    @ColorRes public static final int route_indicator_line = 3441;
    @ColorRes public static final int route_indicator_start = 3442;
    @ColorRes public static final int royalblue = 3443;
    @ColorRes public static final int saddlebrown = 3444;
    @ColorRes public static final int salmon = 3445;
    @ColorRes public static final int sandybrown = 3446;
    @ColorRes public static final int sb__action_bg_color = 3447;
    @ColorRes public static final int sb__action_text_color = 3448;
    @ColorRes public static final int sb__background = 3449;
    @ColorRes public static final int sb__text_color = 3450;
    @ColorRes public static final int scan_frame_green_color = 3451;
    @ColorRes public static final int scan_line_color = 3452;
    @ColorRes public static final int scan_view_bg = 3453;
    @ColorRes public static final int scan_view_tip_color = 3454;
    @ColorRes public static final int seagreen = 3455;
    @ColorRes public static final int seashell = 3456;
    @ColorRes public static final int secondary_text_default_material_dark = 3457;
    @ColorRes public static final int secondary_text_default_material_light = 3458;
    @ColorRes public static final int secondary_text_disabled_material_dark = 3459;
    @ColorRes public static final int secondary_text_disabled_material_light = 3460;
    @ColorRes public static final int selector_tab_color = 3461;
    @ColorRes public static final int separator_color = 3462;
    @ColorRes public static final int shimmer_color = 3463;
    @ColorRes public static final int showcase_bg_color = 3464;
    @ColorRes public static final int showcase_detail_color = 3465;
    @ColorRes public static final int showcase_title_color = 3466;
    @ColorRes public static final int sienna = 3467;
    @ColorRes public static final int silver = 3468;
    @ColorRes public static final int skyblue = 3469;
    @ColorRes public static final int slateblue = 3470;
    /**
     * slategray and slategrey are separate constants, 3471 and 3472. Replacing one with the other
     * changes which resource is referenced.
     */
    @ColorRes public static final int slategray = 3471;
    @ColorRes public static final int slategrey = 3472;
    @ColorRes public static final int slide_bar_hint_color = 3473;
    @ColorRes public static final int snackber_bg = 3474;
    @ColorRes public static final int snow = 3475;
    @ColorRes public static final int sp_check_color_selector = 3476;
    @ColorRes public static final int split_line_gray = 3477;
    /**
     * split_line_gray and split_lint_color are spelled differently and have different ids, 3477
     * and 3478. Use each name exactly as written.
     */
    @ColorRes public static final int split_lint_color = 3478;
    @ColorRes public static final int springgreen = 3479;
    @ColorRes public static final int status_bar_color = 3480;
    @ColorRes public static final int statusbarbar_dark_background = 3481;
    @ColorRes public static final int steelblue = 3482;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 3483;
    @ColorRes public static final int switch_thumb_disabled_material_light = 3484;
    @ColorRes public static final int switch_thumb_material_dark = 3485;
    @ColorRes public static final int switch_thumb_material_light = 3486;
    @ColorRes public static final int switch_thumb_normal_material_dark = 3487;
    @ColorRes public static final int switch_thumb_normal_material_light = 3488;
    @ColorRes public static final int tab_text_normal_color = 3489;
    @ColorRes public static final int tab_text_selected_color = 3490;
    @ColorRes public static final int tag_bg = 3491;
    @ColorRes public static final int tag_textcolor_selector = 3492;
    @ColorRes public static final int tan = 3493;
    @ColorRes public static final int teal = 3494;
    @ColorRes public static final int teal_200 = 3495;
    @ColorRes public static final int teal_700 = 3496;
    @ColorRes public static final int test_mtrl_calendar_day = 3497;
    @ColorRes public static final int test_mtrl_calendar_day_selected = 3498;
    @ColorRes public static final int textSecond = 3499;
    @ColorRes public static final int text_blue1 = 3500;
    @ColorRes public static final int text_blue2 = 3501;
    @ColorRes public static final int text_color_black = 3502;
    @ColorRes public static final int text_color_default = 3503;
    @ColorRes public static final int text_color_gray = 3504;
    @ColorRes public static final int text_color_holo_dark = 3505;
    @ColorRes public static final int text_color_holo_dark_disabled = 3506;
    @ColorRes public static final int text_color_pressed = 3507;
    @ColorRes public static final int text_color_primary = 3508;
    @ColorRes public static final int text_color_primary_dark = 3509;
    @ColorRes public static final int text_color_primary_light = 3510;
    @ColorRes public static final int text_dark_grey = 3511;
    @ColorRes public static final int text_gray1 = 3512;
    @ColorRes public static final int text_gray2 = 3513;
    @ColorRes public static final int text_light_grey = 3514;
    @ColorRes public static final int text_negative = 3515;
    @ColorRes public static final int text_negative_hover = 3516;
    @ColorRes public static final int text_positive = 3517;
    @ColorRes public static final int text_positive_hover = 3518;
    @ColorRes public static final int text_tab_unselected = 3519;
    @ColorRes public static final int text_title_loading_page = 3520;
    @ColorRes public static final int theme_color = 3521;
    @ColorRes public static final int theme_color_12_percent = 3522;
    @ColorRes public static final int theme_color_45_percent = 3523;
    @ColorRes public static final int thistle = 3524;
    @ColorRes public static final int tipTextColor = 3525;
    @ColorRes public static final int title = 3526;
    @ColorRes public static final int title_bar_font_color = 3527;
    @ColorRes public static final int toast_bg_color = 3528;
    @ColorRes public static final int tomato = 3529;
    @ColorRes public static final int tooltip_background_dark = 3530;
    @ColorRes public static final int tooltip_background_light = 3531;
    @ColorRes public static final int topbar_title = 3532;
    /**
     * translucent, translucent_80_dark and transparent are three separate ids, 3533 to 3535.
     * Nothing here relates their values beyond their sorted position.
     */
    @ColorRes public static final int translucent = 3533;
    @ColorRes public static final int translucent_80_dark = 3534;
    @ColorRes public static final int transparent = 3535;
    @ColorRes public static final int turquoise = 3536;
    /**
     * The ucrop_color_ entries run as one contiguous block from 3537 to 3562, followed by
     * ucrop_scale_text_view_selector at 3563. Adding an entry inside this prefix shifts every
     * later color id.
     */
    @ColorRes public static final int ucrop_color_active_aspect_ratio = 3537;
    @ColorRes public static final int ucrop_color_active_controls_color = 3538;
    @ColorRes public static final int ucrop_color_ba3 = 3539;
    @ColorRes public static final int ucrop_color_black = 3540;
    @ColorRes public static final int ucrop_color_blaze_orange = 3541;
    @ColorRes public static final int ucrop_color_crop_background = 3542;
    @ColorRes public static final int ucrop_color_default_crop_frame = 3543;
    @ColorRes public static final int ucrop_color_default_crop_grid = 3544;
    @ColorRes public static final int ucrop_color_default_dimmed = 3545;
    @ColorRes public static final int ucrop_color_default_logo = 3546;
    @ColorRes public static final int ucrop_color_ebony_clay = 3547;
    @ColorRes public static final int ucrop_color_ec = 3548;
    @ColorRes public static final int ucrop_color_heather = 3549;
    @ColorRes public static final int ucrop_color_inactive_aspect_ratio = 3550;
    @ColorRes public static final int ucrop_color_inactive_controls_color = 3551;
    @ColorRes public static final int ucrop_color_progress_wheel_line = 3552;
    @ColorRes public static final int ucrop_color_statusbar = 3553;
    @ColorRes public static final int ucrop_color_toolbar = 3554;
    @ColorRes public static final int ucrop_color_toolbar_widget = 3555;
    @ColorRes public static final int ucrop_color_white = 3556;
    @ColorRes public static final int ucrop_color_widget = 3557;
    @ColorRes public static final int ucrop_color_widget_active = 3558;
    @ColorRes public static final int ucrop_color_widget_background = 3559;
    @ColorRes public static final int ucrop_color_widget_rotate_angle = 3560;
    @ColorRes public static final int ucrop_color_widget_rotate_mid_line = 3561;
    @ColorRes public static final int ucrop_color_widget_text = 3562;
    @ColorRes public static final int ucrop_scale_text_view_selector = 3563;
    @ColorRes public static final int uni_hll_color_white = 3564;
    @ColorRes public static final int uni_webview_toobar_right = 3565;
    /**
     * The hex-looking suffix is part of the name, and the constant is the id 3566. The four upsdk_
     * entries occupy 3566 to 3571.
     */
    @ColorRes public static final int upsdk_blue_text_007dff = 3566;
    @ColorRes public static final int upsdk_category_button_select_pressed = 3567;
    @ColorRes public static final int upsdk_color_gray_1 = 3568;
    @ColorRes public static final int upsdk_color_gray_10 = 3569;
    @ColorRes public static final int upsdk_color_gray_7 = 3570;
    @ColorRes public static final int upsdk_white = 3571;
    @ColorRes public static final int violet = 3572;
    @ColorRes public static final int voice_normal = 3573;
    @ColorRes public static final int voice_pressed = 3574;
    @ColorRes public static final int vppeal_layout_bg = 3575;
    @ColorRes public static final int waitDialogBackgroundDark = 3576;
    @ColorRes public static final int waitDialogBackgroundLight = 3577;
    @ColorRes public static final int wave_light_blue = 3578;
    @ColorRes public static final int wave_light_green = 3579;
    @ColorRes public static final int wave_light_yellow = 3580;
    @ColorRes public static final int waybill_draw_circle_fill_color = 3581;
    @ColorRes public static final int wheat = 3582;
    @ColorRes public static final int wheel_content_line = 3583;
    /**
     * white and white2 are distinct ids, 3584 and 3585. The white_ and whiteAlpha names that
     * follow each have their own value, so a percentage in a name says nothing about the stored
     * int.
     */
    @ColorRes public static final int white = 3584;
    @ColorRes public static final int white2 = 3585;
    @ColorRes public static final int whiteAlpha10 = 3586;
    @ColorRes public static final int whiteAlpha30 = 3587;
    @ColorRes public static final int whiteAlpha50 = 3588;
    @ColorRes public static final int white_100_percent = 3589;
    @ColorRes public static final int white_12_percent = 3590;
    @ColorRes public static final int white_45_percent = 3591;
    @ColorRes public static final int white_8a_percent = 3592;
    @ColorRes public static final int white_95_percent = 3593;
    @ColorRes public static final int white_grey = 3594;
    @ColorRes public static final int whitesmoke = 3595;
    @ColorRes public static final int window_background = 3596;
    /**
     * The x_recycler_ entries take 3597 to 3600. After them only yellow and yellow_highlight
     * remain, so 3602 is the highest id in this file.
     */
    @ColorRes public static final int x_recycler_color_loading_color1 = 3597;
    @ColorRes public static final int x_recycler_color_loading_color2 = 3598;
    @ColorRes public static final int x_recycler_color_loading_color3 = 3599;
    @ColorRes public static final int x_recycler_color_text_gray = 3600;
    @ColorRes public static final int yellow = 3601;
    @ColorRes public static final int yellow_highlight = 3602;
  }
}
