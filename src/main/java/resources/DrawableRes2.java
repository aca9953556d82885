package resources;

// Public static final int constants that map drawable and icon names to resource IDs.
// The constants declared here without a value are assigned elsewhere in the class.
public final class DrawableRes2 {
  /**
   * This and the other constants with no initializer here are blank finals, not compile-time
   * constants. Callers read them from this class when it loads. They cannot be used where Java
   * needs a constant expression, such as a switch case label.
   */
  public static final int ic_workbench_depart_management;

  public static final int ic_workbench_draft_list;

  public static final int ic_workbench_ep_certification;

  public static final int ic_workbench_invoice;

  /**
   * Each value follows the usual Android resource ID layout: the package byte, then the type byte,
   * then a 16-bit entry index. For example, 0x7f0805d7 splits into package 0x7f, type 0x08 and
   * entry 0x05d7. Every initialized constant in this class has the same 0x7f08 prefix, so they
   * differ only in the entry index.
   */
  public static final int ic_workbench_approval_use_car = 0x7f0805d7;

  /**
   * Declaration order does not follow value order. This constant (0x…5de) comes before
   * ic_workbench_long_arrow (0x…5dc). Nothing should depend on a constant's position in this file.
   */
  public static final int ic_workbench_no_manage = 0x7f0805de;

  public static final int ic_workbench_long_arrow = 0x7f0805dc;

  public static final int ic_workbench_monthly;

  public static final int ic_workbench_order_approval;

  public static final int ic_workbench_personnel_management;

  public static final int ic_workbench_recharge_payment_agree;

  public static final int ic_workbench_service_1;

  public static final int ic_workbench_service_2;

  public static final int ic_workbench_service_3;

  public static final int ic_workbench_service_4;

  public static final int ic_workbench_service_5;

  public static final int ic_workbench_service_6;

  public static final int ic_workbench_service_7;

  public static final int ic_workbench_wallet;

  public static final int icon_add_demand_cost = 0x7f0805f3;

  /**
   * The twenty frames of this sequence use consecutive IDs, 0x7f0805f4 through 0x7f080607. Frame n
   * is therefore base + n while the run stays unbroken. For example, frame 19 is 0x7f0805f4 + 0x13
   * = 0x7f080607. That arithmetic only holds as long as no other entry is placed inside the run.
   */
  public static final int icon_anim_economic_home_00000 = 0x7f0805f4;

  public static final int icon_anim_economic_home_00001 = 0x7f0805f5;

  public static final int icon_anim_economic_home_00002 = 0x7f0805f6;

  public static final int icon_anim_economic_home_00003 = 0x7f0805f7;

  public static final int icon_anim_economic_home_00004 = 0x7f0805f8;

  public static final int icon_anim_economic_home_00005 = 0x7f0805f9;

  public static final int icon_anim_economic_home_00006 = 0x7f0805fa;

  public static final int icon_anim_economic_home_00007 = 0x7f0805fb;

  public static final int icon_anim_economic_home_00008 = 0x7f0805fc;

  public static final int icon_anim_economic_home_00009 = 0x7f0805fd;

  public static final int icon_anim_economic_home_00010 = 0x7f0805fe;

  public static final int icon_anim_economic_home_00011 = 0x7f0805ff;

  public static final int icon_anim_economic_home_00012 = 0x7f080600;

  public static final int icon_anim_economic_home_00013 = 0x7f080601;

  public static final int icon_anim_economic_home_00014 = 0x7f080602;

  public static final int icon_anim_economic_home_00015 = 0x7f080603;

  public static final int icon_anim_economic_home_00016 = 0x7f080604;

  public static final int icon_anim_economic_home_00017 = 0x7f080605;

  public static final int icon_anim_economic_home_00018 = 0x7f080606;

  public static final int icon_anim_economic_home_00019 = 0x7f080607;

  /**
   * This sequence starts one entry after economic_home frame 19 (0x7f080607 + 1 = 0x7f080608). It
   * also has twenty frames and ends at 0x7f08061b.
   */
  public static final int icon_anim_economic_mine_00000 = 0x7f080608;

  public static final int icon_anim_economic_mine_00001 = 0x7f080609;

