package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The remark labels a city offers (the remark list answer), each a LableInfo.
 */
public class RemarkLableInfo implements Serializable {
    private List<LableInfo> remark;

    public List<LableInfo> getRemark() {
        return remark;
    }

    public void setRemark(List<LableInfo> remark) {
        this.remark = remark;
    }

    /**
     * One label: its id (numeric text) and name; requirement_id is the id as a number, set
     * before the label is sent.
     */
    public static class LableInfo implements Serializable {
        private String id;
        private String name;
        private long requirement_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequirement_id(long requirement_id) {
            this.requirement_id = requirement_id;
        }

        @Override
        public String toString() {
            return "LableInfo{id=" + id + ", name=" + name + ", requirement_id=" + requirement_id + "}";
        }
    }
}
