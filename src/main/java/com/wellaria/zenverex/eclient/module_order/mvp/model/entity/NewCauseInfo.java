package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import com.wellaria.zenverex.common.entity.Label;
import java.io.Serializable;
import java.util.List;

/**
 * The rules of the reason-for-use page: whether a description or labels are required, and the labels.
 */
public class NewCauseInfo implements Serializable {
    private int is_reason_must;
    private int is_label_open;
    private int is_label_must;
    private int max_num;
    private List<Label> label_list;

    /** The description must be filled in. */
    public boolean showNuc() {
        return is_reason_must == 1;
    }

    public boolean isLabelOpen() {
        return is_label_open == 1;
    }

    /** At least one label must be chosen. */
    public boolean showMustLabel() {
        return is_label_must == 1;
    }

    /** Labels are shown and one must be chosen. */
    public boolean showLabel() {
        return isLabelOpen() && showMustLabel();
    }

    public int getMaxNum() {
        return max_num;
    }

    public List<Label> getLabelList() {
        return label_list;
    }

    public int getIs_reason_must() {
        return is_reason_must;
    }

    public void setIs_reason_must(int is_reason_must) {
        this.is_reason_must = is_reason_must;
    }

    public int getIs_label_open() {
        return is_label_open;
    }

    public void setIs_label_open(int is_label_open) {
        this.is_label_open = is_label_open;
    }

    public int getIs_label_must() {
        return is_label_must;
    }

    public void setIs_label_must(int is_label_must) {
        this.is_label_must = is_label_must;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public List<Label> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<Label> label_list) {
        this.label_list = label_list;
    }
}
