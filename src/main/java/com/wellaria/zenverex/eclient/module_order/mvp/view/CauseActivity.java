/*
 * Collects a reason for using a vehicle as free text plus optional selectable labels, and hands
 * the result back through the EventBus. initData reads the earlier text, earlier label contents
 * and a NewCauseInfo from the intent, builds the label area, wires the input field, and fetches
 * earlier reasons from OrderApi, showing at most six of them. The text watcher and the label
 * listener share inputLength and labelLength so that typed text plus selected labels are checked
 * against maxLength, and both call updateConfirmState to enable confirm by the rules in causeInfo.
 * Confirming may post the typed text as a new reason, checks required parts, reports analytics and
 * finishes; leaving after changes first asks through a dialog.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import order.api.OrderApi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.Label;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.CauseAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseVO;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Registered under an ARouter path; implements OnTouchListener so the multi-line input can scroll
 * inside its scrolling parent.
 */
@Route(path = "/order/CauseActivity")
public class CauseActivity extends OrderMoudleBaseActivity implements View.OnTouchListener {
    @BindView(7897)
    public Button btnConfirm;
    @BindView(8394)
    public EditText etInput;

    @BindView(9991)
    public ListView causeList;

    /**
     * Id of the history reason last tapped; buildParams sends it with createReason whenever it is
     * not empty, and nothing here clears it if the user edits the text afterwards.
     */
    public String reasonId;
    /**
     * Replaced by the parsed reason_lists array after a successful fetch; setupHistoryList and
     * submitCause both read it.
     */
    public List<CauseInfo> causeInfos = new ArrayList<>();
    public CauseAdapter historyAdapter;
    /**
     * Kept so onDestroy can dispose them; the fetch callbacks also test causeDisposable to drop
     * results that arrive after disposal.
     */
    public Disposable causeDisposable, confirmDisposable;

    @BindView(9629)
    LabelsView mustLabels;
    @BindView(9630)
    TextView mustSelect;
    @BindView(9628)
    View mustContent;
    @BindView(9633)
    TextView mustTitle;
    @BindView(9632)
    TextView mustSwitch;
    @BindView(9723)
    TextView optionTitle;

    @BindView(9776)
    public TextView out_num;


    /**
     * Filled from intent extras in initData; causeLabels and causeInfo may be null when the caller
     * omits them.
     */
    public String causeStr;
    public List<String> causeLabels;
    public NewCauseInfo causeInfo;
    /**
     * Mirrors causeInfo.showLabel() when the label area is shown; confirm and submit checks read
     * causeInfo directly.
     */
    public boolean labelRequired = false;
    public boolean optionRequired = false;
    /**
     * Limit applied to the trimmed typed text plus the summed content length of all selected
     * labels.
     */
    public int maxLength = 500;  //最大输入字符长度

