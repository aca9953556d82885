/*
 * Gives JavaScript read and write access to two key-value stores from KVManager: the user store
 * when referenceUser is true, and the default store when it is false or null. Values cross the
 * bridge as strings: booleans read back as "1" or "0", and ints are parsed from and printed to
 * text. With a null or empty key, getters return the default (as "1" or "0" for booleans) and
 * setters do nothing.
 */
package com.wellaria.zenverex.common.react.specimpl.common.data

import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.eclient.react.specs.NativeHLLKVBridgeSpec
import com.wp.apm.evilMethod.core.AppMethodBeat

class NativeHLLKVSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLKVBridgeSpec(reactContext) {
    override fun getBoolean(key: String?, defaultValue: Boolean?, referenceUser: Boolean?): String? {
        return AppMethodBeat.i(206606397).run {
            if (key.isNullOrEmpty()) {
                return@run if (defaultValue == true) "1" else "0"
            }
            val isSet = if (referenceUser == true) {
                KVManager.getUserKV().get(key, defaultValue)
            } else {
                KVManager.getDefaultKV().get(key, defaultValue)
            }
            // Only true reads as "1"; false or null read as "0".
            if (isSet == true) "1" else "0"
        }.also { AppMethodBeat.o(206606397) }

    }

    override fun getString(key: String?, defaultValue: String?, referenceUser: Boolean?): String? {
        return AppMethodBeat.i(4789382).run {
            if (key.isNullOrEmpty()) {
                return@run defaultValue ?: ""
            }
            if (referenceUser == true) {
                KVManager.getUserKV().get(key, defaultValue)
            } else {
                KVManager.getDefaultKV().get(key, defaultValue)
            }
        }.also { AppMethodBeat.o(4789382) }
    }

    override fun getInt(key: String?, defaultValue: String?, referenceUser: Boolean?): String? {
        return AppMethodBeat.i(1899672595).run {
            if (key.isNullOrEmpty()) {
                return@run defaultValue ?: ""
            }

            // A default that does not parse becomes 0: with "7x", an absent key reads back as "0",
            // not "7x".
            val defaultInt = defaultValue?.toIntOrNull() ?: 0

            val value = if (referenceUser == true) {
                KVManager.getUserKV().get(key, defaultInt).toInt()
            } else {
                KVManager.getDefaultKV().get(key, defaultInt).toInt()
            }

            value.toString()
        }.also { AppMethodBeat.o(1899672595) }
    }

    override fun setBoolean(key: String?, value: Boolean?, referenceUser: Boolean?) {
        // Each setter calls AppMethodBeat.o before its early return, so every i has a matching o.
        AppMethodBeat.i(4521875)
        if (key.isNullOrEmpty()) {
            AppMethodBeat.o(4521875)
            return
        }
        if (referenceUser == true) {
            KVManager.getUserKV().put(key, value)
        } else {
            KVManager.getDefaultKV().put(key, value)
        }
        AppMethodBeat.o(4521875)
    }

    override fun setString(key: String?, value: String?, referenceUser: Boolean?) {
        AppMethodBeat.i(4781784)
        if (key.isNullOrEmpty()) {
            AppMethodBeat.o(4781784)
            return
        }
        if (referenceUser == true) {
            KVManager.getUserKV().put(key, value)
        } else {
            KVManager.getDefaultKV().put(key, value)
        }
        AppMethodBeat.o(4781784)
    }

    override fun setInt(key: String?, value: String?, referenceUser: Boolean?) {
        AppMethodBeat.i(1348202055)
        if (key.isNullOrEmpty()) {
            AppMethodBeat.o(1348202055)
            return
        }
        if (referenceUser == true) {
            // Text that does not parse as an int is stored as 0, e.g. "12a" and null both write 0
            // rather than leaving the key untouched.
            KVManager.getUserKV().put(key, value?.toIntOrNull() ?: 0)
        } else {
            KVManager.getDefaultKV().put(key, value?.toIntOrNull() ?: 0)
        }
        AppMethodBeat.o(1348202055)
    }
}
