/*
 * Collects a department and two spending limits for a set of staff ids, checks the limits through
 * the ViewLineOfLimit rows, and submits them through StaffPresenter. Most of the StaffManageView
 * callbacks are left empty here. The department comes back from ChooseDepartmentActivity through
 * onActivityResult, and its quota flag decides whether the monthly row may be unlimited. The back
 * key and the title bar's navigation button both lead to saveAndFinish, so each of those exits
 * posts the current values on the event bus before the screen finishes.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.contract.StaffManageView;

import router.RouteNavigator;

import address.share.component.DaggerCorporateActivityComponent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.module_corporate.R2;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.StaffPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 批量设置员工（设置属性）: the second step of the batch setting. BatchSetActivity hands it the checked staff
 * ("intent_select_set_list", their ids joined with commas) and the values set on an earlier visit; here the
 * department and the monthly and per-order limits are chosen, as CompileStaffInfoActivity chooses them for one member,
 * and saved for all of them (StaffPresenter.submitBatchSet). Leaving without saving hands the values back to the
 * first step (event_batch_set_save), which opens this screen with them again.
 */
@Route(path = "/corporate/BatchSetPropertyActivity")
public class BatchSetPropertyActivity extends CorporateMoudleBaseActivity<StaffPresenter> implements StaffManageView, View.OnClickListener {
    @BindView(R2.id.tv_select_department)
    TextView mDepartment;
    @BindView(R2.id.viewLimitMonthly)
    ViewLineOfLimit viewLimitMonthly;
    @BindView(R2.id.viewLimitUnitPrice)
    ViewLineOfLimit viewLimitUnitPrice;
    @BindView(R2.id.btn_save)
    Button mSave;

    /**
     * The comma-joined id string from the first step, passed to submitBatchSet as it is.
     */
    public String staffIds;
    public String departmentName;
    /**
     * May stay null until a department is chosen; saveBatchSet passes it on either way.
     */
    public String departmentId;
    /**
     * The limits as typed, in yuan; empty when unlimited.
     */
    public String monthlyMoney;
    /**
     * monthlyMoney and unitPrice only set up the rows on entry; saving reads the rows, not these
     * fields.
     */
    public String unitPrice;
    /**
     * Whether the chosen department has its own quota, which rules out an unlimited monthly limit.
     */
    public boolean departmentLimited;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which saveBatchSet uses. The activity itself is passed as the
        // module.
        DaggerCorporateActivityComponent.builder().appComponent(appComponent).module(this).build()
                .injectBatchSetProperty(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_batch_set_property;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_batch_set);
        // A launch with no extras reads as an empty bundle: every string is then null and
        // departmentLimited is false.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        staffIds = extras.getString("intent_select_set_list");
        departmentName = extras.getString("intent_select_department");
        departmentId = extras.getString("intent_select_department_id");
        monthlyMoney = extras.getString("intent_monthly_money");
        unitPrice = extras.getString("intent_unit_price");
        departmentLimited = extras.getBoolean("intent_select_department_limited", false);

        mDepartment.setText(departmentName);
        viewLimitMonthly.setTitleAndUnit("个人月度限额", "元/月");
        viewLimitUnitPrice.setTitleAndUnit("单笔订单金额上限", "元/单");
        // A limit set on an earlier visit comes back as its amount; none means unlimited.
        viewLimitMonthly.setIsLimit(monthlyMoney != null && !monthlyMoney.isEmpty());
        viewLimitMonthly.setLimitPrice(monthlyMoney);
        viewLimitUnitPrice.setIsLimit(unitPrice != null && !unitPrice.isEmpty());
        viewLimitUnitPrice.setLimitPrice(unitPrice);
        // Only the monthly row loses its unlimited option; the per-order row keeps it whatever the
        // department's quota.
        if (departmentLimited) {
            viewLimitMonthly.setUnLimitEnable(false);
        }

