/*
 * Hosts a CameraXView inside a ConstraintLayout and relays its camera events to one
 * caller-supplied CameraEventListener through a ForwardingListener. initialize records the
 * lifecycle owner and flags, builds a CameraConfig and calls startCamera, which builds the
 * CameraXView from those values and inserts it as this layout's first child. When the camera
 * reports that preview has started, the view begins observing the CameraXView zoom LiveData and
 * forwards each zoom state to the listener. Detaching from the window removes that observer and
 * the lifecycle registration. The camera getters and setters delegate to the CameraXView and
 * return a fixed fallback while it is still null, that is, before startCamera has run.
 */
package com.wellaria.zenverex.camera.camera3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.wellaria.zenverex.camera.camera3.camera.CameraXView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.InputStream;

import app.image3.AvailableTransformation;

import app.camera.callback.CaptureListener;
import app.camera.callback.CameraCallback;
import app.camera.callback.FocusListener;
import app.camera.callback.ZoomListener;
import app.camera.callback.ZoomState2;

import app.camera.view.CameraViewController;

import options.CameraOptions;
import options.CameraOptionsBuilder;

import app.graphics.Logger2;

/**
 * Registered with the owner's lifecycle in initialize, but its DefaultLifecycleObserver callbacks
 * only log; the same owner is also handed to the CameraXView config builder and used for zoom
 * LiveData observation.
 */
public class OblaVexCameraView extends ConstraintLayout implements DefaultLifecycleObserver {
    /**
     * Null until startCamera assigns it; every delegating method below checks it before use.
     */
    public CameraXView cameraView;
    /**
     * Built in initialize just before startCamera, which dereferences it to read all five values,
     * so startCamera must not run before this is set.
     */
    public CameraConfig config;
    /**
     * Passed to setDefaultBackFacing2 when the camera is built; initializeWithDefaults always sets
     * it to true.
     */
    public boolean focusEnabled;
    /**
     * Passed to the CameraXView builder as its image filter; may be null, since nothing here
     * checks it.
     */
    public AvailableTransformation listener;
    /**
     * Passed to setEnableOrientationListener; the initializeSimple and initializeWithDefaults
     * paths set it to false.
     */
    public boolean analysisEnabled;
    /**
     * Needed both to register this view as a lifecycle observer and to bind the zoom LiveData
     * observer; observeZoomState refuses to run while it is null.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Non-null exactly while a zoom observer is registered, which keeps observeZoomState from
     * registering a second one.
     */
    public Observer<ZoomState2> zoomObserver;
    /**
     * Created once per view and never replaced, so camera callbacks can always reach it; events
     * that arrive before setDelegate are dropped because its delegate is still null.
     */
    public final ForwardingListener forwarder;

    public OblaVexCameraView(@NonNull Context context) {
        this(context, null);
    }

