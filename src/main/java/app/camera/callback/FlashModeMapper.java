package app.camera.callback;

import androidx.camera.core.ImageCapture;

/**
 * Maps CameraX's flash modes to the app's: 0 off, 1 on (as the card screens' flash state holds
 * them), 2 auto.
 */
public final class FlashModeMapper {

    private FlashModeMapper() {
    }

    public static int toFlashMode(int imageCaptureFlashMode) {
        switch (imageCaptureFlashMode) {
            case ImageCapture.FLASH_MODE_ON:
                return 1;
            case ImageCapture.FLASH_MODE_AUTO:
                return 2;
            default:
                return 0;
        }
    }
}
