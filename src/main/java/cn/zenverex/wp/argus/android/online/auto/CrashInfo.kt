/*
 * Data holder tagging a crash with its kind: native, Java or ANR.
 */
package cn.zenverex.wp.argus.android.online.auto

internal data class CrashInfo(private val crashType: CrashType) {
    internal enum class CrashType {
        NATIVE,
        JAVA,
        ANR
    }
}
