/*
 * Declares the one-to-one chat MVP contract: a view, a presenter and a model interface that add
 * template messages, appointment-time selection, order lookup and function switches on top of the
 * shared chat contract. The model returns RxJava Observables of wrapped server responses. Several
 * presenter and model methods share names, such as requestTemplateMsgList and getFunctionSwitch.
 * Presenter methods return nothing, so results reach the screen through the view's success and
 * fail callbacks.
 */
package com.wellaria.zenverex.im.mvp;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.bean.remotebean.BaseArrayResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ExpectTimeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.GetFunctionSwitchRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.OrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TemplateByChatModeRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.TriggerActionRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.Phrase;
import com.wellaria.zenverex.im.bean.remotebean.response.Scene;
import com.wellaria.zenverex.im.bean.remotebean.response.TemplateMsgResponse;
import com.wellaria.zenverex.im.listener.ImAction1;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;

import io.reactivex.Observable;

public class C2cChatContract {

    public interface IView extends CommonChatContract.IView {
        /**
         * Receives the template list already shaped as a UI bean; the fail counterpart carries no
         * code or message.
         */
        void onGetTemplateMsgUiListSuccess(TemplateMsgUiBean templateMsgUiBean);

        void onGetTemplateMsgUiListFail();


        /**
         * Shows a time picker from an ImTimeInfo, the same type the model's requestExpectTime
         * yields, together with a one-argument String callback.
         */
        void onShowAppointTimeDialog(ImTimeInfo info, ImAction1<String> action1);

        void onHideAppointTimeDialog();

        void onTemplateMsgClickSuccess();
    }

    public static interface IPresenter extends CommonChatContract.IPresenter {
        void requestTemplateMsgList(AccountInfo accountInfo);

        /**
         * Both scene and phrase are nullable, so an implementation has to cope with a click that
         * carries neither.
         */
        void onTemplateMsgClick(@Nullable Scene scene, @Nullable Phrase phrase);

        void selectAppointTime(CloudCustomComponentBizBean bizBean, CustomMsgAction action);

        /**
         * Takes the peer's AccountInfo, the same type that requestTemplateMsgList and
         * getFunctionSwitch receive.
         */
        void setOtherAccountInfo(AccountInfo accountInfo);

        void triggerActionFromCustomMsg(String actionType, String actionParams);

        //操作权限
        void getFunctionSwitch(String accountId, AccountInfo info);
    }

    public static interface IMode {

        /**
         * The only call here that returns an array response; the others each return a single
         * wrapped object.
         */
        Observable<BaseArrayResponse<FunctionSwitchModel>> getFunctionSwitch(GetFunctionSwitchRequest request);


        Observable<BaseObjectResponse<OrderDetail>> getOrderInfo(OrderDetailRequest request);

        Observable<BaseObjectResponse<TemplateMsgResponse>> requestTemplateMsgList(TemplateByChatModeRequest request);

        /**
         * The payload is typed as Object, so callers read nothing specific from it.
         */
        Observable<BaseObjectResponse<Object>> onTemplateMsgClick(TriggerActionRequest request);

        Observable<BaseObjectResponse<ImTimeInfo>> requestExpectTime(ExpectTimeRequest request);
    }
}
