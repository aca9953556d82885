package app.color;

/**
 * Android 颜色资源类
 * @description Android Color Resources
 */
public final class ColorResources {
    
    // ==================== 基础颜色 ====================
    
    /**
     * 蓝色
     * @description Blue
     */
    public static final int Blue = 2131099648;
    
    /**
     * 黑色（透明度 45%）
     * @description Black 45% Opacity
     */
    public static final int COLOR_73000000 = 2131099649;
    
    /**
     * 黑色（透明度 65%）
     * @description Black 65% Opacity
     */
    public static final int COLOR_A6000000 = 2131099650;
    
    /**
     * 黑色（透明度 85%）
     * @description Black 85% Opacity
     */
    public static final int COLOR_D9000000 = 2131099651;
    
    /**
     * 橙色（浅色）
     * @description Light Orange
     */
    public static final int COLOR_FFB07B = 2131099652;
    
    /**
     * 橙色（浅色变体）
     * @description Light Orange Variant
     */
    public static final int COLOR_FFC9A6 = 2131099653;
    
    /**
     * 橙色（浅色变体）
     * @description Light Orange Variant
     */
    public static final int COLOR_FFD4A3 = 2131099654;
    
    /**
     * 绿色
     * @description Green
     */
    public static final int Green = 2131099655;
    
    /**
     * 橙色
     * @description Orange
     */
    public static final int Orange = 2131099656;
    
    /**
     * 黄色
     * @description Yellow
     */
    public static final int Yellow = 2131099657;
    
    /**
     * 背景缓存提示选择器（深色主题）
     * @description Background Cache Hint Selector (Dark Theme)
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    
    /**
     * 背景缓存提示选择器（浅色主题）
     * @description Background Cache Hint Selector (Light Theme)
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    
    /**
     * 彩色无边框按钮文本颜色
     * @description Colored Borderless Button Text Color
     */
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    
    /**
     * 彩色按钮文本颜色
     * @description Colored Button Text Color
     */
    public static final int abc_btn_colored_text_material = 2131099661;

    /**
     * 高亮颜色
     * @description Highlight Color
     */
    public static final int abc_color_highlight_material = 2131099662;
    
    /**
     * 装饰视图状态保护
     * @description Decor View Status Guard
     */
    public static final int abc_decor_view_status_guard = 2131099663;
    
    /**
     * 装饰视图状态保护（浅色主题）
     * @description Decor View Status Guard (Light Theme)
     */
    public static final int abc_decor_view_status_guard_light = 2131099664;
    
    /**
     * 提示文本前景色（深色主题）
     * @description Hint Foreground Color (Dark Theme)
     */
    public static final int abc_hint_foreground_material_dark = 2131099665;
    
    /**
     * 提示文本前景色（浅色主题）
     * @description Hint Foreground Color (Light Theme)
     */
    public static final int abc_hint_foreground_material_light = 2131099666;
    
    /**
     * 主文本禁用色（深色主题）
     * @description Primary Text Disabled Color (Dark Theme)
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131099667;
    
    /**
     * 主文本禁用色（浅色主题）
     * @description Primary Text Disabled Color (Light Theme)
     */
    public static final int abc_primary_text_disable_only_material_light = 2131099668;
    
    /**
     * 主文本颜色（深色主题）
     * @description Primary Text Color (Dark Theme)
     */
    public static final int abc_primary_text_material_dark = 2131099669;
    
    /**
     * 主文本颜色（浅色主题）
     * @description Primary Text Color (Light Theme)
     */
    public static final int abc_primary_text_material_light = 2131099670;

    /**
     * 搜索 URL 文本颜色
     * @description Search URL Text Color
     */
    public static final int abc_search_url_text = 2131099671;
    
    /**
     * 搜索 URL 文本颜色（正常）
     * @description Search URL Text Color (Normal)
     */
    public static final int abc_search_url_text_normal = 2131099672;
    
    /**
     * 搜索 URL 文本颜色（按下）
     * @description Search URL Text Color (Pressed)
     */
    public static final int abc_search_url_text_pressed = 2131099673;
    
    /**
     * 搜索 URL 文本颜色（选中）
     * @description Search URL Text Color (Selected)
     */
    public static final int abc_search_url_text_selected = 2131099674;
    
    /**
     * 次要文本颜色（深色主题）
     * @description Secondary Text Color (Dark Theme)
     */
    public static final int abc_secondary_text_material_dark = 2131099675;
    
    /**
     * 次要文本颜色（浅色主题）
     * @description Secondary Text Color (Light Theme)
     */
    public static final int abc_secondary_text_material_light = 2131099676;

    /**
     * 可勾选按钮着色
     * @description Checkable Button Tint
     */
    public static final int abc_tint_btn_checkable = 2131099677;
    
    /**
     * 默认着色
     * @description Default Tint
     */
    public static final int abc_tint_default = 2131099678;
    
    /**
     * 编辑框着色
     * @description EditText Tint
     */
    public static final int abc_tint_edittext = 2131099679;
    
    /**
     * 滑块拇指着色
     * @description Seek Thumb Tint
     */
    public static final int abc_tint_seek_thumb = 2131099680;
    
    /**
     * 下拉框着色
     * @description Spinner Tint
     */
    public static final int abc_tint_spinner = 2131099681;
    
    /**
     * 开关轨道着色
     * @description Switch Track Tint
     */
    public static final int abc_tint_switch_track = 2131099682;
    
    /**
     * 强调色（深色主题）
     * @description Accent Color (Dark Theme)
     */
    public static final int accent_material_dark = 2131099683;
    
    /**
     * 强调色（浅色主题）
     * @description Accent Color (Light Theme)
     */
    public static final int accent_material_light = 2131099684;
    
    /**
     * 操作失败背景色
     * @description Action Failed Background Color
     */
    public static final int action_failed_bg_color = 2131099685;
    
    /**
     * 操作栏颜色
     * @description Action Bar Color
     */
    public static final int actionbar_color = 2131099686;
    
    /**
     * 操作栏深色背景
     * @description Action Bar Dark Background
     */
    public static final int actionbar_dark_background = 2131099687;
    
    /**
     * 操作栏文本颜色
     * @description Action Bar Text Color
     */
    public static final int actionbar_textcolor = 2131099688;
    
    /**
     * 操作栏标题颜色
     * @description Action Bar Title Color
     */
    public static final int actionbar_title_color = 2131099689;
    
    /**
     * 操作栏标签深色背景
     * @description Action Tab Dark Background
     */
    public static final int actiontab_dark_background = 2131099690;
    
    /**
     * 活动标题颜色
     * @description Activity Title Color
     */
    public static final int activity_title_color = 2131099691;
    
    /**
     * 添加资金
     * @description Add Money
     */
    public static final int add_money = 2131099692;
    
    /**
     * 地址文本（黑色）
     * @description Address Black
     */
    public static final int address_black = 2131099693;
    
    /**
     * 同意提示背景色
     * @description Agree Toast Background Color
     */
    public static final int agree_toast_bg_color = 2131099694;
    
    /**
     * 浅蓝色
     * @description Alice Blue
     */
    public static final int aliceblue = 2131099695;
    
    /**
     * Material 涟漪效果（浅色主题）
     * @description Ripple Material Light
     */
    public static final int androidx_core_ripple_material_light = 2131099696;
    
    /**
     * Material 次要文本（浅色主题）
     * @description Secondary Text Default Material Light
     */
    public static final int androidx_core_secondary_text_default_material_light = 2131099697;
    
    /**
     * 复古白
     * @description Antique White
     */
    public static final int antiquewhite = 2131099698;
    
    /**
     * 应用背景色
     * @description App Background Color
     */
    public static final int app_background = 2131099699;
    
    /**
     * 应用卡片背景色
     * @description App Background Card
     */
    public static final int app_background_card = 2131099700;
    
    /**
     * 应用网页背景色
     * @description App Background Web
     */
    public static final int app_background_web = 2131099701;
    
    /**
     * 水绿色
     * @description Aqua
     */
    public static final int aqua = 2131099702;
    
    /**
     * 碧绿色
     * @description Aquamarine
     */
    public static final int aquamarine = 2131099703;
    
    /**
     * 上升色
     * @description Ascent Color
     */
    public static final int ascent_color = 2131099704;
    
    /**
     * 天蓝色
     * @description Azure
     */
    public static final int azure = 2131099705;
    
    /**
     * 浮动背景（深色主题）
     * @description Background Floating Material Dark
     */
    public static final int background_floating_material_dark = 2131099706;
    
    /**
     * 浮动背景（浅色主题）
     * @description Background Floating Material Light
     */
    public static final int background_floating_material_light = 2131099707;
    
    /**
     * 背景灰色 1
     * @description Background Gray 1
     */
    public static final int background_gray1 = 2131099708;
    
    /**
     * 背景灰色 2
     * @description Background Gray 2
     */
    public static final int background_gray2 = 2131099709;
    
    /**
     * 背景灰色 3
     * @description Background Gray 3
     */
    public static final int background_gray3 = 2131099710;
    
    /**
     * 背景灰色 4
     * @description Background Gray 4
     */
    public static final int background_gray4 = 2131099711;
    
    /**
     * 背景（深色主题）
     * @description Background Material Dark
     */
    public static final int background_material_dark = 2131099712;
    
    /**
     * 背景（浅色主题）
     * @description Background Material Light
     */
    public static final int background_material_light = 2131099713;
    
    /**
     * 循环视图背景色
     * @description Background RecyclerView
     */
    public static final int background_recyclerview = 2131099714;
    
    /**
     * 标签按下背景色
     * @description Background Tab Pressed
     */
    public static final int background_tab_pressed = 2131099715;
    
    /**
     * 标签选中背景色
     * @description Background Tab Selected
     */
    public static final int background_tab_selected = 2131099716;
    
    /**
     * 标签未选中背景色
     * @description Background Tab Unselected
     */
    public static final int background_tab_unselected = 2131099717;
    
    /**
     * Banner 背景色
     * @description Banner Background
     */
    public static final int banner_bg = 2131099718;
    
    /**
     * 基础结束颜色（默认）
     * @description Base End Color Default
     */
    public static final int base_end_color_default = 2131099719;
    
    /**
     * 基础结束颜色（按下）
     * @description Base End Color Pressed
     */
    public static final int base_end_color_pressed = 2131099720;
    
    /**
     * 基础开始颜色（默认）
     * @description Base Start Color Default
     */
    public static final int base_start_color_default = 2131099721;
    
    /**
     * 基础开始颜色（按下）
     * @description Base Start Color Pressed
     */
    public static final int base_start_color_pressed = 2131099722;
    
    /**
     * 米色
     * @description Beige
     */
    public static final int beige = 2131099723;
    
    /**
     * 背景色
     * @description Background
     */
    public static final int bg = 2131099724;
    
    /**
     * 背景主文本颜色
     * @description Background Main Text Color
     */
    public static final int bg_main_textcolor = 2131099725;
    
    /**
     * 桔黄色
     * @description Bisque
     */
    public static final int bisque = 2131099726;
    
    /**
     * 黑色
     * @description Black
     */
    public static final int black = 2131099727;
    
    /**
     * 黑色（透明度 30%）
     * @description Black 30%
     */
    public static final int black30 = 2131099729;
    
    /**
     * 黑色（透明度 40%）
     * @description Black 40%
     */
    public static final int black40 = 2131099730;
    
    /**
     * 黑色（透明度 5%）
     * @description Black 5%
     */
    public static final int black5 = 2131099731;
    
    /**
     * 黑色（透明度 60%）
     * @description Black 60%
     */
    public static final int black60 = 2131099732;
    
    /**
     * 黑色（透明度 70%）
     * @description Black 70%
     */
    public static final int black70 = 2131099733;
    
    /**
     * 黑色（透明度 80%）
     * @description Black 80%
     */
    public static final int black80 = 2131099734;
    
    /**
     * 黑色（透明度 85%）
     * @description Black 85%
     */
    public static final int black85 = 2131099735;
    
    /**
     * 黑色（透明度 10%）
     * @description Black 10% Alpha
     */
    public static final int blackAlpha10 = 2131099736;
    
    /**
     * 黑色（透明度 25%）
     * @description Black 25% Alpha
     */
    public static final int blackAlpha25 = 2131099737;
    
    /**
     * 黑色（透明度 30%）
     * @description Black 30% Alpha
     */
    public static final int blackAlpha30 = 2131099738;
    
    /**
     * 黑色（透明度 65%）
     * @description Black 65% Alpha
     */
    public static final int blackAlpha65 = 2131099739;

    // ==================== 黑色透明度系列 ====================
    
    /**
     * 黑色（0%）
     * @description Black 0%
     */
    public static final int black_0_percent = 2131099741;
    
    /**
     * 黑色（10%）
     * @description Black 10%
     */
    public static final int black_10_percent = 2131099742;
    
    /**
     * 黑色（11%）
     * @description Black 11%
     */
    public static final int black_11_percent = 2131099743;
    
    /**
     * 黑色（12%）
     * @description Black 12%
     */
    public static final int black_12_percent = 2131099744;
    
    /**
     * 黑色（15%）
     * @description Black 15%
     */
    public static final int black_15_percent = 2131099745;
    
    /**
     * 黑色（16%）
     * @description Black 16%
     */
    public static final int black_16_percent = 2131099746;
    
    /**
     * 黑色（20%）
     * @description Black 20%
     */
    public static final int black_20_percent = 2131099747;
    
    /**
     * 黑色（25%）
     * @description Black 25%
     */
    public static final int black_25_percent = 2131099748;
    
    /**
     * 黑色（38%）
     * @description Black 38%
     */
    public static final int black_38_percent = 2131099749;
    
    /**
     * 黑色（40%）
     * @description Black 40%
     */
    public static final int black_40_percent = 2131099750;
    
    /**
     * 黑色（45%）
     * @description Black 45%
     */
    public static final int black_45_percent = 2131099752;
    
    /**
     * 黑色（46%）
     * @description Black 46%
     */
    public static final int black_46_percent = 2131099753;
    
    /**
     * 黑色（50%）
     * @description Black 50%
     */
    public static final int black_50_percent = 2131099754;
    
    /**
     * 黑色（54%）
     * @description Black 54%
     */
    public static final int black_54_percent = 2131099755;
    
    /**
     * 黑色（55%）
     * @description Black 55%
     */
    public static final int black_55_percent = 2131099756;
    
    /**
     * 黑色（65%，颜色值）
     * @description Black 65% Color
     */
    public static final int black_65_color = 2131099757;
    
    /**
     * 黑色（65%）
     * @description Black 65%
     */
    public static final int black_65_percent = 2131099758;
    
    /**
     * 黑色（70%）
     * @description Black 70%
     */
    public static final int black_70_percent = 2131099759;
    
    /**
     * 黑色（85%）
     * @description Black 85%
     */
    public static final int black_85_percent = 2131099760;
    
    /**
     * 黑色（87%）
     * @description Black 87%
     */
    public static final int black_87_percent = 2131099761;
    
    /**
     * 黑色 #8990A3
     * @description Black 8990A3
     */
    public static final int black_8990A3 = 2131099762;
    
    /**
     * 黑色（90%）
     * @description Black 90%
     */
    public static final int black_90_percent = 2131099763;
    
    /**
     * 黑色（95%）
     * @description Black 95%
     */
    public static final int black_95_percent = 2131099764;
    
    /**
     * 黑色（9%）
     * @description Black 9%
     */
    public static final int black_9_percent = 2131099765;
    
    /**
     * 黑色详情按钮形状
     * @description Black Detail Button Shape
     */
    public static final int black_detail_button_shape = 2131099766;
    
    /**
     * 黑色详情按钮文本
     * @description Black Detail Button Text
     */
    public static final int black_detail_button_text = 2131099767;
    
    /**
     * 黑色字体颜色
     * @description Black Font Color
     */
    public static final int black_font_color = 2131099768;
    
    /**
     * 黑色列表项文本
     * @description Black Item Text
     */
    public static final int black_item_text = 2131099769;
    
    /**
     * 杏仁白
     * @description Blanched Almond
     */
    public static final int blanchedalmond = 2131099770;
    
    /**
     * 蓝色
     * @description Blue
     */
    public static final int blue = 2131099771;
    
    /**
     * 蓝色（12%）
     * @description Blue 12%
     */
    public static final int blue_12_percent = 2131099772;
    
    /**
     * 蓝色（淡）
     * @description Blue EBF1FF
     */
    public static final int blue_EBF1FF = 2131099776;
    
    /**
     * 浅蓝色
     * @description Blue Light
     */
    public static final int blue_light = 2131099777;
    
    /**
     * 蓝色（正常）
     * @description Blue Normal
     */
    public static final int blue_normal_3377FF = 2131099778;
    
    /**
     * 蓝紫色
     * @description Blue Violet
     */
    public static final int blueviolet = 2131099779;
    
    /**
     * 亮前景禁用色（深色主题）
     * @description Bright Foreground Disabled Material Dark
     */
    public static final int bright_foreground_disabled_material_dark = 2131099780;
    
    /**
     * 亮前景禁用色（浅色主题）
     * @description Bright Foreground Disabled Material Light
     */
    public static final int bright_foreground_disabled_material_light = 2131099781;
    
    /**
     * 亮前景反色（深色主题）
     * @description Bright Foreground Inverse Material Dark
     */
    public static final int bright_foreground_inverse_material_dark = 2131099782;
    
    /**
     * 亮前景反色（浅色主题）
     * @description Bright Foreground Inverse Material Light
     */
    public static final int bright_foreground_inverse_material_light = 2131099783;
    
    /**
     * 亮前景（深色主题）
     * @description Bright Foreground Material Dark
     */
    public static final int bright_foreground_material_dark = 2131099784;
    
    /**
     * 亮前景（浅色主题）
     * @description Bright Foreground Material Light
     */
    public static final int bright_foreground_material_light = 2131099785;
    
    /**
     * 棕色
     * @description Brown
     */
    public static final int brown = 2131099786;
    
    /**
     * 蓝色按钮标准色
     * @description Blue Button Standard Color
     */
    public static final int btn_blue_standard_color = 2131099787;
    
    /**
     * 确认蓝色按钮
     * @description Confirm Blue Button
     */
    public static final int btn_confirm_blue = 2131099788;
    
    /**
     * 按钮禁用色
     * @description Button Disable
     */
    public static final int btn_disable = 2131099789;
    
    /**
     * 按钮否定色
     * @description Button Negative
     */
    public static final int btn_negative = 2131099790;
    
    /**
     * 按钮否定悬停色
     * @description Button Negative Hover
     */
    public static final int btn_negative_hover = 2131099791;
    
    /**
     * 按钮肯定色
     * @description Button Positive
     */
    public static final int btn_positive = 2131099792;
    
    /**
     * 按钮肯定悬停色
     * @description Button Positive Hover
     */
    public static final int btn_positive_hover = 2131099793;
    
    /**
     * 按钮按下色
     * @description Button Press
     */
    public static final int btn_press = 2131099794;
    
    /**
     * 单选按钮关闭状态色
     * @description Button Radio Off
     */
    public static final int btn_radio_off = 2131099795;
    
    /**
     * 单选按钮关闭状态按下色
     * @description Button Radio Off Pressed
     */
    public static final int btn_radio_off_pressed = 2131099796;
    
    /**
     * 单选按钮关闭状态选中色
     * @description Button Radio Off Selected
     */
    public static final int btn_radio_off_selected = 2131099797;
    
    /**
     * 单选按钮开启状态色
     * @description Button Radio On
     */
    public static final int btn_radio_on = 2131099798;
    
    /**
     * 单选按钮开启状态按下色
     * @description Button Radio On Pressed
     */
    public static final int btn_radio_on_pressed = 2131099799;
    
    /**
     * 单选按钮开启状态选中色
     * @description Button Radio On Selected
     */
    public static final int btn_radio_on_selected = 2131099800;
    
    /**
     * 原木色
     * @description Burlywood
     */
    public static final int burlywood = 2131099801;
    
    /**
     * 按钮背景色
     * @description Button Background
     */
    public static final int button_bg = 2131099802;
    
    /**
     * 按钮 Material（深色主题）
     * @description Button Material Dark
     */
    public static final int button_material_dark = 2131099803;
    
    /**
     * 按钮 Material（浅色主题）
     * @description Button Material Light
     */
    public static final int button_material_light = 2131099804;
    
    /**
     * 军校蓝
     * @description Cadet Blue
     */
    public static final int cadetblue = 2131099805;
    
    /**
     * 拨打电话状态栏颜色
     * @description Call Phone Status Bar Color
     */
    public static final int callphone_statusbar_color = 2131099806;
    
    /**
     * 卡片分割线（浅色）
     * @description Card Divider Light
     */
    public static final int card_divider_light = 2131099807;
    
    /**
     * 卡片正常状态色
     * @description Card Normal
     */
    public static final int card_normal = 2131099808;
    
    /**
     * 卡片按下状态色
     * @description Card Pressed
     */
    public static final int card_pressed = 2131099809;
    
    /**
     * 卡片选中状态色
     * @description Card Selected
     */
    public static final int card_selected = 2131099810;
    
    /**
     * 卡片视图深色背景
     * @description CardView Dark Background
     */
    public static final int cardview_dark_background = 2131099811;
    
    /**
     * 卡片视图浅色背景
     * @description CardView Light Background
     */
    public static final int cardview_light_background = 2131099812;
    
    /**
     * 卡片视图阴影结束色
     * @description CardView Shadow End Color
     */
    public static final int cardview_shadow_end_color = 2131099813;
    
    /**
     * 卡片视图阴影开始色
     * @description CardView Shadow Start Color
     */
    public static final int cardview_shadow_start_color = 2131099814;
    
    /**
     * 日志框背景色
     * @description Catalyst LogBox Background
     */
    public static final int catalyst_logbox_background = 2131099815;
    
    /**
     * 红色框背景色
     * @description Catalyst RedBox Background
     */
    public static final int catalyst_redbox_background = 2131099816;
    
    /**
     * 酸橙绿
     * @description Chartreuse
     */
    public static final int chartreuse = 2131099817;
    
    /**
     * 聊天背景色
     * @description Chat Background Color
     */
    public static final int chat_background_color = 2131099818;
    
    /**
     * 聊天卡片系统通知操作标题颜色
     * @description Chat Card System Notice Action Title Color
     */
    public static final int chat_card_system_notice_action_title_color = 2131099819;
    
    /**
     * 聊天更多面板灰色
     * @description Chat More Panel Gray
     */
    public static final int chat_more_panel_gray = 2131099820;
    
    /**
     * 聊天标题线颜色
     * @description Chat Title Line Color
     */
    public static final int chat_title_line_color = 2131099821;
    
    /**
     * 复选框主题属性颜色
     * @description Checkbox Themeable Attribute Color
     */
    public static final int checkbox_themeable_attribute_color = 2131099822;
    
    /**
     * 巧克力色
     * @description Chocolate
     */
    public static final int chocolate = 2131099823;
    
    /**
     * 点击灰色
     * @description Click Gray
     */
    public static final int click_gray = 2131099824;
    
    /**
     * 点击白色到橙色
     * @description Click White to Orange
     */
    public static final int click_white_to_orange = 2131099825;
    
    /**
     * 强调色颜色
     * @description Color Accent
     */
    public static final int colorAccent = 2131099826;
    
    /**
     * 活动背景颜色
     * @description Color Activity Background
     */
    public static final int colorActivityBackground = 2131099827;
    
    /**
     * 分割线颜色
     * @description Color Divider
     */
    public static final int colorDivider = 2131099828;
    
    /**
     * 品牌颜色
     * @description Brand Color
     */
    public static final int colorZenverex = 2131099829;
    
    /**
     * 主色颜色
     * @description Color Primary
     */
    public static final int colorPrimary = 2131099830;
    
    /**
     * 深色主色颜色
     * @description Color Primary Dark
     */
    public static final int colorPrimaryDark = 2131099831;
    
    /**
     * 浅色主色颜色
     * @description Color Primary Light
     */
    public static final int colorPrimaryLight = 2131099832;
    
    /**
     * 白色颜色
     * @description Color White
     */
    public static final int colorWhite = 2131099833;

    // ==================== 通用颜色系列 ====================
    
    /**
     * 颜色 #0076FF
     * @description Color 0076FF
     */
    public static final int color_0076FF = 2131099835;
    
    /**
     * 颜色 #00A178
     * @description Color 00A178
     */
    public static final int color_00A178 = 2131099836;
    
    /**
     * 颜色 #00B259
     * @description Color 00B259
     */
    public static final int color_00B259 = 2131099837;
    
    /**
     * 颜色 #00A762
     * @description Color 00A762
     */
    public static final int color_00a762 = 2131099838;
    
    /**
     * 颜色 #01A9F4
     * @description Color 01A9F4
     */
    public static final int color_01A9F4 = 2131099839;
    
    /**
     * 颜色 #0A000000（透明）
     * @description Color 0A000000 Transparent
     */
    public static final int color_0A000000 = 2131099840;
    
    /**
     * 颜色 #0F1229
     * @description Color 0F1229
     */
    public static final int color_0F1229 = 2131099841;
    
    /**
     * 颜色 #0f1229（小写）
     * @description Color 0f1229 Lowercase
     */
    public static final int color_0f1229 = 2131099842;
    
    /**
     * 颜色 #1549B2
     * @description Color 1549B2
     */
    public static final int color_1549B2 = 2131099843;
    
    /**
     * 颜色 #1A1FAFCC（半透明）
     * @description Color 1A1FAFCC Translucent
     */
    public static final int color_1A1FAFCC = 2131099844;
    
    /**
     * 颜色 #1A3377FF（半透明）
     * @description Color 1A3377FF Translucent
     */
    public static final int color_1A3377FF = 2131099845;
    
    /**
     * 颜色 #1A3377ff（小写，半透明）
     * @description Color 1A3377ff Lowercase Translucent
     */
    public static final int color_1A3377ff = 2131099846;
    
    /**
     * 颜色 #1AC0C6D1（半透明）
     * @description Color 1AC0C6D1 Translucent
     */
    public static final int color_1AC0C6D1 = 2131099847;
    
    /**
     * 颜色 #1AFF6600（半透明）
     * @description Color 1AFF6600 Translucent
     */
    public static final int color_1AFF6600 = 2131099848;
    
    /**
     * 颜色 #1AFFB219（半透明）
     * @description Color 1AFFB219 Translucent
     */
    public static final int color_1AFFB219 = 2131099849;
    
    /**
     * 颜色 #1FAFCC
     * @description Color 1FAFCC
     */
    public static final int color_1FAFCC = 2131099850;
    
    /**
     * 颜色 #1f47bd
     * @description Color 1f47bd
     */
    public static final int color_1f47bd = 2131099851;
    
    /**
     * 颜色 #212121（深灰）
     * @description Color 212121 Dark Gray
     */
    public static final int color_212121 = 2131099852;
    
    /**
     * 颜色 #222836
     * @description Color 222836
     */
    public static final int color_222836 = 2131099853;
    
    /**
     * 颜色 #2257D4
     * @description Color 2257D4
     */
    public static final int color_2257D4 = 2131099854;
    
    /**
     * 颜色 #252b47
     * @description Color 252b47
     */
    public static final int color_252b47 = 2131099855;
    
