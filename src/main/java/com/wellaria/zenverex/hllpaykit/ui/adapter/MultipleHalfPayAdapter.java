/*
 * Renders a half-screen list of pay methods from PayMultipleEntity items, picking one of four
 * layouts by item type. Only type 2 (balance) and type 3 (common channel) get data, through
 * convertBalance and convertContent. Types 1 and 4 show their layouts as inflated. Check images
 * and backgrounds come from the ISkinConfig given to the constructor. The balance row compares the
 * option's balance with DataServer's pay amount and may add a recharge button. Row taps reach the
 * host as child clicks on ll_paylayout.
 */
package com.wellaria.zenverex.hllpaykit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.entity.AndroidPayEnum;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig;
import com.wellaria.zenverex.hllpaykit.utils.CommonUtils;
import com.wellaria.zenverex.hllpaykit.utils.PayDisplayUtils;
import com.wellaria.zenverex.hllpaykit.utils.PayReporter;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class MultipleHalfPayAdapter extends BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder> {
    /**
     * Used unconditionally by both bind methods, so it must not be null.
     */
    private ISkinConfig mSkinConfig;

    public MultipleHalfPayAdapter(Context context, List<PayMultipleEntity> data, ISkinConfig skinConfig) {
        super(data);
        AppMethodBeat.i(800843246);
        this.mSkinConfig = skinConfig;
        // BaseMultiItemQuickAdapter picks a layout from the number each item returns as its item
        // type, so these four numbers must match those values.
        addItemType(1, R.layout.hllpay_type_group_title);
        addItemType(2, R.layout.half_hllpay_mul_balance);
        addItemType(3, R.layout.hll_half_pay_common_content);
        addItemType(4, R.layout.hll_half_pay_type_more);
        AppMethodBeat.o(800843246);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(820453524);
        // Types 1 and 4 fall to default and keep their static layout content.
        switch (helper.getItemViewType()) {
            case 3:
                convertContent(helper, item);
                break;
            case 2:
                convertBalance(helper, item);
                break;
            default:
                break;
        }
        AppMethodBeat.o(820453524);
    }

    private void convertBalance(BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(4849259);
        helper.setText(R.id.payType, item.getPayTypeInfo().getPay_name());
        // The recommend badge is shown with skin styling only when activity text exists, and is
        // hidden otherwise.
        if (!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())) {
            mSkinConfig.setRecommendBg(helper.<TextView>getView(R.id.isRecommendV));
            helper.setText(R.id.isRecommendV, item.getPayTypeInfo().getActivity_text());
            helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
        }

        // The tip shows only when needShowSubTitle allows it and the subscript text is non-empty.
        // In this library, setGone(id, true) makes the view visible.
        if (PayUtils.needShowSubTitle(item.getPayTypeInfo())) {
            boolean hasSubScript = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
            if (hasSubScript) {
                helper.setText(R.id.tipV, item.getPayTypeInfo().getSubscript_text());
            }
            helper.setGone(R.id.tipV, hasSubScript);
        } else {
            helper.setGone(R.id.tipV, false);
        }

        // The icon depends on the kind of balance: account-period, shared account-period, or plain
        // balance.
        if (item.isAccountPeriodPayType()) {
            helper.setImageResource(R.id.payImg, mSkinConfig.getPaymentMonthly());
        } else if (item.isAccountPeriodPayTypeShare()) {
            helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_share);
        } else {
            helper.setImageResource(R.id.payImg, mSkinConfig.getPaymentBalance());
        }

        // The check image is resized to 20×20 dp on every bind.
        View cbCh = helper.getView(R.id.iv_paybutton);
        ViewGroup.LayoutParams cbChLp = cbCh.getLayoutParams();
        cbChLp.width = PayDisplayUtils.dp2px(mContext, 20);
        cbChLp.height = PayDisplayUtils.dp2px(mContext, 20);
        cbCh.setLayoutParams(cbChLp);

        if (PayUtils.isUsablePayType(item.getPayTypeInfo())) {
            // The balance is divided by 100 before it is compared with DataServer.getPayCount().
            // For example, a balance of 1500 gives 15.0, which is below a pay count of 20.0. That
            // row then shows a checkbox and, when selected, "-¥" followed by the formatted
            // DataServer balance.
            double balance = (double) item.getPayTypeInfo().getBalance() / 100d;
            if (balance < DataServer.getPayCount()) {
                helper.setText(R.id.tv_paybutton, item.getPayTypeInfo().isSelected() ? "-¥" + PayUtils.getFormatBalance(DataServer.getBalance()) : "");
                helper.setImageResource(R.id.iv_paybutton, item.getPayTypeInfo().isSelected() ? R.drawable.hll_pay_btn_checkbox_on : R.drawable.hll_pay_btn_checkbox_off);
            } else {
                // When the balance covers the amount, the row acts as a plain radio choice: it
                // shows no amount text and uses the skin's check images.
                helper.setText(R.id.tv_paybutton, "");
                helper.setImageResource(R.id.iv_paybutton, item.getPayTypeInfo().isSelected() ? mSkinConfig.getCheckOn() : mSkinConfig.getUnCheck());
            }

            // Only usable balance rows forward taps. Unusable ones show the disable mask instead.
            helper.addOnClickListener(R.id.ll_paylayout);
            helper.setGone(R.id.disable_mask, false);
        } else {
            double balance = (double) item.getPayTypeInfo().getBalance() / 100d;
            helper.setText(R.id.tv_paybutton, "");
            // An unusable row with too little balance gets the fixed disabled checkbox image.
            // Otherwise it gets the skin's disabled check.
            if (balance < DataServer.getPayCount()) {
                helper.setImageResource(R.id.iv_paybutton, R.drawable.hll_half_pay_btn_check_disabled);
            } else {
                helper.setImageResource(R.id.iv_paybutton, mSkinConfig.getDisableCheck());
            }
            helper.setGone(R.id.disable_mask, true);
        }
        helper.setVisible(R.id.line, true);
        final PayOptions.DataBean.RechargeInfo rechargeInfo = DataServer.getRechargeInfo();
        // PayUtils.isShowRecharge decides whether the recharge button appears. Each bind that
        // shows it also reports a show event and sets a new click listener.
        if (PayUtils.isShowRecharge(item, rechargeInfo)) {
            PayReporter.reportChargeShow(rechargeInfo.getText());
            helper.setGone(R.id.pay_chargebtn, true);
            mSkinConfig.setChargeBtnBg(helper.getView(R.id.pay_chargebtn));
            helper.setText(R.id.pay_chargebtn, rechargeInfo.getText());
            helper.getView(R.id.pay_chargebtn).setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4567306);
                // A tap that isFastClick flags is only tracked, and no recharge starts.
                if (CommonUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4567306);
                    return;
                }
                //跳转充值页面
                PayUtils.startRecharge(mContext, rechargeInfo);
                PayReporter.reportChargeClick(rechargeInfo.getText());
                TrackUtil.trackRechargeConfirm();
                // setDirectQuit(false) is called after opening recharge.
                TrackUtil.setDirectQuit(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4567306);
            });
        } else {
            helper.setGone(R.id.pay_chargebtn, false);
        }

        AppMethodBeat.o(4849259);
    }

    private void convertContent(BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(4612277);
        // Unlike the balance row, content rows forward taps whether or not the option is usable.
        helper.addOnClickListener(R.id.ll_paylayout);
        if (PayUtils.needShowSubTitle(item.getPayTypeInfo())) {
            boolean hasSubScript = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
            if (hasSubScript) {
                helper.setText(R.id.tipV, item.getPayTypeInfo().getSubscript_text());
            }
            helper.setGone(R.id.tipV, hasSubScript);
        } else {
            helper.setGone(R.id.tipV, false);
        }
        // Channel ids pick the icon. For any other id, or for 424 with no androidPayEnum, payImg
        // is not set here and keeps the layout's or a previously bound image.
        if (item.getPayTypeInfo().getPay_channel_id() == 203) {//微信
            helper.setImageResource(R.id.payImg, R.drawable.hll_half_pay_wechat);
        } else if (item.getPayTypeInfo().getPay_channel_id() == 113) {//支付宝
            helper.setImageResource(R.id.payImg, R.drawable.hll_half_pay_ali);
        } else if (item.getPayTypeInfo().getPay_channel_id() == 421) {//云闪付
            helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_yunquickpass);
        } else if (item.getPayTypeInfo().getPay_channel_id() == 444) {//云闪付
            helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_yunquickpass);
        } else if (item.getPayTypeInfo().getPay_channel_id() == 603) {//招行支付
            helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_cmbc);
        } else if (item.getPayTypeInfo().getPay_channel_id() == 424) {//Android Pay
            AndroidPayEnum androidPayEnum = PayUtils.androidPayEnum;
            if (androidPayEnum != null) {
                helper.setImageResource(R.id.payImg, androidPayEnum.getDrawableId());
            }
        }

        // Channel 424 takes its name from androidPayEnum. If that is null, the name text is not
        // set.
        if (item.getPayTypeInfo().getPay_channel_id() == 424) {
            AndroidPayEnum androidPayEnum = PayUtils.androidPayEnum;
            if (androidPayEnum != null) {
                helper.setText(R.id.payType, androidPayEnum.getName());
            }
        } else {
            helper.setText(R.id.payType, item.getPayTypeInfo().getPay_name());
        }

        // Usable options use the skin's check images. Unusable ones get the disabled check and a
        // visible mask.
        if (PayUtils.isUsablePayType(item.getPayTypeInfo())) {
            helper.setImageResource(R.id.iv_paybutton, item.getPayTypeInfo().isSelected() ? mSkinConfig.getCheckOn() : mSkinConfig.getUnCheck());
            helper.setGone(R.id.disable_mask, false);
        } else {
            helper.setImageResource(R.id.iv_paybutton, mSkinConfig.getDisableCheck());
            helper.setGone(R.id.disable_mask, true);
        }
        if (!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())) {
            mSkinConfig.setRecommendBg(helper.<TextView>getView(R.id.isRecommendV));
            helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
            helper.setText(R.id.isRecommendV, item.getPayTypeInfo().getActivity_text());
        } else {
            helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
        }
        // The divider is invisible on content rows, while balance rows show it.
        helper.setVisible(R.id.line, false);
        AppMethodBeat.o(4612277);
    }
}
