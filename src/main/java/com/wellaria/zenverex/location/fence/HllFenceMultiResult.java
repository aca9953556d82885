/*
 * Plain holder pairing a list of HllFenceResult entries with one HLLLocation.
 */
package com.wellaria.zenverex.location.fence;

import com.wellaria.zenverex.location.HLLLocation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class HllFenceMultiResult {

    private List<HllFenceResult> detectList;
    private HLLLocation location;

    /**
     * Leaves both fields null until the setters run.
     */
    public HllFenceMultiResult() {
    }

    public HllFenceMultiResult(List<HllFenceResult> list, HLLLocation location) {
        AppMethodBeat.i(4561075);
        // Stores the caller's list reference, so later changes to that list show through
        // getDetectList.
        this.detectList = list;
        this.location = location;
        AppMethodBeat.o(4561075);
    }

    public List<HllFenceResult> getDetectList() {
        return detectList;
    }

    public HLLLocation getLocation() {
        return location;
    }

    public void setDetectList(List<HllFenceResult> detectList) {
        this.detectList = detectList;
    }

    public void setLocation(HLLLocation location) {
        this.location = location;
    }
}
