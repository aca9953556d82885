/*
 * Stores string values in a private SharedPreferences file that is opened lazily on first use. The
 * first access on each instance also runs a one-time version check. That check copies the string
 * entries and stamps KEY_VERSION, so the file is treated as upgraded from then on. Every write
 * goes through Editor.apply, which updates memory at once and writes to disk asynchronously.
 */
package com.lantatra.sdk.adapter.storage.impl

import config.ApmConfig
import android.content.Context
import android.content.SharedPreferences
import com.lantatra.sdk.adapter.storage.IStorageAdapter
import com.wp.apm.evilMethod.core.AppMethodBeat

class DefaultSPStorageAdapter : IStorageAdapter {
    companion object {
        private const val SP_NAME = "PaladinStorage"
        private const val version = 1
        private const val KEY_VERSION = "_#_paladin_shared_preferences_version_#_"
    }

    /**
     * Null until getMSp first runs; after that it is reused for the life of this adapter.
     */
    private var sp: SharedPreferences? = null


    private fun checkUpgrade(sp: SharedPreferences?) {
        AppMethodBeat.i(1472249325)
        if (null != sp) {
            try {
                // An absent version reads as 0, so an unstamped file has 0 < 1 and enters the
                // copy; once stamped with 1, the copy is skipped.
                if (version > sp.getInt(KEY_VERSION, 0)) {
                    val edit = sp.edit()
                    val oldSp = ApmConfig.getAppContext().getSharedPreferences("PaladinStorage", Context.MODE_PRIVATE)
                    for (key in oldSp.all.keys) {
                        if (key == KEY_VERSION) {
                            continue
                        }
                        // getString throws for a value stored with another type, so that entry is
                        // left uncopied instead of ending the loop.
                        try {
                            edit.putString(key, oldSp.getString(key, ""))
                        } catch (e: Exception) {

                        }
                    }
                    edit.putInt(KEY_VERSION, version)
                    edit.apply()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AppMethodBeat.o(1472249325)
    }

    private fun getMSp(): SharedPreferences {
        AppMethodBeat.i(4823742)
        if (sp == null) {
            sp = ApmConfig.getAppContext().getSharedPreferences("PaladinStorage", Context.MODE_PRIVATE)
            checkUpgrade(sp)
        }
        val sharedPreferences = sp!!
        AppMethodBeat.o(4823742)
        return sharedPreferences
    }

    override fun get(key: String): String? {
        AppMethodBeat.i(4465899)
        val string = getMSp().getString(key, "")
        AppMethodBeat.o(4465899)
        return string
    }

    override fun set(key: String, value: String) {
        AppMethodBeat.i(1262742808)
        getMSp().edit().putString(key, value).apply()
        AppMethodBeat.o(1262742808)
    }

    override fun remove(key: String) {
        AppMethodBeat.i(1388311499)
        getMSp().edit().remove(key).apply()
        AppMethodBeat.o(1388311499)
    }

    override fun removeAll() {
        AppMethodBeat.i(4447812)
        // Editor.clear takes effect before the puts in the same commit, whatever the call order,
        // so the version stamp survives and the next instance skips the copy.
        getMSp().edit().clear().putInt(KEY_VERSION, version).apply()
        AppMethodBeat.o(4447812)
    }


}
