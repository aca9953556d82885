package com.bellelor.map.kmp.common.core.delagate.base

/**
 * The server environment the app talks to.
 */
enum class KMPEnv {
    STG,
    PRE,
    PRD
}
