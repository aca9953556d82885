package welnolor.callback;

import welnolor.upload.beans.CrashBean;

/**
 * Told of each captured crash of one kind (Java, native, ANR, RN), and asked for extra user data
 * to keep with it.
 */
public interface ICrashCallback {
    void onCrash(int crashType, CrashBean crashBean);

    /**
     * Extra text stored with the crash of that type, or null for none.
     */
    String appendUserData(int crashType);
}
