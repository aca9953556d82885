/*
 * Wraps an array of IDcardQualityItem results. The array is empty by default, or it is the
 * builder's array reference when the object is made from a Builder, whose setters are native.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class IDcardQualityItems {

    /**
     * A zero-length array instead of null, so items.length is 0 on a fresh instance.
     */
    public IDcardQualityItems(){
        AppMethodBeat.i(4570622);
        items = new IDcardQualityItem[0];
        AppMethodBeat.o(4570622);
    }

    public IDcardQualityItems(Builder builder) {
        AppMethodBeat.i(639180605);
        // The array is shared with the builder, not copied.
        this.items = builder.items;
        AppMethodBeat.o(639180605);
    }

    //IDcardQualityItem的数组
    public IDcardQualityItem[] items;

    public static class Builder {
        static {
            AppMethodBeat.i(4492929);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(4492929);
        }

        public native Builder setItems(IDcardQualityItem[] items);

        public native Builder builder(IDcardQualityItem[] items);

        private IDcardQualityItem[] items;
    }
}
