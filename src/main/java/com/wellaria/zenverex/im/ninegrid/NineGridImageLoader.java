/*
 * Static image helpers for the nine-grid view: display is passed to GlideEngine with a fixed
 * placeholder and error drawable, and the cache lookup returns null.
 */
package com.wellaria.zenverex.im.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NineGridImageLoader {

    public static void onDisplayImage(Context context, ImageView imageView, String str, int i) {
        AppMethodBeat.i(4857402);
        // The int argument is passed to loadImage unchanged as its last parameter.
        GlideEngine.getInstance().loadImage(imageView, str, R.drawable.im_ic_default_color, R.drawable.im_chat_card_img_error, i);
        AppMethodBeat.o(4857402);
    }

    public static Bitmap getCacheImage(String str) {
        // Always returns null, so callers must treat every image as uncached.
        return null;
    }
}
