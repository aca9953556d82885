package com.wellaria.zenverex.im.bean.remotebean.request.account

/**
 * An account info query: about the user itself (QuerySelfInfoRequest) or about a chat partner
 * (QueryTargetInfoRequest).
 */
interface QueryAccountInfoRequest
