/*
 * Builds the enterprise workbench panel inside a given container and keeps it in step with the
 * view model. The constructor inflates the layout, subscribes to the view model's events and
 * starts every load. Each handler stores its slice of data in a public field, and most then call
 * refreshWorkbenchList, which rebuilds the whole card grid from those fields plus flags read from
 * the default KV store. The approval section above the grid is bound separately from
 * ApproveHomeBean. Its buttons submit approvals or rejections, or open order and approval pages,
 * and each reports a Sensors click.
 */
package app.workbench;

import app.util2.DateUtil;

import router.RouteNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.SpaceItemDecoration;
import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.common.entity.EpAuthInfo;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow;
import com.wellaria.zenverex.common.ui.popup.EPVersionUpgradePop;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.common.utils.ETimeUtilKt;
import com.wellaria.zenverex.eclient.main.adapter.WorkbenchManagementAdapter;
import com.wellaria.zenverex.eclient.main.mvvm.entity.EpLoanAccountApplyUrlBean;
import com.wellaria.zenverex.eclient.main.mvvm.entity.WorkbenchBean;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import app.databinding.ManageApprovalBindingBase;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.DrawableIds;
import app.resources4.ColorResourceIds;

import app.design.util.ThemeModeManager;

import app.dialog4.BottomSheetDialog;
import app.dialog4.DialogOptions;

import org.simple.eventbus.EventBus;

/**
 * The context must also be a LifecycleOwner, because every subscription casts it to one. The
 * fields act as the shared state between the event handlers and refreshWorkbenchList, so changing
 * a field has no visible effect until the next rebuild.
 */
public class WorkbenchController {

    /**
     * Set by onPeriodDetailChanged; when false, the monthly card is built with an empty amount
     * instead of loanAmount.
     */
    public boolean showPeriod;
    /**
     * 1 when onPeriodDetailChanged finds a blocked period, otherwise 0; it is only recomputed
     * while showPeriod is true.
     */
    public int monthlyStatus;
    public String optionDesc = "";
    public String monthlySubTitle = "";
    public String loanAmount = "";
    public String loanUrl = "";
    public ManageApprovalBindingBase binding;
    public Context context;
    /**
     * Feature codes tested with contains: "2" enables the wallet and agreement cards, "1"
     * invoices, "4" staff and "6" departments, so "124" turns on wallet, invoice and staff.
     */
    public String menuCodes = "";
    public EpAuthInfo epAuthInfo;
    public boolean isEconomicVersion;
    public int appVersion = 1;
    public String balanceText = "";
    public String balanceWarnText = "";
    public String approvalOrderId = "";
    /**
     * 1 while the wallet balance warning applies, 0 otherwise; passed to the wallet card together
     * with balanceWarnText.
     */
    public int balanceWarnType = 0;
    /**
     * Three states: null when the is_cancel flag is unknown, otherwise the parsed flag; null and
     * true both select the closed warning icon.
     */
    public Boolean isCancel = null;
    public String totalTicket = "";
    public int approvalState = -1;//下单审批功能：1表示打开，0表示关闭

    /**
     * Order matters: the binding must exist before the observers run, because every handler writes
     * to binding views. The data loads start only after the subscriptions are in place.
     */
    public WorkbenchController(Context context, WorkbenchFragmentViewModel viewModel, ViewGroup container){
        this.context = context;
        inflateBinding(container);
        observeViewModel(viewModel);
        loadData(viewModel, true);
        appVersion = KVManager.getDefaultKV().get("app_current_version", 1);
        isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
    }

    public void inflateBinding(ViewGroup container) {
        // attachToParent is true, so the inflated root is added straight into the container, which
        // is then forced visible.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes2.fragment_workbench_mamagement, container, true);
        container.setVisibility(View.VISIBLE);
    }

    public final void observeViewModel(WorkbenchFragmentViewModel viewModel) {
        // Each subscription casts context to LifecycleOwner, so a context that is not one throws
        // ClassCastException here.
        viewModel.getPermissionEvent().observe(((LifecycleOwner) context), codes -> onMenuCodesChanged(viewModel, codes));
        viewModel.getHomeApproveSingleLiveEvent().observe(((LifecycleOwner) context), bean -> updateApproveSection(viewModel, bean));
        viewModel.getApproveResultEvent().observe(((LifecycleOwner) context), title -> onPaidTipsChanged(viewModel, title));
        viewModel.getWalletDetailEventEvent().observe(((LifecycleOwner) context), model -> onWalletDetailChanged(viewModel, model));
        viewModel.getJsonEvent().observe(((LifecycleOwner) context), value -> onCancelStatusChanged(viewModel, value));
        viewModel.getWalletDetailNewEvent().observe(((LifecycleOwner) context), model -> onPeriodDetailChanged(viewModel, model));
        viewModel.getLoanAccountUrlEvent().observe(((LifecycleOwner) context), this::onLoanUrlChanged);
        // onTotalTicketChanged only stores the formatted amount, so the rebuild is triggered here.
        viewModel.getTotalTicketEvent().observe(((LifecycleOwner) context), amount -> {
            onTotalTicketChanged(amount);
            refreshWorkbenchList(viewModel);
        });
        viewModel.getAuthInfoEvent().observe(((LifecycleOwner) context), info -> onAuthInfoChanged(viewModel, info));
        viewModel.getOrderApproveEvent().observe(((LifecycleOwner) context), state -> onApprovalStateChanged(viewModel, state));
    }

