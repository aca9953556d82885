/*
 * Top-level quality result that joins a flag for invalid regions with front-side and back-side
 * detail objects. The no-argument constructor builds a full tree of defaults, including front
 * details with their seven fresh quality entries. The Builder constructor instead adopts whatever
 * references the builder holds. The builder setters and toString are native.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDCardQualityDetailed {
    @Override
    public native String toString();

    /**
     * 是否检测到无效区域
     */
    public boolean hasInvalidField;

    /**
     * 是识别区域与文本行的对应信息、各识别字段的质量评估结果
     */
    public IDCardFrontDetectDetails frontDetectDetails;

    /**
     * 国徽、有效期字段检测结果
     */
    public IDCardBackDetectDetails backDetectDetails;

    /**
     * hasInvalidField starts true, and the nested front details start with every quality entry
     * marked invalid.
     */
    public IDCardQualityDetailed() {
        AppMethodBeat.i(4338011);
        hasInvalidField = true;
        frontDetectDetails = new IDCardFrontDetectDetails();
        backDetectDetails = new IDCardBackDetectDetails();
        AppMethodBeat.o(4338011);
    }

    /**
     * Both detail objects are taken by reference from the builder, so edits made through either
     * side are visible to the other; unset builder references arrive here as null.
     */
    public IDCardQualityDetailed(Builder builder) {
        AppMethodBeat.i(4505098);
        this.hasInvalidField = builder.hasInvalidField;
        this.frontDetectDetails = builder.frontDetectDetails;
        this.backDetectDetails = builder.backDetectDetails;
        AppMethodBeat.o(4505098);
    }

    static {
        AppMethodBeat.i(4487776);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(4487776);
    }

    public static class Builder {
        static {
            AppMethodBeat.i(2047609700);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(2047609700);
        }

        public native Builder setHasInvalidField(boolean hasInvalidField);


        public native Builder setFrontDetectDetails(IDCardFrontDetectDetails frontDetectDetails);


        public native Builder setBackDetectDetails(IDCardBackDetectDetails backDetectDetails);

        /**
         * Sets all three values in one native call and returns a Builder for chaining.
         */
        public native Builder builder(boolean hasInvalidField,
                                      IDCardFrontDetectDetails frontDetectDetails,
                                      IDCardBackDetectDetails backDetectDetails);

        private boolean hasInvalidField;
        private IDCardFrontDetectDetails frontDetectDetails;
        private IDCardBackDetectDetails backDetectDetails;
    }
}