    /**
     * 颜色 #26000000（透明）
     * @description Color 26000000 Transparent
     */
    public static final int color_26000000 = 2131099856;
    
    /**
     * 颜色 #2c2c2c（深灰）
     * @description Color 2c2c2c Dark Gray
     */
    public static final int color_2c2c2c = 2131099857;
    
    /**
     * 颜色 #2db286
     * @description Color 2db286
     */
    public static final int color_2db286 = 2131099858;
    
    /**
     * 颜色 #3046AB
     * @description Color 3046AB
     */
    public static final int color_3046AB = 2131099859;
    
    /**
     * 颜色 #3254CF（蓝色）
     * @description Color 3254CF Blue
     */
    public static final int color_3254CF = 2131099860;
    
    /**
     * 颜色 #333333（深灰）
     * @description Color 333333 Dark Gray
     */
    public static final int color_333333 = 2131099861;
    
    /**
     * 颜色 #3377FF（蓝色）
     * @description Color 3377FF Blue
     */
    public static final int color_3377FF = 2131099862;
    
    /**
     * 颜色 #3377ff（小写，蓝色）
     * @description Color 3377ff Lowercase Blue
     */
    public static final int color_3377ff = 2131099863;
    
    /**
     * 颜色 #386CFF
     * @description Color 386CFF
     */
    public static final int color_386CFF = 2131099864;
    
    /**
     * 颜色 #38_f2f3f4
     * @description Color 38 F2F3F4
     */
    public static final int color_38_f2f3f4 = 2131099865;
    
    /**
     * 颜色 #3C7DDD
     * @description Color 3C7DDD
     */
    public static final int color_3C7DDD = 2131099866;
    
    /**
     * 颜色 #3c7ddd（小写）
     * @description Color 3c7ddd Lowercase
     */
    public static final int color_3c7ddd = 2131099867;
    
    /**
     * 颜色 #40000000（透明）
     * @description Color 40000000 Transparent
     */
    public static final int color_40000000 = 2131099868;
    
    /**
     * 颜色 #424456
     * @description Color 424456
     */
    public static final int color_424456 = 2131099869;
    
    /**
     * 颜色 #444444（深灰）
     * @description Color 444444 Dark Gray
     */
    public static final int color_444444 = 2131099870;
    
    /**
     * 颜色 #454C66
     * @description Color 454C66
     */
    public static final int color_454C66 = 2131099871;
    
    /**
     * 颜色 #454c66（小写）
     * @description Color 454c66 Lowercase
     */
    public static final int color_454c66 = 2131099872;
    
    /**
     * 颜色 #484B5C
     * @description Color 484B5C
     */
    public static final int color_484B5C = 2131099873;
    
    /**
     * 颜色 #495387
     * @description Color 495387
     */
    public static final int color_495387 = 2131099874;
    
    /**
     * 颜色 #4A4854
     * @description Color 4A4854
     */
    public static final int color_4A4854 = 2131099875;
    
    /**
     * 颜色 #528A32
     * @description Color 528A32
     */
    public static final int color_528A32 = 2131099876;
    
    /**
     * 颜色 #53A840
     * @description Color 53A840
     */
    public static final int color_53A840 = 2131099877;
    
    /**
     * 颜色 #545665
     * @description Color 545665
     */
    public static final int color_545665 = 2131099878;
    
    /**
     * 颜色 #58595B
     * @description Color 58595B
     */
    public static final int color_58595B = 2131099879;
    
    /**
     * 颜色 #65000000（透明）
     * @description Color 65000000 Transparent
     */
    public static final int color_65000000 = 2131099880;
    
    /**
     * 颜色 #656666
     * @description Color 656666
     */
    public static final int color_656666 = 2131099881;
    
    /**
     * 颜色 #656c85
     * @description Color 656c85
     */
    public static final int color_656c85 = 2131099882;
    
    /**
     * 颜色 #666666（深灰）
     * @description Color 666666 Dark Gray
     */
    public static final int color_666666 = 2131099883;
    
    /**
     * 颜色 #73000000（透明）
     * @description Color 73000000 Transparent
     */
    public static final int color_73000000 = 2131099884;
    
    /**
     * 颜色 #755049
     * @description Color 755049
     */
    public static final int color_755049 = 2131099885;
    
    /**
     * 颜色 #755149
     * @description Color 755149
     */
    public static final int color_755149 = 2131099886;
    
    /**
     * 颜色 #757575（中灰）
     * @description Color 757575 Medium Gray
     */
    public static final int color_757575 = 2131099887;
    
    /**
     * 颜色 #775149
     * @description Color 775149
     */
    public static final int color_775149 = 2131099888;
    
    /**
     * 颜色 #80000000（透明）
     * @description Color 80000000 Transparent
     */
    public static final int color_80000000 = 2131099889;
    
    /**
     * 颜色 #80252B47（半透明）
     * @description Color 80252B47 Translucent
     */
    public static final int color_80252B47 = 2131099890;
    
    /**
     * 颜色 #803377FF（半透明）
     * @description Color 803377FF Translucent
     */
    public static final int color_803377FF = 2131099891;
    
    /**
     * 颜色 #808080（中灰）
     * @description Color 808080 Medium Gray
     */
    public static final int color_808080 = 2131099892;
    
    /**
     * 颜色 #8890a3
     * @description Color 8890a3
     */
    public static final int color_8890a3 = 2131099893;
    
    /**
     * 颜色 #88C267
     * @description Color 88C267
     */
    public static final int color_88C267 = 2131099894;
    
    /**
     * 颜色 #8990A3
     * @description Color 8990A3
     */
    public static final int color_8990A3 = 2131099895;
    
    /**
     * 颜色 #8990a3（小写）
     * @description Color 8990a3 Lowercase
     */
    public static final int color_8990a3 = 2131099896;
    
    /**
     * 颜色 #8A000000（透明）
     * @description Color 8A000000 Transparent
     */
    public static final int color_8A000000 = 2131099897;
    
    /**
     * 颜色 #8A8A8A
     * @description Color 8A8A8A
     */
    public static final int color_8A8A8A = 2131099898;
    
    /**
     * 颜色 #8B5F3D
     * @description Color 8B5F3D
     */
    public static final int color_8B5F3D = 2131099899;
    
    /**
     * 颜色 #979DAE
     * @description Color 979DAE
     */
    public static final int color_979DAE = 2131099900;
    
    /**
     * 颜色 #999999（深灰）
     * @description Color 999999 Dark Gray
     */
    public static final int color_999999 = 2131099901;
    
    /**
     * 颜色 #99999999（透明）
     * @description Color 99999999 Transparent
     */
    public static final int color_99999999 = 2131099902;
    
    /**
     * 颜色 #9E7336
     * @description Color 9E7336
     */
    public static final int color_9E7336 = 2131099903;
    
    /**
     * 颜色 #9e9e9e（中灰）
     * @description Color 9e9e9e Medium Gray
     */
    public static final int color_9e9e9e = 2131099904;
    
    /**
     * 颜色 #A0A0A0（中灰）
     * @description Color A0A0A0 Medium Gray
     */
    public static final int color_A0A0A0 = 2131099905;
    
    /**
     * 颜色 #A6000000（透明）
     * @description Color A6000000 Transparent
     */
    public static final int color_A6000000 = 2131099906;
    
    /**
     * 颜色 #ACACAC
     * @description Color ACACAC
     */
    public static final int color_ACACAC = 2131099907;
    
    /**
     * 颜色 #AD5700
     * @description Color AD5700
     */
    public static final int color_AD5700 = 2131099908;
    
    /**
     * 颜色 #B0CAF1
     * @description Color B0CAF1
     */
    public static final int color_B0CAF1 = 2131099909;
    
    /**
     * 颜色 #BF000000（透明）
     * @description Color BF000000 Transparent
     */
    public static final int color_BF000000 = 2131099910;
    
    /**
     * 颜色 #BF0F1229（半透明）
     * @description Color BF0F1229 Translucent
     */
    public static final int color_BF0F1229 = 2131099911;
    
    /**
     * 颜色 #BF0f1229（小写，半透明）
     * @description Color BF0f1229 Lowercase Translucent
     */
    public static final int color_BF0f1229 = 2131099912;
    
    /**
     * 颜色 #C0C6CC
     * @description Color C0C6CC
     */
    public static final int color_C0C6CC = 2131099913;
    
    /**
     * 颜色 #C0C6D1（淡灰）
     * @description Color C0C6D1 Light Gray
     */
    public static final int color_C0C6D1 = 2131099914;
    
    /**
     * 颜色 #C5CCDB
     * @description Color C5CCDB
     */
    public static final int color_C5CCDB = 2131099915;
    
    /**
     * 颜色 #D8534F
     * @description Color D8534F
     */
    public static final int color_D8534F = 2131099916;
    
    /**
     * 颜色 #D8DEEB
     * @description Color D8DEEB
     */
    public static final int color_D8DEEB = 2131099917;
    
    /**
     * 颜色 #D9000000（透明）
     * @description Color D9000000 Transparent
     */
    public static final int color_D9000000 = 2131099918;
    
    /**
     * 颜色 #D9FF6600（半透明）
     * @description Color D9FF6600 Translucent
     */
    public static final int color_D9FF6600 = 2131099919;
    
    /**
     * 颜色 #DAE5FF
     * @description Color DAE5FF
     */
    public static final int color_DAE5FF = 2131099920;
    
    /**
     * 颜色 #DE424456（半透明）
     * @description Color DE424456 Translucent
     */
    public static final int color_DE424456 = 2131099921;
    
    /**
     * 颜色 #E1E1E1
     * @description Color E1E1E1
     */
    public static final int color_E1E1E1 = 2131099922;
    
    /**
     * 颜色 #E2E2E2
     * @description Color E2E2E2
     */
    public static final int color_E2E2E2 = 2131099923;
    
    /**
     * 颜色 #E2F2F5
     * @description Color E2F2F5
     */
    public static final int color_E2F2F5 = 2131099924;
    
    /**
     * 颜色 #E5E5E5
     * @description Color E5E5E5
     */
    public static final int color_E5E5E5 = 2131099925;
    
    /**
     * 颜色 #E6EBF2
     * @description Color E6EBF2
     */
    public static final int color_E6EBF2 = 2131099926;
    
    /**
     * 颜色 #E8F3E2
     * @description Color E8F3E2
     */
    public static final int color_E8F3E2 = 2131099927;
    
    /**
     * 颜色 #EBEBEB（淡灰）
     * @description Color EBEBEB Light Gray
     */
    public static final int color_EBEBEB = 2131099928;
    
    /**
     * 颜色 #EBEFF5
     * @description Color EBEFF5
     */
    public static final int color_EBEFF5 = 2131099929;
    
    /**
     * 颜色 #EEEEEE（淡灰）
     * @description Color EEEEEE Light Gray
     */
    public static final int color_EEEEEE = 2131099930;
    
    /**
     * 颜色 #F0F1F2
     * @description Color F0F1F2
     */
    public static final int color_F0F1F2 = 2131099931;
    
    /**
     * 颜色 #F16622（橙色）
     * @description Color F16622 Orange
     */
    public static final int color_F16622 = 2131099932;
    
    /**
     * 颜色 #F23041（红色）
     * @description Color F23041 Red
     */
    public static final int color_F23041 = 2131099933;
    
    /**
     * 颜色 #F2DEC2
     * @description Color F2DEC2
     */
    public static final int color_F2DEC2 = 2131099934;
    
    /**
     * 颜色 #F2F3F4
     * @description Color F2F3F4
     */
    public static final int color_F2F3F4 = 2131099935;
    
    /**
     * 颜色 #F3AC89
     * @description Color F3AC89
     */
    public static final int color_F3AC89 = 2131099936;
    
    /**
     * 颜色 #F3F4F5
     * @description Color F3F4F5
     */
    public static final int color_F3F4F5 = 2131099937;
    
    /**
     * 颜色 #F4F7FF
     * @description Color F4F7FF
     */
    public static final int color_F4F7FF = 2131099938;
    
    /**
     * 颜色 #F5F5F5（淡灰）
     * @description Color F5F5F5 Light Gray
     */
    public static final int color_F5F5F5 = 2131099939;
    
    /**
     * 颜色 #F5F5F7（淡灰）
     * @description Color F5F5F7 Light Gray
     */
    public static final int color_F5F5F7 = 2131099940;
    
    /**
     * 颜色 #F5F7FA
     * @description Color F5F7FA
     */
    public static final int color_F5F7FA = 2131099941;
    
    /**
     * 颜色 #F7F7F7
     * @description Color F7F7F7
     */
    public static final int color_F7F7F7 = 2131099942;
    
    /**
     * 颜色 #F9B390
     * @description Color F9B390
     */
    public static final int color_F9B390 = 2131099943;
    
    /**
     * 颜色 #FAFBFC
     * @description Color FAFBFC
     */
    public static final int color_FAFBFC = 2131099944;
    
    /**
     * 颜色 #FCDED3
     * @description Color FCDED3
     */
    public static final int color_FCDED3 = 2131099945;
    
    /**
     * 颜色 #FEA000（橙色）
     * @description Color FEA000 Orange
     */
    public static final int color_FEA000 = 2131099946;
    
    /**
     * 颜色 #FF01A9F4（蓝色）
     * @description Color FF01A9F4 Blue
     */
    public static final int color_FF01A9F4 = 2131099947;
    
    /**
     * 颜色 #FF3B30（红色）
     * @description Color FF3B30 Red
     */
    public static final int color_FF3B30 = 2131099948;
    
    /**
     * 颜色 #FF5722（橙红色）
     * @description Color FF5722 Orange Red
     */
    public static final int color_FF5722 = 2131099949;
    
    /**
     * 颜色 #FF6600（橙色）
     * @description Color FF6600 Orange
     */
    public static final int color_FF6600 = 2131099950;
    
    /**
     * 颜色 #FF9800（橙色）
     * @description Color FF9800 Orange
     */
    public static final int color_FF9800 = 2131099951;
    
    /**
     * 颜色 #FF9F1A（橙色）
     * @description Color FF9F1A Orange
     */
    public static final int color_FF9F1A = 2131099952;
    
    /**
     * 颜色 #FFB219（橙色）
     * @description Color FFB219 Orange
     */
    public static final int color_FFB219 = 2131099953;
    
    /**
     * 颜色 #FFCCBC
     * @description Color FFCCBC
     */
    public static final int color_FFCCBC = 2131099954;
    
    /**
     * 颜色 #FFD2D2D2
     * @description Color FFD2D2D2
     */
    public static final int color_FFD2D2D2 = 2131099955;
    
    /**
     * 颜色 #FFD8D6
     * @description Color FFD8D6
     */
    public static final int color_FFD8D6 = 2131099956;
    
    /**
     * 颜色 #FFE3BE
     * @description Color FFE3BE
     */
    public static final int color_FFE3BE = 2131099957;
    
    /**
     * 颜色 #FFE7C6
     * @description Color FFE7C6
     */
    public static final int color_FFE7C6 = 2131099958;
    
    /**
     * 颜色 #FFE7E8
     * @description Color FFE7E8
     */
    public static final int color_FFE7E8 = 2131099959;
    
    /**
     * 颜色 #FFEEC4
     * @description Color FFEEC4
     */
    public static final int color_FFEEC4 = 2131099960;
    
    /**
     * 颜色 #FFF0E9
     * @description Color FFF0E9
     */
    public static final int color_FFF0E9 = 2131099961;
    
    /**
     * 颜色 #FFFF3B30（红色）
     * @description Color FFFF3B30 Red
     */
    public static final int color_FFFF3B30 = 2131099962;
    
    /**
     * 颜色 #FFFF6600（橙色）
     * @description Color FFFF6600 Orange
     */
    public static final int color_FFFF6600 = 2131099963;
    
    /**
     * 颜色 #a0a0a0（中灰）
     * @description Color a0a0a0 Medium Gray
     */
    public static final int color_a0a0a0 = 2131099965;
    
    /**
     * 颜色 #a6000000（透明）
     * @description Color a6000000 Transparent
     */
    public static final int color_a6000000 = 2131099966;
    
    /**
     * 颜色 #a6606060（半透明）
     * @description Color a6606060 Translucent
     */
    public static final int color_a6606060 = 2131099967;
    
    /**
     * 颜色 #abb2c2
     * @description Color abb2c2
     */
    public static final int color_abb2c2 = 2131099968;
    
    /**
     * 颜色 #address_warning（警告色）
     * @description Color address_warning Warning Color
     */
    public static final int color_address_warning = 2131099969;
    
    /**
     * 颜色 #address_warning_bg（警告背景）
     * @description Color address_warning_bg Warning Background
     */
    public static final int color_address_warning_bg = 2131099970;
    
    /**
     * 颜色 #bdbdbd（中灰）
     * @description Color bdbdbd Medium Gray
     */
    public static final int color_bdbdbd = 2131099971;
    
    /**
     * 颜色 #bottom_button（底部按钮）
     * @description Color bottom_button Bottom Button
     */
    public static final int color_bottom_button = 2131099972;
    
    /**
     * 颜色 #cc5A5A5A（半透明灰色）
     * @description Color cc5A5A5A Translucent Gray
     */
    public static final int color_cc5A5A5A = 2131099973;
    
    /**
     * 颜色 #d8deeb
     * @description Color d8deeb
     */
    public static final int color_d8deeb = 2131099974;
    
    /**
     * 颜色 #d8deeb（30%透明度）
     * @description Color d8deeb 30% Alpha
     */
    public static final int color_d8deeb_30 = 2131099975;
    
    /**
     * 颜色 #d90F1229（半透明深蓝）
     * @description Color d90F1229 Translucent Dark Blue
     */
    public static final int color_d90F1229 = 2131099976;
    
    /**
     * 颜色 #e26a61（红色）
     * @description Color e26a61 Red
     */
    public static final int color_e26a61 = 2131099977;
    
    /**
     * 颜色 #e2ecff（淡蓝）
     * @description Color e2ecff Light Blue
     */
    public static final int color_e2ecff = 2131099978;
    
    /**
     * 颜色 #e6ebf2
     * @description Color e6ebf2
     */
    public static final int color_e6ebf2 = 2131099979;
    
    /**
     * 颜色 #economic_alpha（经济透明色）
     * @description Color economic_alpha Economic Alpha
     */
    public static final int color_economic_alpha = 2131099980;
    
    /**
     * 颜色 #economic_label（经济标签）
     * @description Color economic_label Economic Label
     */
    public static final int color_economic_label = 2131099981;
    
    /**
     * 颜色 #economic_main（经济主色）
     * @description Color economic_main Economic Main
     */
    public static final int color_economic_main = 2131099982;
    
    /**
     * 颜色 #enable_1fafcc_d8deeb（启用状态）
     * @description Color enable 1FAFCC D8DEEB Enable State
     */
    public static final int color_enable_1fafcc_d8deeb = 2131099983;
    
    /**
     * 颜色 #f0f0f0
     * @description Color f0f0f0
     */
    public static final int color_f0f0f0 = 2131099984;
    
    /**
     * 颜色 #f0f3f7
     * @description Color f0f3f7
     */
    public static final int color_f0f3f7 = 2131099985;
    
    /**
     * 颜色 #f33a2f（红色）
     * @description Color f33a2f Red
     */
    public static final int color_f33a2f = 2131099986;
    
    /**
     * 颜色 #f67c2c（橙色）
     * @description Color f67c2c Orange
     */
    public static final int color_f67c2c = 2131099987;
    
    /**
     * 颜色 #ff3b30（红色）
     * @description Color ff3b30 Red
     */
    public static final int color_ff3b30 = 2131099988;
    
    /**
     * 颜色 #ff6600（橙色）
     * @description Color ff6600 Orange
     */
    public static final int color_ff6600 = 2131099989;
    
    /**
     * 颜色 #first_text（第一文本色）
     * @description Color first_text First Text Color
     */
    public static final int color_first_text = 2131099990;
    
    /**
     * 颜色 #item_textview（列表文本）
     * @description Color item_textview Item TextView
     */
    public static final int color_item_textview = 2131099991;
    
    /**
     * 颜色 #light_grey（浅灰）
     * @description Color light_grey Light Grey
     */
    public static final int color_light_grey = 2131099992;
    
    /**
     * 颜色 #main（主色）
     * @description Color main Main
     */
    public static final int color_main = 2131099993;
    
    /**
     * 颜色 #main_alpha（主色透明）
     * @description Color main_alpha Main Alpha
     */
    public static final int color_main_alpha = 2131099994;
    
    /**
     * 颜色 #main_label（主色标签）
     * @description Color main_label Main Label
     */
    public static final int color_main_label = 2131099995;
    
    /**
     * 颜色 #map_route（地图路线）
     * @description Color map_route Map Route
     */
    public static final int color_map_route = 2131099996;
    
    /**
     * 颜色 #now（现在）
     * @description Color now Now
     */
    public static final int color_now = 2131099997;
    
    /**
     * 颜色 #orange_check_gary（橙色检查灰）
     * @description Color orange_check_gary Orange Check Grey
     */
    public static final int color_orange_check_gary = 2131099998;
    
    /**
     * 颜色 #others（其他）
     * @description Color others Others
     */
    public static final int color_others = 2131099999;
    
    /**
     * 颜色 #primary（主色）
     * @description Color primary Primary
     */
    public static final int color_primary = 2131100000;
    
    /**
     * 颜色 #primary_dark（深色主色）
     * @description Color primary_dark Primary Dark
     */
    public static final int color_primary_dark = 2131100001;
    
    /**
     * 颜色 #red_bg（红色背景）
     * @description Color red_bg Red Background
     */
    public static final int color_red_bg = 2131100002;
    
    /**
     * 颜色 #red_text（红色文本）
     * @description Color red_text Red Text
     */
    public static final int color_red_text = 2131100003;
    
    /**
     * 颜色 #ripple（涟漪）
     * @description Color ripple Ripple
     */
    public static final int color_ripple = 2131100004;
    
    /**
     * 颜色 #second_text（第二文本色）
     * @description Color second_text Second Text Color
     */
    public static final int color_second_text = 2131100005;
    
    /**
     * 颜色选择器 0f1229 / 8990a3
     * @description Color Selector 0f1229 / 8990a3
     */
    public static final int color_selector_0f1229_8990a3 = 2131100006;
    
    /**
     * 颜色选择器 1ac0c6d1 / 1a3377ff
     * @description Color Selector 1ac0c6d1 / 1a3377ff
     */
    public static final int color_selector_1ac0c6d1_1a3377ff = 2131100007;
    
    /**
     * 颜色选择器 1ac0c6d1 / 1aebeff5
     * @description Color Selector 1ac0c6d1 / 1aebeff5
     */
    public static final int color_selector_1ac0c6d1_1aebeff5 = 2131100008;
    
    /**
     * 颜色选择器 1fafcc / 00
     * @description Color Selector 1fafcc / 00
     */
    public static final int color_selector_1fafcc_00 = 2131100009;
    
    /**
     * 颜色选择器 1fafcc / 454c66
     * @description Color Selector 1fafcc / 454c66
     */
    public static final int color_selector_1fafcc_454c66 = 2131100010;
    
    /**
     * 颜色选择器 1fafcc / d8deeb
     * @description Color Selector 1fafcc / d8deeb
     */
    public static final int color_selector_1fafcc_d8deeb = 2131100011;
    
    /**
     * 颜色选择器 1fafcc / ebeff5
     * @description Color Selector 1fafcc / ebeff5
     */
    public static final int color_selector_1fafcc_ebeff5 = 2131100012;
    
    /**
     * 颜色选择器 454c66 / d8deeb
     * @description Color Selector 454c66 / d8deeb
     */
    public static final int color_selector_454c66_d8deeb = 2131100013;
    
    /**
     * 颜色选择器 454c66 / main
     * @description Color Selector 454c66 / main
     */
    public static final int color_selector_454c66_main = 2131100014;
    
    /**
     * 颜色选择器 ck 1ac0c6d1 / 1a3377ff
     * @description Color Selector CK 1ac0c6d1 / 1a3377ff
     */
    public static final int color_selector_ck_1ac0c6d1_1a3377ff = 2131100015;
    
    /**
     * 颜色选择器 economic
     * @description Color Selector Economic
     */
    public static final int color_selector_economic = 2131100016;
    
    /**
     * 颜色选择器 main
     * @description Color Selector Main
     */
    public static final int color_selector_main = 2131100017;
    
    /**
     * 颜色选择器 selected 454c66 / economic main
     * @description Color Selector Selected 454c66 / Economic Main
     */
    public static final int color_selector_selected_454c66_economic_main = 2131100018;
    
    /**
     * 颜色选择器 selected 454c66 / main
     * @description Color Selector Selected 454c66 / Main
     */
    public static final int color_selector_selected_454c66_main = 2131100019;
    
    /**
     * 颜色 #third_text（第三文本色）
     * @description Color third_text Third Text Color
     */
    public static final int color_third_text = 2131100020;
    
    /**
     * 颜色 #today（今天）
     * @description Color today Today
     */
    public static final int color_today = 2131100021;
    
    /**
     * 颜色 #tomorrow（明天）
     * @description Color tomorrow Tomorrow
     */
    public static final int color_tomorrow = 2131100022;
    
    /**
     * 颜色 #very_light_grey（极浅灰）
     * @description Color very_light_grey Very Light Grey
     */
    public static final int color_very_light_grey = 2131100023;
    
    /**
     * 评论浅灰色
     * @description Comment Light Grey
     */
    public static final int comment_light_grey = 2131100024;
    
    /**
     * 通用背景色
     * @description Common Background
     */
    public static final int common_background = 2131100025;
    
    /**
     * 通用透明背景色
     * @description Common Transparent Background
     */
    public static final int common_transparent_background = 2131100026;
    
    /**
     * 联系信息栏灰色
     * @description Contact Info Bar Gray
     */
    public static final int contact_info_bar_gray = 2131100027;
    
    /**
     * 联系信息背景灰色
     * @description Contact Info Bg Gray
     */
    public static final int contact_info_bg_gray = 2131100028;
    
    /**
     * 内容标题
     * @description Content Title
     */
    public static final int content_title = 2131100029;
    
    /**
     * 会话时间颜色
     * @description Conversation Time Color
     */
    public static final int conversation_time_color = 2131100030;
    
    /**
     * 会话顶部颜色
     * @description Conversation Top Color
     */
    public static final int conversation_top_color = 2131100031;
    
    /**
     * 珊瑚色
     * @description Coral
     */
    public static final int coral = 2131100032;
    
    /**
     * 矢车菊蓝
     * @description Cornflower Blue
     */
    public static final int cornflowerblue = 2131100033;
    
    /**
     * 玉米丝色
     * @description Cornsilk
     */
    public static final int cornsilk = 2131100034;
    
    /**
     * 企业退出正常状态色
     * @description Corporate Color Exit Normal
     */
    public static final int corporate_color_exit_normal = 2131100035;
    
    /**
     * 企业退出确定按钮色
     * @description Corporate Color Exit OK Button
     */
    public static final int corporate_color_exit_ok_btn = 2131100036;
    
    /**
     * 企业退出提示色
     * @description Corporate Color Exit Prompt
     */
    public static final int corporate_color_exit_prompt = 2131100037;
    
