package com.wellaria.zenverex.pickerview.model;

import java.util.ArrayList;

/**
 * The region data of the address picker (written for the build from PickLocationPresenter, which
 * parses it from the data of a JSON answer): the provinces, each with its cities and districts.
 */
public class Area {
    private ArrayList<Province> areaData;

    public ArrayList<Province> getAreaData() {
        return areaData;
    }
}
