/*
 * Creates a corporate department, or edits or deletes an existing one. initData reads the
 * department JSON and the parent and head extras from the launching Intent. A non-null depart puts
 * the screen in edit mode: it fills the form, locks the inputs and asks the server through
 * checkDepartEditable whether they may be unlocked. Picking a head goes through a routed picker
 * whose result returns in onActivityResult. Saving calls addDepart or editDepart, which both send
 * buildSaveParams output, while the toolbar menu leads to showDeleteDialog and deleteDepart; each
 * success posts on EventBus under "action_depart_list" and finishes. Each request keeps its
 * Disposable in a field that onDestroy disposes.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.MenuIds;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.api.CorporateApiService;

import router.RouteNavigator;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.EPVersionUpgradePop;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import dialog.DialogBuilder;
import app.dialog4.DialogOptions;

import org.simple.eventbus.EventBus;

// ("编辑部门")
@Route(path = "/corporate/CompileDivisionInfoActivity")
public class CompileDivisionInfoActivity extends CorporateMoudleBaseActivity implements View.OnClickListener {

    @BindView(9409)
    TextView mUpperDepartment;
    @BindView(9195)
    TextView mDepartmentManagement;
    @BindView(7647)
    ContainsEmojiEditText mDepartment;
    @BindView(7359)
    Button mSaveDivison;
    @BindView(9491)
    ViewLineOfLimit viewLimitDepart;

    /**
     * Department being edited, parsed from the "intent_depart" JSON extra; null means the screen
     * creates a new department. Most branches test this field to choose between create and update.
     * setInputEnabled reads it without a null check, so it must be non-null whenever input is
     * toggled.
     */
    public DepartModel depart;
    public String upperDepartName;
    /**
     * Head chosen in the picker; together with selectedDepartName, the department that head came
     * back with, it fills the confirmation dialog shown on save when that department differs from
     * the typed name.
     */
    public String selectedManagerName;
    /**
     * Staff id of the department head. It is seeded from the Intent, overwritten from depart in
     * edit mode, and overwritten again by the picker. A null or empty value is sent as "0" by
     * buildSaveParams.
     */
    public String adminStaffId;
    /**
     * Parent id sent as pid. On save, "0" is reported to analytics as adding a department, and any
     * other value as adding a sub-department.
     */
    public String parentId;

    /**
     * One Disposable per request kind. Each callback returns early once its Disposable is
     * disposed, and onDestroy disposes all four so no UI work runs after the screen is gone.
     */
    public Disposable deleteDisposable;
    public Disposable editDisposable;
    public Disposable addDisposable;
    public Disposable basicInfoDisposable;

    public String departName;
    /**
     * Tag passed by the opener; deleteDepart compares it with two fixed values to decide which
     * extra finish event to post.
     */
    public String activitySource;
    //-------------------超限授信相关字段--------------------
    public boolean isLimitAllowed = true;
    public int limitType = 2; //默认不限额
    public String limitPrice = "";
    //------------------------------------------------------

    public String selectedDepartName;
    /**
     * When true, initData turns off the unlimited option of the limit view and, if the permission
     * check also passes, forces the limit type to 1.
     */
    public boolean isSuperQuota = false;

    /**
     * Adapts AppHttpUrl to the two-argument function that bornGNetOrOKHttpObservableForPost
     * expects, so checkDepartEditable can send its request through eucServicesApi.
     */
    public static Observable requestEucServices(AppHttpUrl services, RequestBody body) {
        return services.eucServicesApi(body);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_compile_division_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The add title is set first and is replaced by the edit title below only when a
        // department was passed in.
        setUpTitle(StringResourceIds.title_add_compile_division_info);

        depart = EGsonUtil.getEmptyGson().fromJson(getIntent().getStringExtra("intent_depart"),
                DepartModel.class);
        upperDepartName = getIntent().getStringExtra("intent_depart_name");
        adminStaffId = getIntent().getStringExtra("intent_depart_staff_id");
        parentId = getIntent().getStringExtra("intent_depart_pid");
        isSuperQuota = getIntent().getBooleanExtra("intent_super_is_quota", false);
        activitySource = getIntent().getStringExtra("intent_activity_source");

        // Save starts disabled. It is enabled below only in edit mode with a non-empty stored
        // name; after that, nameTextWatcher controls it.
        mSaveDivison.setEnabled(false);

        if (depart != null) {
            // Inputs are locked before the server check, so nothing can be changed while the
            // editability request is pending. If that request fails, or returns anything other
            // than isEdit 1, they stay locked.
            postInputEnabled(false);
            checkDepartEditable(depart.getDepart_id());

            // The delete menu appears only when the server marks the department with
            // is_display_delete 1.
            if (depart.getIs_display_delete() == 1) {
                setUpMenu(MenuIds.menu_save_staff);
            }

            departName = EStringUtil.dealNullString(depart.getName_cn());
            mDepartment.setText(departName);
            // The cursor is placed after the last character of the prefilled name, using the value
            // returned by dealNullString rather than the raw field.
            mDepartment.setSelection(departName.length());
            mDepartmentManagement.setText(depart.getDepart_admin());
            adminStaffId = depart.getAdmin_staff_id();
            parentId = depart.getPid();
            setUpTitle(StringResourceIds.title_compile_division_info);
            if (!EStringUtil.isEmpty(depart.getName_cn())) {
                mSaveDivison.setEnabled(true);
            }
            // With isSuperQuota and a passing permission check, the limit is forced on (type 1)
            // whatever the server stored. Otherwise the server's is_set_quota value is used as is,
            // 1 or 2.
            if (isSuperQuota && EUserPermissionUtil.checkEquityPermission("3002")) {
                limitType = 1;
            } else {
                //后台返回: 1_设置限额，2_不设限额
                limitType = depart.getIs_set_quota() ;
            }
            viewLimitDepart.setIsLimit(limitType == 1);

            // The stored quota is read from the server flag, not from limitType. A department
            // whose limit was forced on but has no quota therefore starts with an empty price, and
            // the limit view keeps whatever it shows by default.
            if (1 == depart.getIs_set_quota()) {
                limitPrice = EConverterUtil.sFen2Yuan(depart.getQuota_fen());
            }

            if (!EStringUtil.isEmpty(limitPrice)) {
                viewLimitDepart.setLimitPrice(limitPrice);
            }
        } else {
            // Add mode has nothing to delete, so the toolbar menu is emptied.
            toolbar.getMenu().clear();
        }
        if (isSuperQuota) {
            viewLimitDepart.setUnLimitEnable(false);
        }

        // The parent name is shown only when supplied; otherwise the field keeps its layout text.
        if(upperDepartName != null)mUpperDepartment.setText(upperDepartName);
        viewLimitDepart.setTitleAndUnit("部门限额","元/月");
        mDepartmentManagement.setOnClickListener(this);
        mUpperDepartment.setOnClickListener(this);
        mSaveDivison.setOnClickListener(this);
        // The listener is added after the prefilled setText above, so the prefill does not run it,
        // and the save state chosen above lasts until the user types.
        mDepartment.addTextChangedListener(nameTextWatcher);
    }

    /**
     * @param departId 部门id，增加为空，编辑为非空
     */
    @NonNull
    public final HashMap<String, Object> buildSaveParams(String departId) {
        // Fields are collected into a flat map and serialized to a JSON string stored under
        // "args", so the body is a one-entry map whose value is text. Example: the name "  Sales
        // ", a null adminStaffId and departId "" give args with name_cn "Sales", staff_id "0" and
        // no depart_id, which is the create form. A non-empty departId adds depart_id for an
        // update.
        HashMap<String, Object> params = new HashMap<>();
        params.put("name_cn", mDepartment.getText().toString().trim());
        params.put("pid", parentId);
        params.put("staff_id", EStringUtil.isEmpty(adminStaffId) ? "0" : adminStaffId);
        // Amount and type come from the limit view, not from limitPrice or limitType, so what the
        // user set there is what gets sent.
        params.put("quota_fen", viewLimitDepart.getLimitPrice());
        params.put("is_set_quota", viewLimitDepart.getLimitPriceType());
        if (!EStringUtil.isEmpty(departId)) {
            params.put("depart_id", departId);
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("args", EGsonUtil.getEmptyGson().toJson(params));
        return body;
    }

    public TextWatcher nameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed, so a name of only spaces such as "   " disables save just as an
            // empty name does.
            if (EStringUtil.isEmpty(mDepartment.getText().toString().trim())) {
                mSaveDivison.setEnabled(false);
            } else {
                mSaveDivison.setEnabled(true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Opens the head picker with the current head's id. Request code 0 is the value
        // onActivityResult matches.
        if (v.getId() == ViewIds.tv_department_management) {
            Bundle bundle = new Bundle();
            bundle.putString("staff_id", adminStaffId);
            RouteNavigator.getInstance()
                    .build("/corporate/SelectManagerAcitivity")
                    .with(bundle)
                    .navigation(this, 0);
        } else if (v.getId() == ViewIds.btn_save_division) {
            String department_name = mDepartment.getText().toString().trim();
            // Checks run in order: first an empty name, then a limit amount the limit view still
            // needs. A save starts only when both pass.
            if (EStringUtil.isEmpty(department_name)) {
                HllToast.showAlertToast(getString(StringResourceIds.corporate_str_165));
            } else if (viewLimitDepart.needInputLimit())
                HllToast.showAlertToast(getString(StringResourceIds.corporate_str_173));
            else {
                // A picked head who came with a department name different from the typed name
                // triggers a confirmation showing that department, the new name and the head. The
                // save starts only on confirm, and this path reports no analytics.
                if (!EStringUtil.isEmpty(selectedDepartName)
                        && !department_name.equals(selectedDepartName)) {
                    DialogBuilder.newBuilder(this)
                            .setTitle(getString(StringResourceIds.corporate_str_add_department_heads))
                            .setMessage(String.format(getString(StringResourceIds.add_department_director_dialog_prompt),
                                    selectedDepartName, department_name, selectedManagerName))
                            .addOption(new DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "取消", (dialogInterface, i, o) -> {
                                dialogInterface.dismiss();
                            }))
                            .addOption(new DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, "确定", (dialogInterface, i, o) -> {
                                dialogInterface.dismiss();
                                if (depart == null) {
                                    addDepart();
                                } else {
                                    editDepart();
                                }
                            }))
                            .build().show();
                } else {
                    // Capacity is 1 because only button_type is reported. The event is sent right
                    // after the request starts, before the server answers, so it counts attempts
                    // rather than successes.
                    HashMap<String, Object> sensorsParam = new HashMap<>(1);
                    if (depart == null) {
                        addDepart();
                        if ("0".equals(parentId)) {
                            sensorsParam.put("button_type", "添加部门");
                        } else {
                            sensorsParam.put("button_type", "添加子部门");
                        }
                    } else {
                        editDepart();
                        sensorsParam.put("button_type", "确定-编辑部门");
                    }
                    ESensorsDataUtil.reportSensorsData(SensorsDataAction.DEPARTMENT_MANAGEMENT, sensorsParam);
                }
            }
        }
    }

    /**
     * Sends the form with depart's id to updateDepart and handles the reply on the main thread. A
     * ret of 0 copies the sent values back into depart, posts that same object for list screens
     * and finishes. Rets 600003 and 800053 open the upgrade popup with two different labels, and
     * any other ret shows the server message. depart must be non-null, because its id is read
     * while the request is built.
     */
    public final void editDepart() {
        showLoadingDialog();
        EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .updateDepart(buildSaveParams(depart.getDepart_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        editDisposable = disposable;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Returns early once onDestroy has disposed this subscription, so no
                        // dialog or toast is touched on a destroyed screen.
                        if (editDisposable == null || editDisposable.isDisposed()) {
                            return;
                        }

                        hideLoadingDialog();
                        HttpResult result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                        if (result.getRet() == 0) {
                            // The local object is updated to match what was sent, so receivers of
                            // the posted event see the new name, head, parent and quota without
                            // reloading.
                            if(depart != null) {
                                // 成功后将新输入或选择的信息set到部门实体中
                                depart.setName_cn(mDepartment.getText().toString().trim());
                                depart.setAdmin_staff_id(adminStaffId);
                                depart.setPid(parentId);
                                depart.setQuota_fen(String.valueOf(viewLimitDepart.getLimitPrice()));
                                depart.setIs_set_quota(viewLimitDepart.getLimitPriceType());
                                depart.setDepart_admin(mDepartmentManagement.getText().toString().trim());
                            }
                            // The toast is skipped if the screen is already closing; the event
                            // post and finish still run.
                            if (!isFinishing()) {
                                HllToast.showSuccessToast(getString(StringResourceIds.corporate_edited_successfully));
                            }
                            EventBus.getDefault().post(depart, "action_depart_list");
                            finish();
                        } else if (result.getRet() == 600003) {
                            new EPVersionUpgradePop(CompileDivisionInfoActivity.this, "员工或部门管理").showPopupWindow();
                        } else if (result.getRet() == 800053) {
                            new EPVersionUpgradePop(CompileDivisionInfoActivity.this, "员工或部门限额").showPopupWindow();
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (editDisposable == null || editDisposable.isDisposed()) {
                            return;
                        }

                        hideLoadingDialog();
                        HllToast.showAlertToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as editDepart, except that it calls createDepart with no depart_id and posts an
     * empty string instead of a department, so list screens receive only a refresh signal.
     */
    public final void addDepart() {
        showLoadingDialog();
        EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .createDepart(buildSaveParams(""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable = disposable;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (addDisposable == null || addDisposable.isDisposed()) {
                            return;
                        }

                        hideLoadingDialog();
                        HttpResult result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                        if (result.getRet() == 0) {
                            if (!isFinishing()) {
                                HllToast.showSuccessToast(getString(StringResourceIds.corporate_added_successfully));
                            }
                            EventBus.getDefault().post("", "action_depart_list");
                            finish();
                        } else if (result.getRet() == 600003) {
                            new EPVersionUpgradePop(CompileDivisionInfoActivity.this, "员工或部门管理").showPopupWindow();
                        } else if (result.getRet() == 800053) {
                            new EPVersionUpgradePop(CompileDivisionInfoActivity.this, "员工或部门限额").showPopupWindow();
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (addDisposable == null || addDisposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showAlertToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Runs on every call, right after subscribing and whatever the outcome, logging the tap
        // under "create_department".
        UniLog.radar("create_department", "频繁点击创建部门");
    }

    /**
     * 校验部门可否编辑
     * isEdit = 1 可编辑
     */
    public final void checkDepartEditable(String depart_id) {
        // Builds the name/data envelope that eucServicesApi takes, where data holds the shared
        // public parameters plus depart_id. Input is unlocked only when ret is 0 and data holds
        // isEdit equal to 1; any other answer, or an error, leaves it locked as initData set it.
        showLoadingDialog();
        HashMap<String, Object> toMap = new HashMap<>();
        toMap.put("name", "depart.basic.info.is.edit");
        HashMap<String, Object> pubData = GNetGlobalHttpHandlerImpl.getRequestPublicParas(this);
        pubData.put("depart_id", depart_id);
        toMap.put("data", pubData);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(toMap, AppHttpUrl.class,
                ((appHttpUrl, requestBody) -> requestEucServices(appHttpUrl, requestBody)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        basicInfoDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        if (basicInfoDisposable == null || basicInfoDisposable.isDisposed()) {
                            return;
                        }

                        hideLoadingDialog();
                        // has() is checked before reading, so a reply without isEdit counts as not
                        // editable instead of throwing.
                        if (httpResult.getRet() == 0 && httpResult.getData().has("isEdit")
                                && httpResult.getData().getAsJsonPrimitive("isEdit").getAsInt() == 1) {
                            postInputEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HllLog.i("DepartmentManagementLevelOneActivity onError", throwable.toString());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void postInputEnabled(boolean canEdit) {
        // Posted to the name field's queue, so the change runs later on the main thread after
        // pending view work, whether called from initData or a network callback.
        mDepartment.post(() -> {
            setInputEnabled(canEdit);
        });
    }

    private void setInputEnabled(boolean canEdit) {
        mDepartment.setEnabled(canEdit);
        mDepartmentManagement.setEnabled(canEdit);
        // Only enabling sets focusable; disabling relies on setEnabled alone.
        if (canEdit)
            mDepartment.setFocusable(canEdit);
        // The chevron on the head field is shown only while the field is editable.
        mDepartmentManagement.setCompoundDrawablesWithIntrinsicBounds(null, null, canEdit ? ContextCompat.getDrawable(this, DrawableIds.ic_system_chevronright) : null, null);
        // The hint matters only when there is no head: it uses the selection hint while editable
        // and the other string resource while locked.
        if (EStringUtil.isEmpty(depart.getDepart_admin()))
            mDepartmentManagement.setHint(getResources().getString(canEdit ? StringResourceIds.corporate_str_hint_149 : StringResourceIds.corporate_str_no));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 carries a picked head with name, staff id and department name. resultCode 2
        // clears the head, and the empty adminStaffId is later sent as "0". Any other code leaves
        // everything unchanged.
        if (requestCode == 0) {
            if (resultCode == 1) {
                selectedManagerName = data.getStringExtra("name_cn");
                adminStaffId = data.getStringExtra("staff_id");
                selectedDepartName = data.getStringExtra("depart_name");
                mDepartmentManagement.setText(selectedManagerName);
            } else if (resultCode == 2) {
                selectedManagerName = "";
                adminStaffId = "";
                selectedDepartName = "";
                mDepartmentManagement.setText("");
            }
        }
    }

    @Override
    public void setUpMenu(int menuRes) {
        super.setUpMenu(menuRes);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // menu_save is the item from the menu set in initData and opens deletion. The click is
        // always reported as handled.
        if (item.getItemId() == ViewIds.menu_save) {
            // 部门删除
            showDeleteDialog(depart);
        }
        return true;
    }

    /**
     * Deletion starts only from the OK button. Analytics are reported right after the request
     * starts, not after it succeeds.
     */
    public final void showDeleteDialog(DepartModel depart) {
        TwoButtonDialog dialog = new TwoButtonDialog(this, getString(StringResourceIds.dialog_del_depart));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                deleteDepart(depart);
                HashMap<String, Object> sensorsParam = new HashMap<>(1);
                sensorsParam.put("button_type", "删除-编辑部门");
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.DEPARTMENT_MANAGEMENT, sensorsParam);
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All four request kinds are disposed; the null checks cover requests that never ran.
        if (deleteDisposable != null) {
            deleteDisposable.dispose();
        }
        if(editDisposable != null){
            editDisposable.dispose();
        }
        if(addDisposable != null){
            addDisposable.dispose();
        }
        if (basicInfoDisposable != null) {
            basicInfoDisposable.dispose();
        }
    }

    /**
     * Sends only depart_id, wrapped by buildDeleteParams. On ret 0 it posts the list refresh, then
     * posts "action_finish_department_one" or "action_finish_department_two" according to
     * activitySource (nothing extra for other sources), and finishes. Unlike add and edit, every
     * non-zero ret just shows the server message.
     */
    public final void deleteDepart(DepartModel depart) {
        showLoadingDialog();
        EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .removeDepart(buildDeleteParams(depart.getDepart_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        deleteDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (deleteDisposable == null || deleteDisposable.isDisposed()) {
                            return;
                        }

                        hideLoadingDialog();
                        HttpResult result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                        if (result.getRet() == 0) {
                            if (!isFinishing()) {
                                HllToast.showSuccessToast(getString(StringResourceIds.corporate_deleted_successfully));
                            }
                            EventBus.getDefault().post("", "action_depart_list");
                            if (activitySource != null && "intent_one_to_compiledivisioninfoactivity".equals(activitySource)) {
                                EventBus.getDefault().post("", "action_finish_department_one");
                            } else if (activitySource != null && "intent_two_to_compiledivisioninfoactivity".equals(activitySource)) {
                                EventBus.getDefault().post("", "action_finish_department_two");
                            }
                            finish();
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (deleteDisposable == null || deleteDisposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        HllToast.showAlertToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 构建参数
     */
    @NonNull
    public final Map<String, Object> buildDeleteParams(String departId) {
        // Same "args" wrapping as buildSaveParams: id "12" becomes args holding the JSON string
        // {"depart_id":"12"}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("depart_id", departId);
        HashMap<String, Object> body = new HashMap<>();
        body.put("args", EGsonUtil.getEmptyGson().toJson(params));
        return body;
    }
}
