/*
 * Holds colour resource ids of the design widgets as int literals rather than R references. Each
 * field is therefore a compile-time constant, which javac copies into every class that reads it.
 */
package app.keyboard.res;

/**
 * Colour ids of the design widgets; the numbers are those of the other colour tables.
 */
public final class ColorRes2 {
    /**
     * Because the numbers are fixed here and not read from R, each one names the intended colour
     * only while the packaged resources give that colour this id; nothing checks this at build
     * time.
     */
    public static final int hll_design_badge_bg_disable_color = 2131100241;
    public static final int hll_design_badge_bg_enable_color = 2131100242;
    public static final int hll_design_badge_border_color = 2131100243;
    public static final int hll_design_badge_text_color = 2131100244;
    /**
     * Throughout the table, the numbers rise in step with the alphabetical order of the names, so
     * a mistyped number shows up as a break in the rising sequence.
     */
    public static final int hll_design_color_0F1229 = 2131100314;
    public static final int hll_design_color_base_000000_a25 = 2131100331;
    public static final int hll_design_color_base_000000_a85 = 2131100335;
    public static final int hll_design_color_black = 2131100351;
    public static final int hll_design_color_blue = 2131100352;
    public static final int hll_design_color_brand = 2131100357;
    public static final int hll_design_color_brown = 2131100358;
    public static final int hll_design_color_golden = 2131100365;
    public static final int hll_design_color_green = 2131100366;
    public static final int hll_design_color_orange = 2131100379;
    public static final int hll_design_color_purple = 2131100384;
    public static final int hll_design_color_red = 2131100385;
    public static final int hll_design_color_red_bright = 2131100386;
    public static final int hll_design_color_topic = 2131100394;
    public static final int hll_design_color_vip = 2131100396;
    public static final int hll_design_color_white = 2131100397;
    public static final int hll_design_im_placeholder_bg_color_selector = 2131100408;
    public static final int hll_design_indicator_selected_color = 2131100411;
    public static final int hll_design_indicator_unselected_color = 2131100412;
    public static final int hll_design_line_color_selector = 2131100419;
    public static final int hll_design_loading_color_selector = 2131100422;
    public static final int hll_design_loading_indicator_color = 2131100423;
    /**
     * The euser selector sorts before the plain number selector, so its id is one lower.
     */
    public static final int hll_design_number_color_euser_selector = 2131100430;
    public static final int hll_design_number_color_selector = 2131100431;
    public static final int hll_design_tag_gray_color_selector = 2131100450;
    public static final int hll_design_text_color = 2131100455;
    public static final int hll_design_text_color_deep = 2131100456;
    public static final int hll_design_text_color_t50 = 2131100457;
    public static final int hll_design_text_color_tint = 2131100459;
    public static final int hll_design_text_color_weak = 2131100460;
    public static final int hll_design_text_deep_color_selector = 2131100461;
    public static final int hll_design_text_main_color_selector = 2131100463;
    public static final int hll_design_text_normal_color_selector = 2131100464;
    public static final int hll_design_text_tint_color_selector = 2131100465;
    public static final int hll_design_text_weak_color_selector = 2131100466;
}
