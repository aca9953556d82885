/*
 * Carries a failure from the upgrade flow together with a type code that tells a version check
 * apart from a download.
 */
package cn.zenverex.wp.upgrademanager;

/**
 * Why checking for a new version or downloading it failed.
 */
public class UpgradeError extends Exception {
    /**
     * Values of type; getType returns one of them.
     */
    public static final int CHECK_NEW_VERSION = 1;
    public static final int DOWNLOAD = 2;

    private final int type;

    public UpgradeError(int type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public static UpgradeError checkNewVersionError(Throwable cause) {
        // The message comes from the cause; a cause without a message gives the text "null", and a
        // null cause gives the fixed text.
        return new UpgradeError(CHECK_NEW_VERSION, cause == null ? "check new version failed" : String.valueOf(cause.getMessage()), cause);
    }

    public static UpgradeError checkNewVersionError(String message, Throwable cause) {
        return new UpgradeError(CHECK_NEW_VERSION, message, cause);
    }

    public static UpgradeError downloadError(Throwable cause) {
        return new UpgradeError(DOWNLOAD, cause == null ? "download failed" : String.valueOf(cause.getMessage()), cause);
    }

    /** CHECK_NEW_VERSION or DOWNLOAD. */
    public int getType() {
        return type;
    }
}
