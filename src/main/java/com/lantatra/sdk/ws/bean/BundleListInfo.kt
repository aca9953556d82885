/*
 * Reply to a bundle-list request; bundles arrive as one string.
 */
package com.lantatra.sdk.ws.bean

data class BundleListInfo(
	var id: String,
	var tag: String,
	var bundles: String,
)
