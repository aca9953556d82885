package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.api.address.IEUserInputHistoryPage;

/**
 * Hosts the map module's page that imports past orders' addresses into the address book (written
 * for the build, as no file held it, on the pattern of AddAddressBookSdkActivity; the route's key,
 * HistoryAddressActivity, is the one the address book opens): it builds the module's
 * IEUserInputHistoryPage under the head bar's title and forwards the activity's lifecycle to it.
 */
@Route(path = "/eMapAddress/HistoryAddressActivity")
public class EuserInputHistoryActivity extends PlaceOrderBaseActivity {

    /** Null until initData runs; every forwarding callback checks for null. */
    public IEUserInputHistoryPage historyPageApi;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}

    @Override
    public int initView(@Nullable Bundle bundle) {
        return MapBusinessFactory.getLayoutId(IEUserInputHistoryPage.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        getTvHeadTitle().setText("历史订单地址");
        historyPageApi = MapBusinessFactory.createApi(this, 5, IEUserInputHistoryPage.class);
        historyPageApi.onCreate((ViewGroup) findViewById(android.R.id.content), null, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (historyPageApi != null) {
            historyPageApi.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (historyPageApi != null) {
            historyPageApi.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (historyPageApi != null) {
            historyPageApi.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (historyPageApi != null) {
            historyPageApi.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (historyPageApi != null) {
            historyPageApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (historyPageApi != null) {
            historyPageApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
