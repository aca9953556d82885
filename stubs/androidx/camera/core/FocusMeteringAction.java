// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the points that one focus-and-metering request names.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FocusMeteringAction {
    private final List<MeteringPoint> points;

    FocusMeteringAction(List<MeteringPoint> points) {
        this.points = Collections.unmodifiableList(points);
    }

    public List<MeteringPoint> getMeteringPoints() {
        return points;
    }

    public static final class Builder {
        private final List<MeteringPoint> points = new ArrayList<>();

        public Builder(MeteringPoint point) {
            points.add(point);
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(new ArrayList<>(points));
        }
    }
}