  public static final int icon_anim_economic_mine_00002 = 0x7f08060a;

  public static final int icon_anim_economic_mine_00003 = 0x7f08060b;

  public static final int icon_anim_economic_mine_00004 = 0x7f08060c;

  public static final int icon_anim_economic_mine_00005 = 0x7f08060d;

  public static final int icon_anim_economic_mine_00006 = 0x7f08060e;

  public static final int icon_anim_economic_mine_00007 = 0x7f08060f;

  public static final int icon_anim_economic_mine_00008 = 0x7f080610;

  public static final int icon_anim_economic_mine_00009 = 0x7f080611;

  public static final int icon_anim_economic_mine_00010 = 0x7f080612;

  public static final int icon_anim_economic_mine_00011 = 0x7f080613;

  public static final int icon_anim_economic_mine_00012 = 0x7f080614;

  public static final int icon_anim_economic_mine_00013 = 0x7f080615;

  public static final int icon_anim_economic_mine_00014 = 0x7f080616;

  public static final int icon_anim_economic_mine_00015 = 0x7f080617;

  public static final int icon_anim_economic_mine_00016 = 0x7f080618;

  public static final int icon_anim_economic_mine_00017 = 0x7f080619;

  public static final int icon_anim_economic_mine_00018 = 0x7f08061a;

  public static final int icon_anim_economic_mine_00019 = 0x7f08061b;

  /**
   * This is a twenty-frame run, 0x7f08061c through 0x7f08062f, directly after economic_mine.
   */
  public static final int icon_anim_economic_order_00000 = 0x7f08061c;

  public static final int icon_anim_economic_order_00001 = 0x7f08061d;

  public static final int icon_anim_economic_order_00002 = 0x7f08061e;

  public static final int icon_anim_economic_order_00003 = 0x7f08061f;

  public static final int icon_anim_economic_order_00004 = 0x7f080620;

  public static final int icon_anim_economic_order_00005 = 0x7f080621;

  public static final int icon_anim_economic_order_00006 = 0x7f080622;

  public static final int icon_anim_economic_order_00007 = 0x7f080623;

  public static final int icon_anim_economic_order_00008 = 0x7f080624;

  public static final int icon_anim_economic_order_00009 = 0x7f080625;

  public static final int icon_anim_economic_order_00010 = 0x7f080626;

  public static final int icon_anim_economic_order_00011 = 0x7f080627;

  public static final int icon_anim_economic_order_00012 = 0x7f080628;

  public static final int icon_anim_economic_order_00013 = 0x7f080629;

  public static final int icon_anim_economic_order_00014 = 0x7f08062a;

  public static final int icon_anim_economic_order_00015 = 0x7f08062b;

  public static final int icon_anim_economic_order_00016 = 0x7f08062c;

  public static final int icon_anim_economic_order_00017 = 0x7f08062d;

  public static final int icon_anim_economic_order_00018 = 0x7f08062e;

  public static final int icon_anim_economic_order_00019 = 0x7f08062f;

  /**
   * This sequence has eighteen frames (00000 to 00017), not twenty. It runs from 0x7f080630 to
   * 0x7f080641, since 0x630 + 17 = 0x641. Code that assumes every sequence has twenty frames would
   * reach 00018 at 0x7f080642, which is the first frame of economic_workbench.
   */
  public static final int icon_anim_economic_welfare_00000 = 0x7f080630;

  public static final int icon_anim_economic_welfare_00001 = 0x7f080631;

  public static final int icon_anim_economic_welfare_00002 = 0x7f080632;

  public static final int icon_anim_economic_welfare_00003 = 0x7f080633;

  public static final int icon_anim_economic_welfare_00004 = 0x7f080634;

  public static final int icon_anim_economic_welfare_00005 = 0x7f080635;

  public static final int icon_anim_economic_welfare_00006 = 0x7f080636;

  public static final int icon_anim_economic_welfare_00007 = 0x7f080637;

  public static final int icon_anim_economic_welfare_00008 = 0x7f080638;

  public static final int icon_anim_economic_welfare_00009 = 0x7f080639;

  public static final int icon_anim_economic_welfare_00010 = 0x7f08063a;

