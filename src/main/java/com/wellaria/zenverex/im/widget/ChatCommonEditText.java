/*
 * Wraps AppCompatEditText as a chat input box whose only change is that it reports no autofill
 * type on Android 10 and above.
 */
package com.wellaria.zenverex.im.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 常用的输入框
 */
@Keep
public class ChatCommonEditText extends AppCompatEditText {

    public ChatCommonEditText(@NonNull Context context) {
        super(context);
    }

    public ChatCommonEditText(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatCommonEditText(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Android 10 及以上关闭自动填充
     * @return
     */
    @Override
    public int getAutofillType() {
        // API level 29 is Android 10; returning AUTOFILL_TYPE_NONE there makes the framework skip
        // this field for autofill, while older versions keep the inherited behaviour.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return AUTOFILL_TYPE_NONE;
        } else {
            return super.getAutofillType();
        }
    }

}
