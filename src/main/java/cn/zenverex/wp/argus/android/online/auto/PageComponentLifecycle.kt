/*
 * Data holder pairing a component name with a lifecycle event name.
 */
package cn.zenverex.wp.argus.android.online.auto

internal data class PageComponentLifecycle(
    private val componentName: String,
    private val lifecycleName: String
)
