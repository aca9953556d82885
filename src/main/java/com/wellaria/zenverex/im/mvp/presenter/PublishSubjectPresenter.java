/*
 * Turns order, chat and risk-control signals into UI states for a chat screen's input area. The
 * states cover whether chat is allowed, the input hint, and whether the photo, camera, voice,
 * video, call, order-path, cargo and note controls are usable, disabled or hidden. Inputs arrive
 * on PublishSubjects: some are fed here from the OrderDetail and some are only exposed through
 * getters for other code to feed. Outputs are MutableLiveData fields for the view to observe.
 * init() subscribes each combineLatest pipeline first and only then pushes starting values,
 * because a PublishSubject does not replay and a combined stream stays silent until every source
 * has emitted. Several pipelines read back their last LiveData value through getUIStateOnNoOrder,
 * so a state's history affects its next value.
 */
package com.wellaria.zenverex.im.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UIParaConfig;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.base.mvp.BasePresenter;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.mvp.PublishSubjectContract;
import com.wellaria.zenverex.im.mvp.model.ChatDataSource;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.utils.OrderUtils;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.strategy.IFunEnableStrategy;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.strategy.MorePanelFunEnableStrategy;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.VersionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function8;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PublishSubjectPresenter extends BasePresenter
    implements PublishSubjectContract.IPresenter {

  MutableLiveData<AccountInfo> myLiveAccountInfo = new MutableLiveData<>();
  MutableLiveData<AccountInfo> otherLiveAccountInfo = new MutableLiveData<>();

  /**
   * Set to 1 when showOrderInfoSubject emits true and to 0 otherwise; starts at 0.
   */
  MutableLiveData<Integer> orderPathButtonState = new MutableLiveData<>(0);
  /*
  1 可用
   */
  MutableLiveData<Integer> callPhoneButtonState = new MutableLiveData<>(2);
  /*
  0禁用 1可用 2gone
   */
  MutableLiveData<Integer> photoState = new MutableLiveData<>(2);

  MutableLiveData<Boolean> cameraState = new MutableLiveData<>(false);

  /**
   * Starts false, so changeEtHint shows the order-over hint until the chat-enable pipeline first
   * evaluates.
   */
  MutableLiveData<Boolean> chatEnable = new MutableLiveData<>(false);
  /**
   * 0禁用 1可用 2gone
   */
  MutableLiveData<Integer> recordVoiceState = new MutableLiveData<>(2);
  /**
   * 0禁用 1可用 2gone
   */
  MutableLiveData<Integer> recordVideoState = new MutableLiveData<>(2);
  /**
   * 发送货物数据通道
   * */
  MutableLiveData<FunctionSwitchModel> sendCargoInformationState = new MutableLiveData<>();
  /**
   * 发送说明数据通道
   * */
  MutableLiveData<FunctionSwitchModel> sendNoteState = new MutableLiveData<>();

  MutableLiveData<Integer> createGroupChatState = new MutableLiveData<>(0);
  /*
  发布订单状态
   */
  MutableLiveData<Boolean> orderNowState = new MutableLiveData<>(false);
  MutableLiveData<String> chatTitleLiveData = new MutableLiveData<>("");
  MutableLiveData<String> orderOverHintLiveData = new MutableLiveData<>(
      UIParaConfig.getInstance().getOrderOverHint());
  /**
   * Starts from the same UIParaConfig hint as orderOverHintLiveData; the chat-enable pipeline
   * later replaces it with the order's own placeholder when one is set.
   */
  MutableLiveData<String> placeHolderLiveData = new MutableLiveData<>(
      UIParaConfig.getInstance().getOrderOverHint());
  MutableLiveData<MessageInfo> receiveMessageLiveData = new MutableLiveData<>();
  MutableLiveData<ArrayList<MorePanelFunItem>> morePanelFunItemsLiveData = new MutableLiveData<>();

  /**
   * 风控是否可以录音
   */
  PublishSubject<Integer> riskCanRecordVoicePublishSubject = PublishSubject.create();
  /**
   * 群聊开关
   */
  PublishSubject<Boolean> groupChatSwitchPublishSubject = PublishSubject.create();
  /**
   * 是否从收藏列表进入
   */
  PublishSubject<Boolean> comeFromCollectDriverPublishSubject = PublishSubject.create();
  /*
  聊天是否可用
   */
  PublishSubject<Boolean> chatEnableSubject = PublishSubject.create();
  /*
  聊天订单是否是进行中
   */
  PublishSubject<Boolean> processOrderSubject = PublishSubject.create();
  /*
  起步前
   */
  PublishSubject<Boolean> beforeOrderSubject = PublishSubject.create();
  /*
  显示订单行程
   */
  PublishSubject<Boolean> showOrderInfoSubject = PublishSubject.create();
  /*
  风控是否可以开展群聊
   */
  PublishSubject<Integer> riskCanStartGroupChatPublishSubject = PublishSubject.create();
  /*
风控是否可以发照片
 */
  PublishSubject<Integer> riskCanSendPhotoPublishSubject = PublishSubject.create();
  /*
风控是否可以发视频
 */
  PublishSubject<Integer> riskVideoCanRecordPublishSubject = PublishSubject.create();
  /*
  发送货物数据通道
   */
  @NonNull
  PublishSubject<FunctionSwitchModel> riskSendCargoInformationPublish = PublishSubject.create();
  /*
  发送说明数据通道
   */
  @NonNull
  PublishSubject<FunctionSwitchModel> riskSendNotePublish = PublishSubject.create();

  MutableLiveData<ChatSettingResponse> chatSettingLiveData = new MutableLiveData<>();

  /**
   * Feeds only the more-panel pipeline and is not emitted inside this class, so that panel waits
   * until outside code pushes a value through getRiskLocationPublish().
   */
  private PublishSubject<Integer> riskLocationPublish = PublishSubject.create();
  private PublishSubject<Boolean> firstLevelOrderPathSwitch = PublishSubject.create();
  private PublishSubject<Boolean> firstLevelCallPhoneSwitch = PublishSubject.create();
  private PublishSubject<Integer> riskCallPhoneStatePublish = PublishSubject.create();

  /**
   * 数据源
   */
  private ChatDataSource chatDataSource;
  @Nullable
  private OrderDetail mOrderDetail;
  /**
   * Only ever the default config in this class; its voice, video and picture states seed the
   * matching risk subjects during init().
   */
  private RiskManagementConfig managementConfig = RiskManagementConfig.DEFAULT_RISK_MANAGEMENT_CONFIG;

  /**
   * Both are recomputed in init(); the call-phone combiner reads firstLevelCanCall on each
   * evaluation instead of capturing it, so the value set in init() is the one used.
   */
  private Boolean firstLevelCanShowOrderPath = false;
  private Boolean firstLevelCanCall = false;

  public PublishSubjectPresenter(@NonNull ChatDataSource chatDataSource,
      @Nullable OrderDetail orderDetail) {
    super(null);
    this.chatDataSource = chatDataSource;
    this.mOrderDetail = orderDetail;

    // imType 7 starts photo and video as disabled (0) rather than gone; since getUIStateOnNoOrder
    // keeps any previous value other than 1, this 0 stays while chat is not enabled.
    if( ImOrderManagerImpl.getInstance().getImType()==7){
      photoState.setValue(0);
      recordVideoState.setValue(0);
    }

  }

  /**
   * Keeps each pipeline's Disposable in the base class's mCompositeDispose.
   */
  private void add(Disposable disposable) {
    mCompositeDispose.add(disposable);
  }

  /**
   * False when there is no order; otherwise the order's collect-driver flag.
   */
  private Boolean comeFromCollect() {
    return mOrderDetail != null && mOrderDetail.isCollectDriver();
  }

  /**
   * cameraState is true only when bizType is "d", the low-version case outside the La app does not
   * apply, and chat is enabled (in a group, the group switch must also be on). Either the video or
   * the photo risk value must also equal 1. Example: a one-to-one chat that is enabled, with photo
   * risk 0 and video risk 1, gives true; with both risks at 0 it gives false.
   */
  private void createCameraObserver() {
    add(Observable
        .combineLatest(chatEnableSubject, riskCanSendPhotoPublishSubject, groupChatSwitchPublishSubject,riskVideoCanRecordPublishSubject,
            new Function4<Boolean, Integer, Boolean, Integer, Boolean>() {
              @NotNull
              @Override
              public Boolean apply(@NotNull Boolean chatIsEnable,
                  @NotNull Integer riskCanStartPhoto, @NotNull Boolean switchState,@NonNull Integer riskVideoCanRecord) throws Exception {
                if(!"d".equals(UserInfoManager.getBizType()))return false;
                if(VersionHelper.toChatIsLowVersion() && !AccountInfoStore.getInstance().isLaApp()){
                  //非新版本增值
                  return false;
                }
                if (!chatDataSource.isGroup()) {
                  if (chatIsEnable) {
                    if(riskVideoCanRecord == 1){
                      return true;
                    }
                    if (riskCanStartPhoto == 1) {
                      return true;
                    }
                    return false;
                  }
                  return false;
                } else {
                  if (chatIsEnable && switchState) {
                    if(riskVideoCanRecord == 1){
                      return true;
                    }
                    if (riskCanStartPhoto == 1) {
                      return true;
                    }
                    return false;
                  } else {
                    return false;
                  }
                }
              }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean cameraState) throws Exception {
            PublishSubjectPresenter.this.cameraState.postValue(cameraState);
          }
        })
    );
  }

  /**
   * Derives chatEnable: a group needs both the group switch and chat enabled, a one-to-one chat
   * needs only chat enabled.
   */
  private void createEnableChatObserver() {
    add(Observable.combineLatest(chatEnableSubject, groupChatSwitchPublishSubject,
        new BiFunction<Boolean, Boolean, Boolean>() {
          @NotNull
          @Override
          public Boolean apply(@NotNull Boolean chatIsEnable,
              @NonNull Boolean switchState)
              throws Exception {
            if (chatDataSource.isGroup()) {
              return switchState && chatIsEnable;
            } else {
              return chatIsEnable ? true : false;
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            // Uses setValue rather than postValue so the new value is already visible when
            // changeEtHint() reads chatEnable.getValue() two lines later. This is allowed because
            // observeOn moved delivery to the main thread. The placeholder is refreshed from the
            // current order on every evaluation.
            chatEnable.setValue(aBoolean);
            placeHolderLiveData.postValue(getOrderOverHint());
            changeEtHint();
          }
        })
    );
  }

  /**
   * Rebuilds the more-panel item list. It emits only after all eight subjects have emitted once,
   * and beforeOrderSubject and riskLocationPublish are fed only from outside through their
   * getters. The strategy decides each item, and the list keeps the fixed order photo, camera,
   * call, location.
   */
  private void createMoreFunObserver() {
    add(Observable.combineLatest(chatEnableSubject, processOrderSubject, groupChatSwitchPublishSubject,
        riskCanSendPhotoPublishSubject, riskVideoCanRecordPublishSubject, riskCallPhoneStatePublish, riskLocationPublish, beforeOrderSubject,
        new Function8<Boolean, Boolean, Boolean, Integer, Integer, Integer,Integer, Boolean, ArrayList<MorePanelFunItem>>() {
          @NonNull
          @Override
          public ArrayList<MorePanelFunItem> apply(@NonNull Boolean chatEnable,
              @NonNull Boolean processOrder, @NonNull Boolean groupSwitch,
              @NonNull Integer riskCanSendPhoto, @NonNull Integer riskCanRecordVideo,
              @NonNull Integer riskCallPhone, @NonNull Integer riskLocation,@NonNull Boolean beforeOrder) throws Exception {
            ArrayList<MorePanelFunItem> items = new ArrayList<>();

            IFunEnableStrategy strategy = new MorePanelFunEnableStrategy.Builder().setChatEnable(chatEnable).setProcessOrder(processOrder)
                .setGroupSwitch(groupSwitch).setRiskCanSendPhoto(riskCanSendPhoto)
                .setRiskCanRecordVideo(riskCanRecordVideo)
                .setRiskCallPhone(riskCallPhone)
                .setBeforeOrder(beforeOrder)
                .setRiskLocation(riskLocation)
                .build();
            //拍照或者选照片
            if (strategy.isSendPhotoEnable()) {
              items.add(new MorePanelFunItem(R.string.im_send_photo, R.drawable.im_more_panel_send_photo));
            }
            //拍照或者选视频
            if (strategy.isTakeCameraEnable()) {
              items.add(new MorePanelFunItem(R.string.im_camera, R.drawable.im_more_panel_camera));
            }
            //打电话
            if (strategy.isCallPhoneEnable()) {
              items.add(new MorePanelFunItem(R.string.im_call_phone, R.drawable.im_more_panel_call_phone));
            }
            // imType 13 不显示发送位置
            int imType = ImOrderManagerImpl.getInstance().getImType();
            // Location is left out for imType 13 even when the strategy allows it.
            if (strategy.isSendLocationEnable() && 13 != imType) {
              items.add(new MorePanelFunItem(R.string.im_send_location, R.drawable.im_more_panel_send_location));
            }


            StringBuilder builder = new StringBuilder("更多面板：");
            for (MorePanelFunItem item : items) {
              builder.append(item.getName()).append(",");
            }
            HllChatLogUtil.printLog(builder.toString());
            return items;
          }
        }).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ArrayList<MorePanelFunItem>>() {
              @Override
              public void accept(ArrayList<MorePanelFunItem> state)
                  throws Exception {
                morePanelFunItemsLiveData.postValue(state);
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {

              }
            }
        ));
  }

  /**
   * Derives recordVideoState (0 disabled, 1 usable, 2 gone, per the field comment). The
   * low-version case outside the La app gives 0. When chat is enabled (and, in a group, the switch
   * is on) the risk value is passed through; otherwise getUIStateOnNoOrder decides. Example: chat
   * disabled, previous state 1, risk 1 gives 2.
   */
  private void createRecordVideoObserver() {
    add(Observable.combineLatest(chatEnableSubject, riskVideoCanRecordPublishSubject, groupChatSwitchPublishSubject,
        new Function3<Boolean, Integer, Boolean, Integer>() {
          @NotNull
          @Override
          public Integer apply(@NotNull Boolean chatIsEnable,
              @NotNull Integer riskCanRecordVideo, @NotNull Boolean switchState)
              throws Exception {
            if(VersionHelper.toChatIsLowVersion() && !AccountInfoStore.getInstance().isLaApp()){
              //非新版本增值
              return 0;
            }
            if (!chatDataSource.isGroup()) {
              if (chatIsEnable) {
                return riskCanRecordVideo;
              } else {
                return (Integer) getUIStateOnNoOrder(recordVideoState, riskCanRecordVideo);
              }
            } else {
              if (chatIsEnable && switchState) {
                return riskCanRecordVideo;
              } else {
                return (Integer) getUIStateOnNoOrder(recordVideoState, riskCanRecordVideo);
              }
            }
          }
        }
        ).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Integer>() {
              @Override
              public void accept(Integer state)
                  throws Exception {
                recordVideoState.postValue(state);
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {

              }
            }
        ));
    // Pushed after subscribing because a PublishSubject drops values sent before anyone
    // subscribes; the value comes from managementConfig for the current bizType.
    riskVideoCanRecordPublishSubject.onNext(managementConfig.videoState(UserInfoManager.getBizType()));
  }

  /**
   * Same rule as video, without the low-version check: the risk value when chat (and, for groups,
   * the switch) allows it, otherwise getUIStateOnNoOrder with the last recordVoiceState.
   */
  private void createRecordVoiceObserver() {
    add(Observable
        .combineLatest(chatEnableSubject, riskCanRecordVoicePublishSubject, groupChatSwitchPublishSubject,
            new Function3<Boolean, Integer, Boolean, Integer>() {
              @NotNull
              @Override
              public Integer apply(@NotNull Boolean chatIsEnable,
                  @NotNull Integer riskCanStartRecord, @NotNull Boolean switchState)
                  throws Exception {
                if (chatDataSource.isGroup()) {
                  if (switchState && chatIsEnable) {
                    return riskCanStartRecord;
                  } else {
                    return (Integer) getUIStateOnNoOrder(recordVoiceState, riskCanStartRecord);
                  }
                } else {
                  return chatIsEnable ? riskCanStartRecord
                      : (Integer) getUIStateOnNoOrder(recordVoiceState, riskCanStartRecord);
                }
              }
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Integer>() {
              @Override
              public void accept(Integer state)
                  throws Exception {
                recordVoiceState.postValue(state);
              }
            })
    );
    // Seeded from managementConfig.voiceState after subscribing, like the video risk value.
    riskCanRecordVoicePublishSubject.onNext(managementConfig.voiceState(UserInfoManager.getBizType()));
  }

  /**
   * 订阅货物信息状态采集
   * */
  private void createSendCargoInformationObserver() {
    // Forces the model's status to 0 in a group or when chat is disabled, and otherwise passes the
    // model through unchanged. setStatus changes the received object itself, and that same object
    // is combined again whenever chatEnableSubject emits. Nothing seeds
    // riskSendCargoInformationPublish here, so a state appears only after outside code emits a
    // model.
    add(Observable
        .combineLatest(chatEnableSubject,riskSendCargoInformationPublish,
            new BiFunction<Boolean, FunctionSwitchModel, FunctionSwitchModel>() {
              @NotNull
              @Override
              public FunctionSwitchModel apply(@NotNull Boolean chatIsEnable,
                                               @NonNull FunctionSwitchModel switchModel)
                      throws Exception {
                if (chatDataSource.isGroup()) {
                  switchModel.setStatus(0);
                }
                if (!chatIsEnable) {
                  switchModel.setStatus(0);
                }
                return switchModel;
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<FunctionSwitchModel>() {
              @Override
              public void accept(FunctionSwitchModel model) throws Exception {
                if (model != null) {
                  sendCargoInformationState.postValue(model);
                }
              }
            }));
  }

  /**
   * 订阅货物说明状态采集
   * */
  private void createSendNoteObserver() {
    // Same rule as the cargo pipeline, applied to riskSendNotePublish and published to
    // sendNoteState.
    add(Observable
        .combineLatest(chatEnableSubject,riskSendNotePublish,
            new BiFunction<Boolean, FunctionSwitchModel, FunctionSwitchModel>() {
              @NotNull
              @Override
              public FunctionSwitchModel apply(@NotNull Boolean chatIsEnable,
                                               @NonNull FunctionSwitchModel switchModel)
                      throws Exception {
                if (chatDataSource.isGroup()) {
                  switchModel.setStatus(0);
                }
                if (!chatIsEnable) {
                  switchModel.setStatus(0);
                }
                return switchModel;
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<FunctionSwitchModel>() {
              @Override
              public void accept(FunctionSwitchModel model) throws Exception {
                if (model != null) {
                  sendNoteState.postValue(model);
                }
              }
            }));
  }


  /**
   * Derives photoState with the same shape as voice: the photo risk value when chat (and, for
   * groups, the switch) allows it, otherwise getUIStateOnNoOrder against the last photoState.
   */
  private void createSendPhotoObserver() {
    add(Observable.combineLatest(chatEnableSubject, riskCanSendPhotoPublishSubject, groupChatSwitchPublishSubject,
        new Function3<Boolean, Integer, Boolean, Integer>() {
          @NotNull
          @Override
          public Integer apply(@NotNull Boolean chatIsEnable,
              @NotNull Integer riskCanStartPhoto, @NotNull Boolean switchState)
              throws Exception {
            LogUtils.i("createSendPhotoObserver riskPhotoState "+riskCanStartPhoto);
            if (!chatDataSource.isGroup()) {
              if (chatIsEnable) {
                return riskCanStartPhoto;
              } else {
                return (Integer) getUIStateOnNoOrder(photoState, riskCanStartPhoto);
              }
            } else {
              if (switchState && chatIsEnable) {
                return riskCanStartPhoto;
              } else {
                return (Integer) getUIStateOnNoOrder(photoState, riskCanStartPhoto);
              }
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Integer>() {
          @Override
          public void accept(Integer riskState) throws Exception {
            photoState.postValue(riskState);
          }
        })
    );
    // Seeds the photo risk state from managementConfig.pictureState right after subscribing, for the
    // same reason.
    riskCanSendPhotoPublishSubject.onNext(managementConfig.pictureState(UserInfoManager.getBizType()));
  }


  /**
   * Computes callPhoneButtonState; a false firstLevelCanCall gives 0 before any other check, and
   * bizType "d" gives 0 in both group and one-to-one chats. In one-to-one chats, disabled chat
   * gives 2. An order neither in progress nor before start gives 0 when entered from the collect
   * list and getUIStateOnNoOrder otherwise. Any other case uses the risk value.
   */
  private void createShowCallPhoneObserver() {
    add(Observable
        .combineLatest(chatEnableSubject, processOrderSubject, riskCallPhoneStatePublish, groupChatSwitchPublishSubject , beforeOrderSubject,
            new Function5<Boolean, Boolean, Integer, Boolean, Boolean, Integer>() {
              @NonNull
              @Override
              public Integer apply(@NonNull Boolean chatEnable,
                  @NonNull Boolean processOrder, @NonNull Integer riskCallPhone,
                  @NonNull Boolean groupSwitch,@NonNull Boolean beforeOrder) throws Exception {
                if(!firstLevelCanCall){
                  return 0;
                }
                if (chatDataSource.isGroup()) {
                  if("d".equals(UserInfoManager.getBizType())){
                    return 0;
                  }
                  // In a group, a call uses the risk value only while the switch is on and the
                  // order is in progress; being before start does not count here.
                  return groupSwitch && processOrder ?
                      riskCallPhone
                      : (Integer) getUIStateOnNoOrder(callPhoneButtonState, riskCallPhone);
                }

                if("d".equals(UserInfoManager.getBizType())){
                  return 0;
                }else if(!chatEnable){
                  return 2;
                }else if(!processOrder && !beforeOrder){
                  //不是处理中，非起步前
                  if(comeFromCollect()){
                    return 0;
                  }else{
                    return (Integer)getUIStateOnNoOrder(callPhoneButtonState,riskCallPhone);
                  }
                }else{
                  return riskCallPhone;
                }

              }
            })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Integer>() {
              @Override
              public void accept(Integer buttonState) throws Exception {

                // imType 15 时状态 2 改为 0
                Integer finalButtonState = buttonState;
                // Example: one-to-one, not from collect, order neither in progress nor before
                // start, last state 2, risk 0: getUIStateOnNoOrder returns 2, which imType 15
                // turns into 0.
                if (buttonState!=null && 2 == buttonState &&
                    15 ==ImOrderManagerImpl.getInstance().getImType()) {
                  finalButtonState = 0;
                }
                callPhoneButtonState.postValue(finalButtonState);
              }
            }
        ));

    firstLevelCallPhoneSwitch.onNext(firstLevelCanCall);
    // Seeds the call risk value with 0 after subscribing; the pipeline still waits for
    // beforeOrderSubject, which is fed only from outside.
    riskCallPhoneStatePublish.onNext(0);
  }

  /**
   * Maps showOrderInfoSubject straight to orderPathButtonState without a main-thread hop, which is
   * acceptable because postValue may be called from any thread.
   */
  private void createShowOrderPathObserver() {
    add(showOrderInfoSubject
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean show) throws Exception {
            orderPathButtonState
                .postValue(show ? 1 : 0);
          }
        })
    );
    firstLevelOrderPathSwitch.onNext(firstLevelCanShowOrderPath);
  }

  /**
   * Posts the input hint. For groups, having left the group or a dissolved group takes precedence.
   * Otherwise chatEnable holding false shows getOrderOverHint(), and true or null shows the normal
   * input prompt.
   */
  @Override
  public void changeEtHint() {

    if (chatDataSource.isGroup()) {
      if (!chatDataSource.isInThisGroup()) {
        orderOverHintLiveData.postValue("已不在群聊内，无法继续发送消息");
        return;
      } else if (!chatDataSource.isGroupExist()) {
        orderOverHintLiveData.postValue("该群聊已解散，无法继续发送消息");
        return;
      }
    }

    if (chatEnable.getValue()!=null && !chatEnable.getValue()) {
      String placeHolder = getOrderOverHint();
      orderOverHintLiveData.postValue(placeHolder);
    } else {
      orderOverHintLiveData.postValue("请输入内容");
    }


  }


  /**
   * Subscribes every pipeline first and emits afterwards; reordering would lose the starting
   * values because the subjects do not replay.
   */
  @Override
  public void init() {
    createEnableChatObserver();
    createShowOrderPathObserver();
    createShowCallPhoneObserver();
    createSendPhotoObserver();
    createCameraObserver();
    createRecordVoiceObserver();
    createRecordVideoObserver();
    createMoreFunObserver();
    createSendCargoInformationObserver();
    createSendNoteObserver();

    // Must be set before the emissions below, since the call-phone combiner first evaluates when
    // they arrive and reads firstLevelCanCall at that moment.
    firstLevelCanCall = firstSwitchCanCall();
    firstLevelCanShowOrderPath = !comeFromCollect();

    chatEnableSubject.onNext(isChatEnable());
    processOrderSubject.onNext(isProcessOrder());
    showOrderInfoSubject.onNext(isShowOrderInfo());
    comeFromCollectDriverPublishSubject.onNext(comeFromCollect());
    // The group switch is emitted last and is a source of most pipelines, so they mostly evaluate
    // for the first time here. One-to-one chats get true so the switch never blocks them; groups
    // start false until outside code turns it on.
    if (chatDataSource.isGroup()) {
      groupChatSwitchPublishSubject.onNext(false);
    } else {
      groupChatSwitchPublishSubject.onNext(true);
    }
  }

  /**
   * True only when the chat was not entered from the collect list and bizType is not "d".
   */
  private boolean firstSwitchCanCall(){
    if(!comeFromCollect() && !"d".equals(UserInfoManager.getBizType())){
      return true;
    }
    return false;
  }

  /**
   * Compares against the FINISHED_ORDER and NO_ORDER constants by identity, then leaves the
   * remaining decision to OrderUtils.
   */
  @Override
  public boolean isChatEnable() {
    //是否可以发消息
    return mOrderDetail != null && mOrderDetail != OrderDetail.FINISHED_ORDER &&
        mOrderDetail != OrderDetail.NO_ORDER && OrderUtils.isChatEnable(mOrderDetail);
  }

  /**
   * mOrderDetail is handed to OrderUtils as is, including when it is null.
   */
  @Override
  public boolean isProcessOrder() {
    //订单是否进行中
    return OrderUtils.isProcessOrder(mOrderDetail);
  }

  /**
   * Same guards as isChatEnable, with OrderUtils.isShowOrderInfo making the final check.
   */
  @Override
  public boolean isShowOrderInfo() {
    //是否显示行程
    return mOrderDetail != null && mOrderDetail != OrderDetail.FINISHED_ORDER &&
        mOrderDetail != OrderDetail.NO_ORDER && OrderUtils.isShowOrderInfo(mOrderDetail);
  }

  @Override
  public PublishSubject<Boolean> getBeforeOrderSubject() {
    return beforeOrderSubject;
  }

  @Override
  public MutableLiveData<Integer> getCallPhoneButtonState() {
    return callPhoneButtonState;
  }

  @Override
  public MutableLiveData<Boolean> getCameraState() {
    return cameraState;
  }

  @Override
  public MutableLiveData<Boolean> getChatEnable() {
    return chatEnable;
  }

  @Override
  public PublishSubject<Boolean> getChatEnableSubject() {
    return chatEnableSubject;
  }

  @Override
  public MutableLiveData<ChatSettingResponse> getChatSettingLiveData() {
    return chatSettingLiveData;
  }

  @Override
  public MutableLiveData<String> getChatTitleLiveData() {
    return chatTitleLiveData;
  }

  @Override
  public PublishSubject<Boolean> getCollectDriverSubject() {
    return comeFromCollectDriverPublishSubject;
  }

  @Override
  public PublishSubject<Boolean> getGroupChatSwitchPublishSubject() {
    return groupChatSwitchPublishSubject;
  }

  @Override
  public MutableLiveData<ArrayList<MorePanelFunItem>> getMorePanelFunItemsLiveData() {
    return morePanelFunItemsLiveData;
  }

  @Override
  public MutableLiveData<AccountInfo> getMyLiveAccountInfo() {
    return myLiveAccountInfo;
  }

  @Override
  public MutableLiveData<Boolean> getOrderNowState() {
    return orderNowState;
  }

  /**
   * 输入框提示文案
   */
  @Override
  public MutableLiveData<String> getOrderOverHintLiveData() {
    return orderOverHintLiveData;
  }

  /**
   * 订单结束时 输入框提示文案
   */
  private String getOrderOverHint(){
    // Prefers the order's own non-empty placeholder; a null order or an empty placeholder falls
    // back to the UIParaConfig hint.
    return (mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getPlaceHolder())) ?
            mOrderDetail.getPlaceHolder() : UIParaConfig.getInstance().getOrderOverHint();
  }


  @Override
  public MutableLiveData<Integer> getOrderPathButtonState() {
    return orderPathButtonState;
  }

  @Override
  public MutableLiveData<AccountInfo> getOtherLiveAccountInfo() {
    return otherLiveAccountInfo;
  }

  @Override
  public MutableLiveData<Integer> getPhotoState() {
    return photoState;
  }

  @Override
  public MutableLiveData<String> getPlacerHolderLiveData() {
    return placeHolderLiveData;
  }

  @Override
  public PublishSubject<Boolean> getProcessOrderSubject() {
    return processOrderSubject;
  }

  @Override
  public MutableLiveData<MessageInfo> getReceiveMessageLiveData() {
    return receiveMessageLiveData;
  }

  @Override
  public MutableLiveData<Integer> getRecordVoiceState() {
    return recordVoiceState;
  }

  @Override
  public PublishSubject<Integer> getRiskCallPhoneStatePublish() {
    return riskCallPhoneStatePublish;
  }

  @Override
  public PublishSubject<Integer> getRiskCanRecordVoicePublishSubject() {
    return riskCanRecordVoicePublishSubject;
  }

  @Override
  public PublishSubject<Integer> getRiskCanSendPhotoPublishSubject() {
    return riskCanSendPhotoPublishSubject;
  }

  @Override
  public PublishSubject<Integer> getRiskCanStartGroupChatPublishSubject() {
    return riskCanStartGroupChatPublishSubject;
  }

  @Override
  public PublishSubject<Integer> getRiskLocationPublish() {
    return riskLocationPublish;
  }
  @Override
  public PublishSubject<FunctionSwitchModel> getRiskSendCargoInformationPublishSubject() {
    return riskSendCargoInformationPublish;
  }
  @Override
  public PublishSubject<FunctionSwitchModel> getRiskSendNotePublishSubject() {
    return riskSendNotePublish;
  }
  @Override
  public PublishSubject<Integer> getRiskVideoCanRecordPublishSubject() {
    return riskVideoCanRecordPublishSubject;
  }

  @Override
  public MutableLiveData<FunctionSwitchModel> getSendCargoInformationState() {
    return sendCargoInformationState;
  }

  @Override
  public MutableLiveData<FunctionSwitchModel> getSendNoteState() {
    return sendNoteState;
  }

  @Override
  public PublishSubject<Boolean> getShowOrderInfoSubject() {
    return showOrderInfoSubject;
  }

  @Override
  public MutableLiveData<Integer> getVideoState() {
    return recordVideoState;
  }

  /**
   * Only replaces the stored order and emits nothing, so derived states change only when the
   * subjects get new values. Methods such as isChatEnable() and getOrderOverHint() read the new
   * order at once.
   */
  @Override
  public void updateOrderDetail(OrderDetail orderDetail) {
    this.mOrderDetail = orderDetail;
  }

  /**
   * Picks a state when chat conditions do not allow the feature. If the previous value was 1, a
   * risk value of 1 or null becomes 2 and any other risk value is used; a previous value other
   * than 1 is kept. With no previous value, 1 becomes 2, null becomes 0 and anything else is used.
   * Examples: last 1, now 0 gives 0; last 0, now 1 gives 0; last 2, now 0 gives 2.
   */
  private Integer getUIStateOnNoOrder(MutableLiveData<Integer> last, Integer now) {
    if (last != null && last.getValue() != null) {
      if (last.getValue() == 1) {
        if (now != null) {
          if (now == 1) {
            return 2;
          } else {
            return now;
          }
        } else {
          return 2;
        }
      } else {
        return last.getValue();
      }
    } else {
      if (now != null) {
        if (now == 1) {
          return 2;
        } else {
          return now;
        }
      } else {
        // Reached only when both the previous value and the risk value are null.
        return 0;
      }
    }
  }
}
