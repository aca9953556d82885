package app.base.core.order.module.home.view;

import android.view.View;

import com.wellaria.zenverex.eclient.module_order.mvvm.view.MvvmOrderHomeActivity;

/** The close button of the MVVM order home's activity magnet: hides the magnet. */
public class ActionClickListener implements View.OnClickListener {

    private final MvvmOrderHomeActivity activity;

    public ActionClickListener(MvvmOrderHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideMagnet(view);
    }
}
