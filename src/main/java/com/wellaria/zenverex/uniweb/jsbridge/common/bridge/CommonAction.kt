/*
 * Names the action strings that web pages send to call native bridge handlers, kept in one object
 * so handlers and their registrations share the same keys. For example, ClipboardJsBridge
 * registers under PASTE.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

/**
 * Each value is a const val, so Kotlin inlines it at each use site, and changing one means
 * recompiling its callers.
 */
object CommonAction {
  const val ACTION_POSITION = "position"

  const val ACTION_TITLE = "setTitle"

  const val ACTION_CAN_I_USE = "canIUse"

  const val ACTION_GET_LUNA_TOKEN_UPLOAD_ID = "getLunaTokenUploadId"

  const val SAVE_IMG = "saveImg"

  /**
   * This keys the clipboard copy handler, not a read from the clipboard.
   */
  const val PASTE = "paste"

  const val CALL_PHONE = "callPhone"

  const val ACTION_SET_UP_FULL_SCREEN = "setupFullScreen"

  const val ACTION_OPEN_NEW_WEB_VIEW = "openNewWebView"

  const val CHECK_WX_INSTALL = "checkWxInstall"

  const val CHECK_ALI_INSTALL = "checkAliInstall"

  const val ACTION_LOG_WEB = "webLog"

  const val ACTION_CLOSE_WEB_VIEW = "closeWebView"

  const val ACTION_CAMERA = "camera"

  const val ACTION_PICTURE = "picture"

  const val ACTION_FULL_SCREEN = "setFullScreen"

  const val ACTION_CONFIG_NAVIGATION = "configNavigationBar"

  const val ACTION_USER_INFO = "getUserInfo"

  const val GET_APP_INFO = "getAppInfo"

  const val ACTION_NET_STATUS = "netStatus"

  const val GET_COORDINATES = "getCoordinates"

  const val ACTION_OPEN_APP = "openApp"

  const val ACTION_OPEN_WIFI_SETTING = "openWifiSetting"

  const val ACTION_SET_RIGHT_ITEM = "setRightItem"

  const val ACTION_HIDDEN_RIGHT_ITEM = "hiddenRightItem"

  const val ACTION_CLOSE_ITEM_SHOW = "setCloseItemShow"

  const val ACTION_REGISTER_ROUTE_BACK_PROXY = "registerRouteBackProxy"

  /**
   * Each entry is only its string value, so names without the ACTION_ prefix work the same as
   * those with it.
   */
  const val SET_VERTICAL = "setVertical"

  const val SET_HORIZONTAL = "setHorizontal"

  const val UPLOAD_IMG = "uploadImg"
}
