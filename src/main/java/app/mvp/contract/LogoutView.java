/*
 * Minimal view contract: it reports logout success or an error message, and exposes the Activity.
 */
package app.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;

public interface LogoutView extends IView {

    Activity getActivity();

    void onLogoutSuccess();

    void showRequestError(String msg);
}
