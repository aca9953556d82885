/*
 * Combines the options of the requests sharing a location source into a single option, and tells
 * whether two such options differ. mergeOptions folds each non-null option through the mode, GNSS
 * and interval rules. The result asks for the strictest mode, the highest GNSS source, and address
 * lookup if any option wants it. isOptionChanged compares two options field by field.
 */
package locate.hll;

import android.app.Notification;
import android.webkit.WebView;

import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.HLLLocationClientOption.LocationMode;

import java.util.ArrayList;
import java.util.List;

public class LocationOptionMerger {

    /**
     * HIGH_ACCURACY from either side wins, and BATTERY_SAVING paired with DEVICE_SENSORS also
     * yields HIGH_ACCURACY. Otherwise the current mode is kept, or the incoming one when current
     * is still null.
     */
    public static LocationMode mergeLocationMode(LocationMode current, HLLLocationClientOption incoming) {
        if (current == LocationMode.HIGH_ACCURACY || incoming.getLocationMode() == LocationMode.HIGH_ACCURACY) {
            return LocationMode.HIGH_ACCURACY;
        }
        if ((current == LocationMode.BATTERY_SAVING && incoming.getLocationMode() == LocationMode.DEVICE_SENSORS)
                || (current == LocationMode.DEVICE_SENSORS && incoming.getLocationMode() == LocationMode.BATTERY_SAVING)) {
            return LocationMode.HIGH_ACCURACY;
        }
        return current == null ? incoming.getLocationMode() : current;
    }

    public static int mergeGnssSource(int current, HLLLocationClientOption incoming) {
        // Keeps the larger GNSS source value, so the merge ends with the maximum across options.
        if (incoming.getGnssSource() > current) {
            return incoming.getGnssSource();
        }
        return current;
    }

    /**
     * Returns the smallest interval only when every continuous interval is a multiple of it, else
     * 1000. For example, 2000 and 6000 give 2000, while 2000 and 3000 give 1000. A minimum of 0
     * means no continuous option; it also gives 1000, and the early return keeps the modulo from
     * dividing by zero.
     */
    public static int mergeTimeInterval(ArrayList<Integer> intervals, int minimum) {
        if (minimum == 0) return 1000;
        boolean multiplesOfMin = false;
        for (Integer interval : intervals) {
            if (interval % minimum != 0) {
                multiplesOfMin = true;
                break;
            }
        }
        if (multiplesOfMin) return 1000;
        return minimum;
    }

    public static HLLLocationClientOption mergeOptions(List<HLLLocationClientOption> options) {
        HLLLocationClientOption merged = new HLLLocationClientOption();
        boolean needAddress = false;
        boolean oneTime = true;
        LocationMode bestMode = null;
        int bestGnss = 0;
        int bestNotificationId = 0;
        Notification bestNotification = null;
        WebView bestWebView = null;
        ArrayList<Integer> intervals = new ArrayList<>();
        int minInterval = 0;
        for (HLLLocationClientOption option : options) {
            if (option == null) continue;
            if (option.isNeedAddress()) needAddress = true;
            // Only continuous options contribute intervals, and a single one makes the merged
            // result continuous.
            if (!option.isOnceLocation()) {
                intervals.add(option.getTimeInterval());
                // A zero minimum is treated as unset, so an option with interval 0 is replaced by
                // the next option's interval.
                if (minInterval == 0 || minInterval > option.getTimeInterval()) {
                    minInterval = option.getTimeInterval();
                }
                oneTime = false;
            }
            bestGnss = mergeGnssSource(bestGnss, option);
            bestMode = mergeLocationMode(bestMode, option);

            // The first option carrying both a non-zero notification id and a notification
            // supplies the pair, and later ones are ignored. The WebView below comes from the last
            // option that has one.
            if (bestNotificationId == 0 && bestNotification == null && option.getForegroundNotificationId() != 0 && option.getForegroundNotification() != null) {
                bestNotificationId = option.getForegroundNotificationId();
                bestNotification = option.getForegroundNotification();
            }
            if (option.getAssistantLocationWebView() != null) {
                bestWebView = option.getAssistantLocationWebView();
            }
        }
        merged.setOnceLocation(oneTime);
        merged.setNeedAddress(needAddress);
        merged.setForegroundNotification(bestNotification);
        merged.setForegroundNotificationId(bestNotificationId);
        // Null when no option set a mode, including an empty or all-null list. Such a list also
        // leaves the result a one-time request.
        if (bestMode == null) {
            bestMode = LocationMode.HIGH_ACCURACY;
        }
        merged.setLocationMode(bestMode);
        merged.setGnssSource(bestGnss);
        merged.setTimeInterval(mergeTimeInterval(intervals, minInterval));
        merged.setAssistantLocationWebView(bestWebView);
        return merged;
    }

    /**
     * A null previous always counts as a change. For source 2 only interval, one-time, address and
     * mode are compared. WebView and notification are compared by reference, and the GNSS source
     * is not compared at all.
     */
    public static boolean isOptionChanged(int locateSource, HLLLocationClientOption previous, HLLLocationClientOption current) {
        if (previous == null) return true;
        if (previous.getTimeInterval() != current.getTimeInterval()) return true;
        if (previous.isOnceLocation() != current.isOnceLocation()) return true;
        if (previous.isNeedAddress() != current.isNeedAddress()) return true;
        if (previous.getLocationMode() != current.getLocationMode()) return true;
        if (locateSource == 2) return false;
        if (previous.getAssistantLocationWebView() != current.getAssistantLocationWebView()) return true;
        if (previous.getForegroundNotificationId() != current.getForegroundNotificationId()) return true;
        if (previous.getForegroundNotification() != current.getForegroundNotification()) return true;
        return false;
    }

}
