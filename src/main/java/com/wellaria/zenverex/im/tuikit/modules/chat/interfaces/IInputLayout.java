package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

import android.view.View;
import android.widget.EditText;

import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.TIMMentionEditText;
import com.wellaria.zenverex.im.ui.fragment.orderpath.AbsHeaderCard;

/**
 * 输入框控件
 */
public interface IInputLayout {
    /**
     * 获取多媒体消息按钮
     *
     * @return 按钮
     */

    View getMoreBtn();

    /**
     * 获取常用话按钮
     *
     * @return
     */
    View getCommonWordBtn();

    /**
     * 获取输入框
     *
     * @return 输入框控件
     */

    EditText getInputText();


    /**
     * Typed as TIMMentionEditText, unlike getInputText, which exposes only the plain EditText
     * type. Callers that need the mention-aware field's own methods should use this accessor
     * rather than casting the other.
     */
    TIMMentionEditText getEditText();

    /**
     * 开启输入框
     *
     * @param enable 是否可用
     */
    void enableChat(boolean enable);


    /**
     * 限时抢功能开启
     */
    void updateOrderNow(boolean isLevel);

    /**
     * 拍摄用车环境
     *
     * @param isDriver
     */
    void updateCameraAction(boolean isDriver);

    /**
     * 视频录制
     *
     * @param orderStatus
     */
    void updateVideoRecordAction(int orderStatus);

    /**
     * 发送图片
     *
     * @param orderStatus
     */
    void updateSendPhotoAction(int orderStatus);

    /**
     * 一键拨号功能
     *
     * @param role
     */
    void updateCallPhone(int role);

    /**
     * new 发送备注
     *
     * @param data
     */
    void updateSendNote(FunctionSwitchModel data);

    /**
     * new 拍摄货物信息
     *
     * @param data
     */
    void updateSendCargoInformation(FunctionSwitchModel data);

    /**
     * 设置更多布局按钮事件监听
     *
     * @param listener {@link InputLayout.OnFuncClickListener}
     */
    void setOnFuncClickListener(InputLayout.OnFuncClickListener listener);


    /**
     * Counterpart of setOnFuncClickListener. It reads back the listener that handles the
     * more-panel function buttons, so code that wraps or forwards those clicks can reach it.
     */
    InputLayout.OnFuncClickListener getOnFuncClickListener();

    /**
     * 设置聊天布局是否可见，默认隐藏
     *
     * @param isVisible
     */
    void showInputLayoutView(boolean isVisible);

    /**
     * 当常用话Layout显示时回调注册事件
     *
     * @param isException
     */
    void onCommonWordPanelVisible(boolean isException);

    /**
     * 常用话面板弹出键盘时候回调
     *
     * @param isKeyboardShowing
     */
    void onCommonWordPanelKeyShow(boolean isKeyboardShowing);

    /**
     * 当常用话Layout显示时，UI上的常用话按钮点击事件回调函数
     *
     * @param isChecked
     */
    void onCommonWordBtnClickSwitch(boolean isChecked);

    /**
     * 当更多布局显示时回调注册事件
     *
     * @param isException
     */
    void onMorePanelVisible(boolean isException);

    /**
     * 更多面板弹出键盘时候回调
     *
     * @param isKeyboardShowing
     */
    void onMorePanelKeyShow(boolean isKeyboardShowing);

    /**
     * 当更多面板显示时，UI上更多按钮点击事件回调函数
     *
     * @param isChecked
     */
    void onMoreBtnClickSwitch(boolean isChecked);

    /**
     * 更新输入框使输入框适应键盘的高度
     */
    void updateInputViewPaddingBottom();

    /**
     * The listener type comes from AbsHeaderCard, not from this package. The public modifier is
     * already implied for interface methods.
     */
    public void setOnHeightChangedListener(AbsHeaderCard.OnHeightChangedListener mOnHeightChangedListener);
}
