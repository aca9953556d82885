package mapinit;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;

/**
 * Implementations read j differently: as a start timestamp in milliseconds, or as an elapsed cost.
 */
public interface MapInitReporter {
    void report(Context context, long j, HllMapInitOption hllMapInitOption);
}
