package activity.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.main.adapter.NewHome2ndAdBottomAdapter;

import app.click.FastClickDispatcher;

/**
 * Holds the module, holder and parsed content of one bottom ad row. onClick hands the click to
 * FastClickDispatcher, and fastClick forwards it with these values to
 * NewHome2ndAdBottomAdapter.handleBannerClick.
 */
public final class BottomAdClickListener implements FastListener {
    public final NewHome2ndAdBottomAdapter adapter;
    public final HomeContentBean.LaunchModule module;
    public final BaseViewHolder holder;
    public final HomeContentBean.ModuleContent content;

    public BottomAdClickListener(NewHome2ndAdBottomAdapter adapter, HomeContentBean.LaunchModule module, BaseViewHolder holder, HomeContentBean.ModuleContent content) {
        this.adapter = adapter;
        this.module = module;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final void fastClick(View view) {
        NewHome2ndAdBottomAdapter.handleBannerClick(this.adapter, this.module, this.holder, this.content, view);
    }

    @Override
    public void onClick(View v) {
        FastClickDispatcher.dispatchClick(this, v);
    }
}
