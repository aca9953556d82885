/*
 * Supplies a flat table of public int constants, each set once from a literal, which the class
 * name and its existing comment describe as color resource IDs for other code to read by name.
 * Nothing is computed and nothing changes, so there is no shared mutable state and no order in
 * which anything must be called. Each field is a compile-time constant, so javac copies the number
 * into every class that uses it, and a changed value here reaches those classes only when they are
 * recompiled. Values increase in declaration order and no two fields share one, but there are gaps
 * between them, so treat each ID as a fixed key and never derive one from another.
 */
package app.resources4;

/** @noinspection unused*/ // Resource ID holder

public final class ColorResourceIds {
  /**
   * Holds the lowest value in the class, 2131099648; every later field is larger, up to 2131101144
   * on the last line, a span of 1496. Java names are case-sensitive, so this field and blue
   * further down are separate constants 123 apart (2131099771 − 2131099648). Picking the wrong
   * capitalization compiles without complaint and yields a different ID.
   */
  public static final int Blue = 2131099648;

  /**
   * Differs from color_73000000 lower in the class only by the case of its prefix, yet the values
   * are 2131099649 and 2131099884, which are 235 apart. A rename that only changes letter case
   * therefore changes which ID every caller receives.
   */
  public static final int COLOR_73000000 = 2131099649;

  /**
   * Three fields spell these characters in different case, each with its own number: this one at
   * 2131099650, color_A6000000 at 2131099906 and color_a6000000 at 2131099966. Going from the
   * first to the second is a step of 256, and from the second to the third a step of 60.
   */
  public static final int COLOR_A6000000 = 2131099650;

  /**
   * Counterpart of color_D9000000 in case only: 2131099651 here against 2131099918 there, a
   * difference of 267. The name gives no hint that the two are unrelated numbers.
   */
  public static final int COLOR_D9000000 = 2131099651;

  /**
   * This field and the next two take the consecutive values 2131099652, 2131099653 and 2131099654.
   * No code here computes one from another, so a change to the table that breaks the run affects
   * only code that reads them by name, which is how they should be used.
   */
  public static final int COLOR_FFB07B = 2131099652;

  public static final int COLOR_FFC9A6 = 2131099653;

  public static final int COLOR_FFD4A3 = 2131099654;

  /**
   * Kept apart from green further down: 2131099655 here, 2131100222 there, a gap of 567. Only the
   * exact spelling selects one of them.
   */
  public static final int Green = 2131099655;

  /**
   * Orange at 2131099656 and orange at 2131100792 are 1136 apart. Because the values are constant
   * expressions, either can appear as a case label in a switch, and their distinct values keep
   * such a switch free of duplicate labels.
   */
  public static final int Orange = 2131099656;

  /**
   * Yellow is 2131099657 and yellow, near the end, is 2131101143, which is 3486 higher. It closes
   * the run of fields whose names start with a capital letter; the capitalized names are declared
   * first, and the lower-case ones follow from the next line.
   */
  public static final int Yellow = 2131099657;

  /**
   * From here through 2131099682 the values run without a break: 25 fields, 24 steps of one. That
   * run comes only from how the table is laid out. Adding an offset to this value to reach a later
   * field would silently point elsewhere as soon as a field is inserted or removed.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099658;

  public static final int abc_background_cache_hint_selector_material_light = 2131099659;

  public static final int abc_btn_colored_borderless_text_material = 2131099660;

  public static final int abc_btn_colored_text_material = 2131099661;

  public static final int abc_color_highlight_material = 2131099662;

  public static final int abc_decor_view_status_guard = 2131099663;

  public static final int abc_decor_view_status_guard_light = 2131099664;

  public static final int abc_hint_foreground_material_dark = 2131099665;

  public static final int abc_hint_foreground_material_light = 2131099666;

  /**
   * In each dark and light pair in this block the two values differ by exactly one, 2131099667 and
   * 2131099668 here. To choose between a pair, name the field you want; adding one to the dark
   * value works only while the pair stays next to each other.
   */
  public static final int abc_primary_text_disable_only_material_dark = 2131099667;

  public static final int abc_primary_text_disable_only_material_light = 2131099668;

  public static final int abc_primary_text_material_dark = 2131099669;

  public static final int abc_primary_text_material_light = 2131099670;

  public static final int abc_search_url_text = 2131099671;

  public static final int abc_search_url_text_normal = 2131099672;

  public static final int abc_search_url_text_pressed = 2131099673;

  public static final int abc_search_url_text_selected = 2131099674;

  public static final int abc_secondary_text_material_dark = 2131099675;

  public static final int abc_secondary_text_material_light = 2131099676;

  /**
   * Six tint fields follow one another from 2131099677 to 2131099682. Like every field here they
   * are public, static and final, so no caller can reassign them, and reading one needs no
   * instance of the class.
   */
  public static final int abc_tint_btn_checkable = 2131099677;

  public static final int abc_tint_default = 2131099678;

  public static final int abc_tint_edittext = 2131099679;

  public static final int abc_tint_seek_thumb = 2131099680;

  public static final int abc_tint_spinner = 2131099681;

  public static final int abc_tint_switch_track = 2131099682;

  /**
   * Same pattern as the pairs above: 2131099683 and 2131099684, each reached only through its own
   * name.
   */
  public static final int accent_material_dark = 2131099683;

  public static final int accent_material_light = 2131099684;

  public static final int action_failed_bg_color = 2131099685;

  public static final int actionbar_color = 2131099686;

  public static final int actionbar_dark_background = 2131099687;

  public static final int actionbar_textcolor = 2131099688;

  public static final int actionbar_title_color = 2131099689;

  public static final int actiontab_dark_background = 2131099690;

  public static final int activity_title_color = 2131099691;

  public static final int add_money = 2131099692;

  public static final int address_black = 2131099693;

  public static final int agree_toast_bg_color = 2131099694;

  public static final int aliceblue = 2131099695;

  public static final int androidx_core_ripple_material_light = 2131099696;

  public static final int androidx_core_secondary_text_default_material_light = 2131099697;

  public static final int antiquewhite = 2131099698;

  public static final int app_background = 2131099699;

  public static final int app_background_card = 2131099700;

  public static final int app_background_web = 2131099701;

  public static final int aqua = 2131099702;

  public static final int aquamarine = 2131099703;

  public static final int ascent_color = 2131099704;

  public static final int azure = 2131099705;

  public static final int background_floating_material_dark = 2131099706;

  public static final int background_floating_material_light = 2131099707;

  /**
   * The four numbered fields starting here give background_grayN = 2131099707 + N, for example N =
   * 3 gives 2131099710. That equation holds only for N from 1 to 4 and only while nothing is
   * inserted into the run, so it is a worked check, not a rule to code against.
   */
  public static final int background_gray1 = 2131099708;

  public static final int background_gray2 = 2131099709;

  public static final int background_gray3 = 2131099710;

  public static final int background_gray4 = 2131099711;

  public static final int background_material_dark = 2131099712;

  public static final int background_material_light = 2131099713;

  public static final int background_recyclerview = 2131099714;

  public static final int background_tab_pressed = 2131099715;

  public static final int background_tab_selected = 2131099716;

  public static final int background_tab_unselected = 2131099717;

  public static final int banner_bg = 2131099718;

  /**
   * These four values, 2131099719 to 2131099722, follow the names in text order (end before start,
   * default before pressed), not a start-then-end order. Code that expects a start value to be
   * lower than its end value will find the reverse here.
   */
  public static final int base_end_color_default = 2131099719;

  public static final int base_end_color_pressed = 2131099720;

  public static final int base_start_color_default = 2131099721;

  public static final int base_start_color_pressed = 2131099722;

  public static final int beige = 2131099723;

  public static final int bg = 2131099724;

  public static final int bg_main_textcolor = 2131099725;

  public static final int bisque = 2131099726;

  /**
   * Holds 2131099727. Other fields with black in their names hold unrelated numbers, for instance
   * hll_black at 2131100237, picture_color_black at 2131100899 and text_color_black at 2131101045,
   * so a similar name is no sign of a shared ID.
   */
  public static final int black = 2131099727;

  /**
   * Numeric suffixes do not set the order: black15 is 2131099728, black30 2131099729, black40
   * 2131099730 and black5 2131099731. The fields are ordered by comparing characters, so "5" sorts
   * after "40". Don't assume that a smaller number in a name means a smaller ID.
   */
  public static final int black15 = 2131099728;

  public static final int black30 = 2131099729;

  public static final int black40 = 2131099730;

  public static final int black5 = 2131099731;

  public static final int black60 = 2131099732;

  public static final int black70 = 2131099733;

  public static final int black80 = 2131099734;

  public static final int black85 = 2131099735;

  /**
   * The four alpha-named black fields take 2131099736 to 2131099739 and are separate from the
   * black_NN_percent fields, even where the number matches. blackAlpha30 is 2131099738 while
   * black30 is 2131099729.
   */
  public static final int blackAlpha10 = 2131099736;

  public static final int blackAlpha25 = 2131099737;

  public static final int blackAlpha30 = 2131099738;

  public static final int blackAlpha65 = 2131099739;

  /**
   * The value skips from 2131099739 on the previous field to 2131099741 here. This is one of
   * several places where the numbers are not consecutive, so a range test between two neighboring
   * fields cannot be relied on to cover every value in between.
   */
  public static final int black_0_percent = 2131099741;

  public static final int black_10_percent = 2131099742;

  public static final int black_11_percent = 2131099743;

  public static final int black_12_percent = 2131099744;

  public static final int black_15_percent = 2131099745;

  public static final int black_16_percent = 2131099746;

  public static final int black_20_percent = 2131099747;

  public static final int black_25_percent = 2131099748;

  public static final int black_38_percent = 2131099749;

  public static final int black_40_percent = 2131099750;

  /**
   * Another jump of two, from 2131099750 to 2131099752. Nothing in the table guarantees that
   * neighboring fields are one apart.
   */
  public static final int black_45_percent = 2131099752;

  public static final int black_46_percent = 2131099753;

  public static final int black_50_percent = 2131099754;

  public static final int black_54_percent = 2131099755;

  public static final int black_55_percent = 2131099756;

  /**
   * Three fields carry 65 in a black-named field with different values: blackAlpha65 at
   * 2131099739, this one at 2131099757 and black_65_percent at 2131099758. The last two are
   * adjacent but are still different IDs.
   */
  public static final int black_65_color = 2131099757;

  public static final int black_65_percent = 2131099758;

  public static final int black_70_percent = 2131099759;

  public static final int black_85_percent = 2131099760;

  public static final int black_87_percent = 2131099761;

  /**
   * Four names end in the same six characters and hold four values: this one at 2131099762,
   * color_8990A3 at 2131099895, color_8990a3 at 2131099896 and map_sdk_color_8990A3 at 2131100611.
   * A search by suffix will find all four, so pick by the full name.
   */
  public static final int black_8990A3 = 2131099762;

  public static final int black_90_percent = 2131099763;

  public static final int black_95_percent = 2131099764;

  /**
   * Sits at 2131099765, one above black_95_percent at 2131099764, because "9_" sorts after "95"
   * when characters are compared one by one. It is the same text-order effect as black5 earlier.
   */
  public static final int black_9_percent = 2131099765;

  public static final int black_detail_button_shape = 2131099766;

  public static final int black_detail_button_text = 2131099767;

  public static final int black_font_color = 2131099768;

  public static final int black_item_text = 2131099769;

  public static final int blanchedalmond = 2131099770;

  /**
   * The lower-case blue at 2131099771 is separate from Blue at the top of the class and from
   * font_blue at 2131100192 and holo_blue at 2131100480. Each name maps to exactly one number.
   */
  public static final int blue = 2131099771;

  public static final int blue_12_percent = 2131099772;

  /**
   * Jumps by four from 2131099772 to 2131099776, the widest gap so far. Code that walks IDs by
   * adding one would land on values that no field here declares.
   */
  public static final int blue_EBF1FF = 2131099776;

  public static final int blue_light = 2131099777;

  /**
   * The same trailing characters appear in blue_normal_3377FF at 2131099778, color_3377FF at
   * 2131099862, color_3377ff at 2131099863 and hll_3377ff at 2131100230. These are four separate
   * IDs, and swapping one for another changes the result even though the names look
   * interchangeable.
   */
  public static final int blue_normal_3377FF = 2131099778;

  public static final int blueviolet = 2131099779;

