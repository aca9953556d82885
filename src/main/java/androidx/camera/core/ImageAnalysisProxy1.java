/*
 * Builds an ImageAnalysis use case that watches the autofocus state of its repeating capture
 * results. It keeps the latest focused or unfocused verdict and reports each change to an optional
 * listener. The constructor stores a capture callback in the builder's config and then installs
 * SessionOptionUnpacker1, which later reads that option and registers the callback as a repeating
 * capture callback. The use case is built only after both steps.
 */
package androidx.camera.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;

import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.callback.TorchStateListener;

public class ImageAnalysisProxy1 {
    private static final String TAG = "ImageAnalysisProxy1";
    private final ImageAnalysis imageAnalysis;
    /**
     * Starts as true, so isFocused reports true before any frame arrives, and the listener is
     * first called only when focus is lost.
     */
    private final AtomicBoolean lastFocused = new AtomicBoolean(true);

    @SuppressLint("RestrictedApi")
    public ImageAnalysisProxy1(@NonNull ImageAnalysis.Builder builder, TorchStateListener focusChangedCallback) {
        builder.getMutableConfig().insertOption(
                SessionOptionUnpacker1.CUSTOM_SESSION_REPEATING_CAPTURE_CALLBACK_OPTION,
                new CameraCaptureCallback() {
                    @Override
                    public void onCaptureCompleted(@NonNull CameraCaptureResult cameraCaptureResult) {
                        super.onCaptureCompleted(cameraCaptureResult);
                        // 监听AF模式
                        CameraCaptureMetaData.AfMode afMode = cameraCaptureResult.getAfMode();
                        // 监听AF状态
                        CameraCaptureMetaData.AfState afState = cameraCaptureResult.getAfState();
                        // Any AF mode other than UNKNOWN, OFF, ON_MANUAL_AUTO or
                        // ON_CONTINUOUS_AUTO falls to the last branch and counts as unfocused. For
                        // example, ON_CONTINUOUS_AUTO with PASSIVE_SCAN gives false, and with
                        // PASSIVE_FOCUSED gives true.
                        boolean focused = true;
                        // 对焦模式为UNKNOWN或OFF时视为合焦
                        if (afMode == CameraCaptureMetaData.AfMode.UNKNOWN || 
                            afMode == CameraCaptureMetaData.AfMode.OFF) {
                            focused = true;
                        } 
                        else if (afMode == CameraCaptureMetaData.AfMode.ON_MANUAL_AUTO ||
                            afMode == CameraCaptureMetaData.AfMode.ON_CONTINUOUS_AUTO) {
                            // 如果模式正常,状态为locked则为合焦,否则为未合焦
                            focused = afState == CameraCaptureMetaData.AfState.LOCKED_FOCUSED ||
                                    afState == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED;
                        } else {
                            focused = false;
                        }
                        // Notifies only on transitions, so a run of frames with the same verdict
                        // produces a single callback. With a null listener the state is still
                        // tracked for isFocused.
                        if (lastFocused.get() != focused) {
                            lastFocused.set(focused);
                            // 回调通知对焦状态变化
                            if (focusChangedCallback != null) {
                                focusChangedCallback.onStateChanged(focused);
                            }
                        }
                    }
                    @Override
                    public void onCaptureCancelled() {
                        super.onCaptureCancelled();
                    }
                    @Override
                    public void onCaptureFailed(@NonNull CameraCaptureFailure failure) {
                        super.onCaptureFailed(failure);
                    }
                });
        // Must be set before build so that the custom option above becomes a repeating capture
        // callback when the session config is unpacked.
        builder.setSessionOptionUnpacker(new SessionOptionUnpacker1());
        imageAnalysis = builder.build();
    }

    public ImageAnalysis getImageAnalysis() {
        return imageAnalysis;
    }

    public boolean isFocused() {
        return lastFocused.get();
    }
}
