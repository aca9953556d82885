package provider;

import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;

/**
 * Hands the verification pages the kit's configuration of one kind of check (such as its
 * "verify_url"), or null when there is none.
 */
public interface OneAuthConfigProvider {
    JSONObject getConfig(LannoVoType type);
}
