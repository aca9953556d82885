package app.base.core.order.module.home.view;

import android.view.View;

import com.wellaria.zenverex.eclient.module_order.mvvm.view.MvvmOrderHomeActivity;

/** The MVVM order home's back button: leaves the page as the back key does. */
public class BackClickListener implements View.OnClickListener {

    private final MvvmOrderHomeActivity activity;

    public BackClickListener(MvvmOrderHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
