package gnet.android

/**
 * Top-level const, private to this file like the package's other TAGs.
 */
private const val TAG = "HttpDnsTencentImpl"
