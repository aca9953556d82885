/*
 * Interface with no behaviour of its own: an implementer supplies ids, switches, intervals,
 * distances, a URL and city lists, and carries out actions such as opening an H5 app, uploading an
 * edited location and saving reports.
 */
package com.wellaria.zenverex.mb.uselectpoi;

import android.content.Context;

import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;

import java.util.HashMap;
import java.util.List;

public interface IUserPickLocDelegate {
    /**
     * Interface fields are implicitly public static final, so these key strings are constants
     * shared by every implementer and caller.
     */
    String FROM_PAGE_KEY = "FROM_PAGE";
    String INDEX_KEY = "mapIndex";
    String KEY_SP_FRAME = "selectedCityisFrame";
    String KEY_SP_ARRIVE = "isArrivePlaceSelectedCity";
    String SITE_SELECTION_TIME_KEY = "SITE_SELECTION_TIME";
    String STOP_KEY = "mapStop";

    String getBmkOnlineId();

    int getAbCityId();

    void prepareMpassH5App();

    boolean mapRgeoOpen();

    void openMpassH5App();

    void uploadEditLocation(String fromLoc, String toLoc, String action, String actionName);

    void onConfirmResult(HashMap<String, Object> result);

    int getPoiSearchIntervalTime();

    void sendLocationReport();

    void requestMapRecABtest();

    int getRgeoDistance();

    int getRgeoOpen();

    void saveCrashReport2SD(long curTime, String thread, String threadName, String tnowTime, String exception);

    VanOpenCity getSelectCity(Context context);

    String getMapApiUrl();

    List<VanOpenCity> findVanOpenCity2();

}
