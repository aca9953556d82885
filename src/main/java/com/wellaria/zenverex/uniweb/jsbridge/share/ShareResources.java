/*
 * Holds named int constants in groups: share and app entries, uni_ entries, entries named after
 * qiye_wechat, and an abc_ block. Each is a static final compile-time constant, so the compiler
 * copies its value into every class that uses it, and a changed value reaches those classes only
 * after they are recompiled. Many names and values here also appear unchanged in ShootResources.
 */
package com.wellaria.zenverex.uniweb.jsbridge.share;

/**
 * Warnings are suppressed for the whole class. As a final class, it cannot be subclassed, and its
 * constants are read by class name.
 */
@SuppressWarnings("all")
public final class ShareResources {
    /**
     * Holds the same value, 2131886242, as app_name in ShootResources. For each shared name the
     * two classes hold identical numbers, and changing one copy alone makes them disagree.
     */
    public static final int app_name = 2131886242;
    public static final int btn_continue = 2131886299;
    public static final int btn_give_up = 2131886301;
    public static final int can_support_mini_for_qiye_wechat = 2131886322;
    public static final int mini_can_share_to_wechat_moment = 2131888166;
    /**
     * Values do not follow declaration order. For example, this title is 2131886280 while the
     * content entry after it is 2131886279, so position says nothing about value.
     */
    public static final int before_share_safe_tip_title = 2131886280;
    public static final int before_share_safe_tip_content = 2131886279;
    public static final int share_app_default = 2131889445;
    public static final int share_app_wechat = 2131889450;
    public static final int share_app_dingding = 2131889446;
    public static final int share_app_qq = 2131889448;
    public static final int share_app_sms = 2131889449;
    public static final int qq_appid = 2131889271;
    public static final int wechat_appid = 2131889948;
    public static final int wechat_not_install = 2131889950;
    public static final int dd_appid = 2131886931;
    public static final int dingding_not_install = 2131886956;
    public static final int dingding_not_support_share = 2131886957;
    public static final int message_error_share_image_failed = 2131887994;


    public static final int message_error_share_link_failed = 2131887995;
    public static final int message_error_share_applet_failed = 2131887993;
    /**
     * These ten uni_ entries match ShootResources name for name and number for number. They start
     * at 2131889888 and skip 2131889889 before running up to 2131889898.
     */
    public static final int uni_action_setup = 2131889888;
    public static final int uni_message_copied = 2131889890;
    public static final int uni_message_error_image_save_failed = 2131889891;
    public static final int uni_message_format_image_save_to = 2131889892;
    public static final int uni_message_get_selected_album_picture_failed = 2131889893;
    public static final int uni_message_get_selected_album_video_failed = 2131889894;
    public static final int uni_permission_denied_choose_photo_from_gallery = 2131889895;
    public static final int uni_permission_denied_choose_video_from_gallery = 2131889896;
    public static final int uni_permission_denied_take_photo_with_camera = 2131889897;
    public static final int uni_phone_call_fail = 2131889898;


    /**
     * Six qiye_wechat_ entries follow. share_app_qiye_wechat's value, 2131889447, falls between
     * share_app_dingding (2131889446) and share_app_qq (2131889448).
     */
    public static final int qiye_wechat_appid = 2131889266;
    public static final int qiye_wechat_agentid = 2131889265;
    public static final int share_app_qiye_wechat = 2131889447;
    public static final int qiye_wechat_not_install = 2131889268;
    public static final int qiye_wechat_not_support_share = 2131889269;
    public static final int qiye_wechat_not_enable = 2131889267;
    public static final int qiye_wechat_schema = 2131889270;
    public static final int share_success = 2131889459;
    public static final int share_cancel = 2131889451;
    public static final int share_type_invalid = 2131889460;


    /**
     * The abc_ entries take consecutive values from 2131886109 to 2131886135 in declaration order,
     * 27 names for 27 numbers. This block is identical in ShootResources.
     */
    public static final int abc_action_bar_home_description   = 2131886109;
    public static final int abc_action_bar_up_description     = 2131886110;
    public static final int abc_action_menu_overflow_description = 2131886111;
    public static final int abc_action_mode_done              = 2131886112;
    public static final int abc_activity_chooser_view_see_all = 2131886113;
    public static final int abc_activitychooserview_choose_application = 2131886114;
    public static final int abc_capital_off                   = 2131886115;
    public static final int abc_capital_on                    = 2131886116;
    public static final int abc_menu_alt_shortcut_label       = 2131886117;
    public static final int abc_menu_ctrl_shortcut_label      = 2131886118;
    public static final int abc_menu_delete_shortcut_label    = 2131886119;
    public static final int abc_menu_enter_shortcut_label     = 2131886120;
    public static final int abc_menu_function_shortcut_label  = 2131886121;
    public static final int abc_menu_meta_shortcut_label      = 2131886122;
    public static final int abc_menu_shift_shortcut_label     = 2131886123;
    public static final int abc_menu_space_shortcut_label     = 2131886124;
    public static final int abc_menu_sym_shortcut_label       = 2131886125;
    public static final int abc_prepend_shortcut_label        = 2131886126;
    public static final int abc_search_hint                   = 2131886127;
    public static final int abc_searchview_description_clear  = 2131886128;
    public static final int abc_searchview_description_query  = 2131886129;
    public static final int abc_searchview_description_search = 2131886130;
    public static final int abc_searchview_description_submit = 2131886131;
    public static final int abc_searchview_description_voice  = 2131886132;
    public static final int abc_shareactionprovider_share_with = 2131886133;
    public static final int abc_shareactionprovider_share_with_application = 2131886134;
    public static final int abc_toolbar_collapse_description = 2131886135;
    /**
     * These two fall outside the abc_ run, at 2131889334 and 2131889506.
     */
    public static final int search_menu_title                 = 2131889334;
    public static final int status_bar_notification_info_overflow = 2131889506;

}
