/*
 * Describes one metric: an indicator name, a metric type and a list of label names, each paired
 * with a single MetricValue that holds the label values and the amount. Builder-style calls
 * (`labelValues`, `amount`, `subIndicatorLabelName`, `uvLabelName`) fill it in and return `this`
 * as Object. `isValid` then checks that the names are present and that every label has a non-null
 * value. The `transient` fields stay out of serialized output; the others form the reported shape.
 */
package com.wellaria.zenverex.map.monitor.core;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.CollectionUtils;
import util.LogUtils;
import util.StringUtils;

@Keep
public class AbsMapMetric {

    /**
     * 指标名称
     */
    private final String indicator;

    /**
     * 指标字段(标签名)
     */
    private final List<String> labels;

    /**
     * 指标描述
     */
    private transient final String desc;

    /**
     * 指标类型
     */
    private final String metricType;

    /**
     * 指标量级值
     */
    private final List<MetricValue> metricValues;

    /**
     * 标识 labels 中是否存在 uv 标签 默认为 "uv"
     */
    private transient String uvLabelName = "uv";

    private transient String subIndicatorLabelName = "name";

    public AbsMapMetric(String indicator, String metricType, List<String> labels, String desc) {
        this.indicator = indicator;
        this.metricType = metricType;
        this.labels = labels;
        this.desc = desc;
        // The constructor always adds exactly one MetricValue. Every later `metricValues.get(0)`
        // depends on that element being present.
        this.metricValues = new ArrayList<MetricValue>();
        this.metricValues.add(new MetricValue());
    }

    /**
     * Returns the single element created in the constructor; it adds nothing, so the list must
     * never be emptied.
     */
    private MetricValue makeSureOneElemInList() {
        return metricValues.get(0);
    }

    public Object amount(double amt) {
        makeSureOneElemInList().setAmt(amt);
        return this;
    }

    public String desc() {
        return desc == null ? "" : desc;
    }

    /**
     * Adds the sub-indicator label's value when that label exists. For example, indicator "load"
     * with labels ["name","uv"] and values ["tile","u1"] gives "load-tile". When the label is
     * absent (index -1), only the indicator is returned.
     */
    public String getFullIndicator() {
        if (subIndicatorLabelName != null) {
            int i = subIndicatorLabelNameIndex();
            if (i != -1) {
                return indicator + "-" + labelValue(i);
            }
        }
        return indicator;
    }

    public String getIndicator() {
        return indicator;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String help() {
        return "指标描述:" + desc() + ", 指标字段:" + (labels == null ? "无" :
                Arrays.toString(labels.toArray(new String[0])));
    }

    /**
     * A metric is valid only when indicator and type are non-empty, labels and label values are
     * non-empty, no value is null, and the two lists have the same size. For example, labels
     * ["name","uv"] with the single value ["tile"] is invalid.
     */
    public boolean isValid() {
        if (StringUtils.isEmpty(indicator) || StringUtils.isEmpty(metricType)) {
            return false;
        }
        if (CollectionUtils.isEmpty(labels)) {
            return false;
        }
        if (CollectionUtils.isEmpty(metricValues) || CollectionUtils.isEmpty(metricValues.get(0).getLabelValues())) {
            return false;
        }
        for (String labelValue : metricValues.get(0).getLabelValues()) {
            if (labelValue == null) {
                LogUtils.warn("AbsMapMetric", "null value found!");
                return false;
            }
        }
        return labels.size() == metricValues.get(0).getLabelValues().size();
    }

    /**
     * 获取某个位置上的 label 值
     *
     * @param index 指定的索引位置
     * @return label 值, 索引越界时返回空字符串
     */
    public String labelValue(int index) {
        final List<String> vls = makeSureOneElemInList().getLabelValues();
        int size = vls.size();
        if (index >= 0 && index < size) {
            return vls.get(index);
        }
        return "";
    }

    public void labelValue(int index, String value) {
        makeSureOneElemInList().setLabelValue(index, value);
    }

    /**
     * Copies the input into a new list and turns each null into "". As a result, the values stored
     * on the MetricValue never contain null and don't share the caller's list.
     */
    public Object labelValues(List<String> labelValues) {
        List<String> vls = new ArrayList<String>();
        for (String tmp : labelValues) {
            vls.add(StringUtils.nullToEmpty(tmp));
        }
        makeSureOneElemInList().setLabelValues(vls);
        return this;
    }

    /**
     * `Arrays.asList` wraps the varargs array, then the List overload makes its own copy.
     */
    public Object labelValues(@NonNull String... labelValues) {
        return labelValues(Arrays.asList(labelValues));
    }

    public Object subIndicatorLabelName(String labelName) {
        subIndicatorLabelName = labelName;
        return this;
    }

    public String subIndicatorLabelName() {
        return StringUtils.nullToEmpty(subIndicatorLabelName);
    }

    /**
     * Returns -1 when no sub-indicator name is set or it isn't among the labels; otherwise returns
     * its position in `labels`.
     */
    public int subIndicatorLabelNameIndex() {
        if (StringUtils.isEmpty(subIndicatorLabelName)) {
            return -1;
        }
        return getLabels().indexOf(subIndicatorLabelName);
    }

    /**
     * Works the same way as the sub-indicator lookup, using the "uv" label name by default.
     */
    public int uvLabelIndex() {
        if (StringUtils.isEmpty(uvLabelName)) {
            return -1;
        }
        return getLabels().indexOf(uvLabelName);
    }

    public Object uvLabelName(@Nullable String labelName) {
        uvLabelName = labelName;
        return this;
    }

    public String uvLabelName() {
        return StringUtils.nullToEmpty(uvLabelName);
    }

}
