package app.design.util;

import android.content.res.Resources;

/**
 * Contains the information about the sizes of the system bars.
 * For example, the sizes of the status bar and navigation bar.
 */
public class SystemBarSizes {

    public static final int STATUS_BAR_HEIGHT;

    public static final int NAVIGATION_BAR_HEIGHT;

    static {
        // Both heights are read once, when the class loads, from the system resources rather than
        // an app Context, and are never refreshed afterwards.
        final Resources resources = Resources.getSystem();
        STATUS_BAR_HEIGHT = resources.getDimensionPixelSize(
                resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                )
        );

        // Looked up by name in the "android" package, the same way as the status bar height.
        NAVIGATION_BAR_HEIGHT = resources.getDimensionPixelSize(
                resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android"
                )
        );

    }

    public static int getStatusBarHeight() {
        return STATUS_BAR_HEIGHT;
    }
}
