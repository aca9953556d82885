package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import app.client.core.common.dialog.TipsDialog;
import app.client.core.common.toast.ToastUtils;
import app.client.core.common.track.OrderPageManager;
import app.timer.ClickRouter;
import app.timer.H5UrlHelper;
import app.client.core.common.util.ToastHelper;
import app.client.core.order.module.R;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.client.core.order.module.ui.view.helper.PriceDetailHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.PopButtonWindow;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;
import org.simple.eventbus.EventBus;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {
    public PriceDetailHelper priceDetailHelper;
    public CargoInfoHelper remarkHelper;
    public ArrivalHelper aviationHelper;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public FollowCarHelper followCarHelper;
    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;
    public String fromPage;
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public String orderDisplayId;
    public String orderId;

    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // Only a pay_result of exactly 1 counts as success. A missing extra defaults to 3,
                // so it is treated as a failure, as is any other value.
                boolean resultPay = intent.getIntExtra("pay_result", 3) == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(OrderConfirm2ndActivity.getLogTag(OrderConfirm2ndActivity.this), "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> params = new HashMap<>();
                params.put("payResult", resultPay);
                params.put("orderUuid", payOrderUuid);

                // The result is handed on as a map with the keys "payResult" and "orderUuid".
                // payOrderUuid may be null if the extra is absent.
                OrderConfirm2ndActivity.this.onPayResult2(params);
            }
        }
    }

    @Override
    public void onOrderFailed(int code, String msg) {
        hideLoadingDialog();
        // Without a presenter, only the loading dialog is hidden, and no error handling or
        // tracking runs.
        if (mPresenter == null) {
            return;
        }
        // The last error and the order id are cleared before branching, so every failure path
        // starts the next submit without the previous order.
        mPresenter.lastErrorMsg = "";
        orderId = "";
        if (code == 31002 || code == 31003) {
            // 余额支付失败时切换到在线支付并重新计价
            if (mPresenter.payTypeHelper.getSelectType() == 1 && code == 31002) {
                OrderPageManager.getInstance().trackEvent(90102);
                mPresenter.pendingPayBean = null;
                mPresenter.payTypeHelper.setSelectType(0);
                // Online pay is chosen only when it is both enabled and available. Otherwise the
                // helper falls back to arrival pay.
                if (mPresenter.onlinePayEnabled && mPresenter.onlinePayAvailable) {
                    aviationHelper.enableOnlinePay();
                } else {
                    aviationHelper.enableArrivalPay();
                }
                ToastUtils.showLong(this, msg + "，已为您切换至在线支付");
                // The pending pay bean was cleared just above, so the reprice runs with null.
                calculatePrice("下单失败，余额不足", mPresenter.pendingPayBean);
            } else {
                OrderPageManager.getInstance().trackEvent(90112);
                okMsgShow(msg);
            }
        } else if (code == 10012) {
            OrderPageManager.getInstance().trackEvent(90113);
            ToastUtils.show(this, getString(R.string.order_str_272));
            // The city refresh event is posted before finish(), so listeners reload city data
            // while this page closes.
            EventBus.getDefault().post("", "event_refresh_city_info");
            finish();
        } else if (code == 100010) {
            OrderPageManager.getInstance().trackEvent(90114);
            handleOrderError100010();
        } else if (code == 10005) {
            OrderPageManager.getInstance().trackEvent(90115);
            ToastUtils.show(this, EStringUtil.isEmpty(msg) ? getString(R.string.order_str_273) : msg);
            finish();
        } else if (code == 20006) {
            OrderPageManager.getInstance().trackEvent(90116);
            ToastUtils.show(this, msg);
            finish();
        } else if (code == 10013) {
            OrderPageManager.getInstance().trackEvent(90117);
            ToastUtils.show(this, getString(R.string.order_str_274));
            EventBus.getDefault().post("", "event_refresh_city_info");
            finish();
        } else if (code == 30005 || code == 30006) {
            OrderPageManager.getInstance().trackEvent(90118);
            ToastUtils.show(this, msg);
        } else if (code == 20011) {
            OrderPageManager.getInstance().trackEvent(90119);
            ToastUtils.show(this, Html.fromHtml(getString(R.string.order_str_205,
                    KVManager.getDefaultKV().get("max_address", 9)
            )).toString());
            finish();
        } else if (code == 31010) {
            OrderPageManager.getInstance().trackEvent(90120);
            ToastUtils.show(this, msg);
            mPresenter.pendingPayBean = null;
            // Unlike 210098/210099, this code drops the pending pay bean before repricing.
            calculatePrice("下单失败，余额不足", mPresenter.pendingPayBean);
        } else if (code == 100030) {
            ToastUtils.show(this, msg);
            OrderPageManager.getInstance().trackEvent(90121);
            UniLog.radar("order_price_error", "下单接口频繁报价格校验有误", "新流程");
            finish();
        } else if (code == 20003) {
            OrderPageManager.getInstance().trackEvent(90122);
            new PopButtonWindow.Builder(getActivity())
                    .tipsContent(msg)
                    .positiveContent(getString(R.string.order_str_pay))
                    .negativeContent(getString(R.string.i_see))
                    .location(Gravity.CENTER)
                    .tipsGravity(Gravity.LEFT)
                    .outSideDismiss(false)
                    .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                        @Override
                        public void onClick(BasePopupWindow basePopupWindow, View v) {
                            basePopupWindow.dismiss();
                        }
                    }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View v) {
                    basePopupWindow.dismiss();
                    // The tab selection is posted before the order home is finished.
                    EventBus.getDefault().post("", "action_order_tab_selected");
                    EventBus.getDefault().post("", "event_finish_order_home");
                    finish();
                }
            }).build().showPopupWindow();
        } else if (code == 210098 || code == 210099) {
            OrderPageManager.getInstance().trackEvent(90123);
            ToastUtils.show(this, msg);
            // The pending pay bean is kept, so the reprice runs with the current payment choice.
            calculatePrice("下单审批方式/或支付发生变化", mPresenter.pendingPayBean);
        } else if (code == 311310127) {
            OrderPageManager.getInstance().trackEvent(90124);
            ToastUtils.show(this, msg);
        } else if (code == 70053) {
            // 发票配置：新流程确认订单页，下单失败，退出
            HllLog.iOnline("发票配置：新流程确认订单页，下单失败，退出");
            // The invoice type is reset to -1 and the stored invoice config is emptied. Both are
            // persisted before the page closes.
            mPresenter.invoiceInfo.setInvoiceType(-1);
            KVManager.getDefaultKV().put("invoice_config_mm", "");
            ESharedUtil.saveInvoiceConfig(this, mPresenter.invoiceInfo);
            // The application context is used because this page finishes right after the toast.
            ToastUtils.show(ZenverexUtils.getContext(), msg);
            finish();
        } else if (code == 70056) {// 企业身份校验拦截
            new PopButtonWindow.Builder(getActivity())
                    .tipsContent(msg)
                    .positiveContent(ESharedUtil.needVerifyEnterprise(this) ? "去认证企业" : "我知道了")
                    .negativeContent(ESharedUtil.needVerifyEnterprise(this) ? "我知道了" : "")
                    .location(Gravity.CENTER)
                    .tipsGravity(Gravity.LEFT)
                    .outSideDismiss(false)
                    .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                        @Override
                        public void onClick(BasePopupWindow basePopupWindow, View v) {
                            basePopupWindow.dismiss();
                        }
                    }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View v) {
                    basePopupWindow.dismiss();
                    // The check runs again on click, so routing to verification happens only if it
                    // is still required at that moment.
                    if (ESharedUtil.needVerifyEnterprise(OrderConfirm2ndActivity.this)) {
                        ClickRouter.route(OrderConfirm2ndActivity.this, 1, H5UrlHelper.buildUrl(OrderConfirm2ndActivity.this,
                                ESharedUtil.getAppConfig(OrderConfirm2ndActivity.this).getH5_list().getVerify_detail()));
                    }

                }
            }).build().showPopupWindow();
        } else if (code == 10077) {
            ToastHelper.show(this, msg);
        } else {
            if (code == 10010) {
                OrderPageManager.getInstance().trackEvent(90127);
            } else if (code == -1) {
                OrderPageManager.getInstance().trackEvent(90103);
            } else {
                OrderPageManager.getInstance().trackEvent(90125);
            }

            // Code 50001 is tracked under 90125 but shows no toast.
            if (code != 50001) {
                // An empty message falls back to the generic network error text.
                ToastUtils.show(this, EStringUtil.isEmpty(msg) ? getString(R.string.network_error) : msg);
            }
        }
    }

    public void onSubmitClick(View view) {
        // A reprice is requested only when the submit checks pass. Otherwise nothing is sent.
        if (checkSubmitAllowed()) {
            mPresenter.reloadPrice();
        }
    }

    @Override
    public void onCouponPackagesLoaded(List<OrderCouponPackage> couponPackages) {
        remarkHelper.setCouponPackages(couponPackages);
    }

    public final void showCityErrorDialog(int tipsId) {
        TipsDialog tipsDialog = new TipsDialog(this, R.layout.dialog_tips_one_btn);
        HllLog.iOnline("下单首页 计价时，城市信息有变更，showCityErrorDialog()");
        tipsDialog.setCancelable(false);
        tipsDialog.setText(R.id.tv_note_bold, R.string.order_str_cityinfo_changed);
        tipsDialog.setText(R.id.btn, R.string.order_str_refresh);
        tipsDialog.setText(R.id.tips, tipsId);
        tipsDialog.setAutoDismiss(true);
        tipsDialog.setCancelable(false);
        // The dialog is dismissed and page state is reset before the reprice. The city id taken
        // from priceParams is passed as a string.
        tipsDialog.setClickListener(R.id.btn, () -> {
            tipsDialog.dismiss();
            resetBeforeCityRefresh();
            mPresenter.reloadPriceByCity("" + ESharedUtil.getCityId(this, mPresenter.priceParams));
        });
        tipsDialog.show();
    }
}
