/*
 * Holds the scene, icon and padding used to place a car marker, each set through a setter that
 * returns this so calls can be chained. getIcon falls back to a bundled car drawable while no icon
 * has been set. setPadding never stores the caller's rectangle; it stores a copy with every side
 * raised to a minimum.
 */
package app.nearby;

import android.graphics.Rect;

import com.wellaria.zenverex.car.core.MoveCarScene;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.marker2.DrawableIds;

public class CarMarkerOptions {

    public MoveCarScene scene;

    public BitmapDescriptor icon;

    /**
     * Assigning this public field directly skips the minimum-side clamp that setPadding applies.
     */
    public Rect padding;

    public MoveCarScene getScene() {
        return scene;
    }

    public Rect getPadding() {
        return padding;
    }

    public BitmapDescriptor getIcon() {
        AppMethodBeat.i(1292807026);
        // The fallback descriptor is built on every call and is not stored, so icon stays null
        // until setIcon is called.
        if (icon == null) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(DrawableIds.mbsp_ic_car);
            AppMethodBeat.o(1292807026);
            return bitmapDescriptor;
        }
        AppMethodBeat.o(1292807026);
        return icon;
    }

    public CarMarkerOptions setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public CarMarkerOptions setPadding(Rect padding) {
        AppMethodBeat.i(4794674);
        // minimum padding on each side, converted from dp
        int safePadding = OrderStringRes.dp2px(30.0F);
        // Copying leaves the caller's Rect unchanged, and the clamping below only touches the
        // copy.
        Rect tempPadding = new Rect(padding);

        // Each side is raised on its own. For example, if safePadding is 60 px, a left of 20
        // becomes 60 while a right of 80 stays 80.
        if (tempPadding.left < safePadding) {
            tempPadding.left = safePadding;
        }
        if (tempPadding.right < safePadding) {
            tempPadding.right = safePadding;
        }
        if (tempPadding.top < safePadding) {
            tempPadding.top = safePadding;
        }
        if (tempPadding.bottom < safePadding) {
            tempPadding.bottom = safePadding;
        }
        this.padding = tempPadding;
        AppMethodBeat.o(4794674);
        return this;
    }

    public CarMarkerOptions setScene(MoveCarScene scene) {
        this.scene = scene;
        return this;
    }

}
