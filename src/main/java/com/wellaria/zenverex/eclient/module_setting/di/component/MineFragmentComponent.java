/*
 * Declares the graph for the old mine tab: inject hands it a MineFragment, and its Builder takes
 * the app component and the tab's contract view, then build returns the graph.
 */
package com.wellaria.zenverex.eclient.module_setting.di.component;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_setting.mvp.contract.MineFragmentContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.MineFragment;

/**
 * The old mine tab's graph, which DaggerMineFragmentComponent implements.
 */
public interface MineFragmentComponent {

    void inject(MineFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MineFragmentContract.View view);

        MineFragmentComponent build();
    }
}
