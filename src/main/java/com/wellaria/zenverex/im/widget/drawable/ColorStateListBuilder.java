/*
 * Builds a ColorStateList from state sets paired with color resources, kept in the order they are
 * added. Two parallel arrays grow together, and stateCount is both the number of entries and the
 * next free index in each. build trims both arrays to stateCount. ColorStateList uses the first
 * state set that matches, so call order sets priority.
 */
package com.wellaria.zenverex.im.widget.drawable;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * des:ColorStateList构造
 */

public class ColorStateListBuilder {

    /**
     * Incremented only in addState, after both arrays have been written at the same index.
     */
    private int stateCount;

    private int[][] mStates;

    private int[] mColors;

    private final Context mApplicationContext;


    private ColorStateListBuilder(Context context) {
        // Colors are resolved through the application context's resources.
        this.mApplicationContext = context.getApplicationContext();
    }


    public static ColorStateListBuilder with(@NonNull Context context) {
        return new ColorStateListBuilder(context);
    }


    /**
     * Starts with room for 4 entries and grows by 2 when full, so adding a fifth entry grows the
     * array from 4 to 6.
     */
    private void insertState(int[] state) {
        if (mStates == null) {
            mStates = new int[4][];
        }
        if (stateCount == mStates.length) {
            mStates = Arrays.copyOf(mStates, mStates.length + 2);
        }
        mStates[stateCount] = state;
    }


    private void insertColor(@ColorRes int color) {
        if (mColors == null) {
            mColors = new int[4];
        }
        if (stateCount == mColors.length) {
            mColors = Arrays.copyOf(mColors, mColors.length + 2);
        }
        // The resource is turned into a color value now, when it is added, not when build runs.
        mColors[stateCount] = mApplicationContext.getResources().getColor(color);
    }


    /**
     * Adds mapping from a state set to a color resource.
     *
     * @param state state set specs containing attributes set to either true or false
     * @param color color resource
     * @return the builder
     */
    public ColorStateListBuilder addState(int[] state, @ColorRes int color) {
        insertState(state);
        insertColor(color);
        stateCount++;
        return this;
    }


    /**
     * Creates a new ColorStateList from configurations set on this instance.
     */
    public ColorStateList build() {
        // Needs at least one addState call first, because both arrays are created lazily on the
        // first add.
        return new ColorStateList(
                Arrays.copyOfRange(mStates, 0, stateCount),
                Arrays.copyOfRange(mColors, 0, stateCount)
        );
    }

    public ColorStateListBuilder checked(@ColorRes int color) {
        return addState(new int[]{android.R.attr.state_checked,
                                  android.R.attr.state_enabled
        }, color);
    }

    public ColorStateListBuilder focused(@ColorRes int color) {
        return addState(new int[]{android.R.attr.state_focused,
                                  android.R.attr.state_enabled
        }, color);
    }

    public ColorStateListBuilder normal(@ColorRes int color) {
        // Adds two entries: enabled, then an empty set that matches every state. Any entry added
        // after normal, including unable, can never match, so normal should be called last.
        addState(new int[]{android.R.attr.state_enabled}, color);
        return addState(new int[]{}, color);
    }

    public ColorStateListBuilder pressed(@ColorRes int color) {
        return addState(new int[]{android.R.attr.state_pressed,
                                  android.R.attr.state_enabled
        }, color);
    }

    public ColorStateListBuilder selected(@ColorRes int color) {
        return addState(new int[]{android.R.attr.state_selected,
                                  android.R.attr.state_enabled
        }, color);
    }


    public ColorStateListBuilder unable(@ColorRes int color) {
        // A negative attribute id means the state must be absent, so this entry matches disabled
        // views.
        return addState(new int[]{-android.R.attr.state_enabled}, color);
    }


}
