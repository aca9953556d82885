/*
 * A LinearLayout that infers soft-keyboard show and hide from changes in its own height and
 * reports them through OnChangedListener. onSizeChanged ignores the first layout, when the old
 * size is 0, and any change made while no listener is set. A shrink of more than mChangeSize
 * pixels reports true and a growth of more than that reports false, each with a toast and a log
 * line.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.wellaria.zenverex.utils.ToastUtils;

public class InputListenerLayout extends LinearLayout {

    private OnChangedListener onChangedListener = null;
    private int screen_h = 0;
    /**
     * Threshold in pixels; the comparisons are strict, so a change of exactly 200 is ignored.
     */
    private int mChangeSize = 200;

    public InputListenerLayout(Context context) {
        super(context);
    }

    public InputListenerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangedListener(OnChangedListener onChangedListener){
        this.onChangedListener = onChangedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("###xiamin", "change" + w + " " + h + " " + oldw + " " + oldh);
        // The first layout reports an old size of 0, and that is not a keyboard change.
        if(oldw == 0 || oldh == 0){
            return;
        }else {
            if(onChangedListener != null){
                // Example: an old height of 1800 and a new one of 1000 give -800, below -200, so
                // onChanged(true) is called.
                if(oldw != 0 && h - oldh < -mChangeSize ){
                    Log.e("###xiamin", "键盘弹出change" + w + " " + h + " " + oldw + " " + oldh);

                    ToastUtils.showToastShort(getContext(),"键盘弹出");
                    onChangedListener.onChanged(true);

                }
                if (oldw != 0 && h - oldh > mChangeSize){

                    ToastUtils.showToastShort(getContext(),"键盘下去");
                    Log.e("###xiamin", "键盘结束change" + w + " " + h + " " + oldw + " " + oldh);
                    onChangedListener.onChanged(false);
                }
                }
        }

    }

    public interface OnChangedListener{
        void onChanged(boolean show);
    }

}
