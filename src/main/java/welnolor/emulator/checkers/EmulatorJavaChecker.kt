package welnolor.emulator.checkers

import android.content.Context
import android.os.Build

/**
 * Emulator check from what Java can see: the build's identity and the emulator's system
 * properties (qemu, goldfish or ranchu hardware).
 */
internal object EmulatorJavaChecker {
    private val EMULATOR_WORDS = listOf("generic", "unknown", "emulator", "sdk_gphone", "goldfish", "ranchu", "vbox")

    fun checkEmulatorByJava(context: Context?): Boolean {
        if ("1" == EmulatorUtil.getProperty("ro.kernel.qemu") || "1" == EmulatorUtil.getProperty("ro.boot.qemu")) {
            return true
        }
        val hardware = (EmulatorUtil.getProperty("ro.hardware") ?: Build.HARDWARE).lowercase()
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")) {
            return true
        }
        val fingerprint = Build.FINGERPRINT.lowercase()
        return fingerprint.startsWith("generic") ||
            EMULATOR_WORDS.any { Build.MODEL.lowercase().contains(it) && Build.PRODUCT.lowercase().contains(it) }
    }
}
