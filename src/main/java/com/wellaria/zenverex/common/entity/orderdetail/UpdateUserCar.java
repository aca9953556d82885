/*
 * Holds an update-user-car state: a status, a time, a title message and a list of popups, each
 * popup with its own titles, status and time. All fields are read through getters only.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class UpdateUserCar implements Serializable {
    private int status;
    private long time;
    private String titleMsg;
    private List<UpdateUserCarPopup> updateUserCarPopup;

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getTitleMsg() {
        return titleMsg;
    }

    public List<UpdateUserCarPopup> getUpdateUserCarPopup() {
        return updateUserCarPopup;
    }

    /**
     * The popup fields keep snake_case names, so their getters read getMain_title and getSub_title
     * rather than bean-style names.
     */
    public static class UpdateUserCarPopup implements Serializable {
        private String main_title;
        private int status;
        private String sub_title;
        private long time;
    
        public String getMain_title() {
            return main_title;
        }
    
        public int getStatus() {
            return status;
        }
    
        public String getSub_title() {
            return sub_title;
        }
    
        public long getTime() {
            return time;
        }
    }
}
