/*
 * Renders a voice message inside a chat bubble in one of two layouts and plays it on tap.
 * layoutVariableViews is the entry point: it ignores non-sound messages and blanks the bubble when
 * the sound element is missing. Otherwise it starts resolving the audio file to a local path,
 * picks the speech-to-text layout or the plain bubble from the resolved VoiceAuto2TextInfo, and
 * binds the click handler last. The click handler and updateAudioState share the static
 * currentPlayingMessageId across all instances, so a tap can either stop the message already
 * playing or replace it. initVariableViews must run before any rendering, because every render
 * step uses the views it looks up.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.AudioPlayer;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceAuto2TextAvailability;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceAuto2TextInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceAuto2TextSwitch;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceAuto2TextTimeoutPolicy;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.TUIKitConstants;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.wellaria.zenverex.im.utils.ThemeResUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
 * Most view fields come in Self and Other pairs; each render shows the member of a pair chosen by
 * msgInfo.isSelf() and hides the other, so the holder can be rebound to either side.
 */
public class MessageAudioHolder extends MessageContentHolder {
    /**
     * These values live in MessageInfo's custom int; updateAudioState writes READ when playback
     * starts, and the unread badge is shown only while the value is UNREAD.
     */
    private static final int READ = 1; // 已读
    private static final int UNREAD = 0; // 未读
    /**
     * Pixel widths for the plain bubble, computed once in the static block; applyLegacyAudioWidth
     * grows the bubble from the minimum and caps it at one of the two maxima.
     */
    private static final int AUDIO_MIN_WIDTH;
    private static final int AUDIO_MAX_WIDTH;
    private static final int AUDIO_MAX_WIDTH_SMALL_SCREEN;
    /**
     * Id of the message started last, shared by every holder instance so a tap on any bubble can
     * tell whether its own message is the one playing; volatile because playback callbacks clear
     * it.
     */
    private static volatile String currentPlayingMessageId;
    private TextView audioTimeTextSelf;
    private TextView audioTimeTextOther;
    private ImageView audioPlayImageSelf;
    private ImageView audioPlayImageOther;
    private RelativeLayout audioContentViewOther;
    private RelativeLayout audioContentViewSelf;
    private LinearLayout voiceAutoContentSelf;
    private LinearLayout voiceAutoContentOther;
    private LinearLayout voiceAutoRowSelf;
    private LinearLayout voiceAutoRowOther;
    private FrameLayout voiceAutoBottomSelf;
    private FrameLayout voiceAutoBottomOther;
    private TextView voiceAutoTimeSelf;
    private TextView voiceAutoTimeOther;
    private TextView voiceAutoTextSelf;
    private TextView voiceAutoTextOther;
    private ImageView voiceAutoPlaySelf;
    private ImageView voiceAutoPlayOther;
    private ProgressBar voiceAutoLoadingSelf;
    private ProgressBar voiceAutoLoadingOther;

    static {
        // Paired AppMethodBeat.i and AppMethodBeat.o calls with the same id open and close each
        // method body in this class, and every early return calls the o side before leaving.
        AppMethodBeat.i(4559095);
        AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(70);
        AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(250);
        AUDIO_MAX_WIDTH_SMALL_SCREEN = ScreenUtil.getPxByDp(200);
        AppMethodBeat.o(4559095);
    }

    public MessageAudioHolder(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_audio;
    }

