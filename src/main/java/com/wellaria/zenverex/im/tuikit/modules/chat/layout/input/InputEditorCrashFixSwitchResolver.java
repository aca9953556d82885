/*
 * Reads named fix switches from the Mars config reached through IMConfig and reports whether each
 * fix is on. Every failure path resolves to true: a null IMConfig, a null Mars config, an
 * exception while reading, or a null value all count as enabled. A switch is off only when the
 * config returns Boolean.FALSE.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.IMarsConfig;
import com.wellaria.zenverex.im.bean.IMConfig;

public final class InputEditorCrashFixSwitchResolver {

    private InputEditorCrashFixSwitchResolver() {
    }

    public static boolean shouldKeepEditorStateStable(@Nullable IMConfig imConfig) {
        return resolve(imConfig,
                "key_fix_input_editor_state_stable");
    }

    public static boolean shouldSkipNullInputConnectionWrapper(@Nullable IMConfig imConfig) {
        return resolve(imConfig,
                "key_fix_null_input_connection_wrapper");
    }

    public static boolean resolve(@Nullable IMConfig imConfig, @NonNull String key) {
        if (imConfig == null) {
            return true;
        }
        try {
            // This try also covers exceptions thrown by getMarsConfig itself, not only by the
            // lookup.
            return resolve(imConfig.getMarsConfig(), key);
        } catch (Exception ignored) {
            return true;
        }
    }

    public static boolean resolve(@Nullable IMarsConfig marsConfig, @NonNull String key) {
        if (marsConfig == null) {
            return true;
        }
        try {
            Boolean fixEnabled = marsConfig.getMarsConfigValue(
                    key,
                    Boolean.class,
                    Boolean.TRUE
            );
            // Boolean.TRUE is passed as the default argument, and a null return is treated the
            // same way.
            return fixEnabled == null || fixEnabled.booleanValue();
        } catch (Exception ignored) {
            return true;
        }
    }
}
