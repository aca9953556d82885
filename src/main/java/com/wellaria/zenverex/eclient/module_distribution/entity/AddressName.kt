/*
 * Wraps one non-null name string as a data class with value equality.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity

data class AddressName(
    val name: String
)
