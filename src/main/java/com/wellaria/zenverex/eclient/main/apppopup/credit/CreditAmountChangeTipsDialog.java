/*
 * Shows a popup telling the user their credit amount changed. The before and after amounts are
 * stored in hundredths, shown as whole numbers with a currency suffix inside a string resource,
 * and coloured. The constructor inflates the layout, stores the model and runs initView, which
 * builds the text, reports an exposure event and wires both buttons. Both buttons dismiss and
 * report a click event, and the confirm button also opens an H5 page whose url comes from shared
 * metadata. Each time the popup shows, fetchNotice may send a callback request keyed by notice id
 * on an IO thread, but the requested flag limits it to one send.
 */
package com.wellaria.zenverex.eclient.main.apppopup.credit;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.AmountChangeNoticeModel;

import app.ep.api.EpServiceApi;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import resources.LayoutRes2;
import app.resources4.StringResourceIds;
import app.resources4.ViewIds;

/**
 * <p>
 * 功能描述：
 * - 展示信用额度变更提示，支持用户查看详情和稍后查看。
 */
public class CreditAmountChangeTipsDialog extends BasePopupWindow {
    /**
     * Assigned before initView in the constructor, and initView reads it with no null check, so
     * the model passed at construction must be non-null.
     */
    public AmountChangeNoticeModel amountChangeNotice;
    /**
     * Set to true just before the request is sent and never reset, so later shows send nothing,
     * whatever the first result was.
     */
    public boolean requested;

    public Context context;
    public TextView contentView;
    public Button okButton;
    public Button cancelButton;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param model 信用额度变更信息
     */
    public CreditAmountChangeTipsDialog(Context context, AmountChangeNoticeModel model) {
        super(context);
        setContentView(LayoutRes2.dialog_credit_amount_change);
        // Stored before initView because initView formats the string with it and the confirm
        // handler navigates with it.
        this.context = context;
        amountChangeNotice = model;
        initView();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 设置视图控件
        contentView = (TextView) findViewById(ViewIds.content);
        okButton = (Button) findViewById(ViewIds.okBtn);
        cancelButton = (Button) findViewById(ViewIds.cancelBtn);

        // 获取信用额度信息
        String beforeAmount = (int) (this.amountChangeNotice.getLoanAmountBefore() / 100L) + "元";
        String afterAmount = (int) (this.amountChangeNotice.getLoanAmountAfter() / 100L) + "元";
        String contentText = context.getString(StringResourceIds.main_credit_amount_change_content_tips, beforeAmount, afterAmount);

        // 高亮显示关键词
        highlightKeywords(contentText, beforeAmount, afterAmount);

        // 上报弹窗展示埋点
        HashMap<String, Object> sensorsDataMap = new HashMap<>();
        sensorsDataMap.put("popup_name", "账期提额弹窗");
        ESensorsDataUtil.reportSensorsData("account_improve_lines_popup_expo", sensorsDataMap);
        // 设置按钮点击事件
        okButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The popup is dismissed before navigating, so it does not stay on top of the
                // opened page.
                dismiss();

                HllLog.iOnline("CreditAmountChangeTipsDialog 进入带共享账期的钱包页");
                // 跳转到共享账期钱包页
                ESkipUtil.navigation(context, 1,
                        ESharedUtil.getMeta().getH5_list().getFinance_account_period());

                HashMap<String, Object> sensorsDataMap = new HashMap<>();
                sensorsDataMap.put("button_name", "立即查看");
                ESensorsDataUtil.reportSensorsData("account_improve_lines_popup_click", sensorsDataMap);

            }
        });

        cancelButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Closes without navigating; only the analytics event is reported.
                dismiss();

                HashMap<String, Object> sensorsDataMap = new HashMap<>();
                sensorsDataMap.put("button_name", "稍后查看");
                ESensorsDataUtil.reportSensorsData("account_improve_lines_popup_click", sensorsDataMap);
            }
        });
    }

    /**
     * 高亮显示关键词
     *
     * @param text 原始文本
     * @param beforeAmount 变更前的金额
     * @param afterAmount 变更后的金额
     */
    public void highlightKeywords(String text, String beforeAmount, String afterAmount) {
        SpannableString spannableString = new SpannableString(text);
        int beforeIndex = text.indexOf(beforeAmount);
        // lastIndexOf is used so that equal amounts still colour two places: if both are 500, the
        // first match and the last match each get a span.
        int afterIndex = text.lastIndexOf(afterAmount);

        // If either amount is missing from the formatted text, nothing is set, and the view keeps
        // whatever text the layout gave it.
        if (beforeIndex != -1 && afterIndex != -1) {
            int beforeEnd = beforeIndex + beforeAmount.length();
            // Spans cover only the amount text; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing
            // if text is inserted at their edges.
            int afterEnd = afterIndex + afterAmount.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")), beforeIndex, beforeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")), afterIndex, afterEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 按通知 ID 请求通知接口（仅一次）
     */
    public final void fetchNotice() {
        if (requested || this.amountChangeNotice == null) {
            return;
        }
        long noticeId = this.amountChangeNotice.getNoticeId();
        // A zero or negative id returns before requested is set, so the flag stays false.
        if (noticeId <= 0) {
            return;
        }
        requested = true;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("noticeId", noticeId);
        EpServiceApi service = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class);
        // Only subscribeOn is applied, so the request and both result handlers run on an IO
        // scheduler thread.
        service.amountChangeNoticeCallback(paramMap)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> onFetchSuccess(result),
                        throwable -> onFetchError(throwable)
                );
    }

    public static void onFetchError(Throwable throwable) throws Exception {
    }

    public static void onFetchSuccess(HttpResult result) throws Exception {
    }

    @Override
    public void onShowing() {
        // The base showing logic runs first, then the one-time notice request.
        super.onShowing();
        fetchNotice();
    }
}
