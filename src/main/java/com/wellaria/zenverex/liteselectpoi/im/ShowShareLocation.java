/*
 * Adapts a location-display screen to the ILocationShow lifecycle. It builds a
 * ShareLocationPresenter from the activity and options, then passes permission results, view
 * creation and resume, pause and destroy events through to it. Each forwarding method checks that
 * the presenter exists, so calls made before initOptions, or after it rejected its inputs, do
 * nothing. getLayoutId returns the presenter's display layout resource.
 */
package com.wellaria.zenverex.liteselectpoi.im;

import app.location.ShareLocationPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.map.common.exceptions.HLLMapException;

public class ShowShareLocation implements ILocationShow {
    private final Activity mActivity;
    private ShareLocationPresenter mControl;
    /**
     * Read only when initOptions constructs the presenter, so it must be set before that call to
     * reach the presenter.
     */
    private ILocationDataDelegate dataDelegate;

    public ShowShareLocation(Activity activity, int appType) {
        mActivity = activity;
    }

    @LayoutRes
    public static int getLayoutId() {
        return ShareLocationPresenter.getShowLocationResId();
    }


    @Override
    public void initOptions(ShareLocationOptions option) {
        // A null activity or null options prints a stack trace instead of throwing and leaves the
        // presenter null.
        if (mActivity == null || option == null) {
            new HLLMapException("ShareLocation : activity or options").printStackTrace();
            return;
        }

        mControl = new ShareLocationPresenter(mActivity, option, this.dataDelegate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mControl != null) {
            mControl.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle saveInstanceState) {
        // The toolbar argument is not passed on; the presenter receives only the container and the
        // saved state.
        if (mControl != null) {
            mControl.onViewCreated(viewGroup, saveInstanceState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
    }

    @Override
    public void onResume() {
        if (mControl != null) {
            mControl.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mControl != null) {
            mControl.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mControl != null) {
            mControl.onDestroy();
        }
    }


    @Override
    public void setDataDelegate(ILocationDataDelegate dataDelegate) {
        this.dataDelegate = dataDelegate;
    }
}
