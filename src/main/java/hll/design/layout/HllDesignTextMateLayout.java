/*
 * Lays out two children in a row: a text child placed first from the start padding and an icon
 * child placed right after it, each centred in the padded height. Measuring runs the other way
 * round. The icon is sized first and gets as much width as it wants up to the space available, and
 * the text gets what is left. onViewAdded and onViewRemoved keep the two references current.
 * childMargins is a scratch array shared by the measuring calls.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;

import hll.design.HllDesignTextView;

/**
 * 图+文
 */
public class HllDesignTextMateLayout extends FrameLayout {

	/**
	 * Set by onViewAdded: the last added HllDesignTextView child goes to textView, and the last
	 * added child of any other type goes to iconView. onViewRemoved clears the reference for the
	 * child it removes.
	 */
	public View iconView;
	public View textView;

	public HllDesignTextMateLayout(@NonNull Context context) {
		super(context);
	}

	public HllDesignTextMateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public HllDesignTextMateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Scratch array written by every measureChildAndMargins call. Slot 0 gets the child's
	 * horizontal margin sum and slot 1 its vertical sum, so a caller must read it before measuring
	 * the next child.
	 */
	public final int[] childMargins = new int[2];

	/**
	 * width is a bare pixel limit that becomes an AT_MOST spec, while height is the parent's full
	 * measure spec. getChildMeasureSpec subtracts the child's horizontal margins from the width,
	 * and its vertical margins plus this view's vertical padding from the height. The cast needs
	 * the child to carry FrameLayout.LayoutParams.
	 */
	public final void measureChildAndMargins(View child, int width, int height, int[] margins) {
		final int widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
		final LayoutParams lp = (LayoutParams) child.getLayoutParams();
		margins[0] = lp.leftMargin + lp.rightMargin;
		margins[1] = lp.topMargin + lp.bottomMargin;
		child.measure(
				ViewGroup.getChildMeasureSpec(widthMeasureSpec, margins[0], lp.width),
				ViewGroup.getChildMeasureSpec(height, margins[1] + getPaddingTop() + getPaddingBottom(), lp.height)
		);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		final int paddingTop = getPaddingTop();
		// Each child is centred in the padded height and then pushed down by its own top margin.
		// For example, height 100 with padding 10 and 10 leaves 80; a 40-high child with top
		// margin 0 gets top 10 + 20 = 30. A child taller than the space is pinned to the top
		// padding.
		final int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		int lastRight = getPaddingStart();

		if (null != textView) {
			final LayoutParams lp = (LayoutParams) textView.getLayoutParams();
			final int marginStart = MarginLayoutParamsCompat.getMarginStart(lp);
			final int marginEnd = MarginLayoutParamsCompat.getMarginEnd(lp);
			final int topMargin = lp.topMargin;
			final int childWidth = textView.getMeasuredWidth();
			final int childHeight = textView.getMeasuredHeight();
			int childLeft = lastRight + marginStart;
			int childTop = paddingTop + topMargin + (int) (Math.max(0, innerHeight - childHeight) / 2f);
			// lastRight moves past the text and its end margin so the icon starts right after it;
			// the icon's end margin is never read because nothing follows it.
			lastRight = childLeft + childWidth + marginEnd;
			textView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
		}

		if (null != iconView) {
			final LayoutParams lp = (LayoutParams) iconView.getLayoutParams();
			final int marginStart = MarginLayoutParamsCompat.getMarginStart(lp);
			final int topMargin = lp.topMargin;
			final int childWidth = iconView.getMeasuredWidth();
			final int childHeight = iconView.getMeasuredHeight();
			int childLeft = lastRight + marginStart;
			int childTop = paddingTop + topMargin + (int) (Math.max(0, innerHeight - childHeight) / 2f);
			iconView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int remainWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// An UNSPECIFIED width puts no cap on the children.
		if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
			remainWidth = Integer.MAX_VALUE;
		}
		int contentWidth = 0;
		int contentHeight = 0;
		final int[] margins = this.childMargins;
		int drawableWidth = 0;
		int drawableHeight = 0;
		// The icon is measured first with no width cap and is re-measured within the remaining
		// width only when it plus its margins doesn't fit. The text is then offered what is left.
		// For example, AT_MOST 200 with padding 10 and 10 leaves 180; an icon of 24 with 4 of
		// margin takes 28, and the text is offered 152.
		if (null != iconView) {
			measureChildAndMargins(iconView, Integer.MAX_VALUE, heightMeasureSpec, margins);
			drawableWidth = iconView.getMeasuredWidth() + margins[0];
			if (drawableWidth > remainWidth) {
				drawableWidth = remainWidth;
				measureChildAndMargins(iconView, remainWidth, heightMeasureSpec, margins);
			}
			contentWidth += drawableWidth;
			// margins still holds the icon's values here; the text measure below overwrites them.
			drawableHeight = iconView.getMeasuredHeight() + margins[1];
			contentHeight = Math.max(contentHeight, drawableHeight);
		}
		if (null != textView) {
			final int textWidthAllot = Math.max(0, remainWidth - drawableWidth);
			measureChildAndMargins(textView, textWidthAllot, heightMeasureSpec, margins);
			contentWidth += textView.getMeasuredWidth() + margins[0];
			contentHeight = Math.max(contentHeight, textView.getMeasuredHeight() + margins[1]);
		}
		// Under EXACTLY the spec size is used as is. Otherwise the width is both children plus
		// their margins plus padding, and the height is the tallest child with its vertical
		// margins plus padding.
		final int desiredWidth;
		if (widthMode != MeasureSpec.EXACTLY) {
			desiredWidth = contentWidth + getPaddingLeft() + getPaddingRight();
		} else {
			desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		}
		final int desiredHeight;
		if (heightMode != MeasureSpec.EXACTLY) {
			desiredHeight = contentHeight + getPaddingTop() + getPaddingBottom();
		} else {
			desiredHeight = heightSize;
		}
		setMeasuredDimension(desiredWidth, desiredHeight);
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		// Any child that is not an HllDesignTextView is treated as the icon. A second child of the
		// same kind replaces the earlier reference, while the earlier child stays in the layout.
		if (child instanceof HllDesignTextView) {
			textView = child;
		} else {
			iconView = child;
		}
	}

	@Override
	public void onViewRemoved(View child) {
		super.onViewRemoved(child);
		if (child == textView) {
			textView = null;
		}
		if (child == iconView) {
			iconView = null;
		}
	}
}
