/*
 * Static helpers that read and write plain text on the Android system clipboard through a
 * ClipboardManager obtained from a Context. With a null manager, getString returns null and
 * setString does nothing.
 */
package cn.zenverex.map.engine.base.common.JNI;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public class HLLMEPasteboard {

    public static ClipboardManager createGeneral(Context context) {
        if (context == null) {
            return null;
        }
        return (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static String getString(ClipboardManager manager) {
        if (manager == null) {
            return null;
        }
        if (manager.hasPrimaryClip() == false) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip != null) {
            // Returns the text of the first item that has any, skipping items without text. For
            // example, items [uri, "abc"] give "abc".
            for (int i = 0; i < clip.getItemCount(); ++i) {
                ClipData.Item item = clip.getItemAt(i);
                if (item == null) {
                    continue;
                }
                CharSequence str = item.getText();
                if (str != null) {
                    return String.valueOf(str);
                }
            }
        }
        return null;
    }

    public static void setString(ClipboardManager manager, String str) {
        if (manager == null) {
            return;
        }
        try {
            if (str == null) {
                // A null string clears the clipboard. clearPrimaryClip exists only from API 28, so
                // older devices set null text instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    manager.clearPrimaryClip();
                } else {
                    manager.setText(null);
                }
            } else {
                manager.setPrimaryClip(ClipData.newPlainText("TEXT", str));
            }
        } catch (Exception exception) {
            // Clipboard failures are printed and swallowed, so callers never see an exception.
            exception.printStackTrace();
        }
    }
}
