/*
 * A ConstraintLayout that hosts a CameraX PreviewView, binds preview, still capture and optional
 * frame analysis to a lifecycle, and post-processes each photo. Attaching to a window runs
 * initCameraEnvironment, which sets up the display listener, executors and photo folder. It then
 * waits for a laid-out size, reads display metrics in updateTransform, obtains the
 * ProcessCameraProvider on the main executor and binds use cases in rebindCameraUseCases. A
 * capture is triggered on the main thread, and its result is handled on the single camera thread:
 * decode with rotation, optional watermark, rewrite the JPEG, then crop to the preview region
 * mapped into image pixels. The methods share state through previewRect, displayRect,
 * orientationDegrees and the two ZoomData objects; releaseCamera on detach sets released and shuts
 * both executors down.
 */
package com.wellaria.zenverex.camera.camera3.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DisplayOrientedMeteringPointFactory;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisProxy1;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageCaptureProxy1;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.image3.AvailableTransformation;
import app.image3.RectCropper;

import app.camera.callback.CameraCallback;
import app.camera.callback.CaptureListener;
import app.camera.callback.FlashModeMapper;
import app.camera.callback.ZoomState2;

import app.camera.view.CameraViewController;

import app.camera.FrameListener;
import app.camera.ImageFrame;
import app.camera.NoOpFrameListener;

import app.graphics.Dimensions;
import app.graphics.ImageUtils2;
import app.graphics.Logger2;
import app.graphics.ObjectUtils2;
import app.graphics.Watermark;

import app.ids.ViewIds;

import options.CameraOptions;

/**
 * 相机预览界面
 */
@SuppressLint("ViewConstructor")
public class CameraXView extends ConstraintLayout implements DefaultLifecycleObserver, LifecycleOwner {

    /**
     * Log tag, also used as the prefix of the strings built by visibilityToString.
     */
    private static final String TAG = "CameraXView";

    /**
     * 时间格式化，用于拍照命名
     */
    public final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
    /**
     * Created in initView and sized to fill this view; updatePreviewRect later changes its scale
     * and translation when a transform is configured.
     */
    public PreviewView previewView;
    /**
     * 设备当前角度
     */
    public final AtomicInteger orientationDegrees = new AtomicInteger(0); // 当前角度，默认为竖屏
    /**
     * 缩放数据，主线程调用
     */
    public final ZoomData zoomData = new ZoomData(), lastZoomData = new ZoomData();
    /**
     * 缩放
     */
    public final MutableLiveData<ZoomState2> zoomStateLiveData = new MutableLiveData<>(zoomData);
    /**
     * Assigned in initCameraEnvironment; releaseCamera unregisters displayListener through it
     * unconditionally, so a release must follow an init.
     */
    public DisplayManager displayManager;
    /**
     * Reacts only to changes of the display whose id equals displayId, which initWhenDisplayReady
     * records.
     */
    public DisplayManager.DisplayListener displayListener;
    /**
     * 显示Id
     */
    public int displayId = -1;
    /**
     * 是否有后置相机
     */
    public boolean hasBackCamera;
    /**
     * 是否有前置相机
     */
    public boolean hasFrontCamera;
    /**
     * 请求相机方向
     */
    public int requestedLensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * 当前相机方向
     */
    public int currentLensFacing = -1;
    /**
     * 相机方向
     */
    public final AtomicInteger lensFacing = new AtomicInteger(-1);
    /**
     * 屏幕尺寸, 原始 window 坐标系
     */
    public int screenWidth, screenHeight;
    /**
     * 预览宽高比模式
     */
    public int previewRatioMode;
    /**
     * 屏幕旋转角度
     */
    public int displayRotation;
    /**
     * Set in onCameraProviderReady and used by every rebind; it is null before the provider is
     * ready, after a lens mismatch and after releaseCamera, and rebindCameraUseCases reports an
     * error while it is null.
     */
    public ProcessCameraProvider cameraProvider = null;
    /**
     * Always a StateListenerWrapper, so every internal call logs first and a null delegate from
     * the config is tolerated.
     */
    public final CameraCallback stateListener;
    /**
     * Receives display rotation, preview size and crop rectangles and supplies the EXIF
     * orientation and watermark text; it is called without null checks, so the config must provide
     * it.
     */
    public final CameraViewController exifListener;
    /**
     * When this is a NoOpFrameListener and imageFilter is null, the constructor sets noAnalysis
     * and no analysis use case or executor is created.
     */
    public final FrameListener recordPolicy;
    public final AvailableTransformation imageFilter;
    /**
     * Replaced on every rebindCameraUseCases; capture, flash-mode queries and display-rotation
     * updates go through the instance from the latest bind.
     */
    public ImageCaptureProxy1 imageCaptureProxy = null;
    public ImageAnalysisProxy1 imageAnalysisProxy = null;
    /**
     * cameraControl and cameraInfo come from the last successful bind; while null, focus, zoom and
     * torch calls return early or report an error.
     */
    public CameraControl cameraControl;
    public CameraInfo cameraInfo;
    /**
     * Stays null when noAnalysis is set, and is cleared again in releaseCamera after its analyzer
     * is removed.
     */
    public ImageAnalysis imageAnalysis = null;
    /**
     * Single-thread executor, so the post-capture work of several photos runs one at a time in
     * request order.
     */
    public ExecutorService cameraExecutor;
    /**
     * Single-thread executor created only when analysis is enabled; the pool setup queued in
     * initCameraEnvironment therefore runs before any frame reaches analyzeImage.
     */
    public ExecutorService analysisExecutor;
    /**
     * Main-thread executor from ContextCompat; the provider future, capture callbacks and focus
     * completion are delivered on it.
     */
    public Executor mainExecutor;
    /**
     * Set to true in releaseCamera before the executors shut down, and reset to false on each
     * initCameraEnvironment; analyzeImage closes incoming frames at once while it is true.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * 不绑定图像分析
     */
    public boolean noAnalysis;
    /**
     * 预览分辨率
     */
    public Size previewResolution = new Size(1920, 1080);
    /**
     * 录屏回调分辨率
     */
    public Size analysisResolution = new Size(1280, 720);
    /**
     * 拍照保存的分辨率
     */
    public Size captureResolution = new Size(1920, 1080);
    /**
     * 照片保存目录
     */
    public File photoDirectory;
    /**
     * 相机已绑定并开始预览
     */
    public boolean previewStarted;
    /**
     * 预览区域，原始窗口坐标系，延时更新
     */
    public final AtomicReference<Rect> previewRect = new AtomicReference<>(new Rect());
    /**
     * 真实预览区域，考虑黑边，原始窗口坐标系
     */
    public final AtomicReference<Rect> displayRect = new AtomicReference<>(new Rect());
    /**
     * Kept as one field so the same observer instance is registered with the zoom LiveData after
     * each bind.
     */
    public final Observer<ZoomState> zoomObserver = this::onZoomStateChanged;
    /**
     * Quality for every JPEG written here; the builder keeps it in 50..100.
     */
    public final int compressQuality;
    /**
     * compressMinSize and compressMaxSize are forwarded to the compression and saveJpeg helpers;
     * the builder setters replace values of zero or less with 1024 bytes and 10 MiB.
     */
    public final long compressMinSize;
    public final long compressMaxSize;
    /**
     * Chooses between the sampled-decode path and the rotate path in compressFile and
     * compressBitmap.
     */
    public final boolean useTurboJpeg;
    public final boolean useWatermark;
    /**
     * Screen density from the application context; watermarkBitmap hands it to each new Watermark.
     */
    public final float density;
    /**
     * When true, pinch zoom is reported to the listener through onZoomStateManualControl instead
     * of being applied to the camera.
     */
    public final boolean manualZoomControl;
    public final boolean enableScaleGesture;
    /**
     * When false, no sensor tracking runs and updateTargetRotation derives orientationDegrees from
     * the display rotation instead.
     */
    public final boolean enableOrientationListener;
    // 转换信息, 原始窗口比例
    @Nullable
    public TransformInfo transformInfo;
    // 原始的转换信息
    @Nullable
    public TransformInfo originalTransformInfo;
    /**
     * Writes sensor-derived angles (0, 90, 180 or 270) into orientationDegrees while enabled.
     */
    public final OrientationTracker orientationTracker;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * This view's own lifecycle; it is the camera binding owner when the config's
     * defaultBackFacing is true and is driven by attach, visibility and detach events.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final LifecycleOwner hostLifecycleOwner;
    public final LifecycleOwner cameraLifecycleOwner;

