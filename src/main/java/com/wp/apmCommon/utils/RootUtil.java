/*
 * Reports whether the device is rooted by asking Foundation's device helper.
 */
package com.wp.apmCommon.utils;

import com.ellenia.wp.foundation.Foundation;

public class RootUtil {

    public static boolean isRooted() {
        return Foundation.getWPFDevice().isRoot();
    }

}
