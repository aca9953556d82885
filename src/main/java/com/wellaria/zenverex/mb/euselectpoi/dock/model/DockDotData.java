package com.wellaria.zenverex.mb.euselectpoi.dock.model;

import java.util.List;

/**
 * The docking-point answer for a stop: the operating areas that it lies in, its restriction, the
 * recommended docking points and the hints to show.
 */
public class DockDotData {

    public List<Fence> fences;
    public DockRestriction mDockRestriction;
    /** 1 when the stop hit docking points. */
    public int hit;
    public List<DockDot> points;
    public String hint;
    public String alert_msg;
    public int trigger;
    public String autovehicle_homepage_hint;
}
