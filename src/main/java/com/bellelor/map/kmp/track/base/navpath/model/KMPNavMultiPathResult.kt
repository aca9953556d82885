/*
 * Serializable wrapper around a nullable array whose entries may also be null.
 */
package com.bellelor.map.kmp.track.base.navpath.model

import kotlinx.serialization.Serializable

@Serializable
class KMPNavMultiPathResult {
    var navInfos: Array<KMPNavPathResultDetail?>? = null
}
