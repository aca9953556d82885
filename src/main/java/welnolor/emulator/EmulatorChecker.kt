/*
 * Decides whether the app runs on an emulator by combining a Java-side check and a native-side
 * check. Each result is computed once and kept in this object's fields. isRunOnEmulatorByAll
 * returns true if either check reports an emulator. It logs any exception and falls back to false.
 */
package welnolor.emulator

import android.content.Context

import com.wp.apm.evilMethod.core.AppMethodBeat

import welnolor.HadesCrash
import welnolor.emulator.checkers.EmulatorJavaChecker
import welnolor.emulator.checkers.EmulatorNativeChecker

object EmulatorChecker {
    /**
     * Each result is meaningful only after its matching hasChecked flag has become true.
     */
    private var isEmulatorByJava = false
    private var hasCheckedJava = false
    private var isEmulatorByNative = false
    private var hasCheckedNative = false

    init {
        AppMethodBeat.i(4512426)
        AppMethodBeat.o(4512426)
    }

    fun isRunOnEmulatorByAll(context: Context?): Boolean {
        AppMethodBeat.i(4804536)
        var result = false
        try {
            // The || short-circuits, so when the Java check returns true the native check is not
            // run in this call.
            if (isRunOnEmulatorByJava(context) || isRunOnEmulatorByNative()) {
                result = true
            }
        } catch (e: Exception) {
            HadesCrash.logger.e(
                true,
                "HadesCrash_Emulator",
                "isRunOnEmulatorByAll occurs exp",
                e,
            )
        }

        AppMethodBeat.o(4804536)
        return result
    }

    fun isRunOnEmulatorByJava(context: Context?): Boolean {
        AppMethodBeat.i(1420351566)
        // Only the first successful call uses context. Later calls return the stored result
        // whatever context they are given.
        if (!hasCheckedJava) {
            isEmulatorByJava =
                EmulatorJavaChecker.checkEmulatorByJava(
                    context,
                )
            HadesCrash.logger.i(
                true,
                "HadesCrash_Emulator",
                "isEmulatorByJava=$isEmulatorByJava",
            )
            // The flag is set only after the check returns, so a check that throws is run again on
            // the next call.
            hasCheckedJava = true
        }
        AppMethodBeat.o(1420351566)
        return isEmulatorByJava
    }

    fun isRunOnEmulatorByNative(): Boolean {
        AppMethodBeat.i(1650707)
        if (!hasCheckedNative) {
            isEmulatorByNative = EmulatorNativeChecker.checkEmulatorByNative()
            HadesCrash.logger.i(
                true,
                "HadesCrash_Emulator",
                "isRunOnEmulatorByNative=$isEmulatorByNative",
            )
            hasCheckedNative = true
        }
        AppMethodBeat.o(1650707)
        return isEmulatorByNative
    }
}
