/*
 * Shared chat MVP contract that the one-to-one and group chat contracts build on. The view adds
 * callbacks for AI consult suggestions, the report switch and privacy numbers. The presenter adds
 * phone calls, order checks, common-word editing and chat settings, and the model lists the server
 * calls, each returning an RxJava Observable. Presenter methods report through view callbacks or a
 * per-call IMlBack, or hand back an Observable for the caller to subscribe to. Some of these
 * Observables carry plain values: checkIsOrderEnd yields a Boolean, while the model's version
 * returns a wrapped Map of String to Boolean.
 */
package com.wellaria.zenverex.im.mvp;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.SecurityPhoneWrap;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AddCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CheckIsOrderEndRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DeleteCommonWordsRequestV2;
import com.wellaria.zenverex.im.bean.remotebean.request.EditCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyAutoReplyRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.ModifyShieldStatusRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryChatSettingRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryCommonWordRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.RiskManagementRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SecreatPhoneRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SwitchStatusByTypeRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultConfigResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultGenerateResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.SwitchResponse;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Model(业务框架)-Presenter(mvp)-Views(业务页面)
 */
public class CommonChatContract {

  /**
   * Views层抽象
   *
   * 继承{@link BaseChatContract.IBaseView}
   */
  public interface IView extends BaseChatContract.IBaseView {

    /**
     * Kept separate from onAiConsultServerError, so an implementation can report generation
     * failures and server errors differently.
     */
    void onGenerateAiConsultSuggestionFail(int code, String msg);

    void onGenerateAiConsultSuggestionSuccess(AiConsultGenerateResponse res);

    /**
     * Receives the consult configuration for the order given to loadAiConsultConfig.
     */
    void onLoadAiConsultConfigSuccess(AiConsultConfigResponse res);

    void onLoadAiConsultConfigFail(int code, String msg);

    void onAiConsultServerError(int code, String msg);

    /**
     * Receives a plain boolean rather than the SwitchResponse that the model's getSwitchConfig
     * returns.
     */
    void onGetImReportSwitchConfigSuccess(boolean isSwitchOn);

    void onGetImReportSwitchConfigFail(int code, String msg);

    /**
     * The view receives a SecurityPhoneWrap, while the model's getPrivacyNumberInfoByOrderId
     * yields a String payload.
     */
    void onGetPrivacyNumberSuccess(SecurityPhoneWrap securityPhoneWrap);

    void onGetPrivacyNumberFail(int code, String msg);

  }

  /**
   * Presenter层抽象
   *
   * 继承{@link com.wellaria.zenverex.im.mvp.BaseChatContract.IBasePresenter}
   */
  public interface IPresenter extends BaseChatContract.IBasePresenter {

    /**
     * Both arguments are plain strings, and no callback is declared, so any outcome has to surface
     * through view methods.
     */
    void callPhone(String phone, String source);

    /**
     * msgList is typed as a single String, so any list of messages has to be encoded into it by
     * the caller.
     */
    void generateAiConsultSuggestion(String orderId, String msgList);

    void loadAiConsultConfig(String orderId);

    /**
     * Takes no order id, so an implementation has to keep track of the pending suggestion request
     * itself.
     */
    void cancelAiConsultSuggestion();

    /**
     * Returns an Observable of Boolean for the caller to subscribe to, in contrast to the model's
     * wrapped Map of String to Boolean for the same check.
     */
    Observable<Boolean> checkIsOrderEnd(String orderId);

    /**
     * Exposes the order as an Observable of OrderDetail with no response wrapper, unlike the model
     * methods.
     */
    Observable<OrderDetail> getOrderDetailObservable(String orderId, String userId, String userType);

    /**
     * Takes no arguments, unlike the model's getRiskManagerConfig, so the presenter builds the
     * RiskManagementRequest itself.
     */
    Observable<RiskManagementConfig> getRiskManagementConfig();

    /**
     * Both arguments are marked NonNull, and the callback receives an untyped Object result.
     */
    void addCommonWord(@NonNull CommonWord commonWord, @NonNull IMlBack<Object> back);

    void editCommonWord(CommonWord commonWord, IMlBack<Object> back);

    /**
     * Deletion reports back with a List of CommonWord, the same type queryCommonWords delivers.
     */
    void deleteCommonWords(List<Long> wordIds, IMlBack<List<CommonWord>> back);

    /**
     * count is a primitive int, so it cannot be null, and the callback receives the word list.
     */
    void queryCommonWords(int count, IMlBack<List<CommonWord>> back);

    /**
     * customReplyCode is a boxed Integer and may be null, while autoReplyStatus is a primitive int
     * and always has a value.
     */
    void modifyAutoReplyStatus(String orderId, int autoReplyStatus, Integer customReplyCode,
        String customReplyContent,
        IMlBack<Object> back);

    /**
     * Results go to the IMlBack; the model's queryChatSetting returns the same ChatSettingResponse
     * inside a wrapper.
     */
    void queryChatSetting(String orderId, IMlBack<ChatSettingResponse> back);

    /**
     * Has no return value or callback argument, so results can only reach the caller through view
     * callbacks such as the report-switch pair.
     */
    void getImReportSwitchConfig();

    /**
     * IView declares no callback dedicated to this switch.
     */
    void getPhoneNumberHighLightSwitchConfig();
  }

  /**
   * 接口约定
   */
  public interface IMode {

    /**
     * 查询权限管理配置
     * @return
     */
    Observable<RiskManagementConfig> getRiskManagerConfig(RiskManagementRequest req);

    /**
     * The payload is a plain String, even though the view receives a SecurityPhoneWrap.
     */
    Observable<BaseObjectResponse<String>> getPrivacyNumberInfoByOrderId(SecreatPhoneRequest request);

    /**
     * The SwitchStatusByTypeRequest selects which switch is read, so one model call can serve
     * several switch queries.
     */
    Observable<BaseObjectResponse<SwitchResponse>> getSwitchConfig(SwitchStatusByTypeRequest request);

    /**
     * 检查订单是否失效/完成的接口
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<Map<String, Boolean>>> checkIsOrderEnd(CheckIsOrderEndRequest request);

    /**
     * 添加常用语
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<Object>> addCommonWords(AddCommonWordRequest request);

    /**
     * Edit counterpart of addCommonWords; like it, the payload is typed as Object.
     */
    Observable<BaseObjectResponse<Object>> editCommonWords(EditCommonWordRequest request);

    /**
     * 删除常用语接口
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<Object>> deleteCommonWords(DeleteCommonWordsRequestV2 request);

    /**
     * 常用语列表查询
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<List<CommonWord>>> queryCommonWords(QueryCommonWordRequest request);

    /**
     * 修改自动回复设置接口
     *
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<Object>> modifyAutoReplyStatus(ModifyAutoReplyRequest request);

    /**
     * 修改屏蔽消息设置接口
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<Object>> modifyShieldStatus(ModifyShieldStatusRequest request);

    /**
     * 获取聊天设置详情
     * @param request
     * @return
     */
    Observable<BaseObjectResponse<ChatSettingResponse>> queryChatSetting(QueryChatSettingRequest request);
  }

}
