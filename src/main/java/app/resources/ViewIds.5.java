package app.resources;

// Resource id constants for view lookups; the ids declared without a value are assigned elsewhere in the class.
public final class ViewIds {
  /**
   * Every id given a literal here is a compile-time constant, so Java copies its value into each
   * class that reads it. After changing a value, recompile those classes or they keep the old
   * number. The initialized values rise strictly from top to bottom, so no two of them are equal;
   * a lookup by id relies on this to tell views apart.
   */
  public static final int mini_bold_normal=0x7f0a09ca;
  public static final int mini_bold_tint=0x7f0a09cb;
  public static final int mini_bold_weak=0x7f0a09cc;
  public static final int mini_regular_deep=0x7f0a09cd;
  public static final int mini_regular_main=0x7f0a09ce;
  public static final int mini_regular_normal=0x7f0a09cf;
  public static final int mini_regular_tint=0x7f0a09d0;
  public static final int mini_regular_weak=0x7f0a09d1;
  /**
   * Each literal fits in a positive int. For example, 0x7f0a09d2 is 2131364306. A hex literal
   * whose top byte is 0x80 or higher would become a negative int.
   */
  public static final int mock_contact_phone_width=0x7f0a09d2;
  public static final int month=0x7f0a09d3;
  /**
   * Consecutive entries are not always one apart: month is 0x7f0a09d3 and month_grid is
   * 0x7f0a09d6. Never derive one id from another by adding an offset.
   */
  public static final int month_grid=0x7f0a09d6;
  public static final int month_lable_view=0x7f0a09d7;
  public static final int month_navigation_bar=0x7f0a09d8;
  public static final int month_navigation_fragment_toggle=0x7f0a09d9;
  public static final int month_navigation_next=0x7f0a09da;
  public static final int month_navigation_previous=0x7f0a09db;
  public static final int month_title=0x7f0a09dc;
  /**
   * more is a blank final with no value on this line. It must be assigned exactly once during the
   * class's static initialization, or compilation fails. It is not a constant expression, so it
   * cannot be a switch case label, and each read fetches the field at run time instead of being
   * inlined.
   */
  public static final int more;
  public static final int more_btn=0x7f0a09e0;
  public static final int more_item=0x7f0a09e1;
  public static final int more_iv=0x7f0a09e2;
  public static final int more_panel_layout=0x7f0a09e3;
  public static final int more_panel_root=0x7f0a09e4;
  public static final int more_send_switch_layout=0x7f0a09e5;
  public static final int more_tv;
  public static final int motion_base=0x7f0a09e7;
  public static final int msgTv=0x7f0a09e8;
  public static final int msg_body_tv=0x7f0a09e9;
  public static final int msg_bottom_content_fl=0x7f0a09ea;
  public static final int msg_content_fl=0x7f0a09ec;
  public static final int msg_content_ll=0x7f0a09ed;
  public static final int msg_layout;
  public static final int mtrl_anchor_parent=0x7f0a09ef;
  public static final int mtrl_calendar_day_selector_frame=0x7f0a09f0;
  public static final int mtrl_calendar_days_of_week=0x7f0a09f1;
  public static final int mtrl_calendar_frame=0x7f0a09f2;
  public static final int mtrl_calendar_main_pane=0x7f0a09f3;
  public static final int mtrl_calendar_months=0x7f0a09f4;
  public static final int mtrl_calendar_selection_frame=0x7f0a09f5;
  public static final int mtrl_calendar_text_input_frame=0x7f0a09f6;
  public static final int mtrl_calendar_year_selector_frame=0x7f0a09f7;
  public static final int mtrl_card_checked_layer_id=0x7f0a09f8;
  public static final int mtrl_child_content_container=0x7f0a09f9;
  public static final int mtrl_internal_children_alpha_tag=0x7f0a09fa;
  public static final int mtrl_motion_snapshot_view=0x7f0a09fb;
  public static final int mtrl_picker_fullscreen=0x7f0a09fc;
  public static final int mtrl_picker_header=0x7f0a09fd;
  public static final int mtrl_picker_header_selection_text=0x7f0a09fe;
  public static final int mtrl_picker_header_title_and_selection=0x7f0a09ff;
  /**
   * 0x7f0a09ff is followed by 0x7f0a0a00; the count carries into the next byte and the values keep
   * rising as plain ints.
   */
  public static final int mtrl_picker_header_toggle=0x7f0a0a00;
  public static final int mtrl_picker_text_input_date=0x7f0a0a01;
  public static final int mtrl_picker_text_input_range_end=0x7f0a0a02;
  public static final int mtrl_picker_text_input_range_start=0x7f0a0a03;
  public static final int mtrl_picker_title_text=0x7f0a0a04;
  public static final int mtrl_view_tag_bottom_padding=0x7f0a0a05;
  public static final int multiply=0x7f0a0a06;
  public static final int musicSeekBar=0x7f0a0a07;
  /**
   * All six must_ ids are blank finals. Adding another without a matching assignment is a compile
   * error, and assigning one twice is also rejected.
   */
  public static final int must_content;
  public static final int must_labels;
  public static final int must_select;
  public static final int must_select_tips;
  public static final int must_switch;
  public static final int must_title;
  public static final int my_nogatiate;
  public static final int name;
  public static final int name_check_icon=0x7f0a0a12;
  public static final int name_layout=0x7f0a0a13;
  public static final int name_model_specification=0x7f0a0a14;
  public static final int name_textview=0x7f0a0a15;
  public static final int navi_issue_item_image=0x7f0a0a16;
  public static final int navi_issue_item_title=0x7f0a0a17;
  public static final int navi_issue_layout=0x7f0a0a18;
  public static final int navi_issue_layout_content=0x7f0a0a19;
  public static final int navi_issue_layout_content_close=0x7f0a0a1a;
  public static final int navi_issue_layout_content_list=0x7f0a0a1b;
  public static final int navi_issue_layout_content_tip=0x7f0a0a1c;
  public static final int navi_issue_layout_countdown=0x7f0a0a1d;
  public static final int navi_issue_layout_countdown_cancel=0x7f0a0a1e;
  public static final int navi_issue_layout_countdown_submit=0x7f0a0a1f;
  public static final int navi_issue_layout_countdown_tip=0x7f0a0a20;
  public static final int navi_issue_layout_input=0x7f0a0a21;
  public static final int navi_issue_layout_input_close=0x7f0a0a22;
  public static final int navi_issue_layout_input_edit=0x7f0a0a23;
  public static final int navi_issue_layout_input_submit=0x7f0a0a24;
  public static final int navi_issue_layout_input_tip1=0x7f0a0a25;
  public static final int navi_issue_layout_input_tip2=0x7f0a0a26;
  public static final int navi_issue_layout_success=0x7f0a0a27;
  public static final int navi_issue_layout_success_close=0x7f0a0a28;
  public static final int navigation_bar_item_icon_view=0x7f0a0a29;
  public static final int navigation_bar_item_labels_group=0x7f0a0a2a;
  public static final int navigation_bar_item_large_label_view=0x7f0a0a2b;
  public static final int navigation_bar_item_small_label_view=0x7f0a0a2c;
  public static final int navigation_header_container=0x7f0a0a2d;
  /**
   * The need_ ids in this run are all blank finals, so none of them can appear in a switch case
   * label.
   */
  public static final int need_back_iv;
  public static final int need_back_ll;
  public static final int need_back_tv;
  public static final int need_more_iv;
  public static final int need_more_ll;
  public static final int need_more_tips;
  public static final int need_more_tv;
  public static final int need_poterage_iv;
  public static final int need_poterage_ll;
  public static final int need_poterage_tips;
  public static final int need_poterage_tv;
  public static final int need_receipt_iv;
  public static final int need_receipt_ll;
  public static final int need_receipt_tips;
  public static final int need_receipt_tv;
  public static final int negtive=0x7f0a0a3d;
  public static final int nestedScrollView;
  public static final int netError=0x7f0a0a41;
  public static final int never=0x7f0a0a42;
  public static final int neverCompleteToEnd=0x7f0a0a43;
  public static final int neverCompleteToStart=0x7f0a0a44;
  public static final int new_vppeals_layout;
  public static final int next_step;
  public static final int noState=0x7f0a0a51;
  public static final int none=0x7f0a0a54;
  public static final int normal=0x7f0a0a55;
  public static final int normal_layout=0x7f0a0a56;
  public static final int north=0x7f0a0a58;
  public static final int noscroll=0x7f0a0a59;
  public static final int not_disturb=0x7f0a0a5a;
  public static final int notaccord;
  public static final int notice=0x7f0a0a5c;
  public static final int notice_content=0x7f0a0a5d;
  public static final int notice_content_extra=0x7f0a0a5e;
  public static final int notification_background=0x7f0a0a5f;
  public static final int notification_main_column=0x7f0a0a60;
  public static final int notification_main_column_container=0x7f0a0a61;
  public static final int nowrap=0x7f0a0a62;
  public static final int numMax;
  public static final int num_et;
  public static final int off=0x7f0a0a68;
  /**
   * okBtn is a blank final while okBtn2 is the constant 0x7f0a0a6a, so only okBtn2 can be used as
   * a case label.
   */
  public static final int okBtn;
  public static final int okBtn2=0x7f0a0a6a;
  public static final int old_one_price_no_coupon_tv=0x7f0a0a6d;
  public static final int on=0x7f0a0a6e;
  public static final int onAttachStateChangeListener=0x7f0a0a6f;
  public static final int onDateChanged=0x7f0a0a70;
  public static final int one=0x7f0a0a72;
  public static final int one_btn_ll=0x7f0a0a73;
  public static final int one_price_no_coupon_tv=0x7f0a0a74;
  public static final int oneprice_tips_tv=0x7f0a0a76;
  public static final int oneprice_tv;
  public static final int onprice_more2_iv=0x7f0a0a78;
  public static final int onprice_more_iv=0x7f0a0a79;
  public static final int op_to_driver;
  public static final int optional=0x7f0a0a7c;
  public static final int options1=0x7f0a0a7d;
  public static final int options2=0x7f0a0a7e;
  public static final int options3=0x7f0a0a7f;
  public static final int options_title;
  public static final int optionspicker=0x7f0a0a81;
  public static final int orange=0x7f0a0a82;
  public static final int orderContacts;
  public static final int orderCouponView;
  public static final int orderDiscount;
  public static final int orderStatus;
  public static final int orderStatusV=0x7f0a0a8d;
  public static final int orderTime;
  public static final int orderTimeV=0x7f0a0a8f;
  public static final int orderTips;
  public static final int orderTotalPrice;
  public static final int orderTrack;
  public static final int orderType;
  public static final int orderUnpaidPrice;
  public static final int orderVanType=0x7f0a0a95;
  public static final int orderVehicle;
  public static final int order_approve_list_indicator;
  public static final int order_approve_list_pager;
  public static final int order_cancle_tips;
  public static final int order_close;
  public static final int order_compay_order_tab=0x7f0a0a9b;
  public static final int order_complete_bar;
  public static final int order_confirm_reservation=0x7f0a0a9d;
  public static final int order_driver_info_view;
  public static final int order_fee_view;
  public static final int order_list_indicator;
  public static final int order_list_pager;
  public static final int order_my_order_tab=0x7f0a0aa4;
  public static final int order_one_more=0x7f0a0aa5;
  public static final int order_rational_top_bar;
  public static final int order_receipt_num;
  public static final int order_reservation_cancel=0x7f0a0aad;
  public static final int order_server_list;
  public static final int order_starting_point;
  public static final int order_status_tv=0x7f0a0ab2;
  public static final int ordertips=0x7f0a0ab3;
  /**
   * The osv ids in this run are all blank finals; their values are fixed only once the class is
   * initialized.
   */
  public static final int osvArrivalPay;
  public static final int osvAviationVehicle;
  public static final int osvCarry;
  public static final int osvGiftCard;
  public static final int osvGoods;
  public static final int osvInvoiceStyle;
  public static final int osvLtlGoods;
  public static final int osvLtlVehicleInfo;
  public static final int osvPickReceiveCode;
  public static final int osvReason;
  public static final int osvRemark;
  public static final int osvSendDriver;
  public static final int osvWayBill;
  public static final int other_number=0x7f0a0aca;
  public static final int other_tips;
  /**
   * outNumTips, out_num and out_num_tips are three separate fields, and reading one in place of
   * another may give a different id.
   */
  public static final int outNumTips;
  public static final int out_num;
  public static final int out_num_tips;
  public static final int outline=0x7f0a0acf;
  public static final int outline_black=0x7f0a0ad0;
  public static final int outline_weak=0x7f0a0ad1;
  public static final int outmost_container=0x7f0a0ad2;
  public static final int outward=0x7f0a0ad3;
  public static final int oval=0x7f0a0ad4;
  public static final int overlay=0x7f0a0ad5;
  public static final int overshoot=0x7f0a0ad6;
  public static final int packed=0x7f0a0ad7;
  public static final int padding=0x7f0a0ad8;
  public static final int page_title=0x7f0a0ad9;
  public static final int page_title_layout=0x7f0a0ada;
  public static final int page_title_left_group=0x7f0a0adb;
  public static final int page_title_left_icon=0x7f0a0adc;
  public static final int page_title_left_text=0x7f0a0add;
  public static final int page_title_right_container=0x7f0a0ade;
  public static final int page_title_right_group=0x7f0a0adf;
  public static final int page_title_right_icon=0x7f0a0ae0;
  public static final int page_title_right_text=0x7f0a0ae1;
  public static final int pane_end=0x7f0a0ae2;
  public static final int pane_start=0x7f0a0ae3;
  public static final int panel_root=0x7f0a0ae4;
  public static final int paper_receipt_cl;
  public static final int paper_receipt_gridview;
  public static final int paper_receipt_rb;
  public static final int paper_receipt_remark;
  public static final int paper_receipt_tips;
  public static final int paper_receipt_title;
  public static final int parallax=0x7f0a0aeb;
  public static final int parent=0x7f0a0aec;
  public static final int parentPanel=0x7f0a0aed;
  public static final int parentRelative=0x7f0a0aee;
  public static final int parent_matrix=0x7f0a0aef;
  public static final int password_toggle=0x7f0a0af0;
  public static final int path=0x7f0a0af1;
  public static final int pathRelative=0x7f0a0af2;
  public static final int path_line=0x7f0a0af3;
  public static final int payImg=0x7f0a0af4;
  public static final int payType=0x7f0a0af5;
  public static final int pay_chargebtn=0x7f0a0af6;
  public static final int pay_cl;
  public static final int pay_close;
  public static final int pay_fresh;
  public static final int pay_img_more=0x7f0a0afa;
  public static final int pay_layout=0x7f0a0afb;
  public static final int pay_list=0x7f0a0afc;
  public static final int pay_list_container=0x7f0a0afd;
  public static final int pay_now_ck;
  public static final int pay_queryinglayout;
  public static final int pay_queryresultview=0x7f0a0b00;
  public static final int pay_queryviewlayout=0x7f0a0b01;
  public static final int pay_questionlayout=0x7f0a0b02;
  public static final int pay_result_view=0x7f0a0b03;
  public static final int pay_style;
  public static final int pay_style_after;
  public static final int pay_tv_count_amount=0x7f0a0b06;
  public static final int pay_tv_tips=0x7f0a0b07;
  public static final int paynowclick_rl;
  public static final int pb=0x7f0a0b09;
  public static final int pb_input_his_add=0x7f0a0b0b;
  public static final int pb_megvii_load=0x7f0a0b0c;
  public static final int pb_view=0x7f0a0b0d;
  public static final int percent=0x7f0a0b0f;
  public static final int performance=0x7f0a0b10;
  public static final int phoneLL;
  public static final int phone_line;
  public static final int photo;
  public static final int photo_view=0x7f0a0b18;
  public static final int photo_view_back=0x7f0a0b19;
  public static final int photo_view_pager=0x7f0a0b1a;
  public static final int pic_recyclerview;
  public static final int pick_address=0x7f0a0b1d;
  public static final int pick_address_1=0x7f0a0b1e;
  public static final int pick_back=0x7f0a0b1f;
  public static final int pictureLeftBack=0x7f0a0b20;
  public static final int picture_id_preview=0x7f0a0b21;
  public static final int picture_recycler=0x7f0a0b22;
  public static final int picture_right=0x7f0a0b23;
  public static final int picture_send=0x7f0a0b24;
  public static final int picture_title=0x7f0a0b25;
  public static final int picture_tvMediaNum=0x7f0a0b26;
  public static final int picture_tv_cancel=0x7f0a0b27;
  public static final int picture_tv_ok=0x7f0a0b28;
  public static final int picture_tv_photo=0x7f0a0b29;
  public static final int picture_tv_save=0x7f0a0b2a;
  public static final int picture_tv_video=0x7f0a0b2b;
  public static final int pin=0x7f0a0b2c;
  public static final int pk_txt;
  public static final int placeholder;
  public static final int placeholderCargo;
  public static final int pointer_events=0x7f0a0b30;
  public static final int points=0x7f0a0b31;
  public static final int pop_dialog_text=0x7f0a0b32;
  public static final int pop_gridview=0x7f0a0b33;
  public static final int pop_menu_list=0x7f0a0b34;
  public static final int popup_content=0x7f0a0b35;
  public static final int popup_title=0x7f0a0b36;
  public static final int popwind_List=0x7f0a0b37;
  public static final int position=0x7f0a0b39;
  public static final int position_address=0x7f0a0b3a;
  public static final int position_name=0x7f0a0b3b;
  public static final int position_view=0x7f0a0b3c;
  public static final int positive=0x7f0a0b3d;
  public static final int postLayout=0x7f0a0b3e;
  public static final int prdEnv=0x7f0a0b3f;
  public static final int preEnv=0x7f0a0b40;
  public static final int preferredList;
  public static final int preferredV;
  public static final int pressed=0x7f0a0b43;
  public static final int preview_image=0x7f0a0b44;
  public static final int preview_pager=0x7f0a0b45;
  public static final int price;
  public static final int priceLabels;
  public static final int priceLayout=0x7f0a0b48;
  public static final int priceModel=0x7f0a0b49;
  public static final int price_after;
  public static final int price_info=0x7f0a0b4c;
  public static final int price_info2=0x7f0a0b4d;
  public static final int price_rl=0x7f0a0b4e;
  public static final int price_rl2=0x7f0a0b4f;
  public static final int pricteItemName=0x7f0a0b50;
  public static final int pricteItemValue=0x7f0a0b51;
  public static final int privacy_row=0x7f0a0b52;
  public static final int private_month_account;
  public static final int private_month_account_triangle=0x7f0a0b54;
  public static final int profile_icon=0x7f0a0b55;
  public static final int profile_icon_group=0x7f0a0b56;
  public static final int progress=0x7f0a0b57;
  /**
   * progressBar (0x7f0a0b58), progressbar (0x7f0a0b63) and progress_bar are different fields with
   * different ids. Java names are case-sensitive, so mixing up progressBar and progressbar looks
   * up a different view.
   */
  public static final int progressBar=0x7f0a0b58;
  public static final int progressBarGuideline=0x7f0a0b59;
  public static final int progress_bar;
  public static final int progress_circular=0x7f0a0b5b;
  public static final int progress_cl;
  public static final int progress_container=0x7f0a0b5d;
  public static final int progress_horizontal=0x7f0a0b5e;
  public static final int progress_ll=0x7f0a0b5f;
  public static final int progress_loading=0x7f0a0b60;
  public static final int progress_pr;
  public static final int progress_tv;
  public static final int progressbar=0x7f0a0b63;
  public static final int purple=0x7f0a0b69;
  public static final int push_big_bigtext_defaultView=0x7f0a0b6a;
  public static final int push_big_bigview_defaultView=0x7f0a0b6b;
  public static final int push_big_defaultView=0x7f0a0b6c;
  public static final int push_big_notification=0x7f0a0b6d;
  public static final int push_big_notification_content=0x7f0a0b6e;
  public static final int push_big_notification_date=0x7f0a0b6f;
  public static final int push_big_notification_icon=0x7f0a0b70;
  public static final int push_big_notification_icon2=0x7f0a0b71;
  public static final int push_big_notification_title=0x7f0a0b72;
  public static final int push_big_pic_default_Content=0x7f0a0b73;
  public static final int push_big_text_notification_area=0x7f0a0b74;
  public static final int push_pure_bigview_banner=0x7f0a0b75;
  public static final int push_pure_bigview_expanded=0x7f0a0b76;
  public static final int push_pure_close=0x7f0a0b77;
  public static final int pv=0x7f0a0b78;
  public static final int query_iv;
  public static final int query_noresultlayout;
  public static final int query_time;
  public static final int query_tv=0x7f0a0b7c;
  public static final int quick_txt;
  public static final int radio=0x7f0a0b7e;
  public static final int radioGroup=0x7f0a0b7f;
  public static final int ratingBar=0x7f0a0b84;
  public static final int rating_bar;
  public static final int rational_bar=0x7f0a0b87;
  public static final int rational_sub_title=0x7f0a0b88;
  public static final int rational_title=0x7f0a0b89;
  public static final int rational_top_bar;
  public static final int rb_code_128=0x7f0a0b8b;
  public static final int rb_driverStars;
  public static final int rb_follow_car_emergency_contact;
  public static final int rb_follow_car_myself;
  public static final int rb_qr_code=0x7f0a0b8f;
  public static final int rcframelayout=0x7f0a0b90;
  public static final int rcv_member=0x7f0a0b91;
  public static final int rcy_view=0x7f0a0b92;
  public static final int reactContainer=0x7f0a0b93;
  public static final int react_test_id=0x7f0a0b94;
  public static final int reason_of_usecar;
  public static final int receipt_done_tv;
  public static final int receipt_layout;
  public static final int receipt_line;
  public static final int receipt_ll;
  public static final int receipt_sure_btn;
  public static final int receipt_tips_ll;
  public static final int recharge_iv=0x7f0a0b9e;
  public static final int recordButton=0x7f0a0b9f;
  public static final int rect=0x7f0a0ba0;
  public static final int rectangles=0x7f0a0ba1;
  public static final int recycler;
  /**
   * recyclerView (0x7f0a0ba3), recycler and recyclerview are three distinct fields. Case alone
   * separates recyclerView from recyclerview, so a lookup with the wrong one finds a different
   * view or none.
   */
  public static final int recyclerView=0x7f0a0ba3;
  public static final int recycler_footer_progress_bar=0x7f0a0ba4;
  public static final int recycler_header_progress_bar=0x7f0a0ba5;
  public static final int recycler_iv_header_icon=0x7f0a0ba6;
  public static final int recycler_search_poi=0x7f0a0ba7;
  public static final int recycler_tv_load_more_tips=0x7f0a0ba8;
  public static final int recycler_tv_refresh_tip=0x7f0a0ba9;
  public static final int recycler_tv_refresh_tips=0x7f0a0baa;
  public static final int recyclerview;
  public static final int red=0x7f0a0bac;
  public static final int reference_price=0x7f0a0baf;
  public static final int reference_price_unit=0x7f0a0bb0;
  public static final int refreshLayout=0x7f0a0bb1;
  public static final int refresh_cl;
  public static final int refresh_iv=0x7f0a0bb3;
  public static final int refresh_tv=0x7f0a0bb5;
  public static final int regular=0x7f0a0bb7;
  /**
   * remarkList and remark_list are two separate blank finals, each assigned on its own, so one
   * cannot stand in for the other.
   */
  public static final int remarkList;
  public static final int remark_list;
  public static final int remark_tips;
  public static final int remote_address=0x7f0a0bbb;
  public static final int required=0x7f0a0bbc;
  public static final int reson_et=0x7f0a0bbd;
  public static final int reson_ll=0x7f0a0bbe;
  public static final int restart=0x7f0a0bbf;
  public static final int resultView=0x7f0a0bc0;
  public static final int retry=0x7f0a0bc1;
  public static final int reverse=0x7f0a0bc2;
  public static final int reverseSawtooth=0x7f0a0bc3;
  public static final int rg_code_type=0x7f0a0bc5;
  public static final int right;
  public static final int rightArrow=0x7f0a0bc7;
  public static final int rightToLeft=0x7f0a0bc9;
  public static final int right_ai_avatar_badge=0x7f0a0bca;
  public static final int right_btn=0x7f0a0bcb;
  public static final int right_group_layout=0x7f0a0bcc;
  public static final int right_icon=0x7f0a0bcd;
  public static final int right_side=0x7f0a0bce;
  public static final int right_user_icon_container=0x7f0a0bcf;
  public static final int right_user_icon_view=0x7f0a0bd0;
  public static final int ripple=0x7f0a0bd1;
  public static final int ripple_address=0x7f0a0bd2;
  public static final int ripple_blue_point=0x7f0a0bd3;
  public static final int rl;
  public static final int rlAlbum=0x7f0a0bd5;
  public static final int rlEditArea=0x7f0a0bd7;
  public static final int rlSeekBar=0x7f0a0bd8;
  public static final int rl_account_month_pay;
  public static final int rl_account_share_pay;
  public static final int rl_arrival_pay;
  public static final int rl_bottom=0x7f0a0bdf;
  public static final int rl_button=0x7f0a0be0;
  public static final int rl_car_specifications=0x7f0a0be2;
  public static final int rl_container=0x7f0a0be6;
  public static final int rl_content=0x7f0a0be7;
  public static final int rl_custom=0x7f0a0be8;
  public static final int rl_fee_tips;
  public static final int rl_file_upload=0x7f0a0beb;
  public static final int rl_foot_add_address=0x7f0a0bec;
  public static final int rl_location_tag=0x7f0a0bed;
  public static final int rl_manually_add=0x7f0a0bee;
  public static final int rl_mask=0x7f0a0bef;
  public static final int rl_megvii_liveness_guide_main=0x7f0a0bf0;
  public static final int rl_megvii_liveness_image=0x7f0a0bf1;
  public static final int rl_net_error_root=0x7f0a0bf3;
  public static final int rl_no_data_root=0x7f0a0bf4;
  public static final int rl_operate_left=0x7f0a0bf5;
  public static final int rl_operate_right=0x7f0a0bf6;
  public static final int rl_photo_upload=0x7f0a0bf7;
  public static final int rl_search=0x7f0a0bf8;
  public static final int rl_search_select_department=0x7f0a0bf9;
  public static final int rl_search_select_name=0x7f0a0bfa;
  public static final int rl_title=0x7f0a0bfc;
  public static final int rl_title_bar=0x7f0a0bfd;
  public static final int rl_top;
  public static final int rl_upload_item_container=0x7f0a0bff;
  public static final int rl_vehicle=0x7f0a0c01;
  public static final int rl_wallet_pay;
  public static final int rl_wxzfb_pay;
  public static final int rn_frame_file=0x7f0a0c06;
  public static final int rn_frame_method=0x7f0a0c07;
  public static final int rn_redbox_dismiss_button=0x7f0a0c08;
  public static final int rn_redbox_line_separator=0x7f0a0c09;
  public static final int rn_redbox_loading_indicator=0x7f0a0c0a;
  public static final int rn_redbox_reload_button=0x7f0a0c0b;
  public static final int rn_redbox_report_button=0x7f0a0c0c;
  public static final int rn_redbox_report_label=0x7f0a0c0d;
  public static final int rn_redbox_stack=0x7f0a0c0e;
  public static final int root=0x7f0a0c10;
  public static final int rootLayout=0x7f0a0c11;
}
