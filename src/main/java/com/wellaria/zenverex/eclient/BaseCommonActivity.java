package com.wellaria.zenverex.eclient;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the older screens in this package. onCreate runs setUpContentView, setUpView and
 * setUpData in that order. setContentView(layout, title, type) shows the layout and, when it holds
 * R.id.toolbar, a toolbar whose navigation icon calls onNavigationBtnClicked (closing the screen
 * unless a screen overrides it); a title of -1 leaves the title empty. Its type (0, or 2 for the
 * login, home and photo-clip screens) names no menu: a screen with a menu overrides setUpMenu and
 * hands it its menu.
 */
public abstract class BaseCommonActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    public Toolbar toolbar;
    public TextView toolbar_title;
    public ProgressDialog loadingDialog;

    protected abstract void setUpContentView();

    protected abstract void setUpView();

    protected abstract void setUpData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContentView();
        setUpView();
        setUpData(savedInstanceState);
    }

    /**
     * The plain form shows the layout with its toolbar too, with no title and no menu.
     */
    @Override
    public void setContentView(int layoutResId) {
        setContentView(layoutResId, -1, 0);
    }

    public void setContentView(int layoutResId, int titleResId, int type) {
        super.setContentView(layoutResId);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle("");
        toolbar_title = findViewById(R.id.toolbar_title);
        if (titleResId != -1 && toolbar_title != null) {
            toolbar_title.setText(titleResId);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationBtnClicked();
            }
        });
        setUpMenu(0);
    }

    public void setContentView(int layoutResId, int titleResId) {
        setContentView(layoutResId, titleResId, 0);
    }

    /**
     * The toolbar's navigation icon: closes the screen unless a screen asks first.
     */
    protected void onNavigationBtnClicked() {
        finish();
    }

    protected void setUpMenu(int menuId) {
        if (toolbar != null && menuId > 0) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menuId);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    /**
     * Opens cls with the bundle's extras; this screen stays open below it.
     */
    public void openActivityNotClose(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Dark status bar text, for the screens that colour the status bar white.
     */
    public void setStatusTextColor() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setUpTitle(String title) {
        if (toolbar_title != null) {
            toolbar_title.setText(title);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void disMissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
