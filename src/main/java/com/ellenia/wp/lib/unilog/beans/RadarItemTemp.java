/*
 * Serializable abnormal record without localKey; RadarBatch holds a list of these.
 */
package com.ellenia.wp.lib.unilog.beans;

import java.io.Serializable;

public class RadarItemTemp implements Serializable {
    public String sdkVersion;
    public long abnormalTime;
    public int appRevision;
    public String appVersion;
    public int runStatus;
    public String extra;


}
