/*
 * Writes a crash report string to record.json in HadesCrash's log directory. Each call replaces
 * the previous content, and failures are only logged.
 */
package welnolor.record

import android.util.Log
import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.HadesCrash
import java.io.File
import java.io.FileWriter

/**
 * Description:记录已经处理的程序死机文件
 */
class RecordManager {

  companion object {

    private const val TAG = "welnoLor.RecordManager"

    fun record(crashReport: String?) {
      AppMethodBeat.i(1232914290)
      var fileWriter: FileWriter? = null
      try {
        val file = File(HadesCrash.getLogDir() + "/record.json")
        file.createNewFile()
        // append is false, so the file is truncated and holds only the most recent report.
        fileWriter = FileWriter(file, false)
        fileWriter.write(crashReport)
      } catch (e: Exception) {
        Log.d(TAG, "record failed", e)
      } finally {
        try {
          // Closing in finally releases the writer even when the write fails; any error from close
          // is ignored.
          fileWriter?.close()
        } catch (e: Exception) {
          //ignore
        }
      }
      AppMethodBeat.o(1232914290)
    }
  }
}