    /**
     * Copies the config, builds the gesture detectors and normalises the transform; no camera work
     * starts here, because that waits for onAttachedToWindow.
     */
    public CameraXView(@NonNull android.content.Context context, @NonNull Config2 creator) {
        super(context);
        AppMethodBeat.i(4483754);
        ObjectUtils2.checkNotNull(context, "context == null");
        ObjectUtils2.checkNotNull(creator, "creator == null");
        hostLifecycleOwner = creator.lifecycleOwner;
        // With defaultBackFacing true the camera follows this view's registry, so binding starts
        // and stops with attach and visibility; otherwise it follows the host's lifecycle.
        cameraLifecycleOwner = creator.defaultBackFacing ? this : hostLifecycleOwner;
        stateListener = new StateListenerWrapper(creator.stateListener);
        exifListener = creator.exifListener;
        recordPolicy = creator.recordPolicy;
        imageFilter = creator.imageFilter;
        transformInfo = creator.transformInfo;
        compressQuality = creator.compressQuality;
        compressMinSize = creator.compressMinSize;
        compressMaxSize = creator.compressMaxSize;
        useTurboJpeg = creator.useTurboJpeg;
        useWatermark = creator.useWatermark;
        manualZoomControl = creator.manualZoomControl;
        enableScaleGesture = creator.enableScaleGesture;
        enableOrientationListener = creator.enableOrientationListener;
        density = ZenverexUtils.getContext().getResources().getDisplayMetrics().density;
        orientationTracker = new OrientationTracker(context, orientationDegrees);
        // Pinch handler: it computes a rounded target zoom from the current ratio and applies it
        // or reports it, depending on manualZoomControl.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                AppMethodBeat.i(2072666764);
                if (cameraInfo != null && cameraControl != null && detector != null) {
                    final ZoomState zoomState = cameraInfo.getZoomState().getValue();
                    if (zoomState != null) {
                        // The new ratio is the current ratio times the step factor, rounded to one
                        // decimal; for example 2.0 × 1.07 = 2.14, which becomes 2.1.
                        float newZoom = roundTo1Decimal(zoomState.getZoomRatio() * detector.getScaleFactor());
                        // Bounds are rounded inward so a rounded target can never leave the device
                        // range; a minimum of 1.03 becomes 1.1 and a maximum of 8.07 becomes 8.0.
                        float minZoomRatio = ceilTo1Decimal(zoomState.getMinZoomRatio());
                        float maxZoomRatio = floorTo1Decimal(zoomState.getMaxZoomRatio());
                        // Out-of-range steps are dropped; returning true tells the detector the
                        // step was consumed, so the next factor is measured from the current span
                        // rather than accumulating the rejected one.
                        if (newZoom < minZoomRatio || newZoom > maxZoomRatio) {
                            AppMethodBeat.o(2072666764);
                            return true;
                        }
                        // lastZoomData records what the gesture asks for, and hasZoomChanged
                        // compares each field with the previous push, so a repeated 2.1 does not
                        // send another zoom request.
                        lastZoomData.pushMinZoomRatio(minZoomRatio);
                        lastZoomData.pushMaxZoomRatio(maxZoomRatio);
                        lastZoomData.pushZoomRatio(newZoom);
                        if (lastZoomData.hasZoomChanged()) {
                            if (!manualZoomControl) {
                                cameraControl.setZoomRatio(newZoom);
                            } else {
                                stateListener.onZoomStateManualControl(minZoomRatio, maxZoomRatio, newZoom);
                            }
                        }
                    }
                }
                AppMethodBeat.o(2072666764);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Tells the listener a pinch has started; the base implementation returns true,
                // which lets the gesture continue.
                AppMethodBeat.i(4556433);
                stateListener.onZoomBegin();
                boolean onScaleBegin = super.onScaleBegin(detector);
                AppMethodBeat.o(4556433);
                return onScaleBegin;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                AppMethodBeat.i(4757516);
                super.onScaleEnd(detector);
                stateListener.onZoomEnd();
                AppMethodBeat.o(4757516);
            }
        });
        // A single tap on the preview becomes a focus and metering request at the tap's view
        // coordinates.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                AppMethodBeat.i(4594876);
                CameraXView.this.focusAt(e.getX(), e.getY());
                AppMethodBeat.o(4594876);
                return true;
            }
        });
        // Analysis is skipped only when both consumers are absent: no image filter and a record
        // policy that is the no-op type.
        if (imageFilter == null && recordPolicy instanceof NoOpFrameListener) {
            noAnalysis = true;
        }
        // 校正系数, 不处理系数为负的和系数大于1的
        if (transformInfo != null) {
            // Values outside the documented ranges are reset rather than clamped; a scale of 0 or
            // 1.5 becomes 1, and an offsetX of 1.2 becomes 0.
            if (transformInfo.scale <= 0.f || transformInfo.scale > 1.f)
                transformInfo.scale = 1.f;
            if (transformInfo.offsetX < -1.f || transformInfo.offsetX > 1.f)
                transformInfo.offsetX = 0.f;
            if (transformInfo.offsetY < -1.f || transformInfo.offsetY > 1.f)
                transformInfo.offsetY = 0.f;
        }
        if (transformInfo != null) {
            // 记录原始系数
            originalTransformInfo = new TransformInfo(transformInfo.scale, transformInfo.offsetX, transformInfo.offsetY);
            // 调整系数，计算时使用
            transformInfo = new TransformInfo(1.f / transformInfo.scale, transformInfo.offsetX, transformInfo.offsetY);
        }
        Logger2.debug(TAG, "modified transform info:" + transformInfo + ", origin transform info:" + originalTransformInfo);
        // Builds the PreviewView child now, so it exists before any layout or camera binding.
        initView();
        AppMethodBeat.o(4483754);
    }

    /**
     * 向上取整到小数点后 1 位
     *
     * @param value 输入
     * @return 输出
     */
    public static float ceilTo1Decimal(float value) {
        AppMethodBeat.i(4812828);
        // Multiplies by 10, rounds up and divides back; for example 1.03 gives ceil(10.3) = 11,
        // which is 1.1.
        float res = (float) Math.ceil(value * 10.f) / 10.f;
        AppMethodBeat.o(4812828);
        return res;
    }

    /**
     * 向下取整到小数点后 1 位
     *
     * @param value 输入
     * @return 输出
     */
    public static float floorTo1Decimal(float value) {
        AppMethodBeat.i(4769603);
        // Multiplies by 10, rounds down and divides back; for example 8.07 gives floor(80.7) = 80,
        // which is 8.0.
        float res = (float) Math.floor(value * 10.f) / 10.f;
        AppMethodBeat.o(4769603);
        return res;
    }

    /**
     * 四舍五入到小数点后 1 位
     *
     * @param value 输入
     * @return 输出
     */
    public static float roundTo1Decimal(float value) {
        AppMethodBeat.i(4796489);
        // Math.round on a float returns an int, so dividing by 10.f gives one decimal; for example
        // 2.16 gives round(21.6) = 22, which is 2.2.
        float res = Math.round(value * 10.f) / 10.f;
        AppMethodBeat.o(4796489);
        return res;
    }

    /**
     * 基于view的原始坐标系，计算裁剪区域
     *
     * @param previewRelativeRect 预览区域
     * @param cropRelativeRect    裁剪区域
     * @param width               宽
     * @param height              高
     * @return 裁剪区域
     */
    public static Rect computeCenterCropRect(@NonNull Rect previewRelativeRect, @NonNull Rect cropRelativeRect, int width, int height) {
        AppMethodBeat.i(881123381);
        // 转换成相对预览区域的坐标
        cropRelativeRect = new Rect(cropRelativeRect.left - previewRelativeRect.left, cropRelativeRect.top - previewRelativeRect.top, cropRelativeRect.right - previewRelativeRect.left, cropRelativeRect.bottom - previewRelativeRect.top);
        Rect displayRelativeRect = new Rect(0, 0, previewRelativeRect.width(), previewRelativeRect.height());
        float realRatio = (float) width / height;
        float displayRatio = (float) displayRelativeRect.width() / displayRelativeRect.height();
        Rect newRect = null;
        float scale;
        // Models a fill-center preview: the axis whose ratio is tighter maps fully onto the frame,
        // and the other is centred. For example, a 1080x2160 preview (ratio 0.5) over a 720x1280
        // frame (0.5625) takes the fit-height branch: scale 1.6875, visible width 640, x offset
        // 40, so a crop left edge of 108 maps to 40 + 64 = 104.
        if (displayRatio >= realRatio) {
            // fit width
            scale = (float) displayRelativeRect.width() / width;
            int newHeight = Math.round(displayRelativeRect.height() / scale);
            int x = 0;
            // Half of the frame height that falls outside the preview; it offsets every mapped y
            // in the fit-width branch.
            int y = (height - newHeight) / 2;
            newRect = new Rect(x + Math.round(cropRelativeRect.left / scale), y + Math.round(cropRelativeRect.top / scale), x + Math.round(cropRelativeRect.right / scale), y + Math.round(cropRelativeRect.bottom / scale));
        } else {
            // fit height
            scale = (float) displayRelativeRect.height() / height;
            int newWidth = Math.round(displayRelativeRect.width() / scale);
            // Half of the frame width that falls outside the preview; it offsets every mapped x in
            // the fit-height branch.
            int x = (width - newWidth) / 2;
            int y = 0;
            newRect = new Rect(x + Math.round(cropRelativeRect.left / scale), y + Math.round(cropRelativeRect.top / scale), x + Math.round(cropRelativeRect.right / scale), y + Math.round(cropRelativeRect.bottom / scale));
        }
        AppMethodBeat.o(881123381);
        return newRect;
    }

    /**
     * Queues work on the single camera thread; when the executor is missing or already shut down,
     * for example for a capture callback that arrives after releaseCamera, the work is only logged
     * and never runs, so its listener gets no callback.
     */
    public final void runOnCameraThread(@NonNull Runnable runnable) {
        AppMethodBeat.i(4330698);
        if (cameraExecutor == null || cameraExecutor.isShutdown() || cameraExecutor.isTerminated()) {
            Logger2.warn(TAG, "camera executor invalid");
            AppMethodBeat.o(4330698);
            return;
        }
        cameraExecutor.execute(runnable);
        AppMethodBeat.o(4330698);
    }

    /**
     * Asynchronous: the provider future's listener runs onCameraProviderReady on mainExecutor, so
     * initCameraEnvironment must have set mainExecutor first.
     */
    public final void setUpCamera() {
        AppMethodBeat.i(733276203);
        Logger2.verbose(TAG, "setUpCamera");
        try {
            final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
            cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), mainExecutor);
        } catch (Throwable tr) {
            stateListener.onError(-1, Logger2.getStackTraceString2(tr));
        }
        AppMethodBeat.o(733276203);
    }

    /**
     * Requires an attached display. It records displayId for the display listener's filter, and it
     * must run updateTransform before setUpCamera because binding reads displayRotation and the
     * target resolutions that updateTransform sets.
     */
    public final void initWhenDisplayReady() {
        AppMethodBeat.i(4804172);
        final Display display = this.getDisplay();
        if (display == null) {
            stateListener.onError(-1, "init display == null");
            AppMethodBeat.o(4804172);
            return;
        }
        displayId = display.getDisplayId();

        // 屏幕尺寸
        updateTransform();
        setUpCamera();
        AppMethodBeat.o(4804172);
    }

    /**
     * 在视图发生变化后，确保能正常使用camera
     */
    private void startWhenLaidOut() {
        AppMethodBeat.i(4804098);
        int w = getWidth();
        int h = getHeight();
        // With a non-zero size the camera starts at once; otherwise startup waits for a single
        // global layout pass.
        if (w > 0 && h > 0) {
            initWhenDisplayReady();
            AppMethodBeat.o(4804098);
            return;
        }
        // 窗口尺寸异常
        Logger2.warn(TAG, "get view width " + w + ", height " + h);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private void verifySize() {
                AppMethodBeat.i(4792847);
                int width = getWidth();
                int height = getHeight();
                Logger2.debug(TAG, "after onGlobalLayout width " + width + ", height " + height);
                if (width > 0 && height > 0) {
                    CameraXView.this.initWhenDisplayReady();
                    AppMethodBeat.o(4792847);
                    return;
                }
                stateListener.onError(-1, "can't get valid width height");
                AppMethodBeat.o(4792847);
            }

            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(795289887);
                // The listener removes itself on its first call, so the size check runs only once.
                CameraXView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Logger2.debug(TAG, "onGlobalLayout width " + getWidth() + ", height " + getHeight());
                // Posting defers the check until after the current layout pass; if the size is
                // still zero, an error is reported and startup is not retried.
                CameraXView.this.post(this::verifySize);
                AppMethodBeat.o(795289887);
            }
        });
        AppMethodBeat.o(4804098);
    }

    /**
     * Posting runs the capture on the main thread after any pending layout, so updatePreviewRect
     * inside the capture sees current bounds.
     */
    public void takePictureWithRotation(CaptureListener listener, int rotation) {
        AppMethodBeat.i(4500111);
        Logger2.verbose(TAG, "take picture " + rotation);
        this.post(() -> takePictureWhenReady(rotation, listener));
        AppMethodBeat.o(4500111);
    }

    private void takePictureWhenReady(int rotation, CaptureListener listener) {
        AppMethodBeat.i(4812243);
        // Captures before a successful bind, or after releaseCamera, are rejected with code -4.
        if (!previewStarted) {
            stateListener.onError(-4, "unset camera");
            AppMethodBeat.o(4812243);
            return;
        }
        // The rotation is handed to exifListener before the capture, which later supplies the EXIF
        // orientation read in handleSaved.
        exifListener.setDisplayRotation(rotation);
        takePictureToFile(listener, null);
        AppMethodBeat.o(4812243);
    }

    /**
     * Camera zoom updates are rounded the same way as pinch targets, and lastZoomData is synced to
     * them so the next pinch compares against the camera's actual value.
     */
    private void onZoomStateChanged(ZoomState zoomState) {
        AppMethodBeat.i(4476576);
        if (zoomState != null) {
            zoomData.pushMinZoomRatio(ceilTo1Decimal(zoomState.getMinZoomRatio()));
            zoomData.pushMaxZoomRatio(floorTo1Decimal(zoomState.getMaxZoomRatio()));
            zoomData.pushZoomRatio(roundTo1Decimal(zoomState.getZoomRatio()));
            lastZoomData.pushMinZoomRatio(zoomData.getMinZoomRatio());
            lastZoomData.pushMaxZoomRatio(zoomData.getMaxZoomRatio());
            lastZoomData.pushZoomRatio(zoomData.getZoomRatio());
            // The LiveData is notified only when a rounded value differs; for example 2.12
            // followed by 2.14 both round to 2.1 and publish nothing. The LiveData always holds
            // the same zoomData object.
            if (zoomData.hasZoomChanged()) {
                Logger2.debug(TAG, "zoom min:" + zoomState.getMinZoomRatio() + ", max:" + zoomState.getMaxZoomRatio() + ", zr:" + zoomState.getZoomRatio() + ", lr:" + zoomState.getLinearZoom());
                zoomStateLiveData.setValue(zoomData);
            }
        }
        AppMethodBeat.o(4476576);
    }

    /**
     * 屏幕旋转常量转换为角度
     *
     * @param rotation Surface 旋转常量
     * @return 角度
     */
    public static int rotationToDegrees(int rotation) {
        int angle;
        // Surface constants map to clockwise degrees; any unknown value maps to 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                angle = 90;
                break;
            case Surface.ROTATION_180:
                angle = 180;
                break;
            case Surface.ROTATION_270:
                angle = 270;
                break;
            default:
                angle = 0;
                break;
        }
        return angle;
    }

    /**
     * Runs on the main executor once the provider future completes.
     */
    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        AppMethodBeat.i(4594606);
        try {
            cameraProvider = cameraProviderFuture.get();
            hasBackCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
            hasFrontCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
            // The requested lens must exist, and there is no fallback to the other lens: a front
            // request on a device without a front camera reports an error and clears
            // cameraProvider.
            if (hasBackCamera && requestedLensFacing == CameraSelector.LENS_FACING_BACK) {
                currentLensFacing = CameraSelector.LENS_FACING_BACK;
            } else if (hasFrontCamera && requestedLensFacing == CameraSelector.LENS_FACING_FRONT) {
                currentLensFacing = CameraSelector.LENS_FACING_FRONT;
            } else {
                stateListener.onError(-1, "back_camera " + hasBackCamera + ", front_camera " + hasFrontCamera + ", request camera " + (requestedLensFacing == CameraSelector.LENS_FACING_BACK ? "back" : "front"));
                currentLensFacing = -1;
                cameraProvider = null;
                AppMethodBeat.o(4594606);
                return;
            }
            rebindCameraUseCases();
        } catch (ExecutionException | InterruptedException | CameraInfoUnavailableException e) {
            stateListener.onError(-1, Logger2.getStackTraceString2(e));
        }
        AppMethodBeat.o(4594606);
    }

    /**
     * Called after the provider is ready and on every configuration change. Each call builds new
     * use cases from the current resolutions and displayRotation and binds them to
     * cameraLifecycleOwner.
     */
    public final void rebindCameraUseCases() {
        AppMethodBeat.i(4790711);
        if (cameraProvider == null) {
            stateListener.onError(-1, "Camera initialization failed, cameraProvider == null");
            AppMethodBeat.o(4790711);
            return;
        }
        if (currentLensFacing != CameraSelector.LENS_FACING_BACK && currentLensFacing != CameraSelector.LENS_FACING_FRONT) {
            stateListener.onError(-1, "invalid lensFacing:" + currentLensFacing);
            AppMethodBeat.o(4790711);
            return;
        }
        // Observers of the previous camera's zoom LiveData tied to cameraLifecycleOwner are
        // removed before binding a new camera.
        if (cameraInfo != null) {
            cameraInfo.getZoomState().removeObservers(cameraLifecycleOwner);
        }
        // Reset zoom
        zoomData.resetZoom();
        lastZoomData.resetZoom();
        // We have to rebuild the cameraProvider UseCases every time we switch between front/back cameras.
        // Provide a lens facing preference for [cameraProvider]
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(currentLensFacing).build();
        // Preview and capture use the resolutions and rotation chosen by updateTransform; these
        // are targets, and CameraX picks the closest size the device supports.
        final Preview preview = new Preview.Builder().setTargetResolution(previewResolution).setTargetRotation(displayRotation).build();
        imageCaptureProxy = new ImageCaptureProxy1(new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetResolution(captureResolution).setFlashMode(ImageCapture.FLASH_MODE_AUTO).setTargetRotation(displayRotation), exifListener);
        if (!noAnalysis) {
            // KEEP_ONLY_LATEST drops queued frames while analyzeImage is busy, so analysis never
            // falls behind the live feed.
            imageAnalysisProxy = new ImageAnalysisProxy1(new ImageAnalysis.Builder().setTargetResolution(analysisResolution).setTargetRotation(displayRotation).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST), CameraXView::onAnalysisStateChanged);
            imageAnalysis = imageAnalysisProxy.getImageAnalysis();
            imageAnalysis.setAnalyzer(analysisExecutor, this::analyzeImage);
        }
        // lensFacing reads -1 while binding and stays -1 if binding throws, so getLensFacing
        // reports a valid lens only after a successful bind.
        lensFacing.set(-1);
        try {
            // A variable number of use-cases can be passed here -  camera provides access to CameraControl & CameraInfo
            cameraProvider.unbindAll();
            Camera camera;
            if (imageAnalysis != null) {
                camera = cameraProvider.bindToLifecycle(cameraLifecycleOwner, cameraSelector, preview, imageCaptureProxy.getImageCapture(), imageAnalysis);
            } else {
                camera = cameraProvider.bindToLifecycle(cameraLifecycleOwner, cameraSelector, preview, imageCaptureProxy.getImageCapture());
            }

            // Attach the viewfinder's surface provider to preview use case
            cameraInfo = camera.getCameraInfo();
            cameraControl = camera.getCameraControl();
            // The surface provider is attached only after binding succeeds, which connects the
            // camera output to the PreviewView.
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            lensFacing.set(currentLensFacing);
            // Observe zoom state
            cameraInfo.getZoomState().observe(cameraLifecycleOwner, zoomObserver);
            // previewStarted gates takePictureWhenReady, saveBitmapWhenReady and the rebind in
            // onConfigurationChanged.
            previewStarted = true;
            stateListener.onStartPreview();
        } catch (Exception e) {
            stateListener.onError(-1, "bindCameraUseCases " + Logger2.getStackTraceString2(e));
        }
        AppMethodBeat.o(4790711);
    }

    /**
     * @param listener 拍照回调
     * @param cropRect 裁剪区域
     */
    public final void takePictureToFile(CaptureListener listener, @Nullable Rect cropRect) {
        AppMethodBeat.i(4481458);
        // Without a bound capture use case the call fails at once with code -2, reported both to
        // the state listener and to the capture listener.
        if (imageCaptureProxy == null || imageCaptureProxy.getImageCapture() == null) {
            String msg = "imageCaptureProxy1 " + ObjectUtils2.describeNull(imageCaptureProxy) + ", imageCapture " + ((imageCaptureProxy != null) ? ObjectUtils2.describeNull(imageCaptureProxy.getImageCapture()) : "null");
            stateListener.onError(-2, msg);
            if (listener != null) {
                listener.onError(-2, msg);
            }
            AppMethodBeat.o(4481458);
            return;
        }

        // One timestamp names both the full photo and its _crop companion, so the two files pair
        // up.
        final String timestamp = formatTimestamp();
        // 创建保存路径
        final File photoFile = getPhotoFile(timestamp);

        final ImageCapture.Metadata metadata = new ImageCapture.Metadata();

        // 前置摄像头水平镜像
        metadata.setReversedHorizontal(currentLensFacing == CameraSelector.LENS_FACING_FRONT);

        final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();
        // The device angle is sampled when the capture is requested and carried into the callback,
        // so turning the device during the save does not change the result.
        int deviceOrientation = orientationDegrees.get();
        // Refreshes previewRect and displayRect just before capture; handleSaved later reads them
        // through the atomic references.
        updatePreviewRect();
        // CameraX writes the file and calls back on the main executor; both callbacks move their
        // work onto the camera thread.
        imageCaptureProxy.takePicture(outputOptions, mainExecutor, new ImageCapture.OnImageSavedCallback() {

            private void reportCaptureError(@NonNull ImageCaptureException e, CaptureListener listener) {
                AppMethodBeat.i(1616234786);
                String message = Logger2.getStackTraceString2(e);
                Logger2.error(TAG, "Photo capture failed: " + message);
                stateListener.onError(-2, message);
                if (listener != null) {
                    listener.onError(-2, message);
                }
                AppMethodBeat.o(1616234786);
            }

            private void handleSaved(@NonNull ImageCapture.OutputFileResults output, File photoFile, CaptureListener listener, int deviceOrientation, Rect cropRect, String timestamp) {
                AppMethodBeat.i(4461412);
                // The saved URI can be null when the output is a plain File, so the file's own URI
                // is used instead.
                Uri uri = ObjectUtils2.firstNonNull(output.getSavedUri(), Uri.fromFile(photoFile));
                Logger2.info(TAG, "Photo capture succeeded: " + uri);
                String imagePath = uri.getPath();
                if (imagePath == null) {
                    stateListener.onError(-2, "imagePath == null");
                    if (listener != null) {
                        listener.onError(-2, "imagePath == null");
                    }
                    AppMethodBeat.o(4461412);
                    return;
                }
                File originFile = new File(imagePath);
                Logger2.verbose(TAG, "origin image size:" + originFile.length() / 1024 / 1024.f);
                final int exifOrientation = exifListener.getExifOrientation();
                final int surfaceRotation = rotationToDegrees(displayRotation);
                // Combines the EXIF orientation supplied by exifListener, the display rotation in
                // degrees and the device angle into one EXIF value used when decoding.
                final int resultOrientation = computeExifOrientation(exifOrientation, surfaceRotation, deviceOrientation);
                Logger2.debug(TAG, "exif Ori(exif):" + exifOrientation + ", surface Ori:" + surfaceRotation + ", device Ori(angle):" + deviceOrientation + ", result Ori(exif):" + resultOrientation);
                // Both rectangles are rotated from screen orientation into the orientation of the
                // decoded image, so the crop math works in image axes.
                Rect newPreviewRect = transformRect(previewRect.get(), surfaceRotation, deviceOrientation);
                Rect newDisplayRect = transformRect(displayRect.get(), surfaceRotation, deviceOrientation);
                Logger2.debug(TAG, "update previewRect " + newPreviewRect + ", update displayRect " + newDisplayRect);
                // Decodes and rotates the saved file; it returns null on any failure, which sends
                // control to the error path after the if block.
                Bitmap rb = compressFile(imagePath, resultOrientation, useTurboJpeg, compressMinSize, compressMaxSize, compressQuality);
                if (rb != null) {
                    // newSize records the final image size, because a watermark can change the
                    // bitmap's size.
                    Dimensions newSize = new Dimensions();
                    newSize.width = rb.getWidth();
                    newSize.height = rb.getHeight();
                    // 添加水印
                    if (useWatermark) {
                        String datetime = exifListener.getImagePath();
                        Bitmap wb = watermarkBitmap(rb, datetime);
                        if (wb != null) {
                            newSize.width = wb.getWidth();
                            newSize.height = wb.getHeight();
                            // The processed image overwrites the original file at imagePath.
                            ImageUtils2.writeJpeg(wb, compressQuality, imagePath);
                            wb.recycle();
                        } else {
                            ImageUtils2.writeJpeg(rb, compressQuality, imagePath);
                        }
                    } else {
                        ImageUtils2.writeJpeg(rb, compressQuality, imagePath);
                    }
                    Rect newCropRect = transformRect(cropRect, surfaceRotation, deviceOrientation);
                    // 裁剪，计算预览框在图片中的实际坐标
                    Rect realCropRect = computeCropRect(newSize, newPreviewRect, newDisplayRect, newCropRect);
                    // cropBitmap returns its input when the crop spans the whole image; keepSource
                    // then stops rb from being recycled while the listener still holds it.
                    boolean keepSource = false;
                    if (listener != null) {
                        // The crop is done only when a listener exists, because its only outputs
                        // are the listener callbacks and the _crop file.
                        Bitmap croppedBitmap = cropBitmap(rb, realCropRect);
                        if (croppedBitmap == null) {
                            Logger2.error(TAG, "crop failed, so take picture failed");
                            stateListener.onError(-3, "crop failed");
                            listener.onError(-3, "crop failed");
                            rb.recycle();
                            AppMethodBeat.o(4461412);
                            return;
                        }
                        keepSource = croppedBitmap == rb;
                        listener.onImageCropped(croppedBitmap);
                        File cropPhotoFile = getCropPhotoFile(timestamp);
                        String absolutePath = cropPhotoFile.getAbsolutePath();
                        ImageUtils2.writeJpeg(croppedBitmap, compressQuality, absolutePath);
                        listener.onImageCropped(absolutePath);
                    }
                    if (!keepSource) {
                        rb.recycle();
                    }
                    // exifListener is released and notified only after a fully processed capture;
                    // the failure paths skip both calls.
                    exifListener.release();
                    exifListener.takePicture();
                    Logger2.verbose(TAG, "compress image size:" + new File(imagePath).length());
                    if (listener != null) {
                        // onImageSaved comes last, after both onImageCropped callbacks.
                        listener.onImageSaved(imagePath);
                    }
                    AppMethodBeat.o(4461412);
                    return;
                }
                // On a decode failure the unprocessed original stays on disk and code -3 is
                // reported.
                Logger2.error(TAG, "compress failed, use origin image, size:" + originFile.length());
                stateListener.onError(-3, "fetch bitmap failed");
                if (listener != null) {
                    listener.onError(-3, "fetch bitmap failed");
                }
                AppMethodBeat.o(4461412);
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                AppMethodBeat.i(4462725);
                // 在工作线程里执行
                runOnCameraThread(() -> handleSaved(output, photoFile, listener, deviceOrientation, cropRect, timestamp));
                AppMethodBeat.o(4462725);
            }

            @Override
            public void onError(@NonNull ImageCaptureException e) {
                AppMethodBeat.i(4842380);
                runOnCameraThread(() -> reportCaptureError(e, listener));
                AppMethodBeat.o(4842380);
            }
        });
        AppMethodBeat.o(4481458);
    }

    /**
     * @param origin   待保存的图像
     * @param listener 拍照回调
     * @param cropRect 裁剪区域
     */
    public final void saveBitmapToFile(Bitmap origin, CaptureListener listener, @Nullable Rect cropRect) {
        // Triggers a real camera capture only to produce an output file at imagePath, then
        // replaces its contents with the given bitmap after rotation, optional watermark and crop.
        AppMethodBeat.i(1044238157);
        if (imageCaptureProxy == null || imageCaptureProxy.getImageCapture() == null) {
            String msg = "imageCaptureProxy1 " + ObjectUtils2.describeNull(imageCaptureProxy) + ", imageCapture " + ((imageCaptureProxy != null) ? ObjectUtils2.describeNull(imageCaptureProxy.getImageCapture()) : "null");
            stateListener.onError(-2, msg);
            if (listener != null) {
                listener.onError(-2, msg);
            }
            AppMethodBeat.o(1044238157);
            return;
        }

        final String timestamp = formatTimestamp();
        // 创建保存路径
        final File photoFile = getPhotoFile(timestamp);

        final ImageCapture.Metadata metadata = new ImageCapture.Metadata();

        // 前置摄像头水平镜像
        metadata.setReversedHorizontal(currentLensFacing == CameraSelector.LENS_FACING_FRONT);

        final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();
        int deviceOrientation = orientationDegrees.get();
        updatePreviewRect();
        imageCaptureProxy.takePicture(outputOptions, mainExecutor, new ImageCapture.OnImageSavedCallback() {

            private void reportCaptureError(@NonNull ImageCaptureException e, CaptureListener listener) {
                AppMethodBeat.i(342695406);
                String log = "Photo capture failed: " + Logger2.getStackTraceString2(e);
                Logger2.error(TAG, log);
                stateListener.onError(-2, Logger2.getStackTraceString2(e));
                if (listener != null) {
                    listener.onError(-2, Logger2.getStackTraceString2(e));
                }
                AppMethodBeat.o(342695406);
            }

            private void handleSaved(@NonNull ImageCapture.OutputFileResults output, File photoFile, CaptureListener listener, int deviceOrientation, Bitmap bitmap, Rect cropRect, String timestamp) {
                AppMethodBeat.i(4457387);
                Uri uri = ObjectUtils2.firstNonNull(output.getSavedUri(), Uri.fromFile(photoFile));
                Logger2.info(TAG, "Photo capture succeeded: " + uri);
                String imagePath = uri.getPath();
                if (imagePath == null) {
                    stateListener.onError(-2, "imagePath == null");
                    if (listener != null) {
                        listener.onError(-2, "imagePath == null");
                    }
                    AppMethodBeat.o(4457387);
                    return;
                }
                File originFile = new File(imagePath);
                Logger2.verbose(TAG, "origin image size:" + originFile.length() / 1024 / 1024.f);
                final int surfaceRotation = rotationToDegrees(displayRotation);
                // The in-memory bitmap has no EXIF data, so ORIENTATION_NORMAL is used and only
                // the display and device angles decide the rotation.
                final int resultOrientation = computeExifOrientation(ExifInterface.ORIENTATION_NORMAL, surfaceRotation, deviceOrientation);
                // 解码， 使用转化后的 exif 旋转方向， 直接旋转内存图像，裁剪
                Logger2.debug(TAG, "exif Ori(exif):" + ExifInterface.ORIENTATION_NORMAL + ", surface Ori:" + surfaceRotation + ", device Ori(angle):" + deviceOrientation + ", result Ori(exif):" + resultOrientation);
                Rect newPreviewRect = transformRect(previewRect.get(), surfaceRotation, deviceOrientation);
                Rect newDisplayRect = transformRect(displayRect.get(), surfaceRotation, deviceOrientation);
                Logger2.debug(TAG, "update previewRect " + newPreviewRect + ", update displayRect " + newDisplayRect);
                // Rotates the supplied bitmap in memory instead of decoding the captured file.
                Bitmap rb = compressBitmap(bitmap, resultOrientation, useTurboJpeg, compressMinSize, compressMaxSize, compressQuality);
                Logger2.debug(TAG, "compress min " + compressMinSize + ", max " + compressMaxSize + ", quality " + compressQuality);
                if (rb != null) {
                    Dimensions newSize = new Dimensions();
                    newSize.width = rb.getWidth();
                    newSize.height = rb.getHeight();
                    // 添加水印
                    if (useWatermark) {
                        String datetime = exifListener.getImagePath();
                        Bitmap wb = watermarkBitmap(rb, datetime);
                        if (wb != null) {
                            newSize.width = wb.getWidth();
                            newSize.height = wb.getHeight();
                            // Unlike takePictureToFile, this path writes with saveJpeg, which also
                            // receives the minimum and maximum size limits.
                            ImageUtils2.saveJpeg(wb, compressMinSize, compressMaxSize, compressQuality, imagePath);
                            wb.recycle();
                        } else {
                            ImageUtils2.saveJpeg(rb, compressMinSize, compressMaxSize, compressQuality, imagePath);
                        }
                    } else {
                        ImageUtils2.saveJpeg(rb, compressMinSize, compressMaxSize, compressQuality, imagePath);
                    }
                    Rect newCropRect = transformRect(cropRect, surfaceRotation, deviceOrientation);
                    // 裁剪，计算预览框在图片中的实际坐标
                    Rect realCropRect = computeCropRect(newSize, newPreviewRect, newDisplayRect, newCropRect);
                    if (listener != null) {
                        Bitmap croppedBitmap = cropBitmap(rb, realCropRect);
                        if (croppedBitmap == null) {
                            Logger2.error(TAG, "crop failed, so take picture failed");
                            stateListener.onError(-3, "crop failed");
                            listener.onError(-3, "crop failed");
                            rb.recycle();
                            AppMethodBeat.o(4457387);
                            return;
                        }
                        listener.onImageCropped(croppedBitmap);
                        File cropPhotoFile = getCropPhotoFile(timestamp);
                        String absolutePath = cropPhotoFile.getAbsolutePath();
                        ImageUtils2.writeJpeg(croppedBitmap, compressQuality, absolutePath);
                        listener.onImageCropped(absolutePath);
                    }
                    rb.recycle();
                    exifListener.release();
                    exifListener.takePicture();
                    Logger2.verbose(TAG, "compress image size:" + new File(imagePath).length());
                    if (listener != null) {
                        listener.onImageSaved(imagePath);
                    }
                    AppMethodBeat.o(4457387);
                    return;
                }
                Logger2.error(TAG, "compress failed, use origin image, size:" + originFile.length());
                stateListener.onError(-3, "fetch bitmap failed");
                if (listener != null) {
                    listener.onError(-3, "fetch bitmap failed");
                }
                AppMethodBeat.o(4457387);
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                AppMethodBeat.i(4480500);
                // 在工作线程里执行
                runOnCameraThread(() -> handleSaved(output, photoFile, listener, deviceOrientation, origin, cropRect, timestamp));
                AppMethodBeat.o(4480500);
            }

            @Override
            public void onError(@NonNull ImageCaptureException e) {
                AppMethodBeat.i(4821220);
                runOnCameraThread(() -> reportCaptureError(e, listener));
                AppMethodBeat.o(4821220);
            }
        });
        AppMethodBeat.o(1044238157);
    }

    /**
     * Every event goes to the tap detector, and to the pinch detector only when enabled; returning
     * true keeps the following events of the same gesture coming to this listener.
     */
    private boolean onPreviewTouch(View v, MotionEvent event) {
        AppMethodBeat.i(32795614);
        if (event == null) {
            AppMethodBeat.o(32795614);
            return false;
        }
        gestureDetector.onTouchEvent(event);
        if (enableScaleGesture) {
            scaleDetector.onTouchEvent(event);
        }
        AppMethodBeat.o(32795614);
        return true;
    }

    /**
     * Gives the view its id and full-size layout, then adds the PreviewView as the only child.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        AppMethodBeat.i(4459491);
        this.setId(ViewIds.camerax_view);
        previewView = new PreviewView(getContext());
        this.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        ConstraintLayout.LayoutParams ps = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        previewView.setLayoutParams(ps);
        // 添加到目标视图
        this.addView(previewView);
        // COMPATIBLE mode renders through a TextureView, so the scale and translation set in
        // updatePreviewRect apply to the camera image; FILL_CENTER crops the overflow, which the
        // centre-crop math in computeCropRect and computeCenterCropRect assumes.
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        previewView.setOnTouchListener(this::onPreviewTouch);
        AppMethodBeat.o(4459491);
    }

    /**
     * photoDirectory must already be set by initCameraEnvironment.
     */
    public final File getPhotoFile(String timestamp) {
        AppMethodBeat.i(4493692);
        File photoFile = new File(photoDirectory, timestamp + ".jpg");
        AppMethodBeat.o(4493692);
        return photoFile;
    }

    public final File getCropPhotoFile(String timestamp) {
        AppMethodBeat.i(4555526);
        File photoFile = new File(photoDirectory, timestamp + "_crop.jpg");
        AppMethodBeat.o(4555526);
        return photoFile;
    }

    /**
     * 聚焦测光 xy为相对控件的坐标
     */
    public final void focusAt(float x, float y) {
        AppMethodBeat.i(4804094);
        // Taps before a bind, or after the camera info is gone, are ignored.
        if (cameraControl == null || cameraInfo == null) {
            AppMethodBeat.o(4804094);
            return;
        }
        int width = previewView.getWidth();
        int height = previewView.getHeight();
        float offsetX = 0.f, offsetY = 0.f;
        Rect displayRect = this.displayRect.get();
        Rect previewRect = this.previewRect.get();
        // With a transform, the tap is scaled by the inverse factor, and metering uses the
        // enlarged displayRect size instead of the view size. For example, with a stored factor of
        // 1.25 a tap at (100, 200) becomes (125, 250).
        if (displayRect != null && previewRect != null && transformInfo != null) {
            x *= transformInfo.scale;
            y *= transformInfo.scale;
            offsetX = displayRect.left - previewRect.left;
            offsetY = displayRect.top - previewRect.top;
            width = displayRect.width();
            height = displayRect.height();
        }
        // 外部使用需要考虑坐标变化
        stateListener.onStartFocus(offsetX + x, offsetY + y);
        // The factory normalises the point against width and height and accounts for display
        // orientation.
        MeteringPointFactory factory = new DisplayOrientedMeteringPointFactory(previewView.getDisplay(), cameraInfo, width, height);
        MeteringPoint point = factory.createPoint(x, y);
        final FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
        ListenableFuture<FocusMeteringResult> future = cameraControl.startFocusAndMetering(action);
        // onStopFocus runs on the main thread when the focus request completes, whether it
        // succeeded or failed.
        future.addListener(stateListener::onStopFocus, mainExecutor);
        AppMethodBeat.o(4804094);
    }

    @NonNull
    public final Rect computeCropRect(@NonNull Dimensions newSize, Rect newPreviewRect, Rect newDisplayRect, Rect newCropRect) {
        AppMethodBeat.i(4488254);
        exifListener.setPreviewSize(newSize.width, newSize.height);
        Rect sensorRect = new Rect(0, 0, newSize.width, newSize.height);
        // If either screen rectangle is missing, the full image bounds are returned.
        if (newPreviewRect != null && newDisplayRect != null) {
            // 转换成相对坐标
            if (newCropRect != null) {
                newCropRect = new Rect(newCropRect.left - newDisplayRect.left, newCropRect.top - newDisplayRect.top, newCropRect.right - newDisplayRect.left, newCropRect.bottom - newDisplayRect.top);
            }
            // All rectangles are shifted so the displayRect's top-left corner is the origin.
            newPreviewRect = new Rect(newPreviewRect.left - newDisplayRect.left, newPreviewRect.top - newDisplayRect.top, newPreviewRect.right - newDisplayRect.left, newPreviewRect.bottom - newDisplayRect.top);
            Rect newRelativeDisplayRect = new Rect(0, 0, newDisplayRect.width(), newDisplayRect.height());

            float realRatio = (float) newSize.width / newSize.height;
            float displayRatio = (float) newRelativeDisplayRect.width() / newRelativeDisplayRect.height();
            Logger2.debug(TAG, "real ratio:" + realRatio + ", display ratio:" + displayRatio);
            float scale;
            int width, height;
            int x, y;
            // Same fill-center model as computeCenterCropRect. For example, a 1080x1920 image
            // under a 1350x2400 displayRect enlarged around a 1080x1920 view gives ratio 0.5625 on
            // both sides, so it fits width with scale 1.25, y 0, and the view maps to image rect
            // (108, 192, 972, 1728).
            if (displayRatio >= realRatio) {
                // display 相对于 real 的缩小系数
                scale = (float) newRelativeDisplayRect.width() / newSize.width;
                width = newSize.width;
                height = Math.round(newRelativeDisplayRect.height() / scale);
                x = 0;
                y = (newSize.height - height) / 2;
            } else {
                // display 相对于 real 的缩小系数
                scale = (float) newRelativeDisplayRect.height() / newSize.height;
                width = Math.round(newRelativeDisplayRect.width() / scale);
                height = newSize.height;
                x = (newSize.width - width) / 2;
                y = 0;
            }
            Logger2.debug(TAG, "display area:x" + x + " y" + y + " w" + width + " h" + height);
            // The part of the image visible across the whole displayRect, in image pixels.
            exifListener.setCropRect(new Rect(x, y, x + width, y + height));
            // 目标区域转换为全局坐标
            Rect newRelativeTargetRect = new Rect(x + Math.round(newPreviewRect.left / scale), y + Math.round(newPreviewRect.top / scale), x + Math.round(newPreviewRect.right / scale), y + Math.round(newPreviewRect.bottom / scale));
            exifListener.setPreviewRect(newRelativeTargetRect);
            Logger2.debug(TAG, "image area:x" + newRelativeTargetRect.left + " y" + newRelativeTargetRect.top + " w" + newRelativeTargetRect.width() + " h" + newRelativeTargetRect.height());
            if (newCropRect != null) {
                Rect newRelativeCropRect = new Rect(x + Math.round(newCropRect.left / scale), y + Math.round(newCropRect.top / scale), x + Math.round(newCropRect.right / scale), y + Math.round(newCropRect.bottom / scale));
                Rect newCroppedRect = new Rect();
                // The crop is clipped to the preview area; a crop that does not overlap the
                // preview at all falls back to the whole preview area.
                if (newCroppedRect.setIntersect(newRelativeCropRect, newRelativeTargetRect)) {
                    sensorRect = newCroppedRect;
                } else {
                    sensorRect = newRelativeTargetRect;
                }
            } else {
                sensorRect = newRelativeTargetRect;
            }
            Logger2.debug(TAG, "crop area:x" + sensorRect.left + " y" + sensorRect.top + " w" + sensorRect.width() + " h" + sensorRect.height());
        } else {
            Logger2.error(TAG, "invalid preview rect or display rect");
        }
        AppMethodBeat.o(4488254);
        return sensorRect;
    }

    /**
     * Reads the current rotation and full-screen size, picks target resolutions by orientation,
     * and refreshes the preview rectangles; rebindCameraUseCases uses the values it sets.
     */
    public final void updateTransform() {
        AppMethodBeat.i(4477957);
        final DisplayMetrics metrics = new DisplayMetrics();
        Display display = this.getDisplay();
        if (display == null) {
            stateListener.onError(-1, "updateTransform display == null");
            AppMethodBeat.o(4477957);
            return;
        }
        displayRotation = display.getRotation();
        // getRealMetrics gives the whole physical screen, including system bars, which
        // transformRect uses as the rotation frame.
        display.getRealMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.previewRatioMode = getPreviewAspectRatioMode(screenWidth, screenHeight);
        updateTargetRotation();
        final boolean isLandscape = screenWidth > screenHeight;
        // Landscape uses 1280x720 for preview and 1920x1080 for analysis and capture; portrait
        // swaps each pair so the long side runs vertically.
        if (isLandscape) {
            previewResolution = new Size(1280, 720);
            analysisResolution = new Size(1920, 1080);
            captureResolution = new Size(1920, 1080);
        } else {
            previewResolution = new Size(720, 1280);
            analysisResolution = new Size(1080, 1920);
            captureResolution = new Size(1080, 1920);
        }
        Logger2.debug(TAG, "display rotation " + displayRotation);
        Logger2.debug(TAG, "Screen metrics:" + screenWidth + " x " + screenHeight);
        Logger2.debug(TAG, "Preview aspect ratio:" + (previewRatioMode == AspectRatio.RATIO_4_3 ? "4:3" : "16:9"));
        // 更新预览区域
        updatePreviewRect();
        AppMethodBeat.o(4477957);
    }

    /**
     * Stores the view's screen bounds in previewRect, then applies the transform to the
     * PreviewView and stores the area it covers in displayRect. It runs on layout, on
     * updateTransform and before each capture.
     */
    public final void updatePreviewRect() {
        AppMethodBeat.i(4856481);
        // View 左上角在屏幕上的坐标
        final int[] location = new int[2];
        getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int w = getWidth();
        int h = getHeight();
        Logger2.debug(TAG, "preview display origin rect(screen coordinate):x" + x + " y" + y + " w" + w + " h" + h);
        // Screen coordinates from getLocationOnScreen, so every later rectangle uses the same raw
        // window frame.
        previewRect.getAndSet(new Rect(x, y, x + w, y + h));
        if (transformInfo != null) {
            Logger2.debug(TAG, "apply transform:" + transformInfo);
            int originWidth = getWidth();
            int originHeight = getHeight();
            // transformInfo.scale holds the inverse factor here (1 or more). For example, a
            // 1080x1920 view with factor 1.25 and offsetX 0.1 gives 1350x2400, offset 108 and
            // maxOffsetX 135; x becomes −135 + 108 = −27, and displayRect is (−27, −240, 1323,
            // 2160).
            int transformWidth = Math.round(originWidth * transformInfo.scale);
            int transformHeight = Math.round(originHeight * transformInfo.scale);
            int offsetX = Math.round(originWidth * transformInfo.offsetX);
            int offsetY = Math.round(originHeight * transformInfo.offsetY);
            int maxOffsetX = (transformWidth - originWidth) / 2;
            int maxOffsetY = (transformHeight - originHeight) / 2;
            // 矩形缩小后有负数，改成 0
            if (maxOffsetX < 0) maxOffsetX = 0;
            if (maxOffsetY < 0) maxOffsetY = 0;
            // An offset is clamped to half the enlargement, so the enlarged preview still covers
            // the view; an offsetX of 0.2 (216) becomes 135.
            if (Math.abs(offsetX) > maxOffsetX) {
                offsetX = offsetX >= 0 ? maxOffsetX : -maxOffsetX;
            }
            if (Math.abs(offsetY) > maxOffsetY) {
                offsetY = offsetY >= 0 ? maxOffsetY : -maxOffsetY;
            }
            Logger2.debug(TAG, "preview display delta(" + offsetX + ", " + offsetY + ", " + maxOffsetX + ", " + maxOffsetY + ")");
            // 扩展
            if (maxOffsetX > 0) {
                // View scaling pivots on the centre by default, which is why the left edge moves
                // by maxOffsetX.
                previewView.setScaleX(transformInfo.scale);
                x -= maxOffsetX;
                w = transformWidth;
            }
            if (maxOffsetY > 0) {
                previewView.setScaleY(transformInfo.scale);
                y -= maxOffsetY;
                h = transformHeight;
            }
            // 平移
            previewView.setTranslationX(offsetX);
            x += offsetX;
            previewView.setTranslationY(offsetY);
            y += offsetY;
        }
        // 提交当前的画面显示区域，原始窗口坐标系
        Logger2.debug(TAG, "preview display after transform rect(screen coordinate):x" + x + " y" + y + " w" + w + " h" + h);
        displayRect.getAndSet(new Rect(x, y, x + w, y + h));
        AppMethodBeat.o(4856481);
    }

    /**
     * Turns the combined angle into a clockwise rotation and applies it in the rotated screen
     * frame; a null rect is returned as null.
     */
    public final Rect transformRect(Rect rect, int surfaceRotation, int deviceRotation) {
        AppMethodBeat.i(4486516);
        if (rect == null) {
            AppMethodBeat.o(4486516);
            return null;
        }
        // 原始渲染角度是逆时针的，这里加上负号变成顺时针
        int rotation = (360 - (deviceRotation + surfaceRotation) % 360) % 360;
        Rect newRect;
        // At 90 or 270 degrees the screen frame is swapped, so screenHeight is passed as the
        // width.
        if (rotation == 90 || rotation == 270) {
            // 交换水平方向和垂直方向
            newRect = rotateRect(rect, screenHeight, screenWidth, rotation);
        } else {
            newRect = rotateRect(rect, screenWidth, screenHeight, rotation);
        }
        AppMethodBeat.o(4486516);
        return newRect;
    }

    /**
     * 旋转矩形
     *
     * @param sensorRect 相对于左上角的矩形
     * @param width      图像的宽
     * @param height     图像的高
     * @param rotation   旋转角度
     * @return 旋转后相对于左上角的矩形
     */
    @NonNull
    public static Rect rotateRect(@NonNull Rect sensorRect, int width, int height, int rotation) {
        // Angles other than 0, 90, 180 and 270 return the input unchanged; at 0 the same object is
        // returned, not a copy.
        AppMethodBeat.i(4795587);
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            Logger2.warn(TAG, "invalid orientation " + rotation);
            AppMethodBeat.o(4795587);
            return sensorRect;
        }
        int left = sensorRect.left, top = sensorRect.top;
        int right = sensorRect.right, bottom = sensorRect.bottom;
        Rect newRect;
        switch (rotation) {
            case 90:
                // For example, with width 1080, rect (100, 200, 300, 400) at 90 becomes (200, 780,
                // 400, 980): the old top becomes the left edge and the old horizontal span flips
                // into the vertical span.
                newRect = new Rect(top, width - right, bottom, width - left);
                break;
            case 180:
                newRect = new Rect(width - right, height - bottom, width - left, height - top);
                break;
            case 270:
                newRect = new Rect(height - bottom, left, height - top, right);
                break;
            case 0:
            default:
                newRect = sensorRect;
        }
        AppMethodBeat.o(4795587);
        return newRect;
    }

    /**
     * 根据屏幕宽高选择最接近的预览宽高比
     *
     * @param width  屏幕宽
     * @param height 屏幕高
     * @return 4:3 或 16:9
     */
    public final int getPreviewAspectRatioMode(int width, int height) {
        // Compares the long-to-short side ratio with 4:3 and 16:9, and ties go to 4:3. For
        // example, 1080x2340 gives 2.17, which is nearer 1.78, so 16:9; 1440x1080 gives 1.33, so
        // 4:3.
        AppMethodBeat.i(4804116);
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - 4.0 / 3.0) <= Math.abs(previewRatio - 16.0 / 9.0)) {
            AppMethodBeat.o(4804116);
            return AspectRatio.RATIO_4_3;
        }
        AppMethodBeat.o(4804116);
        return AspectRatio.RATIO_16_9;
    }

    public final String formatTimestamp() {
        AppMethodBeat.i(4798053);
        // Millisecond resolution; two captures within the same millisecond would get the same file
        // names.
        String timestamp = timestampFormat.format(System.currentTimeMillis());
        AppMethodBeat.o(4798053);
        return timestamp;
    }

    public final File createPhotoDirectory() {
        AppMethodBeat.i(4489181);
        // Create output directory to save screenshots
        ObjectUtils2.checkNotNull(getContext(), "create getContext()=null");
        File media;
        // Uses the app's external pictures folder when storage is mounted and that folder is
        // available, and the app cache otherwise; a fixed subfolder is made inside it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            media = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (media == null) {
                media = getContext().getCacheDir();
            }
        } else {
            media = getContext().getCacheDir();
        }
        File photoDirectory = new File(media.getAbsolutePath() + "/mobseccamerapicv2");
        if (!photoDirectory.exists()) {
            photoDirectory.mkdir();
        }
        AppMethodBeat.o(4489181);
        return photoDirectory;
    }

    public final void clearPhotoDirectory() {
        AppMethodBeat.i(4796555);
        // Deletes the folder's direct children; it runs on every initCameraEnvironment, so files
        // given to listeners last only until the next attach.
        File[] cachedFiles = photoDirectory.listFiles();
        if (cachedFiles != null && cachedFiles.length > 0) {
            for (File file : cachedFiles) {
                file.delete();
            }
        }
        AppMethodBeat.o(4796555);
    }

    /**
     * Order matters: listeners and executors must exist before startWhenLaidOut is posted, because
     * setUpCamera needs mainExecutor and bound analysis needs analysisExecutor.
     */
    public final void initCameraEnvironment(@NonNull Context context) {
        AppMethodBeat.i(4464430);
        ObjectUtils2.checkNotNull(context, "init context=null");
        //初始化设备方向监听器
        if (enableOrientationListener) {
            Logger2.verbose(TAG, "enable device orientation listen");
            orientationTracker.enable();
        }
        //屏幕旋转监听器
        displayManager = (DisplayManager) context.getSystemService(android.content.Context.DISPLAY_SERVICE);
        displayListener = new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                AppMethodBeat.i(4769573);
                Logger2.debug(TAG, "display added: " + displayId);
                AppMethodBeat.o(4769573);
            }

            @Override
            public void onDisplayChanged(int displayId) {
                AppMethodBeat.i(4519095);
                Logger2.debug(TAG, "display changed: " + displayId);
                final Display display = CameraXView.this.getDisplay();
                if (display == null) {
                    AppMethodBeat.o(4519095);
                    return;
                }
                // Rotation changes on this view's display update the capture and analysis target
                // rotation in place, without a rebind.
                if (displayId == CameraXView.this.displayId) {
                    // 设置旋转角度
                    CameraXView.this.displayRotation = display.getRotation();
                    updateTargetRotation();
                    Logger2.debug(TAG, "Rotation changed: " + CameraXView.this.displayRotation);
                    if (imageCaptureProxy != null && imageCaptureProxy.getImageCapture() != null) {
                        imageCaptureProxy.getImageCapture().setTargetRotation(CameraXView.this.displayRotation);
                    }
                    if (imageAnalysis != null) {
                        imageAnalysis.setTargetRotation(CameraXView.this.displayRotation);
                    }
                }
                AppMethodBeat.o(4519095);
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                AppMethodBeat.i(4519151);
                Logger2.debug(TAG, "display removed: " + displayId);
                AppMethodBeat.o(4519151);
            }
        };
        // With a null handler the callbacks run on the calling thread's looper, which is the main
        // thread when called from onAttachedToWindow.
        displayManager.registerDisplayListener(displayListener, null);
        mainExecutor = ContextCompat.getMainExecutor(context);
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Clears the released flag left by an earlier detach, so a reattached view analyses frames
        // again.
        released.set(false);
        if (!noAnalysis) {
            analysisExecutor = Executors.newSingleThreadExecutor();
            // Pools are created on the analysis thread; because it is single-threaded, this
            // finishes before the first frame reaches analyzeImage.
            analysisExecutor.execute(ImageFrame::createPools);
        }
        photoDirectory = createPhotoDirectory();
        clearPhotoDirectory();
        // Posted so the size check runs after the pending layout pass.
        post(this::startWhenLaidOut);
        AppMethodBeat.o(4464430);
    }

    /**
     * With the sensor disabled, the device angle becomes the negative display rotation, for
     * example −90 for ROTATION_90, so surface plus device sums to 0 in computeExifOrientation and
     * transformRect.
     */
    public void updateTargetRotation() {
        AppMethodBeat.i(1509687892);
        if (!enableOrientationListener) {
            orientationDegrees.set(-rotationToDegrees(displayRotation));
        }
        AppMethodBeat.o(1509687892);
    }

    /** Hands a frame of CameraXAnalyzer to this view's analysis. */
    public static void forwardImageAnalysis(CameraXView view, @NonNull ImageProxy imageProxy) {
        view.analyzeImage(imageProxy);
    }

    /**
     * Runs on analysisExecutor. Every path closes the ImageProxy exactly once, which
     * KEEP_ONLY_LATEST needs before it delivers the next frame.
     */
    private void analyzeImage(@NonNull ImageProxy imageProxy) {
        AppMethodBeat.i(4867946);
        // The value from imageAnalysisProxy.isFocused() is stored on the frame through
        // setRecycled.
        final boolean abandoned = imageAnalysisProxy.isFocused();
        if (released.get()) {
            imageProxy.close();
            AppMethodBeat.o(4867946);
            return;
        }
        final boolean available = recordPolicy.available();
        final boolean hasFilter = imageFilter != null && imageFilter.available();
        if (available || hasFilter) {
            // The frame is built before close(), because the proxy's buffers are not usable once
            // it is closed.
            final ImageFrame imageFrame = ImageFrame.fromImageProxy(imageProxy, System.currentTimeMillis());
            imageProxy.close();
            if (imageFrame == null) {
                Logger2.warn(TAG, "image == null");
                AppMethodBeat.o(4867946);
                return;
            }
            imageFrame.setRecycled(abandoned);
            if (available) {
                recordPolicy.onFrame(imageFrame);
            }
            if (hasFilter) {
                final int frameWidth = imageFrame.getWidth();
                final int frameHeight = imageFrame.getHeight();
                // displayRect is read once per frame, so the cropper maps view rectangles using
                // the layout at the time of that frame.
                final Rect displayBounds = displayRect.get();
                imageFilter.transform(imageFrame, new RectCropper() {
                    @Override
                    @NonNull
                    public Rect crop(@NonNull Rect viewBounds) {
                        AppMethodBeat.i(4808046);
                        // Converts a rectangle in view screen coordinates into frame pixels; see
                        // computeCenterCropRect.
                        Rect targetBounds = computeCenterCropRect(displayBounds, viewBounds, frameWidth, frameHeight);
                        AppMethodBeat.o(4808046);
                        return targetBounds;
                    }
                });
            }
        } else {
            imageProxy.close();
        }
        AppMethodBeat.o(4867946);
    }

    public static void onAnalysisStateChanged(boolean newStart) {
    }

    /**
     * Readable labels for the visibility log lines; any value other than the three View constants
     * is labelled Unknown.
     */
    public static String visibilityToString(int visibility) {
        if (visibility == View.VISIBLE) {
            return TAG + ".Visible";
        }
        if (visibility == View.INVISIBLE) {
            return TAG + ".InVisible";
        }
        if (visibility == View.GONE) {
            return TAG + ".Gone";
        }
        return TAG + ".Unknown";
    }

    /**
     * Adds the EXIF rotation, the display angle and the device angle, then maps the sum back to an
     * EXIF constant. For example, ROTATE_90 with surface 0 and device 90 gives 180, which is
     * ROTATE_180. EXIF values other than the three rotations add nothing, and any remainder other
     * than 90, 180 or 270 gives ORIENTATION_NORMAL.
     */
    public final int computeExifOrientation(int exifOrientation, int surfaceRotation, int deviceOrientation) {
        int otherRotation = surfaceRotation + deviceOrientation;
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                otherRotation += 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                otherRotation += 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                otherRotation += 270;
                break;
        }
        // 运算之后的顺时针角度
        otherRotation = otherRotation % 360;
        int result;
        switch (otherRotation) {
            case 90:
                result = ExifInterface.ORIENTATION_ROTATE_90;
                break;
            case 180:
                result = ExifInterface.ORIENTATION_ROTATE_180;
                break;
            case 270:
                result = ExifInterface.ORIENTATION_ROTATE_270;
                break;
            default:
                result = ExifInterface.ORIENTATION_NORMAL;
        }
        return result;
    }

    /**
     * Rotates the bitmap by the EXIF orientation through one of two helpers chosen by
     * useTurboJpeg; any throwable is logged and null is returned, which callers treat as failure.
     */
    public final Bitmap compressBitmap(@NonNull Bitmap bitmap, int exifOrientation, boolean useTurboJpeg, long compressMinSize, long compressMaxSize, int compressQuality) {
        AppMethodBeat.i(4801991);
        Bitmap retBitmap = null;
        try {
            if (useTurboJpeg) {
                retBitmap = ImageUtils2.scaleBitmap(bitmap, exifOrientation);
            } else {
                retBitmap = ImageUtils2.rotateBitmapSafe(bitmap, exifOrientation);
            }
        } catch (Throwable tr) {
            Logger2.error(TAG, tr);
        }
        AppMethodBeat.o(4801991);
        return retBitmap;
    }

    /**
     * Decodes the file with rotation through one of two helpers chosen by useTurboJpeg; null on
     * any throwable.
     */
    public final Bitmap compressFile(@NonNull String filename, int exifOrientation, boolean useTurboJpeg, long compressMinSize, long compressMaxSize, int compressQuality) {
        AppMethodBeat.i(4799769);
        Bitmap retBitmap = null;
        try {

            if (useTurboJpeg) {
                retBitmap = ImageUtils2.decodeSampledFile(new File(filename), exifOrientation);
            } else {
                retBitmap = ImageUtils2.decodeFileRotated(new File(filename), exifOrientation);
            }
        } catch (Throwable tr) {
            Logger2.error(TAG, tr);
        }
        AppMethodBeat.o(4799769);
        return retBitmap;
    }

    /**
     * 按区域裁剪bitmap
     *
     * @param bitmap   源图像
     * @param cropRect 裁剪区域
     * @return 裁剪后的图像，失败时为 null
     */
    public final Bitmap cropBitmap(@NonNull Bitmap bitmap, @NonNull Rect cropRect) {
        AppMethodBeat.i(4479391);
        try {
            // Only the size is compared, so a rect the size of the whole bitmap returns the input
            // itself; a rect outside the bitmap makes createBitmap throw, which returns null.
            if (bitmap.getWidth() != cropRect.width() || bitmap.getHeight() != cropRect.height()) {
                Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
                AppMethodBeat.o(4479391);
                return cropBitmap;
            }
        } catch (Throwable tr) {
            Logger2.error(TAG, tr);
            AppMethodBeat.o(4479391);
            return null;
        }
        AppMethodBeat.o(4479391);
        return bitmap;
    }

    public final Bitmap watermarkBitmap(@NonNull Bitmap bitmap, String datetime) {
        AppMethodBeat.i(4789268);
        // A new Watermark per call, built with the screen density; a null result makes callers
        // write the unwatermarked bitmap.
        Watermark watermark = new Watermark(density);
        Bitmap drawBitmap = watermark.drawWatermark(bitmap, datetime);

        AppMethodBeat.o(4789268);
        return drawBitmap;
    }

    /**
     * Only switches the request to the front lens; true leaves the current request as it is.
     * onCameraProviderReady reads the request, so this must be called before the provider is
     * ready.
     */
    public void setDefaultBackFacing(boolean backFacing) {
        if (!backFacing) {
            this.requestedLensFacing = CameraSelector.LENS_FACING_FRONT;
        }
    }

    /**
     * Only TorchState.ON turns the torch on, and any other value turns it off. The call is skipped
     * when the torch already matches, and true means a camera is bound, not that the torch
     * changed.
     */
    public boolean setTorchMode(int state) {
        AppMethodBeat.i(605519790);
        if (cameraControl != null) {
            Integer currentState = cameraInfo != null ? cameraInfo.getTorchState().getValue() : null;
            if (currentState == null || currentState != state) {
                cameraControl.enableTorch(state == TorchState.ON);
            }
            AppMethodBeat.o(605519790);
            return true;
        } else {
            stateListener.onError(-4, "set torch state failed");
            AppMethodBeat.o(605519790);
            return false;
        }
    }

    /**
     * Observes the host lifecycle, moves this view's registry to CREATED, then sets up the
     * environment; a camera bound to this view's registry does not open until the registry reaches
     * STARTED.
     */
    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4791373);
        super.onAttachedToWindow();
        Logger2.verbose(TAG, "onAttachedToWindow");
        hostLifecycleOwner.getLifecycle().addObserver(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        initCameraEnvironment(getContext());
        stateListener.onCameraStarted();
        AppMethodBeat.o(4791373);
    }

    /**
     * The camera is released before the registry moves to DESTROYED, so unbinding and executor
     * shutdown happen while the owner is still alive.
     */
    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4481235);
        stateListener.onCameraClosed();
        releaseCamera();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        hostLifecycleOwner.getLifecycle().removeObserver(this);
        Logger2.verbose(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
        AppMethodBeat.o(4481235);
    }

    /**
     * These host-lifecycle callbacks only log; camera state follows attach, detach and visibility
     * instead.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(1308305997);
        Logger2.verbose(TAG, "lifecycle onCreate");
        AppMethodBeat.o(1308305997);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4466995);
        Logger2.verbose(TAG, "lifecycle onStart");
        AppMethodBeat.o(4466995);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4555735);
        Logger2.verbose(TAG, "lifecycle onResume");
        AppMethodBeat.o(4555735);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4548985);
        Logger2.verbose(TAG, "lifecycle onPause");
        AppMethodBeat.o(4548985);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4486837);
        Logger2.verbose(TAG, "lifecycle onStop");
        AppMethodBeat.o(4486837);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4454713);
        Logger2.verbose(TAG, "lifecycle onDestroy");
        AppMethodBeat.o(4454713);
    }

    /**
     * Recomputing the rectangles on every layout keeps focus mapping, analysis cropping and
     * capture cropping in step with the view's position.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppMethodBeat.i(714161574);
        super.onLayout(changed, left, top, right, bottom);
        Logger2.debug(TAG, "onLayout width " + this.getWidth() + ", height " + this.getHeight());
        updatePreviewRect();
        AppMethodBeat.o(714161574);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(339014376);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Logger2.debug(TAG, "onMeasure width " + this.getWidth() + ", height " + this.getHeight());
        AppMethodBeat.o(339014376);
    }

    /**
     * A configuration change is reported through onPhotoSaved with a fixed string; if preview is
     * running, the display is re-read and the use cases are rebound, because resolutions depend on
     * orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppMethodBeat.i(4805919);
        super.onConfigurationChanged(newConfig);
        stateListener.onPhotoSaved("onConfigurationChanged");
        if (previewStarted) {
            updateTransform();
            rebindCameraUseCases();
        }
        AppMethodBeat.o(4805919);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        AppMethodBeat.i(4489726);
        super.onWindowVisibilityChanged(visibility);
        Logger2.verbose(TAG, "onWindowVisibilityChanged " + visibilityToString(visibility));
        AppMethodBeat.o(4489726);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        AppMethodBeat.i(4510611);
        // On VISIBLE the registry steps through STARTED, CREATED, STARTED and RESUMED. A registry
        // already RESUMED therefore goes down to CREATED and back up, dispatching stop and start
        // events, so a camera bound to this view is restarted; other visibility values leave the
        // registry unchanged.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        super.onVisibilityChanged(changedView, visibility);
        Logger2.verbose(TAG, "onVisibilityChanged " + visibilityToString(visibility));
        AppMethodBeat.o(4510611);
    }

    /**
     * 相机释放
     */
    public final void releaseCamera() {
        AppMethodBeat.i(4827483);
        // Cleared first, so captures posted after this point are rejected with code -4.
        previewStarted = false;
        if (enableOrientationListener) {
            Logger2.verbose(TAG, "disable device orientation listen");
            orientationTracker.disable();
        }
        displayManager.unregisterDisplayListener(displayListener);
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
            imageAnalysis = null;
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            cameraProvider = null;
        }
        // Set after unbinding; any frame still in flight then closes its ImageProxy at once.
        released.set(true);
        if (analysisExecutor != null) {
            // Pool release is queued behind pending frames on the analysis thread, and shutdown
            // then waits up to 200 ms; an interruption is only logged.
            analysisExecutor.execute(ImageFrame::releasePools);
            analysisExecutor.shutdown();
            try {
                analysisExecutor.awaitTermination(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger2.error(TAG, e);
            }
        }
        // Shutdown lets queued save work finish but refuses new work, so later runOnCameraThread
        // calls are dropped.
        cameraExecutor.shutdown();
        try {
            cameraExecutor.awaitTermination(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger2.error(TAG, e);
        }
        AppMethodBeat.o(4827483);
    }

    public void resetExifInfo() {
        AppMethodBeat.i(4804183);
        exifListener.clearState();
        AppMethodBeat.o(4804183);
    }

    /**
     * 获取闪光灯模式
     */
    public int getFlashMode() {
        // Maps CameraX's flash mode through FlashModeMapper; without a bound capture it reports
        // code -4 and returns 0.
        AppMethodBeat.i(4796705);
        if (imageCaptureProxy != null && imageCaptureProxy.getImageCapture() != null) {
            int mode = FlashModeMapper.toFlashMode(imageCaptureProxy.getImageCapture().getFlashMode());
            AppMethodBeat.o(4796705);
            return mode;
        }
        stateListener.onError(-4, "get flash mode failed");
        AppMethodBeat.o(4796705);
        return 0;
    }

    /*
     @summary 获取当前摄像头
     */
    public int getLensFacing() {
        // -1 until a bind succeeds and during each rebind.
        AppMethodBeat.i(4804110);
        int newLensFacing = lensFacing.get();
        AppMethodBeat.o(4804110);
        return newLensFacing;
    }

    /**
     * 缩放
     */
    public LiveData<ZoomState2> getZoomState() {
        return zoomStateLiveData;
    }

    /**
     * Uses the same rounding as pinch zoom but rejects out-of-range values instead of clamping;
     * with a maximum of 8.07 (8.0), 8.04 rounds to 8.0 and is applied, while 8.06 rounds to 8.1
     * and returns false. True means the request was issued.
     */
    public boolean setZoomRatio2(float newZoom) {
        AppMethodBeat.i(4804151);
        if (cameraInfo == null || cameraControl == null) {
            AppMethodBeat.o(4804151);
            return false;
        }

        final ZoomState zoomState = cameraInfo.getZoomState().getValue();
        if (zoomState == null) {
            AppMethodBeat.o(4804151);
            return false;
        }
        newZoom = roundTo1Decimal(newZoom);
        float minZoomRatio = ceilTo1Decimal(zoomState.getMinZoomRatio());
        float maxZoomRatio = floorTo1Decimal(zoomState.getMaxZoomRatio());
        if (newZoom < minZoomRatio || newZoom > maxZoomRatio) {
            AppMethodBeat.o(4804151);
            return false;
        }
        try {
            cameraControl.setZoomRatio(newZoom);
            AppMethodBeat.o(4804151);
            return true;
        } catch (Throwable tr) {
            Logger2.error(TAG, tr);
        }
        AppMethodBeat.o(4804151);
        return false;
    }

    /**
     * 获取当前预览帧,平移之后的
     */
    @Nullable
    public Bitmap getPreviewBitmap() {
        AppMethodBeat.i(4510294);
        if (previewView == null) {
            AppMethodBeat.o(4510294);
            return null;
        }
        // PreviewView.getBitmap returns null until the preview shows a frame; a recycled bitmap is
        // also treated as missing.
        Bitmap previewBitmap = previewView.getBitmap();
        if (previewBitmap == null || previewBitmap.isRecycled()) {
            AppMethodBeat.o(4510294);
            return null;
        }
        AppMethodBeat.o(4510294);
        return previewBitmap;
    }

    //get torchState
    public int getTorchState() {
        // Returns 0 when no camera is bound (with error -4) or when the torch state is not yet
        // known.
        AppMethodBeat.i(629071079);
        if (cameraInfo != null) {
            int torchState = (cameraInfo.getTorchState().getValue() != null) ? cameraInfo.getTorchState().getValue() : 0;
            AppMethodBeat.o(629071079);
            return torchState;
        } else {
            stateListener.onError(-4, "get torch state failed");
            AppMethodBeat.o(629071079);
            return 0;
        }
    }

    /**
     * Same flow as takePictureWithRotation, but the supplied bitmap becomes the saved image.
     */
    public void saveBitmap(Bitmap bitmap, CaptureListener listener, int rotation) {
        AppMethodBeat.i(4511949);
        Logger2.verbose(TAG, "take picture " + rotation);
        this.post(() -> saveBitmapWhenReady(rotation, bitmap, listener));
        AppMethodBeat.o(4511949);
    }

    private void saveBitmapWhenReady(int rotation, Bitmap bitmap, CaptureListener listener) {
        AppMethodBeat.i(220391292);
        if (!previewStarted) {
            stateListener.onError(-4, "unset camera");
            AppMethodBeat.o(220391292);
            return;
        }
        exifListener.setDisplayRotation(rotation);
        saveBitmapToFile(bitmap, listener, null);
        AppMethodBeat.o(220391292);
    }

    /**
     * Logs each event and forwards it to the configured callback when one is set, so CameraXView
     * never has to null-check its listener.
     */
    public static class StateListenerWrapper implements CameraCallback {

        public final CameraCallback delegate;

        public StateListenerWrapper(CameraCallback callback) {
            delegate = callback;

        }

        @Override
        public void onCameraStarted() {
            AppMethodBeat.i(4493034);
            Logger2.verbose(TAG, "Init");
            if (delegate != null) {
                delegate.onCameraStarted();
            }
            AppMethodBeat.o(4493034);
        }

        @Override
        public void onCameraClosed() {
            AppMethodBeat.i(4846770);
            if (delegate != null) {
                delegate.onCameraClosed();
            }
            Logger2.verbose(TAG, "DeInit");
            AppMethodBeat.o(4846770);
        }

        @Override
        public void onError(int code, @NonNull String message) {
            AppMethodBeat.i(1674936959);
            Logger2.error(TAG, code + ":" + message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
            AppMethodBeat.o(1674936959);
        }

        @Override
        public void onPhotoSaved(@NonNull String imagePath) {
            AppMethodBeat.i(4850555);
            Logger2.verbose(TAG, "onBindCameraCases:" + imagePath);
            if (delegate != null) {
                delegate.onPhotoSaved(imagePath);
            }
            AppMethodBeat.o(4850555);
        }

        @Override
        public void onStartPreview() {
            AppMethodBeat.i(4446944);
            Logger2.verbose(TAG, "onStartPreview");
            if (delegate != null) {
                delegate.onStartPreview();
            }
            AppMethodBeat.o(4446944);
        }

        @Override
        public void onStartFocus(float x, float y) {
            AppMethodBeat.i(4446957);
            Logger2.verbose(TAG, "onStartFocus x" + x + " y" + y);
            if (delegate != null) {
                delegate.onStartFocus(x, y);
            }
            AppMethodBeat.o(4446957);
        }

        @Override
        public void onStopFocus() {
            AppMethodBeat.i(4815566);
            if (delegate != null) {
                delegate.onStopFocus();
            }
            Logger2.verbose(TAG, "onStopFocus");
            AppMethodBeat.o(4815566);
        }

        @Override
        public void onZoomBegin() {
            AppMethodBeat.i(1434972210);
            if (delegate != null) {
                delegate.onZoomBegin();
            }
            AppMethodBeat.o(1434972210);
        }

        @Override
        public void onZoomEnd() {
            AppMethodBeat.i(1438714798);
            if (delegate != null) {
                delegate.onZoomEnd();
            }
            AppMethodBeat.o(1438714798);
        }

        @Override
        public void onZoomStateManualControl(float minZoom, float maxZoom, float currentZoom) {
            AppMethodBeat.i(195543615);
            if (delegate != null) {
                delegate.onZoomStateManualControl(minZoom, maxZoom, currentZoom);
            }
            AppMethodBeat.o(195543615);
        }
    }

    /**
     * Shrink and offset settings for the preview; inside CameraXView the scale field holds the
     * inverse of the configured value once the constructor has run.
     */
    public static class TransformInfo {

        // PreviewView 的缩小系数, (0, 1]
        public float scale;

        // 水平方向的偏移，[-1, 1]
        public float offsetX;

        // 垂直方向的偏移, [-1, 1]
        public float offsetY;

        public TransformInfo(float scale, float offsetX, float offsetY) {
            this.scale = scale;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        @NonNull
        @Override
        public String toString() {
            AppMethodBeat.i(4799004);
            String str = "TransformInfo{" + "scale=" + scale + ", offsetX=" + offsetX + ", offsetY=" + offsetY + '}';
            AppMethodBeat.o(4799004);
            return str;
        }
    }

    /**
     * Plain settings holder read once by the CameraXView constructor; its fields are public, so
     * values set directly skip the builder's range checks and defaults.
     */
    public static class Config2 {

        /**
         * 为 true 时使用视图自身的生命周期绑定相机
         */
        public boolean defaultBackFacing;
        /**
         * 相机状态回调接口
         */
        public CameraCallback stateListener;
        public LifecycleOwner lifecycleOwner;
        public CameraViewController exifListener;
        public FrameListener recordPolicy;
        /**
         * 画面变换信息
         */
        public TransformInfo transformInfo;

        public AvailableTransformation imageFilter;
        /**
         * 压缩质量 50 ~ 100
         */
        public int compressQuality = 100;

        public long compressMinSize;
        public long compressMaxSize;
        public boolean useTurboJpeg;
        /**
         * 是否增加水印
         */
        public boolean useWatermark;
        /**
         * 是否允许手动缩放设置
         */
        public boolean manualZoomControl;
        /**
         * 是否启用缩放手势
         */
        public boolean enableScaleGesture;
        /**
         * 是否启用设备旋转监听
         */
        public boolean enableOrientationListener;
        public CameraOptions cameraOptions;

        public Config2() {
        }

        public static class Builder {

            public boolean defaultBackFacing;
            public CameraCallback stateListener;
            public LifecycleOwner lifecycleOwner;
            public CameraViewController exifListener;
            public FrameListener recordPolicy;
            public TransformInfo transformInfo;
            public AvailableTransformation imageFilter;
            public int compressQuality = 100;
            public long compressMinSize;
            public long compressMaxSize;
            public boolean useTurboJpeg;
            public boolean useWatermark;
            public boolean manualZoomControl;
            public boolean enableScaleGesture;
            public boolean enableOrientationListener;
            public CameraOptions cameraOptions;

            /**
             * Rejects null so the view never receives a missing exif controller through this
             * setter.
             */
            public Builder setExifListener(@NonNull CameraViewController listener) {
                AppMethodBeat.i(4841245);
                ObjectUtils2.checkNotNull(listener, "setExifInfoListener");
                this.exifListener = listener;
                AppMethodBeat.o(4841245);
                return this;
            }

            /**
             * true 时使用视图自身的生命周期绑定相机
             */
            public Builder setDefaultBackFacing2(boolean back) {
                this.defaultBackFacing = back;
                return this;
            }

            /**
             * Copies every builder field as it is; fields whose setters were never called keep
             * Java defaults, for example compressMaxSize stays 0.
             */
            public Config2 build3() {
                AppMethodBeat.i(4838648);
                Config2 config2 = new Config2();
                config2.defaultBackFacing = this.defaultBackFacing;
                config2.lifecycleOwner = lifecycleOwner;
                config2.stateListener = stateListener;
                config2.exifListener = exifListener;
                config2.recordPolicy = recordPolicy;
                config2.imageFilter = imageFilter;
                config2.transformInfo = transformInfo;
                config2.compressQuality = compressQuality;
                config2.compressMinSize = compressMinSize;
                config2.compressMaxSize = compressMaxSize;
                config2.useTurboJpeg = useTurboJpeg;
                config2.useWatermark = useWatermark;
                config2.manualZoomControl = manualZoomControl;
                config2.enableScaleGesture = enableScaleGesture;
                config2.enableOrientationListener = enableOrientationListener;
                config2.cameraOptions = cameraOptions;
                AppMethodBeat.o(4838648);
                return config2;
            }

            public Builder setStateListener(@NonNull CameraCallback listener) {
                AppMethodBeat.i(1185421693);
                ObjectUtils2.checkNotNull(listener, "setCameraStateListener");
                this.stateListener = listener;
                AppMethodBeat.o(1185421693);
                return this;
            }

            /**
             * 设置压缩质量
             *
             * @param quality 压缩质量，取值50-100，超出范围时为100
             */
            public Builder setCompressQuality(int quality) {
                // Values outside 50..100 become 100; for example 40 becomes 100 and 75 is kept.
                if (quality < 50 || quality > 100) {
                    this.compressQuality = 100;
                } else {
                    this.compressQuality = quality;
                }
                return this;
            }

            public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
                AppMethodBeat.i(4468050);
                ObjectUtils2.checkNotNull(lifecycleOwner, "setLifecycleOwner");
                this.lifecycleOwner = lifecycleOwner;
                AppMethodBeat.o(4468050);
                return this;
            }

            /**
             * 设置录影策略
             *
             * @param recordPolicy 例如 {@link NoOpFrameListener}
             * @return builder
             */
            public Builder setRecordPolicy(@NonNull FrameListener recordPolicy) {
                AppMethodBeat.i(4600080);
                ObjectUtils2.checkNotNull(recordPolicy, "recordPolicy");
                this.recordPolicy = recordPolicy;
                AppMethodBeat.o(4600080);
                return this;
            }

            /**
             * Zero or negative falls back to 10 MiB (10485760 bytes).
             */
            public Builder setCompressMaxSize(long compressMaxSize) {
                // 默认10M
                if (compressMaxSize <= 0) {
                    compressMaxSize = 1024 * 1024 * 10;
                }
                this.compressMaxSize = compressMaxSize;
                return this;
            }

            public Builder setUseTurboJpeg(boolean useTurboJpeg) {
                this.useTurboJpeg = useTurboJpeg;
                return this;
            }

            public Builder setEnableScaleGesture(boolean enableScaleGesture) {
                this.enableScaleGesture = enableScaleGesture;
                return this;
            }

            public Builder setManualZoomControl(boolean enable) {
                this.manualZoomControl = enable;
                return this;
            }

            public Builder setEnableOrientationListener(boolean enableOrientationListener) {
                this.enableOrientationListener = enableOrientationListener;
                return this;
            }

            public Builder setUseWatermark(boolean useWatermark) {
                this.useWatermark = useWatermark;
                return this;
            }

            public Builder setTransformInfo(TransformInfo info) {
                this.transformInfo = info;
                return this;
            }

            /**
             * Zero or negative falls back to 1024 bytes.
             */
            public Builder setCompressMinSize(long compressMinSize) {
                // 默认1024
                if (compressMinSize <= 0) {
                    compressMinSize = 1024;
                }
                this.compressMinSize = compressMinSize;
                return this;
            }

            public Builder setImageFilter(@NonNull AvailableTransformation imageFilter) {
                this.imageFilter = imageFilter;
                return this;
            }

            public Builder setCameraOptions(CameraOptions cameraOptions) {
                this.cameraOptions = cameraOptions;
                return this;
            }
        }
    }

    /**
     * Snaps raw sensor angles to the nearest quarter turn and publishes them into the shared
     * AtomicInteger read at capture time.
     */
    public static class OrientationTracker extends OrientationEventListener {

        public final AtomicInteger orientation;

        public OrientationTracker(@NonNull Context context, @NonNull AtomicInteger orientation) {
            super(context, SensorManager.SENSOR_DELAY_NORMAL);
            this.orientation = orientation;
        }

        @Override
        public void onOrientationChanged(int degrees) {
            AppMethodBeat.i(180749135);
            // Buckets are half-open: 46..135 gives 90, 136..225 gives 180, 226..315 gives 270, and
            // 316..360 or 1..45 gives 0; 0 and the unknown value also give 0.
            if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
                /* Return initial orientation */
                this.orientation.set(0);
            } else if ((degrees > 45) && (degrees <= 135)) {
                this.orientation.set(90);
            } else if ((degrees > 135) && (degrees <= 225)) {
                this.orientation.set(180);
            } else if ((degrees > 225) && (degrees <= 315)) {
                this.orientation.set(270);
            } else if (((degrees > 315) && (degrees <= 360)) || ((degrees > 0) && (degrees <= 45))) {
                this.orientation.set(0);
            } else {
                this.orientation.set(0);
            }
            AppMethodBeat.o(180749135);
        }
    }

    /**
     * Keeps the current and previous value of each zoom field; every push shifts current into
     * previous, so hasZoomChanged compares only the last two pushes.
     */
    public static class ZoomData implements ZoomState2 {

        public float minZoomRatio = 1.f;
        public float maxZoomRatio = 1.f;
        public float zoomRatio = 1.f;
        public float prevMinZoomRatio = 1.f;
        public float prevMaxZoomRatio = 1.f;
        public float prevZoomRatio = 1.f;

        public void pushMinZoomRatio(float minZoomRatio) {
            this.prevMinZoomRatio = this.minZoomRatio;
            this.minZoomRatio = minZoomRatio;
        }

        public void pushZoomRatio(float zoomRatio) {
            this.prevZoomRatio = this.zoomRatio;
            this.zoomRatio = zoomRatio;
        }

        /**
         * Sets every field to −1, a value no real ratio takes, so the first push after a reset
         * always counts as a change.
         */
        public void resetZoom() {
            minZoomRatio = -1.f;
            maxZoomRatio = -1.f;
            zoomRatio = -1.f;
            prevMinZoomRatio = -1.f;
            prevMaxZoomRatio = -1.f;
            prevZoomRatio = -1.f;
        }

        public void pushMaxZoomRatio(float maxZoomRatio) {
            this.prevMaxZoomRatio = this.maxZoomRatio;
            this.maxZoomRatio = maxZoomRatio;
        }

        /**
         * Exact float comparison works here because both sides are rounded to one decimal by the
         * same helpers.
         */
        public boolean hasZoomChanged() {
            return prevMinZoomRatio != minZoomRatio || prevMaxZoomRatio != maxZoomRatio || prevZoomRatio != zoomRatio;
        }

        @Override
        public float getMaxZoomRatio() {
            return maxZoomRatio;
        }

        @Override
        public float getMinZoomRatio() {
            return minZoomRatio;
        }

        @Override
        public float getZoomRatio() {
            return zoomRatio;
        }
    }
}
