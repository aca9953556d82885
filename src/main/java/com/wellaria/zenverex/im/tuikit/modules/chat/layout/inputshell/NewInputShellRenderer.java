/*
 * Applies an InputShellRenderState, plus the header snapshot from an InputShellUiState, to a fixed
 * set of input-bar views supplied at construction. render first derives three flags: the
 * overlay-disable flag, interaction from isInteractionEnabled, and voice switching. Every later
 * visibility, enabled, alpha and state call is computed from those flags and the render state.
 * Header buttons go through renderHeaderAction and the other controls through applyEnabledState,
 * and both dim disabled views to 0.3 alpha. No state is kept between calls, and each render sets
 * every view it holds afresh.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputEditorCrashFixSwitchResolver;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellHeaderActionState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellHeaderActionsSnapshot;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.InputShellRenderState.CommonWordVisualState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.InputShellRenderState.InputAreaState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.InputShellRenderState.TrailingAction;
import com.wellaria.zenverex.im.ui.view.ImageTextButton;
import com.wellaria.zenverex.im.ui.view.MoreButton;
import com.wellaria.zenverex.im.ui.view.VTSButton;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 新版输入壳视图渲染器。
 */
public class NewInputShellRenderer {

    /**
     * Views are held for the renderer's lifetime and none is null-checked, so every constructor
     * argument must be non-null before render is called.
     */
    private final View inputBarView;
    private final View inputContentView;
    private final View headerActionsView;
    private final VTSButton voiceButton;
    private final EditText inputEditText;
    private final TextView recordButton;
    private final ImageTextButton commonWordButton;
    private final MoreButton moreButton;
    private final Button sendButton;
    private final TextView cameraButton;
    private final TextView sendPicButton;
    private final TextView dialPrivacyButton;
    private final View sendCargoInformationButton;
    private final View sendNoteButton;
    private final TextView orderNowButton;
    private final View disabledMask;
    private final View disabledEmptyMask;
    private final TextView disabledHintView;

    public NewInputShellRenderer(View inputBarView,
                                 View inputContentView,
                                 View headerActionsView,
                                 VTSButton voiceButton,
                                 EditText inputEditText,
                                 TextView recordButton,
                                 ImageTextButton commonWordButton,
                                 MoreButton moreButton,
                                 Button sendButton,
                                 TextView cameraButton,
                                 TextView sendPicButton,
                                 TextView dialPrivacyButton,
                                 View sendCargoInformationButton,
                                 View sendNoteButton,
                                 TextView orderNowButton,
                                 View disabledMask,
                                 View disabledEmptyMask,
                                 TextView disabledHintView) {
        this.inputBarView = inputBarView;
        this.inputContentView = inputContentView;
        this.headerActionsView = headerActionsView;
        this.voiceButton = voiceButton;
        this.inputEditText = inputEditText;
        this.recordButton = recordButton;
        this.commonWordButton = commonWordButton;
        this.moreButton = moreButton;
        this.sendButton = sendButton;
        this.cameraButton = cameraButton;
        this.sendPicButton = sendPicButton;
        this.dialPrivacyButton = dialPrivacyButton;
        this.sendCargoInformationButton = sendCargoInformationButton;
        this.sendNoteButton = sendNoteButton;
        this.orderNowButton = orderNowButton;
        this.disabledMask = disabledMask;
        this.disabledEmptyMask = disabledEmptyMask;
        this.disabledHintView = disabledHintView;
    }

    public boolean isInteractionEnabled(@NonNull InputShellRenderState renderState) {
        AppMethodBeat.i(1416235058);
        // Because && binds tighter than ||, this reads gray || (overlay && !gray), which reduces
        // to gray || overlay. For example, gray=false with DISABLED_OVERLAY disables input,
        // gray=true disables it whatever the area state is, and only non-gray, non-overlay states
        // return true.
        boolean disableInput = renderState.isGrayInputStyle()
                || renderState.getInputAreaState() == InputAreaState.DISABLED_OVERLAY
                && !renderState.isGrayInputStyle();
        AppMethodBeat.o(1416235058);
        return !disableInput;
    }

