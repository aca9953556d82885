/*
 * Each call creates a new NativeYogaNode bound to the given config.
 */
package yoga.layout;

import com.facebook.yoga.YogaNode;

public abstract class YogaNodeFactory {
  public static YogaNode create(YogaConfig config) {
    return new NativeYogaNode(config);
  }
}
