/*
 * Serializable batch that groups RadarItemTemp entries under client and server abnormal ids and a
 * package name.
 */
package com.ellenia.wp.lib.unilog.beans;

import java.io.Serializable;
import java.util.List;

public class RadarBatch implements Serializable {
    public String clientAbnormalId;
    public long abnormalId;
    public String packageName;
    public List<RadarItemTemp> abnormalList;

}
