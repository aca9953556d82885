/*
 * A FrameLayout that, when inflated with XML attributes, inserts a BlurBgImageView as its first
 * child, configures it from styled attributes and keeps it the same size as the layout. setBgView
 * stores the view to be blurred. refreshBlurArea cancels any pending refresh and posts a
 * RefreshRunnable that passes that view to the blur view's refresh. mRunnable holds the last
 * posted task so that clear can remove it. Call setBgView before refreshBlurArea, because the task
 * captures the background view when it is posted.
 */
package com.wellaria.zenverex.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class BlurLayout extends FrameLayout {
    /**
     * Created only when attributes are supplied. It is added at child index 0, so children
     * inflated later are appended after it and draw on top of it.
     */
    public BlurBgImageView mBlurBgImageView;
    public View mBgView;
    /**
     * The last RefreshRunnable posted by refreshBlurArea, kept so clear can cancel it if it has
     * not run yet.
     */
    public Runnable mRunnable;

    public BlurLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Removes the pending refresh from this view's message queue. If the task has already run or
     * none was posted, nothing happens.
     */
    public void clear() {
        AppMethodBeat.i(4795152, "com.wellaria.zenverex.im.widget.BlurLayout.clear");
        if (mRunnable != null) {
            this.removeCallbacks(mRunnable);
        }
        AppMethodBeat.o(4795152, "com.wellaria.zenverex.im.widget.BlurLayout.clear ()V");
    }

    public BlurLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BlurLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(4581104, "com.wellaria.zenverex.im.widget.BlurLayout.<init>");
        if (attrs == null) {
            // Without attributes the blur view is never created
            AppMethodBeat.o(4581104, "com.wellaria.zenverex.im.widget.BlurLayout.<init> (Landroid.content.Context;Landroid.util.AttributeSet;II)V");
            return;
        }
        mBlurBgImageView = new BlurBgImageView(getContext());

        // Each getter returns its fallback when the attribute is absent from XML, so a bare
        // BlurLayout tag still gets a colour, a radius of 20 and a scale factor of 1.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BlurLayout, 0, 0);
        try {
            int bgColor = ta.getColor(R.styleable.BlurLayout_bgColor, 0xA6606060);
            int radius = ta.getInt(R.styleable.BlurLayout_radius, 20);
            int scaleFactor = ta.getInt(R.styleable.BlurLayout_scaleFactor, 1);
            mBlurBgImageView.setBgColor(bgColor);
            mBlurBgImageView.setRadius(radius);
            mBlurBgImageView.setScaleFactor(scaleFactor);
        } catch (Throwable e) {
            // Recycles before rethrowing, so the success path and the failure path each recycle
            // the TypedArray exactly once.
            ta.recycle();
            AppMethodBeat.o(4581104, "com.wellaria.zenverex.im.widget.BlurLayout.<init> (Landroid.content.Context;Landroid.util.AttributeSet;II)V");
            throw e;
        }
        ta.recycle();

        // MATCH_PARENT lets the blur view fill the frame before any measured size exists.
        LayoutParams parentLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(mBlurBgImageView, 0);

        mBlurBgImageView.setLayoutParams(parentLp);

        // Match the blur view to this layout's size once it has been laid out
        mBlurBgImageView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1288584458, "com.wellaria.zenverex.im.widget.BlurLayout$1.run");
                // Replaces MATCH_PARENT with this layout's pixel size. From then on, onSizeChanged
                // keeps the values in step.
                ViewGroup.LayoutParams lp = mBlurBgImageView.getLayoutParams();
                lp.width = getWidth();
                lp.height = getHeight();
                mBlurBgImageView.setLayoutParams(lp);
                AppMethodBeat.o(1288584458, "com.wellaria.zenverex.im.widget.BlurLayout$1.run ()V");
            }
        });
        AppMethodBeat.o(4581104, "com.wellaria.zenverex.im.widget.BlurLayout.<init> (Landroid.content.Context;Landroid.util.AttributeSet;II)V");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(4563063, "com.wellaria.zenverex.im.widget.BlurLayout.onSizeChanged");
        super.onSizeChanged(w, h, oldw, oldh);
        // The blur view is null when built without attributes, and then there is nothing to
        // resize. Example: a change from 1080x600 to 1080x400 sets the blur view's params to
        // 1080x400.
        if (mBlurBgImageView != null) {
            ViewGroup.LayoutParams lp = mBlurBgImageView.getLayoutParams();
            lp.width = w;
            lp.height = h;
            mBlurBgImageView.setLayoutParams(lp);
        }
        AppMethodBeat.o(4563063, "com.wellaria.zenverex.im.widget.BlurLayout.onSizeChanged (IIII)V");
    }

    public void refreshBlurArea(){
        AppMethodBeat.i(4594952, "com.wellaria.zenverex.im.widget.BlurLayout.refreshBlurArea");
        // Cancelling first keeps at most one refresh queued. With a delay of 0, the refresh still
        // waits until the current message on the looper has finished.
        this.clear();
        // The task copies mBgView now, so a later setBgView does not change a refresh that is
        // already queued.
        this.postDelayed(mRunnable = new RefreshRunnable(mBlurBgImageView, mBgView),0);
        AppMethodBeat.o(4594952, "com.wellaria.zenverex.im.widget.BlurLayout.refreshBlurArea ()V");
    }
    public void setBgView(View bgView) {
        mBgView = bgView;
    }
    /**
     * Holds its own references to the target and background views, taken when the task is created
     * rather than when it runs.
     */
    public class RefreshRunnable implements Runnable{
        public BlurBgImageView mTargetView;
        public View mBgView;
        public RefreshRunnable(BlurBgImageView view, View bgView){
            mBgView = bgView;
            mTargetView = view;
        }
        @Override
        public void run() {
            AppMethodBeat.i(4492157, "com.wellaria.zenverex.im.widget.BlurLayout$RefreshRunnable.run");
            mTargetView.refresh(mBgView);
            AppMethodBeat.o(4492157, "com.wellaria.zenverex.im.widget.BlurLayout$RefreshRunnable.run ()V");
        }
    }
}
