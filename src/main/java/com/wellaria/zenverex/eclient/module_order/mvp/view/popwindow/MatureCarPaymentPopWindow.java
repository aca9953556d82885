/*
 * Shows a bottom popup with an amount held in fen, displayed in yuan, and a pay button. When
 * ESharedUtil.getRole() is true it also shows the wallet balance and a recharge entry. The
 * constructor must call initViews first, because initUi and initListener both use the binding it
 * creates. Pay notifies the optional listener and dismisses; close only dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import order.databinding.MatureCarPaymentBinding;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MatureCarPaymentPopWindow extends BasePopupWindow {

    /**
     * Used to resolve the wallet string and to start the recharge navigation.
     */
    public final Context context;
    /**
     * In fen. It is formatted only once, by initUi in the constructor, so changing it later does
     * not refresh the text.
     */
    public int amountFen;
    public WalletDetailModel walletDetail;
    /**
     * Null until initViews binds it.
     */
    public MatureCarPaymentBinding binding;

    public interface OnPayListener {
        void onPay();
    }

    /**
     * Optional. When it is null, pay simply dismisses.
     */
    public OnPayListener listener;

    /**
     * @param context      上下文
     * @param amountFen    支付金额，单位分
     * @param walletDetail 钱包信息
     */
    public MatureCarPaymentPopWindow(Context context, int amountFen, WalletDetailModel walletDetail) {
        super(context);
        AppMethodBeat.i(4813897);
        this.context = context;
        this.amountFen = amountFen;
        this.walletDetail = walletDetail;
        // Anchors the popup to the bottom edge.
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        initUi();
        initListener();
        AppMethodBeat.o(4813897);
    }

    public final void initListener() {
        AppMethodBeat.i(4588235);
        //关闭
        binding.ivBack.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onClose(v);
        });
        // 钱包充值
        binding.ivRecharge.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(2012168102);
            ESkipUtil.jumpRecharge(context, "企运宝");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(2012168102);
        });
        // 立即支付
        binding.hdbPayment.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4460190);
            // Notifies before dismissing. The popup closes whether or not a listener is set.
            if (listener != null) {
                listener.onPay();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4460190);
        });
        AppMethodBeat.o(4588235);
    }

    public final void initUi() {
        AppMethodBeat.i(961772489);
        // The same yuan string fills the price text and the button label.
        String amountDisplay = EConverterUtil.fen2Yuan(amountFen);
        binding.tvMaturePrice.setText(amountDisplay);
        // 支付按钮
        binding.hdbPayment.setText("立即支付 " + amountDisplay + "元");

        // 充值按钮
        boolean role = ESharedUtil.getRole();
        // The recharge icon and the wallet line share one visibility, both driven by role.
        binding.ivRecharge.setVisibility(role ? View.VISIBLE : View.GONE);
        // 钱包余额
        binding.tvWalletSub.setVisibility(role ? View.VISIBLE : View.GONE);
        // Without walletDetail the wallet line stays visible but keeps its layout text.
        if (role && walletDetail != null) {
            String walletAmountDisplay = EConverterUtil.fen2YuanNo0(walletDetail.getPrincipal_fen());
            String walletText = context.getString(StringResourceIds.order_str_258, walletAmountDisplay);
            // The formatted resource string contains HTML markup, rendered here in compact mode.
            binding.tvWalletSub.setText(HtmlCompat.fromHtml(walletText, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }

        // 经济版替换充值图标
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)) {
            // The flag defaults to FALSE when absent, so the standard icon stays unless it is set.
            binding.ivRecharge.setImageResource(DrawableIds.ic_order_recharge_economic);
        }

        AppMethodBeat.o(961772489);
    }

    public void initViews() {
        AppMethodBeat.i(1414469885);
        setContentView(LayoutRes2.pop_mature_car_payment);
        // Binds to the view that setContentView just installed, so the two calls must stay in this
        // order.
        binding = MatureCarPaymentBinding.bindMatureCarPayment(getContentView());
        AppMethodBeat.o(1414469885);
    }

    @SensorsDataInstrumented
    private void onClose(View view) {
        AppMethodBeat.i(2079174855);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(2079174855);
    }

    /**
     * Replaces any previous listener. Unlike the invoice popup's setter, it does not return this.
     */
    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

}
