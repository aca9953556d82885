/*
 * Shows a department list and returns the tapped entry. initData wires the list click and starts
 * loadDepartments. Its response, handled on the main thread, replaces the departments list, builds
 * the adapter on that list and marks the preselected row. A click maps the row position back into
 * the same list, and choose returns that department. The request's disposable is shared with
 * onDestroy, which cancels the request.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.adapter.DepartmentAdapter;

import corporate.api.CorporateApiService;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartListModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择部门: the department picker that CompileStaffInfoActivity and BatchSetPropertyActivity open for request 0. It
 * lists the company's departments (depart/item_list, as BatchSetActivity reads them), the one of
 * "intent_select_department_id" checked; a tap on one answers result 1 with its "depart_name", "depart_id" and
 * "is_set_quota" ("1" when it has its own quota) and closes.
 */
@Route(path = "/corporate/ChooseDepartmentActivity")
public class ChooseDepartmentActivity extends CorporateMoudleBaseActivity {

    public ListView listView;
    public DepartmentAdapter adapter;
    /**
     * Starts empty; loadDepartments replaces it with the very list handed to the adapter, so a
     * row's position is also its index here.
     */
    public ArrayList<DepartModel> departments = new ArrayList<>();
    /**
     * Set in onSubscribe and disposed in onDestroy, so a late response does not touch a destroyed
     * screen's views.
     */
    public Disposable disposable;

    /**
     * Left empty: this screen takes nothing from dependency injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_choose_department;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_choose_department);
        listView = findViewById(ViewIds.choose_department_listview);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(departments.get(position)));
        loadDepartments();
    }

    public final void choose(DepartModel depart) {
        Intent intent = new Intent();
        intent.putExtra("depart_name", depart.getName_cn());
        intent.putExtra("depart_id", depart.getDepart_id());
        // String.valueOf turns the flag into text, so a value of 1 is sent as "1".
        intent.putExtra("is_set_quota", String.valueOf(depart.getIs_set_quota()));
        // finish right after setResult hands the chosen department back at once; leaving with back
        // and no tap keeps the default canceled result.
        setResult(1, intent);
        finish();
    }

    public final void loadDepartments() {
        // The dialog is hidden again in onNext or onError.
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("permission_source", 4);
        // The request is subscribed on the io scheduler and observed on the main thread, so onNext
        // and onError may touch views directly; RxUtil.retry2 is applied to the stream before
        // subscribing.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getDepartItemList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        hideLoadingDialog();
                        // As in BatchSetActivity: 0 lists the departments, 10003 closes, any other shows the message.
                        if (result.getRet() == 0) {
                            ArrayList<DepartModel> list = result.getData(DepartListModel.class).getDepartModels();
                            // A null list from the server becomes an empty one, so neither the
                            // adapter nor the click lookup ever sees null.
                            departments = list == null ? new ArrayList<>() : list;
                            adapter = new DepartmentAdapter(ChooseDepartmentActivity.this, departments);
                            listView.setAdapter(adapter);
                            // With no id passed, chosenId is null and every row is set unchecked;
                            // otherwise only rows whose depart_id equals it are checked, e.g. id
                            // "7" checks just the department with depart_id "7".
                            String chosenId = getIntent().getStringExtra("intent_select_department_id");
                            for (int i = 0; i < departments.size(); i++) {
                                listView.setItemChecked(i, chosenId != null && chosenId.equals(departments.get(i).getDepart_id()));
                            }
                        } else if (result.getRet() == 10003) {
                            finish();
                        } else {
                            HllToast.showLongToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        // getMessage can be null, so the exception's toString is shown instead.
                        String msg = e.getMessage();
                        HllToast.showLongToast(msg != null ? msg : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is still null if the request was never subscribed, hence the check.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
