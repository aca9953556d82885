package app.design.util;

import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Reads the tint mode attributes of the design widgets.
 */
public class TintModeHelper {

    /**
     * Maps an enum value of a tintMode attribute to its mode; -1 and unknown values give the
     * default.
     */
    @Nullable
    public static PorterDuff.Mode parseTintMode(int value, @Nullable PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
