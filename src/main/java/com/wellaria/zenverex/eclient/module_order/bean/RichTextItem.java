package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * One run of rich text; type "new-line" breaks a paragraph, style "highlight-blue" colours it.
 */
public class RichTextItem implements Serializable {
    private String text;
    private String type;
    private String style;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
