/*
 * Forwards a click on one banner page to BannerPagerAdapter.onBannerClick, passing the banner's
 * list index and the content captured when the page was built.
 */
package mine.adapter;

import android.view.View;

import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.listener.FastListener;

public final class BannerClickListener implements FastListener {
    private final BannerPagerAdapter adapter;

    private final int position;

    private final MineConfigItem.BannerContent content;

    public BannerClickListener(BannerPagerAdapter adapter, int position, MineConfigItem.BannerContent content) {
        this.adapter = adapter;
        this.position = position;
        this.content = content;
    }

    @Override
    public final void fastClick(View view) {
        // position is the real index into the adapter's banner list, not the looping page index.
        this.adapter.onBannerClick(this.position, this.content, view);
    }

    @Override
    public void onClick(View view) {
        FastListener.super.onClick(view);
    }

}
