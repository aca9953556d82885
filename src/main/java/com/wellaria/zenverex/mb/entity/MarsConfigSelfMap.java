/*
 * A Gson-mapped set of fourteen boolean map switches. Each one is read through an is-getter, and
 * there are no setters, so values come only from the constructor or from deserialization. The
 * constructor turns every switch on, and the JSON then overrides whichever keys it contains.
 * Callers read one getter per feature and never change the object.
 */
package com.wellaria.zenverex.mb.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

@Keep
public class MarsConfigSelfMap implements Serializable {
    /**
     * Setting every flag to true matters because Gson uses this no-argument constructor before it
     * fills fields from JSON. A switch missing from the payload therefore stays on, and only an
     * explicit false turns it off. Example: {"mars_self_heat_map":false} gives isMarsSelfHeatMap()
     * false and all thirteen other getters true. Removing an assignment here would make that
     * switch default to false whenever its key is absent.
     */
    public MarsConfigSelfMap() {
        AppMethodBeat.i(1663999);
        this.marsSelfImMap = true;
        this.marsSelfPickOnWayMap = true;
        this.marsSelfPickOnWayMapTab = true;
        this.marsSelfModifyAddressMap = true;
        this.marsSelfAutoGetOrderMap = true;
        this.marsSelfHeatMap = true;
        this.marsSelfTransportMapSmall = true;
        this.marsSelfTransportMapBig = true;
        this.marsSelfSctxMap = true;
        this.marsSelfSimpleMapOrder = true;
        this.marsSelfPickLocationMap = true;
        this.marsSelfUserHouseSctxMap = true;
        this.useHllMap = true;
        this.marsSelectNaviPoi = true;
        AppMethodBeat.o(1663999);
    }


    public boolean isMarsSelectNaviPoi() {
        return marsSelectNaviPoi;
    }

    public boolean isMarsSelfAutoGetOrderMap() {
        return marsSelfAutoGetOrderMap;
    }

    public boolean isMarsSelfHeatMap() {
        return marsSelfHeatMap;
    }

    public boolean isMarsSelfImMap() {
        return marsSelfImMap;
    }

    public boolean isMarsSelfModifyAddressMap() {
        return marsSelfModifyAddressMap;
    }

    public boolean isMarsSelfPickLocationMap() {
        return marsSelfPickLocationMap;
    }

    public boolean isMarsSelfPickOnWayMap() {
        return marsSelfPickOnWayMap;
    }

    public boolean isMarsSelfPickOnWayMapTab() {
        return marsSelfPickOnWayMapTab;
    }

    public boolean isMarsSelfSctxMap() {
        return marsSelfSctxMap;
    }

    public boolean isMarsSelfSimpleMapOrder() {
        return marsSelfSimpleMapOrder;
    }

    public boolean isMarsSelfTransportMapBig() {
        return marsSelfTransportMapBig;
    }

    public boolean isMarsSelfTransportMapSmall() {
        return marsSelfTransportMapSmall;
    }

    public boolean isMarsSelfUserHouseSctxMap() {
        return marsSelfUserHouseSctxMap;
    }

    public boolean isUseHllMap() {
        return useHllMap;
    }

    @SerializedName("mars_self_im_map")
    private boolean marsSelfImMap;
    @SerializedName("mars_self_pick_on_way_map")
    private boolean marsSelfPickOnWayMap;
    @SerializedName("mars_self_pick_on_way_map_tab")
    private boolean marsSelfPickOnWayMapTab;
    @SerializedName("mars_self_modify_address_map")
    private boolean marsSelfModifyAddressMap;
    @SerializedName("mars_self_auto_get_order_map")
    private boolean marsSelfAutoGetOrderMap;
    @SerializedName("mars_self_heat_map")
    private boolean marsSelfHeatMap;
    @SerializedName("mars_self_transport_map_small")
    private boolean marsSelfTransportMapSmall;
    @SerializedName("mars_self_transport_map_big")
    private boolean marsSelfTransportMapBig;
    /**
     * The key ends in sctx_hllmap while the field is marsSelfSctxMap, so search by key, not by
     * field name, when tracing where this value comes from.
     */
    @SerializedName("mars_self_sctx_hllmap")
    private boolean marsSelfSctxMap;
    @SerializedName("mars_self_simple_map_order")
    private boolean marsSelfSimpleMapOrder;
    @SerializedName("mars_self_pick_location_map")
    private boolean marsSelfPickLocationMap;
    /**
     * This key likewise differs in form from its field name (userhouse_sctx_hllmap against
     * marsSelfUserHouseSctxMap).
     */
    @SerializedName("mars_self_userhouse_sctx_hllmap")
    private boolean marsSelfUserHouseSctxMap;
    /**
     * The key hll_mk_map_switch has no resemblance to the field name useHllMap. isUseHllMap
     * reports this key's value.
     */
    @SerializedName("hll_mk_map_switch")
    private boolean useHllMap;
    @SerializedName("mars_select_navi_poi")
    private boolean marsSelectNaviPoi;

}
