/*
 * React Native view event dispatched as topDrawerStateChanged. It carries the int state passed to
 * its constructor.
 */
package app.drawer.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DrawerStateChangedEvent extends Event<DrawerStateChangedEvent> {
   public final int state;

   public DrawerStateChangedEvent(int viewTag, int eventCount, int state) {
      super(viewTag, eventCount);
      this.state = state;
   }

   @Override
   public WritableMap getEventData() {
      AppMethodBeat.i(4791769);
      WritableMap data = Arguments.createMap();
      // The int state is sent through putDouble, so JavaScript receives it as a number under
      // drawerState. For example, state 2 arrives as 2.
      data.putDouble("drawerState", this.getState());
      AppMethodBeat.o(4791769);
      return data;
   }

   public int getState() {
      return state;
   }

   @Override
   public String getEventName() {
      return "topDrawerStateChanged";
   }
}
