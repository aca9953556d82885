/*
 * Stand-in for React Native's ReactPackage (com.facebook.react, named O0oO0.OOO00O_2 in this app): a package of native modules that an instance is made with.
 */
package O0oO0;

public interface OOO00O_2 {
}
