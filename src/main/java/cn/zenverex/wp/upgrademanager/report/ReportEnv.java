package cn.zenverex.wp.upgrademanager.report;

/**
 * The address of the upgrade report service.
 */
public class ReportEnv {
    private final String baseUrl;

    public ReportEnv(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
