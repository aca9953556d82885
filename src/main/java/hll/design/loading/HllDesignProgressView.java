/*
 * Draws a LoadingDrawable, circle or line, inside the view's padding, and sizes itself from the
 * drawable's intrinsic size plus padding. XML attributes or defaults configure style, line widths,
 * colours, progress and auto-run. Every getter and setter delegates to loadingDrawable, so it must
 * be created first, which each constructor does through setProgressStyle. Running is driven by
 * window and visibility events: an auto-run view starts on attach when progress is 0, and hiding
 * stops a running drawable and flags pendingStart. Showing again then restarts it, and detaching
 * stops it.
 */
package hll.design.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import app.design.util.ViewUtils;

import progressdrawable.CircleLoadingDrawable;
import progressdrawable.LineLoadingDrawable;
import progressdrawable.LoadingDrawable;

import app.keyboard.res.ColorRes2;
import app.keyboard.res.StyleableAttrs;

/**
 * 加载进度 View
 */
public class HllDesignProgressView extends View {

	public static int STYLE_CIRCLE = 1;
	public static int STYLE_LINE = 2;

	public LoadingDrawable loadingDrawable;
	/**
	 * autoRun asks for a start on attach. pendingStart marks a start deferred until the view is
	 * visible; it is set when a hidden view holds a running drawable, or when an auto-run view
	 * attaches while not VISIBLE.
	 */
	public boolean autoRun;
	public boolean pendingStart;

	public HllDesignProgressView(Context context) {
		super(context);
		initAttributes(context, null, 0);
	}