  public static final int icon_anim_economic_welfare_00011 = 0x7f08063b;

  public static final int icon_anim_economic_welfare_00012 = 0x7f08063c;

  public static final int icon_anim_economic_welfare_00013 = 0x7f08063d;

  public static final int icon_anim_economic_welfare_00014 = 0x7f08063e;

  public static final int icon_anim_economic_welfare_00015 = 0x7f08063f;

  public static final int icon_anim_economic_welfare_00016 = 0x7f080640;

  public static final int icon_anim_economic_welfare_00017 = 0x7f080641;

  /**
   * This is a twenty-frame run, 0x7f080642 through 0x7f080655.
   */
  public static final int icon_anim_economic_workbench_00000 = 0x7f080642;

  public static final int icon_anim_economic_workbench_00001 = 0x7f080643;

  public static final int icon_anim_economic_workbench_00002 = 0x7f080644;

  public static final int icon_anim_economic_workbench_00003 = 0x7f080645;

  public static final int icon_anim_economic_workbench_00004 = 0x7f080646;

  public static final int icon_anim_economic_workbench_00005 = 0x7f080647;

  public static final int icon_anim_economic_workbench_00006 = 0x7f080648;

  public static final int icon_anim_economic_workbench_00007 = 0x7f080649;

  public static final int icon_anim_economic_workbench_00008 = 0x7f08064a;

  public static final int icon_anim_economic_workbench_00009 = 0x7f08064b;

  public static final int icon_anim_economic_workbench_00010 = 0x7f08064c;

  public static final int icon_anim_economic_workbench_00011 = 0x7f08064d;

  public static final int icon_anim_economic_workbench_00012 = 0x7f08064e;

  public static final int icon_anim_economic_workbench_00013 = 0x7f08064f;

  public static final int icon_anim_economic_workbench_00014 = 0x7f080650;

  public static final int icon_anim_economic_workbench_00015 = 0x7f080651;

  public static final int icon_anim_economic_workbench_00016 = 0x7f080652;

  public static final int icon_anim_economic_workbench_00017 = 0x7f080653;

  public static final int icon_anim_economic_workbench_00018 = 0x7f080654;

  public static final int icon_anim_economic_workbench_00019 = 0x7f080655;

  /**
   * The non-economic sequences continue the same numbering. This run covers 0x7f080656 through
   * 0x7f080669, twenty frames.
   */
  public static final int icon_anim_home_00000 = 0x7f080656;

  public static final int icon_anim_home_00001 = 0x7f080657;

  public static final int icon_anim_home_00002 = 0x7f080658;

  public static final int icon_anim_home_00003 = 0x7f080659;

  public static final int icon_anim_home_00004 = 0x7f08065a;

  public static final int icon_anim_home_00005 = 0x7f08065b;

  public static final int icon_anim_home_00006 = 0x7f08065c;

  public static final int icon_anim_home_00007 = 0x7f08065d;

  public static final int icon_anim_home_00008 = 0x7f08065e;

  public static final int icon_anim_home_00009 = 0x7f08065f;

  public static final int icon_anim_home_00010 = 0x7f080660;

  public static final int icon_anim_home_00011 = 0x7f080661;

  public static final int icon_anim_home_00012 = 0x7f080662;

  public static final int icon_anim_home_00013 = 0x7f080663;

  public static final int icon_anim_home_00014 = 0x7f080664;

  public static final int icon_anim_home_00015 = 0x7f080665;

  public static final int icon_anim_home_00016 = 0x7f080666;

  public static final int icon_anim_home_00017 = 0x7f080667;

  public static final int icon_anim_home_00018 = 0x7f080668;

  public static final int icon_anim_home_00019 = 0x7f080669;

  /**
   * This is a twenty-frame run, 0x7f08066a through 0x7f08067d.
   */
  public static final int icon_anim_mine_00000 = 0x7f08066a;

  public static final int icon_anim_mine_00001 = 0x7f08066b;

  public static final int icon_anim_mine_00002 = 0x7f08066c;

  public static final int icon_anim_mine_00003 = 0x7f08066d;

  public static final int icon_anim_mine_00004 = 0x7f08066e;

