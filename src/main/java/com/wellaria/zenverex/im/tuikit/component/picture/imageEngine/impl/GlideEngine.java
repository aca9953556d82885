/*
 * Provides one process-wide ImageEngine whose work is done by another ImageEngine supplied through
 * init. getInstance creates the single object on first use, and init stores the delegate on it.
 * Every load, bitmap and clear method checks that delegate and forwards the same arguments to it.
 * Until init has run with a non-null engine, those calls do nothing and the returning loadBitmap
 * gives null, so init must come before any image is loaded. supportAnimatedGif alone answers
 * without the delegate.
 */
package com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl;

import app.picture.callback.BaseMarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.ImageEngine;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutionException;

/**
 * @desc 加载图片引擎
 */

public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by getInstance and never reset, so after the first call every caller shares
     * this one object and its delegate.
     */
    private static GlideEngine instance = null;
    /**
     * The engine that does the real loading. It is null until init runs and is replaced by each
     * later init call, so the last call wins.
     */
    private ImageEngine imageEngineProxy;

    /**
     * Builds the instance on the first call and returns the same one afterwards; init also goes
     * through here, so calling init first creates it.
     */
    public static GlideEngine getInstance() {
        AppMethodBeat.i(1532742838);
        if (instance == null) {
            instance = new GlideEngine();
        }
        AppMethodBeat.o(1532742838);
        return instance;
    }

    /**
     * Passing null turns every forwarding method back into a no-op, because each one checks the
     * delegate before calling it.
     */
    public static void init(ImageEngine imageEngineProxy) {
        AppMethodBeat.i(1612900606);
        getInstance().imageEngineProxy = imageEngineProxy;
        AppMethodBeat.o(1612900606);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4574404);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(context, url, imageView);
        AppMethodBeat.o(4574404);
    }

    @Override
    public void loadImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(302643111);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(fragment,url, imageView);
        AppMethodBeat.o(302643111);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4610464);
        if (imageEngineProxy != null) imageEngineProxy.loadAsGifImage(context,url,imageView);
        AppMethodBeat.o(4610464);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri url) {
        AppMethodBeat.i(284308142);
        if (imageEngineProxy != null) imageEngineProxy.loadGifImage(context,resizeX,resizeY,imageView,url);
        AppMethodBeat.o(284308142);
    }

    /**
     * Any blocking and the two checked exceptions come from the delegate and are propagated as
     * they are. With no delegate the result is null rather than a bitmap, so callers must handle
     * null.
     */
    @Override
    public Bitmap loadBitmap(Object data, int size) throws InterruptedException, ExecutionException {
        AppMethodBeat.i(4824750);
        if (imageEngineProxy != null) {
            Bitmap bitmap = imageEngineProxy.loadBitmap(data, size);
            // The paired i/o calls are kept on both return paths, so each entry into this method
            // is matched by an exit call with the same number.
            AppMethodBeat.o(4824750);
            return bitmap;
        }
        AppMethodBeat.o(4824750);
        return null;
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri result) {
        AppMethodBeat.i(4843335);
        if (imageEngineProxy != null) imageEngineProxy.loadThumbnail(context, resize, placeholder, imageView, result);
        AppMethodBeat.o(4843335);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri result) {
        AppMethodBeat.i(1669437);
        if (imageEngineProxy != null) imageEngineProxy.loadGifThumbnail(context, resize, placeholder, imageView, result);
        AppMethodBeat.o(1669437);
    }

    @Override
    public void loadBitmap(ImageView iv, Bitmap bitmap) {
        AppMethodBeat.i(4487351);
        if (imageEngineProxy != null) imageEngineProxy.loadBitmap(iv, bitmap);
        AppMethodBeat.o(4487351);
    }

    @Override
    public void loadCornerImage(ImageView image, Object data, float radius) {
        AppMethodBeat.i(55997928);
        if (imageEngineProxy != null) imageEngineProxy.loadCornerImage(image, data, radius);
        AppMethodBeat.o(55997928);
    }

    @Override
    public void loadCornerImage(ImageView image, String data, float radius) {
        AppMethodBeat.i(1711045050);
        if (imageEngineProxy != null) imageEngineProxy.loadCornerImage(image, data, radius);
        AppMethodBeat.o(1711045050);
    }

    @Override
    public void loadCornerImage(ImageView image, String data, float radius, boolean upperLeft, boolean upperRight, boolean bottomLeft, boolean bottomRight) {
        AppMethodBeat.i(4495294);
        if (imageEngineProxy != null) imageEngineProxy.loadCornerImage(image, data, radius, upperLeft, upperRight, bottomLeft, bottomRight);
        AppMethodBeat.o(4495294);
    }

    @Override
    public void loadFace(ImageView image, Object data, int defRes) {
        AppMethodBeat.i(4866434);
        if (imageEngineProxy != null) imageEngineProxy.loadFace(image, data, defRes);
        AppMethodBeat.o(4866434);
    }

    @Override
    public void loadImage(ImageView image, Object data) {
        AppMethodBeat.i(4443811);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(image, data);
        AppMethodBeat.o(4443811);
    }

    @Override
    public void loadImage(ImageView image, String data) {
        AppMethodBeat.i(4443860);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(image, data);
        AppMethodBeat.o(4443860);
    }

    @Override
    public void loadImage(ImageView image, Uri data) {
        AppMethodBeat.i(4464957);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(image, data);
        AppMethodBeat.o(4464957);
    }

    /**
     * The listener goes only to the delegate. With no delegate set, neither onResourceReady nor
     * onException is called, so a caller waiting on it hears nothing.
     */
    @Override
    public void loadImage(ImageView image, Uri data, ImageLoadListener listener) {
        AppMethodBeat.i(4771375);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(image, data, listener);
        AppMethodBeat.o(4771375);
    }

    @Override
    public void loadImage(ImageView image, String thumbnail, int width, int height, int angle) {
        AppMethodBeat.i(4439102);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(image, thumbnail, width, height, angle);
        AppMethodBeat.o(4439102);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4860539);
        if (imageEngineProxy != null) imageEngineProxy.loadFolderImage(context, url, imageView);
        AppMethodBeat.o(4860539);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4328511);
        if (imageEngineProxy != null) imageEngineProxy.loadGridImage(context, url, imageView);
        AppMethodBeat.o(4328511);
    }

    /**
     * Returns true even before init, so callers may choose a GIF path whose load call then does
     * nothing until a delegate exists.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, BaseMarker listener) {
        AppMethodBeat.i(4570409);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(context, url, imageView, longImageView, listener);
        AppMethodBeat.o(4570409);
    }

    /**
     * The deprecated variant is still forwarded to the delegate's own deprecated method; it is not
     * mapped onto the listener overload.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        AppMethodBeat.i(4621538);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(context, url, imageView, longImageView);
        AppMethodBeat.o(4621538);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri url) {
        AppMethodBeat.i(4451431);
        if (imageEngineProxy != null) imageEngineProxy.loadImage(context,resizeX,resizeY,imageView,url);
        AppMethodBeat.o(4451431);
    }

    /**
     * Forwarded like the loads, so with no delegate set the view is left as it is.
     */
    @Override
    public void clear(ImageView imageView) {
        AppMethodBeat.i(4346002);
        if (imageEngineProxy != null) imageEngineProxy.clear(imageView);
        AppMethodBeat.o(4346002);
    }

    /**
     * Exposes the delegate itself, which is null before init; callers using it directly must check
     * for that, unlike the forwarding methods here.
     */
    public ImageEngine getEngine() {
        return imageEngineProxy;
    }
}
