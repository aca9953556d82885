/*
 * Maps drawable and icon names to int resource ids, one public static final field per name in a
 * single final class, so callers pick an image by field name instead of by raw number. Most fields
 * carry a hexadecimal literal in their declaration. The rest are blank finals that the static
 * block at the end fills with decimal literals when the class is initialized. The hex values
 * mostly climb in file order through the 0x7f08xxxx range, and the decimal values, converted to
 * hex, land in gaps of that same sequence. There are no methods; the static block is the only code
 * that runs.
 */
package resources;

// Public static final int constants that map drawable and icon names to resource IDs.
// The constants declared here without a value are assigned elsewhere in the class.
public final class DrawableRes2 {
  /**
   * Blank final with no initializer, so the compiler requires the static block to assign it
   * exactly once. The 2131232216 assigned there equals 0x7f0805d8, one above
   * ic_workbench_approval_use_car's 0x7f0805d7. Because it is not a constant expression, other
   * classes read it at run time rather than having it copied into their bytecode, and it cannot be
   * used as a switch case label or annotation value.
   */
  public static final int ic_workbench_depart_management;

  /**
   * Set to 2131232217 in the static block, which is 0x7f0805d9, the id right after
   * ic_workbench_depart_management.
   */
  public static final int ic_workbench_draft_list;

  /**
   * Set to 2131232218 in the static block, which is 0x7f0805da.
   */
  public static final int ic_workbench_ep_certification;

  /**
   * Set to 2131232219 in the static block, which is 0x7f0805db. The next id, 0x7f0805dc, belongs
   * to the literal field ic_workbench_long_arrow.
   */
  public static final int ic_workbench_invoice;

  /**
   * Declared with a literal, so it is a compile-time constant. Classes that read it get 0x7f0805d7
   * copied into their own bytecode, and a change here reaches them only after they are recompiled.
   * That does not hold for the blank finals around it, which are read at run time.
   */
  public static final int ic_workbench_approval_use_car = 0x7f0805d7;

  /**
   * Out of numeric order: 0x7f0805de is declared before ic_workbench_long_arrow's 0x7f0805dc.
   * Position in this file therefore does not give the order of the values, so check the literal
   * itself before assuming that neighbours differ by one.
   */
  public static final int ic_workbench_no_manage = 0x7f0805de;

  /**
   * 0x7f0805dc sits between ic_workbench_invoice (0x7f0805db) and ic_workbench_monthly
   * (0x7f0805dd). Literal-initialized fields and static-block fields share a single numbering, and
   * a new id has to avoid both kinds.
   */
  public static final int ic_workbench_long_arrow = 0x7f0805dc;

  /**
   * Set to 2131232221 in the static block, which is 0x7f0805dd.
   */
  public static final int ic_workbench_monthly;

  /**
   * Set to 2131232223 in the static block, which is 0x7f0805df, one above ic_workbench_no_manage's
   * 0x7f0805de.
   */
  public static final int ic_workbench_order_approval;

  /**
   * Set to 2131232224 in the static block, which is 0x7f0805e0.
   */
  public static final int ic_workbench_personnel_management;

  /**
   * Set to 2131232225 in the static block, which is 0x7f0805e1.
   */
  public static final int ic_workbench_recharge_payment_agree;

  /**
   * The seven ic_workbench_service fields receive 2131232226 through 2131232232 in the static
   * block, that is 0x7f0805e2 to 0x7f0805e8. The suffixes run in ascending order, so service_n
   * equals 0x7f0805e1 + n. For example, service_4 is 0x7f0805e5.
   */
  public static final int ic_workbench_service_1;

  public static final int ic_workbench_service_2;

  public static final int ic_workbench_service_3;

  /**
   * service_4 gets 2131232229, i.e. 0x7f0805e5, the middle of the seven service ids.
   */
  public static final int ic_workbench_service_4;

  public static final int ic_workbench_service_5;

  public static final int ic_workbench_service_6;

  /**
   * service_7 gets 2131232232, i.e. 0x7f0805e8, the last of the service run.
   */
  public static final int ic_workbench_service_7;

  /**
   * Set to 2131232233 in the static block, which is 0x7f0805e9. Counting the three literal fields,
   * the 19 ic_workbench fields fill every id from 0x7f0805d7 to 0x7f0805e9 with no gap and no
   * duplicate.
   */
  public static final int ic_workbench_wallet;

  /**
   * 0x7f0805f3 is ten above ic_workbench_wallet's 0x7f0805e9. Ids need not be contiguous from one
   * name group to the next, so a value cannot be derived from the previous group's last id.
   */
  public static final int icon_add_demand_cost = 0x7f0805f3;

  /**
   * First of twenty frame fields, 00000 to 00019, whose ids run without a gap from 0x7f0805f4 to
   * 0x7f080607. Frame n is therefore 0x7f0805f4 + n; for example, frame 00012 is 0x7f080600.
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

  /**
   * The frame suffix counts in decimal while the id counts in hex. Frame 00010 follows 00009
   * (0x7f0805fd) as 0x7f0805fe, so adding the suffix to the base works only if the suffix is read
   * as a decimal number.
   */
  public static final int icon_anim_economic_home_00010 = 0x7f0805fe;

  public static final int icon_anim_economic_home_00011 = 0x7f0805ff;

  public static final int icon_anim_economic_home_00012 = 0x7f080600;

