/*
 * Holds the per-field quality results for the front of an ID card: six IDCardQuality entries, each
 * with a field name, invalid flag, confidence and region, plus one IDCardSourceQuality for the
 * card-kind check. An instance is made empty through the no-argument constructor or from a Builder
 * whose references it takes over. toString and the Builder setters are native, so the library
 * loaded in the static blocks must be available before either is used.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDCardFrontDetectDetails {
    @Override
    public native String toString();

    /**
     * 地址质量评估结果
     */
    public IDCardQuality idcardAddressQuality;

    /**
     * 出生日期质量评估结果
     */
    public IDCardQuality idcardBirthDateQuality;

    /**
     * 身份证种类质量评估结果
     */
    public IDCardSourceQuality idCardSourceQuality;

    /**
     * 中国居民身份证姓名字段检测结果
     */
    public IDCardQuality idcardNameQuality;

    /**
     * 中国居民身份证民族字段检测结果
     */
    public IDCardQuality idcardNationQuality;

    /**
     * 中国居民身份证号字段检测结果
     */
    public IDCardQuality idcardNumberQuality;

    /**
     * 中国居民身份证性别字段检测结果
     */
    public IDCardQuality idcardSexQuality;

    /**
     * Fills every field with a fresh default, so this path never leaves a field null; every entry
     * starts marked invalid with zero confidence.
     */
    public IDCardFrontDetectDetails() {
        AppMethodBeat.i(4340564);
        idcardAddressQuality = new IDCardQuality();
        idcardBirthDateQuality = new IDCardQuality();
        idCardSourceQuality = new IDCardSourceQuality();
        idcardNameQuality = new IDCardQuality();
        idcardNationQuality = new IDCardQuality();
        idcardNumberQuality = new IDCardQuality();
        idcardSexQuality = new IDCardQuality();
        AppMethodBeat.o(4340564);
    }

    /**
     * Takes the builder's references directly, so the builder and this object share the same
     * quality instances; a builder field that was never filled stays null here.
     */
    public IDCardFrontDetectDetails(Builder builder) {
        AppMethodBeat.i(4488039);
        this.idcardAddressQuality = builder.idcardAddressQuality;
        this.idcardBirthDateQuality = builder.idcardBirthDateQuality;
        this.idCardSourceQuality = builder.idCardSourceQuality;
        this.idcardNameQuality = builder.idcardNameQuality;
        this.idcardNationQuality = builder.idcardNationQuality;
        this.idcardNumberQuality = builder.idcardNumberQuality;
        this.idcardSexQuality = builder.idcardSexQuality;
        AppMethodBeat.o(4488039);
    }

    static {
        // Runs once at class initialization, before the native toString can be called; later loads
        // of the same library name are ignored by the runtime.
        AppMethodBeat.i(104177496);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(104177496);
    }

    public static class Builder {

        static {
            // The nested class loads the library itself because initializing it does not
            // initialize the outer class, and its native setters need the library.
            AppMethodBeat.i(1812906977);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(1812906977);
        }

        public native Builder setIdcardAddressQuality(IDCardQuality idcardAddressQuality);


        public native Builder setIdcardBirthDateQuality(IDCardQuality idcardBirthDateQuality);


        public native Builder setIdCardSourceQuality(IDCardSourceQuality idCardSourceQuality);


        public native Builder setIdcardNameQuality(IDCardQuality idcardNameQuality);


        public native Builder setIdcardNationQuality(IDCardQuality idcardNationQuality);


        public native Builder setIdcardNumberQuality(IDCardQuality idcardNumberQuality);


        public native Builder setIdcardSexQuality(IDCardQuality idcardSexQuality);

        /**
         * Java, not native: sets all seven fields at once, overwriting earlier values, and returns
         * this same builder for the outer constructor; null arguments are stored unchecked.
         */
        public Builder builder(IDCardQuality idcardAddressQuality,
                               IDCardQuality idcardBirthDateQuality,
                               IDCardSourceQuality idCardSourceQuality,
                               IDCardQuality idcardNameQuality,
                               IDCardQuality idcardNationQuality,
                               IDCardQuality idcardNumberQuality,
                               IDCardQuality idcardSexQuality) {
            this.idcardAddressQuality = idcardAddressQuality;
            this.idcardBirthDateQuality = idcardBirthDateQuality;
            this.idCardSourceQuality = idCardSourceQuality;
            this.idcardNameQuality = idcardNameQuality;
            this.idcardNationQuality = idcardNationQuality;
            this.idcardNumberQuality = idcardNumberQuality;
            this.idcardSexQuality = idcardSexQuality;
            return this;
        }

        private IDCardQuality idcardAddressQuality;
        private IDCardQuality idcardBirthDateQuality;
        private IDCardSourceQuality idCardSourceQuality;
        private IDCardQuality idcardNameQuality;
        private IDCardQuality idcardNationQuality;
        private IDCardQuality idcardNumberQuality;
        private IDCardQuality idcardSexQuality;
    }
}