  /**
   * Six fields follow one another, 2131099780 to 2131099785, in dark and light pairs, with each
   * dark value directly below its light partner.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099780;

  public static final int bright_foreground_disabled_material_light = 2131099781;

  public static final int bright_foreground_inverse_material_dark = 2131099782;

  public static final int bright_foreground_inverse_material_light = 2131099783;

  public static final int bright_foreground_material_dark = 2131099784;

  public static final int bright_foreground_material_light = 2131099785;

  public static final int brown = 2131099786;

  public static final int btn_blue_standard_color = 2131099787;

  public static final int btn_confirm_blue = 2131099788;

  public static final int btn_disable = 2131099789;

  public static final int btn_negative = 2131099790;

  /**
   * The four button fields from 2131099790 to 2131099793 line up with the four text_ fields near
   * the end, 2131101058 to 2131101061, at a fixed offset of 1268 (2131101058 − 2131099790). The
   * offset comes from the layout of the table, not from any rule, so don't compute one group from
   * the other.
   */
  public static final int btn_negative_hover = 2131099791;

  public static final int btn_positive = 2131099792;

  public static final int btn_positive_hover = 2131099793;

  public static final int btn_press = 2131099794;

  /**
   * The six radio fields run from 2131099795 to 2131099800, with the three "off" states first.
   * Each "off" field is three below its "on" partner, for example 2131099796 and 2131099799 for
   * the pressed pair.
   */
  public static final int btn_radio_off = 2131099795;

  public static final int btn_radio_off_pressed = 2131099796;

  public static final int btn_radio_off_selected = 2131099797;

  public static final int btn_radio_on = 2131099798;

  public static final int btn_radio_on_pressed = 2131099799;

  public static final int btn_radio_on_selected = 2131099800;

  public static final int burlywood = 2131099801;

  public static final int button_bg = 2131099802;

  public static final int button_material_dark = 2131099803;

  public static final int button_material_light = 2131099804;

  public static final int cadetblue = 2131099805;

  public static final int callphone_statusbar_color = 2131099806;

  public static final int card_divider_light = 2131099807;

  /**
   * card_normal, card_pressed and card_selected (2131099808 to 2131099810) share their suffix
   * order with list_normal, list_pressed and list_selected (2131100567 to 2131100569), 759 higher.
   * The sets still have to be referenced one field at a time.
   */
  public static final int card_normal = 2131099808;

  public static final int card_pressed = 2131099809;

  public static final int card_selected = 2131099810;

  /**
   * Four consecutive values, 2131099811 to 2131099814. Like every field here, they need no runtime
   * setup: the numbers are fixed at compile time and are ready as soon as the class is referenced.
   */
  public static final int cardview_dark_background = 2131099811;

  public static final int cardview_light_background = 2131099812;

  public static final int cardview_shadow_end_color = 2131099813;

  public static final int cardview_shadow_start_color = 2131099814;

  public static final int catalyst_logbox_background = 2131099815;

  public static final int catalyst_redbox_background = 2131099816;

  public static final int chartreuse = 2131099817;

  public static final int chat_background_color = 2131099818;

  public static final int chat_card_system_notice_action_title_color = 2131099819;

  public static final int chat_more_panel_gray = 2131099820;

  public static final int chat_title_line_color = 2131099821;

  public static final int checkbox_themeable_attribute_color = 2131099822;

  public static final int chocolate = 2131099823;

  public static final int click_gray = 2131099824;

  public static final int click_white_to_orange = 2131099825;

  public static final int colorAccent = 2131099826;

  public static final int colorActivityBackground = 2131099827;

  public static final int colorDivider = 2131099828;

  /**
   * Declared before colorPrimary even though its name sorts after it, so the declaration order
   * follows the numbers and not strictly the names. Anyone placing a new field by name cannot
   * assume the values stay in name order.
   */
  public static final int colorZenverex = 2131099829;

  /**
   * colorPrimary at 2131099830 and color_primary at 2131100000 are 170 apart, and colorPrimaryDark
   * against color_primary_dark is also 170 (2131100001 − 2131099831). text_color_primary, at
   * 2131101051, is a third unrelated ID.
   */
  public static final int colorPrimary = 2131099830;

  public static final int colorPrimaryDark = 2131099831;

  public static final int colorPrimaryLight = 2131099832;

  /**
   * colorWhite holds 2131099833. Other white-named fields include white at 2131101126, hll_white
   * at 2131100478, hll_design_color_white at 2131100397 and pay_white at 2131100864, and none of
   * them is interchangeable with this one.
   */
  public static final int colorWhite = 2131099833;

  /**
   * color_000000 at 2131099834 and hll_design_color_base_000000 at 2131100325 have names ending
   * alike but are 491 apart.
   */
  public static final int color_000000 = 2131099834;

  public static final int color_0076FF = 2131099835;

  public static final int color_00A178 = 2131099836;

  public static final int color_00B259 = 2131099837;

  public static final int color_00a762 = 2131099838;

  public static final int color_01A9F4 = 2131099839;

  public static final int color_0A000000 = 2131099840;

  /**
   * color_0F1229 (2131099841) and color_0f1229 (2131099842) are adjacent but distinct. Two more
   * names end the same way: hll_design_color_0F1229 at 2131100314 and map_sdk_color_0F1229 at
   * 2131100608.
   */
  public static final int color_0F1229 = 2131099841;

  public static final int color_0f1229 = 2131099842;

  public static final int color_1549B2 = 2131099843;

  /**
   * color_1A1FAFCC at 2131099844 and color_1FAFCC at 2131099850 share a tail but are six apart. A
   * longer name built on a shorter one is still its own field.
   */
  public static final int color_1A1FAFCC = 2131099844;

  /**
   * This field and the next differ only in the case of the last two letters and take 2131099845
   * and 2131099846. map_sdk_color_1A3377FF, at 2131100609, is a third value with the same ending.
   */
  public static final int color_1A3377FF = 2131099845;

  public static final int color_1A3377ff = 2131099846;

  /**
   * color_1AC0C6D1 holds 2131099847 and map_sdk_color_1AC0C6D1 holds 2131100610. Both selector
   * fields that contain these characters, at 2131100007 and 2131100015, are separate as well.
   */
  public static final int color_1AC0C6D1 = 2131099847;

  public static final int color_1AFF6600 = 2131099848;

  public static final int color_1AFFB219 = 2131099849;

  public static final int color_1FAFCC = 2131099850;

  public static final int color_1f47bd = 2131099851;

  public static final int color_212121 = 2131099852;

  /**
   * color_222836 at 2131099853 and hll_222836 at 2131100229 end in the same characters but hold
   * different numbers.
   */
  public static final int color_222836 = 2131099853;

  public static final int color_2257D4 = 2131099854;

  public static final int color_252b47 = 2131099855;

  public static final int color_26000000 = 2131099856;

  public static final int color_2c2c2c = 2131099857;

  public static final int color_2db286 = 2131099858;

  public static final int color_3046AB = 2131099859;

  public static final int color_3254CF = 2131099860;

  public static final int color_333333 = 2131099861;

  /**
   * The two capitalizations of this name sit side by side at 2131099862 and 2131099863. Since Java
   * treats them as different identifiers, both can be declared in the same class.
   */
  public static final int color_3377FF = 2131099862;

  public static final int color_3377ff = 2131099863;

  public static final int color_386CFF = 2131099864;

  public static final int color_38_f2f3f4 = 2131099865;

  /**
   * color_3C7DDD (2131099866) and color_3c7ddd (2131099867) are one apart, and
   * mb_location_share_color_3C7DDD holds 2131100682. Three fields, three IDs.
   */
  public static final int color_3C7DDD = 2131099866;

  public static final int color_3c7ddd = 2131099867;

  public static final int color_40000000 = 2131099868;

  public static final int color_424456 = 2131099869;

  public static final int color_444444 = 2131099870;

  /**
   * The upper- and lower-case forms take 2131099871 and 2131099872, and hll_design_color_454C66
   * takes 2131100317.
   */
  public static final int color_454C66 = 2131099871;

  public static final int color_454c66 = 2131099872;

  public static final int color_484B5C = 2131099873;

  public static final int color_495387 = 2131099874;

  public static final int color_4A4854 = 2131099875;

  public static final int color_528A32 = 2131099876;

  public static final int color_53A840 = 2131099877;

  public static final int color_545665 = 2131099878;

  public static final int color_58595B = 2131099879;

  public static final int color_65000000 = 2131099880;

  public static final int color_656666 = 2131099881;

  public static final int color_656c85 = 2131099882;

  public static final int color_666666 = 2131099883;

  /**
   * The lower-case partner of COLOR_73000000 near the top. Several names in this class repeat in
   * another case, and every such pair has two different values, so a case-insensitive lookup by
   * name would be ambiguous.
   */
  public static final int color_73000000 = 2131099884;

  /**
   * Four names that differ in one or two characters, color_755049, color_755149, color_757575 and
   * color_775149, take 2131099885 to 2131099888 in character order. A one-character typo in a
   * caller will compile and pick a neighboring ID.
   */
  public static final int color_755049 = 2131099885;

  public static final int color_755149 = 2131099886;

  public static final int color_757575 = 2131099887;

  public static final int color_775149 = 2131099888;

  public static final int color_80000000 = 2131099889;

  public static final int color_80252B47 = 2131099890;

  public static final int color_803377FF = 2131099891;

  public static final int color_808080 = 2131099892;

  public static final int color_8890a3 = 2131099893;

  public static final int color_88C267 = 2131099894;

  /**
   * color_8990A3 (2131099895) and color_8990a3 (2131099896) are adjacent, and color_8890a3, one
   * character different, sits two below at 2131099893.
   */
  public static final int color_8990A3 = 2131099895;

  public static final int color_8990a3 = 2131099896;

  public static final int color_8A000000 = 2131099897;

  public static final int color_8A8A8A = 2131099898;

  public static final int color_8B5F3D = 2131099899;

  public static final int color_979DAE = 2131099900;

  public static final int color_999999 = 2131099901;

  /**
   * color_999999 is 2131099901 and color_99999999 is 2131099902. The longer name simply follows
   * the shorter one in text order.
   */
  public static final int color_99999999 = 2131099902;

  public static final int color_9E7336 = 2131099903;

  public static final int color_9e9e9e = 2131099904;

  /**
   * Upper-case color_A0A0A0 at 2131099905 and lower-case color_a0a0a0 at 2131099965 are 60 apart,
   * the same gap as between the two A6 spellings.
   */
  public static final int color_A0A0A0 = 2131099905;

  public static final int color_A6000000 = 2131099906;

  public static final int color_ACACAC = 2131099907;

  public static final int color_AD5700 = 2131099908;

  public static final int color_B0CAF1 = 2131099909;

  public static final int color_BF000000 = 2131099910;

  /**
   * The two case forms take 2131099911 and 2131099912, and map_sdk_color_BF0F1229 takes
   * 2131100612.
   */
  public static final int color_BF0F1229 = 2131099911;

  public static final int color_BF0f1229 = 2131099912;

  public static final int color_C0C6CC = 2131099913;

  /**
   * color_C0C6CC and color_C0C6D1 differ by their last two characters and by one in value,
   * 2131099913 and 2131099914. map_sdk_color_C0C6D1 is a third value, 2131100613.
   */
  public static final int color_C0C6D1 = 2131099914;

  public static final int color_C5CCDB = 2131099915;

  public static final int color_D8534F = 2131099916;

  /**
   * Three fields share these letters: color_D8DEEB at 2131099917, color_d8deeb at 2131099974 and
   * color_d8deeb_30 at 2131099975. Each stands alone.
   */
  public static final int color_D8DEEB = 2131099917;

  public static final int color_D9000000 = 2131099918;

  public static final int color_D9FF6600 = 2131099919;

  public static final int color_DAE5FF = 2131099920;

  public static final int color_DE424456 = 2131099921;

  public static final int color_E1E1E1 = 2131099922;

  public static final int color_E2E2E2 = 2131099923;

  public static final int color_E2F2F5 = 2131099924;

  public static final int color_E5E5E5 = 2131099925;

  /**
   * color_E6EBF2 holds 2131099926, color_e6ebf2 holds 2131099979 and hll_design_color_E6EBF2 holds
   * 2131100321.
   */
  public static final int color_E6EBF2 = 2131099926;

  public static final int color_E8F3E2 = 2131099927;

  public static final int color_EBEBEB = 2131099928;

  public static final int color_EBEFF5 = 2131099929;

  public static final int color_EEEEEE = 2131099930;

  public static final int color_F0F1F2 = 2131099931;

  public static final int color_F16622 = 2131099932;

  /**
   * Four fields end with these characters: this one at 2131099933, hll_design_color_F23041 at
   * 2131100322, map_sdk_color_F23041 at 2131100615 and red_highlight_F23041 at 2131100966. Four
   * IDs with nothing linking them but the name.
   */
  public static final int color_F23041 = 2131099933;

  public static final int color_F2DEC2 = 2131099934;

  public static final int color_F2F3F4 = 2131099935;

  public static final int color_F3AC89 = 2131099936;

  public static final int color_F3F4F5 = 2131099937;

  public static final int color_F4F7FF = 2131099938;

  public static final int color_F5F5F5 = 2131099939;

