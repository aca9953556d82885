/*
 * Inflates a bar with a main title, a subtitle and a contact-driver text, and tints it for the
 * economic version when that key-value flag is set. Each text view is passed through
 * OrderDetailUtils.replaceDriverWords. Tapping the contact text only posts an event for the
 * order-detail page to refresh; the bar keeps no other state and offers no setters.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

/**
 * 订单核实时间
 */
public class OrderDetailVerifyTimeBar extends LinearLayout {

    private TextView mainTitleView;//mainTitle
    private TextView subtitleView;//mainTitle副标题
    private TextView contactDriverView;



    /**
     * Two-argument constructor, as used for XML inflation; all setup happens in initView.
     */
    public OrderDetailVerifyTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        AppMethodBeat.i(634831626);
        initView();
        AppMethodBeat.o(634831626);
    }

    private void setContentView(@LayoutRes int id) {
        AppMethodBeat.i(4475902);
        LayoutInflater.from(getContext()).inflate(id, this, true);
        AppMethodBeat.o(4475902);
    }

    private void initView() {
        AppMethodBeat.i(4796806);
        setContentView(LayoutRes2.view_orderdetail_bar);
        mainTitleView = findViewById(ViewIds.main_title);
        subtitleView = findViewById(ViewIds.subtitle);
        contactDriverView = findViewById(ViewIds.contact_driver);
        // Posts an EventBus event tagged action_order_statue_fresh_private with this class's name
        // as payload; the listener itself changes no views.
        contactDriverView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1425698419);
                //通知详情页面更新数据
                EventBus.getDefault().post("OrderDetailVerifyTimeBar", "action_order_statue_fresh_private");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1425698419);
            }
        });

        // Read from the default KV store with FALSE as fallback, so a missing key keeps the
        // layout's own colours. When true, the root background tint and the contact text colour
        // both switch to color_economic_main.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)) {
            findViewById(ViewIds.cl_root).setBackgroundTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_economic_main));
            contactDriverView.setTextColor(AppCompatResources.getColorStateList(getContext(), ColorResources.color_economic_main));
        }

        // Runs after inflation and the view lookups, so it works on the text the layout provides
        // at this point.
        OrderDetailUtils.getInstance().replaceDriverWords(mainTitleView);
        OrderDetailUtils.getInstance().replaceDriverWords(subtitleView);
        OrderDetailUtils.getInstance().replaceDriverWords(contactDriverView);

        AppMethodBeat.o(4796806);
    }
}
