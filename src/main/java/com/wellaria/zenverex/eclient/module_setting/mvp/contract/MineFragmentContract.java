package com.wellaria.zenverex.eclient.module_setting.mvp.contract;

import app.mvp.contract.MineConfigView;

import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.ManagementConfigModel;

import java.util.List;

/**
 * The old mine tab (MineFragment) and its presenter, the built MineFragmentPresenter, whose view is a
 * MineConfigView: the user info, the create-company check and the company identity that the presenter
 * hands on reach the tab's own setters; the new tab's other callbacks mean nothing to it.
 */
public interface MineFragmentContract {

    interface View extends MineConfigView {

        void setData(Object data);

        void setUserInfoData(UserInfoMdel userInfoMdel);

        void setConfigView(List<ManagementConfigModel> managementConfigModels);

        void setCouponData(int couponCount);

        void setCreateType(int canCreateType);

        void setUseVehicleData(UseVehicleModel userUseVehicleModel);

        void setRelationEpIdentity(int count);

        void setCreditMark(int status);

        @Override
        default void showConfigUserInfo(UserInfoMdel result) {
            setUserInfoData(result);
        }

        @Override
        default void onConfigUpdated(int type) {
            setCreateType(type);
        }

        @Override
        default void showEpIdentity(int epIdentity) {
            setRelationEpIdentity(epIdentity);
        }

        @Override
        default void setSwitchState(boolean on) {
        }

        @Override
        default void showConfigItem(MineConfigItem result) {
        }

        @Override
        default void onConfigReset() {
        }

        @Override
        default void showUnreadCount(int unreadCount) {
        }
    }
}
