/*
 * Fills the month-spending panel of the workbench from two view-model streams and sends taps on it
 * to report pages. The constructor inflates the layout, caches the spending text's original size
 * and typeface, registers both observers and then asks the view model to load. Vehicle data goes
 * through bindStats, which picks the amount, count and labels by the stored role, while the power
 * label shows or hides a tag. Click handlers capture the role read at bind time and only open a
 * report page for roles 1 and 3.
 */
package app.workbench;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.main.mvvm.entity.UsePowerLabelBean;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.databinding.MonthSpendingBinding;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;

public class WorkbenchView {
    public Context context;
    public MonthSpendingBinding binding;
    /**
     * Original pixel text size and typeface of tvMonthSpending, captured right after inflation so
     * bindAmount can undo the 16sp bold style set for the unlimited case.
     */
    private float monthSpendingTextSizePx;
    private Typeface monthSpendingTypeface;

    public WorkbenchView(Context context, WorkbenchFragmentViewModel workbenchFragmentViewModel, ViewGroup viewGroup) {
        AppMethodBeat.i(4784831);
        this.context = context;
        inflateBinding(viewGroup);
        observeModel(workbenchFragmentViewModel);
        loadData(workbenchFragmentViewModel);
        AppMethodBeat.o(4784831);
    }

    public final void observeModel(WorkbenchFragmentViewModel workbenchFragmentViewModel) {
        AppMethodBeat.i(4856951);
        // The context is cast to LifecycleOwner, so this class only works with a context that
        // implements it; any other context throws ClassCastException here.
        workbenchFragmentViewModel.getUsePowerLabelEvent().observe((LifecycleOwner) this.context, usePowerLabelBean -> onUsePowerLabel(usePowerLabelBean));
        workbenchFragmentViewModel.getUseVehicleEvent().observe((LifecycleOwner) this.context, useVehicleModel -> onUseVehicleModel(useVehicleModel));
        AppMethodBeat.o(4856951);
    }

    public void loadData(WorkbenchFragmentViewModel workbenchFragmentViewModel) {
        AppMethodBeat.i(4504068);
        workbenchFragmentViewModel.loadUseVehicle();
        workbenchFragmentViewModel.loadUsePowerLabel();
        AppMethodBeat.o(4504068);
    }

    private void onUsePowerLabel(UsePowerLabelBean usePowerLabelBean) {
        AppMethodBeat.i(1795156252);
        // A null bean and a null or empty label name are treated alike, and in both cases the tag
        // is hidden (8 is View.GONE).
        if (usePowerLabelBean == null || TextUtils.isEmpty(usePowerLabelBean.getLabelName())) {
            this.binding.tvGeneralTag.setVisibility(8);
        } else {
            this.binding.tvGeneralTag.setText(usePowerLabelBean.getLabelName());
            this.binding.tvGeneralTag.setVisibility(0);
        }
        AppMethodBeat.o(1795156252);
    }

    private void onUseVehicleModel(UseVehicleModel useVehicleModel) {
        AppMethodBeat.i(4587972);
        bindStats(useVehicleModel);
        AppMethodBeat.o(4587972);
    }