    @Override
    public void initVariableViews() {
        AppMethodBeat.i(4564004);
        // Every view is looked up once, and later binds only toggle visibility and layout params;
        // an id absent from the layout leaves its field null and the first render that touches it
        // fails.
        audioTimeTextSelf = rootView.findViewById(R.id.audio_time_tv_self);
        audioTimeTextOther = rootView.findViewById(R.id.audio_time_tv_other);
        audioPlayImageSelf = rootView.findViewById(R.id.audio_play_iv);
        audioPlayImageOther = rootView.findViewById(R.id.audio_play_iv_other);
        audioContentViewSelf = rootView.findViewById(R.id.audio_content_ll_self);
        audioContentViewOther = rootView.findViewById(R.id.audio_content_ll_other);
        voiceAutoContentSelf = rootView.findViewById(R.id.voice_auto_content_self);
        voiceAutoContentOther = rootView.findViewById(R.id.voice_auto_content_other);
        voiceAutoRowSelf = rootView.findViewById(R.id.voice_auto_row_self);
        voiceAutoRowOther = rootView.findViewById(R.id.voice_auto_row_other);
        voiceAutoBottomSelf = rootView.findViewById(R.id.voice_auto_bottom_self);
        voiceAutoBottomOther = rootView.findViewById(R.id.voice_auto_bottom_other);
        voiceAutoTimeSelf = rootView.findViewById(R.id.voice_auto_time_self);
        voiceAutoTimeOther = rootView.findViewById(R.id.voice_auto_time_other);
        voiceAutoTextSelf = rootView.findViewById(R.id.voice_auto_text_self);
        voiceAutoTextOther = rootView.findViewById(R.id.voice_auto_text_other);
        voiceAutoPlaySelf = rootView.findViewById(R.id.voice_auto_play_self);
        voiceAutoPlayOther = rootView.findViewById(R.id.voice_auto_play_other);
        voiceAutoLoadingSelf = rootView.findViewById(R.id.voice_auto_loading_self);
        voiceAutoLoadingOther = rootView.findViewById(R.id.voice_auto_loading_other);
        AppMethodBeat.o(4564004);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msgInfo, int position) {
        AppMethodBeat.i(4613468);
        final V2TIMMessage timMessage = msgInfo.getTimMessage();
        // A non-sound message returns without touching any view, so the views keep whatever the
        // previous bind left in them.
        if (timMessage == null || timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            AppMethodBeat.o(4613468);
            return;
        }
        final V2TIMSoundElem elem = timMessage.getSoundElem();
        // A sound message without its element hides both layouts and the badge and drops the
        // click, so a reused holder shows no stale audio from an earlier message.
        if (elem == null) {
            renderInvalidAudioMessage();
            TUIKitLog.e("MessageAudioHolder", "异常语音消息 soundElem 为空，不渲染音频内容");
            AppMethodBeat.o(4613468);
            return;
        }

        // The normalized duration drives both the time label and, in the plain layout, the bubble
        // width.
        final int duration = normalizeDuration(elem);

        // The fetch runs only while no local path is known; the click handler reads the path at
        // tap time, so a download that finishes after this bind still enables playback.
        if (TextUtils.isEmpty(msgInfo.getDataPath())) {
            getSound(msgInfo, elem);
        }

        VoiceAuto2TextInfo voiceAutoInfo = resolveVoiceAuto2TextInfo(msgInfo);
        // A null info or one that does not ask for the speech-to-text style falls back to the
        // plain bubble.
        if (voiceAutoInfo != null && voiceAutoInfo.shouldShowVoiceAutoStyle()) {
            renderVoiceAutoAudio(msgInfo, duration, voiceAutoInfo,
                    msgInfo.isSelf() ? VoiceAutoUiSpec.self() : VoiceAutoUiSpec.other());
        } else {
            renderLegacyAudio(msgInfo, duration);
        }
        // The listener is rebuilt on every bind so it captures this message and the style just
        // chosen.
        bindAudioClick(msgInfo, voiceAutoInfo);

        AppMethodBeat.o(4613468);
    }

    private VoiceAuto2TextInfo resolveVoiceAuto2TextInfo(MessageInfo msgInfo) {
        AppMethodBeat.i(4507601);
        // Chats that are not supported, as decided from the group flag, get
        // VoiceAuto2TextInfo.none() and skip the timeout policy.
        if (!VoiceAuto2TextAvailability.isChatSupported(msgInfo.isGroup())) {
            VoiceAuto2TextInfo info = VoiceAuto2TextInfo.none();
            AppMethodBeat.o(4507601);
            return info;
        }
        // The current time is passed in whole seconds by dividing System.currentTimeMillis() by
        // 1000, alongside the configured timeout in seconds.
        VoiceAuto2TextInfo info = VoiceAuto2TextTimeoutPolicy.apply(
                msgInfo.getVoiceAuto2TextInfo(),
                msgInfo.getMsgTime(),
                VoiceAuto2TextSwitch.getCurrentTimeoutSeconds(),
                System.currentTimeMillis() / 1000);
        AppMethodBeat.o(4507601);
        return info;
    }

    private int normalizeDuration(V2TIMSoundElem elem) {
        AppMethodBeat.i(808138255);
        int duration = elem.getDuration();
        // A zero duration is raised to 1, so the label reads 1'' instead of 0'' and the plain
        // bubble gets the minimum width plus 6dp of growth.
        if (duration == 0) {
            duration = 1;
        }
        AppMethodBeat.o(808138255);
        return duration;
    }

