/*
 * Callbacks for the user-info screen. They cover two profile shapes (UserInfoMdel and
 * UserInfoNewModel), logout success, errors, and access to the host Activity.
 */
package app.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.UserInfoNewModel;

public interface UserInfoView extends IView {

    Activity getActivity();

    void showUserInfo(UserInfoMdel userInfoMdel);

    void onLogoutSuccess();

    void showRequestError(String msg);

    void showUserInfoNew(UserInfoNewModel userInfoNew);
}
