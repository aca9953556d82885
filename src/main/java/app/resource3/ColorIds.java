/*
 * Maps each name to one fixed int identifier, and every value shares the upper half 0x7f06.
 * Callers read the fields directly, since the class has no methods and no instance state. Most
 * fields are given a literal where they are declared, so they are compile-time constants that
 * javac copies into the code of any class that reads them. Eleven fields are declared blank and
 * only get their values in the static block at the end, so they are read at run time and the class
 * is initialized on first use. The literal values climb in declaration order with gaps, from
 * 0x7f060000 to 0x7f0605d8.
 */
package app.resource3;

/**
 * Being final, the class cannot be subclassed, but it declares no constructor, so Java supplies a
 * public no-argument one and an instance could still be created, though it would carry nothing of
 * its own. Every member is a static final int. Identifiers here are compared by their exact
 * number, so two fields whose names differ only in letter case can still hold different ids.
 */
public final class ColorIds {

  /**
   * Opens the sequence at 0x7f060000, which is 2131099648 in decimal and positive because the top
   * bit is clear. Because this field is a compile-time constant, a class compiled against it
   * embeds 2131099648 in its own bytecode, so changing the literal here has no effect on such a
   * class until it is recompiled too.
   */
  public static final int Blue = 0x7f060000;

  /**
   * Java identifiers are case-sensitive, so this field and color_73000000 further down are two
   * separate constants: this one is 0x7f060001 and the lowercase one is 0x7f0600ec, and picking
   * the wrong spelling still compiles but yields the other id.
   */
  public static final int COLOR_73000000 = 0x7f060001;

  /**
   * Three spellings of this name exist with three ids: COLOR_A6000000 is 0x7f060002,
   * color_A6000000 is 0x7f060102 and color_a6000000 is 0x7f06013e, so a caller must match the case
   * exactly to get the intended one.
   */
  public static final int COLOR_A6000000 = 0x7f060002;

  /**
   * Pairs with color_D9000000 below, which holds 0x7f06010e, while this uppercase field holds
   * 0x7f060003, so the two are not interchangeable.
   */
  public static final int COLOR_D9000000 = 0x7f060003;

  public static final int COLOR_FFB07B = 0x7f060004;

  public static final int COLOR_FFC9A6 = 0x7f060005;

  public static final int COLOR_FFD4A3 = 0x7f060006;

  /**
   * Green (0x7f060007) and green (0x7f06023e) are distinct fields, and the same holds for Orange
   * and orange and for Yellow and yellow, each pair differing only in the case of the first
   * letter.
   */
  public static final int Green = 0x7f060007;

  /**
   * Orange holds 0x7f060008 and the lowercase orange near the end holds 0x7f060478, so the two
   * spellings lead to ids far apart in the sequence.
   */
  public static final int Orange = 0x7f060008;

  public static final int Yellow = 0x7f060009;

  /**
   * From here the abc_ fields take every value from 0x7f06000a through 0x7f060022 with none
   * skipped: 25 fields for 25 consecutive numbers, each one greater than the field before it.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

  public static final int abc_btn_colored_text_material = 0x7f06000d;

  public static final int abc_color_highlight_material = 0x7f06000e;

  public static final int abc_decor_view_status_guard = 0x7f06000f;

  public static final int abc_decor_view_status_guard_light = 0x7f060010;

  public static final int abc_hint_foreground_material_dark = 0x7f060011;

  public static final int abc_hint_foreground_material_light = 0x7f060012;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060013;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060014;

  public static final int abc_primary_text_material_dark = 0x7f060015;

  public static final int abc_primary_text_material_light = 0x7f060016;

  public static final int abc_search_url_text = 0x7f060017;

  public static final int abc_search_url_text_normal = 0x7f060018;

  public static final int abc_search_url_text_pressed = 0x7f060019;

  public static final int abc_search_url_text_selected = 0x7f06001a;

  public static final int abc_secondary_text_material_dark = 0x7f06001b;

  public static final int abc_secondary_text_material_light = 0x7f06001c;

  public static final int abc_tint_btn_checkable = 0x7f06001d;

  public static final int abc_tint_default = 0x7f06001e;

  public static final int abc_tint_edittext = 0x7f06001f;

  public static final int abc_tint_seek_thumb = 0x7f060020;

  public static final int abc_tint_spinner = 0x7f060021;

  public static final int abc_tint_switch_track = 0x7f060022;

  /**
   * The values resume at 0x7f060023 right after abc_tint_switch_track's 0x7f060022, so the run
   * carries on without a gap into these names.
   */
  public static final int accent_material_dark = 0x7f060023;

  public static final int accent_material_light = 0x7f060024;

  public static final int action_failed_bg_color = 0x7f060025;

  public static final int actionbar_color = 0x7f060026;

  public static final int actionbar_dark_background = 0x7f060027;

  public static final int actionbar_textcolor = 0x7f060028;

  public static final int actionbar_title_color = 0x7f060029;

  public static final int actiontab_dark_background = 0x7f06002a;

  /**
   * Left blank here and given 0x7f06002b in the static block, which sits exactly between
   * actiontab_dark_background (0x7f06002a) and add_money (0x7f06002c). As a blank final it is not
   * a constant expression, so it cannot be used as a switch case label or an annotation element
   * value, and callers read its value when the program runs instead of having it copied in at
   * compile time.
   */
  public static final int activity_title_color;

  public static final int add_money = 0x7f06002c;

  public static final int address_black = 0x7f06002d;

  public static final int agree_toast_bg_color = 0x7f06002e;

  /**
   * aliceblue and the other CSS-style color words scattered through the class, such as
   * antiquewhite, aqua and azure, are ordinary constants like the rest and take their places in
   * the same rising sequence.
   */
  public static final int aliceblue = 0x7f06002f;

  public static final int androidx_core_ripple_material_light = 0x7f060030;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060031;

  public static final int antiquewhite = 0x7f060032;

  public static final int app_background = 0x7f060033;

  public static final int app_background_card = 0x7f060034;

  public static final int app_background_web = 0x7f060035;

  public static final int aqua = 0x7f060036;

  public static final int aquamarine = 0x7f060037;

  public static final int ascent_color = 0x7f060038;

  public static final int azure = 0x7f060039;

  public static final int background_floating_material_dark = 0x7f06003a;

  public static final int background_floating_material_light = 0x7f06003b;

  public static final int background_gray1 = 0x7f06003c;

  public static final int background_gray2 = 0x7f06003d;

  public static final int background_gray3 = 0x7f06003e;

  public static final int background_gray4 = 0x7f06003f;

  public static final int background_material_dark = 0x7f060040;

  public static final int background_material_light = 0x7f060041;

  public static final int background_recyclerview = 0x7f060042;

  public static final int background_tab_pressed = 0x7f060043;

  public static final int background_tab_selected = 0x7f060044;

  public static final int background_tab_unselected = 0x7f060045;

  public static final int banner_bg = 0x7f060046;

  public static final int base_end_color_default = 0x7f060047;

  public static final int base_end_color_pressed = 0x7f060048;

  public static final int base_start_color_default = 0x7f060049;

  public static final int base_start_color_pressed = 0x7f06004a;

  public static final int beige = 0x7f06004b;

  public static final int bg = 0x7f06004c;

  public static final int bg_main_textcolor = 0x7f06004d;

  public static final int bisque = 0x7f06004e;

  /**
   * black is 0x7f06004f and the next field, black30, is 0x7f060051, so 0x7f060050 belongs to no
   * field in this class; nothing here should assume that neighbouring names hold neighbouring
   * numbers.
   */
  public static final int black = 0x7f06004f;

  public static final int black30 = 0x7f060051;

  public static final int black40 = 0x7f060052;

  public static final int black5 = 0x7f060053;

  public static final int black60 = 0x7f060054;

  public static final int black70 = 0x7f060055;

  public static final int black80 = 0x7f060056;

  public static final int black85 = 0x7f060057;

  /**
   * The blackAlpha fields run 0x7f060058 to 0x7f06005b. The next field, black_0_percent, starts at
   * 0x7f06005d, which leaves 0x7f06005c held by no field here.
   */
  public static final int blackAlpha10 = 0x7f060058;

  public static final int blackAlpha25 = 0x7f060059;

  public static final int blackAlpha30 = 0x7f06005a;

  public static final int blackAlpha65 = 0x7f06005b;

  /**
   * The black_N_percent names do not rise in the order of their numbers. For example,
   * black_9_percent (0x7f060075) comes after black_95_percent (0x7f060074), so a caller looking
   * for a shade should look it up by its exact name.
   */
  public static final int black_0_percent = 0x7f06005d;

  public static final int black_10_percent = 0x7f06005e;

  public static final int black_11_percent = 0x7f06005f;

  public static final int black_12_percent = 0x7f060060;

  public static final int black_15_percent = 0x7f060061;

  public static final int black_16_percent = 0x7f060062;

  public static final int black_20_percent = 0x7f060063;

  public static final int black_25_percent = 0x7f060064;

  public static final int black_38_percent = 0x7f060065;

  public static final int black_40_percent = 0x7f060066;

  /**
   * Blank final set to 0x7f060068 in the static block. The field above ends at 0x7f060066 and the
   * field below starts at 0x7f060069, so 0x7f060067 is held by no field here. Like the other blank
   * finals, reading this field makes the class initialize if it has not already done so.
   */
  public static final int black_45_percent;

  public static final int black_46_percent = 0x7f060069;

  public static final int black_50_percent = 0x7f06006a;

  public static final int black_54_percent = 0x7f06006b;

  public static final int black_55_percent = 0x7f06006c;

  /**
   * black_65_color (0x7f06006d) and black_65_percent (0x7f06006e) are different ids despite the
   * similar names, so swapping one for the other changes which entry a caller refers to.
   */
  public static final int black_65_color = 0x7f06006d;

  public static final int black_65_percent = 0x7f06006e;

  public static final int black_70_percent = 0x7f06006f;

  public static final int black_85_percent = 0x7f060070;

  public static final int black_87_percent = 0x7f060071;

  public static final int black_8990A3 = 0x7f060072;

  /**
   * Blank final assigned 0x7f060073 in the static block, filling the slot between black_8990A3
   * (0x7f060072) and black_95_percent (0x7f060074).
   */
  public static final int black_90_percent;

  public static final int black_95_percent = 0x7f060074;

  public static final int black_9_percent = 0x7f060075;

  public static final int black_detail_button_shape = 0x7f060076;

  public static final int black_detail_button_text = 0x7f060077;

  public static final int black_font_color = 0x7f060078;

  public static final int black_item_text = 0x7f060079;

  public static final int blanchedalmond = 0x7f06007a;

  public static final int blue = 0x7f06007b;

  /**
   * blue_12_percent is 0x7f06007c and blue_EBF1FF is 0x7f060080, so 0x7f06007d through 0x7f06007f,
   * three values, are held by no field here.
   */
  public static final int blue_12_percent = 0x7f06007c;

  public static final int blue_EBF1FF = 0x7f060080;

  public static final int blue_light = 0x7f060081;

  public static final int blue_normal_3377FF = 0x7f060082;

  public static final int blueviolet = 0x7f060083;

  /**
   * The bright_foreground_ fields alternate dark and light variants on consecutive ids 0x7f060084
   * to 0x7f060089, so each dark id is one less than its light twin.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060084;

  public static final int bright_foreground_disabled_material_light = 0x7f060085;

  public static final int bright_foreground_inverse_material_dark = 0x7f060086;

  public static final int bright_foreground_inverse_material_light = 0x7f060087;

  public static final int bright_foreground_material_dark = 0x7f060088;

  public static final int bright_foreground_material_light = 0x7f060089;

  public static final int brown = 0x7f06008a;

  public static final int btn_blue_standard_color = 0x7f06008b;

  public static final int btn_confirm_blue = 0x7f06008c;

  public static final int btn_disable = 0x7f06008d;

  public static final int btn_negative = 0x7f06008e;

  public static final int btn_negative_hover = 0x7f06008f;

  public static final int btn_positive = 0x7f060090;

  public static final int btn_positive_hover = 0x7f060091;

  public static final int btn_press = 0x7f060092;

  /**
   * The btn_radio_ fields take six consecutive ids, 0x7f060093 to 0x7f060098: first the three off
   * variants, then the three on variants.
   */
  public static final int btn_radio_off = 0x7f060093;

  public static final int btn_radio_off_pressed = 0x7f060094;

  public static final int btn_radio_off_selected = 0x7f060095;

  public static final int btn_radio_on = 0x7f060096;

  public static final int btn_radio_on_pressed = 0x7f060097;

  public static final int btn_radio_on_selected = 0x7f060098;

  public static final int burlywood = 0x7f060099;

