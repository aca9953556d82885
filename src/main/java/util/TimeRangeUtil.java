package util;

import com.luck.picture.lib.tools.DateUtils;

public final class TimeRangeUtil {

    private TimeRangeUtil() {
    }

    /**
     * A new file's name: the prefix and the current time, without a suffix.
     */
    public static String buildFileName(String prefix) {
        return DateUtils.getCreateFileName(prefix);
    }
}
