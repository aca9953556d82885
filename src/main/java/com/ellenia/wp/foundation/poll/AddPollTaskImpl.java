/*
 * Contract for scheduling WPFPollTask objects after a delay and removing them by name.
 */
package com.ellenia.wp.foundation.poll;

public interface AddPollTaskImpl {

    void register(long initDelay, WPFPollTask fPollTask);

    void unregister(String name);
}