  public static final int button_bg = 0x7f06009a;

  public static final int button_material_dark = 0x7f06009b;

  public static final int button_material_light = 0x7f06009c;

  public static final int cadetblue = 0x7f06009d;

  public static final int callphone_statusbar_color = 0x7f06009e;

  public static final int card_divider_light = 0x7f06009f;

  public static final int card_normal = 0x7f0600a0;

  public static final int card_pressed = 0x7f0600a1;

  public static final int card_selected = 0x7f0600a2;

  public static final int cardview_dark_background = 0x7f0600a3;

  public static final int cardview_light_background = 0x7f0600a4;

  public static final int cardview_shadow_end_color = 0x7f0600a5;

  public static final int cardview_shadow_start_color = 0x7f0600a6;

  public static final int catalyst_logbox_background = 0x7f0600a7;

  public static final int catalyst_redbox_background = 0x7f0600a8;

  public static final int chartreuse = 0x7f0600a9;

  public static final int chat_background_color = 0x7f0600aa;

  public static final int chat_card_system_notice_action_title_color = 0x7f0600ab;

  public static final int chat_more_panel_gray = 0x7f0600ac;

  public static final int chat_title_line_color = 0x7f0600ad;

  public static final int checkbox_themeable_attribute_color = 0x7f0600ae;

  public static final int chocolate = 0x7f0600af;

  public static final int click_gray = 0x7f0600b0;

  public static final int click_white_to_orange = 0x7f0600b1;

  /**
   * colorAccent through colorWhite take 0x7f0600b2 to 0x7f0600b9. The next field, color_0076FF, is
   * 0x7f0600bb, so 0x7f0600ba is unused in this class.
   */
  public static final int colorAccent = 0x7f0600b2;

  public static final int colorActivityBackground = 0x7f0600b3;

  public static final int colorDivider = 0x7f0600b4;

  public static final int colorZenverex = 0x7f0600b5;

  public static final int colorPrimary = 0x7f0600b6;

  public static final int colorPrimaryDark = 0x7f0600b7;

  public static final int colorPrimaryLight = 0x7f0600b8;

  public static final int colorWhite = 0x7f0600b9;

  public static final int color_0076FF = 0x7f0600bb;

  public static final int color_00A178 = 0x7f0600bc;

  public static final int color_00B259 = 0x7f0600bd;

  public static final int color_00a762 = 0x7f0600be;

  public static final int color_01A9F4 = 0x7f0600bf;

  public static final int color_0A000000 = 0x7f0600c0;

  /**
   * color_0F1229 (0x7f0600c1) and color_0f1229 (0x7f0600c2) differ only in letter case and hold
   * adjacent but different ids.
   */
  public static final int color_0F1229 = 0x7f0600c1;

  public static final int color_0f1229 = 0x7f0600c2;

  public static final int color_1549B2 = 0x7f0600c3;

  public static final int color_1A1FAFCC = 0x7f0600c4;

  /**
   * color_1A3377FF is 0x7f0600c5 and color_1A3377ff is 0x7f0600c6; only the case of the last two
   * letters tells them apart.
   */
  public static final int color_1A3377FF = 0x7f0600c5;

  public static final int color_1A3377ff = 0x7f0600c6;

  public static final int color_1AC0C6D1 = 0x7f0600c7;

  public static final int color_1AFF6600 = 0x7f0600c8;

  public static final int color_1AFFB219 = 0x7f0600c9;

  public static final int color_1FAFCC = 0x7f0600ca;

  public static final int color_1f47bd = 0x7f0600cb;

  /**
   * Blank final that the static block sets to 0x7f0600cc, between color_1f47bd (0x7f0600cb) and
   * color_222836 (0x7f0600cd). Because it is not a compile-time constant, any switch that needs
   * this id must use if-else comparisons instead of a case label.
   */
  public static final int color_212121;

  public static final int color_222836 = 0x7f0600cd;

  public static final int color_2257D4 = 0x7f0600ce;

  public static final int color_252b47 = 0x7f0600cf;

  public static final int color_26000000 = 0x7f0600d0;

  public static final int color_2c2c2c = 0x7f0600d1;

  public static final int color_2db286 = 0x7f0600d2;

  public static final int color_3046AB = 0x7f0600d3;

  public static final int color_3254CF = 0x7f0600d4;

  public static final int color_333333 = 0x7f0600d5;

  /**
   * color_3377FF (0x7f0600d6) and color_3377ff (0x7f0600d7) are another case-only pair, as are
   * color_3C7DDD/color_3c7ddd (0x7f0600da/0x7f0600db) and color_454C66/color_454c66
   * (0x7f0600df/0x7f0600e0).
   */
  public static final int color_3377FF = 0x7f0600d6;

  public static final int color_3377ff = 0x7f0600d7;

  public static final int color_386CFF = 0x7f0600d8;

  public static final int color_38_f2f3f4 = 0x7f0600d9;

  public static final int color_3C7DDD = 0x7f0600da;

  public static final int color_3c7ddd = 0x7f0600db;

  public static final int color_40000000 = 0x7f0600dc;

  public static final int color_424456 = 0x7f0600dd;

  public static final int color_444444 = 0x7f0600de;

  public static final int color_454C66 = 0x7f0600df;

  public static final int color_454c66 = 0x7f0600e0;

  public static final int color_484B5C = 0x7f0600e1;

  public static final int color_495387 = 0x7f0600e2;

  public static final int color_4A4854 = 0x7f0600e3;

  public static final int color_528A32 = 0x7f0600e4;

  public static final int color_53A840 = 0x7f0600e5;

  public static final int color_545665 = 0x7f0600e6;

  public static final int color_58595B = 0x7f0600e7;

  public static final int color_65000000 = 0x7f0600e8;

  public static final int color_656666 = 0x7f0600e9;

  public static final int color_656c85 = 0x7f0600ea;

  public static final int color_666666 = 0x7f0600eb;

  /**
   * This lowercase name holds 0x7f0600ec, while the uppercase COLOR_73000000 at the top holds
   * 0x7f060001.
   */
  public static final int color_73000000 = 0x7f0600ec;

  public static final int color_755049 = 0x7f0600ed;

  public static final int color_755149 = 0x7f0600ee;

  public static final int color_757575 = 0x7f0600ef;

  public static final int color_775149 = 0x7f0600f0;

  public static final int color_80000000 = 0x7f0600f1;

  public static final int color_80252B47 = 0x7f0600f2;

  public static final int color_803377FF = 0x7f0600f3;

  public static final int color_808080 = 0x7f0600f4;

  /**
   * Three near-identical names sit together here: color_8890a3 is 0x7f0600f5, color_8990A3 is
   * 0x7f0600f7 and color_8990a3 is 0x7f0600f8, with color_88C267 (0x7f0600f6) between them.
   */
  public static final int color_8890a3 = 0x7f0600f5;

  public static final int color_88C267 = 0x7f0600f6;

  public static final int color_8990A3 = 0x7f0600f7;

  public static final int color_8990a3 = 0x7f0600f8;

  public static final int color_8A000000 = 0x7f0600f9;

  public static final int color_8A8A8A = 0x7f0600fa;

  public static final int color_8B5F3D = 0x7f0600fb;

  public static final int color_979DAE = 0x7f0600fc;

  public static final int color_999999 = 0x7f0600fd;

  public static final int color_99999999 = 0x7f0600fe;

  public static final int color_9E7336 = 0x7f0600ff;

  /**
   * Blank final that the static block sets to 0x7f060100, the slot between color_9E7336
   * (0x7f0600ff) and color_A0A0A0 (0x7f060101). color_a0a0a0 further down is a different field
   * holding 0x7f06013d.
   */
  public static final int color_9e9e9e;

  public static final int color_A0A0A0 = 0x7f060101;

  public static final int color_A6000000 = 0x7f060102;

  public static final int color_ACACAC = 0x7f060103;

  public static final int color_AD5700 = 0x7f060104;

  public static final int color_B0CAF1 = 0x7f060105;

  public static final int color_BF000000 = 0x7f060106;

  /**
   * color_BF0F1229 is a constant 0x7f060107, while its case variant below is a blank final set to
   * 0x7f060108 in the static block, so only the uppercase one may appear in constant expressions.
   */
  public static final int color_BF0F1229 = 0x7f060107;

  /**
   * Blank final assigned 0x7f060108 in the static block, one above color_BF0F1229 and one below
   * color_C0C6CC (0x7f060109).
   */
  public static final int color_BF0f1229;

  public static final int color_C0C6CC = 0x7f060109;

  public static final int color_C0C6D1 = 0x7f06010a;

  public static final int color_C5CCDB = 0x7f06010b;

  public static final int color_D8534F = 0x7f06010c;

  public static final int color_D8DEEB = 0x7f06010d;

  /**
   * color_D9000000 is 0x7f06010e, distinct from COLOR_D9000000 (0x7f060003) at the top of the
   * class.
   */
  public static final int color_D9000000 = 0x7f06010e;

  public static final int color_D9FF6600 = 0x7f06010f;

  public static final int color_DAE5FF = 0x7f060110;

  public static final int color_DE424456 = 0x7f060111;

  public static final int color_E1E1E1 = 0x7f060112;

  public static final int color_E2E2E2 = 0x7f060113;

  public static final int color_E2F2F5 = 0x7f060114;

  public static final int color_E5E5E5 = 0x7f060115;

  /**
   * color_E6EBF2 (0x7f060116) has a lowercase twin, color_e6ebf2, at 0x7f06014b, and the same
   * split holds for color_D8DEEB (0x7f06010d) and color_d8deeb (0x7f060146).
   */
  public static final int color_E6EBF2 = 0x7f060116;

  public static final int color_E8F3E2 = 0x7f060117;

  public static final int color_EBEBEB = 0x7f060118;

  public static final int color_EBEFF5 = 0x7f060119;

  public static final int color_EEEEEE = 0x7f06011a;

  public static final int color_F0F1F2 = 0x7f06011b;

  public static final int color_F16622 = 0x7f06011c;

  public static final int color_F23041 = 0x7f06011d;

  public static final int color_F2DEC2 = 0x7f06011e;

  public static final int color_F2F3F4 = 0x7f06011f;

  public static final int color_F3AC89 = 0x7f060120;

  public static final int color_F3F4F5 = 0x7f060121;

  public static final int color_F4F7FF = 0x7f060122;

  public static final int color_F5F5F5 = 0x7f060123;

  public static final int color_F5F5F7 = 0x7f060124;

  /**
   * Blank final set to 0x7f060125 in the static block, between color_F5F5F7 (0x7f060124) and
   * color_F7F7F7 (0x7f060126).
   */
  public static final int color_F5F7FA;

  public static final int color_F7F7F7 = 0x7f060126;

  public static final int color_F9B390 = 0x7f060127;

  public static final int color_FAFBFC = 0x7f060128;

  public static final int color_FCDED3 = 0x7f060129;

  public static final int color_FEA000 = 0x7f06012a;

  public static final int color_FF01A9F4 = 0x7f06012b;

  /**
   * color_FF3B30 (0x7f06012c) and color_ff3b30 (0x7f060154) are distinct, and so is color_FFFF3B30
   * (0x7f06013a). Likewise color_FF6600, color_ff6600 and color_FFFF6600 hold 0x7f06012e,
   * 0x7f060155 and 0x7f06013b.
   */
  public static final int color_FF3B30 = 0x7f06012c;

  public static final int color_FF5722 = 0x7f06012d;

  public static final int color_FF6600 = 0x7f06012e;

  public static final int color_FF9800 = 0x7f06012f;

  public static final int color_FF9F1A = 0x7f060130;

  public static final int color_FFB219 = 0x7f060131;

  public static final int color_FFCCBC = 0x7f060132;

  public static final int color_FFD2D2D2 = 0x7f060133;

  public static final int color_FFD8D6 = 0x7f060134;

  public static final int color_FFE3BE = 0x7f060135;

  public static final int color_FFE7C6 = 0x7f060136;

  public static final int color_FFE7E8 = 0x7f060137;

  public static final int color_FFEEC4 = 0x7f060138;

  public static final int color_FFF0E9 = 0x7f060139;

  public static final int color_FFFF3B30 = 0x7f06013a;

  /**
   * color_FFFF6600 is 0x7f06013b and the next field, color_a0a0a0, is 0x7f06013d, so 0x7f06013c is
   * held by no field here.
   */
  public static final int color_FFFF6600 = 0x7f06013b;

  public static final int color_a0a0a0 = 0x7f06013d;

  public static final int color_a6000000 = 0x7f06013e;

  public static final int color_a6606060 = 0x7f06013f;

  public static final int color_abb2c2 = 0x7f060140;

  public static final int color_address_warning = 0x7f060141;

