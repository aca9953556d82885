/*
 * A LinearLayout bar that inflates its own layout when constructed and shows a quality-service
 * subtitle only when no competing notice applies. The constructor runs initViews, which inflates
 * the layout, finds the views and styles the subtitle. setData then hides or shows the bar based
 * on the given OrderDetailInfo.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.ColorResources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.UpdateUserCar;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.click.FastClickDispatcher;

public class OrderDetailHighQualityTipsBar extends LinearLayout {

    /**
     * Set by initViews during construction, and non-null afterwards if the layout contains
     * high_quality_cl.
     */
    public ConstraintLayout highQualityLayout;
    public TextView subtitleView;
    public Context context;

    /**
     * Holds the last value passed to setData, stored even when the bar ends up hidden.
     */
    public OrderDetailInfo info;
    public OrderDetailHighQualityTipsBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4592286);
        this.context = context;
        initViews();
        AppMethodBeat.o(4592286);

    }
    /**
     * Inflating with attachToRoot true adds the layout's children under this bar, which is why
     * initViews can then find them through findViewById.
     */
    private void setContentView(int resId) {
        AppMethodBeat.i(4807738);
        LayoutInflater.from(getContext()).inflate(resId, this, true);
        AppMethodBeat.o(4807738);
    }

    public final void initViews() {
        AppMethodBeat.i(4821442);
        setContentView(LayoutRes2.view_orderdetail_highquality_bar);
        subtitleView = findViewById(ViewIds.subtitle_for_highquality);
        highQualityLayout = this.findViewById(ViewIds.high_quality_cl);

        // Clicks on the container are handed to FastClickDispatcher together with this listener.
        highQualityLayout.setOnClickListener(new FastListener() {
            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }

            @Override
            public void fastClick(View view) {

            }
        });

        // Subtitle styling goes through EConomicUtil, with color_E2F2F5 passed as the background
        // tint.
        EConomicUtil.setEconomicTextColor(getContext(), subtitleView);
        EConomicUtil.setEconomicBackgroundTint(getContext(), subtitleView, ColorResources.color_E2F2F5);
        AppMethodBeat.o(4821442);
    }

    /**
     * A null thisInfo throws a NullPointerException on the first call, before info is replaced.
     * The checks run in order and the first match decides the result: for example, a non-empty
     * update title together with a quality flag of 1 still gives GONE.
     */
    public void setData(OrderDetailInfo thisInfo)
    {
        AppMethodBeat.i(1128696366);
        UpdateUserCar updateUserCarTime = thisInfo.getUpdateUseCarTime();
        this.info = thisInfo;
        if (updateUserCarTime != null && !EStringUtil.isEmpty(updateUserCarTime.getTitleMsg())){
            setVisibility(GONE);
            AppMethodBeat.o(1128696366);
            return;
        }

        // This branch needs a non-null config, a hit value of exactly 1 and non-empty pickup text.
        // A hit value of 0 falls through to the flag check.
        if (thisInfo.getSuperiorPathConfig() != null &&
                thisInfo.getSuperiorPathConfig().getSuperiorPathHit() == 1 &&
                !EStringUtil.isEmpty(thisInfo.getSuperiorPathConfig().getPickup_up_text())) {
            // A superior-path pickup text hides this bar
            setVisibility(GONE);
            AppMethodBeat.o(1128696366);
            return;
        }

        // Only a flag of exactly 1 shows the bar with the tips message; any other value, such as 0
        // or 2, hides it.
        if (thisInfo.getQualityServiceIncentiveFlag() == 1) {
            setVisibility(VISIBLE);
            subtitleView.setText(thisInfo.getQualityServiceTipsMsg());

        } else {
            setVisibility(GONE);
        }

        AppMethodBeat.o(1128696366);
    }

    public interface TipsClickListener {

    }
    public void setOnClickListener(TipsClickListener listener) {
    }

}
