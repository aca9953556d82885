/*
 * The Android input bar of a chat screen, wiring its text, voice, media and shortcut buttons to
 * the chat that sends them. Typed text goes through onInputTextChanged, which swaps the send and
 * more buttons, tells the start-activity listener and echoes the text to the shell listener unless
 * the shell wrote it. Sending runs sendText, then sendMessage, then the MessageHandler that
 * setChatLayout builds; before setChatLayout no message leaves. Voice goes through touch events
 * that start, cancel and stop a MediaRecorder and report each state to the ChatInputHandler.
 * Pictures and videos go to a fragment-started picker, and the returned uri is copied into the
 * cache and turned into a V2TIM message by buildMediaMessage.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wellaria.zenverex.im.PermissonHander;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.constant.PermissionConstants;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatLayoutUI;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.DraftInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.TextMsgHander;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceMessageDiagnostics;
import com.wellaria.zenverex.im.ui.view.MoreButton;
import com.wellaria.zenverex.im.ui.view.RecordButton;
import com.wellaria.zenverex.im.ui.view.VTSButton;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.ImLocationSender;
import com.wellaria.zenverex.im.utils.ImLocationUtil;
import com.wellaria.zenverex.im.utils.LocationImHandler;
import com.wellaria.zenverex.im.utils.LowVersionMsgHandler;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.TUIKitLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 聊天输入框：文字、语音、图片、视频、位置的发送，以及功能按钮、常用语和更多面板按钮的状态。
 * <p>
 * The views and the chat switches live in InputLayoutUI; this class wires their events. Messages
 * leave through the chat layout given to setChatLayout. The activity results of the gallery (1011)
 * and the camera (1012) come back through the fragment, which hands the picked uri to onSuccess.
 */
@Keep
public class InputLayout extends InputLayoutUI {

    private static final String TAG = "InputLayout";
    private static final int REQUEST_CODE_GALLERY = 1011;
    private static final int REQUEST_CODE_CAMERA = 1012;
    /**
     * A voice message shorter than this is not sent.
     */
    private static final int MIN_RECORD_MS = 1000;
    /**
     * Moving the finger this far above the record button cancels the recording.
     */
    private static final int CANCEL_DISTANCE_DP = 60;

