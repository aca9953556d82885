/*
 * Tracks each IActivity's delegate from the activity's creation to its destruction.
 * onActivityCreated makes and stores the delegate, the middle callbacks look it up and forward to
 * it, and onActivityDestroyed removes it and forwards. Activities that are not IActivity get no
 * delegate, so the null checks skip every forward for them. Fragment callbacks are registered only
 * in onActivityCreated.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wellaria.zenverex.common.delegate.ActivityDelegate;
import com.wellaria.zenverex.common.delegate.ActivityDelegateImpl;
import com.wellaria.zenverex.common.delegate.IActivity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives every IActivity an ActivityDelegateImpl and runs it at each step of the activity's life,
 * and registers the fragment callbacks (FragmentLifecycle and the ConfigModules' own) on every
 * FragmentActivity.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * The map holds its activity keys weakly, and onActivityDestroyed also removes each entry
     * explicitly.
     */
    private final Map<Activity, ActivityDelegate> mDelegates = new WeakHashMap<>();
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(FragmentManager.FragmentLifecycleCallbacks fragmentLifecycle,
            List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // An activity can be both an IActivity and a FragmentActivity; the two checks are
        // independent, so both steps can run for the same activity.
        if (activity instanceof IActivity) {
            // A new delegate is made on each creation, so a recreated activity, for example after
            // rotation, is a new instance and gets its own delegate.
            ActivityDelegate delegate = new ActivityDelegateImpl(activity);
            mDelegates.put(activity, delegate);
            delegate.onCreate(savedInstanceState);
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // Passing true also registers the callbacks for nested child fragments.
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            // mFragmentLifecycles is iterated without a null check, so the constructor must
            // receive a list, which may be empty.
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onStop();
        }
    }

    /**
     * Forwards outState so the delegate can write into the same Bundle that the system saves.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // remove both fetches the delegate and drops it, so onDestroy is forwarded once and the
        // delegate is not kept afterwards.
        ActivityDelegate delegate = mDelegates.remove(activity);
        if (delegate != null) {
            delegate.onDestroy();
        }
    }
}
