/*
 * Resolves base URLs for the user, map and LBS APIs by app environment, and every host constant
 * here holds the same system-property value with trailing slashes removed. apiHost lets a
 * non-empty host from KMPBaseDelegateUtils override the choice by environment.
 */
package com.bellelor.map.kmp.common.core.utils

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.base.KMPEnv

/**
 * The company's map and user API hosts: here all of them are the app's API address, which the
 * setting zenverex.api.baseurl points at this machine (README, "Settings").
 */
private val API_HOST: String = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/").trimEnd('/')

/**
 * Each host has no trailing slash, so request paths appended to it need their own leading slash.
 */
val MAP_STG_HOST: String = API_HOST
val MAP_PRE_HOST: String = API_HOST
val MAP_PRD_HOST: String = API_HOST

val USER_STG_HOST: String = API_HOST
val USER_PRE_HOST: String = API_HOST
val USER_PRD_HOST: String = API_HOST
//lbs域名
val STG_LBS_HOST: String = API_HOST
val PRE_LBS_HOST: String = API_HOST
val PRD_LBS_HOST: String = API_HOST
class KMPHostUtils {
    companion object {
        val apiHost: String
            get() {
                val host = KMPBaseDelegateUtils.getAppHost().takeIf { it.isNotEmpty() }
                // Any environment other than STG or PRE falls to the production host; getHostUrl
                // and lbsHostUrl follow the same rule.
                return host?:when (KMPBaseDelegateUtils.getAppEnv()) {
                    KMPEnv.STG -> USER_STG_HOST
                    KMPEnv.PRE -> USER_PRE_HOST
                    else -> USER_PRD_HOST
                }
            }

        fun getHostUrl(): String {
            val appEnv = KMPBaseDelegateUtils.getAppEnv()
            return if (appEnv == KMPEnv.STG) MAP_STG_HOST
            else if (appEnv == KMPEnv.PRE) MAP_PRE_HOST
            else MAP_PRD_HOST
        }

        val lbsHostUrl: String
            get() {
                val appEnv = KMPBaseDelegateUtils.getAppEnv()
                return if (appEnv == KMPEnv.STG) STG_LBS_HOST
                else if (appEnv == KMPEnv.PRE) PRE_LBS_HOST
                else PRD_LBS_HOST
            }
    }
}
