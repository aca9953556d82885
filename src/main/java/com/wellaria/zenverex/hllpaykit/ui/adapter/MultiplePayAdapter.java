/*
 * Binds payment-method rows for a list whose items carry a view type. The constructor maps types 1
 * to 4 to layouts, and convert fills only type 2 (the balance row) and type 3 (an ordinary payment
 * channel), so type 1 and 4 rows show their layout as inflated. Both branches read the item's
 * pay-type info for the title, badge, subtitle and selection mark, then call a background helper
 * that also enables or masks the row. Balance rows compare the balance with DataServer's amount to
 * pay to choose a checkbox or a radio mark, and may show a recharge button that starts recharge
 * and reports it.
 */
package com.wellaria.zenverex.hllpaykit.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.R;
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

public class MultiplePayAdapter extends BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder> {

    private Context context;
    /**
     * The numbers passed to addItemType must equal the item types the entities report, because
     * convert switches on the same numbers; data becomes the base adapter's list.
     */
    public MultiplePayAdapter(Context context,List<PayMultipleEntity> data) {
        super(data);
        // Each method here opens with AppMethodBeat.i and closes with AppMethodBeat.o under the
        // same id, on every exit path.
        AppMethodBeat.i(4473902);
        this.context = context;
        //一级标题
        addItemType(1, R.layout.hllpay_type_group_title);

        //余额模块
        addItemType(2, R.layout.hllpay_mul_balance);

        //一般支付
        addItemType(3, R.layout.hllpay_common_content);

        //更多支付
        addItemType(4, R.layout.hllpay_type_more);
        AppMethodBeat.o(4473902);
    }

