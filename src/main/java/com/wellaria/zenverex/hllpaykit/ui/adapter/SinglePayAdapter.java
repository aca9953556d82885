/*
 * Binds the pay-method list of a payment sheet to a multi-type RecyclerView adapter, where each
 * PayMultipleEntity's view type picks one of four layouts. convert only fills in types 3 (ordinary
 * pay channels) and 2 (balance-style accounts). Both read the entity's pay type info and the
 * shared static state in PayUtils and DataServer to choose the icon, texts, radio-button image and
 * whether the row is clickable. setItemBgShape then sets the row background from the item's bgType
 * and greys out unusable rows. Row clicks go through the adapter's child-click mechanism; the
 * recharge button in balance rows gets its own listener.
 */
package com.wellaria.zenverex.hllpaykit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.entity.AndroidPayEnum;
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.utils.CommonUtils;
import com.wellaria.zenverex.hllpaykit.utils.PayReporter;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class SinglePayAdapter extends BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder> {

    public SinglePayAdapter(Context context, List<PayMultipleEntity> listPayTypeEntity){
        super(listPayTypeEntity);
        AppMethodBeat.i(4610205);
        // Registers the view-type number to layout mapping; convert binds data only for types 2
        // and 3, so rows of types 1 and 4 show their layouts exactly as inflated.
        addItemType(1, R.layout.hllpay_type_group_title);//分类标题
        addItemType(2, R.layout.hllpay_new_balance);
        addItemType(3, R.layout.hllpay_common_content);//支付方式
        addItemType(4, R.layout.hllpay_type_more);
        AppMethodBeat.o(4610205);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(4800831);
        // 3: 支付方式条目, 2: 余额类条目
        switch (helper.getItemViewType()) {
            case 3:
                // In this adapter library, passing true to setGone shows the view and false
                // removes it. So the tip is visible only when needShowSubTitle holds and the
                // subscript text is non-empty, despite the local variable's name.
                if(PayUtils.needShowSubTitle(item.getPayTypeInfo())){
                    boolean gone = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
                    if(gone){helper.setText(R.id.tipV, item.getPayTypeInfo().getSubscript_text());}
                    helper.setGone(R.id.tipV, gone);
                }else{
                    helper.setGone(R.id.tipV, false);
                }

                // Picks the icon by channel id: 421 and 444 share one drawable, and 424 takes its
                // drawable from the static PayUtils.androidPayEnum. Any other id leaves payImg as
                // it was.
                if(item.getPayTypeInfo().getPay_channel_id() == 203){
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_wechat);
                }else if(item.getPayTypeInfo().getPay_channel_id() == 113){
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_alipay);
                }else if(item.getPayTypeInfo().getPay_channel_id() == 421){
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_yunquickpass);
                }else if(item.getPayTypeInfo().getPay_channel_id() == 444){
                    helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_yunquickpass);
                }else if(item.getPayTypeInfo().getPay_channel_id() == 603){
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_cmbc);
                }else if(item.getPayTypeInfo().getPay_channel_id() == 424){
                    AndroidPayEnum androidPayEnum = PayUtils.androidPayEnum;
                    if(androidPayEnum != null){
                        helper.setImageResource(R.id.payImg, androidPayEnum.getDrawableId());
                    }
                }

                // Channel 424 takes its display name from the same static enum as its icon. When
                // that enum is null, neither the icon nor the name is set.
                if(item.getPayTypeInfo().getPay_channel_id() == 424){
                    AndroidPayEnum androidPayEnum = PayUtils.androidPayEnum;
                    if(androidPayEnum != null){
                        helper.setText(R.id.payType, androidPayEnum.getName());
                    }
                }else{
                    helper.setText(R.id.payType, item.getPayTypeInfo().getPay_name());
                }
                // Usable rows show a selected or unselected radio image, and selected rows use a
                // separate drawable in XL mode. Only usable rows register ll_paylayout for the
                // adapter's child-click callback.
                if(PayUtils.isUsablePayType(item.getPayTypeInfo())){
                    helper.setImageResource(R.id.iv_paybutton,
                            item.getPayTypeInfo().isSelected() ? (HllPayConfig.isXlMode() ? R.drawable.hll_pay_btn_radial_xl_on :R.drawable.hll_pay_btn_radial_on) : R.drawable.hll_pay_btn_radial_off);
                    helper.addOnClickListener(R.id.ll_paylayout);
                    helper.setVisible(R.id.fl_mask,false);
                }else{
                    helper.setImageResource(R.id.iv_paybutton,R.drawable.hll_pay_btn_radial_disabled);
                    helper.setVisible(R.id.fl_mask,true);
                }
                if (!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())) {
                    helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
                    helper.setText(R.id.isRecommendV, item.getPayTypeInfo().getActivity_text());
                } else {
                    helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
                }
                // setItemBgShape sets fl_mask visibility again from the same usability flag, so
                // its result agrees with the branch above.
                setItemBgShape(helper, item, PayUtils.isUsablePayType(item.getPayTypeInfo()));

                break;
            case 2:
                // Balance-style row: the name, activity badge and subscript tip follow the same
                // visibility rules as type 3.
                helper.setText(R.id.payType, item.getPayTypeInfo().getPay_name());
                if (!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())) {
                    helper.setText(R.id.isRecommendV, item.getPayTypeInfo().getActivity_text());
                    helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
                }
                if(PayUtils.needShowSubTitle(item.getPayTypeInfo())){
                    boolean gone = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
                    if(gone){helper.setText(R.id.tipV, item.getPayTypeInfo().getSubscript_text());}
                    helper.setGone(R.id.tipV, gone);
                }else{
                    helper.setGone(R.id.tipV, false);
                }

                // Icon choice: account-period takes priority over shared account-period, and
                // anything else gets the company-balance icon.
                if (item.isAccountPeriodPayType()) {
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_monthly);
                } else if(item.isAccountPeriodPayTypeShare()){
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_share);
                }else {
                    helper.setImageResource(R.id.payImg, R.drawable.hll_pay_ic_payment_balance_company);
                }

                // The balance is scaled by 0.01 before being compared with the amount due. For
                // example, a balance of 1500 gives 15.0, so the row is enabled only when
                // getPayCount() is at most 15.0. A usable type with too little balance is still
                // disabled.
                if(PayUtils.isUsablePayType(item.getPayTypeInfo()) && item.getPayTypeInfo().getBalance()*0.01 >= DataServer.getPayCount() ){
                    helper.setImageResource(R.id.iv_paybutton,
                            item.getPayTypeInfo().isSelected() ? R.drawable.hll_pay_btn_radial_on : R.drawable.hll_pay_btn_radial_off);
                    setItemBgShape(helper, item, true);
                    helper.addOnClickListener(R.id.ll_paylayout);
                }else{
                    helper.setImageResource(R.id.iv_paybutton, R.drawable.hll_pay_btn_radial_disabled);
                    setItemBgShape(helper, item, false);

                }
                // rechargeInfo is final so the click listener below can capture it.
                // PayUtils.isShowRecharge decides whether this row offers a recharge button.
                final PayOptions.DataBean.RechargeInfo rechargeInfo = DataServer.getRechargeInfo();
                if(PayUtils.isShowRecharge(item, rechargeInfo)){
                    // The exposure event is sent on every bind of a qualifying row, so scrolling
                    // or refreshing reports it again.
                    PayReporter.reportChargeShow(rechargeInfo.getText());
                    helper.setGone(R.id.pay_chargebtn, true);
                    helper.setText(R.id.pay_chargebtn, rechargeInfo.getText());
                    // A new listener replaces any earlier one on each bind, so a recycled row
                    // always recharges with the current rechargeInfo.
                    helper.getView(R.id.pay_chargebtn).setOnClickListener(new View.OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ArgusHookContractOwner.hookViewOnClick(v);
                            AppMethodBeat.i(4847887);
                            // Repeated taps on this same view within 1000 ms are dropped. The
                            // early return still calls the tracking helper and closes the
                            // method-timing pair.
                            if(CommonUtils.isFastClick(v)){
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                AppMethodBeat.o(4847887);
                                return;
                            }
                            // Starts recharge with the adapter's own mContext, then reports the
                            // click and the confirm event.
                            PayUtils.startRecharge(mContext,rechargeInfo);
                            PayReporter.reportChargeClick(rechargeInfo.getText());
                            TrackUtil.trackRechargeConfirm();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            AppMethodBeat.o(4847887);
                        }
                    });
                }else{
                    helper.setGone(R.id.pay_chargebtn, false);
                }
                break;
        }
        AppMethodBeat.o(4800831);
    }

    /**
     * isSelected here means "enabled": false disables the row and shows the grey mask.
     */
    private void setItemBgShape(@NonNull BaseViewHolder holder, PayMultipleEntity item, boolean isSelected) {
        AppMethodBeat.i(1634616);
        // bgType 2 and 4 hide the divider; bgType 1 and every other value show it. Each of 1, 2, 4
        // and the default has its own background shape.
        if (item.getPayTypeInfo().getBgType() == 2) {
            holder.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_pay_list_bg);
            holder.setGone(R.id.line, false);
        } else if (item.getPayTypeInfo().getBgType() == 1) {
            holder.setGone(R.id.line, true);
            holder.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_up);
        } else if (item.getPayTypeInfo().getBgType() == 4) {
            holder.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_down);
            holder.setGone(R.id.line, false);
        } else {
            holder.setGone(R.id.line, true);
            holder.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_right_angle);
        }
        // 置灰
        holder.setEnabled(R.id.ll_paylayout, isSelected);
        holder.setVisible(R.id.fl_mask,!isSelected);
        AppMethodBeat.o(1634616);
    }
}
