/*
 * Each descriptor holds one icon source in the field its type names, while every other content
 * field stays at 0 or null. The static of* helpers build a descriptor with the matching type
 * constant and then fill that one field. The constructor and helpers are package-private, so
 * BitmapDescriptorFactory in the same package is the way outside code gets one.
 */
package com.wellaria.zenverex.map.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Where a map icon's image comes from; getType tells which field holds it: 1 a drawable
 * resource, 2 an asset name, 3 a file, 4 a path, 5 a bitmap, 6 a view to draw.
 */
public class BitmapDescriptor {

    public static final int TYPE_RESOURCE = 1;
    public static final int TYPE_ASSET = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_PATH = 4;
    public static final int TYPE_BITMAP = 5;
    public static final int TYPE_VIEW = 6;

    /**
     * Final and set only by the constructor. Check it before picking a getter, because the getters
     * for the other sources return 0 or null.
     */
    private final int type;
    private int resourceId;
    private String assetStr;
    private String file;
    private String path;
    private Bitmap bitmap;
    private View view;

    /**
     * Package-private: only code in this package can call it, and the content field is filled in
     * afterwards by an of* helper.
     */
    BitmapDescriptor(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getAssetStr() {
        return assetStr;
    }

    public String getFile() {
        return file;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public View getView() {
        return view;
    }

    /**
     * For example, ofResource(42) yields type 1 with resourceId 42, while getAssetStr, getBitmap
     * and getView stay null.
     */
    static BitmapDescriptor ofResource(int resourceId) {
        BitmapDescriptor d = new BitmapDescriptor(TYPE_RESOURCE);
        d.resourceId = resourceId;
        return d;
    }

    static BitmapDescriptor ofAsset(String assetStr) {
        BitmapDescriptor d = new BitmapDescriptor(TYPE_ASSET);
        d.assetStr = assetStr;
        return d;
    }

    /**
     * No null check here; the factory's fromBitmap and fromView return null for a null argument
     * before ever reaching these.
     */
    static BitmapDescriptor ofBitmap(Bitmap bitmap) {
        BitmapDescriptor d = new BitmapDescriptor(TYPE_BITMAP);
        d.bitmap = bitmap;
        return d;
    }

    static BitmapDescriptor ofView(View view) {
        BitmapDescriptor d = new BitmapDescriptor(TYPE_VIEW);
        d.view = view;
        return d;
    }
}