    public void inflateBinding(ViewGroup viewGroup) {
        AppMethodBeat.i(2144999857);
        this.binding = (MonthSpendingBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), LayoutRes2.fragment_workbench_general, viewGroup, true);
        this.monthSpendingTextSizePx = this.binding.tvMonthSpending.getTextSize();
        this.monthSpendingTypeface = this.binding.tvMonthSpending.getTypeface();
        AppMethodBeat.o(2144999857);
    }

    public final void bindAmount(double d) {
        AppMethodBeat.i(2040607434);
        // Resetting size and typeface first restores the normal style after an earlier unlimited
        // display on the same binding.
        this.binding.tvMonthSpending.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.monthSpendingTextSizePx);
        this.binding.tvMonthSpending.setTypeface(this.monthSpendingTypeface);
        // The cutoff is 1e9 in the input unit, so 999,999,999 still takes the full-value path.
        if (d < 1.0E9d) {
            this.binding.tvMonthSpending.setText(ETextUtil.changeDecimalPointSize(EConverterUtil.addComma2(EConverterUtil.fen2Yuan(d)), 0.583f));
        } else {
            // Large amounts are shown scaled down, with the unit view made visible
            this.binding.tvMonthSpendingUnit.setVisibility(0);
            // For example, an amount of 2,500,000,000 is passed to fen2Yuan as 250.0. bindAmount
            // never hides the unit view; bindStats hides it before each bind.
            this.binding.tvMonthSpending.setText(EConverterUtil.addComma2(EConverterUtil.fen2Yuan(d / 10000000.0d)));
        }
        AppMethodBeat.o(2040607434);
    }

    public final void bindStats(UseVehicleModel useVehicleModel) {
        AppMethodBeat.i(4779966);
        if (useVehicleModel == null) {
            AppMethodBeat.o(4779966);
            return;
        }
        // The role is re-read on every bind. Values other than 1, 2 and 3 leave all text unchanged
        // but still install the click listeners below.
        String str = KVManager.getDefaultKV().get("role", "");
        // Hidden up front so a unit left visible by an earlier large amount does not stay on
        // screen for a smaller amount or for the unlimited text.
        this.binding.tvMonthSpendingUnit.setVisibility(8);
        if ("1".equals(str)) {
            // Concatenating with an empty string passes the count as a String. TextView.setText
            // given an int would instead look it up as a string resource id.
            this.binding.tvCompleteTheSingular.setText("" + useVehicleModel.getEp_order_count());
            bindAmount(useVehicleModel.getEp_expenses_fen());
            this.binding.companyExpenditureLabel.setText(StringResourceIds.workbench_str_1);
            this.binding.transactionsLabel.setText(StringResourceIds.workbench_str_2);
        } else if ("2".equals(str)) {
            // Role 2 shows the remaining quota only when is_set_order_quota is 1. Any other value
            // shows the unlimited string at 16sp in bold (style 1 is Typeface.BOLD).
            if (useVehicleModel.getIs_set_order_quota() == 1) {
                bindAmount(useVehicleModel.getRest_fen());
            } else {
                this.binding.tvMonthSpending.setText(StringResourceIds.main_str_unlimited);
                this.binding.tvMonthSpending.setTextSize(16.0f);
                this.binding.tvMonthSpending.setTypeface(Typeface.defaultFromStyle(1));
            }
            this.binding.tvCompleteTheSingular.setText("" + useVehicleModel.getOrder_count());
            this.binding.companyExpenditureLabel.setText(StringResourceIds.workbench_str_3);
            this.binding.transactionsLabel.setText(StringResourceIds.workbench_str_4);
        } else if ("3".equals(str)) {
            this.binding.tvCompleteTheSingular.setText("" + useVehicleModel.getEp_order_count());
            bindAmount(useVehicleModel.getEp_expenses_fen());
            this.binding.companyExpenditureLabel.setText(StringResourceIds.workbench_str_5);
            this.binding.transactionsLabel.setText(StringResourceIds.workbench_str_6);
        }
        // Each call replaces the previous listeners, and both lambdas capture str, so a later role
        // change only takes effect after bindStats runs again.
        this.binding.clickExpenditure.setOnClickListener(view -> onExpenseClick(str, view));
        this.binding.clickTransactions.setOnClickListener(view -> onOrderClick(str, view));
        AppMethodBeat.o(4779966);
    }

    @SensorsDataInstrumented
    private void reportExpense(String str, View view) {
        AppMethodBeat.i(4616172);
        // Role 2 taps open no page, but the click is still tracked below for every role.
        if ("1".equals(str) || "3".equals(str)) {
            ESkipUtil.navigation(this.context, 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(this.context, ESharedUtil.getMeta().getH5_list().getReport_ep_expense()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4616172);
    }

    @SensorsDataInstrumented
    private void reportOrder(String str, View view) {
        AppMethodBeat.i(4588824);
        if ("1".equals(str) || "3".equals(str)) {
            ESkipUtil.navigation(this.context, 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(this.context, ESharedUtil.getMeta().getH5_list().getReport_ep_order()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4588824);
    }

    public final void onOrderClick(String str, View view) {
        // The Argus hook runs on the view before the report handler, on both click paths.
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        reportOrder(str, view);
    }

    public final void onExpenseClick(String str, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        reportExpense(str, view);
    }
}
