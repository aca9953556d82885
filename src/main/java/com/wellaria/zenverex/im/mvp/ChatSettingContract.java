/*
 * Chat settings MVP contract: the presenter handles clicks and switch toggles on a settings entry
 * and changes shield and auto-reply status, the model sends the two modify requests as RxJava
 * Observables, and the view gets a success or a code-and-message failure for each. Settings are
 * queried through an IMlBack callback rather than through the view.
 */
package com.wellaria.zenverex.im.mvp;

import android.app.Activity;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyAutoReplyRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyShieldStatusRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;

import io.reactivex.Observable;

public class ChatSettingContract {

    public interface IView {

        /**
         * Gives the presenter the host Activity; apart from this, the view only has result
         * callbacks for the two modify calls.
         */
        Activity getActivity();

        void onModifyShieldStatusSuccess();

        /**
         * Failures carry the server code and message.
         */
        void onModifyShieldStatusFail(int code, String msg);

        void onModifyAutoReplyStatusSuccess();

        void onModifyAutoReplyStatusFail(int code, String msg);
    }

    public interface IPresenter extends BaseChatContract.IBasePresenter {

        void handleSettingClick(ChatSettingDetail detail);

        /**
         * Receives the detail plus the new checked state, unlike handleSettingClick, which gets
         * the detail alone.
         */
        void handleSwitchChange(ChatSettingDetail detail, boolean isChecked);

        void modifyShieldStatus(String orderId,int shieldStatus);

        /**
         * shieldStatus is a boxed Integer and may be null, while autoReplyStatus is a primitive
         * int and always has a value.
         */
        void modifyAutoReplyStatus(String orderId, int autoReplyStatus, Integer shieldStatus, String replyContent);

        /**
         * The result returns through the IMlBack, not through a view method.
         */
        void queryChatSetting(IMlBack<ChatSettingResponse> back);
    }

    public interface IMode {

        /**
         * Both model calls type their payload as Object.
         */
        Observable<BaseObjectResponse<Object>> modifyShieldStatus(ModifyShieldStatusRequest request);

        Observable<BaseObjectResponse<Object>> modifyAutoReplyStatus(ModifyAutoReplyRequest request);

    }

}
