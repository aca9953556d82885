/*
 * Shows launch modules in a two-column RecyclerView grid with 8dp spacing. initView inflates the
 * shared recycler layout, initHelperView sets up the grid and an adapter over the current items
 * list, and updateItems later replaces that list and passes it to the adapter.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.SpaceItemDecoration;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.eclient.main.adapter.NewHome2ndAdBottomAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import resources.LayoutRes2;
import app.resources4.ViewIds;

public class HomeAdBottomHelper extends ViewHelper {
    public NewHome2ndAdBottomAdapter adapter;
    public List<HomeContentBean.LaunchModule> items;
    public RecyclerView recyclerView;

    public HomeAdBottomHelper(Context context) {
        super(context);
        AppMethodBeat.i(4457061);
        // Starts as an empty list, so the adapter built in initHelperView has data even if
        // updateItems has not been called yet.
        this.items = new ArrayList<>();
        AppMethodBeat.o(4457061);
    }

    /**
     * Uses the adapter, so initHelperView must have run first. The list is stored as items and
     * also handed to setNewData.
     */
    public void updateItems(List<HomeContentBean.LaunchModule> list) {
        AppMethodBeat.i(1666191);
        this.items = list;
        this.adapter.setNewData(list);
        AppMethodBeat.o(1666191);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(4825829);
        this.recyclerView = (RecyclerView) this.mRootView.findViewById(ViewIds.rvCommon);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        // Adds spacing for 2 columns, with both 8dp values converted to pixels for this context.
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(2, EDisplayUtil.dp2px(this.mContext, 8.0f), EDisplayUtil.dp2px(this.mContext, 8.0f), false));
        this.adapter = new NewHome2ndAdBottomAdapter(this.items);
        this.recyclerView.setAdapter(this.adapter);
        AppMethodBeat.o(4825829);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4579767);
        this.mRootView = LayoutInflater.from(this.mContext).inflate(LayoutRes2.view_recyclerview, null);
        AppMethodBeat.o(4579767);
    }
}
