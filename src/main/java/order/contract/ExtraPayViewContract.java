/*
 * Callbacks for the extra-pay screen: the presenter hands it the extra items, raw customer JSON,
 * type tips and error dialogs, and reads back its Activity.
 */
package order.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;

public interface ExtraPayViewContract extends IView {
    void showExtraDialog(int errCode, String message);

    void showExtraJson(JsonObject customerData);

    void showExtraItem(String toolDataType, ExtraItem item);

    void showExtraTip(String typeName);

    Activity getActivity();
}