    private void renderInvalidAudioMessage() {
        AppMethodBeat.i(4595524);
        // Both layouts are hidden and the frame width reset to WRAP_CONTENT, so a fixed width from
        // an earlier plain bind does not linger around an empty frame.
        audioContentViewSelf.setVisibility(View.GONE);
        audioContentViewOther.setVisibility(View.GONE);
        voiceAutoContentSelf.setVisibility(View.GONE);
        voiceAutoContentOther.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        msgContentFrame.setOnClickListener(null);
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        AppMethodBeat.o(4595524);
    }

    private void renderLegacyAudio(MessageInfo msgInfo, int duration) {
        AppMethodBeat.i(4820892);
        // The bubble background and its padding are reapplied here because the speech-to-text
        // layout clears both from the same frame when the holder is reused.
        applyMsgContentFrameThemeBackground(
                msgInfo.isSelf() ? R.attr.attr_im_bg_bubble_myself : R.attr.attr_im_bg_bubble_other);
        voiceAutoContentSelf.setVisibility(View.GONE);
        voiceAutoContentOther.setVisibility(View.GONE);

        if (msgInfo.isSelf()) {
            audioContentViewSelf.setVisibility(View.VISIBLE);
            audioContentViewOther.setVisibility(View.GONE);
            audioPlayImageSelf.setImageResource(R.drawable.im_voice_msg_self_playing_3);
            // The duration is shown as a number followed by two apostrophes, for example 12''.
            audioTimeTextSelf.setText(duration + "''");
            unreadAudioText.setVisibility(View.GONE);
        } else {
            audioContentViewSelf.setVisibility(View.GONE);
            audioContentViewOther.setVisibility(View.VISIBLE);
            audioPlayImageOther.setImageResource(R.drawable.im_voice_msg_other_playing_3);
            audioTimeTextOther.setText(duration + "''");
            // Only received messages can show the unread badge; sent messages always hide it.
            updateUnreadAudioState(msgInfo);
        }
        applyLegacyAudioWidth(duration);
        AppMethodBeat.o(4820892);
    }

    private void applyLegacyAudioWidth(int duration) {
        AppMethodBeat.i(4498768);
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        // Width is the minimum plus the duration times 6dp; for example 10 seconds gives 70dp plus
        // 60dp, while 40 seconds gives 70dp plus 240dp, which exceeds the 250dp maximum and is
        // capped.
        params.width = AUDIO_MIN_WIDTH + ScreenUtil.getPxByDp(duration * 6);
        if (params.width > AUDIO_MAX_WIDTH) {
            int maxLimitPxByDp = ScreenUtil.getPxByDp(duration * 6);
            // Once capped, the pixel value of the growth alone (duration times 6dp) decides the
            // cap: 1080 or more selects the 200dp maximum, anything less the 250dp maximum.
            if (maxLimitPxByDp >= 1080) {
                params.width = AUDIO_MAX_WIDTH_SMALL_SCREEN;
            } else {
                params.width = AUDIO_MAX_WIDTH;
            }
        }
        msgContentFrame.setLayoutParams(params);
        AppMethodBeat.o(4498768);
    }

