/*
 * ViewPager whose height is always forced to its width times a height-to-width ratio, ignoring the
 * parent's height spec.
 */
package hll.design.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DialogViewPager extends ViewPager {

    public DialogViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 高宽比，默认 2/3
     */
    public float aspectRatio = 2 / 3.0f;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4573603);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Truncates without rounding, so width 300 at 2/3 gives 200 and width 301 also gives 200.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * aspectRatio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(4573603);
    }

    /**
     * 高宽比
     */
    public void setAspectRatio(float aspectRatio) {
        // Zero and negative ratios are ignored and the previous value is kept. No relayout is
        // requested, so a new ratio applies only on the next measure pass.
        if (aspectRatio <= 0) {
            return;
        }
        this.aspectRatio = aspectRatio;
    }
}
