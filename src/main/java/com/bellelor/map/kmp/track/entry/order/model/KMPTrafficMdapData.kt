/*
 * A serializable holder for an optional array of integer status codes, null until assigned.
 */
package com.bellelor.map.kmp.track.entry.order.model

import kotlinx.serialization.Serializable

@Serializable
class KMPTrafficMdapData {
    var status: Array<Int>? = null
}
