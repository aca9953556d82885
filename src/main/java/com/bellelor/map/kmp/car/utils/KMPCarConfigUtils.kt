/*
 * Allowed and default bounds for the number of moving cars shown.
 */
package com.bellelor.map.kmp.car.utils

//移动显示车辆限制
const val MIN_COUNT_LIMIT : Int = 1
const val MAX_COUNT_LIMIT : Int = 4

//移动显示车辆限制（默认值）
const val MIN_DEFAULT_COUNT : Int = 2
const val MAX_DEFAULT_COUNT : Int = 4
