/*
 * The parameter names carry no meaning beyond their types. Each method takes and returns only
 * strings, string maps, a boolean, an Android Context or an OkHttp Request, so an implementation
 * needs no map-library types.
 */
package com.wellaria.zenverex.map.common.security;

import android.content.Context;

import java.util.HashMap;

import okhttp3.Request;

/**
 * The host's request signing and encryption, handed to the map library at init.
 */
public interface ISecurityDelegate {

    HashMap<String, String> genSignature2(Context context, String str, String str2, HashMap<String, String> hashMap, String str3, boolean z);

    String toSecurityParams(HashMap<String, String> queryParams);

    String getDecryptValue(String str);

    HashMap<String, String> onHttpRequest(String str, HashMap<String, String> queryParams, HashMap<String, String> hashMap2);

    String getEncryptValue(String value);

    Request getSecurityUniqueId(Request request);
}
