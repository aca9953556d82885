/*
 * Serializable configuration payload carrying two max counts, an open flag and a list of
 * AbnormalItem entries, each describing one abnormal with a time window and threshold. Both
 * classes render their fields through toString.
 */
package com.ellenia.wp.lib.unilog.beans;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

@Keep
public class ConfigResult implements Serializable {
    public int ddsMaxNum;
    public int ddaMaxNum;
    public int openFlag;
    public List<AbnormalItem> abnormalList;

    /**
     * The nested list is rendered by the List's own toString, which calls AbnormalItem.toString on
     * each entry.
     */
    @Override
    public String toString() {
    	AppMethodBeat.i(425805650);
        String str = "ConfigResult{"
                + "ddsMaxNum=" + ddsMaxNum
                + ", ddaMaxNum=" + ddaMaxNum
                + ", openFlag=" + openFlag
                + ", abnormalList=" + abnormalList
                + "}";
        AppMethodBeat.o(425805650);
        return str;
    }

    @Keep
    public static class AbnormalItem implements Serializable {
        public long abnormalId;//    异常id
        public String bizDomain;//    异常所属业务线
        public String bizScene;//    异常所属场景
        public String abnormalDesc;//    异常描述
        public int seconds;//critical abnormal時間段
        public int threshold;//critical abnormal閾值

        @Override
        public String toString() {
        	AppMethodBeat.i(197985163);
            // seconds and threshold are ints but are quoted like strings in the output, e.g.
            // seconds='30', threshold='5'.
            String str = "AbnormalItem{"
                    + "abnormalId=" + abnormalId
                    + ", bizDomain='" + bizDomain + '\''
                    + ", bizScene='" + bizScene + '\''
                    + ", abnormalDesc='" + abnormalDesc + '\''
                    + ", seconds='" + seconds + '\''
                    + ", threshold='" + threshold + '\''
                    + '}';
            AppMethodBeat.o(197985163);
            return str;
        }
    }
}