  public static final int icon_anim_mine_00005 = 0x7f08066f;

  public static final int icon_anim_mine_00006 = 0x7f080670;

  public static final int icon_anim_mine_00007 = 0x7f080671;

  public static final int icon_anim_mine_00008 = 0x7f080672;

  public static final int icon_anim_mine_00009 = 0x7f080673;

  public static final int icon_anim_mine_00010 = 0x7f080674;

  public static final int icon_anim_mine_00011 = 0x7f080675;

  public static final int icon_anim_mine_00012 = 0x7f080676;

  public static final int icon_anim_mine_00013 = 0x7f080677;

  public static final int icon_anim_mine_00014 = 0x7f080678;

  public static final int icon_anim_mine_00015 = 0x7f080679;

  public static final int icon_anim_mine_00016 = 0x7f08067a;

  public static final int icon_anim_mine_00017 = 0x7f08067b;

  public static final int icon_anim_mine_00018 = 0x7f08067c;

  public static final int icon_anim_mine_00019 = 0x7f08067d;

  /**
   * This is a twenty-frame run, 0x7f08067e through 0x7f080691.
   */
  public static final int icon_anim_order_00000 = 0x7f08067e;

  public static final int icon_anim_order_00001 = 0x7f08067f;

  public static final int icon_anim_order_00002 = 0x7f080680;

  public static final int icon_anim_order_00003 = 0x7f080681;

  public static final int icon_anim_order_00004 = 0x7f080682;

  public static final int icon_anim_order_00005 = 0x7f080683;

  public static final int icon_anim_order_00006 = 0x7f080684;

  public static final int icon_anim_order_00007 = 0x7f080685;

  public static final int icon_anim_order_00008 = 0x7f080686;

  public static final int icon_anim_order_00009 = 0x7f080687;

  public static final int icon_anim_order_00010 = 0x7f080688;

  public static final int icon_anim_order_00011 = 0x7f080689;

  public static final int icon_anim_order_00012 = 0x7f08068a;

  public static final int icon_anim_order_00013 = 0x7f08068b;

  public static final int icon_anim_order_00014 = 0x7f08068c;

  public static final int icon_anim_order_00015 = 0x7f08068d;

  public static final int icon_anim_order_00016 = 0x7f08068e;

  public static final int icon_anim_order_00017 = 0x7f08068f;

  public static final int icon_anim_order_00018 = 0x7f080690;

  public static final int icon_anim_order_00019 = 0x7f080691;

  /**
   * Like economic_welfare, this sequence has only eighteen frames. It runs from 0x7f080692 to
   * 0x7f0806a3, and the next ID, 0x7f0806a4, is workbench frame 0.
   */
  public static final int icon_anim_welfare_00000 = 0x7f080692;

  public static final int icon_anim_welfare_00001 = 0x7f080693;

  public static final int icon_anim_welfare_00002 = 0x7f080694;

  public static final int icon_anim_welfare_00003 = 0x7f080695;

  public static final int icon_anim_welfare_00004 = 0x7f080696;

  public static final int icon_anim_welfare_00005 = 0x7f080697;

  public static final int icon_anim_welfare_00006 = 0x7f080698;

  public static final int icon_anim_welfare_00007 = 0x7f080699;

  public static final int icon_anim_welfare_00008 = 0x7f08069a;

  public static final int icon_anim_welfare_00009 = 0x7f08069b;

  public static final int icon_anim_welfare_00010 = 0x7f08069c;

  public static final int icon_anim_welfare_00011 = 0x7f08069d;

  public static final int icon_anim_welfare_00012 = 0x7f08069e;

  public static final int icon_anim_welfare_00013 = 0x7f08069f;

  public static final int icon_anim_welfare_00014 = 0x7f0806a0;

  public static final int icon_anim_welfare_00015 = 0x7f0806a1;

  public static final int icon_anim_welfare_00016 = 0x7f0806a2;

  public static final int icon_anim_welfare_00017 = 0x7f0806a3;

  /**
   * This is the last twenty-frame run, 0x7f0806a4 through 0x7f0806b7.
   */
  public static final int icon_anim_workbench_00000 = 0x7f0806a4;

