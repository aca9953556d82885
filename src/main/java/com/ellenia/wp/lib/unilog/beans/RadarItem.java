/*
 * Serializable record of one abnormal occurrence, with the same fields as RadarItemTemp plus
 * localKey.
 */
package com.ellenia.wp.lib.unilog.beans;

import java.io.Serializable;

public class RadarItem implements Serializable {
    public String localKey;
    public String sdkVersion;
    public long abnormalTime;
    public int appRevision;
    public String appVersion;
    public int runStatus;
    public String extra;


}
