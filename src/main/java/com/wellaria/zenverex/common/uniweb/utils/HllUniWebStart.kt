/*
 * A process-wide object used as a chainable helper for web pages: setTitle and setUrl store values
 * on the object and return it. startWeb passes the given context and intent to
 * HllUniWebActivity.start.
 */
package com.wellaria.zenverex.common.uniweb.utils

import android.content.Context
import android.content.Intent

import com.wellaria.zenverex.common.uniweb.HllUniWebActivity
import com.wp.apm.evilMethod.core.AppMethodBeat

object HllUniWebStart {

    /**
     * These fields live on the singleton, so they keep their values between calls and every caller
     * shares them.
     */
    private var title: String? = null
    private var url = ""

    fun setTitle(title: String): HllUniWebStart {
        AppMethodBeat.i(4516621)
        this.title = title
        AppMethodBeat.o(4516621)
        return this
    }

    fun setUrl(url: String): HllUniWebStart {
        AppMethodBeat.i(4590984)
        this.url = url
        AppMethodBeat.o(4590984)
        return this
    }

    fun startWeb(context: Context, intent: Intent) {
        AppMethodBeat.i(1352630272)
        HllUniWebActivity.start(context, intent)
        AppMethodBeat.o(1352630272)
    }
}
