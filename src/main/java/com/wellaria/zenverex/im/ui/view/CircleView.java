/*
 * Draws a circular countdown: a track ring in strokeColor, a progress arc swept clockwise from
 * twelve o'clock, and in the middle either the seconds left or a fixed icon; showCancel replaces
 * all of it with a cancel icon. start drives currentProgress from its current value to maxProgress
 * with a linear ValueAnimator whose duration in milliseconds equals the remaining span, so
 * progress units are milliseconds. Each animation frame reports the value to the
 * OnProgressListener and then redraws through setProgress. When the animation ends, progress
 * returns to 0, and the listener gets a final 0 only if the run was not cancelled.
 */
package com.wellaria.zenverex.im.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.DisplayUtils;

@Keep
public class CircleView extends View {
    private Paint paint;
    private RectF oval;
    private Path path;
    private int strokeWidth = DisplayUtils.dp2px(getContext(), 4);
    private float leftTimeSize = DisplayUtils.sp2px(getContext(), 36);
    private boolean cancel;
    private ValueAnimator anim;
    private OnProgressListener mProgressListener;
    /**
     * Holds a color resource id that is resolved through getResources() at draw time, whereas
     * progressColor is a literal ARGB value.
     */
    private int strokeColor = R.color.color_656666;
    private int centerX = 100;
    private int centerY = 100;
    private int radius = 50;
    private int pading = 1;
    private int progressColor = 0xFFFFFFFF;
    private Bitmap cancelBitmap;
    private Bitmap centerBitmap;
    private int currentProgress = 0;
    /**
     * Progress units are milliseconds because start uses maxProgress - from as the duration, so
     * 10000 means a ten-second run.
     */
    private int maxProgress = 10000;
    /**
     * Created on the first draw from that draw's size and kept afterwards; only its centre is
     * used, to place the countdown text.
     */
    private Rect rect;

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CircleView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        oval = new RectF();
        path = new Path();
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.im_ic_record_center);
        cancelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.im_ic_cancel);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        if (rect == null) {
            rect = new Rect(0, 0, width, height);
        }
        // Recomputed on every draw so that a size change moves the centre of the icons and the
        // circle.
        centerX = width / 2;
        centerY = height / 2;
        if (cancel) {
            //画取消
            canvas.drawBitmap(cancelBitmap, (centerX - cancelBitmap.getWidth() / 2) * 1.0f, (centerY - cancelBitmap.getHeight() / 2) * 1.0f, paint);
        } else {
            radius = centerX - pading;
            // The arc rectangle is inset by pading plus strokeWidth on each side; for a 200 px
            // view with a 12 px stroke it spans 13 to 187, and since the stroke is centred on this
            // edge, half of it extends outward.
            oval.set((pading + strokeWidth * 1.0f),
                    (pading + strokeWidth * 1.0f),
                    (width - pading - strokeWidth * 1.0f),
                    (height - pading - strokeWidth * 1.0f));
            paint.setAntiAlias(true);  //消除锯齿
            paint.setStyle(Paint.Style.STROKE); //绘制空心圆或 空心矩形
            paint.setColor(getResources().getColor(strokeColor));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(strokeWidth);
            // A start angle of -90 puts zero at twelve o'clock; this full sweep draws the track
            // underneath the progress arc.
            canvas.drawArc(oval, -90, 360, false, paint);
            // The progress sweep is proportional, so 2500 of 10000 gives 90 degrees, a quarter
            // turn clockwise.
            paint.setColor(progressColor);
            canvas.drawArc(oval, -90, (360.0f * currentProgress) / maxProgress, false, paint); // 根据进度画圆弧
            paint.setStyle(Paint.Style.FILL);
            path.addCircle(centerX, centerY, (radius - strokeWidth) * 1.0f, Path.Direction.CCW);
            //画中心的
            int leftTime = maxProgress - currentProgress;
            // With the default max of 10000 and non-negative progress the countdown text always
            // shows; the icon appears only while more than 10000 ms remain, e.g. with max 60000 it
            // shows until progress passes 50000.
            if (leftTime <= 10000) {
                paint.setColor(0xFFFFFFFF);
                paint.setTextSize(leftTimeSize);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.CENTER);
                // 文字纵向居中方案
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // 计算，求出文字的高度
                float baseline = fontMetrics.bottom - fontMetrics.top;
                // 计算基线偏移
                float baselineY = baseline / 2 - fontMetrics.bottom;
                // 计算中心点纵坐标
                float centerY = rect.centerY() + baselineY;
                // Remaining milliseconds are rounded up to whole seconds. For example,
                // 10000 gives 10, 9999 gives 10, 1000 gives 1, 999 gives 1, and 0 gives 0.
                String leftTimeStr = "" + ((leftTime + 999) / 1000);
                canvas.drawText(leftTimeStr, rect.centerX(), centerY, paint);
            } else {
                // Here centerY is the field again, because the text-centring local exists only in
                // the other branch.
                canvas.drawBitmap(centerBitmap, (centerX - centerBitmap.getWidth() / 2) * 1.0f, (centerY - centerBitmap.getHeight() / 2) * 1.0f, paint);
            }
        }
    }

    /**
     * Cancelling a running animation makes its ProgressAnimListener set progress to 0; the cancel
     * flag is cleared without a redraw, unlike restore.
     */
    public void reset() {
        if (anim != null) {
            anim.cancel();
        }
        cancel = false;
    }

    public void restore() {
        cancel = false;
        this.invalidate();
    }

    public void setProgress(int progress) {
        currentProgress = progress;
        this.invalidate();
    }

    public void showCancel() {
        cancel = true;
        this.invalidate();
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mProgressListener = listener;
    }

    /**
     * Does not redraw; the new maximum is used by the next draw and the next start.
     */
    public void setMax(int max) {
        maxProgress = max;
    }

    public interface OnProgressListener {
        void onProcess(int process);
    }

    public void start() {
        // The start point is read before reset because cancelling the previous animation sets
        // currentProgress to 0.
        int from = currentProgress;
        reset();
        try {
            // Duration equals the remaining units at one per millisecond, so starting from 4000
            // with max 10000 runs 6 seconds; if from exceeds maxProgress, setDuration throws
            // IllegalArgumentException on the negative value and the catch below only logs it.
            anim = ValueAnimator.ofInt(from, maxProgress).setDuration(maxProgress - from);
            anim.setInterpolator(new LinearInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The listener sees each value before the view stores and redraws it.
                    int process = (int) animation.getAnimatedValue();
                    if (mProgressListener != null) mProgressListener.onProcess(process);
                    setProgress(process);
                }
            });
            anim.addListener(new ProgressAnimListener());
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh instance is attached on every start, so its canceled flag covers a single run.
     */
    public class ProgressAnimListener implements Animator.AnimatorListener {
        private boolean canceled;

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // ValueAnimator also calls onAnimationEnd after onAnimationCancel, so this runs on
            // both paths, and the canceled flag suppresses the listener's final 0 for a cancelled
            // run.
            setProgress(0);
            if (!canceled && mProgressListener != null) mProgressListener.onProcess(0);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            canceled = true;
            setProgress(0);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }
}
