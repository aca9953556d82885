/*
 * Runs an editing screen for an order's electronic receipt: it shows consignor and consignee
 * details, goods details in one of three modes (photos, PDF files or manually entered goods rows),
 * and a remark, then submits the receipt through the view model. initData restores a JSON draft
 * from key-value storage, or prefills fields from the order's addresses. The draft is written back
 * under the same key in onDestroy. The photo, file and goods-row lists live in the view model and
 * are shared by reference with the RecyclerView adapters, so each change is made on the view-model
 * list and then followed by notifyDataSetChanged. Event-bus subscribers and popup callbacks feed
 * new items into those lists.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import com.luck.picture.lib.tools.ScreenUtils;

import order.databinding.ElectronicReceiptBinding;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.BR;
import app.resources.StyleRes2;
import app.resources.StringResourceIds;

import receipt.listener.ReceiptFastClick1Listener;
import receipt.listener.ReceiptFastClick2Listener;
import receipt.listener.ReceiptFastClick3Listener;
import receipt.listener.ReceiptFastClick4Listener;

import viewmodel.ElectronicViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGetFilePathFromUriUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_order.adapter.GoodsDetailFileListAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.GoodsDetailManuallyListAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.GoodsDetailPhotoListAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutManager;
import com.wellaria.zenverex.eclient.module_order.bean.ElecTronicGoodsDetailBean;
import com.wellaria.zenverex.eclient.module_order.bean.ElectronicReceiptBean;
import com.wellaria.zenverex.eclient.module_order.bean.FileInfo;
import com.wellaria.zenverex.eclient.module_order.bean.GoodsFileBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfoTamp;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.DeleteFileTipsPop;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.SignForPhonePop;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderStatusTextHelper;
import com.wellaria.zenverex.uniweb.web.HllWebStart;
import com.luck.picture.lib.entity.LocalMedia;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.simple.eventbus.Subscriber;

@Route(path = "/order/ElectronicReceiptActivity")
public class ElectronicReceiptActivity extends BaseMvvmActivity<ElectronicReceiptBinding, ElectronicReceiptViewModel> {
    /**
     * Order passed in through the "intent_order_detail" extra; it supplies the order id, loaded
     * time, addresses and vehicle type used across the screen.
     */
    public OrderDetailInfo orderDetailInfo;
    /**
     * Adapter for manually entered goods rows; it wraps mViewModel.goodsDetailList. It is null
     * until onEventGoods first runs in mode 3.
     */
    public GoodsDetailManuallyListAdapter goodsManualAdapter;
    /**
     * Phone-entry popup kept in a field so its dismiss callback can read inputPhone back from the
     * same instance.
     */
    public SignForPhonePop signForPhonePop;
    /**
     * Adapter over mViewModel.photoList; onEventPhoto creates it whenever the mode is not 1 or it
     * is still null.
     */
    public GoodsDetailPhotoListAdapter goodsPhotoAdapter;
    /**
     * Adapter over mViewModel.fileList; onEventFile creates it when the mode is not 2 or it is
     * still null.
     */
    public GoodsDetailFileListAdapter goodsFileAdapter;
    /**
     * Row of goodsDetailList being edited, or -1 when none. onGoodsItemChildClick sets it, and
     * onEventGoods uses it and then resets it to -1, so only the next single-item result replaces
     * a row.
     */
    public int editIndex = -1;

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        AppMethodBeat.i(1297428383);
        ElectronicViewModelFactory electronicViewModelFactory = ElectronicViewModelFactory.getInstance(getApplication());
        AppMethodBeat.o(1297428383);
        return electronicViewModelFactory;
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.activity_electronic_receipt;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ElectronicReceiptViewModel> onBindViewModel() {
        return ElectronicReceiptViewModel.class;
    }

    @Override
    public void setTitleView() {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Binds every bordered input to the scroll container with a 70dp offset, and sets up the
     * remark box with a 200-character limit and the given title text.
     */
    @Override
    public void initView() {
        AppMethodBeat.i(420675154);
        super.initView();
        OrderSensorsReporter.reportReceiptEditExpo();
        mBinding.etLimit6.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit4.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit5.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit3.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit2.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit8.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit9.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        mBinding.etLimit7.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));
        // Field mapping used everywhere below: etLimit2/4/5/3 hold the consignor's name, company,
        // phone and address. etLimit1/8/9/7 hold the same for the consignee, and etLimit6 holds
        // the manifest id.
        mBinding.etLimit1.bindScrollParent(mBinding.clContent, mBinding.scrollView, EDisplayUtil.dp2px(this, 70F));

        OrderParamUtil.bindEditTextWatcher(this, mBinding.etInput,
                mBinding.tvTitle, 200, "编辑备注",
                false, mBinding.clContent, mBinding.scrollView,
                EDisplayUtil.dp2px(this, 70F)
        );
        AppMethodBeat.o(420675154);
    }

    /**
     * Reads the order and restores a saved draft or fills defaults. It then installs the click
     * listeners, so an order with an empty display id leaves the fields blank and the containers
     * and submit button without listeners.
     */
    @Override
    public void initData() {
        AppMethodBeat.i(828002005);
        Intent intent = getIntent();
        Object object = intent.getSerializableExtra("intent_order_detail");
        if (object != null) {
            orderDetailInfo = (OrderDetailInfo) object;
            // Early return: the order id builds the draft key and the receipt's order_id, so
            // nothing more is done without it.
            if (EStringUtil.isEmpty(orderDetailInfo.getOrderDisplayId())) {
                AppMethodBeat.o(828002005);
                return;
            }
            mBinding.tvLabel8.setText("订单" + OrderStatusTextHelper.getInstance().getShortStatusText(orderDetailInfo.getOrderStatus()));
            mBinding.tvLabel1.setText(orderDetailInfo.getLoadedTime());
            mBinding.llContainer1.setVisibility(EStringUtil.isEmpty(orderDetailInfo.getLoadedTime())?View.GONE:View.VISIBLE);

            // The key "electronic_receipt_" + order id matches the one written in onDestroy, so a
            // draft saved on leaving the screen is found again here.
            String receiptJson = KVManager.getDefaultKV().get("electronic_receipt_" + orderDetailInfo.getOrderDisplayId(), "");
            if (!EStringUtil.isEmpty(receiptJson)) {
                // A draft that fails to parse is only logged. The fields then stay empty, because
                // the address defaults are applied only on the no-draft branch.
                try {
                    ElectronicReceiptBean receiptBean = EGsonUtil.getEmptyGson().fromJson(receiptJson, ElectronicReceiptBean.class);
                    if (receiptBean != null) {
                        mViewModel.receiptBean = receiptBean;
                        bindReceiptDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //默认装卸点信息
                fillReceiptAddresses();
            }
            //默认联系方式信息
            fillDefaultContacts();
            // Set after the restore so that a restored bean also carries the current order's id,
            // which onDestroy uses as its storage key.
            mViewModel.receiptBean.setOrder_id(orderDetailInfo.getOrderDisplayId());
            mBinding.tvLabel7.setText(orderDetailInfo.getOrderDisplayId());

            // Each container and the submit button get a listener class that calls back through
            // the static call* entry points at the end of the class.
            mBinding.rlContainer3.setOnClickListener(new ReceiptFastClick4Listener(this));
            mBinding.rlContainer1.setOnClickListener(new ReceiptFastClick3Listener(this));
            mBinding.rlContainer2.setOnClickListener(new ReceiptFastClick2Listener(this));
            mBinding.btnSubmit.setOnClickListener(new ReceiptFastClick1Listener(this));
        }
        AppMethodBeat.o(828002005);
    }

    @Override
    public void initViewObservable() {
        AppMethodBeat.i(406572335);
        BaseMvvmActivity.setWindowStatusBarColor(this, ColorResources.color_F5F7FA);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // After the generic light-status-bar flag, devices whose manufacturer string equals
        // "xiaomi" (ignoring case) also get setStatusBarDarkMode(true).
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode(true, this);
        }
        // The view model pushes results back through these events: a receipt id opens the detail
        // web page, and the shipper and address names fill the consignor and consignee company
        // fields.
        mViewModel.getReceiptIdEvent().observe(this, this::openReceiptDetailWeb);
        mViewModel.getShipperNameEvent().observe(this, this::setConsignorCompanyName);
        mViewModel.getAddressNameEvent().observe(this, this::setConsigneeCompanyName);
        AppMethodBeat.o(406572335);
    }

    /**
     * Copies the first address entry into the consignor fields and the last entry into the
     * consignee fields. It does this only when there are at least two entries; for example, with
     * three stops it uses index 0 and index 2, and with one or none it changes nothing.
     */
    public final void fillReceiptAddresses() {
        AppMethodBeat.i(4436193);
        if (orderDetailInfo.getAddrInfo() != null && orderDetailInfo.getAddrInfo().size() > 1) {
            AddressInfo srcAddress = orderDetailInfo.getAddrInfo().get(0);
            mBinding.etLimit2.setContent(srcAddress.getContact_name());
            mBinding.etLimit3.setContent(srcAddress.getName());
            mBinding.etLimit5.setContent(srcAddress.getContact_phone_no());

            AddressInfo dstAddress = orderDetailInfo.getAddrInfo().get(orderDetailInfo.getAddrInfo().size() - 1);
            mBinding.etLimit1.setContent(dstAddress.getContact_name());
            mBinding.etLimit7.setContent(dstAddress.getName());
            mBinding.etLimit9.setContent(dstAddress.getContact_phone_no());
        }
        AppMethodBeat.o(4436193);
    }

    /**
     * Asks the view model to look up company names from phone numbers, but only for company fields
     * that are still empty. For the consignor, an empty phone field falls back to the order's user
     * telephone. The consignee has no fallback, so an empty consignee phone skips its lookup.
     */
    public final void fillDefaultContacts() {
        AppMethodBeat.i(4459008);
        if (EStringUtil.isEmpty(mBinding.etLimit4.getContent())) {
            String phone = mBinding.etLimit5.getContent();
            if (EStringUtil.isEmpty(phone) && orderDetailInfo != null) {
                phone = orderDetailInfo.getUserTel();
            }
            if (!EStringUtil.isEmpty(phone)) {
                mViewModel.fetchReceiptName(phone, true);
            }
        }
        if (EStringUtil.isEmpty(mBinding.etLimit8.getContent())) {
            String phone = mBinding.etLimit9.getContent();
            if (!EStringUtil.isEmpty(phone)) {
                mViewModel.fetchReceiptName(phone, false);
            }
        }
        AppMethodBeat.o(4459008);
    }

    public final void updateGoodsSummary() {
        AppMethodBeat.i(1543482614);
        if (mViewModel.goodsDetailList.size() > 0) {
            double count = 0;
            double weight = 0;
            double volume = 0;
            for (ElecTronicGoodsDetailBean bean : mViewModel.goodsDetailList) {
                count += EStringUtil.toDouble(bean.getGoods_num());
                weight += EStringUtil.toDouble(bean.getGoods_weight());
                volume += EStringUtil.toDouble(bean.getGoods_volume());
            }
            List<String> data = new ArrayList<>();
            data.add("数量：" + ZenverexUtils.formatPrice(count));
            data.add("重量：" + ZenverexUtils.formatPrice(weight) + "KG");
            data.add("体积：" + ZenverexUtils.formatPrice(volume) + "M³");
            mBinding.labelsView.setLabels(data);
        }
        mViewModel.hasGoods.set(mViewModel.goodsDetailList.size() > 0);
        AppMethodBeat.o(1543482614);
    }

    /**
     * Shows or hides the goods section. Hiding it also resets the mode to 0, so the next
     * onEventPhoto/onEventFile/onEventGoods rebuilds its layout manager and adapter from scratch.
     */
    public final void setGoodsSectionVisible(boolean visible) {
        AppMethodBeat.i(4458976);
        mViewModel.hasFiles.set(visible);
        if (!visible) {
            mViewModel.goodsDetailType = 0;
            mViewModel.hasGoods.set(false);
        }
        AppMethodBeat.o(4458976);
    }

    /**
     * Checks that both addresses are filled in, consignor first. On the first empty one it shows a
     * toast, focuses that field and opens the keyboard, then returns false so submit stops there.
     */
    public final boolean validateAddresses() {
        AppMethodBeat.i(1802204288);
        if (EStringUtil.isEmpty(mBinding.etLimit3.getContent())) {
            HllToast.showAlertToast("请输入发货地址");
            toggleKeyboard(mBinding.etLimit3.getEditText(), true);
            AppMethodBeat.o(1802204288);
            return false;
        }
        if (EStringUtil.isEmpty(mBinding.etLimit7.getContent())) {
            HllToast.showAlertToast("请输入收货地址");
            toggleKeyboard(mBinding.etLimit7.getEditText(), true);
            AppMethodBeat.o(1802204288);
            return false;
        }
        AppMethodBeat.o(1802204288);
        return true;
    }

    /**
     * Copies a restored draft into the views. The goods part is replayed through the same onEvent*
     * handlers used for live input, so adapters and modes are set up exactly as if the items had
     * just been added.
     */
    public final void bindReceiptDetail(){
        AppMethodBeat.i(4573758);
        mBinding.etLimit6.setContent(mViewModel.receiptBean.getManifest_id());
        ElectronicReceiptBean.ReceiptDetail receiptDetail = mViewModel.receiptBean.getReceipt_detail();
        if (receiptDetail != null) {
            ElectronicReceiptBean.PointInfo shPoint = receiptDetail.getConsignor_info();
            if (shPoint != null) {
                mBinding.etLimit2.setContent(shPoint.getName());
                mBinding.etLimit4.setContent(shPoint.getCompany_name());
                mBinding.etLimit5.setContent(shPoint.getPhone());
                mBinding.etLimit3.setContent(shPoint.getAddress());
                // The loaded time always comes from the current order, not from the draft, and its
                // row is hidden when that time is empty.
                mBinding.tvLabel1.setText(orderDetailInfo.getLoadedTime());
                mBinding.llContainer1.setVisibility(EStringUtil.isEmpty(orderDetailInfo.getLoadedTime())?View.GONE:View.VISIBLE);
            }
            ElectronicReceiptBean.PointInfo stPoint = receiptDetail.getConsignee_info();
            if (stPoint != null) {
                mBinding.etLimit1.setContent(stPoint.getName());
                mBinding.etLimit8.setContent(stPoint.getCompany_name());
                mBinding.etLimit9.setContent(stPoint.getPhone());
                mBinding.etLimit7.setContent(stPoint.getAddress());
            }
            // Mode values: 1 is photos, 2 is files and 3 is manual goods rows. Any other value
            // restores no goods section.
            if (receiptDetail.getGoods_detail_type() == 1) {
                //照片
                List<FileInfo> fileInfoList = receiptDetail.getReceipt_file_info_list();
                if (fileInfoList != null && fileInfoList.size() > 0) {
                    // Keys are fresh random UUIDs because onEventPhoto only reads the map's
                    // values. LinkedHashMap keeps the saved photo order.
                    LinkedHashMap<String, PhotoInfoTamp> data = new LinkedHashMap<>();
                    for (FileInfo fileInfo : fileInfoList) {
                        PhotoInfoTamp tamp = new PhotoInfoTamp();
                        tamp.setSize(fileInfo.getSize());
                        tamp.setNetPath(fileInfo.getUrl());
                        tamp.setUrl_md5(fileInfo.getUrl_md5());
                        data.put(UUID.randomUUID().toString(), tamp);
                    }
                    onEventPhoto(data);
                }
            } else if (receiptDetail.getGoods_detail_type() == 2) {
                //文件
                List<FileInfo> fileInfoList = receiptDetail.getReceipt_file_info_list();
                if (fileInfoList != null && fileInfoList.size() > 0) {
                    ArrayList<GoodsFileBean> data = new ArrayList<>();
                    for (FileInfo fileInfo : fileInfoList){
                        GoodsFileBean goodsFileBean = new GoodsFileBean();
                        goodsFileBean.setFileName(fileInfo.getFile_name());
                        goodsFileBean.setFileSize(fileInfo.getSize());
                        goodsFileBean.setNetPath(fileInfo.getUrl());
                        goodsFileBean.setUrl_md5(fileInfo.getUrl_md5());
                        data.add(goodsFileBean);
                    }
                    onEventFile(data);
                }
            } else if (receiptDetail.getGoods_detail_type() == 3) {
                //人工输入
                ArrayList<ElecTronicGoodsDetailBean> data = new ArrayList<>();
                data.addAll(receiptDetail.getGoods_detail_info_list());
                if (data.size() > 0){
                    onEventGoods(data);
                }
            }
        }
        mBinding.etInput.setText(mViewModel.receiptBean.getRemark());
        AppMethodBeat.o(4573758);
    }

    /**
     * Builds a new ReceiptDetail each time and holds only the two parties and the remark in it,
     * replacing any detail already on the bean. Both callers (submit and onDestroy) then call into
     * the view model, which works on the bean as collected here.
     */
    public final void collectReceiptData() {
        AppMethodBeat.i(421072014);
        mViewModel.receiptBean.setManifest_id(mBinding.etLimit6.getContent());
        ElectronicReceiptBean.ReceiptDetail receiptDetail = new ElectronicReceiptBean.ReceiptDetail();
        mViewModel.receiptBean.setReceipt_detail(receiptDetail);
        ElectronicReceiptBean.PointInfo shPoint = new ElectronicReceiptBean.PointInfo();
        ElectronicReceiptBean.PointInfo stPoint = new ElectronicReceiptBean.PointInfo();

        shPoint.setName(mBinding.etLimit2.getContent());
        shPoint.setCompany_name(mBinding.etLimit4.getContent());
        shPoint.setPhone(mBinding.etLimit5.getContent());
        shPoint.setAddress(mBinding.etLimit3.getContent());
        // The party times are taken from the displayed labels, tvLabel1 for the consignor and
        // tvLabel10 for the consignee, rather than from the order.
        shPoint.setTime(mBinding.tvLabel1.getText().toString());
        mViewModel.receiptBean.getReceipt_detail().setConsignor_info(shPoint);

        stPoint.setName(mBinding.etLimit1.getContent());
        stPoint.setCompany_name(mBinding.etLimit8.getContent());
        stPoint.setPhone(mBinding.etLimit9.getContent());
        stPoint.setAddress(mBinding.etLimit7.getContent());
        stPoint.setTime(mBinding.tvLabel10.getText().toString());
        mViewModel.receiptBean.getReceipt_detail().setConsignee_info(stPoint);

        mViewModel.receiptBean.setRemark(mBinding.etInput.getText().toString());
        AppMethodBeat.o(421072014);
    }

    /**
     * Shows or hides the soft keyboard for a view. An EditText is focused first because
     * showSoftInput acts on the focused view; hiding goes through the view's window token. A null
     * view is ignored.
     */
    public final void toggleKeyboard(View view, boolean show) {
        AppMethodBeat.i(1503615103);
        if (view != null) {
            if (view instanceof EditText) {
                view.requestFocus();
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (show) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        AppMethodBeat.o(1503615103);
    }

    /**
     * Adds one more item in the current mode, with limits of 9 photos, 5 files and 50 goods rows;
     * reaching a limit shows a toast instead. In mode 0, before any mode has been chosen, the
     * click does nothing.
     */
    public void addGoodsDetail(View view) {
        AppMethodBeat.i(4467492);
        if (mViewModel.goodsDetailType == 1) {
            if (mViewModel.photoList.size() < 9) {
                mViewModel.showChoosePhotoWindow(this);
                OrderSensorsReporter.reportReceiptEditClick("拍照上传_增加图片","");
            } else {
                HllToast.showAlertToast("最多添加9张图片");
            }
        } else if (mViewModel.goodsDetailType == 2) {
            if (mViewModel.fileList.size() < 5) {
                mViewModel.showFileUploadPop(this);
                OrderSensorsReporter.reportReceiptEditClick("文件上传_添加文件","");
            } else {
                HllToast.showAlertToast("最多添加5个文件");
            }
        } else if (mViewModel.goodsDetailType == 3) {
            if (mViewModel.goodsDetailList.size() < 50) {
                mViewModel.openGoodsDetail(null);
                OrderSensorsReporter.reportReceiptEditClick("使用模板_增加货物","");
            } else {
                HllToast.showAlertToast("最多添加50条");
            }
        }
        AppMethodBeat.o(4467492);
    }

    public void backClick(View view) {
        AppMethodBeat.i(1458590581);
        OrderSensorsReporter.reportReceiptEditClick("点击退出", "");
        finishActivity();
        AppMethodBeat.o(1458590581);
    }

    /**
     * Each mode-choice handler starts its flow in the view model and hides the keyboard, using the
     * tapped container as the view for the window token.
     */
    private void onManualAddClick(View view) {
        AppMethodBeat.i(4762703);
        mViewModel.openGoodsDetail(null);
        toggleKeyboard(mBinding.rlContainer2, false);
        OrderSensorsReporter.reportReceiptEditClick("货物明细方式_手动添加", "");
        AppMethodBeat.o(4762703);
    }

    private void onFileUploadClick(View view) {
        AppMethodBeat.i(4762876);
        mViewModel.showFileUploadPop(this);
        toggleKeyboard(mBinding.rlContainer1, false);
        OrderSensorsReporter.reportReceiptEditClick("货物明细方式_文件上传", "");
        AppMethodBeat.o(4762876);
    }

    private void onPhotoUploadClick(View view) {
        AppMethodBeat.i(4763420);
        mViewModel.showChoosePhotoWindow(this);
        toggleKeyboard(mBinding.rlContainer3, false);
        OrderSensorsReporter.reportReceiptEditClick("货物明细方式_拍照上传", "");
        AppMethodBeat.o(4763420);
    }

    /**
     * Submission needs both addresses, then a receipt phone entered in a popup that is prefilled
     * with the last saved phone. The dismiss listener is set after showPopupWindow; the receipt is
     * only collected and submitted when the popup closes with a non-empty phone.
     */
    private void onSubmitClick(View view) {
        AppMethodBeat.i(4762117);
        OrderSensorsReporter.reportReceiptEditClick("点击提交", "");
        if (validateAddresses()) {
            signForPhonePop = new SignForPhonePop(this, "请输入签收人手机号");
            signForPhonePop.setPhone(mViewModel.receiptBean.getReceipt_phone());
            signForPhonePop.showPopupWindow();
            signForPhonePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(4820785);
                    if (!TextUtils.isEmpty(signForPhonePop.inputPhone)) {
                        // Spaces are stripped before storing, so "123 456" is saved as "123456".
                        mViewModel.receiptBean.setReceipt_phone(signForPhonePop.inputPhone.replaceAll(" ", ""));
                        collectReceiptData();
                        mViewModel.submitReceipt();
                    }
                    AppMethodBeat.o(4820785);
                }
            });
        }
        AppMethodBeat.o(4762117);
    }

    /**
     * Starts uploading with flag 1; the PDF chosen in onActivityResult also goes through this
     * path.
     */
    public void addPhotoInfos(List<PhotoInfo> data) {
        AppMethodBeat.i(178740564);
        //开始上传
        mViewModel.uploadImages(data, 1);
        AppMethodBeat.o(178740564);
    }

    public void addFileInfos(List<PhotoInfo> data) {
        AppMethodBeat.i(4471808);
        //开始上传
        mViewModel.uploadImages(data, 0);
        AppMethodBeat.o(4471808);
    }

    /**
     * Event-bus result when the photo detail screen closes without submitting; the map (key to
     * photo) is logged per entry and handed to the view model as is.
     */
    @Subscriber(tag = "ACTION_ELECTRINIC_PHOTOS_DETAIL_CLOSE")
    public void onEventClosePhoto(LinkedHashMap<String, PhotoInfoTamp> data) {
        AppMethodBeat.i(4832832);
        for (Map.Entry<String, PhotoInfoTamp> entry : data.entrySet()) {
            HllLog.e("onEventClosePhoto:key:" + entry.getKey().toString() + "----value:" + entry.getValue().toString());
        }
        mViewModel.setPhotoMap(data);
        AppMethodBeat.o(4832832);
    }

    @Subscriber(tag = "action_electrinic_photos_detail_submit")
    public void onEventPhoto(LinkedHashMap<String, PhotoInfoTamp> data) {
        AppMethodBeat.i(4484380);
        if (mViewModel.goodsDetailType != 1 || goodsPhotoAdapter == null) {
            setGoodsDetailType(1);
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8.0F), false));
            goodsPhotoAdapter = new GoodsDetailPhotoListAdapter(mViewModel.photoList);
            mBinding.rvList.setAdapter(goodsPhotoAdapter);
        }

        List<PhotoInfoTamp> list = new ArrayList<>();
        for (Map.Entry<String, PhotoInfoTamp> entry : data.entrySet()) {
            list.add(entry.getValue());
        }

        mViewModel.photoList.addAll(list);
        goodsPhotoAdapter.notifyDataSetChanged();
        // The child-click listener is set again on every call; it replaces the previous one
        // instead of adding another.
        goodsPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onPhotoItemChildClick(adapter, view, position);
        });
        // hasPhotos stays true while fewer than 9 photos exist. The same flag is reused with the
        // file limit (5) and the goods limit (50) in the other modes.
        mViewModel.hasPhotos.set(mViewModel.photoList.size() < 9);
        AppMethodBeat.o(4484380);
    }

    @Subscriber(tag = "action_electrinic_files_detail_submit")
    public void onEventFile(ArrayList<GoodsFileBean> data) {
        AppMethodBeat.i(4430791);
        if (mViewModel.goodsDetailType != 2 || goodsFileAdapter == null) {
            setGoodsDetailType(2);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
            goodsFileAdapter = new GoodsDetailFileListAdapter(mViewModel.fileList);
            mBinding.rvList.setAdapter(goodsFileAdapter);
        }

        mViewModel.fileList.addAll(data);
        goodsFileAdapter.notifyDataSetChanged();
        goodsFileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onFileItemChildClick(adapter, view, position);
        });
        mViewModel.hasPhotos.set(mViewModel.fileList.size() < 5);
        AppMethodBeat.o(4430791);
    }

    @Subscriber(tag = "action_electrinic_goods_detail_submit")
    public void onEventGoods(ArrayList<ElecTronicGoodsDetailBean> data) {
        AppMethodBeat.i(4493445);
        if (mViewModel.goodsDetailType != 3 || goodsManualAdapter == null) {
            setGoodsDetailType(3);
            // The divider is added after setGoodsDetailType has cleared all decorations, so
            // switching modes never stacks the grid spacing and the divider.
            mBinding.rvList.addItemDecoration(new com.wellaria.zenverex.common.customview.DividerItemDecoration(this.getDrawable(DrawableIds.shape_line_f5f7fa_1dp)));
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
            goodsManualAdapter = new GoodsDetailManuallyListAdapter(mViewModel.goodsDetailList);
            mBinding.rvList.setAdapter(goodsManualAdapter);
        }
        if (editIndex > -1 && data.size() == 1) {
            //编辑
            mViewModel.goodsDetailList.set(editIndex, data.get(0));
        } else {
            mViewModel.goodsDetailList.addAll(data);
        }
        updateGoodsSummary();
        goodsManualAdapter.notifyDataSetChanged();
        editIndex = -1;
        goodsManualAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onGoodsItemChildClick(adapter, view, position);
        });
        mViewModel.hasPhotos.set(mViewModel.goodsDetailList.size() < 50);
        AppMethodBeat.o(4493445);
    }

    /**
     * Switches the goods mode and shows the section, with the summary visible only in mode 3. It
     * removes every item decoration, always at index 0, until the count reaches zero.
     */
    public void setGoodsDetailType(int type) {
        AppMethodBeat.i(209832892);
        mViewModel.goodsDetailType = type;
        mViewModel.hasFiles.set(true);
        mViewModel.hasGoods.set(type == 3);
        while (mBinding.rvList.getItemDecorationCount() > 0) {
            mBinding.rvList.removeItemDecorationAt(0);
        }
        AppMethodBeat.o(209832892);
    }

    private void setConsignorCompanyName(String companyName){
        AppMethodBeat.i(4564098);
        mBinding.etLimit4.setContent(companyName);
        AppMethodBeat.o(4564098);
    }

    private void setConsigneeCompanyName(String companyName){
        AppMethodBeat.i(689906569);
        mBinding.etLimit8.setContent(companyName);
        AppMethodBeat.o(689906569);
    }

    /**
     * Builds the receipt detail page URL from the configured template: it fills the order id, sets
     * is_delivery to 1 and appends vehicle_type. It opens the page in the web view and closes this
     * screen, which triggers the draft save in onDestroy.
     */
    private void openReceiptDetailWeb(String receiptId) {
        AppMethodBeat.i(4563954);
        Bundle bundle = new Bundle();
        String urlS = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getOrder_receipt_detail());
        urlS = urlS.replace("{$order_display_id}", orderDetailInfo.getOrderDisplayId())
                .replace("{$is_delivery}", "1");
        urlS += "&vehicle_type=" + orderDetailInfo.getVehicleType();
        bundle.putString("url", urlS);
        ESkipUtil.jumpToWebView(this, bundle);
        finishActivity();
        AppMethodBeat.o(4563954);
    }

    /**
     * Edit opens the goods detail screen with the tapped row and records its position, so the
     * single returned item replaces that row in onEventGoods. Delete asks for confirmation first.
     */
    private void onGoodsItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4595532);
        if (view.getId() == ViewIds.btn_editor) {
            mViewModel.openGoodsDetail(mViewModel.goodsDetailList.get(position));
            editIndex = position;
            OrderSensorsReporter.reportReceiptEditClick("使用模板_编辑单个货物","");
        } else if (view.getId() == ViewIds.btn_delete) {
            OrderSensorsReporter.reportReceiptEditClick("使用模板_删除单个货物","");
            DeleteFileTipsPop pop = new DeleteFileTipsPop(this, "是否确认删除此项？", position);
            pop.setDeleteListener(position1 -> {
                removeGoods(position, position1);
            });
            pop.showPopupWindow();
        }
        AppMethodBeat.o(4595532);
    }

    /**
     * Delete asks for confirmation and then removes the file. Tapping the file opens its network
     * path in the bundled asset page, passed as the query string; entries with no network path
     * cannot be previewed.
     */
    private void onFileItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4470241);
        if (view.getId() == ViewIds.btn_delete) {
            OrderSensorsReporter.reportReceiptEditClick("文件上传_删除单个文件","");
            DeleteFileTipsPop pop = new DeleteFileTipsPop(this, "是否确认删除此文件？", position);
            pop.setDeleteListener(position1 -> {
                removeFile(position1);
            });
            pop.showPopupWindow();
        } else if (view.getId() == ViewIds.fl_file) {
            OrderSensorsReporter.reportReceiptEditClick("文件上传_预览文件","");
            String pdfPath = mViewModel.fileList.get(position).getNetPath();
            if (TextUtils.isEmpty(pdfPath)) {
                AppMethodBeat.o(4470241);
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("intent_pdf_path", pdfPath);
            HllWebStart.INSTANCE.setUrl("file:///android_asset/index.html?" + pdfPath)
                    .setTitle(pdfPath).startWeb(ElectronicReceiptActivity.this);
        }
        AppMethodBeat.o(4470241);
    }

    /**
     * Delete asks for confirmation and then removes the photo. Tapping a photo opens an external
     * preview of every photo by network path, starting at the tapped position.
     */
    private void onPhotoItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4818031);
        if (view.getId() == ViewIds.iv_del) {
            OrderSensorsReporter.reportReceiptEditClick("拍照上传_删除单个图片","");
            DeleteFileTipsPop pop = new DeleteFileTipsPop(this, "是否确认删除此图片？", position);
            pop.setDeleteListener(position1 -> {
                removePhoto(position1);
            });
            pop.showPopupWindow();
        } else if (view.getId() == ViewIds.iv_photo) {
            List<LocalMedia> localMediaList = new ArrayList<>();
            for (PhotoInfoTamp tamp : mViewModel.photoList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(tamp.getNetPath());
                localMedia.setCut(false);//是否裁剪
                localMedia.setCompressed(false);//是否压缩
                localMedia.setOriginal(false);//是否原图
                localMediaList.add(localMedia);
            }
            OrderSensorsReporter.reportReceiptEditClick("拍照上传_预览图片","");
            PictureSelector.create(ElectronicReceiptActivity.this)
                    .themeStyle(StyleRes2.picture_default_style)
                    .setRequestedOrientation(-1)
                    .isPreviewImage(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                    .openExternalPreview(position, localMediaList);
        }
        AppMethodBeat.o(4818031);
    }

    /**
     * Removes one photo, updates the add-limit flag, and hides the section and resets the mode
     * once the list becomes empty.
     */
    private void removePhoto(int position) {
        AppMethodBeat.i(4574067);
        mViewModel.photoList.remove(position);
        goodsPhotoAdapter.notifyDataSetChanged();
        mViewModel.hasPhotos.set(mViewModel.photoList.size() < 9);
        setGoodsSectionVisible(mViewModel.photoList.size() > 0);
        HllToast.showSuccessToast(getResources().getString(StringResourceIds.common_str_deleted_successfully));
        AppMethodBeat.o(4574067);
    }

    private void removeFile(int position) {
        AppMethodBeat.i(4574043);
        mViewModel.fileList.remove(position);
        goodsFileAdapter.notifyDataSetChanged();
        mViewModel.hasPhotos.set(mViewModel.fileList.size() < 5);
        setGoodsSectionVisible(mViewModel.fileList.size() > 0);
        HllToast.showSuccessToast(getResources().getString(StringResourceIds.common_str_deleted_successfully));
        AppMethodBeat.o(4574043);
    }

    /**
     * Removes the row at the clicked position, hides the section when it becomes empty, and
     * recomputes the summary before refreshing the list.
     */
    private void removeGoods(int position, int position1) {
        AppMethodBeat.i(4501723);
        mViewModel.goodsDetailList.remove(position);
        setGoodsSectionVisible(mViewModel.goodsDetailList.size() > 0);
        updateGoodsSummary();
        goodsManualAdapter.notifyDataSetChanged();
        HllToast.showSuccessToast(getResources().getString(StringResourceIds.common_str_deleted_successfully));
        AppMethodBeat.o(4501723);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(4857348);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllToast.showShortToast(getString(StringResourceIds.network_error));
                AppMethodBeat.o(4857348);
                return;
            }
            Uri uri = data.getData();
            if (uri != null) {
                String path = EGetFilePathFromUriUtil.getFileAbsolutePath(this, uri);
                if (path != null) {
                    if (!path.contains(".pdf")) {
                        HllLog.iOnline("只支持上传pdf文件:path--->" + path);
                        HllToast.showAlertToast("只支持上传pdf文件");
                        AppMethodBeat.o(4857348);
                        return;
                    }
                    File file = new File(path);
                    if (file.exists()) {
                        if (file.length() <= 1024 * 1024 * 5) {
                            // The same timestamp-plus-UUID id is given to the upload request and
                            // to the file entry shown in the upload popup.
                            String id = ENeedAbandonedUtil.getCurrentTimeStamp() + UUID.randomUUID().toString();
                            List<PhotoInfo> pathList = new ArrayList<>();
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setId(id);
                            photoInfo.setPath(path);
                            pathList.add(photoInfo);
                            GoodsFileBean fileBean = new GoodsFileBean();
                            fileBean.setPath(path);
                            fileBean.setFileName(file.getName());
                            fileBean.setId(id);
                            fileBean.setType(3);
                            fileBean.setFileSize(file.length());
                            if (mViewModel != null) {
                                if (mViewModel.uploadPop != null) {
                                    mViewModel.uploadPop.addFile(fileBean);
                                }
                                addPhotoInfos(pathList);
                            }
                        } else {
                            HllToast.showAlertToast("文件超过5M");
                        }
                    } else {
                        HllToast.showAlertToast("文件不存：" + path);
                    }
                } else {
                    HllToast.showAlertToast("文件路径为空");
                }
            }
        }
        AppMethodBeat.o(4857348);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4805090);
        super.onDestroy();
        collectReceiptData();
        mViewModel.fillReceiptDetail();
        if (mViewModel != null && mViewModel.receiptBean != null && !EStringUtil.isEmpty(mViewModel.receiptBean.getOrder_id())) {
            KVManager.getDefaultKV().put("electronic_receipt_" + mViewModel.receiptBean.getOrder_id(), EGsonUtil.getEmptyGson().toJson(mViewModel.receiptBean));
        }
        AppMethodBeat.o(4805090);
    }

    // Entry points for the click listener classes
    public static void callPhotoUploadClick(ElectronicReceiptActivity activity, View view) {
        // Static bridges let the separate click-listener classes reach the private handlers.
        activity.onPhotoUploadClick(view);
    }

    public static void callManualAddClick(ElectronicReceiptActivity activity, View view) {
        activity.onManualAddClick(view);
    }

    public static void callFileUploadClick(ElectronicReceiptActivity activity, View view) {
        activity.onFileUploadClick(view);
    }

    public static void callSubmitClick(ElectronicReceiptActivity activity, View view) {
        activity.onSubmitClick(view);
    }
}
