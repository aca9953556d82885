/*
 * Adapts IExpZip onto CaughtExpUtil.zipFolder; zipAlgorithm is ignored, so the output is always a
 * standard zip, and exceptions from zipping reach the caller.
 */
package welnolor.caughtexp.imps

import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.caughtexp.CaughtExpUtil
import welnolor.caughtexp.interfaces.IExpZip

class DefaultExpZipFiles : IExpZip {
    override fun zipFiles(fileFolder: String, zipFileString: String, zipAlgorithm: String, bufferLength: Int) {
        AppMethodBeat.i(4548348)
        CaughtExpUtil.zipFolder(fileFolder, zipFileString, bufferLength)
        AppMethodBeat.o(4548348)
    }
}
