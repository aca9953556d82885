package com.wellaria.zenverex.model;

import java.util.List;

/**
 * A page of the inbox's activities ("?_m=inbox&_a=act_list"): its "list" of activity cards, each
 * with its title, banner image, status (1 valid, other values expired) and jump address. The old
 * inbox list (adapter/ActivitysAdapter) reads one card as this class itself, numbered by its id.
 */
public class ActivitysItemModel {

    private List<ActivityItemModel> list;
    private int id;
    private String title;
    private String banner;
    private int status;
    private String jump_url;

    public List<ActivityItemModel> getList() {
        return list;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public int getStatus() {
        return status;
    }

    public String getJump_url() {
        return jump_url;
    }

    public static class ActivityItemModel {
        private String id;
        private String title;
        private String banner;
        private int status;
        private String jump_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public int getStatus() {
            return status;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
