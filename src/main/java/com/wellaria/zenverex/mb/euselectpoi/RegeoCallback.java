/*
 * Handles the reply to a reverse-geocode request started by RegeoTask and reports to
 * EuPickLocationPage for the task's point and index. A usable reply becomes a ReverseGEOCodeBean,
 * is stored on the page's city select listener, and is turned into a RegeocodeResult passed to
 * onRegeocodeResult. Every other outcome, onFail included, falls back to onMapCenterChanged with
 * the same point and index, so each reply ends in exactly one of those two calls.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import com.google.gson.Gson;
import com.wellaria.zenverex.eapp.address.ReverseGeocoder;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.uselectpoi.model.ReverseGEOCodeBean;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class RegeoCallback implements ReverseGeocoder.GeocodeCallback<JsonResult> {
    final RegeoTask task;

    @Override
    public void onSuccess(JsonResult jsonResult) {
        RegeocodeResult regeocodeResult;
        AppMethodBeat.i(1658153357);
        boolean z = false;
        // A null reply or a nonzero ret code counts as a failure.
        if (jsonResult == null || jsonResult.getRet() != 0) {
            z = true;
        }
        if (z) {
            EuPickLocationPage.onMapCenterChanged(this.task.page, this.task.latLng, this.task.index);
            AppMethodBeat.o(1658153357);
            return;
        }
        // Any exception thrown during conversion or by the listener calls leaves the result null,
        // which leads to the fallback below.
        try {
            // Convert the raw result into the bean via a JSON round trip
            Gson gson = new Gson();
            ReverseGEOCodeBean reverseGEOCodeBean = gson.fromJson(gson.toJson(jsonResult), ReverseGEOCodeBean.class);
            EuPickLocationPage.getCitySelectListener(this.task.page).setGeocodeBean(reverseGEOCodeBean);
            // The bean is read back from the listener, and a null bean gives a null result.
            regeocodeResult = EuPickLocationPage.getCitySelectListener(this.task.page).getGeocodeBean() != null ?
                    EuPickLocationPage.getCitySelectListener(this.task.page).toRegeocodeResult(
                            EuPickLocationPage.getCitySelectListener(this.task.page).getGeocodeBean(), this.task.latLng) : null;
        } catch (Exception unused) {
            regeocodeResult = null;
        }
        if (regeocodeResult != null) {
            EuPickLocationPage.onRegeocodeResult(this.task.page, regeocodeResult, SearchErrCode.NO_ERROR, this.task.index);
        } else {
            EuPickLocationPage.onMapCenterChanged(this.task.page, this.task.latLng, this.task.index);
        }
        AppMethodBeat.o(1658153357);
    }

    @Override
    public void onFail() {
        AppMethodBeat.i(4452226);
        EuPickLocationPage.onMapCenterChanged(this.task.page, this.task.latLng, this.task.index);
        AppMethodBeat.o(4452226);
    }

    /**
     * Keeps the task so that both callbacks reuse its page, point and index.
     */
    public RegeoCallback(RegeoTask regeoTask) {
        this.task = regeoTask;
        AppMethodBeat.i(4868234);
        AppMethodBeat.o(4868234);
    }
}
