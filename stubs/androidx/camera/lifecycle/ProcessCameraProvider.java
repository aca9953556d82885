// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// binds use cases to a camera of the device. The cameras are those that the system's
// CameraManager lists; a bound camera delivers no frames (no preview, no analysis, and a capture
// fails), focus never succeeds, the zoom stays at 1 and the torch only keeps the state it is set to.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Context context;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ProcessCameraProvider(application);
        }
        return Futures.immediateFuture(instance);
    }

    public boolean hasCamera(CameraSelector selector) throws CameraInfoUnavailableException {
        return findCamera(selector) != null;
    }

    /**
     * The lifecycle owner is ignored here: unlike CameraX, binding does not follow the owner's
     * lifecycle and lasts until unbindAll.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        final String cameraId;
        try {
            cameraId = findCamera(selector);
        } catch (CameraInfoUnavailableException e) {
            throw new IllegalArgumentException(e);
        }
        if (cameraId == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        for (UseCase useCase : useCases) {
            useCase.setBound(true);
        }
        bound.addAll(Arrays.asList(useCases));
        return new StandInCamera();
    }

    public synchronized void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBound(false);
        }
        bound.clear();
    }

    private String findCamera(CameraSelector selector) throws CameraInfoUnavailableException {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == selector.getLensFacing()) {
                    return id;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            throw new CameraInfoUnavailableException("Unable to read the cameras", e);
        }
        return null;
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static final class StandInCamera implements Camera, CameraInfo, CameraControl {
        private static final ZoomState NO_ZOOM = new ZoomState() {
            @Override
            public float getZoomRatio() {
                return 1f;
            }

            @Override
            public float getMaxZoomRatio() {
                return 1f;
            }

            @Override
            public float getMinZoomRatio() {
                return 1f;
            }

            @Override
            public float getLinearZoom() {
                return 0f;
            }
        };

        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(NO_ZOOM);
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(new FocusMeteringResult(false));
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            set(torchState, torch ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            if (ratio < NO_ZOOM.getMinZoomRatio() || ratio > NO_ZOOM.getMaxZoomRatio()) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("zoom ratio " + ratio + " is out of range"));
            }
            return Futures.immediateFuture(null);
        }
    }
}