  public static final int color_F5F5F7 = 2131099940;

  /**
   * color_F5F7FA at 2131099941, hll_design_color_F5F7FA at 2131100323 and map_sdk_color_F5F7FA at
   * 2131100617 share a suffix but not a value.
   */
  public static final int color_F5F7FA = 2131099941;

  public static final int color_F7F7F7 = 2131099942;

  public static final int color_F9B390 = 2131099943;

  public static final int color_FAFBFC = 2131099944;

  public static final int color_FCDED3 = 2131099945;

  public static final int color_FEA000 = 2131099946;

  public static final int color_FF01A9F4 = 2131099947;

  /**
   * Four fields match these characters when case is ignored: color_FF3B30 at 2131099948,
   * color_FFFF3B30 at 2131099962, color_ff3b30 at 2131099988 and map_sdk_FF3B30 at 2131100604.
   */
  public static final int color_FF3B30 = 2131099948;

  public static final int color_FF5722 = 2131099949;

  /**
   * Among the names ending in these six characters are color_FF6600 (2131099950), color_FFFF6600
   * (2131099963), color_ff6600 (2131099989), hll_ff6600 (2131100473), home_color_FF6600
   * (2131100481), mb_order_color_FF6600 (2131100687), mbsp_color_ff6600 (2131100697) and
   * picture_color_FF6600 (2131100894). That is eight separate IDs, so pick the exact name a caller
   * needs.
   */
  public static final int color_FF6600 = 2131099950;

  public static final int color_FF9800 = 2131099951;

  public static final int color_FF9F1A = 2131099952;

  public static final int color_FFB219 = 2131099953;

  public static final int color_FFCCBC = 2131099954;

  public static final int color_FFD2D2D2 = 2131099955;

  public static final int color_FFD8D6 = 2131099956;

  public static final int color_FFE3BE = 2131099957;

  public static final int color_FFE7C6 = 2131099958;

  public static final int color_FFE7E8 = 2131099959;

  public static final int color_FFEEC4 = 2131099960;

  public static final int color_FFF0E9 = 2131099961;

  public static final int color_FFFF3B30 = 2131099962;

  public static final int color_FFFF6600 = 2131099963;

  /**
   * color_FFFFFF holds 2131099964, and hll_design_color_base_ffffff holds 2131100346. Like every
   * constant here, each is an int, not a color value object.
   */
  public static final int color_FFFFFF = 2131099964;

  public static final int color_a0a0a0 = 2131099965;

  public static final int color_a6000000 = 2131099966;

  public static final int color_a6606060 = 2131099967;

  public static final int color_abb2c2 = 2131099968;

  public static final int color_address_warning = 2131099969;

  public static final int color_address_warning_bg = 2131099970;

  public static final int color_bdbdbd = 2131099971;

  public static final int color_bottom_button = 2131099972;

  public static final int color_cc5A5A5A = 2131099973;

  public static final int color_d8deeb = 2131099974;

  public static final int color_d8deeb_30 = 2131099975;

  public static final int color_d90F1229 = 2131099976;

  public static final int color_e26a61 = 2131099977;

  public static final int color_e2ecff = 2131099978;

  public static final int color_e6ebf2 = 2131099979;

  /**
   * The three economic fields (2131099980 to 2131099982) are not laid out in parallel with
   * color_main, color_main_alpha and color_main_label (2131099993 to 2131099995). The suffixes
   * come in a different order, so no single offset maps one set onto the other.
   */
  public static final int color_economic_alpha = 2131099980;

  public static final int color_economic_label = 2131099981;

  public static final int color_economic_main = 2131099982;

  /**
   * color_enable_1fafcc_d8deeb at 2131099983 and color_selector_1fafcc_d8deeb at 2131100011 are 28
   * apart, despite their matching tails.
   */
  public static final int color_enable_1fafcc_d8deeb = 2131099983;

  public static final int color_f0f0f0 = 2131099984;

  public static final int color_f0f3f7 = 2131099985;

  public static final int color_f33a2f = 2131099986;

  public static final int color_f67c2c = 2131099987;

  public static final int color_ff3b30 = 2131099988;

  public static final int color_ff6600 = 2131099989;

  /**
   * color_first_text is 2131099990, color_second_text is 2131100005 and color_third_text is
   * 2131100020, which are 15 apart each time only because of the fields that happen to sort
   * between them. Adding one field in between would break the pattern, so look each one up by
   * name.
   */
  public static final int color_first_text = 2131099990;

  public static final int color_item_textview = 2131099991;

  public static final int color_light_grey = 2131099992;

  public static final int color_main = 2131099993;

  public static final int color_main_alpha = 2131099994;

  public static final int color_main_label = 2131099995;

  public static final int color_map_route = 2131099996;

  public static final int color_now = 2131099997;

  public static final int color_orange_check_gary = 2131099998;

  public static final int color_others = 2131099999;

  public static final int color_primary = 2131100000;

  public static final int color_primary_dark = 2131100001;

  public static final int color_red_bg = 2131100002;

  public static final int color_red_text = 2131100003;

  public static final int color_ripple = 2131100004;

  public static final int color_second_text = 2131100005;

  /**
   * The 14 selector fields that start here take 2131100006 to 2131100019 without a gap.
   * color_selector_ck_1ac0c6d1_1a3377ff, at 2131100015, is eight above
   * color_selector_1ac0c6d1_1a3377ff, at 2131100007, because the extra "ck_" changes where it
   * sorts.
   */
  public static final int color_selector_0f1229_8990a3 = 2131100006;

  public static final int color_selector_1ac0c6d1_1a3377ff = 2131100007;

  public static final int color_selector_1ac0c6d1_1aebeff5 = 2131100008;

  public static final int color_selector_1fafcc_00 = 2131100009;

  public static final int color_selector_1fafcc_454c66 = 2131100010;

  public static final int color_selector_1fafcc_d8deeb = 2131100011;

  public static final int color_selector_1fafcc_ebeff5 = 2131100012;

  public static final int color_selector_454c66_d8deeb = 2131100013;

  public static final int color_selector_454c66_main = 2131100014;

  public static final int color_selector_ck_1ac0c6d1_1a3377ff = 2131100015;

  public static final int color_selector_economic = 2131100016;

  public static final int color_selector_main = 2131100017;

  public static final int color_selector_selected_454c66_economic_main = 2131100018;

  public static final int color_selector_selected_454c66_main = 2131100019;

  public static final int color_third_text = 2131100020;

  public static final int color_today = 2131100021;

  public static final int color_tomorrow = 2131100022;

  /**
   * color_very_light_grey at 2131100023 is 31 above color_light_grey at 2131099992. Also separate
   * are light_grey (2131100540), light_gray (2131100539), lightgrey (2131100550) and lightgray
   * (2131100548).
   */
  public static final int color_very_light_grey = 2131100023;

  public static final int comment_light_grey = 2131100024;

  public static final int common_background = 2131100025;

  public static final int common_transparent_background = 2131100026;

  public static final int contact_info_bar_gray = 2131100027;

  public static final int contact_info_bg_gray = 2131100028;

  public static final int content_title = 2131100029;

  public static final int conversation_time_color = 2131100030;

  public static final int conversation_top_color = 2131100031;

  public static final int coral = 2131100032;

  public static final int cornflowerblue = 2131100033;

  public static final int cornsilk = 2131100034;

  public static final int corporate_color_exit_normal = 2131100035;

  public static final int corporate_color_exit_ok_btn = 2131100036;

  public static final int corporate_color_exit_prompt = 2131100037;

  /**
   * The five numbered fields give corporate_color_loan_status_n = 2131100037 + n for n from 1 to
   * 5, so n = 5 yields 2131100042. request_credit_state_color_state_n further down equals this
   * value plus 929, as in 2131100967 − 2131100038, but that match is an accident of the layout.
   */
  public static final int corporate_color_loan_status_1 = 2131100038;

  public static final int corporate_color_loan_status_2 = 2131100039;

  public static final int corporate_color_loan_status_3 = 2131100040;

  public static final int corporate_color_loan_status_4 = 2131100041;

  public static final int corporate_color_loan_status_5 = 2131100042;

  public static final int crimson = 2131100043;

  public static final int custom_msg_card_content_color = 2131100044;

  public static final int custom_transparent = 2131100045;

  public static final int customsnackbar_background_color = 2131100046;

  public static final int cyan = 2131100047;

  public static final int dark = 2131100048;

  public static final int dark_grey = 2131100049;

  public static final int dark_orange = 2131100050;

  public static final int darkblue = 2131100051;

  public static final int darkcyan = 2131100052;

  public static final int darkgoldenrod = 2131100053;

  public static final int darkgray = 2131100054;

  public static final int darkgreen = 2131100055;

  public static final int darkkhaki = 2131100056;

  public static final int darkmagenta = 2131100057;

  public static final int darkolivegreen = 2131100058;

  public static final int darkorange = 2131100059;

  public static final int darkorchid = 2131100060;

  public static final int darkred = 2131100061;

  public static final int darksalmon = 2131100062;

  public static final int darkseagreen = 2131100063;

  public static final int darkslateblue = 2131100064;

  /**
   * The gray and grey spellings are kept as two fields, 2131100065 and 2131100066. The same split
   * appears for dimgray and dimgrey, lightslategray and lightslategrey, and slategray and
   * slategrey.
   */
  public static final int darkslategray = 2131100065;

  public static final int darkslategrey = 2131100066;

  public static final int darkturquoise = 2131100067;

  public static final int darkviolet = 2131100068;

  public static final int dashboard_tab_info_back_btn = 2131100069;

  public static final int deep_s_gray = 2131100070;

  public static final int deep_ss_gray = 2131100071;

  public static final int deeppink = 2131100072;

  public static final int deepskyblue = 2131100073;

  public static final int deepyellow = 2131100074;

  public static final int default_shadow_color = 2131100075;

  public static final int default_shadowback_color = 2131100076;

  public static final int design_bottom_navigation_shadow_color = 2131100077;

  public static final int design_box_stroke_color = 2131100078;

  /**
   * The 13 dark default fields here take 2131100079 to 2131100091, and the 13 non-dark default
   * fields that follow take 2131100092 to 2131100104. Each dark field is exactly 13 below its
   * partner: error is 2131100080 against 2131100093.
   */
  public static final int design_dark_default_color_background = 2131100079;

  public static final int design_dark_default_color_error = 2131100080;

  public static final int design_dark_default_color_on_background = 2131100081;

  public static final int design_dark_default_color_on_error = 2131100082;

  public static final int design_dark_default_color_on_primary = 2131100083;

  public static final int design_dark_default_color_on_secondary = 2131100084;

  public static final int design_dark_default_color_on_surface = 2131100085;

  public static final int design_dark_default_color_primary = 2131100086;

  public static final int design_dark_default_color_primary_dark = 2131100087;

  public static final int design_dark_default_color_primary_variant = 2131100088;

  public static final int design_dark_default_color_secondary = 2131100089;

  public static final int design_dark_default_color_secondary_variant = 2131100090;

  public static final int design_dark_default_color_surface = 2131100091;

  public static final int design_default_color_background = 2131100092;

  public static final int design_default_color_error = 2131100093;

  public static final int design_default_color_on_background = 2131100094;

  public static final int design_default_color_on_error = 2131100095;

  public static final int design_default_color_on_primary = 2131100096;

  public static final int design_default_color_on_secondary = 2131100097;

  public static final int design_default_color_on_surface = 2131100098;

  public static final int design_default_color_primary = 2131100099;

  public static final int design_default_color_primary_dark = 2131100100;

  public static final int design_default_color_primary_variant = 2131100101;

  public static final int design_default_color_secondary = 2131100102;

  public static final int design_default_color_secondary_variant = 2131100103;

  public static final int design_default_color_surface = 2131100104;

  /**
   * design_error at 2131100105 is separate from error_color_material_dark at 2131100186,
   * error_color_material_light at 2131100187 and mtrl_error at 2131100742.
   */
  public static final int design_error = 2131100105;

  /**
   * Seven consecutive fields, 2131100106 to 2131100112, ordered by their names: shadow end, mid
   * and start, then stroke end and top.
   */
  public static final int design_fab_shadow_end_color = 2131100106;

  public static final int design_fab_shadow_mid_color = 2131100107;

  public static final int design_fab_shadow_start_color = 2131100108;

  public static final int design_fab_stroke_end_inner_color = 2131100109;

  public static final int design_fab_stroke_end_outer_color = 2131100110;

  public static final int design_fab_stroke_top_inner_color = 2131100111;

  public static final int design_fab_stroke_top_outer_color = 2131100112;

  public static final int design_icon_tint = 2131100113;

  public static final int design_snackbar_background_color = 2131100114;

  /**
   * The value jumps by 13, from 2131100114 to 2131100127, and the next field jumps again by 18, to
   * 2131100145. The IDs leave room between groups, so nothing may assume that the next field is
   * one higher.
   */
  public static final int details_kit_color_current_color = 2131100127;

