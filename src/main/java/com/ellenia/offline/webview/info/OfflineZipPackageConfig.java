/*
 * Holds a business name and version as a serializable bean. Equality and hashing use only bisName,
 * so two configs that differ only in ver are equal and count as one key in a set or map.
 */
package com.ellenia.offline.webview.info;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Objects;

public class OfflineZipPackageConfig implements Serializable {
    private String bisName;
    private String ver;

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(1628533061);
        if (this == o) {
            AppMethodBeat.o(1628533061);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(1628533061);
            return false;
        }
        OfflineZipPackageConfig that = (OfflineZipPackageConfig) o;
        // Objects.equals treats two null names as equal.
        boolean equals = Objects.equals(bisName, that.bisName);
        AppMethodBeat.o(1628533061);
        return equals;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(4799319);
        // The hash uses the same single field as equals, which keeps equal objects giving equal
        // hashes.
        int hash = Objects.hash(bisName);
        AppMethodBeat.o(4799319);
        return hash;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1495841590);
        // The text includes ver even though equals ignores it, so two equal configs can print
        // differently.
        String str = "OfflineZipPackageConfig{" +
                "bisName='" + bisName + '\'' +
                ", ver='" + ver + '\'' +
                '}';
        AppMethodBeat.o(1495841590);
        return str;
    }

    public String getBisName() {
        return bisName;
    }

    public String getVer() {
        return ver;
    }

    public void setBisName(String bisName) {
        this.bisName = bisName;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