  public static final int color_address_warning_bg = 0x7f060142;

  public static final int color_bdbdbd = 0x7f060143;

  public static final int color_bottom_button = 0x7f060144;

  public static final int color_cc5A5A5A = 0x7f060145;

  public static final int color_d8deeb = 0x7f060146;

  public static final int color_d8deeb_30 = 0x7f060147;

  public static final int color_d90F1229 = 0x7f060148;

  public static final int color_e26a61 = 0x7f060149;

  public static final int color_e2ecff = 0x7f06014a;

  public static final int color_e6ebf2 = 0x7f06014b;

  public static final int color_economic_alpha = 0x7f06014c;

  public static final int color_economic_label = 0x7f06014d;

  /**
   * Blank final assigned 0x7f06014e in the static block, between color_economic_label (0x7f06014d)
   * and color_enable_1fafcc_d8deeb (0x7f06014f).
   */
  public static final int color_economic_main;

  public static final int color_enable_1fafcc_d8deeb = 0x7f06014f;

  public static final int color_f0f0f0 = 0x7f060150;

  public static final int color_f0f3f7 = 0x7f060151;

  public static final int color_f33a2f = 0x7f060152;

  public static final int color_f67c2c = 0x7f060153;

  public static final int color_ff3b30 = 0x7f060154;

  public static final int color_ff6600 = 0x7f060155;

  public static final int color_first_text = 0x7f060156;

  public static final int color_item_textview = 0x7f060157;

  public static final int color_light_grey = 0x7f060158;

  public static final int color_main = 0x7f060159;

  public static final int color_main_alpha = 0x7f06015a;

  public static final int color_main_label = 0x7f06015b;

  public static final int color_map_route = 0x7f06015c;

  public static final int color_now = 0x7f06015d;

  public static final int color_orange_check_gary = 0x7f06015e;

  public static final int color_others = 0x7f06015f;

  public static final int color_primary = 0x7f060160;

  public static final int color_primary_dark = 0x7f060161;

  public static final int color_red_bg = 0x7f060162;

  public static final int color_red_text = 0x7f060163;

  public static final int color_ripple = 0x7f060164;

  public static final int color_second_text = 0x7f060165;

  /**
   * The color_selector_ fields take every id from 0x7f060166 to 0x7f060173, which is 14
   * consecutive values for 14 fields.
   */
  public static final int color_selector_0f1229_8990a3 = 0x7f060166;

  public static final int color_selector_1ac0c6d1_1a3377ff = 0x7f060167;

  public static final int color_selector_1ac0c6d1_1aebeff5 = 0x7f060168;

  public static final int color_selector_1fafcc_00 = 0x7f060169;

  public static final int color_selector_1fafcc_454c66 = 0x7f06016a;

  public static final int color_selector_1fafcc_d8deeb = 0x7f06016b;

  public static final int color_selector_1fafcc_ebeff5 = 0x7f06016c;

  public static final int color_selector_454c66_d8deeb = 0x7f06016d;

  public static final int color_selector_454c66_main = 0x7f06016e;

  public static final int color_selector_ck_1ac0c6d1_1a3377ff = 0x7f06016f;

  public static final int color_selector_economic = 0x7f060170;

  public static final int color_selector_main = 0x7f060171;

  public static final int color_selector_selected_454c66_economic_main = 0x7f060172;

  public static final int color_selector_selected_454c66_main = 0x7f060173;

  public static final int color_third_text = 0x7f060174;

  public static final int color_today = 0x7f060175;

  public static final int color_tomorrow = 0x7f060176;

  public static final int color_very_light_grey = 0x7f060177;

  public static final int comment_light_grey = 0x7f060178;

  public static final int common_background = 0x7f060179;

  public static final int common_transparent_background = 0x7f06017a;

  public static final int contact_info_bar_gray = 0x7f06017b;

  public static final int contact_info_bg_gray = 0x7f06017c;

  public static final int content_title = 0x7f06017d;

  public static final int conversation_time_color = 0x7f06017e;

  public static final int conversation_top_color = 0x7f06017f;

  public static final int coral = 0x7f060180;

  public static final int cornflowerblue = 0x7f060181;

  public static final int cornsilk = 0x7f060182;

  public static final int corporate_color_exit_normal = 0x7f060183;

  public static final int corporate_color_exit_ok_btn = 0x7f060184;

  public static final int corporate_color_exit_prompt = 0x7f060185;

  /**
   * The corporate_color_loan_status_ fields 1 to 5 hold consecutive ids 0x7f060186 to 0x7f06018a,
   * so the status number n maps to 0x7f060185 + n; that holds only because the five names sit
   * together in this order.
   */
  public static final int corporate_color_loan_status_1 = 0x7f060186;

  public static final int corporate_color_loan_status_2 = 0x7f060187;

  public static final int corporate_color_loan_status_3 = 0x7f060188;

  public static final int corporate_color_loan_status_4 = 0x7f060189;

  public static final int corporate_color_loan_status_5 = 0x7f06018a;

  public static final int crimson = 0x7f06018b;

  public static final int custom_msg_card_content_color = 0x7f06018c;

  public static final int custom_transparent = 0x7f06018d;

  public static final int customsnackbar_background_color = 0x7f06018e;

  public static final int cyan = 0x7f06018f;

  public static final int dark = 0x7f060190;

  public static final int dark_grey = 0x7f060191;

  public static final int dark_orange = 0x7f060192;

  public static final int darkblue = 0x7f060193;

  public static final int darkcyan = 0x7f060194;

  public static final int darkgoldenrod = 0x7f060195;

  public static final int darkgray = 0x7f060196;

  public static final int darkgreen = 0x7f060197;

  public static final int darkkhaki = 0x7f060198;

  public static final int darkmagenta = 0x7f060199;

  public static final int darkolivegreen = 0x7f06019a;

  public static final int darkorange = 0x7f06019b;

  public static final int darkorchid = 0x7f06019c;

  public static final int darkred = 0x7f06019d;

  public static final int darksalmon = 0x7f06019e;

  public static final int darkseagreen = 0x7f06019f;

  public static final int darkslateblue = 0x7f0601a0;

  public static final int darkslategray = 0x7f0601a1;

  public static final int darkslategrey = 0x7f0601a2;

  public static final int darkturquoise = 0x7f0601a3;

  public static final int darkviolet = 0x7f0601a4;

  public static final int dashboard_tab_info_back_btn = 0x7f0601a5;

  public static final int deep_s_gray = 0x7f0601a6;

  public static final int deep_ss_gray = 0x7f0601a7;

  public static final int deeppink = 0x7f0601a8;

  public static final int deepskyblue = 0x7f0601a9;

  public static final int deepyellow = 0x7f0601aa;

  public static final int default_shadow_color = 0x7f0601ab;

  public static final int default_shadowback_color = 0x7f0601ac;

  public static final int design_bottom_navigation_shadow_color = 0x7f0601ad;

  public static final int design_box_stroke_color = 0x7f0601ae;

  /**
   * The design_dark_default_color_ and design_default_color_ fields run from 0x7f0601af to
   * 0x7f0601c8 without a gap, 26 fields in all.
   */
  public static final int design_dark_default_color_background = 0x7f0601af;

  public static final int design_dark_default_color_error = 0x7f0601b0;

  public static final int design_dark_default_color_on_background = 0x7f0601b1;

  public static final int design_dark_default_color_on_error = 0x7f0601b2;

  public static final int design_dark_default_color_on_primary = 0x7f0601b3;

  public static final int design_dark_default_color_on_secondary = 0x7f0601b4;

  public static final int design_dark_default_color_on_surface = 0x7f0601b5;

  public static final int design_dark_default_color_primary = 0x7f0601b6;

  public static final int design_dark_default_color_primary_dark = 0x7f0601b7;

  public static final int design_dark_default_color_primary_variant = 0x7f0601b8;

  public static final int design_dark_default_color_secondary = 0x7f0601b9;

  public static final int design_dark_default_color_secondary_variant = 0x7f0601ba;

  public static final int design_dark_default_color_surface = 0x7f0601bb;

  public static final int design_default_color_background = 0x7f0601bc;

  public static final int design_default_color_error = 0x7f0601bd;

  public static final int design_default_color_on_background = 0x7f0601be;

  public static final int design_default_color_on_error = 0x7f0601bf;

  public static final int design_default_color_on_primary = 0x7f0601c0;

  public static final int design_default_color_on_secondary = 0x7f0601c1;

  public static final int design_default_color_on_surface = 0x7f0601c2;

  public static final int design_default_color_primary = 0x7f0601c3;

  public static final int design_default_color_primary_dark = 0x7f0601c4;

  public static final int design_default_color_primary_variant = 0x7f0601c5;

  public static final int design_default_color_secondary = 0x7f0601c6;

  public static final int design_default_color_secondary_variant = 0x7f0601c7;

  public static final int design_default_color_surface = 0x7f0601c8;

  public static final int design_error = 0x7f0601c9;

  public static final int design_fab_shadow_end_color = 0x7f0601ca;

  public static final int design_fab_shadow_mid_color = 0x7f0601cb;

  public static final int design_fab_shadow_start_color = 0x7f0601cc;

  public static final int design_fab_stroke_end_inner_color = 0x7f0601cd;

  public static final int design_fab_stroke_end_outer_color = 0x7f0601ce;

  public static final int design_fab_stroke_top_inner_color = 0x7f0601cf;

  public static final int design_fab_stroke_top_outer_color = 0x7f0601d0;

  public static final int design_icon_tint = 0x7f0601d1;

  /**
   * design_snackbar_background_color is 0x7f0601d2 and the next field jumps to 0x7f0601df, so the
   * twelve values 0x7f0601d3 to 0x7f0601de are held by no field here.
   */
  public static final int design_snackbar_background_color = 0x7f0601d2;

  /**
   * details_kit_color_current_color (0x7f0601df) is followed by dialogBkgDark at 0x7f0601f1, which
   * leaves another gap, 0x7f0601e0 to 0x7f0601f0, of seventeen values.
   */
  public static final int details_kit_color_current_color = 0x7f0601df;

  public static final int dialogBkgDark = 0x7f0601f1;

  public static final int dialogBkgIOSLight = 0x7f0601f2;

  public static final int dialogButtonBlueDark = 0x7f0601f3;

  public static final int dialogButtonBlueDarkPress = 0x7f0601f4;

  public static final int dialogButtonBlueLight = 0x7f0601f5;

  public static final int dialogButtonBlueLightPress = 0x7f0601f6;

  public static final int dialogButtonGrayDark = 0x7f0601f7;

  public static final int dialogButtonGrayDarkPress = 0x7f0601f8;

  public static final int dialogButtonGrayLight = 0x7f0601f9;

  public static final int dialogButtonGrayLightPress = 0x7f0601fa;

  public static final int dialogButtonIOSLightPress = 0x7f0601fb;

  public static final int dialogButtonIOSNormal = 0x7f0601fc;

  public static final int dialogButtonMIUITextGray = 0x7f0601fd;

  public static final int dialogSplitIOSDark = 0x7f0601fe;

  public static final int dialogSplitIOSLight = 0x7f0601ff;

  public static final int dialog_bg = 0x7f060200;

  public static final int dialog_check_btn_color = 0x7f060201;

  public static final int dialog_hint = 0x7f060202;

  public static final int dialog_input_hint = 0x7f060203;

  public static final int dialog_line_bg = 0x7f060204;

  public static final int dim_foreground_disabled_material_dark = 0x7f060205;

  public static final int dim_foreground_disabled_material_light = 0x7f060206;

  public static final int dim_foreground_material_dark = 0x7f060207;

  public static final int dim_foreground_material_light = 0x7f060208;

  public static final int dimgray = 0x7f060209;

  /**
   * dimgrey is 0x7f06020a and dodgerblue 0x7f06020d, so 0x7f06020b and 0x7f06020c belong to no
   * field in this class.
   */
  public static final int dimgrey = 0x7f06020a;

  public static final int dodgerblue = 0x7f06020d;

  public static final int drawer_arrow_second_color = 0x7f06020e;

  public static final int easyvan_branding = 0x7f06020f;

  public static final int easyvan_branding_dark = 0x7f060210;

  public static final int easyvan_branding_light = 0x7f060211;

  public static final int easyvan_branding_transparent = 0x7f060212;

  public static final int easyvan_branding_transparent_dark = 0x7f060213;

  public static final int easyvan_branding_transparent_light = 0x7f060214;

  public static final int easyvan_orange = 0x7f060215;

  public static final int empty = 0x7f060216;

  public static final int emui_color_gray_1 = 0x7f060217;

  public static final int emui_color_gray_10 = 0x7f060218;

  public static final int emui_color_gray_7 = 0x7f060219;