    /**
     * 贷款状态 1 颜色
     * @description Corporate Color Loan Status 1
     */
    public static final int corporate_color_loan_status_1 = 2131100038;
    
    /**
     * 贷款状态 2 颜色
     * @description Corporate Color Loan Status 2
     */
    public static final int corporate_color_loan_status_2 = 2131100039;
    
    /**
     * 贷款状态 3 颜色
     * @description Corporate Color Loan Status 3
     */
    public static final int corporate_color_loan_status_3 = 2131100040;
    
    /**
     * 贷款状态 4 颜色
     * @description Corporate Color Loan Status 4
     */
    public static final int corporate_color_loan_status_4 = 2131100041;
    
    /**
     * 贷款状态 5 颜色
     * @description Corporate Color Loan Status 5
     */
    public static final int corporate_color_loan_status_5 = 2131100042;
    
    /**
     * 深红色
     * @description Crimson
     */
    public static final int crimson = 2131100043;
    
    /**
     * 自定义消息卡片内容颜色
     * @description Custom Message Card Content Color
     */
    public static final int custom_msg_card_content_color = 2131100044;
    
    /**
     * 自定义透明色
     * @description Custom Transparent
     */
    public static final int custom_transparent = 2131100045;
    
    /**
     * 自定义 Snackbar 背景颜色
     * @description Custom Snackbar Background Color
     */
    public static final int customsnackbar_background_color = 2131100046;
    
    /**
     * 青色
     * @description Cyan
     */
    public static final int cyan = 2131100047;
    
    /**
     * 深色
     * @description Dark
     */
    public static final int dark = 2131100048;
    
    /**
     * 深灰色
     * @description Dark Grey
     */
    public static final int dark_grey = 2131100049;
    
    /**
     * 深橙色
     * @description Dark Orange
     */
    public static final int dark_orange = 2131100050;
    
    /**
     * 深蓝色
     * @description Dark Blue
     */
    public static final int darkblue = 2131100051;
    
    /**
     * 深青色
     * @description Dark Cyan
     */
    public static final int darkcyan = 2131100052;
    
    /**
     * 深金黄色
     * @description Dark Goldenrod
     */
    public static final int darkgoldenrod = 2131100053;
    
    /**
     * 深灰色
     * @description Dark Gray
     */
    public static final int darkgray = 2131100054;
    
    /**
     * 深绿色
     * @description Dark Green
     */
    public static final int darkgreen = 2131100055;
    
    /**
     * 深卡其色
     * @description Dark Khaki
     */
    public static final int darkkhaki = 2131100056;
    
    /**
     * 深洋红色
     * @description Dark Magenta
     */
    public static final int darkmagenta = 2131100057;
    
    /**
     * 深橄榄绿
     * @description Dark Olive Green
     */
    public static final int darkolivegreen = 2131100058;
    
    /**
     * 深橙色
     * @description Dark Orange
     */
    public static final int darkorange = 2131100059;
    
    /**
     * 深兰花紫
     * @description Dark Orchid
     */
    public static final int darkorchid = 2131100060;
    
    /**
     * 深红色
     * @description Dark Red
     */
    public static final int darkred = 2131100061;
    
    /**
     * 深鲑鱼色
     * @description Dark Salmon
     */
    public static final int darksalmon = 2131100062;
    
    /**
     * 深海绿
     * @description Dark Sea Green
     */
    public static final int darkseagreen = 2131100063;
    
    /**
     * 深石板蓝
     * @description Dark Slate Blue
     */
    public static final int darkslateblue = 2131100064;
    
    /**
     * 深石板灰
     * @description Dark Slate Gray
     */
    public static final int darkslategray = 2131100065;
    
    /**
     * 深石板灰（拼写变体）
     * @description Dark Slate Grey
     */
    public static final int darkslategrey = 2131100066;
    
    /**
     * 深绿松石色
     * @description Dark Turquoise
     */
    public static final int darkturquoise = 2131100067;
    
    /**
     * 深紫色
     * @description Dark Violet
     */
    public static final int darkviolet = 2131100068;
    
    /**
     * 仪表盘标签信息返回按钮
     * @description Dashboard Tab Info Back Button
     */
    public static final int dashboard_tab_info_back_btn = 2131100069;
    
    /**
     * 深灰色（S 级）
     * @description Deep S Gray
     */
    public static final int deep_s_gray = 2131100070;
    
    /**
     * 深灰色（SS 级）
     * @description Deep SS Gray
     */
    public static final int deep_ss_gray = 2131100071;
    
    /**
     * 深粉色
     * @description Deep Pink
     */
    public static final int deeppink = 2131100072;
    
    /**
     * 深天蓝色
     * @description Deep Sky Blue
     */
    public static final int deepskyblue = 2131100073;
    
    /**
     * 深黄色
     * @description Deep Yellow
     */
    public static final int deepyellow = 2131100074;
    
    /**
     * 默认阴影颜色
     * @description Default Shadow Color
     */
    public static final int default_shadow_color = 2131100075;
    
    /**
     * 默认阴影背景颜色
     * @description Default Shadow Background Color
     */
    public static final int default_shadowback_color = 2131100076;

    // ==================== 设计系列颜色 ====================
    
    /**
     * 设计系统底部导航阴影颜色
     * @description Design System Bottom Navigation Shadow Color
     */
    public static final int design_bottom_navigation_shadow_color = 2131100077;
    
    /**
     * 设计系统框描边颜色
     * @description Design System Box Stroke Color
     */
    public static final int design_box_stroke_color = 2131100078;
    
    /**
     * Material 设计深色默认背景色
     * @description Design System Dark Default Color Background
     */
    public static final int design_dark_default_color_background = 2131100079;
    
    /**
     * Material 设计深色默认错误色
     * @description Design System Dark Default Color Error
     */
    public static final int design_dark_default_color_error = 2131100080;
    
    /**
     * Material 设计深色默认文本色（背景上）
     * @description Design System Dark Default Color On Background
     */
    public static final int design_dark_default_color_on_background = 2131100081;
    
    /**
     * Material 设计深色默认文本色（错误上）
     * @description Design System Dark Default Color On Error
     */
    public static final int design_dark_default_color_on_error = 2131100082;
    
    /**
     * Material 设计深色默认文本色（主色上）
     * @description Design System Dark Default Color On Primary
     */
    public static final int design_dark_default_color_on_primary = 2131100083;
    
    /**
     * Material 设计深色默认文本色（次色上）
     * @description Design System Dark Default Color On Secondary
     */
    public static final int design_dark_default_color_on_secondary = 2131100084;
    
    /**
     * Material 设计深色默认文本色（表面上）
     * @description Design System Dark Default Color On Surface
     */
    public static final int design_dark_default_color_on_surface = 2131100085;
    
    /**
     * Material 设计深色默认主色
     * @description Design System Dark Default Color Primary
     */
    public static final int design_dark_default_color_primary = 2131100086;
    
    /**
     * Material 设计深色默认深主色
     * @description Design System Dark Default Color Primary Dark
     */
    public static final int design_dark_default_color_primary_dark = 2131100087;
    
    /**
     * Material 设计深色默认主色变体
     * @description Design System Dark Default Color Primary Variant
     */
    public static final int design_dark_default_color_primary_variant = 2131100088;
    
    /**
     * Material 设计深色默认次色
     * @description Design System Dark Default Color Secondary
     */
    public static final int design_dark_default_color_secondary = 2131100089;
    
    /**
     * Material 设计深色默认次色变体
     * @description Design System Dark Default Color Secondary Variant
     */
    public static final int design_dark_default_color_secondary_variant = 2131100090;
    
    /**
     * Material 设计深色默认表面色
     * @description Design System Dark Default Color Surface
     */
    public static final int design_dark_default_color_surface = 2131100091;
    
    /**
     * Material 设计默认背景色
     * @description Design System Default Color Background
     */
    public static final int design_default_color_background = 2131100092;
    
    /**
     * Material 设计默认错误色
     * @description Design System Default Color Error
     */
    public static final int design_default_color_error = 2131100093;
    
    /**
     * Material 设计默认文本色（背景上）
     * @description Design System Default Color On Background
     */
    public static final int design_default_color_on_background = 2131100094;
    
    /**
     * Material 设计默认文本色（错误上）
     * @description Design System Default Color On Error
     */
    public static final int design_default_color_on_error = 2131100095;
    
    /**
     * Material 设计默认文本色（主色上）
     * @description Design System Default Color On Primary
     */
    public static final int design_default_color_on_primary = 2131100096;
    
    /**
     * Material 设计默认文本色（次色上）
     * @description Design System Default Color On Secondary
     */
    public static final int design_default_color_on_secondary = 2131100097;
    
    /**
     * Material 设计默认文本色（表面上）
     * @description Design System Default Color On Surface
     */
    public static final int design_default_color_on_surface = 2131100098;
    
    /**
     * Material 设计默认主色
     * @description Design System Default Color Primary
     */
    public static final int design_default_color_primary = 2131100099;
    
    /**
     * Material 设计默认深主色
     * @description Design System Default Color Primary Dark
     */
    public static final int design_default_color_primary_dark = 2131100100;
    
    /**
     * Material 设计默认主色变体
     * @description Design System Default Color Primary Variant
     */
    public static final int design_default_color_primary_variant = 2131100101;
    
    /**
     * Material 设计默认次色
     * @description Design System Default Color Secondary
     */
    public static final int design_default_color_secondary = 2131100102;
    
    /**
     * Material 设计默认次色变体
     * @description Design System Default Color Secondary Variant
     */
    public static final int design_default_color_secondary_variant = 2131100103;
    
    /**
     * Material 设计默认表面色
     * @description Design System Default Color Surface
     */
    public static final int design_default_color_surface = 2131100104;
    
    /**
     * 设计系统错误色
     * @description Design System Error
     */
    public static final int design_error = 2131100105;
    
    /**
     * 设计系统浮动按钮阴影结束色
     * @description Design System FAB Shadow End Color
     */
    public static final int design_fab_shadow_end_color = 2131100106;
    
    /**
     * 设计系统浮动按钮阴影中间色
     * @description Design System FAB Shadow Mid Color
     */
    public static final int design_fab_shadow_mid_color = 2131100107;
    
    /**
     * 设计系统浮动按钮阴影开始色
     * @description Design System FAB Shadow Start Color
     */
    public static final int design_fab_shadow_start_color = 2131100108;
    
    /**
     * 设计系统浮动按钮描边结束内色
     * @description Design System FAB Stroke End Inner Color
     */
    public static final int design_fab_stroke_end_inner_color = 2131100109;
    
    /**
     * 设计系统浮动按钮描边结束外色
     * @description Design System FAB Stroke End Outer Color
     */
    public static final int design_fab_stroke_end_outer_color = 2131100110;
    
    /**
     * 设计系统浮动按钮描边顶部内色
     * @description Design System FAB Stroke Top Inner Color
     */
    public static final int design_fab_stroke_top_inner_color = 2131100111;
    
    /**
     * 设计系统浮动按钮描边顶部外色
     * @description Design System FAB Stroke Top Outer Color
     */
    public static final int design_fab_stroke_top_outer_color = 2131100112;
    
    /**
     * 设计系统图标着色
     * @description Design System Icon Tint
     */
    public static final int design_icon_tint = 2131100113;
    
    /**
     * 设计系统 Snackbar 背景色
     * @description Design System Snackbar Background Color
     */
    public static final int design_snackbar_background_color = 2131100114;

    // ==================== Details Kit 系列颜色 ====================
    
    /**
     * Details Kit Banner 背景色
     * @description Details Kit Banner Background
     */
    public static final int details_kit_banner_bg = 2131100115;
    
    /**
     * Details Kit 黑色
     * @description Details Kit Black
     */
    public static final int details_kit_black = 2131100116;
    
    /**
     * Details Kit 黑色（12%）
     * @description Details Kit Black 12%
     */
    public static final int details_kit_black_12_percent = 2131100117;
    
    /**
     * Details Kit 黑色（38%）
     * @description Details Kit Black 38%
     */
    public static final int details_kit_black_38_percent = 2131100118;
    
    /**
     * Details Kit 黑色（54%）
     * @description Details Kit Black 54%
     */
    public static final int details_kit_black_54_percent = 2131100119;
    
    /**
     * Details Kit 黑色（85%）
     * @description Details Kit Black 85%
     */
    public static final int details_kit_black_85_percent = 2131100120;
    
    /**
     * Details Kit 黑色（87%）
     * @description Details Kit Black 87%
     */
    public static final int details_kit_black_87_percent = 2131100121;
    
    /**
     * Details Kit 黑色灰色
     * @description Details Kit Black Gray
     */
    public static final int details_kit_black_gray_color = 2131100122;
    
    /**
     * Details Kit 拨打电话状态栏颜色
     * @description Details Kit Call Phone Status Bar Color
     */
    public static final int details_kit_callphone_statusbar_color = 2131100123;
    
    /**
     * Details Kit 颜色 #0158DF
     * @description Details Kit Color 0158DF
     */
    public static final int details_kit_color_0158DF = 2131100124;
    
    /**
     * Details Kit 颜色 #616161
     * @description Details Kit Color 616161
     */
    public static final int details_kit_color_616161 = 2131100125;
    
    /**
     * Details Kit 颜色 #9e9e9e
     * @description Details Kit Color 9e9e9e
     */
    public static final int details_kit_color_9e9e9e = 2131100126;
    
    /**
     * Details Kit 当前颜色
     * @description Details Kit Color Current Color
     */
    public static final int details_kit_color_current_color = 2131100127;
    
    /**
     * Details Kit 红色背景
     * @description Details Kit Color Red Background
     */
    public static final int details_kit_color_red_bg = 2131100128;
    
    /**
     * Details Kit 不可用颜色
     * @description Details Kit Color Unable
     */
    public static final int details_kit_color_unenable = 2131100129;
    
    /**
     * Details Kit 未选中颜色
     * @description Details Kit Color Unselect
     */
    public static final int details_kit_color_unselect = 2131100130;
    
    /**
     * Details Kit 通用背景色
     * @description Details Kit Common Background
     */
    public static final int details_kit_common_background = 2131100131;
    
    /**
     * Details Kit 快递灰色背景
     * @description Details Kit Express Grey Bg
     */
    public static final int details_kit_express_grey_bg = 2131100132;
    
    /**
     * Details Kit 灰色
     * @description Details Kit Gray
     */
    public static final int details_kit_gray = 2131100133;
    
    /**
     * Details Kit 登录灰色
     * @description Details Kit Login Gray
     */
    public static final int details_kit_login_gray_color = 2131100134;
    
    /**
     * Details Kit 橙色
     * @description Details Kit Orange
     */
    public static final int details_kit_orange = 2131100135;
    
    /**
     * Details Kit 主色橙色
     * @description Details Kit Primary Orange
     */
    public static final int details_kit_primary_orange = 2131100136;
    
    /**
     * Details Kit 可读黑色
     * @description Details Kit Readable Black
     */
    public static final int details_kit_readable_black = 2131100137;
    
    /**
     * Details Kit 主文本深色
     * @description Details Kit Text Color Primary Dark
     */
    public static final int details_kit_text_color_primary_dark = 2131100138;
    
    /**
     * Details Kit 透明色
     * @description Details Kit Transparent
     */
    public static final int details_kit_transparent = 2131100139;
    
    /**
     * Details Kit 文本高亮
     * @description Details Kit TV Highlight
     */
    public static final int details_kit_tv_highlight = 2131100140;
    
    /**
     * Details Kit 文本价格项
     * @description Details Kit TV Price Item
     */
    public static final int details_kit_tv_price_item = 2131100141;
    
    /**
     * Details Kit 波浪浅绿色
     * @description Details Kit Wave Light Green
     */
    public static final int details_kit_wave_light_green = 2131100142;
    
    /**
     * Details Kit 白色
     * @description Details Kit White
     */
    public static final int details_kit_white = 2131100143;
    
    /**
     * Details Kit 白色（12%）
     * @description Details Kit White 12%
     */
    public static final int details_kit_white_12_percent = 2131100144;
    
    /**
     * 深色对话框背景色
     * @description Dialog Background Dark
     */
    public static final int dialogBkgDark = 2131100145;
    
    /**
     * iOS 浅色对话框背景色
     * @description Dialog Background iOS Light
     */
    public static final int dialogBkgIOSLight = 2131100146;
    
    /**
     * 深色对话框蓝色按钮
     * @description Dialog Button Blue Dark
     */
    public static final int dialogButtonBlueDark = 2131100147;
    
    /**
     * 深色对话框蓝色按钮按下色
     * @description Dialog Button Blue Dark Press
     */
    public static final int dialogButtonBlueDarkPress = 2131100148;
    
    /**
     * 浅色对话框蓝色按钮
     * @description Dialog Button Blue Light
     */
    public static final int dialogButtonBlueLight = 2131100149;
    
    /**
     * 浅色对话框蓝色按钮按下色
     * @description Dialog Button Blue Light Press
     */
    public static final int dialogButtonBlueLightPress = 2131100150;
    
    /**
     * 深色对话框灰色按钮
     * @description Dialog Button Gray Dark
     */
    public static final int dialogButtonGrayDark = 2131100151;
    
    /**
     * 深色对话框灰色按钮按下色
     * @description Dialog Button Gray Dark Press
     */
    public static final int dialogButtonGrayDarkPress = 2131100152;
    
    /**
     * 浅色对话框灰色按钮
     * @description Dialog Button Gray Light
     */
    public static final int dialogButtonGrayLight = 2131100153;
    
    /**
     * 浅色对话框灰色按钮按下色
     * @description Dialog Button Gray Light Press
     */
    public static final int dialogButtonGrayLightPress = 2131100154;
    
    /**
     * iOS 浅色对话框按钮按下色
     * @description Dialog Button iOS Light Press
     */
    public static final int dialogButtonIOSLightPress = 2131100155;
    
    /**
     * iOS 浅色对话框按钮正常色
     * @description Dialog Button iOS Normal
     */
    public static final int dialogButtonIOSNormal = 2131100156;
    
    /**
     * MIUI 对话框按钮文本灰色
     * @description Dialog Button MIUI Text Gray
     */
    public static final int dialogButtonMIUITextGray = 2131100157;
    
    /**
     * iOS 深色对话框分割线
     * @description Dialog Split iOS Dark
     */
    public static final int dialogSplitIOSDark = 2131100158;
    
    /**
     * iOS 浅色对话框分割线
     * @description Dialog Split iOS Light
     */
    public static final int dialogSplitIOSLight = 2131100159;
    
    /**
     * 对话框背景色
     * @description Dialog Bg
     */
    public static final int dialog_bg = 2131100160;
    
    /**
     * 对话框复选框按钮颜色
     * @description Dialog Check Btn Color
     */
    public static final int dialog_check_btn_color = 2131100161;
    
    /**
     * 对话框提示色
     * @description Dialog Hint
     */
    public static final int dialog_hint = 2131100162;
    
    /**
     * 对话框输入提示色
     * @description Dialog Input Hint
     */
    public static final int dialog_input_hint = 2131100163;
    
    /**
     * 对话框线条背景色
     * @description Dialog Line Bg
     */
    public static final int dialog_line_bg = 2131100164;
    
    /**
     * Material 设计深色禁用前景色（深色主题）
     * @description Dim Foreground Disabled Material Dark
     */
    public static final int dim_foreground_disabled_material_dark = 2131100165;
    
    /**
     * Material 设计深色禁用前景色（浅色主题）
     * @description Dim Foreground Disabled Material Light
     */
    public static final int dim_foreground_disabled_material_light = 2131100166;
    
    /**
     * Material 设计深色前景色（深色主题）
     * @description Dim Foreground Material Dark
     */
    public static final int dim_foreground_material_dark = 2131100167;
    
    /**
     * Material 设计深色前景色（浅色主题）
     * @description Dim Foreground Material Light
     */
    public static final int dim_foreground_material_light = 2131100168;
    
    /**
     * 暗灰色
     * @description Dim Gray
     */
    public static final int dimgray = 2131100169;
    
    /**
     * 暗灰色（拼写变体）
     * @description Dim Grey
     */
    public static final int dimgrey = 2131100170;
    
    /**
     * 道奇蓝
     * @description Dodger Blue
     */
    public static final int dodgerblue = 2131100173;
    
    /**
     * 抽屉箭头第二颜色
     * @description Drawer Arrow Second Color
     */
    public static final int drawer_arrow_second_color = 2131100174;
    
    /**
     * 品牌色
     * @description Branding
     */
    public static final int easyvan_branding = 2131100175;
    
    /**
     * 品牌色（深色）
     * @description Branding Dark
     */
    public static final int easyvan_branding_dark = 2131100176;
    
    /**
     * 品牌色（浅色）
     * @description Branding Light
     */
    public static final int easyvan_branding_light = 2131100177;
    
    /**
     * 品牌色（透明）
     * @description Branding Transparent
     */
    public static final int easyvan_branding_transparent = 2131100178;
    
    /**
     * 品牌色（透明深色）
     * @description Branding Transparent Dark
     */
    public static final int easyvan_branding_transparent_dark = 2131100179;
    
    /**
     * 品牌色（透明浅色）
     * @description Branding Transparent Light
     */
    public static final int easyvan_branding_transparent_light = 2131100180;
    
    /**
     * 品牌橙色
     * @description Brand Orange
     */
    public static final int easyvan_orange = 2131100181;
    
    /**
     * 空色
     * @description Empty
     */
    public static final int empty = 2131100182;
    
    /**
     * 华为 EMUI 灰色 1
     * @description EMUI Color Gray 1
     */
    public static final int emui_color_gray_1 = 2131100183;
    
    /**
     * 华为 EMUI 灰色 10
     * @description EMUI Color Gray 10
     */
    public static final int emui_color_gray_10 = 2131100184;
    
    /**
     * 华为 EMUI 灰色 7
     * @description EMUI Color Gray 7
     */
    public static final int emui_color_gray_7 = 2131100185;
    
    /**
     * 错误颜色（深色主题）
     * @description Error Color Material Dark
     */
    public static final int error_color_material_dark = 2131100186;
    
    /**
     * 错误颜色（浅色主题）
     * @description Error Color Material Light
     */
    public static final int error_color_material_light = 2131100187;
    
    /**
     * 快递灰色背景色
     * @description Express Grey Bg
     */
    public static final int express_grey_bg = 2131100188;
    
    /**
     * 砖红色
     * @description Firebrick
     */
    public static final int firebrick = 2131100189;
    
    /**
     * Flash 背景色
     * @description Flash Bg Color
     */
    public static final int flash_bg_color = 2131100190;
    
    /**
     * 花白色
     * @description Floral White
     */
    public static final int floralwhite = 2131100191;
    
    /**
     * 字体蓝色
     * @description Font Blue
     */
    public static final int font_blue = 2131100192;
    
    /**
     * Material 设计深色前景色（深色主题）
     * @description Foreground Material Dark
     */
    public static final int foreground_material_dark = 2131100193;
    
    /**
     * Material 设计深色前景色（浅色主题）
     * @description Foreground Material Light
     */
    public static final int foreground_material_light = 2131100194;
    
    /**
     * 森林绿
     * @description Forest Green
     */
    public static final int forestgreen = 2131100195;
    
    /**
     * 紫红色
     * @description Fuchsia
     */
    public static final int fuchsia = 2131100196;
    
    /**
     * 淡灰色
     * @description Gainsboro
     */
    public static final int gainsboro = 2131100197;
    
    /**
     * 幽灵白色
     * @description Ghost White
     */
    public static final int ghostwhite = 2131100198;
    
    /**
     * 金色
     * @description Gold
     */
    public static final int gold = 2131100199;
    
    /**
     * 金黄色
     * @description Goldenrod
     */
    public static final int goldenrod = 2131100200;
    
    /**
     * 灰色
     * @description Gray
     */
    public static final int gray = 2131100201;
    
    /**
     * 灰色 1
     * @description Gray 1
     */
    public static final int gray1 = 2131100202;
    
    /**
     * 灰色（12%）
     * @description Gray 12%
     */
    public static final int gray_12_percent = 2131100204;
    
    /**
     * 灰色（25%）
     * @description Gray 25%
     */
    public static final int gray_25_percent = 2131100205;
    
    /**
     * 灰色（38%）
     * @description Gray 38%
     */
    public static final int gray_38_percent = 2131100206;
    
    /**
     * 灰色（400 级）
     * @description Gray 400
     */
    public static final int gray_400 = 2131100207;
    
    /**
     * 灰色（45%）
     * @description Gray 45%
     */
    public static final int gray_45_percent = 2131100208;
    
    /**
     * 灰色（50%）
     * @description Gray 50%
     */
    public static final int gray_50_percent = 2131100209;
    
    /**
     * 灰色（54%）
     * @description Gray 54%
     */
    public static final int gray_54_percent = 2131100210;
    
    /**
     * 灰色（600 级）
     * @description Gray 600
     */
    public static final int gray_600 = 2131100211;
    
    /**
     * 灰色（65%）
     * @description Gray 65%
     */
    public static final int gray_65_percent = 2131100212;
    
    /**
     * 灰色（70%）
     * @description Gray 70%
     */
    public static final int gray_70_percent = 2131100213;
    
    /**
     * 灰色（85%）
     * @description Gray 85%
     */
    public static final int gray_85_percent = 2131100214;
    
    /**
     * 灰色（87%）
     * @description Gray 87%
     */
    public static final int gray_87_percent = 2131100215;
    
    /**
     * 灰色（9%）
     * @description Gray 9%
     */
    public static final int gray_9_percent = 2131100216;
    
    /**
     * 灰色标题
     * @description Gray Title
     */
    public static final int graytitle = 2131100221;
    
    /**
     * 绿色
     * @description Green
     */
    public static final int green = 2131100222;
    
    /**
     * 绿黄色
     * @description Green Yellow
     */
    public static final int greenyellow = 2131100223;
    
    /**
     * 灰色
     * @description Grey
     */
    public static final int grey = 2131100224;
    
    /**
     * 灰色 8 级
     * @description Grey Shade Eight
     */
    public static final int grey_shade_eight = 2131100225;
    
    /**
     * 半透明
     * @description Halfly Transparent
     */
    public static final int halfly_transparent = 2131100226;
    
    /**
     * Material 设计深色高亮文本色（深色主题）
     * @description Highlighted Text Material Dark
     */
    public static final int highlighted_text_material_dark = 2131100227;
    
    /**
     * Material 设计深色高亮文本色（浅色主题）
     * @description Highlighted Text Material Light
     */
    public static final int highlighted_text_material_light = 2131100228;
    
    /**
     * 颜色 #222836
     * @description Color 222836
     */
    public static final int hll_222836 = 2131100229;
    
    /**
     * 颜色 #3377ff
     * @description Color 3377ff
     */
    public static final int hll_3377ff = 2131100230;
    
    /**
     * 颜色 #40000000（半透明）
     * @description Color 40000000 Translucent
     */
    public static final int hll_40000000 = 2131100231;
    
    /**
     * 颜色 #595959
     * @description Color 595959
     */
    public static final int hll_595959 = 2131100232;
    
