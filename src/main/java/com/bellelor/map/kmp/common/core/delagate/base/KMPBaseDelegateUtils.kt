/*
 * Static accessors that read host values from the base delegate in KMP.options. When the options
 * or the delegate are absent, they fall back to defaults: source 1, environment PRD, and empty
 * strings for token, md5 and host.
 */
package com.bellelor.map.kmp.common.core.delagate.base

import com.bellelor.map.kmp.common.core.KMP

class KMPBaseDelegateUtils {

    companion object {

        /**
         * 应用来源为 5 时为公司端
         */
        fun isCompany():Boolean{
            // With no delegate the source falls back to 1, so this returns false.
            return getAppSource()==5
        }

        fun getAppSource(): Int {
            return KMP.options?.baseDelegate?.getAppSource() ?: 1
        }

        /**
         * 当前环境
         */
        fun getAppEnv(): KMPEnv {
            return KMP.options?.baseDelegate?.getAppEnv() ?: KMPEnv.PRD
        }

        /**
         * 当前token
         */
        fun getToken(): String {
            return KMP.options?.baseDelegate?.getToken()?:""
        }

        /**
         * 用户md5
         */
        fun getUserMd5(): String {
            return KMP.options?.baseDelegate?.getUserMd5() ?: ""
        }

        /**
         * host
         */
        fun getAppHost(): String {
            return KMP.options?.baseDelegate?.getAppHost()?:""
        }
    }
}
