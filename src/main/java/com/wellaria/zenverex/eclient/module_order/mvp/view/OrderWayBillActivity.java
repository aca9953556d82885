/*
 * Edits a list of waybill numbers for an order and hands the filled ones back over EventBus.
 * initData seeds the shared wayBills list from the intent extra, adding one blank entry when
 * nothing came, and gives that same list to WayBillAdapter, so row edits and the add button both
 * act on it. Saving filters out blank numbers, posts the rest under EVENT_SAVE_RECEIVE_NUM_SUCCESS
 * and finishes.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.adapter.WayBillAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.WayBillPresenter;

import java.util.ArrayList;
import java.util.List;

import app.order.di.DaggerWayBillComponent;
import order.contract.ResultListener;

import org.simple.eventbus.EventBus;

/**
 * Written for the build from its parts (WayBillPresenter, WayBillAdapter, DaggerWayBillComponent):
 * the confirm page's 运单号 (OrderConfirmAmountHelper.jumpToTrackingNum). It lists the order's
 * waybill numbers ("intent_receipt_num_str"), a row each and one empty row when there are none;
 * 添加运单号 adds a row, up to maxBillCount; 保存 posts the filled numbers with the tag
 * event_save_receive_num_success, which the confirm page shows, and closes.
 */
@Route(path = "/order/OrderWayBillActivity")
public class OrderWayBillActivity extends OrderMoudleBaseActivity<WayBillPresenter>
        implements ResultListener, WayBillAdapter.WayBillCallback {

    /**
     * The row count at which onCountChanged hides the add button.
     */
    public static final int maxBillCount = 5;

    /**
     * Shared by reference with the adapter; adding here and then calling notifyDataSetChanged is
     * what makes a new row appear.
     */
    public final List<WayBillBean> wayBills = new ArrayList<>();

    public WayBillAdapter adapter;

    public TextView addView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_way_bill;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // module(this) hands the activity to the component's module, and inject fills the
        // activity's injected fields.
        DaggerWayBillComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        // The extra may be absent, giving null; a present bean's list is copied into wayBills.
        WayBillInfoBean info = (WayBillInfoBean) getIntent().getSerializableExtra("intent_receipt_num_str");
        if (info != null) {
            wayBills.addAll(info.getWayBillList());
        }
        // Guarantees at least one editable row, e.g. a missing extra yields a single blank entry.
        if (wayBills.isEmpty()) {
            wayBills.add(new WayBillBean());
        }
        addView = findViewById(R.id.tv_add_way_bill);
        adapter = new WayBillAdapter(wayBills, this);
        adapter.setListener(this);
        RecyclerView list = findViewById(R.id.rv_way_bill);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        addView.setOnClickListener(v -> {
            wayBills.add(new WayBillBean());
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_save_way_bill).setOnClickListener(v -> {
            List<WayBillBean> filled = new ArrayList<>();
            for (WayBillBean bill : wayBills) {
                // Entries whose number is empty are dropped, e.g. rows "A1", blank and "B2" post a
                // list of two.
                if (!EStringUtil.isEmpty(bill.getBillNum())) {
                    filled.add(bill);
                }
            }
            // Posted before finish; a page where every row is blank posts an empty list.
            EventBus.getDefault().post(filled, EventBusAction.EVENT_SAVE_RECEIVE_NUM_SUCCESS);
            finish();
        });
    }

    @Override
    public void onCountChanged(int count) {
        // Visible only below maxBillCount: 4 rows keep the button and 5 hide it.
        addView.setVisibility(count < maxBillCount ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataChanged() {
    }
}
