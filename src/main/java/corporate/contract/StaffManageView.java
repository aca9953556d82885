/*
 * Callbacks through which staff-management results reach the screen: department lists, staff
 * lists, one staff member's details, batch-update results, and error or prompt strings.
 * getActivity supplies the host Activity.
 */
package corporate.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;

import java.util.ArrayList;
import java.util.List;

public interface StaffManageView extends IView {
    Activity getActivity();

    //显示部门列表
    void showDepartList(ArrayList<DepartModel> departModelList);

    //显示请求服务器错误
    void showRequestError(String error);

    void showPromptMessage(String str);

    //显示员工列表
    void showStaffList(StaffModelData data);

    //显示员工信息
    void showStaffInfo(StaffInfoModel data);

    //批量设置员工结果
    void showBatchSetResult(List<BatchSetModel> list);

    /**
     * Shows a server message as it is (a staff removal that the server refuses with 20001).
     */
    default void showMessage3(String message) {
        // By default this forwards to showPromptMessage, so an implementer that does not override
        // it shows these messages like any other prompt.
        showPromptMessage(message);
    }
}
