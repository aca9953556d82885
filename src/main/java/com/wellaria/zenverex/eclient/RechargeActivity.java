/*
 * Lets the user top up a wallet. It fetches recharge bonus rules from the server, shows the
 * selectable ones as a grid of amount tiles followed by one custom-amount tile, and computes the
 * bonus for whichever amount is chosen. The pay button sends the amount, bonus and channel to the
 * server, which answers with WeChat Pay request data or an Alipay order string, and this is handed
 * to the matching SDK. Payment outcomes come back as HashMapEvents through EventBusUtils,
 * registered at content setup and unregistered in onDestroy. On success the screen posts a balance
 * refresh and then either finishes or returns to CorporateWalletActivity.
 */
package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.customview.ChargeMoneyDialog;
import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;
import com.wellaria.zenverex.eclient.alipay.PayResult;
import com.wellaria.zenverex.eclient.alipay.PayUtil;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.GrantsModel;
import com.wellaria.zenverex.model.RechargeModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Serves as the click listener for the two payment-method rows and their radio images; the pay
 * button and the grid tiles have their own listeners.
 */
public class RechargeActivity extends BaseCommonActivity implements View.OnClickListener {

    /**
     * These ten view fields are assigned by RechargeActivity_ViewBinding when ButterKnife.bind
     * runs, so they are null until setUpContentView has bound them.
     */
    @BindView(R.id.mGridView)
    public MyGridView mGridView;
    @BindView(R.id.image_wechat_check)
    public ImageView image_wechat_check;
    @BindView(R.id.wechat_ll)
    public LinearLayout wechat_ll;
    @BindView(R.id.alipay_ll)
    public LinearLayout alipay_ll;
    @BindView(R.id.image_alipay_check)
    public ImageView image_alipay_check;
    @BindView(R.id.tv_presentation)
    public TextView tv_presentation;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.charge_money_ll)
    public LinearLayout charge_money_ll;
    @BindView(R.id.tips_ll)
    public LinearLayout tips_ll;
    @BindView(R.id.tips_tv)
    public TextView tips_tv;

    private GridViewAdapter mAdapter;
    private List<GrantsModel> grantsModelList = new ArrayList<GrantsModel>();//赠送规则列表
    /**
     * Holds the tiles actually shown: every rule with selectable == 1, then one blank rule for the
     * custom amount. The adapter holds this same list object, so clearing or appending here
     * changes what it reports.
     */
    private List<GrantsModel> selectableList=new ArrayList<>();


    /**
     * Created only when WeChat is installed; wechatZf depends on it being set.
     */
    private IWXAPI wxApi;

    /**
     * Channel codes sent to the server as p_channel_id; zf_type also decides which SDK pay() hands
     * the order to.
     */
    private final int WECHAT_ZF = 203;
    private final int ALIPAY_ZF = 103;
    private int zf_type = WECHAT_ZF;//支付类型

    /**
     * Amount to charge, sent as recharge_amount_fen; it comes from the tile's amount or from the
     * custom amount times 100, rounded.
     */
    private long reChargeMoney;//充值金额
    /**
     * Bonus in the same unit as reChargeMoney, sent as present_fen; it is a double and is not
     * rounded before sending.
     */
    private double presentMoney;//赠送金额
    private String discount_desc;//赠送描述

    /**
     * Only PAY_VIEW makes a successful payment simply finish; any other value opens
     * CorporateWalletActivity.
     */
    private int activitySource = 1;//来源页面

    public static final int PAY_VIEW = 0;//from pay view
    public static final int ORDER_ACTIVITY = 1;//from order activity

    /**
     * Tag handed to PayUtil.pay and matched in onEvent to recognise the Alipay result event.
     */
    private final String RECHARGE_ALIPAY_RESULT = "recharge_alipay_result";

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_recharge, R.string.title_charge_money, 0);
        // Binding has to follow setContentView so the views exist; registering lets onEvent
        // receive payment results.
        ButterKnife.bind(this);
        EventBusUtils.register(this);

    }

    /**
     * Groups thousands with at most two decimals: 1234.5 formats as "1,234.5" and 100.0 as "100";
     * used for tile labels.
     */
    DecimalFormat moneyDf = new DecimalFormat("#,###.##");
    /**
     * Same without grouping, for bonus and credited totals: 1234.5 gives "1234.5".
     */
    DecimalFormat moneyDf2 = new DecimalFormat("###.##");

    @Override
    protected void setUpView() {

        // A missing extra falls back to 1, which equals ORDER_ACTIVITY.
        activitySource = getIntent().getIntExtra("intent_activity_source", 1);
        // Pay starts disabled because no amount is chosen yet and reChargeMoney is still 0.
        charge_money_ll.setBackgroundResource(R.drawable.shape_login_disable);
        charge_money_ll.setEnabled(false);
        image_wechat_check.setOnClickListener(this);
        image_alipay_check.setOnClickListener(this);
        wechat_ll.setOnClickListener(this);
        alipay_ll.setOnClickListener(this);

        // throttleFirst drops further clicks for 3 s after one passes, and the enabled check plus
        // disabling before pay() blocks re-entry until pay() or its callbacks enable the button
        // again.
        RxView.clicks(charge_money_ll)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (charge_money_ll.isEnabled()) {
                            charge_money_ll.setEnabled(false);
                            pay();
                        }
                    }
                });

        // WeChat is the default channel when installed; otherwise its row is hidden and Alipay is
        // preselected, so zf_type never starts as WeChat without wxApi.
        if (EAppUtil.isInstallWechat(this)) {
            zf_type = WECHAT_ZF;
            wechat_ll.setVisibility(View.VISIBLE);
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        } else {
            zf_type = ALIPAY_ZF;
            wechat_ll.setVisibility(View.GONE);
            image_alipay_check.setImageResource(R.drawable.btn_radial_on);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HllLog.e("RechargeActivity","onResume");
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getWalletGrantsList();
    }

    /**
     * Fetches the bonus rules and an optional discount description. On ret 0 it replaces
     * grantsModelList and calls loadViewData; otherwise it shows the server message, or the
     * network error text when that message is empty. Without a connection it returns before
     * showing the loading dialog, so nothing is loaded.
     */
    private void getWalletGrantsList() {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(RechargeActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).getWalletGrantsList())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        disMissLoadingDialog();
                        Gson g = new Gson();
                        JsonResult r = g.fromJson(result, JsonResult.class);
                        if (r.getRet() == 0) {
                            // Assigns a new list object; the custom-amount search in the tile
                            // listener reads this field at click time, so it uses the latest
                            // rules.
                            grantsModelList = g.fromJson(r.getData().get("grants_list"), new TypeToken<List<GrantsModel>>() {
                            }.getType());

                            // discount_desc is optional; when absent the previous value is kept.
                            if (r.getData().has("discount_desc"))
                                discount_desc = r.getData().getAsJsonPrimitive("discount_desc").getAsString();

                            loadViewData();
                        } else {
                            Toast.makeText(RechargeActivity.this, TextUtils.isEmpty(r.getMsg()) ? getString(R.string.network_error) : r.getMsg(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        disMissLoadingDialog();
                        Toast.makeText(RechargeActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Created on the main thread with the activity, so runnables posted to it run there; this
     * class uses it for post and postDelayed.
     */
    Handler mHandler = new Handler() {

        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case PAY_VIEW: {


                    break;
                }
                case ORDER_ACTIVITY:

                    break;
            }
        }
    };

    /**
     * Builds the grid from grantsModelList: shows or hides the discount tip, copies rules with
     * selectable == 1 into selectableList in order, appends a zero-amount entry that becomes the
     * custom-amount tile, and installs a new adapter and item listener. It appends to
     * selectableList, so a reload needs the list cleared first, as pay() does on ret 20001.
     */
    private void loadViewData() {


        if (!TextUtils.isEmpty(discount_desc)) {
            tips_ll.setVisibility(View.VISIBLE);
            tips_tv.setText(discount_desc);
        } else {
            tips_ll.setVisibility(View.GONE);
        }

        for (int i = 0; i < grantsModelList.size(); i++) {

            GrantsModel grantsModel = grantsModelList.get(i);

            if (grantsModel.getSelectable() == 1)
                selectableList.add(grantsModel);
        }

        // 最后一项为"其他金额"
        GrantsModel grantsModel = new GrantsModel();
        grantsModel.setRecharge_amount_fen(0);
        grantsModel.setPresent(0);
        selectableList.add(grantsModel);
        mAdapter = new GridViewAdapter(this, selectableList);
        mGridView.setAdapter(mAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {

                // Walks every tile. The clicked preset tile is highlighted and priced, the clicked
                // last tile opens the custom-amount dialog, and when a preset is clicked every
                // other tile, the last one included, is reset. Clicking the last tile resets
                // nothing here; onOkClick does that, so cancelling keeps the earlier selection.
                for (int i = 0; i < parent.getCount(); i++) {

                    View v = parent.getChildAt(i);

                    if (position == i && position < parent.getCount() - 1) {


                        view.setBackgroundResource(R.drawable.shape_login_emable);
                        view.setSelected(true);
                        ((TextView) view.findViewById(R.id.tv_money)).setTextColor(-1);
                        // Bonus = amount × present / 100, for example an amount of 10000 with
                        // present 5 gives 500.
                        presentMoney = selectableList.get(position).getRecharge_amount_fen() * selectableList.get(position).getPresent() / 100;
                        String presentation = moneyDf2.format(Converter.fen2Yuan(presentMoney));
                        tv_presentation.setText(presentation + "元");
                        charge_money_ll.setEnabled(true);
                        charge_money_ll.setBackgroundResource(R.drawable.shape_login_emable);
                        tv_tips.setVisibility(View.VISIBLE);
                        // The credited total adds amount and bonus before converting: 10000 + 500
                        // = 10500 goes through Converter.fen2Yuan and then moneyDf2.
                        tv_tips.setText("(实际到账" + moneyDf2.format(Converter.fen2Yuan(selectableList.get(position).getRecharge_amount_fen() + presentMoney)) + "元)");
                        // The preset amount is sent unchanged, so this path does no rounding.
                        reChargeMoney = selectableList.get(position).getRecharge_amount_fen();

                    } else if (position == i && position == parent.getCount() - 1) {
                        // The dialog's amount is compared below with rule thresholds passed
                        // through fen2Yuan, so it is taken to be in that converted unit.
                        final ChargeMoneyDialog inputDialog = ChargeMoneyDialog.makeDialog(RechargeActivity.this, new ChargeMoneyDialog.onDialogListener() {
                            @Override
                            public void onOkClick(double money) {
                                // Clears every tile's highlight first, since the outer loop left
                                // the previous choice highlighted.
                                for (int i = 0; i < parent.getCount(); i++) {

                                    View v = parent.getChildAt(i);
                                    v.setBackgroundResource(R.drawable.shape_noboader_gridview_default_radius_2dp);
                                    v.setSelected(false);
                                    ((TextView) v.findViewById(R.id.tv_money)).setTextColor(getResources().getColor(R.color.color_2c2c2c));

                                }
                                view.setBackgroundResource(R.drawable.shape_login_emable);
                                view.setSelected(true);
                                ((TextView) view.findViewById(R.id.tv_money)).setTextColor(-1);
                                // The custom tile shows the typed amount in place of its
                                // placeholder label until a preset click restores the label.
                                String moneyStr = moneyDf.format(money);

                                ((TextView) view.findViewById(R.id.tv_money)).setText(moneyStr + "元");
                                // Reset so that an amount below every threshold earns no bonus.
                                presentMoney = 0;
                                double presentation = 0;

                                // Checks all rules, selectable or not, and each one whose
                                // converted threshold is at or below money overwrites the bonus,
                                // so the last matching rule in list order wins. With converted
                                // thresholds 100 and 500 and money 300, only the first matches and
                                // presentMoney = 300 × 100 × present / 100 = 300 × present.
                                for (int i = 0; i < grantsModelList.size(); i++) {
                                    Double d = Converter.fen2Yuan(grantsModelList.get(i).getRecharge_amount_fen());

                                    if (money >= d) {
                                        presentMoney = money * 100 * grantsModelList.get(i).getPresent() / 100;
                                        presentation = Converter.fen2Yuan(presentMoney);
                                    }
                                }

                                String presentationStr = moneyDf2.format(presentation);
                                tv_presentation.setText(presentationStr + "元");
                                charge_money_ll.setEnabled(true);
                                charge_money_ll.setBackgroundResource(R.drawable.shape_login_emable);
                                tv_tips.setVisibility(View.VISIBLE);
                                // Unlike the preset path, this total adds the typed money to the
                                // already converted bonus.
                                tv_tips.setText("(实际到账" + moneyDf2.format(money + presentation) + "元)");

                                // Rounds instead of truncating: 0.29 × 100 is 28.999999999999996
                                // in double arithmetic, which Math.round makes 29 where a cast
                                // would give 28.
                                reChargeMoney = Math.round(money * 100);

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        inputDialog.show(false);

                        // The keyboard request runs 100 ms after show() rather than in the same
                        // step.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                inputDialog.showKeyboard();
                            }
                        }, 100);

                    } else if (position != parent.getCount() - 1) {

                        // Resets tiles other than the clicked preset; the last tile also gets its
                        // placeholder label back, removing any custom amount shown on it.
                        v.setBackgroundResource(R.drawable.shape_noboader_gridview_default_radius_2dp);
                        v.setSelected(false);
                        ((TextView) v.findViewById(R.id.tv_money)).setTextColor(getResources().getColor(R.color.color_2c2c2c));
                        if (i == parent.getCount() - 1) {
                            ((TextView) v.findViewById(R.id.tv_money)).setText("其他金额");
                        }
                    }

                }

            }
        });
    }

    @Override
    public void onClick(View v) {

        // Row clicks are forwarded to their radio image with performClick, so each channel choice
        // is applied in one place that swaps the images and sets zf_type.
        switch (v.getId()) {
            case R.id.wechat_ll:
                image_wechat_check.performClick();
                break;
            case R.id.image_wechat_check:
                image_wechat_check.setImageResource(R.drawable.btn_radial_on);
                image_alipay_check.setImageResource(R.drawable.btn_radial_off);
                zf_type = WECHAT_ZF;
                break;
            case R.id.alipay_ll:
                image_alipay_check.performClick();
                break;
            case R.id.image_alipay_check:
                image_wechat_check.setImageResource(R.drawable.btn_radial_off);
                image_alipay_check.setImageResource(R.drawable.btn_radial_on);
                zf_type = ALIPAY_ZF;
                break;
        }

    }

    /**
     * Requests a recharge order for the current selection. Ret 0 routes the returned RechargeModel
     * to the SDK for zf_type and re-enables pay after 2 s. Ret 20001 shows the message, clears
     * both lists and the chosen amounts, disables pay and reloads the rules. Any other ret, an
     * error or no connection re-enables pay at once.
     */
    private void pay() {

        if (!NetworkInfoManager.getInstance().isConnected()) {
            charge_money_ll.setEnabled(true);
            Toast.makeText(RechargeActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();

        // getPayParams reads reChargeMoney, presentMoney and zf_type at the moment of this call.
        APIService.attachErrorHandler(APIService.getInstance(true).getWalletRecharge(getPayParams()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        disMissLoadingDialog();


                        Gson g = new Gson();
                        JsonResult result = g.fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    charge_money_ll.setEnabled(true);
                                }
                            }, 2000);

                            RechargeModel rechargeModel = result.getData(RechargeModel.class);

                            if (zf_type == WECHAT_ZF) {
                                wechatZf(rechargeModel);
                            } else {
                                alipayZf(rechargeModel);
                            }
                        } else if (result.getRet() == 20001) {//重置选择并重新拉取赠送规则

                            Toast.makeText(RechargeActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();

                            // Both lists are emptied so loadViewData rebuilds the tiles from the
                            // fresh rules instead of adding to the old ones.
                            grantsModelList.clear();
                            selectableList.clear();

                            charge_money_ll.setBackgroundResource(R.drawable.shape_login_disable);
                            charge_money_ll.setEnabled(false);
                            // The tip and bonus text go back to their empty state, since the
                            // cleared amounts no longer match them.
                            tv_tips.setVisibility(View.GONE);
                            tv_presentation.setText("0元");
                            presentMoney = 0;
                            reChargeMoney = 0;
                            getWalletGrantsList();
                        } else {
                            charge_money_ll.setEnabled(true);
                            Toast.makeText(RechargeActivity.this, TextUtils.isEmpty(result.getMsg()) ? "支付失败" : result.getMsg(), Toast.LENGTH_LONG).show();
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        charge_money_ll.setEnabled(true);
                        disMissLoadingDialog();

                        Toast.makeText(RechargeActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Fills a WeChat PayReq from the server's wx_pay_info plus fixed app and partner ids and sends
     * it through wxApi; onEvent expects the outcome as a wxpayResult event. Returns without a
     * message when the server sent no WeChat data.
     */
    private void wechatZf(RechargeModel rechargeModel) {

        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(RechargeActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            return;
        }

        if (rechargeModel == null || rechargeModel.getWx_pay_info() == null)
            return;

        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = rechargeModel.getWx_pay_info().getPrepay_id();
        req.nonceStr = rechargeModel.getWx_pay_info().getNonce_str();
        req.timeStamp = rechargeModel.getWx_pay_info().getTime_stamp();
        req.packageValue = rechargeModel.getWx_pay_info().getPackage_str();
        req.sign = rechargeModel.getWx_pay_info().getSign();
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(req);


    }

    /**
     * Hands the server's Alipay order string to PayUtil.pay with RECHARGE_ALIPAY_RESULT as the tag
     * onEvent listens for; returns without a message when the string is missing.
     */
    private void alipayZf(RechargeModel rechargeModel) {

        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(RechargeActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            return;
        }

        if (rechargeModel == null || rechargeModel.getAlipay_order_str() == null)
            return;

        PayUtil.pay(this, rechargeModel.getAlipay_order_str(), RECHARGE_ALIPAY_RESULT);
    }


    /**
     * Wraps the three values in one JSON string under the key args, for example
     * {"recharge_amount_fen":10000,"present_fen":500.0,"p_channel_id":203}; HashMap order is not
     * fixed, so field order in the string can vary.
     */
    private Map<String, Object> getPayParams() {

        Map<String, Object> queryMap = new HashMap<String, Object>();
        Map<String, Object> paramsMap = new HashMap<String, Object>();

        paramsMap.put("recharge_amount_fen", reChargeMoney);
        paramsMap.put("present_fen", presentMoney);
        paramsMap.put("p_channel_id", zf_type);

        queryMap.put("args", new Gson().toJson(paramsMap));


        return queryMap;

    }

    /**
     * Handles both payment result events: the Alipay one is posted to mHandler so toHandleAlipay
     * runs on the main thread, while the WeChat one is handled on the thread that delivers it.
     */
    public void onEvent(final HashMapEvent action) {

        if ("wxpayResult".equals(action.getEvent())) {
            toHandleWechatPay(action);
        }

        if (RECHARGE_ALIPAY_RESULT.equals(action.getEvent())) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    toHandleAlipay(action);
                }
            });


        }
    }

    /**
     * On success posts action_refresh_balance, then either finishes back to the caller for
     * PAY_VIEW or starts CorporateWalletActivity with NEW_TASK and CLEAR_TOP, which clears
     * activities above an existing instance of it, and finishes. The result value is unboxed from
     * the event map, so it must be present and an Integer.
     */
    public void toHandleWechatPay(HashMapEvent action) {

        // JsonResult code 0 means success. Any other value is shown as a failure.
        int code = (Integer) action.getHashMap().get("result");

        if (code == 0) {
            HllToast.showSuccessToast(this, "支付成功");
            EventBusUtils.post(new HashMapEvent("action_refresh_balance"));

            if (activitySource == PAY_VIEW) {
                finish();
            } else {
                Intent intent = new Intent(this, CorporateWalletActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
        } else {
            HllToast.showAlertToast(this, "支付失败");
        }

    }

    /**
     * Parses the raw result string with PayResult; any other status, null included, counts as
     * failure. Success takes the same refresh and navigation steps as toHandleWechatPay, with the
     * refresh posted before the toast.
     */
    public void toHandleAlipay(HashMapEvent action) {


        String result = (String) action.getHashMap().get("result");

        PayResult payResult = new PayResult(result);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            EventBusUtils.post(new HashMapEvent("action_refresh_balance"));

            HllToast.showSuccessToast(this, "支付成功");

            if (activitySource == PAY_VIEW) {
                finish();
            } else {
                Intent intent = new Intent(this, CorporateWalletActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }


        } else {
            HllToast.showAlertToast(this, "支付失败");

        }

    }

    /**
     * Renders selectableList as tiles: every position but the last shows its amount formatted with
     * moneyDf, and the last shows the placeholder label.
     */
    class GridViewAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<GrantsModel> datas;

        public GridViewAdapter(Activity activity, List<GrantsModel> grantsModelList) {
            inflater = LayoutInflater.from(activity);
            datas = grantsModelList;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            GrantsModel grantsModel = datas.get(position);

            View v = null;
            if (convertView == null) {
                v = inflater.inflate(R.layout.item_gridview_chagre_money, null);
            } else {
                v = convertView;
            }

            TextView tv_money = (TextView) v.findViewById(R.id.tv_money);
            if (position < datas.size() - 1) {
                String money = moneyDf.format(Converter.fen2Yuan(grantsModel.getRecharge_amount_fen()));
                tv_money.setText(money + "元");
            } else {
                tv_money.setText("其他金额");

            }
            return v;
        }
    }


    /**
     * Unregistering stops payment events from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
