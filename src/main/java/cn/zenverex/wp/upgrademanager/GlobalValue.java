package cn.zenverex.wp.upgrademanager;

/**
 * Settings of the last upgrade request that the reports carry.
 */
final class GlobalValue {
    /** Whether the old MDAP upgrade service is used (UpgradeRequest.Builder.degradeOldMdap). */
    static volatile boolean DEGRADE_OLD_MDAP = false;
    /** The app key of the upgrade service. */
    static volatile String MDAP_APP_KEY = "";

    private GlobalValue() {
    }
}
