/*
 * Holds retry and size limits with their defaults. It also supplies a listener that ignores
 * frames, logging that a fallback was built.
 */
package app.camera;

import app.graphics.Logger2;

public class RecordPolicy {
    public int maxRetries = 4;

    public int maxWidth = 200;
    public int maxHeight = 180;

    public NoOpFrameListener createFallbackListener() {
        Logger2.debug("RecordPolicy", "invalid record param, build null");
        return new NoOpFrameListener();
    }
}
