/*
 * Runs the extra-info section of the order confirmation page. It covers four rows: favourite
 * drivers (serveView4), invoice (serveView2), trip reason (serveView3) and payment (serveView1),
 * plus an embedded receipt-address view. Row clicks open dialogs, popups or the routed driver
 * picker. Their results come back through public methods such as onDriverResult,
 * onInvoiceTypeSelected and the pay-window handlers. These write into fields of the shared
 * OrderConfirm2ndPresenter (orderForm, invoiceTypeData, arrivalPayBean, fleetSetting) and then
 * repaint the row text. Several branches also depend on boolean switches read from KVManager's
 * default store, so the same click can lead to different flows.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper;

import order.confirm.tracking.OrderTracker;

import order.databinding.OrderConfirm2ndExtraInfoBinding;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import router.RouteNavigator;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConstaceResultRestrainUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.DriverSelectDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.InvoicePopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.NegotiatePopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderApprovePayWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderArrivalPayWindow;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightCauseDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单页附加信息栏：收藏司机、发票、用车原由、付款方式及回单地址
 */
public class OrderConfirmExtraInfoHelper extends ViewHelper {

    /**
     * Host activity, used as the dialog/popup owner and for the support fragment manager; mContext
     * from the base class is used for strings and resources.
     */
    public final AppCompatActivity activity;
    /**
     * Shared page state. Most methods read and write its public fields directly instead of keeping
     * copies here.
     */
    public final OrderConfirm2ndPresenter presenter;
    /**
     * Set in initView; every row method dereferences it, so it must be non-null before any other
     * method runs.
     */
    public OrderConfirm2ndExtraInfoBinding binding;
    //region 数据部分
    //已选的司机集合
    public ArrayList<DriverInfo> driverList = new ArrayList<>();
    //已选的司机ID集合
    public ArrayList<String> checkNumberList = new ArrayList<>();
    /**
     * Default true; no method of this class reads or changes it.
     */
    public boolean driverSelectEnabled = true;
    /**
     * Controls the single-invoice auto-select path in updateInvoiceTypes. The first change to a
     * different single option triggers a price recalculation and sets this false. A following
     * change clears the selection instead. An unchanged option resets it to true.
     */
    public boolean invoiceFirstSelect = true;
    /**
     * Sticky flag set by refreshDriverList when the presenter reports a favourite-driver change.
     * Only showFavChangeToast clears it, so the toast shows once per detected change.
     */
    public boolean favDriverChanged = false;

    /**
     * Child helper whose root view is appended into binding.clRoot; its visibility is driven by
     * refreshReceiptAddress.
     */
    public OrderConfirmLightExtraInfoHelper receiptAddressView;

    /**
     * Created lazily on the first showInvoicePopup and reused afterwards, with updateConfig
     * pushing new data into it.
     */
    public InvoicePopWindow invoicePopWindow;
    /**
     * Replaced by a new instance on every showArrivalPayWindow. onEventArrivalPhoneNumContacts
     * writes the picked phone number into it.
     */
    public OrderArrivalPayWindow arrivalPayWindow;
    public OrderApprovePayWindow approvePayWindow;

