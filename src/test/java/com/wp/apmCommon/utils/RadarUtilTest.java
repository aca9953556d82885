package com.wp.apmCommon.utils;

import static org.junit.Assert.assertEquals;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.unilog.IUniLog;
import com.ellenia.wp.foundation.unilog.WPFUniLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadarUtilTest {

    /** An exceeded memory threshold is reported under the memory key, not the thread one. */
    @Test
    public void memoryThresholdIsReportedUnderTheMemoryKey() {
        WPFUniLog uniLog = (WPFUniLog) Foundation.getUniLog();
        IUniLog before = uniLog.getUniLog();
        List<String> tags = new ArrayList<>();
        uniLog.setUniLog((IUniLog) Proxy.newProxyInstance(IUniLog.class.getClassLoader(),
                new Class<?>[]{IUniLog.class}, (proxy, method, args) -> {
                    if ("radar".equals(method.getName())) {
                        tags.add((String) args[0]);
                    }
                    return null;
                }));
        try {
            RadarUtil.INSTANCE.reportMemoryThreshold2Radar();
        } finally {
            uniLog.setUniLog(before);
        }
        assertEquals("[hadesapm_memory_threshold]", tags.toString());
    }
}
