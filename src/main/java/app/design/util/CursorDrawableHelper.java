package app.design.util;

import android.os.Build;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.lang.reflect.Field;

/**
 * Sets the text cursor of an edit text: through the API from Android 10 on, and through the
 * TextView field before it.
 */
public class CursorDrawableHelper {

    public static void setCursorDrawable(TextView view, @DrawableRes int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setTextCursorDrawable(resId);
            return;
        }
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(view, resId);
        } catch (Exception e) {
            DesignLog.logError("CursorDrawableHelper", "setCursorDrawable error = " + e);
        }
    }
}