  public static final int error_color_material_dark = 0x7f06021a;

  public static final int error_color_material_light = 0x7f06021b;

  public static final int express_grey_bg = 0x7f06021c;

  public static final int firebrick = 0x7f06021d;

  public static final int flash_bg_color = 0x7f06021e;

  public static final int floralwhite = 0x7f06021f;

  public static final int font_blue = 0x7f060220;

  public static final int foreground_material_dark = 0x7f060221;

  public static final int foreground_material_light = 0x7f060222;

  public static final int forestgreen = 0x7f060223;

  public static final int fuchsia = 0x7f060224;

  public static final int gainsboro = 0x7f060225;

  public static final int ghostwhite = 0x7f060226;

  public static final int gold = 0x7f060227;

  public static final int goldenrod = 0x7f060228;

  public static final int gray = 0x7f060229;

  /**
   * gray1 is 0x7f06022a and gray_12_percent 0x7f06022c, so 0x7f06022b is held by no field here.
   */
  public static final int gray1 = 0x7f06022a;

  public static final int gray_12_percent = 0x7f06022c;

  public static final int gray_25_percent = 0x7f06022d;

  public static final int gray_38_percent = 0x7f06022e;

  public static final int gray_400 = 0x7f06022f;

  public static final int gray_45_percent = 0x7f060230;

  public static final int gray_50_percent = 0x7f060231;

  public static final int gray_54_percent = 0x7f060232;

  public static final int gray_600 = 0x7f060233;

  public static final int gray_65_percent = 0x7f060234;

  public static final int gray_70_percent = 0x7f060235;

  public static final int gray_85_percent = 0x7f060236;

  public static final int gray_87_percent = 0x7f060237;

  /**
   * gray_9_percent ends at 0x7f060238 and graytitle starts at 0x7f06023d, which skips the four
   * values 0x7f060239 to 0x7f06023c.
   */
  public static final int gray_9_percent = 0x7f060238;

  public static final int graytitle = 0x7f06023d;

  public static final int green = 0x7f06023e;

  public static final int greenyellow = 0x7f06023f;

  public static final int grey = 0x7f060240;

  public static final int grey_shade_eight = 0x7f060241;

  public static final int halfly_transparent = 0x7f060242;

  public static final int highlighted_text_material_dark = 0x7f060243;

  public static final int highlighted_text_material_light = 0x7f060244;

  /**
   * hll_ fields begin at 0x7f060245; hll_black_90_percent (0x7f06024e) is followed by
   * hll_design_alphabetic_indexer_color at 0x7f060250, so 0x7f06024f is held by no field here.
   */
  public static final int hll_222836 = 0x7f060245;

  public static final int hll_3377ff = 0x7f060246;

  public static final int hll_40000000 = 0x7f060247;

  public static final int hll_595959 = 0x7f060248;

  public static final int hll_E6424456 = 0x7f060249;

  public static final int hll_F16622 = 0x7f06024a;

  public static final int hll_F2F3F4 = 0x7f06024b;

  public static final int hll_F3F4F5 = 0x7f06024c;

  public static final int hll_black = 0x7f06024d;

  public static final int hll_black_90_percent = 0x7f06024e;

  /**
   * The hll_design_ names run from 0x7f060250 up to hll_design_weak_button_press_euser_color at
   * 0x7f060338, and each declaration along the way holds a higher number than the one before.
   */
  public static final int hll_design_alphabetic_indexer_color = 0x7f060250;

  public static final int hll_design_badge_bg_disable_color = 0x7f060251;

  public static final int hll_design_badge_bg_enable_color = 0x7f060252;

  public static final int hll_design_badge_border_color = 0x7f060253;

  public static final int hll_design_badge_text_color = 0x7f060254;

  public static final int hll_design_basic_blue_euser_brand_color = 0x7f060255;

  public static final int hll_design_basic_blue_euser_brand_enable_color = 0x7f060256;

  public static final int hll_design_basic_blue_euser_color = 0x7f060257;

  public static final int hll_design_basic_blue_euser_enable_color = 0x7f060258;

  public static final int hll_design_basic_blue_light_brand_color = 0x7f060259;

  public static final int hll_design_basic_blue_pressed_euser_brand_color = 0x7f06025a;

  public static final int hll_design_basic_blue_pressed_euser_color = 0x7f06025b;

  public static final int hll_design_basic_green_euser_color = 0x7f06025c;

  public static final int hll_design_basic_green_euser_enable_color = 0x7f06025d;

  public static final int hll_design_basic_green_light_euser_color = 0x7f06025e;

  public static final int hll_design_basic_green_pressed_euser_color = 0x7f06025f;

  public static final int hll_design_basic_light_blue_euser_color = 0x7f060260;

  public static final int hll_design_bg_color = 0x7f060261;

  public static final int hll_design_bg_color_deep = 0x7f060262;

  public static final int hll_design_bg_color_grey = 0x7f060263;

  public static final int hll_design_bg_color_n40 = 0x7f060264;

  public static final int hll_design_bg_color_n70 = 0x7f060265;

  public static final int hll_design_bg_color_n90 = 0x7f060266;

  public static final int hll_design_bg_color_strong = 0x7f060267;

  public static final int hll_design_bg_color_tint = 0x7f060268;

  public static final int hll_design_bg_normal_color_selector = 0x7f060269;

  public static final int hll_design_bg_select_euser_brand_color = 0x7f06026a;

  public static final int hll_design_bg_select_euser_economy_color = 0x7f06026b;

  public static final int hll_design_bg_surface_color_selector = 0x7f06026c;

  public static final int hll_design_bg_variant_color_selector = 0x7f06026d;

  public static final int hll_design_bottom_sheet_footer_background_mask_color = 0x7f06026e;

  public static final int hll_design_bottom_sheet_window_background_color = 0x7f06026f;

  public static final int hll_design_btn_mask_color_selector = 0x7f060270;

  public static final int hll_design_button_basic_fill_color_enable_selector = 0x7f060271;

  public static final int hll_design_button_basic_fill_color_selector = 0x7f060272;

  public static final int hll_design_button_basic_fill_pressed_color_selector = 0x7f060273;

  public static final int hll_design_button_basic_red_fill_color_selector = 0x7f060274;

  public static final int hll_design_button_basic_red_fill_enable_color_selector = 0x7f060275;

  public static final int hll_design_button_basic_red_fill_pressed_color_selector = 0x7f060276;

  public static final int hll_design_button_color_basic_fill_euser_brand_selector = 0x7f060277;

  public static final int hll_design_button_color_basic_fill_euser_economy_selector = 0x7f060278;

  public static final int hll_design_button_color_basic_fill_euser_selector = 0x7f060279;

  public static final int hll_design_button_color_basic_fill_pressed_euser_brand_selector = 0x7f06027a;

  public static final int hll_design_button_color_basic_fill_pressed_euser_economy_selector = 0x7f06027b;

  public static final int hll_design_button_color_basic_fill_pressed_euser_selector = 0x7f06027c;

  public static final int hll_design_button_color_basic_fill_pressed_uapp_selector = 0x7f06027d;

  public static final int hll_design_button_color_basic_fill_uapp_selector = 0x7f06027e;

  public static final int hll_design_button_color_outline_black_fill_euser_selector = 0x7f06027f;

  public static final int hll_design_button_color_outline_black_fill_pressed_euser_selector = 0x7f060280;

  public static final int hll_design_button_color_outline_black_fill_pressed_uapp_selector = 0x7f060281;

  public static final int hll_design_button_color_outline_black_fill_uapp_selector = 0x7f060282;

  public static final int hll_design_button_color_outline_fill_euser_brand_selector = 0x7f060283;

  public static final int hll_design_button_color_outline_fill_euser_economy_selector = 0x7f060284;

  public static final int hll_design_button_color_outline_fill_euser_selector = 0x7f060285;

  public static final int hll_design_button_color_outline_fill_pressed_euser_brand_selector = 0x7f060286;

  public static final int hll_design_button_color_outline_fill_pressed_euser_economy_selector = 0x7f060287;

  public static final int hll_design_button_color_outline_fill_pressed_euser_selector = 0x7f060288;

  public static final int hll_design_button_color_outline_fill_pressed_uapp_selector = 0x7f060289;

  public static final int hll_design_button_color_outline_fill_uapp_selector = 0x7f06028a;

  public static final int hll_design_button_color_red_fill_euser_selector = 0x7f06028b;

  public static final int hll_design_button_color_red_fill_uapp_selector = 0x7f06028c;

  public static final int hll_design_button_mask_black_color = 0x7f06028d;

  public static final int hll_design_button_mask_white_color = 0x7f06028e;

  public static final int hll_design_button_outline_black_border_color_selector = 0x7f06028f;

  public static final int hll_design_button_outline_black_fill_color_selector = 0x7f060290;

  public static final int hll_design_button_outline_black_fill_pressed_color_selector = 0x7f060291;

  public static final int hll_design_button_outline_black_text_color_selector = 0x7f060292;

  public static final int hll_design_button_outline_fill_color_selector = 0x7f060293;

  public static final int hll_design_button_outline_fill_pressed_color_selector = 0x7f060294;

  public static final int hll_design_button_outline_weak_text_color_selector = 0x7f060295;

  public static final int hll_design_button_outline_weak_text_enable_color_selector = 0x7f060296;

  public static final int hll_design_button_pressed_uapp_color = 0x7f060297;

  public static final int hll_design_button_unable_uapp_color = 0x7f060298;

  public static final int hll_design_chip_mask_color = 0x7f060299;

  /**
   * The hll_design_color_ hex-named fields repeat colors that other names also carry; for example,
   * hll_design_color_0F1229 is 0x7f06029a, while color_0F1229 is 0x7f0600c1. They are separate
   * ids, so code comparing ids must not treat them as one.
   */
  public static final int hll_design_color_0F1229 = 0x7f06029a;

  public static final int hll_design_color_14FF6600 = 0x7f06029b;

  public static final int hll_design_color_2158D9 = 0x7f06029c;

  public static final int hll_design_color_454C66 = 0x7f06029d;

  public static final int hll_design_color_C5CCDB = 0x7f06029e;

  public static final int hll_design_color_CC1F33 = 0x7f06029f;

  public static final int hll_design_color_E0E0E0 = 0x7f0602a0;

  public static final int hll_design_color_E6EBF2 = 0x7f0602a1;

  public static final int hll_design_color_F23041 = 0x7f0602a2;

  public static final int hll_design_color_F5F7FA = 0x7f0602a3;

  public static final int hll_design_color_FFDCD4 = 0x7f0602a4;

  public static final int hll_design_color_base_000000 = 0x7f0602a5;

  public static final int hll_design_color_base_000000_a0 = 0x7f0602a6;

  public static final int hll_design_color_base_000000_a03 = 0x7f0602a7;

  public static final int hll_design_color_base_000000_a05 = 0x7f0602a8;

  public static final int hll_design_color_base_000000_a10 = 0x7f0602a9;

  public static final int hll_design_color_base_000000_a20 = 0x7f0602aa;

  public static final int hll_design_color_base_000000_a25 = 0x7f0602ab;

  public static final int hll_design_color_base_000000_a50 = 0x7f0602ac;

  public static final int hll_design_color_base_000000_a70 = 0x7f0602ad;

  public static final int hll_design_color_base_000000_a75 = 0x7f0602ae;

  public static final int hll_design_color_base_000000_a85 = 0x7f0602af;

  public static final int hll_design_color_base_1a1a1a = 0x7f0602b0;

  public static final int hll_design_color_base_282828 = 0x7f0602b1;

  public static final int hll_design_color_base_2a2a2a = 0x7f0602b2;

  public static final int hll_design_color_base_2a2a2a_a10 = 0x7f0602b3;

  public static final int hll_design_color_base_59a8ff = 0x7f0602b4;

  public static final int hll_design_color_base_919191 = 0x7f0602b5;

  public static final int hll_design_color_base_e6835c = 0x7f0602b6;

  public static final int hll_design_color_base_f0f0f0 = 0x7f0602b7;

  public static final int hll_design_color_base_fafafa = 0x7f0602b8;

  public static final int hll_design_color_base_fc1717 = 0x7f0602b9;

  public static final int hll_design_color_base_ffffff = 0x7f0602ba;

  public static final int hll_design_color_base_ffffff_a05 = 0x7f0602bb;

  public static final int hll_design_color_base_ffffff_a10 = 0x7f0602bc;

  public static final int hll_design_color_base_ffffff_a50 = 0x7f0602bd;

  public static final int hll_design_color_base_ffffff_a60 = 0x7f0602be;

  public static final int hll_design_color_black = 0x7f0602bf;

