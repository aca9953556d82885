/*
 * View callbacks for loading role and industry lists and saving a choice. Each list has its own
 * error callback, separate from the general showRequestError, so a view can react to either list
 * failing. onRoleIndustryUpdated signals that the update completed.
 */
package app.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineIndustryModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleInfoModel;

public interface RoleIndustryView extends IView {

    Activity getActivity();

    void showRequestError(String msg);

    void showIndustryList(MineIndustryModel result);

    void onIndustryListError(String msg);

    void showRoleList(MineRoleInfoModel result);

    void onRoleListError(String msg);

    void onRoleIndustryUpdated();
}