    private void renderVoiceAutoAudio(MessageInfo msgInfo,
                                      int duration,
                                      VoiceAuto2TextInfo voiceAutoInfo,
                                      VoiceAutoUiSpec spec) {
        AppMethodBeat.i(1763781868);
        // The frame loses its background and padding because this layout draws its own bubble
        // through voiceAutoContent; renderLegacyAudio restores them on a later bind.
        msgContentFrame.setBackground(null);
        msgContentFrame.setPadding(0, 0, 0, 0);
        audioContentViewSelf.setVisibility(View.GONE);
        audioContentViewOther.setVisibility(View.GONE);

        // Each local below picks the self or other member of a view pair once, so the shared steps
        // further down run the same way for both sides.
        View voiceAutoContent = msgInfo.isSelf() ? voiceAutoContentSelf : voiceAutoContentOther;
        LinearLayout voiceAutoRow = msgInfo.isSelf() ? voiceAutoRowSelf : voiceAutoRowOther;
        TextView voiceAutoTime = msgInfo.isSelf() ? voiceAutoTimeSelf : voiceAutoTimeOther;
        ImageView voiceAutoPlay = msgInfo.isSelf() ? voiceAutoPlaySelf : voiceAutoPlayOther;
        View voiceAutoLoading = msgInfo.isSelf() ? voiceAutoLoadingSelf : voiceAutoLoadingOther;
        TextView voiceAutoText = msgInfo.isSelf() ? voiceAutoTextSelf : voiceAutoTextOther;
        FrameLayout voiceAutoBottom = msgInfo.isSelf() ? voiceAutoBottomSelf : voiceAutoBottomOther;

        // Background, minimum width and gravities all come from the VoiceAutoUiSpec chosen by the
        // caller for the message side.
        voiceAutoContent.setBackgroundResource(ThemeResUtils.getThemeResId(mContext, spec.backgroundAttr));
        voiceAutoContent.setMinimumWidth(spec.minWidthPx);
        if (msgInfo.isSelf()) {
            voiceAutoContentSelf.setVisibility(View.VISIBLE);
            voiceAutoContentOther.setVisibility(View.GONE);
            unreadAudioText.setVisibility(View.GONE);
            // The is-read label is moved back to bottom gravity for sent messages in this layout.
            resetIsReadTextGravityToBottom();
        } else {
            voiceAutoContentSelf.setVisibility(View.GONE);
            voiceAutoContentOther.setVisibility(View.VISIBLE);
            // Received messages place the unread badge through updateVoiceAutoUnreadState, which
            // aligns it to the top of the row instead of centering it.
            updateVoiceAutoUnreadState(msgInfo, spec);
        }
        // CENTER_VERTICAL is added to the spec's horizontal gravity so the icon and time stay
        // vertically centered in the row.
        voiceAutoRow.setGravity(spec.rowGravity | Gravity.CENTER_VERTICAL);
        // Here the duration uses the Unicode double prime character instead of two apostrophes.
        voiceAutoTime.setText(duration + "\u2033");
        voiceAutoText.setMaxWidth(spec.textMaxWidthPx);
        // Both children share the bottom FrameLayout: the spinner is always centered, while the
        // text follows the spec's bottom gravity.
        applyFrameChildGravity(voiceAutoLoading, Gravity.CENTER);
        applyFrameChildGravity(voiceAutoText, spec.bottomGravity);

        voiceAutoPlay.setImageResource(msgInfo.isSelf()
                ? R.drawable.im_voice_msg_self_playing_3
                : R.drawable.im_voice_msg_other_playing_3);

        // While transcription is loading, only the spinner shows; otherwise the text view shows
        // the transcript. Both branches set the same top margin.
        if (voiceAutoInfo.isLoading()) {
            applyVoiceAutoBottomMargin(voiceAutoBottom, spec.defaultBottomMarginPx);
            voiceAutoLoading.setVisibility(View.VISIBLE);
            voiceAutoText.setVisibility(View.GONE);
        } else {
            voiceAutoLoading.setVisibility(View.GONE);
            voiceAutoText.setVisibility(View.VISIBLE);
            voiceAutoText.setText(voiceAutoInfo.getText());
            applyVoiceAutoBottomMargin(voiceAutoBottom, spec.defaultBottomMarginPx);
        }

        // WRAP_CONTENT replaces any fixed width that applyLegacyAudioWidth set on this frame in an
        // earlier bind.
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        AppMethodBeat.o(1763781868);
    }

    private void applyFrameChildGravity(View child, int gravity) {
        AppMethodBeat.i(2087094644);
        // The cast needs the child to sit directly in a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
        params.gravity = gravity;
        child.setLayoutParams(params);
        AppMethodBeat.o(2087094644);
    }

    private void applyVoiceAutoBottomMargin(FrameLayout bottomView, int marginTop) {
        AppMethodBeat.i(1659751109);
        // The cast needs the bottom view to sit directly in a LinearLayout; the margin is applied
        // as a top margin despite the method name.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
        params.topMargin = marginTop;
        bottomView.setLayoutParams(params);
        AppMethodBeat.o(1659751109);
    }

