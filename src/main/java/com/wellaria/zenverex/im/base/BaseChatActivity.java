package com.wellaria.zenverex.im.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * Base of the IM module's setting and group screens: after the IM init check, a screen reads its
 * intent (initIntentData; without what it needs it is closed), then sets its layout and runs
 * initView, initPresenter, initListener and initData, in that order. It shows a loading dialog
 * while a request runs.
 */
public abstract class BaseChatActivity extends BaseActivity {
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract boolean initIntentData(Bundle savedInstanceState, Intent intent);

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public void initPresenter() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkInit()) {
            return;
        }
        if (!initIntentData(savedInstanceState, getIntent())) {
            finish();
            return;
        }
        setContentView(getLayoutId());
        initView();
        initPresenter();
        initListener();
        initData();
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }
}
