/*
 * Shows the home page's row of fixed public-service entries and hides the whole block when there
 * is nothing to show. initView must run first, because it inflates the root, binds the layout,
 * attaches an adapter with no data and starts the block hidden. bindPublicServices then takes the
 * fixed positions from the config, drops one skip-type-3 entry, sizes the grid and passes the list
 * to the adapter.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PublicServiceBinding;
import resources.LayoutRes2;

public class PublicServiceHelper extends ViewHelper {

    public NewHomePublicServiceAdapter adapter;
    public PublicServiceBinding binding;

    public PublicServiceHelper(Context mContext) {
        super(mContext);
    }

    public void bindPublicServices(HomeConfigBean homeConfig) {
        AppMethodBeat.i(4444085);
        // A null config leaves this empty list, so the block is hidden.
        List<HomeConfigBean.FixedPosition> fixedPositions = new ArrayList<>();
        if (homeConfig != null){
            fixedPositions = homeConfig.getFixedPosition();
        }
        if (fixedPositions != null) {
            for (HomeConfigBean.FixedPosition item : fixedPositions) {
                // Only the first entry with skip type 3 is removed, from the list returned by
                // getFixedPosition. The break is required because removing from a list while a
                // for-each loop walks it would fail on the next step.
                if (item.getSkipType() == 3) {
                    fixedPositions.remove(item);
                    break;
                }
            }
        }
        if (fixedPositions != null && fixedPositions.size() > 0) {
            mRootView.setVisibility(View.VISIBLE);
            // The number of columns is the number of items, capped at 5: for example, 3 items give
            // 3 columns, and 7 items give 5 columns over two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, fixedPositions.size() < 5 ? fixedPositions.size() : 5);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter.setNewData(fixedPositions);
        } else {
            mRootView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4444085);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4783126);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_public_service, null);
        binding = PublicServiceBinding.bind(mRootView);
        adapter = new NewHomePublicServiceAdapter(null);
        binding.setAdapter(adapter);
        mRootView.setVisibility(View.GONE);
        AppMethodBeat.o(4783126);
    }
}
