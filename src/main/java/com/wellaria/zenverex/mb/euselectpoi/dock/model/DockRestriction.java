package com.wellaria.zenverex.mb.euselectpoi.dock.model;

import java.util.List;

/**
 * The operating areas (fences) around a stop, and the one that the stop lies in (hit_fence_id).
 */
public class DockRestriction {

    public List<Fence> fences;
    public String hit_fence_id;
}
