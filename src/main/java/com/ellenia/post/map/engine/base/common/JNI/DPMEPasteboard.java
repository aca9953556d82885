/*
 * Reads and writes plain text on the Android system clipboard through static helpers that take the
 * ClipboardManager returned by createGeneral. Given a null manager, each helper returns null or
 * does nothing. Callers can therefore pass createGeneral's result straight through, even when it
 * had no context to work with.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DPMEPasteboard {
    public DPMEPasteboard() {
    }

    public static ClipboardManager createGeneral(Context ctx) {
        AppMethodBeat.i(93540984);
        if (ctx == null) {
            AppMethodBeat.o(93540984);
            return null;
        } else {
            // Looks up the service by the literal name that Context.CLIPBOARD_SERVICE holds.
            ClipboardManager manager = (ClipboardManager)ctx.getSystemService("clipboard");
            AppMethodBeat.o(93540984);
            return manager;
        }
    }

    public static String getString(ClipboardManager manager) {
        AppMethodBeat.i(4818549);
        if (manager == null) {
            AppMethodBeat.o(4818549);
            return null;
        } else if (!manager.hasPrimaryClip()) {
            AppMethodBeat.o(4818549);
            return null;
        } else {
            String result;
            search: {
                ClipData data = manager.getPrimaryClip();
                if (data == null) {
                    result = null;
                } else {
                    // First item that carries text wins
                    for(int i = 0; i < data.getItemCount(); ++i) {
                        ClipData.Item item = data.getItemAt(i);
                        if (item != null) {
                            CharSequence text = item.getText();
                            if (text != null) {
                                result = String.valueOf(text);
                                break search;
                            }
                        }
                    }

                    result = null;
                }
            }

            AppMethodBeat.o(4818549);
            return result;
        }
    }

    public static void setString(ClipboardManager manager, String str) {
        AppMethodBeat.i(4361016);
        if (manager == null) {
            AppMethodBeat.o(4361016);
        } else {
            try {
                if (str == null) {
                    // Null clears the clipboard. clearPrimaryClip exists only from API 28, so
                    // older devices set null text instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        manager.clearPrimaryClip();
                    } else {
                        manager.setText((CharSequence)null);
                    }
                } else {
                    // Stores the string as a plain-text clip labelled TEXT, replacing whatever the
                    // clipboard held.
                    manager.setPrimaryClip(ClipData.newPlainText("TEXT", str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppMethodBeat.o(4361016);
        }
    }
}
