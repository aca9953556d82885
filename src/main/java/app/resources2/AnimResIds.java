/*
 * Maps animation resource names to their int ids, so callers can pass a name wherever an anim
 * resource id is expected. Most fields are literal compile-time constants in the 0x7f01 block, and
 * the compiler copies each value into every class that uses it, so changing one means recompiling
 * those callers. Six fields have no initializer and are filled in by the static block: four from
 * R.anim and two from literals. Callers read those six at run time. There are no methods and no
 * field is computed from another.
 */
package app.resources2;

import com.wellaria.zenverex.eclient.R;

/**
 * Fields aapt generated from resources of anim
 */
public final class AnimResIds {


    /**
     * A literal id is a constant expression, so it can serve as a switch case label or an
     * annotation value. Reading it does not even load this class, because the value is already
     * copied into the caller.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int actionsheet_dialog_in = 0x7f01000c;

    public static final int actionsheet_dialog_out = 0x7f01000d;

    public static final int alpha_translate_in = 0x7f01000e;

    public static final int alpha_translate_out = 0x7f01000f;

    /**
     * The ids are not contiguous: alpha_translate_out is 0x7f01000f and this one is 0x7f010014.
     * Code must never derive one id by adding an offset to another.
     */
    public static final int bottom_menu_enter = 0x7f010014;

    public static final int bottom_menu_exit = 0x7f010015;

    /**
     * The static block copies R.anim.bottom_silent into this field. Its value is whatever R holds
     * in the build, so it need not fall between its neighbours 0x7f010015 and 0x7f010017.
     */
    public static final int bottom_silent;

    public static final int bottomview_anim_enter = 0x7f010017;

    public static final int bottomview_anim_exit = 0x7f010018;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010019;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001a;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001b;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001c;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001d;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001e;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001f;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010020;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010021;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010022;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010023;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010024;

    public static final int bubbleview_pop_hide_center = 0x7f010025;

    public static final int bubbleview_pop_hide_down = 0x7f010026;

    public static final int bubbleview_pop_hide_left = 0x7f010027;

    public static final int bubbleview_pop_hide_right = 0x7f010028;

    public static final int bubbleview_pop_hide_up = 0x7f010029;

    public static final int bubbleview_pop_show_center = 0x7f01002a;

    public static final int bubbleview_pop_show_down = 0x7f01002b;

    public static final int bubbleview_pop_show_left = 0x7f01002c;

    public static final int bubbleview_pop_show_right = 0x7f01002d;

    public static final int bubbleview_pop_show_up = 0x7f01002e;

    public static final int bulletin_item_enter = 0x7f01002f;

    public static final int bulletin_item_leave = 0x7f010030;

    public static final int catalyst_fade_in = 0x7f010031;

    public static final int catalyst_fade_out = 0x7f010032;

    public static final int catalyst_push_up_in = 0x7f010033;

    public static final int catalyst_push_up_out = 0x7f010034;

    public static final int catalyst_slide_down = 0x7f010035;

    public static final int catalyst_slide_up = 0x7f010036;

    public static final int design_bottom_sheet_slide_in = 0x7f010037;

    public static final int design_bottom_sheet_slide_out = 0x7f010038;

    public static final int design_snackbar_in = 0x7f010039;

    public static final int design_snackbar_out = 0x7f01003a;

    public static final int distribution_bottom_in = 0x7f01003b;

    public static final int distribution_bottom_out = 0x7f01003c;

    /**
     * This field and distribution_fade_out get the literals 0x7f01003d and 0x7f01003e in the
     * static block. Together they continue the run from distribution_bottom_out (0x7f01003c) to
     * driver_personal_bottomview_anim_exit (0x7f01003f).
     */
    public static final int distribution_fade_in;

    public static final int distribution_fade_out;

    public static final int driver_personal_bottomview_anim_exit = 0x7f01003f;

    public static final int enter_ios_anim = 0x7f010040;

    public static final int exit_ios_anim = 0x7f010041;

    public static final int fade_in = 0x7f010042;

    public static final int fade_out = 0x7f010043;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010044;

    public static final int guide_animation_01 = 0x7f010045;

