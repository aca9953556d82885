/*
 * Builds a React Native event named topRefresh with an empty payload map; the refresh state passed
 * to the constructor goes only to the base Event constructor and never into the payload.
 */
package app.events;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RefreshEvent extends Event<RefreshEvent> {
	public RefreshEvent(int viewId, int refreshState) {
		super(viewId, refreshState);
	}

	@Override
	public String getEventName() {
		return "topRefresh";
	}

	@Override
	@Nullable
	public WritableMap getEventData() {
		AppMethodBeat.i(4848523);
		WritableMap eventData = Arguments.createMap();
		AppMethodBeat.o(4848523);

		return eventData;
	}
}
