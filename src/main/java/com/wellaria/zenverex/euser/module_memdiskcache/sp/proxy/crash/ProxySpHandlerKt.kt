package com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.crash

/**
 * Log tag shared by the log calls in ProxySpHandler.
 */
const val TAG = "ProxySpHandler"
