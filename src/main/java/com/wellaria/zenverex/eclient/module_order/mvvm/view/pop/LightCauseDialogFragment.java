/*
 * Bottom sheet where the user enters a reason for using the vehicle, built from free text plus
 * selectable labels that share one character cap. The constructor inflates the layout and reads
 * the economic-version flag. initView binds the views and then runs initUi, initListener, initList
 * and bindLabels, taking the prefilled text, label rules and history from the presenter. The
 * TextWatcher and the label-select listener both keep inputLength and selectedLabelLength current,
 * so their sum stays within maxLength. Submitting checks the required labels and text against
 * presenter.newCauseInfo, may save the typed text as a new history reason, reports an analytics
 * event, posts a CauseVO on the EventBus under "event_set_cause" and dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.pop.listener.CauseClickListener;
import app.pop.listener.LightCauseDialogClickListener;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BaseDialogFragment;
import com.wellaria.zenverex.common.customview.FlowLayoutManager;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.entity.Label;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EViewUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.HistoryInputAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseVO;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialog.DialogBuilder;
import app.dialog4.DialogOptions;

import org.simple.eventbus.EventBus;

/**
 * 用车原由输入弹框
 * */
public class LightCauseDialogFragment extends BaseDialogFragment {
    // 是否经济版，true：经济版，false：普通版
    public boolean economicVersion;
    public View rootView;
    public Context context;
    /**
     * Cap on the trimmed typed characters plus the characters of every selected label combined.
     * The watcher, the label listener and updateCountText all check against it.
     */
    public int maxLength = 500;
    // 数据修改状态
    public boolean hasChanged = false;
    /**
     * Sum of the content lengths of the selected labels. updateCountText rebuilds it from zero, so
     * it is only as current as the last call to that method.
     */
    public int selectedLabelLength = 0;
    /**
     * Length of the trimmed input, set in afterTextChanged, so leading and trailing spaces never
     * count toward the cap.
     */
    public int inputLength = 0;
    // 历史用车原由数据源
    public List<String> historyList = new ArrayList<>();
    /**
     * Kept in a field so onDestroyView can remove the same instance that initUi added.
     */
    public TextWatcher inputWatcher;