  public static final int dialogBkgDark = 2131100145;

  /**
   * The 15 dialog fields from 2131100145 to 2131100159 mix capitalized and underscored names. The
   * underscored dialog_ fields that follow, from 2131100160, sort after them because an underscore
   * follows capital letters in character order.
   */
  public static final int dialogBkgIOSLight = 2131100146;

  public static final int dialogButtonBlueDark = 2131100147;

  public static final int dialogButtonBlueDarkPress = 2131100148;

  public static final int dialogButtonBlueLight = 2131100149;

  public static final int dialogButtonBlueLightPress = 2131100150;

  public static final int dialogButtonGrayDark = 2131100151;

  public static final int dialogButtonGrayDarkPress = 2131100152;

  public static final int dialogButtonGrayLight = 2131100153;

  public static final int dialogButtonGrayLightPress = 2131100154;

  public static final int dialogButtonIOSLightPress = 2131100155;

  public static final int dialogButtonIOSNormal = 2131100156;

  public static final int dialogButtonMIUITextGray = 2131100157;

  public static final int dialogSplitIOSDark = 2131100158;

  public static final int dialogSplitIOSLight = 2131100159;

  public static final int dialog_bg = 2131100160;

  public static final int dialog_check_btn_color = 2131100161;

  public static final int dialog_hint = 2131100162;

  public static final int dialog_input_hint = 2131100163;

  public static final int dialog_line_bg = 2131100164;

  public static final int dim_foreground_disabled_material_dark = 2131100165;

  public static final int dim_foreground_disabled_material_light = 2131100166;

  public static final int dim_foreground_material_dark = 2131100167;

  public static final int dim_foreground_material_light = 2131100168;

  /**
   * dimgray at 2131100169 and dimgrey at 2131100170 are both kept; the next field then jumps by
   * three, to 2131100173.
   */
  public static final int dimgray = 2131100169;

  public static final int dimgrey = 2131100170;

  public static final int dodgerblue = 2131100173;

  public static final int drawer_arrow_second_color = 2131100174;

  /**
   * Seven fields sharing the prefix on this line hold 2131100175 to 2131100181, with the
   * transparent variants placed after the plain ones.
   */
  public static final int easyvan_branding = 2131100175;

  public static final int easyvan_branding_dark = 2131100176;

  public static final int easyvan_branding_light = 2131100177;

  public static final int easyvan_branding_transparent = 2131100178;

  public static final int easyvan_branding_transparent_dark = 2131100179;

  public static final int easyvan_branding_transparent_light = 2131100180;

  public static final int easyvan_orange = 2131100181;

  /**
   * Despite its name, this field holds an ordinary value, 2131100182, not zero. A check that
   * compares an ID with 0 to detect "no color" will not treat this field as empty.
   */
  public static final int empty = 2131100182;

  /**
   * The three gray fields here take 2131100183, 2131100184 and 2131100185 for the suffixes 1, 10
   * and 7, which again follow character order rather than numeric order.
   */
  public static final int emui_color_gray_1 = 2131100183;

  public static final int emui_color_gray_10 = 2131100184;

  public static final int emui_color_gray_7 = 2131100185;

  public static final int error_color_material_dark = 2131100186;

  public static final int error_color_material_light = 2131100187;

  public static final int express_grey_bg = 2131100188;

  public static final int firebrick = 2131100189;

  public static final int flash_bg_color = 2131100190;

  public static final int floralwhite = 2131100191;

  public static final int font_blue = 2131100192;

  public static final int foreground_material_dark = 2131100193;

  public static final int foreground_material_light = 2131100194;

  public static final int forestgreen = 2131100195;

  public static final int fuchsia = 2131100196;

  public static final int gainsboro = 2131100197;

  public static final int ghostwhite = 2131100198;

  public static final int gold = 2131100199;

  public static final int goldenrod = 2131100200;

  /**
   * gray is 2131100201 and gray1 is 2131100202, while grey is 2131100224 and hll_gray1 is
   * 2131100474. One differing letter gives an unrelated ID.
   */
  public static final int gray = 2131100201;

  public static final int gray1 = 2131100202;

  /**
   * Skips from 2131100202 to 2131100204. The percent fields that follow are not evenly spaced,
   * because gray_400 and gray_600 sort among them.
   */
  public static final int gray_12_percent = 2131100204;

  public static final int gray_25_percent = 2131100205;

  public static final int gray_38_percent = 2131100206;

  /**
   * gray_400 at 2131100207 falls between gray_38_percent and gray_45_percent, since "400" sorts
   * after "38_" and before "45_". gray_600, at 2131100211, lands between the 54 and 65 entries in
   * the same way.
   */
  public static final int gray_400 = 2131100207;

  public static final int gray_45_percent = 2131100208;

  public static final int gray_50_percent = 2131100209;

  public static final int gray_54_percent = 2131100210;

  public static final int gray_600 = 2131100211;

  public static final int gray_65_percent = 2131100212;

  public static final int gray_70_percent = 2131100213;

  public static final int gray_85_percent = 2131100214;

  public static final int gray_87_percent = 2131100215;

  public static final int gray_9_percent = 2131100216;

  /**
   * Jumps by five, from 2131100216 to 2131100221, the gap before the next group of names.
   */
  public static final int graytitle = 2131100221;

  public static final int green = 2131100222;

  public static final int greenyellow = 2131100223;

  public static final int grey = 2131100224;

  public static final int grey_shade_eight = 2131100225;

  public static final int halfly_transparent = 2131100226;

  public static final int highlighted_text_material_dark = 2131100227;

  public static final int highlighted_text_material_light = 2131100228;

  public static final int hll_222836 = 2131100229;

  public static final int hll_3377ff = 2131100230;

  public static final int hll_40000000 = 2131100231;

  public static final int hll_595959 = 2131100232;

  public static final int hll_E6424456 = 2131100233;

  public static final int hll_F16622 = 2131100234;

  public static final int hll_F2F3F4 = 2131100235;

  public static final int hll_F3F4F5 = 2131100236;

  /**
   * hll_black at 2131100237 and hll_design_color_black at 2131100351 are 114 apart, despite the
   * shared prefix and color word.
   */
  public static final int hll_black = 2131100237;

  public static final int hll_black_90_percent = 2131100238;

  public static final int hll_custom_camera_color_CC222836 = 2131100239;

  public static final int hll_design_alphabetic_indexer_color = 2131100240;

  public static final int hll_design_badge_bg_disable_color = 2131100241;

  public static final int hll_design_badge_bg_enable_color = 2131100242;

  public static final int hll_design_badge_border_color = 2131100243;

  public static final int hll_design_badge_text_color = 2131100244;

  /**
   * Twelve basic fields follow one another from 2131100245 to 2131100256, ordered by their color
   * word and then by their modifiers.
   */
  public static final int hll_design_basic_blue_euser_brand_color = 2131100245;

  public static final int hll_design_basic_blue_euser_brand_enable_color = 2131100246;

  public static final int hll_design_basic_blue_euser_color = 2131100247;

  public static final int hll_design_basic_blue_euser_enable_color = 2131100248;

  public static final int hll_design_basic_blue_light_brand_color = 2131100249;

  public static final int hll_design_basic_blue_pressed_euser_brand_color = 2131100250;

  public static final int hll_design_basic_blue_pressed_euser_color = 2131100251;

  public static final int hll_design_basic_green_euser_color = 2131100252;

  public static final int hll_design_basic_green_euser_enable_color = 2131100253;

  public static final int hll_design_basic_green_light_euser_color = 2131100254;

  public static final int hll_design_basic_green_pressed_euser_color = 2131100255;

  public static final int hll_design_basic_light_blue_euser_color = 2131100256;

  public static final int hll_design_bg_color = 2131100257;

  public static final int hll_design_bg_color_deep = 2131100258;

  public static final int hll_design_bg_color_grey = 2131100259;

  public static final int hll_design_bg_color_n40 = 2131100260;

  public static final int hll_design_bg_color_n70 = 2131100261;

  public static final int hll_design_bg_color_n90 = 2131100262;

  public static final int hll_design_bg_color_strong = 2131100263;

  public static final int hll_design_bg_color_tint = 2131100264;

  public static final int hll_design_bg_normal_color_selector = 2131100265;

  public static final int hll_design_bg_select_euser_brand_color = 2131100266;

  public static final int hll_design_bg_select_euser_economy_color = 2131100267;

  public static final int hll_design_bg_surface_color_selector = 2131100268;

  public static final int hll_design_bg_variant_color_selector = 2131100269;

  public static final int hll_design_bottom_sheet_footer_background_mask_color = 2131100270;

  public static final int hll_design_bottom_sheet_window_background_color = 2131100271;

  public static final int hll_design_btn_mask_color_selector = 2131100272;

  /**
   * Six fill selector fields, 2131100273 to 2131100278; the red ones follow the plain ones. The 22
   * fields after them, 2131100279 to 2131100300, also run without a gap.
   */
  public static final int hll_design_button_basic_fill_color_enable_selector = 2131100273;

  public static final int hll_design_button_basic_fill_color_selector = 2131100274;

  public static final int hll_design_button_basic_fill_pressed_color_selector = 2131100275;

  public static final int hll_design_button_basic_red_fill_color_selector = 2131100276;

  public static final int hll_design_button_basic_red_fill_enable_color_selector = 2131100277;

  public static final int hll_design_button_basic_red_fill_pressed_color_selector = 2131100278;

  public static final int hll_design_button_color_basic_fill_euser_brand_selector = 2131100279;

  public static final int hll_design_button_color_basic_fill_euser_economy_selector = 2131100280;

  public static final int hll_design_button_color_basic_fill_euser_selector = 2131100281;

  public static final int hll_design_button_color_basic_fill_pressed_euser_brand_selector = 2131100282;

  public static final int hll_design_button_color_basic_fill_pressed_euser_economy_selector = 2131100283;

  public static final int hll_design_button_color_basic_fill_pressed_euser_selector = 2131100284;

  public static final int hll_design_button_color_basic_fill_pressed_uapp_selector = 2131100285;

  public static final int hll_design_button_color_basic_fill_uapp_selector = 2131100286;

  public static final int hll_design_button_color_outline_black_fill_euser_selector = 2131100287;

  public static final int hll_design_button_color_outline_black_fill_pressed_euser_selector = 2131100288;

  public static final int hll_design_button_color_outline_black_fill_pressed_uapp_selector = 2131100289;

  public static final int hll_design_button_color_outline_black_fill_uapp_selector = 2131100290;

  public static final int hll_design_button_color_outline_fill_euser_brand_selector = 2131100291;

  public static final int hll_design_button_color_outline_fill_euser_economy_selector = 2131100292;

  public static final int hll_design_button_color_outline_fill_euser_selector = 2131100293;

  public static final int hll_design_button_color_outline_fill_pressed_euser_brand_selector = 2131100294;

  public static final int hll_design_button_color_outline_fill_pressed_euser_economy_selector = 2131100295;

  public static final int hll_design_button_color_outline_fill_pressed_euser_selector = 2131100296;

  public static final int hll_design_button_color_outline_fill_pressed_uapp_selector = 2131100297;

  public static final int hll_design_button_color_outline_fill_uapp_selector = 2131100298;

  public static final int hll_design_button_color_red_fill_euser_selector = 2131100299;

  public static final int hll_design_button_color_red_fill_uapp_selector = 2131100300;

  public static final int hll_design_button_mask_black_color = 2131100301;

  public static final int hll_design_button_mask_white_color = 2131100302;

  public static final int hll_design_button_outline_black_border_color_selector = 2131100303;

  public static final int hll_design_button_outline_black_fill_color_selector = 2131100304;

  public static final int hll_design_button_outline_black_fill_pressed_color_selector = 2131100305;

  public static final int hll_design_button_outline_black_text_color_selector = 2131100306;

  public static final int hll_design_button_outline_fill_color_selector = 2131100307;

  public static final int hll_design_button_outline_fill_pressed_color_selector = 2131100308;

  public static final int hll_design_button_outline_weak_text_color_selector = 2131100309;

  public static final int hll_design_button_outline_weak_text_enable_color_selector = 2131100310;

  public static final int hll_design_button_pressed_uapp_color = 2131100311;

  public static final int hll_design_button_unable_uapp_color = 2131100312;

  public static final int hll_design_chip_mask_color = 2131100313;

  /**
   * These 11 fields take 2131100314 to 2131100324. Several repeat a suffix used elsewhere, for
   * example hll_design_color_C5CCDB here at 2131100318 against color_C5CCDB at 2131099915, a
   * difference of 403.
   */
  public static final int hll_design_color_0F1229 = 2131100314;

  public static final int hll_design_color_14FF6600 = 2131100315;

