/*
 * Contract for a chat screen that merges one-to-one and group chat. Its view implements both of
 * those view contracts plus order-detail and risk-config callbacks. Its presenter stands alone and
 * publishes screen state through MutableLiveData getters for the view to observe. Many presenter
 * methods mirror the shared chat presenter but drop arguments such as order id, count or phone
 * number, so the implementation holds that context itself. The LiveData getters match the ones in
 * PublishSubjectContract's presenter, and the model interface declares no methods.
 */
package com.wellaria.zenverex.im.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.bean.GroupInfoActivityData;
import com.wellaria.zenverex.im.bean.OrderConfig;
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PolymerizationChatContract {

    /**
     * Because it extends both views, an implementation must provide every one-to-one and group
     * callback.
     */
    public interface IView extends C2cChatContract.IView, GroupChatContract.IView {
        /**
         * orderDetail is marked NonNull, so callers pass an order that is already present.
         */
        void onOrderDetailUpdated(@NonNull OrderDetail orderDetail);

        void onGetToGroupInfoActivityDataSuccess(GroupInfoActivityData groupInfoActivityData);

        void onGetToGroupInfoActivityDataFail(int code, String msg);

        /**
         * Success carries no data, so the view reads any state it needs from the presenter.
         */
        void initOrderInfoRiskConfigSuccess();

        void initOrderInfoRiskConfigFail(int code, String msg);
    }

    /**
     * Does not extend the shared presenter interfaces; the methods it needs are declared again,
     * some with fewer arguments.
     */
    public interface IPresenter {
        /**
         * Returns a plain boolean, so it is answered from state the presenter already holds.
         */
        boolean canSendLocation();

        void init();

        /**
         * imTeamId is the only identifier passed in here, so argument-free calls such as
         * updateOrderDetail and callPhone have no other source for it in this interface.
         */
        void initData(String imTeamId);

        void updateOrderDetail();

        void getGroupInfoDisposable();

        /**
         * Each getter returns a holder the view observes; being MutableLiveData, it also lets
         * callers set values.
         */
        MutableLiveData<String> getPlacerHolderLiveData();

        MutableLiveData<String> getOrderOverHintLiveData();

        MutableLiveData<AccountInfo> getMyLiveAccountInfo();

        MutableLiveData<AccountInfo> getOtherLiveAccountInfo();

        MutableLiveData<Boolean> getCameraState();

        MutableLiveData<Boolean> getChatEnable();

        /**
         * Voice, photo, video, order-path and call-phone states are Integers rather than Booleans,
         * so each can hold more than two states.
         */
        MutableLiveData<Integer> getRecordVoiceState();

        MutableLiveData<Integer> getPhotoState();

        MutableLiveData<Integer> getVideoState();

        MutableLiveData<Integer> getOrderPathButtonState();

        MutableLiveData<Boolean> getOrderNowState();

        MutableLiveData<Integer> getCallPhoneButtonState();

        /**
         * These two carry the full FunctionSwitchModel rather than a flag.
         */
        MutableLiveData<FunctionSwitchModel> getSendNoteState();

        MutableLiveData<FunctionSwitchModel> getSendCargoInformationState();

        MutableLiveData<MessageInfo> getReceiveMessageLiveData();

        MutableLiveData<ArrayList<MorePanelFunItem>> getMorePanelFunItemsLiveData();

        MutableLiveData<ChatSettingResponse> getChatSettingLiveData();

        MutableLiveData<String> getChatTitleLiveData();

        void triggerActionFromCustomMsg(String actionType, String actionParams);

        void selectAppointTime(CloudCustomComponentBizBean component, CustomMsgAction action);

        Observable<RiskManagementConfig> getRiskManagementConfig();

        void setOrderListener(OrderConfig.IOrderListener iOrderListener);

        /**
         * Takes a groupId and no callback, so results can only reach the view through state such
         * as getChatSettingLiveData.
         */
        void queryChatSetting(String groupId);

        void modifyAutoReplyStatus(String orderId, int autoReplyStatus, Integer customReplyCode,
                                   String customReplyContent,
                                   IMlBack<Object> back);
        /**
         * Unlike the shared presenter's version, no count is passed.
         */
        void queryCommonWords(IMlBack<List<CommonWord>> back);

        void deleteCommonWords(List<Long> wordIds, IMlBack<List<CommonWord>> back);

        void editCommonWord(CommonWord commonWord, IMlBack<Object> back);

        void addCommonWord(@NonNull CommonWord commonWord, @NonNull IMlBack<Object> back);

        /**
         * Takes no arguments, unlike the shared version, which needs the order id, user id and
         * user type.
         */
        Observable<OrderDetail> getOrderDetailObservable();

        void getToGroupInfoActivityData();

        /**
         * Only the order info is passed; the group presenter's createGroupChat also takes a group
         * id.
         */
        void createGroupChat(SimpleOrderInfo simpleOrderInfo);

        /**
         * Returns the order already held, without a request.
         */
        OrderDetail getOrderDetail();

        void onDestroy();

        /**
         * No phone number is passed, unlike the shared callPhone, so the number comes from
         * presenter state.
         */
        void callPhone();
    }

    /**
     * Declares no server calls of its own.
     */
    public interface IMode {

    }
}