    {
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit sets this, including the prefill in initUi. initUi resets it to false
                // afterwards, so only later edits make showSaveDialog ask before closing.
                hasChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(4807407);
                String trim = s.toString().trim();
                inputLength = trim.length();
                // Example with maxLength 500 and selectedLabelLength 30: a paste that trims to 480
                // characters gives 510 > 500, so the text is cut to substring(0, 470). That
                // setText re-enters this watcher with 470, reaches the equal branch, and the red
                // count color stays.
                if (inputLength + selectedLabelLength > maxLength) {
                    // 更新字数显示
                    updateCountText();
                    outNumText.setTextColor(getContext().getColor(ColorResources.color_red_text));
                    HllToast.showShortToast(getContext().getString(StringResourceIds.cause_at_most_number, maxLength));
                    // 截取0到maxLength-selectedLabelLength的字符
                    inputEdit.setText(trim.substring(0, maxLength - selectedLabelLength));
                    // setText moves the cursor to the start, so it is put back at the end.
                    inputEdit.setSelection(inputEdit.getText().length());
                } else if (inputLength + selectedLabelLength < maxLength) {
                    updateCountText();
                    outNumText.setTextColor(getContext().getColor(ColorResources.color_third_text));
                } else {
                    updateCountText();
                }
                AppMethodBeat.o(4807407);
            }
        };
    }

    public LabelsView mustLabels;
    public TextView mustSwitch;
    public TextView mustSelectTips;
    public TextView mustSelectCount;
    public ViewGroup mustContentLayout;
    public EditText inputEdit;
    public TextView outNumText;
    public TextView outNumTips;
    public RecyclerView causeList;
    public NestedScrollView scrollView;
    public ImageView closeIcon;
    public Button confirmButton;
    public TextView historyTitle;
    public OrderConfirm2ndPresenter presenter;
    // 历史记录Adapter
    public HistoryInputAdapter historyAdapter;
    public String reasonId;

    /**
     * Fragments need a no-argument constructor for recreation. Here context, presenter and
     * rootView stay null, so initUi returns early and initView skips bindLabels.
     */
    public LightCauseDialogFragment() {
        AppMethodBeat.i(4787896);
        AppMethodBeat.o(4787896);
    }

    public LightCauseDialogFragment(Context context, OrderConfirm2ndPresenter presenter, List<String> historyList) {
        AppMethodBeat.i(4491741);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.sheet_cause_view, null);
        this.presenter = presenter;
        // Stored by reference, not copied. onDestroy calls clear() on this same list object.
        this.historyList = historyList;
        // 当前是否经济版本，从缓存中读取
        economicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        // 最大高度
        setMaxHeight(EDisplayUtil.screenHeight(context) - EDisplayUtil.dp2px(context, 44));
        AppMethodBeat.o(4491741);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.sheet_cause_view;
    }

    @Override
    public View getDialogView() {
        return null;
    }

    @Override
    public int getDialogHeight() {
        AppMethodBeat.i(4808895);
        // Screen height minus 44dp, the same value the constructor gives setMaxHeight. On a 2400px
        // screen at density 3, 44dp is 132px, so the height is 2268px.
        int height = EDisplayUtil.screenHeight(context) - EDisplayUtil.dp2px(context, 44);
        AppMethodBeat.o(4808895);
        return height;
    }

    /**
     * 初始化列表方法
     */
    public final void initList() {
        AppMethodBeat.i(700710967);
        // The history section is hidden only when the list is non-null and empty.
        if (historyList != null && historyList.size() == 0) {
            historyTitle.setVisibility(View.GONE);
            causeList.setVisibility(View.GONE);
        } else {
            historyTitle.setVisibility(View.VISIBLE);
            causeList.setVisibility(View.VISIBLE);
            // At most the first 20 entries are shown. With 35 entries, subList(0, 20) yields
            // indices 0 through 19 as a view backed by historyList.
            if (historyList.size() <= 20) {
                historyAdapter = new HistoryInputAdapter(historyList);
            } else {
                historyAdapter = new HistoryInputAdapter(historyList.subList(0, 20));
            }
            FlowLayoutManager layoutManager = new FlowLayoutManager(100, 100, null);
            causeList.setLayoutManager(layoutManager);
            causeList.setAdapter(historyAdapter);
            // A tapped entry replaces the input text (see onHistoryItemClick).
            historyAdapter.setOnItemClickListener((adapter, view1, position) -> onHistoryItemClick(adapter, view1, position));
        }
        AppMethodBeat.o(700710967);
    }

    /**
     * 初始化事件
     */
    public final void initListener() {
        // initView calls this after initUi, so every view field it touches is already bound.
        AppMethodBeat.i(4510158);
        // 更多click
        mustSwitch.setOnClickListener(view -> onSwitchClick(view));
        // 输入框点击
        inputEdit.setOnClickListener(view -> onInputClick(view));
        // 输入框获取焦点监听
        inputEdit.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChange(view, hasFocus));
        // 输入框触摸监听
        inputEdit.setOnTouchListener((view, event) -> onInputTouch(view, event));
        // 右上角关闭图标
        closeIcon.setOnClickListener(new LightCauseDialogClickListener(this));
        // 确定按钮
        confirmButton.setOnClickListener(new CauseClickListener(this));
        AppMethodBeat.o(4510158);
    }

    /**
     * 初始化view
     */
    public final void initUi() {
        AppMethodBeat.i(1581103817);
        // Without a presenter the watcher is never attached, so typed text updates neither
        // inputLength nor the count.
        if (presenter == null) {
            AppMethodBeat.o(1581103817);
            return;
        }
        // The watcher is attached before the prefill, so presenter.cancelReasonText passes through
        // the length cap and sets inputLength. bindLabels has not run yet, so the label part of
        // the count is computed before labels are set.
        inputEdit.addTextChangedListener(inputWatcher);
        inputEdit.setText(presenter.cancelReasonText);

        String cause_hint1 = getContext().getResources().getString(StringResourceIds.order_str_308);
        String causeHint;
        // When showNuc() is true, a required marker is added to the hint, matching the text check
        // in submitCause.
        if (presenter.newCauseInfo!=null&&presenter.newCauseInfo.showNuc()){// 原由描述必填
            causeHint = cause_hint1 + "（必填）";
        } else {
            causeHint = cause_hint1;
        }
        inputEdit.setHint(causeHint);
        inputEdit.setSelection(inputEdit.getText().length());
        //神策上报弹窗展现
        hasChanged = false;
        Map<String, Object> staticsMap = new HashMap<>();
        staticsMap.put("page_name", "用车原由页面");
        // Sends the exposure event once each time initUi runs.
        ESensorsDataUtil.reportSensorsData("ep_order_car_reason_expo", staticsMap);

        // The economic version swaps the label text colors and background for its own resources.
        if (economicVersion) {
            //经济版设置标签样式
            mustLabels.setLabelTextColor(
                    AppCompatResources.getColorStateList(getContext(), ColorResources.color_selector_economic)
            );
            mustLabels.setLabelBackgroundDrawable(getContext().getDrawable(DrawableIds.label_bg_economic_radius_6dp));
        }
        AppMethodBeat.o(1581103817);
    }

    @Override
    public void initView(View view) {
        AppMethodBeat.i(4480737);
        closeIcon = view.findViewById(ViewIds.ivClose);
        confirmButton = view.findViewById(ViewIds.btnConfirm);
        mustSwitch = view.findViewById(ViewIds.must_switch);
        mustLabels = view.findViewById(ViewIds.must_labels);
        causeList = view.findViewById(ViewIds.cause_list);
        scrollView = view.findViewById(ViewIds.nestedScrollView);
        mustSelectTips = view.findViewById(ViewIds.must_select_tips);
        mustSelectCount = view.findViewById(ViewIds.must_select);
        mustContentLayout = view.findViewById(ViewIds.must_content);
        outNumText = view.findViewById(ViewIds.out_num);
        outNumTips = view.findViewById(ViewIds.outNumTips);
        inputEdit = view.findViewById(ViewIds.et_input);
        historyTitle = view.findViewById(ViewIds.tvHistoryRecorde);
        initUi();
        initListener();
        initList();
        if (presenter != null) {
            // bindLabels dereferences presenter.orderLabels and presenter.newCauseInfo, hence the
            // null guard.
            bindLabels(presenter.newCauseInfo);
        }
        AppMethodBeat.o(4480737);
    }

    /** 历史记录点击监听 */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4496709);
        //神策上报历史记录点击
        Map<String, Object> staticsMap = new HashMap<>();
        staticsMap.put("page_name", "用车原由页面");
        ESensorsDataUtil.reportSensorsData("ep_order_car_reason_his_click", staticsMap);
        // setText runs the watcher, so a history pick is also capped against maxLength and marks
        // the sheet as changed.
        String item = (String) adapter.getItem(position);
        inputEdit.setText(item);
        inputEdit.setSelection(inputEdit.getText().length());
        AppMethodBeat.o(4496709);
    }

    @Override
    public void onDestroyView() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.i(4473614);
        try {
            // Detaches the listeners and adapter added in initListener, initList and bindLabels.
            // Any exception during this cleanup is swallowed so that super.onDestroyView still
            // runs.
            if (inputEdit != null) {
                inputEdit.removeTextChangedListener(inputWatcher);
                inputEdit.setOnTouchListener(null);
                inputEdit.setOnFocusChangeListener(null);
                inputEdit.setOnClickListener(null);
            }
            if (causeList != null) {
                causeList.setAdapter(null);
            }
            if (historyAdapter != null) {
                historyAdapter = null;
            }
            if (mustLabels != null) {
                mustLabels.setOnLabelSelectChangeListener(null);
            }
        } catch (Exception e) {
        }

        super.onDestroyView();
        AppMethodBeat.o(4473614);
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4560475);
        try {
            // Drops references to the context and presenter. Clearing historyList also empties the
            // list object the caller passed to the constructor.
            context = null;
            presenter = null;
            if (historyList != null) {
                historyList.clear();
                historyList = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
        AppMethodBeat.o(4560475);
    }

    /**
     * 展开/收起标签
     */
    public void toggleExpand() {
        AppMethodBeat.i(4581105);
        Drawable drawable;
        // Over 4 lines, the labels collapse to 4, the switch shows the "more" text with a down
        // arrow, and the input loses focus while the sheet scrolls to the top. Otherwise the max
        // lines are set to 0 and the switch shows an up arrow.
        if (mustLabels.getLines() > 4) {
            mustLabels.setMaxLines(4);
            mustSwitch.setText(StringResourceIds.order_remark_more);
            drawable = getContext().getResources().getDrawable(DrawableIds.common_arrow_down);
            resetInputFocus();
        } else {
            mustLabels.setMaxLines(0);
            mustSwitch.setText(StringResourceIds.order_remark_up);
            drawable = getContext().getResources().getDrawable(DrawableIds.common_arrow_up);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mustSwitch.setCompoundDrawables(null, null, drawable, null);
        AppMethodBeat.o(4581105);
    }

    /**
     * 绑定标签
     */
    public final void bindLabels(NewCauseInfo info) {
        AppMethodBeat.i(4774704);
        // The whole label section is hidden when the info is null, labels are turned off, or the
        // label list is empty.
        if (info == null || !info.isLabelOpen() || ObjectUtils.isEmpty(info.getLabelList())) {
            mustContentLayout.setVisibility(View.GONE);
            AppMethodBeat.o(4774704);
            return;
        }
        mustContentLayout.setVisibility(View.VISIBLE);
        // 文案 “更多”
        mustSwitch.setVisibility(View.GONE);
        mustSelectCount.setText(buildMustSelectText(info.getMaxNum(), presenter.orderLabels == null ? 0 : presenter.orderLabels.size()));
        // Limits how many labels can be selected to info.getMaxNum().
        mustLabels.setMaxSelect(info.getMaxNum());
        // 选中标签加粗
        mustLabels.setSelectedTextBold(true);
        //传递数据，显示标签，返回文字内容
        mustLabels.setLabels(info.getLabelList(), (labelsView, position, data) -> labelText(labelsView, position, data));
        // 历史记录，选中状态
        if (presenter.orderLabels != null && presenter.orderLabels.size() > 0) {
            // 历史已选标签索引
            List<Integer> selectedLabels = new ArrayList<>();
            // 计算历史标签样式
            for (int i = 0; i < info.getLabelList().size(); i++) {
                // Earlier selections are restored by matching content, up to maxNum. Example with
                // maxNum 2, orderLabels [A, C, D] and labels A, B, C, D: i=0 adds 0, i=2 adds 2,
                // and at i=3 the size is already 2, so D is not selected.
                if (selectedLabels.size() >= info.getMaxNum()) {
                    // 超出最大选择数量，终止计算
                    break;
                }
                // 如果原由标签中内容被选中
                if (presenter.orderLabels.contains(info.getLabelList().get(i).getContent())) {
                    selectedLabels.add(i);
                }
            }
            // 应用选中的标签样式到控件中
            mustLabels.setSelects(selectedLabels);
        }
        //布局完成后判断是否显示“更多”
        mustLabels.post(() -> showMoreToggle());
        // Attached only after setSelects, so the restored selection cannot reach
        // onLabelSelectChange or set hasChanged.
        mustLabels.setOnLabelSelectChangeListener((labelsView, object, isSelect, position) ->
                onLabelSelectChange(info, labelsView, object, isSelect, position));
        // 更新count文字显示
        updateCountText();
        // Brings selectedLabelLength and the count text up to date with the restored selection.
        AppMethodBeat.o(4774704);
    }

    private void showMoreToggle() {
        AppMethodBeat.i(4624956);
        // Runs from a posted Runnable after layout, when getLines reflects the labels as actually
        // laid out.
        if (mustLabels == null) {
            //防止页面意外销毁导致的空指针
            AppMethodBeat.o(4624956);
            return;
        }
        int lines = mustLabels.getLines();
        // The switch is shown only here, so with 4 or fewer lines it stays hidden, as bindLabels
        // left it.
        if (lines > 4) {// 大于4行，控制显示4行
            mustLabels.setMaxLines(4);
            mustSwitch.setVisibility(View.VISIBLE);
            mustSwitch.setText(StringResourceIds.order_remark_more);
            Drawable drawable = getContext().getResources().getDrawable(DrawableIds.common_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mustSwitch.setCompoundDrawables(null, null, drawable, null);
        }
        AppMethodBeat.o(4624956);
    }

    public final CharSequence buildMustSelectText(int maxNum, int size) {
        AppMethodBeat.i(527645453);
        // When showLabel() is true, a must-select marker is appended and the selected count gets
        // the main color.
        boolean mustSelect = presenter.newCauseInfo!=null &&  presenter.newCauseInfo.showLabel();
        String str = getContext().getString(StringResourceIds.order_remark_must_select, maxNum, size) + (mustSelect ? "（必选）" : "");
        SpannableString spanString = new SpannableString(str);
        // before is the first place the maxNum digits appear in the formatted text, and after is
        // the last place the size digits appear. Each span covers that many characters; maxNum 10,
        // for example, colors 2 characters.
        int before = str.indexOf(String.valueOf(maxNum));
        int after = str.lastIndexOf(String.valueOf(size));
        ForegroundColorSpan mainColorSpan = new ForegroundColorSpan(getContext().getColor(economicVersion ? ColorResources.color_economic_main : ColorResources.color_main));
        // The maxNum span always uses the main color. The size span uses the main color only when
        // selection is required, and the secondary text color otherwise.
        ForegroundColorSpan beforeColorSpan = new ForegroundColorSpan(mustSelect ? getContext().getColor(economicVersion ? ColorResources.color_economic_main : ColorResources.color_main) : getContext().getColor(ColorResources.color_second_text));
        spanString.setSpan(mainColorSpan, before, before + String.valueOf(maxNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(beforeColorSpan, after, after + String.valueOf(size).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppMethodBeat.o(527645453);
        return spanString;
    }

    /**
     * 标签显示的文字
     */
    public static CharSequence labelText(TextView textView, int position, Label data) {
        // Each label is displayed using its content text.
        AppMethodBeat.i(4789955);
        String content = data.getContent();
        AppMethodBeat.o(4789955);
        return content;
    }

    public void updateCountText() {
        AppMethodBeat.i(771009269);
        List<String> contents = new ArrayList<>();
        // Reset and summed again from the current selection. Label text is counted untrimmed and
        // added to the trimmed input length.
        selectedLabelLength = 0;
        List<Label> labels = mustLabels.getSelectLabelDatas();
        if (ObjectUtils.isNotEmpty(labels)) {
            for (Label label : labels) {
                contents.add(label.getContent());
                selectedLabelLength += label.getContent().length();
            }
        }
        int sumLength = selectedLabelLength + inputLength;
        outNumText.setText(sumLength + "");
        outNumTips.setText("最多输入" + maxLength + "字");
        // The limit tip shows once the total reaches the cap. For example, a 7-character label
        // plus 493 typed characters gives 500, so the tip appears.
        outNumTips.setVisibility(sumLength >= maxLength ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(771009269);
    }

    public final void submitCause() {
        AppMethodBeat.i(1279217289);
        if (presenter == null) {
            AppMethodBeat.o(1279217289);
            return;
        }
        // The text is trimmed before the history check, the required check and the posted CauseVO.
        String inputString = inputEdit.getText().toString().trim();
        // 用车原由历史记录数据
        String latestHistoryCause = null;
        // Index 0 of historyList is taken as the most recent saved reason.
        if (historyList != null && historyList.size() > 0 && historyList.get(0) != null) {
            // 最近一次历史记录
            latestHistoryCause = historyList.get(0);
        }
        // Text is sent as a new history reason only if it is non-empty and differs from the latest
        // entry. Input equal to historyList.get(0) is not sent again. This runs before the
        // required checks, so it happens even when a check below stops the submit.
        if (!EStringUtil.isEmpty(inputString) && (latestHistoryCause == null || !latestHistoryCause.equals(inputString))) {
            presenter.submitReason(buildCauseArgs(inputString));
        }
        List<String> content = new ArrayList<>();
        List<Label> labels = mustLabels.getSelectLabelDatas();
        if (ObjectUtils.isNotEmpty(labels)) {
            for (Label label : labels) {
                content.add(label.getContent());
            }
        }
        // Required checks run labels first and text second. The first one that fails shows a toast
        // and a tip, then returns without dismissing.
        if (presenter.newCauseInfo != null) {
            if (presenter.newCauseInfo.showLabel()) {
                if (ObjectUtils.isEmpty(labels)) {
                    HllToast.showShortToast(getContext().getString(StringResourceIds.order_str_cause_label));
                    mustSelectTips.setVisibility(View.VISIBLE);
                    // Moves focus off the input and scrolls to the top, where the labels and the
                    // must-select tip are.
                    resetInputFocus();
                    AppMethodBeat.o(1279217289);
                    return;
                }
            }
            if (presenter.newCauseInfo.showNuc()) {
                if (ObjectUtils.isEmpty(inputString)) {
                    HllToast.showShortToast(getContext().getString(StringResourceIds.order_str_289));
                    outNumTips.setVisibility(View.VISIBLE);
                    outNumTips.setText("请输入用车原由描述");
                    inputEdit.requestFocus();
                    // 滑动到输入框
                    EViewUtil.nestedScrollToTarget(scrollView, inputEdit);
                    AppMethodBeat.o(1279217289);
                    return;
                }
            }
        }

        // The CauseVO carries the trimmed text and the label contents in the order
        // getSelectLabelDatas returns them.
        CauseVO causeVO = new CauseVO(inputString, content);
        StringBuilder sb = new StringBuilder();
        for (String cause : content) {
            // Labels A and B give " | A | B". With no labels the string stays empty, which
            // is_empty relies on.
            sb.append(" | ").append(cause);
        }
        //神策上报点击事件
        Map<String, Object> staticsMap = new HashMap<>();
        staticsMap.put("page_name", "用车原由页面");
        // "1" only when both the text and the tag string are empty.
        staticsMap.put("is_empty", ObjectUtils.isEmpty(inputString) && EStringUtil.isEmpty(sb.toString()) ? "1" : "0");
        staticsMap.put("tag", sb.toString());
        staticsMap.put("content", inputString);
        ESensorsDataUtil.reportSensorsData("ep_order_car_reason_confirm_click", staticsMap);

        // Delivered to EventBus subscribers registered under the tag "event_set_cause". The sheet
        // closes only after the event is posted.
        EventBus.getDefault().post(causeVO, "event_set_cause");
        dismiss();
        AppMethodBeat.o(1279217289);
    }


    public final Map<String, Object> buildCauseArgs(String cause) {
        AppMethodBeat.i(4493529);
        // reason_id is added only when reasonId is non-empty, and reason is always added. Both go
        // into one JSON string under the key "args", with key order following HashMap iteration.
        HashMap<String, String> causeMap = new HashMap<>();
        if (!EStringUtil.isEmpty(reasonId)) {
            causeMap.put("reason_id", reasonId);
        }
        causeMap.put("reason", cause);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", EGsonUtil.getEmptyGson().toJson(causeMap));
        AppMethodBeat.o(4493529);
        return map;
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    public final void resetInputFocus() {
        AppMethodBeat.i(4493442);
        // 其余输入框失去焦点
        inputEdit.clearFocus();
        mustSelectCount.requestFocus();
        scrollView.scrollTo(0, 0);
        // 控件清除焦点
        mustSelectCount.clearFocus();
        AppMethodBeat.o(4493442);
    }

    private void onSubmitClick(View view) {
        AppMethodBeat.i(4775511);
        submitCause();
        AppMethodBeat.o(4775511);
    }

    private void onCloseClick(View view) {
        AppMethodBeat.i(4775495);
        showSaveDialog();
        AppMethodBeat.o(4775495);
    }

    // 供外部点击监听调用：确定按钮
    public static void performSubmitClick(LightCauseDialogFragment fragment, View view) {
        // Static bridges that let the click listener classes in another package reach the private
        // handlers.
        fragment.onSubmitClick(view);
    }

    // 供外部点击监听调用：关闭图标
    public static void performCloseClick(LightCauseDialogFragment fragment, View view) {
        fragment.onCloseClick(view);
    }

    private void onLabelSelectChange(NewCauseInfo info, TextView textView, Object isSelect, boolean select, int position) {
        AppMethodBeat.i(4469425);
        // Read after the selection change, so the count text already includes or excludes the
        // label that was just toggled.
        int mustSelectSize = mustLabels.getSelectLabels().size();
        // 更新选中文本
        mustSelectCount.setText(buildMustSelectText(info.getMaxNum(), mustSelectSize));
        // selectedLabelLength still holds the total from before this toggle, so the new label's
        // length is added to it. Example: 490 typed, 5 in labels and a new 8-character label give
        // 503 > 500, so the label is deselected again.
        if (select && inputLength + selectedLabelLength + info.getLabelList().get(position).getContent().length() > maxLength) {
            HllToast.showShortToast(getContext().getString(StringResourceIds.cause_at_most_number, maxLength));
            // 大于最大字数限制，阻止多选
            mustLabels.setUnSelect(position);
        } else {
            // Deselecting, or a selection that fits under the cap, marks the sheet as changed. A
            // rejected selection does not.
            hasChanged = true;
        }
        updateCountText();
        // 控制选中必选提示状态
        mustSelectTips.setVisibility(View.GONE);
        AppMethodBeat.o(4469425);
    }

    @SensorsDataInstrumented
    private void scrollToTop(View view) {
        AppMethodBeat.i(197123803);
        // 滚动置顶
        scrollView.scrollTo(0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(197123803);
    }

    @SensorsDataInstrumented
    private void onExpandClick(View view) {
        AppMethodBeat.i(264130556);
        toggleExpand();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(264130556);
    }


    private void onDiscardClick(DialogInterface dialog, int i, Object item) {
        AppMethodBeat.i(1447918409);
        // Closes the prompt and then the sheet without submitting anything.
        dialog.dismiss();
        dismiss();
        AppMethodBeat.o(1447918409);
    }

    private void onSaveClick(DialogInterface dialog, int i, Object item) {
        AppMethodBeat.i(4476102);
        dialog.dismiss();
        // submitCause may return early on a failed required check, leaving the sheet open for
        // correction.
        submitCause();
        AppMethodBeat.o(4476102);
    }

    /**
     * 显示保留提示
     */
    public final void showSaveDialog() {
        AppMethodBeat.i(4811409);
        // With no user changes the sheet closes at once, without a prompt.
        if (!hasChanged) {
            dismiss();
            AppMethodBeat.o(4811409);
            return;
        }
        DialogBuilder.newBuilder(getContext())
                .setContent("是否保存输入的用车原由信息？")
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "不保存", (dialog, i, item) -> {
                    onDiscardClick(dialog, i, item);
                }))
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, "保存", (dialog, i, item) -> {
                    onSaveClick(dialog, i, item);
                }))
                .build()
                .show();
        AppMethodBeat.o(4811409);
    }

    /**
     * 输入框触摸监听
     * @param view 输入框
     * @param motion 输入框触摸事件
     * @return  触摸事件传递监听
     */
    public static boolean onInputTouch(View view, MotionEvent motion) {
        AppMethodBeat.i(4442397);
        // Only the input view is handled. The parent may intercept the gesture on a down event
        // when the input can't scroll further down, or on an up event when it can't scroll further
        // up. Otherwise the input keeps the gesture so its text scrolls inside the
        // NestedScrollView.
        if (view.getId() == ViewIds.et_input) {
            boolean canScrollVertically = view.canScrollVertically(1);
            boolean canScrollVertically1 = view.canScrollVertically(-1);
            if (!canScrollVertically && motion.getAction() == MotionEvent.ACTION_DOWN || !canScrollVertically1 && motion.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        AppMethodBeat.o(4442397);
        // Returning false lets the EditText still process the touch for cursor placement and
        // typing.
        return false;
    }

    /**
     * 输入框获取焦点监听
     * @param view 输入框
     * @param hasFocus 是否获取到焦点
     */
    private void onInputFocusChange(View view, boolean hasFocus) {
        AppMethodBeat.i(1214546222);
        // A click analytics event is reported only when the input gains focus.
        if (hasFocus) {
            //神策上报点击事件
            SensorsDataAPI.sharedInstance().trackViewAppClick(inputEdit);
        }
        AppMethodBeat.o(1214546222);
    }

    public final void onInputClick(View view) {
        // The hook runs before the scroll and the analytics call in scrollToTop.
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        scrollToTop(view);
    }

    public final void onSwitchClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onExpandClick(view);
    }

    /**
     * Like the other lifecycle overrides below, this only adds an
     * ArgusHookContractOwner.hookAndroidXFragment call naming the callback, made after super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }
}
