/*
 * Holds a description string with a list of FollowerNum count-and-tag pairs.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity

data class InsuranceSetting (
    val description:String,
    val follower_num:List<FollowerNum>
)
