/*
 * Pairs a bridge Callback with arbitrary parameters; both fields are mutable and nullable.
 */
package com.wellaria.zenverex.common.react.bean

import com.facebook.react.bridge.Callback

data class RNCallbackBean(var params: Any?, var callback: Callback?)
