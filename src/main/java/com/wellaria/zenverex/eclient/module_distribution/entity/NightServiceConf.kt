/*
 * Holds start and end hours, both kept as strings, not numbers.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity

data class NightServiceConf(
        val end_hour: String,
        val start_hour: String
)
