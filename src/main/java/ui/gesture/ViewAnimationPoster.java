package ui.gesture;

import android.annotation.TargetApi;
import android.view.View;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Android animation poster.
 */
public class ViewAnimationPoster {

  /**
   * Posts the runnable to run on the next animation frame.
   *
   * @param view Android view
   * @param runnable The runnable
   */
  public static void post(View view, Runnable runnable) {
    AppMethodBeat.i(4331529);
    postOnAnimation(view, runnable);
    AppMethodBeat.o(4331529);
  }

  @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
  public static void postOnAnimation(View view, Runnable runnable) {
    AppMethodBeat.i(1724724626);
    view.postOnAnimation(runnable);
    AppMethodBeat.o(1724724626);
  }
}
