/*
 * Holds a list of earlier remark strings; the getter returns the stored list itself, or null when
 * none was set.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryRemarkBean implements Serializable {
    private List<String> history;

    public List<String> getHistory() {
        return history;
    }

    public void setHistory(List<String> history) {
        this.history = history;
    }
}