  public static final int icon_anim_workbench_00001 = 0x7f0806a5;

  public static final int icon_anim_workbench_00002 = 0x7f0806a6;

  public static final int icon_anim_workbench_00003 = 0x7f0806a7;

  public static final int icon_anim_workbench_00004 = 0x7f0806a8;

  public static final int icon_anim_workbench_00005 = 0x7f0806a9;

  public static final int icon_anim_workbench_00006 = 0x7f0806aa;

  public static final int icon_anim_workbench_00007 = 0x7f0806ab;

  public static final int icon_anim_workbench_00008 = 0x7f0806ac;

  public static final int icon_anim_workbench_00009 = 0x7f0806ad;

  public static final int icon_anim_workbench_00010 = 0x7f0806ae;

  public static final int icon_anim_workbench_00011 = 0x7f0806af;

  public static final int icon_anim_workbench_00012 = 0x7f0806b0;

  public static final int icon_anim_workbench_00013 = 0x7f0806b1;

  public static final int icon_anim_workbench_00014 = 0x7f0806b2;

  public static final int icon_anim_workbench_00015 = 0x7f0806b3;

  public static final int icon_anim_workbench_00016 = 0x7f0806b4;

  public static final int icon_anim_workbench_00017 = 0x7f0806b5;

  public static final int icon_anim_workbench_00018 = 0x7f0806b6;

  public static final int icon_anim_workbench_00019 = 0x7f0806b7;

  /**
   * This is a blank final like the ic_workbench ones without a value. Its value does not come from
   * its position in the file.
   */
  public static final int icon_arrow_right_economic;

  /**
   * The entry indices jump here, from 0x6b7 to 0x6c6. The same 0x7f08 type holds entries in
   * between that are not declared in this class. From here on, adjacent constants are not
   * necessarily adjacent IDs: icon_edit is 0x…6c7 but icon_finance is 0x…6c9.
   */
  public static final int icon_detail_user_img = 0x7f0806c6;

  public static final int icon_edit = 0x7f0806c7;

  public static final int icon_finance = 0x7f0806c9;

  /**
   * The three billnum icons take consecutive entries, 0x…6cb to 0x…6cd, but they are separate
   * resources. None of them can be reached by adding an offset to another unless that adjacency is
   * kept.
   */
  public static final int icon_gray_billnum_add = 0x7f0806cb;

  public static final int icon_gray_billnum_del = 0x7f0806cc;

  public static final int icon_gray_billnum_dev = 0x7f0806cd;

  public static final int icon_home_approving = 0x7f0806cf;

  public static final int icon_home_common_tips = 0x7f0806d0;

  public static final int icon_home_ep_create_auth = 0x7f0806d1;

  public static final int icon_lingdan = 0x7f0806d4;

  public static final int icon_list_luckybag = 0x7f0806d5;

  public static final int icon_map_selection = 0x7f0806d7;

  public static final int icon_map_way = 0x7f0806d8;

  public static final int icon_more_grey = 0x7f0806db;

  public static final int icon_more_grey_order_home = 0x7f0806dc;

  public static final int icon_newhome_more = 0x7f0806e1;

  public static final int icon_order_form = 0x7f0806f2;

  public static final int icon_order_form_black = 0x7f0806f3;

  public static final int icon_order_home_coupon_arrow_right = 0x7f0806f5;

  public static final int icon_order_home_rational_lines = 0x7f0806f6;

  public static final int icon_order_home_rational_service = 0x7f0806f7;

  /**
   * The five topbar icons are numbered 1 to 5 in their names and take consecutive IDs, 0x7f0806f8
   * through 0x7f0806fc. Name suffix k maps to 0x7f0806f7 + k only while no entry is placed among
   * them.
   */
  public static final int icon_order_home_rational_topbar1 = 0x7f0806f8;

  public static final int icon_order_home_rational_topbar2 = 0x7f0806f9;

  public static final int icon_order_home_rational_topbar3 = 0x7f0806fa;

  public static final int icon_order_home_rational_topbar4 = 0x7f0806fb;

  public static final int icon_order_home_rational_topbar5 = 0x7f0806fc;