    public static final int guide_animation_02_left_to_right = 0x7f010046;

    public static final int guide_animation_02_on_to_under = 0x7f010047;

    public static final int guide_animation_03_left_to_right = 0x7f010048;

    public static final int guide_animation_03_right_to_left = 0x7f010049;

    public static final int hll_design_enter_anim = 0x7f01004a;

    public static final int hll_design_loading_anim = 0x7f01004b;

    public static final int hll_design_pop_exit_anim = 0x7f01004c;

    public static final int hold_ani = 0x7f01004d;

    public static final int im_in_bottom = 0x7f01004e;

    public static final int im_out_bottom = 0x7f01004f;

    public static final int im_popwindow_exit = 0x7f010050;

    public static final int im_popwindow_in = 0x7f010051;

    public static final int im_translate_dialog_in = 0x7f010052;

    public static final int im_translate_dialog_out = 0x7f010053;

    public static final int im_translate_up_in_duration_250 = 0x7f010054;

    public static final int im_translate_up_out_duration_250 = 0x7f010055;

    public static final int im_zoom_anim_enter = 0x7f010056;

    public static final int im_zoom_anim_exit = 0x7f010057;

    /**
     * Another gap: im_zoom_anim_exit is 0x7f010057 and this field is 0x7f010059, so 0x7f010058 has
     * no name here.
     */
    public static final int mg_liveness_leftout = 0x7f010059;

    public static final int mg_liveness_progress_circle_shape = 0x7f01005a;

    public static final int mg_liveness_rightin = 0x7f01005b;

    public static final int mg_slide_in_left = 0x7f01005c;

    public static final int mg_slide_in_right = 0x7f01005d;

    public static final int mg_slide_out_left = 0x7f01005e;

    public static final int mg_slide_out_right = 0x7f01005f;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f010060;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010061;

    public static final int mtrl_card_lowers_interpolator = 0x7f010062;

    public static final int my_progress_indeterminate_load = 0x7f010063;

    public static final int on_activity_close_enter = 0x7f010064;

    public static final int on_activity_close_exit = 0x7f010065;

    public static final int on_activity_open_enter = 0x7f010066;

    public static final int on_activity_open_exit = 0x7f010067;

    /**
     * The literal sequence jumps from on_activity_open_exit at 0x7f010067 to 0x7f01006c. Ids in
     * between are not reachable through this class.
     */
    public static final int pay_push_bottom_out = 0x7f01006c;

    public static final int pickerview_dialog_scale_in = 0x7f01006d;

    public static final int pickerview_dialog_scale_out = 0x7f01006e;

    public static final int pickerview_slide_in_bottom = 0x7f01006f;

    public static final int pickerview_slide_out_bottom = 0x7f010070;

    public static final int picture_anim_album_dismiss = 0x7f010071;

    public static final int picture_anim_album_show = 0x7f010072;

    public static final int picture_anim_anticipate_interpolator = 0x7f010073;

    public static final int picture_anim_down_out = 0x7f010074;

    public static final int picture_anim_enter = 0x7f010075;

    public static final int picture_anim_exit = 0x7f010076;

    public static final int picture_anim_fade_in = 0x7f010077;

    public static final int picture_anim_fade_out = 0x7f010078;

    public static final int picture_anim_modal_in = 0x7f010079;

    public static final int picture_anim_modal_out = 0x7f01007a;

    public static final int picture_anim_overshoot_interpolator = 0x7f01007b;

    public static final int picture_anim_up_in = 0x7f01007c;

    public static final int pop_enter_anim = 0x7f01007d;

    public static final int pop_exit_anim = 0x7f01007e;

    public static final int popup_enter = 0x7f01007f;

    public static final int popup_exit = 0x7f010080;

    public static final int progress_circle_shape = 0x7f010081;

    /**
     * This field skips 0x7f010082; progress_circle_shape just above is 0x7f010081.
     */
    public static final int progressbar_ver_image = 0x7f010083;

    public static final int push_bottom_in = 0x7f010084;

    public static final int push_bottom_out = 0x7f010085;

    public static final int push_right_in = 0x7f010086;

