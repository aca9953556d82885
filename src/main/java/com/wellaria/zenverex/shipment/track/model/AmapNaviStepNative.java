/*
 * One step of a route, holding the road stretches it is made of; naviLink is stored and returned
 * as given and is null until set.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.ArrayList;

public class AmapNaviStepNative {
    private ArrayList<AMapNaviLinkNative> naviLink;

    public ArrayList<AMapNaviLinkNative> getNaviLink() {
        return naviLink;
    }

    public void setNaviLink(ArrayList<AMapNaviLinkNative> naviLink) {
        this.naviLink = naviLink;
    }
}
