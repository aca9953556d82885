/*
 * Collects the settings of an OptionsPickerView in public fields, which the view reads straight
 * from the builder rather than copying. Each setter stores one value and returns the builder, so
 * calls can be chained, and build passes this builder to a new view. The title is read once, when
 * the view is constructed, so changing it after build has no effect. The change listener is read
 * on every wheel turn, so changing it after build does take effect.
 */
package com.wellaria.zenverex.pickerview.builder;

import android.content.Context;

import com.wellaria.zenverex.pickerview.listener.OnOptionsSelectChangeListener;
import com.wellaria.zenverex.pickerview.listener.OnOptionsSelectListener;
import com.wellaria.zenverex.pickerview.view.OptionsPickerView;

/**
 * Sets up an OptionsPickerView (written for the build from mb.selectpoi.core's PickerObserver, with
 * the settings it makes).
 */
public class OptionsPickerBuilder {
    /**
     * Fixed at construction. The view calls selectListener on confirm, cancel and house-number
     * events without checking it for null.
     */
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    /**
     * Optional: the view checks it for null before each call.
     */
    public OnOptionsSelectChangeListener changeListener;
    /**
     * Empty by default, so the dialog's title is blank unless it is set before build.
     */
    public String titleText = "";
    public int dividerColor;
    public int textColorCenter;
    public int contentTextSize = 18;
    public boolean dialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
