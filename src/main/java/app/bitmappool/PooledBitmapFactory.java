/*
 * Allocates bitmaps by reusing pooled memory: it requests a pooled bitmap by byte size, checks
 * that it is large enough, reshapes it to the requested size and config, and wraps it together
 * with the pool in a reference.
 */
package app.bitmappool;

import pipeline.BaseImageRequestListener;

import reference.LaunchServiceProvider;

import common.Preconditions2;

import pool.ReferenceFactory;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.facebook.imageutils.BitmapUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@TargetApi(21)
public class PooledBitmapFactory extends BitmapFactory2 {
    public final BaseImageRequestListener pool;
    public final ReferenceFactory wrapper;

    public PooledBitmapFactory(BaseImageRequestListener pool, ReferenceFactory wrapper) {
        this.pool = pool;
        this.wrapper = wrapper;
    }

    @Override
    public LaunchServiceProvider<Bitmap> allocateBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        AppMethodBeat.i(4465299);
        // Despite its name, this holds the whole byte size, and it is the amount requested from
        // the pool.
        int bytesPerPixel = BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig);
        Bitmap bitmap = this.pool.get(bytesPerPixel);
        // For a 100x50 ARGB_8888 bitmap this is 100*50*4 = 20000 bytes.
        int sizeInBytes = width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig);
        boolean isLargeEnough = bitmap.getAllocationByteCount() >= sizeInBytes;
        // A pooled bitmap may be larger than needed, but one that is smaller fails this check
        // before reconfigure runs.
        Preconditions2.checkArgument(isLargeEnough);
        bitmap.reconfigure(width, height, bitmapConfig);
        ReferenceFactory referenceFactory = this.wrapper;
        LaunchServiceProvider createValue = referenceFactory.create(bitmap, this.pool);
        AppMethodBeat.o(4465299);
        return createValue;
    }
}
