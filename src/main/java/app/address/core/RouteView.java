/*
 * A presenter uses this view contract to pass common routes, a single route or error text to the
 * screen, and the screen supplies its Activity.
 */
package app.address.core;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.CommonRoute;

import java.util.ArrayList;

public interface RouteView extends IView {
    Activity getActivity();

    void showRequestError(String errorStr);

    void showCommonRoutes(ArrayList<CommonRoute> routes);

    void showCommonRoute(CommonRoute addr);
}
