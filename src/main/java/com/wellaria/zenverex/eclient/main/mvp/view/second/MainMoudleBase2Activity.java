package com.wellaria.zenverex.eclient.main.mvp.view.second;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;

/**
 * Base of the main module's launch screen (MainActivity). Like the other modules' bases it locks
 * portrait and keeps the instance registered with EActivityManager, so finishAll reaches it.
 */
public abstract class MainMoudleBase2Activity<P extends IPresenter> extends Base2Activity<P> {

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
