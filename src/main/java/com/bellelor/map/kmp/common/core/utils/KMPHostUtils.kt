package com.bellelor.map.kmp.common.core.utils

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.base.KMPEnv

const val MAP_STG_HOST = "https://map-api-stg.example"
const val MAP_PRE_HOST = "https://map-api-pre.example"
const val MAP_PRD_HOST = "https://map-api.example"

const val USER_STG_HOST = "https://uapi-stg.example"
const val USER_PRE_HOST = "https://uapi-pre.example"
const val USER_PRD_HOST = "https://uapi.example"
//lbs域名
const val STG_LBS_HOST = "https://lbs-driving-public-stg.example"
const val PRE_LBS_HOST = "https://lbs-driving-public-pre.example"
const val PRD_LBS_HOST = "https://lbs-driving-public.example"
class KMPHostUtils {
    companion object {
        val apiHost: String
            get() {
                // A non-empty appHost overrides the environment choice; an empty one falls back to
                // it. Any environment other than STG or PRE resolves to production.
                val host = KMPBaseDelegateUtils.appHost.takeIf { it.isNotEmpty() }
                return host?:when (KMPBaseDelegateUtils.appEnv) {
                    KMPEnv.STG -> USER_STG_HOST
                    KMPEnv.PRE -> USER_PRE_HOST
                    else -> USER_PRD_HOST
                }
            }

        /**
         * Unlike apiHost, this ignores appHost and depends only on appEnv, also defaulting to
         * production.
         */
        fun getHostUrl(): String {
            val appEnv = KMPBaseDelegateUtils.appEnv
            return if (appEnv == KMPEnv.STG) MAP_STG_HOST
            else if (appEnv == KMPEnv.PRE) MAP_PRE_HOST
            else MAP_PRD_HOST
        }

        val lbsHostUrl: String
            get() {
                val appEnv = KMPBaseDelegateUtils.appEnv
                return if (appEnv == KMPEnv.STG) STG_LBS_HOST
                else if (appEnv == KMPEnv.PRE) PRE_LBS_HOST
                else PRD_LBS_HOST
            }
    }
}
