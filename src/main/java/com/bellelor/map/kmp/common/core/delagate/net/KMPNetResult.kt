/*
 * Response envelope decoded by handleResult. A missing ret keeps -1, which equals PARAMS_ERROR, so
 * it reads as a failure.
 */
package com.bellelor.map.kmp.common.core.delagate.net

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class KMPNetResult {

    var ret: Int = -1

    var msg: String = ""

    var data: JsonElement?= null
}