  public static final int hll_design_color_blue = 0x7f0602c0;

  public static final int hll_design_color_blue_deep = 0x7f0602c1;

  public static final int hll_design_color_blue_strong = 0x7f0602c2;

  public static final int hll_design_color_blue_tint = 0x7f0602c3;

  public static final int hll_design_color_blue_weak = 0x7f0602c4;

  public static final int hll_design_color_brand = 0x7f0602c5;

  public static final int hll_design_color_brown = 0x7f0602c6;

  public static final int hll_design_color_cursor = 0x7f0602c7;

  public static final int hll_design_color_dark_bg_variant = 0x7f0602c8;

  public static final int hll_design_color_dark_text_primary = 0x7f0602c9;

  public static final int hll_design_color_dark_text_secondary = 0x7f0602ca;

  public static final int hll_design_color_economy = 0x7f0602cb;

  public static final int hll_design_color_f8f8f8 = 0x7f0602cc;

  public static final int hll_design_color_golden = 0x7f0602cd;

  public static final int hll_design_color_green = 0x7f0602ce;

  public static final int hll_design_color_green_deep = 0x7f0602cf;

  public static final int hll_design_color_green_strong = 0x7f0602d0;

  public static final int hll_design_color_green_tint = 0x7f0602d1;

  public static final int hll_design_color_green_weak = 0x7f0602d2;

  public static final int hll_design_color_im_placeholder_bg_dark = 0x7f0602d3;

  public static final int hll_design_color_im_placeholder_bg_light = 0x7f0602d4;

  public static final int hll_design_color_light_bg_normal = 0x7f0602d5;

  public static final int hll_design_color_light_bg_surface = 0x7f0602d6;

  public static final int hll_design_color_light_bg_variant = 0x7f0602d7;

  public static final int hll_design_color_light_text_primary = 0x7f0602d8;

  public static final int hll_design_color_light_text_secondary = 0x7f0602d9;

  public static final int hll_design_color_link = 0x7f0602da;

  public static final int hll_design_color_orange = 0x7f0602db;

  public static final int hll_design_color_orange_deep = 0x7f0602dc;

  public static final int hll_design_color_orange_strong = 0x7f0602dd;

  public static final int hll_design_color_orange_tint = 0x7f0602de;

  public static final int hll_design_color_orange_weak = 0x7f0602df;

  public static final int hll_design_color_purple = 0x7f0602e0;

  public static final int hll_design_color_red = 0x7f0602e1;

  public static final int hll_design_color_red_bright = 0x7f0602e2;

  public static final int hll_design_color_red_deep = 0x7f0602e3;

  public static final int hll_design_color_red_enable = 0x7f0602e4;

  public static final int hll_design_color_red_strong = 0x7f0602e5;

  public static final int hll_design_color_red_tint = 0x7f0602e6;

  public static final int hll_design_color_red_weak = 0x7f0602e7;

  public static final int hll_design_color_tab_ripple = 0x7f0602e8;

  public static final int hll_design_color_tab_text_color_default = 0x7f0602e9;

  public static final int hll_design_color_topic = 0x7f0602ea;

  public static final int hll_design_color_transparent = 0x7f0602eb;

  public static final int hll_design_color_vip = 0x7f0602ec;

  public static final int hll_design_color_white = 0x7f0602ed;

  public static final int hll_design_color_yellow = 0x7f0602ee;

  public static final int hll_design_color_yellow_deep = 0x7f0602ef;

  public static final int hll_design_color_yellow_strong = 0x7f0602f0;

  public static final int hll_design_color_yellow_tint = 0x7f0602f1;

  public static final int hll_design_color_yellow_weak = 0x7f0602f2;

  public static final int hll_design_dialog_bg_euser_color = 0x7f0602f3;

  public static final int hll_design_dialog_window_background_color = 0x7f0602f4;

  public static final int hll_design_dialog_window_background_transparent_color = 0x7f0602f5;

  public static final int hll_design_divide_color = 0x7f0602f6;

  public static final int hll_design_im_border_color_selector = 0x7f0602f7;

  public static final int hll_design_im_placeholder_bg_color_selector = 0x7f0602f8;

  public static final int hll_design_image_view_border_dark_color = 0x7f0602f9;

  public static final int hll_design_image_view_border_light_color = 0x7f0602fa;

  public static final int hll_design_indicator_selected_color = 0x7f0602fb;

  public static final int hll_design_indicator_unselected_color = 0x7f0602fc;

  public static final int hll_design_keyboard_default_select_color = 0x7f0602fd;

  public static final int hll_design_keyboard_point_color = 0x7f0602fe;

  public static final int hll_design_keyboard_text_color_euser_selector = 0x7f0602ff;

  public static final int hll_design_keyboard_text_color_uapp_selector = 0x7f060300;

  public static final int hll_design_light_orange_uapp_color = 0x7f060301;

  public static final int hll_design_line_black_color = 0x7f060302;

  public static final int hll_design_line_color_selector = 0x7f060303;

  public static final int hll_design_line_white_color = 0x7f060304;

  public static final int hll_design_loading_bg_color = 0x7f060305;

  public static final int hll_design_loading_color_selector = 0x7f060306;

  public static final int hll_design_loading_indicator_color = 0x7f060307;

  public static final int hll_design_mask_bottom_end_dark_color = 0x7f060308;

  public static final int hll_design_mask_bottom_end_light_color = 0x7f060309;

  public static final int hll_design_mask_bottom_start_color = 0x7f06030a;

  public static final int hll_design_mask_color = 0x7f06030b;

  public static final int hll_design_mask_whole_dark_color = 0x7f06030c;

  public static final int hll_design_mask_whole_light_color = 0x7f06030d;

  public static final int hll_design_number_color_euser_selector = 0x7f06030e;

  public static final int hll_design_number_color_selector = 0x7f06030f;

  public static final int hll_design_option_color_selector = 0x7f060310;

  public static final int hll_design_option_tips_color_selector = 0x7f060311;

  public static final int hll_design_orange_pressed_uapp_color = 0x7f060312;

  public static final int hll_design_popup_bg_euser_color = 0x7f060313;

  public static final int hll_design_popup_bg_uapp_color = 0x7f060314;

  public static final int hll_design_popup_euser_background_color = 0x7f060315;

  public static final int hll_design_skeleton_euser_color = 0x7f060316;

  public static final int hll_design_skeleton_shimmer_euser_color = 0x7f060317;

  public static final int hll_design_skeleton_shimmer_uapp_color = 0x7f060318;

  public static final int hll_design_skeleton_uapp_color = 0x7f060319;

  public static final int hll_design_switch_selector_thumb_color = 0x7f06031a;

  public static final int hll_design_switch_thumb_checked_color = 0x7f06031b;

  public static final int hll_design_switch_thumb_unchecked_color = 0x7f06031c;

  public static final int hll_design_switch_track_checked_euser_color = 0x7f06031d;

  public static final int hll_design_switch_track_checked_uapp_color = 0x7f06031e;

  public static final int hll_design_switch_track_uncheck_euser_color = 0x7f06031f;

  public static final int hll_design_switch_track_uncheck_uapp_color = 0x7f060320;

  public static final int hll_design_tab_text_color_selector = 0x7f060321;

  public static final int hll_design_tag_gray_color_selector = 0x7f060322;

  public static final int hll_design_text_button_border_outline_black_enable_color_selector = 0x7f060323;

  public static final int hll_design_text_button_border_outline_enable_color_selector = 0x7f060324;

  public static final int hll_design_text_button_text_outline_black_enable_color_selector = 0x7f060325;

  public static final int hll_design_text_button_text_outline_enable_color_selector = 0x7f060326;

  public static final int hll_design_text_color = 0x7f060327;

  public static final int hll_design_text_color_deep = 0x7f060328;

  public static final int hll_design_text_color_t50 = 0x7f060329;

  public static final int hll_design_text_color_t60 = 0x7f06032a;

  public static final int hll_design_text_color_tint = 0x7f06032b;

  public static final int hll_design_text_color_weak = 0x7f06032c;

  public static final int hll_design_text_deep_color_selector = 0x7f06032d;

  public static final int hll_design_text_loading_bg_color = 0x7f06032e;

  public static final int hll_design_text_main_color_selector = 0x7f06032f;

  public static final int hll_design_text_normal_color_selector = 0x7f060330;

  public static final int hll_design_text_tint_color_selector = 0x7f060331;

  public static final int hll_design_text_weak_color_selector = 0x7f060332;

  public static final int hll_design_title_bg_normal_color_selector = 0x7f060333;

  public static final int hll_design_toast_color = 0x7f060334;

  public static final int hll_design_toast_euser_background_color = 0x7f060335;

  public static final int hll_design_toast_uapp_background_color = 0x7f060336;

  public static final int hll_design_upload_retry_color = 0x7f060337;

  public static final int hll_design_weak_button_press_euser_color = 0x7f060338;

  /**
   * After the hll_design_ run ends at 0x7f060338, the remaining hll_ names continue from
   * 0x7f060339 to hll_white_100_percent at 0x7f06033f.
   */
  public static final int hll_ff6600 = 0x7f060339;

  public static final int hll_gray1 = 0x7f06033a;

  public static final int hll_gray2 = 0x7f06033b;

  public static final int hll_gray3 = 0x7f06033c;

  public static final int hll_transparent = 0x7f06033d;

  public static final int hll_white = 0x7f06033e;

  public static final int hll_white_100_percent = 0x7f06033f;

  public static final int holo_blue = 0x7f060340;

  /**
   * home_color_FF6600 is 0x7f060341 and honeydew is 0x7f060344, so 0x7f060342 and 0x7f060343 are
   * held by no field here.
   */
  public static final int home_color_FF6600 = 0x7f060341;

  public static final int honeydew = 0x7f060344;

  public static final int hotpink = 0x7f060345;

  public static final int house_activity_back_bg = 0x7f060346;

  public static final int house_diver_line = 0x7f060347;

  public static final int house_pkg_font_dark = 0x7f060348;

  public static final int ic_default_bg_color = 0x7f060349;

  public static final int im_8_FF6600 = 0x7f06034a;

  public static final int im_ai_consult_panel_background_color = 0x7f06034b;

  public static final int im_bg_negative_btn = 0x7f06034c;

  public static final int im_bg_positive_btn = 0x7f06034d;

  public static final int im_color_D7D7D7 = 0x7f06034e;

  public static final int im_color_E0E0E0 = 0x7f06034f;

  public static final int im_color_F5F5F5 = 0x7f060350;

  public static final int im_color_FAFAFA = 0x7f060351;

  public static final int im_color_cbc6c3 = 0x7f060352;

  public static final int im_d9000000_to_ff6600 = 0x7f060353;

  public static final int im_negative_text = 0x7f060354;

  public static final int im_positive_text = 0x7f060355;

  public static final int im_preview_icon_bg = 0x7f060356;

  public static final int im_selector_text_color_delete_common_word = 0x7f060357;

  public static final int im_theme_color_blue = 0x7f060358;

  public static final int image_desc_textcolor = 0x7f060359;

  public static final int image_desc_textcolor1 = 0x7f06035a;

  public static final int indexbar_letter_color = 0x7f06035b;

  public static final int indianred = 0x7f06035c;

  public static final int indicator_1 = 0x7f06035d;

  public static final int indicator_2 = 0x7f06035e;

  public static final int indicator_3 = 0x7f06035f;

  public static final int indicator_4 = 0x7f060360;

  public static final int indigo = 0x7f060361;

  public static final int input_layout_background_color = 0x7f060362;

  public static final int input_title_line_color = 0x7f060363;

  public static final int item = 0x7f060364;

  public static final int item_decoration_title_background = 0x7f060365;

  public static final int item_decoration_title_fontcolor = 0x7f060366;

  public static final int item_deliver = 0x7f060367;

  public static final int item_split_color = 0x7f060368;

  public static final int ivory = 0x7f060369;

  public static final int khaki = 0x7f06036a;

  public static final int kongzueDarkBkgColor = 0x7f06036b;

  public static final int lavender = 0x7f06036c;

  public static final int lavenderblush = 0x7f06036d;

  public static final int lawngreen = 0x7f06036e;

  public static final int ldrawer_color = 0x7f06036f;

  public static final int lemonchiffon = 0x7f060370;

  public static final int lib_com_black_70_percent = 0x7f060371;

  public static final int lib_map_mbsp_e_common_addr_search_list_edit_cursor_color = 0x7f060372;

  public static final int lib_map_mbsp_e_common_addr_search_list_empty_text_color = 0x7f060373;

  public static final int libcity_click_gray = 0x7f060374;

  /**
   * libcity_light_gray (0x7f060375) is followed by light_bg_grey at 0x7f060378, skipping
   * 0x7f060376 and 0x7f060377.
   */
  public static final int libcity_light_gray = 0x7f060375;