    /**
     * A null state becomes -1, the same value as before any event arrives. Only 1 shows the
     * approval group and loads the approve config; any other value hides every approval view.
     */
    private void onApprovalStateChanged(WorkbenchFragmentViewModel viewModel, Integer state) {
        approvalState = state == null ? -1 : state.intValue();
        refreshWorkbenchList(viewModel);
        binding.groupApproval.setVisibility(approvalState == 1 ? View.VISIBLE : View.GONE);
        if (isApprovalEnabled()) {
            viewModel.loadApproveConfig();
        } else {
            hideWorkbenchButtons();
        }
    }

    /**
     * Values that are not a JsonObject are ignored entirely. A missing, JSON-null or non-primitive
     * is_cancel still resets isCancel to null before the rebuild, which makes the wallet card
     * offer to set up a balance warning.
     */
    private void onCancelStatusChanged(WorkbenchFragmentViewModel viewModel, Object value) {
        if (value instanceof JsonObject) {
            JsonElement element;
            JsonObject object = (JsonObject) value;
            Boolean canceled = null;
            if (object.has("is_cancel") && (element = object.get("is_cancel")) != null && !element.isJsonNull() && element.isJsonPrimitive()) {
                canceled = element.getAsBoolean();
            }
            isCancel = canceled;
            refreshWorkbenchList(viewModel);
        }
    }

    /**
     * An empty title reloads the approve config; a non-empty one opens the paid-approval popup
     * titled with it.
     */
    private void onPaidTipsChanged(WorkbenchFragmentViewModel viewModel, String title) {
        if (EStringUtil.isEmpty(title)) {
            viewModel.loadApproveConfig();
        } else {
            showPaidApprovalPopup(title, viewModel);
        }
    }

    /**
     * A null model is ignored, so the previous balance texts stay on screen.
     */
    private void onWalletDetailChanged(WorkbenchFragmentViewModel viewModel, WalletDetailModel model) {
        if (model == null) {
            return;
        }
        balanceText = formatPrice(model.getAvl_balance_fen());
        // The warning applies when the balance is zero or below, or when the warning threshold is
        // strictly above it. For example, a balance of 5000 with a threshold of 8000 warns, while
        // 8000 against 8000 does not.
        if (model.getAvl_balance_fen() <= 0 || model.getBalance_warn_fen() > model.getAvl_balance_fen()) {
            balanceWarnText = "钱包余额不足，请充值！";
            balanceWarnType = 1;
        } else {
            balanceWarnText = "";
            balanceWarnType = 0;
        }
        loanAmount = formatPrice(model.getLoan_current_amount_fen());
        refreshWorkbenchList(viewModel);
    }

    /**
     * Does not refresh the grid itself; the subscription in observeViewModel calls
     * refreshWorkbenchList right after it.
     */
    private void onTotalTicketChanged(Long amount) {
        totalTicket = formatPrice(amount);
    }

    /**
     * Worked cases for own/share status: 0/5 gives period type 1 with own blocked, so
     * monthlyStatus 1. 1/0 gives type 2 with neither fully blocked, so 0. 0/0 gives type 2 and
     * fully blocked, so 1. The card is hidden whenever the overall status is 3 or -1.
     */
    private void onPeriodDetailChanged(WorkbenchFragmentViewModel viewModel, WalletDetailNewModel model) {
        monthlySubTitle = model.getSubTitle();
        optionDesc = model.getOptionDesc();
        int ownPeriodStatus = model.getOwnPeriodStatus();
        int sharePeriodStatus = model.getSharePeriodStatus();
        int periodType = this.calcPeriodType(ownPeriodStatus, sharePeriodStatus);
        int status = model.getStatus();
        boolean shouldShow = periodType != 0 && status != 3 && status != -1;
        showPeriod = shouldShow;
        if (shouldShow) {
            boolean partialBlocked = periodType == 1 &&
                    (ownPeriodStatus == 0 || sharePeriodStatus == 0);
            boolean fullyBlocked = ownPeriodStatus == 0 && sharePeriodStatus == 0;
            monthlyStatus = partialBlocked || fullyBlocked ? 1 : 0;
        }
        refreshWorkbenchList(viewModel);
    }

