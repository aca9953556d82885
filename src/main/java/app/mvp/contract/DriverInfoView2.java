/*
 * Screen callbacks for driver details. They deliver a single DriverInfo, a list of drivers, or a
 * raw HttpResult of comments that the view parses itself, plus an error message and the host
 * Activity.
 */
package app.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.IView;

import java.util.List;

public interface DriverInfoView2 extends IView {

    Activity getActivity();

    void showRequestError(String msg);

    void showDriverInfo(DriverInfo driverInfo);

    void showDriverCommentResult(HttpResult<JsonObject> result);

    void showDriverList(List<DriverInfo> driverList);
}