  public static final int light_bg_grey = 0x7f060378;

  public static final int light_blue_400 = 0x7f060379;

  public static final int light_blue_600 = 0x7f06037a;

  public static final int light_gray = 0x7f06037b;

  public static final int light_grey = 0x7f06037c;

  public static final int light_organe = 0x7f06037d;

  public static final int light_s_gray = 0x7f06037e;

  public static final int lightblack_87_percent = 0x7f06037f;

  public static final int lightblue = 0x7f060380;

  public static final int lightcoral = 0x7f060381;

  public static final int lightcyan = 0x7f060382;

  public static final int lightgoldenrodyellow = 0x7f060383;

  public static final int lightgray = 0x7f060384;

  public static final int lightgreen = 0x7f060385;

  public static final int lightgrey = 0x7f060386;

  public static final int lightpink = 0x7f060387;

  public static final int lightsalmon = 0x7f060388;

  public static final int lightseagreen = 0x7f060389;

  public static final int lightskyblue = 0x7f06038a;

  public static final int lightslategray = 0x7f06038b;

  public static final int lightslategrey = 0x7f06038c;

  public static final int lightsteelblue = 0x7f06038d;

  public static final int lightyellow = 0x7f06038e;

  public static final int lime = 0x7f06038f;

  public static final int limegreen = 0x7f060390;

  public static final int line = 0x7f060391;

  public static final int line_btn = 0x7f060392;

  public static final int line_grey = 0x7f060393;

  public static final int linen = 0x7f060394;

  public static final int list_bottom_text_bg = 0x7f060395;

  public static final int list_divider_color = 0x7f060396;

  public static final int list_normal = 0x7f060397;

  public static final int list_pressed = 0x7f060398;

  public static final int list_selected = 0x7f060399;

  public static final int listitem_subtitle_text = 0x7f06039a;

  public static final int listitem_title_text = 0x7f06039b;

  /**
   * The liveness fields take 25 consecutive ids, 0x7f06039c to 0x7f0603b4, in declaration order.
   */
  public static final int livenessDetectButtonHighlightBGColor = 0x7f06039c;

  public static final int livenessDetectButtonNormalBGColor = 0x7f06039d;

  public static final int livenessDetectButtonSelectedBGColor = 0x7f06039e;

  public static final int livenessDetectButtonTextColor = 0x7f06039f;

  public static final int livenessExit2HeadlineTextColor = 0x7f0603a0;

  public static final int livenessExit2LeftButtonBorderColor = 0x7f0603a1;

  public static final int livenessExit2LeftButtonColor = 0x7f0603a2;

  public static final int livenessExit2LeftTextColor = 0x7f0603a3;

  public static final int livenessExit2MainTextColor = 0x7f0603a4;

  public static final int livenessExit2RightButtonColor = 0x7f0603a5;

  public static final int livenessExit2RightTextColor = 0x7f0603a6;

  public static final int livenessExitLeftPromptColor = 0x7f0603a7;

  public static final int livenessExitRightPromptColor = 0x7f0603a8;

  public static final int livenessExitTitlePromptColor = 0x7f0603a9;

  public static final int livenessGuideReadColor = 0x7f0603aa;

  public static final int livenessGuideRemindTextColor = 0x7f0603ab;

  public static final int livenessHomeBackgroundColor = 0x7f0603ac;

  public static final int livenessHomeProcessBarColor = 0x7f0603ad;

  public static final int livenessHomePromptColor = 0x7f0603ae;

  public static final int livenessHomeRingColor = 0x7f0603af;

  public static final int livenessHomeUpperInfoTextFontColor = 0x7f0603b0;

  public static final int livenessHomeValidationFailProcessBarColor = 0x7f0603b1;

  public static final int livenessRetryLeftPromptColor = 0x7f0603b2;

  public static final int livenessRetryRightPromptColor = 0x7f0603b3;

  public static final int livenessRetryTitlePromptColor = 0x7f0603b4;

  public static final int load_bg = 0x7f0603b5;

  public static final int magenta = 0x7f0603b6;

  public static final int mailbg = 0x7f0603b7;

  public static final int main_background_color = 0x7f0603b8;

  public static final int main_bottom_bg = 0x7f0603b9;

  /**
   * Blank final that the static block sets to 0x7f0603ba, the only value between main_bottom_bg
   * (0x7f0603b9) and map_btn_text_orange_state_change (0x7f0603bb).
   */
  public static final int main_top_bg;

  public static final int map_btn_text_orange_state_change = 0x7f0603bb;

  public static final int map_sdk_FF3B30 = 0x7f0603bc;

  public static final int map_sdk_color_03000000 = 0x7f0603bd;

  public static final int map_sdk_color_06000000 = 0x7f0603be;

  public static final int map_sdk_color_0F000000 = 0x7f0603bf;

  public static final int map_sdk_color_0F1229 = 0x7f0603c0;

  public static final int map_sdk_color_1A3377FF = 0x7f0603c1;

  public static final int map_sdk_color_1AC0C6D1 = 0x7f0603c2;

  public static final int map_sdk_color_8990A3 = 0x7f0603c3;

  public static final int map_sdk_color_BF0F1229 = 0x7f0603c4;

  public static final int map_sdk_color_C0C6D1 = 0x7f0603c5;

  public static final int map_sdk_color_EBEFF5 = 0x7f0603c6;

  public static final int map_sdk_color_F23041 = 0x7f0603c7;

  public static final int map_sdk_color_F4F7FD = 0x7f0603c8;

  public static final int map_sdk_color_F5F7FA = 0x7f0603c9;

  public static final int maroon = 0x7f0603ca;

  public static final int materialDarkBackgroundColor = 0x7f0603cb;

  public static final int materialDarkTextColor = 0x7f0603cc;

  public static final int materialDarkTitleColor = 0x7f0603cd;

  public static final int material_blue_grey_800 = 0x7f0603ce;

  public static final int material_blue_grey_900 = 0x7f0603cf;

  public static final int material_blue_grey_950 = 0x7f0603d0;

  public static final int material_cursor_color = 0x7f0603d1;

  public static final int material_deep_teal_200 = 0x7f0603d2;

  public static final int material_deep_teal_500 = 0x7f0603d3;

  public static final int material_grey_100 = 0x7f0603d4;

  public static final int material_grey_300 = 0x7f0603d5;

  public static final int material_grey_50 = 0x7f0603d6;

  public static final int material_grey_600 = 0x7f0603d7;

  public static final int material_grey_800 = 0x7f0603d8;

  public static final int material_grey_850 = 0x7f0603d9;

  public static final int material_grey_900 = 0x7f0603da;

  public static final int material_on_background_disabled = 0x7f0603db;

  public static final int material_on_background_emphasis_high_type = 0x7f0603dc;

  public static final int material_on_background_emphasis_medium = 0x7f0603dd;

  public static final int material_on_primary_disabled = 0x7f0603de;

  public static final int material_on_primary_emphasis_high_type = 0x7f0603df;

  public static final int material_on_primary_emphasis_medium = 0x7f0603e0;

  public static final int material_on_surface_disabled = 0x7f0603e1;

  public static final int material_on_surface_emphasis_high_type = 0x7f0603e2;

  public static final int material_on_surface_emphasis_medium = 0x7f0603e3;

  public static final int material_on_surface_stroke = 0x7f0603e4;

  public static final int material_slider_active_tick_marks_color = 0x7f0603e5;

  public static final int material_slider_active_track_color = 0x7f0603e6;

  public static final int material_slider_halo_color = 0x7f0603e7;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0603e8;

  public static final int material_slider_inactive_track_color = 0x7f0603e9;

  public static final int material_slider_thumb_color = 0x7f0603ea;

  public static final int material_timepicker_button_background = 0x7f0603eb;

  public static final int material_timepicker_button_stroke = 0x7f0603ec;

  public static final int material_timepicker_clock_text_color = 0x7f0603ed;

  public static final int material_timepicker_clockface = 0x7f0603ee;

  public static final int material_timepicker_modebutton_tint = 0x7f0603ef;

  public static final int mb_address_list_history_label_select_color = 0x7f0603f0;

  public static final int mb_address_list_label_select_color = 0x7f0603f1;

  public static final int mb_color_addr_book_manage = 0x7f0603f2;

  /**
   * The mb_color_black_N_percent fields (0x7f0603f3 to 0x7f0603fd) and the mb_color_gray_N_percent
   * fields (0x7f0603fe to 0x7f060408) each list their percentages in the same order, so each gray
   * id is exactly 11 greater than the black id with the same percentage. For example, 12 percent
   * is 0x7f0603f3 for black and 0x7f0603fe for gray.
   */
  public static final int mb_color_black_12_percent = 0x7f0603f3;

  public static final int mb_color_black_15_percent = 0x7f0603f4;

  public static final int mb_color_black_38_percent = 0x7f0603f5;

  public static final int mb_color_black_45_percent = 0x7f0603f6;

  public static final int mb_color_black_50_percent = 0x7f0603f7;

  public static final int mb_color_black_54_percent = 0x7f0603f8;

  public static final int mb_color_black_65_percent = 0x7f0603f9;

  public static final int mb_color_black_70_percent = 0x7f0603fa;

  public static final int mb_color_black_85_percent = 0x7f0603fb;

  public static final int mb_color_black_87_percent = 0x7f0603fc;

  public static final int mb_color_black_9_percent = 0x7f0603fd;

  public static final int mb_color_gray_12_percent = 0x7f0603fe;

  public static final int mb_color_gray_25_percent = 0x7f0603ff;

  public static final int mb_color_gray_38_percent = 0x7f060400;

  public static final int mb_color_gray_45_percent = 0x7f060401;

  public static final int mb_color_gray_50_percent = 0x7f060402;

  public static final int mb_color_gray_54_percent = 0x7f060403;

  public static final int mb_color_gray_65_percent = 0x7f060404;

  public static final int mb_color_gray_70_percent = 0x7f060405;

  public static final int mb_color_gray_85_percent = 0x7f060406;

  public static final int mb_color_gray_87_percent = 0x7f060407;

  public static final int mb_color_gray_9_percent = 0x7f060408;

  public static final int mb_location_share_black_87_percent = 0x7f060409;

  public static final int mb_location_share_color_3C7DDD = 0x7f06040a;

  public static final int mb_location_share_easyvan_branding_transparent = 0x7f06040b;

  public static final int mb_location_share_line = 0x7f06040c;

  public static final int mb_location_share_primary_orange = 0x7f06040d;

  public static final int mb_order_color_0059de = 0x7f06040e;

  public static final int mb_order_color_FF6600 = 0x7f06040f;

  public static final int mb_order_color_black_87_percent = 0x7f060410;

  public static final int mb_order_color_grey_20 = 0x7f060411;

  public static final int mb_order_color_light_blue = 0x7f060412;

  public static final int mb_order_color_red_bg = 0x7f060413;

  public static final int mb_order_color_white_bg = 0x7f060414;

  public static final int mb_select_poi_label_select_color = 0x7f060415;

  public static final int mb_select_poi_map_color_add_address_clear = 0x7f060416;

  public static final int mb_smart_view_select_color = 0x7f060417;

  public static final int mbheat_home_heat_map_task = 0x7f060418;

  public static final int mbsp_color_ff6600 = 0x7f060419;

  public static final int mbsp_order_color_0059de = 0x7f06041a;

  public static final int mbsp_order_color_light_blue = 0x7f06041b;

  public static final int mbsp_order_color_red_bg = 0x7f06041c;

  public static final int md_grey_300 = 0x7f06041d;

  public static final int md_grey_800 = 0x7f06041e;

  public static final int mediumaquamarine = 0x7f06041f;

  public static final int mediumblue = 0x7f060420;

  public static final int mediumorchid = 0x7f060421;

  public static final int mediumpurple = 0x7f060422;

  public static final int mediumseagreen = 0x7f060423;

  public static final int mediumslateblue = 0x7f060424;

  public static final int mediumspringgreen = 0x7f060425;

  public static final int mediumturquoise = 0x7f060426;

  public static final int mediumvioletred = 0x7f060427;

  public static final int megvii_liveness_black = 0x7f060428;

  public static final int megvii_liveness_button_disable = 0x7f060429;

  public static final int megvii_liveness_button_normal = 0x7f06042a;

  public static final int megvii_liveness_button_pressed = 0x7f06042b;

  public static final int megvii_liveness_white = 0x7f06042c;

  public static final int menuSplitSpaceKongzue = 0x7f06042d;

  public static final int menu_color = 0x7f06042e;

  public static final int midnightblue = 0x7f06042f;

  public static final int mintcream = 0x7f060430;

