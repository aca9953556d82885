/*
 * Picks the NEW or LEGACY input shell from the remote config flag key_use_new_input_shell, which
 * defaults to TRUE and therefore NEW when the flag is absent. resolve funnels through the supplier
 * variant into resolveFromMarsConfig. A null IMConfig, a null config object, or an exception while
 * fetching or reading the value yields LEGACY.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.IMarsConfig;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class InputShellSwitchResolver {

    private InputShellSwitchResolver() {
    }

    @NonNull
    public static InputShellType resolve(IMConfig config) {
        AppMethodBeat.i(636742731);
        if (config == null) {
            InputShellType fallback = InputShellType.LEGACY;
            AppMethodBeat.o(636742731);
            return fallback;
        }
        // Passes a method reference so that an exception thrown by getMarsConfig is caught inside
        // the supplier variant and turns into LEGACY.
        InputShellType resolved = resolveFromMarsConfigSupplier(config::getMarsConfig);
        AppMethodBeat.o(636742731);
        return resolved;
    }

    @NonNull
    public static InputShellType resolveFromMarsConfig(IMarsConfig marsConfig) {
        AppMethodBeat.i(1480475528);
        if (marsConfig == null) {
            InputShellType fallback = InputShellType.LEGACY;
            AppMethodBeat.o(1480475528);
            return fallback;
        }
        try {
            // Boolean.TRUE is the default, so a missing key gives NEW.
            boolean enabled = marsConfig.getMarsConfigValue("key_use_new_input_shell", Boolean.class, Boolean.TRUE);
            InputShellType resolved = enabled ? InputShellType.NEW : InputShellType.LEGACY;
            AppMethodBeat.o(1480475528);
            return resolved;
        } catch (Exception ignored) {
            InputShellType fallback = InputShellType.LEGACY;
            AppMethodBeat.o(1480475528);
            return fallback;
        }
    }

    @NonNull
    public static InputShellType resolveFromMarsConfigSupplier(@NonNull MarsConfigProvider provider) {
        AppMethodBeat.i(4564965);
        try {
            InputShellType resolved = resolveFromMarsConfig(provider.getMarsConfig());
            AppMethodBeat.o(4564965);
            return resolved;
        } catch (Exception ignored) {
            InputShellType fallback = InputShellType.LEGACY;
            AppMethodBeat.o(4564965);
            return fallback;
        }
    }

    /**
     * Defers fetching the config until the resolver's try block runs.
     */
    public interface MarsConfigProvider {
        IMarsConfig getMarsConfig();
    }
}
