/*
 * Lets loading code drive a progress indicator: set a value, show, hide.
 */
package com.wellaria.zenverex.uniweb.web.ui

interface IProgress {

    fun setProgress(progress: Int)

    fun show()

    fun hide()
}