  public static final int icon_anim_economic_home_00013 = 0x7f080601;

  public static final int icon_anim_economic_home_00014 = 0x7f080602;

  public static final int icon_anim_economic_home_00015 = 0x7f080603;

  public static final int icon_anim_economic_home_00016 = 0x7f080604;

  public static final int icon_anim_economic_home_00017 = 0x7f080605;

  public static final int icon_anim_economic_home_00018 = 0x7f080606;

  /**
   * Last frame of this series. The economic_mine series begins at the very next id, 0x7f080608, so
   * there is no spare id between the two series.
   */
  public static final int icon_anim_economic_home_00019 = 0x7f080607;

  /**
   * Twenty frames from 0x7f080608 to 0x7f08061b. Frame n is 0x7f080608 + n; for frame 00019 that
   * is 0x608 + 0x13 = 0x61b in the low bits.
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
   * Twenty frames from 0x7f08061c to 0x7f08062f. Frame n is 0x7f08061c + n; for example, frame
   * 00005 is 0x7f080621.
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

  /**
   * Ends the economic_order series at 0x7f08062f. The welfare series that follows has fewer
   * frames.
   */
  public static final int icon_anim_economic_order_00019 = 0x7f08062f;

  /**
   * This series stops at frame 00017, so it has 18 frames where the home, mine, order and
   * workbench series have 20. Its ids run from 0x7f080630 to 0x7f080641 (0x630 + 0x11). A frame
   * count of 20 here would run past its last field.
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

  /**
   * Final welfare frame at 0x7f080641. The economic_workbench series starts immediately after it
   * at 0x7f080642.
   */
  public static final int icon_anim_economic_welfare_00017 = 0x7f080641;

  /**
   * Twenty frames from 0x7f080642 to 0x7f080655 (0x642 + 0x13). This is the last of the five
   * economic series.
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
   * Same twenty-frame layout as icon_anim_economic_home, without the economic part of the name. It
   * starts at 0x7f080656, which is 0x62 (98) above 0x7f0805f4. That gap of 98 is exactly the 20 +
   * 20 + 20 + 18 + 20 economic frames between the two series.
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
   * Twenty frames from 0x7f08066a to 0x7f08067d. Frame n is 0x7f08066a + n, mirroring
   * icon_anim_economic_mine shifted by 0x62.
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
   * Twenty frames from 0x7f08067e to 0x7f080691, again 0x62 above the matching
   * icon_anim_economic_order frames.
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
   * Like its economic counterpart, this series has 18 frames, 00000 to 00017, at 0x7f080692 to
   * 0x7f0806a3.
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
   * Twenty frames from 0x7f0806a4 to 0x7f0806b7. Frame n is 0x7f0806a4 + n; for example, frame
   * 00010 is 0x7f0806ae.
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

  /**
   * Last animation frame at 0x7f0806b7. The next id used in this class is seven higher.
   */
  public static final int icon_anim_workbench_00019 = 0x7f0806b7;

  /**
   * Blank final set to 2131232446 in the static block, which is 0x7f0806be. That is seven above
   * icon_anim_workbench_00019's 0x7f0806b7 and eight below icon_detail_user_img's 0x7f0806c6.
   */
  public static final int icon_arrow_right_economic;

  /**
   * 0x7f0806c6, followed directly by icon_edit at 0x7f0806c7.
   */
  public static final int icon_detail_user_img = 0x7f0806c6;

  public static final int icon_edit = 0x7f0806c7;

  /**
   * 0x7f0806c9 skips 0x7f0806c8, so this group has holes and ids cannot be assumed to step by one.
   */
  public static final int icon_finance = 0x7f0806c9;

  /**
   * The three icon_gray_billnum fields take the consecutive ids 0x7f0806cb, 0x7f0806cc and
   * 0x7f0806cd, in the same order as their suffixes add, del and dev.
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
   * The five topbar fields run from 0x7f0806f8 to 0x7f0806fc, so topbar n is 0x7f0806f7 + n; for
   * example, topbar3 is 0x7f0806fa.
   */
  public static final int icon_order_home_rational_topbar1 = 0x7f0806f8;

  public static final int icon_order_home_rational_topbar2 = 0x7f0806f9;

  public static final int icon_order_home_rational_topbar3 = 0x7f0806fa;

  public static final int icon_order_home_rational_topbar4 = 0x7f0806fb;

  public static final int icon_order_home_rational_topbar5 = 0x7f0806fc;

  /**
   * The select, select_ele and unselect fields hold 0x7f080702 to 0x7f080704. Swapping two of them
   * swaps the image shown for the two states.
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
   * Begins a run of 261 im_ fields with no gap, from 0x7f08073a here to
   * im_voice_msg_self_playing_3 at 0x7f08083e (0x83e − 0x73a + 1 = 261). The digits in this name
   * are part of the name, not an id.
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
   * The field named im_input_keyboard_normal, without ic_, is at 0x7f0807a0, far from this pressed
   * id 0x7f080778. Pairing pressed and normal states means searching for both spellings.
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

  /**
   * 0x7f0807a3. Fields with the same loading_car ending elsewhere in the class
   * (lib_common_loading_car at 0x7f080871, loading_car at 0x7f0808a2) are distinct ids, so using
   * one in place of another selects a different drawable.
   */
  public static final int im_loading_car = 0x7f0807a3;

  public static final int im_loadingbg = 0x7f0807a4;