  public static final int hll_design_color_2158D9 = 2131100316;

  public static final int hll_design_color_454C66 = 2131100317;

  public static final int hll_design_color_C5CCDB = 2131100318;

  public static final int hll_design_color_CC1F33 = 2131100319;

  public static final int hll_design_color_E0E0E0 = 2131100320;

  public static final int hll_design_color_E6EBF2 = 2131100321;

  public static final int hll_design_color_F23041 = 2131100322;

  public static final int hll_design_color_F5F7FA = 2131100323;

  public static final int hll_design_color_FFDCD4 = 2131100324;

  /**
   * The plain base field and its ten suffixed variants run from 2131100325 to 2131100335. The
   * suffixes a0, a03, a05 and so on sort in the order they appear because the short numbers carry
   * a leading zero.
   */
  public static final int hll_design_color_base_000000 = 2131100325;

  public static final int hll_design_color_base_000000_a0 = 2131100326;

  public static final int hll_design_color_base_000000_a03 = 2131100327;

  public static final int hll_design_color_base_000000_a05 = 2131100328;

  public static final int hll_design_color_base_000000_a10 = 2131100329;

  public static final int hll_design_color_base_000000_a20 = 2131100330;

  public static final int hll_design_color_base_000000_a25 = 2131100331;

  public static final int hll_design_color_base_000000_a50 = 2131100332;

  public static final int hll_design_color_base_000000_a70 = 2131100333;

  public static final int hll_design_color_base_000000_a75 = 2131100334;

  public static final int hll_design_color_base_000000_a85 = 2131100335;

  public static final int hll_design_color_base_1a1a1a = 2131100336;

  public static final int hll_design_color_base_282828 = 2131100337;

  public static final int hll_design_color_base_2a2a2a = 2131100338;

  public static final int hll_design_color_base_2a2a2a_a10 = 2131100339;

  public static final int hll_design_color_base_59a8ff = 2131100340;

  public static final int hll_design_color_base_919191 = 2131100341;

  public static final int hll_design_color_base_e6835c = 2131100342;

  public static final int hll_design_color_base_f0f0f0 = 2131100343;

  public static final int hll_design_color_base_fafafa = 2131100344;

  public static final int hll_design_color_base_fc1717 = 2131100345;

  /**
   * The base white field and its four suffixed variants take 2131100346 to 2131100350, in the same
   * suffix order as the black set above.
   */
  public static final int hll_design_color_base_ffffff = 2131100346;

  public static final int hll_design_color_base_ffffff_a05 = 2131100347;

  public static final int hll_design_color_base_ffffff_a10 = 2131100348;

  public static final int hll_design_color_base_ffffff_a50 = 2131100349;

  public static final int hll_design_color_base_ffffff_a60 = 2131100350;

  public static final int hll_design_color_black = 2131100351;

  /**
   * Blue, green, orange and yellow each have a plain field followed by deep, strong, tint and
   * weak, so in those four sets deep is one above the plain value, for example 2131100353 against
   * 2131100352. Red has seven fields, and its deep field is two above the plain one (2131100387
   * against 2131100385). Any fixed offset between a plain field and its variants therefore fails
   * for one family.
   */
  public static final int hll_design_color_blue = 2131100352;

  public static final int hll_design_color_blue_deep = 2131100353;

  public static final int hll_design_color_blue_strong = 2131100354;

  public static final int hll_design_color_blue_tint = 2131100355;

  public static final int hll_design_color_blue_weak = 2131100356;

  public static final int hll_design_color_brand = 2131100357;

  public static final int hll_design_color_brown = 2131100358;

  public static final int hll_design_color_cursor = 2131100359;

  public static final int hll_design_color_dark_bg_variant = 2131100360;

  public static final int hll_design_color_dark_text_primary = 2131100361;

  public static final int hll_design_color_dark_text_secondary = 2131100362;

  public static final int hll_design_color_economy = 2131100363;

  public static final int hll_design_color_f8f8f8 = 2131100364;

  public static final int hll_design_color_golden = 2131100365;

  public static final int hll_design_color_green = 2131100366;

  public static final int hll_design_color_green_deep = 2131100367;

  public static final int hll_design_color_green_strong = 2131100368;

  public static final int hll_design_color_green_tint = 2131100369;

  public static final int hll_design_color_green_weak = 2131100370;

  public static final int hll_design_color_im_placeholder_bg_dark = 2131100371;

  public static final int hll_design_color_im_placeholder_bg_light = 2131100372;

  public static final int hll_design_color_light_bg_normal = 2131100373;

  public static final int hll_design_color_light_bg_surface = 2131100374;

  public static final int hll_design_color_light_bg_variant = 2131100375;

  public static final int hll_design_color_light_text_primary = 2131100376;

  public static final int hll_design_color_light_text_secondary = 2131100377;

  public static final int hll_design_color_link = 2131100378;

  public static final int hll_design_color_orange = 2131100379;

  public static final int hll_design_color_orange_deep = 2131100380;

  public static final int hll_design_color_orange_strong = 2131100381;

  public static final int hll_design_color_orange_tint = 2131100382;

  public static final int hll_design_color_orange_weak = 2131100383;

  public static final int hll_design_color_purple = 2131100384;

  /**
   * The red family runs from 2131100385 to 2131100391, with bright and enable sorted among the
   * shared modifiers, which is why its offsets differ from the other color families.
   */
  public static final int hll_design_color_red = 2131100385;

  public static final int hll_design_color_red_bright = 2131100386;

  public static final int hll_design_color_red_deep = 2131100387;

  public static final int hll_design_color_red_enable = 2131100388;

  public static final int hll_design_color_red_strong = 2131100389;

  public static final int hll_design_color_red_tint = 2131100390;

  public static final int hll_design_color_red_weak = 2131100391;

  public static final int hll_design_color_tab_ripple = 2131100392;

  public static final int hll_design_color_tab_text_color_default = 2131100393;

  public static final int hll_design_color_topic = 2131100394;

  /**
   * Transparent-named fields are spread across the table: hll_design_color_transparent at
   * 2131100395, hll_transparent at 2131100477, pay_transparent at 2131100863,
   * picture_color_transparent at 2131100917, custom_transparent at 2131100045 and transparent at
   * 2131101080.
   */
  public static final int hll_design_color_transparent = 2131100395;

  public static final int hll_design_color_vip = 2131100396;

  /**
   * hll_design_color_white at 2131100397 and hll_white at 2131100478 are 81 apart; neither matches
   * white at 2131101126.
   */
  public static final int hll_design_color_white = 2131100397;

  public static final int hll_design_color_yellow = 2131100398;

  public static final int hll_design_color_yellow_deep = 2131100399;

  public static final int hll_design_color_yellow_strong = 2131100400;

  public static final int hll_design_color_yellow_tint = 2131100401;

  public static final int hll_design_color_yellow_weak = 2131100402;

  public static final int hll_design_dialog_bg_euser_color = 2131100403;

  public static final int hll_design_dialog_window_background_color = 2131100404;

  public static final int hll_design_dialog_window_background_transparent_color = 2131100405;

  public static final int hll_design_divide_color = 2131100406;

  public static final int hll_design_im_border_color_selector = 2131100407;

  public static final int hll_design_im_placeholder_bg_color_selector = 2131100408;

  public static final int hll_design_image_view_border_dark_color = 2131100409;

  public static final int hll_design_image_view_border_light_color = 2131100410;

  public static final int hll_design_indicator_selected_color = 2131100411;

  public static final int hll_design_indicator_unselected_color = 2131100412;

  public static final int hll_design_keyboard_default_select_color = 2131100413;

  public static final int hll_design_keyboard_point_color = 2131100414;

  public static final int hll_design_keyboard_text_color_euser_selector = 2131100415;

  public static final int hll_design_keyboard_text_color_uapp_selector = 2131100416;

  public static final int hll_design_light_orange_uapp_color = 2131100417;

  public static final int hll_design_line_black_color = 2131100418;

  public static final int hll_design_line_color_selector = 2131100419;

  public static final int hll_design_line_white_color = 2131100420;

  public static final int hll_design_loading_bg_color = 2131100421;

  public static final int hll_design_loading_color_selector = 2131100422;

  public static final int hll_design_loading_indicator_color = 2131100423;

  public static final int hll_design_mask_bottom_end_dark_color = 2131100424;

  public static final int hll_design_mask_bottom_end_light_color = 2131100425;

  public static final int hll_design_mask_bottom_start_color = 2131100426;

  public static final int hll_design_mask_color = 2131100427;

  public static final int hll_design_mask_whole_dark_color = 2131100428;

  public static final int hll_design_mask_whole_light_color = 2131100429;

  public static final int hll_design_number_color_euser_selector = 2131100430;

  public static final int hll_design_number_color_selector = 2131100431;

  public static final int hll_design_option_color_selector = 2131100432;

  public static final int hll_design_option_tips_color_selector = 2131100433;

  public static final int hll_design_orange_pressed_uapp_color = 2131100434;

  public static final int hll_design_popup_bg_euser_color = 2131100435;

  public static final int hll_design_popup_bg_uapp_color = 2131100436;

  public static final int hll_design_popup_euser_background_color = 2131100437;

  public static final int hll_design_skeleton_euser_color = 2131100438;

  public static final int hll_design_skeleton_shimmer_euser_color = 2131100439;

  public static final int hll_design_skeleton_shimmer_uapp_color = 2131100440;

  public static final int hll_design_skeleton_uapp_color = 2131100441;

  public static final int hll_design_switch_selector_thumb_color = 2131100442;

  /**
   * The checked thumb field comes before the unchecked one at 2131100443 and 2131100444, and the
   * four track fields that follow alternate between checked and unchecked states.
   */
  public static final int hll_design_switch_thumb_checked_color = 2131100443;

  public static final int hll_design_switch_thumb_unchecked_color = 2131100444;

  public static final int hll_design_switch_track_checked_euser_color = 2131100445;

  public static final int hll_design_switch_track_checked_uapp_color = 2131100446;

  public static final int hll_design_switch_track_uncheck_euser_color = 2131100447;

  public static final int hll_design_switch_track_uncheck_uapp_color = 2131100448;

  public static final int hll_design_tab_text_color_selector = 2131100449;

  public static final int hll_design_tag_gray_color_selector = 2131100450;

  public static final int hll_design_text_button_border_outline_black_enable_color_selector = 2131100451;

  public static final int hll_design_text_button_border_outline_enable_color_selector = 2131100452;

  public static final int hll_design_text_button_text_outline_black_enable_color_selector = 2131100453;

  public static final int hll_design_text_button_text_outline_enable_color_selector = 2131100454;

  /**
   * The six text color fields take 2131100455 to 2131100460. The suffixes t50 and t60 sort between
   * deep and tint by character order, not by any grouping.
   */
  public static final int hll_design_text_color = 2131100455;

  public static final int hll_design_text_color_deep = 2131100456;

  public static final int hll_design_text_color_t50 = 2131100457;

  public static final int hll_design_text_color_t60 = 2131100458;

  public static final int hll_design_text_color_tint = 2131100459;

  public static final int hll_design_text_color_weak = 2131100460;

  public static final int hll_design_text_deep_color_selector = 2131100461;

  public static final int hll_design_text_loading_bg_color = 2131100462;

  public static final int hll_design_text_main_color_selector = 2131100463;

  public static final int hll_design_text_normal_color_selector = 2131100464;

  public static final int hll_design_text_tint_color_selector = 2131100465;

  public static final int hll_design_text_weak_color_selector = 2131100466;

  public static final int hll_design_title_bg_normal_color_selector = 2131100467;

  public static final int hll_design_toast_color = 2131100468;

  public static final int hll_design_toast_euser_background_color = 2131100469;

  public static final int hll_design_toast_uapp_background_color = 2131100470;

  public static final int hll_design_upload_retry_color = 2131100471;

  public static final int hll_design_weak_button_press_euser_color = 2131100472;

  public static final int hll_ff6600 = 2131100473;

  public static final int hll_gray1 = 2131100474;

  public static final int hll_gray2 = 2131100475;

  public static final int hll_gray3 = 2131100476;

  public static final int hll_transparent = 2131100477;

  public static final int hll_white = 2131100478;

  /**
   * hll_white_100_percent at 2131100479 and white_100_percent at 2131101131 have nearly the same
   * name and are 652 apart.
   */
  public static final int hll_white_100_percent = 2131100479;

  public static final int holo_blue = 2131100480;

  public static final int home_color_FF6600 = 2131100481;

  public static final int home_tab_economic_select = 2131100482;

  public static final int home_tab_select = 2131100483;

  public static final int honeydew = 2131100484;

  public static final int hotpink = 2131100485;

  public static final int house_activity_back_bg = 2131100486;

  public static final int house_diver_line = 2131100487;

  public static final int house_pkg_font_dark = 2131100488;

  public static final int ic_default_bg_color = 2131100489;

