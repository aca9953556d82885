/*
 * Crash-report message; the crash details arrive as one string.
 */
package com.lantatra.sdk.ws.bean

data class CrashReportInfo(
	var id: String,
	var tag: String,
	var crash: String,
)
