/*
 * Declares the native entry points of the anti-debug library, plus a Java helper that tests
 * whether a class name can be loaded.
 */
package com.wellaria.zenverex.client.antidebug;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AntiNative {

    static public native void setAntiDebugCallback(IAntiDebugCallback antiCall);

    static public native void setAntiClassInfo(String className, String[] methodNameList, String[] methodSigList);

    static public native void startFri(boolean isExit);

    static public native void startXp(boolean isExit);

    static public native void setDebug(boolean isDebug);

    static public boolean findClass(String classname) {
        AppMethodBeat.i(4803961);
        try {
            Class.forName(classname);
        } catch (Exception e) {
            AppMethodBeat.o(4803961);
            return false;
        }
        AppMethodBeat.o(4803961);
        return true;
    }
}
