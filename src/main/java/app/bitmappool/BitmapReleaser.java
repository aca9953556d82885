/*
 * Releases values by recycling them as bitmaps, and shares one lazily created instance through
 * getInstance.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import reference.Releaser;

public class BitmapReleaser implements Releaser {

    public static BitmapReleaser sInstance;

    public static BitmapReleaser getInstance() {
        AppMethodBeat.i(4486893);
        // The instance is created on the first call and reused on every later call.
        if (sInstance == null) {
            sInstance = new BitmapReleaser();
        }
        BitmapReleaser bitmapReleaser = sInstance;
        AppMethodBeat.o(4486893);
        return bitmapReleaser;
    }

    public void recycleBitmap(Bitmap value) {
        AppMethodBeat.i(4783328);
        value.recycle();
        AppMethodBeat.o(4783328);
    }

    @Override
    public void release(Object value) {
        AppMethodBeat.i(4577787);
        // A value that is not a Bitmap makes this cast throw ClassCastException before recycle
        // runs.
        recycleBitmap((Bitmap) value);
        AppMethodBeat.o(4577787);
    }
}
