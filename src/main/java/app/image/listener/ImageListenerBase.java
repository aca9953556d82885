/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.image.listener;

public interface ImageListenerBase {
}