    public static final int push_right_out = 0x7f010087;

    public static final int push_up_out = 0x7f010088;

    public static final int rorate_loading = 0x7f010089;

    /**
     * Between rorate_loading (0x7f010089) and sb__top_in (0x7f01008c), the literal run leaves room
     * for two ids. Three fields here (sb__bottom_in, anim_wait_fee_desc_enter and sb__bottom_out)
     * are instead filled from R.anim, so R sets their values, not this sequence.
     */
    public static final int sb__bottom_in;

    /**
     * This field is declared between the two sb__bottom fields and is assigned in the same place
     * in the static block. Like them, it takes its value from R.anim.
     */
    public static final int anim_wait_fee_desc_enter;

    public static final int sb__bottom_out;

    public static final int sb__top_in = 0x7f01008c;

    public static final int sb__top_out = 0x7f01008d;

    public static final int scale_home_ad = 0x7f01008e;

    public static final int slide_bottom_in = 0x7f01008f;

    public static final int slide_bottom_out = 0x7f010090;

    public static final int slide_left_in = 0x7f010091;

    public static final int slide_left_out = 0x7f010092;

    public static final int slide_right_in = 0x7f010093;

    public static final int slide_right_out = 0x7f010094;

    public static final int statue_in = 0x7f010095;

    public static final int statue_out = 0x7f010096;

    /**
     * The ids jump again, from statue_out at 0x7f010096 to 0x7f01009b.
     */
    public static final int top_menu_enter = 0x7f01009b;

    public static final int top_menu_exit = 0x7f01009c;

    public static final int translate_bottom_in_duration_250 = 0x7f01009d;

    public static final int translate_bottom_in_duration_500 = 0x7f01009e;

    public static final int translate_bottom_out_duration_250 = 0x7f01009f;

    public static final int translate_bottom_out_duration_500 = 0x7f0100a0;

    public static final int translate_in = 0x7f0100a1;

    public static final int translate_out = 0x7f0100a2;

    public static final int translate_right_in = 0x7f0100a3;

    public static final int translate_right_out = 0x7f0100a4;

    public static final int translate_up_in_duration_250 = 0x7f0100a5;

    public static final int translate_up_in_duration_500 = 0x7f0100a6;

    public static final int translate_up_out_duration_250 = 0x7f0100a7;

    public static final int translate_up_out_duration_500 = 0x7f0100a8;

    public static final int tx_dialog_enter = 0x7f0100a9;

    public static final int tx_dialog_exit = 0x7f0100aa;

    public static final int ucrop_anim_fade_in = 0x7f0100ab;

    public static final int ucrop_close = 0x7f0100ac;

    public static final int ucrop_item_animation_fall_down = 0x7f0100ad;

    public static final int ucrop_layout_animation_fall_down = 0x7f0100ae;

    public static final int ucrop_loader_circle_path = 0x7f0100af;

    /**
     * This is the highest literal id in the class. A new literal field needs a value that does not
     * repeat any value listed here.
     */
    public static final int ucrop_loader_circle_scale = 0x7f0100b0;

    static {
        // In Java, a final static field assigned in a static initializer is not a constant. Other
        // classes therefore read these at run time instead of inlining them, and they cannot
        // appear as switch case labels or annotation values. Each must be assigned exactly once
        // here, or the class will not compile.
        // aapt keeps type 1 for attributes: the anims that the build holds come from R.
        bottom_silent = R.anim.bottom_silent;
        // These two are literals rather than R reads. If the anim table is regenerated, they keep
        // 0x7f01003d and 0x7f01003e until edited by hand.
        distribution_fade_in = 0x7f01003d;
        distribution_fade_out = 0x7f01003e;
        // A read of sb__bottom_in or any other R-backed field from outside triggers initialization
        // of this class, and only then does this block copy the R.anim values. Reads of literal
        // fields do not run this block at all.
        sb__bottom_in = R.anim.sb__bottom_in;
        anim_wait_fee_desc_enter = R.anim.anim_wait_fee_desc_enter;
        sb__bottom_out = R.anim.sb__bottom_out;
    }
}
