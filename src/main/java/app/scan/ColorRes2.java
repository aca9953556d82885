/*
 * Holds named int constants, mostly in _dark/_light pairs where the light value is always the dark
 * one plus one. Every field is public static final, no two share a value, and the values rise in
 * the alphabetical order of the field names. Most are compile-time constants, so the compiler
 * copies their values into any class that uses them, and changing one means recompiling those
 * classes. The four scan_ fields are assigned in the static block instead, so they are read at run
 * time.
 */
package app.scan;

/**
 * The class is final, so it cannot be subclassed. The implicit public constructor still allows
 * instances, though every member is static.
 */
public final class ColorRes2 {
    /**
     * Because constant variables are resolved at compile time, reading any initialized field here
     * from another class does not trigger ColorRes2's initialization.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    public static final int abc_hint_foreground_material_dark = 2131099665;
    public static final int abc_hint_foreground_material_light = 2131099666;
    public static final int abc_primary_text_disable_only_material_dark = 2131099667;
    public static final int abc_primary_text_disable_only_material_light = 2131099668;
    public static final int abc_primary_text_material_dark = 2131099669;
    public static final int abc_primary_text_material_light = 2131099670;
    /**
     * The four abc_search_url_text entries take consecutive values: the plain name first, then its
     * _normal, _pressed and _selected variants.
     */
    public static final int abc_search_url_text = 2131099671;
    public static final int abc_search_url_text_normal = 2131099672;
    public static final int abc_search_url_text_pressed = 2131099673;
    public static final int abc_search_url_text_selected = 2131099674;
    public static final int abc_secondary_text_material_dark = 2131099675;
    public static final int abc_secondary_text_material_light = 2131099676;
    /**
     * The six abc_tint_ values run consecutively from 2131099677 to 2131099682, in name order.
     */
    public static final int abc_tint_btn_checkable = 2131099677;
    public static final int abc_tint_default = 2131099678;
    public static final int abc_tint_edittext = 2131099679;
    public static final int abc_tint_seek_thumb = 2131099680;
    public static final int abc_tint_spinner = 2131099681;
    public static final int abc_tint_switch_track = 2131099682;
    public static final int accent_material_dark = 2131099683;
    public static final int accent_material_light = 2131099684;
    public static final int background_floating_material_dark = 2131099706;
    public static final int background_floating_material_light = 2131099707;
    public static final int background_material_dark = 2131099712;
    public static final int background_material_light = 2131099713;
    public static final int bright_foreground_disabled_material_dark = 2131099780;
    public static final int bright_foreground_disabled_material_light = 2131099781;
    public static final int bright_foreground_inverse_material_dark = 2131099782;
    public static final int bright_foreground_inverse_material_light = 2131099783;
    public static final int bright_foreground_material_dark = 2131099784;
    public static final int bright_foreground_material_light = 2131099785;
    public static final int button_material_dark = 2131099803;
    public static final int button_material_light = 2131099804;
    public static final int dim_foreground_disabled_material_dark = 2131100165;
    public static final int dim_foreground_disabled_material_light = 2131100166;
    public static final int dim_foreground_material_dark = 2131100167;
    public static final int dim_foreground_material_light = 2131100168;
    public static final int error_color_material_dark = 2131100186;
    public static final int error_color_material_light = 2131100187;
    public static final int foreground_material_dark = 2131100193;
    public static final int foreground_material_light = 2131100194;
    public static final int highlighted_text_material_dark = 2131100227;
    public static final int highlighted_text_material_light = 2131100228;
    public static final int material_blue_grey_800 = 2131100622;
    public static final int material_blue_grey_900 = 2131100623;
    public static final int material_blue_grey_950 = 2131100624;
    public static final int material_deep_teal_200 = 2131100626;
    public static final int material_deep_teal_500 = 2131100627;
    /**
     * The grey series sorts its names as text, not as numbers. material_grey_50 comes after 300
     * and before 600, and its value, 2131100630, sits between theirs, 2131100629 and 2131100631.
     */
    public static final int material_grey_100 = 2131100628;
    public static final int material_grey_300 = 2131100629;
    public static final int material_grey_50 = 2131100630;
    public static final int material_grey_600 = 2131100631;
    public static final int material_grey_800 = 2131100632;
    public static final int material_grey_850 = 2131100633;
    public static final int material_grey_900 = 2131100634;
    public static final int notification_action_color_filter = 2131100785;
    public static final int notification_icon_bg_color = 2131100786;
    public static final int primary_dark_material_dark = 2131100938;
    public static final int primary_dark_material_light = 2131100939;
    public static final int primary_material_dark = 2131100940;
    public static final int primary_material_light = 2131100941;
    public static final int primary_text_default_material_dark = 2131100944;
    public static final int primary_text_default_material_light = 2131100945;
    public static final int primary_text_disabled_material_dark = 2131100946;
    public static final int primary_text_disabled_material_light = 2131100947;
    public static final int ripple_material_dark = 2131100972;
    public static final int ripple_material_light = 2131100973;
    /**
     * These four are blank finals, so each must be assigned exactly once in the static block or
     * compilation fails. Since they are not constant variables, they cannot serve as switch case
     * labels, and the first read of one triggers ColorRes2's static initialization.
     */
    public static final int scan_frame_green_color;
    public static final int scan_line_color;
    public static final int scan_view_bg;
    public static final int scan_view_tip_color;
    public static final int secondary_text_default_material_dark = 2131100994;
    public static final int secondary_text_default_material_light = 2131100995;
    public static final int secondary_text_disabled_material_dark = 2131100996;
    public static final int secondary_text_disabled_material_light = 2131100997;
    public static final int switch_thumb_disabled_material_dark = 2131101026;
    public static final int switch_thumb_disabled_material_light = 2131101027;
    public static final int switch_thumb_material_dark = 2131101028;
    public static final int switch_thumb_material_light = 2131101029;
    public static final int switch_thumb_normal_material_dark = 2131101030;
    public static final int switch_thumb_normal_material_light = 2131101031;
    public static final int tooltip_background_dark = 2131101075;
    public static final int tooltip_background_light = 2131101076;

    static {
        // The four values are consecutive and fall between ripple_material_light and
        // secondary_text_default_material_dark, which keeps the file's rising order.
        scan_frame_green_color = 2131100988;
        scan_line_color = 2131100989;
        scan_view_bg = 2131100990;
        scan_view_tip_color = 2131100991;
    }
}