    /**
     * Continues the im_ run at 0x7f0807a5, right after im_loadingbg's 0x7f0807a4. The deeper
     * indentation from here on has no effect on the field.
     */
    public static final int im_location_bg_left = 0x7f0807a5;

    public static final int im_location_bg_right = 0x7f0807a6;

    public static final int im_logo = 0x7f0807a7;

    public static final int im_message_send_border = 0x7f0807a8;

    public static final int im_message_send_fail = 0x7f0807a9;

    public static final int im_more_panel_call_phone = 0x7f0807aa;

    public static final int im_more_panel_camera = 0x7f0807ab;

    public static final int im_more_panel_send_location = 0x7f0807ac;

    public static final int im_more_panel_send_photo = 0x7f0807ad;

    public static final int im_msg_editor_border = 0x7f0807ae;

    public static final int im_my_cursor = 0x7f0807af;

    public static final int im_net_failed_icon = 0x7f0807b0;

    public static final int im_no_contact = 0x7f0807b1;

    public static final int im_number_protect = 0x7f0807b2;

    public static final int im_photo_video_download = 0x7f0807b3;

    public static final int im_play_voice_message = 0x7f0807b4;

    public static final int im_play_voice_other_message = 0x7f0807b5;

    public static final int im_play_voice_self_message = 0x7f0807b6;

    public static final int im_popu_dialog_bg = 0x7f0807b7;

    public static final int im_progress_loading = 0x7f0807b8;

    public static final int im_progressbar = 0x7f0807b9;

    public static final int im_round = 0x7f0807ba;

    public static final int im_select_voice_btn = 0x7f0807bb;

    public static final int im_selector_ai_consult_entry_bg = 0x7f0807bc;

    /**
     * Each selector here comes in a plain and an _r30 form on adjacent ids, for example 0x7f0807bd
     * and 0x7f0807be, so the _r30 form is one above its plain form in this block.
     */
    public static final int im_selector_bg_fill_chat_card_btn = 0x7f0807bd;

    public static final int im_selector_bg_fill_chat_card_btn_r30 = 0x7f0807be;

    public static final int im_selector_bg_grey_fill_chat_card_btn = 0x7f0807bf;

    public static final int im_selector_bg_grey_fill_chat_card_btn_r30 = 0x7f0807c0;

    public static final int im_selector_bg_grey_fill_disable_chat_card_btn = 0x7f0807c1;

    public static final int im_selector_bg_grey_fill_disable_chat_card_btn_r30 = 0x7f0807c2;

    public static final int im_selector_bg_hollow_chat_card_btn = 0x7f0807c3;

    public static final int im_selector_bg_hollow_chat_card_btn_r30 = 0x7f0807c4;

    public static final int im_selector_btn_12_bg = 0x7f0807c5;

    public static final int im_selector_btn_21dp_bg = 0x7f0807c6;

    public static final int im_selector_btn_8dp = 0x7f0807c7;

    public static final int im_selector_btn_8dp_quotation_left_bg = 0x7f0807c8;

    public static final int im_selector_btn_8dp_quotation_right_bg = 0x7f0807c9;

    public static final int im_selector_button_delete_common_word = 0x7f0807ca;

    public static final int im_selector_face_text = 0x7f0807cb;

    public static final int im_selector_fun_send = 0x7f0807cc;

    public static final int im_shape_12_black_r6 = 0x7f0807cd;

    public static final int im_shape_25_black_r6 = 0x7f0807ce;

    public static final int im_shape_25_black_r8 = 0x7f0807cf;

    public static final int im_shape_26000000_6dp = 0x7f0807d0;

    public static final int im_shape_add_members_bg = 0x7f0807d1;

    public static final int im_shape_ai_consult_body_bg = 0x7f0807d2;

    public static final int im_shape_ai_consult_entry_bg = 0x7f0807d3;

    public static final int im_shape_ai_consult_entry_bg_disabled = 0x7f0807d4;

    public static final int im_shape_ai_consult_item_bg = 0x7f0807d5;

    public static final int im_shape_ai_consult_panel_bg = 0x7f0807d6;

    public static final int im_shape_ai_consult_retry_bg = 0x7f0807d7;

    public static final int im_shape_ai_consult_scroll_bottom_bg = 0x7f0807d8;

    public static final int im_shape_bg_before_order_quotation = 0x7f0807d9;

    public static final int im_shape_bg_cancel = 0x7f0807da;

    public static final int im_shape_bg_chat_card_system_tip = 0x7f0807db;

    public static final int im_shape_bg_chat_card_system_tip_r47 = 0x7f0807dc;

    public static final int im_shape_bg_fill_disable_chat_card_btn = 0x7f0807dd;

    public static final int im_shape_bg_fill_disable_chat_card_btn_r30 = 0x7f0807de;

    public static final int im_shape_bg_hollow_disable_chat_card_btn = 0x7f0807df;

    public static final int im_shape_bg_hollow_disable_chat_card_btn_r30 = 0x7f0807e0;

    public static final int im_shape_bg_hollow_orange_disable_chat_card_btn = 0x7f0807e1;

    public static final int im_shape_bg_hollow_orange_disable_chat_card_btn_r30 = 0x7f0807e2;

    public static final int im_shape_bg_no_cancel = 0x7f0807e3;

    public static final int im_shape_bg_tips = 0x7f0807e4;

