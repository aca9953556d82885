/*
 * Lets the user enter an extra fee in yuan for an order, gets its tax from the presenter on each
 * edit, and shows tip, tax and total, which are held in fen and shown in yuan. initData reads the
 * order's tip, unpaid tax, city and wallet from intent extras, registers a local pay-result
 * receiver and an observer on CheckCounterObservable, and wires the input watcher and the confirm
 * button; onDestroy removes these and the EventBus registration made in initView. Confirming calls
 * the presenter's requestExtraCost, whose reply comes back either to showExtraJson, which opens
 * the cashier desk, or to showExtraDialog, which turns error codes into dialogs. A pay-result
 * broadcast closes the screen, and observer updates of type 8 or 9 are reported as analytics
 * events tagged with the order uuid.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.order.di.ExtraPayComponent2;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import resources.ArrayIds;
import app.resources.StringResourceIds;

import order.contract.ExtraPayViewContract;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import com.wellaria.zenverex.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHllPayUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.ExtraPayAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.ExtraPayPresenter;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 额外付费界面
 */
@Route(path = "/order/ExtraPayActivity")
public class ExtraPayActivity extends OrderMoudleBaseActivity<ExtraPayPresenter> implements ExtraPayViewContract, Observer {
    /**
     * Log tag used by the pay-result receiver.
     */
    public final String TAG = "ExtraPayActivity";
    @BindView(8431)
    TextView extrapay_confirm;
    @BindView(8430)
    EditText extrapay_charge;
    @BindView(10114)
    RecyclerView rvList;
    @BindView(8432)
    TextView extrapay_tax;
    @BindView(8434)
    TextView extrapay_total;
    @BindView(8433)
    TextView extrapay_tip;
    @BindView(10397)
    RelativeLayout taxlayout;
    @BindView(10451)
    RelativeLayout tiplayout;
    @BindView(10113)
    LinearLayout rv_layout;
    @BindView(9715)
    TextView oneprice_tv;

    public boolean onePrice;//是否是一口价
    /**
     * Tip from the intent; resetTaxAndTotal falls back to this value when no extra fee is entered.
     */
    public int tipFen;//小费
    /**
     * Sent as the payment total and checked by the confirm button, where zero blocks the request;
     * it never includes tax, which is sent separately.
     */
    public int totalFen;//小费+额外费用 （单位：分）
    /**
     * Tax on the extra fee from the last accepted showExtraItem reply, passed to requestExtraCost.
     */
    public int totalTaxFen;//超额费税
    /**
     * Pre-tax extra fee from the same reply, also passed to requestExtraCost.
     */
    public int totalExtraFen;//总的（不含超额费税）
    public int cityId;
    /**
     * Tax already owed, added to the new tax in the displayed tax row.
     */
    public int unpaidTaxFen;//未支付的超额费税
    public String orderUuid;
    public Dialog progressDialog;
    /**
     * Text before the latest edit, restored when an edit is rejected.
     */
    public String chargeText = "";
    public WalletDetailModel walletDetail;
    /**
     * Labels from the extrapay_item string array, shown in the three-column grid.
     */
    public ArrayList<String> extraItems  = new ArrayList<>();//付费项数据
    public PerfExtras payReceiver;

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Presenter messages are dropped here; errors are shown through showExtraDialog and
     * showExtraTip instead.
     */
    public void showMessage(@NonNull String message) {}
    @Override
    public void showLoading() {
        ViewNavigator.showLoading(this);
    }
    @Override
    public void hideLoading() {
        ViewNavigator.hideLoading(this);
    }
    @Override
    public void launchActivity(Intent intent) {
        ViewNavigator.launchActivity(this, intent);
    }
    @Override
    public void killMyself() {
        ViewNavigator.killMyself(this);
    }