    public void render(@NonNull InputShellRenderState renderState,
                       @NonNull InputShellUiState shellUiState) {
        AppMethodBeat.i(4845561);
        boolean grayInputStyle = renderState.isGrayInputStyle();
        // Unlike the check in isInteractionEnabled, this flag excludes the gray style. Gray keeps
        // the bar shown with the empty mask, while a non-gray overlay hides the bar and shows the
        // hint mask.
        boolean disableInput = renderState.getInputAreaState() == InputAreaState.DISABLED_OVERLAY && !grayInputStyle;
        boolean interactionEnabled = isInteractionEnabled(renderState);
        boolean voiceSwitchEnabled = interactionEnabled && renderState.isVoiceSwitchEnabled();

        // INVISIBLE hides the bar but keeps its layout space.
        inputBarView.setVisibility(disableInput ? View.INVISIBLE : View.VISIBLE);

        // While switching is enabled, the state is 1 when recording and 2 otherwise; it is 3
        // whenever interaction or the render state's voice switch flag is off. Visibility is set
        // separately, so a visible button can still be disabled.
        if (voiceSwitchEnabled) {
            voiceButton.setState(renderState.getInputAreaState() == InputAreaState.VOICE_RECORD ? 1 : 2);
        } else {
            voiceButton.setState(3);
        }
        voiceButton.setVisibility(renderState.isVoiceSwitchVisible() ? View.VISIBLE : View.GONE);
        applyEnabledState(voiceButton, voiceSwitchEnabled);

        // Record mode also needs interaction, so VOICE_RECORD under gray style keeps the text
        // content shown and the record button gone.
        boolean showRecord = interactionEnabled && renderState.getInputAreaState() == InputAreaState.VOICE_RECORD;
        inputContentView.setVisibility(showRecord ? View.GONE : View.VISIBLE);
        inputEditText.setVisibility(View.VISIBLE);
        recordButton.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        // Enabled follows voice switching rather than plain interaction, so in record mode with
        // the voice switch off the record button is shown but dimmed.
        applyEnabledState(recordButton, voiceSwitchEnabled);
        recordButton.setText(inputEditText.getContext().getString(R.string.hold_say));

        // Only the non-gray overlay gets the disabled hint; gray style keeps the editable hint.
        inputEditText.setHint(disableInput ? renderState.getDisabledHintText() : renderState.getEditableHintText());
        // When the config switch resolves true, the editor stays enabled and focusable even with
        // interaction off, while the cursor and alpha below still follow interaction.
        if (InputEditorCrashFixSwitchResolver.shouldKeepEditorStateStable(HllChatHelper.get().getConfig())) {
            inputEditText.setEnabled(true);
            inputEditText.setFocusable(true);
            inputEditText.setFocusableInTouchMode(true);
        } else {
            inputEditText.setEnabled(interactionEnabled);
            inputEditText.setFocusable(interactionEnabled);
            inputEditText.setFocusableInTouchMode(interactionEnabled);
        }
        // The cursor shows only in the EDITABLE area state with interaction on.
        inputEditText.setCursorVisible(interactionEnabled && renderState.getInputAreaState() == InputAreaState.EDITABLE);
        inputEditText.setAlpha(interactionEnabled ? 1f : 0.3f);

        // Text mode follows the visual state alone, while the text colour also requires
        // interaction.
        boolean showCommonWordText = renderState.getCommonWordVisualState() == CommonWordVisualState.NORMAL;
        commonWordButton.enableTextMode(showCommonWordText);
        applyEnabledState(commonWordButton, interactionEnabled);
        commonWordButton.enableTextColor(showCommonWordText && interactionEnabled);

        // Any trailing action other than SEND shows the more button instead. Send is enabled only
        // when it is shown and interaction is on.
        boolean showSendButton = renderState.getTrailingAction() == TrailingAction.SEND;
        sendButton.setVisibility(showSendButton ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(showSendButton ? View.GONE : View.VISIBLE);
        // When interaction is off the more button gets state 3, the same code the voice button
        // gets when disabled.
        moreButton.setState(!interactionEnabled ? 3 : 2);
        sendButton.setEnabled(showSendButton && interactionEnabled);
        sendButton.setAlpha(showSendButton && interactionEnabled ? 1f : 0.3f);
        applyEnabledState(moreButton, interactionEnabled);

        InputShellHeaderActionsSnapshot headerSnapshot = shellUiState.getHeaderActionsSnapshot();
        // The container needs non-gray, non-overlay and the snapshot's visible flag. The
        // individual actions below are still rendered while the container is hidden.
        headerActionsView.setVisibility(!grayInputStyle && !disableInput && headerSnapshot.isHeaderVisible()
                ? View.VISIBLE : View.GONE);
        renderHeaderAction(cameraButton, headerSnapshot.getCameraAction());
        renderHeaderAction(sendPicButton, headerSnapshot.getSendPicAction());
        renderHeaderAction(dialPrivacyButton, headerSnapshot.getDialPrivacyAction());
        renderHeaderAction(sendCargoInformationButton, headerSnapshot.getSendCargoInformationAction());
        renderHeaderAction(sendNoteButton, headerSnapshot.getSendNoteAction());
        renderHeaderAction(orderNowButton, headerSnapshot.getOrderNowAction());

        // Each mask matches one disable mode: disabledMask for the non-gray overlay and
        // disabledEmptyMask for gray style. The hint is cleared otherwise, so old text does not
        // stay behind.
        disabledMask.setVisibility(disableInput ? View.VISIBLE : View.GONE);
        disabledEmptyMask.setVisibility(grayInputStyle ? View.VISIBLE : View.GONE);
        disabledHintView.setText(disableInput ? renderState.getDisabledHintText() : "");
        AppMethodBeat.o(4845561);
    }

    /**
     * Enabled and clickable both follow the action's enabled flag, and disabled actions dim to 0.3
     * alpha. Visibility is set separately, so a hidden action can still be enabled.
     */
    private void renderHeaderAction(@NonNull View targetView,
                                    @NonNull InputShellHeaderActionState actionState) {
        AppMethodBeat.i(4835325);
        targetView.setVisibility(actionState.isVisible() ? View.VISIBLE : View.GONE);
        targetView.setEnabled(actionState.isEnabled());
        targetView.setClickable(actionState.isEnabled());
        targetView.setAlpha(actionState.isEnabled() ? 1f : 0.3f);
        // Text is applied only to TextView instances. Targets typed as View, such as the cargo and
        // note buttons, keep their label unless the runtime object is a TextView.
        if (targetView instanceof TextView) {
            ((TextView) targetView).setText(actionState.getText());
        }
        AppMethodBeat.o(4835325);
    }

    /**
     * Shared by the voice, record, common word and more buttons so that enabled, clickable and
     * alpha stay in step. The 0.3 alpha matches the dimming used for header actions and the send
     * button.
     */
    private void applyEnabledState(@NonNull View targetView, boolean enabled) {
        AppMethodBeat.i(1035350349);
        targetView.setEnabled(enabled);
        targetView.setClickable(enabled);
        targetView.setAlpha(enabled ? 1f : 0.3f);
        AppMethodBeat.o(1035350349);
    }
}
