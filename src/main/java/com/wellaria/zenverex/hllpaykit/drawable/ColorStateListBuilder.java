/*
 * Builds an Android ColorStateList from (state set, color) pairs kept in two parallel arrays that
 * grow as pairs are added. Callers start with with(context), chain addState or the named helpers,
 * then call build. Order matters because a ColorStateList uses the first entry whose state set
 * matches the view's current state.
 */
package com.wellaria.zenverex.hllpaykit.drawable;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Arrays;

public class ColorStateListBuilder {

    private final Context mApplicationContext;
    private int[] mColors;
    /**
     * Number of filled pairs. It is the shared write index for both mStates and mColors.
     */
    private int stateCount;
    private int[][] mStates;

    private ColorStateListBuilder(Context context) {
        AppMethodBeat.i(1081498152);
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held by the builder.
        mApplicationContext = context.getApplicationContext();
        AppMethodBeat.o(1081498152);
    }

    private void insertColor(final int background) {
        AppMethodBeat.i(4499159);
        if (mColors == null) {
            mColors = new int[4];
        }

        // When full, the array grows by two. For example, a fifth pair turns length 4 into length
        // 6.
        if (stateCount == mColors.length) {
            mColors = Arrays.copyOf(mColors, mColors.length + 2);
        }

        mColors[stateCount] = background;
        AppMethodBeat.o(4499159);
    }

    private void insertState(final int[] states) {
        AppMethodBeat.i(167664542);
        if (mStates == null) {
            mStates = new int[4][];
        }

        if (stateCount == mStates.length) {
            mStates = Arrays.copyOf(mStates, mStates.length + 2);
        }

        mStates[stateCount] = states;
        AppMethodBeat.o(167664542);
    }

    public static ColorStateListBuilder with(@NonNull Context context) {
        AppMethodBeat.i(1644913);
        ColorStateListBuilder colorStateListBuilder = new ColorStateListBuilder(context);
        AppMethodBeat.o(1644913);
        return colorStateListBuilder;
    }

    public ColorStateListBuilder addState(int[] states, int color) {
        AppMethodBeat.i(4474035);
        // Both inserts write at the current stateCount, so the count must rise only after both
        // have run. Otherwise the state and its color would land at different indices.
        insertState(states);
        insertColor(color);
        stateCount++;
        AppMethodBeat.o(4474035);
        return this;
    }


    public ColorStateList build() {
        AppMethodBeat.i(4825645);
        // Trims the spare slots: five pairs held in length-6 arrays give five entries. At least
        // one addState call is needed first, since both arrays are created lazily.
        ColorStateList colorStateList = new ColorStateList(Arrays.copyOfRange(mStates, 0, stateCount), Arrays.copyOfRange(mColors, 0, stateCount));
        AppMethodBeat.o(4825645);
        return colorStateList;
    }

    /**
     * 勾选
     *
     * @return ColorStateListBuilder
     */
    public ColorStateListBuilder checked(int color) {
        AppMethodBeat.i(4334532);
        // Pairing with state_enabled limits this color to enabled views.
        addState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, color);
        AppMethodBeat.o(4334532);
        return this;
    }

    /**
     * 获得焦点
     *
     * @param color 颜色值
     * @return ColorStateListBuilder
     */
    public ColorStateListBuilder focused(int color) {
        AppMethodBeat.i(4817956);
        addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, color);
        AppMethodBeat.o(4817956);
        return this;
    }

    /**
     * 正常
     *
     * @param color 颜色值
     * @return ColorStateListBuilder
     */
    public ColorStateListBuilder normal(int color) {
        AppMethodBeat.i(42406870);
        addState(new int[]{android.R.attr.state_enabled}, color);
        // An empty state set matches any state, so it acts as the fallback. Entries added after it
        // are never reached.
        addState(new int[]{}, color);
        AppMethodBeat.o(42406870);
        return this;
    }

    /**
     * 被按下
     *
     * @param color 颜色值
     * @return ColorStateListBuilder
     */
    public ColorStateListBuilder pressed(int color) {
        AppMethodBeat.i(4587446);
        addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, color);
        AppMethodBeat.o(4587446);
        return this;
    }

    public ColorStateListBuilder selected(int color) {
        AppMethodBeat.i(4336145);
        addState(new int[]{android.R.attr.state_selected, android.R.attr.state_enabled}, color);
        AppMethodBeat.o(4336145);
        return this;
    }

    public ColorStateListBuilder unable(int color) {
        AppMethodBeat.i(475205740);
        // A negated attribute matches when that state is absent, here when the view is disabled.
        addState(new int[]{-android.R.attr.state_enabled}, color);
        AppMethodBeat.o(475205740);
        return this;
    }
}
