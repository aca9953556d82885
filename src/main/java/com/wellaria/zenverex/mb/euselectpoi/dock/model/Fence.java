package com.wellaria.zenverex.mb.euselectpoi.dock.model;

/**
 * An operating area around docking points, named for the user.
 */
public class Fence {

    public String fence_id;
    public String fence_name;
}
