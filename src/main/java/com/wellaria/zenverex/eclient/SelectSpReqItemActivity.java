/*
 * Shows the special-requirement items for the order's city as a checkable list and hands the
 * chosen set back to its caller. The selection arrives in the intent as a JSON map and is changed
 * in place as check events come in over the event bus. On OK it is posted back as a "reSetSp"
 * event and the screen closes. initData must fill items and select before initUI reads them.
 */
package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.adapter.SelectSpReqItemAdapter;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 选择特殊要求项
 */
public class SelectSpReqItemActivity extends BaseCommonActivity {
    @BindView(R.id.spreqList)
    ListView spreqList;
    @BindView(R.id.okBtn)
    Button okBtn;
    @BindView(R.id.ll_none)
    View ll_none;
    @BindView(R.id.spitemsV)
    View spitemsV;

    /**
     * Items for the order city. When this is null or empty, the screen switches to the empty-state
     * view instead of the list.
     */
    private List<SpecReqItem> items;
    private SelectSpReqItemAdapter adapter;
    /**
     * Selected item types, each keyed by its type and mapped to that same type as text. initData
     * replaces this map with the one from the intent.
     */
    private Map<Integer, String> select =new HashMap<>();
    private int cityID;
    private int vanType;
    private CheckBox box;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_spreqitem, R.string.title_select_spreqitem, 0);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        toolbar.setNavigationIcon(R.drawable.ic_navbar_close);
        // initUI reads the items and select that initData sets, so this call has to happen before
        // setUpView runs.
        initData();
    }

    @Override
    protected void setUpView() {
        initUI();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    public void initData() {
        select = new Gson().fromJson(getIntent().getStringExtra("select"), new TypeToken<Map<Integer, String>>() {
        }.getType());
        vanType = getIntent().getIntExtra("vehicleType", 0);
        // The city name saved for the order is mapped to a city ID. That ID picks the item list
        // and is also handed to the adapter.
        cityID = ApiUtils.findCityIdByStr(this, ApiUtils.getOrderCity(this));
        items = ApiUtils.findSpecReqItems(SelectSpReqItemActivity.this, cityID);
        HllLog.d("major", "select: " + new Gson().toJson(items));
    }

    public void initUI() {
        if (items == null || items.size() == 0) {
            spitemsV.setVisibility(View.GONE);
            ll_none.setVisibility(View.VISIBLE);
            return;
        }
        adapter = new SelectSpReqItemAdapter(SelectSpReqItemActivity.this, items, select, cityID, vanType);
        spreqList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        RxView.clicks(okBtn).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Map<String, Object> pras = new HashMap<>();
                // Puts the select map itself under "select", not a copy.
                pras.put("select", select);

                EventBusUtils.post(new HashMapEvent("reSetSp", pras));

                finish();
            }
        });
    }

    /**
     * Handles "isSpCheck" events, whose payload holds the checkbox and its new checked state. The
     * checkbox's tag is the SpecReqItem. Items with type 0 or below never change the selection.
     */
    public void onEvent(HashMapEvent event) {
        if (event.getEvent().equals("isSpCheck")) {
            Map<String, Object> pras = event.getHashMap();
            box = (CheckBox) pras.get("isSpeckItem");
            boolean isCheck = (boolean) pras.get("isSpCheck");
            SpecReqItem item = (SpecReqItem) box.getTag();
            if (item.getType() > 0) {
                resetSelectVal(isCheck, item);
            }
        }
    }

    /**
     * Checking type 3 adds the entry 3 -> "3", and unchecking it removes key 3. Unchecking a type
     * that is not in the map leaves the map as it is.
     */
    public void resetSelectVal(boolean isCheck, SpecReqItem item) {
        if (isCheck) {
            select.put(item.getType(), item.getType() + "");
        } else {
            if (select.containsKey(item.getType())) {
                select.remove(item.getType());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