    /**
     * Handles the presenter's reply to requestExtraItem; an empty field means the user cleared the
     * input after the request, so the reply is ignored and totals go back to the tip.
     */
    @Override
    public void showExtraItem(String tag, ExtraItem data) {
        if (extrapay_charge.getText().toString().trim().length() <= 0){
            progressDialog.dismiss();
            resetTaxAndTotal();
            return;
        }
        Object tagCharge = extrapay_charge.getTag();
        // The field's tag holds the timestamp of the newest request, so an older reply is dropped
        // and the dialog stays open until the newest one arrives.
        if (tagCharge != null && tagCharge.toString().equals(tag)){// 只处理最后一次请求的结果
            progressDialog.dismiss();
            taxlayout.setVisibility(View.VISIBLE);
            totalExtraFen = ExtraItem.getTotalExtraFen(data);//总的（不含超额费税）
            totalTaxFen = ExtraItem.getTotalExtraTaxFen(data);//超额费税
            // Tax-inclusive amount, used only for the displayed total.
            int ExtraWithTaxfen  = ExtraItem.getTotalExtraWithTaxFen(data);//含税费
            // With a 1000-fen extra and a 500-fen tip this gives 1500, without tax.
            totalFen = totalExtraFen + tipFen;
            // With 200 fen unpaid and 60 fen new tax, the row shows 260 fen in yuan.
            extrapay_tax.setText("\uffe5" + EConverterUtil.fen2Yuan(unpaidTaxFen + totalTaxFen));
            // With a 500-fen tip and 1060 fen tax-inclusive extra, the total shows 1560 fen in
            // yuan.
            extrapay_total.setText("\uffe5" + EConverterUtil.fen2Yuan(tipFen + ExtraWithTaxfen));
        }
    }

