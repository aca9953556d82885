package app.resources;

// This file is an excerpt of a larger class. It holds a run of static view ID constants, and the
// other parts of the class declare the rest.
public final class ViewIds {
    /**
     * Every field with a literal initializer is a constant variable. The compiler copies its value
     * into each class that reads it, so changing a number here has no effect on those classes
     * until they are recompiled. Such fields may be used as switch case labels and annotation
     * values, which the blank finals in this run may not.
     */
    public static final int checkbox = 2131362384;
    public static final int checked = 2131362390;
    public static final int chip = 2131362391;
    public static final int chip1 = 2131362392;
    public static final int chip2 = 2131362393;
    public static final int chip3 = 2131362394;
    public static final int chip_group = 2131362395;
    public static final int chronometer = 2131362397;
    public static final int circle = 2131362398;
    public static final int circleView = 2131362399;
    public static final int circle_center = 2131362400;
    public static final int civ_avatar = 2131362404;
    /**
     * ck_select_high_Speed is the first field here with no initializer, a blank static final. Java
     * requires every such field to be assigned exactly once in a static initializer of this class,
     * or the class fails to compile. Because it is not a constant variable, other classes read it
     * from the field at run time. It cannot appear as a switch case label or an annotation value.
     * A read made during class initialization, before its assignment runs, sees 0. Names are
     * case-sensitive, so the capital S is part of the name.
     */
    public static final int ck_select_high_Speed;
    public static final int cl = 2131362406;
    public static final int clAddTips;
    public static final int clAppointmentType = 2131362408;
    public static final int clAviationTotal;
    public static final int clBottom = 2131362410;
    public static final int clBottomBtn = 2131362411;
    public static final int clCategory;
    /**
     * clContent and cl_content further down are separate fields that differ only in spelling
     * style. This one is a compile-time constant, while cl_content is a blank final. Switching a
     * caller from one spelling to the other changes both which field it reads and whether the
     * value is inlined.
     */
    public static final int clContent = 2131362413;
    public static final int clCoupon = 2131362414;
    public static final int clDay = 2131362415;
    public static final int clExtraInfo;
    public static final int clOrderRefund;
    public static final int clPickupReceive;
    public static final int clPrivacy;
    public static final int clRemark;
    public static final int clRoot;
    public static final int clSend;
    public static final int clTime;
    public static final int clTime1 = 2131362425;
    public static final int clTime2 = 2131362426;
    public static final int clTopContent = 2131362427;
    /**
     * cl_action follows clTopContent because 'T' sorts before '_'. Inserting a new name by
     * case-insensitive order would break the rising-value pattern a reader relies on, though it
     * would still compile.
     */
    public static final int cl_action;
    public static final int cl_address_info = 2131362430;
    public static final int cl_addrs;
    public static final int cl_addrs_order_complete;
    public static final int cl_agreement_row;
    public static final int cl_approve_view;
    public static final int cl_carpool;
    public static final int cl_content;
    public static final int cl_content_layout;
    public static final int cl_coupon_view;
    public static final int cl_custom_four_wheel_price_protect_content;
    public static final int cl_desc;
    public static final int cl_desc_content = 2131362444;
    public static final int cl_desc_item1 = 2131362445;
    public static final int cl_desc_item2 = 2131362446;
    public static final int cl_dialog_intro_title = 2131362447;
    public static final int cl_diamond = 2131362448;
    public static final int cl_error = 2131362450;
    public static final int cl_et_parent = 2131362451;
    public static final int cl_find_car_manually_root;
    public static final int cl_four_wheel_basic_price_protect;
    public static final int cl_four_wheel_price_protect_content_value;
    public static final int cl_item_content = 2131362457;
    public static final int cl_layout;
    public static final int cl_let_me_quote;
    public static final int cl_loading = 2131362460;
    public static final int cl_location = 2131362461;
    public static final int cl_long_distance_dispatch_bar_msg;
    public static final int cl_long_distance_dispatch_bar_root = 2131362463;
    public static final int cl_modify_cargo;
    public static final int cl_more;
    public static final int cl_order_approve_search;
    public static final int cl_order_goods_id_cl;
    public static final int cl_order_goods_name_cl;
    public static final int cl_order_goods_num_cl;
    public static final int cl_order_goods_size_cl;
    public static final int cl_order_goods_volumn_cl;
    public static final int cl_order_goods_weight_cl;
    public static final int cl_order_info;
    public static final int cl_order_screen_layout;
    public static final int cl_order_search;
    public static final int cl_parent = 2131362477;
    public static final int cl_pickup;
    public static final int cl_pk = 2131362479;
    public static final int cl_quotation = 2131362480;
    public static final int cl_receive;
    public static final int cl_retry = 2131362482;
    public static final int cl_root;
    public static final int cl_search;
    public static final int cl_speed = 2131362485;
    public static final int cl_status_title;
    public static final int cl_title;
    public static final int cl_top;
    public static final int cl_vehicle;
    public static final int clear_iv;
    public static final int clear_text = 2131362492;
    public static final int clickBottomArrow;
    public static final int clickBtn;
    public static final int clickChangeVehicle;
    public static final int clickConfirmAgreement;
    public static final int clickContact;
    public static final int clickCostDetail;
    public static final int clickCoupon;
    public static final int clickMain;
    public static final int clickOpenOrClose;
    public static final int clickOrderOptionType;
    public static final int clickOrderType;
    public static final int clickPoterage;
    public static final int clickReceipt;
    public static final int clickSafeguard;
    public static final int clickScreen;
    public static final int clickScreenDistribution;
    public static final int clickSendAddress;
    /**
     * In the run of click fields from clickBottomArrow to click_forbid_unmanned_unloading,
     * clickTask is the only one with a literal. It is therefore the only one of them usable as a
     * switch case label.
     */
    public static final int clickTask = 2131362517;
    public static final int clickTime;
    public static final int click_coupon;
    public static final int click_forbid_unmanned_loading;
    public static final int click_forbid_unmanned_unloading;
    public static final int clockwise = 2131362529;
    public static final int close;
    public static final int closest = 2131362533;
    public static final int cn = 2131362534;
    public static final int collapseActionView = 2131362535;
    public static final int collapse_collapsed = 2131362536;
    public static final int collapse_end = 2131362537;
    public static final int collapse_ll;
    public static final int collapse_mid = 2131362539;
    public static final int collapse_start = 2131362540;
    public static final int collapsed = 2131362541;
    public static final int collect_driver_rl;
    public static final int column = 2131362543;
    public static final int column_line = 2131362544;
    public static final int column_reverse = 2131362545;
    public static final int commonList = 2131362546;
    public static final int commonRoot = 2131362547;
    public static final int common_addr_edit_search = 2131362548;
    public static final int compatible = 2131362550;
    public static final int complete_bar_driver_iv = 2131362551;
    public static final int complete_bar_lighting_iv = 2131362552;
    public static final int complete_bar_lighting_tip = 2131362553;
    public static final int complete_bar_pk_iv;
    public static final int complete_bar_pk_tip;
    public static final int complete_bar_title;
    public static final int confirm;
    public static final int confirmAgreement;
    public static final int confirmAgreementTips;
    /**
     * confirmBtn, confirm_btn and confirm_button are three distinct fields. confirmBtn and
     * confirm_button carry literals, and confirm_btn is blank. They are not aliases, so renaming
     * or merging any of them changes which field callers resolve to.
     */
    public static final int confirmBtn = 2131362560;
    public static final int confirm_btn;
    public static final int confirm_button = 2131362562;
    public static final int confirm_layout = 2131362564;
    public static final int confirm_not_arrive;
    public static final int connect_ll;
    public static final int cons_holder = 2131362568;
    public static final int constraint = 2131362569;
    public static final int constraint_edit_search = 2131362570;
    public static final int contact;
    public static final int contactButton = 2131362572;
    public static final int contact_driver;
    public static final int contact_fl = 2131362574;
    public static final int contact_floor = 2131362575;
    public static final int contact_name = 2131362577;
    public static final int contact_phone = 2131362578;
    public static final int contact_tv;
    public static final int container;
    public static final int container_pair_view;
    public static final int content;
    public static final int contentPanel = 2131362584;
    public static final int contentText = 2131362585;
    public static final int content_container = 2131362586;
    public static final int content_et;
    public static final int content_image_failed = 2131362588;
    public static final int content_image_iv = 2131362589;
    public static final int content_layout = 2131362590;
    public static final int content_list;
    public static final int content_list_rg = 2131362592;
    public static final int content_ll;
    public static final int content_order_form_car = 2131362594;
    public static final int content_textview = 2131362596;
    public static final int contentrl;
    public static final int contiguous = 2131362601;
    public static final int continuousVelocity = 2131362602;
    public static final int controls_shadow = 2131362603;
    public static final int controls_wrapper = 2131362604;
    public static final int conversation_at_msg = 2131362605;
    public static final int conversation_icon = 2131362606;
    public static final int conversation_last_msg = 2131362607;
    public static final int conversation_list = 2131362608;
    public static final int conversation_time = 2131362609;
    public static final int conversation_title = 2131362610;
    public static final int conversation_unread = 2131362611;
    public static final int coordinator = 2131362612;
    public static final int copy_txt;
    public static final int cos = 2131362614;
    public static final int cost_status_layout;
    public static final int countDownView = 2131362616;
    public static final int counterclockwise = 2131362617;
    public static final int couponCountdownView = 2131362619;
    public static final int couponText = 2131362620;
    public static final int couponTextUnit = 2131362621;
    public static final int cry = 2131362632;
    public static final int ctv_counting;
    public static final int ctv_rules;
    public static final int ctv_vehicle_introduce = 2131362635;
    public static final int cur_city = 2131362636;
    public static final int currentState = 2131362637;
    public static final int current_location = 2131362638;
    public static final int currentnum;
    public static final int custom = 2131362640;
    public static final int customPanel = 2131362641;
    public static final int cut = 2131362644;
    public static final int cv_security_center;
    public static final int cv_vehicle_introduce = 2131362647;
    public static final int dark = 2131362648;
    public static final int dash = 2131362649;
    public static final int dataBinding = 2131362650;
    public static final int date_picker_actions = 2131362651;
    public static final int day = 2131362652;
    public static final int decelerate = 2131362653;
    public static final int decelerateAndComplete = 2131362654;
    public static final int decor_content_parent = 2131362655;
    public static final int deep = 2131362657;
    public static final int defaultSize = 2131362658;
    public static final int defaultStyle = 2131362659;
    public static final int default_activity_button = 2131362660;
    public static final int del_iv;
    public static final int delete_button = 2131362663;
    public static final int deltaRelative = 2131362664;
    public static final int department_check_icon = 2131362665;
    public static final int design_bottom_sheet = 2131362668;
    public static final int design_menu_item_action_area = 2131362669;
    public static final int design_menu_item_action_area_stub = 2131362670;
    public static final int design_menu_item_text = 2131362671;
    public static final int design_navigation_view = 2131362672;
    public static final int despoint_iv = 2131362673;
    public static final int devEnv = 2131362674;
    public static final int dev_iv;
    public static final int dial_layout;
    public static final int dialogContent = 2131362677;
    public static final int dialog_button = 2131362678;
    public static final int dialog_cancel_btn = 2131362679;
    public static final int dialog_content = 2131362680;
    public static final int dialog_editor = 2131362681;
    public static final int dialog_house_number = 2131362682;
    public static final int dialog_sure_btn = 2131362684;
    public static final int dialog_title = 2131362685;
    public static final int dimensions = 2131362686;
    public static final int direct = 2131362687;
    public static final int dis = 2131362688;
    public static final int disableHome = 2131362689;
    public static final int disable_mask = 2131362693;
    public static final int disagree;
    public static final int disjoint = 2131362696;
    public static final int dispatchPlaceLayout = 2131362697;
    public static final int dispatch_place_desc = 2131362698;
    public static final int divider;
    /**
     * divider0 is blank, while divider_0 below is the constant 2131362705. The underscore is what
     * separates the two names.
     */
    public static final int divider0;
    public static final int divider_0 = 2131362705;
    public static final int divider_1 = 2131362706;
    public static final int divider_2 = 2131362707;
    public static final int divider_3 = 2131362708;
    public static final int divider_add_remark = 2131362709;
    public static final int divider_bottom_content = 2131362710;
    public static final int divider_view = 2131362711;
    public static final int dl_driver_collect = 2131362712;
    public static final int dot = 2131362713;
    public static final int dotRight = 2131362714;
    public static final int dot_fl;
    public static final int downlayout = 2131362717;
    public static final int download_info_progress = 2131362718;
    public static final int dragAnticlockwise = 2131362719;
    public static final int dragClockwise = 2131362720;
    public static final int dragDown = 2131362721;
    public static final int dragEnd = 2131362722;
    public static final int dragLeft = 2131362723;
    public static final int dragRight = 2131362724;
    public static final int dragStart = 2131362725;
    public static final int dragUp = 2131362726;
    public static final int drag_map = 2131362727;
    public static final int draweeView = 2131362728;
    public static final int driver_image;
    public static final int driver_info_top;
    public static final int driver_name;
    public static final int driver_rank_tv;
    public static final int driver_tip_icon = 2131362733;
    public static final int driver_tip_msg = 2131362734;
    public static final int driver_txt;
    public static final int driver_upload_image_text = 2131362736;
    public static final int dropdown_menu = 2131362737;
    public static final int dt_input_tip;
    public static final int eapp_FixedBehind = 2131362739;
    public static final int eapp_FixedFront = 2131362740;
    public static final int eapp_MatchLayout = 2131362741;
    public static final int eapp_Scale = 2131362742;
    public static final int eapp_Translate = 2131362743;
    public static final int easeIn = 2131362744;
    public static final int easeInOut = 2131362745;
    public static final int easeOut = 2131362746;
    public static final int east = 2131362747;
    public static final int editLayout = 2131362748;
    public static final int edit_content_et = 2131362749;
    public static final int edit_query = 2131362751;
    public static final int edit_rate;
    public static final int edit_title_bar = 2131362753;
    public static final int edt_floor = 2131362760;
    public static final int edt_name = 2131362761;
    public static final int edt_phone = 2131362762;
    public static final int elastic = 2131362764;
    public static final int electron_receipt_cl;
    public static final int electron_receipt_rb;
    public static final int electron_receipt_remark;
    public static final int electron_receipt_tips;
    public static final int electron_receipt_title;
    public static final int electronic_receipt_gridview;
    public static final int electronic_receipt_rl = 2131362771;
    public static final int electronic_receipt_rl_step1 = 2131362772;
    public static final int electronic_receipt_rl_step2 = 2131362773;
    public static final int ellapse;
    public static final int ellapse_rl;
    public static final int emoj = 2131362776;
    public static final int emphasize = 2131362777;
    public static final int empty_view = 2131362778;
    public static final int enable_service_text = 2131362779;
    public static final int encode_barcode = 2131362781;
    public static final int end = 2131362782;
    /**
     * endAddr, endAddress and endPoint are blank finals, while end, endGuideline and endToStart
     * carry literals. Each field's initialization style has to be checked on its own, not assumed
     * from the names near it.
     */
    public static final int endAddr;
    public static final int endAddress;
    public static final int endGuideline = 2131362785;
    public static final int endPoint;
    public static final int endToStart = 2131362787;
    public static final int end_name = 2131362788;
    public static final int end_padder = 2131362789;
    public static final int envRadioGroup = 2131362792;
    public static final int ep_id_num = 2131362793;
    public static final int ep_name = 2131362794;
    public static final int errorGroup = 2131362799;
    public static final int error_placeholder = 2131362800;
    public static final int etInput = 2131362801;
    public static final int etMaturePrice;
    public static final int etName;
    public static final int etPhone;
    public static final int etPre = 2131362806;
    public static final int et_address_book_search = 2131362807;
    public static final int et_bargain_deduct;
    public static final int et_content;
    public static final int et_delivery_company = 2131362811;
    public static final int et_device_Id = 2131362812;
    public static final int et_ep_id_num_content = 2131362813;
    public static final int et_ep_name_content = 2131362814;
    public static final int et_goods_id;
    public static final int et_goods_name;
    public static final int et_goods_num;
    public static final int et_goods_size;
    public static final int et_goods_volumn;
    public static final int et_goods_volumn_fl;
    public static final int et_goods_weight;
    public static final int et_goods_weight_fl;
    /**
     * et_input is blank, but etInput above is the constant 2131362801. As with the other
     * camel-case and underscore pairs, the two names are different fields.
     */
    public static final int et_input;
    public static final int et_input_cause;
    public static final int et_input_content = 2131362825;
    public static final int et_input_money;
    public static final int et_label = 2131362827;
    public static final int et_name = 2131362829;
    public static final int et_negotiate;
    public static final int et_number = 2131362831;
    public static final int et_order_approve_search;
    public static final int et_order_search;
    public static final int et_phone = 2131362837;
    public static final int et_poi_name = 2131362838;
    public static final int et_remark;
    public static final int et_search;
    public static final int et_search_content = 2131362841;
    public static final int et_shell_input = 2131362842;
    public static final int et_sing_for_phone;
    public static final int et_smart_address = 2131362844;
    public static final int et_user_name = 2131362845;
    public static final int euser = 2131362847;
    public static final int euser_brand = 2131362848;
    public static final int euser_economy = 2131362849;
    public static final int euserimmanager_request_permissions = 2131362850;
    public static final int ex_header = 2131362851;
    public static final int example_action_ex = 2131362852;
    public static final int example_dark_ex = 2131362853;
    public static final int example_face_in_rect = 2131362854;
    public static final int example_light_ex = 2131362855;
    public static final int example_not_same_person = 2131362856;
    public static final int example_tip = 2131362857;
    public static final int example_wear_helmet = 2131362858;
    public static final int expand = 2131362861;
    public static final int expand_activities_button = 2131362862;
    public static final int expanded_menu = 2131362864;
    public static final int extraDesLabel = 2131362866;
    public static final int extra_charge_layout = 2131362867;
    public static final int extrapay_charge;
    public static final int extrapay_confirm;
    public static final int extrapay_tax;
    public static final int extrapay_tip;
    public static final int extrapay_total;
    public static final int face_btn = 2131362873;
    public static final int face_first_set = 2131362874;
    public static final int face_group_tab_icon = 2131362875;
    public static final int face_image = 2131362876;
    public static final int face_indicator = 2131362877;
    public static final int face_viewPager = 2131362878;
    public static final int face_view_group = 2131362879;
    public static final int fade = 2131362880;
    public static final int favouritedriver_add;
    public static final int favouritedriver_confirm;
    public static final int fill = 2131362884;
    public static final int fillCenter = 2131362885;
    public static final int fillEnd = 2131362886;
    public static final int fillRipple = 2131362887;
    public static final int fillStart = 2131362888;
    public static final int fill_parent = 2131362890;
    public static final int filled = 2131362892;
    public static final int find_car_top_bar;
    public static final int fine = 2131362897;
    public static final int first_image = 2131362898;
    public static final int first_name = 2131362899;
    public static final int fitBottomStart = 2131362900;
    public static final int fitCenter = 2131362901;
    public static final int fitEnd = 2131362902;
    public static final int fitStart = 2131362903;
    public static final int fitXY = 2131362905;
    public static final int fiv;
    public static final int fiv_ll = 2131362907;
    public static final int fixed = 2131362908;
    public static final int flAgreement;
    public static final int flLocateMe = 2131362912;
    public static final int flLocateMebg = 2131362913;
    public static final int flMap;
    public static final int flOtherRequire;
    public static final int flPaidRemark;
    public static final int flPrice;
    public static final int flReportErrorBut = 2131362921;
    public static final int flRoot = 2131362922;
    public static final int fl_ai_consult_body_container = 2131362923;
    public static final int fl_bar_group;
    public static final int fl_bar_group2 = 2131362925;
    public static final int fl_container;
    public static final int fl_corner_bg = 2131362927;
    public static final int fl_custom_msg = 2131362928;
    public static final int fl_divide_line = 2131362929;
    public static final int fl_file;
    public static final int fl_formula_container;
    public static final int fl_input_bar_container = 2131362932;
    public static final int fl_mask = 2131362933;
    public static final int fl_mask_empty = 2131362934;
    public static final int fl_order_list = 2131362935;
    public static final int fl_order_path_container = 2131362936;
    public static final int fl_reload;
    public static final int fl_right_icon_container = 2131362938;
    public static final int fl_shell_input_area = 2131362939;
    public static final int fl_waitfee_counting_group;
    public static final int flex_end = 2131362943;
    public static final int flex_start = 2131362944;
    public static final int flexbox_history = 2131362945;
    public static final int flexbox_label = 2131362946;
    public static final int flexbox_layout;
    public static final int flip = 2131362948;
    public static final int floating = 2131362949;
    public static final int flow = 2131362951;
    public static final int fmvGovermentSubsidies;
    public static final int focusCrop = 2131362953;
    public static final int folder_list = 2131362955;
    public static final int follow_car_auto_share_text;
    public static final int follow_car_layout;
    public static final int follow_car_text;
    public static final int follow_content_text;
    public static final int footer_content = 2131362960;
    public static final int footer_progressbar = 2131362961;
    public static final int forever = 2131362962;
    public static final int forward_button = 2131362963;
    public static final int forward_layout = 2131362964;
    public static final int fouce_view = 2131362965;
    public static final int fps_text = 2131362966;
    public static final int fragment_container_view_tag = 2131362969;
    public static final int framelayout = 2131362970;
    public static final int frost = 2131362971;
    public static final int full = 2131362972;
    public static final int fun_ic = 2131362973;
    public static final int fun_name = 2131362974;
    public static final int fun_pic_layout = 2131362975;
    public static final int gd_map = 2131362976;
    public static final int ghost_view = 2131362977;
    public static final int ghost_view_holder = 2131362978;
    public static final int glide_custom_view_target_tag = 2131362979;
    public static final int golden = 2131362980;
    public static final int gone = 2131362981;
    public static final int goods_id_tips;
    public static final int goods_name_tips;
    public static final int goods_num_tips;
    public static final int goods_size_tips;
    public static final int goods_spec_labels;
    public static final int goods_volumn_tips;
    public static final int goods_weight_tips;
    public static final int gray = 2131362991;
    public static final int gray_rl;
    public static final int gray_version_bt = 2131362993;
    public static final int gray_version_et = 2131362994;
    public static final int gray_version_tv = 2131362995;
    public static final int green = 2131362996;
    public static final int grid = 2131362997;
    public static final int groupCargoSecurity;
    public static final int groupContact;
    public static final int groupDelete;
    public static final int groupHighSpeed;
    public static final int groupHistory;
    public static final int groupMatureCar;
    /**
     * groupNewGuestPriceMax is the only field from groupCargoSecurity through groupUnpaid with a
     * literal. The rest of that group are blank finals, assigned once during class initialization
     * and read as 0 before that.
     */
    public static final int groupNewGuestPriceMax = 2131363012;
    public static final int groupOccupyCarriage;
    public static final int groupOrderType;
    public static final int groupPersonSecurity;
    public static final int groupPrice;
    public static final int groupPrivacyDetail;
    public static final int groupTime;
    public static final int groupUnpaid;
    public static final int group_bottom_line;
    public static final int group_divider = 2131363031;
    public static final int group_input_layout = 2131363035;
    public static final int group_order_approve_screen;
    public static final int group_phone = 2131363041;
    public static final int group_save_address_book = 2131363043;
    public static final int group_share_address_book = 2131363044;
    public static final int group_share_address_book_range = 2131363045;
    public static final int group_user_name = 2131363047;
    public static final int group_vehicle_pic = 2131363048;
    public static final int guideline = 2131363053;
    public static final int guideline1 = 2131363054;
    /**
     * guidelineEnd holds the largest literal here, 2131363055. Integer.MAX_VALUE is 2147483647,
     * which leaves 16120592 of headroom, so every literal in this run fits a signed int and is
     * positive. A literal above MAX_VALUE would not compile as an int. The whole run spans
     * 2131363055 - 2131362384 = 671 values.
     */
    public static final int guidelineEnd = 2131363055;
}
