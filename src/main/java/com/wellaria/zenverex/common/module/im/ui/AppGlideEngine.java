/*
 * Implements the IM kit's ImageEngine on top of Glide, with one lazily created shared instance
 * returned by getInstance. Each load method builds a single Glide request and hands it to an
 * ImageView or to a custom target. Many requests are bound to the application context from TUIKit,
 * so they follow the app's lifecycle; the rest use the caller's Context or Fragment. Methods
 * differ in fixed or caller-given sizes, centre crop or fit centre, placeholders, error images,
 * and corner or circle transforms. Only loadBitmap(Object, int) waits for its result; every other
 * method returns at once and the image arrives later.
 */
package com.wellaria.zenverex.common.module.im.ui;



import app.picture.callback.BaseMarker;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.wellaria.zenverex.common.module.im.ImRoundedCornersTransform;
import com.wellaria.zenverex.common.picselstyle.GlideRoundTransform;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.ImageEngine;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutionException;

public class AppGlideEngine implements ImageEngine {

    /**
     * Created on the first getInstance call and then shared by every caller; nothing resets it.
     */
    private static AppGlideEngine instance;

    /**
     * Returns the shared engine, creating it only while the field is still null.
     */
    public static AppGlideEngine getInstance() {
        AppMethodBeat.i(4845703);
        if (instance == null) {
            instance = new AppGlideEngine();
        }
        AppGlideEngine appGlideEngine = instance;
        AppMethodBeat.o(4845703);
        return appGlideEngine;
    }

