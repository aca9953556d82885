/*
 * Configuration contract: subclasses apply the point scale factor and the legacy stretch setting.
 */
package yoga.layout;

public abstract class YogaConfig {

  public abstract void setPointScaleFactor(float pixelsInPoint);

  public abstract void setUseLegacyStretchBehaviour(boolean useLegacyStretchBehaviour);
}
