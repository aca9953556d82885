/*
 * Screen for adding a staff member or editing an existing one; whether staffInfo is null picks the
 * mode. initData reads an optional StaffInfoModel from the intent extras. In edit mode it fills
 * the form from it, keeps the loaded values as a baseline and shows a toolbar delete button.
 * Otherwise the form starts empty with both limits off. The department comes back from a picker
 * through onActivityResult, and contact data arrives through the event-bus subscriber. saveStaff
 * validates the inputs and then calls the presenter's add or update. The back key and the
 * navigation button compare the form with the baseline before leaving.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.ColorRes2;
import app.drawable.DrawableIds;
import resources.IntegerRes;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.contract.StaffManageView;

import router.RouteNavigator;

import address.share.component.DaggerCorporateActivityComponent;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EConstaceResultRestrainUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.StaffPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dialog.DialogBuilder;
import app.dialog4.DialogOptions;

import org.simple.eventbus.Subscriber;

@Route(path = "/corporate/CompileStaffInfoActivity")
public class CompileStaffInfoActivity extends CorporateMoudleBaseActivity<StaffPresenter> implements StaffManageView, View.OnClickListener {
    /**
     * Views are bound by ButterKnife through numeric resource ids, not through names.
     */
    @BindView(7642)
    EditText mCity;
    @BindView(9173)
    TextView mDepartment;
    @BindView(7643)
    EditText mEmall;
    @BindView(9212)
    TextView mEmptyPhoneHint;
    @BindView(7644)
    ContainsEmojiEditText mJobNumber;
    @BindView(7645)
    ContainsEmojiEditText mName;
    @BindView(7646)
    EditText mPhone;
    @BindView(7514)
    LinearLayout contact_layout;
    @BindView(8201)
    LinearLayout ll_department;
    /**
     * Each ViewLineOfLimit holds an on/off limit switch and an amount; one is the per-order cap,
     * the next the monthly cap.
     */
    @BindView(9493)
    ViewLineOfLimit viewLimitUnitPrice;
    @BindView(9492)
    ViewLineOfLimit viewLimitMonthly;
    @BindView(7361)
    Button mSaveStaff;
    @BindView(9254)
    TextView tv_limit_prompt;
    @BindView(8258)
    LinearLayout ll_staff_setting;
    /**
     * Non-null only in edit mode, and set only in initData from the INTENT_STAFF extra. It decides
     * create versus update, whether the delete button shows, which branch of hasUnsavedChanges
     * applies and the give-up dialog title.
     */
    public StaffInfoModel staffInfo;
    /**
     * These strings are the values loaded in edit mode. hasUnsavedChanges uses them as the
     * baseline, and initUI copies them into the inputs.
     */
    public String nameCn;
    public String phoneNo;
    public String staffNo;
    public String departId;
    public String selectedDepartName;
    public String departFullName;
    public String email;
    public String cityName;
    /**
     * Yuan text of the loaded limits. It stays empty unless the matching server flag is exactly
     * "1", and it is also the baseline for the amount comparison.
     */
    public String monthlyLimitText = "";
    public String orderLimitText = "";
    /**
     * 1 means a limit is set; any other value is treated as not set.
     */
    public int isSetQuota = 2; // 是否设置每月配额
    public int isSetOrderQuota = 2; // 是否设置单笔订单金额上限
    /**
     * Created by addDeleteMenu, which initData calls before it reads this field, so that order
     * must be kept.
     */
    public TextView deleteMenuButton;
    public ArrayList<DepartModel> departList = new ArrayList<>();

    public CompileStaffInfoActivity() {
        AppMethodBeat.i(4839396);
        AppMethodBeat.o(4839396);
    }

    /**
     * Positive-option callback of the delete dialog. It closes the dialog, asks the presenter to
     * delete, then reports a STAFF_MANAGEMENT event with button_type set to the delete label.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which, Object data) {
        AppMethodBeat.i(4482152);
        dialog.dismiss();
        deleteStaff();
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("button_type", "删除");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.STAFF_MANAGEMENT, properties);
        AppMethodBeat.o(4482152);
    }

    /**
     * Runs only in edit mode, after initData has filled the snapshot fields and the limit amounts.
     */
    public final void initUI() {
        AppMethodBeat.i(4839364);
        mName.setText(nameCn);
        mDepartment.setText(departFullName);
        mEmall.setText(email);
        mCity.setText(cityName);
        mJobNumber.setText(staffNo);

        //处理员工没有手机号的情况
        if (TextUtils.isEmpty(phoneNo)) {
            // A staff member without a phone gets a hint in place of the field; tapping the hint
            // shows an explanatory toast through onClick.
            mPhone.setVisibility(View.GONE);
            mEmptyPhoneHint.setVisibility(View.VISIBLE);
            mEmptyPhoneHint.setOnClickListener(this);
        } else {
            mEmptyPhoneHint.setVisibility(View.GONE);
            mPhone.setVisibility(View.VISIBLE);
            mPhone.setText(phoneNo);
            // An existing phone is read-only and greyed out. updateStaff does not send a phone at
            // all.
            mPhone.setFocusableInTouchMode(false);
            mPhone.setFocusable(false);
            mPhone.setTextColor(Color.parseColor("#AEAEAE"));
        }

        // The contact picker row is hidden when editing, so contacts can only be imported while
        // adding.
        contact_layout.setVisibility(View.GONE);
        // Replaces the generic title set at the start of initData.
        setUpTitle(getString(StringResourceIds.corporate_str_edit_employee));
        viewLimitMonthly.setLimitPrice(monthlyLimitText);
        viewLimitUnitPrice.setLimitPrice(orderLimitText);
        // Integer.parseInt throws NumberFormatException if the role is null or not numeric.
        int role = Integer.parseInt(staffInfo.getRole());
        String phone = KVManager.getDefaultKV().get("userTel", "");
        //编辑自己时，仅角色为2可设置配额和部门
        if(TextUtils.equals(phoneNo, phone)) {
            if(role == 2) {
                ll_staff_setting.setVisibility(View.VISIBLE);
                tv_limit_prompt.setVisibility(View.VISIBLE);
                ll_department.setVisibility(View.VISIBLE);
            } else {
                ll_staff_setting.setVisibility(View.GONE);
                tv_limit_prompt.setVisibility(View.GONE);
                ll_department.setVisibility(View.GONE);
            }
        }

        AppMethodBeat.o(4839364);
    }

    /**
     * Cancel handler of the give-up popup: it closes the popup and stays on the screen. The view
     * argument is not used.
     */
    public static void dismissWindow(BasePopupWindow basePopupWindow, View view) {
        AppMethodBeat.i(4807729);
        basePopupWindow.dismiss();
        AppMethodBeat.o(4807729);
    }

    /**
     * Static bridge used by the anonymous delete-button listener to open the confirmation dialog.
     */
    public static void openDeleteDialog(CompileStaffInfoActivity compileStaffInfoActivity) {
        compileStaffInfoActivity.showDeleteDialog();
    }

    @Override
    public void hideLoading() {
        AppMethodBeat.i(4835930);
        hideLoadingDialog();
        AppMethodBeat.o(4835930);
    }

    /**
     * Order matters: the delete menu must exist before the extras are read, because edit mode
     * makes it visible.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        AppMethodBeat.i(4824472);
        setUpTitle(StringResourceIds.title_compile_staff_info);
        addDeleteMenu();
        if (getIntent().getExtras() != null) {
            staffInfo = (StaffInfoModel) getIntent().getExtras().get(BundleConstant.INTENT_STAFF);
        }

        if (staffInfo != null) {
            // 编辑员工
            deleteMenuButton.setVisibility(View.VISIBLE);

            // An empty is_set_quota turns the monthly limit on, but an empty is_set_order_quota
            // leaves the per-order limit off. With an empty quota flag the monthly switch shows
            // on, yet monthlyLimitText stays "" because only the exact string "1" loads an amount.
            if (EStringUtil.isEmpty(staffInfo.getIs_set_quota())) {
                isSetQuota = 1;
            } else {
                isSetQuota = Integer.parseInt(staffInfo.getIs_set_quota());
            }

            if (EStringUtil.isEmpty(staffInfo.getIs_set_order_quota())) {
                isSetOrderQuota = 2;
            } else {
                isSetOrderQuota = Integer.parseInt(staffInfo.getIs_set_order_quota());
            }

            // 配额默认设置
            viewLimitMonthly.setIsLimit(isSetQuota == 1);
            viewLimitUnitPrice.setIsLimit(isSetOrderQuota == 1);

            nameCn = staffInfo.getName_cn();
            phoneNo = staffInfo.getPhone_no();
            departFullName = staffInfo.getDepart_full_name();
            email = staffInfo.getEmail();
            cityName = staffInfo.getCity_name();
            staffNo = staffInfo.getStaff_no();
            departId = staffInfo.getDepart_id();

            // Converts the stored fen amount to yuan text. The same text becomes the baseline that
            // hasUnsavedChanges compares against getLimitPriceStr.
            if ("1".equals(staffInfo.getIs_set_quota())) {
                monthlyLimitText = EConverterUtil.sFen2Yuan(staffInfo.getQuota_total_fen());
            }

            if ("1".equals(staffInfo.getIs_set_order_quota())) {
                orderLimitText = EConverterUtil.sFen2Yuan(staffInfo.getOrder_quota_fen());
            }
            initUI();
        } else {
            // Add mode: both limits start off, which is also the baseline hasUnsavedChanges
            // assumes for a new staff member.
            viewLimitMonthly.setIsLimit(false);
            viewLimitUnitPrice.setIsLimit(false);
        }
        // Runs in both modes, so the save button and the department picker always respond.
        setupListeners();
        AppMethodBeat.o(4824472);
    }

    /**
     * Wires clicks to onClick and decorates the department field with a chevron. It also gives
     * each limit line its title and unit, monthly in yuan per month and per-order in yuan per
     * order.
     */
    public final void setupListeners() {
        AppMethodBeat.i(2028065137);
        this.contact_layout.setOnClickListener(this);
        this.mSaveStaff.setOnClickListener(this);
        this.mDepartment.setOnClickListener(this);
        final Drawable drawable = getResources().getDrawable(DrawableIds.ic_system_chevronright);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // chevron would be zero-sized and invisible.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mDepartment.setCompoundDrawables(null, null, drawable, null);
        viewLimitMonthly.setTitleAndUnit("个人月度限额", "元/月");
        viewLimitUnitPrice.setTitleAndUnit("单笔订单金额上限", "元/单");
        AppMethodBeat.o(2028065137);
    }

    /**
     * Add mode counts as changed when any trimmed field is non-empty or either limit is switched
     * on. Edit mode compares each trimmed field with its loaded value, null read as "". For
     * example, a loaded name "Li" retyped as " Li " is unchanged. A limit counts as changed when
     * its switch differs from the loaded flag, or when it is on and its amount text differs from
     * the loaded yuan text. The department is compared by displayed name, not by departId.
     */
    public final boolean hasUnsavedChanges() {
        AppMethodBeat.i(4772008);
        boolean hasChanges = (this.staffInfo == null && !EStringUtil.isEmpty(this.mName.getText().toString().trim())) ||
                (this.staffInfo != null && !this.mName.getText().toString().trim().equals(this.nameCn)) ||
                (this.staffInfo == null && !EStringUtil.isEmpty(this.mJobNumber.getText().toString().trim())) ||
                (this.staffInfo != null && !this.mJobNumber.getText().toString().trim().equals(emptyIfNull(this.staffNo))) ||
                (this.staffInfo == null && !EStringUtil.isEmpty(this.mEmall.getText().toString().trim())) ||
                (this.staffInfo != null && !this.mEmall.getText().toString().trim().equals(emptyIfNull(this.email))) ||
                (this.staffInfo == null && !EStringUtil.isEmpty(this.mCity.getText().toString().trim())) ||
                (this.staffInfo != null && !this.mCity.getText().toString().trim().equals(emptyIfNull(this.cityName))) ||
                (this.staffInfo == null && !EStringUtil.isEmpty(this.mPhone.getText().toString().trim())) ||
                (this.staffInfo != null && !this.mPhone.getText().toString().trim().equals(emptyIfNull(this.phoneNo))) ||
                (this.staffInfo == null && !EStringUtil.isEmpty(this.mDepartment.getText().toString().trim())) ||
                (this.staffInfo != null && !this.mDepartment.getText().toString().trim().equals(emptyIfNull(this.departFullName))) ||
                (this.staffInfo == null && viewLimitMonthly.getIsLimit()) ||
                (this.staffInfo != null && (isSetQuota == 1) != viewLimitMonthly.getIsLimit()) ||
                (this.staffInfo != null && viewLimitMonthly.getIsLimit() && !viewLimitMonthly.getLimitPriceStr().equals(this.monthlyLimitText)) ||
                (this.staffInfo == null && viewLimitUnitPrice.getIsLimit()) ||
                (this.staffInfo != null && (isSetOrderQuota == 1) != viewLimitUnitPrice.getIsLimit()) ||
                (this.staffInfo != null && viewLimitUnitPrice.getIsLimit() && !viewLimitUnitPrice.getLimitPriceStr().equals(this.orderLimitText));

        AppMethodBeat.o(4772008);
        return hasChanges;
    }

    /**
     * Lets a null loaded value match an empty input in the comparisons above.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Builds the toolbar delete button in code. Its text is 15 in unit 2, which is
     * TypedValue.COMPLEX_UNIT_SP, and it uses wrap-content size (-2) with gravity 5, which is
     * Gravity.RIGHT, plus a 16dp end margin. It is inserted at toolbar index 0 and starts hidden
     * until initData finds staffInfo.
     */
    public final void addDeleteMenu() {
        AppMethodBeat.i(4772053);
        this.deleteMenuButton = new TextView(this);
        this.deleteMenuButton.setText(getString(StringResourceIds.corporate_str_delete));
        this.deleteMenuButton.setTextSize(2, 15.0f);
        this.deleteMenuButton.setTextColor(getResources().getColor(ColorRes2.indexbar_letter_color));
        this.deleteMenuButton.setVisibility(View.GONE);
        final Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(-2, -2, 5);
        layoutParams.setMargins(0, 0, EAppUtil.dp2px(this, 16.0f), 0);
        this.deleteMenuButton.setLayoutParams(layoutParams);
        // The view id comes from an integer resource, so the toolbar button can be found by that
        // id.
        final int integer = this.getResources().getInteger(IntegerRes.popup_menu_more);
        this.deleteMenuButton.setId(integer);
        this.toolbar.addView(deleteMenuButton, 0);
        deleteMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4489120);
                openDeleteDialog(CompileStaffInfoActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4489120);
            }
        });
        AppMethodBeat.o(4772053);
    }

    /**
     * Sends the trimmed form values, the chosen departId and each limit's type and amount to the
     * presenter. departId is null if no department was picked. A radar log entry is written on
     * every call.
     */
    public final void createStaff() {
        AppMethodBeat.i(4771948);
        mPresenter.addStaff(this.mName.getText().toString().trim(), this.mPhone.getText().toString().trim(),
                this.mJobNumber.getText().toString().trim(), this.departId, this.mEmall.getText().toString().trim(),
                this.mCity.getText().toString().trim(),
                this.viewLimitMonthly.getLimitPriceType(), this.viewLimitMonthly.getLimitPrice(),
                this.viewLimitUnitPrice.getLimitPriceType(), this.viewLimitUnitPrice.getLimitPrice());
        // 上报radar
        UniLog.radar("create_employess", "频繁点击创建员工");
        AppMethodBeat.o(4771948);
    }

    /**
     * Reached only from the confirmed delete dialog, whose button is visible only in edit mode, so
     * staffInfo is non-null here.
     */
    public final void deleteStaff() {
        AppMethodBeat.i(4586871);
        mPresenter.deleteStaff(2, staffInfo);
        AppMethodBeat.o(4586871);
    }

    /**
     * Confirm handler of the give-up popup: it discards the edits by closing the popup and
     * finishing the activity.
     */
    private void dismissWindowAndFinish(BasePopupWindow window, View view) {
        AppMethodBeat.i(4495805);
        window.dismiss();
        finish();
        AppMethodBeat.o(4495805);
    }

    /**
     * Strips everything except ASCII letters, digits and the CJK range U+4E00 to U+9FA5, then
     * keeps at most the first 20 characters. Empty or null input, or input that filters to
     * nothing, gives "".
     */
    public static String sanitizeName(String name) {
        AppMethodBeat.i(4518193);
        if (TextUtils.isEmpty(name)) {
            AppMethodBeat.o(4518193);
            return "";
        }
        // 特殊字符过滤
        name = name.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
        if (TextUtils.isEmpty(name)) {
            AppMethodBeat.o(4518193);
            return "";
        }
        char[] chars = name.toCharArray();
        int length = chars.length;
        int index = 0;
        // 最多保留20个字符
        int charNum = 0;
        // index ends at min(length, 20) - 1. For example, "Zhang San!" filters to "ZhangSan", 8
        // characters, and is kept whole, while a 25-character result is cut to 20.
        for (int i = 0; i < length; i++) {
            index = i;
            charNum += 1;
            if (charNum >= 20) {
                break;
            }
        }
        name = name.substring(0, index + 1);
        AppMethodBeat.o(4518193);
        return name;
    }

    /**
     * Two-option confirmation: the cancel option has no handler, and the confirm option routes to
     * onDeleteConfirmed, which performs the delete.
     */
    public final void showDeleteDialog() {
        AppMethodBeat.i(1006575268);
        DialogBuilder.newBuilder(this)
                .content(getString(StringResourceIds.dialog_del_staff))
                .addOption(new DialogOptions.Option(-2, "取消", null))
                .addOption(new DialogOptions.Option(-1, "确定", this::onDeleteConfirmed))
                .build()
                .show();
        AppMethodBeat.o(1006575268);
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns without saving; every
     * early exit closes the method-beat pair first. The phone is required only when adding,
     * because in edit mode it is read-only and not sent.
     */
    public final void saveStaff() {
        AppMethodBeat.i(4564795);
        if (EStringUtil.isEmpty(mName.getText().toString().trim())) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_169));
            AppMethodBeat.o(4564795);
            return;
        }
        if (staffInfo == null && EStringUtil.isEmpty(mPhone.getText().toString().trim())) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_170));
            AppMethodBeat.o(4564795);
            return;
        }
        // The email check is loose: a non-empty address passes if it contains both "@" and "."
        // anywhere. For example, "a.b@c" passes and "ab@c" fails.
        if (!EStringUtil.isEmpty(mEmall.getText().toString().trim()) && (!mEmall.getText().toString().trim().contains("@") || !mEmall.getText().toString().trim().contains("."))) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_171));
            AppMethodBeat.o(4564795);
            return;
        }
        // Each limit line reports through needInputLimit whether it still needs an amount; the
        // monthly check runs before the per-order one.
        if (viewLimitMonthly.needInputLimit()) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_179));
            AppMethodBeat.o(4564795);
            return;
        }
        if (viewLimitUnitPrice.needInputLimit()) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_174));
            AppMethodBeat.o(4564795);
            return;
        }


        // The analytics event is sent after dispatch, and button_type distinguishes add from edit.
        HashMap<String, Object> properties = new HashMap<>(1);
        if (staffInfo == null) {
            createStaff();
            properties.put("button_type", "添加员工");
        } else {
            updateStaff();
            properties.put("button_type", "编辑员工");
        }
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.STAFF_MANAGEMENT, properties);

        AppMethodBeat.o(4564795);
    }

    /**
     * Request code 0 is the department picker started in onClick, and result code 1 marks a
     * selection. The new departId and name replace the previous ones. When the chosen department
     * has is_set_quota "1", the monthly "unlimited" option is disabled.
     */
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        AppMethodBeat.i(4497040);
        super.onActivityResult(n, n2, intent);
        if (n == 0 && n2 == 1) {
            // This branch calls getStringExtra on the intent without a null check, so a result
            // with code 1 needs an intent.
            selectedDepartName = intent.getStringExtra("depart_name");
            departId = intent.getStringExtra("depart_id");
            mDepartment.setText(selectedDepartName);
            viewLimitMonthly.setUnLimitEnable(!"1".equals(intent.getStringExtra("is_set_quota")));
        }
        AppMethodBeat.o(4497040);
    }

    /**
     * Dispatches by view id. The contacts screen is opened without a request code, so contact data
     * reaches this screen only through onEventContacts. The department picker gets the current
     * departId, which is null in add mode until a department is picked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(30497227);
        if (view.getId() == ViewIds.contact_layout) {
            Bundle bundle = new Bundle();
            bundle.putInt("contact_for_result", 1);
            RouteNavigator.getInstance().build("/corporate/ContactsActivity").with(bundle).navigation(this);
        } else if (view.getId() == ViewIds.tv_compile_staff_department) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_select_department_id", this.departId);
            RouteNavigator.getInstance().build("/corporate/ChooseDepartmentActivity").with(bundle).navigation(this, 0);
        } else if (view.getId() == ViewIds.btn_save_staff) {
            saveStaff();
        } else if (view.getId() == ViewIds.tv_empty_staff_phone_hint) {
            HllToast.showAlertToast(getString(StringResourceIds.corporate_str_empty_phone_hint_tips));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(30497227);
    }

    /**
     * Subscriber for the "event_contacts_corporate" tag: it overwrites the name with its sanitized
     * form and the phone with its formatted form.
     */
    @Subscriber(
            tag = "event_contacts_corporate"
    )
    public void onEventContacts(Bundle intent) {
        AppMethodBeat.i(4836739);
        String name = sanitizeName(intent.getString(BundleConstant.INTENT_RESULT_NAME));
        String phone = EConstaceResultRestrainUtil.phoneNumberFormat(intent.getString(BundleConstant.INTENT_RESULT_PHONE));
        mName.setText(name);
        mPhone.setText(phone);
        AppMethodBeat.o(4836739);
    }

    /**
     * The back key is handled here: it leaves at once when nothing changed, otherwise it asks
     * first through the give-up popup. It returns false after handling, and all other keys go to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(4454255);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasUnsavedChanges()) {
                showGiveUpDialog();
            } else {
                finish();
            }
            AppMethodBeat.o(4454255);
            return false;
        }
        boolean result = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(4454255);
        return result;
    }


    /**
     * The toolbar navigation button follows the same leave-or-confirm rule as the back key.
     */
    @Override
    public void onNavigationBtnClicked() {
        AppMethodBeat.i(4865954);
        if (hasUnsavedChanges()) {
            showGiveUpDialog();
        } else {
            finish();
        }
        AppMethodBeat.o(4865954);
    }

    /**
     * Uses the loaded staff id with the current form values. The phone is not part of an update.
     */
    public final void updateStaff() {
        AppMethodBeat.i(4771829);
        mPresenter.updateStaff(this.mName.getText().toString().trim(), this.staffInfo.getStaff_id(),
                this.mJobNumber.getText().toString().trim(), this.departId,
                this.mEmall.getText().toString().trim(),
                this.mCity.getText().toString().trim(),
                this.viewLimitMonthly.getLimitPriceType(), this.viewLimitMonthly.getLimitPrice(),
                this.viewLimitUnitPrice.getLimitPriceType(), this.viewLimitUnitPrice.getLimitPrice());
        AppMethodBeat.o(4771829);
    }

    /**
     * Dagger injection supplies mPresenter, which the save and delete paths use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(4547438);
        DaggerCorporateActivityComponent.builder().appComponent(appComponent).module(this).build().injectCompileStaffInfo(this);
        AppMethodBeat.o(4547438);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(4836006);
        showLoadingDialog();
        AppMethodBeat.o(4836006);
    }

    /**
     * Presenter messages routed here are not shown.
     */
    @Override
    public void showMessage(@NonNull final String s) {
    }

    /**
     * Shows the presenter's text in a two-button dialog; both buttons only close it.
     */
    @Override
    public void showPromptMessage(final String s) {
        AppMethodBeat.i(4546308);
        TwoButtonDialog dialog = new TwoButtonDialog(this, s, getString(StringResourceIds.corporate_str_determine), true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                AppMethodBeat.i(4586956);
                dialog.dismiss();
                AppMethodBeat.o(4586956);
            }

            @Override
            public void ok() {
                AppMethodBeat.i(833278861);
                dialog.dismiss();
                AppMethodBeat.o(833278861);
            }
        });
        dialog.show();
        AppMethodBeat.o(4546308);
    }

    /**
     * Skipped while the activity is finishing, so an error arriving after leaving shows no toast.
     */
    @Override
    public void showRequestError(final String s) {
        AppMethodBeat.i(2070968835);
        if(isFinishing()) {
            AppMethodBeat.o(2070968835);
            return;
        }
        HllToast.showLongToast(s);
        AppMethodBeat.o(2070968835);
    }

    /**
     * The title depends on the mode, edit or add. Gravity 17 is Gravity.CENTER, for the title text
     * and the popup position.
     */
    public final void showGiveUpDialog() {
        AppMethodBeat.i(4535465);
        String title = staffInfo != null ? getString(StringResourceIds.dialog_give_up_editor_title) : getString(StringResourceIds.dialog_give_up_add_title);
        new PopButtonWindow.Builder(this)
                .title(title)
                .titleGravity(17)
                .positiveContent("确定")
                .negativeContent("取消")
                .location(17)
                .setSureOnClickListener((window, view) -> dismissWindowAndFinish(window, view))
                .setCancelOnClickListener((window, view) -> dismissWindow(window, view))
                .build()
                .showPopupWindow();
        AppMethodBeat.o(4535465);
    }

    /**
     * This and the detail, batch-result and department-list callbacks below have empty bodies, so
     * presenter results of those kinds change nothing on this screen.
     */
    @Override
    public void showStaffList(final StaffModelData staffModelData) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Layout resource inflated for this screen; the ButterKnife ids above refer to views in it.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        return LayoutRes2.activity_compile_staff_info;
    }

    /**
     * killMyself and launchActivity have empty bodies, so calls to them do nothing here.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public void launchActivity(@NonNull final Intent intent) {
    }

    @Override
    public void showStaffInfo(StaffInfoModel staffInfoModel) {

    }


    @Override
    public void showBatchSetResult(List<BatchSetModel> list) {

    }


    @Override
    public void showDepartList(ArrayList<DepartModel> list) {
    }

}
