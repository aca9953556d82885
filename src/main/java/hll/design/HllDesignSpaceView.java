/*
 * A view that draws no content of its own and only takes part in theming: it adds the theme-mode
 * drawable states to its drawable state and passes theme mode changes to ThemeModeUtils.
 */
package hll.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.design.util.ThemeModeUtils;

public class HllDesignSpaceView extends View implements ThemeModeUtils.ThemeModeView {

    public HllDesignSpaceView(Context context) {
        super(context);
    }

    public HllDesignSpaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignSpaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        AppMethodBeat.i(2084133063);
        // The array length sets how many extra slots are reserved below.
        final int[] thisDrawableState = ThemeModeUtils.getThemeModeStates(this);
        // Reserving thisDrawableState.length extra slots gives mergeDrawableStates room to append
        // the theme states; without them the merge would run past the end of the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + thisDrawableState.length);
        mergeDrawableStates(drawableState, thisDrawableState);
        AppMethodBeat.o(2084133063);
        return drawableState;
    }

    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(4461621);
        // The mode is handled by ThemeModeUtils; this view keeps no state of its own.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
        AppMethodBeat.o(4461621);
    }
}
