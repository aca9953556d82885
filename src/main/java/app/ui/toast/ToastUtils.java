package app.ui.toast;

import android.content.Context;
import android.widget.Toast;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 带防抖处理的 Toast 工具类
 */
public final class ToastUtils {

    // 上次显示 Toast 的时间戳，用于防抖处理
    public static long lastToastTime;
    
    // 防抖时间间隔（毫秒）
    private static final long TOAST_DEBOUNCE_INTERVAL = 1500L;

    /**
     * 显示 Toast 消息
     * 
     * 防抖机制：在一定时间间隔内只显示第一个消息，避免频繁弹出
     * 
     * @param context 上下文
     * @param message 要显示的消息内容
     */
    public static void showToast(Context context, String message) {
        AppMethodBeat.i(4556124);
        // A suppressed message is dropped, not queued. Calls at 0, 1000 and 1600 ms show the first
        // and third, because the window runs from the last shown toast.
        if (!isFrequentClick()) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
        AppMethodBeat.o(4556124);
    }

    /**
     * 检查是否为频繁点击
     * 
     * @return true 如果是频繁点击（应该忽略），false 如果可以正常显示
     */
    public static boolean isFrequentClick() {
        AppMethodBeat.i(1690010860);
        long currentTime = System.currentTimeMillis();
        // If the wall clock moves backwards, the interval is negative, and toasts stay suppressed
        // until the clock passes lastToastTime + 1500.
        long timeInterval = currentTime - lastToastTime;
        
        // 如果距离上次显示 Toast 的时间小于防抖间隔，则认为是频繁点击
        if (timeInterval < TOAST_DEBOUNCE_INTERVAL) {
            AppMethodBeat.o(1690010860);
            return true;
        }
        
        // 只有在真正需要显示 Toast 时才更新时间戳
        lastToastTime = currentTime;
        AppMethodBeat.o(1690010860);
        return false;
    }
}
