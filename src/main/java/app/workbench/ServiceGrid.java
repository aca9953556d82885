/*
 * Shows a fixed grid of service shortcuts in a given container. The constructor inflates the
 * layout and looks up its RecyclerView before building the list, because serviceList calls methods
 * on recyclerView and would fail if it were still null.
 */
package app.workbench;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.main.adapter.WorkbenchServiceAdapter;
import com.wellaria.zenverex.eclient.main.mvvm.entity.WorkbenchBean;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

public class ServiceGrid {
    public Context context;
    public ViewGroup container;
    public RecyclerView recyclerView;

    public ServiceGrid(Context context, WorkbenchFragmentViewModel workbenchFragmentViewModel, ViewGroup viewGroup) {
        AppMethodBeat.i(1495700);
        this.context = context;
        this.container = viewGroup;
        inflateView();
        serviceList();
        AppMethodBeat.o(1495700);
    }

    public final void serviceList() {
        AppMethodBeat.i(4626060);
        // The seven entries are hard-coded. Each uses an empty string for every text field apart
        // from the title, and only the last passes 1 as its final argument where the others pass
        // 0.
        List<WorkbenchBean> arrayList = new ArrayList<>();
        String str = "";
        arrayList.add(new WorkbenchBean("权限管理", str, str, str, DrawableIds.ic_workbench_service_1, 0, str, 0));
        arrayList.add(new WorkbenchBean("用车原由设置", str, str, str, DrawableIds.ic_workbench_service_2, 0, str, 0));
        arrayList.add(new WorkbenchBean("超级权限转让", str, str, str, DrawableIds.ic_workbench_service_3, 0, str, 0));
        arrayList.add(new WorkbenchBean("余额预警", str, str, str, DrawableIds.ic_workbench_service_4, 0, str, 0));
        arrayList.add(new WorkbenchBean("企业关联", str, str, str, DrawableIds.ic_workbench_service_5, 0, str, 0));
        arrayList.add(new WorkbenchBean("数据大屏", str, str, str, DrawableIds.ic_workbench_service_6, 0, str, 0));
        arrayList.add(new WorkbenchBean("敬请期待", str, str, str, DrawableIds.ic_workbench_service_7, 0, str, 1));
        WorkbenchServiceAdapter workbenchServiceAdapter = new WorkbenchServiceAdapter(arrayList);
        // With four columns, the seven items fill one row of four and a second row of three.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.recyclerView.setAdapter(workbenchServiceAdapter);
        AppMethodBeat.o(4626060);
    }

    public void inflateView() {
        AppMethodBeat.i(4476883);
        // attachToRoot is true, so inflate returns the container itself, and findViewById searches
        // the newly added layout inside it for rvMoreService.
        this.recyclerView = (RecyclerView) LayoutInflater.from(this.context).inflate(LayoutRes2.fragment_workbench_more_services, this.container, true).findViewById(ViewIds.rvMoreService);
        // The container is made visible unconditionally, unlike the feedback entrance, which
        // checks a remote switch first.
        this.container.setVisibility(0);
        AppMethodBeat.o(4476883);
    }
}