    private void applyMsgContentFrameThemeBackground(int themeAttr) {
        AppMethodBeat.i(4825608);
        // The frame's padding is copied from the background drawable's own padding, and only when
        // the drawable reports one, so the content does not overlap the bubble's edges.
        msgContentFrame.setBackgroundResource(ThemeResUtils.getThemeResId(mContext, themeAttr));
        Rect rect = new Rect();
        if (msgContentFrame.getBackground() != null && msgContentFrame.getBackground().getPadding(rect)) {
            msgContentFrame.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
        AppMethodBeat.o(4825608);
    }

    private void resetIsReadTextGravityToBottom() {
        AppMethodBeat.i(4589677);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
        // The params are written back only when the gravity differs, avoiding a layout pass on
        // binds that change nothing.
        if (params.gravity != Gravity.BOTTOM) {
            params.gravity = Gravity.BOTTOM;
            isReadText.setLayoutParams(params);
        }
        AppMethodBeat.o(4589677);
    }

    private void updateVoiceAutoUnreadState(MessageInfo message, VoiceAutoUiSpec spec) {
        AppMethodBeat.i(4500142);
        // The top margin is computed in pixels as 9dp plus half of 22dp minus half of 18.4dp, with
        // integer halves, while the left margin is a raw 10 pixels.
        if (message.getCustomInt() == UNREAD) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            params.topMargin = ScreenUtil.getPxByDp(9.0f) + ScreenUtil.getPxByDp(22.0f) / 2
                    - ScreenUtil.getPxByDp(18.4f) / 2;
            params.leftMargin = 10;
            unreadAudioText.setVisibility(View.VISIBLE);
            unreadAudioText.setLayoutParams(params);
        } else {
            unreadAudioText.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4500142);
    }

