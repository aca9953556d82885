package com.wellaria.zenverex.mb.euselectpoi.dock.model;

import java.util.List;

/**
 * The docking-point answer for a stop: the operating areas that it lies in.
 */
public class DockDotData {

    public List<Fence> fences;
}