  public static final int mistyrose = 0x7f060431;

  public static final int moccasin = 0x7f060432;

  /**
   * The mtrl_ fields run without a gap from 0x7f060433 to 0x7f060465, which is 51 consecutive ids.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060433;

  public static final int mtrl_btn_ripple_color = 0x7f060434;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060435;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060436;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060437;

  public static final int mtrl_btn_text_color_disabled = 0x7f060438;

  public static final int mtrl_btn_text_color_selector = 0x7f060439;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06043a;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06043b;

  public static final int mtrl_calendar_selected_range = 0x7f06043c;

  public static final int mtrl_card_view_foreground = 0x7f06043d;

  public static final int mtrl_card_view_ripple = 0x7f06043e;

  public static final int mtrl_chip_background_color = 0x7f06043f;

  public static final int mtrl_chip_close_icon_tint = 0x7f060440;

  public static final int mtrl_chip_surface_color = 0x7f060441;

  public static final int mtrl_chip_text_color = 0x7f060442;

  public static final int mtrl_choice_chip_background_color = 0x7f060443;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060444;

  public static final int mtrl_choice_chip_text_color = 0x7f060445;

  public static final int mtrl_error = 0x7f060446;

  public static final int mtrl_fab_bg_color_selector = 0x7f060447;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060448;

  public static final int mtrl_fab_ripple_color = 0x7f060449;

  public static final int mtrl_filled_background_color = 0x7f06044a;

  public static final int mtrl_filled_icon_tint = 0x7f06044b;

  public static final int mtrl_filled_stroke_color = 0x7f06044c;

  public static final int mtrl_indicator_text_color = 0x7f06044d;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06044e;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06044f;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060450;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060451;

  public static final int mtrl_navigation_item_background_color = 0x7f060452;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060453;

  public static final int mtrl_navigation_item_text_color = 0x7f060454;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060455;

  public static final int mtrl_on_surface_ripple_color = 0x7f060456;

  public static final int mtrl_outlined_icon_tint = 0x7f060457;

  public static final int mtrl_outlined_stroke_color = 0x7f060458;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060459;

  public static final int mtrl_scrim_color = 0x7f06045a;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f06045b;

  public static final int mtrl_tabs_icon_color_selector = 0x7f06045c;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06045d;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06045e;

  public static final int mtrl_tabs_ripple_color = 0x7f06045f;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060460;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060461;

  public static final int mtrl_textinput_disabled_color = 0x7f060462;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060463;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060464;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060465;

  public static final int mypink = 0x7f060466;

  public static final int navajowhite = 0x7f060467;

  public static final int navigation_bar_color = 0x7f060468;

  public static final int navigation_drawer_color = 0x7f060469;

  public static final int navigation_item_normal = 0x7f06046a;

  public static final int navy = 0x7f06046b;

  public static final int notificationError = 0x7f06046c;

  public static final int notificationFinish = 0x7f06046d;

  public static final int notificationNormal = 0x7f06046e;

  public static final int notificationTipTextColorMaterial = 0x7f06046f;

  public static final int notificationWarning = 0x7f060470;

  public static final int notification_action_color_filter = 0x7f060471;

  public static final int notification_icon_bg_color = 0x7f060472;

  public static final int notification_material_background_media_default_color = 0x7f060473;

  public static final int official_blue = 0x7f060474;

  public static final int oldlace = 0x7f060475;

  public static final int olive = 0x7f060476;

  public static final int olivedrab = 0x7f060477;

  /**
   * orange is 0x7f060478 and orangered is 0x7f06047a, so 0x7f060479 is held by no field here.
   */
  public static final int orange = 0x7f060478;

  public static final int orangered = 0x7f06047a;

  public static final int orchid = 0x7f06047b;

  public static final int order_assigning = 0x7f06047c;

  public static final int order_cancelled = 0x7f06047d;

  public static final int order_completed = 0x7f06047e;

  public static final int order_coupons_takes_up_sure_bg = 0x7f06047f;

  public static final int order_indicator_dark = 0x7f060480;

  public static final int order_indicator_disabled_dark = 0x7f060481;

  public static final int order_indicator_disabled_light = 0x7f060482;

  public static final int order_indicator_disabled_normal = 0x7f060483;

  public static final int order_indicator_light = 0x7f060484;

  public static final int order_indicator_normal = 0x7f060485;

  public static final int order_inprocess = 0x7f060486;

  public static final int order_now = 0x7f060487;

  public static final int order_now_reservation = 0x7f060488;

  public static final int order_other = 0x7f060489;

  public static final int order_rejected = 0x7f06048a;

  /**
   * order_title_textcolor is 0x7f06048b and palegoldenrod jumps to 0x7f06049c, which is the widest
   * gap in the class: sixteen values, 0x7f06048c to 0x7f06049b.
   */
  public static final int order_title_textcolor = 0x7f06048b;

  public static final int palegoldenrod = 0x7f06049c;

  public static final int palegreen = 0x7f06049d;

  public static final int paleturquoise = 0x7f06049e;

  public static final int palevioletred = 0x7f06049f;

  public static final int panda = 0x7f0604a0;

  public static final int panel_black = 0x7f0604a1;

  public static final int papayawhip = 0x7f0604a2;

  public static final int partTranslucent = 0x7f0604a3;

  public static final int pay_21_percent = 0x7f0604a4;

  public static final int pay_61_percent = 0x7f0604a5;

  public static final int pay_9e_percent = 0x7f0604a6;

  public static final int pay_app_white = 0x7f0604a7;

  public static final int pay_app_white_50_percent = 0x7f0604a8;

  public static final int pay_app_white_65_percent = 0x7f0604a9;

  public static final int pay_b3_loading_bg = 0x7f0604aa;

  /**
   * The pay_black_N_percent fields hold consecutive ids from 0x7f0604ab to 0x7f0604b2, and
   * pay_black_f9_percent closes the run at 0x7f0604b2.
   */
  public static final int pay_black_12_percent = 0x7f0604ab;

  public static final int pay_black_25_percent = 0x7f0604ac;

  public static final int pay_black_45_percent = 0x7f0604ad;

  public static final int pay_black_54_percent = 0x7f0604ae;

  public static final int pay_black_65_percent = 0x7f0604af;

  public static final int pay_black_85_percent = 0x7f0604b0;

  public static final int pay_black_87_percent = 0x7f0604b1;

  public static final int pay_black_f9_percent = 0x7f0604b2;

  public static final int pay_color_eeeeee = 0x7f0604b3;

  public static final int pay_count_down = 0x7f0604b4;

  public static final int pay_e5_percent = 0x7f0604b5;

  public static final int pay_ed_percent = 0x7f0604b6;

  public static final int pay_gradient1 = 0x7f0604b7;

  public static final int pay_gradient2 = 0x7f0604b8;

  public static final int pay_gradient3 = 0x7f0604b9;

  public static final int pay_item_mask = 0x7f0604ba;

  public static final int pay_loading_dark = 0x7f0604bb;

  public static final int pay_loading_light = 0x7f0604bc;

  public static final int pay_price_style = 0x7f0604bd;

  public static final int pay_progress_circle = 0x7f0604be;

  public static final int pay_transparent = 0x7f0604bf;

  public static final int pay_white = 0x7f0604c0;

  public static final int peachpuff = 0x7f0604c1;

  public static final int personal_click_gray = 0x7f0604c2;

  public static final int personal_color_text_wallet_black = 0x7f0604c3;

  public static final int personal_split_line_gray = 0x7f0604c4;

  public static final int peru = 0x7f0604c5;

  public static final int pg_bg_color = 0x7f0604c6;

  public static final int picker_bar_bg = 0x7f0604c7;

  public static final int pickerview_bgColor_default = 0x7f0604c8;

  public static final int pickerview_bgColor_overlay = 0x7f0604c9;

  public static final int pickerview_bg_topbar = 0x7f0604ca;

  public static final int pickerview_timebtn_nor = 0x7f0604cb;

  public static final int pickerview_timebtn_pre = 0x7f0604cc;

  public static final int pickerview_topbar_title = 0x7f0604cd;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0604ce;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0604cf;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0604d0;

  /**
   * The picture_color_ fields take every id from 0x7f0604d1 to 0x7f0604f8, which is 40 consecutive
   * values.
   */
  public static final int picture_color_00c4c4c4 = 0x7f0604d1;

  public static final int picture_color_20 = 0x7f0604d2;

  public static final int picture_color_20_black = 0x7f0604d3;

  public static final int picture_color_20c064 = 0x7f0604d4;

  public static final int picture_color_394a3e = 0x7f0604d5;

  public static final int picture_color_4d = 0x7f0604d6;

  public static final int picture_color_4e4d4e = 0x7f0604d7;

  public static final int picture_color_529BeA = 0x7f0604d8;

  public static final int picture_color_53575e = 0x7f0604d9;

  public static final int picture_color_70 = 0x7f0604da;

  public static final int picture_color_80 = 0x7f0604db;

  public static final int picture_color_9b = 0x7f0604dc;

  public static final int picture_color_F3F4F5 = 0x7f0604dd;

  public static final int picture_color_FF6600 = 0x7f0604de;

  public static final int picture_color_a83 = 0x7f0604df;

  public static final int picture_color_aab2bd = 0x7f0604e0;

  public static final int picture_color_ba3 = 0x7f0604e1;

  public static final int picture_color_bfe85d = 0x7f0604e2;

  public static final int picture_color_black = 0x7f0604e3;

  public static final int picture_color_blue = 0x7f0604e4;

  public static final int picture_color_e = 0x7f0604e5;

  public static final int picture_color_e0ff6100 = 0x7f0604e6;

  public static final int picture_color_eb = 0x7f0604e7;

  public static final int picture_color_ec = 0x7f0604e8;

  public static final int picture_color_f0 = 0x7f0604e9;

  public static final int picture_color_f2 = 0x7f0604ea;

  public static final int picture_color_fa = 0x7f0604eb;

  public static final int picture_color_fa632d = 0x7f0604ec;

  public static final int picture_color_ff572e = 0x7f0604ed;

  public static final int picture_color_ffd042 = 0x7f0604ee;

  public static final int picture_color_ffe85d = 0x7f0604ef;

  public static final int picture_color_grey = 0x7f0604f0;

  public static final int picture_color_grey_3e = 0x7f0604f1;

  public static final int picture_color_half_grey = 0x7f0604f2;

  public static final int picture_color_half_white = 0x7f0604f3;

  public static final int picture_color_light_grey = 0x7f0604f4;

  public static final int picture_color_transparent = 0x7f0604f5;

  public static final int picture_color_transparent_e0db = 0x7f0604f6;

  public static final int picture_color_transparent_white = 0x7f0604f7;

  public static final int picture_color_white = 0x7f0604f8;

  public static final int picture_list_text_color = 0x7f0604f9;

  public static final int picture_preview_text_color = 0x7f0604fa;

  /**
   * pink is 0x7f0604fb and plum 0x7f0604fd, so 0x7f0604fc belongs to no field in this class.
   */
  public static final int pink = 0x7f0604fb;

  public static final int plum = 0x7f0604fd;

  public static final int poi_bg_text = 0x7f0604fe;

  public static final int powderblue = 0x7f0604ff;

  public static final int pretty_light_orange = 0x7f060500;

  /**
   * pretty_transparent_light_orange is 0x7f060501 and primary_dark_material_dark is 0x7f06050a, so
   * the eight values 0x7f060502 to 0x7f060509 are held by no field here.
   */
  public static final int pretty_transparent_light_orange = 0x7f060501;

  public static final int primary_dark_material_dark = 0x7f06050a;

  public static final int primary_dark_material_light = 0x7f06050b;

  public static final int primary_material_dark = 0x7f06050c;

  public static final int primary_material_light = 0x7f06050d;

  public static final int primary_orange = 0x7f06050e;

  public static final int primary_orange2 = 0x7f06050f;

  public static final int primary_text_default_material_dark = 0x7f060510;

  public static final int primary_text_default_material_light = 0x7f060511;

  public static final int primary_text_disabled_material_dark = 0x7f060512;

  public static final int primary_text_disabled_material_light = 0x7f060513;

  public static final int progress = 0x7f060514;

  public static final int progress_light_a = 0x7f060515;

  public static final int progress_light_b = 0x7f060516;

  public static final int progress_light_c = 0x7f060517;

  public static final int purple = 0x7f060518;

  public static final int purple_200 = 0x7f060519;

  public static final int purple_500 = 0x7f06051a;

  public static final int purple_700 = 0x7f06051b;

  public static final int rader_primary = 0x7f06051c;

  public static final int rader_secondary = 0x7f06051d;

  public static final int radiobutton_themeable_attribute_color = 0x7f06051e;

