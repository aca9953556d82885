/*
 * Creates one engine weather overlay from a priority and a wind weight, sets its z-index and adds
 * it to the view during construction; remove detaches it from the same view.
 */
package app.map.marker;

import app.map.overlay.Removable;

import androidx.annotation.NonNull;

import cn.zenverex.map.engine.core.view.CWeatherOverlay;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WeatherOverlayImpl implements Removable {

    public final CoreView view;
    public final CWeatherOverlay overlay;

    public WeatherOverlayImpl(@NonNull CoreView view, int priority, int windWeight, float zIndex){
        AppMethodBeat.i(1878462665);
        this.view = view;
        overlay = CWeatherOverlay.create(priority, windWeight);
        overlay.setZIndex(zIndex);
        view.addOverlay(overlay);
        AppMethodBeat.o(1878462665);
    }

    @Override
    public void remove(){
        AppMethodBeat.i(4789620);
        // Both fields are final, so remove always targets the overlay and view set in the
        // constructor.
        view.removeOverlay(overlay);
        AppMethodBeat.o(4789620);
    }
}
