/*
 * Writes log messages under the shared tag: verbose ones only while debugEnabled is set, warnings
 * always. A null message is logged as an empty string.
 */
package util.log;

import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TrayLog {
  public static String tag;
  public static boolean debugEnabled;

  static {
    AppMethodBeat.i(4805296);
    tag = "Tray";
    // Read once when the class loads. A later change to the "Tray" level has no effect unless this
    // public field is reset.
    debugEnabled = Log.isLoggable("Tray", Log.VERBOSE);
    AppMethodBeat.o(4805296);
  }

  public static void logDebug(String msg) {
    AppMethodBeat.i(4825466);
    if (debugEnabled) {
      if (msg == null) {
        msg = "";
      }
      Log.v(tag, msg);
    }
    AppMethodBeat.o(4825466);
  }

  public static void logWarn(String msg) {
    AppMethodBeat.i(4824818);
    if (msg == null) {
      msg = "";
    }
    Log.w(tag, msg);
    AppMethodBeat.o(4824818);
  }
}
