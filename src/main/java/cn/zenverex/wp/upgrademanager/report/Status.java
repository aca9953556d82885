package cn.zenverex.wp.upgrademanager.report;

/**
 * The steps of an upgrade that are reported.
 */
public enum Status {
    REQUESTED,
    DOWNLOAD,
    DOWNLOADED,
    INSTALL,
    INSTALLED,
    CONNECT,
    NOT_CONNECTED
}
