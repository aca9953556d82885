/*
 * Opens the picture preview Activity with the caller's extras. Calls are first passed through the
 * shared click throttle, so a second call within its interval returns without launching anything.
 */
package app.ui.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.hll.PictureHllPreviewActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 图片预览启动器
 * 提供统一的预览Activity启动机制
 */
public class PreviewLauncher {

    /**
     * 打开图片预览
     *
     * @param context     上下文
     * @param extras      传递的参数
     * @param requestCode startActivityForResult的请求码
     */
    public static void openPreview(Context context,
                                   Bundle extras,
                                   int requestCode) {
        AppMethodBeat.i(4842605);

        // The throttle is global, so a click anywhere else in the app that used it just before can
        // also block this launch.
        if (ClickThrottle.isRapidClick()) {
            AppMethodBeat.o(4842605);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, PictureHllPreviewActivity.class);
        intent.putExtras(extras);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A non-Activity context needs a new task to start an Activity. The request code is
            // unused here, and no result is delivered.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        AppMethodBeat.o(4842605);
    }
}
