/*
 * Declares bitmap allocation with convenience overloads that all end in the abstract
 * allocateBitmap, so subclasses only implement that one: createDefaultBitmap picks ARGB_8888 and
 * calls createBitmap, which calls createKeyedBitmap with a null caller, and the base
 * createKeyedBitmap drops the caller.
 */
package app.bitmappool;

import reference.LaunchServiceProvider;

import android.graphics.Bitmap;

public abstract class BitmapFactory2 {
    public abstract LaunchServiceProvider<Bitmap> allocateBitmap(int width, int height, Bitmap.Config bitmapConfig);

    public LaunchServiceProvider<Bitmap> createKeyedBitmap(int width, int height, Bitmap.Config bitmapConfig, Object caller) {
        return allocateBitmap(width, height, bitmapConfig);
    }

    public LaunchServiceProvider<Bitmap> createDefaultBitmap(int width, int height) {
        return createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public LaunchServiceProvider<Bitmap> createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        return createKeyedBitmap(width, height, bitmapConfig, null);
    }
}
