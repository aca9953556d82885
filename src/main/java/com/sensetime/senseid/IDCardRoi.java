/*
 * Region of a card field, given as an ordered array of IDCardVertice points; IDCardQuality holds
 * one per field. The default is an empty array rather than null, while the Builder path adopts the
 * builder's array reference unchanged.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDCardRoi {
    @Override
    public native String toString();
    /**
     * 顶点序列
     */
    public IDCardVertice[] vertices;

    public IDCardRoi() {
        AppMethodBeat.i(2014010286);
        // A zero-length array lets callers loop over vertices on a default instance without a null
        // check.
        vertices = new IDCardVertice[0];
        AppMethodBeat.o(2014010286);
    }

    public IDCardRoi(Builder builder) {
        AppMethodBeat.i(4773098);
        // Shares the array, so writing into it later changes this region too.
        this.vertices = builder.vertices;
        AppMethodBeat.o(4773098);
    }

    static {
        AppMethodBeat.i(907961136);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(907961136);
    }

    public static class Builder {

        static {
            AppMethodBeat.i(4775709);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(4775709);
        }

        public native Builder setVertices(IDCardVertice[] vertices);

        public native Builder builder(IDCardVertice[] vertices);

        private IDCardVertice[] vertices;

    }
}
