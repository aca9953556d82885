/*
 * Adapts a send-location screen to the ILocationSend lifecycle. It builds a SendLocationControl
 * from the activity and options, then passes permission results, view creation and resume, pause
 * and destroy events on to it. The controller exists only after initOptions succeeds, so each
 * forwarding method checks for null and does nothing before that point or after a rejected init.
 * The data delegate is captured when the controller is built, so setDataDelegate has to run before
 * initOptions.
 */
package com.wellaria.zenverex.liteselectpoi.im;

import app.location.SendLocationControl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.map.common.exceptions.HLLMapException;

public class SendShareLocation implements ILocationSend {
    private final Activity mActivity;
    private SendLocationControl mSendControl;
    /**
     * Passed to the controller's constructor; replacing it after initOptions does not reach a
     * controller that already exists.
     */
    private ILocationDataDelegate dataDelegate;

    public SendShareLocation(Activity activity, int appType) {
        mActivity = activity;
    }

    @LayoutRes
    public static int getLayoutId() {
        return SendLocationControl.getLayoutId();
    }

    @Override
    public void initOptions(ShareLocationOptions option) {
        // A missing activity or options only prints a stack trace and leaves the controller null,
        // so later lifecycle calls do nothing.
        if (mActivity == null || option == null) {
            new HLLMapException("ShareLocation : activity or options").printStackTrace();
            return;
        }
        mSendControl = new SendLocationControl(mActivity, option, this.dataDelegate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mSendControl != null) {
            mSendControl.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle saveInstanceState) {
        if (mSendControl != null) {
            mSendControl.onViewCreated(viewGroup, saveInstanceState);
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
        if (mSendControl != null) {
            mSendControl.resumeMap();
        }
    }

    @Override
    public void onPause() {
        if (mSendControl != null) {
            mSendControl.pauseMap();
        }
    }

    @Override
    public void onDestroy() {
        if (mSendControl != null) {
            mSendControl.destroyMap();
        }
    }

    @Override
    public void setDataDelegate(ILocationDataDelegate dataDelegate) {
        this.dataDelegate = dataDelegate;
    }

}
