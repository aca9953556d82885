package com.wellaria.zenverex.common;

/**
 * Holds only static nested classes of int constants, with no instance state, so callers reach
 * every value through the type name, as in R2.color.hll_white.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, which makes it a Java
     * constant variable. Other classes that read one have the number copied into their own
     * bytecode when they compile. Changing a value here has no effect on classes compiled earlier
     * until they are compiled again, so any edit means rebuilding everything that reads these
     * fields.
     */
    public static final class color {

        @androidx.annotation.ColorRes public static final int hll_design_button_color_outline_fill_pressed_uapp_selector=2781;
        @androidx.annotation.ColorRes public static final int hll_design_button_color_outline_fill_uapp_selector=2782;
        @androidx.annotation.ColorRes public static final int hll_design_button_color_red_fill_euser_selector=2783;
        @androidx.annotation.ColorRes public static final int hll_design_button_color_red_fill_uapp_selector=2784;
        @androidx.annotation.ColorRes public static final int hll_design_button_mask_black_color=2785;
        @androidx.annotation.ColorRes public static final int hll_design_button_mask_white_color=2786;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_border_color_selector=2787;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_fill_color_selector=2788;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_fill_pressed_color_selector=2789;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_black_text_color_selector=2790;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_fill_color_selector=2791;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_fill_pressed_color_selector=2792;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_weak_text_color_selector=2793;
        @androidx.annotation.ColorRes public static final int hll_design_button_outline_weak_text_enable_color_selector=2794;
        @androidx.annotation.ColorRes public static final int hll_design_button_pressed_uapp_color=2795;
        @androidx.annotation.ColorRes public static final int hll_design_button_unable_uapp_color=2796;
        @androidx.annotation.ColorRes public static final int hll_design_chip_mask_color=2797;
        /**
         * The hex-like suffix in this name and the similar names below is only part of the
         * identifier. The field holds 2798, its place in the sequence, not a color value. Editing
         * the suffix does not change the number, and editing the number does not change which
         * color the name suggests.
         */
        @androidx.annotation.ColorRes public static final int hll_design_color_0F1229=2798;
        @androidx.annotation.ColorRes public static final int hll_design_color_14FF6600=2799;
        @androidx.annotation.ColorRes public static final int hll_design_color_2158D9=2800;
        @androidx.annotation.ColorRes public static final int hll_design_color_454C66=2801;
        @androidx.annotation.ColorRes public static final int hll_design_color_C5CCDB=2802;
        @androidx.annotation.ColorRes public static final int hll_design_color_CC1F33=2803;
        @androidx.annotation.ColorRes public static final int hll_design_color_E0E0E0=2804;
        @androidx.annotation.ColorRes public static final int hll_design_color_E6EBF2=2805;
        @androidx.annotation.ColorRes public static final int hll_design_color_F23041=2806;
        @androidx.annotation.ColorRes public static final int hll_design_color_F5F7FA=2807;
        @androidx.annotation.ColorRes public static final int hll_design_color_FFDCD4=2808;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000=2809;
        /**
         * The base_000000 entries with _a suffixes each have their own value, from 2810 through
         * 2819. The plain base_000000 on the line above is 2809. Code that picks one of these by
         * name gets that entry only, never a neighbor.
         */
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a0=2810;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a03=2811;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a05=2812;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a10=2813;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a20=2814;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a25=2815;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a50=2816;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a70=2817;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a75=2818;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_000000_a85=2819;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_1a1a1a=2820;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_282828=2821;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_2a2a2a=2822;
        /**
         * The _a10 variant is a separate entry (2823) from the plain base_2a2a2a (2822). Replacing
         * one name with the other in calling code changes the resource referenced.
         */
        @androidx.annotation.ColorRes public static final int hll_design_color_base_2a2a2a_a10=2823;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_59a8ff=2824;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_919191=2825;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_e6835c=2826;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_f0f0f0=2827;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_fafafa=2828;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_fc1717=2829;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff=2830;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a05=2831;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a10=2832;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a50=2833;
        @androidx.annotation.ColorRes public static final int hll_design_color_base_ffffff_a60=2834;
        @androidx.annotation.ColorRes public static final int hll_design_color_black=2835;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue=2836;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_deep=2837;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_strong=2838;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_tint=2839;
        @androidx.annotation.ColorRes public static final int hll_design_color_blue_weak=2840;
        @androidx.annotation.ColorRes public static final int hll_design_color_brand=2841;
        @androidx.annotation.ColorRes public static final int hll_design_color_brown=2842;
        @androidx.annotation.ColorRes public static final int hll_design_color_cursor=2843;
        @androidx.annotation.ColorRes public static final int hll_design_color_dark_bg_variant=2844;
        @androidx.annotation.ColorRes public static final int hll_design_color_dark_text_primary=2845;
        @androidx.annotation.ColorRes public static final int hll_design_color_dark_text_secondary=2846;
        @androidx.annotation.ColorRes public static final int hll_design_color_economy=2847;
        @androidx.annotation.ColorRes public static final int hll_design_color_f8f8f8=2848;
        @androidx.annotation.ColorRes public static final int hll_design_color_golden=2849;
        @androidx.annotation.ColorRes public static final int hll_design_color_green=2850;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_deep=2851;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_strong=2852;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_tint=2853;
        @androidx.annotation.ColorRes public static final int hll_design_color_green_weak=2854;
        @androidx.annotation.ColorRes public static final int hll_design_color_im_placeholder_bg_dark=2855;
        @androidx.annotation.ColorRes public static final int hll_design_color_im_placeholder_bg_light=2856;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_bg_normal=2857;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_bg_surface=2858;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_bg_variant=2859;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_text_primary=2860;
        @androidx.annotation.ColorRes public static final int hll_design_color_light_text_secondary=2861;
        @androidx.annotation.ColorRes public static final int hll_design_color_link=2862;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange=2863;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_deep=2864;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_strong=2865;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_tint=2866;
        @androidx.annotation.ColorRes public static final int hll_design_color_orange_weak=2867;
        @androidx.annotation.ColorRes public static final int hll_design_color_purple=2868;
        @androidx.annotation.ColorRes public static final int hll_design_color_red=2869;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_bright=2870;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_deep=2871;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_enable=2872;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_strong=2873;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_tint=2874;
        @androidx.annotation.ColorRes public static final int hll_design_color_red_weak=2875;
        @androidx.annotation.ColorRes public static final int hll_design_color_tab_ripple=2876;
        @androidx.annotation.ColorRes public static final int hll_design_color_tab_text_color_default=2877;
        @androidx.annotation.ColorRes public static final int hll_design_color_topic=2878;
        @androidx.annotation.ColorRes public static final int hll_design_color_transparent=2879;
        @androidx.annotation.ColorRes public static final int hll_design_color_vip=2880;
        @androidx.annotation.ColorRes public static final int hll_design_color_white=2881;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow=2882;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_deep=2883;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_strong=2884;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_tint=2885;
        @androidx.annotation.ColorRes public static final int hll_design_color_yellow_weak=2886;
        @androidx.annotation.ColorRes public static final int hll_design_dialog_bg_euser_color=2887;
        @androidx.annotation.ColorRes public static final int hll_design_dialog_window_background_color=2888;
        @androidx.annotation.ColorRes public static final int hll_design_dialog_window_background_transparent_color=2889;
        @androidx.annotation.ColorRes public static final int hll_design_divide_color=2890;
        @androidx.annotation.ColorRes public static final int hll_design_im_border_color_selector=2891;
        @androidx.annotation.ColorRes public static final int hll_design_im_placeholder_bg_color_selector=2892;
        @androidx.annotation.ColorRes public static final int hll_design_image_view_border_dark_color=2893;
        @androidx.annotation.ColorRes public static final int hll_design_image_view_border_light_color=2894;
        @androidx.annotation.ColorRes public static final int hll_design_indicator_selected_color=2895;
        @androidx.annotation.ColorRes public static final int hll_design_indicator_unselected_color=2896;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_default_select_color=2897;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_point_color=2898;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_text_color_euser_selector=2899;
        @androidx.annotation.ColorRes public static final int hll_design_keyboard_text_color_uapp_selector=2900;
        @androidx.annotation.ColorRes public static final int hll_design_light_orange_uapp_color=2901;
        @androidx.annotation.ColorRes public static final int hll_design_line_black_color=2902;
        @androidx.annotation.ColorRes public static final int hll_design_line_color_selector=2903;
        @androidx.annotation.ColorRes public static final int hll_design_line_white_color=2904;
        @androidx.annotation.ColorRes public static final int hll_design_loading_bg_color=2905;
        @androidx.annotation.ColorRes public static final int hll_design_loading_color_selector=2906;
        @androidx.annotation.ColorRes public static final int hll_design_loading_indicator_color=2907;
        @androidx.annotation.ColorRes public static final int hll_design_mask_bottom_end_dark_color=2908;
        @androidx.annotation.ColorRes public static final int hll_design_mask_bottom_end_light_color=2909;
        @androidx.annotation.ColorRes public static final int hll_design_mask_bottom_start_color=2910;
        @androidx.annotation.ColorRes public static final int hll_design_mask_color=2911;
        @androidx.annotation.ColorRes public static final int hll_design_mask_whole_dark_color=2912;
        @androidx.annotation.ColorRes public static final int hll_design_mask_whole_light_color=2913;
        @androidx.annotation.ColorRes public static final int hll_design_number_color_euser_selector=2914;
        @androidx.annotation.ColorRes public static final int hll_design_number_color_selector=2915;
        @androidx.annotation.ColorRes public static final int hll_design_option_color_selector=2916;
        @androidx.annotation.ColorRes public static final int hll_design_option_tips_color_selector=2917;
        @androidx.annotation.ColorRes public static final int hll_design_orange_pressed_uapp_color=2918;
        @androidx.annotation.ColorRes public static final int hll_design_popup_bg_euser_color=2919;
        @androidx.annotation.ColorRes public static final int hll_design_popup_bg_uapp_color=2920;
        @androidx.annotation.ColorRes public static final int hll_design_popup_euser_background_color=2921;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_euser_color=2922;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_shimmer_euser_color=2923;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_shimmer_uapp_color=2924;
        @androidx.annotation.ColorRes public static final int hll_design_skeleton_uapp_color=2925;
        @androidx.annotation.ColorRes public static final int hll_design_switch_selector_thumb_color=2926;
        @androidx.annotation.ColorRes public static final int hll_design_switch_thumb_checked_color=2927;
        @androidx.annotation.ColorRes public static final int hll_design_switch_thumb_unchecked_color=2928;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_checked_euser_color=2929;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_checked_uapp_color=2930;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_uncheck_euser_color=2931;
        @androidx.annotation.ColorRes public static final int hll_design_switch_track_uncheck_uapp_color=2932;
        @androidx.annotation.ColorRes public static final int hll_design_tab_text_color_selector=2933;
        @androidx.annotation.ColorRes public static final int hll_design_tag_gray_color_selector=2934;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_border_outline_black_enable_color_selector=2935;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_border_outline_enable_color_selector=2936;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_text_outline_black_enable_color_selector=2937;
        @androidx.annotation.ColorRes public static final int hll_design_text_button_text_outline_enable_color_selector=2938;
        @androidx.annotation.ColorRes public static final int hll_design_text_color=2939;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_deep=2940;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_t50=2941;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_t60=2942;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_tint=2943;
        @androidx.annotation.ColorRes public static final int hll_design_text_color_weak=2944;
        @androidx.annotation.ColorRes public static final int hll_design_text_deep_color_selector=2945;
        @androidx.annotation.ColorRes public static final int hll_design_text_loading_bg_color=2946;
        @androidx.annotation.ColorRes public static final int hll_design_text_main_color_selector=2947;
        @androidx.annotation.ColorRes public static final int hll_design_text_normal_color_selector=2948;
        @androidx.annotation.ColorRes public static final int hll_design_text_tint_color_selector=2949;
        @androidx.annotation.ColorRes public static final int hll_design_text_weak_color_selector=2950;
        @androidx.annotation.ColorRes public static final int hll_design_title_bg_normal_color_selector=2951;
        @androidx.annotation.ColorRes public static final int hll_design_toast_color=2952;
        @androidx.annotation.ColorRes public static final int hll_design_toast_euser_background_color=2953;
        @androidx.annotation.ColorRes public static final int hll_design_toast_uapp_background_color=2954;
        @androidx.annotation.ColorRes public static final int hll_design_upload_retry_color=2955;
        @androidx.annotation.ColorRes public static final int hll_design_weak_button_press_euser_color=2956;
        /**
         * hll_ff6600 (2957), home_color_FF6600 (2965) and im_8_FF6600 (2972) have similar suffixes
         * but are three distinct values. None of them is an alias of another, so switching between
         * these names in calling code changes the resource referenced.
         */
        @androidx.annotation.ColorRes public static final int hll_ff6600=2957;
        @androidx.annotation.ColorRes public static final int hll_gray1=2958;
        @androidx.annotation.ColorRes public static final int hll_gray2=2959;
        @androidx.annotation.ColorRes public static final int hll_gray3=2960;
        @androidx.annotation.ColorRes public static final int hll_transparent=2961;
        @androidx.annotation.ColorRes public static final int hll_white=2962;
        @androidx.annotation.ColorRes public static final int hll_white_100_percent=2963;
        /**
         * From this entry on, the names no longer share the hll_design prefix. Ordering still
         * follows the full name and the values keep rising by one, so there is no separate
         * numbering per prefix.
         */
        @androidx.annotation.ColorRes public static final int holo_blue=2964;
        @androidx.annotation.ColorRes public static final int home_color_FF6600=2965;
        @androidx.annotation.ColorRes public static final int honeydew=2966;
        @androidx.annotation.ColorRes public static final int hotpink=2967;
        @androidx.annotation.ColorRes public static final int house_activity_back_bg=2968;
        @androidx.annotation.ColorRes public static final int house_diver_line=2969;
        @androidx.annotation.ColorRes public static final int house_pkg_font_dark=2970;
        @androidx.annotation.ColorRes public static final int ic_default_bg_color=2971;
        @androidx.annotation.ColorRes public static final int im_8_FF6600=2972;
        @androidx.annotation.ColorRes public static final int im_ai_consult_panel_background_color=2973;
        @androidx.annotation.ColorRes public static final int im_bg_negative_btn=2974;
        @androidx.annotation.ColorRes public static final int im_bg_positive_btn=2975;
        /**
         * The im_color entries and hll_design_color_E0E0E0 (2804) are separate constants.
         * im_color_E0E0E0 is 2977, so the two E0E0E0 names refer to different resources.
         */
        @androidx.annotation.ColorRes public static final int im_color_D7D7D7=2976;
        @androidx.annotation.ColorRes public static final int im_color_E0E0E0=2977;
        @androidx.annotation.ColorRes public static final int im_color_F5F5F5=2978;
        @androidx.annotation.ColorRes public static final int im_color_FAFAFA=2979;
        @androidx.annotation.ColorRes public static final int im_color_cbc6c3=2980;
        @androidx.annotation.ColorRes public static final int im_d9000000_to_ff6600=2981;
        @androidx.annotation.ColorRes public static final int im_negative_text=2982;
        @androidx.annotation.ColorRes public static final int im_positive_text=2983;
        @androidx.annotation.ColorRes public static final int im_preview_icon_bg=2984;
        @androidx.annotation.ColorRes public static final int im_selector_text_color_delete_common_word=2985;
        @androidx.annotation.ColorRes public static final int im_theme_color_blue=2986;
        @androidx.annotation.ColorRes public static final int image_desc_textcolor=2987;
        @androidx.annotation.ColorRes public static final int image_desc_textcolor1=2988;
        /**
         * The numbered indicator entries, 2991 through 2994, are consecutive because their names
         * sort next to each other. Their suffixes are part of the names, not an index that can be
         * computed from the value.
         */
        @androidx.annotation.ColorRes public static final int indexbar_letter_color=2989;
        @androidx.annotation.ColorRes public static final int indianred=2990;
        @androidx.annotation.ColorRes public static final int indicator_1=2991;
        @androidx.annotation.ColorRes public static final int indicator_2=2992;
        @androidx.annotation.ColorRes public static final int indicator_3=2993;
        @androidx.annotation.ColorRes public static final int indicator_4=2994;
        @androidx.annotation.ColorRes public static final int indigo=2995;
        @androidx.annotation.ColorRes public static final int input_layout_background_color=2996;
        @androidx.annotation.ColorRes public static final int input_title_line_color=2997;
        @androidx.annotation.ColorRes public static final int item=2998;
        @androidx.annotation.ColorRes public static final int item_decoration_title_background=2999;
        @androidx.annotation.ColorRes public static final int item_decoration_title_fontcolor=3000;
        @androidx.annotation.ColorRes public static final int item_deliver=3001;
        @androidx.annotation.ColorRes public static final int item_split_color=3002;
        @androidx.annotation.ColorRes public static final int ivory=3003;
        @androidx.annotation.ColorRes public static final int khaki=3004;
        @androidx.annotation.ColorRes public static final int kongzueDarkBkgColor=3005;
        @androidx.annotation.ColorRes public static final int lavender=3006;
        @androidx.annotation.ColorRes public static final int lavenderblush=3007;
        @androidx.annotation.ColorRes public static final int lawngreen=3008;
        @androidx.annotation.ColorRes public static final int ldrawer_color=3009;
        @androidx.annotation.ColorRes public static final int lemonchiffon=3010;
        @androidx.annotation.ColorRes public static final int lib_com_black_70_percent=3011;
        @androidx.annotation.ColorRes public static final int lib_map_mbsp_e_common_addr_search_list_edit_cursor_color=3012;
        @androidx.annotation.ColorRes public static final int lib_map_mbsp_e_common_addr_search_list_empty_text_color=3013;
        @androidx.annotation.ColorRes public static final int libcity_click_gray=3014;
        @androidx.annotation.ColorRes public static final int libcity_light_gray=3015;
        @androidx.annotation.ColorRes public static final int light_bg_grey=3016;
        @androidx.annotation.ColorRes public static final int light_blue_400=3017;
        @androidx.annotation.ColorRes public static final int light_blue_600=3018;
        /**
         * light_gray (3019) and light_grey (3020) are two entries with their own values. One does
         * not stand in for the other.
         */
        @androidx.annotation.ColorRes public static final int light_gray=3019;
        @androidx.annotation.ColorRes public static final int light_grey=3020;
        @androidx.annotation.ColorRes public static final int light_organe=3021;
        @androidx.annotation.ColorRes public static final int light_s_gray=3022;
        @androidx.annotation.ColorRes public static final int lightblack_87_percent=3023;
        @androidx.annotation.ColorRes public static final int lightblue=3024;
        @androidx.annotation.ColorRes public static final int lightcoral=3025;
        @androidx.annotation.ColorRes public static final int lightcyan=3026;
        @androidx.annotation.ColorRes public static final int lightgoldenrodyellow=3027;
        /**
         * lightgray (3028) and lightgrey (3030) are separate entries, with lightgreen (3029)
         * between them because of name order. Code comparing an id against one of them will not
         * match the other.
         */
        @androidx.annotation.ColorRes public static final int lightgray=3028;
        @androidx.annotation.ColorRes public static final int lightgreen=3029;
        @androidx.annotation.ColorRes public static final int lightgrey=3030;
        @androidx.annotation.ColorRes public static final int lightpink=3031;
        @androidx.annotation.ColorRes public static final int lightsalmon=3032;
        @androidx.annotation.ColorRes public static final int lightseagreen=3033;
        @androidx.annotation.ColorRes public static final int lightskyblue=3034;
        /**
         * lightslategray (3035) and lightslategrey (3036) are likewise separate entries with
         * distinct values.
         */
        @androidx.annotation.ColorRes public static final int lightslategray=3035;
        @androidx.annotation.ColorRes public static final int lightslategrey=3036;
        @androidx.annotation.ColorRes public static final int lightsteelblue=3037;
        @androidx.annotation.ColorRes public static final int lightyellow=3038;
        @androidx.annotation.ColorRes public static final int lime=3039;
        @androidx.annotation.ColorRes public static final int limegreen=3040;
        @androidx.annotation.ColorRes public static final int line=3041;
        @androidx.annotation.ColorRes public static final int line_btn=3042;
        @androidx.annotation.ColorRes public static final int line_grey=3043;
        @androidx.annotation.ColorRes public static final int linen=3044;
        @androidx.annotation.ColorRes public static final int list_bottom_text_bg=3045;
        @androidx.annotation.ColorRes public static final int list_divider_color=3046;
        @androidx.annotation.ColorRes public static final int list_normal=3047;
        @androidx.annotation.ColorRes public static final int list_pressed=3048;
        @androidx.annotation.ColorRes public static final int list_selected=3049;
        @androidx.annotation.ColorRes public static final int listitem_subtitle_text=3050;
        @androidx.annotation.ColorRes public static final int listitem_title_text=3051;
        /**
         * The liveness entries form a contiguous run, 3052 through 3076, only because their names
         * share a prefix and sort together. Code must not treat the range as fixed, since an entry
         * added with a name in that range would shift every value after it.
         */
        @androidx.annotation.ColorRes public static final int livenessDetectButtonHighlightBGColor=3052;
        @androidx.annotation.ColorRes public static final int livenessDetectButtonNormalBGColor=3053;
        @androidx.annotation.ColorRes public static final int livenessDetectButtonSelectedBGColor=3054;
        @androidx.annotation.ColorRes public static final int livenessDetectButtonTextColor=3055;
        @androidx.annotation.ColorRes public static final int livenessExit2HeadlineTextColor=3056;
        @androidx.annotation.ColorRes public static final int livenessExit2LeftButtonBorderColor=3057;
        @androidx.annotation.ColorRes public static final int livenessExit2LeftButtonColor=3058;
        @androidx.annotation.ColorRes public static final int livenessExit2LeftTextColor=3059;
        @androidx.annotation.ColorRes public static final int livenessExit2MainTextColor=3060;
        @androidx.annotation.ColorRes public static final int livenessExit2RightButtonColor=3061;
        @androidx.annotation.ColorRes public static final int livenessExit2RightTextColor=3062;
        @androidx.annotation.ColorRes public static final int livenessExitLeftPromptColor=3063;
        @androidx.annotation.ColorRes public static final int livenessExitRightPromptColor=3064;
        @androidx.annotation.ColorRes public static final int livenessExitTitlePromptColor=3065;
        @androidx.annotation.ColorRes public static final int livenessGuideReadColor=3066;
        @androidx.annotation.ColorRes public static final int livenessGuideRemindTextColor=3067;
        @androidx.annotation.ColorRes public static final int livenessHomeBackgroundColor=3068;
        @androidx.annotation.ColorRes public static final int livenessHomeProcessBarColor=3069;
        @androidx.annotation.ColorRes public static final int livenessHomePromptColor=3070;
        @androidx.annotation.ColorRes public static final int livenessHomeRingColor=3071;
        @androidx.annotation.ColorRes public static final int livenessHomeUpperInfoTextFontColor=3072;
        @androidx.annotation.ColorRes public static final int livenessHomeValidationFailProcessBarColor=3073;
        @androidx.annotation.ColorRes public static final int livenessRetryLeftPromptColor=3074;
        @androidx.annotation.ColorRes public static final int livenessRetryRightPromptColor=3075;
        @androidx.annotation.ColorRes public static final int livenessRetryTitlePromptColor=3076;
        @androidx.annotation.ColorRes public static final int load_bg=3077;
        @androidx.annotation.ColorRes public static final int magenta=3078;
        @androidx.annotation.ColorRes public static final int mailbg=3079;
        @androidx.annotation.ColorRes public static final int main_background_color=3080;
        @androidx.annotation.ColorRes public static final int main_bottom_bg=3081;
        @androidx.annotation.ColorRes public static final int main_top_bg=3082;
        /**
         * This is the last and highest value in the block, 3083. The first entry is 2781, so 3083
         * − 2781 + 1 = 303 constants. A range check over this block would need both ends updated
         * whenever an entry is added or removed.
         */
        @androidx.annotation.ColorRes public static final int map_btn_text_orange_state_change=3083;
    }
}
