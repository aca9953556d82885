/*
 * React Native view event dispatched as topDrawerClose for the view with the given tag. Its
 * payload is an empty map.
 */
package app.drawer.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DrawerCloseEvent extends Event<DrawerCloseEvent> {
   @Override
   public WritableMap getEventData() {
      AppMethodBeat.i(321268024);
      WritableMap data = Arguments.createMap();
      AppMethodBeat.o(321268024);
      return data;
   }

   public DrawerCloseEvent(int viewTag, int eventCount) {
      super(viewTag, eventCount);
   }

   @Override
   public String getEventName() {
      return "topDrawerClose";
   }
}
