package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import app.model.CustomProjectListAdapter;
import app.resources2.ColorResources;
import app.resources2.LayoutRes2;

import distribution.viewmodel.DistributionViewModelFactory;

import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_distribution.DistributionModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.CustomProjectListFragmentViewModel;

/**
 * Written for the build from what the first commit holds beside it (its route, which the mine tab's 定制项目 row opens,
 * CustomProjectListFragmentViewModel and CustomProjectListAdapter): the company's custom projects, those in effect
 * (itemStatus 1) or not (0) as its two tabs choose, a page at a time as the list is scrolled to its end.
 */
@Route(path = "/distribution/CustomProjectActivity")
public class CustomProjectActivity extends DistributionModuleBaseActivity {
    public static final int PAGE_SIZE = 20;

    public CustomProjectListFragmentViewModel viewModel;
    public CustomProjectListAdapter projectAdapter;
    public ListView projectListView;
    public TextView inEffectTab;
    public TextView notEffectTab;
    public int itemStatus = 1;
    public int pageNo = 1;
    public boolean hasMore;

    @Override
    public String getTootBarTitle() {
        return getString(R.string.mine_str_custom_project);
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.activity_custom_project;
    }

    @Override
    public void initData() {
        projectListView = findViewById(R.id.lv_custom_project);
        inEffectTab = findViewById(R.id.tv_project_in_effect);
        notEffectTab = findViewById(R.id.tv_project_not_effect);
        projectAdapter = new CustomProjectListAdapter(this, null);
        projectListView.setAdapter(projectAdapter);
        viewModel = new ViewModelProvider(this, DistributionViewModelFactory.getInstance(getApplication()))
                .get(CustomProjectListFragmentViewModel.class);
        viewModel.getProjects().observe(this, projects -> {
            // A first page replaces the rows, a later one is added to them.
            if (pageNo == 1) {
                projectAdapter.setModels(projects);
            } else {
                projectAdapter.addModels(projects);
            }
            showNoDataView(projectAdapter.getCount() == 0);
        });
        viewModel.getHasMore().observe(this, more -> hasMore = Boolean.TRUE.equals(more));
        viewModel.getErrorMessage().observe(this, HllToast::showShortToast);
        inEffectTab.setOnClickListener(v -> selectTab(1));
        notEffectTab.setOnClickListener(v -> selectTab(0));
        projectListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is asked once the list rests on its last row.
                if (scrollState == SCROLL_STATE_IDLE && hasMore && view.getLastVisiblePosition() == view.getCount() - 1) {
                    hasMore = false;
                    pageNo++;
                    loadProjects();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        selectTab(1);
    }

    /** Shows the projects of the status from their first page. */
    public void selectTab(int status) {
        itemStatus = status;
        inEffectTab.setTextColor(getColor(status == 1 ? ColorResources.color_0F1229 : ColorResources.color_8990A3));
        notEffectTab.setTextColor(getColor(status == 1 ? ColorResources.color_8990A3 : ColorResources.color_0F1229));
        pageNo = 1;
        loadProjects();
    }

    public void loadProjects() {
        viewModel.loadProjects((String) KVManager.getDefaultKV().get("ep_id", ""), itemStatus, pageNo, PAGE_SIZE);
    }
}
