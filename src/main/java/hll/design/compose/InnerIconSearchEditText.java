/*
 * Configures a single-line search field whose start always shows a search icon and whose end shows
 * a clear icon only while there is text. Text changes set hasText and focus changes set focused,
 * and both call updateDrawables, which tints the search icon with the text colours when focused
 * and the hint colours otherwise. A click on the end drawable empties the text, which through the
 * watcher hides the clear icon again. The internal focus listener stays registered and passes
 * events on to any caller listener.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.text.HllDesignDrawableEditText;

import java.util.Objects;

import app.design.util.TextAppearanceHelper;

import app.keyboard.res.DrawableIds;
import app.keyboard.res.DimenRes2;

public class InnerIconSearchEditText extends HllDesignDrawableEditText {

    /**
     * The caller's listener, stored instead of being registered, so that it cannot replace the
     * internal one.
     */
    public View.OnFocusChangeListener focusChangeListener;

    public Drawable searchIcon;

    public Drawable clearIcon;

    public boolean focused;

    public boolean hasText;

    /**
     * Registered through super.setOnFocusChangeListener, because the overridden setter only stores
     * a listener.
     */
    public final View.OnFocusChangeListener internalFocusListener = this::onInternalFocusChange;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(520718409);
            // Null or zero-length text counts as empty, which removes the clear icon on the next
            // updateDrawables.
            hasText = s != null && s.length() > 0;
            updateDrawables();
            AppMethodBeat.o(520718409);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final OnClickListener clearClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            ArgusHookContractOwner.hookViewOnClick(view);
            AppMethodBeat.i(76399834);
            // Clearing empty text is skipped; after setText("") the watcher sets hasText to false.
            if (hasText) {
                setText("");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            AppMethodBeat.o(76399834);
        }
    };

    public InnerIconSearchEditText(Context context) {
        super(context);
        AppMethodBeat.i(4551582);
        initSearchAttributes(context, null, 0);
        AppMethodBeat.o(4551582);
    }

    public InnerIconSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(673952199);
        initSearchAttributes(context, attrs, 0);
        AppMethodBeat.o(673952199);
    }

    public InnerIconSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4581932);
        initSearchAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(4581932);
    }

    private void initSearchAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(4856534);
        setLines(1);
        setSingleLine(true);
        setMinimumWidth(0);
        setGravity(Gravity.CENTER_VERTICAL);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        final Resources resources = context.getResources();
        final int horizontalPadding = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_edit_search_padding_h);
        final int drawablePadding = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_edit_search_icon_padding);
        final int drawableSize = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_edit_search_icon_size);
        final int minHeight = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_edit_search_height);
        setMinimumHeight(minHeight);
        // Both minimum height calls receive the same value, so the view and text layers agree on
        // the search bar height.
        setMinHeight(minHeight);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setCompoundDrawablePadding(drawablePadding);
        Drawable searchDrawable = ResourcesCompat.getDrawable(resources, DrawableIds.hll_design_ic_search, null);
        Drawable clearDrawable = ResourcesCompat.getDrawable(resources, DrawableIds.hll_design_ic_search_delete, null);
        // mutate lets the later bounds, alpha and tint stay on this view's drawables rather than
        // on others loaded from the same resource; requireNonNull fails construction if either
        // resource yields no drawable.
        this.searchIcon = DrawableCompat.wrap(Objects.requireNonNull(searchDrawable).mutate());
        this.clearIcon = DrawableCompat.wrap(Objects.requireNonNull(clearDrawable).mutate());
        this.searchIcon.setBounds(0, 0, drawableSize, drawableSize);
        this.clearIcon.setBounds(0, 0, drawableSize, drawableSize);
        // An alpha of 0xd8 (216 of 255) draws both icons at about 85% opacity.
        this.searchIcon.setAlpha(0xd8);
        this.clearIcon.setAlpha(0xd8);
        setBackground(ResourcesCompat.getDrawable(resources, DrawableIds.hll_design_bg_search_edittext_uapp, null));
        super.setOnFocusChangeListener(internalFocusListener);
        addTextChangedListener(textWatcher);
        // Computed directly because text set before the watcher was registered produced no
        // callback.
        hasText = getText() != null && getText().length() > 0;
        this.setOnEndDrawableClickListener(clearClickListener);
        updateDrawables();
        AppMethodBeat.o(4856534);
    }

    /**
     * Callers' listeners are kept for chaining and never replace internal tracking; passing null
     * just stops the forwarding.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    private void onInternalFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(1138564264);
        focused = hasFocus;
        updateDrawables();
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
        AppMethodBeat.o(1138564264);
    }

    public final void updateDrawables() {
        AppMethodBeat.i(4499910);
        // textHelper is an inherited field; with it null, drawables are left unchanged until the
        // next text or focus change.
        if (textHelper == null) {
            AppMethodBeat.o(4499910);
            return;
        }
        Drawable nextSearchIcon = searchIcon;
        // The end slot is null without text, so setCompoundDrawablesRelative removes the clear
        // icon.
        Drawable nextClearIcon = hasText ? clearIcon : null;
        DrawableCompat.setTintList(nextSearchIcon, focused ? getTextColors() : getHintTextColors());
        if (nextClearIcon != null) {
            DrawableCompat.setTintList(nextClearIcon, TextAppearanceHelper.loadColorStateList(getResources(), 2));
        }
        setCompoundDrawablesRelative(nextSearchIcon, null, nextClearIcon, null);
        AppMethodBeat.o(4499910);
    }

}