    public OblaVexCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OblaVexCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor chains here; no camera exists yet, so construction alone never opens
     * the camera.
     */
    public OblaVexCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(4594649);
        this.zoomObserver = null;
        this.forwarder = new ForwardingListener();
        AppMethodBeat.o(4594649);
    }

    /**
     * Lets the anonymous CameraCallback in startCamera start zoom observation on the outer
     * instance.
     */
    public static void startZoomObserver(OblaVexCameraView oblaVexCameraView) {
        oblaVexCameraView.observeZoomState();
    }

    public static ForwardingListener getForwarder(OblaVexCameraView oblaVexCameraView) {
        return oblaVexCameraView.forwarder;
    }

    /**
     * Reorders the state into the listener's max, min, current argument order; a null state
     * forwards nothing.
     */
    private void dispatchZoomState(ZoomState2 zoomState) {
        AppMethodBeat.i(4602058);
        if (zoomState != null) {
            this.forwarder.onZoomStateChanged(zoomState.getMaxZoomRatio(), zoomState.getMinZoomRatio(), zoomState.getZoomRatio());
        }
        AppMethodBeat.o(4602058);
    }

    /**
     * Each of the three guards logs and returns before zoomObserver is set, so a failed attempt
     * leaves the view free to retry on a later preview start. Because observe is tied to
     * lifecycleOwner, LiveData delivers states only while that owner is at least started, and
     * drops the observer when it is destroyed.
     */
    public final void observeZoomState() {
        AppMethodBeat.i(4459566);
        if (this.zoomObserver != null) {
            Logger2.warn("OblaVexCameraView", "zoom state already listener");
            AppMethodBeat.o(4459566);
            return;
        }
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner == null) {
            Logger2.error("OblaVexCameraView", "zoom state error, lifecycleOwner=null");
            AppMethodBeat.o(4459566);
            return;
        }
        LiveData<ZoomState2> zoomState = getZoomState();
        if (zoomState == null) {
            Logger2.error("OblaVexCameraView", "zoom state error");
            AppMethodBeat.o(4459566);
            return;
        }
        // The method reference is kept in a field so onDetachedFromWindow can pass the same
        // instance to removeObserver.
        Observer<ZoomState2> observer = this::dispatchZoomState;
        this.zoomObserver = observer;
        zoomState.observe(lifecycleOwner, observer);
        AppMethodBeat.o(4459566);
    }

    /**
     * The order matters: lifecycleOwner and the flags must be stored and the delegate set before
     * startCamera. startCamera reads those fields and immediately sends
     * onCameraConfigRequest(true) through the forwarder, which would be dropped without a
     * delegate.
     */
    public void initialize(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraConfig.Builder builder, @NonNull CameraEventListener cameraEventListener, AvailableTransformation availableTransformation, boolean unusedFlag, boolean focusEnabled, boolean analysisEnabled) {
        AppMethodBeat.i(827401941);
        this.lifecycleOwner = lifecycleOwner;
        // Adds this view as a lifecycle observer; only onDetachedFromWindow removes it, and
        // onAttachedToWindow does not add it back.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.focusEnabled = focusEnabled;
        this.analysisEnabled = analysisEnabled;
        this.listener = availableTransformation;
        this.forwarder.setDelegate(cameraEventListener);
        this.config = builder.build();
        startCamera();
        AppMethodBeat.o(827401941);
    }

    /**
     * Goes through initializeWithDefaults with false, which ends in initialize with focusEnabled
     * true and analysisEnabled false.
     */
    public void initializeSimple(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraConfig.Builder builder, @NonNull CameraEventListener cameraEventListener, AvailableTransformation availableTransformation) {
        AppMethodBeat.i(1171003861);
        initializeWithDefaults(lifecycleOwner, builder, cameraEventListener, availableTransformation, false);
        AppMethodBeat.o(1171003861);
    }

    /**
     * Returns whatever setZoomRatio2 reports, or false with no camera view.
     */
    public boolean setZoomRatio(float ratio) {
        AppMethodBeat.i(4864176);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            boolean zoomRatio2 = cameraXView.setZoomRatio2(ratio);
            AppMethodBeat.o(4864176);
            return zoomRatio2;
        }
        AppMethodBeat.o(4864176);
        return false;
    }

    /**
     * Builds the camera from the current field values, so initialize must have set config and
     * lifecycleOwner first.
     */
    public final void startCamera() {
        AppMethodBeat.i(832051127);
        // Sent before the CameraXView exists, so a listener must not expect the camera to be
        // usable yet.
        this.forwarder.onCameraConfigRequest(true);
        CameraOptions cameraOptions = new CameraOptionsBuilder().build();
        // Translates CameraXView state callbacks into listener events; most forward one to one,
        // but onError and onStartPreview add extra steps.
        CameraCallback cameraCallback = new CameraCallback() {
            @Override
            public void onPhotoSaved(@NonNull String message) {
                AppMethodBeat.i(4466052);
                Logger2.verbose("OblaVexCameraView", message);
                AppMethodBeat.o(4466052);
            }

            @Override
            public void onCameraStarted() {
                AppMethodBeat.i(1176362736);
                Logger2.verbose("OblaVexCameraView", "CameraXView onInit");
                AppMethodBeat.o(1176362736);
            }

            @Override
            public void onCameraClosed() {
                AppMethodBeat.i(864475164);
                Logger2.verbose("OblaVexCameraView", "CameraXView onDeInit");
                AppMethodBeat.o(864475164);
            }

            @Override
            public void onError(int code, @NonNull String message) {
                AppMethodBeat.i(3717830);
                Logger2.error("OblaVexCameraView", "CameraXView error: " + message);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onError(code, message);
                // Only code -1 also reports a failed inflation: onError(-1, "x") gives the
                // listener onError(-1, "x") and then onCameraViewInflater(false), while onError(5,
                // "x") gives only onError.
                if (code == -1) {
                    OblaVexCameraView.getForwarder(OblaVexCameraView.this).onCameraViewInflater(false);
                }
                AppMethodBeat.o(3717830);
            }

            @Override
            public void onStartFocus(float x, float y) {
                AppMethodBeat.i(4798827);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onStartFocus(x, y);
                AppMethodBeat.o(4798827);
            }

            @Override
            public void onStartPreview() {
                AppMethodBeat.i(4798791);
                // Zoom observation starts here because getZoomState is null until cameraView is
                // assigned. On a repeated preview start the zoomObserver guard just logs a
                // warning, and the listener still gets onCameraViewInflater(true) followed by
                // onStartPreview each time.
                OblaVexCameraView.startZoomObserver(OblaVexCameraView.this);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onCameraViewInflater(true);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onStartPreview();
                AppMethodBeat.o(4798791);
            }

            @Override
            public void onStopFocus() {
                AppMethodBeat.i(4863752);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onStopFocus();
                AppMethodBeat.o(4863752);
            }

            @Override
            public void onZoomBegin() {
                AppMethodBeat.i(4863692);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onZoomBegin();
                AppMethodBeat.o(4863692);
            }

            @Override
            public void onZoomEnd() {
                AppMethodBeat.i(1979455794);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onZoomEnd();
                AppMethodBeat.o(1979455794);
            }

            @Override
            public void onZoomStateManualControl(float maxRatio, float minRatio, float ratio) {
                AppMethodBeat.i(1151299452);
                OblaVexCameraView.getForwarder(OblaVexCameraView.this).onZoomStateManualControl(maxRatio, minRatio, ratio);
                AppMethodBeat.o(1151299452);
            }
        };
        // Field mapping into the camera config: focusEnabled selects the default back facing,
        // config.maxValue and minValue become the compression size bounds, stepValue the
        // compression quality, torchEnabled the scale gesture switch, mirrored manual zoom
        // control, and analysisEnabled the orientation listener.
        CameraXView.Config2.Builder zoomControlEnable2 = new CameraXView.Config2.Builder()
          .setDefaultBackFacing2(this.focusEnabled)
          .setLifecycleOwner(this.lifecycleOwner)
          .setStateListener(cameraCallback)
          .setExifListener(new CameraViewController() {
            @Override
            public void setPreviewSize(int width, int height) {
            }

            @Override
            public void setDisplayRotation(int rotation) {
            }

            @Override
            public void setCropRect(@NonNull Rect rect) {
            }

            @Override
            public String getImagePath() {
                return "";
            }

            @Override
            public void clearState() {
            }

            @Override
            public int getQuality() {
                return 0;
            }

            @Override
            public int getExifOrientation() {
                return 0;
            }

            @Override
            public void takePicture() {
            }

            @Override
            public void notifyError(int code, @NonNull String message) {
            }

            @Override
            public void release() {
            }

            @Override
            public void setImageStream(@NonNull InputStream inputStream) {
            }

            @Override
            public void setPreviewRect(@NonNull Rect rect) {
            }
          })
          .setCameraOptions(cameraOptions)
          .setImageFilter(this.listener)
          .setTransformInfo(null)
          .setCompressMaxSize(this.config.maxValue)
          .setCompressMinSize(this.config.minValue)
          .setCompressQuality(this.config.stepValue)
          .setUseTurboJpeg(true)
          .setEnableScaleGesture(this.config.torchEnabled)
          .setManualZoomControl(this.config.mirrored)
          .setEnableOrientationListener(this.analysisEnabled)
          .setUseWatermark(false);
        // Index 0 makes the camera the first child, so it is drawn before, and therefore under,
        // any other children of this layout.
        CameraXView cameraXView = new CameraXView(getContext(), zoomControlEnable2.build3());
        this.cameraView = cameraXView;
        addView(cameraXView, 0);
        AppMethodBeat.o(832051127);
    }

    /**
     * Fixes focusEnabled to true and analysisEnabled to false and passes unusedFlag through to
     * initialize.
     */
    public void initializeWithDefaults(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraConfig.Builder builder, @NonNull CameraEventListener cameraEventListener, AvailableTransformation availableTransformation, boolean unusedFlag) {
        AppMethodBeat.i(4760119);
        initialize(lifecycleOwner, builder, cameraEventListener, availableTransformation, unusedFlag, true, false);
        AppMethodBeat.o(4760119);
    }

    /**
     * Only calls resetExifInfo on the camera view; the view, its observers and the lifecycle
     * registration stay in place.
     */
    public void release() {
        AppMethodBeat.i(1002295680);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            cameraXView.resetExifInfo();
        }
        AppMethodBeat.o(1002295680);
    }

    /**
     * With no camera view the bitmap is ignored and captureListener is never called, so callers
     * waiting on it get no result.
     */
    public void applyOverlay(Bitmap bitmap, CaptureListener captureListener, int rotation) {
        AppMethodBeat.i(4774699);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            cameraXView.saveBitmap(bitmap, captureListener, rotation);
        }
        AppMethodBeat.o(4774699);
    }

    /**
     * Delegates to takePictureWithRotation; as with applyOverlay, a missing camera view means
     * captureListener is never invoked.
     */
    public void setAnalyzer(CaptureListener captureListener, int rotation) {
        AppMethodBeat.i(4561572);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            cameraXView.takePictureWithRotation(captureListener, rotation);
        }
        AppMethodBeat.o(4561572);
    }

    /**
     * Falls back to 0 when no camera view exists.
     */
    public int getFlashMode() {
        AppMethodBeat.i(278680585);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            int flashMode = cameraXView.getFlashMode();
            AppMethodBeat.o(278680585);
            return flashMode;
        }
        AppMethodBeat.o(278680585);
        return 0;
    }

    /**
     * Falls back to -1 when no camera view exists.
     */
    public int getLensFacing() {
        AppMethodBeat.i(4864107);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            int lensFacing = cameraXView.getLensFacing();
            AppMethodBeat.o(4864107);
            return lensFacing;
        }
        AppMethodBeat.o(4864107);
        return -1;
    }

    /**
     * Null both before the camera exists and whenever the camera view itself returns null.
     */
    @Nullable
    public Bitmap getPreviewBitmap() {
        AppMethodBeat.i(4801813);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            Bitmap previewBitmap = cameraXView.getPreviewBitmap();
            AppMethodBeat.o(4801813);
            return previewBitmap;
        }
        AppMethodBeat.o(4801813);
        return null;
    }

    /**
     * Falls back to 0 when no camera view exists.
     */
    public int getTorchState() {
        AppMethodBeat.i(4864023);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            int torchState = cameraXView.getTorchState();
            AppMethodBeat.o(4864023);
            return torchState;
        }
        AppMethodBeat.o(4864023);
        return 0;
    }

    /**
     * Returns null before startCamera; both observeZoomState and onDetachedFromWindow depend on
     * that null to skip their work.
     */
    public LiveData<ZoomState2> getZoomState() {
        AppMethodBeat.i(4344403);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            LiveData<ZoomState2> zoomState = cameraXView.getZoomState();
            AppMethodBeat.o(4344403);
            return zoomState;
        }
        AppMethodBeat.o(4344403);
        return null;
    }

    /**
     * Only logs; attaching again does not register the lifecycle observer or the zoom observer
     * again.
     */
    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4443188);
        super.onAttachedToWindow();
        Logger2.verbose("OblaVexCameraView", "onAttachedToWindow");
        AppMethodBeat.o(4443188);
    }

    /**
     * These lifecycle callbacks only log; they do not pause, resume or release the camera.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4549853);
        Logger2.verbose("OblaVexCameraView", "lifecycle onCreate");
        AppMethodBeat.o(4549853);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4496746);
        Logger2.verbose("OblaVexCameraView", "lifecycle onDestroy");
        AppMethodBeat.o(4496746);
    }

    /**
     * The zoom observer is removed and the field cleared first, so a later preview start can
     * register a fresh observer. Then the lifecycle registration is dropped, and only then is the
     * superclass notified. If no camera view exists the zoom step is skipped.
     */
    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4584352);
        LiveData<ZoomState2> zoomState = getZoomState();
        if (zoomState != null) {
            Observer<ZoomState2> observer = this.zoomObserver;
            if (observer != null) {
                zoomState.removeObserver(observer);
                this.zoomObserver = null;
            }
        }
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        super.onDetachedFromWindow();
        Logger2.verbose("OblaVexCameraView", "onDetachedFromWindow");
        AppMethodBeat.o(4584352);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(1586446944);
        Logger2.verbose("OblaVexCameraView", "lifecycle onPause");
        AppMethodBeat.o(1586446944);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4488123);
        Logger2.verbose("OblaVexCameraView", "lifecycle onResume");
        AppMethodBeat.o(4488123);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4354818);
        Logger2.verbose("OblaVexCameraView", "lifecycle onStart");
        AppMethodBeat.o(4354818);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4598472);
        Logger2.verbose("OblaVexCameraView", "lifecycle onStop");
        AppMethodBeat.o(4598472);
    }

    /**
     * Delegates to the camera view and does nothing before it exists; the focusEnabled field is
     * not updated.
     */
    public void setDefaultBackFacing(boolean backFacing) {
        AppMethodBeat.i(970729237);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            cameraXView.setDefaultBackFacing(backFacing);
        }
        AppMethodBeat.o(970729237);
    }

    /**
     * Forwards the mode to setTorchMode and returns its result, or false with no camera view.
     */
    public boolean setTorchState(int mode) {
        AppMethodBeat.i(4776040);
        CameraXView cameraXView = this.cameraView;
        if (cameraXView != null) {
            boolean torchMode = cameraXView.setTorchMode(mode);
            AppMethodBeat.o(4776040);
            return torchMode;
        }
        AppMethodBeat.o(4776040);
        return false;
    }

    /**
     * Value holder read only by startCamera; when a Builder is used, its defaults give 0 for both
     * bounds, 100 for stepValue and false for both flags.
     */
    public static class CameraConfig {
        public long maxValue;
        public long minValue;
        public int stepValue = 100;
        public boolean mirrored = false;
        public boolean torchEnabled = false;

        /**
         * Setters return this for chaining, and build copies the values into a new CameraConfig,
         * so later builder changes do not alter a config that was already built. Example: new
         * Builder().setRange(200, 1000, 80).build() yields minValue 200, maxValue 1000 and
         * stepValue 80, which startCamera passes as compress min 200, max 1000 and quality 80.
         */
        public static class Builder {
            public long maxValue = 0L;
            public long minValue = 0L;
            public int stepValue = 100;
            public boolean mirrored = false;
            public boolean torchEnabled = false;

            public CameraConfig build() {
                AppMethodBeat.i(2071312975);
                CameraConfig cameraConfig = new CameraConfig();
                cameraConfig.minValue = this.minValue;
                cameraConfig.maxValue = this.maxValue;
                cameraConfig.stepValue = this.stepValue;
                cameraConfig.mirrored = this.mirrored;
                cameraConfig.torchEnabled = this.torchEnabled;
                AppMethodBeat.o(2071312975);
                return cameraConfig;
            }

            /**
             * Arguments come in min, max, step order and are stored exactly as given.
             */
            public Builder setRange(long minValue, long maxValue, int stepValue) {
                this.minValue = minValue;
                this.maxValue = maxValue;
                this.stepValue = stepValue;
                return this;
            }

            public Builder setTorchEnabled(boolean enabled) {
                this.torchEnabled = enabled;
                return this;
            }

            public Builder setMirrored(boolean mirrored) {
                this.mirrored = mirrored;
                return this;
            }
        }
    }

    /**
     * Relays each event to the delegate only when it is non-null, so events without a delegate are
     * silently dropped. onCameraConfigRequest, onCameraViewInflater and onStartPreview also log.
     */
    public static class ForwardingListener implements CameraEventListener {
        public CameraEventListener delegate;

        public ForwardingListener() {
        }

        @Override
        public void onCameraConfigRequest(boolean request) {
            AppMethodBeat.i(4850440);
            Logger2.verbose("OblaVexCameraView", "onCameraConfigRequest " + request);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onCameraConfigRequest(request);
            }
            AppMethodBeat.o(4850440);
        }

        @Override
        public void onCameraViewInflater(boolean inflated) {
            AppMethodBeat.i(4611684);
            Logger2.verbose("OblaVexCameraView", "onCameraViewInflater " + inflated);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onCameraViewInflater(inflated);
            }
            AppMethodBeat.o(4611684);
        }

        @Override
        public void onError(int code, @NonNull String message) {
            AppMethodBeat.i(640125227);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onError(code, message);
            }
            AppMethodBeat.o(640125227);
        }

        @Override
        public void onStartFocus(float x, float y) {
            AppMethodBeat.i(1023641052);
            // The delegate is read through its FocusListener supertype, but it is the same object
            // the other events go to.
            FocusListener focusListener = this.delegate;
            if (focusListener != null) {
                focusListener.onStartFocus(x, y);
            }
            AppMethodBeat.o(1023641052);
        }

        @Override
        public void onStartPreview() {
            AppMethodBeat.i(4567809);
            Logger2.verbose("OblaVexCameraView", "onStartPreview");
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onStartPreview();
            }
            AppMethodBeat.o(4567809);
        }

        @Override
        public void onStopFocus() {
            AppMethodBeat.i(4564938);
            FocusListener focusListener = this.delegate;
            if (focusListener != null) {
                focusListener.onStopFocus();
            }
            AppMethodBeat.o(4564938);
        }

        @Override
        public void onZoomBegin() {
            AppMethodBeat.i(4564830);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onZoomBegin();
            }
            AppMethodBeat.o(4564830);
        }

        @Override
        public void onZoomEnd() {
            AppMethodBeat.i(1382467203);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onZoomEnd();
            }
            AppMethodBeat.o(1382467203);
        }

        /**
         * Reached only from dispatchZoomState, that is, from the zoom LiveData observer, not from
         * the CameraXView callback.
         */
        @Override
        public void onZoomStateChanged(float maxRatio, float minRatio, float ratio) {
            AppMethodBeat.i(4611512);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onZoomStateChanged(maxRatio, minRatio, ratio);
            }
            AppMethodBeat.o(4611512);
        }

        /**
         * Reached from the CameraXView callback of the same name, separate from the
         * LiveData-driven onZoomStateChanged.
         */
        @Override
        public void onZoomStateManualControl(float maxRatio, float minRatio, float ratio) {
            AppMethodBeat.i(4408641);
            CameraEventListener cameraEventListener = this.delegate;
            if (cameraEventListener != null) {
                cameraEventListener.onZoomStateManualControl(maxRatio, minRatio, ratio);
            }
            AppMethodBeat.o(4408641);
        }

        /**
         * Replaces any earlier delegate; passing null stops all forwarding.
         */
        public void setDelegate(CameraEventListener cameraEventListener) {
            this.delegate = cameraEventListener;
        }
    }

    /**
     * The callback set a caller implements; it adds camera lifecycle and error events to the focus
     * and zoom events. Both zoom state methods take their ratios in max, min, current order.
     */
    public interface CameraEventListener extends FocusListener, ZoomListener {
        void onCameraConfigRequest(boolean request);

        void onCameraViewInflater(boolean inflated);

        void onError(int code, @NonNull String message);

        void onStartPreview();

        @Override
        void onZoomBegin();

        @Override
        void onZoomEnd();

        void onZoomStateChanged(float maxRatio, float minRatio, float ratio);

        @Override
        void onZoomStateManualControl(float maxRatio, float minRatio, float ratio);
    }
}
