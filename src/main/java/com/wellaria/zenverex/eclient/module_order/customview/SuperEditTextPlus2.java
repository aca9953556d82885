/*
 * Compound row view that inflates its layout into itself and shows up to three text rows (top,
 * middle, bottom) next to a starting-point area, a right button container and a delete icon. Each
 * text setter stores its value in a string field, writes it to the TextView and then calls
 * getTextState. getTextState uses the top and middle values to choose between showing the text
 * rows or falling back to the stored hint, and sets the starting-point margins to match. Clicks on
 * the starting point, the right container and the delete icon go through a handleX method, then a
 * private handler that passes this whole view to the registered ClickListener and records the
 * click with Sensors Analytics. Every method opens with an AppMethodBeat.i call and closes with an
 * o call using the same id.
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
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SuperEditTextPlus2 extends LinearLayout {

    /**
     * Last hint given to setHintText; getTextState reapplies it whenever top and middle are both
     * empty, so set it before clearing values or the top row shows the default empty string.
     */
    public String hintText = "";
    /**
     * Always this view; every ClickListener callback receives it instead of the child that was
     * tapped.
     */
    public View rootView;
    /**
     * These values, not the TextView contents, decide row visibility; none may be null, since
     * updateTextVisibility trims all three and getTextState calls isEmpty on the top and middle
     * values.
     */
    public String topValue = "";
    public String middleValue = "";
    public String bottomValue = "";
    public ClickListener listener;
    public Context context;
    public View middleTextContainer, topTextContainer,bottomTextContainer;
    public ImageView deleteIcon;
    public TextView topText, middleText,bottomText, rightButton,currentText;
    public FrameLayout rightContainer;

    public RelativeLayout startingPointLayout;

    /**
     * Only the XML inflation constructor exists; the child views are found before it returns, so
     * setters can be called right after inflation.
     */
    public SuperEditTextPlus2(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4607624);
        initView(context);
        AppMethodBeat.o(4607624);
    }

    public final void initView(Context context) {
        AppMethodBeat.i(575428888);
        this.context = context;
        this.rootView = this;
        // Inflated without a parent, searched with findViewById, then attached with addView at the
        // end as this LinearLayout's child.
        View inflaterView = inflate(context, LayoutRes2.super_edittext_plus2, null);
        topText = inflaterView.findViewById(ViewIds.top_text);
        currentText = inflaterView.findViewById(ViewIds.tv_current);
        middleText = inflaterView.findViewById(ViewIds.middle_text);
        bottomText = inflaterView.findViewById(ViewIds.bottom_text);
        rightButton = inflaterView.findViewById(ViewIds.iv_right_btn);
        rightContainer = inflaterView.findViewById(ViewIds.right);
        startingPointLayout = inflaterView.findViewById(ViewIds.order_starting_point);
        middleTextContainer = inflaterView.findViewById(ViewIds.middle_text_container);
        topTextContainer = inflaterView.findViewById(ViewIds.top_text_container);
        bottomTextContainer = inflaterView.findViewById(ViewIds.bottom_text_container);
        deleteIcon = inflaterView.findViewById(ViewIds.iv_address_delete);
        // The delete icon starts hidden; within this class only showDeleteIcon makes it visible.
        deleteIcon.setVisibility(GONE);
        // Click listeners go through the handleX methods so the hook call runs before the private
        // handler that notifies the listener and tracks the click.
        startingPointLayout.setOnClickListener(v -> handleStartingPointClick(v));

        rightContainer.setOnClickListener(v -> handleRightClick(v));
        // The long press skips the hook and tracking path and goes straight to onRightLongClick.
        rightContainer.setOnLongClickListener(v -> onRightLongClick(v));
        deleteIcon.setOnClickListener(v -> handleDeleteClick(v));
        addView(inflaterView);
        AppMethodBeat.o(575428888);
    }

    /**
     * Forwards the long press if a listener is set and returns true in every case, so the press
     * counts as consumed.
     */
    private boolean onRightLongClick(View v) {
        AppMethodBeat.i(642086156);
        if (listener != null) {
            listener.onRightLongClick(rootView);
        }
        AppMethodBeat.o(642086156);
        return true;
    }
    /**
     * Shows each row container only when its value has non-whitespace text; it never touches the
     * hint, so getTextState calls it only in content mode.
     */
    public final void updateTextVisibility() {
        AppMethodBeat.i(4787356);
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
        AppMethodBeat.o(4787356);
    }

    /**
     * Always makes the top text bold; in hint mode it writes the text in the hint colour without
     * touching topValue, otherwise setTopText stores the value and reruns getTextState.
     */
    public final void setTitleText(String text, boolean isHint) {
        AppMethodBeat.i(4600734);
        topText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (isHint) {
            topText.setText(text);
            topText.setTextColor(Color.parseColor("#8990A3"));
        } else {
            setTopText(text);
        }
        AppMethodBeat.o(4600734);
    }

    /**
     * Shows the hint in the top row and hides the middle and bottom rows whatever their stored
     * values are; those values are kept, so a later updateTextVisibility can bring the rows back.
     */
    public void setHintText(String text) {
        AppMethodBeat.i(4602913);
        hintText = text;
        setTitleText(text, true);
        topTextContainer.setVisibility(VISIBLE);
        middleTextContainer.setVisibility(GONE);
        bottomTextContainer.setVisibility(GONE);
        AppMethodBeat.o(4602913);
    }


    public void showDeleteIcon() {
        AppMethodBeat.i(1721815351);
        if(deleteIcon!=null){
            deleteIcon.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(1721815351);
    }


    /**
     * Example: setTopText("") while middleValue is also empty makes getTextState call setHintText,
     * so the top row ends up showing the hint in the hint colour rather than empty text.
     */
    public void setTopText(String topText) {
        AppMethodBeat.i(4363348);
        if (this.topText != null) {
            topValue = topText;
            this.topText.setText(topText);
            this.topText.setTextColor(Color.parseColor("#1d1d1d"));
            getTextState();
        }
        AppMethodBeat.o(4363348);
    }

    public void setShowCurrentPosition(boolean isShowCurrentWay) {
        AppMethodBeat.i(4512903);
        if (isShowCurrentWay) {
            this.currentText.setVisibility(VISIBLE);
        } else {
            this.currentText.setVisibility(GONE);
        }
        AppMethodBeat.o(4512903);
    }

    /**
     * A non-empty middle value switches to content mode even when topValue is empty;
     * updateTextVisibility then hides the top row and shows only the middle one.
     */
    public void setMiddleText(String middleText) {
        AppMethodBeat.i(4466342);
        if (this.middleText != null) {
            middleValue = middleText;
            this.middleText.setText(middleText);
            getTextState();
        }
        AppMethodBeat.o(4466342);
    }

    /**
     * bottomValue is the EStringUtil.concat of the two parts but does not count towards
     * showCenter: with top and middle empty, getTextState takes the hint path and hides the bottom
     * row although it has text.
     */
    public void setBottomText(String leftText,String rightText) {
        AppMethodBeat.i(4577492);
        if (this.bottomText != null) {
            bottomValue = EStringUtil.concat(leftText, rightText);
            this.bottomText.setText(bottomValue);
            getTextState();
        }
        AppMethodBeat.o(4577492);
    }

    /**
     * Assigns the analytics view id to the starting-point area so its tracked clicks carry that
     * id.
     */
    public void setLeftBtnViewId(String viewId) {
        AppMethodBeat.i(4827189);
        SensorsDataAPI.sharedInstance().setViewID(startingPointLayout, viewId);
        AppMethodBeat.o(4827189);
    }


    /**
     * Both right-button setters make the button visible; this class has no call that hides it
     * again.
     */
    public void setRightBtnText(String text) {
        AppMethodBeat.i(4836671);
        if (this.rightButton != null) {
            this.rightButton.setText(text);
            this.rightButton.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(4836671);
    }

    public void setRightBtnIcon(int res) {
        AppMethodBeat.i(4463318);
        if (this.rightButton != null) {
            // The icon is set as the background, so it sits behind any text from setRightBtnText.
            this.rightButton.setBackgroundResource(res);
            this.rightButton.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(4463318);
    }

    /**
     * Gives the listener rootView and gives click tracking the tapped v.
     */
    @SensorsDataInstrumented
    private void onStartingPointClick(View v) {
        AppMethodBeat.i(4477723);
        if (listener != null) {
            listener.onStartingPointClick(rootView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4477723);
    }

    @SensorsDataInstrumented
    private void onRightClick(View v) {
        AppMethodBeat.i(709092905);
        if (listener != null) {
            listener.onRightClick(rootView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(709092905);
    }

    /**
     * showCenter is true when topValue or middleValue is non-empty. The starting-point area then
     * gets equal top and bottom margins of 11.5dp, or 23dp in hint mode, each converted with
     * dp2px. Returns showCenter, or returns false and changes nothing when either text view is
     * missing.
     */
    public boolean getTextState() {
        AppMethodBeat.i(4518194);
        if(topText==null || middleText==null){
            // Closes the AppMethodBeat pair before the early return so the i call still has its
            // matching o.
            AppMethodBeat.o(4518194);
            return false;
        }
        boolean showCenter = !topValue.isEmpty() || !middleValue.isEmpty();
        // The cast requires the starting-point area's parent in the layout to be a LinearLayout;
        // the params are changed in place and set again so the new margins take effect.
        LayoutParams lp = (LinearLayout.LayoutParams) startingPointLayout.getLayoutParams();
        int margin = EDisplayUtil.dp2px(rootView.getContext(), showCenter ? 11.5f : 23f);
        lp.setMargins(0, margin, 0, margin);
        startingPointLayout.setLayoutParams(lp);
        if (showCenter) {
            updateTextVisibility();
        } else {
            setHintText(hintText);
        }
        AppMethodBeat.o(4518194);
        return showCenter;
    }

    public void setRightBtnViewId(String viewId) {
        AppMethodBeat.i(4501229);
        SensorsDataAPI.sharedInstance().setViewID(rightContainer, viewId);
        AppMethodBeat.o(4501229);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        AppMethodBeat.i(575079399);
        if (listener != null) {
            listener.onDeleteClick(rootView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(575079399);
    }

    /**
     * The hook receives the clicked view before dispatch; the three handleX methods all have this
     * shape.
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


    /**
     * Replaces any earlier listener; null stops all callbacks, since each dispatch checks for it.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }



    /**
     * Each callback receives the whole compound view; onRightLongClick is called without the hook
     * and tracking steps that the other three go through.
     */
    public interface ClickListener {
        void onStartingPointClick(View view);

        void onRightClick(View view);

        void onRightLongClick(View view);

        void onDeleteClick(View view);

    }

}
