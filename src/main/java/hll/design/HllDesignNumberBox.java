/*
 * Builds a stepper widget: a label, a minus button, an editable number field and a plus button are
 * inflated into this linear layout, around an integer bounded by minNumber and maxNumber. Styled
 * attributes set the label, the default value, the minimum (0) and the maximum (999) before the
 * views are inflated, and refreshView then writes the current number into the field. Button
 * clicks, typing and refresh all pass through applyNumber, which drops out-of-range values, stores
 * the number and sets whether each button is enabled. Typed text updates the number without
 * writing it back into the field, so the text watcher does not loop.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;
import app.keyboard.res.ColorRes2;

public class HllDesignNumberBox extends HllDesignLinearLayout {

    public TextView numberTextView;
    public String numberText;
    public HllDesignImageView minusButton;
    public EditText numberEdit;
    public HllDesignImageView plusButton;
    /**
     * Current value; only applyNumber and setDefaultNumber assign it after construction.
     */
    public int number;
    public int maxNumber = 0;
    public int minNumber = 0;
    public int defaultNumber;

    public HllDesignNumberBox(Context context) {
        super(context);
        AppMethodBeat.i(4589356);

        initAttributes(context,null,0,0);

        AppMethodBeat.o(4589356);
    }

    public HllDesignNumberBox(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        AppMethodBeat.i(4792114);

        initAttributes(context,attrs,0,0);

        AppMethodBeat.o(4792114);
    }

    public HllDesignNumberBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        AppMethodBeat.i(218682248);

        initAttributes(context, attrs, defStyleAttr, 0);
        AppMethodBeat.o(218682248);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        AppMethodBeat.i(4808051);
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.HllDesignNumberBox, defStyleAttr, defStyleRes);
        numberText = a.getString(StyleableAttrs.HllDesignNumberBox_hllNumberBoxText);
        defaultNumber = a.getInt(StyleableAttrs.HllDesignNumberBox_hllNumberBoxDefaultNumber,0);
        minNumber = a.getInt(StyleableAttrs.HllDesignNumberBox_hllNumberBoxMinNumber,0);
        // The 999 default replaces the field's initial 0, so an unstyled box allows 0..999.
        maxNumber = a.getInt(StyleableAttrs.HllDesignNumberBox_hllNumberBoxMaxNumber,999);
        // No range check here; if the default lies outside min..max, the applyNumber call in
        // refreshView returns early and the field is left unfilled.
        number = defaultNumber;
        // The TypedArray is recycled only after every attribute has been read; it must not be used
        // after this.
        a.recycle();

        // This must come after the reads above, because refreshView uses numberText and number.
        initViews(context);
        AppMethodBeat.o(4808051);
    }

    public final void initViews(Context context){
        AppMethodBeat.i(4584757);

        // A non-null label view means the layout is already inflated, so a repeated call does
        // nothing instead of adding a second copy of the children.
        if (numberTextView != null) {
            AppMethodBeat.o(4584757);
            return;
        }

        View rootView;
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById calls below search them.
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_numberbox,this);

        numberTextView = rootView.findViewById(IdRes2.tv_number_text);
        minusButton = rootView.findViewById(IdRes2.iv_number_minus);
        numberEdit = rootView.findViewById(IdRes2.et_number);
        plusButton = rootView.findViewById(IdRes2.iv_number_plus);

        // The number is written into the field before setListeners adds the text watcher, so this
        // first setText does not reach the watcher.
        refreshView();

        setListeners();
        AppMethodBeat.o(4584757);
    }

    public final void setListeners(){
        AppMethodBeat.i(4591790);

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4769635);
                // At the minimum the candidate falls below range and is dropped; for example, min
                // 0 and number 0 give -1, and nothing changes.
                applyNumber(number - 1,true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4769635);
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4771620);
                // The setText inside applyNumber fires the watcher, which parses the same value
                // and applies it again without writing, so the state stays the same.
                applyNumber(number + 1,true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4771620);
            }
        });

        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(4440129);
                if(TextUtils.isEmpty(editable.toString())){
                    // Passing false keeps applyNumber from calling setText, which would fire this
                    // watcher again. The text keeps the typed value even when applyNumber rejects
                    // it as out of range; the number and the buttons then keep their last state.
                    applyNumber(0, false);
                }else {
                    // Text that parseNumber cannot read, such as a lone "-" or more digits than an
                    // int holds, becomes 0 and is accepted whenever 0 is in range.
                    applyNumber(parseNumber(editable.toString()), false);
                    //将光标置尾
                    numberEdit.setSelection(numberEdit.getText().length());
                }
                AppMethodBeat.o(4440129);
            }
        });
        AppMethodBeat.o(4591790);
    }

    public final void refreshView(){
        AppMethodBeat.i(1021436516);
        // Theme modes of 2 and above take the euser color selector for the field text; lower modes
        // take the default selector.
        if (ThemeModeManager.getThemeMode() >= 2) {
            numberEdit.setTextColor(
                    getResources().getColorStateList(ColorRes2.hll_design_number_color_euser_selector));
        } else {
            numberEdit.setTextColor(
                    getResources().getColorStateList(ColorRes2.hll_design_number_color_selector));
        }

        // An empty or null label leaves the text the layout already shows.
        if(!TextUtils.isEmpty(numberText)){
            numberTextView.setText(numberText);
        }

        applyNumber(number,true);
        AppMethodBeat.o(1021436516);
    }

    /**
     * Any parse exception yields 0, so invalid input cannot be told apart from "0"; for example,
     * "abc" and "2147483648" both return 0.
     */
    public final int parseNumber(String number){
        AppMethodBeat.i(4511686);
        int ret = 0;
        try{
            ret = Integer.parseInt(number);
        }catch (Exception e){
            ret = 0;
        }
        AppMethodBeat.o(4511686);
        return ret;
    }

    public final void applyNumber(int number,boolean applyToEdit){
        AppMethodBeat.i(4591793);
        // Both bounds are inclusive. A rejected value leaves the number, the field text and the
        // buttons as they were; for example, 1000 with max 999 changes nothing.
        if(number < minNumber || number > maxNumber){
            AppMethodBeat.o(4591793);
            return;
        }
        this.number = number;

        if(applyToEdit){
            numberEdit.setText(String.valueOf(number));
        }

        // For example, min 0, max 5 and number 5 enable minus and disable plus; when min equals
        // max, both are disabled.
        setMinusEnable((minNumber < number));
        setPlusEnable((number < maxNumber));
        AppMethodBeat.o(4591793);
    }

    /**
     * This bypasses the range check. Once the listeners exist, the setText fires the watcher,
     * which reapplies the value through applyNumber and updates the buttons if the value is in
     * range.
     */
    public void setDefaultNumber(int number) {
        AppMethodBeat.i(4769564);
        defaultNumber = number;
        this.number = number;
        numberEdit.setText(String.valueOf(number));
        AppMethodBeat.o(4769564);
    }

    /**
     * This only stores the bound; the number and button states are checked against it on the next
     * applyNumber call.
     */
    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public void setMaxNumber(int maxNumber){
        this.maxNumber = maxNumber;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Empty text is ignored, so the previous label is kept.
     */
    public void setNumberText(String text){
        AppMethodBeat.i(2084502701);
        if(!TextUtils.isEmpty(text)){
            numberText = text;
            numberTextView.setText(text);
        }
        AppMethodBeat.o(2084502701);
    }

    /**
     * super is not called, so only the three child views change. Enabling turns both buttons on
     * whatever the bounds until the next applyNumber.
     */
    @Override
    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(4817987);
        setMinusEnable(enabled);
        setPlusEnable(enabled);
        setNumberEnable(enabled);
        AppMethodBeat.o(4817987);
    }

    /**
     * The null checks let these setters run before initViews has looked up the views.
     */
    public void setMinusEnable(boolean enabled){
        AppMethodBeat.i(998973124);
        if(minusButton == null){
            AppMethodBeat.o(998973124);
            return;
        }
        minusButton.setEnabled(enabled);
        AppMethodBeat.o(998973124);
    }

    public void setPlusEnable(boolean enabled){
        AppMethodBeat.i(4798114);
        if(plusButton == null){
            AppMethodBeat.o(4798114);
            return;
        }
        plusButton.setEnabled(enabled);
        AppMethodBeat.o(4798114);
    }

    private void setNumberEnable(boolean enabled){
        AppMethodBeat.i(4450725);
        if(numberEdit == null){
            AppMethodBeat.o(4450725);
            return;
        }
        numberEdit.setEnabled(enabled);
        AppMethodBeat.o(4450725);
    }
}
