/*
 * Gives the map module's add-or-edit address page an activity to live in, set up in initData as on
 * the address book: the head title is swapped for a toolbar, the page is created, the delegate is
 * handed over and the page is built into the content view. The delegate answers the page's city
 * lookups with the app's own utilities and shows or hides one progress dialog. The activity also
 * listens on the event bus from initData to onDestroy and passes picked-place events on to the
 * page. Its other callbacks run the activity's own handling first, then pass to the page while it
 * exists.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.api.address.IUserAddressAdd;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;

/**
 * Hosts the map module's page that adds or edits an address-book entry (written for the build, as
 * no file held it, on the pattern of AddAddressBookSdkActivity): it builds the module's
 * IUserAddressAdd page with a toolbar in place of the head bar, answers it through the delegate
 * below, and forwards the activity's lifecycle to it.
 */
@Route(path = "/eMapAddress/AddressSdkEditActivity")
public class AddressSdkEditActivity extends PlaceOrderBaseActivity {

    /** Null until initData runs; every forwarding callback checks for null. */
    public IUserAddressAdd addressAddApi;

    /**
     * Created on the first show and reused afterwards.
     */
    private ProgressDialog progressDialog;

    public IUserAddressAdd.Delegate addressAddDelegate = new IUserAddressAdd.Delegate() {
        @Override
        public int findCityIdByStr(String city) {
            // City name and id lookups go straight to the app's utilities; this delegate adds no
            // caching or checks.
            return EOrderFlowUtil.findCityIdByStr(AddressSdkEditActivity.this, city);
        }

        @Override
        public String findCityStr(int cityId) {
            return ESharedUtil.findCityStr(cityId);
        }

        @Override
        public void showProgressDialog() {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(AddressSdkEditActivity.this);
            }
            progressDialog.show();
        }

        @Override
        public void hideProgressDialog() {
            // A hide before any show finds no dialog and does nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}

    @Override
    public int initView(@Nullable Bundle bundle) {
        return MapBusinessFactory.getLayoutId(IUserAddressAdd.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        Toolbar toolbar = new Toolbar(this);
        // Unlike the address book, no title is set here.
        toolbar.setNavigationOnClickListener(v -> finish());
        getTvHeadTitle().setVisibility(View.GONE);
        ((ViewGroup) getTvHeadTitle().getParent()).addView(toolbar, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getTvHeadTitle().getLayoutParams().height));
        addressAddApi = MapBusinessFactory.createApi(this, 5, IUserAddressAdd.class);
        // The delegate is given before onCreate, so the page can use it while building.
        addressAddApi.initDelegate(addressAddDelegate);
        addressAddApi.onCreate((ViewGroup) findViewById(android.R.id.content), toolbar, bundle);
        // Registered only once the page is assigned, so events arrive with addressAddApi set.
        EventBusUtils.register(this);
    }

    /** A place picked on PickLocationSdkActivity, handed to the page with its stop as JSON, as an Intent carries it. */
    public void onEvent(HashMapEvent event) {
        if (addressAddApi != null && "mapStops".equals(event.event)) {
            // A copy, so turning the stop into text never changes the map other subscribers see.
            HashMap<String, Object> eventData = new HashMap<>(event.hashMap);
            Object stop = eventData.get("mapStop");
            // A stop object is replaced by its JSON text; a String stop, or no stop, is passed on
            // unchanged.
            if (stop != null && !(stop instanceof String)) {
                eventData.put("mapStop", EGsonUtil.getEmptyGson().toJson(stop));
            }
            addressAddApi.onEvent(eventData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (addressAddApi != null) {
            addressAddApi.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (addressAddApi != null) {
            addressAddApi.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered before the page's own onDestroy, so no event reaches a page being torn
        // down.
        EventBusUtils.unregister(this);
        if (addressAddApi != null) {
            addressAddApi.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (addressAddApi != null) {
            // The page writes into the same bundle that initData later hands back to its onCreate.
            addressAddApi.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (addressAddApi != null) {
            addressAddApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (addressAddApi != null) {
            addressAddApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
