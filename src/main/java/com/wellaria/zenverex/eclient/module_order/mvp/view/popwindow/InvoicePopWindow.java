/*
 * Shows a popup where the user picks one invoice type from the config's list, with an optional
 * rule link and a "default next time" toggle. The current choice is held in the isSelected flags
 * of the list items, and getSelectedInvoiceType scans those flags. Submit first runs
 * needsCertification, which may open a certification dialog and stop there. Otherwise it notifies
 * the listener, saves or clears the stored default in user KV, and dismisses. Closing resets the
 * flags to the selectedData snapshot taken by initUi, and updateConfig rebuilds everything from a
 * new config while keeping the previous choice.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity.InvoiceTypeSelectConfig;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.InvoiceTypeAdapter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmFailUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignRadioButton;

import java.util.List;

/**
 * 描述：修改发票弹窗
 */
public class InvoicePopWindow extends BasePopupWindow {

    /**
     * 关闭
     */
    public ImageView closeIcon;
    /**
     * 查看发票内容
     */
    public TextView viewLink;
    /**
     * 发票规则
     */
    public TextView invoiceRuleText;
    /**
     * Shown and hidden together with invoiceRuleText and viewLink by setInvoiceRuleVisible.
     */
    public ImageView invoiceRuleIcon;
    /**
     * 开票类型列表
     */
    public RecyclerView invoiceTypeRecycler;
    /**
     * Submit reads its checked state to decide whether to store the chosen type as the default.
     * updateSubmitState enables it only while a type is selected.
     */
    public HllDesignRadioButton nextTimeRadio;
    /**
     * Visible only when no type is selected and nextTimeDefaultText is visible; see
     * updateSubmitState.
     */
    public ImageView nextTimeDefaultIcon;
    public TextView nextTimeDefaultText;
    public Button submitButton;

    /**
     * initUi creates it only when the type list is non-empty. While it is null, row clicks are not
     * wired.
     */
    public InvoiceTypeAdapter invoiceTypeAdapter;
    /**
     * getSelectedInvoiceType, applySelectionAndDismiss and the click handlers read it without a
     * null check, so it must be non-null by the time they run.
     */
    public InvoiceTypeSelectConfig invoiceConfig;

    /**
     * 选中发票类型
     */
    public InvoiceTypeData selectedData;
    /**
     * Optional. When it is null, a successful submit still saves the default and dismisses.
     */
    public InvoicePopWindow.OnInvoiceSelectedListener listener;

