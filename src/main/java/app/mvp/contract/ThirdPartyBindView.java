/*
 * Callbacks for the third-party binding screen. Bind and unbind results echo back the type and
 * phone that were used. The query-all result arrives as a list of AccountBindItem, and there are
 * separate callbacks for SMS-code success and errors.
 */
package app.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.AccountBindItem;

import java.util.List;

public interface ThirdPartyBindView extends IView {
    Activity getActivity();

    void showRequestError(String msg);

    void onThirdBindQueryAllSuccess(List<AccountBindItem> bindItems);

    void onThirdBindResult(int type, String phone);

    void onThirdUnBindResult(int type, String phone);

    void onSendSmsCodeSuccess();
}
