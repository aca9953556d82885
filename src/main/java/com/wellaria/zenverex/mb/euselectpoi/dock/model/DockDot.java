package com.wellaria.zenverex.mb.euselectpoi.dock.model;

/**
 * One recommended docking point of a stop: its place, name and address, whether the stop snaps to
 * it (adsorb), where the recommendation came from (recall_from) and its distance from the picked
 * place (distance, distance_type).
 */
public class DockDot {

    public boolean adsorb;
    public DockPoint location;
    public String name;
    public String addr;
    public int recall_from;
    public double distance;
    public int distance_type;
}