    /**
     * Both init calls below use binding, so they depend on initView having set it before they run.
     */
    public OrderConfirmExtraInfoHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity);
        this.presenter = presenter;
        this.activity = activity;
        initReceiptView();
        initListener();
    }

    public final void initReceiptView() {
        receiptAddressView = new OrderConfirmLightExtraInfoHelper(mContext, presenter);
        // Appends the receipt view as an extra child of the section root, after the rows from the
        // inflated layout.
        binding.clRoot.addView(receiptAddressView.getView());
    }

    public final void initListener() {
        binding.serveView3.setOnClickListener(v -> onCarReasonClick(v));
        binding.serveView4.setOnClickListener(v -> onDriverSelectClick(v));
        binding.serveView1.setOnClickListener(v -> onPayClick(v));
        binding.serveView2.setOnClickListener(v -> onInvoiceClick(v));
    }

    /**
     * 设置各栏的显示状态
     *
     * @param hideRemark true 隐藏用车原由栏
     */
    public void updateItemVisibility(boolean hideRemark) {
        // Resets the rows to a baseline: invoice shown, reason optional, driver and pay rows
        // hidden. updateFleetEntry and updatePayVisibility later decide whether those two hidden
        // rows reappear.
        binding.serveView2.setVisibility(View.VISIBLE);
        binding.serveView3.setVisibility(hideRemark ? View.GONE : View.VISIBLE);
        binding.serveView4.setVisibility(View.GONE);
        binding.serveView1.setVisibility(View.GONE);
    }

    //region 司机选择相关部分
    private void onDriverSelectClick(View v) {
        // The driver picker needs complete addresses, so nothing opens until the presenter
        // confirms every address is detailed.
        if (!presenter.isAllAddressDetailed()) {
            HllToast.showAlertToast("请选择地址");
            return;
        }
        // KV key read with default true. When the key is absent, the click shows the two-way
        // dispatch dialog rather than opening the picker directly with flag 0.
        boolean garyDesignated = KVManager.getDefaultKV().get("is_gary_select_driver_designated", true).booleanValue();
        if (!garyDesignated) {
            OrderTracker.reportConfirmButtonClick("优先发给收藏司机");
            openPreferredDrivers(0);
        } else {
            OrderTracker.reportConfirmButtonClick("发给收藏司机");
            showDispatchDialog();
        }
    }

    /**
     * 更新司机服务显示
     */
    public void updateDriverServeText() {
        // The same KV switch picks the row label, so the label matches the flow
        // onDriverSelectClick will open.
        boolean garyDesignated = KVManager.getDefaultKV().get("is_gary_select_driver_designated", true).booleanValue();
        if (!garyDesignated) {
            binding.serveView4.setServe(mContext.getString(StringResourceIds.order_str_send_order_to_my_driver_first));
        } else {
            binding.serveView4.setServe(mContext.getString(StringResourceIds.order_str_send_order_to_collect_driver));
        }
        // Rebuilding the list also detects a favourite-driver change. Passing null next means any
        // pending change toast shows at once instead of waiting for a popup to close.
        refreshDriverList();
        bindNegotiateDismiss(null);
    }

    /**
     * 处理司机选择结果
     *
     * @param map
     */
    public void onDriverResult(HashMap<String, Object> map) {
        // Unchecked casts from the picker's result map. Keys checkNumber, drivers, driver_fids and
        // select_type must carry these types, or a ClassCastException is thrown here.
        checkNumberList = (ArrayList<String>) map.get("checkNumber");
        driverList = (ArrayList<DriverInfo>) map.get("drivers");

        // The comma-joined driver ids from the picker are stored in estimatedPriceText, the same
        // field refreshDriverList fills when rebuilding from the order form.
        presenter.estimatedPriceText = (String) map.get("driver_fids");
        presenter.fleetSetting = (Integer) map.get("select_type");
        boolean garyDesignated = KVManager.getDefaultKV().get("is_gary_select_driver_designated", true).booleanValue();

        // Row text uses the count of checked ids. Example: 3 ids with the KV switch true and
        // fleetSetting 4 gives order_str_select_driiver_howmany formatted with 3. With
        // fleetSetting 8 it uses the noselect variant, and with the switch false it uses
        // order_str_284.
        if (checkNumberList.size() != 0) {
            if (garyDesignated) {
                if (presenter.fleetSetting != 4) {
                    binding.serveView4.setContent(Html.fromHtml(mContext.getString(StringResourceIds.order_str_noselect_driiver_howmany, checkNumberList.size())));
                } else {
                    binding.serveView4.setContent(Html.fromHtml(mContext.getString(StringResourceIds.order_str_select_driiver_howmany, checkNumberList.size())));
                }
            } else {
                binding.serveView4.setContent(Html.fromHtml(mContext.getString(StringResourceIds.order_str_284, checkNumberList.size())));
            }
            presenter.orderForm.setFleetSetting(presenter.fleetSetting);
            List<DriverInfo> favDrivers = new ArrayList<>();
            // Only drivers flagged isCheck are stored on the order form, even though driverList
            // may hold more entries than checkNumberList counts.
            for (DriverInfo driverInfo : driverList) {
                if (driverInfo.isCheck) {
                    favDrivers.add(driverInfo);
                }
            }
            presenter.orderForm.setFav_drivers(favDrivers);
        } else {
            binding.serveView4.setContent("");
            presenter.orderForm.setFleetSetting(presenter.fleetSetting);
            presenter.orderForm.setFav_drivers(new ArrayList<DriverInfo>());
        }
        // Called after the form is updated so the presenter compares against the new fav_drivers.
        // The form is then persisted through ESharedUtil.
        presenter.checkFavDriverChanged();
        ESharedUtil.setOrderForm(presenter.orderForm);
    }

    //endregion

    /**
     * 更新收藏司机入口状态
     *
     * @param isEnable
     */
    public void updateFleetEntry(boolean isEnable) {
        HllLog.iOnline("收藏司机可用否：isDriverEnable：" + isEnable + " 权益包：" + EUserPermissionUtil.checkEquityPermission("3001"));
        // The row appears only when all three hold: the caller's flag, is_fav_fleet == 1 on the
        // aggregate, and equity permission 3001.
        binding.serveView4.setVisibility(isEnable && presenter.orderConfirmAggregate.is_fav_fleet == 1 && EUserPermissionUtil.checkEquityPermission("3001") ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新收藏的司机
     */
    public void reloadDriverList() {
        refreshDriverList();
    }

    public void refreshDriverList() {
        // Only ever raises the flag; a later call that reports no change does not clear a pending
        // toast.
        if (presenter.checkFavDriverChanged()) {
            favDriverChanged = true;
        }
        boolean garyDesignated = KVManager.getDefaultKV().get("is_gary_select_driver_designated", true).booleanValue();
        // Local lists and the id string are cleared first and rebuilt from
        // orderForm.getFav_drivers(), so the form is the source of truth after this call.
        presenter.estimatedPriceText = "";
        driverList.clear();
        checkNumberList.clear();
        if (presenter.orderForm.getFav_drivers() != null && presenter.orderForm.getFav_drivers().size() > 0) {
            driverList.addAll(presenter.orderForm.getFav_drivers());
            // Builds the id string with commas only between entries. Example: fids a, b, c give
            // "a,b,c"; a single fid gives no comma.
            StringBuffer mDriverIds = new StringBuffer();
            for (int i = 0; i < presenter.orderForm.getFav_drivers().size(); i++) {
                DriverInfo info = presenter.orderForm.getFav_drivers().get(i);
                checkNumberList.add(info.getDriverFid());
                mDriverIds.append(info.getDriverFid());
                if (i < presenter.orderForm.getFav_drivers().size() - 1) {
                    mDriverIds.append(",");
                }
            }
            presenter.estimatedPriceText = mDriverIds.toString();
            if (checkNumberList.size() != 0) {
                if (!garyDesignated) {
                    binding.serveView4.setContent(Html.fromHtml(mContext.getString(StringResourceIds.order_str_284, checkNumberList.size())));
                } else if (garyDesignated) {
                    // Same text choice as onDriverResult: fleetSetting 4 selects the
                    // select_driiver wording, and any other value selects the noselect wording.
                    if (presenter.fleetSetting != 4) {
                        binding.serveView4.setContent(Html.fromHtml(mContext.getString(StringResourceIds.order_str_noselect_driiver_howmany, checkNumberList.size())));
                    } else {
                        binding.serveView4.setContent(Html.fromHtml(mContext.getString(StringResourceIds.order_str_select_driiver_howmany, checkNumberList.size())));
                    }
                }
            } else {
                binding.serveView4.setContent("");
            }
        } else {
            binding.serveView4.setContent("");
        }
    }

    /**
     * 显示司机选择弹窗
     */
    public final void showDispatchDialog() {
        // Reports the half-page exposure event before the dialog is shown; each button choice
        // reports a separate click event.
        HashMap<String, Object> SensorsdataMap = new HashMap<>();
        SensorsdataMap.put("page_name", "确认订单页");
        SensorsdataMap.put("page_type", "半页");
        ESensorsDataUtil.reportSensorsData("epconfirm_dispatch_halfpage_expo", SensorsdataMap);
        DriverSelectDialog dialog = new DriverSelectDialog(activity);
        dialog.showWithListener(true, sel -> {
            // to_collect opens the picker in mode 8 and to_designated in mode 4. CANCLE does
            // nothing, and the dialog is dismissed afterwards in every case if it is still shown.
            switch (sel) {
                case "to_collect":
                    openPreferredDrivers(8);
                    HashMap<String, Object> SensorsdataMap1 = new HashMap<>();
                    SensorsdataMap1.put("page_name", "确认订单页");
                    SensorsdataMap1.put("page_type", "半页");
                    SensorsdataMap1.put("button_name", "优先发给收藏司机");
                    ESensorsDataUtil.reportSensorsData("epconfirm_dispatch_halfpage_click", SensorsdataMap1);
                    break;
                case "to_designated":
                    HashMap<String, Object> SensorsdataMap2 = new HashMap<>();
                    SensorsdataMap2.put("page_name", "确认订单页");
                    SensorsdataMap2.put("page_type", "半页");
                    SensorsdataMap2.put("button_name", "指定发给收藏司机");
                    ESensorsDataUtil.reportSensorsData("epconfirm_dispatch_halfpage_click", SensorsdataMap2);
                    openPreferredDrivers(4);
                    break;
                case "CANCLE":
                    break;
            }
            if (dialog.isShown()) {
                dialog.dismiss();
            }
        });
    }

    //region 取消栏相关部分

    /**
     * 显示轻废单取消原因选择弹窗
     *
     * @param list
     */
    public void showCauseDialog(List<CauseInfo> list) {
        List<String> options = new ArrayList<>();
        if (list != null) {
            // Reverses the caller's list in place, so the caller sees the new order too, and two
            // calls on the same list restore the original order. A null list produces a dialog
            // with no options.
            Collections.reverse(list);
            for (CauseInfo causeInfo : list) {
                options.add(causeInfo.getReason());
            }
        }
        new LightCauseDialogFragment(mContext, presenter, options).show(activity.getSupportFragmentManager(), "LightCauseDialogFragment");
    }

    /**
     * 更新取消原因文本
     */
    public void updateRemarkText() {
        if (presenter == null) {
            return;
        }
        // Joins presenter.orderLabels with "|", then appends cancelReasonText with a separator
        // only when both parts are non-empty. Example: labels [A, B] and reason C give "A|B|C". No
        // labels and reason C give "C".
        String cause = "";
        List<String> lables = presenter.orderLabels;
        if (lables != null) {
            for (String label : lables) {
                if (TextUtils.isEmpty(cause)) {
                    cause = label;
                } else {
                    cause = cause + "|" + label;
                }
            }
        }
        if (EStringUtil.isEmpty(cause) && EStringUtil.isEmpty(presenter.cancelReasonText)) {
            binding.serveView3.setContent("");
        } else {
            String remarkText = cause + (EStringUtil.isEmpty(cause) || EStringUtil.isEmpty(presenter.cancelReasonText) ? "" : "|") + presenter.cancelReasonText;
            binding.serveView3.setContent(remarkText);
        }

    }

    private void onCarReasonClick(View v) {
        OrderTracker.reportConfirmButtonClick("点击用车原由");
        showCauseDialog();
    }

    public void showCauseDialog() {
        if (presenter == null) {
            return;
        }
        // Only asks the presenter to load reasons; this method opens no dialog itself.
        presenter.loadCauseReasons();
    }


    /**
     * 刷新必填标签
     */
    public void refreshMustLabel() {
        // Whether the reason row shows its required marker comes from presenter.newCauseInfo,
        // which must be non-null here.
        binding.serveView3.showMust(presenter.newCauseInfo.showMustLabel());
    }

    /**
     * 优先发给收藏司机或者指定发给收藏司机
     *
     * @param flag 0 未开启指定发送 8 优先发给收藏司机 4 指定发给收藏司机
     */
    public final void openPreferredDrivers(int flag) {
        // At least two address entries are needed, and entry 0 must have a non-empty name, before
        // the picker is routed.
        if (presenter.addressMap == null || presenter.addressMap.size() < 2) {
            HllToast.showAlertToast("请填写地址");
            return;
        }
        if (EStringUtil.isEmpty(presenter.addressMap.get(0).getName())) {
            HllToast.showAlertToast("请填写地址");
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("intent_preferred_drivers_list", driverList);
        ArrayList<String> mList = new ArrayList<>();
        // Pre-checked ids are sent only when the mode matches the stored fleetSetting. Flag 0
        // reuses them only for setting 8. Example: stored setting 4 and flag 8 send an empty list,
        // so the picker opens with nothing checked.
        if (flag == 0) {
            if (presenter.fleetSetting == 8) {
                mList = checkNumberList;
            }
        } else if (flag == presenter.fleetSetting) {
            mList = checkNumberList;
        }
        mBundle.putSerializable("intent_check_number", mList);
        mBundle.putInt(BundleConstant.INTENT_SELECT_VEHICLE_ID, presenter.orderForm.getOrder_vehicle_id());
        mBundle.putInt(BundleConstant.INTENT_SELECT_CITY_ID, ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        mBundle.putSerializable(BundleConstant.INTENT_SELECT_STD_TAG, presenter.orderForm.getStandardStrs());
        mBundle.putString(BundleConstant.INTENT_SELECT_ADDRESS, EGsonUtil.getEmptyGson().toJson(presenter.addressList));
        mBundle.putInt(BundleConstant.INTENT_SELECT_DRIVER_TYPE, flag);
        mBundle.putStringArrayList(BundleConstant.INTENT_SELECT_PRODUCT_CODE_LIST, presenter.getProductCodes());
        // SINGLE_TOP makes an existing picker instance at the top of the task receive this intent
        // rather than a second one being stacked.
        RouteNavigator.getInstance().build("/order/PreferredDriversActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(mBundle).navigation(mContext);
    }
    //endregion

    //region 发票栏相关部分
    private void onInvoiceClick(View v) {
        showInvoicePopup();
    }

    public void showInvoicePopup() {
        // The popup opens only when commodity data exists and its invoice config has a non-empty
        // type list; otherwise the click does nothing.
        if (presenter.commodityData == null) {
            return;
        }
        PriceCalculateEntity.InvoiceTypeSelectConfig config = presenter.commodityData.invoiceTypeSelectConfig;
        if (config != null) {
            if (EKUtil.listNotEmpty(config.invoiceTypeList)) {
                if (invoicePopWindow == null) {
                    invoicePopWindow = new InvoicePopWindow(mContext, config);
                    ColorDrawable colorDrawable = new ColorDrawable(mContext.getResources().getColor(ColorResources.color_BF0f1229));
                    // Selection from the popup goes to onInvoiceTypeSelected, which marks it as a
                    // user choice and triggers a price re-check.
                    invoicePopWindow.setOnInvoiceSelectedListener(data -> onInvoiceTypeSelected(data))
                            .setBackground(colorDrawable)
                            .setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                } else {
                    invoicePopWindow.updateConfig(config);
                    invoicePopWindow.showPopupWindow();
                }
            }
        }
    }

    /**
     * 更新发票配置
     *
     * @param config
     */
    public void updateInvoiceConfig(PriceCalculateEntity.InvoiceTypeSelectConfig config) {
        // A non-empty type list shows the row and re-syncs the selection. An open popup gets the
        // new config right away so it never shows stale options.
        if (config != null && EKUtil.listNotEmpty(config.invoiceTypeList)) {
            binding.serveView2.setVisibility(View.VISIBLE);
            updateInvoiceTypes(config.invoiceTypeList);
            if (invoicePopWindow != null && invoicePopWindow.isShowing()) {
                invoicePopWindow.updateConfig(config);
            }
        } else {
            HllLog.iOnline("发票配置：一个都没命中。。");
            binding.serveView2.setVisibility(View.GONE);
            // With no invoice types the stored selection is dropped so later display and submit
            // logic see none.
            presenter.invoiceTypeData = null;
        }
        // After the first load, a page with no invoice also loses its match_making_protocol entry.
        // showPolicyText then renders the agreement text without it.
        if (!presenter.isFirstLoad && presenter.invoiceTypeData == null && presenter.policyText != null && presenter.policyText.getAgreement() != null) {
            presenter.policyText.getAgreement().match_making_protocol = null;
        }
        presenter.showPolicyText();
    }

    /**
     * 清理掉所有的发票栏选中状态
     */
    public final void clearInvoiceSelection() {
        // The row text is cleared before the null checks, so it is blanked even when no config
        // exists.
        binding.serveView2.setContent("");
        if (presenter.commodityData == null || presenter.commodityData.invoiceTypeSelectConfig == null) {
            return;
        }
        if (EKUtil.listNotEmpty(presenter.commodityData.invoiceTypeSelectConfig.invoiceTypeList)) {
            for (PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData data : presenter.commodityData.invoiceTypeSelectConfig.invoiceTypeList) {
                // Only the isSelected flags are reset; presenter.invoiceTypeData is left as it is.
                data.isSelected = false;
            }
        }
    }

    //endregion


    /**
     * 更新发票展示内容
     */
    public final void updateInvoiceDisplay(boolean needCalRealtimePrice) {
        if (presenter.invoiceTypeData != null) {
            binding.serveView2.setContent(presenter.invoiceTypeData.invoiceTypeDesc);
            // Outside the first load, the agreement protocol is taken from the chosen invoice
            // type, so the policy text follows the invoice.
            if (!presenter.isFirstLoad && presenter.policyText != null && presenter.policyText.getAgreement() != null) {
                presenter.policyText.getAgreement().match_making_protocol = presenter.invoiceTypeData.agreement;
            }
            presenter.showPolicyText();
            // True only for a user pick. It resets the stored agreement consent to false and asks
            // the presenter to re-check page changes, while list refreshes pass false and skip
            // both.
            if (needCalRealtimePrice) {
                KVManager.getDefaultKV().put("confirmorder_agree_agreement", false);
                presenter.checkPageInfoChanged(true);
            }
        } else {
            binding.serveView2.setContent("");
        }
    }

    public final void updateInvoiceTypes(List<PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData> list) {
        if (EKUtil.listNotEmpty(list)) {
            // 只有单个选项时，直接选中
            if (list.size() == 1) {
                list.get(0).isSelected = true;
                // "changed" is true only when an earlier selection exists and differs. A null
                // earlier selection counts as unchanged, so the lone option is adopted silently
                // and the flag resets.
                boolean changed = presenter.invoiceTypeData != null && !presenter.invoiceTypeData.isSame(list.get(0));
                presenter.invoiceTypeData = list.get(0);
                if (changed) {
                    if (invoiceFirstSelect) {
                        invoiceFirstSelect = false;
                        presenter.calculatePrice("");
                    } else {
                        // A second consecutive change to a different single option drops the
                        // selection. The option itself keeps isSelected true from the line above.
                        presenter.invoiceTypeData = null;
                    }
                } else {
                    invoiceFirstSelect = true;
                }
            }

            // 读取默认发票
            String defaultInvoice = KVManager.getUserKV().get("order_default_invoice", "");
            // Re-points the selection at the matching instance in the new list, so later
            // isSelected edits reach the list the popup shows. With no match the selection is
            // cleared.
            if (presenter.invoiceTypeData != null) {
                // 在新列表中找寻已选择的发票类型
                PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData selectData = presenter.invoiceTypeData;
                PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData data = null;
                boolean foundSelected = false;
                for (PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData item : list) {
                    if (item.isSame(selectData)) {
                        data = item;
                        foundSelected = true;
                        break;
                    }
                }
                if (foundSelected) {
                    // 找到选中项后，先把所有项都取消选中，再选中找到的项
                    for (PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData item : list) {
                        // Every item is deselected before the match is marked, so exactly one item
                        // ends up selected.
                        item.isSelected = false;
                    }
                    data.isSelected = true;
                    presenter.invoiceTypeData = data;
                } else {
                    presenter.invoiceTypeData = null;
                }
            }
        }
        // Always repaints with false, so refreshing the list never forces a price re-check or
        // resets consent.
        updateInvoiceDisplay(false);
    }

    /**
     * 记录选择的发票类型
     *
     * @param reason
     */
    private void onInvoiceTypeSelected(PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData reason) {
        // Stores the popup's item as the selection; the true flag below marks it as a user choice.
        presenter.invoiceTypeData = reason;
        updateInvoiceDisplay(true);
    }


    //region 支付相关部分
    private void onPayClick(View v) {
        // Marks arrival pay as chosen before the submit attempt, even when submitPayRequest
        // returns early.
        presenter.arrivalPaySelected = true;
        submitPayRequest();
    }

    /**
     * 更新支付方式栏的可见性
     */
    public void updatePayVisibility() {
        if (presenter == null) {
            return;
        }
        boolean isPayAvailable = false;
        HllLog.i("支付方式是否可用：权益包：" + EUserPermissionUtil.checkEquityPermission("3002"));
        // With hit_one_price == 1 only the gray flag counts. Otherwise equity 3002 also enables
        // the row. Example: gray false and 3002 granted show the row unless the price is a
        // one-price hit.
        if (presenter.orderForm.getHit_one_price() == 1) {
            isPayAvailable = presenter.isPayTypeConfigGray;
        } else {
            isPayAvailable = presenter.isPayTypeConfigGray || EUserPermissionUtil.checkEquityPermission("3002");
        }
        binding.serveView1.setVisibility(isPayAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * 提交支付
     */
    public final void submitPayRequest() {
        // Does nothing unless the presenter holds a pending submit.
        if (presenter == null || !presenter.hasPendingSubmit) {
            return;
        }
        // Total is in fen. selectType 0 puts all of it on pay-now and 0 on arrival, and any other
        // value does the reverse. Example: 12345 fen with selectType 1 gives currently 0 and
        // arrival 12345.
        long totalFen = presenter.orderForm.getTotalPrice();
        HllLog.iOnline("确认订单页当前底部价格分：" + totalFen);
        presenter.arrivalPayBean.setCouponId(presenter.couponId);
        if (presenter.arrivalPayBean.getSelectType() == 0) {
            presenter.arrivalPayBean.setPayCountFenCurrently(totalFen);
            presenter.arrivalPayBean.setPayCountFenArrival(0L);
        } else {
            presenter.arrivalPayBean.setPayCountFenCurrently(0L);
            presenter.arrivalPayBean.setPayCountFenArrival(totalFen);
        }
        HllLog.iOnline("货到付款请求之前：PayCountFenCurrently：" + presenter.arrivalPayBean.getPayCountFenCurrently());
        HllLog.iOnline("货到付款请求之前：PayCountFenArrival：" + presenter.arrivalPayBean.getPayCountFenArrival());
        if (presenter == null) return;
        // Gray config submits with mode 1 and first reports the current pay-row text; otherwise it
        // submits with mode 0. The presenter's arrivalPayBean is passed in both cases.
        if (presenter.isPayTypeConfigGray) {
            HllLog.i("审批配置数据请求");
            HashMap<String, Object> sensorsdataMap = new HashMap<>();
            sensorsdataMap.put("pay_way", binding.serveView1.getContent());//支付方式
            sensorsdataMap.put("module_name", "付款方式");//模块名称
            ESensorsDataUtil.reportSensorsData("ep_new_epconfirm_order_click", sensorsdataMap);
            presenter.submitWithArrivalPay(presenter.orderForm, presenter.arrivalPayBean, presenter.getPorterageFee(), 1);
        } else {
            presenter.submitWithArrivalPay(presenter.orderForm, presenter.arrivalPayBean, presenter.getPorterageFee(), 0);
        }
    }

    //region 支付显示部分
    public void updateCurrentPaymentText() {

        // Two-way text: selectType 0 shows pay-now wording, and every other value shows arrival
        // wording.
        binding.serveView1.setContent(presenter.arrivalPayBean.getSelectType() == 0 ? mContext.getString(StringResourceIds.order_str_acurrentpayment) : mContext.getString(StringResourceIds.order_str_arrivalpayment));
    }

    /**
     * 更新货到付款文本
     */
    public void updatePayTypeText() {
        // selectType 1 shows the arrival text. With selectType 0, payNowselectType 0 to 3 picks
        // month account, shared account, wallet or the combined pay text. Any other combination
        // leaves the row text unchanged.
        if (presenter.arrivalPayBean.getSelectType() == 1) {
            binding.serveView1.setContent(mContext.getString(StringResourceIds.order_str_arrivalpayment_new));
        }
        if (presenter.arrivalPayBean.getSelectType() == 0 && presenter.arrivalPayBean.getPayNowselectType() == 0) {
            binding.serveView1.setContent(mContext.getString(StringResourceIds.order_str_private_month_account));
        }
        if (presenter.arrivalPayBean.getSelectType() == 0 && presenter.arrivalPayBean.getPayNowselectType() == 1) {
            binding.serveView1.setContent(mContext.getString(StringResourceIds.order_str_private_share_account));
        }
        if (presenter.arrivalPayBean.getSelectType() == 0 && presenter.arrivalPayBean.getPayNowselectType() == 2) {
            binding.serveView1.setContent(mContext.getString(StringResourceIds.order_str_wallet_pay));
        }
        if (presenter.arrivalPayBean.getSelectType() == 0 && presenter.arrivalPayBean.getPayNowselectType() == 3) {
            binding.serveView1.setContent(mContext.getString(StringResourceIds.order_str_wxzfb_pay));
        }
    }

    /**
     * 显示审批付款弹窗
     *
     * @param approvePayRequestBean
     */
    public void showApprovePayWindow(final ApprovePayRequestBean approvePayRequestBean) {
        // A new window is built on each call and replaces the field, so phone updates always reach
        // the newest instance.
        approvePayWindow = new OrderApprovePayWindow(activity, presenter.arrivalPayBean, approvePayRequestBean);
        ColorDrawable colorDrawable = new ColorDrawable(mContext.getResources().getColor(ColorResources.color_BF0f1229));
        // The keyboard adaption targets the num_et field, so the popup adjusts around that input
        // while typing.
        approvePayWindow.setBackground(colorDrawable).setPopupGravity(Gravity.BOTTOM).setKeyboardAdaptive(true).setKeyboardAdaptionMode(ViewIds.num_et, 65536).showPopupWindow();
    }

    /**
     * 显示货到付款弹窗
     *
     * @param urgentRequestBean
     */
    public void showArrivalPayWindow(final ArrivalPayRequestBean urgentRequestBean) {
        // Logs the split amounts that submitPayRequest wrote, for comparison with the values
        // logged before the request.
        HllLog.iOnline("货到付款请求之后：PayCountFenCurrently：" + presenter.arrivalPayBean.getPayCountFenCurrently());
        HllLog.iOnline("货到付款请求之后：PayCountFenArrival：" + presenter.arrivalPayBean.getPayCountFenArrival());
        arrivalPayWindow = new OrderArrivalPayWindow(activity, presenter.arrivalPayBean, activity, urgentRequestBean);
        ColorDrawable colorDrawable = new ColorDrawable(mContext.getResources().getColor(ColorResources.color_BF0f1229));
        arrivalPayWindow.setBackground(colorDrawable).setPopupGravity(Gravity.BOTTOM).setKeyboardAdaptive(true)
                .setKeyboardAdaptionMode(ViewIds.num_et, 65536).showPopupWindow();
    }
    //endregion

    //endregion

    //region 业务回调部分
    public void onVehicleChange() {
        // Driver text is cleared on a vehicle change, but driverList and the order form's
        // fav_drivers stay as they were until the next refresh.
        binding.serveView4.setContent("");// 切换车型时清理掉收藏司机部分
        //车型变更后 清理掉所有的发票栏选中状态
        clearInvoiceSelection();
        // The pay row is repainted with the same gray-flag split used in submitPayRequest.
        if (presenter.isPayTypeConfigGray) {
            updatePayTypeText();
        } else {
            updateCurrentPaymentText();
        }
    }
    //endregion

    @Override
    public void initView() {
        // Inflated with no parent, so the caller attaches mRootView itself; the binding is bound
        // to that root.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_orderconfirm2nd_extrainfo, null);
        binding = OrderConfirm2ndExtraInfoBinding.bindDefault(mRootView);
    }

    /**
     * 判断是否需要回单地址但尚未填写，是则提示。
     *
     * @return true 需要补充回单地址
     */
    public boolean isReceiptAddrRequired() {
        // A receipt address is required only when KV switch is_gary_receipt_addr is true and a
        // receipt option is selected. Then distanceLevel 0 or a null addressInfo shows the hint
        // and returns true.
        boolean ssaTakeDelivery = KVManager.getDefaultKV().get("is_gary_receipt_addr", false).booleanValue();
        if (ssaTakeDelivery && receiptAddressView.hasReceiptSelected()) {
            if (presenter.distanceLevel == 0 || presenter.addressInfo == null) {
                receiptAddressView.showRequiredHint();
                return true;
            }
        }
        return false;
    }

    public void refreshReceiptView() {
        receiptAddressView.refreshUi();
    }

    public void refreshReceiptAddress() {
        if (presenter == null) {
            return;
        }
        // Each refresh resets hasCheckedDriver to false before deciding visibility.
        presenter.hasCheckedDriver = false;
        // The receipt view is hidden when commodity data is missing or KV switch
        // mature_car_designate is true; otherwise it is shown and rebound to the current data.
        if (presenter.commodityData == null || KVManager.getDefaultKV().get("mature_car_designate", false).booleanValue()) {
            // 隐藏
            receiptAddressView.getView().setVisibility(View.GONE);
        } else {
            receiptAddressView.getView().setVisibility(View.VISIBLE);
            receiptAddressView.bindData(presenter.commodityData);
        }
    }

    /**
     * 有议价弹窗时等其消失后再提示收藏司机变更
     *
     * @param popupWindow
     */
    public void bindNegotiateDismiss(@Nullable NegotiatePopWindow popupWindow) {
        if (!favDriverChanged) {
            return;
        }
        // With a negotiation popup, the change toast waits for its dismissal so it does not appear
        // beneath the popup. Without one, it shows at once.
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showFavChangeToast();
                }
            });
        } else {
            showFavChangeToast();
        }
    }

    public final void showFavChangeToast() {
        if (!favDriverChanged) {
            return;
        }
        // Cleared before showing, so a second call, such as from a later dismiss, shows nothing.
        favDriverChanged = false;
        HllToast.showAlertToast(mContext.getString(StringResourceIds.order_str_fav_driver_category_change));
    }

    public void onEventArrivalPhoneNumContacts(Bundle result) {
        String phoneNum = result.getString(BundleConstant.INTENT_RESULT_PHONE);
        // Rejected when empty, when the matcher fails, or when longer than 11 characters before
        // formatting. Only the arrival window's field is cleared then; the approve window keeps
        // its text.
        if (EStringUtil.isEmpty(phoneNum) || !ENeedAbandonedUtil.matchPhoneShowToast(mContext, phoneNum, 1) || phoneNum.length() > 11) {
            HllToast.showShortToast("请输入正确手机号");
            if (arrivalPayWindow != null) {
                arrivalPayWindow.setPhoneText("");
            }
            return;
        }
        // The formatted number goes to whichever of the two pay windows is currently showing; both
        // receive it if both are open.
        phoneNum = EConstaceResultRestrainUtil.phoneNumberFormat(phoneNum);
        if (arrivalPayWindow != null && arrivalPayWindow.isShowing() && !EStringUtil.isEmpty(phoneNum)) {
            arrivalPayWindow.setPhoneText(phoneNum);
        }
        if (approvePayWindow != null && approvePayWindow.isShowing() && !EStringUtil.isEmpty(phoneNum)) {
            approvePayWindow.setPhoneText(phoneNum);
        }
    }
}
