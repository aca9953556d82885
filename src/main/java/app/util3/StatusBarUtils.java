package app.util3;

import android.app.Activity;
import android.graphics.Color;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StatusBarUtils {
    /**
     *  改变状态栏颜色
     * @param activity 改变状态栏所在的页面
     * @param color 颜色字符串，由 Color.parseColor 解析
     */
    public static void setStatusBarColor2(Activity activity,String color) {
        AppMethodBeat.i(4497620);
        // Color.parseColor throws IllegalArgumentException for an unknown string, and nothing here
        // catches it.
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
        AppMethodBeat.o(4497620);
    }
}
