package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.util.Date;
import java.util.List;

/**
 * A page of the inbox's messages ("?_m=exmail&_a=lists"): its "exmail_list" of message cards, each a
 * text card (content_type 1) or an image banner card (2), with the date shown in the pattern the
 * server gives (server_date) and the address that a tap opens.
 */
public class MessagesItemModel {

    private List<MessageItemModel> exmail_list;

    public List<MessageItemModel> getExmail_list() {
        return exmail_list;
    }

    public static class MessageItemModel {
        private String exmail_id;
        private String title;
        private String text;
        private String banner;
        private int content_type;
        private Date date;
        private String server_date;
        private String jump_url;

        public String getExmail_id() {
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
}
