/*
 * Exposes one static, non-final configuration key string.
 */
package app.search2;

public class AddrInterventionConfigKey {
    public static String configKey = "map_sdk_other_map_addr_intervention_config";
}
