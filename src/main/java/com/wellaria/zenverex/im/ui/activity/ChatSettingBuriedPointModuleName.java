package com.wellaria.zenverex.im.ui.activity;

import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 聊天设置项埋点模块名映射器。
 * 主要作用：根据设置项事件类型构建曝光/点击埋点需要的 module_name。
 * 覆盖职责：处理屏蔽聊天、统一回复、托管议价等设置项的特殊模块名规则。
 * 对外使用方式：仅通过静态方法 getExpoModuleName / getClickModuleName 调用，不建议实例化。
 */
final class ChatSettingBuriedPointModuleName {
    private static final String PROXY_BARGINING_MODULE_TITLE = "托管议价";

    /**
     * 获取曝光埋点使用的模块名。曝光场景需要根据开关状态区分开启/关闭状态。
     *
     * @param setting 设置项数据，可为空
     * @return 曝光模块名，若配置为空则返回空字符串
     */
    public static String getExpoModuleName(ChatSettingDetail setting) {
        AppMethodBeat.i(4467011);
        if (setting == null) {
            AppMethodBeat.o(4467011);
            return "";
        }
        if ("im_shield".equals(setting.getEvent())) {
            String result = setting.getActive() == 1 ? "屏蔽聊天-开启状态" : "屏蔽聊天-关闭状态";
            AppMethodBeat.o(4467011);
            return result;
        }
        if ("modify_auto_template_reply_status".equals(setting.getEvent())) {
            String result = setting.getActive() == 1 ? "统一回复-开启状态" : "统一回复-关闭状态";
            AppMethodBeat.o(4467011);
            return result;
        }
        if ("proxy_bargining".equals(setting.getEvent())) {
            String result = getProxyBarginingModuleName(setting);
            AppMethodBeat.o(4467011);
            return result;
        }
        String moduleName = getTitle(setting);
        AppMethodBeat.o(4467011);
        return moduleName;
    }

    /**
     * 获取点击埋点使用的模块名。点击场景需要根据托管议价设置项的右侧文案追加后缀。
     *
     * @param setting 设置项数据，可为空
     * @return 点击模块名，若配置为空则返回空字符串
     */
    public static String getClickModuleName(ChatSettingDetail setting) {
        AppMethodBeat.i(1420351562);
        if (setting == null) {
            AppMethodBeat.o(1420351562);
            return "";
        }
        if ("proxy_bargining".equals(setting.getEvent())) {
            String result = getProxyBarginingModuleName(setting);
            AppMethodBeat.o(1420351562);
            return result;
        }
        String moduleName = getTitle(setting);
        AppMethodBeat.o(1420351562);
        return moduleName;
    }

    /**
     * 获取托管议价设置项的曝光和点击埋点模块名，名称规则为“托管议价-右侧文案”。
     */
    private static String getProxyBarginingModuleName(ChatSettingDetail setting) {
        AppMethodBeat.i(4345418);
        String rightText = setting.getDisplayRightText();
        if (rightText != null && rightText.length() > 0) {
            String result = PROXY_BARGINING_MODULE_TITLE + "-" + rightText;
            AppMethodBeat.o(4345418);
            return result;
        }
        String moduleName = getTitle(setting);
        AppMethodBeat.o(4345418);
        return moduleName;
    }

    /**
     * 获取设置项标题，作为模块名的普通兜底规则。
     *
     * @param setting 设置项数据
     * @return 设置项标题，可能为空字符串
     */
    private static String getTitle(ChatSettingDetail setting) {
        AppMethodBeat.i(4477597);
        String title = setting.getTitle() == null ? "" : setting.getTitle();
        AppMethodBeat.o(4477597);
        return title;
    }

    private ChatSettingBuriedPointModuleName() {
    }
}