  /**
   * im_8_FF6600 at 2131100490 is yet another field with this tail, apart from the eight listed
   * earlier.
   */
  public static final int im_8_FF6600 = 2131100490;

  public static final int im_ai_consult_panel_background_color = 2131100491;

  public static final int im_bg_negative_btn = 2131100492;

  public static final int im_bg_positive_btn = 2131100493;

  public static final int im_color_D7D7D7 = 2131100494;

  public static final int im_color_E0E0E0 = 2131100495;

  public static final int im_color_F5F5F5 = 2131100496;

  public static final int im_color_FAFAFA = 2131100497;

  public static final int im_color_cbc6c3 = 2131100498;

  public static final int im_d9000000_to_ff6600 = 2131100499;

  public static final int im_negative_text = 2131100500;

  public static final int im_positive_text = 2131100501;

  public static final int im_preview_icon_bg = 2131100502;

  public static final int im_selector_text_color_delete_common_word = 2131100503;

  public static final int im_theme_color_blue = 2131100504;

  public static final int image_desc_textcolor = 2131100505;

  public static final int image_desc_textcolor1 = 2131100506;

  public static final int indexbar_letter_color = 2131100507;

  public static final int indianred = 2131100508;

  /**
   * The four numbered indicator fields satisfy indicator_n = 2131100508 + n, so indicator_4 is
   * 2131100512. As with the other runs, this holds only while the run stays intact.
   */
  public static final int indicator_1 = 2131100509;

  public static final int indicator_2 = 2131100510;

  public static final int indicator_3 = 2131100511;

  public static final int indicator_4 = 2131100512;

  public static final int indigo = 2131100513;

  public static final int input_layout_background_color = 2131100514;

  public static final int input_title_line_color = 2131100515;

  public static final int item = 2131100516;

  public static final int item_decoration_title_background = 2131100517;

  public static final int item_decoration_title_fontcolor = 2131100518;

  public static final int item_deliver = 2131100519;

  public static final int item_split_color = 2131100520;

  public static final int ivory = 2131100521;

  public static final int khaki = 2131100522;

  public static final int kongzueDarkBkgColor = 2131100523;

  public static final int lavender = 2131100524;

  public static final int lavenderblush = 2131100525;

  public static final int lawngreen = 2131100526;

  public static final int ldrawer_color = 2131100527;

  public static final int lemonchiffon = 2131100528;

  public static final int lib_com_black_70_percent = 2131100529;

  public static final int lib_map_mbsp_e_common_addr_search_list_edit_cursor_color = 2131100530;

  public static final int lib_map_mbsp_e_common_addr_search_list_empty_text_color = 2131100531;

  public static final int libcity_click_gray = 2131100532;

  public static final int libcity_light_gray = 2131100533;

  /**
   * Jumps by three, from 2131100533 to 2131100536, at the start of the light-named block.
   */
  public static final int light_bg_grey = 2131100536;

  public static final int light_blue_400 = 2131100537;

  public static final int light_blue_600 = 2131100538;

  /**
   * light_gray at 2131100539 and light_grey at 2131100540 are next to each other, while lightgray
   * (2131100548) and lightgrey (2131100550) are further down. That gives four spellings and four
   * IDs.
   */
  public static final int light_gray = 2131100539;

  public static final int light_grey = 2131100540;

  public static final int light_organe = 2131100541;

  public static final int light_s_gray = 2131100542;

  public static final int lightblack_87_percent = 2131100543;

  public static final int lightblue = 2131100544;

  public static final int lightcoral = 2131100545;

  public static final int lightcyan = 2131100546;

  public static final int lightgoldenrodyellow = 2131100547;

  public static final int lightgray = 2131100548;

  public static final int lightgreen = 2131100549;

  public static final int lightgrey = 2131100550;

  public static final int lightpink = 2131100551;

  public static final int lightsalmon = 2131100552;

  public static final int lightseagreen = 2131100553;

  public static final int lightskyblue = 2131100554;

  public static final int lightslategray = 2131100555;

  public static final int lightslategrey = 2131100556;

  public static final int lightsteelblue = 2131100557;

  public static final int lightyellow = 2131100558;

  public static final int lime = 2131100559;

  public static final int limegreen = 2131100560;

  public static final int line = 2131100561;

  public static final int line_btn = 2131100562;

  public static final int line_grey = 2131100563;

  public static final int linen = 2131100564;

  public static final int list_bottom_text_bg = 2131100565;

  public static final int list_divider_color = 2131100566;

  public static final int list_normal = 2131100567;

  public static final int list_pressed = 2131100568;

  public static final int list_selected = 2131100569;

  public static final int listitem_subtitle_text = 2131100570;

  public static final int listitem_title_text = 2131100571;

  /**
   * The 25 fields with this prefix run without a gap from 2131100572 to 2131100596, ordered by the
   * capitalized words in their names.
   */
  public static final int livenessDetectButtonHighlightBGColor = 2131100572;

  public static final int livenessDetectButtonNormalBGColor = 2131100573;

  public static final int livenessDetectButtonSelectedBGColor = 2131100574;

  public static final int livenessDetectButtonTextColor = 2131100575;

  public static final int livenessExit2HeadlineTextColor = 2131100576;

  public static final int livenessExit2LeftButtonBorderColor = 2131100577;

  public static final int livenessExit2LeftButtonColor = 2131100578;

  public static final int livenessExit2LeftTextColor = 2131100579;

  public static final int livenessExit2MainTextColor = 2131100580;

  public static final int livenessExit2RightButtonColor = 2131100581;

  public static final int livenessExit2RightTextColor = 2131100582;

  public static final int livenessExitLeftPromptColor = 2131100583;

  public static final int livenessExitRightPromptColor = 2131100584;

  public static final int livenessExitTitlePromptColor = 2131100585;

  public static final int livenessGuideReadColor = 2131100586;

  public static final int livenessGuideRemindTextColor = 2131100587;

  public static final int livenessHomeBackgroundColor = 2131100588;

  public static final int livenessHomeProcessBarColor = 2131100589;

  public static final int livenessHomePromptColor = 2131100590;

  public static final int livenessHomeRingColor = 2131100591;

  public static final int livenessHomeUpperInfoTextFontColor = 2131100592;

  public static final int livenessHomeValidationFailProcessBarColor = 2131100593;

  public static final int livenessRetryLeftPromptColor = 2131100594;

  public static final int livenessRetryRightPromptColor = 2131100595;

  public static final int livenessRetryTitlePromptColor = 2131100596;

  public static final int load_bg = 2131100597;

  public static final int magenta = 2131100598;

  public static final int mailbg = 2131100599;

  public static final int main_background_color = 2131100600;

  public static final int main_bottom_bg = 2131100601;

  public static final int main_top_bg = 2131100602;

  public static final int map_btn_text_orange_state_change = 2131100603;

  /**
   * map_sdk_FF3B30 at 2131100604 is followed by 13 map_sdk_color fields up to 2131100617, making
   * 14 consecutive values in all. The underscore after "sdk" makes this one sort first.
   */
  public static final int map_sdk_FF3B30 = 2131100604;

  public static final int map_sdk_color_03000000 = 2131100605;

  public static final int map_sdk_color_06000000 = 2131100606;

  public static final int map_sdk_color_0F000000 = 2131100607;

  public static final int map_sdk_color_0F1229 = 2131100608;

  public static final int map_sdk_color_1A3377FF = 2131100609;

  public static final int map_sdk_color_1AC0C6D1 = 2131100610;

  public static final int map_sdk_color_8990A3 = 2131100611;

  public static final int map_sdk_color_BF0F1229 = 2131100612;

  public static final int map_sdk_color_C0C6D1 = 2131100613;

  public static final int map_sdk_color_EBEFF5 = 2131100614;

  public static final int map_sdk_color_F23041 = 2131100615;

  public static final int map_sdk_color_F4F7FD = 2131100616;

  public static final int map_sdk_color_F5F7FA = 2131100617;

  public static final int maroon = 2131100618;

  public static final int materialDarkBackgroundColor = 2131100619;

  public static final int materialDarkTextColor = 2131100620;

  public static final int materialDarkTitleColor = 2131100621;

  /**
   * Each material grey field is separate from its md_grey counterpart: material_grey_300 at
   * 2131100629 against md_grey_300 at 2131100701 (72 apart), and material_grey_800 at 2131100632
   * against md_grey_800 at 2131100702 (70 apart).
   */
  public static final int material_blue_grey_800 = 2131100622;

  public static final int material_blue_grey_900 = 2131100623;

  public static final int material_blue_grey_950 = 2131100624;

  public static final int material_cursor_color = 2131100625;

  public static final int material_deep_teal_200 = 2131100626;

  public static final int material_deep_teal_500 = 2131100627;

  public static final int material_grey_100 = 2131100628;

  public static final int material_grey_300 = 2131100629;

  public static final int material_grey_50 = 2131100630;

  public static final int material_grey_600 = 2131100631;

  public static final int material_grey_800 = 2131100632;

  public static final int material_grey_850 = 2131100633;

  public static final int material_grey_900 = 2131100634;

  public static final int material_on_background_disabled = 2131100635;

  public static final int material_on_background_emphasis_high_type = 2131100636;

  public static final int material_on_background_emphasis_medium = 2131100637;

  public static final int material_on_primary_disabled = 2131100638;

  public static final int material_on_primary_emphasis_high_type = 2131100639;

  public static final int material_on_primary_emphasis_medium = 2131100640;

  public static final int material_on_surface_disabled = 2131100641;

  public static final int material_on_surface_emphasis_high_type = 2131100642;

  public static final int material_on_surface_emphasis_medium = 2131100643;

  public static final int material_on_surface_stroke = 2131100644;

  public static final int material_slider_active_tick_marks_color = 2131100645;

  public static final int material_slider_active_track_color = 2131100646;

  public static final int material_slider_halo_color = 2131100647;

  public static final int material_slider_inactive_tick_marks_color = 2131100648;

  public static final int material_slider_inactive_track_color = 2131100649;

  public static final int material_slider_thumb_color = 2131100650;

  public static final int material_timepicker_button_background = 2131100651;

  public static final int material_timepicker_button_stroke = 2131100652;

  public static final int material_timepicker_clock_text_color = 2131100653;

  public static final int material_timepicker_clockface = 2131100654;

  public static final int material_timepicker_modebutton_tint = 2131100655;

  public static final int mb_address_list_history_label_select_color = 2131100656;

  public static final int mb_address_list_label_select_color = 2131100657;

  public static final int mb_color_addr_book_manage = 2131100658;

  /**
   * The mb_color_black percent fields keep no fixed offset from the black_NN_percent fields. The
   * 12 and 15 entries are both 915 apart (2131100659 − 2131099744), but the 38 entry is 912 apart
   * (2131100661 − 2131099749), because the black list has 16, 20 and 25 entries that this list
   * lacks.
   */
  public static final int mb_color_black_12_percent = 2131100659;

  public static final int mb_color_black_15_percent = 2131100660;

  public static final int mb_color_black_38_percent = 2131100661;

  public static final int mb_color_black_45_percent = 2131100662;

  public static final int mb_color_black_50_percent = 2131100663;

  public static final int mb_color_black_54_percent = 2131100664;

  public static final int mb_color_black_65_percent = 2131100665;

  public static final int mb_color_black_70_percent = 2131100666;

  public static final int mb_color_black_85_percent = 2131100667;

  public static final int mb_color_black_87_percent = 2131100668;

  public static final int mb_color_black_9_percent = 2131100669;

  /**
   * The mb_color_gray fields drift the same way: the 12 and 38 entries sit 466 above
   * gray_12_percent and gray_38_percent, but the 45 entry sits 465 above gray_45_percent
   * (2131100673 − 2131100208), since gray_400 lies between the two gray entries.
   */
  public static final int mb_color_gray_12_percent = 2131100670;

  public static final int mb_color_gray_25_percent = 2131100671;

  public static final int mb_color_gray_38_percent = 2131100672;

  public static final int mb_color_gray_45_percent = 2131100673;

  public static final int mb_color_gray_50_percent = 2131100674;

  public static final int mb_color_gray_54_percent = 2131100675;

  public static final int mb_color_gray_65_percent = 2131100676;

  public static final int mb_color_gray_70_percent = 2131100677;

  public static final int mb_color_gray_85_percent = 2131100678;

  public static final int mb_color_gray_87_percent = 2131100679;

  public static final int mb_color_gray_9_percent = 2131100680;

  public static final int mb_location_share_black_87_percent = 2131100681;

  public static final int mb_location_share_color_3C7DDD = 2131100682;

  public static final int mb_location_share_easyvan_branding_transparent = 2131100683;

  public static final int mb_location_share_line = 2131100684;

  public static final int mb_location_share_primary_orange = 2131100685;

  public static final int mb_order_color_0059de = 2131100686;