    public static final int im_shape_btn_12_bg = 0x7f0807e5;

    public static final int im_shape_btn_18dp_bg_white = 0x7f0807e6;

    public static final int im_shape_btn_21dp_bg = 0x7f0807e7;

    public static final int im_shape_btn_21dp_gray = 0x7f0807e8;

    public static final int im_shape_btn_8dp_bg = 0x7f0807e9;

    public static final int im_shape_btn_8dp_quotation_left_bg = 0x7f0807ea;

    public static final int im_shape_btn_8dp_quotation_right_bg = 0x7f0807eb;

    public static final int im_shape_btn_8dp_send_bg = 0x7f0807ec;

    public static final int im_shape_btn_unselected_8dp_bg = 0x7f0807ed;

    public static final int im_shape_button_add_string_radius_8dp = 0x7f0807ee;

    public static final int im_shape_button_unadd_string_radius_8dp = 0x7f0807ef;

    public static final int im_shape_chat_bubble_myself = 0x7f0807f0;

    public static final int im_shape_circle_page_indicator_select = 0x7f0807f1;

    public static final int im_shape_circle_page_indicator_unselect = 0x7f0807f2;

    /**
     * 0x7f0807f3. mb_base_shape_customtoast at 0x7f0808dc has a similar name but is a separate id.
     */
    public static final int im_shape_customtoast = 0x7f0807f3;

    public static final int im_shape_dialog_bg = 0x7f0807f4;

    public static final int im_shape_et_cursor = 0x7f0807f5;

    public static final int im_shape_ff6600_45_percent_r2 = 0x7f0807f6;

    public static final int im_shape_ff6600_r2 = 0x7f0807f7;

    public static final int im_shape_ff6600_r6 = 0x7f0807f8;

    public static final int im_shape_ff6600_r8 = 0x7f0807f9;

    public static final int im_shape_ffc9a6_r12 = 0x7f0807fa;

    public static final int im_shape_fun_cannot_send = 0x7f0807fb;

    public static final int im_shape_fun_send = 0x7f0807fc;

    public static final int im_shape_ic_order_path_end = 0x7f0807fd;

    public static final int im_shape_ic_order_path_start = 0x7f0807fe;

    /**
     * 0x7f0807ff. The lightred_radius_2dp fields under the mb_base and mb_location_share prefixes
     * hold 0x7f0808de and 0x7f08090f, which are not interchangeable with this one.
     */
    public static final int im_shape_lightred_radius_2dp = 0x7f0807ff;

    public static final int im_shape_loading_bg = 0x7f080800;

    public static final int im_shape_location_bg = 0x7f080801;

    public static final int im_shape_member_seleted_bg = 0x7f080802;

    public static final int im_shape_member_unseletable_bg = 0x7f080803;

    public static final int im_shape_member_unseleted_bg = 0x7f080804;

    public static final int im_shape_order_info_card_bg = 0x7f080805;

    public static final int im_shape_order_list = 0x7f080806;

    public static final int im_shape_portait_bg = 0x7f080807;

    public static final int im_shape_rounded_545665_nostroke_8dp = 0x7f080808;

    public static final int im_shape_rounded_black_4_nostroke_8dp = 0x7f080809;

    public static final int im_shape_rounded_ff6600_nostroke_18dp = 0x7f08080a;

    public static final int im_shape_rounded_gray_cornor_8dp = 0x7f08080b;

    public static final int im_shape_rounded_white_cornor_12_12_0_0 = 0x7f08080c;

    public static final int im_shape_rounded_white_nostroke = 0x7f08080d;

    public static final int im_shape_rounded_white_nostroke_12dp = 0x7f08080e;

    public static final int im_shape_rounded_white_nostroke_12dp_f5f5f5 = 0x7f08080f;

    public static final int im_shape_rounded_white_nostroke_8dp = 0x7f080810;

    public static final int im_shape_search = 0x7f080811;

    public static final int im_shape_selected_r38 = 0x7f080812;

    public static final int im_shape_unselected_r38 = 0x7f080813;

    public static final int im_shape_voice_auto_bubble_myself = 0x7f080814;

    public static final int im_shape_voice_auto_bubble_other = 0x7f080815;

    public static final int im_shape_white_radius_18 = 0x7f080816;

    public static final int im_shape_wx_video_snapshot = 0x7f080817;

    public static final int im_svg_ic_address_arrow = 0x7f080818;

    public static final int im_svg_ic_arrow_down = 0x7f080819;

    public static final int im_svg_ic_arrow_up = 0x7f08081a;

    public static final int im_svg_ic_circle_black_close = 0x7f08081b;

    public static final int im_svg_ic_circle_white_close = 0x7f08081c;

    public static final int im_svg_ic_common_word_add = 0x7f08081d;

    public static final int im_svg_ic_common_word_edit = 0x7f08081e;

    public static final int im_svg_ic_keyboard = 0x7f08081f;

    public static final int im_svg_ic_load = 0x7f080820;

    public static final int im_svg_ic_more = 0x7f080821;

    public static final int im_svg_ic_order_top_collapse = 0x7f080822;

    public static final int im_svg_ic_unload = 0x7f080823;

    public static final int im_svg_ic_voice = 0x7f080824;

    public static final int im_svg_ic_voice_black = 0x7f080825;

    public static final int im_svg_ic_voice_white = 0x7f080826;

