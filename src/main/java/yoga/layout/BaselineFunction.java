/*
 * Callback that computes a Yoga node's baseline from its width and height.
 */
package yoga.layout;

import com.facebook.yoga.YogaNode;

public interface BaselineFunction {
   float calculateBaseline(YogaNode node, float width, float height);
}
