/*
 * Keeps one shared EventBusWrapper in a static field: init wraps the given delegate and
 * getInstance returns it.
 */
package app.eventbus;

import com.wellaria.zenverex.map.common.eventbus.IEventBusDelegate;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EventBusHolder {
	public static EventBusWrapper instance;
	
	public static void init(IEventBusDelegate delegate){
		AppMethodBeat.i(4829436);
		instance = new EventBusWrapper(delegate);
		AppMethodBeat.o(4829436);
	}
	public static EventBusWrapper getInstance() {
		// Returns null until init has run, and a later init replaces the earlier instance.
		return instance;
	}
}
