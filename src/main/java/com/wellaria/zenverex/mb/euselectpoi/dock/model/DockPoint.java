package com.wellaria.zenverex.mb.euselectpoi.dock.model;

/**
 * A docking point's place (lat/lon as the docking-point answer gives it).
 */
public class DockPoint {

    public double lat;
    public double lon;
}
