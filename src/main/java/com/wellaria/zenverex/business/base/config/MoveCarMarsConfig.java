/*
 * Holds a Gson-mapped enable switch and a min/max count pair. The count getters return the
 * configured pair only when it is consistent, and otherwise the built-in 2 and 4.
 */
package com.wellaria.zenverex.business.base.config;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class MoveCarMarsConfig implements Serializable {

    private static final int CAR_MARS_MAX_COUNT = 4;

    private static final int CAR_MARS_MIN_COUNT = 2;

    @SerializedName("enable")
    private boolean mEnable = true;

    @SerializedName("min_count")
    private int mMinCount = 2;

    @SerializedName("max_count")
    private int mMaxCount = 4;

    /**
     * 配置的最小、最大数量是否都有效
     */
    private boolean isValid() {
        AppMethodBeat.i(4808522);
        boolean isValid = isMinCountValid() && isMaxCountValid();
        AppMethodBeat.o(4808522);
        return isValid;
    }

    public boolean isEnabled() {
        return mEnable;
    }

    public int getMaxCount() {
        AppMethodBeat.i(1988727171);
        // Valid means both counts lie in 1..6 with min <= max, and both getters use the same
        // check. Any failure replaces both values together: min 5 and max 3 yield 2 and 4, never a
        // mixed pair.
        int maxCount = isValid() ? mMaxCount : CAR_MARS_MAX_COUNT;
        AppMethodBeat.o(1988727171);
        return maxCount;
    }

    public int getMinCount() {
        AppMethodBeat.i(2018279843);
        int minCount = isValid() ? mMinCount : CAR_MARS_MIN_COUNT;
        AppMethodBeat.o(2018279843);
        return minCount;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4520468);
        // Prints the raw fields, not the validated values the getters return.
        String moveCarMarsConfig = "MoveCarMarsConfig{" +
                "mEnable=" + mEnable +
                ", mMinCount=" + mMinCount +
                ", mMaxCount=" + mMaxCount +
                '}';
        AppMethodBeat.o(4520468);
        return moveCarMarsConfig;
    }

    private boolean isMaxCountValid() {
        return mMaxCount <= 6 && mMaxCount >= 1 && mMaxCount >= mMinCount;
    }

    private boolean isMinCountValid() {
        return mMinCount <= 6 && mMinCount >= 1 && mMaxCount >= mMinCount;
    }
}
