/*
 * Packs image details into a new EventListener2.EventExtras. The drawable bounds become width and
 * height, the scale point is split across two fields, and every other argument is stored as
 * passed.
 */
package app.map.data;

import app.event2.EventListener2;

import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

public class MarkerParamsFactory {

    public static EventListener2.EventExtras newParams(
            Map<String, Object> requestExtras,
            Map<String, Object> viewExtras,
            Map<String, Object> extras,
            Rect drawableBounds,
            String callerContext,
            PointF scale,
            Map<String, Object> controllerExtras,
            Object imageInfo,
            Uri imageUri) {
        AppMethodBeat.i(4824040);
        EventListener2.EventExtras params = new EventListener2.EventExtras();
        // When bounds or scale is null, the matching fields keep the new object's defaults and no
        // exception is thrown.
        if (drawableBounds != null) {
            params.width = drawableBounds.width();
            params.height = drawableBounds.height();
        }
        params.callerContext = callerContext;
        if (scale != null) {
            // Only the x component is treated as a scale; y is stored as aspectRatio. For example,
            // PointF(2, 1.5) gives scale 2 and aspectRatio 1.5.
            params.scale = scale.x;
            params.aspectRatio = scale.y;
        }
        params.imageInfo = imageInfo;
        params.imageUri = imageUri;
        // The maps are assigned by reference and not copied, so later changes made by the caller
        // show through in params.
        params.extras = extras;
        params.controllerExtras = controllerExtras;
        params.viewExtras = viewExtras;
        params.requestExtras = requestExtras;
        AppMethodBeat.o(4824040);
        return params;
    }
}
