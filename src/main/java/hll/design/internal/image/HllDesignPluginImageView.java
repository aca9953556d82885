package hll.design.internal.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import background.PlaceholderDrawable;

/**
 * A rounded image view with a placeholder: the placeholder is shown while the view has no image of
 * its own, and the design placeholders are wrapped in a PlaceholderDrawable sized to the view.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class HllDesignPluginImageView extends HllDesignRoundedImageView {

    @Nullable
    public Drawable placeholder;
    /**
     * True once the view has a size, so a placeholder made from now on takes it at once.
     */
    public boolean maskDirty;

    public HllDesignPluginImageView(Context context) {
        super(context);
    }

    public HllDesignPluginImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignPluginImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public Drawable getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(@DrawableRes int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, getContext().getTheme());
        setPlaceholder(drawable == null ? null : PlaceholderDrawable.wrap(resId, drawable, this));
    }

    public void setPlaceholder(@Nullable Drawable drawable) {
        Drawable old = placeholder;
        placeholder = drawable;
        // The placeholder stands in for a missing image, or replaces the previous placeholder.
        if (getDrawable() == null || getDrawable() == old) {
            setImageDrawable(drawable);
        }
    }

    public boolean isMaskDirty() {
        return maskDirty;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (placeholder instanceof PlaceholderDrawable && getDrawable() == placeholder) {
            ((PlaceholderDrawable) placeholder).measure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskDirty = w > 0 && h > 0;
    }
}
