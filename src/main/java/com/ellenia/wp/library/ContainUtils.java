/*
 * Class-wide registry of runnables keyed by string, used to keep at most one entry per key.
 */
package com.ellenia.wp.library;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

class ContainUtils {

    /**
     * Shared by all callers and guarded by the class lock, which both synchronized static methods
     * take.
     */
    private static final HashMap<String, Runnable> taskMap = new HashMap<>();

    /**
     * Returns false and keeps the existing runnable when the key is already present. The lock
     * makes the check and the put happen as one step.
     */
    public synchronized static boolean addTask(String key, Runnable value) {
        AppMethodBeat.i(4354036);
        try {
            if (taskMap.containsKey(key)) {
                AppMethodBeat.o(4354036);
                return false;
            }
            taskMap.put(key, value);
            AppMethodBeat.o(4354036);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(4354036);
        return true;
    }

    /**
     * Removing an absent key does nothing.
     */
    public synchronized static void removeTask(String key) {
        AppMethodBeat.i(4807017);
        try {
            taskMap.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4807017);
    }

    public ContainUtils() {}
}
