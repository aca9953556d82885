package com.wellaria.zenverex.common.integration.gnet

import gnet.android.RawRequest

/** The value of [request]'s header [name], or null when the request does not carry it. */
fun header(request: RawRequest, name: String): String? = request.header(name)
