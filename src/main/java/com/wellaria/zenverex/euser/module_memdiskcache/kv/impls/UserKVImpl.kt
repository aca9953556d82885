/*
 * Extends MMKVImpl so that remove deletes the key only when isUserKV is true; otherwise remove
 * does nothing and returns itself.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.kv.impls

import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV
import com.tencent.mmkv.MMKV

class UserKVImpl(override val mmkv: MMKV, val isUserKV: Boolean) : MMKVImpl(mmkv) {
    override fun remove(key: String): IKV = this.apply {
        if (isUserKV) {
            super.remove(key)
        }
    }
}
