/*
 * Single no-argument callback, carrying no input or result.
 */
package app.listener;

public interface SimpleCallback {
  void call();
}
