/*
 * Shows a blurred, rounded copy of either part of a given background view or a plain colour fill.
 * refresh runs the work off the main thread on Schedulers.single(): it crops or fills a bitmap the
 * size of this view, downscales it, blurs it with RenderScript and rounds its corners, then sets
 * the result on the main thread. onSizeChanged triggers a refresh with no background view, and
 * onDetachedFromWindow disposes the pending work. The setters only affect later refreshes.
 */
package com.wellaria.zenverex.im.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("AppCompatCustomView")
@Keep
public class BlurBgImageView extends ImageView {
    /**
     * Divisor applied to width and height before blurring; with 2, a 400x100 view is blurred as a
     * 200x50 bitmap, which is cheaper to process.
     */
    private int scaleFactor = 2;
    /**
     * Blur radius passed to ScriptIntrinsicBlur; setRadius caps it at 25.
     */
    private int radius = 20;
    private Bitmap overlay;
    private Disposable mSubscribe;
    /**
     * ARGB colour painted over the cropped background, or used as the whole fill when there is no
     * background view.
     */
    private int bgColor = 0xA6606060;

    public BlurBgImageView(Context context) {
        super(context);
    }

    public BlurBgImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurBgImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurBgImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size, then recycles the input and destroys the
     * RenderScript context, so callers must not reuse bmp afterwards.
     */
    private Bitmap blurConvert(Bitmap bmp, float radius) {
        RenderScript rs = RenderScript.create(getContext());
        Bitmap outBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        final Allocation input = Allocation.createFromBitmap(rs, bmp);
        final Allocation output = Allocation.createFromBitmap(rs, outBitmap);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs,
                Element.U8_4(rs));
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.forEach(output);
        output.copyTo(outBitmap);
        bmp.recycle();
        rs.destroy();
        return outBitmap;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops an in-flight blur so it does not call setImageBitmap on a detached view.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passing null selects the plain colour-fill path, so every resize redraws the fallback
        // background.
        refresh(null);
    }

    public void refresh(final View bgView) {
        // A new pipeline starts only when none exists or the last one is disposed, so calls made
        // while one is running are dropped.
        if (mSubscribe == null || mSubscribe.isDisposed()) {
            mSubscribe = Observable.just(1)
                    .observeOn(Schedulers.single())
                    .flatMap(new Function<Integer, ObservableSource<Bitmap>>() {
                        @Override
                        public ObservableSource<Bitmap> apply(@NonNull Integer integer)
                                throws Exception {
                            Bitmap bg = null;
                            //如果带背景的view不为空
                            if (bgView != null) {
                                bgView.setDrawingCacheEnabled(true);
                                bgView.buildDrawingCache();
                                bg = bgView.getDrawingCache();
                                if (bg != null) {
                                    int toWidth = BlurBgImageView.this.getWidth();
                                    int toHeight = BlurBgImageView.this.getHeight();
                                    int[] toArrays = new int[2];
                                    BlurBgImageView.this.getLocationOnScreen(toArrays);
                                    int left = toArrays[0];
                                    int top = toArrays[1];
                                    int[] fromArrays = new int[2];
                                    bgView.getLocationOnScreen(fromArrays);
                                    int offsetLeft = fromArrays[0];
                                    int offsetTop = fromArrays[1];
                                    // Crops the region of the background under this view using the
                                    // difference of screen positions; example: this view at
                                    // (100,300) and bgView at (0,200) crops from (100,100) with
                                    // this view's width and height.
                                    bg = Bitmap.createBitmap(bg, left - offsetLeft,
                                            top - offsetTop, toWidth, toHeight);
                                    Canvas canvas = new Canvas(bg);
                                    canvas.drawColor(bgColor);
                                }
                                bgView.setDrawingCacheEnabled(false);
                                return Observable.just(bg);
                            }
                            // Without a background view, a bitmap the size of this view is filled
                            // with bgColor and rounded with a corner radius of half the view
                            // height.
                            bg = Bitmap.createBitmap(BlurBgImageView.this.getWidth(),
                                    BlurBgImageView.this.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bg);
                            canvas.drawColor(bgColor);
                            return Observable.just(ImageUtils.toRoundCorner(bg,
                                    BlurBgImageView.this.getHeight() / 2f, true));
                        }
                    })
                    .flatMap(new Function<Bitmap, ObservableSource<Bitmap>>() {
                        @Override
                        public ObservableSource<Bitmap> apply(@NonNull Bitmap bmp) throws Exception {
                            overlay = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / scaleFactor,
                                    bmp.getHeight() / scaleFactor, false);
                            overlay = blurConvert(overlay, radius);
                            // The corner radius uses half the view height, not the scaled bitmap
                            // height.
                            overlay = ImageUtils.toRoundCorner(overlay, getHeight() / 2f, true);
                            return Observable.just(overlay);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // ImageView shows the downscaled bitmap, scaled back up to the view's
                            // bounds.
                            if (bitmap != null) {
                                setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }

    public void setScaleFactor(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    /**
     * @param radius 模糊半径（The radius range[0.25f,25f]）
     */
    public void setRadius(int radius) {
        // Only the upper bound is enforced: 30 becomes 25, while smaller values pass through
        // unchanged.
        this.radius = Math.min(25, radius);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
