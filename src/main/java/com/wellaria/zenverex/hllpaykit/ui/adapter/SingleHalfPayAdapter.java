/*
 * Binds the half-screen payment list: the constructor maps view types 1 to 4 to half-screen
 * layouts, and convert sends type 2 to convertBalance and type 3 to convertContent, leaving other
 * types unbound. Check marks, several icons and the badge and recharge button backgrounds come
 * from the ISkinConfig given to the constructor. A row is selectable only when it registers
 * ll_paylayout for the adapter's item-child click and hides disable_mask; otherwise it shows the
 * skin's disabled mark under the mask.
 */
package com.wellaria.zenverex.hllpaykit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.R;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class SingleHalfPayAdapter extends BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder> {

    /**
     * Must be non-null before any type 2 or 3 row binds, as both converters call it on every path.
     */
    private ISkinConfig mSkinConfig;
    /**
     * The numbers passed to addItemType must equal the item types the entities report, because
     * convert switches on them; skinConfig is kept for binding.
     */
    public SingleHalfPayAdapter(Context context, List<PayMultipleEntity> data, ISkinConfig skinConfig) {
        super(data);
        AppMethodBeat.i(4619953);
        mSkinConfig = skinConfig;
        //一级标题支付
        addItemType(1, R.layout.hllpay_type_group_title);

        //余额模块
        addItemType(2, R.layout.half_hllpay_mul_balance);

        //一般支付
        addItemType(3, R.layout.hll_half_pay_common_content);

        //更多支付
        addItemType(4, R.layout.hll_half_pay_type_more);
        AppMethodBeat.o(4619953);
    }

    /**
     * Unlike the full-screen list, a balance that cannot cover the amount to pay makes the row
     * unselectable rather than showing a checkbox. Badge, subtitle and icon follow the same rules
     * as ordinary rows, with icons drawn from the skin where it supplies them.
     */
    private void convertBalance(BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(4517372);
        String payType = item.getPayTypeInfo().getPay_name();
        helper.setText(R.id.payType, payType);//主标题
        if(!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())){
            mSkinConfig.setRecommendBg(helper.getView(R.id.isRecommendV));
            helper.setText(R.id.isRecommendV,item.getPayTypeInfo().getActivity_text());
            helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
        }
        if(PayUtils.needShowSubTitle(item.getPayTypeInfo())){
            boolean hasTips = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
            if(hasTips){
                helper.setText(R.id.tipV, item.getPayTypeInfo().getSubscript_text());//副标题
            }
            helper.setGone(R.id.tipV,hasTips);
        }else{
            helper.setGone(R.id.tipV,false);
        }

        if(item.isAccountPeriodPayType()) {
            helper.setImageResource(R.id.payImg,mSkinConfig.getPaymentMonthly());
        }else if(item.isAccountPeriodPayTypeShare()) {
            helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_share);
        }else{
            helper.setImageResource(R.id.payImg,mSkinConfig.getPaymentBalance());
        }

        //右方布局
        int checkId = R.id.iv_paybutton;
        View view = helper.getView(checkId);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The mark is forced to a 20 dp square on each bind, converted to pixels by
        // PayDisplayUtils.dp2px, overriding the layout's size.
        layoutParams.width = layoutParams.height = PayDisplayUtils.dp2px(mContext,20);
        view.setLayoutParams(layoutParams);

        // Selectable only if the pay type is usable and balance times 0.01 reaches the amount to
        // pay: getBalance() 5000 gives 50.0, which passes for getPayCount() 50.0 and fails for
        // 50.01, showing the disabled mark and disable_mask.
        if(PayUtils.isUsablePayType(item.getPayTypeInfo()) && (item.getPayTypeInfo().getBalance() * 0.01 >= DataServer.getPayCount())) {
            helper.setImageResource(checkId,item.getPayTypeInfo().isSelected() ? mSkinConfig.getCheckOn() : mSkinConfig.getUnCheck());
            //点击处理
            helper.addOnClickListener(R.id.ll_paylayout);
            helper.setGone(R.id.disable_mask,false);
        }else{
            helper.setImageResource(checkId,mSkinConfig.getDisableCheck());
            helper.setGone(R.id.disable_mask,true);
        }
        //下划线
        helper.setVisible(R.id.line,true);
        //充值
        PayOptions.DataBean.RechargeInfo rechargeInfo = DataServer.getRechargeInfo();
        // The recharge button shows only when PayUtils.isShowRecharge accepts the item, takes its
        // background from the skin, and reports a show on each bind.
        if(PayUtils.isShowRecharge(item,rechargeInfo)) {
            //充值按钮展示
            PayReporter.reportChargeShow(rechargeInfo.getText());
            mSkinConfig.setChargeBtnBg(helper.getView(R.id.pay_chargebtn));

            helper.setGone(R.id.pay_chargebtn,true);
            helper.setText(R.id.pay_chargebtn,rechargeInfo.getText());
            // The listener replaces any earlier one and captures this bind's rechargeInfo; after
            // reporting it also calls TrackUtil.setDirectQuit(false).
            helper.getView(R.id.pay_chargebtn).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(945839400);
                    // A fast repeat click returns early but still calls trackViewOnClick and
                    // AppMethodBeat.o, as the normal path does.
                    if (CommonUtils.isFastClick(v)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(945839400);
                        return;
                    }
                    PayUtils.startRecharge(mContext, rechargeInfo);
                    PayReporter.reportChargeClick(rechargeInfo.getText());
                    TrackUtil.trackRechargeConfirm();
                    TrackUtil.setDirectQuit(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(945839400);
                }
            });
        }else{
            helper.setGone(R.id.pay_chargebtn,false);
        }
        AppMethodBeat.o(4517372);
    }

    /**
     * Fills an ordinary channel row. The divider is made invisible rather than gone, so content
     * rows keep its space empty while balance rows show it.
     */
    private void convertContent(BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(4593275);
        if(PayUtils.needShowSubTitle(item.getPayTypeInfo())){
            boolean hasTips = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
            if(hasTips){
                helper.setText(R.id.tipV,item.getPayTypeInfo().getSubscript_text());//副标题
            }
            helper.setGone(R.id.tipV,hasTips);
        }
        else
            helper.setGone(R.id.tipV,false);

        // The icon is chosen by channel id, with half-screen drawables for 203 and 113. Ids 421
        // and 444 share one drawable, and for 424 icon and title come from PayUtils.androidPayEnum
        // only when it is non-null.
        if (item.getPayTypeInfo().getPay_channel_id() == 203)
            helper.setImageResource(R.id.payImg,R.drawable.hll_half_pay_wechat);
        else if (item.getPayTypeInfo().getPay_channel_id() == 113)
            helper.setImageResource(R.id.payImg,R.drawable.hll_half_pay_ali);
        else if (item.getPayTypeInfo().getPay_channel_id() == 421)
            helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_yunquickpass);
        else if (item.getPayTypeInfo().getPay_channel_id() == 444)
            helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_yunquickpass);
        else if (item.getPayTypeInfo().getPay_channel_id() == 603)
            helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_cmbc);
        else if(item.getPayTypeInfo().getPay_channel_id() == 424) {
            if(PayUtils.androidPayEnum!=null) {
                helper.setImageResource(R.id.payImg,PayUtils.androidPayEnum.getDrawableId());
            }
        }

        //主标题
        if(item.getPayTypeInfo().getPay_channel_id() == 424) {
            if(PayUtils.androidPayEnum!=null){
                helper.setText(R.id.payType,PayUtils.androidPayEnum.getName());
            }
        }else{
            helper.setText(R.id.payType,item.getPayTypeInfo().getPay_name());
        }
        // Only usable pay types get the skin's on or off mark and the click registration; others
        // get the disabled mark and disable_mask.
        if(PayUtils.isUsablePayType(item.getPayTypeInfo())) {
            helper.setImageResource(R.id.iv_paybutton,item.getPayTypeInfo().isSelected() ? mSkinConfig.getCheckOn() : mSkinConfig.getUnCheck());
            //点击处理
            helper.addOnClickListener(R.id.ll_paylayout);
            helper.setGone(R.id.disable_mask,false);
        }else{
            helper.setImageResource(R.id.iv_paybutton,mSkinConfig.getDisableCheck());
            helper.setGone(R.id.disable_mask,true);
        }

        if(!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())){
            mSkinConfig.setRecommendBg(helper.getView(R.id.isRecommendV));
            helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
            helper.setText(R.id.isRecommendV,item.getPayTypeInfo().getActivity_text());
        }else{
            helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
        }
        //下划线
        helper.setVisible(R.id.line,false);
        AppMethodBeat.o(4593275);
    }

    /**
     * Delegates by view type; the default branch covers types 1 and 4, which get no binding here.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(1521369);
        switch (helper.getItemViewType()) {
            case 2:
                //余额
                convertBalance(helper, item);
                break;
            case 3:
                //一般
                convertContent(helper, item);
                break;
            default:
                break;
        }
        AppMethodBeat.o(1521369);
    }
}