    /**
     * A null bean or empty URL leaves the previous loanUrl in place; otherwise the URL gets the
     * base H5 parameters added.
     */
    private void onLoanUrlChanged(EpLoanAccountApplyUrlBean url) {
        if (url != null && !TextUtils.isEmpty(url.getUrl())) {
            loanUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url.getUrl());
        }
    }

    /**
     * Both buttons are hidden first; bindApprovalCard shows them again only when the detail's
     * showButton is non-zero.
     */
    private void updateApproveSection(WorkbenchFragmentViewModel viewModel, ApproveHomeBean bean) {
        binding.ldbtnAgree.setVisibility(View.GONE);
        binding.ldbtnDisagree.setVisibility(View.GONE);
        if (bean != null && bean.getTotal() > 0) {
            binding.tvNoApproval.setVisibility(View.GONE);
            // Approval type 1 shows the single-card layout for the first item; any other type
            // shows the my-approval group for the first item still in review.
            boolean schedule = bean.getOrderApprovalType() == 1;
            binding.layerApproval.setVisibility(schedule ? View.VISIBLE : View.GONE);
            binding.groupMyApproval.setVisibility(schedule ? View.GONE : View.VISIBLE);
            ApproveHomeBean.ApproveDetail target = bean.getApprovalList().get(0);
            if (schedule) {
                bindApprovalCard(target, viewModel);
            } else {
                bindApprovalDetail(findFirstPendingApproval(bean.getApprovalList()));
            }
        } else {
            binding.tvNoApproval.setVisibility(View.VISIBLE);
            binding.layerApproval.setVisibility(View.GONE);
            binding.tvOrderApprovalNum.setText("更多");
        }
        // Set in both branches, so the section header opens the approval list even when the bean
        // is null or empty.
        binding.tvOrderApproval.setOnClickListener(view -> onApproveSectionClick(bean, view));
        // Rebuilding is needed only while the no-data layer is showing, so that layer's visibility
        // can be worked out again.
        if (binding.layerManageNoData.getVisibility() == View.VISIBLE) {
            refreshWorkbenchList(viewModel);
        }
    }

    private void onAuthInfoChanged(WorkbenchFragmentViewModel viewModel, EpAuthInfo info) {
        epAuthInfo = info;
        refreshWorkbenchList(viewModel);
    }

    /**
     * With groupApproval gone, the no-data layer in refreshWorkbenchList depends on the grid items
     * alone.
     */
    public void hideWorkbenchButtons() {
        binding.groupApproval.setVisibility(View.GONE);
        binding.layerApproval.setVisibility(View.GONE);
        binding.groupMyApproval.setVisibility(View.GONE);
        binding.tvNoApproval.setVisibility(View.GONE);
    }

    private void onMenuCodesChanged(WorkbenchFragmentViewModel viewModel, String codes) {
        menuCodes = codes;
        refreshWorkbenchList(viewModel);
    }

    /**
     * Rebuilds the full item list and installs a fresh adapter on every call, so no card keeps
     * state between refreshes. The card order is fixed: wallet, monthly account, invoices,
     * certification, order approval, staff, departments, drafts, then the authorization letter.
     */
    public final void refreshWorkbenchList(WorkbenchFragmentViewModel viewModel) {
        if (menuCodes == null) {
            menuCodes = "";
        }
        List<WorkbenchBean> items = new ArrayList<>();
        boolean isMatchmaking = KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1;
        boolean isAuth = KVManager.getDefaultKV().get("verify", 0) == 3;
        if (menuCodes.contains("2")) {
            // The promotional text is used only when there is no warning text, the user is not in
            // matchmaking mode and the app version is 1. For example, an empty warning with
            // version 2 keeps the empty warning text.
            String warnText = !EStringUtil.isEmpty(balanceWarnText) || isMatchmaking ||
                    KVManager.getDefaultKV().get("app_current_version", 1) != 1 ? balanceWarnText : "充值享8%优惠";
            int warnResId = isCancel == null || isCancel ? DrawableIds.balance_warn_close : DrawableIds.balance_warn_open;
            WorkbenchBean walletBean = new WorkbenchBean("企业钱包", warnText, balanceText, "",
                    DrawableIds.ic_workbench_wallet, 1, "", balanceWarnType, warnResId);
            // The tip text is shown only until the wallet card is first clicked, which sets
            // rn_has_click_balance.
            if (!KVManager.getDefaultKV().get("rn_has_click_balance", false)) {
                if (isCancel == null) {
                    walletBean.setBalanceWarnTipsText("设置余额预警");
                } else {
                    walletBean.setBalanceWarnTipsText(isCancel ? "余额预警关闭" : "余额预警开启");
                }
            }
            items.add(walletBean);
        }
        // A role value of "1" marks a manager; it gates both the monthly account card and the
        // certification card.
        boolean isManager = "1".equals(KVManager.getDefaultKV().get("role", ""));
        boolean isClearParty = KVManager.getDefaultKV().get("user_is_clear_require", 0) == 1;
        if (shouldShowMonthlyAccount(isManager, isMatchmaking, isClearParty)) {
            items.add(new WorkbenchBean("月结帐户", monthlySubTitle, showPeriod ? loanAmount : "", optionDesc,
                    DrawableIds.ic_workbench_monthly, 1, loanUrl, monthlyStatus));
        }
        if (menuCodes.contains("1")) {
            String defaultUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getInvoice_index());
            // Matchmaking users get the clear-account invoice page; everyone else gets the
            // standard invoice index.
            String invoiceUrl = isMatchmaking ? ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getInvoice_index_clear_account()) : defaultUrl;
            items.add(new WorkbenchBean("发票管理", "近90天可开票金额", totalTicket, "",
                    DrawableIds.ic_workbench_invoice, 1, invoiceUrl, 0));
        }
        if (isManager) {
            String invoiceDesc = isAuth ? "您已获统一开票等服务" : "享统一开票等服务";
            // Matchmaking or economic-version users get the unified-invoicing wording; others get
            // the free-invoice or interest-free-period wording. Each wording depends on whether
            // the verify flag equals 3.
            String accountDesc = isMatchmaking || isEconomicVersion ? invoiceDesc : (isAuth ? "您已获免费专票等服务" : "享免息账期等服务");
            String authTitle = isAuth ? "去修改" : "去认证";
            String certUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getVerify_detail());
            items.add(new WorkbenchBean("企业认证", accountDesc, "", authTitle,
                    DrawableIds.ic_workbench_ep_certification, 1, certUrl, 0));
        }
        // The order-approval setup card appears only when the feature is reported off (0). It does
        // not appear for -1 (unknown) or 1, where the approval section itself is shown.
        if (approvalState == 0) {
            items.add(new WorkbenchBean("下单审批", "", "", "去设置", DrawableIds.ic_workbench_order_approval, 0, "", 0));
        }
        if (menuCodes.contains("4")) {
            items.add(new WorkbenchBean("员工管理", "", "", "去管理", DrawableIds.ic_workbench_personnel_management, 13, "", 0));
        }
        if (menuCodes.contains("6")) {
            items.add(new WorkbenchBean("部门管理", "", "", "去管理", DrawableIds.ic_workbench_depart_management, 0, "", 0));
        }
        // The drafts card is added unconditionally, so the list always holds at least one item
        // from here on.
        items.add(new WorkbenchBean("草稿箱", "", "", "去查看", DrawableIds.ic_workbench_draft_list, 15, "", 0));
        String agreementAction = getAgreementAction();
        // An empty action from getAgreementAction means the enterprise does not qualify, so the
        // authorization card needs both a non-empty action and wallet permission.
        if (!EStringUtil.isEmpty(agreementAction) && menuCodes.contains("2")) {
            String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getRechargePaymentAgree());
            items.add(new WorkbenchBean("授权委托书", "", "", agreementAction, DrawableIds.ic_workbench_recharge_payment_agree, 1, url, 0));
        }
        WorkbenchManagementAdapter adapter = new WorkbenchManagementAdapter(items);
        binding.rvManage.setLayoutManager(new GridLayoutManager(context, 2));
        // The spacing decoration is added once; repeated rebuilds would otherwise stack extra 8dp
        // gaps.
        if (binding.rvManage.getItemDecorationCount() == 0) {
            binding.rvManage.addItemDecoration(new SpaceItemDecoration(2,
                    EDisplayUtil.dp2px(context, 8.0f), EDisplayUtil.dp2px(context, 8.0f), false));
        }
        binding.rvManage.setAdapter(adapter);
        binding.layerManageNoData.setVisibility(items.size() > 0 || binding.groupApproval.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The listener captures this rebuild's list and adapter, so click positions always index
        // the items just built.
        adapter.setOnItemClickListener((a, v, position) -> onWorkbenchItemClick(items, viewModel, adapter, a, v, position));
    }

    public boolean isApprovalEnabled() {
        return approvalState == 1;
    }

    /**
     * Managers qualify, except in matchmaking mode, where they also need the clear-party flag. So
     * manager plus matchmaking plus not clear party gives false, and a non-manager always gives
     * false.
     */
    public static boolean shouldShowMonthlyAccount(boolean isManager, boolean isMatchmaking, boolean isClearParty) {
        if (!isManager) {
            return false;
        }
        if (isMatchmaking) {
            return isClearParty;
        }
        return true;
    }

    /**
     * Positions past the end are ignored. The order-approval card returns early, so no module
     * click is reported for it.
     */
    private void onWorkbenchItemClick(List<WorkbenchBean> items, WorkbenchFragmentViewModel viewModel, WorkbenchManagementAdapter adapter, BaseQuickAdapter a, View view, int position) {
        if (items.size() <= position) {
            return;
        }
        WorkbenchBean bean = items.get(position);
        if ("下单审批".equals(bean.getTitle())) {
            onApproveMenuClicked();
            return;
        }
        if ("部门管理".equals(bean.getTitle())) {
            ESkipUtil.jumpDepartManagement(context, viewModel.permissionRange);
        } else if ("企业钱包".equals(bean.getTitle())) {
            // Marking the wallet as clicked stops refreshWorkbenchList from showing the warning
            // tip text. The grid is redrawn 800 ms later with the same items.
            KVManager.getDefaultKV().put("rn_has_click_balance", true);
            RNEventUtil.INSTANCE.sendEventToRN("n2js_balance_bubble_clicked", new HashMap());
            ESkipUtil.jumpRecharge(context, "企业工作台");
            binding.rvManage.postDelayed(() -> notifyAdapter(adapter), 800L);
        } else if ("员工管理".equals(bean.getTitle())) {
            // The staff flag is stored before notifying the adapter, so the redraw sees the new
            // value.
            KVManager.getDefaultKV().put("has_show_transfer_admin_pop", true);
            adapter.notifyDataSetChanged();
            ESkipUtil.jumStaffManagement(context);
        } else {
            // Cards without special handling navigate using their own jump type and URL, as set
            // when the card was built.
            ESkipUtil.navigation(context, bean.getJumpType(), bean.getJumpUrl());
        }
        reportModuleClick(bean.getTitle());
    }

    /**
     * Versions 2 and 4 get the upgrade popup. Every other version gets a bottom sheet telling the
     * user to contact their account manager or hotline, plus an exposure report naming the popup.
     */
    public final void onApproveMenuClicked() {
        int version = KVManager.getDefaultKV().get("app_current_version", 1);
        appVersion = version;
        if (version != 2 && version != 4) {
            BottomSheetDialog.newBuilder(context).setThemeMode(ThemeModeManager.getThemeMode()).setTitleAligned("下单审批", true)
                    .addTextAligned("请联系贵司专属商务或客服热线申请开通", false)
                    .addOption(new DialogOptions.Option(-2, "我知道了", (dialog, which, o) -> dialog.dismiss()).setStyle(0))
                    .build().show();
            HashMap<String, Object> params = buildSensorsParams();
            params.put("popup_name", "下单审批");
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_WORKSTAND_APPROVE_EXPO, params);
            return;
        }
        new EPVersionUpgradePop(context, "下单审批").showPopupWindow();
    }

    /**
     * Cancelling dismisses the popup and reloads the approve config. Confirming submits an
     * approval for approvalOrderId, the id stored by the last bindApprovalCard call.
     */
    public final void showPaidApprovalPopup(String title, WorkbenchFragmentViewModel viewModel) {
        new PopButtonWindow.Builder(context).tipsContent(context.getString(StringResourceIds.order_str_approval_paied_tips))
                .tipsGravity(3).title(title).titleGravity(3).positiveContent("同意用车")
                .negativeContent(context.getString(StringResourceIds.cancel)).negativeContentColor(ColorResourceIds.color_454C66)
                .positiveBtnResources(DrawableIds.shape_2257d4_8dp).location(17).outSideDismiss(false)
                .setCancelOnClickListener((window, view) -> dismissAndReload(viewModel, window, view))
                .setSureOnClickListener((window, view) -> confirmApprove(viewModel, window, view))
                .build().showPopupWindow();
    }

    public static void dismissAndReload(WorkbenchFragmentViewModel viewModel, BasePopupWindow window, View view) {
        window.dismiss();
        viewModel.loadApproveConfig();
    }

    private void confirmApprove(WorkbenchFragmentViewModel viewModel, BasePopupWindow window, View view) {
        window.dismiss();
        // Submits with process type 0 for the order id of the last card bound.
        viewModel.submitApprove(true, 0, approvalOrderId, "", false);
    }

    /**
     * Addresses are shown only when there are at least two entries, using the first as start and
     * the last as end, each cut by subStrByLen to 10.
     */
    public final void bindApprovalDetail(ApproveHomeBean.ApproveDetail detail) {
        if (detail.getAddrInfo() != null && detail.getAddrInfo().size() > 1) {
            binding.tvStartAddr.setText(EStringUtil.subStrByLen(detail.getAddrInfo().get(0).getName(), 10));
            binding.tvEndAddr.setText(EStringUtil.subStrByLen(detail.getAddrInfo().get(detail.getAddrInfo().size() - 1).getName(), 10));
        }
        String orderTime = DateUtil.formatTimestamp(detail.getOrderTime(), "yyyy-MM-dd HH:mm:ss");
        String remind = context.getString(StringResourceIds.str_order_remind_user_car, orderTime);
        binding.tvVehicle.setText(context.getString(StringResourceIds.str_order_remind_content3, detail.vehicleCommodityName, remind));
        // Statuses 1 to 5 map to in review, approved, cancelled, rejected and timed out. Any other
        // value leaves the previous text and colour in place.
        if (detail.getApprovalStatus() == 1) {
            binding.tvApprovalStatus.setText("审批中");
            binding.tvApprovalStatus.setTextColor(context.getColor(ColorResourceIds.color_0f1229));
        } else if (detail.getApprovalStatus() == 2) {
            binding.tvApprovalStatus.setText("已通过");
            binding.tvApprovalStatus.setTextColor(context.getColor(ColorResourceIds.color_0f1229));
        } else if (detail.getApprovalStatus() == 3) {
            binding.tvApprovalStatus.setText("已取消");
            binding.tvApprovalStatus.setTextColor(context.getColor(ColorResourceIds.color_8990A3));
        } else if (detail.getApprovalStatus() == 4) {
            binding.tvApprovalStatus.setText("已驳回");
            binding.tvApprovalStatus.setTextColor(context.getColor(ColorResourceIds.color_F23041));
        } else if (detail.getApprovalStatus() == 5) {
            binding.tvApprovalStatus.setText("超时取消");
            binding.tvApprovalStatus.setTextColor(context.getColor(ColorResourceIds.color_8990A3));
        }
        binding.tvApprovalStatus.setOnClickListener(view -> onApproveItemClick(detail, view));
    }

    public final void bindApprovalCard(ApproveHomeBean.ApproveDetail detail, WorkbenchFragmentViewModel viewModel) {
        // Falls back to the promoter's phone when the name is empty.
        binding.tvApprovalName.setText(EStringUtil.isEmpty(detail.getPromoterName()) ? detail.getPromoterPhone() : detail.getPromoterName());
        binding.tvApprovalTag.setText(detail.getApprovalProcessType() == 1 ? "额外费用" : "用车申请");
        binding.tvApprovalTag.setBackground(context.getDrawable(detail.getApprovalProcessType() == 1 ? DrawableIds.shape_bg_ff9f1a_2dp : DrawableIds.shape_00a178_2dp));
        // Process type 1 is an extra-fee approval and shows the extra bill amount; every other
        // type shows the order amount, converted from fen.
        String price = "¥" + EConverterUtil.fenLong2Yuan(detail.getApprovalProcessType() == 1 ? detail.getExtraBillAmount() : detail.getPlaceOrderAmount());
        binding.tvApprovalPrice.setText(ETextUtil.getFontSizeStr(price, 0, 1, 16));
        binding.ldbtnAgree.setText(context.getString(detail.getApprovalProcessType() == 1 ? StringResourceIds.order_str_confirm_fee : StringResourceIds.str_agree));
        binding.tvApprovalPriceType.setText(payTypeName(detail.getPayType()));
        // Orders due within 30 minutes get a "use car now" suffix
        String nowTag = detail.getApprovalProcessType() == 2 && detail.getApprovalStatus() == 1 &&
                (detail.getOrderTime() - ENeedAbandonedUtil.getCurrentTimeStamp()) <= 1800000L ? "，现在用车" : "";
        binding.tvApprovalTime.setText(ETimeUtilKt.getIntervalTime(context, detail.getCreatedTime()) + nowTag);
        if (detail.getAddrInfo() != null && detail.getAddrInfo().size() > 1) {
            binding.startAddr.setText(detail.getAddrInfo().get(0).getName());
            binding.endAddr.setText(detail.getAddrInfo().get(detail.getAddrInfo().size() - 1).getName());
        }
        binding.ldbtnDisagree.setVisibility(detail.getShowButton() == 0 ? View.GONE : View.VISIBLE);
        binding.ldbtnAgree.setVisibility(detail.getShowButton() == 0 ? View.GONE : View.VISIBLE);
        int processType = detail.getApprovalProcessType();
        // Stored in the shared field because the approve button, the paid-approval popup and
        // openApprovalTarget all read it later.
        approvalOrderId = detail.getApprovalOrderId();
        binding.ldbtnAgree.setOnClickListener(view -> onApproveConfirmClick(viewModel, processType, view));
        binding.ldbtnDisagree.setOnClickListener(view -> onApproveDetailClick(detail, viewModel, processType, view));
        binding.viewApprovalClick.setOnClickListener(view -> onApproveActionClick(processType, detail, view));
    }

    /**
     * The list must be non-empty, since its first element is read before the loop. It returns the
     * first item with status 1 (in review), or the first item when none is.
     */
    public final ApproveHomeBean.ApproveDetail findFirstPendingApproval(List<ApproveHomeBean.ApproveDetail> approvals) {
        ApproveHomeBean.ApproveDetail fallback = approvals.get(0);
        for (ApproveHomeBean.ApproveDetail item : approvals) {
            if (item.getApprovalStatus() == 1) {
                return item;
            }
        }
        return fallback;
    }

    /**
     * Only pay types 3, 8 and 9 have labels; any other type yields an empty string.
     */
    public final String payTypeName(int payType) {
        if (payType == 3) {
            return "钱包支付";
        }
        if (payType == 8) {
            return "账期支付";
        }
        if (payType == 9) {
            return "共享账期";
        }
        return "";
    }

    /**
     * Both statuses active gives 2, exactly one gives 1, and neither gives 0. For example, own 1
     * and share 5 gives 1.
     */
    public int calcPeriodType(int ownStatus, int shareStatus) {
        if (isActivePeriod(ownStatus) && isActivePeriod(shareStatus)) {
            return 2;
        }
        if (isActivePeriod(ownStatus) || isActivePeriod(shareStatus)) {
            return 1;
        }
        return 0;
    }

    /**
     * Status 0 counts as active here even though onPeriodDetailChanged treats it as blocked, so a
     * blocked period still makes the monthly card eligible.
     */
    public final boolean isActivePeriod(int status) {
        return status == 1 || status == 0;
    }

    /**
     * Starts every load; results arrive through the observers registered in observeViewModel. Only
     * the permission load receives the retry flag.
     */
    public void loadData(WorkbenchFragmentViewModel viewModel, boolean retry) {
        viewModel.loadPermission(retry);
        viewModel.loadJsonData();
        viewModel.loadWalletDetail();
        viewModel.loadLoanAccountUrl();
        viewModel.loadWalletDetailNew();
        viewModel.getHomeBillInvoice();
        viewModel.loadAuthInfo();
        viewModel.loadOrderApprove();
    }

    public static void notifyAdapter(WorkbenchManagementAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null as Unit to satisfy the listener's Kotlin function type. The rejection is
     * submitted before the window is dismissed.
     */
    public static Unit disapproveCallback(WorkbenchFragmentViewModel viewModel, int processType, DisApprovePopWindow window, String reason, String remark) {
        viewModel.submitApprove(false, processType, reason, remark, false);
        window.dismiss();
        return null;
    }

    /**
     * An empty title reports a workbench page exposure with page_name; any other title reports a
     * click with module_name.
     */
    public final void reportModuleClick(String title) {
        boolean empty = EStringUtil.isEmpty(title);
        HashMap<String, Object> params = buildSensorsParams();
        params.put(empty ? "page_name" : "module_name", empty ? "企业工作台" : title);
        ESensorsDataUtil.reportSensorsData(empty ? SensorsDataAction.EP_WORKSTAND_EXPO : SensorsDataAction.EP_WORKSTAND_CLICK, params);
    }

    public final String getAgreementAction() {
        // Requires enterprise type 1, verify status 3 and a transaction frequency of -1, 2 or 3.
        // Any other combination, or a null epAuthInfo, returns the empty string that hides the
        // authorization card.
        if (epAuthInfo != null && epAuthInfo.getEpType() == 1 && epAuthInfo.getEpVerifyStatus() == 3 && (epAuthInfo.getTransactionFrequency() == -1 || epAuthInfo.getTransactionFrequency() == 2 || epAuthInfo.getTransactionFrequency() == 3)) {
            int status = epAuthInfo.getPersonalPayAgreeStatus();
            return status == 1 || status == 2 ? "去查看" : "去授权";
        }
        return "";
    }

    /**
     * Amounts are in fen, as the callers' getters show. Above 1,000,000 they are divided by 10000
     * and labelled in ten-thousands of yuan. Because the test is strict, 1,000,000 itself still
     * takes the plain yuan branch. Any conversion exception is logged and returns an empty string.
     */
    public final String formatPrice(long amount) {
        String price = "";
        try {
            if (amount > 1000000) {
                price = EConverterUtil.fenLong2Yuan2(amount, 10000) + "万元";
            } else {
                price = EConverterUtil.fenLong2Yuan2(amount, 1) + "元";
            }
        } catch (Exception e) {
            HllLog.e("getPriceStr:" + e);
        }
        return price;
    }

    /**
     * Common properties for every Sensors report: version, matchmaking mode and user role.
     */
    public final HashMap<String, Object> buildSensorsParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("version_type", ESharedUtil.getEpVersionName());
        params.put("mode_type", KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ? "清分" : "非清分");
        params.put("user_role", ESharedUtil.getUserRole());
        return params;
    }

    public final void onApproveConfirmClick(WorkbenchFragmentViewModel viewModel, int processType, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onApproveClick(viewModel, processType, view);
    }

    @SensorsDataInstrumented
    private void onApproveClick(WorkbenchFragmentViewModel viewModel, int processType, View view) {
        reportModuleClick("下单审批");
        // The last flag is true for every process type except 1 (extra fee).
        viewModel.submitApprove(true, processType, approvalOrderId, "", processType != 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onApproveDetailClick(ApproveHomeBean.ApproveDetail detail, WorkbenchFragmentViewModel viewModel, int processType, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        showDisapproveDialog(detail, viewModel, processType, view);
    }

    @SensorsDataInstrumented
    private void showDisapproveDialog(ApproveHomeBean.ApproveDetail detail, WorkbenchFragmentViewModel viewModel, int processType, View view) {
        reportModuleClick("下单审批");
        // The rejection popup is given the detail's own order id, not the shared approvalOrderId
        // field.
        DisApprovePopWindow window = new DisApprovePopWindow(context, detail.getApprovalOrderId());
        window.setPopupGravity(80).showPopupWindow();
        window.addDisApproveListener((reason, remark) -> disapproveCallback(viewModel, processType, window, reason, remark));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onApproveActionClick(int processType, ApproveHomeBean.ApproveDetail detail, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        openApprovalTarget(processType, detail, view);
    }

    @SensorsDataInstrumented
    private void openApprovalTarget(int processType, ApproveHomeBean.ApproveDetail detail, View view) {
        // Extra-fee approvals open the order detail by uuid; other types open the approval page
        // for the last bound card.
        if (processType == 1) {
            openOrderDetail(detail.getOrderUuid());
        } else {
            openApprovalPage(approvalOrderId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onApproveItemClick(ApproveHomeBean.ApproveDetail detail, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        openApprovalDetail(detail, view);
    }

    public final void onApproveSectionClick(ApproveHomeBean bean, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onApproveListClick(bean, view);
    }

    @SensorsDataInstrumented
    private void onApproveListClick(ApproveHomeBean bean, View view) {
        RouteNavigator.getInstance().build("/order/OrderApprovalListActivity").navigation(context);
        reportModuleClick("下单审批");
        // Only for approval type 3 with a non-empty list, the tab-selection event is posted 200 ms
        // after navigation starts.
        if (bean != null && bean.getOrderApprovalType() == 3 && bean.getApprovalList().size() > 0) {
            binding.tvOrderApproval.postDelayed(() -> WorkbenchController.postApproveTabSelected(), 200L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void postApproveTabSelected() {
        // Posts "my" under the action_approve_tab_selected tag for any subscriber of that tag.
        EventBus.getDefault().post("my", "action_approve_tab_selected");
    }

    @SensorsDataInstrumented
    private void openApprovalDetail(ApproveHomeBean.ApproveDetail detail, View view) {
        openApprovalPage(detail.getApprovalOrderId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void openOrderDetail(String orderUuid) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", orderUuid);
        // The bundle carries only the order uuid, under intent_order_uuid.
        ESkipUtil.jumpToOrderDetail(bundle, false);
    }

    public final void openApprovalPage(String approvalOrderId) {
        Bundle bundle = new Bundle();
        // The approval page reads the id from approval_order_id.
        bundle.putString("approval_order_id", approvalOrderId);
        // 536870912 = Intent.FLAG_ACTIVITY_SINGLE_TOP
        RouteNavigator.getInstance().build("/order/OrderApprovalActivity").addFlags(536870912).with(bundle).navigation();
    }
}
