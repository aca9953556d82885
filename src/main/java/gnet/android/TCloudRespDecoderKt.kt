package gnet.android

private const val TAG: String = "TCloudRespDecoder"

private const val SINGLE_HOST_WILDCARD: String = ""

private const val MULTI_HOST_WILDCARD: String = ""

const val SINGLE_HOST_PLACEHOLDER = "the-single-host"