    /**
     * 颜色 #E6424456（半透明）
     * @description Color E6424456 Translucent
     */
    public static final int hll_E6424456 = 2131100233;
    
    /**
     * 颜色 #F16622
     * @description Color F16622
     */
    public static final int hll_F16622 = 2131100234;
    
    /**
     * 颜色 #F2F3F4
     * @description Color F2F3F4
     */
    public static final int hll_F2F3F4 = 2131100235;
    
    /**
     * 颜色 #F3F4F5
     * @description Color F3F4F5
     */
    public static final int hll_F3F4F5 = 2131100236;
    
    /**
     * 黑色
     * @description Black
     */
    public static final int hll_black = 2131100237;
    
    /**
     * 黑色（90%）
     * @description Black 90%
     */
    public static final int hll_black_90_percent = 2131100238;
    
    /**
     * 设计字母表索引器颜色
     * @description Design Alphabetic Indexer Color
     */
    public static final int hll_design_alphabetic_indexer_color = 2131100240;
    
    /**
     * 设计徽章禁用背景色
     * @description Design Badge Bg Disable Color
     */
    public static final int hll_design_badge_bg_disable_color = 2131100241;
    
    /**
     * 设计徽章启用背景色
     * @description Design Badge Bg Enable Color
     */
    public static final int hll_design_badge_bg_enable_color = 2131100242;
    
    /**
     * 设计徽章边框色
     * @description Design Badge Border Color
     */
    public static final int hll_design_badge_border_color = 2131100243;
    
    /**
     * 设计徽章文本色
     * @description Design Badge Text Color
     */
    public static final int hll_design_badge_text_color = 2131100244;
    
    /**
     * 设计基础蓝色 euser 品牌色
     * @description Design Basic Blue Euser Brand Color
     */
    public static final int hll_design_basic_blue_euser_brand_color = 2131100245;
    
    /**
     * 设计基础蓝色 euser 品牌启用色
     * @description Design Basic Blue Euser Brand Enable Color
     */
    public static final int hll_design_basic_blue_euser_brand_enable_color = 2131100246;
    
    /**
     * 设计基础蓝色 euser 色
     * @description Design Basic Blue Euser Color
     */
    public static final int hll_design_basic_blue_euser_color = 2131100247;
    
    /**
     * 设计基础蓝色 euser 启用色
     * @description Design Basic Blue Euser Enable Color
     */
    public static final int hll_design_basic_blue_euser_enable_color = 2131100248;
    
    /**
     * 设计基础浅蓝品牌色
     * @description Design Basic Blue Light Brand Color
     */
    public static final int hll_design_basic_blue_light_brand_color = 2131100249;
    
    /**
     * 设计基础蓝色按下 euser 品牌色
     * @description Design Basic Blue Pressed Euser Brand Color
     */
    public static final int hll_design_basic_blue_pressed_euser_brand_color = 2131100250;
    
    /**
     * 设计基础蓝色按下 euser 色
     * @description Design Basic Blue Pressed Euser Color
     */
    public static final int hll_design_basic_blue_pressed_euser_color = 2131100251;
    
    /**
     * 设计基础绿色 euser 色
     * @description Design Basic Green Euser Color
     */
    public static final int hll_design_basic_green_euser_color = 2131100252;
    
    /**
     * 设计基础绿色 euser 启用色
     * @description Design Basic Green Euser Enable Color
     */
    public static final int hll_design_basic_green_euser_enable_color = 2131100253;
    
    /**
     * 设计基础浅绿色 euser 色
     * @description Design Basic Green Light Euser Color
     */
    public static final int hll_design_basic_green_light_euser_color = 2131100254;
    
    /**
     * 设计基础绿色按下 euser 色
     * @description Design Basic Green Pressed Euser Color
     */
    public static final int hll_design_basic_green_pressed_euser_color = 2131100255;
    
    /**
     * 设计基础浅蓝 euser 色
     * @description Design Basic Light Blue Euser Color
     */
    public static final int hll_design_basic_light_blue_euser_color = 2131100256;
    
    /**
     * 设计背景色
     * @description Design Bg Color
     */
    public static final int hll_design_bg_color = 2131100257;
    
    /**
     * 设计背景深色
     * @description Design Bg Color Deep
     */
    public static final int hll_design_bg_color_deep = 2131100258;
    
    /**
     * 设计背景灰色
     * @description Design Bg Color Grey
     */
    public static final int hll_design_bg_color_grey = 2131100259;
    
    /**
     * 设计背景 n40 色
     * @description Design Bg Color N40
     */
    public static final int hll_design_bg_color_n40 = 2131100260;
    
    /**
     * 设计背景 n70 色
     * @description Design Bg Color N70
     */
    public static final int hll_design_bg_color_n70 = 2131100261;
    
    /**
     * 设计背景 n90 色
     * @description Design Bg Color N90
     */
    public static final int hll_design_bg_color_n90 = 2131100262;
    
    /**
     * 设计背景强色
     * @description Design Bg Color Strong
     */
    public static final int hll_design_bg_color_strong = 2131100263;
    
    /**
     * 设计背景淡色
     * @description Design Bg Color Tint
     */
    public static final int hll_design_bg_color_tint = 2131100264;
    
    /**
     * 设计背景普通色选择器
     * @description Design Bg Normal Color Selector
     */
    public static final int hll_design_bg_normal_color_selector = 2131100265;
    
    /**
     * 设计背景选中 euser 品牌色
     * @description Design Bg Select Euser Brand Color
     */
    public static final int hll_design_bg_select_euser_brand_color = 2131100266;
    
    /**
     * 设计背景选中 euser 经济色
     * @description Design Bg Select Euser Economy Color
     */
    public static final int hll_design_bg_select_euser_economy_color = 2131100267;
    
    /**
     * 设计背景表面色选择器
     * @description Design Bg Surface Color Selector
     */
    public static final int hll_design_bg_surface_color_selector = 2131100268;
    
    /**
     * 设计背景变体色选择器
     * @description Design Bg Variant Color Selector
     */
    public static final int hll_design_bg_variant_color_selector = 2131100269;
    
    /**
     * 设计底部抽屉页脚背景蒙版色
     * @description Design Bottom Sheet Footer Background Mask Color
     */
    public static final int hll_design_bottom_sheet_footer_background_mask_color = 2131100270;
    
    /**
     * 设计底部抽屉窗口背景色
     * @description Design Bottom Sheet Window Background Color
     */
    public static final int hll_design_bottom_sheet_window_background_color = 2131100271;
    
    /**
     * 设计按钮蒙版色选择器
     * @description Design Btn Mask Color Selector
     */
    public static final int hll_design_btn_mask_color_selector = 2131100272;
    
    /**
     * 设计按钮基础填充色启用选择器
     * @description Design Button Basic Fill Color Enable Selector
     */
    public static final int hll_design_button_basic_fill_color_enable_selector = 2131100273;
    
    /**
     * 设计按钮基础填充色选择器
     * @description Design Button Basic Fill Color Selector
     */
    public static final int hll_design_button_basic_fill_color_selector = 2131100274;
    
    /**
     * 设计按钮基础填充按下色选择器
     * @description Design Button Basic Fill Pressed Color Selector
     */
    public static final int hll_design_button_basic_fill_pressed_color_selector = 2131100275;
    
    /**
     * 设计按钮基础红色填充选择器
     * @description Design Button Basic Red Fill Color Selector
     */
    public static final int hll_design_button_basic_red_fill_color_selector = 2131100276;
    
    /**
     * 设计按钮基础红色填充启用选择器
     * @description Design Button Basic Red Fill Enable Color Selector
     */
    public static final int hll_design_button_basic_red_fill_enable_color_selector = 2131100277;
    
    /**
     * 设计按钮基础红色填充按下选择器
     * @description Design Button Basic Red Fill Pressed Color Selector
     */
    public static final int hll_design_button_basic_red_fill_pressed_color_selector = 2131100278;
    
    /**
     * 设计按钮颜色基础填充 euser 品牌选择器
     * @description Design Button Color Basic Fill Euser Brand Selector
     */
    public static final int hll_design_button_color_basic_fill_euser_brand_selector = 2131100279;
    
    /**
     * 设计按钮颜色基础填充 euser 经济选择器
     * @description Design Button Color Basic Fill Euser Economy Selector
     */
    public static final int hll_design_button_color_basic_fill_euser_economy_selector = 2131100280;
    
    /**
     * 设计按钮颜色基础填充 euser 选择器
     * @description Design Button Color Basic Fill Euser Selector
     */
    public static final int hll_design_button_color_basic_fill_euser_selector = 2131100281;
    
    /**
     * 设计按钮颜色基础填充按下 euser 品牌选择器
     * @description Design Button Color Basic Fill Pressed Euser Brand Selector
     */
    public static final int hll_design_button_color_basic_fill_pressed_euser_brand_selector = 2131100282;
    
    /**
     * 设计按钮颜色基础填充按下 euser 经济选择器
     * @description Design Button Color Basic Fill Pressed Euser Economy Selector
     */
    public static final int hll_design_button_color_basic_fill_pressed_euser_economy_selector = 2131100283;
    
    /**
     * 设计按钮颜色基础填充按下 euser 选择器
     * @description Design Button Color Basic Fill Pressed Euser Selector
     */
    public static final int hll_design_button_color_basic_fill_pressed_euser_selector = 2131100284;
    
    /**
     * 设计按钮颜色基础填充按下 uapp 选择器
     * @description Design Button Color Basic Fill Pressed Uapp Selector
     */
    public static final int hll_design_button_color_basic_fill_pressed_uapp_selector = 2131100285;
    
    /**
     * 设计按钮颜色基础填充 uapp 选择器
     * @description Design Button Color Basic Fill Uapp Selector
     */
    public static final int hll_design_button_color_basic_fill_uapp_selector = 2131100286;
    
    /**
     * 设计按钮颜色外轮廓黑色填充 euser 选择器
     * @description Design Button Color Outline Black Fill Euser Selector
     */
    public static final int hll_design_button_color_outline_black_fill_euser_selector = 2131100287;
    
    /**
     * 设计按钮颜色外轮廓黑色填充按下 euser 选择器
     * @description Design Button Color Outline Black Fill Pressed Euser Selector
     */
    public static final int hll_design_button_color_outline_black_fill_pressed_euser_selector = 2131100288;
    
    /**
     * 设计按钮颜色外轮廓黑色填充按下 uapp 选择器
     * @description Design Button Color Outline Black Fill Pressed Uapp Selector
     */
    public static final int hll_design_button_color_outline_black_fill_pressed_uapp_selector = 2131100289;
    
    /**
     * 设计按钮颜色外轮廓黑色填充 uapp 选择器
     * @description Design Button Color Outline Black Fill Uapp Selector
     */
    public static final int hll_design_button_color_outline_black_fill_uapp_selector = 2131100290;
    
    /**
     * 设计按钮颜色外轮廓填充 euser 品牌选择器
     * @description Design Button Color Outline Fill Euser Brand Selector
     */
    public static final int hll_design_button_color_outline_fill_euser_brand_selector = 2131100291;
    
    /**
     * 设计按钮颜色外轮廓填充 euser 经济选择器
     * @description Design Button Color Outline Fill Euser Economy Selector
     */
    public static final int hll_design_button_color_outline_fill_euser_economy_selector = 2131100292;
    
    /**
     * 设计按钮颜色外轮廓填充 euser 选择器
     * @description Design Button Color Outline Fill Euser Selector
     */
    public static final int hll_design_button_color_outline_fill_euser_selector = 2131100293;
    
    /**
     * 设计按钮颜色外轮廓填充按下 euser 品牌选择器
     * @description Design Button Color Outline Fill Pressed Euser Brand Selector
     */
    public static final int hll_design_button_color_outline_fill_pressed_euser_brand_selector = 2131100294;
    
    /**
     * 设计按钮颜色外轮廓填充按下 euser 经济选择器
     * @description Design Button Color Outline Fill Pressed Euser Economy Selector
     */
    public static final int hll_design_button_color_outline_fill_pressed_euser_economy_selector = 2131100295;
    
    /**
     * 设计按钮颜色外轮廓填充按下 euser 选择器
     * @description Design Button Color Outline Fill Pressed Euser Selector
     */
    public static final int hll_design_button_color_outline_fill_pressed_euser_selector = 2131100296;
    
    /**
     * 设计按钮颜色外轮廓填充按下 uapp 选择器
     * @description Design Button Color Outline Fill Pressed Uapp Selector
     */
    public static final int hll_design_button_color_outline_fill_pressed_uapp_selector = 2131100297;
    
    /**
     * 设计按钮颜色外轮廓填充 uapp 选择器
     * @description Design Button Color Outline Fill Uapp Selector
     */
    public static final int hll_design_button_color_outline_fill_uapp_selector = 2131100298;
    
    /**
     * 设计按钮颜色红色填充 euser 选择器
     * @description Design Button Color Red Fill Euser Selector
     */
    public static final int hll_design_button_color_red_fill_euser_selector = 2131100299;
    
    /**
     * 设计按钮颜色红色填充 uapp 选择器
     * @description Design Button Color Red Fill Uapp Selector
     */
    public static final int hll_design_button_color_red_fill_uapp_selector = 2131100300;
    
    /**
     * 设计按钮蒙版黑色
     * @description Design Button Mask Black Color
     */
    public static final int hll_design_button_mask_black_color = 2131100301;
    
    /**
     * 设计按钮蒙版白色
     * @description Design Button Mask White Color
     */
    public static final int hll_design_button_mask_white_color = 2131100302;
    
    /**
     * 设计按钮外轮廓黑色边框色选择器
     * @description Design Button Outline Black Border Color Selector
     */
    public static final int hll_design_button_outline_black_border_color_selector = 2131100303;
    
    /**
     * 设计按钮外轮廓黑色填充色选择器
     * @description Design Button Outline Black Fill Color Selector
     */
    public static final int hll_design_button_outline_black_fill_color_selector = 2131100304;
    
    /**
     * 设计按钮外轮廓黑色填充按下色选择器
     * @description Design Button Outline Black Fill Pressed Color Selector
     */
    public static final int hll_design_button_outline_black_fill_pressed_color_selector = 2131100305;
    
    /**
     * 设计按钮外轮廓黑色文本色选择器
     * @description Design Button Outline Black Text Color Selector
     */
    public static final int hll_design_button_outline_black_text_color_selector = 2131100306;
    
    /**
     * 设计按钮外轮廓填充色选择器
     * @description Design Button Outline Fill Color Selector
     */
    public static final int hll_design_button_outline_fill_color_selector = 2131100307;
    
    /**
     * 设计按钮外轮廓填充按下色选择器
     * @description Design Button Outline Fill Pressed Color Selector
     */
    public static final int hll_design_button_outline_fill_pressed_color_selector = 2131100308;
    
    /**
     * 设计按钮外轮廓弱文本色选择器
     * @description Design Button Outline Weak Text Color Selector
     */
    public static final int hll_design_button_outline_weak_text_color_selector = 2131100309;
    
    /**
     * 设计按钮外轮廓弱文本启用色选择器
     * @description Design Button Outline Weak Text Enable Color Selector
     */
    public static final int hll_design_button_outline_weak_text_enable_color_selector = 2131100310;
    
    /**
     * 设计按钮按下 uapp 色
     * @description Design Button Pressed Uapp Color
     */
    public static final int hll_design_button_pressed_uapp_color = 2131100311;
    
    /**
     * 设计按钮禁用 uapp 色
     * @description Design Button Unable Uapp Color
     */
    public static final int hll_design_button_unable_uapp_color = 2131100312;
    
    /**
     * 设计芯片蒙版色
     * @description Design Chip Mask Color
     */
    public static final int hll_design_chip_mask_color = 2131100313;
    
    /**
     * 设计色 #0F1229
     * @description Design Color 0F1229
     */
    public static final int hll_design_color_0F1229 = 2131100314;
    
    /**
     * 设计色 #14FF6600（半透明）
     * @description Design Color 14FF6600 Translucent
     */
    public static final int hll_design_color_14FF6600 = 2131100315;
    
    /**
     * 设计色 #2158D9
     * @description Design Color 2158D9
     */
    public static final int hll_design_color_2158D9 = 2131100316;
    
    /**
     * 设计色 #454C66
     * @description Design Color 454C66
     */
    public static final int hll_design_color_454C66 = 2131100317;
    
    /**
     * 设计色 #C5CCDB
     * @description Design Color C5CCDB
     */
    public static final int hll_design_color_C5CCDB = 2131100318;
    
    /**
     * 设计色 #CC1F33
     * @description Design Color CC1F33
     */
    public static final int hll_design_color_CC1F33 = 2131100319;
    
    /**
     * 设计色 #E0E0E0
     * @description Design Color E0E0E0
     */
    public static final int hll_design_color_E0E0E0 = 2131100320;
    
    /**
     * 设计色 #E6EBF2
     * @description Design Color E6EBF2
     */
    public static final int hll_design_color_E6EBF2 = 2131100321;
    
    /**
     * 设计色 #F23041
     * @description Design Color F23041
     */
    public static final int hll_design_color_F23041 = 2131100322;
    
    /**
     * 设计色 #F5F7FA
     * @description Design Color F5F7FA
     */
    public static final int hll_design_color_F5F7FA = 2131100323;
    
    /**
     * 设计色 #FFDCD4
     * @description Design Color FFDCD4
     */
    public static final int hll_design_color_FFDCD4 = 2131100324;
    
    /**
     * 基础色黑色
     * @description Color Base 000000
     */
    public static final int hll_design_color_base_000000 = 2131100325;
    
    /**
     * 基础色黑色（透明度 0%）
     * @description Color Base 000000 0% Alpha
     */
    public static final int hll_design_color_base_000000_a0 = 2131100326;
    
    /**
     * 基础色黑色（透明度 3%）
     * @description Color Base 000000 3% Alpha
     */
    public static final int hll_design_color_base_000000_a03 = 2131100327;
    
    /**
     * 基础色黑色（透明度 5%）
     * @description Color Base 000000 5% Alpha
     */
    public static final int hll_design_color_base_000000_a05 = 2131100328;
    
    /**
     * 基础色黑色（透明度 10%）
     * @description Color Base 000000 10% Alpha
     */
    public static final int hll_design_color_base_000000_a10 = 2131100329;
    
    /**
     * 基础色黑色（透明度 20%）
     * @description Color Base 000000 20% Alpha
     */
    public static final int hll_design_color_base_000000_a20 = 2131100330;
    
    /**
     * 基础色黑色（透明度 25%）
     * @description Color Base 000000 25% Alpha
     */
    public static final int hll_design_color_base_000000_a25 = 2131100331;
    
    /**
     * 基础色黑色（透明度 50%）
     * @description Color Base 000000 50% Alpha
     */
    public static final int hll_design_color_base_000000_a50 = 2131100332;
    
    /**
     * 基础色黑色（透明度 70%）
     * @description Color Base 000000 70% Alpha
     */
    public static final int hll_design_color_base_000000_a70 = 2131100333;
    
    /**
     * 基础色黑色（透明度 75%）
     * @description Color Base 000000 75% Alpha
     */
    public static final int hll_design_color_base_000000_a75 = 2131100334;
    
    /**
     * 基础色黑色（透明度 85%）
     * @description Color Base 000000 85% Alpha
     */
    public static final int hll_design_color_base_000000_a85 = 2131100335;
    
    /**
     * 基础色深灰
     * @description Color Base 1A1A1A
     */
    public static final int hll_design_color_base_1a1a1a = 2131100336;
    
    /**
     * 基础色深灰
     * @description Color Base 282828
     */
    public static final int hll_design_color_base_282828 = 2131100337;
    
    /**
     * 基础色深灰
     * @description Color Base 2A2A2A
     */
    public static final int hll_design_color_base_2a2a2a = 2131100338;
    
    /**
     * 基础色深灰（透明度 10%）
     * @description Color Base 2A2A2A 10% Alpha
     */
    public static final int hll_design_color_base_2a2a2a_a10 = 2131100339;
    
    /**
     * 基础色蓝色
     * @description Color Base 59A8FF
     */
    public static final int hll_design_color_base_59a8ff = 2131100340;
    
    /**
     * 基础色灰色
     * @description Color Base 919191
     */
    public static final int hll_design_color_base_919191 = 2131100341;
    
    /**
     * 基础色橙色
     * @description Color Base E6835C
     */
    public static final int hll_design_color_base_e6835c = 2131100342;
    
    /**
     * 基础色浅灰
     * @description Color Base F0F0F0
     */
    public static final int hll_design_color_base_f0f0f0 = 2131100343;
    
    /**
     * 基础色极浅灰
     * @description Color Base FAFAFA
     */
    public static final int hll_design_color_base_fafafa = 2131100344;
    
    /**
     * 基础色红色
     * @description Color Base FC1717
     */
    public static final int hll_design_color_base_fc1717 = 2131100345;
    
    /**
     * 基础色白色
     * @description Color Base FFFFFF
     */
    public static final int hll_design_color_base_ffffff = 2131100346;
    
    /**
     * 基础色白色（透明度 5%）
     * @description Color Base FFFFFF 5% Alpha
     */
    public static final int hll_design_color_base_ffffff_a05 = 2131100347;
    
    /**
     * 基础色白色（透明度 10%）
     * @description Color Base FFFFFF 10% Alpha
     */
    public static final int hll_design_color_base_ffffff_a10 = 2131100348;
    
    /**
     * 基础色白色（透明度 50%）
     * @description Color Base FFFFFF 50% Alpha
     */
    public static final int hll_design_color_base_ffffff_a50 = 2131100349;
    
    /**
     * 基础色白色（透明度 60%）
     * @description Color Base FFFFFF 60% Alpha
     */
    public static final int hll_design_color_base_ffffff_a60 = 2131100350;
    
    /**
     * 设计黑色
     * @description Design Color Black
     */
    public static final int hll_design_color_black = 2131100351;
    
    /**
     * 设计蓝色
     * @description Design Color Blue
     */
    public static final int hll_design_color_blue = 2131100352;
    
    /**
     * 设计蓝深色
     * @description Design Color Blue Deep
     */
    public static final int hll_design_color_blue_deep = 2131100353;
    
    /**
     * 设计蓝强色
     * @description Design Color Blue Strong
     */
    public static final int hll_design_color_blue_strong = 2131100354;
    
    /**
     * 设计蓝淡色
     * @description Design Color Blue Tint
     */
    public static final int hll_design_color_blue_tint = 2131100355;
    
    /**
     * 设计蓝弱色
     * @description Design Color Blue Weak
     */
    public static final int hll_design_color_blue_weak = 2131100356;
    
    /**
     * 设计品牌色
     * @description Design Color Brand
     */
    public static final int hll_design_color_brand = 2131100357;
    
    /**
     * 设计棕色
     * @description Design Color Brown
     */
    public static final int hll_design_color_brown = 2131100358;
    
    /**
     * 设计光标色
     * @description Design Color Cursor
     */
    public static final int hll_design_color_cursor = 2131100359;
    
    /**
     * 设计深色变体背景色
     * @description Design Color Dark Bg Variant
     */
    public static final int hll_design_color_dark_bg_variant = 2131100360;
    
    /**
     * 设计深色文本主色
     * @description Design Color Dark Text Primary
     */
    public static final int hll_design_color_dark_text_primary = 2131100361;
    
    /**
     * 设计深色文本次色
     * @description Design Color Dark Text Secondary
     */
    public static final int hll_design_color_dark_text_secondary = 2131100362;
    
    /**
     * 设计经济色
     * @description Design Color Economy
     */
    public static final int hll_design_color_economy = 2131100363;
    
    /**
     * 设计色 #F8F8F8
     * @description Design Color F8F8F8
     */
    public static final int hll_design_color_f8f8f8 = 2131100364;
    
    /**
     * 设计金色
     * @description Design Color Golden
     */
    public static final int hll_design_color_golden = 2131100365;
    
    /**
     * 设计绿色
     * @description Design Color Green
     */
    public static final int hll_design_color_green = 2131100366;
    
    /**
     * 设计绿深色
     * @description Design Color Green Deep
     */
    public static final int hll_design_color_green_deep = 2131100367;
    
    /**
     * 设计绿强色
     * @description Design Color Green Strong
     */
    public static final int hll_design_color_green_strong = 2131100368;
    
    /**
     * 设计绿淡色
     * @description Design Color Green Tint
     */
    public static final int hll_design_color_green_tint = 2131100369;
    
    /**
     * 设计绿弱色
     * @description Design Color Green Weak
     */
    public static final int hll_design_color_green_weak = 2131100370;
    
    /**
     * 设计即时通讯占位图背景深色
     * @description Design Color IM Placeholder Bg Dark
     */
    public static final int hll_design_color_im_placeholder_bg_dark = 2131100371;
    
    /**
     * 设计即时通讯占位图背景浅色
     * @description Design Color IM Placeholder Bg Light
     */
    public static final int hll_design_color_im_placeholder_bg_light = 2131100372;
    
    /**
     * 设计浅色背景普通色
     * @description Design Color Light Bg Normal
     */
    public static final int hll_design_color_light_bg_normal = 2131100373;
    
    /**
     * 设计浅色背景表面色
     * @description Design Color Light Bg Surface
     */
    public static final int hll_design_color_light_bg_surface = 2131100374;
    
    /**
     * 设计浅色背景变体色
     * @description Design Color Light Bg Variant
     */
    public static final int hll_design_color_light_bg_variant = 2131100375;
    
    /**
     * 设计浅色文本主色
     * @description Design Color Light Text Primary
     */
    public static final int hll_design_color_light_text_primary = 2131100376;
    
    /**
     * 设计浅色文本次色
     * @description Design Color Light Text Secondary
     */
    public static final int hll_design_color_light_text_secondary = 2131100377;
    
    /**
     * 设计链接色
     * @description Design Color Link
     */
    public static final int hll_design_color_link = 2131100378;
    
    /**
     * 设计橙色
     * @description Design Color Orange
     */
    public static final int hll_design_color_orange = 2131100379;
    
    /**
     * 设计橙深色
     * @description Design Color Orange Deep
     */
    public static final int hll_design_color_orange_deep = 2131100380;
    
    /**
     * 设计橙强色
     * @description Design Color Orange Strong
     */
    public static final int hll_design_color_orange_strong = 2131100381;
    
    /**
     * 设计橙淡色
     * @description Design Color Orange Tint
     */
    public static final int hll_design_color_orange_tint = 2131100382;
    
    /**
     * 设计橙弱色
     * @description Design Color Orange Weak
     */
    public static final int hll_design_color_orange_weak = 2131100383;
    
    /**
     * 设计紫色
     * @description Design Color Purple
     */
    public static final int hll_design_color_purple = 2131100384;
    
    /**
     * 设计红色
     * @description Design Color Red
     */
    public static final int hll_design_color_red = 2131100385;
    
    /**
     * 设计红亮色
     * @description Design Color Red Bright
     */
    public static final int hll_design_color_red_bright = 2131100386;
    
    /**
     * 设计红深色
     * @description Design Color Red Deep
     */
    public static final int hll_design_color_red_deep = 2131100387;
    
    /**
     * 设计红启用色
     * @description Design Color Red Enable
     */
    public static final int hll_design_color_red_enable = 2131100388;
    
