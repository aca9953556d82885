package com.sensetime.senseid;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Entrance of sensetime ids module.
 */
public class SenseidIdsApi {
    /**
     * Receives intermediate updates and the final result for a session started by initialize.
     */
    public interface Callback {
        /**
         * Callback function called when an intermediate update is available.
         *
         * @param code      This is the code of the update.
         * @param message   The message of the update.
         */
        void onUpdate(int code, Message message);

        /**
         * Callback function called when processing completes.
         *
         * @param code      This is the code of the result.
         * @param result    String that represents the result.
         */
        void onComplete(int code, String result);
    }

    static {
        AppMethodBeat.i(4830816);
        // senseid_ids is loaded first, and belt_ids_jni is loaded only if that succeeds.
        try {
            System.loadLibrary("senseid_ids");
            System.loadLibrary("belt_ids_jni");
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            // Throwing from this block fails class initialisation. Every later use of the class
            // then fails with NoClassDefFoundError.
            RuntimeException wrapped = new RuntimeException(e);
            // The exit call runs before the rethrow so the enter call at the top is matched on
            // this path too.
            AppMethodBeat.o(4830816);
            throw wrapped;
        }
        AppMethodBeat.o(4830816);
    }

    /**
     * Get current version of the library.
     *
     * @return This returns the library version.
     */
    public static native String getVersion();


    /**
     * This function initializes the session.
     * Use {@link #release} to release what {@link #initialize} allocated.
     *
     * @param config          The session object.
     * @param labelId         ID for tracking the model.
     * @param appId           SenseTime app_id got after applying for SDK.
     * @param appKey          SenseTime app_key got after applying for SDK.
     * @param licensePath     The path to the SenseTime license.
     * @param modelPath       Path storing the AI model.
     * @param callback        Callback passed by user for interaction.
     * @return The status code.
     */
    public native int initialize(SenseidIdsApi config, LabelId labelId, String appId, String appKey, String licensePath, String modelPath, Callback callback);

    /**
     * This function is called when each frame is available.
     *
     * @param frame The frame to process.
     * @return This returns the status code.
     */
    public native int input(Frame frame);

    /**
     * This function releases the SDK.
     */
    public native void release();
}
