package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class RemindListBean implements Serializable {
    private List<RemindItem> reminds;

    public List<RemindItem> getReminds() {
        return reminds;
    }

    public static class RemindItem implements Serializable {
        private String key;
        private int status;
    
        public String getKey() {
            return key;
        }
    
        public int getStatus() {
            return status;
        }
    }
}
