package app.picture.callback;

/**
 * The listener that an image engine's long-image load takes (ImageEngine, GlideEngine,
 * AppGlideEngine). The engines hand it on; none of them calls it back.
 */
public interface BaseMarker {
}
