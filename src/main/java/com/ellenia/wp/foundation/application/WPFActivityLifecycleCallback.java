/*
 * Keeps a bounded, timestamped log of activity and fragment lifecycle events, tracks the name of
 * the page most recently resumed, and turns process-wide start and stop events into foreground and
 * background notifications for registered listeners. Each activity callback appends an entry to
 * the shared deque. Each FragmentActivity also gets a single shared fragment callback at creation,
 * so its fragments append entries too. Observation of the process lifecycle begins in the
 * constructor, and listeners receive onState(true) or onState(false) from then on.
 */
package com.ellenia.wp.foundation.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.application.callback.WPFLifecycleCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;

public class WPFActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks{
    /**
     * Written from the process lifecycle observer on ON_START and ON_STOP, and seeded in the
     * constructor from the current process state.
     */
    private boolean isAppForeground;
    /**
     * Stays null until the first registerLifecycleCallback call, so the notify and unregister
     * paths check for null. The copy-on-write list lets a listener unregister while a notification
     * loop is running without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<WPFLifecycleCallback> callbackList = null;
    private MyFragmentLifecycleCallback fragmentLifecycleCallback; //fragment生命周期回调
    /**
     * Holds the full class name of the last resumed activity, or the simple name of the last
     * resumed fragment, whichever came later.
     */
    private String currentActivityName = "";
    private String currentActivitySimpleName = "";

    private final SimpleDateFormat formatter = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * A single Date reused for every log entry; its time is reset before each format call instead
     * of creating a new object.
     */
    private final Date date = new Date(System.currentTimeMillis());
    private final int MAX_LRU_ACTIVITY_STATUS_NUM = 60; //保存最大的页面生命周期状态个数
    /**
     * Newest entries go at the tail and the oldest are trimmed from the head, so iteration runs in
     * chronological order.
     */
    private final ConcurrentLinkedDeque<String> activityStatus = new ConcurrentLinkedDeque<>();

    public WPFActivityLifecycleCallback() {
        setAppLifecycleObserver();
    }

    /**
     * Returns "" for a null fragment, so log entries never contain the text "null" in place of a
     * class name.
     */
    private String getFragmentName(Fragment fragment){
        if(fragment == null)
            return "";
        return fragment.getClass().getName();
    }

    /**
     * A single instance of this class is created lazily and registered on every FragmentActivity,
     * and it writes into the enclosing object's log.
     */
    public class MyFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

        private MyFragmentLifecycleCallback() {}