    /**
     * 设计红强色
     * @description Design Color Red Strong
     */
    public static final int hll_design_color_red_strong = 2131100389;
    
    /**
     * 设计红淡色
     * @description Design Color Red Tint
     */
    public static final int hll_design_color_red_tint = 2131100390;
    
    /**
     * 设计红弱色
     * @description Design Color Red Weak
     */
    public static final int hll_design_color_red_weak = 2131100391;
    
    /**
     * 设计标签涟漪色
     * @description Design Color Tab Ripple
     */
    public static final int hll_design_color_tab_ripple = 2131100392;
    
    /**
     * 设计标签文本默认色
     * @description Design Color Tab Text Color Default
     */
    public static final int hll_design_color_tab_text_color_default = 2131100393;
    
    /**
     * 设计话题色
     * @description Design Color Topic
     */
    public static final int hll_design_color_topic = 2131100394;
    
    /**
     * 设计透明色
     * @description Design Color Transparent
     */
    public static final int hll_design_color_transparent = 2131100395;
    
    /**
     * 设计 VIP 色
     * @description Design Color VIP
     */
    public static final int hll_design_color_vip = 2131100396;
    
    /**
     * 设计白色
     * @description Design Color White
     */
    public static final int hll_design_color_white = 2131100397;
    
    /**
     * 设计黄色
     * @description Design Color Yellow
     */
    public static final int hll_design_color_yellow = 2131100398;
    
    /**
     * 设计黄深色
     * @description Design Color Yellow Deep
     */
    public static final int hll_design_color_yellow_deep = 2131100399;
    
    /**
     * 设计黄强色
     * @description Design Color Yellow Strong
     */
    public static final int hll_design_color_yellow_strong = 2131100400;
    
    /**
     * 设计黄淡色
     * @description Design Color Yellow Tint
     */
    public static final int hll_design_color_yellow_tint = 2131100401;
    
    /**
     * 设计黄弱色
     * @description Design Color Yellow Weak
     */
    public static final int hll_design_color_yellow_weak = 2131100402;
    
    /**
     * 设计对话框背景 euser 色
     * @description Design Dialog Bg Euser Color
     */
    public static final int hll_design_dialog_bg_euser_color = 2131100403;
    
    /**
     * 设计对话框窗口背景色
     * @description Design Dialog Window Background Color
     */
    public static final int hll_design_dialog_window_background_color = 2131100404;
    
    /**
     * 设计对话框窗口背景透明色
     * @description Design Dialog Window Background Transparent Color
     */
    public static final int hll_design_dialog_window_background_transparent_color = 2131100405;
    
    /**
     * 设计分隔线色
     * @description Design Divide Color
     */
    public static final int hll_design_divide_color = 2131100406;
    
    /**
     * 设计即时通讯边框色选择器
     * @description Design IM Border Color Selector
     */
    public static final int hll_design_im_border_color_selector = 2131100407;
    
    /**
     * 设计即时通讯占位图背景色选择器
     * @description Design IM Placeholder Bg Color Selector
     */
    public static final int hll_design_im_placeholder_bg_color_selector = 2131100408;
    
    /**
     * 设计图像视图边框深色
     * @description Design Image View Border Dark Color
     */
    public static final int hll_design_image_view_border_dark_color = 2131100409;
    
    /**
     * 设计图像视图边框浅色
     * @description Design Image View Border Light Color
     */
    public static final int hll_design_image_view_border_light_color = 2131100410;
    
    /**
     * 设计指示器选中色
     * @description Design Indicator Selected Color
     */
    public static final int hll_design_indicator_selected_color = 2131100411;
    
    /**
     * 设计指示器未选中色
     * @description Design Indicator Unselected Color
     */
    public static final int hll_design_indicator_unselected_color = 2131100412;
    
    /**
     * 设计键盘默认选中色
     * @description Design Keyboard Default Select Color
     */
    public static final int hll_design_keyboard_default_select_color = 2131100413;
    
    /**
     * 设计键盘指示点色
     * @description Design Keyboard Point Color
     */
    public static final int hll_design_keyboard_point_color = 2131100414;
    
    /**
     * 设计键盘文本 euser 色选择器
     * @description Design Keyboard Text Color Euser Selector
     */
    public static final int hll_design_keyboard_text_color_euser_selector = 2131100415;
    
    /**
     * 设计键盘文本 uapp 色选择器
     * @description Design Keyboard Text Color Uapp Selector
     */
    public static final int hll_design_keyboard_text_color_uapp_selector = 2131100416;
    
    /**
     * 设计浅橙 uapp 色
     * @description Design Light Orange Uapp Color
     */
    public static final int hll_design_light_orange_uapp_color = 2131100417;
    
    /**
     * 设计线条黑色
     * @description Design Line Black Color
     */
    public static final int hll_design_line_black_color = 2131100418;
    
    /**
     * 设计线条色选择器
     * @description Design Line Color Selector
     */
    public static final int hll_design_line_color_selector = 2131100419;
    
    /**
     * 设计线条白色
     * @description Design Line White Color
     */
    public static final int hll_design_line_white_color = 2131100420;
    
    /**
     * 设计加载中背景色
     * @description Design Loading Bg Color
     */
    public static final int hll_design_loading_bg_color = 2131100421;
    
    /**
     * 设计加载中色选择器
     * @description Design Loading Color Selector
     */
    public static final int hll_design_loading_color_selector = 2131100422;
    
    /**
     * 设计加载中指示色
     * @description Design Loading Indicator Color
     */
    public static final int hll_design_loading_indicator_color = 2131100423;
    
    /**
     * 设计蒙版底部结束深色
     * @description Design Mask Bottom End Dark Color
     */
    public static final int hll_design_mask_bottom_end_dark_color = 2131100424;
    
    /**
     * 设计蒙版底部结束浅色
     * @description Design Mask Bottom End Light Color
     */
    public static final int hll_design_mask_bottom_end_light_color = 2131100425;
    
    /**
     * 设计蒙版底部开始色
     * @description Design Mask Bottom Start Color
     */
    public static final int hll_design_mask_bottom_start_color = 2131100426;
    
    /**
     * 设计蒙版色
     * @description Design Mask Color
     */
    public static final int hll_design_mask_color = 2131100427;
    
    /**
     * 设计蒙版整体深色
     * @description Design Mask Whole Dark Color
     */
    public static final int hll_design_mask_whole_dark_color = 2131100428;
    
    /**
     * 设计蒙版整体浅色
     * @description Design Mask Whole Light Color
     */
    public static final int hll_design_mask_whole_light_color = 2131100429;
    
    /**
     * 设计数字 euser 色选择器
     * @description Design Number Color Euser Selector
     */
    public static final int hll_design_number_color_euser_selector = 2131100430;
    
    /**
     * 设计数字色选择器
     * @description Design Number Color Selector
     */
    public static final int hll_design_number_color_selector = 2131100431;
    
    /**
     * 设计选项色选择器
     * @description Design Option Color Selector
     */
    public static final int hll_design_option_color_selector = 2131100432;
    
    /**
     * 设计选项提示色选择器
     * @description Design Option Tips Color Selector
     */
    public static final int hll_design_option_tips_color_selector = 2131100433;
    
    /**
     * 设计橙色按下 uapp 色
     * @description Design Orange Pressed Uapp Color
     */
    public static final int hll_design_orange_pressed_uapp_color = 2131100434;
    
    /**
     * 设计弹出窗口背景 euser 色
     * @description Design Popup Bg Euser Color
     */
    public static final int hll_design_popup_bg_euser_color = 2131100435;
    
    /**
     * 设计弹出窗口背景 uapp 色
     * @description Design Popup Bg Uapp Color
     */
    public static final int hll_design_popup_bg_uapp_color = 2131100436;
    
    /**
     * 设计弹出窗口 euser 背景色
     * @description Design Popup Euser Background Color
     */
    public static final int hll_design_popup_euser_background_color = 2131100437;
    
    /**
     * 设计骨架屏 euser 色
     * @description Design Skeleton Euser Color
     */
    public static final int hll_design_skeleton_euser_color = 2131100438;
    
    /**
     * 设计骨架屏闪烁 euser 色
     * @description Design Skeleton Shimmer Euser Color
     */
    public static final int hll_design_skeleton_shimmer_euser_color = 2131100439;
    
    /**
     * 设计骨架屏闪烁 uapp 色
     * @description Design Skeleton Shimmer Uapp Color
     */
    public static final int hll_design_skeleton_shimmer_uapp_color = 2131100440;
    
    /**
     * 设计骨架屏 uapp 色
     * @description Design Skeleton Uapp Color
     */
    public static final int hll_design_skeleton_uapp_color = 2131100441;
    
    /**
     * 设计开关色选择器（拇指）
     * @description Design Switch Selector Thumb Color
     */
    public static final int hll_design_switch_selector_thumb_color = 2131100442;
    
    /**
     * 设计开关拇指选中色
     * @description Design Switch Thumb Checked Color
     */
    public static final int hll_design_switch_thumb_checked_color = 2131100443;
    
    /**
     * 设计开关拇指未选中色
     * @description Design Switch Thumb Unchecked Color
     */
    public static final int hll_design_switch_thumb_unchecked_color = 2131100444;
    
    /**
     * 设计开关轨道选中 euser 色
     * @description Design Switch Track Checked Euser Color
     */
    public static final int hll_design_switch_track_checked_euser_color = 2131100445;
    
    /**
     * 设计开关轨道选中 uapp 色
     * @description Design Switch Track Checked Uapp Color
     */
    public static final int hll_design_switch_track_checked_uapp_color = 2131100446;
    
    /**
     * 设计开关轨道未选中 euser 色
     * @description Design Switch Track Uncheck Euser Color
     */
    public static final int hll_design_switch_track_uncheck_euser_color = 2131100447;
    
    /**
     * 设计开关轨道未选中 uapp 色
     * @description Design Switch Track Uncheck Uapp Color
     */
    public static final int hll_design_switch_track_uncheck_uapp_color = 2131100448;
    
    /**
     * 设计标签文本色选择器
     * @description Design Tab Text Color Selector
     */
    public static final int hll_design_tab_text_color_selector = 2131100449;
    
    /**
     * 设计标签灰色色选择器
     * @description Design Tag Gray Color Selector
     */
    public static final int hll_design_tag_gray_color_selector = 2131100450;
    
    /**
     * 设计文本按钮边框外轮廓黑色启用色选择器
     * @description Design Text Button Border Outline Black Enable Color Selector
     */
    public static final int hll_design_text_button_border_outline_black_enable_color_selector = 2131100451;
    
    /**
     * 设计文本按钮边框外轮廓启用色选择器
     * @description Design Text Button Border Outline Enable Color Selector
     */
    public static final int hll_design_text_button_border_outline_enable_color_selector = 2131100452;
    
    /**
     * 设计文本按钮文本外轮廓黑色启用色选择器
     * @description Design Text Button Text Outline Black Enable Color Selector
     */
    public static final int hll_design_text_button_text_outline_black_enable_color_selector = 2131100453;
    
    /**
     * 设计文本按钮文本外轮廓启用色选择器
     * @description Design Text Button Text Outline Enable Color Selector
     */
    public static final int hll_design_text_button_text_outline_enable_color_selector = 2131100454;
    
    /**
     * 设计文本色
     * @description Design Text Color
     */
    public static final int hll_design_text_color = 2131100455;
    
    /**
     * 设计文本色深
     * @description Design Text Color Deep
     */
    public static final int hll_design_text_color_deep = 2131100456;
    
    /**
     * 设计文本色 t50
     * @description Design Text Color T50
     */
    public static final int hll_design_text_color_t50 = 2131100457;
    
    /**
     * 设计文本色 t60
     * @description Design Text Color T60
     */
    public static final int hll_design_text_color_t60 = 2131100458;
    
    /**
     * 设计文本色淡
     * @description Design Text Color Tint
     */
    public static final int hll_design_text_color_tint = 2131100459;
    
    /**
     * 设计文本色弱
     * @description Design Text Color Weak
     */
    public static final int hll_design_text_color_weak = 2131100460;
    
    /**
     * 设计文本深色色选择器
     * @description Design Text Deep Color Selector
     */
    public static final int hll_design_text_deep_color_selector = 2131100461;
    
    /**
     * 设计文本加载中背景色
     * @description Design Text Loading Bg Color
     */
    public static final int hll_design_text_loading_bg_color = 2131100462;
    
    /**
     * 设计文本主色色选择器
     * @description Design Text Main Color Selector
     */
    public static final int hll_design_text_main_color_selector = 2131100463;
    
    /**
     * 设计文本普通色选择器
     * @description Design Text Normal Color Selector
     */
    public static final int hll_design_text_normal_color_selector = 2131100464;
    
    /**
     * 设计文本淡色色选择器
     * @description Design Text Tint Color Selector
     */
    public static final int hll_design_text_tint_color_selector = 2131100465;
    
    /**
     * 设计文本弱色色选择器
     * @description Design Text Weak Color Selector
     */
    public static final int hll_design_text_weak_color_selector = 2131100466;
    
    /**
     * 设计标题背景普通色选择器
     * @description Design Title Bg Normal Color Selector
     */
    public static final int hll_design_title_bg_normal_color_selector = 2131100467;
    
    /**
     * 设计 Toast 色
     * @description Design Toast Color
     */
    public static final int hll_design_toast_color = 2131100468;
    
    /**
     * 设计 Toast euser 背景色
     * @description Design Toast Euser Background Color
     */
    public static final int hll_design_toast_euser_background_color = 2131100469;
    
    /**
     * 设计 Toast uapp 背景色
     * @description Design Toast Uapp Background Color
     */
    public static final int hll_design_toast_uapp_background_color = 2131100470;
    
    /**
     * 设计上传重试色
     * @description Design Upload Retry Color
     */
    public static final int hll_design_upload_retry_color = 2131100471;
    
    /**
     * 设计弱按钮按下 euser 色
     * @description Design Weak Button Press Euser Color
     */
    public static final int hll_design_weak_button_press_euser_color = 2131100472;
    
    /**
     * 颜色 #FF6600
     * @description Color FF6600
     */
    public static final int hll_ff6600 = 2131100473;
    
    /**
     * 灰色 1
     * @description Gray 1
     */
    public static final int hll_gray1 = 2131100474;
    
    /**
     * 灰色 2
     * @description Gray 2
     */
    public static final int hll_gray2 = 2131100475;
    
    /**
     * 灰色 3
     * @description Gray 3
     */
    public static final int hll_gray3 = 2131100476;
    
    /**
     * 透明色
     * @description Transparent
     */
    public static final int hll_transparent = 2131100477;
    
    /**
     * 白色
     * @description White
     */
    public static final int hll_white = 2131100478;
    
    /**
     * 白色（100%）
     * @description White 100%
     */
    public static final int hll_white_100_percent = 2131100479;
    
    /**
     * 全息蓝色
     * @description Holo Blue
     */
    public static final int holo_blue = 2131100480;
    
    /**
     * 首页橙色 #FF6600
     * @description Home Color FF6600
     */
    public static final int home_color_FF6600 = 2131100481;
    
    /**
     * 蜜瓜色
     * @description Honeydew
     */
    public static final int honeydew = 2131100484;
    
    /**
     * 热粉色
     * @description Hot Pink
     */
    public static final int hotpink = 2131100485;
    
    /**
     * 房屋活动返回背景色
     * @description House Activity Back Bg
     */
    public static final int house_activity_back_bg = 2131100486;
    
    /**
     * 房屋分隔线
     * @description House Diver Line
     */
    public static final int house_diver_line = 2131100487;
    
    /**
     * 房屋套餐深色字体
     * @description House Pkg Font Dark
     */
    public static final int house_pkg_font_dark = 2131100488;
    
    /**
     * 图标默认背景色
     * @description Ic Default Bg Color
     */
    public static final int ic_default_bg_color = 2131100489;
    
    /**
     * IM 颜色 8_FF6600
     * @description IM 8 FF6600
     */
    public static final int im_8_FF6600 = 2131100490;
    
    /**
     * IM AI 咨询面板背景色
     * @description IM AI Consult Panel Background Color
     */
    public static final int im_ai_consult_panel_background_color = 2131100491;
    
    /**
     * IM 取消按钮背景色
     * @description IM Bg Negative Btn
     */
    public static final int im_bg_negative_btn = 2131100492;
    
    /**
     * IM 确认按钮背景色
     * @description IM Bg Positive Btn
     */
    public static final int im_bg_positive_btn = 2131100493;
    
    /**
     * IM 颜色 #D7D7D7
     * @description IM Color D7D7D7
     */
    public static final int im_color_D7D7D7 = 2131100494;
    
    /**
     * IM 颜色 #E0E0E0
     * @description IM Color E0E0E0
     */
    public static final int im_color_E0E0E0 = 2131100495;
    
    /**
     * IM 颜色 #F5F5F5
     * @description IM Color F5F5F5
     */
    public static final int im_color_F5F5F5 = 2131100496;
    
    /**
     * IM 颜色 #FAFAFA
     * @description IM Color FAFAFA
     */
    public static final int im_color_FAFAFA = 2131100497;
    
    /**
     * IM 颜色 #cbc6c3
     * @description IM Color cbc6c3
     */
    public static final int im_color_cbc6c3 = 2131100498;
    
    /**
     * IM 黑色透明度 85% 到橙色 #FF6600
     * @description IM Black 85% to FF6600
     */
    public static final int im_d9000000_to_ff6600 = 2131100499;
    
    /**
     * IM 消极文本色
     * @description IM Negative Text
     */
    public static final int im_negative_text = 2131100500;
    
    /**
     * IM 积极文本色
     * @description IM Positive Text
     */
    public static final int im_positive_text = 2131100501;
    
    /**
     * IM 预览图标背景色
     * @description IM Preview Icon Bg
     */
    public static final int im_preview_icon_bg = 2131100502;
    
    /**
     * IM 删除常用词选择器文本色
     * @description IM Selector Text Color Delete Common Word
     */
    public static final int im_selector_text_color_delete_common_word = 2131100503;
    
    /**
     * IM 主题色蓝色
     * @description IM Theme Color Blue
     */
    public static final int im_theme_color_blue = 2131100504;
    
    /**
     * 图片描述文本色
     * @description Image Desc Textcolor
     */
    public static final int image_desc_textcolor = 2131100505;
    
    /**
     * 图片描述文本色 1
     * @description Image Desc Textcolor 1
     */
    public static final int image_desc_textcolor1 = 2131100506;
    
    /**
     * 索引栏字母色
     * @description Indexbar Letter Color
     */
    public static final int indexbar_letter_color = 2131100507;
    
    /**
     * 印度红
     * @description Indian Red
     */
    public static final int indianred = 2131100508;
    
    /**
     * 指示器 1 色
     * @description Indicator 1
     */
    public static final int indicator_1 = 2131100509;
    
    /**
     * 指示器 2 色
     * @description Indicator 2
     */
    public static final int indicator_2 = 2131100510;
    
    /**
     * 指示器 3 色
     * @description Indicator 3
     */
    public static final int indicator_3 = 2131100511;
    
    /**
     * 指示器 4 色
     * @description Indicator 4
     */
    public static final int indicator_4 = 2131100512;
    
    /**
     * 靛蓝
     * @description Indigo
     */
    public static final int indigo = 2131100513;
    
    /**
     * 输入布局背景色
     * @description Input Layout Background Color
     */
    public static final int input_layout_background_color = 2131100514;
    
    /**
     * 输入标题线色
     * @description Input Title Line Color
     */
    public static final int input_title_line_color = 2131100515;
    
    /**
     * 列表色
     * @description Item
     */
    public static final int item = 2131100516;
    
    /**
     * 列表装饰标题背景色
     * @description Item Decoration Title Background
     */
    public static final int item_decoration_title_background = 2131100517;
    
    /**
     * 列表装饰标题字体色
     * @description Item Decoration Title Fontcolor
     */
    public static final int item_decoration_title_fontcolor = 2131100518;
    
    /**
     * 列表配送色
     * @description Item Deliver
     */
    public static final int item_deliver = 2131100519;
    
    /**
     * 列表分割线色
     * @description Item Split Color
     */
    public static final int item_split_color = 2131100520;
    
    /**
     * 象牙白
     * @description Ivory
     */
    public static final int ivory = 2131100521;

    // ==================== K-L ====================
    
    /**
     * 卡其色
     * @description Khaki
     */
    public static final int khaki = 2131100522;
    
    /**
     * 深色背景色
     * @description Dark Bkg Color
     */
    public static final int kongzueDarkBkgColor = 2131100523;
    
    /**
     * 薰衣草紫
     * @description Lavender
     */
    public static final int lavender = 2131100524;
    
    /**
     * 薰衣草红
     * @description Lavenderblush
     */
    public static final int lavenderblush = 2131100525;
    
    /**
     * 草坪绿
     * @description Lawn Green
     */
    public static final int lawngreen = 2131100526;
    
    /**
     * LDrawer 色
     * @description LDrawer Color
     */
    public static final int ldrawer_color = 2131100527;
    
    /**
     * 柠檬雪纺色
     * @description Lemonchiffon
     */
    public static final int lemonchiffon = 2131100528;
    
    /**
     * 库公共黑色 70% 透明度
     * @description Lib Com Black 70%
     */
    public static final int lib_com_black_70_percent = 2131100529;
    
    /**
     * 库地图地址搜索列表编辑光标色
     * @description Lib Map Addr Search List Edit Cursor Color
     */
    public static final int lib_map_mbsp_e_common_addr_search_list_edit_cursor_color = 2131100530;
    
    /**
     * 库地图地址搜索列表空文本色
     * @description Lib Map Addr Search List Empty Text Color
     */
    public static final int lib_map_mbsp_e_common_addr_search_list_empty_text_color = 2131100531;
    
    /**
     * 库城市点击灰色
     * @description Lib City Click Gray
     */
    public static final int libcity_click_gray = 2131100532;
    
    /**
     * 库城市浅灰色
     * @description Lib City Light Gray
     */
    public static final int libcity_light_gray = 2131100533;
    
    /**
     * 库支付黑色 87% 透明度
     * @description Lib Pay Black 87%
     */
    public static final int libpay_black_87_percent = 2131100534;
    
    /**
     * 库支付黑灰色
     * @description Lib Pay Black Gray
     */
    public static final int libpay_black_gray_color = 2131100535;
    
    /**
     * 浅背景灰色
     * @description Light Bg Grey
     */
    public static final int light_bg_grey = 2131100536;
    
    /**
     * 浅蓝色 400
     * @description Light Blue 400
     */
    public static final int light_blue_400 = 2131100537;
    
    /**
     * 浅蓝色 600
     * @description Light Blue 600
     */
    public static final int light_blue_600 = 2131100538;
    
    /**
     * 浅灰色
     * @description Light Gray
     */
    public static final int light_gray = 2131100539;
    
    /**
     * 浅灰色（英式拼写）
     * @description Light Grey
     */
    public static final int light_grey = 2131100540;
    
    /**
     * 浅橙色
     * @description Light Organe
     */
    public static final int light_organe = 2131100541;
    
    /**
     * 浅 S 灰色
     * @description Light S Gray
     */
    public static final int light_s_gray = 2131100542;
    
    /**
     * 浅黑 87% 透明度
     * @description Lightblack 87%
     */
    public static final int lightblack_87_percent = 2131100543;
    
    /**
     * 浅蓝
     * @description Lightblue
     */
    public static final int lightblue = 2131100544;
    
    /**
     * 浅珊瑚色
     * @description Lightcoral
     */
    public static final int lightcoral = 2131100545;
    
    /**
     * 浅青色
     * @description Lightcyan
     */
    public static final int lightcyan = 2131100546;
    
    /**
     * 浅金黄色
     * @description Lightgoldenrodyellow
     */
    public static final int lightgoldenrodyellow = 2131100547;
    
    /**
     * 浅灰色（美式拼写）
     * @description Lightgray
     */
    public static final int lightgray = 2131100548;
    
    /**
     * 浅绿色
     * @description Lightgreen
     */
    public static final int lightgreen = 2131100549;
    
    /**
     * 浅灰色（英式拼写）
     * @description Lightgrey
     */
    public static final int lightgrey = 2131100550;
    
    /**
     * 浅粉色
     * @description Lightpink
     */
    public static final int lightpink = 2131100551;
    
    /**
     * 浅鲑鱼色
     * @description Lightsalmon
     */
    public static final int lightsalmon = 2131100552;
    
    /**
     * 浅海绿
     * @description Light Sea Green
     */
    public static final int lightseagreen = 2131100553;
    
    /**
     * 浅天蓝色
     * @description Light Sky Blue
     */
    public static final int lightskyblue = 2131100554;
    
    /**
     * 浅石板灰（美式拼写）
     * @description Light Slate Gray
     */
    public static final int lightslategray = 2131100555;
    
    /**
     * 浅石板灰（英式拼写）
     * @description Light Slate Grey
     */
    public static final int lightslategrey = 2131100556;
    
    /**
     * 浅钢蓝
     * @description Light Steel Blue
     */
    public static final int lightsteelblue = 2131100557;
    
    /**
     * 浅黄色
     * @description Light Yellow
     */
    public static final int lightyellow = 2131100558;
    
    /**
     * 酸橙色
     * @description Lime
     */
    public static final int lime = 2131100559;
    
    /**
     * 酸橙绿
     * @description Lime Green
     */
    public static final int limegreen = 2131100560;
    
    /**
     * 线条色
     * @description Line
     */
    public static final int line = 2131100561;
    
    /**
     * 线条按钮色
     * @description Line Btn
     */
    public static final int line_btn = 2131100562;
    
    /**
     * 线条灰色
     * @description Line Grey
     */
    public static final int line_grey = 2131100563;
    
    /**
     * 亚麻色
     * @description Linen
     */
    public static final int linen = 2131100564;
    
    /**
     * 列表底部文本背景色
     * @description List Bottom Text Bg
     */
    public static final int list_bottom_text_bg = 2131100565;
    
    /**
     * 列表分割线色
     * @description List Divider Color
     */
    public static final int list_divider_color = 2131100566;
    
    /**
     * 列表正常状态色
     * @description List Normal
     */
    public static final int list_normal = 2131100567;
    
    /**
     * 列表按下状态色
     * @description List Pressed
     */
    public static final int list_pressed = 2131100568;
    
    /**
     * 列表选中状态色
     * @description List Selected
     */
    public static final int list_selected = 2131100569;
    
    /**
     * 列表子标题文本色
     * @description Listitem Subtitle Text
     */
    public static final int listitem_subtitle_text = 2131100570;
    
    /**
     * 列表标题文本色
     * @description Listitem Title Text
     */
    public static final int listitem_title_text = 2131100571;
    
    /**
     * 活体检测按钮高亮背景色
     * @description Liveness Detect Button Highlight BG Color
     */
    public static final int livenessDetectButtonHighlightBGColor = 2131100572;
    
    /**
     * 活体检测按钮正常背景色
     * @description Liveness Detect Button Normal BG Color
     */
    public static final int livenessDetectButtonNormalBGColor = 2131100573;
    
    /**
     * 活体检测按钮选中背景色
     * @description Liveness Detect Button Selected BG Color
     */
    public static final int livenessDetectButtonSelectedBGColor = 2131100574;
    
