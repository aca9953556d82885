/*
 * Holds numeric return codes, each named after its own value and declared as a plain val.
 */
package com.wellaria.zenverex.eclient.module_login.constants

object LoginRetConstant {
    val RET_CODE_0 = 0
    val RET_CODE_20000 = 20000
    val RET_CODE_20001 = 20001
    val RET_CODE_110006 = 110006
    val RET_CODE_100200 = 100200
    val RET_CODE_800001 = 800001
}
