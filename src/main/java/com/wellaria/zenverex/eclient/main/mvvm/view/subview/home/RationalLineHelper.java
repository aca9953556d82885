/*
 * Drives the home-page route card, which holds either return-car paths or superior paths in the
 * same container. Each setter clears the row views, hides the container when the list is null or
 * empty, and otherwise adds one item view per path and shows it. bindReturnCarStyle changes the
 * card's drawables and replaces the image's click listener. After that call, a tap goes to
 * navigateToMore instead of onRouteCardClick. Both handlers are private and are reached through
 * the static dispatch methods called by RouteCardClickListener and MoreClickListener. Each handler
 * sets viewModel.routeOpened.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import app.util2.HomeSensorsTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.wellaria.zenverex.common.api.data.SuperiorData;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.mvvm.entity.ReturnCarPathBean;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import app.databinding.SafeguardLineBinding;
import app.resources4.DrawableIds;
import resources.LayoutRes2;

/***
 * 首页 优选路线
 */

public class RationalLineHelper extends ViewHelper {
    public SafeguardLineBinding binding;
    public final New2ndHomeFragmentViewModel viewModel;
    /**
     * Lets setReturnCarPaths report the return-car exposure only on its first non-empty call;
     * later calls depend on showIfVisible to report again.
     */
    public boolean firstShow = true;

    public RationalLineHelper(Context mContext, New2ndHomeFragmentViewModel viewModel) {
        super(mContext);
        this.viewModel = viewModel;
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4484811);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_rational_line, null);
        binding = SafeguardLineBinding.bindSafeguardLine(mRootView);
        // This listener is in place until bindReturnCarStyle swaps in MoreClickListener.
        binding.ivRationalLine.setOnClickListener(new RouteCardClickListener(this));
        AppMethodBeat.o(4484811);
    }

    private void onRouteCardClick(View v) {
        AppMethodBeat.i(4482696);
        ESkipUtil.jumpRationalLines(this.mContext);
        HashMap<String, Object> params = new HashMap<>();
        params.put("button_name", "查看更多");
        params.put("process_type","新流程");
        ESensorsDataUtil.reportSensorsData("ep_homepage_cart_route_click", params);
        // Setting this flag on the shared view model marks that the user opened a route page from
        // the home card.
        viewModel.routeOpened = true;
        AppMethodBeat.o(4482696);
    }

    public void setReturnCarPaths(List<ReturnCarPathBean.Path> paths) {
        AppMethodBeat.i(4454150);
        // The old rows are removed before the empty check, so an empty update leaves no stale rows
        // in the hidden container.
        binding.linesContent.removeAllViews();
        if (paths == null || paths.isEmpty()) {
            binding.containerLayout.setVisibility(View.GONE);
            AppMethodBeat.o(4454150);
            return;
        }
        binding.containerLayout.setVisibility(View.VISIBLE);
        for (ReturnCarPathBean.Path path : paths) {
            binding.linesContent.addView(new ReturnCarPathItemView(mContext, path));
        }
        if (firstShow) {
            firstShow = false;
            HomeSensorsTracker.reportReturnCarExpo();
        }
        AppMethodBeat.o(4454150);
    }

    public void bindReturnCarStyle() {
        AppMethodBeat.i(4841769);
        // Only the look and the click target change here; the paths shown are still set by
        // setReturnCarPaths.
        binding.containerLayout.setBackground(mContext.getDrawable(DrawableIds.gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp));
        binding.ivSafeguardRight.setImageDrawable(mContext.getDrawable(DrawableIds.home_return_car));
        binding.ivRationalLine.setImageDrawable(mContext.getDrawable(DrawableIds.home_return_car_text));
        binding.ivRationalLine.setOnClickListener(new MoreClickListener(this));
        AppMethodBeat.o(4841769);
    }

    private void navigateToMore(View v) {
        AppMethodBeat.i(4560406);
        viewModel.routeOpened = true;
        // Navigates with skip type 1 to the return-car path URL taken from the stored meta config.
        ESkipUtil.navigation(mContext,1,ESharedUtil.getMeta().getH5_list().getReturnCarPath());
        HomeSensorsTracker.reportReturnCarClick("查看更多");
        AppMethodBeat.o(4560406);
    }

    public void hideReturnCar() {
        AppMethodBeat.i(4841617);
        binding.containerLayout.setVisibility(View.GONE);
        AppMethodBeat.o(4841617);
    }

    public void setSuperiorPaths(List<SuperiorData.SuperiorPathData> paths) {
        AppMethodBeat.i(4791459);
        HllLog.i("OrderHomeRationalLineHelper","initSuperiorData");
        binding.linesContent.removeAllViews();
        if (paths == null || paths.isEmpty()) {
            binding.containerLayout.setVisibility(View.GONE);
            AppMethodBeat.o(4791459);
            return;
        }
        binding.containerLayout.setVisibility(View.VISIBLE);
        for (SuperiorData.SuperiorPathData path : paths) {
            // Each superior path row is built with a fixed extra argument of 1.
            binding.linesContent.addView(new RationalItemView(mContext, path, 1));
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("module_name", "大车精品路线");
        params.put("process_type","新流程");
        // Unlike the return-car exposure, this view event is sent on every non-empty call.
        ESensorsDataUtil.reportSensorsData("ep_homepage_cart_route_view", params);
        AppMethodBeat.o(4791459);
    }

    public void showIfVisible() {
        AppMethodBeat.i(93856908);
        // Checks the container's visibility, not which kind of paths fill it, before sending the
        // return-car exposure.
        if (binding.containerLayout.getVisibility() == View.VISIBLE) {
            HomeSensorsTracker.reportReturnCarExpo();
        }
        AppMethodBeat.o(93856908);
    }

    // Entry points used by the click listener classes
    public static void dispatchRouteCardClick(RationalLineHelper helper, View view) {
        helper.onRouteCardClick(view);
    }

    public static void dispatchMoreClick(RationalLineHelper helper, View view) {
        helper.navigateToMore(view);
    }
}