    /**
     * Called when tax calculation fails; the tax row shows a fixed error text instead of the
     * message passed in.
     */
    @Override
    public void showExtraTip(String msg) {
        progressDialog.dismiss();
        extrapay_tax.setText("税费计算异常");
        taxlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras give a null uuid, false for isOnePrice and 0 for the int values.
        orderUuid = getIntent().getStringExtra("order_uuid");

        onePrice = getIntent().getBooleanExtra("isOnePrice",false);
        tipFen = getIntent().getIntExtra("tip_fen", 0);
        cityId = getIntent().getIntExtra("city_id", 0);
        unpaidTaxFen = getIntent().getIntExtra("unpaid_tax_fen", 0);
        walletDetail = (WalletDetailModel) getIntent().getSerializableExtra("wallet_detail");

        // Both registrations are undone in onDestroy.
        registerPayReceiver();
        CheckCounterObservable.getInstance().addObserver(this);

        // The tip row shows only for a positive tip, and the total starts at the tip.
        if (tipFen > 0) {
            tiplayout.setVisibility(View.VISIBLE);
            totalFen = tipFen;
            extrapay_total.setText("\uffe5" + EConverterUtil.fen2Yuan(totalFen));
            // With tip 1000 and unpaid tax 300 the tip row shows 700 fen in yuan.
            extrapay_tip.setText("\uffe5" + EConverterUtil.fen2Yuan(tipFen - unpaidTaxFen));
        }else {
            tiplayout.setVisibility(View.GONE);
        }

        // Without unpaid tax the tax row stays hidden until the first accepted showExtraItem reply
        // shows it.
        if (unpaidTaxFen > 0){
            extrapay_total.setText("\uffe5" + EConverterUtil.fen2Yuan(totalFen));
            extrapay_tax.setText("\uffe5" + EConverterUtil.fen2Yuan(unpaidTaxFen));
            taxlayout.setVisibility(View.VISIBLE);
        }else {
            taxlayout.setVisibility(View.GONE);
        }

        // One-price orders swap the item grid for a notice.
        if (onePrice){//是一口价
            oneprice_tv.setVisibility(View.VISIBLE);
            rv_layout.setVisibility(View.GONE);
        }else {
            oneprice_tv.setVisibility(View.GONE);
            rv_layout.setVisibility(View.VISIBLE);
        }

        setUpTitle(StringResourceIds.title_extrapay);
        toolbar.setNavigationIcon(DrawableIds.ic_navbar_close);

        progressDialog = new HllLibProgressDialog(this);
        extrapay_charge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before each change, so onTextChanged can roll the field back.
                chargeText = s.toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "0" clears the field, and longer text starting with 0 such as "05" or
                // "0.5" goes back to the previous text, so amounts under 1 yuan cannot be typed;
                // setText runs this watcher again on the new text.
                if (s.toString().startsWith("0")){
                    extrapay_charge.setText(s.length() == 1 ? "" : chargeText);
                    extrapay_charge.setSelection(extrapay_charge.getText().toString().trim().length());
                }
                // Values above 10000 yuan are rolled back; the nested watcher call made by setText
                // handles the restored text, while this call sends nothing.
                boolean moreThan10000 = false;
                // A lone "." is skipped because Double.parseDouble would throw on it.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())){
                    moreThan10000 = Double.parseDouble(s.toString()) > 10000.0;
                    if (moreThan10000){
                        extrapay_charge.setText(chargeText);
                        extrapay_charge.setSelection(extrapay_charge.getText().toString().trim().length());
                    }
                    if (!moreThan10000 && Double.parseDouble(s.toString()) > 0) {
                        progressDialog.show();
                        // The timestamp tags this request so showExtraItem can match its reply.
                        String str = System.currentTimeMillis() + "";
                        extrapay_charge.setTag(str);
                        // Yuan converted to fen, for example 12.5 becomes 1250.
                        mPresenter.requestExtraItem(str, EConverterUtil.yuan2fen(Double.parseDouble(s.toString())));
                    }
                    // Any parsable input skips the reset below, leaving totals as they are until a
                    // reply arrives.
                    return;
                }
                resetTaxAndTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Covers deletions that empty the field.
                if (TextUtils.isEmpty(s.toString())){
                    resetTaxAndTotal();
                }
            }

        });

        String[] items = getResources().getStringArray(ArrayIds.extrapay_item);
        for (String item : items) {
            extraItems.add(item);
        }
        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        ExtraPayAdapter adapter = new ExtraPayAdapter(this, extraItems);
        rvList.setAdapter(adapter);

        extrapay_confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With a positive tip, confirming works without any extra fee entered.
                if (totalFen == 0) {
                    HllToast.showAlertToast("请输入额外费用");
                    return;
                }

                showConfirmDialog();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        return LayoutRes2.activity_extrapay;
    }

    /**
     * Called by the receiver whether the payment succeeded or not.
     */
    public void onPayResult(){
        Log.i("onPayResult", "ExtrapayActivity============");
        finish();
    }
    /**
     * 未支付弹框
     */
    public final void showTwoButtonDialog(String info, String title, String okTxt, String phone, boolean hasRight) {
        TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), title, info, okTxt, null, true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                if (!EStringUtil.isEmpty(phone)) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                    getActivity().startActivity(intent);
                }
                if (hasRight && ESharedUtil.getRole()) {
                    ESkipUtil.jumpRecharge(getActivity(), "收银台");
                }
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Maps presenter error codes to dialogs: 10080 and 10081 get a call button, 10082 and 10083
     * show the credit-shortage text, 10032 and 10033 the wallet-shortage text, 10031 adds a
     * recharge button, and any other code shows a toast.
     */
    @Override
    public void showExtraDialog(int code, String msg) {
        hideLoadingDialog();
        if(code==10080 || code==10081){
            String phoneNumber = null;
            if (!EStringUtil.isEmpty(msg)) {
                // Splits on the full-width colon and takes the second piece as the number, so
                // "label：12345" yields "12345".
                String[] phones = msg.split("：");
                if (phones != null && phones.length > 1) {
                    phoneNumber = phones[1];
                }
            }
            // The first argument picks a string resource by code, and msg fills the second
            // argument.
            showTwoButtonDialog(code==10080?getString(StringResourceIds.order_str_credit_status_exception):getString(StringResourceIds.order_str_credit_amount_not_enough),
                    msg, getString(StringResourceIds.order_str_phone_call), phoneNumber, false);
            return;
        } else if (code==10082 || code==10083) {
            showTwoButtonDialog(getString(StringResourceIds.order_str_credit_amount_not_enough), msg,getString(StringResourceIds.i_see), null, false);
            return;
        } else if (code==10032 || code==10033) {
            showTwoButtonDialog(getString(StringResourceIds.order_str_wallet_not_enough), msg,getString(StringResourceIds.i_see), null, false);
            return;
        }else if (code==10031){
            showTwoButtonDialog(getString(StringResourceIds.order_str_wallet_not_enough), msg,getString(StringResourceIds.order_str_goto_recharge), null, true);
            return;
        }

        HllToast.showAlertToast(msg);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unRegisterLocalBroadcastReceiver();
        CheckCounterObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ExtraPayComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent in-process with this action
     * reach the receiver.
     */
    public final void registerPayReceiver() {
        payReceiver = new PerfExtras();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver, filter);
    }

    public class PerfExtras extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                //接收数据
                int result = intent.getIntExtra("pay_result", 3);
                boolean resultPay = (result == 1);
                HllLog.iOnline(TAG,"PayReceiver    resultPay=" + resultPay);
                onPayResult();
            }
        }
    }

    public final void unRegisterLocalBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
    }

    /**
     * Outside touches do not close the dialog, so the user must pick a button.
     */
    public final void showConfirmDialog(){
        FreeStyleDialog dialog = new FreeStyleDialog(this, LayoutRes2.extra_pay_confirm_dialog);
        dialog.setCanceledOnTouchOutside(false).setDialogSingleItemListener(ViewIds.okBtn, new DialogSingleItemListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
                showLoadingDialog();

                // Needs walletDetail from the wallet_detail extra, otherwise getBalance_fen throws
                // a NullPointerException; the 31 is passed as it stands.
                mPresenter.requestExtraCost(orderUuid,31,totalExtraFen, totalFen,totalTaxFen,walletDetail.getBalance_fen(),cityId);
            }
        }).setDialogSingleItemListener(ViewIds.cancelBtn, new DialogSingleItemListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns to the no-extra state; with tip 500 and unpaid tax 200, tax shows 200 fen and total
     * 500 fen, while totalExtraFen and totalTaxFen keep their last values.
     */
    public final void resetTaxAndTotal(){
        totalFen = tipFen;
        extrapay_tax.setText("\uffe5" + EConverterUtil.fen2Yuan(unpaidTaxFen));
        extrapay_total.setText("\uffe5" + EConverterUtil.fen2Yuan(totalFen));
    }

    /**
     * A missing pay_token becomes an empty string and missing pay_data becomes null, and the
     * cashier desk is opened in both cases.
     */
    @Override
    public void showExtraJson(JsonObject data){
        hideLoadingDialog();
        if (data == null) {
            return;
        }

        String payToken = data.has("pay_token") ? data.getAsJsonPrimitive("pay_token").getAsString() : "";
        PayExtraData extraData = data.has("pay_data") ? EGsonUtil.getEmptyGson().fromJson(data.getAsJsonObject("pay_data"), PayExtraData.class) : null;
        EHllPayUtil.go2CashierDesk(this, payToken, orderUuid, extraData);
    }

    /**
     * Types 8 and 9 are handled the same way: eventDatas are copied into a JSONObject, order_uuid
     * is added, overwriting any same key, and the event is reported; other types are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof CheckCounterObservable) {
            HllPayInfo hllPayInfo = ((CheckCounterObservable) o).getData();
            if (hllPayInfo != null && hllPayInfo.type == 8){
                String event = hllPayInfo.eventName;
                Map<String, String> mText = hllPayInfo.eventDatas;

                JSONObject mData = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : mText.entrySet()) {
                        mData.put(entry.getKey(), entry.getValue());
                    }
                    mData.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(event, mData);
            }else if (hllPayInfo != null && hllPayInfo.type == 9){
                String event = hllPayInfo.eventName;
                Map<String, String> mText = hllPayInfo.eventDatas;

                JSONObject mData = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : mText.entrySet()) {
                        mData.put(entry.getKey(), entry.getValue());
                    }
                    mData.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(event, mData);
            }
        }
    }
}
