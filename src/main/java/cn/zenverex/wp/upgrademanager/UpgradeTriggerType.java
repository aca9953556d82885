package cn.zenverex.wp.upgrademanager;

/**
 * What started an upgrade check; the value goes to the service.
 */
public enum UpgradeTriggerType {
    DEFAULT(0),
    BY_USER(1);

    private final int value;

    UpgradeTriggerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
