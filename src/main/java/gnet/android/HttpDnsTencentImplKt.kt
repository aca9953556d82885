package gnet.android

/**
 * Top-level public const, visible across gnet.android and inlined where used.
 */
const val TAG = "HttpDnsTencentImpl"
