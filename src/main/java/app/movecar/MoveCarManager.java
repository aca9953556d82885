/*
 * Reads a config object by key once at construction and logs its text form; both later queries
 * read the config field rather than fetching again.
 */
package app.movecar;

import map.sdk.ControlManager;
import map.sdk.MapLogger;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.business.base.config.MoveCarMarsConfig;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Random;

public class MoveCarManager {
    @NonNull
    public MoveCarMarsConfig config;

    public MoveCarManager() {
        AppMethodBeat.i(1119856515);
        config = ControlManager.getInstance().getControlConfig("map_sdk_biz_move_car_config", MoveCarMarsConfig.class, new MoveCarMarsConfig());
        MapLogger.getInstance().logInfoOffline("MoveCarManager", "\u4e91\u63a7\u914d\u7f6e => " + config.toString());
        AppMethodBeat.o(1119856515);
    }

    public boolean isEnabled() {
        AppMethodBeat.i(4808538);
        boolean enabled = config.isEnabled();
        AppMethodBeat.o(4808538);
        return enabled;
    }

    // Returns a random value in [min, max] from the config, or 0 if the configured range is invalid.
    public int randomDelay() {
        AppMethodBeat.i(4808557);
        int min = config.getMinCount();
        int max = config.getMaxCount();
        // A range counts only if both bounds are positive and min does not exceed max. For
        // example, min = 0, or min = 6 with max = 4, falls through to the final return 0.
        if (min <= max && min > 0 && max > 0) {
            if (min == max) {
                AppMethodBeat.o(4808557);
                return min;
            }
            // nextInt(max - min + 1) yields 0 to max - min, which is then shifted up by min; with
            // min 3 and max 5 it picks 3, 4 or 5.
            int value = new Random().nextInt(max - min + 1) + min;
            AppMethodBeat.o(4808557);
            return value;
        }
        AppMethodBeat.o(4808557);
        return 0;
    }
}