    public static final int im_switch_thumb = 0x7f080827;

    public static final int im_switch_thumb2 = 0x7f080828;

    public static final int im_switch_thumb_blue = 0x7f080829;

    public static final int im_switch_thumb_blue2 = 0x7f08082a;

    public static final int im_switch_thumb_gray = 0x7f08082b;

    public static final int im_switch_thumb_gray2 = 0x7f08082c;

    public static final int im_switch_track = 0x7f08082d;

    public static final int im_switch_track2 = 0x7f08082e;

    public static final int im_switch_track_blue = 0x7f08082f;

    public static final int im_switch_track_gray = 0x7f080830;

    public static final int im_switch_track_orange = 0x7f080831;

    public static final int im_trans_bg = 0x7f080832;

    public static final int im_voice_btn_selector = 0x7f080833;

    /**
     * The three other_playing fields are 0x7f080834 to 0x7f080836, so other_playing_n is
     * 0x7f080833 + n.
     */
    public static final int im_voice_msg_other_playing_1 = 0x7f080834;

    public static final int im_voice_msg_other_playing_2 = 0x7f080835;

    public static final int im_voice_msg_other_playing_3 = 0x7f080836;

    /**
     * The five playing fields are 0x7f080837 to 0x7f08083b, so playing_n is 0x7f080836 + n; for
     * example, playing_4 is 0x7f08083a.
     */
    public static final int im_voice_msg_playing_1 = 0x7f080837;

    public static final int im_voice_msg_playing_2 = 0x7f080838;

    public static final int im_voice_msg_playing_3 = 0x7f080839;

    public static final int im_voice_msg_playing_4 = 0x7f08083a;

    public static final int im_voice_msg_playing_5 = 0x7f08083b;

    /**
     * The self_playing fields are 0x7f08083c to 0x7f08083e, so self_playing_n is 0x7f08083b + n.
     * This series has three frames, against five for the playing series.
     */
    public static final int im_voice_msg_self_playing_1 = 0x7f08083c;

    public static final int im_voice_msg_self_playing_2 = 0x7f08083d;

    /**
     * 0x7f08083e closes the gap-free im_ run that began at 0x7f08073a.
     */
    public static final int im_voice_msg_self_playing_3 = 0x7f08083e;

    /**
     * 0x7f08083f is the id directly after the im_ run. The name is spelled img and is unrelated to
     * the im_ prefix.
     */
    public static final int img = 0x7f08083f;

    /**
     * Blank final set to 2131232832 in the static block, which is 0x7f080840, the id between img
     * (0x7f08083f) and img_bg_floor (0x7f080841).
     */
    public static final int img_adv_default;

    public static final int img_bg_floor = 0x7f080841;

    /**
     * The six img_bill fields occupy 0x7f080842 to 0x7f080847 in declaration order, ending with
     * img_bill_square.
     */
    public static final int img_bill_chargeoff = 0x7f080842;

    public static final int img_bill_confirmed = 0x7f080843;

    public static final int img_bill_overdue = 0x7f080844;

    public static final int img_bill_portion_repayment = 0x7f080845;

    public static final int img_bill_repayment = 0x7f080846;

    public static final int img_bill_square = 0x7f080847;

    /**
     * Blank final set to 2131232840 in the static block, which is 0x7f080848, one above
     * img_bill_square and one below img_default_logo.
     */
    public static final int img_board_default;

    public static final int img_default_logo = 0x7f080849;

    public static final int img_default_pic = 0x7f08084a;

    /**
     * The eleven img_guid image fields from base to staff take 0x7f08084b to 0x7f080855 without a
     * gap.
     */
    public static final int img_guid_base = 0x7f08084b;

    public static final int img_guid_box = 0x7f08084c;

    public static final int img_guid_calendar = 0x7f08084d;

    public static final int img_guid_coin = 0x7f08084e;

    public static final int img_guid_drag = 0x7f08084f;

    public static final int img_guid_gear = 0x7f080850;

    public static final int img_guid_invoice = 0x7f080851;

    public static final int img_guid_pc = 0x7f080852;

    public static final int img_guid_shield = 0x7f080853;

    public static final int img_guid_solids = 0x7f080854;

    public static final int img_guid_staff = 0x7f080855;

    /**
     * Blank final set to 2131232854, i.e. 0x7f080856, one above img_guid_staff.
     */
    public static final int img_guid_text_01;

    /**
     * Blank final set to 2131232855, i.e. 0x7f080857.
     */
    public static final int img_guid_text_02;

    /**
     * The only img_guid_text field with a literal, 0x7f080858. Its neighbours are assigned in the
     * static block, but all five share one consecutive range.
     */
    public static final int img_guid_text_03 = 0x7f080858;

    /**
     * Blank final set to 2131232857, i.e. 0x7f080859. It falls between img_guid_text_03 and
     * img_guid_text_04 both in the file and numerically, and keeps its own id apart from
     * img_guid_text_03.
     */
    public static final int img_guid_text_03_new;

    /**
     * Blank final set to 2131232858, i.e. 0x7f08085a, one below img_guid_wallet's 0x7f08085b.
     */
    public static final int img_guid_text_04;

    public static final int img_guid_wallet = 0x7f08085b;

    /**
     * 0x7f08085d skips 0x7f08085c after img_guid_wallet, so the next id after this group cannot be
     * taken as the last one plus one.
     */
    public static final int img_label_privacy = 0x7f08085d;