    /**
     * 活体检测按钮文本色
     * @description Liveness Detect Button Text Color
     */
    public static final int livenessDetectButtonTextColor = 2131100575;
    
    /**
     * 活体检测退出 2 标题文本色
     * @description Liveness Exit 2 Headline Text Color
     */
    public static final int livenessExit2HeadlineTextColor = 2131100576;
    
    /**
     * 活体检测退出 2 左按钮边框色
     * @description Liveness Exit 2 Left Button Border Color
     */
    public static final int livenessExit2LeftButtonBorderColor = 2131100577;
    
    /**
     * 活体检测退出 2 左按钮色
     * @description Liveness Exit 2 Left Button Color
     */
    public static final int livenessExit2LeftButtonColor = 2131100578;
    
    /**
     * 活体检测退出 2 左文本色
     * @description Liveness Exit 2 Left Text Color
     */
    public static final int livenessExit2LeftTextColor = 2131100579;
    
    /**
     * 活体检测退出 2 主文本色
     * @description Liveness Exit 2 Main Text Color
     */
    public static final int livenessExit2MainTextColor = 2131100580;
    
    /**
     * 活体检测退出 2 右按钮色
     * @description Liveness Exit 2 Right Button Color
     */
    public static final int livenessExit2RightButtonColor = 2131100581;
    
    /**
     * 活体检测退出 2 右文本色
     * @description Liveness Exit 2 Right Text Color
     */
    public static final int livenessExit2RightTextColor = 2131100582;
    
    /**
     * 活体检测退出左提示色
     * @description Liveness Exit Left Prompt Color
     */
    public static final int livenessExitLeftPromptColor = 2131100583;
    
    /**
     * 活体检测退出右提示色
     * @description Liveness Exit Right Prompt Color
     */
    public static final int livenessExitRightPromptColor = 2131100584;
    
    /**
     * 活体检测退出标题提示色
     * @description Liveness Exit Title Prompt Color
     */
    public static final int livenessExitTitlePromptColor = 2131100585;
    
    /**
     * 活体检测引导阅读色
     * @description Liveness Guide Read Color
     */
    public static final int livenessGuideReadColor = 2131100586;
    
    /**
     * 活体检测引导提醒文本色
     * @description Liveness Guide Remind Text Color
     */
    public static final int livenessGuideRemindTextColor = 2131100587;
    
    /**
     * 活体检测首页背景色
     * @description Liveness Home Background Color
     */
    public static final int livenessHomeBackgroundColor = 2131100588;
    
    /**
     * 活体检测首页进度条色
     * @description Liveness Home Process Bar Color
     */
    public static final int livenessHomeProcessBarColor = 2131100589;
    
    /**
     * 活体检测首页提示色
     * @description Liveness Home Prompt Color
     */
    public static final int livenessHomePromptColor = 2131100590;
    
    /**
     * 活体检测首页环色
     * @description Liveness Home Ring Color
     */
    public static final int livenessHomeRingColor = 2131100591;
    
    /**
     * 活体检测首页上部信息文本字体色
     * @description Liveness Home Upper Info Text Font Color
     */
    public static final int livenessHomeUpperInfoTextFontColor = 2131100592;
    
    /**
     * 活体检测首页验证失败进度条色
     * @description Liveness Home Validation Fail Process Bar Color
     */
    public static final int livenessHomeValidationFailProcessBarColor = 2131100593;
    
    /**
     * 活体检测重试左提示色
     * @description Liveness Retry Left Prompt Color
     */
    public static final int livenessRetryLeftPromptColor = 2131100594;
    
    /**
     * 活体检测重试右提示色
     * @description Liveness Retry Right Prompt Color
     */
    public static final int livenessRetryRightPromptColor = 2131100595;
    
    /**
     * 活体检测重试标题提示色
     * @description Liveness Retry Title Prompt Color
     */
    public static final int livenessRetryTitlePromptColor = 2131100596;
    
    /**
     * 加载背景色
     * @description Load Bg
     */
    public static final int load_bg = 2131100597;

    // ==================== M-N ====================
    
    /**
     * 品红色
     * @description Magenta
     */
    public static final int magenta = 2131100598;
    
    /**
     * 邮件背景色
     * @description Mail Bg
     */
    public static final int mailbg = 2131100599;
    
    /**
     * 主背景色
     * @description Main Background Color
     */
    public static final int main_background_color = 2131100600;
    
    /**
     * 主底部背景色
     * @description Main Bottom Bg
     */
    public static final int main_bottom_bg = 2131100601;
    
    /**
     * 主顶部背景色
     * @description Main Top Bg
     */
    public static final int main_top_bg = 2131100602;
    
    /**
     * 地图按钮橙色文本状态变化色
     * @description Map Btn Text Orange State Change
     */
    public static final int map_btn_text_orange_state_change = 2131100603;
    
    /**
     * 地图 SDK 颜色 #FF3B30
     * @description Map Sdk Color FF3B30
     */
    public static final int map_sdk_FF3B30 = 2131100604;
    
    /**
     * 地图 SDK 颜色 03000000（透明）
     * @description Map Sdk Color 03000000 Transparent
     */
    public static final int map_sdk_color_03000000 = 2131100605;
    
    /**
     * 地图 SDK 颜色 06000000（透明）
     * @description Map Sdk Color 06000000 Transparent
     */
    public static final int map_sdk_color_06000000 = 2131100606;
    
    /**
     * 地图 SDK 颜色 0F000000（透明）
     * @description Map Sdk Color 0F000000 Transparent
     */
    public static final int map_sdk_color_0F000000 = 2131100607;
    
    /**
     * 地图 SDK 颜色 0F1229
     * @description Map Sdk Color 0F1229
     */
    public static final int map_sdk_color_0F1229 = 2131100608;
    
    /**
     * 地图 SDK 颜色 1A3377FF（半透明）
     * @description Map Sdk Color 1A3377FF Translucent
     */
    public static final int map_sdk_color_1A3377FF = 2131100609;
    
    /**
     * 地图 SDK 颜色 1AC0C6D1（半透明）
     * @description Map Sdk Color 1AC0C6D1 Translucent
     */
    public static final int map_sdk_color_1AC0C6D1 = 2131100610;
    
    /**
     * 地图 SDK 颜色 8990A3
     * @description Map Sdk Color 8990A3
     */
    public static final int map_sdk_color_8990A3 = 2131100611;
    
    /**
     * 地图 SDK 颜色 BF0F1229（半透明）
     * @description Map Sdk Color BF0F1229 Translucent
     */
    public static final int map_sdk_color_BF0F1229 = 2131100612;
    
    /**
     * 地图 SDK 颜色 C0C6D1
     * @description Map Sdk Color C0C6D1
     */
    public static final int map_sdk_color_C0C6D1 = 2131100613;
    
    /**
     * 地图 SDK 颜色 EBEFF5
     * @description Map Sdk Color EBEFF5
     */
    public static final int map_sdk_color_EBEFF5 = 2131100614;
    
    /**
     * 地图 SDK 颜色 F23041（红色）
     * @description Map Sdk Color F23041 Red
     */
    public static final int map_sdk_color_F23041 = 2131100615;
    
    /**
     * 地图 SDK 颜色 F4F7FD
     * @description Map Sdk Color F4F7FD
     */
    public static final int map_sdk_color_F4F7FD = 2131100616;
    
    /**
     * 地图 SDK 颜色 F5F7FA
     * @description Map Sdk Color F5F7FA
     */
    public static final int map_sdk_color_F5F7FA = 2131100617;
    
    /**
     * 栗色
     * @description Maroon
     */
    public static final int maroon = 2131100618;
    
    /**
     * Material 深色背景色
     * @description Material Dark Background Color
     */
    public static final int materialDarkBackgroundColor = 2131100619;
    
    /**
     * Material 深色文本色
     * @description Material Dark Text Color
     */
    public static final int materialDarkTextColor = 2131100620;
    
    /**
     * Material 深色标题色
     * @description Material Dark Title Color
     */
    public static final int materialDarkTitleColor = 2131100621;
    
    /**
     * Material 蓝灰色 800
     * @description Material Blue Grey 800
     */
    public static final int material_blue_grey_800 = 2131100622;
    
    /**
     * Material 蓝灰色 900
     * @description Material Blue Grey 900
     */
    public static final int material_blue_grey_900 = 2131100623;
    
    /**
     * Material 蓝灰色 950
     * @description Material Blue Grey 950
     */
    public static final int material_blue_grey_950 = 2131100624;
    
    /**
     * Material 光标颜色
     * @description Material Cursor Color
     */
    public static final int material_cursor_color = 2131100625;
    
    /**
     * Material 深蓝绿色 200
     * @description Material Deep Teal 200
     */
    public static final int material_deep_teal_200 = 2131100626;
    
    /**
     * Material 深蓝绿色 500
     * @description Material Deep Teal 500
     */
    public static final int material_deep_teal_500 = 2131100627;
    
    /**
     * Material 灰色 100
     * @description Material Grey 100
     */
    public static final int material_grey_100 = 2131100628;
    
    /**
     * Material 灰色 300
     * @description Material Grey 300
     */
    public static final int material_grey_300 = 2131100629;
    
    /**
     * Material 灰色 50
     * @description Material Grey 50
     */
    public static final int material_grey_50 = 2131100630;
    
    /**
     * Material 灰色 600
     * @description Material Grey 600
     */
    public static final int material_grey_600 = 2131100631;
    
    /**
     * Material 灰色 800
     * @description Material Grey 800
     */
    public static final int material_grey_800 = 2131100632;
    
    /**
     * Material 灰色 850
     * @description Material Grey 850
     */
    public static final int material_grey_850 = 2131100633;
    
    /**
     * Material 灰色 900
     * @description Material Grey 900
     */
    public static final int material_grey_900 = 2131100634;
    
    /**
     * Material 背景禁用色
     * @description Material On Background Disabled
     */
    public static final int material_on_background_disabled = 2131100635;
    
    /**
     * Material 背景高强调类型色
     * @description Material On Background Emphasis High Type
     */
    public static final int material_on_background_emphasis_high_type = 2131100636;
    
    /**
     * Material 背景中强调色
     * @description Material On Background Emphasis Medium
     */
    public static final int material_on_background_emphasis_medium = 2131100637;
    
    /**
     * Material 主色禁用色
     * @description Material On Primary Disabled
     */
    public static final int material_on_primary_disabled = 2131100638;
    
    /**
     * Material 主色高强调类型色
     * @description Material On Primary Emphasis High Type
     */
    public static final int material_on_primary_emphasis_high_type = 2131100639;
    
    /**
     * Material 主色中强调色
     * @description Material On Primary Emphasis Medium
     */
    public static final int material_on_primary_emphasis_medium = 2131100640;
    
    /**
     * Material 表面禁用色
     * @description Material On Surface Disabled
     */
    public static final int material_on_surface_disabled = 2131100641;
    
    /**
     * Material 表面高强调类型色
     * @description Material On Surface Emphasis High Type
     */
    public static final int material_on_surface_emphasis_high_type = 2131100642;
    
    /**
     * Material 表面中强调色
     * @description Material On Surface Emphasis Medium
     */
    public static final int material_on_surface_emphasis_medium = 2131100643;
    
    /**
     * Material 表面描边色
     * @description Material On Surface Stroke
     */
    public static final int material_on_surface_stroke = 2131100644;
    
    /**
     * Material 滑块激活刻度标记色
     * @description Material Slider Active Tick Marks Color
     */
    public static final int material_slider_active_tick_marks_color = 2131100645;
    
    /**
     * Material 滑块激活轨道色
     * @description Material Slider Active Track Color
     */
    public static final int material_slider_active_track_color = 2131100646;
    
    /**
     * Material 滑块光晕色
     * @description Material Slider Halo Color
     */
    public static final int material_slider_halo_color = 2131100647;
    
    /**
     * Material 滑块未激活刻度标记色
     * @description Material Slider Inactive Tick Marks Color
     */
    public static final int material_slider_inactive_tick_marks_color = 2131100648;
    
    /**
     * Material 滑块未激活轨道色
     * @description Material Slider Inactive Track Color
     */
    public static final int material_slider_inactive_track_color = 2131100649;
    
    /**
     * Material 滑块拇指色
     * @description Material Slider Thumb Color
     */
    public static final int material_slider_thumb_color = 2131100650;
    
    /**
     * Material 时间选择器按钮背景色
     * @description Material Timepicker Button Bg
     */
    public static final int material_timepicker_button_background = 2131100651;
    
    /**
     * Material 时间选择器按钮描边色
     * @description Material Timepicker Button Stroke
     */
    public static final int material_timepicker_button_stroke = 2131100652;
    
    /**
     * Material 时间选择器时钟文本色
     * @description Material Timepicker Clock Text Color
     */
    public static final int material_timepicker_clock_text_color = 2131100653;
    
    /**
     * Material 时间选择器表盘色
     * @description Material Timepicker Clockface
     */
    public static final int material_timepicker_clockface = 2131100654;
    
    /**
     * Material 时间选择器模式按钮着色
     * @description Material Timepicker ModeButton Tint
     */
    public static final int material_timepicker_modebutton_tint = 2131100655;
    
    /**
     * MB 地址列表历史标签选择色
     * @description MB Address List History Label Select Color
     */
    public static final int mb_address_list_history_label_select_color = 2131100656;
    
    /**
     * MB 地址列表标签选择色
     * @description MB Address List Label Select Color
     */
    public static final int mb_address_list_label_select_color = 2131100657;
    
    /**
     * MB 颜色地址簿管理
     * @description MB Color Addr Book Manage
     */
    public static final int mb_color_addr_book_manage = 2131100658;
    
    /**
     * MB 颜色黑色 12% 透明度
     * @description MB Color Black 12%
     */
    public static final int mb_color_black_12_percent = 2131100659;
    
    /**
     * MB 颜色黑色 15% 透明度
     * @description MB Color Black 15%
     */
    public static final int mb_color_black_15_percent = 2131100660;
    
    /**
     * MB 颜色黑色 38% 透明度
     * @description MB Color Black 38%
     */
    public static final int mb_color_black_38_percent = 2131100661;
    
    /**
     * MB 颜色黑色 45% 透明度
     * @description MB Color Black 45%
     */
    public static final int mb_color_black_45_percent = 2131100662;
    
    /**
     * MB 颜色黑色 50% 透明度
     * @description MB Color Black 50%
     */
    public static final int mb_color_black_50_percent = 2131100663;
    
    /**
     * MB 颜色黑色 54% 透明度
     * @description MB Color Black 54%
     */
    public static final int mb_color_black_54_percent = 2131100664;
    
    /**
     * MB 颜色黑色 65% 透明度
     * @description MB Color Black 65%
     */
    public static final int mb_color_black_65_percent = 2131100665;
    
    /**
     * MB 颜色黑色 70% 透明度
     * @description MB Color Black 70%
     */
    public static final int mb_color_black_70_percent = 2131100666;
    
    /**
     * MB 颜色黑色 85% 透明度
     * @description MB Color Black 85%
     */
    public static final int mb_color_black_85_percent = 2131100667;
    
    /**
     * MB 颜色黑色 87% 透明度
     * @description MB Color Black 87%
     */
    public static final int mb_color_black_87_percent = 2131100668;
    
    /**
     * MB 颜色黑色 9% 透明度
     * @description MB Color Black 9%
     */
    public static final int mb_color_black_9_percent = 2131100669;
    
    /**
     * MB 颜色灰色 12% 透明度
     * @description MB Color Gray 12%
     */
    public static final int mb_color_gray_12_percent = 2131100670;
    
    /**
     * MB 颜色灰色 25% 透明度
     * @description MB Color Gray 25%
     */
    public static final int mb_color_gray_25_percent = 2131100671;
    
    /**
     * MB 颜色灰色 38% 透明度
     * @description MB Color Gray 38%
     */
    public static final int mb_color_gray_38_percent = 2131100672;
    
    /**
     * MB 颜色灰色 45% 透明度
     * @description MB Color Gray 45%
     */
    public static final int mb_color_gray_45_percent = 2131100673;
    
    /**
     * MB 颜色灰色 50% 透明度
     * @description MB Color Gray 50%
     */
    public static final int mb_color_gray_50_percent = 2131100674;
    
    /**
     * MB 颜色灰色 54% 透明度
     * @description MB Color Gray 54%
     */
    public static final int mb_color_gray_54_percent = 2131100675;
    
    /**
     * MB 颜色灰色 65% 透明度
     * @description MB Color Gray 65%
     */
    public static final int mb_color_gray_65_percent = 2131100676;
    
    /**
     * MB 颜色灰色 70% 透明度
     * @description MB Color Gray 70%
     */
    public static final int mb_color_gray_70_percent = 2131100677;
    
    /**
     * MB 颜色灰色 85% 透明度
     * @description MB Color Gray 85%
     */
    public static final int mb_color_gray_85_percent = 2131100678;
    
    /**
     * MB 颜色灰色 87% 透明度
     * @description MB Color Gray 87%
     */
    public static final int mb_color_gray_87_percent = 2131100679;
    
    /**
     * MB 颜色灰色 9% 透明度
     * @description MB Color Gray 9%
     */
    public static final int mb_color_gray_9_percent = 2131100680;
    
    /**
     * MB 位置共享黑色 87% 透明度
     * @description MB Location Share Black 87%
     */
    public static final int mb_location_share_black_87_percent = 2131100681;
    
    /**
     * MB 位置共享颜色 3C7DDD
     * @description MB Location Share Color 3C7DDD
     */
    public static final int mb_location_share_color_3C7DDD = 2131100682;
    
    /**
     * MB 位置共享品牌色透明
     * @description MB Location Share Branding Transparent
     */
    public static final int mb_location_share_easyvan_branding_transparent = 2131100683;
    
    /**
     * MB 位置共享线条色
     * @description MB Location Share Line
     */
    public static final int mb_location_share_line = 2131100684;
    
    /**
     * MB 位置共享主橙色
     * @description MB Location Share Primary Orange
     */
    public static final int mb_location_share_primary_orange = 2131100685;
    
    /**
     * MB 订单颜色 0059DE
     * @description MB Order Color 0059DE
     */
    public static final int mb_order_color_0059de = 2131100686;
    
    /**
     * MB 订单颜色 FF6600
     * @description MB Order Color FF6600
     */
    public static final int mb_order_color_FF6600 = 2131100687;
    
    /**
     * MB 订单颜色黑色 87% 透明度
     * @description MB Order Color Black 87%
     */
    public static final int mb_order_color_black_87_percent = 2131100688;
    
    /**
     * MB 订单颜色灰色 20%
     * @description MB Order Color Grey 20%
     */
    public static final int mb_order_color_grey_20 = 2131100689;
    
    /**
     * MB 订单颜色浅蓝
     * @description MB Order Color Light Blue
     */
    public static final int mb_order_color_light_blue = 2131100690;
    
    /**
     * MB 订单颜色红色背景
     * @description MB Order Color Red Bg
     */
    public static final int mb_order_color_red_bg = 2131100691;
    
    /**
     * MB 订单颜色白色背景
     * @description MB Order Color White Bg
     */
    public static final int mb_order_color_white_bg = 2131100692;
    
    /**
     * MB 选择 POI 标签选择色
     * @description MB Select Poi Label Select Color
     */
    public static final int mb_select_poi_label_select_color = 2131100693;
    
    /**
     * MB 选择 POI 地图颜色添加地址清除
     * @description MB Select Poi Map Color Add Address Clear
     */
    public static final int mb_select_poi_map_color_add_address_clear = 2131100694;
    
    /**
     * MB 智能视图选择色
     * @description MB Smart View Select Color
     */
    public static final int mb_smart_view_select_color = 2131100695;
    
    /**
     * MB 首页热力图任务色
     * @description MB Heat Home Heat Map Task
     */
    public static final int mbheat_home_heat_map_task = 2131100696;
    
    /**
     * MBSP 颜色 FF6600
     * @description MBSP Color FF6600
     */
    public static final int mbsp_color_ff6600 = 2131100697;
    
    /**
     * MBSP 订单颜色 0059DE
     * @description MBSP Order Color 0059DE
     */
    public static final int mbsp_order_color_0059de = 2131100698;
    
    /**
     * MBSP 订单颜色浅蓝
     * @description MBSP Order Color Light Blue
     */
    public static final int mbsp_order_color_light_blue = 2131100699;
    
    /**
     * MBSP 订单颜色红色背景
     * @description MBSP Order Color Red Bg
     */
    public static final int mbsp_order_color_red_bg = 2131100700;
    
    /**
     * MD（Material Design）灰色 300
     * @description MD Grey 300
     */
    public static final int md_grey_300 = 2131100701;
    
    /**
     * MD（Material Design）灰色 800
     * @description MD Grey 800
     */
    public static final int md_grey_800 = 2131100702;
    
    /**
     * 中碧绿色
     * @description Medium Aquamarine
     */
    public static final int mediumaquamarine = 2131100703;
    
    /**
     * 中蓝色
     * @description Medium Blue
     */
    public static final int mediumblue = 2131100704;
    
    /**
     * 中兰花紫
     * @description Medium Orchid
     */
    public static final int mediumorchid = 2131100705;
    
    /**
     * 中紫
     * @description Medium Purple
     */
    public static final int mediumpurple = 2131100706;
    
    /**
     * 中海绿
     * @description Medium Sea Green
     */
    public static final int mediumseagreen = 2131100707;
    
    /**
     * 中石板蓝
     * @description Medium Slate Blue
     */
    public static final int mediumslateblue = 2131100708;
    
    /**
     * 中春绿色
     * @description Medium Spring Green
     */
    public static final int mediumspringgreen = 2131100709;
    
    /**
     * 中绿松石色
     * @description Medium Turquoise
     */
    public static final int mediumturquoise = 2131100710;
    
    /**
     * 中紫罗兰红
     * @description Medium Violet Red
     */
    public static final int mediumvioletred = 2131100711;
    
    /**
     * 活体检测黑色
     * @description Megvii Liveness Black
     */
    public static final int megvii_liveness_black = 2131100712;
    
    /**
     * 活体检测按钮禁用
     * @description Megvii Liveness Button Disable
     */
    public static final int megvii_liveness_button_disable = 2131100713;
    
    /**
     * 活体检测按钮正常
     * @description Megvii Liveness Button Normal
     */
    public static final int megvii_liveness_button_normal = 2131100714;
    
    /**
     * 活体检测按钮按下
     * @description Megvii Liveness Button Pressed
     */
    public static final int megvii_liveness_button_pressed = 2131100715;
    
    /**
     * 活体检测白色
     * @description Megvii Liveness White
     */
    public static final int megvii_liveness_white = 2131100716;
    
    /**
     * 菜单分割空间色
     * @description Menu Split Space
     */
    public static final int menuSplitSpaceKongzue = 2131100717;
    
    /**
     * 菜单色
     * @description Menu Color
     */
    public static final int menu_color = 2131100718;
    
    /**
     * 午夜蓝
     * @description Midnight Blue
     */
    public static final int midnightblue = 2131100719;
    
    /**
     * 薄荷奶油色
     * @description Mint Cream
     */
    public static final int mintcream = 2131100720;
    
    /**
     * 浅玫瑰色
     * @description Misty Rose
     */
    public static final int mistyrose = 2131100721;
    
    /**
     * 鹿皮色
     * @description Moccasin
     */
    public static final int moccasin = 2131100722;
    
    /**
     * Material Design 按钮背景颜色选择器
     * @description Mtrl Btn Bg Color Selector
     */
    public static final int mtrl_btn_bg_color_selector = 2131100723;
    
    /**
     * Material Design 按钮涟漪色
     * @description Mtrl Btn Ripple Color
     */
    public static final int mtrl_btn_ripple_color = 2131100724;
    
    /**
     * Material Design 按钮描边颜色选择器
     * @description Mtrl Btn Stroke Color Selector
     */
    public static final int mtrl_btn_stroke_color_selector = 2131100725;
    
    /**
     * Material Design 文本按钮背景颜色选择器
     * @description Mtrl Btn Text Btn Bg Color Selector
     */
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100726;
    
    /**
     * Material Design 文本按钮涟漪色
     * @description Mtrl Btn Text Btn Ripple Color
     */
    public static final int mtrl_btn_text_btn_ripple_color = 2131100727;
    
    /**
     * Material Design 按钮文本禁用色
     * @description Mtrl Btn Text Color Disabled
     */
    public static final int mtrl_btn_text_color_disabled = 2131100728;
    
    /**
     * Material Design 按钮文本颜色选择器
     * @description Mtrl Btn Text Color Selector
     */
    public static final int mtrl_btn_text_color_selector = 2131100729;
    
    /**
     * Material Design 按钮透明背景色
     * @description Mtrl Btn Transparent Bg Color
     */
    public static final int mtrl_btn_transparent_bg_color = 2131100730;
    
    /**
     * Material Design 日历项目描边色
     * @description Mtrl Calendar Item Stroke Color
     */
    public static final int mtrl_calendar_item_stroke_color = 2131100731;
    
    /**
     * Material Design 日历选中范围色
     * @description Mtrl Calendar Selected Range
     */
    public static final int mtrl_calendar_selected_range = 2131100732;
    
    /**
     * Material Design 卡片视图前景色
     * @description Mtrl Card View Foreground
     */
    public static final int mtrl_card_view_foreground = 2131100733;
    
    /**
     * Material Design 卡片视图涟漪色
     * @description Mtrl Card View Ripple
     */
    public static final int mtrl_card_view_ripple = 2131100734;
    
    /**
     * Material Design 芯片背景色
     * @description Mtrl Chip Background Color
     */
    public static final int mtrl_chip_background_color = 2131100735;
    
    /**
     * Material Design 芯片关闭图标着色
     * @description Mtrl Chip Close Icon Tint
     */
    public static final int mtrl_chip_close_icon_tint = 2131100736;
    
    /**
     * Material Design 芯片表面色
     * @description Mtrl Chip Surface Color
     */
    public static final int mtrl_chip_surface_color = 2131100737;
    
    /**
     * Material Design 芯片文本色
     * @description Mtrl Chip Text Color
     */
    public static final int mtrl_chip_text_color = 2131100738;
    
    /**
     * Material Design 选择芯片背景色
     * @description Mtrl Choice Chip Background Color
     */
    public static final int mtrl_choice_chip_background_color = 2131100739;
    
    /**
     * Material Design 选择芯片涟漪色
     * @description Mtrl Choice Chip Ripple Color
     */
    public static final int mtrl_choice_chip_ripple_color = 2131100740;
    
    /**
     * Material Design 选择芯片文本色
     * @description Mtrl Choice Chip Text Color
     */
    public static final int mtrl_choice_chip_text_color = 2131100741;
    
    /**
     * Material Design 错误色
     * @description Mtrl Error
     */
    public static final int mtrl_error = 2131100742;
    
    /**
     * Material Design 浮动操作按钮背景颜色选择器
     * @description Mtrl Fab Bg Color Selector
     */
    public static final int mtrl_fab_bg_color_selector = 2131100743;
    
    /**
     * Material Design 浮动操作按钮图标文本颜色选择器
     * @description Mtrl Fab Icon Text Color Selector
     */
    public static final int mtrl_fab_icon_text_color_selector = 2131100744;
    
