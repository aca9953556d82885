/*
 * Bridges CameraX image analysis to a CameraXView: analyze passes each frame, with the view stored
 * at construction, to the static CameraXView.forwardImageAnalysis.
 */
package app.camera.callback;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.wellaria.zenverex.camera.camera3.camera.CameraXView;

public final class CameraXAnalyzer implements ImageAnalysis.Analyzer {

    public final CameraXView cameraView;

    public CameraXAnalyzer(CameraXView xView) {
        cameraView = xView;
    }

    @Override
    public final void analyze(ImageProxy image) {
        CameraXView.forwardImageAnalysis(cameraView, image);
    }
}
