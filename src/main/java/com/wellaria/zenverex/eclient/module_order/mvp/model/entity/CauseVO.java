package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The reason for using a car as the user entered it: free text and the chosen labels.
 */
public class CauseVO implements Serializable {
    private String cause;
    private List<String> label;

    public CauseVO(String cause, List<String> label) {
        this.cause = cause;
        this.label = label;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}
