/*
 * Gives a base view helper whose constructor runs initView and then initHelperView, both empty
 * here. It offers a root view that stays null unless a subclass assigns mRootView. Callers can
 * read that root, toggle its visibility and tag it with a free-form source string.
 */
package com.wellaria.zenverex.common.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.wellaria.zenverex.common.log.HllLog;

public class ViewHelper implements IViewHelper {
    public Context mContext;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Nothing here assigns this, so getView and showRootView only act once subclass code sets it.
     */
    public View mRootView = null;
    private String mFrom;


    public ViewHelper(Context context) {
        mContext = context;
        // These overrides run inside the constructor. Subclass field initializers have not run
        // yet, so such fields still hold their default values at that point.
        initView();
        initHelperView();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initHelperView() {

    }

    @Override
    public void attachListener(AdapterView.OnItemClickListener onItemClickListener) {

    }


    @Override
    public View getView() {
        if (mRootView != null) {
            return mRootView;
        } else {
            // Logs an error and hands back null instead of throwing, so callers must handle a null
            // view.
            HllLog.e("你的viewhelper没有初始化视图");
            return null;
        }
    }


    public void showRootView(boolean isShow) {
        if (mRootView != null) {
            // GONE rather than INVISIBLE, so a hidden root also gives up its layout space.
            mRootView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }


    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        this.mFrom = from;
    }
}
