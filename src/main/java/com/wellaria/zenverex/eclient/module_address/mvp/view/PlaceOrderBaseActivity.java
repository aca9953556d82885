package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;

/**
 * Base of the address screens that host a map business page (written for the build from the
 * screens that extend it): portrait, registered with EActivityManager for its lifetime. The layout
 * that initView names is shown under a head bar whose title getTvHeadTitle gives; a screen whose
 * page draws its own title hides it.
 */
public abstract class PlaceOrderBaseActivity extends BaseActivity<IPresenter> {
    private TextView tvHeadTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvHeadTitle = new TextView(this);
        tvHeadTitle.setGravity(Gravity.CENTER);
        tvHeadTitle.setTextSize(17);
        tvHeadTitle.setText(getTitle());
        int headHeight = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(tvHeadTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight));
        LayoutInflater.from(this).inflate(layoutResID, root, true);
        super.setContentView(root);
    }

    public TextView getTvHeadTitle() {
        return tvHeadTitle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }
}