    /**
     * Set by any text change or label toggle; reset after the prefilled text is set so that alone
     * does not count, and read by confirmExit.
     */
    public boolean contentChanged = false;
    /**
     * Recomputed from the current selection in updateConfirmState, so it holds the previous total
     * while the label listener runs.
     */
    public int labelLength = 0;
    /**
     * Trimmed length of the input, updated in afterTextChanged.
     */
    public int inputLength = 0;
    /**
     * 输入框监听
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            contentChanged = true;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed before counting, so "  ab " counts as 2.
            String edit = editable.toString().trim();
            inputLength = edit.length();

            // Example: maxLength 500, labelLength 120 and 390 typed characters give 510, so the
            // text is cut to its first 380; that setText re-enters this watcher, which now sees
            // 500, not above the limit, and takes the else branch.
            if (inputLength + labelLength > maxLength) {
                HllToast.showShortToast(getString(StringResourceIds.cause_at_most_number, maxLength));
                etInput.setText(edit.substring(0, maxLength - labelLength));
                // Moves the cursor to the end after the replacement text.
                etInput.setSelection(etInput.getText().length());
            } else {
                updateConfirmState();
            }
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_cause);
        // Assigns analytics view ids, then reports the page exposure event.
        SensorsDataAPI.sharedInstance().setViewID(toolbar, "reason_return");
        SensorsDataAPI.sharedInstance().setViewID(etInput, "reason_input");
        SensorsDataAPI.sharedInstance().setViewID(btnConfirm, "reason_confirm");

        HashMap<String, Object> trackMap = new HashMap<>();
        trackMap.put("page_name", "用车原由页面");
        ESensorsDataUtil.reportSensorsData("ep_order_car_reason_expo", trackMap);

        // Keys must match what the calling screen puts in the intent; the casts are unchecked.
        causeStr = getIntent().getStringExtra("intent_cause_str");
        causeLabels = (List<String>) getIntent().getSerializableExtra("intent_cause_labels");
        causeInfo = (NewCauseInfo) getIntent().getSerializableExtra("intent_cause_cause");
        // Labels are set up before initView because initView's setText fires the watcher, whose
        // updateConfirmState reads the selected labels; the history fetch runs last.
        setupMustLabels(causeInfo);
        initView();
        fetchCauseList();
        // The setText in initView already ran the watcher, so the button and the changed flag are
        // reset again here until the user really edits.
        btnConfirm.setEnabled(false);
        contentChanged = false;
        EConomicUtil.setEconomicBackgroundTintListEnable(this, btnConfirm);
    }

    /**
     * 当前layout文件的布局id
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout used for this screen.
        return LayoutRes2.activity_cause;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    private void handleClick(View v) {
        // Dispatches by view id: btn_confirm submits, tv_clear empties the input.
        if (v.getId() == ViewIds.btn_confirm) {
            submitCause();
        } else if (v.getId() == ViewIds.tv_clear) {
            clearInput();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through confirmExit and returns true so the default back handling does not
        // also finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationBtnClicked() {
        // Toolbar navigation follows the same exit path as the back key.
        confirmExit();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int id = view.getId();
        if (id == ViewIds.et_input) {
            // canScrollVertically(1) is false at the bottom and (-1) is false at the top, so these
            // flags are true when the text cannot move further that way.
            boolean canScrollDown = !view.canScrollVertically(1);
            boolean canScrollUp = !view.canScrollVertically(-1);
            // At the bottom on a press, or at the top on a lift, the parent may intercept;
            // otherwise the parent is told not to, so the input scrolls its own text.
            if ((canScrollDown && event.getAction() == MotionEvent.ACTION_DOWN)
                    || (canScrollUp && event.getAction() == MotionEvent.ACTION_UP)) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }

            // Returns false so the EditText still handles the touch itself.
            return false;
        }
        return false;
    }

    public final void initView() {
        // The watcher is attached before the prefilled text is set so inputLength, labelLength and
        // the counter reflect that text at once.
        etInput.addTextChangedListener(inputWatcher);
        etInput.setOnTouchListener(this);
        etInput.setText(causeStr);
        etInput.setHint(StringResourceIds.order_str_308);
        etInput.setSelection(etInput.getText().length());
        btnConfirm.setEnabled(false);
        contentChanged = false;
        btnConfirm.setOnClickListener(confirmClickListener);
        // Navigation, click and focus listeners route through tracking helpers; navigation also
        // leads to confirmExit.
        toolbar.setNavigationOnClickListener(v -> navigationClickTrack(v));
        etInput.setOnClickListener(v -> inputClickTrack(v));
        etInput.setOnFocusChangeListener((v, hasFocus) -> trackEditFocus(v, hasFocus));
        // showNuc makes the typed text required, which switches the option title; a null causeInfo
        // leaves the text optional.
        if (causeInfo != null && causeInfo.showNuc()) {
            optionRequired = true;
            optionTitle.setText(StringResourceIds.order_remark_option_title2);
        } else {
            optionRequired = false;
            optionTitle.setText(StringResourceIds.order_remark_option_title);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes both requests so their callbacks stop touching views after destruction.
        super.onDestroy();
        if (causeDisposable != null) {
            causeDisposable.dispose();
        }
        if (confirmDisposable != null) {
            confirmDisposable.dispose();
        }
    }

    /**
     * 确认按钮的点击事件
     */
    public final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleClick(view);
        }
    };

    /**
     * 关闭键盘
     */
    public void hideKeyboard(View et, Context ct) {
        // Closes the soft keyboard attached to the given view's window.
        InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

    }

    /**
     * 请求接口的统一参数
     */
    public final Map<String, Object> buildParams(String reason) {
        // Builds a one-entry map whose "args" value is a JSON string holding "reason" and, only
        // when reasonId is not empty, "reason_id".
        Map<String, Object> params = new HashMap<>();
        if (!EStringUtil.isEmpty(reasonId)) {
            params.put("reason_id", reasonId);
        }
        params.put("reason", reason);

        HashMap<String, Object> request = new HashMap<>();
        request.put("args", EGsonUtil.getEmptyGson().toJson(params));

        return request;
    }

    /**
     * @param max      最多可以选择多少个
     * @param selected 已经选择了多少个
     */
    public final CharSequence buildSelectCountText(int max, int selected) {
        // The max is found with indexOf and the selected count with lastIndexOf, so when both are
        // equal, say 3 and 3, and the formatted text shows max first, the two spans fall on
        // different occurrences.
        String text = getString(StringResourceIds.order_remark_must_select, max, selected);
        SpannableString spannableString = new SpannableString(text);
        String maxText = String.valueOf(max);
        String selectedText = String.valueOf(selected);
        int maxIndex = text.indexOf(maxText);
        int selectedIndex = text.lastIndexOf(selectedText);
        // Two span objects are needed because setting one span instance a second time moves it
        // instead of adding a copy.
        ForegroundColorSpan orangeColor = new ForegroundColorSpan(Color.parseColor("#FF5E32"));
        ForegroundColorSpan orangeColor2 = new ForegroundColorSpan(Color.parseColor("#FF5E32"));
        spannableString.setSpan(orangeColor, maxIndex, maxIndex + String.valueOf(max).length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(orangeColor2, selectedIndex, selectedIndex + String.valueOf(selected).length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final void confirmExit() {
        // Without changes the screen closes at once.
        if (!contentChanged) {
            finish();
            return;
        }
        TwoButtonDialog dialog =
                new TwoButtonDialog(this, getString(StringResourceIds.is_save_info_car), getString(StringResourceIds.order_continue_edit), getString(StringResourceIds.order_str_not_save));
        dialog.setOkColor(Color.parseColor("#ff3c7ddd"));
        // ok only dismisses, keeping the user on the screen; cancel dismisses and finishes without
        // sending anything.
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                finish();

            }
        });
        dialog.show();
    }

    public final void setupMustLabels(NewCauseInfo causeInfo) {

        // Hides the whole label area when causeInfo is null, labels are turned off, or the list is
        // empty; nothing below runs then.
        if (causeInfo == null || !causeInfo.isLabelOpen() || ObjectUtils.isEmpty(causeInfo.getLabelList())) {
            mustTitle.setVisibility(View.GONE);
            mustContent.setVisibility(View.GONE);
            return;
        }

        mustTitle.setVisibility(View.VISIBLE);
        // showLabel picks the required title and sets labelRequired.
        if (causeInfo.showLabel()) {
            labelRequired = true;
            mustTitle.setText(StringResourceIds.order_remark_must_title);
        } else {
            labelRequired = false;
            mustTitle.setText(StringResourceIds.order_remark_must_title2);
        }
        mustContent.setVisibility(View.VISIBLE);
        // The expand switch stays hidden until collapseMustLabels finds more than four lines.
        mustSwitch.setVisibility(View.GONE);
        // The initial counter uses the size of the earlier label list, null counting as 0, before
        // matching against the current labels.
        mustSelect.setText(buildSelectCountText(causeInfo.getMaxNum(), causeLabels == null ? 0 : causeLabels.size()));
        mustLabels.setMaxSelect(causeInfo.getMaxNum());
        // Each label shows its content text.
        mustLabels.setLabels(causeInfo.getLabelList(), (label, position, data) -> {
            return data.getContent();
        });

        if (causeLabels != null && causeLabels.size() > 0) {
            List<Integer> preSelect = new ArrayList<>();
            // Pre-selects by matching content, stopping at maxNum; e.g. maxNum 2, labels [A, B, C]
            // and earlier [C, A] select indices 0 and 2.
            for (int i = 0; i < causeInfo.getLabelList().size() && preSelect.size() < causeInfo.getMaxNum(); i++) {
                Label label = causeInfo.getLabelList().get(i);
                if (causeLabels.contains(label.getContent())) {
                    preSelect.add(i);
                }
            }
            mustLabels.setSelects(preSelect);
        }

        // Posted so the line count is read after the labels have been laid out.
        mustLabels.post(() -> {
            collapseMustLabels();
        });
        // Refreshes the counter on each toggle; a newly selected label is undone when it would
        // push the total past maxLength.
        mustLabels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {

            int selectedCount = mustLabels.getSelectLabels().size();
            mustSelect.setText(buildSelectCountText(causeInfo.getMaxNum(), selectedCount));
            if (isSelect) {
                //这个标签的文字加上当前用车原由字数是否超过最大长度
                if (inputLength + labelLength + causeInfo.getLabelList().get(position).getContent().length() > maxLength) {
                    HllToast.showShortToast(getString(StringResourceIds.cause_at_most_number, maxLength));
                    mustLabels.setUnSelect(position);
                    return;
                } else {
                    updateConfirmState();
                    contentChanged = true;
                }

            } else {
                updateConfirmState();
                contentChanged = true;
            }
        });

    }

    /**
     * 必选的标签，默认只显示4行
     */
    private void collapseMustLabels() {
        // Guard for the posted runnable, which runs later.
        if (mustLabels == null) {
            return;
        }
        // More than four lines clamps the view to four and shows the switch in its expand state.
        if (mustLabels.getLines() > 4) {
            mustLabels.setMaxLines(4);
            mustSwitch.setVisibility(View.VISIBLE);
            mustSwitch.setText(StringResourceIds.order_remark_more);
            Drawable drawable = getResources().getDrawable(DrawableIds.common_arrow_down);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set from its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mustSwitch.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void updateConfirmState() {
        // Recomputes labelLength from the live selection, then combines it with inputLength from
        // the watcher.
        String content = etInput.getText().toString().trim();

        List<String> selectedTexts = new ArrayList<>();
        List<Label> labelDatas = mustLabels.getSelectLabelDatas();
        labelLength = 0;
        if (ObjectUtils.isNotEmpty(labelDatas)) {
            for (Label labelData : labelDatas) {
                selectedTexts.add(labelData.getContent());
                labelLength += labelData.getContent().length();
            }
        }

        // Example: 300 typed and 200 in labels give 500, which reaches maxLength, so the counter
        // switches to the color_ff3b30 resource and reads 500 of 500.
        int useLength = inputLength + labelLength;
        out_num.setTextColor(getColor(useLength >= maxLength ? ColorResources.color_ff3b30 : ColorResources.color_8990A3));
        out_num.setText(getString(StringResourceIds.cause_out_number, useLength, maxLength));

        // Confirm stays disabled when labels are required and none is selected, or text is
        // required and the trimmed input is empty; with a null causeInfo it is always enabled.
        if (causeInfo != null) {
            if ((causeInfo.showLabel() && ObjectUtils.isEmpty(labelDatas))
                    || (causeInfo.showNuc() && ObjectUtils.isEmpty(content))
            ) {
                btnConfirm.setEnabled(false);
                return;
            }
        }
        btnConfirm.setEnabled(true);
    }

    @OnClick(9632)
    public void switchMust() {
        int id;
        // Above four lines the view is clamped to four with the expand text and down arrow;
        // otherwise max lines is set to 0 with the collapse text and up arrow.
        if (mustLabels.getLines() > 4) {
            mustLabels.setMaxLines(4);
            mustSwitch.setText(StringResourceIds.order_remark_more);
            id = DrawableIds.common_arrow_down;
        } else {
            mustLabels.setMaxLines(0);
            mustSwitch.setText(StringResourceIds.order_remark_up);
            id = DrawableIds.common_arrow_up;
        }
        // Bounds are set for the same reason as in collapseMustLabels.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mustSwitch.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * 显示历史原由
     */
    public final void setupHistoryList() {
        // No history hides the list; up to six entries are shown in full; more are cut to the
        // first six, and the keyboard is hidden whenever the list appears.
        if (causeInfos == null || 0 == causeInfos.size()) {
            causeList.setVisibility(View.GONE);
        } else if (causeInfos.size() <= 6) {
            causeList.setVisibility(View.VISIBLE);
            hideKeyboard(etInput, this);
            historyAdapter = new CauseAdapter(this, causeInfos);
        } else {
            causeList.setVisibility(View.VISIBLE);
            hideKeyboard(etInput, this);
            historyAdapter = new CauseAdapter(this, causeInfos.subList(0, 6));
        }
        causeList.setAdapter(historyAdapter);
        causeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap reports analytics, copies the reason into the input, which runs the
                // watcher, and remembers its id for createReason.
                HashMap<String, Object> trackMap = new HashMap<>();
                trackMap.put("page_name", "用车原由页面");
                ESensorsDataUtil.reportSensorsData("ep_order_car_reason_his_click", trackMap);

                CauseInfo causeInfo = (CauseInfo) historyAdapter.getItem(position);
                etInput.setText(causeInfo.getReason());
                etInput.setSelection(etInput.getText().length());
                reasonId = causeInfo.getReason_id();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }


    /**
     * 拉取原因列表
     */
    public final void fetchCauseList() {
        // Without a network connection it toasts and returns before the loading dialog is shown.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getString(StringResourceIds.network_error));
            return;
        }
        showLoadingDialog();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .reasonLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onNext and onError can tell whether the subscription was
                        // disposed.
                        causeDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // Results are ignored once disposed, so after onDestroy no dialog or list
                        // is touched.
                        if (causeDisposable != null && !causeDisposable.isDisposed()) {
                            hideLoadingDialog();
                            // A ret of 0 means success; the reason_lists array in the data is
                            // parsed into CauseInfo items.
                            if (result.getRet() == 0) {
                                JsonArray causeJson = result.getData().getAsJsonArray("reason_lists");
                                causeInfos = EGsonUtil.getEmptyGson().fromJson(causeJson,
                                        new TypeToken<List<CauseInfo>>() {
                                        }.getType());
                                setupHistoryList();
                            } else {
                                HllToast.showShortToast(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error hides the loading dialog and shows the network error toast.
                        if (causeDisposable != null && !causeDisposable.isDisposed()) {
                            hideLoadingDialog();
                            HllToast.showShortToast(getString(StringResourceIds.network_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void clearInput() {
        // Setting empty text runs the watcher, which updates the counter and confirm state.
        etInput.setText("");
    }

    public final void submitCause() {
        // Reads the trimmed input, may post it as a new reason, validates, reports and returns the
        // result.
        String input = etInput.getText().toString().trim();

        String historyCause = null;
        // Only the first history entry is compared: an input equal to it is not posted again,
        // while one equal to a later entry is.
        if (causeInfos != null && causeInfos.size() > 0 && causeInfos.get(0) != null) {
            historyCause = causeInfos.get(0).getReason();
        }

        if (!EStringUtil.isEmpty(input) && !(historyCause != null && historyCause.equals(input))) { //不将已有的作为新的添加
            // The createReason response is not read; the flow below does not wait for it.
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                    .createReason(buildParams(input))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            confirmDisposable = d;
                        }

                        @Override
                        public void onNext(HttpResult<JsonObject> result) {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


        // Collects the content of every selected label in selection order.
        List<String> labels = new ArrayList<>();
        List<Label> labelDatas = mustLabels.getSelectLabelDatas();
        if (ObjectUtils.isNotEmpty(labelDatas)) {
            for (Label labelData : labelDatas) {
                labels.add(labelData.getContent());
            }
        }

        // Labels are checked before text, so with both missing only the label toast shows and the
        // screen stays open.
        if (causeInfo != null) {
            if (causeInfo.showLabel() && ObjectUtils.isEmpty(labelDatas)) {
                HllToast.showShortToast(getString(StringResourceIds.order_str_cause_label));
                return;
            } else if (causeInfo.showNuc() && ObjectUtils.isEmpty(input)) {
                HllToast.showShortToast(getString(StringResourceIds.order_str_289));
                return;
            }

        }

        CauseVO causeVO = new CauseVO(input, labels);

        // Each label is prefixed with " | ", so [A, B] gives " | A | B"; no labels give an empty
        // tag.
        String tag = "";
        if (ObjectUtils.isNotEmpty(labels)) {
            for (String label : labels) {
                tag += " | " + label;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "用车原由页面");
        // is_empty is "1" only when both the input and the tag are empty.
        map.put("is_empty", (ObjectUtils.isEmpty(input) && EStringUtil.isEmpty(tag)) ? "1" : "0");
        map.put("tag", tag);
        map.put("content", input);
        ESensorsDataUtil.reportSensorsData("ep_order_car_reason_confirm_click", map);

        // Posts the text and label list under the event_set_cause tag for a subscriber to pick up,
        // then closes the screen.
        EventBus.getDefault().post(causeVO, "event_set_cause");
        finish();

    }


    /**
     * 处理输入框的点击事件
     */
    @SensorsDataInstrumented
    public static void inputClickTrack(View view) {
        // Reports the input click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 输入框的焦点改变事件
     */
    private void trackEditFocus(View v, boolean hasFocus) {
        // Only gaining focus is reported; losing it does nothing.
        if (hasFocus) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(etInput);
        }
    }

    /**
     * 返回键的点击事件
     */
    @SensorsDataInstrumented
    private void navigationClickTrack(View v) {
        // Reports the toolbar click, runs the same exit check as the back key, then reports the
        // view click.
        SensorsDataAPI.sharedInstance().trackViewAppClick(toolbar);
        onNavigationBtnClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