  public static final int read_dot_bg = 0x7f06051f;

  public static final int read_send_failed = 0x7f060520;

  public static final int readable_black = 0x7f060521;

  public static final int red = 0x7f060522;

  /**
   * red_87_percent is 0x7f060523 and red_highlight_F23041 is 0x7f060526, which skips 0x7f060524
   * and 0x7f060525.
   */
  public static final int red_87_percent = 0x7f060523;

  public static final int red_highlight_F23041 = 0x7f060526;

  /**
   * The request_credit_state_color_state_ fields 1 to 5 sit on consecutive ids 0x7f060527 to
   * 0x7f06052b, so state n maps to 0x7f060526 + n while the names stay in this order.
   */
  public static final int request_credit_state_color_state_1 = 0x7f060527;

  public static final int request_credit_state_color_state_2 = 0x7f060528;

  public static final int request_credit_state_color_state_3 = 0x7f060529;

  public static final int request_credit_state_color_state_4 = 0x7f06052a;

  public static final int request_credit_state_color_state_5 = 0x7f06052b;

  public static final int ripple_material_dark = 0x7f06052c;

  public static final int ripple_material_light = 0x7f06052d;

  public static final int rosybrown = 0x7f06052e;

  public static final int rote_color = 0x7f06052f;

  public static final int rounded_container_border = 0x7f060530;

  public static final int route_indicator_end = 0x7f060531;

  public static final int route_indicator_line = 0x7f060532;

  public static final int route_indicator_start = 0x7f060533;

  public static final int royalblue = 0x7f060534;

  public static final int saddlebrown = 0x7f060535;

  public static final int salmon = 0x7f060536;

  public static final int sandybrown = 0x7f060537;

  public static final int sb__action_bg_color = 0x7f060538;

  public static final int sb__action_text_color = 0x7f060539;

  public static final int sb__background = 0x7f06053a;

  public static final int sb__text_color = 0x7f06053b;

  public static final int scan_frame_green_color = 0x7f06053c;

  public static final int scan_line_color = 0x7f06053d;

  public static final int scan_view_bg = 0x7f06053e;

  public static final int scan_view_tip_color = 0x7f06053f;

  public static final int seagreen = 0x7f060540;

  public static final int seashell = 0x7f060541;

  public static final int secondary_text_default_material_dark = 0x7f060542;

  public static final int secondary_text_default_material_light = 0x7f060543;

  public static final int secondary_text_disabled_material_dark = 0x7f060544;

  public static final int secondary_text_disabled_material_light = 0x7f060545;

  /**
   * secondary_text_disabled_material_light (0x7f060545) is followed by selector_tab_color at
   * 0x7f06054a, and separator_color then jumps again to 0x7f06054d, so 0x7f060546 to 0x7f060549
   * and 0x7f06054b to 0x7f06054c are held by no field here.
   */
  public static final int selector_tab_color = 0x7f06054a;

  public static final int separator_color = 0x7f06054d;

  public static final int shimmer_color = 0x7f06054e;

  public static final int showcase_bg_color = 0x7f06054f;

  public static final int showcase_detail_color = 0x7f060550;

  public static final int showcase_title_color = 0x7f060551;

  public static final int sienna = 0x7f060552;

  public static final int silver = 0x7f060553;

  public static final int skyblue = 0x7f060554;

  public static final int slateblue = 0x7f060555;

  public static final int slategray = 0x7f060556;

  public static final int slategrey = 0x7f060557;

  public static final int slide_bar_hint_color = 0x7f060558;

  public static final int snackber_bg = 0x7f060559;

  public static final int snow = 0x7f06055a;

  public static final int sp_check_color_selector = 0x7f06055b;

  public static final int split_line_gray = 0x7f06055c;

  public static final int split_lint_color = 0x7f06055d;

  public static final int springgreen = 0x7f06055e;

  public static final int status_bar_color = 0x7f06055f;

  public static final int statusbarbar_dark_background = 0x7f060560;

  public static final int steelblue = 0x7f060561;

  public static final int switch_thumb_disabled_material_dark = 0x7f060562;

  public static final int switch_thumb_disabled_material_light = 0x7f060563;

  public static final int switch_thumb_material_dark = 0x7f060564;

  public static final int switch_thumb_material_light = 0x7f060565;

  public static final int switch_thumb_normal_material_dark = 0x7f060566;

  public static final int switch_thumb_normal_material_light = 0x7f060567;

  public static final int tab_text_normal_color = 0x7f060568;

  public static final int tab_text_selected_color = 0x7f060569;

  public static final int tag_bg = 0x7f06056a;

  public static final int tag_textcolor_selector = 0x7f06056b;

  public static final int tan = 0x7f06056c;

  public static final int teal = 0x7f06056d;

  public static final int teal_200 = 0x7f06056e;

  public static final int teal_700 = 0x7f06056f;

  public static final int test_mtrl_calendar_day = 0x7f060570;

  public static final int test_mtrl_calendar_day_selected = 0x7f060571;

  public static final int textSecond = 0x7f060572;

  public static final int text_blue1 = 0x7f060573;

  public static final int text_blue2 = 0x7f060574;

  public static final int text_color_black = 0x7f060575;

  public static final int text_color_default = 0x7f060576;

  public static final int text_color_gray = 0x7f060577;

  public static final int text_color_holo_dark = 0x7f060578;

  public static final int text_color_holo_dark_disabled = 0x7f060579;

  public static final int text_color_pressed = 0x7f06057a;

  public static final int text_color_primary = 0x7f06057b;

  public static final int text_color_primary_dark = 0x7f06057c;

  public static final int text_color_primary_light = 0x7f06057d;

  public static final int text_dark_grey = 0x7f06057e;

  public static final int text_gray1 = 0x7f06057f;

  public static final int text_gray2 = 0x7f060580;

  public static final int text_light_grey = 0x7f060581;

  public static final int text_negative = 0x7f060582;

  public static final int text_negative_hover = 0x7f060583;

  public static final int text_positive = 0x7f060584;

  public static final int text_positive_hover = 0x7f060585;

  public static final int text_tab_unselected = 0x7f060586;

  public static final int text_title_loading_page = 0x7f060587;

  public static final int theme_color = 0x7f060588;

  public static final int theme_color_12_percent = 0x7f060589;

  public static final int theme_color_45_percent = 0x7f06058a;

  public static final int thistle = 0x7f06058b;

  /**
   * thistle is 0x7f06058b and tipTextColor 0x7f06058e, so 0x7f06058c and 0x7f06058d are held by no
   * field here.
   */
  public static final int tipTextColor = 0x7f06058e;

  public static final int title = 0x7f06058f;

  public static final int title_bar_font_color = 0x7f060590;

  public static final int toast_bg_color = 0x7f060591;

  public static final int tomato = 0x7f060592;

  public static final int tooltip_background_dark = 0x7f060593;

  public static final int tooltip_background_light = 0x7f060594;

  public static final int topbar_title = 0x7f060595;

  public static final int translucent = 0x7f060596;

  public static final int translucent_80_dark = 0x7f060597;

  /**
   * Blank final assigned 0x7f060598 in the static block, the one value between translucent_80_dark
   * (0x7f060597) and turquoise (0x7f060599).
   */
  public static final int transparent;

  public static final int turquoise = 0x7f060599;

  /**
   * The ucrop_color_ fields and ucrop_scale_text_view_selector take every id from 0x7f06059a to
   * 0x7f0605b4, which is 27 consecutive values.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f06059a;

  public static final int ucrop_color_active_controls_color = 0x7f06059b;

  public static final int ucrop_color_ba3 = 0x7f06059c;

  public static final int ucrop_color_black = 0x7f06059d;

  public static final int ucrop_color_blaze_orange = 0x7f06059e;

  public static final int ucrop_color_crop_background = 0x7f06059f;

  public static final int ucrop_color_default_crop_frame = 0x7f0605a0;

  public static final int ucrop_color_default_crop_grid = 0x7f0605a1;

  public static final int ucrop_color_default_dimmed = 0x7f0605a2;

  public static final int ucrop_color_default_logo = 0x7f0605a3;

  public static final int ucrop_color_ebony_clay = 0x7f0605a4;

  public static final int ucrop_color_ec = 0x7f0605a5;

  public static final int ucrop_color_heather = 0x7f0605a6;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0605a7;

  public static final int ucrop_color_inactive_controls_color = 0x7f0605a8;

  public static final int ucrop_color_progress_wheel_line = 0x7f0605a9;

  public static final int ucrop_color_statusbar = 0x7f0605aa;

  public static final int ucrop_color_toolbar = 0x7f0605ab;

  public static final int ucrop_color_toolbar_widget = 0x7f0605ac;

  public static final int ucrop_color_white = 0x7f0605ad;

  public static final int ucrop_color_widget = 0x7f0605ae;

  public static final int ucrop_color_widget_active = 0x7f0605af;

  public static final int ucrop_color_widget_background = 0x7f0605b0;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0605b1;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0605b2;

  public static final int ucrop_color_widget_text = 0x7f0605b3;

  public static final int ucrop_scale_text_view_selector = 0x7f0605b4;

  public static final int uni_hll_color_white = 0x7f0605b5;

  public static final int uni_webview_toobar_right = 0x7f0605b6;

  public static final int upsdk_blue_text_007dff = 0x7f0605b7;

  public static final int upsdk_category_button_select_pressed = 0x7f0605b8;

  public static final int upsdk_white = 0x7f0605b9;

  public static final int violet = 0x7f0605ba;

  public static final int voice_normal = 0x7f0605bb;

  public static final int voice_pressed = 0x7f0605bc;

  public static final int vppeal_layout_bg = 0x7f0605bd;

  public static final int waitDialogBackgroundDark = 0x7f0605be;

  public static final int waitDialogBackgroundLight = 0x7f0605bf;

  public static final int wave_light_blue = 0x7f0605c0;

  public static final int wave_light_green = 0x7f0605c1;

  public static final int wave_light_yellow = 0x7f0605c2;

  public static final int waybill_draw_circle_fill_color = 0x7f0605c3;

  public static final int wheat = 0x7f0605c4;

  public static final int wheel_content_line = 0x7f0605c5;

  /**
   * Blank final that the static block sets to 0x7f0605c6, between wheel_content_line (0x7f0605c5)
   * and white2 (0x7f0605c7). Of the eleven blank finals, this is the one set last in the static
   * block.
   */
  public static final int white;

  public static final int white2 = 0x7f0605c7;

  public static final int whiteAlpha10 = 0x7f0605c8;

  public static final int whiteAlpha30 = 0x7f0605c9;

  public static final int whiteAlpha50 = 0x7f0605ca;

  public static final int white_100_percent = 0x7f0605cb;

  public static final int white_12_percent = 0x7f0605cc;

  public static final int white_45_percent = 0x7f0605cd;

  public static final int white_8a_percent = 0x7f0605ce;

  public static final int white_95_percent = 0x7f0605cf;

  public static final int white_grey = 0x7f0605d0;

  public static final int whitesmoke = 0x7f0605d1;

  public static final int window_background = 0x7f0605d2;

  public static final int x_recycler_color_loading_color1 = 0x7f0605d3;

  public static final int x_recycler_color_loading_color2 = 0x7f0605d4;

  public static final int x_recycler_color_loading_color3 = 0x7f0605d5;

  public static final int x_recycler_color_text_gray = 0x7f0605d6;

  public static final int yellow = 0x7f0605d7;

  /**
   * The last field at 0x7f0605d8, which is 2131101144 in decimal. From Blue at 0x7f060000, the ids
   * span 0x5d8 + 1 = 1497 possible values, of which this class names fewer because of the gaps
   * noted above.
   */
  public static final int yellow_highlight = 0x7f0605d8;

  static {
    // The JVM runs this block once when the class is initialized, which happens on the first read
    // of any of the eleven blank finals, or on other first use that initializes the class. Reading
    // a literal-initialized constant does not trigger it, because javac has already inlined that
    // number. Each blank final must be assigned exactly once here: dropping an assignment or
    // adding a second one is a compile error. None of the eleven reads another, so their order
    // within the block does not affect the results.
    activity_title_color = 0x7f06002b;
    black_45_percent = 0x7f060068;
    black_90_percent = 0x7f060073;
    color_212121 = 0x7f0600cc;
    color_9e9e9e = 0x7f060100;
    color_BF0f1229 = 0x7f060108;
    color_F5F7FA = 0x7f060125;
    color_economic_main = 0x7f06014e;
    main_top_bg = 0x7f0603ba;
    transparent = 0x7f060598;
    // Last of the eleven assignments. After this line, every field in the class holds its final
    // value, and no later code can change any of them.
    white = 0x7f0605c6;
  }
}
