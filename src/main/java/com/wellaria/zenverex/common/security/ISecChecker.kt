/*
 * Contract for one security check: a pass/fail result plus a log name.
 */
package com.wellaria.zenverex.common.security

import java.security.NoSuchAlgorithmException

interface ISecChecker {

    @Throws(NoSuchAlgorithmException::class)
    fun isSafe(): Boolean
    fun name(): String
}