    /**
     * Picks the container background from bgType: 2 gives shape_pay_list_bg, 1 the up shape, 4 the
     * down shape, and any other value the right-angle shape. Unlike setItemBgShape it leaves the
     * line view alone.
     */
    private void setBalanceBg(@NonNull BaseViewHolder helper, PayMultipleEntity item, boolean enable) {
        AppMethodBeat.i(4594242);
        if (item.getPayTypeInfo().getBgType() == 2) {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_pay_list_bg);
        } else if (item.getPayTypeInfo().getBgType() == 1) {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_up);
        } else if (item.getPayTypeInfo().getBgType() == 4) {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_down);
        } else {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_right_angle);
        }
        // A disabled container does not perform clicks, and fl_mask is shown exactly when enable
        // is false, so an unusable row is drawn masked and ignores taps.
        helper.setEnabled(R.id.ll_paylayout, enable);//是否有遮罩层
        helper.setGone(R.id.fl_mask,!enable);
        AppMethodBeat.o(4594242);
    }
    /**
     * Same background choice as setBalanceBg, plus the divider: line is hidden for bgType 2 and 4
     * and shown for 1 and every other value.
     */
    private void setItemBgShape(@NonNull BaseViewHolder helper,PayMultipleEntity item,boolean enable) {
        AppMethodBeat.i(4758345);
        if (item.getPayTypeInfo().getBgType() == 2) {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_pay_list_bg);
            helper.setGone(R.id.line,false);//无下划线
        } else  if (item.getPayTypeInfo().getBgType() == 1) {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_up);
            helper.setGone(R.id.line,true);//下划线在布局中
        } else  if (item.getPayTypeInfo().getBgType() == 4) {
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_down);
            helper.setGone(R.id.line,false);//无下划线
        } else {
            helper.setGone(R.id.line,true);//下划线在布局中
            helper.setBackgroundRes(R.id.ll_paylayout, R.drawable.shape_bg_right_angle);
        }
        helper.setEnabled(R.id.ll_paylayout, enable);//是否有遮罩层
        helper.setGone(R.id.fl_mask,!enable);
        AppMethodBeat.o(4758345);
    }

    //右侧特殊情况
    private void setRightDrawable(@NonNull BaseViewHolder helper,int resId){
        AppMethodBeat.i(490178763);
        //右侧控件特殊处理
        Drawable img = mContext.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first. The call puts the drawable at the right of tv_paybutton and
        // clears the other three sides.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        ((TextView) helper.getView(R.id.tv_paybutton)).setCompoundDrawables(null, null, img, null);
        AppMethodBeat.o(490178763);
    }

    /**
     * Dispatches on the holder's view type; types other than 2 and 3 leave the switch with nothing
     * bound. Since holders are recycled, the badge, subtitle and mask are set visible or gone in
     * both directions on every bind.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, PayMultipleEntity item) {
        AppMethodBeat.i(4603943);
        switch (helper.getItemViewType()) {
            case 2:{
                String payType = item.getPayTypeInfo().getPay_name();
                helper.setText(R.id.payType, payType);//主标题
                if(!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())){
                    helper.setText(R.id.isRecommendV,item.getPayTypeInfo().getActivity_text());
                    helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
                }
                // The subtitle shows only when PayUtils allows it and the text is non-empty; the
                // text is written only in that case, otherwise tipV is hidden.
                if(PayUtils.needShowSubTitle(item.getPayTypeInfo())){
                    boolean hasTips = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
                    if(hasTips){
                        helper.setText(R.id.tipV, item.getPayTypeInfo().getSubscript_text());//副标题
                    }
                    helper.setGone(R.id.tipV,hasTips);
                }else{
                    helper.setGone(R.id.tipV,false);
                }

                // The account-period check is tested before the shared account-period check; any
                // other balance row gets the company balance icon.
                if(item.isAccountPeriodPayType()) {
                    helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_monthly);
                }else if(item.isAccountPeriodPayTypeShare()) {
                    helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_share);
                }else{
                    helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_balance_company);
                }

                //右方布局
                if(PayUtils.isUsablePayType(item.getPayTypeInfo())) {
                    // The balance is divided by 100 before comparing, e.g. getBalance() 5000 gives
                    // 50.0. With getPayCount() 60.0 it falls short, so the row shows a checkbox,
                    // labelled "- ¥" plus DataServer's formatted balance when selected; with a pay
                    // count of 50.0 or less it shows a radio mark and an empty label.
                    double per = item.getPayTypeInfo().getBalance() / 100.0;
                    double payCount = DataServer.getPayCount();
                    if (per < payCount) {//不够支付
                        // Selected marks use the XL drawable when HllPayConfig.isXlMode() is true;
                        // unselected marks have a single drawable.
                        setRightDrawable(helper,item.getPayTypeInfo().isSelected() ? (HllPayConfig.isXlMode()?R.drawable.hll_pay_btn_checkbox_xl_on:R.drawable.hll_pay_btn_checkbox_on) : R.drawable.hll_pay_btn_checkbox_off);
                        helper.setText(R.id.tv_paybutton, item.getPayTypeInfo().isSelected() ? "- ¥" + PayUtils.getFormatBalance(DataServer.getBalance()) : "");//右方标题
                    } else {
                        helper.setText(R.id.tv_paybutton, "");//右方标题
                        setRightDrawable(helper,item.getPayTypeInfo().isSelected() ? (HllPayConfig.isXlMode()?R.drawable.hll_pay_btn_radial_xl_on:R.drawable.hll_pay_btn_radial_on) : R.drawable.hll_pay_btn_radial_off);
                    }
                    //点击处理
                    helper.addOnClickListener(R.id.ll_paylayout);
                    setBalanceBg(helper,item,true);
                }else{
                    helper.setText(R.id.tv_paybutton, "");//右方标题
                    setRightDrawable(helper,R.drawable.hll_pay_btn_radial_disabled);
                    setBalanceBg(helper,item,false);
                }
                //充值
                PayOptions.DataBean.RechargeInfo rechargeInfo = DataServer.getRechargeInfo();
                // The recharge button shows when PayUtils.isShowRecharge accepts this item and the
                // current recharge info; reportChargeShow runs on each bind of such a row, so a
                // rebind reports again.
                if(PayUtils.isShowRecharge(item,rechargeInfo)) {
                    //充值按钮展示
                    PayReporter.reportChargeShow(rechargeInfo.getText());
                    helper.setGone(R.id.pay_chargebtn,true);
                    helper.setText(R.id.pay_chargebtn,rechargeInfo.getText());
                    // The listener is set straight on the view, replacing any earlier one, and
                    // captures this bind's rechargeInfo.
                    helper.getView(R.id.pay_chargebtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ArgusHookContractOwner.hookViewOnClick(v);
                            AppMethodBeat.i(4822724);
                            // A fast repeat click returns early but still calls trackViewOnClick
                            // and AppMethodBeat.o, matching the normal path.
                            if (CommonUtils.isFastClick(v)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                AppMethodBeat.o(4822724);
                                return;
                            }
                            PayUtils.startRecharge(mContext, rechargeInfo);
                            PayReporter.reportChargeClick(rechargeInfo.getText());
                            TrackUtil.trackRechargeConfirm();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            AppMethodBeat.o(4822724);
                        }
                    });

                }else{
                    helper.setGone(R.id.pay_chargebtn,false);
                }

            }break;
            // The container is registered for clicks on every ordinary row, even unusable ones;
            // setItemBgShape then disables it and shows the mask in that case.
            case 3:{
                helper.addOnClickListener(R.id.ll_paylayout);

                String payType = item.getPayTypeInfo().getPay_name();

                if(PayUtils.needShowSubTitle(item.getPayTypeInfo())){
                    boolean hasTips = !TextUtils.isEmpty(item.getPayTypeInfo().getSubscript_text());
                    if(hasTips){
                        helper.setText(R.id.tipV,item.getPayTypeInfo().getSubscript_text());//副标题
                    }
                    helper.setGone(R.id.tipV,hasTips);
                }
                else
                    helper.setGone(R.id.tipV,false);

                // The icon is chosen by channel id, and ids 421 and 444 share one drawable. For
                // 424 both icon and title come from PayUtils.androidPayEnum and are set only when
                // it is non-null.
                if (item.getPayTypeInfo().getPay_channel_id() == 203)
                    helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_wechat);
                else if (item.getPayTypeInfo().getPay_channel_id() == 113)
                    helper.setImageResource(R.id.payImg,R.drawable.hll_pay_ic_payment_alipay);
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
                    helper.setText(R.id.payType,payType);
                }

                // The selection mark here is an ImageView, unlike the compound drawable on
                // tv_paybutton used by balance rows.
                helper.setImageResource(R.id.iv_paybutton, item.getPayTypeInfo().isSelected() ? (HllPayConfig.isXlMode()?R.drawable.hll_pay_btn_radial_xl_on:R.drawable.hll_pay_btn_radial_on) : R.drawable.hll_pay_btn_radial_off);
                if(!TextUtils.isEmpty(item.getPayTypeInfo().getActivity_text())){
                    helper.getView(R.id.isRecommendV).setVisibility(View.VISIBLE);
                    helper.setText(R.id.isRecommendV,item.getPayTypeInfo().getActivity_text());
                }else{
                    helper.getView(R.id.isRecommendV).setVisibility(View.GONE);
                }
                setItemBgShape(helper,item,PayUtils.isUsablePayType(item.getPayTypeInfo()));

            }break;
        }
        AppMethodBeat.o(4603943);
    }

}