  public static final int mb_order_color_FF6600 = 2131100687;

  /**
   * Several 87-percent names hold unrelated IDs: this one at 2131100688, black_87_percent at
   * 2131099761, lightblack_87_percent at 2131100543, mb_location_share_black_87_percent at
   * 2131100681 and pay_black_87_percent at 2131100849.
   */
  public static final int mb_order_color_black_87_percent = 2131100688;

  public static final int mb_order_color_grey_20 = 2131100689;

  public static final int mb_order_color_light_blue = 2131100690;

  public static final int mb_order_color_red_bg = 2131100691;

  public static final int mb_order_color_white_bg = 2131100692;

  public static final int mb_select_poi_label_select_color = 2131100693;

  public static final int mb_select_poi_map_color_add_address_clear = 2131100694;

  public static final int mb_smart_view_select_color = 2131100695;

  public static final int mbheat_home_heat_map_task = 2131100696;

  public static final int mbsp_color_ff6600 = 2131100697;

  /**
   * Each of these three fields is 9 or 12 above the mb_order field with the same ending:
   * 2131100698 against 2131100686 (12), 2131100699 against 2131100690 (9), and 2131100700 against
   * 2131100691 (9).
   */
  public static final int mbsp_order_color_0059de = 2131100698;

  public static final int mbsp_order_color_light_blue = 2131100699;

  public static final int mbsp_order_color_red_bg = 2131100700;

  public static final int md_grey_300 = 2131100701;

  public static final int md_grey_800 = 2131100702;

  public static final int mediumaquamarine = 2131100703;

  public static final int mediumblue = 2131100704;

  public static final int mediumorchid = 2131100705;

  public static final int mediumpurple = 2131100706;

  public static final int mediumseagreen = 2131100707;

  public static final int mediumslateblue = 2131100708;

  public static final int mediumspringgreen = 2131100709;

  public static final int mediumturquoise = 2131100710;

  public static final int mediumvioletred = 2131100711;

  public static final int megvii_liveness_black = 2131100712;

  public static final int megvii_liveness_button_disable = 2131100713;

  public static final int megvii_liveness_button_normal = 2131100714;

  public static final int megvii_liveness_button_pressed = 2131100715;

  public static final int megvii_liveness_white = 2131100716;

  public static final int menuSplitSpaceKongzue = 2131100717;

  public static final int menu_color = 2131100718;

  public static final int midnightblue = 2131100719;

  public static final int mintcream = 2131100720;

  public static final int mistyrose = 2131100721;

  public static final int moccasin = 2131100722;

  /**
   * The 51 fields with this prefix run without a gap from 2131100723 to 2131100773, the longest
   * unbroken run in the class.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100723;

  public static final int mtrl_btn_ripple_color = 2131100724;

  public static final int mtrl_btn_stroke_color_selector = 2131100725;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100726;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100727;

  public static final int mtrl_btn_text_color_disabled = 2131100728;

  public static final int mtrl_btn_text_color_selector = 2131100729;

  public static final int mtrl_btn_transparent_bg_color = 2131100730;

  public static final int mtrl_calendar_item_stroke_color = 2131100731;

  public static final int mtrl_calendar_selected_range = 2131100732;

  public static final int mtrl_card_view_foreground = 2131100733;

  public static final int mtrl_card_view_ripple = 2131100734;

  public static final int mtrl_chip_background_color = 2131100735;

  public static final int mtrl_chip_close_icon_tint = 2131100736;

  public static final int mtrl_chip_surface_color = 2131100737;

  public static final int mtrl_chip_text_color = 2131100738;

  public static final int mtrl_choice_chip_background_color = 2131100739;

  public static final int mtrl_choice_chip_ripple_color = 2131100740;

  public static final int mtrl_choice_chip_text_color = 2131100741;

  public static final int mtrl_error = 2131100742;

  public static final int mtrl_fab_bg_color_selector = 2131100743;

  public static final int mtrl_fab_icon_text_color_selector = 2131100744;

  public static final int mtrl_fab_ripple_color = 2131100745;

  public static final int mtrl_filled_background_color = 2131100746;

  public static final int mtrl_filled_icon_tint = 2131100747;

  public static final int mtrl_filled_stroke_color = 2131100748;

  public static final int mtrl_indicator_text_color = 2131100749;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100750;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100751;

  public static final int mtrl_navigation_bar_item_tint = 2131100752;

  public static final int mtrl_navigation_bar_ripple_color = 2131100753;

  public static final int mtrl_navigation_item_background_color = 2131100754;

  public static final int mtrl_navigation_item_icon_tint = 2131100755;

  public static final int mtrl_navigation_item_text_color = 2131100756;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100757;

  public static final int mtrl_on_surface_ripple_color = 2131100758;

  public static final int mtrl_outlined_icon_tint = 2131100759;

  public static final int mtrl_outlined_stroke_color = 2131100760;

  public static final int mtrl_popupmenu_overlay_color = 2131100761;

  public static final int mtrl_scrim_color = 2131100762;

  public static final int mtrl_tabs_colored_ripple_color = 2131100763;

  public static final int mtrl_tabs_icon_color_selector = 2131100764;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100765;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100766;

  public static final int mtrl_tabs_ripple_color = 2131100767;

  public static final int mtrl_text_btn_text_color_selector = 2131100768;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100769;

  public static final int mtrl_textinput_disabled_color = 2131100770;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100771;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100772;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100773;

  public static final int mypink = 2131100774;

  public static final int navajowhite = 2131100775;

  public static final int navigation_bar_color = 2131100776;

  public static final int navigation_drawer_color = 2131100777;

  public static final int navigation_item_normal = 2131100778;

  public static final int navy = 2131100779;

  /**
   * The five notification fields take 2131100780 to 2131100784 in name order, so a severity-like
   * ordering cannot be read from the values.
   */
  public static final int notificationError = 2131100780;

  public static final int notificationFinish = 2131100781;

  public static final int notificationNormal = 2131100782;

  public static final int notificationTipTextColorMaterial = 2131100783;

  public static final int notificationWarning = 2131100784;

  public static final int notification_action_color_filter = 2131100785;

  public static final int notification_icon_bg_color = 2131100786;

  public static final int notification_material_background_media_default_color = 2131100787;

  public static final int official_blue = 2131100788;

  public static final int oldlace = 2131100789;

  public static final int olive = 2131100790;

  public static final int olivedrab = 2131100791;

  public static final int orange = 2131100792;

  /**
   * Skips one number, from 2131100792 to 2131100794, between orange and orangered.
   */
  public static final int orangered = 2131100794;

  public static final int orchid = 2131100795;

  public static final int order_assigning = 2131100796;

  public static final int order_cancelled = 2131100797;

  public static final int order_completed = 2131100798;

  public static final int order_coupons_takes_up_sure_bg = 2131100799;

  public static final int order_indicator_dark = 2131100800;

  public static final int order_indicator_disabled_dark = 2131100801;

  public static final int order_indicator_disabled_light = 2131100802;

  public static final int order_indicator_disabled_normal = 2131100803;

  public static final int order_indicator_light = 2131100804;

  public static final int order_indicator_normal = 2131100805;

  public static final int order_inprocess = 2131100806;

  public static final int order_now = 2131100807;

  public static final int order_now_reservation = 2131100808;

  public static final int order_other = 2131100809;

  public static final int order_rejected = 2131100810;

  public static final int order_title_textcolor = 2131100811;

  /**
   * Jumps by 17, from 2131100811 to 2131100828, the largest gap in the class. It shows how far
   * apart neighboring fields can be.
   */
  public static final int palegoldenrod = 2131100828;

  public static final int palegreen = 2131100829;

  public static final int paleturquoise = 2131100830;

  public static final int palevioletred = 2131100831;

  public static final int panda = 2131100832;

  public static final int panel_black = 2131100833;

  public static final int papayawhip = 2131100834;

  public static final int partTranslucent = 2131100835;

  /**
   * The 29 fields with this prefix take 2131100836 to 2131100864 without a gap. Suffixes such as
   * 9e and f9 are part of the names and say nothing about the numbers.
   */
  public static final int pay_21_percent = 2131100836;

  public static final int pay_61_percent = 2131100837;

  public static final int pay_9e_percent = 2131100838;

  public static final int pay_app_white = 2131100839;

  public static final int pay_app_white_50_percent = 2131100840;

  public static final int pay_app_white_65_percent = 2131100841;

  public static final int pay_b3_loading_bg = 2131100842;

  public static final int pay_black_12_percent = 2131100843;

  public static final int pay_black_25_percent = 2131100844;

  public static final int pay_black_45_percent = 2131100845;

  public static final int pay_black_54_percent = 2131100846;

  public static final int pay_black_65_percent = 2131100847;

  public static final int pay_black_85_percent = 2131100848;

  public static final int pay_black_87_percent = 2131100849;

  public static final int pay_black_f9_percent = 2131100850;

  public static final int pay_color_eeeeee = 2131100851;

  public static final int pay_count_down = 2131100852;

  public static final int pay_e5_percent = 2131100853;

  public static final int pay_ed_percent = 2131100854;

  public static final int pay_gradient1 = 2131100855;

  public static final int pay_gradient2 = 2131100856;

  public static final int pay_gradient3 = 2131100857;

  public static final int pay_item_mask = 2131100858;

  public static final int pay_loading_dark = 2131100859;

  public static final int pay_loading_light = 2131100860;

  public static final int pay_price_style = 2131100861;

  public static final int pay_progress_circle = 2131100862;

  public static final int pay_transparent = 2131100863;

  public static final int pay_white = 2131100864;

  public static final int peachpuff = 2131100865;

  public static final int personal_click_gray = 2131100866;

  public static final int personal_color_text_wallet_black = 2131100867;

  public static final int personal_split_line_gray = 2131100868;

  public static final int peru = 2131100869;

  public static final int pg_bg_color = 2131100870;

  public static final int picker_bar_bg = 2131100871;

  public static final int pickerview_bgColor_default = 2131100872;

  public static final int pickerview_bgColor_overlay = 2131100873;

  public static final int pickerview_bg_topbar = 2131100874;

  public static final int pickerview_timebtn_nor = 2131100875;

  public static final int pickerview_timebtn_pre = 2131100876;

  public static final int pickerview_topbar_title = 2131100877;

  public static final int pickerview_wheelview_textcolor_center = 2131100878;

  public static final int pickerview_wheelview_textcolor_divider = 2131100879;

  public static final int pickerview_wheelview_textcolor_out = 2131100880;

  /**
   * The 42 fields with this prefix run from 2131100881 to 2131100922. Short and long suffixes
   * interleave by character order: picture_color_e at 2131100901 comes before e0ff6100 at
   * 2131100902, eb at 2131100903 and ec at 2131100904.
   */
  public static final int picture_color_00c4c4c4 = 2131100881;

  public static final int picture_color_20 = 2131100882;

  public static final int picture_color_20_black = 2131100883;

  public static final int picture_color_20c064 = 2131100884;

  public static final int picture_color_394a3e = 2131100885;

  public static final int picture_color_4d = 2131100886;

  public static final int picture_color_4e4d4e = 2131100887;

  public static final int picture_color_529BeA = 2131100888;

  public static final int picture_color_53575e = 2131100889;

  public static final int picture_color_70 = 2131100890;

  public static final int picture_color_80 = 2131100891;

  public static final int picture_color_9b = 2131100892;

  public static final int picture_color_F3F4F5 = 2131100893;

  public static final int picture_color_FF6600 = 2131100894;

  public static final int picture_color_a83 = 2131100895;

  public static final int picture_color_aab2bd = 2131100896;

  public static final int picture_color_ba3 = 2131100897;

  public static final int picture_color_bfe85d = 2131100898;

  public static final int picture_color_black = 2131100899;

  public static final int picture_color_blue = 2131100900;

  public static final int picture_color_e = 2131100901;

  public static final int picture_color_e0ff6100 = 2131100902;

  public static final int picture_color_eb = 2131100903;

  public static final int picture_color_ec = 2131100904;

  public static final int picture_color_f0 = 2131100905;

  public static final int picture_color_f2 = 2131100906;

  public static final int picture_color_fa = 2131100907;

  public static final int picture_color_fa632d = 2131100908;

  public static final int picture_color_ff572e = 2131100909;

  public static final int picture_color_ffd042 = 2131100910;

  public static final int picture_color_ffe85d = 2131100911;

  public static final int picture_color_grey = 2131100912;

  public static final int picture_color_grey_3e = 2131100913;

  public static final int picture_color_half_grey = 2131100914;

  public static final int picture_color_half_white = 2131100915;

  public static final int picture_color_light_grey = 2131100916;

  public static final int picture_color_transparent = 2131100917;

  public static final int picture_color_transparent_e0db = 2131100918;

  public static final int picture_color_transparent_white = 2131100919;

