package com.wellaria.zenverex.map.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Makes the BitmapDescriptor of an icon from a resource, an asset, a bitmap or a view.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return BitmapDescriptor.ofResource(resourceId);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return BitmapDescriptor.ofAsset(assetName);
    }

    /**
     * Null for a null bitmap.
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : BitmapDescriptor.ofBitmap(bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        return view == null ? null : BitmapDescriptor.ofView(view);
    }
}