        mDepartment.setOnClickListener(this);
        mSave.setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(DrawableIds.ic_system_chevronright);
        // Needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the
        // bounds the drawable already has.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mDepartment.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The checks of CompileStaffInfoActivity's limits; the request goes out only when both pass.
     */
    public final void saveBatchSet() {
        // The monthly row is checked first, so when both rows are incomplete only the monthly
        // message shows.
        if (viewLimitMonthly.needInputLimit()) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_179));
            return;
        }
        if (viewLimitUnitPrice.needInputLimit()) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_174));
            return;
        }
        // Both amounts and both limit types are read from the rows at the moment of saving.
        mPresenter.submitBatchSet(staffIds, departmentId,
                viewLimitMonthly.getLimitPrice(), viewLimitUnitPrice.getLimitPrice(),
                viewLimitMonthly.getLimitPriceType(), viewLimitUnitPrice.getLimitPriceType());
    }

    /**
     * Hands the values chosen so far back to BatchSetActivity, which keeps them for the next visit.
     */
    public final void saveAndFinish() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_select_department", departmentName);
        bundle.putString("intent_select_department_id", departmentId);
        // The rows' text form is posted, which initData reads back on the next visit; an empty
        // text brings a row back as unlimited.
        bundle.putString("intent_monthly_money", viewLimitMonthly.getLimitPriceStr());
        bundle.putString("intent_unit_price", viewLimitUnitPrice.getLimitPriceStr());
        bundle.putBoolean("intent_select_department_limited", departmentLimited);
        // Posted under the EVENT_BATCH_SET_SAVE tag before finish, so BatchSetActivity receives
        // the values as this screen closes.
        EventBus.getDefault().post(bundle, EventBusAction.EVENT_BATCH_SET_SAVE);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.tv_select_department) {
            Bundle bundle = new Bundle();
            // The current id, possibly null, goes to the picker; request code 0 is the code
            // onActivityResult matches.
            bundle.putString("intent_select_department_id", departmentId);
            RouteNavigator.getInstance().build("/corporate/ChooseDepartmentActivity").with(bundle).navigation(this, 0);
        } else if (view.getId() == ViewIds.btn_save) {
            saveBatchSet();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 0 is the department picker, and result 1 a confirmed choice, as for CompileStaffInfoActivity.
        if (requestCode == 0 && resultCode == 1 && intent != null) {
            // If the extras are missing, the name and the id become null.
            departmentName = intent.getStringExtra("depart_name");
            departmentId = intent.getStringExtra("depart_id");
            // Anything other than "1", including a missing extra, counts as no quota.
            departmentLimited = "1".equals(intent.getStringExtra("is_set_quota"));
            mDepartment.setText(departmentName);
            // Unlike initData, this also switches the unlimited option back on when the new
            // department has no quota.
            viewLimitMonthly.setUnLimitEnable(!departmentLimited);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // saveAndFinish has already finished the screen; returning false keeps super.onKeyDown
            // from handling the key as well.
            saveAndFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationBtnClicked() {
        // The same exit as the back key, so leaving either way hands the values back.
        saveAndFinish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showRequestError(String msg) {
        // No toast appears when the answer arrives after the screen has begun to close.
        if (isFinishing()) {
            return;
        }
        HllToast.showLongToast(msg);
    }

    @Override
    public void showPromptMessage(String message) {
    }

    /**
     * This screen only submits, so the list and detail callbacks of StaffManageView do nothing
     * here.
     */
    @Override
    public void showDepartList(ArrayList<DepartModel> departments) {
    }

    @Override
    public void showStaffList(StaffModelData staffModelData) {
    }

    @Override
    public void showStaffInfo(StaffInfoModel staffInfoModel) {
    }

    @Override
    public void showBatchSetResult(List<BatchSetModel> batchSetModels) {
    }

    @Override
    public void killMyself() {
        // Only hides the loading dialog through ViewNavigator; it does not finish the activity.
        ViewNavigator.hideLoading(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ViewNavigator.startActivity(this, intent);
    }
}
