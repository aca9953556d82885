/*
 * FrameLayout implementation of IInputShell that hosts one InputLayout created in its constructor
 * and forwards most shell calls to it. The AI consult listener and UI-state hooks and the two
 * panel-toggle-request callbacks have empty bodies, so those calls change nothing here.
 * isAiConsultSupported delegates to AiConsultShellKt.isAiConsultActive. Collapsing from a
 * message-list tap prefers the injected collapse action over just hiding the keyboard, then
 * collapses the template.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.TIMMentionEditText;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LegacyInputShell extends FrameLayout implements IInputShell {

    /**
     * Optional collapse action. When it is null, a message-list tap falls back to hiding the soft
     * keyboard.
     */
    @Nullable
    private final Runnable collapsePanelAndKeyboardAction;
    private final InputLayout inputLayout;

    public LegacyInputShell(@NonNull Context context, @Nullable AttributeSet attrs,
            @Nullable Runnable collapsePanelAndKeyboardAction) {
        super(context, attrs);
        AppMethodBeat.i(4843090);
        this.collapsePanelAndKeyboardAction = collapsePanelAndKeyboardAction;
        inputLayout = new InputLayout(context);
        // Fills the shell's width and wraps the input layout's height.
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        AppMethodBeat.o(4843090);
    }

    @Override
    public void bindChatInfo(ChatInfo chatInfo) {
        AppMethodBeat.i(4586911);
        inputLayout.setChatInfo(chatInfo);
        AppMethodBeat.o(4586911);
    }

    @Override
    @Nullable
    public InputLayout getBackendInputLayout() {
        return inputLayout;
    }

    @Override
    @Nullable
    public EditText getKeyboardAnchor() {
        AppMethodBeat.i(2085495134);
        // May be null if the input layout has no edit text. Callers use it as the keyboard anchor.
        TIMMentionEditText editText = inputLayout.getEditText();
        AppMethodBeat.o(2085495134);
        return editText;
    }

    @Override
    @Nullable
    public View getCommonWordAnchor() {
        AppMethodBeat.i(4783122);
        View commonWordBtn = inputLayout.getCommonWordBtn();
        AppMethodBeat.o(4783122);
        return commonWordBtn;
    }

    @Override
    @Nullable
    public View getMoreAnchor() {
        AppMethodBeat.i(4861809);
        View moreBtn = inputLayout.getMoreBtn();
        AppMethodBeat.o(4861809);
        return moreBtn;
    }

    @Override
    public boolean isAiConsultSupported() {
        return AiConsultShellKt.isAiConsultActive(this);
    }

    @Override
    public void setAiConsultActionListener(@Nullable AiConsultActionListener actionListener) {
    }

    @Override
    public void updateAiConsultUiState(@NonNull AiConsultUiState uiState) {
    }

    @Override
    public void onCommonWordPanelToggleRequested(boolean visible) {
    }

    @Override
    public void onMorePanelToggleRequested(boolean visible) {
    }

    @Override
    public void onMorePanelVisible(boolean visible) {
        AppMethodBeat.i(4866285);
        inputLayout.onMorePanelVisible(visible);
        AppMethodBeat.o(4866285);
    }

    @Override
    public void onCommonWordPanelVisible(boolean visible) {
        AppMethodBeat.i(549741191);
        inputLayout.onCommonWordPanelVisible(visible);
        AppMethodBeat.o(549741191);
    }

    @Override
    public void onTemplatePanelVisible(boolean visible) {
        AppMethodBeat.i(4477954);
        // The template panel replaces the more and common-word panels
        if (visible) {
            inputLayout.onMorePanelVisible(false);
            inputLayout.onCommonWordPanelVisible(false);
        }
        AppMethodBeat.o(4477954);
    }

    @Override
    public void collapseFromMessageListTap() {
        AppMethodBeat.i(499878658);
        // Runs either the injected action or hideSoftInput, never both. The template is collapsed
        // in either case.
        if (collapsePanelAndKeyboardAction != null) {
            collapsePanelAndKeyboardAction.run();
        } else {
            inputLayout.hideSoftInput();
        }
        inputLayout.collapseTemplateByEmptySpace();
        AppMethodBeat.o(499878658);
    }

    @Override
    public void collapseTemplateOnly() {
        AppMethodBeat.i(4827683);
        // Leaves the keyboard and other panels untouched, unlike collapseFromMessageListTap.
        inputLayout.collapseTemplateByEmptySpace();
        AppMethodBeat.o(4827683);
    }

    @Override
    public void onCommonWordPanelKeyShow(boolean show) {
        AppMethodBeat.i(858417079);
        inputLayout.onCommonWordPanelKeyShow(show);
        AppMethodBeat.o(858417079);
    }

    @Override
    public void onMorePanelKeyShow(boolean show) {
        AppMethodBeat.i(4866323);
        inputLayout.onMorePanelKeyShow(show);
        AppMethodBeat.o(4866323);
    }

    @Override
    public void updateMentionMembers(String groupId, String groupName) {
        AppMethodBeat.i(4574769);
        // Forwards the group id and name to the input layout's updateInputText.
        inputLayout.updateInputText(groupId, groupName);
        AppMethodBeat.o(4574769);
    }

    @Override
    public void showInputLayoutView(boolean isShow) {
        AppMethodBeat.i(182903562);
        inputLayout.showInputLayoutView(isShow);
        AppMethodBeat.o(182903562);
    }

    @Override
    public void setTemplateMsgUiBean(@Nullable TemplateMsgUiBean bean) {
        AppMethodBeat.i(4817174);
        inputLayout.setTemplateMsgUiBean(bean);
        AppMethodBeat.o(4817174);
    }
}
