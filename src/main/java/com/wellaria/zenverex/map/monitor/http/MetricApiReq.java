/*
 * Data classes for a metric request: MetricObj names an indicator, its label names and a metric
 * type, and carries a list of MetricValue entries, each pairing label values with an amount held
 * as a string. Both classes are plain holders built through constructors or setters, with no
 * checks between labels and values. @Keep stops code shrinking from removing or renaming them.
 */
package com.wellaria.zenverex.map.monitor.http;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import util.StringUtils;

@Keep
public class MetricApiReq {
    @Keep
    public static class MetricValue {
        private List<String> labelValues;
        /**
         * amount
         */
        private String amt;

        /**
         * Leaves labelValues and amt null until the setters are called.
         */
        public MetricValue() {
        }

        /**
         * Stores the caller's list reference as is, with no null check, so labelValues can be null
         * and later changes to that list show here.
         */
        public MetricValue(List<String> lavels, String amt) {
            AppMethodBeat.i(4488338);
            this.labelValues = lavels;
            this.amt = amt;
            AppMethodBeat.o(4488338);
        }

        /**
         * Builds a new ArrayList with each element passed through StringUtils.normalize, in order,
         * so a two-label array gives a two-entry list; a null array gives an empty list, not null.
         */
        public MetricValue(String[] lavels, String amt) {
            AppMethodBeat.i(4339506);
            if (lavels != null) {
                ArrayList<String> list = new ArrayList<>();
                for (String str : lavels) {
                    list.add(StringUtils.normalize(str));
                }
                this.labelValues = list;
            } else {
                // Collections.emptyList is immutable, so adding through getLabelValues() throws
                // UnsupportedOperationException in this case.
                this.labelValues = Collections.emptyList();
            }

            this.amt = amt;
            AppMethodBeat.o(4339506);
        }

        public String getAmt() {
            return this.amt;
        }

        public List<String> getLabelValues() {
            return this.labelValues;
        }

        public void setAmt(String string) {
            this.amt = string;
        }

        public void setLabelValues(List<String> list) {
            this.labelValues = list;
        }
    }

    @Keep
    public static class MetricObj {
        private String indicator;

        private List<String> labels;

        private String metricType;

        private List<MetricValue> metricValues;

        /**
         * One shared instance with all fields null, so setters called on it affect every holder of
         * NULL.
         */
        public static final MetricObj NULL;

        static {
            AppMethodBeat.i(1908113327);
            NULL = new MetricObj();
            AppMethodBeat.o(1908113327);
        }

        public String getIndicator() {
            return this.indicator;
        }

        public List<String> getLabels() {
            return this.labels;
        }

        public String getMetricType() {
            return this.metricType;
        }

        public List<MetricValue> getMetricValues() {
            return this.metricValues;
        }

        public void setIndicator(String string) {
            this.indicator = string;
        }

        public void setLabels(List<String> list) {
            this.labels = list;
        }

        /**
         * Arrays.asList gives a fixed-size list backed by strs: add or remove throws, and a null
         * array throws NullPointerException. Labels are not normalized here.
         */
        public void setLabels(String[] strs) {
            AppMethodBeat.i(4601378);
            this.labels = Arrays.asList(strs);
            AppMethodBeat.o(4601378);
        }

        public void setMetricType(String string) {
            this.metricType = string;
        }

        public void setMetricValues(List<MetricValue> list) {
            this.metricValues = list;
        }
    }
}
