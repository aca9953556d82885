/*
 * Contract for device checks: a combined check that takes an emulator flag, a root query, and a
 * list of framework names.
 */
package com.sensetime.senseid.tools;

import android.content.Context;

import java.util.ArrayList;

public interface SIPerformSecurityChecksInterface {

    boolean performSecurityChecks(final Context context, final boolean isEmulator);

    Boolean isRoot();

    ArrayList<String> getMaliciousFrameworks();

}
