package app.shared.core.order.confirm.ui.helper;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.utils.EFeePathUtil;

/**
 * The price rule link of a bargain order's price bar on the order confirm screen: opens the city's
 * price standard page.
 */
public class AviationPriceClickListener implements FastListener {

    public final Activity activity;

    public AviationPriceClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void fastClick(View view) {
        ARouter.getInstance().build(EFeePathUtil.getFeePath()).navigation(activity);
    }
}
