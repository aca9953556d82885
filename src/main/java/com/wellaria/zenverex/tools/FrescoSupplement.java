/*
 * Three overloads load an image into a SimpleDraweeView. The plain one sets the address directly;
 * the sized ones build an ImageRequest with ResizeOptions and attach a new controller. The sized
 * string form parses the address and passes it to the Uri form, or falls back to the plain form
 * when the address is null.
 */
package com.wellaria.zenverex.tools;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Shows an image address in a Fresco view, at the given size when one is given (the image is
 * decoded resized to it).
 */
public class FrescoSupplement {

    public static void setDraweeControllerByUrl(SimpleDraweeView view, String url) {
        // A null address goes in as a null Uri, because Uri.parse throws on null.
        view.setImageURI(url == null ? null : Uri.parse(url));
    }

    public static void setDraweeControllerByUrl(SimpleDraweeView view, String url, int width, int height) {
        // A null address skips resizing and goes through the plain form instead.
        if (url == null) {
            setDraweeControllerByUrl(view, url);
            return;
        }
        setDraweeControllerByUrl(view, Uri.parse(url), width, height);
    }

    public static void setDraweeControllerByUrl(SimpleDraweeView view, Uri uri, int width, int height) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the old controller lets Fresco reuse it instead of building a fresh one on each
        // call.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }
}