    // The fields below get no initializer: init() runs from the superclass constructor, before
    // field initializers of this class would run, and they would overwrite what init() set.
    private OnFuncClickListener mOnFuncClickListener;
    /**
     * Hears the "@" member-picker request and every text change.
     */
    private OnStartActivityListener mStartActivityListener;
    private OnShellTextSyncListener mShellTextSyncListener;
    private ChatActionListener mChatActionListener;
    /**
     * Set together with mMessageHandler by setChatLayout; both stay null until then.
     */
    private ChatInputHandler mChatInputHandler;
    /**
     * While null, sendMessage drops every message without notice.
     */
    private MessageHandler mMessageHandler;
    /**
     * Kept here so that the template collapse and expand calls act only when a template list is
     * set.
     */
    private TemplateMsgUiBean mTemplateMsgUiBean;
    /**
     * The last switch models are kept so the shell triggers can pass their action strings.
     */
    private FunctionSwitchModel mSendNoteModel;
    private FunctionSwitchModel mSendCargoInformationModel;
    /**
     * True while the record button replaces the text field.
     */
    private boolean mVoiceInput;
    /**
     * True only during a setText done for the shell; onInputTextChanged checks it and then does
     * not echo the text back.
     */
    private boolean mSyncingFromShell;
    /**
     * Non-null only from a successful start until stop or failure; move events and stopRecord test
     * it.
     */
    private MediaRecorder mRecorder;
    /**
     * The file of the current or last recording; stopRecord deletes it on cancel, failure or a
     * too-short take.
     */
    private String mRecordPath;
    private long mRecordStartTime;
    /**
     * Flipped by move events as the finger crosses the cancel line, and reset by each startRecord.
     */
    private boolean mRecordCanceled;

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Attaches the listeners to the views that InputLayoutUI creates. It hides the record button
     * so the bar starts in text mode.
     */
    @Override
    public void init() {
        mBtnSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The trimmed text is sent, and the field is cleared only when sendText reports a
                // send, so rejected text stays for editing.
                String text = mEtInput.getText() == null ? "" : mEtInput.getText().toString().trim();
                if (sendText(text)) {
                    mEtInput.setText("");
                }
            }
        });
        // Switching to voice can fail (chat or voice disabled, no permission), and then the bar
        // stays in text mode.
        mVtsBtn.setOnClickListener(v -> {
            if (mVoiceInput) {
                switchToTextInputFromShell();
            } else {
                switchToVoiceInputFromShell();
            }
        });
        // The touch result comes from handleVoiceRecordTouchFromShell; consuming ACTION_DOWN is
        // what keeps the later move and up events coming to this listener.
        mRecordButton.setOnTouchListener((v, event) -> handleVoiceRecordTouchFromShell(mRecordButton, event));
        mEtInput.setOnClickListener(v -> {
            if (mChatInputHandler != null) {
                mChatInputHandler.onInputAreaClick();
            }
        });
        mEtInput.setOnMentionInputListener(new TIMMentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String value) {
                requestMentionSelectionFromShell(value);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onInputTextChanged(editable);
            }
        });
        mTvSendPic.setOnClickListener(v -> triggerSendImageFromShell());
        mTvCamera.setOnClickListener(v -> triggerCameraFromShell());
        mTvDialPrivacy.setOnClickListener(v -> triggerDialPrivacyFromShell());
        mTvOrderNow.setOnClickListener(v -> triggerOrderNowFromShell());
        // Each function button passes its own action string, which becomes the source given to the
        // listener.
        mTvSendNote.setFunctionClickListener(action -> {
            if (mOnFuncClickListener != null) {
                mOnFuncClickListener.sendNote(action);
            }
        });
        mTvSendCargoInformation.setFunctionClickListener(action -> {
            if (mOnFuncClickListener != null) {
                mOnFuncClickListener.sendCargoInformation(action);
            }
        });
        mRecordButton.setVisibility(GONE);
    }

    private void onInputTextChanged(Editable editable) {
        String text = editable == null ? "" : editable.toString();
        // Send and more share one place: text that is not blank shows send.
        if (mChatEnable && !isNeedGrayInputStyle()) {
            // Whitespace counts as empty: "  " trims to length 0 and shows the more button.
            // Outside an enabled, non-gray chat both buttons are left as they are.
            boolean hasText = text.trim().length() > 0;
            mBtnSend.setVisibility(hasText ? VISIBLE : GONE);
            mMoreButton.setVisibility(hasText ? GONE : VISIBLE);
        }
        // A null editable is not forwarded, though the shell echo below still runs.
        if (mStartActivityListener != null && editable != null) {
            mStartActivityListener.afterTextChanged(editable);
        }
        // Text written by the shell itself is not pushed back to it.
        if (!mSyncingFromShell) {
            notifyShellText();
        }
    }

    private void notifyShellText() {
        if (mShellTextSyncListener != null) {
            // The whole current text is sent, or "" when the field has no text object.
            mShellTextSyncListener.onShellTextChanged(mEtInput.getText() == null ? "" : mEtInput.getText().toString());
        }
    }

    /**
     * Checks, prefixes with the order id and sends a text; false when nothing was sent.
     */
    private boolean sendText(String text) {
        // Rejected text returns false before any message is built.
        if (!TextMsgHander.getInstance().check(text)) {
            return false;
        }
        // The prefixed content is both the message body and the logged string.
        String content = TextMsgHander.getInstance().addPrefix(text);
        MessageInfo info = MessageInfoUtil.buildTextMessage(content);
        if (info == null) {
            return false;
        }
        // sendMessage gives no result back, so true is returned even when no handler is set.
        sendMessage(info);
        sendTextMsg(content);
        return true;
    }

    /**
     * A text that was sent to this chat from outside the input (a common word), logged as the
     * input's own texts are.
     */
    public void sendTextMsg(String text) {
        HllChatLogUtil.printLogOffline(TAG + ":sendTextMsg -> " + text);
    }

    /**
     * Null messages, for example a failed media conversion, are ignored here.
     */
    public void sendMessage(MessageInfo info) {
        if (info == null) {
            return;
        }
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(info);
        }
    }

    /**
     * The chat layout that sends this input's messages and hears of its input area and records.
     */
    public void setChatLayout(ChatLayoutUI chatLayout) {
        mChatInputHandler = chatLayout;
        // The lambda captures chatLayout and sends through its sendMessage with false as the
        // second argument; passing null clears both handlers.
        mMessageHandler = chatLayout == null ? null : msg -> chatLayout.sendMessage(msg, false);
    }

    public void setChatActionListener(ChatActionListener chatActionListener) {
        mChatActionListener = chatActionListener;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        mStartActivityListener = listener;
    }

    @Override
    public void setOnFuncClickListener(OnFuncClickListener listener) {
        mOnFuncClickListener = listener;
    }

    @Override
    public OnFuncClickListener getOnFuncClickListener() {
        return mOnFuncClickListener;
    }

    public void setOnShellTextSyncListener(@Nullable OnShellTextSyncListener listener) {
        mShellTextSyncListener = listener;
    }

    public boolean ismPicEnable() {
        return !mSendPhotoDisable;
    }

    public boolean ismVoiceEnable() {
        return !mRecordVoiceDisable;
    }

    public boolean ismVideoEnable() {
        return !mVideoRecordDisable;
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        // The superclass stores the chat first, so getChatInfo in later calls sees the new chat.
        super.setChatInfo(chatInfo);
        // The chat's draft comes back into an empty input.
        if (chatInfo != null && chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())
                && mEtInput != null && TextUtils.isEmpty(mEtInput.getText())) {
            mEtInput.setText(chatInfo.getDraft().getDraftText());
            mEtInput.setSelection(mEtInput.getText().length());
        }
    }

    /**
     * Keeps what is typed as the chat's draft.
     */
    public void setDraft() {
        ChatInfo chatInfo = getChatInfo();
        if (chatInfo == null) {
            return;
        }
        // The first save creates the draft. An empty field is saved as "" rather than skipped.
        DraftInfo draft = chatInfo.getDraft();
        if (draft == null) {
            draft = new DraftInfo();
            chatInfo.setDraft(draft);
        }
        draft.setDraftText(mEtInput.getText() == null ? "" : mEtInput.getText().toString());
        // The time is in whole seconds by integer division: 12,345 ms becomes 12.
        draft.setDraftTime(System.currentTimeMillis() / 1000);
    }

    @Override
    public void setTemplateMsgUiBean(@Nullable TemplateMsgUiBean newTemplateMsgUiBean) {
        // The bean is cached before the superclass applies it, for collapseTemplateByEmptySpace
        // and expandTemplateFromShell.
        mTemplateMsgUiBean = newTemplateMsgUiBean;
        super.setTemplateMsgUiBean(newTemplateMsgUiBean);
    }

    @Override
    public void updateSendNote(FunctionSwitchModel functionSwitchModel) {
        mSendNoteModel = functionSwitchModel;
        super.updateSendNote(functionSwitchModel);
    }

    @Override
    public void updateSendCargoInformation(FunctionSwitchModel functionSwitchModel) {
        mSendCargoInformationModel = functionSwitchModel;
        super.updateSendCargoInformation(functionSwitchModel);
    }

    @Override
    public View getMoreBtn() {
        return mMoreButton;
    }

    @Override
    public View getCommonWordBtn() {
        return mBtnCommonWord;
    }

    @Override
    public TIMMentionEditText getEditText() {
        return mEtInput;
    }

    @Override
    public void showInputLayoutView(boolean isVisible) {
        // Hides or shows this whole layout, not only the text field.
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onCommonWordPanelVisible(boolean isException) {
        // While the panel shows, the button shows the keyboard icon, to go back to typing.
        commonWordTextMode(!isException);
    }

    @Override
    public void onCommonWordPanelKeyShow(boolean isKeyboardShowing) {
        if (isKeyboardShowing) {
            commonWordTextMode(true);
        }
    }

    @Override
    public void onCommonWordBtnClickSwitch(boolean isChecked) {
        // Opening the common-word panel first leaves voice mode, so the text field is visible
        // behind it.
        if (isChecked && mVoiceInput) {
            switchToTextInputFromShell();
        }
        // The mode passed is the opposite of isChecked, the same rule as onCommonWordPanelVisible.
        commonWordTextMode(!isChecked);
    }

    @Override
    public void onMorePanelVisible(boolean isException) {
        // The more button's state changes only in an enabled, non-gray chat: STATE_TEXT while the
        // panel shows, STATE_MORE otherwise.
        if (mChatEnable && !isNeedGrayInputStyle()) {
            mMoreButton.setState(isException ? MoreButton.STATE_TEXT : MoreButton.STATE_MORE);
        }
    }

    @Override
    public void onMorePanelKeyShow(boolean isKeyboardShowing) {
        // A keyboard that appears resets the button to STATE_MORE; a hidden keyboard leaves the
        // state as it is.
        if (isKeyboardShowing && mChatEnable && !isNeedGrayInputStyle()) {
            mMoreButton.setState(MoreButton.STATE_MORE);
        }
    }

    @Override
    public void onMoreBtnClickSwitch(boolean isChecked) {
        if (isChecked && mVoiceInput) {
            switchToTextInputFromShell();
        }
        // Reuses onMorePanelVisible so the button follows one rule for clicks and panel changes.
        onMorePanelVisible(isChecked);
    }

    /**
     * With the keyboard and the panels closed, the input sits on the bottom edge again.
     */
    @Override
    public void updateInputViewPaddingBottom() {
        // Only the bottom padding changes; the other three sides are kept.
        inputLayout.setPadding(inputLayout.getPaddingLeft(), inputLayout.getPaddingTop(),
                inputLayout.getPaddingRight(), 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for a plain hide, and clearing focus afterwards keeps the field from
            // holding focus.
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
        mEtInput.clearFocus();
    }

    public boolean isStateVoiceInput() {
        return mVoiceInput;
    }

    public void collapseTemplateByEmptySpace() {
        // Collapses only when a template list was set and is expanded at that moment.
        if (mTemplateMsgUiBean != null && isExpandTemplateMsg()) {
            collapseTemplateMsgList();
        }
    }

    public void forceCollapseTemplateFromShell() {
        collapseTemplateByEmptySpace();
    }

    public void expandTemplateFromShell() {
        if (mTemplateMsgUiBean != null) {
            expandTemplateMsgList();
        }
    }

    /**
     * "@" typed in a group chat asks for the member to mention.
     */
    public void requestMentionSelectionFromShell(String value) {
        ChatInfo chatInfo = getChatInfo();
        // The typed value is not read; only a group chat with a start-activity listener opens the
        // member picker.
        if (chatInfo != null && chatInfo.isGroup() && mStartActivityListener != null) {
            mStartActivityListener.onStartGroupMemberSelectActivity();
        }
    }

    /**
     * Puts the chosen member's name after the typed "@".
     */
    public void updateInputText(String displayName, String userId) {
        // A missing name or user id inserts nothing; the user id is used only for this check.
        if (TextUtils.isEmpty(displayName) || TextUtils.isEmpty(userId)) {
            return;
        }
        Editable text = mEtInput.getText();
        if (text == null) {
            return;
        }
        // With no selection the end is -1, and the name is appended at the end of the text.
        int index = mEtInput.getSelectionEnd();
        if (index < 0) {
            index = text.length();
        }
        // Example: in "hi @" with the cursor at 4 and the name "Ann", the text becomes "hi @Ann "
        // and the cursor goes to 4 + 3 + 1 = 8.
        text.insert(index, displayName + " ");
        // Math.min keeps the cursor within the text length.
        mEtInput.setSelection(Math.min(index + displayName.length() + 1, text.length()));
    }

    public void submitTextFromShell(String text) {
        // A rejected text leaves the field as it is.
        if (!sendText(text)) {
            return;
        }
        // The flag stops onInputTextChanged from echoing the cleared text to the shell, and
        // finally resets it even if setText throws.
        mSyncingFromShell = true;
        try {
            mEtInput.setText("");
        } finally {
            mSyncingFromShell = false;
        }
    }

    public void syncTextFromShell(String text) {
        String current = mEtInput.getText() == null ? "" : mEtInput.getText().toString();
        String next = text == null ? "" : text;
        // Equal text returns early, so the cursor is not moved and no text-change callbacks fire.
        if (current.equals(next)) {
            return;
        }
        mSyncingFromShell = true;
        try {
            mEtInput.setText(next);
            mEtInput.setSelection(next.length());
        } finally {
            mSyncingFromShell = false;
        }
    }

    public boolean switchToVoiceInputFromShell() {
        // A disabled chat or voice input returns false and leaves the mode unchanged.
        if (!mChatEnable || mRecordVoiceDisable) {
            return false;
        }
        if (!checkPermission(AUDIO_RECORD)) {
            // No callback is passed, so after granting the permission the user has to tap again.
            PermissonHander.requestPermission(mActivity, new String[]{"android.permission.RECORD_AUDIO"}, null);
            return false;
        }
        mVoiceInput = true;
        // The keyboard closes before the field is hidden; the shell is still sent the field's
        // text.
        hideSoftInput();
        mEtInput.setVisibility(GONE);
        mRecordButton.setVisibility(VISIBLE);
        mVtsBtn.setState(VTSButton.STATE_TEXT);
        notifyShellText();
        return true;
    }

    /**
     * Always succeeds; the toggle shows STATE_UNABLE when voice or the chat is disabled, otherwise
     * STATE_VOICE.
     */
    public boolean switchToTextInputFromShell() {
        mVoiceInput = false;
        mRecordButton.setVisibility(GONE);
        mEtInput.setVisibility(VISIBLE);
        mVtsBtn.setState(mRecordVoiceDisable || !mChatEnable ? VTSButton.STATE_UNABLE : VTSButton.STATE_VOICE);
        notifyShellText();
        return true;
    }

    /**
     * Hold to record: down starts, moving up past the cancel distance cancels, up sends a voice
     * message of at least a second.
     */
    public boolean handleVoiceRecordTouchFromShell(@Nullable RecordButton recordButton, MotionEvent event) {
        // When disabled, false leaves the event unconsumed.
        if (event == null || !mChatEnable || mRecordVoiceDisable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without the permission the request is made and the event consumed, but nothing
                // records, so the move and up events find mRecorder null.
                if (!checkPermission(AUDIO_RECORD)) {
                    PermissonHander.requestPermission(mActivity, new String[]{"android.permission.RECORD_AUDIO"}, null);
                    return true;
                }
                startRecord(recordButton);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRecorder != null) {
                    // getY is measured from the button's top, so negative is above it. At a
                    // density of 2, 60 dp is 120 px, so y below -120 cancels.
                    boolean cancel = event.getY() < -ScreenUtil.dip2px(CANCEL_DISTANCE_DP);
                    // Status is sent only when the finger crosses the line; moving back below it
                    // sends RECORD_START again.
                    if (cancel != mRecordCanceled) {
                        mRecordCanceled = cancel;
                        notifyRecordStatus(cancel ? ChatInputHandler.RECORD_CANCEL : ChatInputHandler.RECORD_START);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL counts as a user cancel, so that take is discarded.
                stopRecord(recordButton, event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return false;
        }
    }

    private void startRecord(@Nullable RecordButton recordButton) {
        // The mkdirs result is not checked; a missing directory makes the recorder setup fail and
        // go to the catch below.
        File dir = new File(getContext().getCacheDir(), "im_record");
        dir.mkdirs();
        // Named by the current milliseconds, with the .m4a suffix matching the MPEG_4 container
        // and AAC audio set below.
        mRecordPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        mRecordCanceled = false;
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mRecordPath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            TUIKitLog.e(TAG, "startRecord failed " + e);
            releaseRecorder();
            VoiceMessageDiagnostics.logRecordComplete(false, false, 0, mRecordPath);
            notifyRecordStatus(ChatInputHandler.RECORD_FAILED);
            return;
        }
        // elapsedRealtime is a monotonic clock, so changes to the wall clock do not affect the
        // duration.
        mRecordStartTime = SystemClock.elapsedRealtime();
        if (recordButton != null) {
            recordButton.setText("松开 结束");
        }
        notifyRecordStatus(ChatInputHandler.RECORD_START);
    }

    private void stopRecord(@Nullable RecordButton recordButton, boolean canceled) {
        if (recordButton != null) {
            // The label is reset even when no recording is running.
            recordButton.setText("按住 说话");
        }
        if (mRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example right after start; that take counts as failed.
            mRecorder.stop();
        } catch (RuntimeException e) {
            success = false;
        }
        releaseRecorder();
        long duration = SystemClock.elapsedRealtime() - mRecordStartTime;
        boolean cancel = canceled || mRecordCanceled;
        // Seconds are truncated: 2,900 ms gives 2. The MIN_RECORD_MS check uses the raw
        // milliseconds, so 999 ms is too short.
        int seconds = (int) (duration / 1000);
        VoiceMessageDiagnostics.logRecordComplete(success, cancel, seconds, mRecordPath);
        // Cancel wins over failure, and failure over too short: an 800 ms canceled take reports
        // RECORD_CANCEL.
        if (cancel || !success || duration < MIN_RECORD_MS) {
            new File(mRecordPath).delete();
            notifyRecordStatus(cancel ? ChatInputHandler.RECORD_CANCEL
                    : !success ? ChatInputHandler.RECORD_FAILED : ChatInputHandler.RECORD_TOO_SHORT);
            return;
        }
        notifyRecordStatus(ChatInputHandler.RECORD_STOP);
        // RECORD_STOP is already reported before this check, so the interceptor can still stop the
        // voice message from being sent.
        if (LowVersionMsgHandler.intercepter(mMessageHandler, MessageInfo.MSG_TYPE_AUDIO)) {
            return;
        }
        VoiceMessageDiagnostics.logBuildAudioStart(mRecordPath, seconds, false);
        // The sound message carries the file path and the truncated whole seconds.
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createSoundMessage(mRecordPath, seconds);
        VoiceMessageDiagnostics.logBuildAudioCreated(timMessage);
        // A null result from buildMediaMessage is dropped by sendMessage.
        sendMessage(buildMediaMessage(timMessage, mRecordPath));
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void notifyRecordStatus(int status) {
        if (mChatInputHandler != null) {
            mChatInputHandler.onRecordStatusChanged(status);
        }
    }

    public void triggerCameraFromShell() {
        if (mOnFuncClickListener != null) {
            mOnFuncClickListener.takeByCamera();
        }
    }

    public void triggerSendImageFromShell() {
        // Only the gallery and dial triggers check a disable flag here.
        if (mOnFuncClickListener != null && !mSendPhotoDisable) {
            mOnFuncClickListener.startBrowseGalleryAndSend();
        }
    }

    public void triggerDialPrivacyFromShell() {
        if (mOnFuncClickListener != null && !mCallPhoneDisable) {
            mOnFuncClickListener.dialPrivacy();
        }
    }

    public void triggerOrderNowFromShell() {
        if (mOnFuncClickListener != null) {
            mOnFuncClickListener.orderNow();
        }
    }

    public void triggerSendNoteFromShell() {
        // Does nothing until updateSendNote has given a model.
        if (mOnFuncClickListener != null && mSendNoteModel != null) {
            mOnFuncClickListener.sendNote(mSendNoteModel.getAction());
        }
    }

    public void triggerSendCargoInformationFromShell() {
        if (mOnFuncClickListener != null && mSendCargoInformationModel != null) {
            mOnFuncClickListener.sendCargoInformation(mSendCargoInformationModel.getAction());
        }
    }

    /**
     * Opens the system's picker for a photo, or a video too where videos may be sent.
     */
    public void startBrowseGalleryAndSend(Fragment fragment) {
        if (!checkPermission(SEND_PHOTO)) {
            // The callback retries the same call once the storage permission is granted.
            PermissonHander.requestPermission(mActivity, PermissionConstants.getPermissions("STORAGE", getContext()),
                    () -> startBrowseGalleryAndSend(fragment));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mVideoRecordDisable) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        // The result reaches the fragment's onActivityResult with request code 1011.
        fragment.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Opens the camera: a video where videos may be sent, else a photo.
     */
    public void startVideoRecordOrTakePhotoAndSend(Fragment fragment) {
        // The chosen type sets both the permissions asked for and the capture intent.
        int type = mVideoRecordDisable ? CAPTURE : VIDEO_RECORD;
        if (!checkPermission(type)) {
            String[] permissions = type == CAPTURE ? new String[]{"android.permission.CAMERA"}
                    : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            PermissonHander.requestPermission(mActivity, permissions, () -> startVideoRecordOrTakePhotoAndSend(fragment));
            return;
        }
        Intent intent = new Intent(type == CAPTURE ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        // The result reaches the fragment's onActivityResult with request code 1012.
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * A photo or video picked or taken: it is copied into the app's cache and sent.
     */
    public void onSuccess(Uri uri) {
        if (uri == null) {
            HllImToast.showToast(getContext(), "获取图片失败", Toast.LENGTH_SHORT);
            return;
        }
        String mimeType = getContext().getContentResolver().getType(uri);
        // The resolver's MIME type decides the kind. Without one, a uri ending in ".mp4" counts as
        // a video and anything else as an image.
        boolean isVideo = mimeType != null ? mimeType.startsWith("video/")
                : uri.toString().endsWith(".mp4");
        String path = copyToCache(uri, isVideo ? ".mp4" : ".jpg");
        if (path == null) {
            HllImToast.showToast(getContext(), "获取图片失败", Toast.LENGTH_SHORT);
            return;
        }
        if (!isVideo) {
            sendMessage(buildMediaMessage(V2TIMManager.getMessageManager().createImageMessage(path), path));
            return;
        }
        // A video is dropped here, after the copy, when videos are disabled or the interceptor
        // stops it.
        if (mVideoRecordDisable || LowVersionMsgHandler.intercepter(mMessageHandler, MessageInfoUtil.MSG_TYPE_VIDEO)) {
            return;
        }
        int duration = 0;
        String snapshotPath = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds become whole seconds: "4500" gives 4. A missing value gives 0, and a
            // value that does not parse throws into the catch with duration still 0.
            duration = millis == null ? 0 : (int) (Long.parseLong(millis) / 1000);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                // The last four characters, the ".mp4", are cut: ".../123.mp4" becomes
                // ".../123_snapshot.jpg".
                File snapshot = new File(path.substring(0, path.length() - 4) + "_snapshot.jpg");
                try (OutputStream out = new FileOutputStream(snapshot)) {
                    // The first frame is saved as a JPEG at quality 90.
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    snapshotPath = snapshot.getAbsolutePath();
                }
            }
        } catch (IOException | RuntimeException e) {
            // A read failure does not stop the send; the video goes out with the duration and
            // snapshot read so far (0 and null at worst).
            TUIKitLog.e(TAG, "read video failed " + e);
        } finally {
            try {
                // Exceptions from release are ignored, so a failed release cannot block the send.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        sendMessage(buildMediaMessage(V2TIMManager.getMessageManager()
                .createVideoMessage(path, "mp4", duration, snapshotPath), path));
    }

    @Nullable
    private String copyToCache(Uri uri, String suffix) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(getContext().getCacheDir(), "im_send");
        dir.mkdirs();
        // Named by the current milliseconds with the suffix chosen by the caller.
        File file = new File(dir, System.currentTimeMillis() + suffix);
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                // A resolver with no stream for the uri gives null, which the caller reports with
                // the toast.
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream, and the loop also stops on a 0-byte read.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            // Any failure returns null; onSuccess then shows the failure toast.
            TUIKitLog.e(TAG, "copy " + uri + " failed " + e);
            return null;
        }
    }

    @Nullable
    private MessageInfo buildMediaMessage(V2TIMMessage timMessage, String path) {
        // Null when the V2TIM message cannot be converted; sendMessage ignores null.
        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
        if (info == null) {
            return null;
        }
        // The message is marked as the user's own, with the logged-in user as sender, the local
        // file and the send time in seconds.
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setDataPath(path);
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /**
     * Asks the host for the current place; the picked place comes back as a location message to
     * sender. The returned handler takes the picking screen's result.
     */
    public LocationImHandler startSendLocation(Fragment fragment, HashMap<String, Object> params, ImLocationSender sender) {
        // The location helper is tied to this fragment and returned, so the caller can pass the
        // picking screen's result to it.
        ImLocationUtil locationUtil = ImLocationUtil.getInstance(fragment);
        locationUtil.getCurrentLocation(params, fragment, sender);
        return locationUtil;
    }

    /**
     * 更多面板里的功能（也是输入框上方的快捷按钮）
     */
    public interface OnFuncClickListener {
        void orderNow();

        void sendNote(String sourceFrom);

        void sendCargoInformation(String sourceFrom);

        void startBrowseGalleryAndSend();

        void takeByCamera();

        void dialPrivacy();

        void createGroupChat();
    }

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();

        void afterTextChanged(Editable s);
    }

    public interface OnShellUiStateListener {
        void onBackendUiStateChanged(@NonNull InputShellUiState uiState);
    }

    public interface OnShellTextSyncListener {
        void onShellTextChanged(String text);
    }

    /**
     * The chat layout's side of the input: a tap on the input area, the voice recording's states
     * (for the record tips) and closing the panels and the keyboard.
     */
    public interface ChatInputHandler {
        /**
         * Status codes passed to onRecordStatusChanged; RECORD_START is also sent again when the
         * finger moves back below the cancel line.
         */
        int RECORD_START = 1;
        int RECORD_STOP = 2;
        int RECORD_CANCEL = 3;
        int RECORD_TOO_SHORT = 4;
        int RECORD_FAILED = 5;

        void onInputAreaClick();

        void onRecordStatusChanged(int status);

        void hidePanelAndKeyboard();
    }

    /**
     * setChatLayout builds it as a lambda over the chat layout's sendMessage.
     */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