        @Override
        public void onFragmentActivityCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
            super.onFragmentActivityCreated(fragmentManager, fragment, savedInstanceState);
            saveActivityStatus( getFragmentName(fragment) + " onFragmentActivityCreated");
        }

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Context context) {
            super.onFragmentAttached(fragmentManager, fragment, context);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentAttached");
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
            super.onFragmentCreated(fragmentManager, fragment, savedInstanceState);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentCreated");
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentDestroyed(fragmentManager, fragment);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentDestroyed");
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentDetached(fragmentManager, fragment);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentDetached");
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentPaused(fragmentManager, fragment);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentPaused");
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentResumed(fragmentManager, fragment);
            // This overwrites the activity's full class name with the fragment's simple name,
            // while currentActivitySimpleName keeps the activity's value. For example, a
            // HomeFragment whose arguments hold module_name "pay" produces "HomeFragment(#pay)".
            currentActivityName = fragment.getClass().getSimpleName();
            Bundle bundle = fragment.getArguments();
            if(bundle != null){
                String moduleName = bundle.getString("module_name");
                // An absent or empty module_name leaves just the simple class name.
                if(!TextUtils.isEmpty(moduleName)){
                    currentActivityName += "(#" + moduleName + ")";
                }
            }
            saveActivityStatus(getFragmentName(fragment) + " onFragmentResumed");
        }

        @Override
        public void onFragmentSaveInstanceState(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Bundle outState) {
            super.onFragmentSaveInstanceState(fragmentManager, fragment, outState);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentSaveInstanceState");
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentStarted(fragmentManager, fragment);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentStarted");
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentStopped(fragmentManager, fragment);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentStopped");
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fragmentManager, fragment, view, savedInstanceState);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentViewCreated");
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            super.onFragmentViewDestroyed(fragmentManager, fragment);
            saveActivityStatus(getFragmentName(fragment) + " onFragmentViewDestroyed");
        }
    }


    private void onBackground(){
        if(callbackList == null)
            return;
        for (WPFLifecycleCallback item : callbackList){
            // Each listener is told the app has gone to the background.
            item.onState(false);
        }
    }

    private void onForeground(){
        if(callbackList == null)
            return;
        for (WPFLifecycleCallback item : callbackList){
            item.onState(true);
        }
    }

    /**
     * Each entry has the form "yyyy-MM-dd HH:mm:ss <status>". When adding an entry pushes the size
     * past 60, one head entry is dropped. The 61st add leaves 60 entries, with the first one gone.
     */
    private void saveActivityStatus(String status) {
        if (activityStatus != null) {
            date.setTime(System.currentTimeMillis());
            activityStatus.add(formatter.format(date) + " " + status);
            if (activityStatus.size() > MAX_LRU_ACTIVITY_STATUS_NUM) {
                activityStatus.removeFirst();
            }
        }
    }

    private void setAppLifecycleObserver() {
        // The process lifecycle reports ON_START when the app's first activity starts and ON_STOP
        // when it has no started activities left, so switching between activities does not flip
        // the flag.
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    isAppForeground = true;
                    onForeground();
                }
                else if (event == Lifecycle.Event.ON_STOP) {
                    isAppForeground = false;
                    onBackground();
                }
            }
        });
        // The flag is seeded from the current state so it is correct even if the process had
        // already started before this object was built. Because callbackList is still null during
        // construction, the onForeground call here notifies no listeners.
        Lifecycle.State state = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        this.isAppForeground = state == Lifecycle.State.RESUMED || state == Lifecycle.State.STARTED;
        if(isAppForeground)
            onForeground();
    }

    /**
     * Lets other code log a custom page event alongside the lifecycle entries. A null or empty
     * page name or status is ignored without logging anything.
     */
    public void addPageNameAndStatus(String pageName, String statue) {
        if(TextUtils.isEmpty(pageName) || TextUtils.isEmpty(statue)){
            return;
        }

        saveActivityStatus(pageName + " " + statue);
    }

    public String formatActivityStatusToString() {
        StringBuilder log = new StringBuilder();
        // Locks on the deque itself, so concurrent callers of this method build their strings one
        // at a time. Each entry is followed by a newline, and an empty log yields "".
        synchronized (activityStatus) {
            if (activityStatus != null) {
                for (String activity : activityStatus) {
                    log.append(activity).append("\n");
                }
            }
        }
        return log.toString();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        saveActivityStatus(activity.getClass().getName() + " onActivityCreated");
        // Passing true as the second argument makes the fragment manager also report nested child
        // fragments, not only the activity's direct fragments.
        if(activity instanceof FragmentActivity){
            if(fragmentLifecycleCallback == null) {
                fragmentLifecycleCallback = new MyFragmentLifecycleCallback();
            }
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        saveActivityStatus(activity.getClass().getName() + " onActivityDestroyed");
        // Any exception thrown while unregistering is logged under the "Foundation" tag and
        // swallowed, so this callback never propagates it.
        try {
            if(activity instanceof FragmentActivity && fragmentLifecycleCallback != null) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback);
            }
        }
        catch (Exception exception){
            Foundation.getLog().e("Foundation", "unregisterFragmentLifecycleCallbacks() exp :" + exception);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        saveActivityStatus(activity.getClass().getName() + " onActivityPaused");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The event is logged before the name fields are updated; the two fields are then set to
        // the full and simple class names of this activity.
        saveActivityStatus(activity.getClass().getName() + " onActivityResumed");
        currentActivityName = activity.getClass().getName();
        currentActivitySimpleName = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        saveActivityStatus(activity.getClass().getName() + " onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        saveActivityStatus(activity.getClass().getName() + " onActivityStarted");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        saveActivityStatus(activity.getClass().getName() + " onActivityStopped");
    }

    /**
     * Listeners are added without a duplicate check, so registering the same one twice makes it
     * get each onState call twice.
     */
    public void registerLifecycleCallback(@NonNull WPFLifecycleCallback callback) {
        if(callbackList == null){
            callbackList = new CopyOnWriteArrayList<>();
        }
        callbackList.add(callback);
    }

    /**
     * Removes only the first matching entry; this does nothing if no listener was ever registered.
     */
    public void unRegisterLifecycleCallback(@NonNull WPFLifecycleCallback callback) {
        if (callbackList == null)
            return;

        callbackList.remove(callback);
    }

    /**
     * Returns the live deque rather than a copy, so callers see later additions, and anything they
     * remove is lost from the log.
     */
    public ConcurrentLinkedDeque<String> getActivityStatus() {
        return activityStatus;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public String getCurrentActivitySimpleName() {
        return currentActivitySimpleName;
    }

    /**
     * This is true between the process ON_START and ON_STOP events, or from construction if the
     * process was already started or resumed at that point.
     */
    public boolean isAppForeground() {
        return isAppForeground;
    }
}
