// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the use case that hands camera frames to an analyzer. The camera of this stand-in sends none, so
// the analyzer is kept and not called.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor analyzerExecutor;
    private Analyzer analyzer;

    ImageAnalysis(Config config, int targetRotation) {
        super(config, targetRotation);
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        analyzerExecutor = null;
        analyzer = null;
    }

    /** Receives the camera's frames; each ImageProxy must be closed. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private final MutableOptionsBundle config = MutableOptionsBundle.create();
        private int targetRotation = Surface.ROTATION_0;

        public MutableOptionsBundle getMutableConfig() {
            return config;
        }

        /** The camera of this stand-in has no resolutions to choose from. */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        /** No frames come, so none are held back either. */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setSessionOptionUnpacker(SessionConfig.OptionUnpacker unpacker) {
            config.insertOption(SessionConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker);
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(MutableOptionsBundle.from(config), targetRotation);
        }
    }
}
