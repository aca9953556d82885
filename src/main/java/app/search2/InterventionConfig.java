/*
 * Holds address-intervention settings that Gson fills from JSON. Field initializers supply the
 * defaults when keys are absent: intervention is enabled and the limit is 40. Both keyword getters
 * substitute built-in lists when theirs are missing.
 */
package app.search2;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.map.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class InterventionConfig {
    @SerializedName("addr_intervention_enabled")
    private boolean addrInterventionEnabled = true;
    @SerializedName("addr_limit")
    private int addrLimit = 40;
    @SerializedName("poi_name_intervention_keywords")
    private ArrayList<String> poiNameKeywords;
    @SerializedName("poi_addr_intervention_keywords")
    private ArrayList<String> poiAddrKeywords;


    /**
     * A null or empty list is replaced with a one-pattern default list, which is stored in the
     * field. The field itself is returned, so changes callers make to the list persist.
     */
    public ArrayList<String> getPoiAddrKeywords(){
        if (CollectionUtils.isEmpty(poiAddrKeywords)){
            poiAddrKeywords = new ArrayList<>(Arrays.asList(
                    "[0-9]+路"
            ));
        }
        return poiAddrKeywords;
    }

    /**
     * Uses the same lazy default as the address keywords, here with two name keywords.
     */
    public ArrayList<String> getPoiNameKeywords() {
        if (CollectionUtils.isEmpty(poiNameKeywords)) {
            poiNameKeywords = new ArrayList<>(Arrays.asList(
                    "(地铁站)",
                    "(公交站)"
            ));
        }
        return poiNameKeywords;
    }

    public int getAddrLimit() {
        return addrLimit;
    }

    public boolean isAddrInterventionEnabled() {
        return addrInterventionEnabled;
    }
}
