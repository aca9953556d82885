/*
 * A compound address-style row made of three stacked text lines: a "current position" label and a
 * right-hand button. The row also falls back to a gray hint when it is empty. Each text setter
 * stores the raw value in its matching *Value field and writes it to the view, then calls
 * getTextState. That method decides whether to show the content rows or the hint. Only the top and
 * middle values count as content: if both are empty, the hint layout replaces everything. The
 * click handlers only report taps to the analytics and hook libraries.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SuperEditTextPlus extends LinearLayout {

    public interface Listener {
    }

    public View root;
    public TextView topText;
    public TextView middleText;
    public TextView bottomText;
    public Context context;
    public RelativeLayout startingPoint;
    /**
     * The last hint passed to setHintText, kept so getTextState can show it again whenever the top
     * and middle values become empty.
     */
    public String hintText = "";
    public TextView rightBtn;
    public View middleContainer;
    public View topContainer;
    public View bottomContainer;
    /**
     * The raw values behind the three rows. Visibility is decided from these, not from the
     * TextViews, so the gray hint text placed in topText never counts as content.
     */
    public String bottomValue = "";
    public String middleValue = "";
    public String topValue = "";
    public TextView currentText;

    public SuperEditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4785904);
        initViews(context);
        AppMethodBeat.o(4785904);
    }

    public final void initViews(Context context) {
        AppMethodBeat.i(4628372);
        this.context = context;
        root = this;
        // The layout is inflated with no parent and then added as this view's only child at the
        // end of initViews.
        View view = View.inflate(context, LayoutRes2.super_edittext_plus, null);
        topText = (TextView) view.findViewById(ViewIds.top_text);
        currentText = (TextView) view.findViewById(ViewIds.tv_current);
        middleText = (TextView) view.findViewById(ViewIds.middle_text);
        bottomText = (TextView) view.findViewById(ViewIds.bottom_text);
        rightBtn = (TextView) view.findViewById(ViewIds.iv_right_btn);
        startingPoint = (RelativeLayout) view.findViewById(ViewIds.order_starting_point);
        middleContainer = view.findViewById(ViewIds.middle_text_container);
        topContainer = view.findViewById(ViewIds.top_text_container);
        bottomContainer = view.findViewById(ViewIds.bottom_text_container);
        // Taps on the starting-point area and the right button are only passed to the hook and
        // analytics trackers; nothing else happens on click.
        startingPoint.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1666401);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1666401);
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1666418);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1666418);
            }
        });
        rightBtn.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(4589239);
                AppMethodBeat.o(4589239);
                // Returning true consumes the long press, so it never turns into a click.
                return true;
            }
        });
        addView(view);
        AppMethodBeat.o(4628372);
    }


    /**
     * 根据内容显示文本
     */
    public final void updateContainerVisibility() {
        AppMethodBeat.i(1962456944);
        // Each row is hidden when its value is blank after trimming, so a value of spaces only
        // hides its row.
        if ("".equals(topValue.trim())) {
            topContainer.setVisibility(View.GONE);
        } else {
            topContainer.setVisibility(View.VISIBLE);
        }

        if ("".equals(middleValue.trim())) {
            middleContainer.setVisibility(GONE);
        } else {
            middleContainer.setVisibility(VISIBLE);
        }

        if ("".equals(bottomValue.trim())) {
            bottomContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(1962456944);
    }

    /**
     * 设置首行文本或者hint
     *
     * @param topTextOrHint 文本内容
     * @param isHint        是否为hint展示
     */
    public final void setTopTextOrHint(String topTextOrHint, boolean isHint) {
        AppMethodBeat.i(4379868);
        // A hint is written only to the view in gray and leaves topValue unchanged. Real text goes
        // through setTopText, which stores the value and resets the color.
        if (isHint) {
            topText.setText(topTextOrHint);
            topText.setTextColor(Color.GRAY);
        } else {
            setTopText(topTextOrHint);
        }
        AppMethodBeat.o(4379868);
    }

    /**
     * 检测是否有值(更新容器的显示方式 )
     */
    public boolean getTextState() {
        AppMethodBeat.i(4786852);
        // Before initViews has bound the rows, this returns false and changes nothing.
        if (topText == null || middleText == null) {
            AppMethodBeat.o(4786852);
            return false;
        }
        // Here emptiness is tested without trimming, unlike updateContainerVisibility. A top value
        // of "  " therefore counts as content, yet its row is still hidden there.
        boolean isFirstTextEmpty = topValue.isEmpty();
        boolean isSecondTextEmpty = middleValue.isEmpty();
        // The bottom value is ignored. If only the bottom text is set, hasText is false and
        // setHintText hides the bottom row.
        boolean hasText = !(isFirstTextEmpty && isSecondTextEmpty);
        if (hasText) {
            updateContainerVisibility();
        } else {
            setHintText(hintText);
        }
        AppMethodBeat.o(4786852);
        return hasText;
    }

    /**
     * 首行展示提示文本的实现
     */
    public void setHintText(String topHint) {
        AppMethodBeat.i(4377798);
        hintText = topHint;
        setTopTextOrHint(topHint, true);
        // The hint replaces the whole row: the top line is shown in gray and the middle and bottom
        // lines are hidden, whatever their values.
        topContainer.setVisibility(View.VISIBLE);
        middleContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        AppMethodBeat.o(4377798);
    }

    public void setLeftBtnViewId(String viewId) {
        AppMethodBeat.i(1579479409);
        // Tags the starting-point area with a view ID for the analytics SDK's click tracking.
        SensorsDataAPI.sharedInstance().setViewID(startingPoint, viewId);
        AppMethodBeat.o(1579479409);
    }

    public void setListener(Listener listener) {
    }

    public void setMiddleText(String text) {
        AppMethodBeat.i(4476411);
        if (middleText != null) {
            middleValue = text;
            middleText.setText(text);
            getTextState();
        }
        AppMethodBeat.o(4476411);
    }


    public void setBottomText(String leftText, String rightText) {
        if (bottomText != null) {
            // The two parts are joined into one stored value. A bottom value on its own still
            // leads to the hint layout through getTextState.
            bottomValue = EStringUtil.concat(leftText, rightText);
            bottomText.setText(bottomValue);
            getTextState();
        }
    }

    public void setRightBtnIcon(int drawableId) {
        AppMethodBeat.i(4499465);
        // The icon is set as the button's background, and the button is made visible, since the
        // layout may start with it hidden.
        if (rightBtn != null) {
            rightBtn.setBackgroundResource(drawableId);
            rightBtn.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(4499465);
    }

    public void setRightBtnText(String text) {
        AppMethodBeat.i(626336211);
        if (rightBtn != null) {
            rightBtn.setText(text);
            rightBtn.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(626336211);
    }

    public void setRightBtnViewId(String viewId) {
        AppMethodBeat.i(4811895);
        SensorsDataAPI.sharedInstance().setViewID(rightBtn, viewId);
        AppMethodBeat.o(4811895);
    }

    /**
     * 设置是否展示【当前位置】
     *
     * @param should true 显示【当前位置】的文案
     */

    public void setShowCurrentPosition(boolean should) {
        AppMethodBeat.i(4505060);
        // Only the "current position" label is toggled; the three text rows are left as they are.
        if (should) {
            currentText.setVisibility(View.VISIBLE);
        } else {
            currentText.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4505060);
    }

    public void setTopText(String topText) {
        AppMethodBeat.i(1666461);
        if (this.topText != null) {
            this.topValue = topText;
            this.topText.setText(topText);
            // The dark color undoes the gray that setTopTextOrHint applies to a hint.
            this.topText.setTextColor(Color.parseColor("#1d1d1d"));
            getTextState();
        }
        AppMethodBeat.o(1666461);
    }
}