  public static final int picture_color_white = 2131100920;

  public static final int picture_list_text_color = 2131100921;

  public static final int picture_preview_text_color = 2131100922;

  public static final int pink = 2131100923;

  /**
   * Skips from 2131100923 to 2131100925 between pink and plum, another single missing step.
   */
  public static final int plum = 2131100925;

  public static final int poi_bg_text = 2131100926;

  public static final int powderblue = 2131100927;

  public static final int pretty_light_orange = 2131100928;

  public static final int pretty_transparent_light_orange = 2131100929;

  public static final int preview_mock = 2131100930;

  /**
   * Jumps by eight, from 2131100930 to 2131100938, where the primary_ group begins.
   */
  public static final int primary_dark_material_dark = 2131100938;

  public static final int primary_dark_material_light = 2131100939;

  public static final int primary_material_dark = 2131100940;

  public static final int primary_material_light = 2131100941;

  public static final int primary_orange = 2131100942;

  public static final int primary_orange2 = 2131100943;

  public static final int primary_text_default_material_dark = 2131100944;

  public static final int primary_text_default_material_light = 2131100945;

  public static final int primary_text_disabled_material_dark = 2131100946;

  public static final int primary_text_disabled_material_light = 2131100947;

  public static final int progress = 2131100948;

  public static final int progress_light_a = 2131100949;

  public static final int progress_light_b = 2131100950;

  public static final int progress_light_c = 2131100951;

  public static final int purple = 2131100952;

  public static final int purple_200 = 2131100953;

  public static final int purple_500 = 2131100954;

  public static final int purple_700 = 2131100955;

  public static final int rader_primary = 2131100956;

  public static final int rader_secondary = 2131100957;

  public static final int radiobutton_themeable_attribute_color = 2131100958;

  public static final int read_dot_bg = 2131100959;

  public static final int read_send_failed = 2131100960;

  public static final int readable_black = 2131100961;

  public static final int red = 2131100962;

  public static final int red_87_percent = 2131100963;

  /**
   * Jumps by three, from 2131100963 to 2131100966, before the red highlight field.
   */
  public static final int red_highlight_F23041 = 2131100966;

  /**
   * The five numbered state fields take 2131100967 to 2131100971, so state_n = 2131100966 + n,
   * which is 929 above the loan status field with the same n.
   */
  public static final int request_credit_state_color_state_1 = 2131100967;

  public static final int request_credit_state_color_state_2 = 2131100968;

  public static final int request_credit_state_color_state_3 = 2131100969;

  public static final int request_credit_state_color_state_4 = 2131100970;

  public static final int request_credit_state_color_state_5 = 2131100971;

  public static final int ripple_material_dark = 2131100972;

  public static final int ripple_material_light = 2131100973;

  public static final int rosybrown = 2131100974;

  public static final int rote_color = 2131100975;

  public static final int rounded_container_border = 2131100976;

  public static final int route_indicator_end = 2131100977;

  public static final int route_indicator_line = 2131100978;

  public static final int route_indicator_start = 2131100979;

  public static final int royalblue = 2131100980;

  public static final int saddlebrown = 2131100981;

  public static final int salmon = 2131100982;

  public static final int sandybrown = 2131100983;

  public static final int sb__action_bg_color = 2131100984;

  public static final int sb__action_text_color = 2131100985;

  public static final int sb__background = 2131100986;

  public static final int sb__text_color = 2131100987;

  public static final int scan_frame_green_color = 2131100988;

  public static final int scan_line_color = 2131100989;

  public static final int scan_view_bg = 2131100990;

  public static final int scan_view_tip_color = 2131100991;

  public static final int seagreen = 2131100992;

  public static final int seashell = 2131100993;

  public static final int secondary_text_default_material_dark = 2131100994;

  public static final int secondary_text_default_material_light = 2131100995;

  public static final int secondary_text_disabled_material_dark = 2131100996;

  public static final int secondary_text_disabled_material_light = 2131100997;

  /**
   * Jumps by five, from 2131100997 to 2131101002, after the secondary text group.
   */
  public static final int selector_tab_color = 2131101002;

  public static final int sense_dialog_action = 2131101003;

  public static final int sense_dialog_divider = 2131101004;

  public static final int separator_color = 2131101005;

  public static final int shimmer_color = 2131101006;

  public static final int showcase_bg_color = 2131101007;

  public static final int showcase_detail_color = 2131101008;

  public static final int showcase_title_color = 2131101009;

  public static final int sienna = 2131101010;

  public static final int silver = 2131101011;

  public static final int skyblue = 2131101012;

  public static final int slateblue = 2131101013;

  public static final int slategray = 2131101014;

  public static final int slategrey = 2131101015;

  public static final int slide_bar_hint_color = 2131101016;

  public static final int snackber_bg = 2131101017;

  public static final int snow = 2131101018;

  public static final int sp_check_color_selector = 2131101019;

  public static final int split_line_gray = 2131101020;

  public static final int split_lint_color = 2131101021;

  public static final int springgreen = 2131101022;

  public static final int status_bar_color = 2131101023;

  public static final int statusbarbar_dark_background = 2131101024;

  public static final int steelblue = 2131101025;

  public static final int switch_thumb_disabled_material_dark = 2131101026;

  public static final int switch_thumb_disabled_material_light = 2131101027;

  public static final int switch_thumb_material_dark = 2131101028;

  public static final int switch_thumb_material_light = 2131101029;

  public static final int switch_thumb_normal_material_dark = 2131101030;

  public static final int switch_thumb_normal_material_light = 2131101031;

  public static final int tab_text_normal_color = 2131101032;

  public static final int tab_text_selected_color = 2131101033;

  public static final int tag_bg = 2131101034;

  public static final int tag_textcolor_selector = 2131101035;

  public static final int tan = 2131101036;

  public static final int teal = 2131101037;

  public static final int teal_200 = 2131101038;

  public static final int teal_700 = 2131101039;

  public static final int test_mtrl_calendar_day = 2131101040;

  public static final int test_mtrl_calendar_day_selected = 2131101041;

  /**
   * textSecond at 2131101042 and color_second_text at 2131100005 look related but are 1037 apart.
   */
  public static final int textSecond = 2131101042;

  public static final int text_blue1 = 2131101043;

  public static final int text_blue2 = 2131101044;

  public static final int text_color_black = 2131101045;

  public static final int text_color_default = 2131101046;

  public static final int text_color_gray = 2131101047;

  public static final int text_color_holo_dark = 2131101048;

  public static final int text_color_holo_dark_disabled = 2131101049;

  public static final int text_color_pressed = 2131101050;

  public static final int text_color_primary = 2131101051;

  public static final int text_color_primary_dark = 2131101052;

  public static final int text_color_primary_light = 2131101053;

  public static final int text_dark_grey = 2131101054;

  public static final int text_gray1 = 2131101055;

  public static final int text_gray2 = 2131101056;

  public static final int text_light_grey = 2131101057;

  /**
   * text_negative, text_negative_hover, text_positive and text_positive_hover (2131101058 to
   * 2131101061) are each 1268 above the button field with the same suffix, as noted earlier; use
   * each by name.
   */
  public static final int text_negative = 2131101058;

  public static final int text_negative_hover = 2131101059;

  public static final int text_positive = 2131101060;

  public static final int text_positive_hover = 2131101061;

  public static final int text_tab_unselected = 2131101062;

  public static final int text_title_loading_page = 2131101063;

  /**
   * theme_color at 2131101064 is followed by its 12 and 45 percent variants at 2131101065 and
   * 2131101066.
   */
  public static final int theme_color = 2131101064;

  public static final int theme_color_12_percent = 2131101065;

  public static final int theme_color_45_percent = 2131101066;

  public static final int thistle = 2131101067;

  /**
   * Jumps by three, from 2131101067 to 2131101070, after thistle.
   */
  public static final int tipTextColor = 2131101070;

  public static final int title = 2131101071;

  public static final int title_bar_font_color = 2131101072;

  public static final int toast_bg_color = 2131101073;

  public static final int tomato = 2131101074;

  public static final int tooltip_background_dark = 2131101075;

  public static final int tooltip_background_light = 2131101076;

  public static final int topbar_title = 2131101077;

  public static final int translucent = 2131101078;

  public static final int translucent_80_dark = 2131101079;

  public static final int transparent = 2131101080;

  public static final int turquoise = 2131101081;

  /**
   * The 27 fields with this prefix run without a gap from 2131101082 to 2131101108. The selector
   * field that closes the run sorts after the color_ fields because "scale" follows "color".
   */
  public static final int ucrop_color_active_aspect_ratio = 2131101082;

  public static final int ucrop_color_active_controls_color = 2131101083;

  public static final int ucrop_color_ba3 = 2131101084;

  public static final int ucrop_color_black = 2131101085;

  public static final int ucrop_color_blaze_orange = 2131101086;

  public static final int ucrop_color_crop_background = 2131101087;

  public static final int ucrop_color_default_crop_frame = 2131101088;

  public static final int ucrop_color_default_crop_grid = 2131101089;

  public static final int ucrop_color_default_dimmed = 2131101090;

  public static final int ucrop_color_default_logo = 2131101091;

  public static final int ucrop_color_ebony_clay = 2131101092;

  public static final int ucrop_color_ec = 2131101093;

  public static final int ucrop_color_heather = 2131101094;

  public static final int ucrop_color_inactive_aspect_ratio = 2131101095;

  public static final int ucrop_color_inactive_controls_color = 2131101096;

  public static final int ucrop_color_progress_wheel_line = 2131101097;

  public static final int ucrop_color_statusbar = 2131101098;

  public static final int ucrop_color_toolbar = 2131101099;

  public static final int ucrop_color_toolbar_widget = 2131101100;

  public static final int ucrop_color_white = 2131101101;

  public static final int ucrop_color_widget = 2131101102;

  public static final int ucrop_color_widget_active = 2131101103;

  public static final int ucrop_color_widget_background = 2131101104;

  public static final int ucrop_color_widget_rotate_angle = 2131101105;

  public static final int ucrop_color_widget_rotate_mid_line = 2131101106;

  public static final int ucrop_color_widget_text = 2131101107;

  public static final int ucrop_scale_text_view_selector = 2131101108;

  public static final int uni_hll_color_white = 2131101109;

  public static final int uni_webview_toobar_right = 2131101110;

  public static final int upsdk_blue_text_007dff = 2131101111;

  public static final int upsdk_category_button_select_pressed = 2131101112;

  public static final int upsdk_white = 2131101113;

  public static final int violet = 2131101114;

  public static final int voice_normal = 2131101115;

  public static final int voice_pressed = 2131101116;

  public static final int vppeal_layout_bg = 2131101117;

  /**
   * The dark and light fields here are adjacent, 2131101118 and 2131101119, like most dark and
   * light pairs in the class.
   */
  public static final int waitDialogBackgroundDark = 2131101118;

  public static final int waitDialogBackgroundLight = 2131101119;

  public static final int wave_light_blue = 2131101120;

  public static final int wave_light_green = 2131101121;

  public static final int wave_light_yellow = 2131101122;

  public static final int waybill_draw_circle_fill_color = 2131101123;

  public static final int wheat = 2131101124;

  public static final int wheel_content_line = 2131101125;

  /**
   * white is 2131101126 and white2 is 2131101127. The alpha-named white fields follow at
   * 2131101128 to 2131101130 and, unlike the black alpha fields, carry the suffixes 10, 30 and 50.
   */
  public static final int white = 2131101126;

  public static final int white2 = 2131101127;

  public static final int whiteAlpha10 = 2131101128;

  public static final int whiteAlpha30 = 2131101129;

  public static final int whiteAlpha50 = 2131101130;

  public static final int white_100_percent = 2131101131;

  public static final int white_12_percent = 2131101132;

  public static final int white_45_percent = 2131101133;

  public static final int white_8a_percent = 2131101134;

  public static final int white_95_percent = 2131101135;

  public static final int white_grey = 2131101136;

  public static final int whitesmoke = 2131101137;

  public static final int window_background = 2131101138;

  /**
   * The three numbered loading fields take 2131101139 to 2131101141, and the gray text field after
   * them takes 2131101142.
   */
  public static final int x_recycler_color_loading_color1 = 2131101139;

  public static final int x_recycler_color_loading_color2 = 2131101140;

  public static final int x_recycler_color_loading_color3 = 2131101141;

  public static final int x_recycler_color_text_gray = 2131101142;

  /**
   * The lower-case yellow, 2131101143, is 3486 above Yellow near the top.
   */
  public static final int yellow = 2131101143;

  /**
   * Holds the highest value, 2131101144. With the first field at 2131099648, the class declares
   * 1421 fields across a span of 1497 integers, and it is 16382503 below Integer.MAX_VALUE, so
   * every value fits in a positive int.
   */
  public static final int yellow_highlight = 2131101144;
}
