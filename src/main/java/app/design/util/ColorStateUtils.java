package app.design.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

/**
 * A util class for retrieving colors for various view states.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorStateUtils {
    public static final int[] PRESSED_STATE = new int[] { android.R.attr.state_pressed };
    public static final int[] HOVERED_FOCUSED_STATE =
            new int[] {android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] FOCUSED_STATE = new int[] {android.R.attr.state_focused};
    public static final int[] HOVERED_STATE = new int[] {android.R.attr.state_hovered};
    public static final int[] SELECTED_PRESSED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};

    public static final int[] SELECTED_HOVERED_FOCUSED_STATE =
            new int[] {
                android.R.attr.state_selected,
                android.R.attr.state_hovered,
                android.R.attr.state_focused
            };

    public static final int[] SELECTED_FOCUSED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_focused};

    public static final int[] SELECTED_HOVERED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_hovered};

    public static final int[] SELECTED_STATE = new int[] {android.R.attr.state_selected};

    public static final int[] ENABLED_PRESSED_STATE =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    @VisibleForTesting public static final String TAG = ColorStateUtils.class.getSimpleName();

    /**
     * Returns the color corresponding to the {@code stateSet} in the given {@code color}, or the
     * default color, if there is no color for {@code stateSet}, with its alpha doubled.
     */
    @ColorInt
    public static int getStateColor(@Nullable ColorStateList color, int[] stateSet) {
        // Falls back to the list's default color when no entry matches stateSet; a null list gives
        // transparent, which stays transparent after boosting.
        int colorAlpha =
                color != null
                        ? color.getColorForState(stateSet, color.getDefaultColor())
                        : Color.TRANSPARENT;
        return boostAlpha(colorAlpha);
    }

    /**
     * Returns a list of colors derived from the pressed colors of {@code color}, so that the color
     * differs when it is selected and not.
     *
     * @param color the base color for the list
     * @return a color state list with different colors for the selected and unselected states
     */
    @NonNull
    public static ColorStateList createSelectorColorStateList(@Nullable ColorStateList color) {
        // Order matters: ColorStateList uses the first matching entry, and StateSet.NOTHING
        // matches every state, so the selected entry must come first.
        int[][] states = new int[2][];
        int[] colors = new int[2];
        int i = 0;

        // Selected state.
        states[i] = SELECTED_STATE;
        // The selected color comes from the selected-and-pressed lookup and the unselected color
        // from the pressed lookup, each with its alpha doubled.
        colors[i] = ColorStateUtils.getStateColor(color, SELECTED_PRESSED_STATE);
        i++;

        // Default state.
        states[i] = StateSet.NOTHING;
        colors[i] = ColorStateUtils.getStateColor(color, PRESSED_STATE);

        ColorStateList stateList = new ColorStateList(states, colors);
        return stateList;
    }

    @ColorInt
    public static int boostAlpha(@ColorInt int color) {
        // Doubles the alpha and caps it at 255 while keeping RGB. For example, alpha 96 becomes
        // 192, and alpha 144 would be 288 but is clamped to 255.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }
}
