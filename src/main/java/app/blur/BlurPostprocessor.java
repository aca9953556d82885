/*
 * Applies Fresco's native iterative box blur to a bitmap in place, using the two positive numbers
 * given at construction. Its cache key encodes those two numbers, so processors built with
 * different values get different keys. The key is built on the first getCacheKey call and then
 * reused.
 */
package app.blur;

import app.postprocessor.BasePostprocessor;

import image.cachekey.UriContainsMatcher;
import image.cachekey.CacheKey;

import app.util.Preconditions2;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Locale;

public class BlurPostprocessor extends BasePostprocessor {

    public CacheKey key;

    public final int width;
    public final int height;

    public BlurPostprocessor(int w, int h) {
        AppMethodBeat.i(4822991);
        Preconditions2.checkArgument(w > 0);
        Preconditions2.checkArgument(h > 0);
        this.width = w;
        this.height = h;
        AppMethodBeat.o(4822991);
    }

    @Override
    public CacheKey getCacheKey() {
        AppMethodBeat.i(1206619496);
        if (key == null) {
            // For width 3 and height 5 the key string is "i3r5". A null Locale means the digits
            // are formatted without localization.
            key = new UriContainsMatcher(String.format((Locale) null, "i%dr%d", width, height));
        }
        CacheKey result = key;
        AppMethodBeat.o(1206619496);
        return result;
    }

    @Override
    public void process(Bitmap bitmap) {
        AppMethodBeat.i(4775339);
        // The width field is passed as the iteration count and height as the blur radius, not as
        // the bitmap's size.
        NativeBlurFilter.iterativeBoxBlur(bitmap, width, height);
        AppMethodBeat.o(4775339);
    }
}
