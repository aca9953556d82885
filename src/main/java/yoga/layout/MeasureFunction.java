/*
 * Callback that measures a Yoga node under width and height limits and their modes, returning a
 * long.
 */
package yoga.layout;

import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaNode;

public interface MeasureFunction {
   long measure(YogaNode node,
      float width,
      YogaMeasureMode widthMode,
      float height,
      YogaMeasureMode heightMode);
}
