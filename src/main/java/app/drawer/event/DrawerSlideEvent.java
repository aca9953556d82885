/*
 * React Native view event dispatched as topDrawerSlide. It carries the slide offset passed to its
 * constructor.
 */
package app.drawer.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DrawerSlideEvent extends Event<DrawerSlideEvent> {
   public final float offset;

   public DrawerSlideEvent(int viewTag, int eventCount, float offset) {
      super(viewTag, eventCount);
      this.offset = offset;
   }

   @Override
   public WritableMap getEventData() {
      AppMethodBeat.i(4445859);
      WritableMap data = Arguments.createMap();
      // WritableMap has no float setter, so the offset is widened to double and stored under the
      // key offset.
      data.putDouble("offset", this.getOffset());
      AppMethodBeat.o(4445859);
      return data;
   }

   public float getOffset() {
      return offset;
   }

   @Override
   public String getEventName() {
      return "topDrawerSlide";
   }
}
