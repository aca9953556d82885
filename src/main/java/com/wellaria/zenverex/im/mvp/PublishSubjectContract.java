/*
 * Contract for a presenter that exposes order and permission state in two ways: RxJava
 * PublishSubjects that push changes to subscribers, and MutableLiveData holders that the view
 * observes. A PublishSubject replays nothing, so a subscriber sees only values emitted after it
 * subscribes, while LiveData keeps its latest value for new observers. The LiveData getters are
 * the same as those in PolymerizationChatContract's presenter. updateOrderDetail takes the order
 * to apply, and the is-prefixed queries return current flags synchronously.
 */
package com.wellaria.zenverex.im.mvp;

import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class PublishSubjectContract {


    public interface IPresenter {
        /**
         * Boolean subjects for order phase, driver collection, order-info display and chat
         * enablement; isProcessOrder, isShowOrderInfo and isChatEnable give synchronous boolean
         * reads.
         */
        PublishSubject<Boolean> getBeforeOrderSubject();

        PublishSubject<Boolean> getProcessOrderSubject();

        PublishSubject<Boolean> getCollectDriverSubject();

        PublishSubject<Boolean> getShowOrderInfoSubject();

        PublishSubject<Boolean> getChatEnableSubject();


        /**
         * Risk subjects carry Integer codes, except the cargo-information and note ones, which
         * carry the full FunctionSwitchModel.
         */
        PublishSubject<Integer> getRiskCanSendPhotoPublishSubject();

        PublishSubject<Integer> getRiskCanRecordVoicePublishSubject();

        PublishSubject<Integer> getRiskVideoCanRecordPublishSubject();

        PublishSubject<Integer> getRiskLocationPublish();

        PublishSubject<FunctionSwitchModel> getRiskSendCargoInformationPublishSubject();

        PublishSubject<FunctionSwitchModel> getRiskSendNotePublishSubject();

        /**
         * The group chat switch is a Boolean, while permission to start a group chat is an Integer
         * code, so they are separate streams.
         */
        PublishSubject<Boolean> getGroupChatSwitchPublishSubject();

        PublishSubject<Integer> getRiskCanStartGroupChatPublishSubject();

        PublishSubject<Integer> getRiskCallPhoneStatePublish();

        /**
         * Same LiveData getters as PolymerizationChatContract's presenter, so one object can serve
         * both interfaces.
         */
        MutableLiveData<String> getPlacerHolderLiveData();

        MutableLiveData<String> getOrderOverHintLiveData();

        MutableLiveData<AccountInfo> getMyLiveAccountInfo();

        MutableLiveData<AccountInfo> getOtherLiveAccountInfo();

        MutableLiveData<Boolean> getCameraState();

        MutableLiveData<Boolean> getChatEnable();

        MutableLiveData<Integer> getRecordVoiceState();

        MutableLiveData<Integer> getPhotoState();

        MutableLiveData<Integer> getVideoState();

        MutableLiveData<Integer> getOrderPathButtonState();

        MutableLiveData<Boolean> getOrderNowState();

        MutableLiveData<Integer> getCallPhoneButtonState();

        MutableLiveData<FunctionSwitchModel> getSendNoteState();

        MutableLiveData<FunctionSwitchModel> getSendCargoInformationState();

        MutableLiveData<MessageInfo> getReceiveMessageLiveData();

        MutableLiveData<ArrayList<MorePanelFunItem>> getMorePanelFunItemsLiveData();

        MutableLiveData<ChatSettingResponse> getChatSettingLiveData();

        MutableLiveData<String> getChatTitleLiveData();

        /**
         * Takes the order object, unlike PolymerizationChatContract's argument-free
         * updateOrderDetail.
         */
        void updateOrderDetail(OrderDetail orderDetail);

        boolean isProcessOrder();

        boolean isShowOrderInfo();

        boolean isChatEnable();

        /**
         * Values a PublishSubject emits before a subscriber attaches are not delivered to it, so
         * when init runs relative to subscription decides what subscribers see.
         */
        void init();

        /**
         * Returns nothing, so any new hint has to reach the view through the LiveData holders.
         */
        void changeEtHint();
    }
}