    public static final int img_loading = 0x7f08085e;

    public static final int img_location = 0x7f08085f;

    public static final int img_login_logo = 0x7f080860;

    public static final int img_main_bg_top = 0x7f080861;

    public static final int img_main_create_ep = 0x7f080862;

    public static final int img_nav_line_sel = 0x7f080863;

    public static final int img_notice = 0x7f080864;

    public static final int img_number_protect = 0x7f080865;

    public static final int img_people_02 = 0x7f080866;

    public static final int img_people_03 = 0x7f080867;

    public static final int img_people_04 = 0x7f080868;

    /**
     * 0x7f08086a skips 0x7f080869 after img_people_04's 0x7f080868.
     */
    public static final int img_popup_notnet = 0x7f08086a;

    public static final int img_popup_novice = 0x7f08086b;

    /**
     * The four lib_common fields hold 0x7f080871 to 0x7f080874. Their endings repeat im_ and
     * unprefixed names (im_round 0x7f0807ba, im_progressbar 0x7f0807b9), but the ids are all
     * different.
     */
    public static final int lib_common_loading_car = 0x7f080871;

    public static final int lib_common_loadingbg = 0x7f080872;

    public static final int lib_common_progressbar = 0x7f080873;

    public static final int lib_common_round = 0x7f080874;

    /**
     * The twelve lib_map fields run from 0x7f080877 to 0x7f080882 without a gap.
     */
    public static final int lib_map_edapp_im_send_button_bg = 0x7f080877;

    public static final int lib_map_im_send_location_poi_select_img = 0x7f080878;

    public static final int lib_map_im_show_location_navi_img = 0x7f080879;

    public static final int lib_map_mbsp_e_common_addr_search_list_empty_icon = 0x7f08087a;

    public static final int lib_map_mbsp_e_common_adress_bg_f8f8f8_c8 = 0x7f08087b;

    public static final int lib_map_mbsp_e_ic_search_common_addr = 0x7f08087c;

    public static final int lib_map_navbar_back = 0x7f08087d;

    public static final int lib_map_pin_black = 0x7f08087e;

    public static final int lib_map_select_poi_bg_back = 0x7f08087f;

    public static final int lib_map_select_poi_bottom_bg = 0x7f080880;

    public static final int lib_map_select_poi_grey_reset = 0x7f080881;

    public static final int lib_map_select_poi_navigation = 0x7f080882;

    /**
     * 0x7f080886, followed by libcity_title_selectable_background at 0x7f080889. Three ids lie
     * between them unused by these two fields.
     */
    public static final int libcity_ic_close = 0x7f080886;

    public static final int libcity_title_selectable_background = 0x7f080889;

    public static final int list_divider = 0x7f080891;

    /**
     * The thirteen liveness fields run from 0x7f080892 to 0x7f08089e in declaration order, with
     * each open/close, up/down and left/right pair on adjacent ids.
     */
    public static final int liveness_blink_eye_close = 0x7f080892;

    public static final int liveness_blink_eye_open = 0x7f080893;

    public static final int liveness_exit2_icon = 0x7f080894;

    public static final int liveness_home_closeicon = 0x7f080895;

    public static final int liveness_home_loadingicon = 0x7f080896;

    public static final int liveness_image_center = 0x7f080897;

    public static final int liveness_look_mirror = 0x7f080898;

    public static final int liveness_mouth_close = 0x7f080899;

    public static final int liveness_mouth_open = 0x7f08089a;

    public static final int liveness_nod_down = 0x7f08089b;

    public static final int liveness_nod_up = 0x7f08089c;

    public static final int liveness_shakehead_left = 0x7f08089d;

    public static final int liveness_shakehead_right = 0x7f08089e;

    /**
     * The six loading fields take 0x7f08089f to 0x7f0808a4. The ones named loading_car and
     * loadingbg are separate from the im_ and lib_common fields with the same endings.
     */
    public static final int loading_banner = 0x7f08089f;

    public static final int loading_bg = 0x7f0808a0;

    public static final int loading_bg_white = 0x7f0808a1;

    public static final int loading_car = 0x7f0808a2;

    public static final int loading_progress = 0x7f0808a3;

    public static final int loadingbg = 0x7f0808a4;

    /**
     * 0x7f0808aa. The nearby names im_logo (0x7f0807a7) and img_login_logo (0x7f080860) are
     * separate ids.
     */
    public static final int logo = 0x7f0808aa;

    public static final int main_img_phone = 0x7f0808ab;

    public static final int main_img_sd = 0x7f0808ac;

    /**
     * The five manager_checkbox_selection variants hold 0x7f0808ad to 0x7f0808b1, one id per
     * suffix.
     */
    public static final int manager_checkbox_selection = 0x7f0808ad;

    public static final int manager_checkbox_selection_blue = 0x7f0808ae;

    public static final int manager_checkbox_selection_blue_for_epgift = 0x7f0808af;

    public static final int manager_checkbox_selection_economic = 0x7f0808b0;

    public static final int manager_checkbox_selection_orange = 0x7f0808b1;

    public static final int map_ic_refresh_footer = 0x7f0808b2;

    public static final int map_icon_warning_gray = 0x7f0808b3;

    public static final int map_pop = 0x7f0808b4;

    public static final int map_top = 0x7f0808b5;

