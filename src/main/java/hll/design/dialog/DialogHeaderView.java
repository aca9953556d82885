/*
 * Image view for a dialog header whose height follows from its width. It uses the drawable's
 * intrinsic aspect ratio when both intrinsic dimensions are positive, and otherwise a third of the
 * width. When the parent's width spec has size 0, the original height spec is passed through.
 */
package hll.design.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignImageView;

public class DialogHeaderView extends HllDesignImageView {
    public DialogHeaderView(Context context) {
        super(context);
    }

    public DialogHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4493389);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A zero width, as from an UNSPECIFIED spec with no size hint, leaves the height spec
        // untouched.
        if (width > 0) {
            int heightSpec = heightMeasureSpec;
            boolean sized = false;
            if (getDrawable() != null) {
                int srcWidth = getDrawable().getIntrinsicWidth();
                int srcHeight = getDrawable().getIntrinsicHeight();
                if (srcWidth > 0 && srcHeight > 0) {
                    // For example, width 600 with a 300x100 drawable gives 600 * (100 / 300) + 0.5
                    // = 200.5, truncated to an exact height of 200.
                    int height = (int) (width * ((float) srcHeight / srcWidth) + 0.5F);
                    heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                    sized = true;
                }
            }
            // 没有可用的图片尺寸时，按 3:1 的比例计算
            if (!sized) {
                // For example, width 600 gives 200.5, truncated to 200.
                int height = (int) (width / 3.0F + 0.5F);
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = heightSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(4493389);
    }
}
