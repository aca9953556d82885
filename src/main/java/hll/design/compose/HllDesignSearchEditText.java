/*
 * Builds a search bar view group. Each constructor reads six styled attributes into public fields,
 * then inflates a child layout into this view, looks up six children, applies the stored flags to
 * their visibility and colors, and attaches listeners. Taps on the back button, option text and
 * title, plus the edit text's focus changes and editor actions, are passed to a single
 * SearchEditTextListener. The delete icon clears the text itself, and its visibility follows
 * whether the text is empty. The public setters change children after inflation and return
 * silently while the matching child is null, and theme changes reach only the children visible at
 * that moment.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignEditText;
import hll.design.HllDesignImageView;
import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;
import app.keyboard.res.ColorRes2;

public class HllDesignSearchEditText extends HllDesignLinearLayout {

    // 子View
    public HllDesignImageView backButton;
    public HllDesignImageView searchIcon;
    public HllDesignTextView titleView;
    public HllDesignEditText editText;
    public HllDesignImageView deleteIcon;
    public HllDesignTextView optionText;

    // 状态标记
    public boolean showBackButton;
    /**
     * Drives the option text's visibility through setTextVisible in applyState; no separate search
     * button view is involved.
     */
    public boolean showSearchButton;
    public boolean showSearchIcon;
    public boolean showCity;
    /**
     * city and hintText are null when their attributes are not set. applyState skips a null or
     * empty city, but a null hint is still passed to setHint.
     */
    public String city;
    public String hintText;

    // 回调事件
    public SearchEditTextListener listener;

    /**
     * This overload takes the search listener, not View's own click listener. Only one listener is
     * kept, so a second call replaces the first. Every forwarding callback checks it for null, so
     * events that arrive before this call are dropped.
     */
    public void setOnClickListener(SearchEditTextListener listener) {
        this.listener = listener;
    }

    public interface SearchEditTextListener {
        void onClickBack();
        /**
         * Receives the edit text itself, so the caller can read or change the query when the
         * option text is tapped.
         */
        void onClickOption(EditText editText);
        void onClickTitle();
        void onEditorAction(TextView v, int actionId, KeyEvent event);
        void onEditFocusChange(View v, boolean hasFocus);
    }

    public HllDesignSearchEditText(Context context) {
        super(context);
        AppMethodBeat.i(4495943);
        // Every constructor passes defStyleRes 0, and the two shorter ones also pass defStyleAttr
        // 0.
        initAttributes(context, null, 0, 0);
        AppMethodBeat.o(4495943);
    }

    public HllDesignSearchEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4476818);
        initAttributes(context, attrs, 0, 0);
        AppMethodBeat.o(4476818);
    }

    public HllDesignSearchEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(2108474306);
        initAttributes(context, attrs, defStyleAttr, 0);
        AppMethodBeat.o(2108474306);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(706272561);
        // The styled values are read first because applyState, run from inflateLayout below, uses
        // these fields. Each boolean flag defaults to false when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignSearchEditText, defStyleAttr, defStyleRes);
        showBackButton = a.getBoolean(StyleableAttrs.HllDesignSearchEditText_hllSearchWithBackButton, false);
        showSearchButton = a.getBoolean(StyleableAttrs.HllDesignSearchEditText_hllSearchWithSearchButton, false);
        showSearchIcon = a.getBoolean(StyleableAttrs.HllDesignSearchEditText_hllSearchWithSearchIcon, false);
        showCity = a.getBoolean(StyleableAttrs.HllDesignSearchEditText_hllSearchWithCity, false);
        city = a.getString(StyleableAttrs.HllDesignSearchEditText_hllSearchCity);
        hintText = a.getString(StyleableAttrs.HllDesignSearchEditText_hllSearchHint);
        a.recycle();

        inflateLayout(context);
        AppMethodBeat.o(706272561);
    }

    /**
     * 初始化布局
     */
    public final void inflateLayout(Context context) {
        AppMethodBeat.i(4810674);
        // A non-null backButton means inflation already happened, so a repeated call returns
        // without adding a second copy of the layout. The o call before return keeps the i/o pair
        // matched on this exit, as on every other exit in the class.
        if (backButton != null) {
            AppMethodBeat.o(4810674);
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below search this view's own subtree.
        View selfView = layoutInflater.inflate(LayoutRes2.hll_design_layout_search_edittext, this);
        backButton = selfView.findViewById(IdRes2.ic_search_back);
        // Of the six children, only the back button and the delete icon are given the current
        // theme mode during inflation.
        backButton.setThemeMode(ThemeModeManager.getThemeMode());
        searchIcon =  selfView.findViewById(IdRes2.ic_search_icon);
        titleView =  selfView.findViewById(IdRes2.tv_search_title);
        editText =  selfView.findViewById(IdRes2.et_search);
        deleteIcon =  selfView.findViewById(IdRes2.ic_search_delete);
        deleteIcon.setThemeMode(ThemeModeManager.getThemeMode());
        optionText =  selfView.findViewById(IdRes2.tv_search_text);
        // applyState must run after the lookups because it writes to the child fields; the
        // listeners are attached after the initial state is applied.
        applyState();
        setupListeners();
        AppMethodBeat.o(4810674);
    }

    public void setupListeners() {
        AppMethodBeat.i(1280559598);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each click handler calls the hook first, forwards to the listener if one is set,
                // and then reports the click to the tracking helper.
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(775342148);
                if (listener != null) {
                    listener.onClickBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(775342148);
            }
        });

        optionText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4836491);
                if (listener != null) {
                    listener.onClickOption(editText);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4836491);
            }
        });

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1050101762);
                if (listener != null) {
                    listener.onClickTitle();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1050101762);
            }
        });

        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4832026);
                // Clearing the text fires onTextChanged with empty content, which hides this
                // delete icon again.
                editText.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4832026);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(325127758);
                // Example: typing "a" into an empty field makes hasContent true and shows the
                // delete icon. Deleting back to "" hides it with GONE, so it takes no layout
                // space.
                boolean hasContent = !TextUtils.isEmpty(s.toString());

                deleteIcon.setVisibility(hasContent ? VISIBLE : GONE);
                AppMethodBeat.o(325127758);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要处理
            }

        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppMethodBeat.i(4495219);
                if (listener != null) {
                    listener.onEditFocusChange(v, hasFocus);
                }
                AppMethodBeat.o(4495219);
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(4779792);
                if (listener != null) {
                    listener.onEditorAction(v, actionId, event);
                }
                AppMethodBeat.o(4779792);
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the listener is told.
                return false;
            }
        });
        AppMethodBeat.o(1280559598);
    }

    public final void applyState() {
        AppMethodBeat.i(4506202);
        // Order matters here. setCityVisible runs after setIconVisible and overwrites the search
        // icon's visibility, and setCity can then show the title again. Example: showSearchIcon
        // true, showCity true and an empty city leave the icon GONE and the title VISIBLE;
        // showCity false with a non-empty city still ends with the title shown and the icon
        // hidden.
        setBackVisible(showBackButton);
        setIconVisible(showSearchIcon);
        setCityVisible(showCity);
        setTextVisible(showSearchButton);
        setHintText(hintText);
        if (!TextUtils.isEmpty(city)) {
            setCity(city);
        }

        // Theme modes of 2 or more take the first pair of text and hint colors; lower values take
        // the second pair.
        if (ThemeModeManager.getThemeMode() >= 2) {
            editText.setTextColor(getResources().getColor(ColorRes2.hll_design_color_0F1229));
            editText.setHintTextColor(getResources().getColor(ColorRes2.hll_design_text_color_t50));
        } else {
            editText.setTextColor(getResources().getColor(ColorRes2.hll_design_text_color_deep));
            editText.setHintTextColor(getResources().getColor(ColorRes2.hll_design_color_base_000000_a25));
        }
        AppMethodBeat.o(4506202);
    }

    public void setOptionText(String optionText) {
        AppMethodBeat.i(4509359);
        if (this.optionText == null) {
            AppMethodBeat.o(4509359);
            return;
        }
        this.optionText.setText(optionText);
        // A null or empty label hides the option text and a non-empty one shows it, overriding the
        // visibility set from showSearchButton.
        setTextVisible(!TextUtils.isEmpty(optionText));
        AppMethodBeat.o(4509359);
    }

    public void setCity(String city) {
        AppMethodBeat.i(4571587);
        if (titleView == null) {
            AppMethodBeat.o(4571587);
            return;
        }
        // Setting a city shows the title and hides the search icon, whatever showCity or
        // setIconVisible chose before.
        this.titleView.setText(city);
        this.titleView.setVisibility(View.VISIBLE);
        this.searchIcon.setVisibility(View.GONE);
        AppMethodBeat.o(4571587);
    }

    public String getCity() {
        AppMethodBeat.i(4476390);
        if (titleView == null) {
            AppMethodBeat.o(4476390);
            return "";
        }
        // Returns the title's current text even while the title is hidden, so after
        // setCityVisible(false) it still reports the last city set.
        String cityText = this.titleView.getText().toString();
        AppMethodBeat.o(4476390);
        return cityText;
    }

    public void setHintText(String hintText) {
        AppMethodBeat.i(218248440);
        if (this.editText == null) {
            AppMethodBeat.o(218248440);
            return;
        }
        this.editText.setHint(hintText);
        AppMethodBeat.o(218248440);
    }

    public void setBackVisible(boolean visible) {
        AppMethodBeat.i(4494720);
        if (this.backButton == null) {
            AppMethodBeat.o(4494720);
            return;
        }
        this.backButton.setVisibility(visible ? View.VISIBLE :  View.GONE );
        AppMethodBeat.o(4494720);
    }

    public void setTextVisible(boolean visible) {
        AppMethodBeat.i(4494418);
        if (this.optionText == null) {
            AppMethodBeat.o(4494418);
            return;
        }
        this.optionText.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4494418);
    }

    public void setIconVisible(boolean visible) {
        AppMethodBeat.i(1253895879);
        if (this.searchIcon == null) {
            AppMethodBeat.o(1253895879);
            return;
        }
        this.searchIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(1253895879);
    }

    public void setCityVisible(boolean visible) {
        AppMethodBeat.i(4494758);
        if (this.titleView == null) {
            AppMethodBeat.o(4494758);
            return;
        }
        this.titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The title and search icon are kept mutually exclusive here. Showing the city hides the
        // icon, and hiding the city shows the icon even if setIconVisible(false) was called
        // earlier.
        this.searchIcon.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(4494758);
    }

    public void setBackIcon(@DrawableRes int resId) {
        AppMethodBeat.i(4448035);
        if (this.backButton == null) {
            AppMethodBeat.o(4448035);
            return;
        }
        this.backButton.setImageResource(resId);
        AppMethodBeat.o(4448035);
    }


    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(4864972);
        // The view group itself is themed first. Each child is then updated only when it is
        // non-null and VISIBLE, so a child hidden now keeps its old theme mode after it is shown,
        // until this method runs again.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
        if (null != backButton && backButton.getVisibility() == VISIBLE)
            backButton.setThemeMode(themeMode);
        if (null != searchIcon && searchIcon.getVisibility() == VISIBLE)
            searchIcon.setThemeMode(themeMode);
        if (null != titleView && titleView.getVisibility() == VISIBLE)
            titleView.setThemeMode(themeMode);
        if (null != editText && editText.getVisibility() == VISIBLE)
            editText.setThemeMode(themeMode);
        if (null != deleteIcon && deleteIcon.getVisibility() == VISIBLE)
            deleteIcon.setThemeMode(themeMode);
        if (null != optionText && optionText.getVisibility() == VISIBLE)
            optionText.setThemeMode(themeMode);
        AppMethodBeat.o(4864972);
    }
}