  /**
   * The select, select_ele and unselect constants are three distinct IDs, 0x…702 to 0x…704.
   * Swapping one name for another changes which resource is loaded, even though the values differ
   * by only one.
   */
  public static final int icon_pay_type_select = 0x7f080702;

  public static final int icon_pay_type_select_ele = 0x7f080703;

  public static final int icon_pay_type_unselect = 0x7f080704;

  public static final int icon_receipt_line = 0x7f08070f;

  public static final int icon_select_city = 0x7f080717;

  public static final int icon_ticket = 0x7f08071e;

  public static final int icon_tips_blue = 0x7f080725;

  public static final int icon_tips_orange = 0x7f080728;

  public static final int icon_toorder = 0x7f080729;

  public static final int icon_use_car = 0x7f08072c;

  public static final int icon_wallet = 0x7f080732;

  public static final int icon_white_close = 0x7f080736;

  public static final int icon_yikoujia = 0x7f080739;

  /**
   * From here the im_ prefixed constants form an unbroken run from 0x7f08073a to 0x7f0807a4. That
   * is 0x6b, or 107, entries with no gaps, in the same order as the names.
   */
  public static final int im_73000000_round_bg = 0x7f08073a;

  public static final int im_action_audio_selector = 0x7f08073b;

  public static final int im_action_face_selector = 0x7f08073c;

  public static final int im_action_more_selector = 0x7f08073d;

  public static final int im_action_textinput_selector = 0x7f08073e;

  public static final int im_alert_bg = 0x7f08073f;

  public static final int im_arrow_orange_s = 0x7f080740;

  public static final int im_arrow_right = 0x7f080741;

  public static final int im_arrow_right2 = 0x7f080742;

  public static final int im_at_info_bg = 0x7f080743;

  public static final int im_audio_auto_text = 0x7f080744;

  public static final int im_before_order_route_arrow = 0x7f080745;

  public static final int im_bg_2dad69_50 = 0x7f080746;

  public static final int im_bg_chat_setting_order_card = 0x7f080747;

  public static final int im_bg_chat_setting_page = 0x7f080748;

  public static final int im_bg_dialog = 0x7f080749;

  public static final int im_bg_ffffff_blue_8 = 0x7f08074a;

  public static final int im_bg_shape_chat_setting_item = 0x7f08074b;

  public static final int im_btn_close = 0x7f08074c;

  public static final int im_cb_gray = 0x7f08074d;

  public static final int im_cb_orange = 0x7f08074e;

  public static final int im_cb_unselected = 0x7f08074f;

  public static final int im_chat_bubble_myself = 0x7f080750;

  public static final int im_chat_bubble_other = 0x7f080751;

  public static final int im_chat_card_img_error = 0x7f080752;

  public static final int im_chat_card_mode_warn = 0x7f080753;

  public static final int im_check_box_selected = 0x7f080754;

  public static final int im_check_box_unselected = 0x7f080755;

  public static final int im_checkbox_selector = 0x7f080756;

  public static final int im_close = 0x7f080757;

  public static final int im_common_word_checkbox_selector = 0x7f080758;

  public static final int im_default_head = 0x7f080759;

  public static final int im_default_user_icon = 0x7f08075a;

  public static final int im_divider_horizontal = 0x7f08075b;

  public static final int im_editor_border_gray = 0x7f08075c;

  public static final int im_emoji_default = 0x7f08075d;

  public static final int im_face_delete = 0x7f08075e;

  public static final int im_fail_to_load = 0x7f08075f;

  public static final int im_group_default_icon = 0x7f080760;

  public static final int im_gv_search = 0x7f080761;

  public static final int im_ic_add_common = 0x7f080762;

  public static final int im_ic_add_common_blue = 0x7f080763;

  public static final int im_ic_add_member = 0x7f080764;

  public static final int im_ic_ai_consult_close = 0x7f080765;

  public static final int im_ic_ai_consult_item_arrow = 0x7f080766;

  public static final int im_ic_ai_consult_tip_info = 0x7f080767;

  public static final int im_ic_ai_tag = 0x7f080768;

  public static final int im_ic_back = 0x7f080769;

