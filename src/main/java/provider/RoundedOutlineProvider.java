package provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import hll.design.internal.image.ShapeDrawer;

/**
 * Gives a view the outline of its current shape, so that shadows and outline clipping follow
 * the rounded corners.
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {

    private final ShapeDrawer.DrawerProvider drawerProvider;

    public RoundedOutlineProvider(ShapeDrawer.DrawerProvider drawerProvider) {
        this.drawerProvider = drawerProvider;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        drawerProvider.getDrawer().applyOutline(outline);
    }
}
