/*
 * Gives the map module's address-book page an activity to live in. initData replaces the head
 * title with a toolbar, creates the page through MapBusinessFactory, hands it the delegate and
 * then lets it build itself in the content view. Lifecycle, state, result and permission callbacks
 * run the activity's own handling first and then pass to the page. Touches reach the page before
 * normal dispatch.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.api.address.IUserAddressList;

/**
 * Hosts the map module's address book (written for the build, as no file held it, on the pattern
 * of AddAddressBookSdkActivity): it builds the module's IUserAddressList page, gives it the
 * delegate below and a toolbar titled 地址簿 in place of the head bar, and forwards the activity's
 * lifecycle, touches, results and permission callbacks to it.
 */
@Route(path = "/eMapAddress/AddressSdkActivity")
public class AddressSdkActivity extends PlaceOrderBaseActivity {

    /** Null until initData runs; every forwarding callback checks for null. */
    public IUserAddressList addressListApi;

    /**
     * Created with the activity, so it is ready for init; it answers the page's getSharedPath with
     * a fixed router path.
     */
    public IUserAddressList.IUserAddressListDelegate addressListDelegate = new IUserAddressList.IUserAddressListDelegate() {
        @Override
        public String getSharedPath() {
            return "/corporate/AddressShareActivity";
        }
    };

    /**
     * Left empty, as this screen has no Dagger component and no presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}

    @Override
    public int initView(@Nullable Bundle bundle) {
        // The layout is the one the module gives for IUserAddressList.
        return MapBusinessFactory.getLayoutId(IUserAddressList.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle("地址簿");
        toolbar.setNavigationOnClickListener(v -> finish());
        // The head title is hidden, and the toolbar is put first in the title's parent with the
        // title's height, so it takes the head bar's place. The parent is given LinearLayout
        // params.
        getTvHeadTitle().setVisibility(View.GONE);
        ((ViewGroup) getTvHeadTitle().getParent()).addView(toolbar, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getTvHeadTitle().getLayoutParams().height));
        addressListApi = MapBusinessFactory.createApi(this, 5, IUserAddressList.class);
        // init must come before onCreate, so the page has its delegate when it builds itself into
        // the content view with the toolbar and any saved state.
        addressListApi.init(addressListDelegate);
        addressListApi.onCreate((ViewGroup) findViewById(android.R.id.content), toolbar, bundle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (addressListApi != null) {
            // The page sees every touch before normal dispatch; its return value is ignored, so it
            // cannot consume one.
            addressListApi.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (addressListApi != null) {
            addressListApi.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (addressListApi != null) {
            addressListApi.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addressListApi != null) {
            addressListApi.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (addressListApi != null) {
            // The page writes into the same bundle that initData later passes back to its
            // onCreate.
            addressListApi.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (addressListApi != null) {
            addressListApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (addressListApi != null) {
            addressListApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
