/*
 * Checker that always passes; SecurityChecker.Builder seeds its set with one, and ANDing with true
 * leaves the result unchanged.
 */
package com.wellaria.zenverex.common.security.templetes

import com.wellaria.zenverex.common.security.ISecChecker

class AlwaysTrueChecker : ISecChecker {
    override fun isSafe(): Boolean = true

    override fun name(): String {
        return "AlwaysTrueChecker"
    }
}
