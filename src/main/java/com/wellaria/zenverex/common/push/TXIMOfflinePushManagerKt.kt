/*
 * Two key strings, the first for the stage environment and the second for production.
 */
package com.wellaria.zenverex.common.push

const val TEST_META_KEY = "com.wellaria.zenverex.prd.stage"
const val PRD_META_KEY = "com.wellaria.zenverex.prd"
