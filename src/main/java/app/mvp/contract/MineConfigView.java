package app.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.mvp.IView;

public interface MineConfigView extends IView {

    Activity getActivity();

    void setSwitchState(boolean on);

    void showConfigItem(MineConfigItem result);

    void showRequestError(String msg);

    void showConfigUserInfo(UserInfoMdel result);

    /**
     * type says which setting changed; its values are fixed by callers, not here.
     */
    void onConfigUpdated(int type);

    void onConfigReset();

    void showUnreadCount(int unreadCount);

    /**
     * The company identity that the presenter's fetchEpIdentity reads; the mine tab shows none,
     * so a view that doesn't show it ignores it.
     */
    default void showEpIdentity(int epIdentity) {
    }
}
