/*
 * Corporate wallet screen that loads balance details from the server each time it resumes and
 * shows them as formatted currency. It keeps the warning amount, phone, email and pay-sort type
 * from the last load to pass on to the settings screens. It registers for EventBus in
 * setUpContentView and unregisters in onDestroy, and while registered a "finishCorporateWallet"
 * event closes it. One wallet request at most is kept live in walletSubscription.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.WalletDetailModel;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.ToastUtils;

import rx.Subscription;
import rx.functions.Action1;

public class CorporateWalletActivity extends BaseCommonActivity implements View.OnClickListener{

    @BindView(R.id.tv_avl_balance) public TextView tv_avl_balance;
    @BindView(R.id.tv_balance) public TextView tv_balance;
    @BindView(R.id.tv_principal) public TextView tv_principal;
    @BindView(R.id.tv_present) public TextView tv_present;
    @BindView(R.id.tv_frozen) public TextView tv_frozen;

    @BindView(R.id.setting_warn) public TextView setting_warn;

    @BindView(R.id.ll_coupon) public LinearLayout ll_coupon;
    @BindView(R.id.btn_charge_money) public Button btn_charge_money;
    @BindView(R.id.tv_offline_remittance) public TextView tv_offline_remittance;
    @BindView(R.id.setting_deduction_sorting) public TextView setting_deduction_sorting;

    /**
     * These four fields hold values from the last successful load, and stay null or 0 until a load
     * succeeds. The settings screens launched from onClick receive them as extras.
     */
    private String phone;
    private String email;
    private int warnMoney;
    private String pay_sort_type;
    private Subscription walletSubscription;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_corporate_wallet, R.string.title_corporate_wallet, 0);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
    }

    @Override
    protected void setUpView() {
        ll_coupon.setOnClickListener(this);
        tv_offline_remittance.setOnClickListener(this);
        btn_charge_money.setOnClickListener(this);
        setting_warn.setOnClickListener(this);
        setting_deduction_sorting.setOnClickListener(this);
        setting_deduction_sorting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        setting_deduction_sorting.getPaint().setAntiAlias(true);
        setting_warn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        setting_warn.getPaint().setAntiAlias(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_touch_balance) {
            Intent intent = new Intent(this, BalanceStatementActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        return true;
    }

    @Override
    protected void setUpMenu(int menuId) {
        // Ignores the passed id and always installs the balance-statement menu.
        super.setUpMenu(R.menu.menu_touch_balance);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume shows updated figures after returning from recharge or settings
        // screens.
        getWalletDetail();
    }

    public void onEvent(HashMapEvent action){
        if("finishCorporateWallet".equals(action.getEvent())){
            finish();
        }
    }

    private void getWalletDetail() {
        // Without a network connection it only shows a toast and makes no request, so the loading
        // dialog is never shown.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            ToastUtils.showToastLong(this, getString(R.string.network_error));
            return;
        }
        showLoadingDialog();
        // Cancels any earlier request still running so its callback cannot overwrite newer data.
        if (walletSubscription != null) {
            walletSubscription.unsubscribe();
        }
        walletSubscription = APIService
            .attachErrorHandler(APIService.getInstance(true).getWalletDetail())
            .subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    disMissLoadingDialog();
                    Gson gson = new Gson();
                    JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                    // A ret of 0 means success. Only then is the data element parsed as a
                    // WalletDetailModel. Otherwise the server message is shown, or the generic
                    // network error if that message is empty.
                    if (result.getRet() == 0) {
                        WalletDetailModel model = gson.fromJson(result.getData(), WalletDetailModel.class);
                        loadViewData(model);
                    } else {
                        ToastUtils.showToastLong(CorporateWalletActivity.this, TextUtils.isEmpty(result.getMsg()) ? getString(R.string.network_error) : result.getMsg());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Any thrown error, network or parsing, shows the generic network error.
                    disMissLoadingDialog();
                    ToastUtils.showToastLong(CorporateWalletActivity.this, getString(R.string.network_error));
                }
            });
    }

    private void loadViewData(WalletDetailModel model) {
        if (null != model) {
            tv_avl_balance.setText(Converter.priceFormat(Converter.fen2Yuan(model.getAvl_balance_fen())));
            tv_balance.setText(Converter.priceFormat(Converter.fen2Yuan(model.getBalance_fen())));
            tv_principal.setText(Converter.priceFormat(Converter.fen2Yuan(model.getPrincipal_fen())));
            tv_present.setText(Converter.priceFormat(Converter.fen2Yuan(model.getPresent_fen())));
            // The frozen figure is pending payments plus frozen funds, added in fen before
            // conversion. For example, 1500 + 500 becomes 2000 fen, then goes through fen2Yuan.
            tv_frozen.setText(Converter.priceFormat(Converter.fen2Yuan(model.getWait_pay_price_fen() + model.getFrozen_fen())));
            // Status 0 means no warning amount is set, so the row shows a prompt instead of an
            // amount.
            if(model.getSet_status() == 0){
                setting_warn.setText("设置预警金额");
            }else{
                // The int cast drops any fractional part of the converted warning amount.
                setting_warn.setText("预警金额：" + (int) Converter.fen2Yuan(model.getBalance_warn_fen()) + "元");
            }
            warnMoney = (int) Converter.fen2Yuan(model.getBalance_warn_fen());
            phone = model.getPhone_no();
            email = model.getEmail();
            pay_sort_type = model.getPay_sort_type();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //余额预警设置
            case R.id.setting_warn:
                Intent intent = new Intent(this, SettingWarnActivity.class);
                // Extra keys must match what SettingWarnActivity reads.
                intent.putExtra("warnMoney", warnMoney);
                intent.putExtra("phone", phone);
                intent.putExtra("email", email);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            //设置抵扣优先级
            case R.id.setting_deduction_sorting:
                Intent intent1 = new Intent(this, SettingDeductionSortingActivity.class);
                intent1.putExtra("pay_sort_type", pay_sort_type);
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                break;

            //优惠券
            case R.id.ll_coupon:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                WebViewInfo webViewInfo2 = new WebViewInfo();
                // The coupon page gets the session token as a query parameter in the URL fragment.
                webViewInfo2.setLink_url(ApiUtils.getMeta(this).getEappweb_url_prefix() + "/#/discount-coupon-list?token=" + ApiUtils.getToken(this));

                // WebViewActivity receives the page details as a JSON string under "webInfo".
                intent2.putExtra("webInfo", new Gson().toJson(webViewInfo2));
                startActivity(intent2);
                break;

            //充值
            case R.id.btn_charge_money:
                Intent intent3 = new Intent(this, RechargeActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent3);
                break;

            //线下汇款
            case R.id.tv_offline_remittance:
                Intent intent4 = new Intent(this, WebViewActivity.class);
                WebViewInfo webViewInfo4 = new WebViewInfo();
                webViewInfo4.setTitle("线下汇款");
                webViewInfo4.setLink_url(ApiUtils.getMeta(this).getEappweb_url_prefix() + "/#/offline-remittance");

                intent4.putExtra("webInfo", new Gson().toJson(webViewInfo4));
                startActivity(intent4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before destroy stops a late response from touching views on a finished
        // activity.
        if (walletSubscription != null) {
            walletSubscription.unsubscribe();
        }
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
