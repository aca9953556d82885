/*
 * Holds named int constants in three groups: app_name with ten uni_ entries, an abc_ block, and
 * one entry for video compression failure. All are compile-time constants copied into the classes
 * that use them. Every value except the last also appears under the same name in ShareResources.
 */
package com.wellaria.zenverex.uniweb.jsbridge.shoot;

/**
 * Warnings are suppressed for this class only, and being final it cannot be subclassed.
 */
@SuppressWarnings("all")
public final class ShootResources {
    
    /**
     * Holds the same value, 2131886242, as in ShareResources, so changing one copy alone makes the
     * two classes disagree.
     */
    public static final int app_name = 2131886242;
    /**
     * The ten uni_ entries are 2131889888, then 2131889890 through 2131889898, with 2131889889
     * unused here.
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
     * This block holds 27 consecutive values, 2131886109 to 2131886135, in declaration order. The
     * two entries after it sit elsewhere, at 2131889334 and 2131889506.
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
    public static final int search_menu_title                 = 2131889334;
    public static final int status_bar_notification_info_overflow = 2131889506;



    /**
     * This is the only constant not in ShareResources. Its value, 2131887996, follows the error
     * entries there, which run from 2131887993 to 2131887995.
     */
    public static final int message_error_video_compression_failed = 2131887996;
}
