package com.lantatra.sdk.adapter.track

/**
 * Where a JavaScript exception of the engine came from, as TrackManager reports it.
 */
enum class PLDJSExceptionType {
    ui,
    matrix,
    executeJS,
    callJSMethod,
    environment
}
