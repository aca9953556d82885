/*
 * Lazily creates a single shared dispatcher, and the synchronized accessor keeps concurrent first
 * calls from building two instances.
 */
package app.event;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EventDispatcher implements EventSource {

  public static EventDispatcher instance;

  public static synchronized EventDispatcher getInstance() {
    AppMethodBeat.i(161166637);
    if (instance == null) {
      instance = new EventDispatcher();
    }
    EventDispatcher dispatcher = instance;
    AppMethodBeat.o(161166637);
    return dispatcher;
  }

  @Override
  public void register(EventListener2 listener) {}
}
