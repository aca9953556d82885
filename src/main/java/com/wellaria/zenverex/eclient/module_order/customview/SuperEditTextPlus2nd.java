/*
 * Compound row view with its own layout that shows up to three text rows, a starting-point area, a
 * right button container, a delete icon, a current-position text and a back text. The setters
 * store each value in a string field, write it to the TextView and then call getTextState, which
 * chooses content mode or hint mode and sets the starting-point margins. setDelete and
 * setShowTVBackIcon switch the delete icon and the back text on and off. Clicks go through handleX
 * methods to private handlers that record the click with Sensors Analytics. Every method pairs
 * AppMethodBeat.i and o calls with the same id.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SuperEditTextPlus2nd extends LinearLayout {

    /**
     * Last hint given to setHintText; getTextState shows it again whenever top and middle are both
     * empty, so set it before clearing values or the top row shows an empty string.
     */
    public String hintText = "";
    /**
     * Always this view; getTextState takes the context for dp conversion from it.
     */
    public View rootView;
    /**
     * These values decide row visibility and must not be null: updateTextVisibility trims all
     * three and getTextState calls isEmpty on the top and middle values.
     */
    public String topValue = "";
    public String middleValue = "";
    public String bottomValue = "";
    public Context context;
    public View middleTextContainer, topTextContainer,bottomTextContainer;
    public ImageView deleteIcon;
    public TextView topText, middleText,bottomText, rightButton,currentText,backText;
    public FrameLayout rightContainer;

    public RelativeLayout startingPointLayout;

    public SuperEditTextPlus2nd(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(692995272);
        initView(context);
        AppMethodBeat.o(692995272);
    }

    public final void initView(Context context) {
        AppMethodBeat.i(4544755);
        this.context = context;
        this.rootView = this;
        // Inflated without a parent, searched for its children, and then added with addView as
        // this LinearLayout's child.
        View inflaterView = inflate(context, LayoutRes2.super_edittext_plus2nd, null);
        topText = inflaterView.findViewById(ViewIds.top_text);
        currentText = inflaterView.findViewById(ViewIds.tv_current);
        // Back text view; only setShowTVBackIcon changes its visibility here.
        backText = inflaterView.findViewById(ViewIds.tv_back);
        middleText = inflaterView.findViewById(ViewIds.middle_text);
        bottomText = inflaterView.findViewById(ViewIds.bottom_text);
        rightButton = inflaterView.findViewById(ViewIds.iv_right_btn);
        rightContainer = inflaterView.findViewById(ViewIds.right);
        startingPointLayout = inflaterView.findViewById(ViewIds.order_starting_point);
        middleTextContainer = inflaterView.findViewById(ViewIds.middle_text_container);
        topTextContainer = inflaterView.findViewById(ViewIds.top_text_container);
        bottomTextContainer = inflaterView.findViewById(ViewIds.bottom_text_container);
        deleteIcon = inflaterView.findViewById(ViewIds.iv_address_delete);
        // Starts hidden; setDelete(true) shows it.
        deleteIcon.setVisibility(GONE);
        // Each click goes through its handleX method so the hook call comes before tracking.
        startingPointLayout.setOnClickListener(v -> handleStartingPointClick(v));

        rightContainer.setOnClickListener(v -> handleRightClick(v));
        // The long press does not go through the hook or tracking path.
        rightContainer.setOnLongClickListener(v -> onRightLongClick(v));
        deleteIcon.setOnClickListener(v -> handleDeleteClick(v));
        addView(inflaterView);
        AppMethodBeat.o(4544755);
    }

    /**
     * Returns true, so the long press counts as consumed and the right container's click is not
     * also performed for that press.
     */
    private boolean onRightLongClick(View v) {
        AppMethodBeat.i(4626081);
        AppMethodBeat.o(4626081);
        return true;
    }
    /**
     * A row is shown only when its value has non-whitespace text, e.g. a middle value of spaces
     * hides the middle row; getTextState calls this only in content mode.
     */
    public final void updateTextVisibility() {
        AppMethodBeat.i(4435814);
        if("".equals(topValue.trim())){
            topTextContainer.setVisibility(GONE);
        }else{
            topTextContainer.setVisibility(VISIBLE);
        }

        if("".equals(middleValue.trim())){
            middleTextContainer.setVisibility(GONE);
        }else{
            middleTextContainer.setVisibility(VISIBLE);
        }

        if("".equals(bottomValue.trim())){
            bottomTextContainer.setVisibility(GONE);
        }else{
            bottomTextContainer.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(4435814);
    }

    /**
     * Always makes the top text bold; hint text is drawn in the hint colour without changing
     * topValue, while other text goes through setTopText and reruns getTextState.
     */
    public final void setTitleText(String text, boolean isHint) {
        AppMethodBeat.i(4485775);
        topText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (isHint) {
            topText.setText(text);
            topText.setTextColor(Color.parseColor("#8990A3"));
        } else {
            setTopText(text);
        }
        AppMethodBeat.o(4485775);
    }

    /**
     * Hides the middle and bottom rows whatever their stored values are, but keeps those values so
     * updateTextVisibility can restore the rows later.
     */
    public void setHintText(String text) {
        AppMethodBeat.i(4490187);
        hintText = text;
        setTitleText(text, true);
        topTextContainer.setVisibility(VISIBLE);
        middleTextContainer.setVisibility(GONE);
        bottomTextContainer.setVisibility(GONE);
        AppMethodBeat.o(4490187);
    }


    /**
     * True shows the icon; false hides it.
     */
    public void setDelete(boolean visible) {
        AppMethodBeat.i(4518546);
        if(deleteIcon!=null && visible){
            deleteIcon.setVisibility(VISIBLE);
        }else {
            deleteIcon.setVisibility(GONE);
        }
        AppMethodBeat.o(4518546);
    }




    /**
     * Example: setTopText("") while middleValue is empty makes getTextState fall back to
     * setHintText, so the top row shows the hint in the hint colour, not empty text.
     */
    public void setTopText(String topText) {
        AppMethodBeat.i(4495961);
        if (this.topText != null) {
            topValue = topText;
            this.topText.setText(topText);
            this.topText.setTextColor(Color.parseColor("#1d1d1d"));
            getTextState();
        }
        AppMethodBeat.o(4495961);
    }

    public void setShowCurrentPosition(boolean isShowCurrentWay) {
        AppMethodBeat.i(4563741);
        if (isShowCurrentWay) {
            this.currentText.setVisibility(VISIBLE);
        } else {
            this.currentText.setVisibility(GONE);
        }
        AppMethodBeat.o(4563741);
    }

    public void setShowTVBackIcon(boolean showTVBackIcon) {
        AppMethodBeat.i(4387518);
        if(showTVBackIcon){
            this.backText.setVisibility(VISIBLE);
        }else {
            this.backText.setVisibility(GONE);
        }
        AppMethodBeat.o(4387518);
    }



    /**
     * Keeps the existing text colour. A non-empty value switches to content mode even with an
     * empty topValue; the top row is then hidden and only the middle row shows.
     */
    public void setMiddleText(String middleText) {
        AppMethodBeat.i(4793697);
        if (this.middleText != null) {
            middleValue = middleText;
            this.middleText.setText(middleText);
            getTextState();
        }
        AppMethodBeat.o(4793697);
    }

    /**
     * Assigns the analytics view id to the starting-point area so its tracked clicks report that
     * id.
     */
    public void setLeftBtnViewId(String viewId) {
        AppMethodBeat.i(4566180);
        SensorsDataAPI.sharedInstance().setViewID(startingPointLayout, viewId);
        AppMethodBeat.o(4566180);
    }


    /**
     * Both right-button setters also make the button visible; the icon setter uses the background,
     * so it sits behind any text.
     */
    public void setRightBtnText(String text) {
        AppMethodBeat.i(4351096);
        if (this.rightButton != null) {
            this.rightButton.setText(text);
            this.rightButton.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(4351096);
    }

    public void setRightBtnIcon(int res) {
        AppMethodBeat.i(4566233);
        if (this.rightButton != null) {
            this.rightButton.setBackgroundResource(res);
            this.rightButton.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(4566233);
    }

    /**
     * Reports the tapped view to click tracking; the right-click and delete handlers below do the
     * same.
     */
    @SensorsDataInstrumented
    private void onStartingPointClick(View v) {
        AppMethodBeat.i(4625584);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4625584);
    }

    @SensorsDataInstrumented
    private void onRightClick(View v) {
        AppMethodBeat.i(4626044);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4626044);
    }

    /**
     * Content mode applies when topValue or middleValue is non-empty, and bottomValue is ignored.
     * Margins: content mode puts 11.5dp above and below the starting-point area, hint mode 23dp,
     * both converted with dp2px. Returns that choice, or false without any change when a text view
     * is missing.
     */
    public boolean getTextState() {
        AppMethodBeat.i(101279264);
        if(topText==null || middleText==null){
            // Ends the AppMethodBeat pair before the early return so the i call is matched.
            AppMethodBeat.o(101279264);
            return false;
        }
        boolean showCenter = !topValue.isEmpty() || !middleValue.isEmpty();
        // The cast requires the starting-point area's parent to be a LinearLayout; the edited
        // params are set again so the new margins apply.
        LayoutParams lp = (LinearLayout.LayoutParams) startingPointLayout.getLayoutParams();
        int margin = EDisplayUtil.dp2px(rootView.getContext(), showCenter ? 11.5f : 23f);
        lp.setMargins(0, margin, 0, margin);
        startingPointLayout.setLayoutParams(lp);
        if (showCenter) {
            updateTextVisibility();
        } else {
            setHintText(hintText);
        }
        AppMethodBeat.o(101279264);
        return showCenter;
    }

    public void setRightBtnViewId(String viewId) {
        AppMethodBeat.i(4491884);
        SensorsDataAPI.sharedInstance().setViewID(rightContainer, viewId);
        AppMethodBeat.o(4491884);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        AppMethodBeat.i(4625578);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4625578);
    }

    /**
     * The hook gets the clicked view before the private handler runs; all three handleX methods
     * follow this order.
     */
    public final void handleDeleteClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onDeleteClick(view);
    }

    public final void handleRightClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onRightClick(view);
    }

    public final void handleStartingPointClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onStartingPointClick(view);
    }


    public void setListener(ClickListener listener) {
    }



    public interface ClickListener {
    }

}
