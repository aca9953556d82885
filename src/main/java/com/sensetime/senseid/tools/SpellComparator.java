/*
 * A Comparator over arbitrary objects whose ordering is computed entirely in native code.
 */
package com.sensetime.senseid.tools;

import java.util.Comparator;

public class SpellComparator implements Comparator<Object> {

    @Override
    public native int compare(Object first, Object second);

    static {
        System.loadLibrary("nllvm1780562939983");
    }
}