    /**
     * Order matters. initView binds the views that initUi fills, and initListener adds the item
     * click only when initUi has already built the adapter. If the type list is empty here, the
     * item click listener is registered later, when updateConfig first builds the adapter.
     */
    public InvoicePopWindow(Context context, InvoiceTypeSelectConfig config) {
        super(context);
        AppMethodBeat.i(4783485);
        setContentView(LayoutRes2.window_invoice_style);
        invoiceConfig = config;

        initView();
        initUi();
        initListener();
        AppMethodBeat.o(4783485);
    }
    /**
     * Wires close, the rule link, submit and, only if the adapter exists, row clicks.
     */
    public final void initListener() {
        AppMethodBeat.i(785945390);

        // Close does not commit the choice: onClose resets the flags to selectedData before
        // dismissing.
        closeIcon.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onClose(v);
        });

        invoiceRuleText.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4546632);
            // The rule text is visible only when invoiceRuleUrl is non-empty, so this link
            // normally has a target.
            ESkipUtil.navigation(getContext(), 1, invoiceConfig.invoiceRuleUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4546632);
        });

        submitButton.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4545962);

            // Reads the live flags at click time, so rows tapped since initUi count here, not
            // selectedData.
            InvoiceTypeData selectedType = getSelectedInvoiceType();
            if (selectedType != null) {

                // 校验企业认证
                if (!needsCertification(selectedType)) {

                    // Reached only when needsCertification returns false. When it returns true, a
                    // dialog opens and this popup stays open without notifying anyone.
                    if (listener != null) {
                        listener.onInvoiceSelected(selectedType);
                    }

                    // Stores the selected type as JSON only when the toggle is offered
                    // (showKeepItNextTime == 1) and checked. Otherwise it writes "", which initUi
                    // reads as "leave the toggle unchecked" on the next open.
                    KVManager.getUserKV().put("order_default_invoice", invoiceConfig.showKeepItNextTime == 1 && nextTimeRadio.isChecked() ? GsonUtils2.toJson2(selectedType) : "");

                    // Dismisses without applySelectionAndDismiss, so the submitted flags stay on
                    // the list.
                    dismiss();
                }
            } else {
                // No item is flagged, so the popup stays open.
                HllToast.showShortToast("请选择发票/凭证");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4545962);
        });

        // The adapter is null when the list was empty at construction; updateConfig wires this
        // listener later.
        if (invoiceTypeAdapter != null) {
            invoiceTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                AppMethodBeat.i(4455217);

                // Ignores positions past the end of the config list.
                if (invoiceConfig.invoiceTypeList.size() > position){
                    InvoiceTypeData data = (InvoiceTypeData) invoiceTypeAdapter.getItem(position);
                    // Keeps a single selection and never toggles off. For example, with A selected
                    // and B tapped, all flags clear and B is set. Tapping B again skips the
                    // clearing and B stays set.
                    if (!data.isSelected) {
                        for (InvoiceTypeData item : invoiceConfig.invoiceTypeList) {
                            item.isSelected = false;
                        }
                    }
                    data.isSelected = true;
                    // A full refresh, because both the old and the new selected row change.
                    invoiceTypeAdapter.notifyDataSetChanged();

                    // The toggle's enabled state and the icon depend on whether anything is
                    // selected.
                    updateSubmitState();
                }
                AppMethodBeat.o(4455217);
            });
        }

        AppMethodBeat.o(785945390);
    }


    /**
     * With a null config nothing here runs, and the views keep their layout defaults.
     */
    public final void initUi() {
        AppMethodBeat.i(4362198);
        if (invoiceConfig != null) {

            // 发票规则
            setInvoiceRuleVisible(!EStringUtil.isEmpty(invoiceConfig.invoiceRuleUrl));

            // - 下次默认开
            setNextTimeDefaultVisible(invoiceConfig.showKeepItNextTime == 1);

            // 发票列表
            if (EKUtil.listNotEmpty(invoiceConfig.invoiceTypeList)) {

                // The first call builds the adapter. Later calls take the else branch, which keeps
                // the user's current choice in the new list.
                if (invoiceTypeAdapter == null) {
                    // Init
                    invoiceTypeAdapter = new InvoiceTypeAdapter(invoiceConfig.invoiceTypeList, LayoutRes2.item_invoice_type);

                    invoiceTypeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    invoiceTypeRecycler.setAdapter(invoiceTypeAdapter);
                } else {
                    // Finds the first flagged item in the adapter's current data, which is the
                    // pick to carry over.
                    InvoiceTypeData selectedType = null;
                    List<InvoiceTypeData> existDatas = invoiceTypeAdapter.getData();
                    if (existDatas != null) {
                        for (InvoiceTypeData data : existDatas) {
                            if (data.isSelected) {
                                selectedType = data;
                                break;
                            }
                        }
                    }

                    // Marks the new items that match the old pick on both invoiceType and
                    // contractType and clears all others. For example, an old pick of (2, 1)
                    // selects every new item with that pair. If nothing was flagged before, the
                    // new list keeps its own flags.
                    if (selectedType != null) {
                        for (InvoiceTypeData data : invoiceConfig.invoiceTypeList) {
                            data.isSelected = false;
                            if (data.invoiceType == selectedType.invoiceType && data.contractType == selectedType.contractType) {
                                data.isSelected = true;
                            }
                        }
                    }
                    // Update
                    invoiceTypeAdapter.setNewData(invoiceConfig.invoiceTypeList);
                }
                // Snapshot used by applySelectionAndDismiss to undo taps on close. An empty list
                // skips this line, so the previous snapshot stays.
                selectedData = getSelectedInvoiceType();
            }

            updateSubmitState();

            /**
             * 记录默认发票，下次默认带出
             */
            nextTimeRadio.setChecked(!EStringUtil.isEmpty(KVManager.getUserKV().get("order_default_invoice", "")));
        }
        AppMethodBeat.o(4362198);
    }

    /**
     * Changes only the next-time toggle and icon. submitButton itself stays clickable, and its
     * handler checks for a selection.
     */
    public final void updateSubmitState() {
        AppMethodBeat.i(4841233);
        InvoiceTypeData selectType = getSelectedInvoiceType();

        // 下次默认
        nextTimeRadio.setEnabled(selectType != null);
        // A selection hides the icon. With no selection the icon follows the text: hidden if the
        // text is GONE, otherwise visible. setNextTimeDefaultVisible must therefore run before
        // this, as it does in initUi.
        nextTimeDefaultIcon.setVisibility(selectType != null ? View.GONE : (nextTimeDefaultText.getVisibility() == View.GONE ? View.GONE : View.VISIBLE));
        AppMethodBeat.o(4841233);
    }

    /**
     * Must run after setContentView, which the constructor calls first, or findViewById finds
     * nothing.
     */
    public void initView() {
        AppMethodBeat.i(4489018);
        closeIcon = (ImageView) findViewById(ViewIds.ivClose);
        // 查看发票
        viewLink = (TextView) findViewById(ViewIds.tvView);
        invoiceRuleText = (TextView) findViewById(ViewIds.tvInvoiceRule);
        invoiceRuleIcon = (ImageView) findViewById(ViewIds.ivInvoiceRule);
        // 发票列表
        invoiceTypeRecycler = (RecyclerView) findViewById(ViewIds.rvInvoiceType);
        nextTimeRadio = (HllDesignRadioButton) findViewById(ViewIds.hrbNextTimeDefault);
        nextTimeDefaultIcon = (ImageView) findViewById(ViewIds.ivNextTimeDefault);
        nextTimeDefaultText = (TextView) findViewById(ViewIds.tvNextTimeDefault);
        submitButton = (Button) findViewById(ViewIds.btnSubmit);

        // Tints the rule text and icon with the app's main color.
        EConomicUtil.setMainTextColor(getContext(), invoiceRuleText);
        EConomicUtil.setMainColorImageTint(getContext(), invoiceRuleIcon);
        AppMethodBeat.o(4489018);
    }

    /**
     * 更新配置
     *
     * @param config 新的配置
     */
    public void updateConfig(InvoiceTypeSelectConfig config) {
        AppMethodBeat.i(4440862);
        // Listeners are registered again only when this call first builds the adapter. Otherwise
        // only the UI and the selection state are rebuilt from the new config.
        this.invoiceConfig = config;
        boolean hadAdapter = invoiceTypeAdapter != null;
        initUi();
        if (!hadAdapter && invoiceTypeAdapter != null) {
            initListener();
        }
        AppMethodBeat.o(4440862);
    }

    /**
     * 设置下次默认可见性
     */
    public final void setNextTimeDefaultVisible(boolean visible) {
        AppMethodBeat.i(4848821);
        nextTimeRadio.setVisibility(visible ? View.VISIBLE : View.GONE);
        nextTimeDefaultText.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4848821);
    }

    /**
     * 发票规则可见性
     *
     * @param visible 可见性
     */
    public final void setInvoiceRuleVisible(boolean visible) {
        AppMethodBeat.i(4622391);
        viewLink.setVisibility(visible ? View.VISIBLE : View.GONE);
        invoiceRuleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        invoiceRuleIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4622391);
    }


    /**
     * 检查是否需要校验企业认证
     *
     * @return true：打开弹窗false：继续下一步流程
     */
    public final boolean needsCertification(InvoiceTypeData selectedType) {
        AppMethodBeat.i(4490660);
        if (selectedType.needToCheck == 1) {
            String understandTip = "我知道了";
            String detailsTip = "查看详情";
            String content = "";
            // When role is false, case 1 and case 4 turn the positive button into "我知道了", blank
            // the negative one and pass doNotNavigate = true, so the dialog can only be closed.
            // When role is true, the positive button navigates to selectedType.url.
            boolean role = ESharedUtil.getRole();
            switch (invoiceConfig.verify) {
                case 1:
                    //未认证
                    content = "去认证";
                    if (!role) {
                        content = understandTip;
                        understandTip = "";
                    }
                    showCertDialog("企业未认证", getVerifyTipText(1), understandTip, content, selectedType.url, !role);
                    AppMethodBeat.o(4490660);
                    return true;
                case 2:
                    //认证中
                    if (!role) {
                        detailsTip = "";
                    }
                    // Passes doNotNavigate = true, so the left button ("查看详情") navigates and the
                    // right one only closes. When role is false the left label is blanked.
                    showCertDialog("企业认证中", getVerifyTipText(2), detailsTip, "我知道了", selectedType.url, true);
                    AppMethodBeat.o(4490660);
                    return true;
                // Same labels, tip text (getVerifyTipText(1)) and navigation as case 1.
                case 4:
                    content = "去认证";
                    if (!role) {
                        content = understandTip;
                        understandTip = "";
                    }
                    showCertDialog("企业未认证", getVerifyTipText(1), understandTip, content, selectedType.url, !role);
                    AppMethodBeat.o(4490660);
                    return true;
                default:
                    AppMethodBeat.o(4490660);
                    return false;
            }
        } else {
            AppMethodBeat.o(4490660);
            return false;
        }
    }

    /**
     * 展示企业认证弹窗
     *
     * @param title         title
     * @param content       tip
     * @param btnLeftTip    取消文本
     * @param btnRightTip   确定文本
     * @param url           跳转相关配置
     * @param doNotNavigate 确定直接关闭弹窗
     */
    public final void showCertDialog(String title, CharSequence content, String btnLeftTip, String btnRightTip, String url, boolean doNotNavigate) {
        AppMethodBeat.i(4486986);
        new PopButtonWindow.Builder(getContext())
                .title(title)
                .tipsContent(content)
                .positiveContent(btnRightTip)
                .negativeContent(btnLeftTip)
                .location(Gravity.CENTER)
                .titleGravity(Gravity.CENTER)
                .tipsGravity(Gravity.LEFT)
                .outSideDismiss(false)
                .setSureOnClickListener((dialog, v) -> {
                    AppMethodBeat.i(1661292);
                    // 跳转相关
                    if (!doNotNavigate) {
                        ESkipUtil.navigation(getContext(), 1, url);
                    }
                    dialog.dismiss();
                    OrderConfirmSensorsUtil.sensorEpCertificationPopup(false, true, btnRightTip);
                    AppMethodBeat.o(1661292);
                })
                .setCancelOnClickListener((dialog, v) -> {
                    AppMethodBeat.i(4806973);
                    if (doNotNavigate) {
                        ESkipUtil.navigation(getContext(), 1, url);
                    }
                    dialog.dismiss();
                    OrderConfirmSensorsUtil.sensorEpCertificationPopup(false, true, btnLeftTip);
                    AppMethodBeat.o(4806973);
                })
                .build()
                .setBackPressEnable(false)
                .showPopupWindow();

        // Runs every time a certification dialog is shown.
        OrderConfirmFailUtil.orderAuthFailedThenAiCall();
        OrderConfirmSensorsUtil.sensorEpCertificationPopup(false, false, "");
        AppMethodBeat.o(4486986);
    }


    /**
     * For role true, verify 1 or 4 gives defTip and any other value gives the review-pending text.
     * For role false, verify is ignored and a fixed styled message is returned.
     */
    public final CharSequence getVerifyTipText(int verify) {
        AppMethodBeat.i(4586621);
        String defTip = "根据相关法律法规要求，您要先完成企业认证并以企业名义发货和签约后，方可使用企业账户支付运费并开具企业抬头的增值税专用发票。";
        if (ESharedUtil.getRole()) {
            switch (verify) {
                case 1:
                case 4:
                    AppMethodBeat.o(4586621);
                    return defTip;
                default:
                    AppMethodBeat.o(4586621);
                    return "预计1个工作日内完成审核，审核通过后可开专票，请耐心等待。";
            }
        } else {
            SpannableString tip = new SpannableString("根据相关法律法规要求，要先完成企业认证并以企业名义发货和签约后，方可使用企业账户支付运费并开具企业抬头的增值税专用发票，请联系您的企业超管完成企业认证。");
            // Bolds the message from character offset 60 to its end.
            tip.setSpan(new StyleSpan(Typeface.BOLD), 60, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AppMethodBeat.o(4586621);
            return tip;
        }
    }

    /**
     * Closing goes through applySelectionAndDismiss, so row taps not submitted are undone.
     */
    @SensorsDataInstrumented
    private void onClose(View view) {
        AppMethodBeat.i(1266220747);
        applySelectionAndDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1266220747);
    }

    /**
     * 应用选中设置并关闭
     */
    public final void applySelectionAndDismiss() {
        // Sets each item's flag to whether it isSame as selectedData, the snapshot from the last
        // initUi. This undoes every tap made since then.
        AppMethodBeat.i(1528094222);

        // 应用选择
        if (invoiceConfig.invoiceTypeList != null) {
            // 重置选中状态
            for (InvoiceTypeData data : invoiceConfig.invoiceTypeList) {
                data.isSelected = false;
                if (data.isSame(selectedData)) {
                    data.isSelected = true;
                }
            }
        }

        // 关闭
        dismiss();
        AppMethodBeat.o(1528094222);
    }

    /**
     * Returns the first flagged item, or null when none is flagged or the list is null.
     */
    public final InvoiceTypeData getSelectedInvoiceType() {
        AppMethodBeat.i(1078008102);
        if (invoiceConfig.invoiceTypeList != null) {
            for (InvoiceTypeData data : invoiceConfig.invoiceTypeList) {
                if (data.isSelected) {
                    AppMethodBeat.o(1078008102);
                    return data;
                }
            }
        }
        AppMethodBeat.o(1078008102);
        return null;
    }

    /**
     * 设置选择监听器
     */
    public InvoicePopWindow setOnInvoiceSelectedListener(InvoicePopWindow.OnInvoiceSelectedListener listener) {
        // Returns this so the call can be chained after the constructor.
        this.listener = listener;
        return this;
    }

    /**
     * 选择监听接口
     */
    public interface OnInvoiceSelectedListener {
        /**
         * Called only after certification passes, and before the default is saved and the popup
         * dismissed.
         */
        void onInvoiceSelected(InvoiceTypeData selectedData);
    }

}
