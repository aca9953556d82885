/*
 * Forwards one camera preview frame to a handler as a message that carries the frame bytes and the
 * resolution. A caller arms it with setHandler; onPreviewFrame sends one message and then clears
 * the handler, so later frames are only logged until setHandler is called again. Frames are also
 * dropped when the resolution provider returns null.
 */
package camera;

import resolution.ResolutionProvider;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CameraPreviewCallback implements Camera.PreviewCallback {
    public static final String TAG;

    static {
        AppMethodBeat.i(4601455);
        TAG = CameraPreviewCallback.class.getSimpleName();
        AppMethodBeat.o(4601455);
    }

    public final ResolutionProvider resolutionProvider;
    public Handler handler;
    public int messageWhat;

    public CameraPreviewCallback(ResolutionProvider resolutionProvider) {
        this.resolutionProvider = resolutionProvider;
    }

    public void setHandler(Handler previewHandler, int previewMessage) {
        this.handler = previewHandler;
        this.messageWhat = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        AppMethodBeat.i(4489803);
        Point cameraResolution = resolutionProvider.getResolution();
        // Copied to a local so the null check and the send use the same handler.
        Handler thePreviewHandler = handler;
        if (cameraResolution != null && thePreviewHandler != null) {
            // arg1 and arg2 carry the resolution's x and y and obj the raw bytes; a 1280x720
            // resolution gives arg1 1280 and arg2 720.
            Message message = thePreviewHandler.obtainMessage(messageWhat, cameraResolution.x,
                    cameraResolution.y, data);
            message.sendToTarget();
            // Cleared so that each setHandler call delivers exactly one frame.
            handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
        AppMethodBeat.o(4489803);
    }

}