    /**
     * Material Design 浮动操作按钮涟漪色
     * @description Mtrl Fab Ripple Color
     */
    public static final int mtrl_fab_ripple_color = 2131100745;
    
    /**
     * Material Design 填充背景色
     * @description Mtrl Filled Background Color
     */
    public static final int mtrl_filled_background_color = 2131100746;
    
    /**
     * Material Design 填充图标着色
     * @description Mtrl Filled Icon Tint
     */
    public static final int mtrl_filled_icon_tint = 2131100747;
    
    /**
     * Material Design 填充描边色
     * @description Mtrl Filled Stroke Color
     */
    public static final int mtrl_filled_stroke_color = 2131100748;
    
    /**
     * Material Design 指示器文本色
     * @description Mtrl Indicator Text Color
     */
    public static final int mtrl_indicator_text_color = 2131100749;
    
    /**
     * Material Design 导航栏彩色项目着色
     * @description Mtrl Navigation Bar Colored Item Tint
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100750;
    
    /**
     * Material Design 导航栏彩色涟漪色
     * @description Mtrl Navigation Bar Colored Ripple Color
     */
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100751;
    
    /**
     * Material Design 导航栏项目着色
     * @description Mtrl Navigation Bar Item Tint
     */
    public static final int mtrl_navigation_bar_item_tint = 2131100752;
    
    /**
     * Material Design 导航栏涟漪色
     * @description Mtrl Navigation Bar Ripple Color
     */
    public static final int mtrl_navigation_bar_ripple_color = 2131100753;
    
    /**
     * Material Design 导航项目背景色
     * @description Mtrl Navigation Item Background Color
     */
    public static final int mtrl_navigation_item_background_color = 2131100754;
    
    /**
     * Material Design 导航项目图标着色
     * @description Mtrl Navigation Item Icon Tint
     */
    public static final int mtrl_navigation_item_icon_tint = 2131100755;
    
    /**
     * Material Design 导航项目文本色
     * @description Mtrl Navigation Item Text Color
     */
    public static final int mtrl_navigation_item_text_color = 2131100756;
    
    /**
     * Material Design 主色上文本按钮文本颜色选择器
     * @description Mtrl On Primary Text Btn Text Color Selector
     */
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100757;
    
    /**
     * Material Design 表面涟漪色
     * @description Mtrl On Surface Ripple Color
     */
    public static final int mtrl_on_surface_ripple_color = 2131100758;
    
    /**
     * Material Design 轮廓图标着色
     * @description Mtrl Outlined Icon Tint
     */
    public static final int mtrl_outlined_icon_tint = 2131100759;
    
    /**
     * Material Design 轮廓描边色
     * @description Mtrl Outlined Stroke Color
     */
    public static final int mtrl_outlined_stroke_color = 2131100760;
    
    /**
     * Material Design 弹出菜单遮罩色
     * @description Mtrl Popupmenu Overlay Color
     */
    public static final int mtrl_popupmenu_overlay_color = 2131100761;
    
    /**
     * Material Design 遮罩色
     * @description Mtrl Scrim Color
     */
    public static final int mtrl_scrim_color = 2131100762;
    
    /**
     * Material Design 标签彩色涟漪色
     * @description Mtrl Tabs Colored Ripple Color
     */
    public static final int mtrl_tabs_colored_ripple_color = 2131100763;
    
    /**
     * Material Design 标签图标颜色选择器
     * @description Mtrl Tabs Icon Color Selector
     */
    public static final int mtrl_tabs_icon_color_selector = 2131100764;
    
    /**
     * Material Design 标签图标颜色选择器（彩色）
     * @description Mtrl Tabs Icon Color Selector Colored
     */
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100765;
    
    /**
     * Material Design 标签旧版文本色选择器
     * @description Mtrl Tabs Legacy Text Color Selector
     */
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100766;
    
    /**
     * Material Design 标签涟漪色
     * @description Mtrl Tabs Ripple Color
     */
    public static final int mtrl_tabs_ripple_color = 2131100767;
    
    /**
     * Material Design 文本按钮文本颜色选择器
     * @description Mtrl Text Btn Text Color Selector
     */
    public static final int mtrl_text_btn_text_color_selector = 2131100768;
    
    /**
     * Material Design 文本输入框默认框描边色
     * @description Mtrl Textinput Default Box Stroke Color
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100769;
    
    /**
     * Material Design 文本输入框禁用色
     * @description Mtrl Textinput Disabled Color
     */
    public static final int mtrl_textinput_disabled_color = 2131100770;
    
    /**
     * Material Design 文本输入框填充框默认背景色
     * @description Mtrl Textinput Filled Box Default Background Color
     */
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100771;
    
    /**
     * Material Design 文本输入框聚焦框描边色
     * @description Mtrl Textinput Focused Box Stroke Color
     */
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100772;
    
    /**
     * Material Design 文本输入框悬停框描边色
     * @description Mtrl Textinput Hovered Box Stroke Color
     */
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100773;
    
    /**
     * 我的粉色
     * @description Mypink
     */
    public static final int mypink = 2131100774;

    // ==================== N-O ====================
    
    /**
     * 纳瓦霍白
     * @description Navajo White
     */
    public static final int navajowhite = 2131100775;
    
    /**
     * 导航栏色
     * @description Navigation Bar Color
     */
    public static final int navigation_bar_color = 2131100776;
    
    /**
     * 导航抽屉色
     * @description Navigation Drawer Color
     */
    public static final int navigation_drawer_color = 2131100777;
    
    /**
     * 导航项目正常状态色
     * @description Navigation Item Normal
     */
    public static final int navigation_item_normal = 2131100778;
    
    /**
     * 海军蓝
     * @description Navy
     */
    public static final int navy = 2131100779;
    
    /**
     * 通知错误色
     * @description Notification Error
     */
    public static final int notificationError = 2131100780;
    
    /**
     * 通知完成色
     * @description Notification Finish
     */
    public static final int notificationFinish = 2131100781;
    
    /**
     * 通知正常色
     * @description Notification Normal
     */
    public static final int notificationNormal = 2131100782;
    
    /**
     * 通知提示文本色（Material Design）
     * @description Notification Tip Text Color Material
     */
    public static final int notificationTipTextColorMaterial = 2131100783;
    
    /**
     * 通知警告色
     * @description Notification Warning
     */
    public static final int notificationWarning = 2131100784;
    
    /**
     * 通知操作颜色过滤器
     * @description Notification Action Color Filter
     */
    public static final int notification_action_color_filter = 2131100785;
    
    /**
     * 通知图标背景色
     * @description Notification Icon Bg Color
     */
    public static final int notification_icon_bg_color = 2131100786;
    
    /**
     * 通知 Material 背景媒体默认色
     * @description Notification Material Background Media Default Color
     */
    public static final int notification_material_background_media_default_color = 2131100787;
    
    /**
     * 官方蓝色
     * @description Official Blue
     */
    public static final int official_blue = 2131100788;
    
    /**
     * 老花边色
     * @description Oldlace
     */
    public static final int oldlace = 2131100789;
    
    /**
     * 橄榄色
     * @description Olive
     */
    public static final int olive = 2131100790;
    
    /**
     * 橄榄绿
     * @description Olive Drab
     */
    public static final int olivedrab = 2131100791;
    
    /**
     * 橙色
     * @description Orange
     */
    public static final int orange = 2131100792;
    
    /**
     * 橙红色
     * @description Orange Red
     */
    public static final int orangered = 2131100794;
    
    /**
     * 兰花紫
     * @description Orchid
     */
    public static final int orchid = 2131100795;
    
    /**
     * 订单指派中色
     * @description Order Assigning
     */
    public static final int order_assigning = 2131100796;
    
    /**
     * 订单取消色
     * @description Order Cancelled
     */
    public static final int order_cancelled = 2131100797;
    
    /**
     * 订单完成色
     * @description Order Completed
     */
    public static final int order_completed = 2131100798;
    
    /**
     * 订单优惠券确认背景色
     * @description Order Coupons Takes Up Sure Bg
     */
    public static final int order_coupons_takes_up_sure_bg = 2131100799;
    
    /**
     * 订单指示器深色
     * @description Order Indicator Dark
     */
    public static final int order_indicator_dark = 2131100800;
    
    /**
     * 订单指示器禁用深色
     * @description Order Indicator Disabled Dark
     */
    public static final int order_indicator_disabled_dark = 2131100801;
    
    /**
     * 订单指示器禁用浅色
     * @description Order Indicator Disabled Light
     */
    public static final int order_indicator_disabled_light = 2131100802;
    
    /**
     * 订单指示器禁用正常色
     * @description Order Indicator Disabled Normal
     */
    public static final int order_indicator_disabled_normal = 2131100803;
    
    /**
     * 订单指示器浅色
     * @description Order Indicator Light
     */
    public static final int order_indicator_light = 2131100804;
    
    /**
     * 订单指示器正常色
     * @description Order Indicator Normal
     */
    public static final int order_indicator_normal = 2131100805;
    
    /**
     * 订单进行中色
     * @description Order Inprocess
     */
    public static final int order_inprocess = 2131100806;
    
    /**
     * 订单立即用车色
     * @description Order Now
     */
    public static final int order_now = 2131100807;
    
    /**
     * 订单预约用车色
     * @description Order Now Reservation
     */
    public static final int order_now_reservation = 2131100808;
    
    /**
     * 订单其他色
     * @description Order Other
     */
    public static final int order_other = 2131100809;
    
    /**
     * 订单拒绝色
     * @description Order Rejected
     */
    public static final int order_rejected = 2131100810;
    
    /**
     * 订单标题文本色
     * @description Order Title Textcolor
     */
    public static final int order_title_textcolor = 2131100811;
    
    /**
     * 订单通用背景色
     * @description Order Com Background
     */
    public static final int ordercomm_background = 2131100812;
    
    /**
     * 订单通用黑色 12% 透明度
     * @description Order Com Black 12%
     */
    public static final int ordercomm_black_12_percent = 2131100813;
    
    /**
     * 订单通用黑色 38% 透明度
     * @description Order Com Black 38%
     */
    public static final int ordercomm_black_38_percent = 2131100814;
    
    /**
     * 订单通用黑色 50% 透明度
     * @description Order Com Black 50%
     */
    public static final int ordercomm_black_50_percent = 2131100815;
    
    /**
     * 订单通用黑色 54% 透明度
     * @description Order Com Black 54%
     */
    public static final int ordercomm_black_54_percent = 2131100816;
    
    /**
     * 订单通用黑色 87% 透明度
     * @description Order Com Black 87%
     */
    public static final int ordercomm_black_87_percent = 2131100817;
    
    /**
     * 订单通用主色
     * @description Order Com Primary
     */
    public static final int ordercomm_colorPrimary = 2131100818;
    
    /**
     * 订单通用深色主色
     * @description Order Com Primary Dark
     */
    public static final int ordercomm_colorPrimaryDark = 2131100819;
    
    /**
     * 订单通用灰色
     * @description Order Com Gray
     */
    public static final int ordercomm_gray = 2131100820;
    
    /**
     * 订单通用灰色背景
     * @description Order Com Grey Bg
     */
    public static final int ordercomm_grey_bg = 2131100821;
    
    /**
     * 订单通用登录灰色
     * @description Order Com Login Gray
     */
    public static final int ordercomm_login_gray_color = 2131100822;
    
    /**
     * 订单通用 MD 灰色 300
     * @description Order Com MD Grey 300
     */
    public static final int ordercomm_md_grey_300 = 2131100823;
    
    /**
     * 订单通用橙色
     * @description Order Com Orange
     */
    public static final int ordercomm_orange = 2131100824;
    
    /**
     * 订单通用波浪浅绿
     * @description Order Com Wave Light Green
     */
    public static final int ordercomm_wave_light_green = 2131100825;
    
    /**
     * 订单通用波浪浅黄
     * @description Order Com Wave Light Yellow
     */
    public static final int ordercomm_wave_light_yellow = 2131100826;
    
    /**
     * 订单通用白色
     * @description Order Com White
     */
    public static final int ordercomm_white = 2131100827;

    // ==================== P ====================
    
    /**
     * 淡金菊色
     * @description Palegoldenrod
     */
    public static final int palegoldenrod = 2131100828;
    
    /**
     * 淡绿色
     * @description Palegreen
     */
    public static final int palegreen = 2131100829;
    
    /**
     * 淡绿松石色
     * @description Paleturquoise
     */
    public static final int paleturquoise = 2131100830;
    
    /**
     * 淡紫罗兰红
     * @description Palevioletred
     */
    public static final int palevioletred = 2131100831;
    
    /**
     * 熊猫色
     * @description Panda
     */
    public static final int panda = 2131100832;
    
    /**
     * 面板黑色
     * @description Panel Black
     */
    public static final int panel_black = 2131100833;
    
    /**
     * 番木瓜色
     * @description Papaya Whip
     */
    public static final int papayawhip = 2131100834;
    
    /**
     * 部分半透明色
     * @description Part Translucent
     */
    public static final int partTranslucent = 2131100835;
    
    /**
     * 支付 21% 透明度
     * @description Pay 21%
     */
    public static final int pay_21_percent = 2131100836;
    
    /**
     * 支付 61% 透明度
     * @description Pay 61%
     */
    public static final int pay_61_percent = 2131100837;
    
    /**
     * 支付 9e% 透明度
     * @description Pay 9e%
     */
    public static final int pay_9e_percent = 2131100838;
    
    /**
     * 支付应用白色
     * @description Pay App White
     */
    public static final int pay_app_white = 2131100839;
    
    /**
     * 支付应用白色 50% 透明度
     * @description Pay App White 50%
     */
    public static final int pay_app_white_50_percent = 2131100840;
    
    /**
     * 支付应用白色 65% 透明度
     * @description Pay App White 65%
     */
    public static final int pay_app_white_65_percent = 2131100841;
    
    /**
     * 支付 B3 加载背景色
     * @description Pay B3 Loading Bg
     */
    public static final int pay_b3_loading_bg = 2131100842;
    
    /**
     * 支付黑色 12% 透明度
     * @description Pay Black 12%
     */
    public static final int pay_black_12_percent = 2131100843;
    
    /**
     * 支付黑色 25% 透明度
     * @description Pay Black 25%
     */
    public static final int pay_black_25_percent = 2131100844;
    
    /**
     * 支付黑色 45% 透明度
     * @description Pay Black 45%
     */
    public static final int pay_black_45_percent = 2131100845;
    
    /**
     * 支付黑色 54% 透明度
     * @description Pay Black 54%
     */
    public static final int pay_black_54_percent = 2131100846;
    
    /**
     * 支付黑色 65% 透明度
     * @description Pay Black 65%
     */
    public static final int pay_black_65_percent = 2131100847;
    
    /**
     * 支付黑色 85% 透明度
     * @description Pay Black 85%
     */
    public static final int pay_black_85_percent = 2131100848;
    
    /**
     * 支付黑色 87% 透明度
     * @description Pay Black 87%
     */
    public static final int pay_black_87_percent = 2131100849;
    
    /**
     * 支付黑色 F9% 透明度
     * @description Pay Black F9%
     */
    public static final int pay_black_f9_percent = 2131100850;
    
    /**
     * 支付颜色 EEEEEE
     * @description Pay Color EEEEEE
     */
    public static final int pay_color_eeeeee = 2131100851;
    
    /**
     * 支付倒计时色
     * @description Pay Count Down
     */
    public static final int pay_count_down = 2131100852;
    
    /**
     * 支付 E5% 透明度
     * @description Pay E5%
     */
    public static final int pay_e5_percent = 2131100853;
    
    /**
     * 支付 ED% 透明度
     * @description Pay Ed%
     */
    public static final int pay_ed_percent = 2131100854;
    
    /**
     * 支付渐变色 1
     * @description Pay Gradient 1
     */
    public static final int pay_gradient1 = 2131100855;
    
    /**
     * 支付渐变色 2
     * @description Pay Gradient 2
     */
    public static final int pay_gradient2 = 2131100856;
    
    /**
     * 支付渐变色 3
     * @description Pay Gradient 3
     */
    public static final int pay_gradient3 = 2131100857;
    
    /**
     * 支付项目遮罩色
     * @description Pay Item Mask
     */
    public static final int pay_item_mask = 2131100858;
    
    /**
     * 支付加载深色
     * @description Pay Loading Dark
     */
    public static final int pay_loading_dark = 2131100859;
    
    /**
     * 支付加载浅色
     * @description Pay Loading Light
     */
    public static final int pay_loading_light = 2131100860;
    
    /**
     * 支付价格样式色
     * @description Pay Price Style
     */
    public static final int pay_price_style = 2131100861;
    
    /**
     * 支付进度圆圈色
     * @description Pay Progress Circle
     */
    public static final int pay_progress_circle = 2131100862;
    
    /**
     * 支付透明色
     * @description Pay Transparent
     */
    public static final int pay_transparent = 2131100863;
    
    /**
     * 支付白色
     * @description Pay White
     */
    public static final int pay_white = 2131100864;
    
    /**
     * 桃子色
     * @description Peach Puff
     */
    public static final int peachpuff = 2131100865;
    
    /**
     * 个人点击灰色
     * @description Personal Click Gray
     */
    public static final int personal_click_gray = 2131100866;
    
    /**
     * 个人钱包文本黑色
     * @description Personal Color Text Wallet Black
     */
    public static final int personal_color_text_wallet_black = 2131100867;
    
    /**
     * 个人分割线灰色
     * @description Personal Split Line Gray
     */
    public static final int personal_split_line_gray = 2131100868;
    
    /**
     * 秘鲁色
     * @description Peru
     */
    public static final int peru = 2131100869;
    
    /**
     * PG 背景色
     * @description PG Bg Color
     */
    public static final int pg_bg_color = 2131100870;
    
    /**
     * 选择器栏背景色
     * @description Picker Bar Bg
     */
    public static final int picker_bar_bg = 2131100871;
    
    /**
     * 选择器视图背景颜色默认
     * @description PickerView BgColor Default
     */
    public static final int pickerview_bgColor_default = 2131100872;
    
    /**
     * 选择器视图背景颜色覆盖
     * @description PickerView BgColor Overlay
     */
    public static final int pickerview_bgColor_overlay = 2131100873;
    
    /**
     * 选择器视图顶部栏背景色
     * @description PickerView Bg Topbar
     */
    public static final int pickerview_bg_topbar = 2131100874;
    
    /**
     * 选择器视图时间按钮正常状态色
     * @description PickerView Timebtn Nor
     */
    public static final int pickerview_timebtn_nor = 2131100875;
    
    /**
     * 选择器视图时间按钮按下状态色
     * @description PickerView Timebtn Pre
     */
    public static final int pickerview_timebtn_pre = 2131100876;
    
    /**
     * 选择器视图顶部栏标题色
     * @description PickerView Topbar Title
     */
    public static final int pickerview_topbar_title = 2131100877;
    
    /**
     * 选择器视图轮播视图文本颜色居中
     * @description PickerView WheelView Textcolor Center
     */
    public static final int pickerview_wheelview_textcolor_center = 2131100878;
    
    /**
     * 选择器视图轮播视图文本颜色分隔线
     * @description PickerView WheelView Textcolor Divider
     */
    public static final int pickerview_wheelview_textcolor_divider = 2131100879;
    
    /**
     * 选择器视图轮播视图文本颜色外部
     * @description PickerView WheelView Textcolor Out
     */
    public static final int pickerview_wheelview_textcolor_out = 2131100880;
    
    /**
     * 图片颜色 00C4C4C4
     * @description Picture Color 00C4C4C4
     */
    public static final int picture_color_00c4c4c4 = 2131100881;
    
    /**
     * 图片颜色 20
     * @description Picture Color 20
     */
    public static final int picture_color_20 = 2131100882;
    
    /**
     * 图片颜色 20 黑色
     * @description Picture Color 20 Black
     */
    public static final int picture_color_20_black = 2131100883;
    
    /**
     * 图片颜色 20C064
     * @description Picture Color 20C064
     */
    public static final int picture_color_20c064 = 2131100884;
    
    /**
     * 图片颜色 394A3E
     * @description Picture Color 394A3E
     */
    public static final int picture_color_394a3e = 2131100885;
    
    /**
     * 图片颜色 4D
     * @description Picture Color 4D
     */
    public static final int picture_color_4d = 2131100886;
    
    /**
     * 图片颜色 4E4D4E
     * @description Picture Color 4E4D4E
     */
    public static final int picture_color_4e4d4e = 2131100887;
    
    /**
     * 图片颜色 529BEA
     * @description Picture Color 529BEA
     */
    public static final int picture_color_529BeA = 2131100888;
    
    /**
     * 图片颜色 53575E
     * @description Picture Color 53575E
     */
    public static final int picture_color_53575e = 2131100889;
    
    /**
     * 图片颜色 70
     * @description Picture Color 70
     */
    public static final int picture_color_70 = 2131100890;
    
    /**
     * 图片颜色 80
     * @description Picture Color 80
     */
    public static final int picture_color_80 = 2131100891;
    
    /**
     * 图片颜色 9B
     * @description Picture Color 9B
     */
    public static final int picture_color_9b = 2131100892;
    
    /**
     * 图片颜色 F3F4F5
     * @description Picture Color F3F4F5
     */
    public static final int picture_color_F3F4F5 = 2131100893;
    
    /**
     * 图片颜色 FF6600
     * @description Picture Color FF6600
     */
    public static final int picture_color_FF6600 = 2131100894;
    
    /**
     * 图片颜色 A83
     * @description Picture Color A83
     */
    public static final int picture_color_a83 = 2131100895;
    
    /**
     * 图片颜色 AAB2BD
     * @description Picture Color AAB2BD
     */
    public static final int picture_color_aab2bd = 2131100896;
    
    /**
     * 图片颜色 BA3
     * @description Picture Color BA3
     */
    public static final int picture_color_ba3 = 2131100897;
    
    /**
     * 图片颜色 BFE85D
     * @description Picture Color BFE85D
     */
    public static final int picture_color_bfe85d = 2131100898;
    
    /**
     * 图片颜色 黑色
     * @description Picture Color Black
     */
    public static final int picture_color_black = 2131100899;
    
    /**
     * 图片颜色 蓝色
     * @description Picture Color Blue
     */
    public static final int picture_color_blue = 2131100900;
    
    /**
     * 图片颜色 E
     * @description Picture Color E
     */
    public static final int picture_color_e = 2131100901;
    
    /**
     * 图片颜色 E0FF6100
     * @description Picture Color E0FF6100
     */
    public static final int picture_color_e0ff6100 = 2131100902;
    
    /**
     * 图片颜色 EB
     * @description Picture Color EB
     */
    public static final int picture_color_eb = 2131100903;
    
    /**
     * 图片颜色 EC
     * @description Picture Color EC
     */
    public static final int picture_color_ec = 2131100904;
    
    /**
     * 图片颜色 F0
     * @description Picture Color F0
     */
    public static final int picture_color_f0 = 2131100905;
    
    /**
     * 图片颜色 F2
     * @description Picture Color F2
     */
    public static final int picture_color_f2 = 2131100906;
    
    /**
     * 图片颜色 FA
     * @description Picture Color FA
     */
    public static final int picture_color_fa = 2131100907;
    
    /**
     * 图片颜色 FA632D
     * @description Picture Color FA632D
     */
    public static final int picture_color_fa632d = 2131100908;
    
    /**
     * 图片颜色 FF572E
     * @description Picture Color FF572E
     */
    public static final int picture_color_ff572e = 2131100909;
    
    /**
     * 图片颜色 FFD042
     * @description Picture Color FFD042
     */
    public static final int picture_color_ffd042 = 2131100910;
    
    /**
     * 图片颜色 FFE85D
     * @description Picture Color FFE85D
     */
    public static final int picture_color_ffe85d = 2131100911;
    
    /**
     * 图片颜色 灰色
     * @description Picture Color Grey
     */
    public static final int picture_color_grey = 2131100912;
    
    /**
     * 图片颜色 灰色 3E
     * @description Picture Color Grey 3E
     */
    public static final int picture_color_grey_3e = 2131100913;
    
    /**
     * 图片颜色 半灰色
     * @description Picture Color Half Grey
     */
    public static final int picture_color_half_grey = 2131100914;
    
    /**
     * 图片颜色 半白色
     * @description Picture Color Half White
     */
    public static final int picture_color_half_white = 2131100915;
    
    /**
     * 图片颜色 浅灰色
     * @description Picture Color Light Grey
     */
    public static final int picture_color_light_grey = 2131100916;
    
    /**
     * 图片颜色 透明
     * @description Picture Color Transparent
     */
    public static final int picture_color_transparent = 2131100917;
    
    /**
     * 图片颜色 透明 E0DB
     * @description Picture Color Transparent E0DB
     */
    public static final int picture_color_transparent_e0db = 2131100918;
    
    /**
     * 图片颜色 透明白色
     * @description Picture Color Transparent White
     */
    public static final int picture_color_transparent_white = 2131100919;
    
    /**
     * 图片颜色 白色
     * @description Picture Color White
     */
    public static final int picture_color_white = 2131100920;
    
    /**
     * 图片列表文本色
     * @description Picture List Text Color
     */
    public static final int picture_list_text_color = 2131100921;
    
    /**
     * 图片预览文本色
     * @description Picture Preview Text Color
     */
    public static final int picture_preview_text_color = 2131100922;
    
    /**
     * 粉色
     * @description Pink
     */
    public static final int pink = 2131100923;
    
    /**
     * 地点订单背景文本色
     * @description Placeorder POI Bg Text
     */
    public static final int placeorder_poi_bg_text = 2131100924;
    
    /**
     * 梅红色
     * @description Plum
     */
    public static final int plum = 2131100925;
    
    /**
     * 兴趣点背景文本色
     * @description POI Bg Text
     */
    public static final int poi_bg_text = 2131100926;
    
    /**
     * 粉蓝色
     * @description Powder Blue
     */
    public static final int powderblue = 2131100927;
    
    /**
     * 漂亮的浅橙色
     * @description Pretty Light Orange
     */
    public static final int pretty_light_orange = 2131100928;
    
    /**
     * 漂亮的透明浅橙色
     * @description Pretty Transparent Light Orange
     */
    public static final int pretty_transparent_light_orange = 2131100929;

    // ==================== P-R ====================
    
    /**
     * Material Design 主色深色（深色主题）
     * @description Primary Dark Material Dark
     */
    public static final int primary_dark_material_dark = 2131100938;
    
    /**
     * Material Design 主色深色（浅色主题）
     * @description Primary Dark Material Light
     */
    public static final int primary_dark_material_light = 2131100939;
    
    /**
     * Material Design 主色（深色主题）
     * @description Primary Material Dark
     */
    public static final int primary_material_dark = 2131100940;
    
    /**
     * Material Design 主色（浅色主题）
     * @description Primary Material Light
     */
    public static final int primary_material_light = 2131100941;
    
    /**
     * 主橙色
     * @description Primary Orange
     */
    public static final int primary_orange = 2131100942;
    
    /**
     * 主橙色 2
     * @description Primary Orange 2
     */
    public static final int primary_orange2 = 2131100943;
    
