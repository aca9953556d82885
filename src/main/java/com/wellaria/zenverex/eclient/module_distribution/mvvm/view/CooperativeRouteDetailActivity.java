/*
 * Shows cooperative route details in a vertical RecyclerView. initData either uses the list passed
 * in the intent extras under "list" or, when that extra is absent, fetches the list for the
 * "lineNo" extra through DistributionApi, and picks the toolbar title to match. On the network
 * path, a result with ret 0 replaces the adapter data on the main thread, and onDestroy disposes
 * any pending request.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import distribution.api.DistributionApi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.DistributionModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_distribution.adapter.CooperativeRouteDetailAdapter;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/distribution/CooperativeRouteDetailActivity")
public class CooperativeRouteDetailActivity extends DistributionModuleBaseActivity {
    public RecyclerView routeRecyclerView;
    public CooperativeRouteDetailAdapter routeAdapter;
    /**
     * Set in onSubscribe, so onDestroy can cancel the request and the callbacks can skip their
     * work once it is disposed.
     */
    public Disposable requestDisposable;
    /**
     * Starts empty so the adapter has a non-null list while a request is pending.
     */
    public List<CooperativeRouteDetailModel> routeList = new ArrayList<>();
    public List<CooperativeRouteDetailModel> intentRoutes;
    public String toolbarTitle = "";
    public String lineNo = "";

    public CooperativeRouteDetailActivity() {
        AppMethodBeat.i(1883474019);
        AppMethodBeat.o(1883474019);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(1395415727);
        super.finish();
        // Runs after super.finish, so the screen leaves with the sb__bottom_out exit animation and
        // no enter animation.
        overridePendingTransition(0, app.resources2.AnimResIds.sb__bottom_out);
        AppMethodBeat.o(1395415727);
    }

    @Override
    public String getTootBarTitle() {
        // Empty until initData picks a title.
        return toolbarTitle;
    }

    @Override
    public int onBindLayout() {
        return app.resources2.LayoutRes2.activity_custom_project_cooperative_route_detail;
    }

    @Override
    public void initData() {
        AppMethodBeat.i(4829305);
        lineNo = getIntent().getStringExtra("lineNo");
        // getExtras must be non-null here, because it is dereferenced to read the "list" extra.
        intentRoutes = (List<CooperativeRouteDetailModel>) getIntent().getExtras().get("list");
        if (intentRoutes != null) {
            // A list passed in is shown as it is, and no request is made.
            routeList = intentRoutes;
            toolbarTitle = getResources().getString(app.resources2.StringResIds.distribution_str_route_detail);
        } else {
            // Issued before the adapter exists; observeOn delivers the result through the main
            // thread's message queue after initData has returned, so routeAdapter is set by then.
            requestRouteDetail(lineNo);
            toolbarTitle = getResources().getString(app.resources2.StringResIds.distribution_mine_str_cooperative_route_detail);
        }
        routeRecyclerView = findViewById(app.resources2.ViewIds.rv_cooperative_route);
        routeAdapter = new CooperativeRouteDetailAdapter(app.resources2.LayoutRes2.item_list_custom_project_cooperative_route_detail, routeList);
        routeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        routeRecyclerView.setAdapter(routeAdapter);
        AppMethodBeat.o(4829305);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4556397);
        super.onCreate(savedInstanceState);
        // Replaces the toolbar navigation icon with a close icon once the base onCreate has run.
        mToolbar.setNavigationIcon(R.drawable.ic_black_close);
        AppMethodBeat.o(4556397);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1112903690);
        super.onDestroy();
        // Disposing stops a pending request from delivering results to this destroyed activity.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        AppMethodBeat.o(1112903690);
    }

    /**
     * 获取路线详情列表
     *
     * @param lineNumber 路线编号
     */
    public void requestRouteDetail(String lineNumber) {
        AppMethodBeat.i(136439294);
        // When offline, only a toast is shown and no request is made, so the list stays empty.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getString(app.resources2.StringResIds.network_error));
            AppMethodBeat.o(136439294);
            return;
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getCooperativeRouteDetail(lineNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<List<CooperativeRouteDetailModel>>>retry2())
                .subscribe(new Observer<HttpResult<List<CooperativeRouteDetailModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored first so that onNext and onError can check whether onDestroy has
                        // disposed it.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<List<CooperativeRouteDetailModel>> result) {
                        AppMethodBeat.i(4349816);
                        AppMethodBeat.i(623757576);
                        if (requestDisposable != null && !requestDisposable.isDisposed()) {
                            // Only ret 0 counts as success; any other code is dropped silently and
                            // the list stays as it was.
                            if (result.getRet() == 0) {
                                routeList = result.getData();
                                // A null or empty result shows the no-data view, and the adapter
                                // still receives the same list.
                                showNoDataView(routeList == null || routeList.size() < 1);
                                routeAdapter.setNewData(routeList);
                            }
                        }
                        AppMethodBeat.o(623757576);
                        AppMethodBeat.o(4349816);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(1652844);
                        if (requestDisposable != null && !requestDisposable.isDisposed()) {
                            // The toast shows the throwable's toString as its message.
                            HllToast.showShortToast(e.toString());
                        }
                        AppMethodBeat.o(1652844);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(136439294);
    }
}
