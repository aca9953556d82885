package com.wellaria.zenverex.eclient.module_address.mvp.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.HashMap;

/**
 * The pick-a-place screen (written for the build, as no file held it, from its callers): they
 * start it with the extras of the add-address screen (CHECK_POINT, FROM_PAGE, STOP ...), between
 * which and this one the app's own switch chooses (HomeAddressHelper, JsBridgeUtils). Its map
 * module page (uselectpoi.PickLocationView) stands on classes that the tree doesn't hold, so it
 * shows the add-address page, which picks and confirms a stop the same way. The stop goes back as
 * AddAddressSdkActivity returns it and, as the pickers post it, as the event "mapStops" (FROM_PAGE,
 * mapIndex, mapStop) that OrderHomeActivity and the address book's edit page read.
 */
@Route(path = "/eMapSelect/PickLocationSdkActivity")
public class PickLocationSdkActivity extends AddAddressSdkActivity {

    @Override
    protected void returnStop(HashMap<String, Object> map, int fromPage, int mapIndex, Stop stop) {
        super.returnStop(map, fromPage, mapIndex, stop);
        EventBusUtils.post(new HashMapEvent("mapStops", map));
    }
}
