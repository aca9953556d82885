/*
 * Declares the image-loading operations the chat UI calls: plain, GIF, thumbnail, rounded-corner,
 * avatar and long-image loads into an ImageView, plus bitmap fetches and clearing a view. Members
 * marked @Override come from BaseImageEngine, and the rest are added here. GlideEngine implements
 * this interface by forwarding each call to another ImageEngine that is set through its init
 * method.
 */
package com.wellaria.zenverex.im.tuikit.component.picture.imageEngine;

import app.picture.callback.BaseMarker;

import engine.BaseImageEngine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.concurrent.ExecutionException;

/**
 * @desc 加载图片引擎
 */

public interface ImageEngine extends BaseImageEngine {

    //普通图片
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri url);
    @Override
    void loadImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView);

    @Override
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    //gif图片
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri url);

    //bitmap
    Bitmap loadBitmap(Object data, int size) throws InterruptedException, ExecutionException;
    /**
     * Unlike the returning loadBitmap above, which declares InterruptedException and
     * ExecutionException, this overload takes a bitmap already in hand and returns nothing.
     */
    void loadBitmap(ImageView iv, Bitmap bitmap);

    //缩略图
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri result);

    //gif缩略图
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri result);

    //图片添加各种圆角
    void loadCornerImage(ImageView image, Object data, float radius);
    void loadFace(ImageView image, Object data, int defRes);

    /**
     * 图圆角
     * @param image
     * @param data
     * @param radius
     */
    void loadCornerImage(ImageView image, String data, float radius);

    /**
     * The four flags pick which corners get the radius; the three-argument String overload offers
     * no such choice.
     */
    void loadCornerImage(ImageView image, String data, float radius, boolean upperLeft, boolean upperRight, boolean bottomLeft, boolean bottomRight);

    void loadImage(ImageView image, Object data);

    void loadImage(ImageView image, String data);

    void loadImage(ImageView image, Uri data);

    void loadImage(ImageView image, Uri data, ImageLoadListener listener);

    void loadImage(ImageView image, String thumbnail, int width, int height, int angle);

    @Override
    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    @Override
    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    @Override
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, BaseMarker listener);

    /**
     * Deprecated in favour of the overload above that also takes a BaseMarker listener;
     * GlideEngine still forwards both overloads.
     */
    @Deprecated
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView);

    /**
     * GlideEngine answers true whether or not a delegate has been set.
     */
    boolean supportAnimatedGif();

    /**
     * Callback for loadImage(ImageView, Uri, ImageLoadListener). GlideEngine hands it to its
     * delegate unchanged, so whether and when either method runs depends on the delegate.
     */
    interface ImageLoadListener {

        void onResourceReady();

        void onException(Exception e);
    }

    void clear(ImageView imageView);
}