    /**
     * The ten material fields run from 0x7f0808b6 to 0x7f0808bf without a gap.
     */
    public static final int material_cursor_drawable = 0x7f0808b6;

    public static final int material_ic_calendar_black_24dp = 0x7f0808b7;

    public static final int material_ic_clear_black_24dp = 0x7f0808b8;

    public static final int material_ic_edit_black_24dp = 0x7f0808b9;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808ba;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0808bb;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0808bc;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0808bd;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0808be;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0808bf;

    /**
     * Starts a gap-free run of 86 mb_ fields, from 0x7f0808c0 to mb_select_poi_add_address_round_4
     * at 0x7f080915 (0x915 − 0x8c0 + 1 = 86).
     */
    public static final int mb_address_list_edit_cursor_drawable = 0x7f0808c0;

    public static final int mb_base_add_address_edit_clear = 0x7f0808c1;

    public static final int mb_base_artboard1 = 0x7f0808c2;

    public static final int mb_base_artboard2 = 0x7f0808c3;

    public static final int mb_base_close_icon_day = 0x7f0808c4;

    public static final int mb_base_close_icon_night = 0x7f0808c5;

    public static final int mb_base_eu_artboard1 = 0x7f0808c6;

    public static final int mb_base_eu_artboard2 = 0x7f0808c7;

    public static final int mb_base_minibus = 0x7f0808c8;

    /**
     * Day content images 1 to 8 hold 0x7f0808c9 to 0x7f0808d0, so day_n is 0x7f0808c8 + n; for
     * example, day_5 is 0x7f0808cd.
     */
    public static final int mb_base_navi_issue_content_day_1 = 0x7f0808c9;

    public static final int mb_base_navi_issue_content_day_2 = 0x7f0808ca;

    public static final int mb_base_navi_issue_content_day_3 = 0x7f0808cb;

    public static final int mb_base_navi_issue_content_day_4 = 0x7f0808cc;

    public static final int mb_base_navi_issue_content_day_5 = 0x7f0808cd;

    public static final int mb_base_navi_issue_content_day_6 = 0x7f0808ce;

    public static final int mb_base_navi_issue_content_day_7 = 0x7f0808cf;

    public static final int mb_base_navi_issue_content_day_8 = 0x7f0808d0;

    /**
     * Night content images 1 to 8 follow directly at 0x7f0808d1 to 0x7f0808d8, so night_n is
     * 0x7f0808d0 + n, eight above the day image with the same number.
     */
    public static final int mb_base_navi_issue_content_night_1 = 0x7f0808d1;

    public static final int mb_base_navi_issue_content_night_2 = 0x7f0808d2;

    public static final int mb_base_navi_issue_content_night_3 = 0x7f0808d3;

    public static final int mb_base_navi_issue_content_night_4 = 0x7f0808d4;

    public static final int mb_base_navi_issue_content_night_5 = 0x7f0808d5;

    public static final int mb_base_navi_issue_content_night_6 = 0x7f0808d6;

    public static final int mb_base_navi_issue_content_night_7 = 0x7f0808d7;

    public static final int mb_base_navi_issue_content_night_8 = 0x7f0808d8;

    public static final int mb_base_navi_issue_report_icon_day = 0x7f0808d9;

    public static final int mb_base_navi_issue_report_icon_night = 0x7f0808da;

    public static final int mb_base_navi_issue_report_success = 0x7f0808db;

    public static final int mb_base_shape_customtoast = 0x7f0808dc;

    public static final int mb_base_shape_infowindow = 0x7f0808dd;

    public static final int mb_base_shape_lightred_radius_2dp = 0x7f0808de;

    public static final int mb_base_shape_lightred_radius_2dp_eapp = 0x7f0808df;

    public static final int mb_base_shape_round_2dp_222836 = 0x7f0808e0;

    public static final int mb_base_shape_round_2dp_white = 0x7f0808e1;

    public static final int mb_base_shape_round_4dp_151820_2dash = 0x7f0808e2;

    public static final int mb_base_shape_round_4dp_f3f4f5_2dash = 0x7f0808e3;

    public static final int mb_base_shape_round_8_black = 0x7f0808e4;

    public static final int mb_base_shape_round_8_white = 0x7f0808e5;

    public static final int mb_base_shape_round_8dp_161921_border_d9ffffff = 0x7f0808e6;

    public static final int mb_base_shape_round_8dp_f16622 = 0x7f0808e7;

    public static final int mb_base_shape_round_8dp_ff6600 = 0x7f0808e8;

    public static final int mb_base_shape_round_8dp_white_border_black = 0x7f0808e9;

    /**
     * 0x7f0808ea. im_shape_rounded_white_nostroke (0x7f08080d) and
     * mb_location_share_shape_rounded_white_nostroke (0x7f080912) share this ending but not the
     * id.
     */
    public static final int mb_base_shape_rounded_white_nostroke = 0x7f0808ea;

    public static final int mb_base_shape_top_round_8dp_161921 = 0x7f0808eb;

    public static final int mb_base_shape_top_round_8dp_f3f4f5 = 0x7f0808ec;

    public static final int mb_base_shape_top_round_8dp_white = 0x7f0808ed;

    public static final int mb_check_button = 0x7f0808ee;

    public static final int mb_ic_addr_book_delete = 0x7f0808ef;

    public static final int mb_ic_addr_book_edit = 0x7f0808f0;

