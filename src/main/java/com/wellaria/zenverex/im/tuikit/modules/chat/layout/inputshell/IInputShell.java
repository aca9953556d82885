/*
 * Contract shared by the input bar variants, so the chat screen can drive either one the same way.
 * It exposes the backing InputLayout and the anchor views. It accepts chat info, template,
 * mention-member and AI consult data, and it receives toggle, keyboard and visibility callbacks
 * for the common-word, more and template panels. InputShellContainer casts the active shell to
 * View, so any implementation it hosts must be a View.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;

public interface IInputShell {

    /**
     * InputShellContainer returns this value from its own getBackendInputLayout.
     */
    InputLayout getBackendInputLayout();

    View getCommonWordAnchor();

    EditText getKeyboardAnchor();

    View getMoreAnchor();

    void bindChatInfo(ChatInfo chatInfo);

    void collapseFromMessageListTap();

    void collapseTemplateOnly();

    boolean isAiConsultSupported();

    void onCommonWordPanelKeyShow(boolean isKeyboardShow);

    void onCommonWordPanelToggleRequested(boolean shouldShow);

    void onCommonWordPanelVisible(boolean isVisible);

    void onMorePanelKeyShow(boolean isKeyboardShow);

    void onMorePanelToggleRequested(boolean shouldShow);

    void onMorePanelVisible(boolean isVisible);

    void onTemplatePanelVisible(boolean isVisible);

    void setAiConsultActionListener(@Nullable AiConsultActionListener listener);

    void setTemplateMsgUiBean(@Nullable TemplateMsgUiBean templateMsgUiBean);

    void showInputLayoutView(boolean isShow);

    void updateAiConsultUiState(@NonNull AiConsultUiState uiState);

    void updateMentionMembers(String groupId, String groupName);
}
