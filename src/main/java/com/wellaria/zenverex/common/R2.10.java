package com.wellaria.zenverex.common;
import androidx.annotation.StringRes;

/**
 * Holds int constants for string resources, grouped under a nested class named after the resource
 * type. Every field is static final with a literal initialiser, so javac copies the number into
 * each class that reads it. After any value here changes, every user must be recompiled, or it
 * keeps the old number. Because these are compile-time constants, they can also serve as
 * annotation arguments and switch case labels, which a non-final field could not.
 */
public final class R2 {
    /**
     * The lowercase class name mirrors the resource type, so callers write R2.string.name. The
     * class holds only constants and has no state to read or change. No two fields share a value.
     * Used as case labels in one switch, a repeated value would fail to compile as a duplicate
     * label.
     */
    public static final class string {
        /**
         * Values start at 0x290f (10511) and go up by exactly one per field, in the same order as
         * the field names. A name inserted in the middle takes the next value and moves every
         * later one up by one. For example, a field placed just before do_leave would take 0x2919
         * and push do_leave to 0x291a.
         */
        @StringRes
        public static final int dialog_give_up_add_title                               = 0x290f;
        @StringRes
        public static final int dialog_give_up_editor_title                            = 0x2910;
        @StringRes
        public static final int dialog_network_anomalies                               = 0x2911;
        @StringRes
        public static final int dialog_phone_title                                     = 0x2912;
        @StringRes
        public static final int dialog_save_image_local                                = 0x2913;
        @StringRes
        public static final int dialog_tel                                             = 0x2914;
        @StringRes
        public static final int diaoxie                                                = 0x2915;
        @StringRes
        public static final int dingding_not_install                                   = 0x2916;
        @StringRes
        public static final int dingding_not_support_share                             = 0x2917;
        //网点描述
        @StringRes
        public static final int dispatch_place_desc                                    = 0x2918;
        @StringRes
        public static final int do_leave                                               = 0x2919;
        @StringRes
        public static final int download_fail                                          = 0x291a;
        @StringRes
        public static final int download_file_error                                    = 0x291b;
        @StringRes
        public static final int downloading                                            = 0x291c;
        @StringRes
        public static final int drafts                                                 = 0x291d;
        @StringRes
        public static final int driver_address_hint_end                                = 0x291e;
        @StringRes
        public static final int driver_address_hint_start                              = 0x291f;
        @StringRes
        public static final int driver_address_hint_waybill_new                        = 0x2920;
        @StringRes
        public static final int driver_city_no_open                                    = 0x2921;
        @StringRes
        public static final int driver_confirm_btn_tip_end                             = 0x2922;
        @StringRes
        public static final int driver_confirm_btn_tip_start                           = 0x2923;
        @StringRes
        public static final int driver_first_step_tip                                  = 0x2924;
        @StringRes
        public static final int driver_first_step_tip_new                              = 0x2925;
        @StringRes
        public static final int driver_location_error                                  = 0x2926;
        @StringRes
        public static final int driver_second_step_tip                                 = 0x2927;
        @StringRes
        public static final int driver_third_step_tip                                  = 0x2928;
        @StringRes
        public static final int driver_third_step_tip_new                              = 0x2929;
        @StringRes
        public static final int driver_top_title_auto_order_end                        = 0x292a;
        @StringRes
        public static final int driver_top_title_auto_order_start                      = 0x292b;
        @StringRes
        public static final int driver_top_title_end                                   = 0x292c;
        @StringRes
        public static final int driver_top_title_new                                   = 0x292d;
        @StringRes
        public static final int driver_top_title_start                                 = 0x292e;
        @StringRes
        public static final int driver_way_address_set_auto_order_end                  = 0x292f;
        @StringRes
        public static final int driver_way_address_set_auto_order_start                = 0x2930;
        @StringRes
        public static final int driver_way_address_set_end                             = 0x2931;
        @StringRes
        public static final int driver_way_address_set_start                           = 0x2932;
        @StringRes
        public static final int driver_way_address_set_waybill                         = 0x2933;
        @StringRes
        public static final int driver_way_fence_set_auto_order_end                    = 0x2934;
        @StringRes
        public static final int driver_way_fence_set_auto_order_start                  = 0x2935;
        @StringRes
        public static final int driver_way_fence_set_end                               = 0x2936;
        @StringRes
        public static final int driver_way_fence_set_start                             = 0x2937;
        @StringRes
        public static final int duoyun                                                 = 0x2938;
        @StringRes
        public static final int empty_space                                            = 0x2939;
        @StringRes
        public static final int error                                                  = 0x293a;
        @StringRes
        public static final int error_icon_content_description                         = 0x293b;
        @StringRes
        public static final int etc                                                    = 0x293c;
        @StringRes
        public static final int exposed_dropdown_menu_content_description              = 0x293d;
        @StringRes
        public static final int extra_charge_prompt                                    = 0x293e;
        @StringRes
        public static final int extrapay_confirmpay                                    = 0x293f;
        @StringRes
        public static final int extrapay_desc                                          = 0x2940;
        @StringRes
        public static final int extrapay_extratips                                     = 0x2941;
        @StringRes
        public static final int extrapay_hint                                          = 0x2942;
        @StringRes
        public static final int extrapay_midtips                                       = 0x2943;
        @StringRes
        public static final int extrapay_oneprice_midtips                              = 0x2944;
        @StringRes
        public static final int extrapay_taxdesc                                       = 0x2945;
        @StringRes
        public static final int extrapay_tipdesc                                       = 0x2946;
        /**
         * A name that is a prefix of another sorts first. So extrapay_tipdesc (0x2946) comes right
         * before extrapay_tipdesc2 (0x2947).
         */
        @StringRes
        public static final int extrapay_tipdesc2                                      = 0x2947;
        @StringRes
        public static final int extrapay_total                                         = 0x2948;
        @StringRes
        public static final int fab_transformation_scrim_behavior                      = 0x2949;
        @StringRes
        public static final int fab_transformation_sheet_behavior                      = 0x294a;
        @StringRes
        public static final int face_screen_tips                                       = 0x294b;
        @StringRes
        public static final int fadai                                                  = 0x294c;
        @StringRes
        public static final int fadou                                                  = 0x294d;
        @StringRes
        public static final int fee_city                                               = 0x294e;
        @StringRes
        public static final int feiji                                                  = 0x294f;
        @StringRes
        public static final int feiwen                                                 = 0x2950;
        @StringRes
        public static final int fendou                                                 = 0x2951;
        @StringRes
        public static final int fengche                                                = 0x2952;
        @StringRes
        public static final int file                                                   = 0x2953;
        @StringRes
        public static final int file_extra                                             = 0x2954;
        @StringRes
        public static final int file_not_found                                         = 0x2955;
        @StringRes
        public static final int find_new_version                                       = 0x2956;
        @StringRes
        public static final int finish                                                 = 0x2957;
        @StringRes
        public static final int forbid_join                                            = 0x2958;
        @StringRes
        public static final int forward_button                                         = 0x2959;
        @StringRes
        public static final int forward_extra                                          = 0x295a;
        @StringRes
        public static final int ganga                                                  = 0x295b;
        @StringRes
        public static final int gd_map                                                 = 0x295c;
        @StringRes
        public static final int gdmap_tips                                             = 0x295d;
        @StringRes
        public static final int general_alert_noconn                                   = 0x295e;
        @StringRes
        public static final int general_network_error                                  = 0x295f;
        @StringRes
        public static final int getui_appid                                            = 0x2960;
        @StringRes
        public static final int getui_appkey                                           = 0x2961;
        @StringRes
        public static final int getui_appsecret                                        = 0x2962;
        @StringRes
        public static final int go_pay                                                 = 0x2963;
        @StringRes
        public static final int go_to_set                                              = 0x2964;
        @StringRes
        public static final int go_to_set_role                                         = 0x2965;
        @StringRes
        public static final int gouyin                                                 = 0x2966;
        @StringRes
        public static final int grant_title                                            = 0x2967;
        @StringRes
        public static final int group_apply_click_handle                               = 0x2968;
        @StringRes
        public static final int guzhang                                                = 0x2969;
        @StringRes
        public static final int haixiu                                                 = 0x296a;
        @StringRes
        public static final int hanxiao                                                = 0x296b;
        @StringRes
        public static final int has_read                                               = 0x296c;
        @StringRes
        public static final int header_description                                     = 0x296d;
        @StringRes
        public static final int height                                                 = 0x296e;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior                    = 0x296f;
        @StringRes
        public static final int hll_balance_not_enough                                 = 0x2970;
        @StringRes
        public static final int hll_balance_not_enough2                                = 0x2971;
        @StringRes
        public static final int hll_click_frequently                                   = 0x2972;
        @StringRes
        public static final int hll_default_pay_btn_text_end                           = 0x2973;
        @StringRes
        public static final int hll_default_pay_btn_text_start                         = 0x2974;
        @StringRes
        public static final int hll_default_title                                      = 0x2975;
        @StringRes
        public static final int hll_loading_default_text                               = 0x2976;
        @StringRes
        public static final int hll_menu_back                                          = 0x2977;
        @StringRes
        public static final int hll_order_expire                                       = 0x2978;
        @StringRes
        public static final int hll_order_paid                                         = 0x2979;
        @StringRes
        public static final int hll_pay_close                                          = 0x297a;
        @StringRes
        public static final int hll_pay_close_question_title                           = 0x297b;
        @StringRes
        public static final int hll_pay_error_repay                                    = 0x297c;
        @StringRes
        public static final int hll_pay_error_retry                                    = 0x297d;
        @StringRes
        public static final int hll_pay_loading                                        = 0x297e;
        @StringRes
        public static final int hll_pay_net_error                                      = 0x297f;
        @StringRes
        public static final int hll_pay_query_no_result                                = 0x2980;
        @StringRes
        public static final int hll_pay_result                                         = 0x2981;
        @StringRes
        public static final int hll_pay_success                                        = 0x2982;
        @StringRes
        public static final int hll_refresh                                            = 0x2983;
        /**
         * The character-code order shows here too. hll_str_balance_deduction (0x2984) comes before
         * hll_string_bottom_sheet_footer_default_text (0x2988) because after "hll_str" the '_'
         * (0x5F) sorts below 'i' (0x69).
         */
        @StringRes
        public static final int hll_str_balance_deduction                              = 0x2984;
        @StringRes
        public static final int hll_str_net_error                                      = 0x2985;
        @StringRes
        public static final int hll_str_paid_mind                                      = 0x2986;
        @StringRes
        public static final int hll_str_please_choose_method                           = 0x2987;
        @StringRes
        public static final int hll_string_bottom_sheet_footer_default_text            = 0x2988;
        @StringRes
        public static final int hll_string_dialog_guide_submit_default_text            = 0x2989;
        @StringRes
        public static final int hll_string_tag_a                                       = 0x298a;
        @StringRes
        public static final int hll_string_tag_auth_v                                  = 0x298b;
        @StringRes
        public static final int hll_string_tag_b                                       = 0x298c;
        @StringRes
        public static final int hll_string_tag_c                                       = 0x298d;
        @StringRes
        public static final int hll_string_tag_hq                                      = 0x298e;
        @StringRes
        public static final int hll_string_tag_ktv                                     = 0x298f;
        @StringRes
        public static final int hll_string_tag_no_1                                    = 0x2990;
        @StringRes
        public static final int hll_string_tag_no_2                                    = 0x2991;
        @StringRes
        public static final int hll_string_tag_no_3                                    = 0x2992;
        @StringRes
        public static final int hll_string_tag_s                                       = 0x2993;
        @StringRes
        public static final int hll_string_tag_ss                                      = 0x2994;
        @StringRes
        public static final int hll_string_tag_sss                                     = 0x2995;
        @StringRes
        public static final int hll_string_tag_topic                                   = 0x2996;
        @StringRes
        public static final int hll_string_tag_vip                                     = 0x2997;
        @StringRes
        public static final int hll_string_text_collapsible_open                       = 0x2998;
        @StringRes
        public static final int hll_system_error                                       = 0x2999;
        @StringRes
        public static final int hms_abort                                              = 0x299a;
        @StringRes
        public static final int hms_abort_message                                      = 0x299b;
        @StringRes
        public static final int hms_apk_not_installed_hints                            = 0x299c;
        @StringRes
        public static final int hms_bindfaildlg_message                                = 0x299d;
        @StringRes
        public static final int hms_bindfaildlg_title                                  = 0x299e;
        @StringRes
        public static final int hms_cancel                                             = 0x299f;
        @StringRes
        public static final int hms_check_failure                                      = 0x29a0;
        @StringRes
        public static final int hms_check_no_update                                    = 0x29a1;
        @StringRes
        public static final int hms_checking                                           = 0x29a2;
        @StringRes
        public static final int hms_confirm                                            = 0x29a3;
        @StringRes
        public static final int hms_download_failure                                   = 0x29a4;
        @StringRes
        public static final int hms_download_no_space                                  = 0x29a5;
        @StringRes
        public static final int hms_download_retry                                     = 0x29a6;
        @StringRes
        public static final int hms_downloading                                        = 0x29a7;
        @StringRes
        public static final int hms_downloading_loading                                = 0x29a8;
        @StringRes
        public static final int hms_downloading_new                                    = 0x29a9;
        @StringRes
        public static final int hms_gamebox_name                                       = 0x29aa;
        @StringRes
        public static final int hms_install                                            = 0x29ab;
        @StringRes
        public static final int hms_install_message                                    = 0x29ac;
        @StringRes
        public static final int hms_is_spoof                                           = 0x29ad;
        @StringRes
        public static final int hms_push_channel                                       = 0x29ae;
        @StringRes
        public static final int hms_push_google                                        = 0x29af;
        @StringRes
        public static final int hms_push_vmall                                         = 0x29b0;
        @StringRes
        public static final int hms_retry                                              = 0x29b1;
        @StringRes
        public static final int hms_spoof_hints                                        = 0x29b2;
        @StringRes
        public static final int hms_update                                             = 0x29b3;
        @StringRes
        public static final int hms_update_continue                                    = 0x29b4;
        @StringRes
        public static final int hms_update_message                                     = 0x29b5;
        @StringRes
        public static final int hms_update_message_new                                 = 0x29b6;
        @StringRes
        public static final int hms_update_nettype                                     = 0x29b7;
        @StringRes
        public static final int hms_update_title                                       = 0x29b8;
        @StringRes
        public static final int hold_say                                               = 0x29b9;
        @StringRes
        public static final int home_location_error                                    = 0x29ba;
        @StringRes
        public static final int honey_pay_wechat                                       = 0x29bb;
        @StringRes
        public static final int hongdenglong                                           = 0x29bc;
        @StringRes
        public static final int hongshuangxi                                           = 0x29bd;
        @StringRes
        public static final int huaixiao                                               = 0x29be;
        @StringRes
        public static final int huishou                                                = 0x29bf;
        @StringRes
        public static final int huitou                                                 = 0x29c0;
        @StringRes
        public static final int i_see                                                  = 0x29c1;
        @StringRes
        public static final int icon_content_description                               = 0x29c2;
        @StringRes
        public static final int im_add_common_words_limit                              = 0x29c3;
        @StringRes
        public static final int im_add_group_member_tip_download                       = 0x29c4;
        @StringRes
        public static final int im_add_group_member_tip_update                         = 0x29c5;
        @StringRes
        public static final int im_ai_consult_close                                    = 0x29c6;
        @StringRes
        public static final int im_ai_consult_entry_default                            = 0x29c7;
        @StringRes
        public static final int im_ai_consult_error                                    = 0x29c8;
        @StringRes
        public static final int im_ai_consult_loading                                  = 0x29c9;
        @StringRes
        public static final int im_ai_consult_result_title                             = 0x29ca;
        @StringRes
        public static final int im_ai_consult_retry                                    = 0x29cb;
        @StringRes
        public static final int im_ai_consult_title_default                            = 0x29cc;
        @StringRes
        public static final int im_call_phone                                          = 0x29cd;
        @StringRes
        public static final int im_camera                                              = 0x29ce;
        @StringRes
        public static final int im_cancel                                              = 0x29cf;
        @StringRes
        public static final int im_chat_notify_ticker                                  = 0x29d0;
        @StringRes
        public static final int im_chat_title                                          = 0x29d1;
        @StringRes
        public static final int im_dissolve_group_chat                                 = 0x29d2;
        @StringRes
        public static final int im_dissolve_group_fail                                 = 0x29d3;
        @StringRes
        public static final int im_dissolve_group_success                              = 0x29d4;
        @StringRes
        public static final int im_do_not_duplicate_add                                = 0x29d5;
        @StringRes
        public static final int im_get_group_message_fail                              = 0x29d6;
        @StringRes
        public static final int im_group_message                                       = 0x29d7;
        @StringRes
        public static final int im_group_message_illegal                               = 0x29d8;
        @StringRes
        public static final int im_zenverex_message                                     = 0x29d9;
        @StringRes
        public static final int im_image_preview                                       = 0x29da;
        @StringRes
        public static final int im_imgage_send                                         = 0x29db;
        @StringRes
        public static final int im_login_error                                        = 0x29dc;
        @StringRes
        public static final int im_member_add_fail                                     = 0x29dd;
        @StringRes
        public static final int im_member_add_success                                  = 0x29de;
        @StringRes
        public static final int im_member_delete_fail                                  = 0x29df;
        @StringRes
        public static final int im_member_delete_success                               = 0x29e0;
        @StringRes
        public static final int im_modify_cargo_information                           = 0x29e1;
        @StringRes
        public static final int im_modify_group_name                                   = 0x29e2;
        @StringRes
        public static final int im_modify_group_name_fail                             = 0x29e3;
        @StringRes
        public static final int im_modify_group_name_success                           = 0x29e4;
        @StringRes
        public static final int im_modify_note                                         = 0x29e5;
        @StringRes
        public static final int im_network_error                                       = 0x29e6;
        @StringRes
        public static final int im_no_more_can_add                                     = 0x29e7;
        @StringRes
        public static final int im_no_more_can_delete                                  = 0x29e8;
        @StringRes
        public static final int im_not_login                                           = 0x29e9;
        @StringRes
        public static final int im_order_finished_can_not_talk_but_check               = 0x29ea;
        @StringRes
        public static final int im_order_finished_confirm_dissolve                     = 0x29eb;
        @StringRes
        public static final int im_order_unfinished_can_not_talk_but_check             = 0x29ec;
        @StringRes
        public static final int im_order_unfinished_confirm_dissolve                   = 0x29ed;
        @StringRes
        public static final int im_please_add_group_member                             = 0x29ee;
        @StringRes
        public static final int im_please_at_group_member                              = 0x29ef;
        @StringRes
        public static final int im_please_choose_people_to_call                        = 0x29f0;
        @StringRes
        public static final int im_please_select_one_people_at_least                   = 0x29f1;
        @StringRes
        public static final int im_popwindow_title                                     = 0x29f2;
        @StringRes
        public static final int im_remove_group_member                                 = 0x29f3;
        @StringRes
        public static final int im_search_noresult                                     = 0x29f4;
        @StringRes
        public static final int im_search_tips                                         = 0x29f5;
        @StringRes
        public static final int im_send_cargo_information                             = 0x29f6;
        @StringRes
        public static final int im_send_location                                       = 0x29f7;
        @StringRes
        public static final int im_send_note                                           = 0x29f8;
        @StringRes
        public static final int im_send_photo                                          = 0x29f9;
        @StringRes
        public static final int im_sure_remove_member                                  = 0x29fa;
        @StringRes
        public static final int im_text_desc                                           = 0x29fb;
        @StringRes
        public static final int im_text_image                                          = 0x29fc;
        @StringRes
        public static final int im_text_location                                       = 0x29fd;
        @StringRes
        public static final int im_text_sound                                          = 0x29fe;
        @StringRes
        public static final int im_text_video                                          = 0x29ff;
        /**
         * The sequence carries across the low byte here with no gap: 0x29ff + 1 = 0x2a00. The run
         * stays one contiguous block rather than splitting into groups of 256.
         */
        @StringRes
        public static final int im_voice_auto_play_tip                                 = 0x2a00;
        @StringRes
        public static final int im_voice_too_short                                     = 0x2a01;
        @StringRes
        public static final int image_description                                      = 0x2a02;
        /**
         * imagebutton_description follows image_description because '_' (0x5F) sorts below 'b'
         * (0x62). For the same reason, every im_ name comes before image_description.
         */
        @StringRes
        public static final int imagebutton_description                                 = 0x2a03;
        @StringRes
        public static final int immediately_pay                                        = 0x2a04;
        @StringRes
        public static final int info_order_terminated                                  = 0x2a05;
        @StringRes
        public static final int info_order_to_void                                     = 0x2a06;
        @StringRes
        public static final int input_address                                          = 0x2a07;
        @StringRes
        public static final int input_correct_drivers_phone                            = 0x2a08;
        @StringRes
        public static final int input_rightnumber                                      = 0x2a09;
        @StringRes
        public static final int input_tip                                              = 0x2a0a;
        @StringRes
        public static final int install_othermap                                       = 0x2a0b;
        @StringRes
        public static final int invite_joined_group                                    = 0x2a0c;
        @StringRes
        public static final int item_view_role_description                             = 0x2a0d;
        @StringRes
        public static final int item_voucher_deduction                                 = 0x2a0e;
        @StringRes
        public static final int jidong                                                 = 0x2a0f;
        @StringRes
        public static final int jie                                                    = 0x2a10;
        @StringRes
        public static final int jiewu                                                  = 0x2a11;
        @StringRes
        public static final int jingkong                                               = 0x2a12;
        @StringRes
        public static final int jingya                                                 = 0x2a13;
        @StringRes
        public static final int join_group                                             = 0x2a14;
        @StringRes
        public static final int kafei                                                  = 0x2a15;
        @StringRes
        public static final int keai                                                   = 0x2a16;
        @StringRes
        public static final int kelian                                                 = 0x2a17;
        @StringRes
        public static final int ketou                                                  = 0x2a18;
        /**
         * The order here is by raw character code, not case-insensitive.
         * keyLivenessExit2HeadlineTextColor sorts before key_agreement_image_center because 'L'
         * (0x4C) is below '_' (0x5F). The same rule puts key_livenessHome... (0x2a2a and on)
         * before key_liveness_detect... (0x2a33 and on). A new camelCase name has to be placed by
         * this rule, or the values stop following the name order.
         */
        @StringRes
        public static final int keyLivenessExit2HeadlineTextColor                      = 0x2a19;
        @StringRes
        public static final int keyLivenessExit2LeftButtonBorderColor                  = 0x2a1a;
        @StringRes
        public static final int keyLivenessExit2LeftButtonColor                        = 0x2a1b;
        @StringRes
        public static final int keyLivenessExit2LeftTextColor                          = 0x2a1c;
        @StringRes
        public static final int keyLivenessExit2MainTextColor                          = 0x2a1d;
        @StringRes
        public static final int keyLivenessExit2RightButtonBorderColor                 = 0x2a1e;
        @StringRes
        public static final int keyLivenessExit2RightButtonColor                       = 0x2a1f;
        @StringRes
        public static final int keyLivenessExit2RightTextColor                         = 0x2a20;
        @StringRes
        public static final int key_agreement_image_center                             = 0x2a21;
        @StringRes
        public static final int key_eye_close                                          = 0x2a22;
        @StringRes
        public static final int key_eye_open                                           = 0x2a23;
        @StringRes
        public static final int key_livenessExit2HeadlineText                          = 0x2a24;
        @StringRes
        public static final int key_livenessExit2LeftText                              = 0x2a25;
        @StringRes
        public static final int key_livenessExit2MainText                              = 0x2a26;
        @StringRes
        public static final int key_livenessExit2RightText                             = 0x2a27;
        @StringRes
        public static final int key_livenessGuideImageSize                             = 0x2a28;
        @StringRes
        public static final int key_livenessHomePromptActionSpeedText                  = 0x2a29;
        @StringRes
        public static final int key_livenessHomePromptCoherenceText                    = 0x2a2a;
        @StringRes
        public static final int key_livenessHomePromptCorrectActionText                = 0x2a2b;
        @StringRes
        public static final int key_livenessHomePromptFaceLocationText                 = 0x2a2c;
        @StringRes
        public static final int key_livenessHomePromptFaceLostText                     = 0x2a2d;
        @StringRes
        public static final int key_livenessHomePromptMaskText                         = 0x2a2e;
        @StringRes
        public static final int key_livenessHomePromptMultiplayerText                  = 0x2a2f;
        @StringRes
        public static final int key_livenessHomePromptNoFaceText                       = 0x2a30;
        @StringRes
        public static final int key_livenessHomePromptOcclusionText                    = 0x2a31;
        @StringRes
        public static final int key_livenessHomePromptVerticalText                     = 0x2a32;
        @StringRes
        public static final int key_liveness_detect_button_highlight_bg_color          = 0x2a33;
        @StringRes
        public static final int key_liveness_detect_button_normal_bg_color             = 0x2a34;
        @StringRes
        public static final int key_liveness_detect_button_selected_bg_color           = 0x2a35;
        @StringRes
        public static final int key_liveness_detect_button_text_color                  = 0x2a36;
        @StringRes
        public static final int key_liveness_exit_icon                                 = 0x2a37;
        @StringRes
        public static final int key_liveness_exit_leftPrompt_color                     = 0x2a38;
        @StringRes
        public static final int key_liveness_exit_leftPrompt_size                      = 0x2a39;
        @StringRes
        public static final int key_liveness_exit_leftPrompt_text                      = 0x2a3a;
        @StringRes
        public static final int key_liveness_exit_rightPrompt_color                    = 0x2a3b;
        @StringRes
        public static final int key_liveness_exit_rightPrompt_size                     = 0x2a3c;
        @StringRes
        public static final int key_liveness_exit_rightPrompt_text                     = 0x2a3d;
        @StringRes
        public static final int key_liveness_exit_titlePrompt_color                    = 0x2a3e;
        @StringRes
        public static final int key_liveness_exit_titlePrompt_size                     = 0x2a3f;
        @StringRes
        public static final int key_liveness_exit_titlePrompt_text                     = 0x2a40;
        @StringRes
        public static final int key_liveness_guide_read_color                          = 0x2a41;
        @StringRes
        public static final int key_liveness_guide_remindtext_color                    = 0x2a42;
        @StringRes
        public static final int key_liveness_home_background_color                     = 0x2a43;
        @StringRes
        public static final int key_liveness_home_brand_material                       = 0x2a44;
        @StringRes
        public static final int key_liveness_home_closeIcon_material                   = 0x2a45;
        @StringRes
        public static final int key_liveness_home_loadingIcon_material                 = 0x2a46;
        /**
         * key_liveness_home_processBar_color (0x2a47) comes before the promptBlink to promptWait
         * run, since "proc" sorts below "prom".
         */
        @StringRes
        public static final int key_liveness_home_processBar_color                     = 0x2a47;
        @StringRes
        public static final int key_liveness_home_promptBlink_text                     = 0x2a48;
        @StringRes
        public static final int key_liveness_home_promptBrighter_text                  = 0x2a49;
        @StringRes
        public static final int key_liveness_home_promptCloser_text                    = 0x2a4a;
        @StringRes
        public static final int key_liveness_home_promptDarker_text                    = 0x2a4b;
        @StringRes
        public static final int key_liveness_home_promptFaceErea_text                  = 0x2a4c;
        @StringRes
        public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text  = 0x2a4d;
        @StringRes
        public static final int key_liveness_home_promptFrontalFace_text               = 0x2a4e;
        @StringRes
        public static final int key_liveness_home_promptFurther_text                   = 0x2a4f;
        @StringRes
        public static final int key_liveness_home_promptNoBacklighting_text            = 0x2a50;
        @StringRes
        public static final int key_liveness_home_promptNoEyesOcclusion_text           = 0x2a51;
        @StringRes
        public static final int key_liveness_home_promptNoMouthOcclusion_text          = 0x2a52;
        @StringRes
        public static final int key_liveness_home_promptNod_text                       = 0x2a53;
        @StringRes
        public static final int key_liveness_home_promptOpenMouth_text                 = 0x2a54;
        @StringRes
        public static final int key_liveness_home_promptShakeHead_text                 = 0x2a55;
        @StringRes
        public static final int key_liveness_home_promptStayStill_text                 = 0x2a56;
        @StringRes
        public static final int key_liveness_home_promptWait_text                      = 0x2a57;
        /**
         * key_liveness_home_prompt_color follows key_liveness_home_promptWait_text because 'W'
         * (0x57) sorts below '_' (0x5F). The _prompt_color and _prompt_size pair therefore sits
         * after all the camelCase prompt names.
         */
        @StringRes
        public static final int key_liveness_home_prompt_color                         = 0x2a58;
        @StringRes
        public static final int key_liveness_home_prompt_size                          = 0x2a59;
        @StringRes
        public static final int key_liveness_home_ring_color                           = 0x2a5a;
        @StringRes
        public static final int key_liveness_home_upperinfotext_fontcolor              = 0x2a5b;
        @StringRes
        public static final int key_liveness_home_upperinfotext_fontsize               = 0x2a5c;
        @StringRes
        public static final int key_liveness_home_validationFailProcessBar_color       = 0x2a5d;
        @StringRes
        public static final int key_liveness_look_mirror                               = 0x2a5e;
        @StringRes
        public static final int key_liveness_retry_leftPrompt_color                    = 0x2a5f;
        @StringRes
        public static final int key_liveness_retry_leftPrompt_size                     = 0x2a60;
    }
}