    /**
     * Material Design 默认主文本（深色主题）
     * @description Primary Text Default Material Dark
     */
    public static final int primary_text_default_material_dark = 2131100944;
    
    /**
     * Material Design 默认主文本（浅色主题）
     * @description Primary Text Default Material Light
     */
    public static final int primary_text_default_material_light = 2131100945;
    
    /**
     * Material Design 禁用主文本（深色主题）
     * @description Primary Text Disabled Material Dark
     */
    public static final int primary_text_disabled_material_dark = 2131100946;
    
    /**
     * Material Design 禁用主文本（浅色主题）
     * @description Primary Text Disabled Material Light
     */
    public static final int primary_text_disabled_material_light = 2131100947;
    
    /**
     * 进度色
     * @description Progress
     */
    public static final int progress = 2131100948;
    
    /**
     * 进度浅色 A
     * @description Progress Light A
     */
    public static final int progress_light_a = 2131100949;
    
    /**
     * 进度浅色 B
     * @description Progress Light B
     */
    public static final int progress_light_b = 2131100950;
    
    /**
     * 进度浅色 C
     * @description Progress Light C
     */
    public static final int progress_light_c = 2131100951;
    
    /**
     * 紫色
     * @description Purple
     */
    public static final int purple = 2131100952;
    
    /**
     * 紫色 200
     * @description Purple 200
     */
    public static final int purple_200 = 2131100953;
    
    /**
     * 紫色 500
     * @description Purple 500
     */
    public static final int purple_500 = 2131100954;
    
    /**
     * 紫色 700
     * @description Purple 700
     */
    public static final int purple_700 = 2131100955;
    
    /**
     * 雷达主色
     * @description Rader Primary
     */
    public static final int rader_primary = 2131100956;
    
    /**
     * 雷达辅助色
     * @description Rader Secondary
     */
    public static final int rader_secondary = 2131100957;
    
    /**
     * 单选按钮主题属性颜色
     * @description Radiobutton Themeable Attribute Color
     */
    public static final int radiobutton_themeable_attribute_color = 2131100958;
    
    /**
     * 已读点背景色
     * @description Read Dot Bg
     */
    public static final int read_dot_bg = 2131100959;
    
    /**
     * 已读发送失败
     * @description Read Send Failed
     */
    public static final int read_send_failed = 2131100960;
    
    /**
     * 可读黑色
     * @description Readable Black
     */
    public static final int readable_black = 2131100961;
    
    /**
     * 红色
     * @description Red
     */
    public static final int red = 2131100962;
    
    /**
     * 红色 87% 透明度
     * @description Red 87%
     */
    public static final int red_87_percent = 2131100963;
    
    /**
     * 红色高亮
     * @description Red Highlight
     */
    public static final int red_highlight_F23041 = 2131100966;
    
    /**
     * 请求额度状态色 1
     * @description Request Credit State Color 1
     */
    public static final int request_credit_state_color_state_1 = 2131100967;
    
    /**
     * 请求额度状态色 2
     * @description Request Credit State Color 2
     */
    public static final int request_credit_state_color_state_2 = 2131100968;
    
    /**
     * 请求额度状态色 3
     * @description Request Credit State Color 3
     */
    public static final int request_credit_state_color_state_3 = 2131100969;
    
    /**
     * 请求额度状态色 4
     * @description Request Credit State Color 4
     */
    public static final int request_credit_state_color_state_4 = 2131100970;
    
    /**
     * 请求额度状态色 5
     * @description Request Credit State Color 5
     */
    public static final int request_credit_state_color_state_5 = 2131100971;
    
    /**
     * Material Design 涟漪色（深色主题）
     * @description Ripple Material Dark
     */
    public static final int ripple_material_dark = 2131100972;
    
    /**
     * Material Design 涟漪色（浅色主题）
     * @description Ripple Material Light
     */
    public static final int ripple_material_light = 2131100973;
    
    /**
     * 玫瑰棕色
     * @description Rosybrown
     */
    public static final int rosybrown = 2131100974;
    
    /**
     * Rote 颜色
     * @description Rote Color
     */
    public static final int rote_color = 2131100975;
    
    /**
     * 圆角容器描边色
     * @description Rounded Container Border
     */
    public static final int rounded_container_border = 2131100976;
    
    /**
     * 路线指示器结束色
     * @description Route Indicator End
     */
    public static final int route_indicator_end = 2131100977;
    
    /**
     * 路线指示器线条色
     * @description Route Indicator Line
     */
    public static final int route_indicator_line = 2131100978;
    
    /**
     * 路线指示器开始色
     * @description Route Indicator Start
     */
    public static final int route_indicator_start = 2131100979;
    
    /**
     * 皇家蓝
     * @description Royal Blue
     */
    public static final int royalblue = 2131100980;

    // ==================== S ====================
    
    /**
     * 马鞍棕
     * @description Saddle Brown
     */
    public static final int saddlebrown = 2131100981;
    
    /**
     * 鲑鱼色
     * @description Salmon
     */
    public static final int salmon = 2131100982;
    
    /**
     * 沙棕色
     * @description Sandy Brown
     */
    public static final int sandybrown = 2131100983;
    
    /**
     * Snackbar 操作背景颜色
     * @description SB Action Bg Color
     */
    public static final int sb__action_bg_color = 2131100984;
    
    /**
     * Snackbar 操作文本颜色
     * @description SB Action Text Color
     */
    public static final int sb__action_text_color = 2131100985;
    
    /**
     * Snackbar 背景
     * @description SB Background
     */
    public static final int sb__background = 2131100986;
    
    /**
     * Snackbar 文本颜色
     * @description SB Text Color
     */
    public static final int sb__text_color = 2131100987;
    
    /**
     * 扫描框绿色
     * @description Scan Frame Green Color
     */
    public static final int scan_frame_green_color = 2131100988;
    
    /**
     * 扫描线条颜色
     * @description Scan Line Color
     */
    public static final int scan_line_color = 2131100989;
    
    /**
     * 扫描视图背景
     * @description Scan View Bg
     */
    public static final int scan_view_bg = 2131100990;
    
    /**
     * 扫描视图提示颜色
     * @description Scan View Tip Color
     */
    public static final int scan_view_tip_color = 2131100991;
    
    /**
     * 海洋绿
     * @description Sea Green
     */
    public static final int seagreen = 2131100992;
    
    /**
     * 海贝色
     * @description Seashell
     */
    public static final int seashell = 2131100993;
    
    /**
     * Material Design 默认辅助文本（深色主题）
     * @description Secondary Text Default Material Dark
     */
    public static final int secondary_text_default_material_dark = 2131100994;
    
    /**
     * Material Design 默认辅助文本（浅色主题）
     * @description Secondary Text Default Material Light
     */
    public static final int secondary_text_default_material_light = 2131100995;
    
    /**
     * Material Design 禁用辅助文本（深色主题）
     * @description Secondary Text Disabled Material Dark
     */
    public static final int secondary_text_disabled_material_dark = 2131100996;
    
    /**
     * Material Design 禁用辅助文本（浅色主题）
     * @description Secondary Text Disabled Material Light
     */
    public static final int secondary_text_disabled_material_light = 2131100997;
    
    /**
     * 标签选择器颜色
     * @description Selector Tab Color
     */
    public static final int selector_tab_color = 2131101002;
    
    /**
     * 分割颜色
     * @description Separator Color
     */
    public static final int separator_color = 2131101005;
    
    /**
     * 闪烁颜色
     * @description Shimmer Color
     */
    public static final int shimmer_color = 2131101006;
    
    /**
     * 展示柜背景色
     * @description Showcase BG Color
     */
    public static final int showcase_bg_color = 2131101007;
    
    /**
     * 展示柜详情色
     * @description Showcase Detail Color
     */
    public static final int showcase_detail_color = 2131101008;
    
    /**
     * 展示柜标题色
     * @description Showcase Title Color
     */
    public static final int showcase_title_color = 2131101009;
    
    /**
     * 赭色
     * @description Sienna
     */
    public static final int sienna = 2131101010;
    
    /**
     * 银色
     * @description Silver
     */
    public static final int silver = 2131101011;
    
    /**
     * 天蓝色
     * @description Sky Blue
     */
    public static final int skyblue = 2131101012;
    
    /**
     * 石板蓝
     * @description Slate Blue
     */
    public static final int slateblue = 2131101013;
    
    /**
     * 石板灰
     * @description Slate Gray
     */
    public static final int slategray = 2131101014;
    
    /**
     * 石板灰（拼写变体）
     * @description Slate Grey
     */
    public static final int slategrey = 2131101015;
    
    /**
     * 滑动提示颜色
     * @description Slide Bar Hint Color
     */
    public static final int slide_bar_hint_color = 2131101016;
    
    /**
     * 提示栏背景
     * @description Snackbar Background
     */
    public static final int snackber_bg = 2131101017;
    
    /**
     * 雪
     * @description Snow
     */
    public static final int snow = 2131101018;
    
    /**
     * SP 勾选颜色选择器
     * @description SP Check Color Selector
     */
    public static final int sp_check_color_selector = 2131101019;
    
    /**
     * 分割线灰色
     * @description Split Line Gray
     */
    public static final int split_line_gray = 2131101020;
    
    /**
     * 分割线颜色
     * @description Split Lint Color
     */
    public static final int split_lint_color = 2131101021;
    
    /**
     * 春绿色
     * @description Spring Green
     */
    public static final int springgreen = 2131101022;
    
    /**
     * 状态栏颜色
     * @description Status Bar Color
     */
    public static final int status_bar_color = 2131101023;
    
    /**
     * 状态栏深色背景
     * @description Statusbar Dark Background
     */
    public static final int statusbarbar_dark_background = 2131101024;
    
    /**
     * 钢蓝
     * @description Steel Blue
     */
    public static final int steelblue = 2131101025;
    
    /**
     * 开关拇指禁用状态色（深色主题）
     * @description Switch Thumb Disabled Material Dark
     */
    public static final int switch_thumb_disabled_material_dark = 2131101026;
    
    /**
     * 开关拇指禁用状态色（浅色主题）
     * @description Switch Thumb Disabled Material Light
     */
    public static final int switch_thumb_disabled_material_light = 2131101027;
    
    /**
     * 开关拇指颜色（深色主题）
     * @description Switch Thumb Material Dark
     */
    public static final int switch_thumb_material_dark = 2131101028;
    
    /**
     * 开关拇指颜色（浅色主题）
     * @description Switch Thumb Material Light
     */
    public static final int switch_thumb_material_light = 2131101029;
    
    /**
     * 开关拇指正常状态色（深色主题）
     * @description Switch Thumb Normal Material Dark
     */
    public static final int switch_thumb_normal_material_dark = 2131101030;
    
    /**
     * 开关拇指正常状态色（浅色主题）
     * @description Switch Thumb Normal Material Light
     */
    public static final int switch_thumb_normal_material_light = 2131101031;

    // ==================== T ====================
    
    /**
     * 标签文本正常色
     * @description Tab Text Normal Color
     */
    public static final int tab_text_normal_color = 2131101032;
    
    /**
     * 标签文本选中色
     * @description Tab Text Selected Color
     */
    public static final int tab_text_selected_color = 2131101033;
    
    /**
     * 标签背景
     * @description Tag BG
     */
    public static final int tag_bg = 2131101034;
    
    /**
     * 标签文本颜色选择器
     * @description Tag Textcolor Selector
     */
    public static final int tag_textcolor_selector = 2131101035;
    
    /**
     * 棕褐色
     * @description Tan
     */
    public static final int tan = 2131101036;
    
    /**
     * 水鸭色
     * @description Teal
     */
    public static final int teal = 2131101037;
    
    /**
     * 水鸭色 200
     * @description Teal 200
     */
    public static final int teal_200 = 2131101038;
    
    /**
     * 水鸭色 700
     * @description Teal 700
     */
    public static final int teal_700 = 2131101039;
    
    /**
     * 测试 Material 日历日
     * @description Test Mtrl Calendar Day
     */
    public static final int test_mtrl_calendar_day = 2131101040;
    
    /**
     * 测试 Material 日历日选中
     * @description Test Mtrl Calendar Day Selected
     */
    public static final int test_mtrl_calendar_day_selected = 2131101041;
    
    /**
     * 次要文本色
     * @description Text Second
     */
    public static final int textSecond = 2131101042;
    
    /**
     * 蓝色文本 1
     * @description Text Blue 1
     */
    public static final int text_blue1 = 2131101043;
    
    /**
     * 蓝色文本 2
     * @description Text Blue 2
     */
    public static final int text_blue2 = 2131101044;
    
    /**
     * 黑色文本色
     * @description Text Color Black
     */
    public static final int text_color_black = 2131101045;
    
    /**
     * 默认文本色
     * @description Text Color Default
     */
    public static final int text_color_default = 2131101046;
    
    /**
     * 灰色文本色
     * @description Text Color Gray
     */
    public static final int text_color_gray = 2131101047;
    
    /**
     * 全息深色文本色
     * @description Text Color Holo Dark
     */
    public static final int text_color_holo_dark = 2131101048;
    
    /**
     * 全息深色禁用状态文本色
     * @description Text Color Holo Dark Disabled
     */
    public static final int text_color_holo_dark_disabled = 2131101049;
    
    /**
     * 按下状态文本色
     * @description Text Color Pressed
     */
    public static final int text_color_pressed = 2131101050;
    
    /**
     * 主文本色
     * @description Text Color Primary
     */
    public static final int text_color_primary = 2131101051;
    
    /**
     * 深主文本色
     * @description Text Color Primary Dark
     */
    public static final int text_color_primary_dark = 2131101052;
    
    /**
     * 浅主文本色
     * @description Text Color Primary Light
     */
    public static final int text_color_primary_light = 2131101053;
    
    /**
     * 深灰文本色
     * @description Text Dark Grey
     */
    public static final int text_dark_grey = 2131101054;
    
    /**
     * 灰色文本 1
     * @description Text Gray 1
     */
    public static final int text_gray1 = 2131101055;
    
    /**
     * 灰色文本 2
     * @description Text Gray 2
     */
    public static final int text_gray2 = 2131101056;
    
    /**
     * 浅灰文本色
     * @description Text Light Grey
     */
    public static final int text_light_grey = 2131101057;
    
    /**
     * 负面文本色
     * @description Text Negative
     */
    public static final int text_negative = 2131101058;
    
    /**
     * 负面悬停文本色
     * @description Text Negative Hover
     */
    public static final int text_negative_hover = 2131101059;
    
    /**
     * 正面文本色
     * @description Text Positive
     */
    public static final int text_positive = 2131101060;
    
    /**
     * 正面悬停文本色
     * @description Text Positive Hover
     */
    public static final int text_positive_hover = 2131101061;
    
    /**
     * 未选中标签文本色
     * @description Text Tab Unselected
     */
    public static final int text_tab_unselected = 2131101062;
    
    /**
     * 加载标题文本色
     * @description Text Title Loading Page
     */
    public static final int text_title_loading_page = 2131101063;
    
    /**
     * 主题色
     * @description Theme Color
     */
    public static final int theme_color = 2131101064;
    
    /**
     * 主题色 12% 透明度
     * @description Theme Color 12%
     */
    public static final int theme_color_12_percent = 2131101065;
    
    /**
     * 主题色 45% 透明度
     * @description Theme Color 45%
     */
    public static final int theme_color_45_percent = 2131101066;
    
    /**
     * 蓟色
     * @description Thistle
     */
    public static final int thistle = 2131101067;
    
    /**
     * 提示文本色
     * @description Tip Text Color
     */
    public static final int tipTextColor = 2131101070;
    
    /**
     * 标题色
     * @description Title
     */
    public static final int title = 2131101071;
    
    /**
     * 标题栏字体色
     * @description Title Bar Font Color
     */
    public static final int title_bar_font_color = 2131101072;
    
    /**
     * Toast 背景色
     * @description Toast Bg Color
     */
    public static final int toast_bg_color = 2131101073;
    
    /**
     * 番茄色
     * @description Tomato
     */
    public static final int tomato = 2131101074;
    
    /**
     * 提示背景深色
     * @description Tooltip Background Dark
     */
    public static final int tooltip_background_dark = 2131101075;
    
    /**
     * 提示背景浅色
     * @description Tooltip Background Light
     */
    public static final int tooltip_background_light = 2131101076;
    
    /**
     * 顶部栏标题色
     * @description Topbar Title
     */
    public static final int topbar_title = 2131101077;
    
    /**
     * 半透明色
     * @description Translucent
     */
    public static final int translucent = 2131101078;
    
    /**
     * 半透明色 80% 深色
     * @description Translucent 80% Dark
     */
    public static final int translucent_80_dark = 2131101079;
    
    /**
     * 透明色（在静态初始化块中赋值）
     * @description Transparent Color
     */
    public static final int transparent;
    
    /**
     * 绿松石色
     * @description Turquoise
     */
    public static final int turquoise = 2131101081;

    // ==================== U ====================
    
    /**
     * UCrop 激活宽高比色
     * @description UCrop Color Active Aspect Ratio
     */
    public static final int ucrop_color_active_aspect_ratio = 2131101082;
    
    /**
     * UCrop 激活控制色
     * @description UCrop Color Active Controls Color
     */
    public static final int ucrop_color_active_controls_color = 2131101083;
    
    /**
     * UCrop 色 ba3
     * @description UCrop Color ba3
     */
    public static final int ucrop_color_ba3 = 2131101084;
    
    /**
     * UCrop 黑色
     * @description UCrop Color Black
     */
    public static final int ucrop_color_black = 2131101085;
    
    /**
     * UCrop 烈焰橙
     * @description UCrop Color Blaze Orange
     */
    public static final int ucrop_color_blaze_orange = 2131101086;
    
    /**
     * UCrop 裁剪背景色
     * @description UCrop Color Crop Background
     */
    public static final int ucrop_color_crop_background = 2131101087;
    
    /**
     * UCrop 默认裁剪框色
     * @description UCrop Color Default Crop Frame
     */
    public static final int ucrop_color_default_crop_frame = 2131101088;
    
    /**
     * UCrop 默认裁剪网格色
     * @description UCrop Color Default Crop Grid
     */
    public static final int ucrop_color_default_crop_grid = 2131101089;
    
    /**
     * UCrop 默认变暗色
     * @description UCrop Color Default Dimmed
     */
    public static final int ucrop_color_default_dimmed = 2131101090;
    
    /**
     * UCrop 默认标志色
     * @description UCrop Color Default Logo
     */
    public static final int ucrop_color_default_logo = 2131101091;
    
    /**
     * UCrop 乌木黑
     * @description UCrop Color Ebony Clay
     */
    public static final int ucrop_color_ebony_clay = 2131101092;
    
    /**
     * UCrop 色 ec
     * @description UCrop Color ec
     */
    public static final int ucrop_color_ec = 2131101093;
    
    /**
     * UCrop 石楠花色
     * @description UCrop Color Heather
     */
    public static final int ucrop_color_heather = 2131101094;
    
    /**
     * UCrop 非激活宽高比色
     * @description UCrop Color Inactive Aspect Ratio
     */
    public static final int ucrop_color_inactive_aspect_ratio = 2131101095;
    
    /**
     * UCrop 非激活控制色
     * @description UCrop Color Inactive Controls Color
     */
    public static final int ucrop_color_inactive_controls_color = 2131101096;
    
    /**
     * UCrop 进度轮线条色
     * @description UCrop Color Progress Wheel Line
     */
    public static final int ucrop_color_progress_wheel_line = 2131101097;
    
    /**
     * UCrop 状态栏色
     * @description UCrop Color Statusbar
     */
    public static final int ucrop_color_statusbar = 2131101098;
    
    /**
     * UCrop 工具栏色
     * @description UCrop Color Toolbar
     */
    public static final int ucrop_color_toolbar = 2131101099;
    
    /**
     * UCrop 工具栏小部件色
     * @description UCrop Color Toolbar Widget
     */
    public static final int ucrop_color_toolbar_widget = 2131101100;
    
    /**
     * UCrop 白色
     * @description UCrop Color White
     */
    public static final int ucrop_color_white = 2131101101;
    
    /**
     * UCrop 小部件色
     * @description UCrop Color Widget
     */
    public static final int ucrop_color_widget = 2131101102;
    
    /**
     * UCrop 小部件激活色
     * @description UCrop Color Widget Active
     */
    public static final int ucrop_color_widget_active = 2131101103;
    
    /**
     * UCrop 小部件背景色
     * @description UCrop Color Widget Background
     */
    public static final int ucrop_color_widget_background = 2131101104;
    
    /**
     * UCrop 小部件旋转角度色
     * @description UCrop Color Widget Rotate Angle
     */
    public static final int ucrop_color_widget_rotate_angle = 2131101105;
    
    /**
     * UCrop 小部件旋转中线色
     * @description UCrop Color Widget Rotate Mid Line
     */
    public static final int ucrop_color_widget_rotate_mid_line = 2131101106;
    
    /**
     * UCrop 小部件文本色
     * @description UCrop Color Widget Text
     */
    public static final int ucrop_color_widget_text = 2131101107;
    
    /**
     * UCrop 缩放文本视图选择器
     * @description UCrop Scale Text View Selector
     */
    public static final int ucrop_scale_text_view_selector = 2131101108;
    
    /**
     * Uni 白色
     * @description Uni Color White
     */
    public static final int uni_hll_color_white = 2131101109;
    
    /**
     * Uni WebView 工具栏右色
     * @description Uni Webview Toobar Right
     */
    public static final int uni_webview_toobar_right = 2131101110;
    
    /**
     * UPSDK 蓝色文本 007DFF
     * @description UPSDK Blue Text 007DFF
     */
    public static final int upsdk_blue_text_007dff = 2131101111;
    
    /**
     * UPSDK 类别按钮选择按下色
     * @description UPSDK Category Button Select Pressed
     */
    public static final int upsdk_category_button_select_pressed = 2131101112;
    
    /**
     * UPSDK 白色
     * @description UPSDK White
     */
    public static final int upsdk_white = 2131101113;

    // ==================== V-Z ====================
    
    /**
     * 紫罗兰色
     * @description Violet
     */
    public static final int violet = 2131101114;
    
    /**
     * 语音正常色
     * @description Voice Normal
     */
    public static final int voice_normal = 2131101115;
    
    /**
     * 语音按下色
     * @description Voice Pressed
     */
    public static final int voice_pressed = 2131101116;
    
    /**
     * VP 申诉布局背景色
     * @description VP Peal Layout Bg
     */
    public static final int vppeal_layout_bg = 2131101117;
    
    /**
     * 等待对话框背景深色
     * @description Wait Dialog Bg Dark
     */
    public static final int waitDialogBackgroundDark = 2131101118;
    
    /**
     * 等待对话框背景浅色
     * @description Wait Dialog Bg Light
     */
    public static final int waitDialogBackgroundLight = 2131101119;
    
    /**
     * 波浪浅蓝色
     * @description Wave Light Blue
     */
    public static final int wave_light_blue = 2131101120;
    
    /**
     * 波浪浅绿色
     * @description Wave Light Green
     */
    public static final int wave_light_green = 2131101121;
    
    /**
     * 波浪浅黄色
     * @description Wave Light Yellow
     */
    public static final int wave_light_yellow = 2131101122;
    
    /**
     * 运单绘制圆填充色
     * @description Waybill Draw Circle Fill Color
     */
    public static final int waybill_draw_circle_fill_color = 2131101123;
    
    /**
     * 小麦色
     * @description Wheat
     */
    public static final int wheat = 2131101124;
    
    /**
     * 滚轮内容线条颜色
     * @description Wheel Content Line
     */
    public static final int wheel_content_line = 2131101125;
    
    /**
     * 白色（在静态初始化块中赋值）
     * @description White
     */
    public static final int white;
    
    /**
     * 白色 2
     * @description White 2
     */
    public static final int white2 = 2131101127;
    
    /**
     * 白色 10% 透明度
     * @description White 10%
     */
    public static final int whiteAlpha10 = 2131101128;
    
    /**
     * 白色 30% 透明度
     * @description White 30%
     */
    public static final int whiteAlpha30 = 2131101129;
    
    /**
     * 白色 50% 透明度
     * @description White 50%
     */
    public static final int whiteAlpha50 = 2131101130;
    
    /**
     * 白色 100% 透明度
     * @description White 100%
     */
    public static final int white_100_percent = 2131101131;
    
    /**
     * 白色 12% 透明度
     * @description White 12%
     */
    public static final int white_12_percent = 2131101132;
    
    /**
     * 白色 45% 透明度
     * @description White 45%
     */
    public static final int white_45_percent = 2131101133;
    
    /**
     * 白色 8a% 透明度
     * @description White 8a%
     */
    public static final int white_8a_percent = 2131101134;
    
    /**
     * 白色 95% 透明度
     * @description White 95%
     */
    public static final int white_95_percent = 2131101135;
    
    /**
     * 白灰色
     * @description White Grey
     */
    public static final int white_grey = 2131101136;
    
    /**
     * 白烟色
     * @description White Smoke
     */
    public static final int whitesmoke = 2131101137;
    
    /**
     * 窗口背景色
     * @description Window Background
     */
    public static final int window_background = 2131101138;
    
    /**
     * X Recycler 加载颜色 1
     * @description X Recycler Color Loading Color 1
     */
    public static final int x_recycler_color_loading_color1 = 2131101139;
    
    /**
     * X Recycler 加载颜色 2
     * @description X Recycler Color Loading Color 2
     */
    public static final int x_recycler_color_loading_color2 = 2131101140;
    
    /**
     * X Recycler 加载颜色 3
     * @description X Recycler Color Loading Color 3
     */
    public static final int x_recycler_color_loading_color3 = 2131101141;
    
    /**
     * X Recycler 文本灰色
     * @description X Recycler Color Text Gray
     */
    public static final int x_recycler_color_text_gray = 2131101142;
    
    /**
     * 黄色
     * @description Yellow
     */
    public static final int yellow = 2131101143;
    
    /**
     * 黄色高亮
     * @description Yellow Highlight
     */
    public static final int yellow_highlight = 2131101144;

    static {
        // transparent is declared final with no initializer, so Java requires exactly one
        // assignment to it in this static block before class initialization ends. Dropping this
        // line, or assigning it a second time anywhere, is a compile error. Because the value
        // comes from the block rather than from a constant initializer on the field, transparent
        // is not a compile-time constant. It cannot be used as a switch case label or an
        // annotation argument, and other classes read it at run time instead of having the number
        // copied into their own class files. Reading it from another class first triggers
        // initialization of ColorResources, which runs this block. The value 2131101080 fills the
        // slot between translucent_80_dark (2131101079) and turquoise (2131101081), so the IDs
        // stay one apart in declaration order. This block comes after every field initializer in
        // the class. Code that ran earlier in class initialization and read
        // ColorResources.transparent through the class name would see 0, not this value.
        transparent = 2131101080;
        // white follows the same blank-final rule as transparent: exactly one assignment here, and
        // it is not a compile-time constant, so it cannot be used in switch labels or annotations.
        // 2131101126 sits between wheel_content_line (2131101125) and white2 (2131101127), keeping
        // the run contiguous. Neither of the two assignments reads the other, so their order
        // inside the block does not matter.
        white = 2131101126;
    }
}
