/*
 * A singleton that forwards typed config lookups to a host-installed IControlDelegate, and returns
 * the caller's default until setDelegate has been called. AnalyticsManager reads its report switch
 * through it.
 */
package map.sdk;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.IControlDelegate;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class ControlManager {
  public static volatile ControlManager instance;

  public static ControlManager getInstance() {
    AppMethodBeat.i(140168596);
    if (instance == null) {
      synchronized (ControlManager.class) {
        if (instance == null) {
          instance = new ControlManager();
        }
      }
    }
    ControlManager controlManager = instance;
    AppMethodBeat.o(140168596);
    return controlManager;
  }

  public IControlDelegate delegate;

  public <T> T getControlConfig(@NonNull String key, @NonNull Class<T> jsonMapClazz,
      T defaultValue) {
    AppMethodBeat.i(873610184);
    // Whatever the delegate returns, including null, is passed back unchanged. The default is used
    // here only when no delegate is set.
    if (delegate != null) {
      T t = delegate.getControlConfig(key, jsonMapClazz, defaultValue);
      AppMethodBeat.o(873610184);
      return t;
    } else {
      AppMethodBeat.o(873610184);
      return defaultValue;
    }
  }

  public void setDelegate(IControlDelegate delegate) {
    this.delegate = delegate;
  }
}
