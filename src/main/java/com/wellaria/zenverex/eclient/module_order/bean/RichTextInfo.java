package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A rich text block from the server: a title and its runs.
 */
public class RichTextInfo implements Serializable {
    private String title;
    private List<RichTextItem> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RichTextItem> getContent() {
        return content;
    }

    public void setContent(List<RichTextItem> content) {
        this.content = content;
    }
}
