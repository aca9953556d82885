/*
 * Wraps the sensor collection calls of SensorCtrl behind reflection, so each call is looked up
 * once and then run through HllPrivacyManager.invoke. The constructor resolves the Method objects
 * and keeps them together with the context, and every wrapper passes that context as the first
 * argument. All failures are swallowed: an unresolved method makes its wrapper do nothing, and
 * getCollectedData falls back to an empty list. No order of calls is enforced here.
 */
package com.megvii.meglive_sdk.safety;

import android.content.Context;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.megvii.safe.SensorCtrl;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SensorController {
    private Context context;
    /**
     * Holds the SensorCtrl Class object, which is passed where Method.invoke takes a receiver.
     */
    private Object sensorClass;
    /**
     * Each Method field stays null if its lookup never completed, and each wrapper checks for null
     * before calling.
     */
    private Method initMethod;
    private Method startMethod;
    private Method stopMethod;
    private Method getDataMethod;
    private Method clearDataMethod;
    private Method setFaceRectMethod;
    private Method setCurStepMethod;

    /**
     * The lookups run in sequence inside one try, so the first one that throws leaves its own
     * field and every later Method field null. For example, if setFaceRect is not found,
     * setCurStep is never looked up. Integer.TYPE is int.class, matching the int parameters.
     */
    public SensorController(Context context) {
        AppMethodBeat.i(4815408);
        try {
            this.context = context;
            this.sensorClass = SensorCtrl.class;
            this.initMethod = SensorCtrl.class.getMethod("init", Context.class, boolean.class, boolean.class, Integer.TYPE);
            this.startMethod = SensorCtrl.class.getMethod("startCollecting", Context.class);
            this.stopMethod = SensorCtrl.class.getMethod("stopCollecting", Context.class);
            this.getDataMethod = SensorCtrl.class.getMethod("getCollectedData", Context.class);
            this.clearDataMethod = SensorCtrl.class.getMethod("clearCollectedData", Context.class);
            this.setFaceRectMethod = SensorCtrl.class.getMethod("setFaceRect", Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
            this.setCurStepMethod = SensorCtrl.class.getMethod("setCurStep", Context.class, Integer.TYPE);
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(4815408);
    }

    public final void startCollecting() {
        AppMethodBeat.i(1529747);
        try {
            if (this.startMethod != null) {
                HllPrivacyManager.invoke(this.startMethod, this.sensorClass ,this.context);
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1529747);
    }

    public final void setCurStep(int step) {
        AppMethodBeat.i(1664175);
        try {
            if (this.setCurStepMethod != null) {
                HllPrivacyManager.invoke(this.setCurStepMethod, this.sensorClass, this.context, step);
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1664175);
    }

    public final void setFaceRect(int faceX, int faceY, int faceWidth, int faceHeight) {
        AppMethodBeat.i(4504230);
        try {
            if (this.setFaceRectMethod != null) {
                HllPrivacyManager.invoke(this.setFaceRectMethod, this.sensorClass ,this.context, faceX, faceY, faceWidth, faceHeight);
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(4504230);
    }

    /**
     * Arguments follow the looked-up signature: the context, the two flags, then the delay.
     */
    public final void init(boolean needGyroscope, boolean needMagnetic, int sensorDelay) {
        AppMethodBeat.i(1002974237);
        try {
            if (this.initMethod != null) {
                HllPrivacyManager.invoke(this.initMethod, this.sensorClass, this.context, needGyroscope, needMagnetic, sensorDelay);
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1002974237);
    }

    public final void stopCollecting() {
        AppMethodBeat.i(1529751);
        try {
            if (this.stopMethod != null) {
                HllPrivacyManager.invoke(this.stopMethod, this.sensorClass , this.context);
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1529751);
    }

    /**
     * Returns an empty list when the method was not resolved or the call throws; a null returned
     * by the call itself is passed back as null.
     */
    public final List<String> getCollectedData() {
        AppMethodBeat.i(1465307605);
        try {
            List<String> data = this.getDataMethod == null ? new ArrayList() : (List) HllPrivacyManager.invoke(this.getDataMethod, this.sensorClass , this.context);
            AppMethodBeat.o(1465307605);
            return data;
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1465307605);
        return new ArrayList();
    }

    public final void clearCollectedData() {
        AppMethodBeat.i(1529752);
        try {
            if (this.clearDataMethod != null) {
                HllPrivacyManager.invoke(this.clearDataMethod, this.sensorClass , this.context);
            }
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1529752);
    }
}
