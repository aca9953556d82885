/*
 * Keeps one string in a private SharedPreferences file that is opened lazily on first use.
 */
package gnet.android

import android.content.Context

internal class StringKVStoreSpImpl(val context: Context) : StringKVStore {
    private val sp by lazy {
        context.getSharedPreferences("gnet.dns.address2", Context.MODE_PRIVATE)
    }

    override fun save(key: String, value: String?) {
        val editor = sp.edit()
        // Every method uses this fixed preference name whatever key is passed, so all keys share
        // one stored value.
        editor.putString("gnet.android.KEY_ADDRESS_RECORDS", value)
        // commit writes synchronously before returning.
        editor.commit()
    }

    override fun load(key: String): String? {
        return sp.getString("gnet.android.KEY_ADDRESS_RECORDS", null)
    }

    override fun clear(key: String) {
        val editor = sp.edit()
        editor.remove("gnet.android.KEY_ADDRESS_RECORDS")
        editor.commit()
    }
}
