/*
 * Bottom sheet for typing a receipt review. show() calls super.show and then initView, which binds
 * the views, installs input filters and adds a text watcher. Each edit reruns updateCharCount,
 * which refreshes the counter, its color and the limit tip. Close and confirm each report a click
 * event tagged with the stored ep_id, pass a string to the finish listener and then dismiss.
 * setFinishListener must be called before either button is tapped, because onClick calls the
 * listener directly.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class ReceiptReviewView extends BottomView implements View.OnClickListener{

    public ContainsEmojiEditText contentEditText;

    public TextView confirmButton;

    public ReviewFinishListener finishListener;

    public ImageView closeIcon;

    /**
     * initView reads this value when it builds the LengthFilter, and initView runs on each show,
     * so a change takes effect at the next show.
     */
    public int maxLength = 200;

    public TextView tipsText;

    public RelativeLayout tipsLayout;

    public TextView charCountText;

    public final AppCompatActivity activity;

    public ReceiptReviewView(AppCompatActivity activity) {
        super(activity, StyleRes2.BottomViewTheme_Defalut_With_WindowSoft, LayoutRes2.dialog_receipt_view);
        AppMethodBeat.i(4829652);
        setAnimation(StyleRes2.BottomToTopAnim);
        this.activity = activity;
        AppMethodBeat.o(4829652);
    }

    /**
     * 更新字数
     */
    public final void updateCharCount() {
        AppMethodBeat.i(4846363);
        String content = this.contentEditText.getText().toString();
        if (!EStringUtil.isEmpty(content)) {
            confirmButton.setEnabled(true);
            // The LengthFilter caps the text at maxLength, so the else branch runs only at exactly
            // the limit. With maxLength 200, 199 characters keep a grey count and a hidden tip,
            // while 200 turns the count red and shows the tip.
            if (content.length() < maxLength) {
                charCountText.setText("" + content.length());
                charCountText.setTextColor(Color.parseColor("#8990A3"));
                tipsText.setVisibility(View.GONE);
            } else {
                tipsText.setVisibility(View.VISIBLE);
                charCountText.setText("" + content.length());
                charCountText.setTextColor(Color.parseColor("#F23041"));
            }
        } else {
            // Empty text still enables confirm, so a submit can hand "" to the listener.
            confirmButton.setEnabled(true);
            charCountText.setText("0");
            charCountText.setTextColor(Color.parseColor("#8990A3"));
            tipsText.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4846363);
    }

    public final void initView() {
        AppMethodBeat.i(315386069);
        // 输入框
        this.contentEditText = convertView.findViewById(ViewIds.content_et);
        // 过滤空格和换行
        InputFilter andFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                AppMethodBeat.i(4441826);
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")){
                    AppMethodBeat.o(4441826);
                    return "";
                }
                AppMethodBeat.o(4441826);
                return null;
        }};
        // Filters run in array order, so the space and newline check runs before the LengthFilter
        // truncates the input to maxLength characters.
        contentEditText.setFilters(new InputFilter[]{andFilter,new InputFilter.LengthFilter(maxLength)});
        this.confirmButton = convertView.findViewById(ViewIds.confirm_btn);
        this.closeIcon = convertView.findViewById(ViewIds.close);
        this.tipsText = convertView.findViewById(ViewIds.tips_tv);
        this.tipsLayout = convertView.findViewById(ViewIds.tips_ll);
        this.charCountText = convertView.findViewById(ViewIds.currentnum);

        closeIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // 输入框监听
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(4491078);
                updateCharCount();
                AppMethodBeat.o(4491078);
            }
        });
        AppMethodBeat.o(315386069);
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(1652462);
        // These are reference comparisons against the fields bound in initView, so a click on any
        // other view only reaches the tracking calls.
        if (view == closeIcon) {
            HashMap map = new HashMap();
            map.put("module_name", "回单评价");
            map.put("button_name", "关闭");
            // The ep_id comes from the default key-value store and falls back to "" when it is
            // absent.
            map.put("ep_id", KVManager.getDefaultKV().get("ep_id", "", String.class));
            ESensorsDataUtil.reportSensorsData("ep_order_receipt_review_click", map);
            // Closing passes "", which the listener cannot tell apart from submitting an empty
            // review.
            finishListener.finish("");
            dismiss();
        } else if (view == confirmButton) {
            // 提交
            HashMap map = new HashMap();
            map.put("module_name", "回单评价");
            map.put("button_name", "提交");
            map.put("ep_id", KVManager.getDefaultKV().get("ep_id", "", String.class));
            ESensorsDataUtil.reportSensorsData("ep_order_receipt_review_click", map);
            finishListener.finish(contentEditText.getText().toString());
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1652462);
    }

    @Override
    public void show(boolean isAnimation) {
        AppMethodBeat.i(4598040);
        super.show(isAnimation);
        // initView runs after super.show, so the fields stay null until the first show. Calling
        // updateCharCount before then would fail.
        initView();
        AppMethodBeat.o(4598040);
    }

    public void setFinishListener(ReviewFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * finish receives "" on close or the typed text on submit, always before the sheet is
     * dismissed.
     */
    public interface ReviewFinishListener {
        void finish(String content);
    }
}