    @Override
    public void clear(ImageView image) {
        // Cancels any pending request for this view through the application-context manager and
        // frees its resource, so a reused view does not later receive an older image.
        AppMethodBeat.i(1904804413);
        Glide.with(TUIKit.getAppContext()).clear(image);
        AppMethodBeat.o(1904804413);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4787514);
        // Unlike loadGifImage, no size, priority or scaling option is set, so Glide sizes the GIF
        // to the view.
        Glide.with(context).asGif().load(url).into(imageView);
        AppMethodBeat.o(4787514);
    }

    @Override
    public Bitmap loadBitmap(Object url, int width) throws InterruptedException, ExecutionException {
        AppMethodBeat.i(4812981);
        // A null model returns null at once instead of starting a request.
        if (url == null) {
            AppMethodBeat.o(4812981);
            return null;
        }
        // get() blocks until a width-by-width bitmap is decoded, e.g. width 120 asks for 120 by
        // 120, and a failed load is thrown as ExecutionException, so this must run off the main
        // thread.
        Bitmap bitmap = Glide.with(TUIKit.getAppContext()).asBitmap().load(url).apply(new RequestOptions().error(R.drawable.im_default_head)).into(width, width).get();
        AppMethodBeat.o(4812981);
        return bitmap;
    }

    @Override
    public void loadCornerImage(ImageView imageView, String url, float size) {
        AppMethodBeat.i(4810771);
        // The float size is rounded to whole pixels for GlideRoundTransform, e.g. 7.5f becomes 8
        // and 7.4f becomes 7.
        GlideRoundTransform transform = new GlideRoundTransform(Math.round(size));
        RequestOptions options = new RequestOptions().centerCrop().transform(transform);

        //设置图片圆角角度
        Glide.with(TUIKit.getAppContext()).load(url).apply(options).into(imageView);
        AppMethodBeat.o(4810771);
    }

    @Override
    public void loadFace(ImageView imageView, Object url, int placeholder) {
        AppMethodBeat.i(4499923);
        // A null model returns without touching the view, so it keeps whatever it showed before.
        if (url == null) {
            AppMethodBeat.o(4499923);
            return;
        }
        // The same drawable serves as placeholder and error image, and CircleCrop cuts the bitmap
        // to a circle.
        Glide.with(TUIKit.getAppContext()).asBitmap().load(url).placeholder(placeholder).error(placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        AppMethodBeat.o(4499923);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4508061);
        // override(180, 180) together with sizeMultiplier(0.5f) asks Glide for about 90 by 90
        // pixels, centre-cropped before reaching the target.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        AppMethodBeat.i(4785853);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                        AppMethodBeat.o(4785853);
                    }
                });
        AppMethodBeat.o(4508061);
    }

    @Override
    public void loadGifImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        AppMethodBeat.i(692495194);
        // Scales the GIF to fit inside maxWidth by maxHeight without cropping, at high priority so
        // it is loaded ahead of normal-priority requests.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(maxWidth, maxHeight)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
        AppMethodBeat.o(692495194);
    }

    @Override
    public void loadGifThumbnail(Context context,
                                 int resize,
                                 Drawable placeholder,
                                 ImageView imageView,
                                 Uri uri) {
        AppMethodBeat.i(4455154);
        // asBitmap keeps only a still frame of the GIF, centre-cropped to a resize by resize
        // square; loadThumbnail builds the same request.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
        AppMethodBeat.o(4455154);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4778579);
        // Grid cells always get a fixed 200 by 200 centre-cropped decode, whatever the view size.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
        AppMethodBeat.o(4778579);
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        AppMethodBeat.i(1669333);
        // No null check and no error image; the application context means the request is not
        // paused or cancelled when the calling screen stops.
        Glide.with(TUIKit.getAppContext()).load(url).into(imageView);
        AppMethodBeat.o(1669333);
    }

    @Override
    public void loadThumbnail(Context context,
                              int resize,
                              Drawable placeholder,
                              ImageView imageView,
                              Uri uri) {
        AppMethodBeat.i(4618948);
        // Same request as loadGifThumbnail: a resize by resize centre crop with the given
        // placeholder.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
        AppMethodBeat.o(4618948);
    }

    @Override
    public void loadImage(ImageView image, Uri url) {
        AppMethodBeat.i(1514488);
        // A null Uri leaves the view unchanged; a failed load shows the default user icon.
        if (url == null) {
            AppMethodBeat.o(1514488);
            return;
        }
        Glide.with(TUIKit.getAppContext()).load(url).apply(new RequestOptions().error(R.drawable.im_default_user_icon)).into(image);
        AppMethodBeat.o(1514488);
    }

    @Override
    public void loadBitmap(ImageView imageView, Bitmap bitmap) {
        AppMethodBeat.i(1840660084);
        // Null or recycled bitmaps are skipped, because drawing a recycled bitmap throws; the view
        // then keeps its current image.
        if (bitmap != null && !bitmap.isRecycled()) {
            Glide.with(TUIKit.getAppContext()).load(bitmap).placeholder(R.drawable.picture_image_placeholder).into(imageView);
        }
        AppMethodBeat.o(1840660084);
    }

    @Override
    public void loadCornerImage(ImageView imageView, Object url, float size) {
        AppMethodBeat.i(1287171988);
        // Same as the String overload, but the model may be anything Glide accepts, such as a Uri,
        // a resource id or a File.
        GlideRoundTransform transform = new GlideRoundTransform(Math.round(size));
        RequestOptions options = new RequestOptions().centerCrop().transform(transform);

        Glide.with(TUIKit.getAppContext()).load(url).apply(options).into(imageView);
        AppMethodBeat.o(1287171988);
    }

    @Override
    public void loadImage(ImageView image, Uri url, @NonNull final ImageLoadListener listener) {
        AppMethodBeat.i(1882301713);
        // A null Uri is reported to the listener as an IllegalStateException and no request
        // starts.
        if (url == null) {
            listener.onException(new IllegalStateException("uri == null"));
            AppMethodBeat.o(1882301713);
            return;
        }
        Glide.with(TUIKit.getAppContext())
                .load(url)
                .apply(new RequestOptions().error(R.drawable.im_default_user_icon))
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide carry on as usual: on failure
                    // it shows the default user icon, on success it sets the drawable on the view.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AppMethodBeat.i(4458612);
                        // e may be null here, so the listener has to accept a null exception.
                        listener.onException(e);
                        AppMethodBeat.o(4458612);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        AppMethodBeat.i(167235344);
                        listener.onResourceReady();
                        AppMethodBeat.o(167235344);
                        return false;
                    }
                })
                .into(image);
        AppMethodBeat.o(1882301713);
    }

    @Override
    public void loadCornerImage(ImageView imageView, String url, float size, boolean isLeftTop, boolean isRightTop, boolean isRightBottom, boolean isLeftBottom) {
        AppMethodBeat.i(4504632);
        // size goes to ImRoundedCornersTransform without rounding, and the four flags are passed
        // in the same order as received: left top, right top, right bottom, left bottom.
        ImRoundedCornersTransform transform = new ImRoundedCornersTransform(TUIKit.getAppContext(), size);
        transform.setNeedCorner(isLeftTop, isRightTop, isRightBottom, isLeftBottom);
        RequestOptions options = new RequestOptions().centerCrop().transform(transform);

        //设置图片圆角角度
        Glide.with(TUIKit.getAppContext()).load(url).apply(options).into(imageView);
        AppMethodBeat.o(4504632);
    }

    @Override
    public void loadImage(ImageView image, Object url) {
        AppMethodBeat.i(1669319);
        // A null model returns without a request; failed loads show the default head image.
        if (url == null) {
            AppMethodBeat.o(1669319);
            return;
        }

        Glide.with(TUIKit.getAppContext()).load(url).apply(new RequestOptions().error(R.drawable.im_default_head)).into(image);
        AppMethodBeat.o(1669319);
    }

    @Override
    public void loadImage(ImageView image, String url, int placeId, int errorId, int radius) {
        AppMethodBeat.i(494185079);
        // A null or empty URL returns before any request, so not even the placeholder is set on
        // the view.
        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(494185079);
            return;
        }

        final RequestBuilder<Bitmap> requestBuilder = Glide.with(TUIKit.getAppContext())
                .asBitmap()
                .load(url)
                .placeholder(placeId)
                .error(errorId);

        // A radius of 0 skips both transforms and shows the image as decoded; any other radius is
        // first converted with EDisplayUtil.dp2px.
        if (radius != 0) {
            @SuppressWarnings("unchecked")
            Transformation<Bitmap>[] transformations = new Transformation[2];
            // Order matters: the array is applied in sequence, so the bitmap is centre-cropped
            // first and the corners are rounded on the cropped frame.
            transformations[0] = new CenterCrop();
            final int dimension = EDisplayUtil.dp2px(TUIKit.getAppContext(), radius);
            transformations[1] = new RoundedCorners(dimension);
            requestBuilder.transform(transformations).into(image);
        } else {
            requestBuilder.into(image);
        }
        AppMethodBeat.o(494185079);
    }

    @Override
    public void loadImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        AppMethodBeat.i(321827931);
        // Fits the image inside maxWidth by maxHeight without cropping, at high priority.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(maxWidth, maxHeight)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
        AppMethodBeat.o(321827931);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(1446859391);
        Glide.with(context).load(url).into(imageView);
        AppMethodBeat.o(1446859391);
    }

    @Override
    public void loadImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView) {
        AppMethodBeat.i(4546294);
        // Bound to the fragment's lifecycle, so Glide pauses the request when the fragment stops
        // and clears it when it is destroyed.
        Glide.with(fragment).load(url).into(imageView);
        AppMethodBeat.o(4546294);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, final BaseMarker marker) {
        AppMethodBeat.i(4548321);
        // Decodes a bitmap and shows it in one of two views: MediaUtils.isLongImg, given its width
        // and height, chooses the zoomable SubsamplingScaleImageView, and otherwise the plain
        // ImageView is used.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Only delegates to ImageViewTarget, which calls setResource(null) and
                        // then shows errorDrawable, null here since no error image is set.
                        AppMethodBeat.i(4479431);
                        super.onLoadFailed(errorDrawable);
                        AppMethodBeat.o(4479431);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Only delegates to ImageViewTarget, which likewise calls
                        // setResource(null) before showing the placeholder.
                        AppMethodBeat.i(4494134);
                        super.onLoadStarted(placeholder);
                        AppMethodBeat.o(4494134);
                    }


                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        AppMethodBeat.i(2007688491);
                        // ImageViewTarget also calls setResource with null when a load starts,
                        // fails or is cleared, so this check keeps those calls from changing
                        // either view.
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(),
                                    resource.getHeight());
                            // Exactly one of the two views is made visible: the long view for long
                            // bitmaps, the ImageView otherwise.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0),
                                        SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                        AppMethodBeat.o(2007688491);
                    }
                });
        AppMethodBeat.o(4548321);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        AppMethodBeat.i(4813970);
        // Same two-view split as the marker overload; that overload's onLoadFailed and
        // onLoadStarted only delegate to the superclass, so leaving them out here changes nothing.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        AppMethodBeat.i(4792994);
                        // Null calls from load start, failure or clearing are ignored here as
                        // well.
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(),
                                    resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // Same long-image setup as in the marker overload: zoom, pan, 100
                                // ms double-tap zoom and a starting state of scale 0 at (0, 0).
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0),
                                        SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                        AppMethodBeat.o(4792994);
                    }
                });
        AppMethodBeat.o(4813970);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