    public static final int mb_ic_addr_book_empty_list = 0x7f0808f1;

    public static final int mb_ic_addr_book_profile = 0x7f0808f2;

    public static final int mb_ic_address_location_false = 0x7f0808f3;

    public static final int mb_ic_address_location_true = 0x7f0808f4;

    public static final int mb_ic_check_check = 0x7f0808f5;

    public static final int mb_ic_check_uncheck = 0x7f0808f6;

    public static final int mb_ic_editext_search = 0x7f0808f7;

    public static final int mb_ic_input_history_select = 0x7f0808f8;

    public static final int mb_ic_input_history_unselect = 0x7f0808f9;

    public static final int mb_ic_report_address_error = 0x7f0808fa;

    public static final int mb_ic_right_arrow = 0x7f0808fb;

    public static final int mb_ic_select_poi_back_arrow = 0x7f0808fc;

    public static final int mb_ic_select_poi_label = 0x7f0808fd;

    public static final int mb_ic_select_poi_more_arrow = 0x7f0808fe;

    public static final int mb_ic_share_book_empty_list = 0x7f0808ff;

    /**
     * The mb_location_share fields take 0x7f080900 to 0x7f080912 inside the mb_ run with no gap.
     */
    public static final int mb_location_share_ic_im_cleartext = 0x7f080900;

    public static final int mb_location_share_ic_im_default_address = 0x7f080901;

    public static final int mb_location_share_ic_im_navigation = 0x7f080902;

    public static final int mb_location_share_ic_im_search = 0x7f080903;

    public static final int mb_location_share_ic_im_slide_down = 0x7f080904;

    public static final int mb_location_share_ic_map_gps = 0x7f080905;

    public static final int mb_location_share_ic_map_result_address_euser = 0x7f080906;

    public static final int mb_location_share_ic_map_result_address_uapp = 0x7f080907;

    public static final int mb_location_share_ic_map_return = 0x7f080908;

    public static final int mb_location_share_locim_btn_verificationphonenum_selector = 0x7f080909;

    public static final int mb_location_share_locim_company_btn_send_selector = 0x7f08090a;

    public static final int mb_location_share_locim_ic_address_selected = 0x7f08090b;

    public static final int mb_location_share_locim_ic_map_loc = 0x7f08090c;

    public static final int mb_location_share_locim_map_top = 0x7f08090d;

    public static final int mb_location_share_locim_shape_search_bg = 0x7f08090e;

    public static final int mb_location_share_shape_lightred_radius_2dp = 0x7f08090f;

    public static final int mb_location_share_shape_lightred_radius_2dp_eapp = 0x7f080910;

    public static final int mb_location_share_shape_lightred_radius_4dp_eapp = 0x7f080911;

    public static final int mb_location_share_shape_rounded_white_nostroke = 0x7f080912;

    public static final int mb_select_poi_add_addr_right_arrow_icon = 0x7f080913;

    public static final int mb_select_poi_add_address_check_style = 0x7f080914;

    /**
     * 0x7f080915 ends the mb_ run and is the highest id declared in this class.
     */
    public static final int mb_select_poi_add_address_round_4 = 0x7f080915;

  static {
    // Class initialization runs this block once, so a reader outside the class sees these values.
    // It has 23 assignments, one per blank final declared above and in declaration order. Dropping
    // one, or assigning one twice, is a compile error. The values are decimal: subtracting
    // 2131230720 (0x7f080000) gives the low bits, here 1496, which is 0x5d8.
    ic_workbench_depart_management = 2131232216;
    ic_workbench_draft_list = 2131232217;
    ic_workbench_ep_certification = 2131232218;
    ic_workbench_invoice = 2131232219;
    ic_workbench_monthly = 2131232221;
    ic_workbench_order_approval = 2131232223;
    ic_workbench_personnel_management = 2131232224;
    ic_workbench_recharge_payment_agree = 2131232225;
    // 2131232226 − 2131230720 = 1506 = 0x5e2, the first of seven consecutive service ids ending at
    // 2131232232.
    ic_workbench_service_1 = 2131232226;
    ic_workbench_service_2 = 2131232227;
    ic_workbench_service_3 = 2131232228;
    ic_workbench_service_4 = 2131232229;
    ic_workbench_service_5 = 2131232230;
    ic_workbench_service_6 = 2131232231;
    ic_workbench_service_7 = 2131232232;
    // 2131232233 − 2131230720 = 1513 = 0x5e9, so this value also ends the ic_workbench range.
    ic_workbench_wallet = 2131232233;
    // 2131232446 − 2131230720 = 1726 = 0x6be. This id is not adjacent to any other value assigned
    // in this block.
    icon_arrow_right_economic = 2131232446;
    // 2131232832 − 2131230720 = 2112 = 0x840. The next assignment, 2131232840, is eight higher,
    // matching the eight ids from img_adv_default to img_board_default.
    img_adv_default = 2131232832;
    img_board_default = 2131232840;
    // 2131232854 and 2131232855 are consecutive. The next value, 2131232857, skips 2131232856,
    // which is img_guid_text_03's literal 0x7f080858.
    img_guid_text_01 = 2131232854;
    img_guid_text_02 = 2131232855;
    img_guid_text_03_new = 2131232857;
    // 2131232858 − 2131230720 = 2138 = 0x85a, the largest value assigned in this block.
    img_guid_text_04 = 2131232858;
  }
}
