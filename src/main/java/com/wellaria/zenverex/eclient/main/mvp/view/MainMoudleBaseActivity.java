package com.wellaria.zenverex.eclient.main.mvp.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;

/**
 * Base for the main module's screens (home, city choice). Like the other modules' bases it locks
 * portrait and keeps each instance registered with EActivityManager for its lifetime.
 */
public abstract class MainMoudleBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }
}
