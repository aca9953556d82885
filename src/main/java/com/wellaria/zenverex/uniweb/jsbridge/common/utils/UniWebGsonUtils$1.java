/*
 * TypeToken subclass that captures the Object type for Gson.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils;

import com.google.gson.reflect.TypeToken;

final class UniWebGsonUtils$1 extends TypeToken<Object> {
    public UniWebGsonUtils$1() {}
}
