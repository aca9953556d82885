/*
 * Groups a file's name, full path and content as strings.
 */
package com.lantatra.sdk.ws.bean

data class FileData(
		var fileName: String,
		var fullPath: String,
		var content: String,
)
