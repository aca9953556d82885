package mapinit;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;

/**
 * startTime is the start timestamp in milliseconds; implementations report the time elapsed since it.
 */
public interface MapInitReporter {
    void report(Context context, long startTime, HllMapInitOption hllMapInitOption);
}
