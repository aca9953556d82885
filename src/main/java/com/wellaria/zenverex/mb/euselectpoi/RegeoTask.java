/*
 * Runs deferred work for one map point. Unless the activity is finishing, it sets the page's
 * clickState and then either starts a reverse geocode answered by RegeoCallback or reports the map
 * center straight to the page.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class RegeoTask implements Runnable {
    final EuPickLocationPage page;
    final LatLng latLng;
    final int index;

    @Override
    public void run() {
        AppMethodBeat.i(370835108);
        // If the activity is finishing, the task ends without changing clickState.
        if (EuPickLocationPage.getActivity(this.page).isFinishing()) {
            AppMethodBeat.o(370835108);
            return;
        }
        this.page.clickState = 3;
        // Geocoding runs in page mode 5, or in mode 1 when the delegate's mapRgeoOpen returns
        // true; any other mode skips it.
        if (EuPickLocationPage.getPageMode(this.page) == 5 || (EuPickLocationPage.getPageMode(this.page) == 1 && EuPickLocationPage.getDelegate(this.page).mapRgeoOpen())) {
            EuPickLocationPage.getCitySelectListener(this.page).reverseGeocode(EuPickLocationPage.getCityName2(this.page), new RegeoCallback(this),
                    EuPickLocationPage.getCitySelectListener(this.page).buildParams(this.latLng, ApiUtils.getFid()));
        } else {
            EuPickLocationPage.onMapCenterChanged(this.page, this.latLng, this.index);
        }
        AppMethodBeat.o(370835108);
    }

    public RegeoTask(EuPickLocationPage euPickLocationPage, LatLng latLng, int i) {
        this.page = euPickLocationPage;
        this.latLng = latLng;
        this.index = i;
        AppMethodBeat.i(1013803784);
        AppMethodBeat.o(1013803784);
    }
}
