/*
 * A data holder for text, icon, a show flag and a title colour.
 */
package com.wellaria.zenverex.common.uniweb

data class RightBtn(val text:String?, val icon:String?, val isShow:Boolean,val titleColor:String?)
