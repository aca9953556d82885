package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.di.MyDriversComponent2;
import app.mvp.contract.DriverInfoView2;
import app.resource3.ColorIds;
import app.resource3.LayoutIds;
import app.resource3.StringResources;

import mine.adapter.MyDriverAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The favourite drivers ("/mine/MyDriversActivity", the home screen's driver list while its React
 * page is off): the list that MyDriverAdapter groups by vehicle, opening a driver's details on a
 * click and, after a long press and a confirmation, removing the driver.
 */
@Route(path = "/mine/MyDriversActivity")
public class MyDriversActivity extends MineMoudleBaseActivity<MyDriversPresenter> implements DriverInfoView2 {

    public ListView driverList;
    public TextView emptyView;
    public MyDriverAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyDriversComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_my_drivers;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResources.mine_str_my_driver);
        setBackgroundColor(ColorIds.activity_title_color);
        driverList = findViewById(R.id.lv_my_drivers);
        emptyView = findViewById(R.id.tv_no_driver);
        driverList.setEmptyView(emptyView);
        mPresenter.loadDriverList();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showDriverList(List<DriverInfo> list) {
        adapter = new MyDriverAdapter(this, list);
        driverList.setAdapter(adapter);
    }

    /** A row's long press (MyDriverAdapter's "eventRemoveDriver"): the driver is removed once confirmed. */
    @Subscriber(tag = "eventRemoveDriver")
    public void onRemoveDriver(HashMap<String, Object> event) {
        final DriverInfo driver = (DriverInfo) adapter.getItem((Integer) event.get("position"));
        TwoButtonDialog dialog = new TwoButtonDialog(this, getString(StringResources.mine_str_delete_driver));
        dialog.setDialogItemClickListener(() -> mPresenter.deleteDriver(driver));
        dialog.show();
    }

    /** The presenter hands back the driver that it removed. */
    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        if (adapter != null) {
            adapter.removeDriver(driverInfo);
        }
    }

    /** The answer to adding a driver: the list is loaded again once one is added. */
    @Override
    public void showDriverCommentResult(HttpResult<JsonObject> result) {
        if (result.getRet() == 0) {
            mPresenter.loadDriverList();
        } else {
            showRequestError(result.getMsg());
        }
    }

    @Override
    public void showRequestError(String msg) {
        HllToast.showShortToast(msg);
    }
}
