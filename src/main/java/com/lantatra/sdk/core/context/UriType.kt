package com.lantatra.sdk.core.context

/**
 * Where a page bundle's source is read from: an app asset, a downloaded file, or a developer's
 * WebSocket server.
 */
enum class UriType {
    Assets,
    File,
    WS
}
