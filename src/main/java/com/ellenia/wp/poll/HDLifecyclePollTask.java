/*
 * A poll task bound to an androidx Lifecycle: the constructor subscribes it as an observer, and
 * ON_DESTROY unregisters it from the HDLXManager singleton. registerPollTask compares getLifecycle
 * so that same-named tasks on different Lifecycles can coexist.
 */
package com.ellenia.wp.poll;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellenia.wp.poll.config.PollLogger;

public abstract class HDLifecyclePollTask extends HDPollTask implements LifecycleObserver {

    private final Lifecycle lifecycle;

    public HDLifecyclePollTask(@NonNull String pollName, long pollMs, @NonNull Lifecycle lifecycle) {
        super(pollName, pollMs);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        PollLogger.e("HDLifecyclePollTask->destroy,pollName:" + getPollName());
        HDLXManager.getInstance().unregisterPollTask(this);
    }

    public final Lifecycle getLifecycle() {
        return lifecycle;
    }
}
