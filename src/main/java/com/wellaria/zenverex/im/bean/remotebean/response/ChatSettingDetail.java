/*
 * Describes one chat setting row: its event, processor, group, texts, extra params, on/off state
 * and theme. getDisplayRightText picks the text for the row's right side, and the other members
 * are plain accessors.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

@Keep
public class ChatSettingDetail {

    private String event;
    private String processor;
    private String group;
    private String title;
    private String content;
    /**
     * Starts at -1, so an entry whose JSON has no active key can be told apart from an explicit 0.
     * theme uses the same -1 default.
     */
    private int active = -1;
    private String buttonText;
    private String rightText;
    private Map<String, String> params;
    private int theme = -1;

    /**
     * The "proxy_bargining" event is decided by active alone and never shows rightText or
     * buttonText. A 1 gives the enabled label, a 0 gives the prompt to enable, and -1 or any other
     * value gives "".
     */
    public String getDisplayRightText() {
        AppMethodBeat.i(4859862);
        if ("proxy_bargining".equals(event)) {
            // 议价设置按开关状态显示文案
            if (active == 1) {
                AppMethodBeat.o(4859862);
                return "已开启";
            } else if (active == 0) {
                AppMethodBeat.o(4859862);
                return "去开启";
            } else {
                AppMethodBeat.o(4859862);
                return "";
            }
        }
        // For other events a non-empty rightText wins. Otherwise buttonText is returned even when
        // empty, and "" only when both are null; for example, rightText "" with buttonText "Go"
        // gives "Go".
        if (rightText != null && rightText.length() > 0) {
            AppMethodBeat.o(4859862);
            return rightText;
        } else if (buttonText != null) {
            AppMethodBeat.o(4859862);
            return buttonText;
        }
        AppMethodBeat.o(4859862);
        return "";
    }

    public int getActive() {
        return active;
    }

    /**
     * Only 1 is active. getActive returns the raw value, including the -1 default.
     */
    public boolean isActive() {
        return active == 1;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getEvent() {
        return event;
    }

    public String getGroup() {
        return group;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getProcessor() {
        return processor;
    }

    public String getRightText() {
        return rightText;
    }

    public int getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }



    public void setTitle(String title) {
        this.title = title;
    }
}
