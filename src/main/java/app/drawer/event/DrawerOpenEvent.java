/*
 * React Native view event dispatched as topDrawerOpen for the view with the given tag. It carries
 * an empty payload.
 */
package app.drawer.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DrawerOpenEvent extends Event<DrawerOpenEvent> {
   @Override
   public WritableMap getEventData() {
      AppMethodBeat.i(4517887);
      WritableMap data = Arguments.createMap();
      AppMethodBeat.o(4517887);
      return data;
   }

   public DrawerOpenEvent(int viewTag, int eventCount) {
      super(viewTag, eventCount);
   }

   @Override
   public String getEventName() {
      return "topDrawerOpen";
   }
}
