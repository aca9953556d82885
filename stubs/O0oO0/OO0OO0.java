/*
 * Stand-in for React Native's ReactPackageTurboModuleManagerDelegate (com.facebook.react, named O0oO0.OO0OO0 in this app): hands TurboModules to JavaScript, which never runs here; OO00_2 is its builder.
 */
package O0oO0;

public abstract class OO0OO0 {

    public abstract static class OO00_2 {
    }
}
