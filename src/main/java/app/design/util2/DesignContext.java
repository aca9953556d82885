/*
 * Holds the process-wide Android Context, a shared logger and a debug flag as statics, so any code
 * can reach them without passing them around. setContext must run before the first getContext
 * call, or getContext throws DesignRuntimeException. The logger is built when the class loads and
 * needs no setup.
 */
package app.design.util2;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.contact.exc.DesignRuntimeException;

import app.design.log.DesignLogger;

public class DesignContext {
   public static Context context;
   public static final DesignLogger logger;
   /**
    * Starts false, so DesignLoggerImpl.d drops every message until some caller sets it to true.
    */
   public static boolean debug;

   static {
      AppMethodBeat.i(4495347);
      logger = new DesignContext.DesignLoggerImpl();
      debug = false;
      AppMethodBeat.o(4495347);
   }

   @NonNull
   public static Context getContext() {
      AppMethodBeat.i(4842273);
      // A null context means setContext has not run yet. AppMethodBeat.o is called before the
      // throw, so every exit from the method makes that call.
      if (context == null) {
         DesignRuntimeException exc = new DesignRuntimeException("Design init error");
         AppMethodBeat.o(4842273);
         throw exc;
      } else {
         Context current = context;
         AppMethodBeat.o(4842273);
         return current;
      }
   }

   public static void setContext(@NonNull Context context) {
      DesignContext.context = context;
   }

   public static DesignLogger getLogger() {
      return logger;
   }

   public static DesignLogSink getLogSink() {
      return null;
   }

   public static final class DesignLoggerImpl implements DesignLogger {
      public DesignLoggerImpl() {
      }

      @Nullable
      public final DesignLogSink getLogSink() {
         AppMethodBeat.i(4840928);
         DesignContext.getLogSink();
         AppMethodBeat.o(4840928);
         return null;
      }

      @Override
      public void d(String tag, String message) {
         AppMethodBeat.i(4805863);
         // The flag is read on every call, so messages reach android.util.Log as soon as it turns
         // true and stop as soon as it turns false.
         if (DesignContext.debug) {
            Log.d(tag, message);
         }

         AppMethodBeat.o(4805863);
      }

      @Override
      public void i(String tag, String message) {
         AppMethodBeat.i(4452872);
         this.getLogSink();
         AppMethodBeat.o(4452872);
      }

      @Override
      public void e(String tag, String message) {
         AppMethodBeat.i(976498318);
         this.getLogSink();
         AppMethodBeat.o(976498318);
      }
   }

   public interface DesignLogSink {
   }
}
