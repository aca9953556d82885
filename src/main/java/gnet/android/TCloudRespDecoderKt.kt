/*
 * Holds TCloudRespDecoder's regex pattern texts and the map key used for single-host results.
 */
package gnet.android

private const val TAG: String = "TCloudRespDecoder"

internal const val SINGLE_HOST_WILDCARD: String = ""

internal const val MULTI_HOST_WILDCARD: String = ""

const val SINGLE_HOST_PLACEHOLDER = "the-single-host"
