/*
 * Pairs an integer count with a string tag, listed inside InsuranceSetting.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity

data class FollowerNum(
        val num: Int,
        val tag: String
)
