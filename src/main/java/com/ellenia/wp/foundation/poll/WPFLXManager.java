/*
 * Forwards poll task registration and removal to a pluggable AddPollTaskImpl bridge held by a
 * lazily created singleton. Until a bridge is set, or after it is removed, register and unregister
 * calls are logged and dropped.
 */
package com.ellenia.wp.foundation.poll;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WPFLXManager {

    private static volatile WPFLXManager sInstance;

    /**
     * volatile, so a bridge set on one thread is seen by callers on other threads.
     */
    private volatile AddPollTaskImpl mAddPollTaskImpl;

    private boolean hasSetPollTaskBridge(){

        AppMethodBeat.i(4602495);

        if(mAddPollTaskImpl == null){
            InnerLogger.i("PollTaskBridge is not currently set");

            AppMethodBeat.o(4602495);
            return false;
        }

        AppMethodBeat.o(4602495);

        return true;
    }

    public void registerPollTask(long initDelay, WPFPollTask fPollTask) {
        AppMethodBeat.i(4828248);

        // The bridge is read into a local once, so the call uses the same object that was checked;
        // the null test on the local covers a removal racing with hasSetPollTaskBridge.
        AddPollTaskImpl addPollTaskImpl = mAddPollTaskImpl;
        if(hasSetPollTaskBridge() && addPollTaskImpl != null){
            addPollTaskImpl.register(initDelay, fPollTask);
        }

        AppMethodBeat.o(4828248);
    }

    public void setAddPollTaskBridge(@NonNull AddPollTaskImpl addPollTaskImpl){
        mAddPollTaskImpl = addPollTaskImpl;
    }

    public void removePollTaskBridge(){
        if(mAddPollTaskImpl != null){
            mAddPollTaskImpl = null;
        }
    }

    public void unregisterPollTask(String name) {
        AppMethodBeat.i(4798268);

        AddPollTaskImpl addPollTaskImpl = mAddPollTaskImpl;
        if(hasSetPollTaskBridge() && addPollTaskImpl != null){
            addPollTaskImpl.unregister(name);
        }

        AppMethodBeat.o(4798268);
    }

    public static WPFLXManager getInstance() {
        AppMethodBeat.i(4815341);

        // Double-checked locking; sInstance is volatile, so a thread outside the lock never sees a
        // half-built instance.
        if (sInstance == null) {
            synchronized (WPFLXManager.class) {
                if (sInstance == null) {
                    sInstance = new WPFLXManager();
                }
            }
        }

        AppMethodBeat.o(4815341);

        return sInstance;
    }

    private WPFLXManager() {
    }
}
