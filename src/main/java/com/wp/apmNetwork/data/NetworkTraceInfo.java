/*
 * Records network traffic for one interval as an uploadable sample. The constructor stamps the
 * time and a generated id, and a Traffic holding the interval bounds and the Wi-Fi and mobile byte
 * counts is attached afterwards. isValid and isTrafficValid both require that attached Traffic to
 * have counted some bytes, but only isValid also needs a non-empty id. toString renders the
 * traffic through Traffic.toString, which formats its timestamps with the date format held by
 * ApmCore when one is available.
 */
package com.wp.apmNetwork.data;

import apm.ApmCore;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.data.beans.Uploadable;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.UuidUtil;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

public class NetworkTraceInfo extends Uploadable {

    private long metricTime;
    private String metricId;
    private String extra;
    private Traffic traffic;

    public NetworkTraceInfo() {
        AppMethodBeat.i(1943348884);
        metricTime = TimeUtil.getCurrentTime();
        metricId = UuidUtil.randomUuid();
        AppMethodBeat.o(1943348884);
    }

    public String getExtra() {
        return extra;
    }

    public Traffic getTraffic() {
        return traffic;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Until this is called, traffic is null, so both validity checks return false.
     */
    public void setTraffic(Traffic traffic) {
        this.traffic = traffic;
    }

    public boolean isTrafficValid() {
        AppMethodBeat.i(1607973871);
        boolean valid = traffic != null && traffic.isTrafficValid();
        AppMethodBeat.o(1607973871);
        return valid;
    }

    @Override
    public boolean isValid() {
        AppMethodBeat.i(4473573);
        boolean valid = (TextUtils.isEmpty(metricId) || traffic == null || !traffic.isTrafficValid()) ? false : true;
        AppMethodBeat.o(4473573);
        return valid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4632092);
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkTraceInfo{  metricTime=");
        sb.append(metricTime);
        sb.append(", metricId='");
        sb.append(metricId);
        sb.append('\'');
        sb.append(", traffic=");
        // The fallback text is " null" with a leading space, which differs from the word produced
        // by appending a null reference.
        sb.append(traffic != null ? traffic.toString() : " null");
        sb.append(", extra='");
        sb.append(extra);
        sb.append('\'');
        sb.append('}');
        String text = sb.toString();
        AppMethodBeat.o(4632092);
        return text;
    }

    @Override
    public Map<String, String> assembleOssContentMap() {
        return null;
    }

    @java.lang.Override
    public Map<String, File> assembleOssFileMap() {
        return null;
    }

    @Keep
    public static class Traffic {
        /**
         * The interval bounds are set only by the constructor. The two byte counts are public and
         * start at 0, so a new Traffic is invalid until a count is written.
         */
        long trafficStartTime;
        long trafficEndTime;
        public long wifiTrafficSize;
        public long mobileTrafficSize;

        public Traffic(long trafficStartTime, long trafficEndTime) {
            this.trafficStartTime = trafficStartTime;
            this.trafficEndTime = trafficEndTime;
        }

        private String formatTime(long timeStamp) {
            AppMethodBeat.i(4462451);
            String format;
            // Without a date format, the raw timestamp is printed as plain digits.
            DateFormat mDateFormat = ApmCore.getInstance().getDateFormat();
            if (mDateFormat != null) {
                format = mDateFormat.format(new Date(timeStamp));
                AppMethodBeat.o(4462451);
                return format;
            }
            format = String.valueOf(timeStamp);
            AppMethodBeat.o(4462451);
            return format;
        }

        private String getWifiTrafficKbStr() {
            AppMethodBeat.i(4484412);
            // Integer division truncates, so 1536 bytes gives "1Kb" and anything under 1024 bytes
            // gives "0Kb".
            String kbText = (wifiTrafficSize / 1024) + "Kb";
            AppMethodBeat.o(4484412);
            return kbText;
        }

        private String getMobileTrafficKbStr() {
            AppMethodBeat.i(4493373);
            String kbText = (mobileTrafficSize / 1024) + "Kb";
            AppMethodBeat.o(4493373);
            return kbText;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(4504968);
            String text = "Traffic{" +
                    "trafficStartTime=" + formatTime(trafficStartTime) +
                    ", trafficEndTime=" + formatTime(trafficEndTime) +
                    ", wifiTrafficSize=" + wifiTrafficSize + " (bytes) " +
                    ", mobileTrafficSize=" + mobileTrafficSize + " (bytes) }";
            AppMethodBeat.o(4504968);
            return text;
        }

        public boolean isTrafficValid() {
            // The counts are not checked against the interval, and one positive count is enough,
            // such as 0 Wi-Fi bytes with 2048 mobile bytes.
            return wifiTrafficSize > 0 || mobileTrafficSize > 0;
        }

    }
}
