package com.ellenia.wp.argus.common

import gnet.android.http.MediaType
import gnet.android.toMediaType

/**
 * The type of the JSON bodies sent to the log server.
 */
val APPLICATION_JSON: MediaType = "application/json".toMediaType()
