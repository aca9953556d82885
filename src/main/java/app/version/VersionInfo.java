/*
 * Holds the library version as a four-entry map: major 0, minor 72, patch 5, and a null
 * prerelease.
 */
package app.version;

import app.util.MapUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

public class VersionInfo {
    public static final Map<String, Object> VERSION_MAP;

    static {
        AppMethodBeat.i(1102266392);
        VERSION_MAP = MapUtils.ofFour("major", 0, "minor", 72, "patch", 5, "prerelease", null);
        AppMethodBeat.o(1102266392);
    }

}
