/*
 * Takes a package name and does nothing with it.
 */
package util.text;

public class NoOpHelper {
  public static void handle(String packageName) {
  }
}
