package com.wellaria.zenverex.model;

import java.util.Date;

/**
 * A message card of the old inbox list (MessageListFragment): its number (exmail_id), title, text
 * or banner image (content_type 1 text, 2 banner), date shown in the server's pattern, and the
 * address that a tap opens.
 */
public class MessageItemModel {

    private int exmail_id;
    private String title;
    private String text;
    private String banner;
    private int content_type;
    private Date date;
    private String server_date;
    private String jump_url;

    public int getExmail_id() {
        return exmail_id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getBanner() {
        return banner;
    }

    public int getContent_type() {
        return content_type;
    }

    public Date getDate() {
        return date;
    }

    public String getServer_date() {
        return server_date;
    }

    public String getJump_url() {
        return jump_url;
    }
}
