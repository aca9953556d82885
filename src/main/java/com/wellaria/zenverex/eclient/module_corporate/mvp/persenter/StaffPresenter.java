/*
 * Presenter for the staff-management screens that sends staff add, update, delete and batch-edit
 * requests and loads staff and department lists through CorporateApiService. Each public action
 * follows the same path: build a request map, call the Retrofit service, apply RxUtil.retry2 and
 * RxUtil.applySchedulers(mRootView), then branch on HttpResult.getRet() inside an
 * ErrorHandleSubscriber to drive the view. All actions share the injected mRootView and
 * mErrorHandler. Write actions send their fields as one JSON string under the key "args". On
 * success, some actions post EventBus string tags such as "action_staff_list" so other subscribers
 * can react, and then finish the current activity.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import app.drawable.StringResourceIds;

import corporate.api.CorporateApiService;

import corporate.contract.StaffManageView;
import corporate.contract.StaffManageModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.popup.EPVersionUpgradePop;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartListModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class StaffPresenter extends BasePresenter<StaffManageModel, StaffManageView> {

    /**
     * Field-injected error handler handed to every ErrorHandleSubscriber below. It is set after
     * the constructor runs, so no request method may be called from the constructor.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    /**
     * Injection constructor that only passes the model and view to BasePresenter, which holds them
     * as mModel and mRootView.
     */
    @Inject
    public StaffPresenter(StaffManageModel model, StaffManageView rootView) {
        super(model, rootView);
    }


    /**
     * Creates a staff member. The loading indicator shown first is hidden on every reply path in
     * handleResult and in onError. The ten arguments are passed unchanged to buildAddStaffArgs.
     */
    public void addStaff(String name, String phone, String staffNo, String departId, String email, String city, int isSetQuota, int quotaTotal, int isSetOrderQuota, int orderQuota) {
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .createStaff(buildAddStaffArgs(name, phone, staffNo, departId, email, city, isSetQuota, quotaTotal, isSetOrderQuota, orderQuota))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // A transport failure always shows the generic network_error text, never a
                        // server message, because no HttpResult exists on this path.
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    // Branches on the server return code. 0 means success, two fixed codes open an
                    // upgrade popup, and any other code shows the server message.
                    public void handleResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.corporate_str_added_successfully));
                            // The "action_staff_list" tag is posted before finish(), so
                            // subscribers to that tag are notified while this screen is still
                            // closing. The payload is an empty string; only the tag matters.
                            EventBus.getDefault().post("", "action_staff_list");
                            EventBus.getDefault().post("", "event_add_staff_success");
                            // Closes the add screen only on success. Error branches leave it open
                            // so the user can correct the input.
                            mRootView.getActivity().finish();
                        } else if (result.getRet() == 600003) {
                            // Return code 600003 opens EPVersionUpgradePop with a fixed label, and
                            // 800053 below uses a different fixed label. No error text is shown in
                            // either case.
                            new EPVersionUpgradePop(mRootView.getActivity(), "员工或部门管理").showPopupWindow();
                        } else if (result.getRet() == 800053) {
                            new EPVersionUpgradePop(mRootView.getActivity(), "员工或部门限额").showPopupWindow();
                        } else {
                            // Falls back to the network_error string when the server message is
                            // empty. For example, ret 5 with msg "" shows network_error, while ret
                            // 5 with msg "bad phone" shows "bad phone".
                            mRootView.showRequestError(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }

                    }
                });
    }

    /**
     * Builds the createStaff body. The quota flags and amounts are placed into the map as given,
     * with no conversion or checking. For example, quotaTotal 5000 goes out as
     * "quota_total_fen":5000.
     */
    public Map<String, Object> buildAddStaffArgs(String name, String phone, String staffNo, String departId, String email, String city, int isSetQuota, int quotaTotal, int isSetOrderQuota, int orderQuota) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("name_cn", name);
        reqMap.put("phone_no", phone);
        reqMap.put("staff_no", staffNo);
        reqMap.put("depart_id", departId);
        reqMap.put("email", email);
        reqMap.put("city_name", city);
        reqMap.put("is_set_quota", isSetQuota);
        reqMap.put("quota_total_fen", quotaTotal);
        reqMap.put("is_set_order_quota", isSetOrderQuota);
        reqMap.put("order_quota_fen", orderQuota);

        Map<String, Object> rootMap = new HashMap<>();
        // The real parameters are serialised into one JSON string, and the outer map holds only
        // that string under "args". The result looks like {"args":"{\"name_cn\":...}"}. Key order
        // inside the string is not fixed, because HashMap gives no iteration order.
        rootMap.put("args", EGsonUtil.getEmptyGson().toJson(reqMap));
        return rootMap;
    }

    /**
     * Loads the staff list filtered by permissionSource, the only request field. It does not call
     * showLoading itself but still calls hideLoading on every reply.
     */
    public void loadStaffList(int permissionSource) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("permission_source", permissionSource);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getStaffList(reqMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<StaffModelData>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<StaffModelData> result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull HttpResult<StaffModelData> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            // The typed payload is read with getData(StaffModelData.class) and
                            // passed to showStaffList.
                            StaffModelData data = result.getData(StaffModelData.class);
                            mRootView.showStaffList(data);
                        } else if (result.getRet() == 10003) {
                            // Return code 10003 closes the screen without showing any message.
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showRequestError(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the departments for the batch-set screen. The request has no parameters, and the list
     * is read from the "depart_list" array inside the returned JSON object.
     */
    public void loadDepartList() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getAssembleStaffList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            JsonArray argArray = result.getData().getAsJsonArray("depart_list");
                            // The anonymous TypeToken subclass keeps the generic element type for
                            // Gson. Passing List.class instead would give untyped map elements
                            // rather than BatchSetModel objects.
                            List<BatchSetModel> list = EGsonUtil.getEmptyGson().fromJson(argArray, new TypeToken<List<BatchSetModel>>() {
                            }.getType());
                            mRootView.showBatchSetResult(list);
                        } else if (result.getRet() == 10003) {
                            // Same 10003 handling as loadStaffList: the screen finishes without a
                            // message.
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showRequestError(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads department models with two fixed request values, permission_source 4 and counter_check
     * 2, and shows a loading indicator while the request runs.
     */
    public void loadDepartModels() {
        mRootView.showLoading();
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("permission_source", 4);
        reqMap.put("counter_check", 2);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getDepartItemList(reqMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull HttpResult<JsonObject> result) {
                        // Only return code 0 updates the view. Any other code just hides the
                        // loading indicator and shows no message, so the department list stays as
                        // it was.
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            DepartListModel departListModel = result.getData(DepartListModel.class);
                            mRootView.showDepartList(departListModel.getDepartModels());
                        }
                    }
                });
    }

    /**
     * Applies one department and quota setting to several staff at once. This subscriber overrides
     * only onNext, so a transport error goes only to the inherited onError and does not call
     * hideLoading or showRequestError here.
     */
    public void submitBatchSet(String ids, String departId, int quotaTotal, int orderQuota, int isSetQuota, int isSetOrderQuota) {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .batchUpdateStaff(buildBatchSetArgs(ids, departId, quotaTotal, orderQuota, isSetQuota, isSetOrderQuota))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.corporate_str_saved_successfully));
                            // Here finish() comes before the two posts. Activity.finish only
                            // schedules the close, so both events are still delivered while the
                            // activity is finishing.
                            mRootView.getActivity().finish();

                            EventBus.getDefault().post("", "event_batch_set_success");
                            EventBus.getDefault().post("", "action_staff_list");
                        } else if (result.getRet() == 600003) {
                            // In this method, 600003 opens the popup with the label that addStaff
                            // and updateStaff use for 800053. No 800053 branch exists here, so
                            // that code falls through to the message branch.
                            new EPVersionUpgradePop(mRootView.getActivity(), "员工或部门限额").showPopupWindow();
                        } else {
                            mRootView.showRequestError(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the batchUpdateStaff body. ids is sent as a single string under "staff_ids" exactly
     * as the caller formatted it, with no splitting or checking. Note that the argument order here
     * puts the amounts before the flags, unlike buildAddStaffArgs.
     */
    public final Map<String, Object> buildBatchSetArgs(String ids, String departId, int quotaTotal, int orderQuota, int isSetQuota, int isSetOrderQuota) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("staff_ids", ids);
        reqMap.put("depart_id", departId);
        reqMap.put("quota_total_fen", quotaTotal);
        reqMap.put("order_quota_fen", orderQuota);
        reqMap.put("is_set_quota", isSetQuota);
        reqMap.put("is_set_order_quota", isSetOrderQuota);

        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("args", EGsonUtil.getEmptyGson().toJson(reqMap));
        return rootMap;
    }

    /**
     * Edits an existing staff member identified by staffId. It takes the same fields as addStaff
     * except that staffId replaces the phone number, so the phone cannot be changed through this
     * call.
     */
    public void updateStaff(String name, String staffId, String staffNo, String departId, String email, String city, int isSetQuota, int quotaTotal, int isSetOrderQuota, int orderQuota) {
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .updateStaff(buildUpdateStaffArgs(name, staffId, staffNo, departId, email, city, isSetQuota, quotaTotal, isSetOrderQuota, orderQuota))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.corporate_str_saved_successfully));
                            // Only "action_staff_list" is posted on update. The add-success tag
                            // posted by addStaff is not sent here.
                            EventBus.getDefault().post("", "action_staff_list");
                            mRootView.getActivity().finish();
                        } else if (result.getRet() == 600003) {
                            new EPVersionUpgradePop(mRootView.getActivity(), "员工或部门管理").showPopupWindow();
                        } else if (result.getRet() == 800053) {
                            new EPVersionUpgradePop(mRootView.getActivity(), "员工或部门限额").showPopupWindow();
                        } else {
                            mRootView.showRequestError(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }
                });
    }

    /**
     * Same layout as buildAddStaffArgs, with "staff_id" in place of "phone_no". The result is
     * wrapped as a JSON string under "args" in the same way.
     */
    public Map<String, Object> buildUpdateStaffArgs(String name, String staffId, String staffNo, String departId, String email, String city, int isSetQuota, int quotaTotal, int isSetOrderQuota, int orderQuota) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("name_cn", name);
        reqMap.put("staff_id", staffId);
        reqMap.put("staff_no", staffNo);
        reqMap.put("depart_id", departId);
        reqMap.put("email", email);
        reqMap.put("city_name", city);
        reqMap.put("is_set_quota", isSetQuota);
        reqMap.put("quota_total_fen", quotaTotal);
        reqMap.put("is_set_order_quota", isSetOrderQuota);
        reqMap.put("order_quota_fen", orderQuota);

        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("args", EGsonUtil.getEmptyGson().toJson(reqMap));
        return rootMap;
    }

    /**
     * Removes one staff member. staff.getStaff_id() is read before the request is built, so a null
     * staff throws at once, before any network call. type only decides what happens after a
     * successful delete.
     */
    public void deleteStaff(int type, StaffInfoModel staff) {
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .removeStaff(buildDeleteStaffArgs(staff.getStaff_id()))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            mRootView.showRequestError(mRootView.getActivity().getString(StringResourceIds.corporate_str_deleted_successfully));
                            // type 1 keeps this screen open and passes the deleted staff to
                            // showStaffInfo. type 2 refreshes list subscribers and closes the
                            // screen. Any other value only shows the success text.
                            if (type == 1) {
                                mRootView.showStaffInfo(staff);
                            } else if (type == 2) {
                                EventBus.getDefault().post("", "action_staff_list");
                                mRootView.getActivity().finish();
                            }
                        } else if (result.getRet() == 20001) {
                            // Return code 20001 sends the raw server message to showMessage3.
                            // Unlike the final branch, there is no network_error fallback, so an
                            // empty message is passed on as is.
                            mRootView.showMessage3(result.getMsg());
                        } else {
                            mRootView.showRequestError(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the removeStaff body, which carries only the staff id. For example, "s1" becomes
     * {"args":"{\"staff_id\":\"s1\"}"}.
     */
    public final Map<String, Object> buildDeleteStaffArgs(String staffId) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("staff_id", staffId);

        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("args", EGsonUtil.getEmptyGson().toJson(reqMap));
        return rootMap;
    }

}
