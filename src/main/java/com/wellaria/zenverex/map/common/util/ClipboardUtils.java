/*
 * Copies text to the system clipboard and reads it back, getting the ClipboardManager from the
 * application held by AppContextHolder on each call. Reading returns the text of the first clip
 * item only when it is non-empty and no longer than the caller's limit; every rejected case gives
 * an empty string, never null.
 */
package com.wellaria.zenverex.map.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 剪贴板操作类
 *
 */
public final class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager manager =
                (ClipboardManager) AppContextHolder.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The package name is used as the clip label, and the text is stored as a plain-text clip.
        final ClipData clipData = ClipData.newPlainText(AppContextHolder.getApplication().getPackageName(), text);
        manager.setPrimaryClip(clipData);
    }

    // 获取剪贴板中的文本：为空或长度超过 length 时返回空串
    public static CharSequence getPasteText(int length) {
        ClipboardManager manager = (ClipboardManager) AppContextHolder.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A limit of zero or less rejects everything, so getPasteText(0) always returns an empty
        // string.
        if (manager != null && length > 0) {
            ClipData data = manager.getPrimaryClip();
            // 没有复制内容时可能为 null 或 size = 0
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item = data.getItemAt(0);
                if (item == null) return "";
                CharSequence text = item.getText();
                // getText may be null for a non-text item; TextUtils.isEmpty covers that. For
                // example, with length 5, "hello" is returned and "hello!" gives an empty string.
                boolean lengthOK = !TextUtils.isEmpty(text) && text.length() <= length;

                return lengthOK ? text : "";
            } else {
                return "";
            }
        }
        return "";
    }
}
