/*
 * Connects an Activity's lifecycle to two shared tasks: optional EventBus registration and setup
 * of the activity's component from the app-wide component. The constructor casts the Activity to
 * IActivity, so the Activity must implement that interface. onCreate and onDestroy do the work and
 * the other callbacks do nothing. onDestroy drops both references, so the object cannot be used
 * again after it.
 */
package com.wellaria.zenverex.common.delegate;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public class ActivityDelegateImpl implements ActivityDelegate {
    private Activity mActivity;
    private IActivity iActivity;

    public ActivityDelegateImpl(@NonNull Activity activity) {
        AppMethodBeat.i(4795938);
        this.mActivity = activity;
        this.iActivity = (IActivity) activity;

        AppMethodBeat.o(4795938);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4776098);
        // The same useEventBus check in onDestroy keeps registration and unregistration paired.
        if (iActivity.useEventBus()) //如果要使用 EventBus 请将此方法返回 true
            EventBus.getDefault().register(mActivity);//注册到事件主线
        // The app component is obtained from the activity context.
        this.iActivity.setupActivityComponent(ZenverexUtils.obtainAppComponentFromContext(mActivity));


        AppMethodBeat.o(4776098);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4605120);
        // The null check allows onDestroy to be called a second time, after the references are
        // gone.
        if (iActivity != null && iActivity.useEventBus())
            EventBus.getDefault().unregister(mActivity);//解除注册
        this.iActivity = null;

        this.mActivity = null;

        AppMethodBeat.o(4605120);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

}
