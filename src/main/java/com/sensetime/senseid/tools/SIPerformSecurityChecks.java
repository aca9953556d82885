/*
 * Performs device integrity checks in native code. The only Java logic turns a private root flag
 * into a list.
 */
package com.sensetime.senseid.tools;

import android.content.Context;

import java.util.ArrayList;

public class SIPerformSecurityChecks implements SIPerformSecurityChecksInterface {

    private boolean isRoot = false;

    public native Boolean isRoot();

    public native boolean performSecurityChecks(final Context context, final boolean isEmulator);

    /**
     * Reads the private isRoot field, not the native isRoot() method. Java here never sets that
     * field, so "Root" is added only if native code sets it. Each call returns a new list.
     */
    public ArrayList<String> getMaliciousFrameworks() {
        final ArrayList<String> frameWorkArrayList = new ArrayList<>();
        if (isRoot) {
            frameWorkArrayList.add("Root");
        }
        return frameWorkArrayList;
    }

    private native boolean checkRoot();

    private native boolean checkSuBinaryExists();

    private native boolean checkSuCommand();

    static {
        System.loadLibrary("nllvm1780562939983");
    }
}
