/*
 * Holds one launch's ttid, ttfd and status, all defaulting to 0, with data-class equality over
 * those three.
 */
package com.wp.apmLaunch.data

import com.wp.apm.evilMethod.core.AppMethodBeat

data class LaunchInfo(var ttid: Long = 0,var ttfd:Long=0,var status:Int=0) {

    override fun toString(): String {
        AppMethodBeat.i(4465316)
        val concatString = "LaunchInfo{ttid=$ttid, ttfd=$ttfd, status=$status}"

        AppMethodBeat.o(4465316)
        return concatString
    }
}
