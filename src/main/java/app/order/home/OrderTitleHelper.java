/*
 * Runs the order home title bar. initView inflates the title layout, and initHelperView then finds
 * the back icon, the title and the project-switch button. The code keeps the view model's itemNo
 * and remarkText in step with the chosen project. updateChangeButton uses the status values in a
 * project list to enable the switch button, and a click on it opens the project selector for a
 * result. Most methods wrap their body in AppMethodBeat.i and AppMethodBeat.o with one shared
 * number.
 */
package app.order.home;

import app.resources2.ColorResources;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import router.RouteNavigator;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderTitleHelper extends ViewHelper {

    public ImageView backIcon; // 返回按钮
    public TextView titleView; // 标题
    public Button changeProjectButton; // 切换项目按钮
    public FragmentActivity activity;
    public DistributionOrderHomeActivityViewModel viewModel;

    public OrderTitleHelper(FragmentActivity activity, DistributionOrderHomeActivityViewModel viewModel) {
        super(activity);
        AppMethodBeat.i(1080935316);
        this.activity = activity;
        this.viewModel = viewModel;
        // Project loading starts at construction, before initView or initHelperView has run.
        viewModel.loadCustomProjects();
        AppMethodBeat.o(1080935316);
    }


    /**
     * 跳转到切换项目界面
     * @param projectList 项目列表
     */
    @SensorsDataInstrumented
    private void openProjectSelector(List<CustomProjectModel> projectList, ArrayList<Integer> openedProjects, View view) {
        AppMethodBeat.i(4787773);
        // Opens the selector route for a result under request code 1011 and passes the current
        // itemNo. SINGLE_TOP stops a second copy from stacking if the selector is already on top.
        RouteNavigator.getInstance()
                .build("/distribution/SelectCustomProjectActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withLong("itemNo", viewModel.itemNo)
                .navigation(activity, 1011);
        // With 5 projects, 3 of them with status 1, unopenedProjectCount becomes 2 and
        // openedProjectCount becomes 3. Both are set before reportProjectClick is called.
        viewModel.unopenedProjectCount = projectList.size() - openedProjects.size();
        viewModel.openedProjectCount = openedProjects.size();
        viewModel.reportProjectClick("切换项目按钮");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4787773);
    }

    private void finishActivity(View v) {
        AppMethodBeat.i(4772238);
        activity.finish();
        AppMethodBeat.o(4772238);
    }

    public void onProjectChanged(CustomProjectModel projectModel) {
        AppMethodBeat.i(1131053985);
        setTitleText(projectModel.getItemName());

        viewModel.itemNo = projectModel.getItemNo();
        viewModel.remarkText = projectModel.getItemName();
        LinkedHashMap<Integer, AddressInfo> addressInfos = viewModel.addressInfos;
        if (addressInfos != null && addressInfos.size() != 0) {

            // get(0) looks up the Integer key 0, not the first entry in insertion order. A missing
            // key or a null value ends the method without posting.
            AddressInfo firstAddressInfo = addressInfos.get(0);
            if (firstAddressInfo == null) {
                // Each early return closes AppMethodBeat with the same number, as the normal exit
                // does.
                AppMethodBeat.o(1131053985);
                return;
            }

            int cityId = firstAddressInfo.getCity_id();
            // 只有在不为0的情况下才传递
            if (cityId == 0) {
                AppMethodBeat.o(1131053985);
                return;
            }
            // Posts the new project's itemNo, not the city id, under this tag. It is reached only
            // when the map is non-empty, key 0 holds an address and its city id is non-zero.
            EventBus.getDefault().post(Long.valueOf(projectModel.getItemNo()), "network_city_id_refresh_case");
        }
        AppMethodBeat.o(1131053985);
    }

    public void setTitleText(String titleText) {
        AppMethodBeat.i(327159637);
        // titleView is assigned only in initHelperView, so a call before that throws a
        // NullPointerException.
        titleView.setText(titleText);
        // 更新viewModel中的备注
        viewModel.remarkText = titleText;
        AppMethodBeat.o(327159637);
    }

    /**
     * 绑定返回按钮点击事件
     */
    public final void bindReturnClick() {
        AppMethodBeat.i(4811040);
        backIcon.setOnClickListener(new TitleBackClickListener(this));
        AppMethodBeat.o(4811040);
    }

    /**
     * 根据已开启项目的数量设置切换项目按钮的颜色和点击事件
     */
    public void updateChangeButton(List<CustomProjectModel> projectList) {
        AppMethodBeat.i(2083254227);
        // 先遍历获取已开启状态的项目
        ArrayList<Integer> openedProjects = new ArrayList<>();

        // Only statuses equal to 1 are added, so the list holds only 1s and only its size matters.
        // A null projectList would throw here.
        for (CustomProjectModel customProjectModel : projectList) {
            int itemStatus = customProjectModel.getItemStatus();
            if (itemStatus == 1) {
                openedProjects.add(itemStatus);
            }
        }
        // Statuses [1,0,1] give size 2, which darkens the button and attaches a listener. [1,0]
        // gives size 1, which only greys the button and leaves any listener from an earlier call
        // in place.
        if (projectList.size() != 0 && openedProjects.size() > 1) {
            changeProjectButton.setTextColor(mContext.getResources().getColor(ColorResources.color_454C66));
            // 设置项目选择按钮的点击监听
            changeProjectButton.setOnClickListener(v -> onChangeProjectClick(projectList, openedProjects, v));
        } else {
            changeProjectButton.setTextColor(mContext.getResources().getColor(ColorResources.color_8990A3));
        }
        AppMethodBeat.o(2083254227);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(1254614634);
        // These lookups read mRootView, so initView must already have inflated it.
        backIcon = mRootView.findViewById(ViewIds.order_return);
        titleView = mRootView.findViewById(ViewIds.order_home_title);
        changeProjectButton = mRootView.findViewById(ViewIds.tv_change_project);
        bindReturnClick();
        AppMethodBeat.o(1254614634);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(1904421575);
        super.initView();
        // The view is inflated with no parent, so it is not attached to any container here.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.distribution_order_title, null);
        AppMethodBeat.o(1904421575);
    }

    /**
     * Static bridge for TitleBackClickListener. The view is passed through, but finishActivity
     * does not use it.
     */
    public static void onReturnClick(OrderTitleHelper helper, View view) {
        helper.finishActivity(view);
    }

    public final void onChangeProjectClick(List<CustomProjectModel> projectList, ArrayList<Integer> openedProjects, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        openProjectSelector(projectList, openedProjects, view);
    }
}
