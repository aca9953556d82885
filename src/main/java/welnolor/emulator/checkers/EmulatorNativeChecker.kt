package welnolor.emulator.checkers

import java.io.File

/**
 * Emulator check from the system below Java: an x86 ABI with the emulator's kernel pipes and
 * qemu device files, or a cpuinfo that names the emulated hardware.
 */
internal object EmulatorNativeChecker {
    private val QEMU_FILES = listOf("/dev/qemu_pipe", "/dev/goldfish_pipe", "/sys/qemu_trace", "/system/lib/libc_malloc_debug_qemu.so")

    fun checkEmulatorByNative(): Boolean {
        if (EmulatorUtil.isX86Abi() && QEMU_FILES.any { File(it).exists() }) {
            return true
        }
        val cpuInfo = try {
            File("/proc/cpuinfo").readText().lowercase()
        } catch (e: Exception) {
            ""
        }
        return cpuInfo.contains("goldfish") || cpuInfo.contains("ranchu")
    }
}
