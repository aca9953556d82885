package activity.ui;

import android.view.View;

import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter;

import app.click.FastClickDispatcher;

public final class PublicServiceClickListener
        implements FastListener {
    public final NewHomePublicServiceAdapter adapter;
    public final HomeConfigBean.FixedPosition position;

    public PublicServiceClickListener(NewHomePublicServiceAdapter adapter, HomeConfigBean.FixedPosition position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * handleServiceClick is static, so the adapter is passed explicitly along with the position
     * captured at construction.
     */
    @Override
    public final void fastClick(View view) {
        NewHomePublicServiceAdapter.handleServiceClick(this.adapter, position, view);
    }

    /**
     * This never calls handleServiceClick directly: it passes this listener and the view to
     * FastClickDispatcher.
     */
    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
