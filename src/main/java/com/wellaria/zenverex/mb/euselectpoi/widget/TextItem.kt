/*
 * Immutable pairing of a text string with a color value.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget

data class TextItem(val content: String, val color: Int)
