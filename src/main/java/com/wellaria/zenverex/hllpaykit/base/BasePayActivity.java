package com.wellaria.zenverex.hllpaykit.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.hllpaykit.view.HllLibProgressDialog;
import com.wellaria.zenverex.hllpaykit.view.toast.PayCustomToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The pay pages' base: it shows the page's layout, reads the intent (closing the page when that
 * fails), then sets up the presenter, the views, the listeners and the data, in that order.
 */
public abstract class BasePayActivity extends AppCompatActivity implements IBaseView {

    /** Failures of one channel after which it is shown as not usable (-1: never); see PayUtils.checkShowDemoteTip. */
    protected int channelPayFailedMaxTimes = -1;
    /** Failures so far, by channel id. */
    protected final Map<Integer, Integer> channelPayFailedTimesMap = new ConcurrentHashMap<>();
    private HllLibProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (!initIntentData()) {
            finish();
            return;
        }
        initPresenter();
        initView();
        initListener();
        initData();
    }

    public abstract int getLayoutId();

    public abstract boolean initIntentData();

    /** Pages without a presenter (the pay result page) keep this empty. */
    public void initPresenter() {
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    public int getColorById(int id) {
        return ContextCompat.getColor(this, id);
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new HllLibProgressDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        PayCustomToast.showToastInMiddle(this, message);
    }
}
