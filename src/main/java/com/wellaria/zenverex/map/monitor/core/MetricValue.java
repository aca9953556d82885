/*
 * Holds the label values and the amount for one metric report. The amount is stored as text, and
 * reads of unset labels return an empty list.
 */
package com.wellaria.zenverex.map.monitor.core;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import util.LogUtils;

@Keep
public class MetricValue {
    /**
     * 上报的标签
     */
    private List<String> labelValues;

    /**
     * 上报的指标值
     */
    private String amt;

    public String getAmt() {
        return amt;
    }

    public List<String> getLabelValues() {
        // Returns an empty, immutable list until `setLabelValues` has been called, so callers
        // never get null.
        return labelValues == null ? Collections.<String>emptyList() : labelValues;
    }

    public void setAmt(double amt) {
        // Stores the text form of the double, for example 1.5 becomes "1.5" and 3 becomes "3.0".
        this.amt = Double.toString(amt);
    }

    /**
     * Null values are logged and ignored. Non-null values replace an existing entry, so `index`
     * must already fall within the list.
     */
    public void setLabelValue(int index, String value) {
        if (value == null) {
            LogUtils.warn("MetricValue", "labelValues is null!!!");
            return;
        }
        labelValues.set(index, value);
    }

    public void setLabelValues(List<String> labelValues) {
        this.labelValues = labelValues;
    }
}
