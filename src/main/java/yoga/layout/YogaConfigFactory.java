/*
 * Each call allocates a new native-backed ManagedYogaConfig.
 */
package yoga.layout;

public abstract class YogaConfigFactory {

  public static YogaConfig create() {
    return new ManagedYogaConfig();
  }
}
