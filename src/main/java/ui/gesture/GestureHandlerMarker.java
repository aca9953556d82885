package ui.gesture;

/**
 * Empty marker interface.
 */
public interface GestureHandlerMarker {
}