  public static final int im_ic_camera = 0x7f08076a;

  public static final int im_ic_cancel = 0x7f08076b;

  public static final int im_ic_chat_play_icon = 0x7f08076c;

  public static final int im_ic_default_avatar = 0x7f08076d;

  public static final int im_ic_default_color = 0x7f08076e;

  public static final int im_ic_default_group_face = 0x7f08076f;

  public static final int im_ic_delete_black = 0x7f080770;

  public static final int im_ic_demo_location = 0x7f080771;

  public static final int im_ic_dial_succ_and_fail = 0x7f080772;

  public static final int im_ic_disturb = 0x7f080773;

  public static final int im_ic_group_detail = 0x7f080774;

  public static final int im_ic_group_name_delete = 0x7f080775;

  public static final int im_ic_input_face_normal = 0x7f080776;

  public static final int im_ic_input_face_pressed = 0x7f080777;

  /**
   * No im_ic_input_keyboard_normal constant sits beside this pressed variant. The matching
   * normal-state constant in this class is im_input_keyboard_normal, 0x7f0807a0.
   */
  public static final int im_ic_input_keyboard_pressed = 0x7f080778;

  public static final int im_ic_input_more_normal = 0x7f080779;

  public static final int im_ic_input_more_pressed = 0x7f08077a;

  public static final int im_ic_input_voice_normal = 0x7f08077b;

  public static final int im_ic_input_voice_pressed = 0x7f08077c;

  public static final int im_ic_keyboard_blue = 0x7f08077d;

  public static final int im_ic_loading_icircle = 0x7f08077e;

  public static final int im_ic_location_loading = 0x7f08077f;

  public static final int im_ic_member_delete = 0x7f080780;

  public static final int im_ic_more_gray = 0x7f080781;

  public static final int im_ic_order_left_blue = 0x7f080782;

  public static final int im_ic_order_record_disable = 0x7f080783;

  public static final int im_ic_order_top_expand = 0x7f080784;

  public static final int im_ic_photo = 0x7f080785;

  public static final int im_ic_pinned_background = 0x7f080786;

  public static final int im_ic_preview_close = 0x7f080787;

  public static final int im_ic_preview_download = 0x7f080788;

  public static final int im_ic_record_center = 0x7f080789;

  public static final int im_ic_return = 0x7f08078a;

  public static final int im_ic_round = 0x7f08078b;

  public static final int im_ic_send = 0x7f08078c;

  public static final int im_ic_send_blue = 0x7f08078d;

  public static final int im_ic_send_gray = 0x7f08078e;

  public static final int im_ic_send_gray_blue = 0x7f08078f;

  public static final int im_ic_shield_tag = 0x7f080790;

  public static final int im_ic_svg_address_arrow = 0x7f080791;

  public static final int im_ic_svg_common_language_edit = 0x7f080792;

  public static final int im_ic_svg_select_gray = 0x7f080793;

  public static final int im_ic_svg_selected = 0x7f080794;

  public static final int im_ic_svg_unselected = 0x7f080795;

  public static final int im_ic_toast_alert = 0x7f080796;

  public static final int im_ic_toast_success = 0x7f080797;

  public static final int im_ic_upper = 0x7f080798;

  public static final int im_ic_voice_blue = 0x7f080799;

  public static final int im_ic_voice_grey = 0x7f08079a;

  public static final int im_ic_voice_record_bg = 0x7f08079b;

  public static final int im_ic_voice_record_black_bg = 0x7f08079c;

  public static final int im_ic_voice_record_white_bg = 0x7f08079d;

  public static final int im_indicator_point_nomal = 0x7f08079e;

  public static final int im_indicator_point_select = 0x7f08079f;

  public static final int im_input_keyboard_normal = 0x7f0807a0;

  public static final int im_item_divider = 0x7f0807a1;

  public static final int im_item_divider_d7d7d7 = 0x7f0807a2;

  public static final int im_loading_car = 0x7f0807a3;

  /**
   * This is the last constant in the class, at entry index 0x07a4. Every initialized ID here lies
   * between 0x7f0805d7 and 0x7f0807a4.
   */
  public static final int im_loadingbg = 0x7f0807a4;
}
