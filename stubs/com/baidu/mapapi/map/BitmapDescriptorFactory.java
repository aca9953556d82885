/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap, 0);
    }

    /**
     * The view drawn at its measured size.
     */
    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap, 0);
    }

    /**
     * An image of the app's assets.
     */
    public static BitmapDescriptor fromAsset(String assetName) {
        android.content.Context context = com.baidu.mapapi.SDKInitializer.getContext();
        if (context == null || assetName == null) {
            return null;
        }
        try (java.io.InputStream in = context.getAssets().open(assetName)) {
            return fromBitmap(android.graphics.BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * An image file of the app's files folder.
     */
    public static BitmapDescriptor fromFile(String fileName) {
        android.content.Context context = com.baidu.mapapi.SDKInitializer.getContext();
        if (context == null || fileName == null) {
            return null;
        }
        return fromPath(new java.io.File(context.getFilesDir(), fileName).getAbsolutePath());
    }

    public static BitmapDescriptor fromPath(String path) {
        return path == null ? null : fromBitmap(android.graphics.BitmapFactory.decodeFile(path));
    }
}
