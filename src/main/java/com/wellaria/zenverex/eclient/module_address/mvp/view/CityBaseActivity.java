package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.eclient.R;

/**
 * Base of the city choice screen, like the other modules' bases: portrait, registered with
 * EActivityManager for its lifetime. A screen whose useToolbar is true has R.id.toolbar in its
 * layout; after onCreate that toolbar is the action bar, with its own title blank, and
 * getTitleView gives the R.id.toolbar_title text inside it. The type parameter is the screen's
 * presenter type; the city screen has none.
 */
public abstract class CityBaseActivity<T> extends BaseActivity<IPresenter> {
    public Toolbar toolbar;
    public TextView toolbarTitle;

    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (useToolbar()) {
            toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            toolbarTitle = findViewById(R.id.toolbar_title);
        }
    }

    public TextView getTitleView() {
        return toolbarTitle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EActivityManager.removeActivity(this);
    }
}