    private void bindAudioClick(final MessageInfo msgInfo, final VoiceAuto2TextInfo voiceAutoInfo) {
        AppMethodBeat.i(4565115);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1507444908);
                // A tap on the message already playing only stops it; a tap on any other message
                // stops the current playback first and then starts this one.
                if (AudioPlayer.getInstance().isPlaying()) {
                    if (isCurrentPlayingMessage(msgInfo.getId())) {
                        AudioPlayer.getInstance().stopPlay();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(1507444908);
                        return;
                    }
                    AudioPlayer.getInstance().stopPlay();
                }
                // An empty path means the file is neither on disk nor downloaded yet, so a toast
                // is shown and nothing plays.
                if (TextUtils.isEmpty(msgInfo.getDataPath())) {
                    HllImToast.showToast(mContext, R.string.voice_play_tip, Toast.LENGTH_LONG);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(1507444908);
                    return;
                }
                if (msgInfo.isSelf()) {
                    // The animated icon is chosen by the same style test used at bind time, so the
                    // animation runs on the icon that is actually visible.
                    ImageView audioTarget = voiceAutoInfo.shouldShowVoiceAutoStyle()
                            ? voiceAutoPlaySelf : audioPlayImageSelf;
                    updateAudioState(msgInfo, audioTarget,
                            R.drawable.im_play_voice_self_message, R.drawable.im_voice_msg_self_playing_3);
                } else {
                    ImageView audioTarget = voiceAutoInfo.shouldShowVoiceAutoStyle()
                            ? voiceAutoPlayOther : audioPlayImageOther;
                    updateAudioState(msgInfo, audioTarget,
                            R.drawable.im_play_voice_other_message, R.drawable.im_voice_msg_other_playing_3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1507444908);
            }
        };

        // All five possible targets are cleared first because the holder is reused; otherwise a
        // view bound for the other style or side would keep a listener for an old message.
        clearAudioClickTarget(msgContentFrame);
        clearAudioClickTarget(voiceAutoRowSelf);
        clearAudioClickTarget(voiceAutoBottomSelf);
        clearAudioClickTarget(voiceAutoRowOther);
        clearAudioClickTarget(voiceAutoBottomOther);

        // Only one view receives the listener: the speech-to-text row for the message side, or the
        // whole content frame in the plain layout.
        if (voiceAutoInfo != null && voiceAutoInfo.shouldShowVoiceAutoStyle()) {
            if (msgInfo.isSelf()) {
                bindAudioClickTarget(voiceAutoRowSelf, clickListener);
            } else {
                bindAudioClickTarget(voiceAutoRowOther, clickListener);
            }
        } else {
            bindAudioClickTarget(msgContentFrame, clickListener);
        }
        AppMethodBeat.o(4565115);
    }

    private void clearAudioClickTarget(View view) {
        AppMethodBeat.i(4772406);
        view.setOnClickListener(null);
        // setOnClickListener marks a view clickable, so clickable is reset explicitly to stop
        // cleared targets from taking touches.
        view.setClickable(false);
        AppMethodBeat.o(4772406);
    }

    private void bindAudioClickTarget(View view, View.OnClickListener listener) {
        AppMethodBeat.i(4616410);
        view.setOnClickListener(listener);
        AppMethodBeat.o(4616410);
    }

    private void updateUnreadAudioState(MessageInfo msg) {
        AppMethodBeat.i(992226931);
        if (msg.getCustomInt() == UNREAD) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = 10;
            unreadAudioText.setVisibility(View.VISIBLE);
            unreadAudioText.setLayoutParams(params);
        } else {
            unreadAudioText.setVisibility(View.GONE);
        }
        AppMethodBeat.o(992226931);
    }

    private void updateAudioState(MessageInfo msgInfo, final ImageView audioImage, int playResId, final int stopResId) {
        AppMethodBeat.i(934262665);
        final String playingMessageId = msgInfo.getId();
        audioImage.setImageResource(playResId);
        // The cast needs playResId to inflate to an AnimationDrawable, which is why callers pass
        // the play resource here and the static frame as stopResId.
        final AnimationDrawable animationDrawable = (AnimationDrawable) audioImage.getDrawable();
        animationDrawable.start();
        // Starting playback marks the message read and hides the badge right away, before playback
        // completes.
        msgInfo.setCustomInt(READ);
        unreadAudioText.setVisibility(View.GONE);
        markCurrentPlayingMessage(playingMessageId);
        // The message id is recorded before startPlay, so a tap arriving during playback can
        // recognize this message as the current one.
        AudioPlayer.getInstance().startPlay(msgInfo.getDataPath(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                AppMethodBeat.i(4579178);
                clearCurrentPlayingMessageIfNeeded(playingMessageId);
                // post queues the icon reset onto the view's UI thread, so it runs there whichever
                // thread delivers onCompletion.
                audioImage.post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(860757314);
                        animationDrawable.stop();
                        audioImage.setImageResource(stopResId);
                        AppMethodBeat.o(860757314);
                    }
                });
                AppMethodBeat.o(4579178);
            }
        });
        AppMethodBeat.o(934262665);
    }

    private void getSound(final MessageInfo msgInfo, V2TIMSoundElem elem) {
        AppMethodBeat.i(4832146);
        // The local file name is the element's UUID inside the record download directory, so each
        // sound maps to one fixed path.
        final String path = TUIKitConstants.RECORD_DOWNLOAD_DIR + elem.getUUID();
        boolean exists = new File(path).exists();
        // A file already on disk sets the path at once; a missing file is downloaded only when a
        // downloader is present, and otherwise the path stays empty.
        if (!exists && getHolderDownloader() != null) {
            getHolderDownloader().downloadSound(elem, path, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    AppMethodBeat.i(56573842);
                    TUIKitLog.i("downloadSound progress current:", progressInfo.getCurrentSize() + ", total:" + progressInfo.getTotalSize());
                    AppMethodBeat.o(56573842);
                }

                @Override
                public void onSuccess() {
                    AppMethodBeat.i(4479741);
                    // The path is set only on success; on error it stays empty and taps keep
                    // showing the toast.
                    msgInfo.setDataPath(path);
                    AppMethodBeat.o(4479741);
                }

                @Override
                public void onError(int code, String desc) {
                    AppMethodBeat.i(4483164);
                    TUIKitLog.e("getSoundToFile failed code = ", code + ", info = " + desc);
                    AppMethodBeat.o(4483164);
                }
            });
        } else if (exists) {
            msgInfo.setDataPath(path);
        }
        AppMethodBeat.o(4832146);
    }

    private static void markCurrentPlayingMessage(String msgId) {
        AppMethodBeat.i(4337270);
        // An empty id is stored as null, and isCurrentPlayingMessage rejects empty values, so it
        // can never match any message.
        currentPlayingMessageId = TextUtils.isEmpty(msgId) ? null : msgId;
        AppMethodBeat.o(4337270);
    }

    private static void clearCurrentPlayingMessageIfNeeded(String msgId) {
        AppMethodBeat.i(844504531);
        if (isCurrentPlayingMessage(msgId)) {
            currentPlayingMessageId = null;
        }
        AppMethodBeat.o(844504531);
    }

    private static boolean isCurrentPlayingMessage(String msgId) {
        AppMethodBeat.i(4478505);
        // Both ids must be non-empty and equal; a null stored id therefore means nothing is
        // treated as playing.
        boolean isCurrentPlayingMessage = !TextUtils.isEmpty(msgId)
                && !TextUtils.isEmpty(currentPlayingMessageId)
                && currentPlayingMessageId.equals(msgId);
        AppMethodBeat.o(4478505);
        return isCurrentPlayingMessage;
    }

}