	public HllDesignProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public HllDesignProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs, defStyleAttr);
	}

	/**
	 * Needs loadingDrawable to exist. Clearing pendingStart stops a later visibility change from
	 * starting it again.
	 */
	public void start() {
		loadingDrawable.start();
		pendingStart = false;
	}

	/**
	 * Hiding stops a running drawable and remembers to restart it. Showing restarts it only if
	 * that was remembered, so a drawable that was already stopped when hidden stays stopped.
	 */
	public final void updateRunState(boolean visible) {
		if (loadingDrawable == null) {
			return;
		}
		if (visible) {
			if (pendingStart) {
				start();
			}
			return;
		}
		if (loadingDrawable.isRunning()) {
			pendingStart = true;
			loadingDrawable.stop();
		}
	}

	public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		Resources resources = getResources();
		// Without attrs only the circle drawable is created. autoRun keeps its field default of
		// false, so such a view is not started on attach.
		if (attrs == null) {
			setProgressStyle(STYLE_CIRCLE);
			return;
		}
		// The default line width is 2dp truncated to whole pixels; for example, density 2.75 gives
		// 5.
		int defaultSize = (int) (resources.getDisplayMetrics().density * 2);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignProgressView, defStyleAttr, 0);
		int backgroundLineSize = typedArray.getDimensionPixelOffset(StyleableAttrs.HllDesignProgressView_hllBackgroundLineSize, defaultSize);
		int foregroundLineSize = typedArray.getDimensionPixelOffset(StyleableAttrs.HllDesignProgressView_hllForegroundLineSize, defaultSize);
		int backgroundColor = typedArray.getColor(StyleableAttrs.HllDesignProgressView_hllBackgroundColor, Color.TRANSPARENT);
		int foregroundColor = typedArray.getColor(StyleableAttrs.HllDesignProgressView_hllForegroundColor, ResourcesCompat.getColor(resources, ColorRes2.hll_design_color_brand, null));
		int progressStyle = typedArray.getInt(StyleableAttrs.HllDesignProgressView_hllProgressStyle, STYLE_CIRCLE);
		boolean autoRun = typedArray.getBoolean(StyleableAttrs.HllDesignProgressView_hllAutoRun, true);
		float progress = typedArray.getFloat(StyleableAttrs.HllDesignProgressView_hllProgressFloat, 0f);
		typedArray.recycle();

		// setProgressStyle must come first: it creates loadingDrawable, which every later setter
		// writes to.
		setProgressStyle(progressStyle);
		setAutoRun(autoRun);
		setProgress(progress);
		setBackgroundLineSize(backgroundLineSize);
		setForegroundLineSize(foregroundLineSize);
		setBackgroundColor(backgroundColor);
		setForegroundColor(foregroundColor);
	}

	public int getBackgroundColor() {
		return loadingDrawable.getBackgroundColor();
	}

	/**
	 * 获取背景线条宽度
	 */
	public float getBackgroundLineSize() {
		return loadingDrawable.getBackgroundLineSize();
	}

	public int[] getForegroundColor() {
		return loadingDrawable.getForegroundColors();
	}

	/**
	 * 获取当前线条宽度
	 */
	public float getForegroundLineSize() {
		return loadingDrawable.getForegroundLineSize();
	}

	/**
	 * 获取当前进度
	 */
	public float getProgress() {
		return loadingDrawable.getProgress();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Auto-run applies only while progress is exactly 0f. getVisibility reads this view's own
		// flag. A view that is not VISIBLE is left for updateRunState to start once it becomes
		// visible.
		if (autoRun && loadingDrawable.getProgress() == 0f) {
			if (getVisibility() == VISIBLE) {
				loadingDrawable.start();
			} else {
				pendingStart = true;
			}
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		loadingDrawable.stop();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		loadingDrawable.draw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// 加上上下左右的 padding
		int suggestedHeight = loadingDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
		int suggestedWidth = loadingDrawable.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight();

		// EXACTLY keeps the spec size, AT_MOST takes the smaller of the spec and
		// drawable-plus-padding, and UNSPECIFIED takes drawable-plus-padding. For example,
		// intrinsic 40 with padding 4 on each side gives 48, capped to 30 under AT_MOST 30.
		if (widthMode != MeasureSpec.EXACTLY) {
			if (widthMode == MeasureSpec.AT_MOST) {
				widthSize = Math.min(widthSize, suggestedWidth);
			} else {
				widthSize = suggestedWidth;
			}
		}

		if (heightMode != MeasureSpec.EXACTLY) {
			if (heightMode == MeasureSpec.AT_MOST) {
				heightSize = Math.min(heightSize, suggestedHeight);
			} else {
				heightSize = suggestedHeight;
			}
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();
		// The drawable draws inside the padding. Bounds are set only when the size or the drawable
		// changes, so a padding change alone does not move it.
		loadingDrawable.setBounds(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom);
	}

	@Override
	public void onVisibilityAggregated(boolean isVisible) {
		super.onVisibilityAggregated(isVisible);
		updateRunState(isVisible);
	}

	public void setAutoRun(boolean autoRun) {
		this.autoRun = autoRun;
	}

	/**
	 * 设置背景颜色
	 */
	@Override
	public void setBackgroundColor(int backgroundColor) {
		// Overrides View's method, so the colour goes to the drawable instead of becoming the
		// view's own background.
		loadingDrawable.setBackgroundColor(backgroundColor);
		invalidate();
	}

	/**
	 * 设置背景颜色资源
	 */
	public void setBackgroundColorRes(int backgroundColorResId) {
		// Only the state list's default colour is used; a null list falls back to transparent.
		ColorStateList stateList = ResourcesCompat.getColorStateList(getResources(), backgroundColorResId, null);
		if (stateList == null) {
			setBackgroundColor(Color.TRANSPARENT);
		} else {
			int backgroundColor = stateList.getDefaultColor();
			setBackgroundColor(backgroundColor);
		}
	}

	/**
	 * 设置背景线条宽度，对应style设置
	 */
	public void setBackgroundLineSize(int lineSize) {
		loadingDrawable.setBackgroundLineSize(lineSize);
		invalidate();
		// Layout is requested too, so that onMeasure reads the drawable's intrinsic size again.
		requestLayout();
	}

	public void setForegroundColor(int color) {
		// A single colour becomes a one-element array for the multi-colour setter.
		setForegroundColor(new int[]{color});
	}

	/**
	 * 设置前景线条宽度，对应style设置
	 */
	public void setForegroundLineSize(int lineSize) {
		loadingDrawable.setForegroundLineSize(lineSize);
		invalidate();
		requestLayout();
	}

	/**
	 * 设置自定义LoadingDrawable
	 *
	 * @param progressDrawable 不能为 null
	 */
	public void setLoadingDrawable(LoadingDrawable progressDrawable) {
		if (progressDrawable == null) {
			throw new NullPointerException("LoadingDrawable is null, You can only set the STYLE_CIRCLE and STYLE_LINE parameters.");
		}
		// The callback lets the drawable's redraw requests reach this view, which verifyDrawable
		// accepts. The old drawable is stopped, and the new one is not started here. Before the
		// first layout getWidth and getHeight are 0, so these bounds stay degenerate until
		// onSizeChanged sets them.
		progressDrawable.setCallback(this);
		if (loadingDrawable != null) {
			loadingDrawable.stop();
		}
		progressDrawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		loadingDrawable = progressDrawable;
		invalidate();
		requestLayout();
	}

	/**
	 * 设置当前进度
	 */
	public void setProgress(float progress) {
		loadingDrawable.setProgress(progress);
		invalidate();
	}

	/**
	 * 设置进度样式，目前只有两种 STYLE_CIRCLE和STYLE_LINE
	 */
	public void setProgressStyle(int style) {
		// Any style other than STYLE_CIRCLE or STYLE_LINE yields null, which setLoadingDrawable
		// rejects with a NullPointerException. The circle drawable is built from 10dp and 200dp
		// converted to pixels.
		setLoadingDrawable(style == STYLE_CIRCLE ? new CircleLoadingDrawable(ViewUtils.dpIntToPixelsInt(getContext(), 10), ViewUtils.dpIntToPixelsInt(getContext(), 200)) : (style == STYLE_LINE ? new LineLoadingDrawable() : null));
	}

	public void setForegroundColor(int[] colors) {
		loadingDrawable.setForegroundColors(colors);
		invalidate();
	}

	@Override
	public boolean verifyDrawable(@NonNull Drawable who) {
		// View accepts invalidation and scheduling only from drawables this method returns true
		// for. Without the loadingDrawable check, its updates would not redraw the view.
		return (who == loadingDrawable) || super.verifyDrawable(who);
	}
}
