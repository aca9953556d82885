/*
 * Data holder recording the network type after a connectivity change.
 */
package cn.zenverex.wp.argus.android.online.auto

import com.ellenia.wp.argus.android.online.auto.NetworkType

internal data class NetworkStatusChange(private val networkType: NetworkType)
