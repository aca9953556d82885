/*
 * Holds the string keys, store names and default values shared by the key-value layer: KEYS are
 * read from the default store to build the per-user store name, and NAMES identify stores and
 * preference files.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.kv.constant

object KVConstant {
    object KEYS {
        // 用户身份(登录唯一键)
        const val LOGIN_KEY = "TOKEN"
        const val LOGIN_ID = "USER_ID"
        const val ENV = "environment"
        const val DATA_USER_IDENTITY_INFO_EP_ID = "ep_id"
        const val DATA_USER_IDENTITY_INFO_EP_ID_DEFAULT = ""
    }

    object NAMES {
        const val SP_PREFS_NAME = "euser.prefs"
        const val USER_NAME = "user"
        const val DEFAULT_NAME = "default"
        // 存放sp挂钩过来的键值对获否存入mmkv的结果
        const val SP_DATA_TO_MMKV_RESULT = "sp_data_to_kv_result"
        const val SP_PHONE_NAME = "phone.prefs"
        const val SP_HLL_CONFIG = "hllconfig"
    }

    object VALUES {
        /**
         * Used by KVUtil.getUserKVName when no environment is stored, so it becomes part of the
         * user store name.
         */
        const val DEFAULT_ENV = "pre"
    }

    object PARAMS {
        // mmkv加密
        const val MMKV_CRYPT_KEY = "YOUR_MMKV_CRYPT_KEY"
        // 文件名（环境_加密后的用户ID）
        const val FILE_NAME_ENV_USER_PREFIX = "MDCMr_env_user_"
    }
}
