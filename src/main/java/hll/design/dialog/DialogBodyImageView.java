/*
 * Image view for a dialog body that loads its image from a stored source when attached to a
 * window, and can fix its height as a proportion of its width. The source is handed to
 * ImageViewLoader only in onAttachedToWindow, so setSource must run before attachment; a later
 * call only stores the value. A non-zero ratio replaces the parent's height spec in onMeasure.
 */
package hll.design.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignImageView;

import app.design.util.ImageViewLoader;

public class DialogBodyImageView extends HllDesignImageView {

    public DialogBodyImageView(Context context) {
        super(context);
    }

    public DialogBodyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogBodyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Object source;
    /**
     * Height-to-width ratio; zero means the parent's height spec is used as given.
     */
    public float aspectRatio = 0;

    public void setSource(Object source) {
        this.source = source;
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(395471721);
        super.onAttachedToWindow();
        ImageViewLoader.loadImage(this, source);
        AppMethodBeat.o(395471721);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4457612);
        if (aspectRatio != 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // The +0.5 rounds half up before truncation. For example, width 301 at ratio 0.5 gives
            // 151.0, so the exact height is 151.
            int heightSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * aspectRatio + 0.5F), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        AppMethodBeat.o(4457612);
    }

    /**
     * 高宽比
     */
    public void setAspectRatio(float aspectRatio) {
        AppMethodBeat.i(1000776852);
        this.aspectRatio = aspectRatio;
        // requestLayout makes the new ratio apply on the next measure pass.
        requestLayout();
        AppMethodBeat.o(1000776852);
    }
}
