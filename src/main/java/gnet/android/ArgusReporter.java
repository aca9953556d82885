/*
 * Static facade that forwards offline, online and perf reports to a single IArgusReporter held in
 * a static field. Until registerImpl is called, each report is dropped and only a warning is
 * logged. Offline and online tags get a "GNet_" prefix if they lack it; perf tags pass through
 * unchanged.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

final class ArgusReporter {
    private static final String TAG;
    private static final String sTagPrefix = "GNet_";
    private static IArgusReporter sImpl;

    static {
        AppMethodBeat.i(4495061);
        TAG = ArgusReporter.class.getSimpleName();
        sImpl = null;
        AppMethodBeat.o(4495061);
    }

    public static void registerImpl(IArgusReporter impl) {
        // Each call replaces the previous implementation; passing null makes later reports fall
        // back to the warning.
        sImpl = impl;
    }

    private static String normalizeTag(String tag) {
        AppMethodBeat.i(2054454530);
        String newTag;
        // For example, "Dns" becomes "GNet_Dns", while "GNet_Dns" is kept as is, so the prefix is
        // never doubled.
        if (tag.startsWith("GNet_")) {
            newTag = tag;
        } else {
            newTag = "GNet_" + tag;
        }

        AppMethodBeat.o(2054454530);
        return newTag;
    }

    public static void offline(String tag, String message) {
        AppMethodBeat.i(4854539);
        // The field is read once into a local, so the null check and the call use the same
        // instance even if registerImpl runs in between.
        IArgusReporter impl = sImpl;
        if (impl != null) {
            impl.offline(normalizeTag(tag), message);
        } else {
            GNetLog.w(TAG, "impl not register");
        }

        AppMethodBeat.o(4854539);
    }

    public static void online(String tag, String message) {
        AppMethodBeat.i(781292446);
        IArgusReporter impl = sImpl;
        if (impl != null) {
            impl.online(normalizeTag(tag), message);
        } else {
            GNetLog.w(TAG, "impl not register");
        }

        AppMethodBeat.o(781292446);
    }

    public static void perf(String tag, Map<String, String> data) {
        AppMethodBeat.i(4485897);
        IArgusReporter impl = sImpl;
        if (impl != null) {
            // Unlike offline and online, the perf tag is not normalized.
            impl.perf(tag, data);
        } else {
            GNetLog.w(TAG, "impl not register");
        }

        AppMethodBeat.o(4485897);
    }

    public ArgusReporter() {
    }
}
