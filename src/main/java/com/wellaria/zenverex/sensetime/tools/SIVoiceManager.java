/*
 * Plays spoken prompts during face liveness detection through an Android Ringtone built from raw
 * resources. applicationCheckoutIndex maps a prompt text to a SoundsAudioIndex. setupAudio
 * prepares the matching clip and playAudio starts it. create must run first, because it
 * initialises the Boolean isPlay that playAudio and stopAudio unbox. A repeat counter in
 * setupAudio ignores the same index for a few calls before letting it be prepared again. release
 * stops playback and clears the current clip.
 */
package com.wellaria.zenverex.sensetime.tools;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.wellaria.zenverex.sensetime.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

public class SIVoiceManager implements SIVoiceManagerInterface {
    /**
     * The index whose clip is loaded now. setupAudio compares it by identity to detect repeats.
     */
    private SoundsAudioIndex curruntIndex;
    private Boolean isPlay;
    private Ringtone ringtone;
    /**
     * Counts consecutive setupAudio calls with the unchanged index. sameIndexMax is the count
     * after which the index is forgotten.
     */
    private int sameIndex;
    private int sameIndexMax;

    /**
     * Compares the text case-insensitively against a fixed set of prompt strings. Each matching
     * string selects one action or error index. Any other text yields null, which setupAudio
     * treats as a request to stop.
     */
    @Override // com.wellaria.zenverex.sensetime.tools.SIVoiceManagerInterface
    public SoundsAudioIndex applicationCheckoutIndex(String str) {
        SoundsAudioIndex soundsAudioIndex;
        AppMethodBeat.i(1337386701);
        if (str.equalsIgnoreCase("请连续眨眼")) {
            soundsAudioIndex = SoundsAudioIndex.ACTION_BLINK;
        } else if (str.equalsIgnoreCase("请缓慢张嘴")) {
            soundsAudioIndex = SoundsAudioIndex.ACTION_MOUTH;
        } else if (str.equalsIgnoreCase("请缓慢摇头")) {
            soundsAudioIndex = SoundsAudioIndex.ACTION_YAW;
        } else if (str.equalsIgnoreCase("请上下点头")) {
            soundsAudioIndex = SoundsAudioIndex.ACTION_NOD;
        } else if (str.equalsIgnoreCase("检测结束")) {
            soundsAudioIndex = SoundsAudioIndex.SISYSTEM_COMPLETE;
        } else if (str.equalsIgnoreCase("请靠近一点")) {
            soundsAudioIndex = SoundsAudioIndex.SIERROR_CLOSER;
        } else if (str.equalsIgnoreCase("请远离屏幕")) {
            soundsAudioIndex = SoundsAudioIndex.SIERROR_FURTHER;
        } else if (str.equalsIgnoreCase("请正视屏幕，勿遮挡面部")) {
            soundsAudioIndex = SoundsAudioIndex.SIERROR_DO_NOT_COVER_THE_FACE;
        } else if (str.equalsIgnoreCase("请保持人脸在检测框内")) {
            soundsAudioIndex = SoundsAudioIndex.SIERROR_STAY_IN_THE_CENTER;
        } else if (str.equalsIgnoreCase("请正视屏幕")) {
            soundsAudioIndex = SoundsAudioIndex.SIERROR_FACE_UP_THE_SCREEN;
        } else if (str.equalsIgnoreCase("请保持检测框内只有一个人脸")) {
            soundsAudioIndex = SoundsAudioIndex.SIERROR_STAY_ALONE;
        } else {
            soundsAudioIndex = null;
        }
        AppMethodBeat.o(1337386701);
        return soundsAudioIndex;
    }

    @Override // com.wellaria.zenverex.sensetime.tools.SIVoiceManagerInterface
    public void create(Context context) {
        AppMethodBeat.i(4488546);
        // Prefers the application context when one is available, so the long-lived manager does
        // not hold the caller's context.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        new RingtoneManager(context);
        this.isPlay = false;
        this.sameIndex = 0;
        this.sameIndexMax = 6;
        AppMethodBeat.o(4488546);
    }

    @Override // com.wellaria.zenverex.sensetime.tools.SIVoiceManagerInterface
    public void playAudio() {
        AppMethodBeat.i(554669483);
        if (this.isPlay.booleanValue()) {
            this.ringtone.play();
        }
        AppMethodBeat.o(554669483);
    }

    @Override // com.wellaria.zenverex.sensetime.tools.SIVoiceManagerInterface
    public void release() {
        AppMethodBeat.i(107991327);
        try {
            Ringtone ringtone = this.ringtone;
            if (ringtone != null) {
                ringtone.stop();
            }
        } catch (Throwable th) {
        }
        this.ringtone = null;
        this.isPlay = false;
        this.curruntIndex = null;
        AppMethodBeat.o(107991327);
    }

    @Override // com.wellaria.zenverex.sensetime.tools.SIVoiceManagerInterface
    public void setupAudio(Context context, SoundsAudioIndex soundsAudioIndex) throws IOException {
        AppMethodBeat.i(4808801);
        if (soundsAudioIndex == this.curruntIndex) {
            int i = this.sameIndex + 1;
            this.sameIndex = i;
            // With sameIndexMax 6, the seventh repeat raises sameIndex to 7 and clears
            // curruntIndex. The following call with that index is then treated as new and reloads
            // the clip.
            if (i > this.sameIndexMax) {
                this.curruntIndex = null;
                this.sameIndex = 0;
            }
            AppMethodBeat.o(4808801);
            return;
        }
        // Stops the old clip before its Ringtone is replaced. Otherwise the old one would keep
        // sounding with no reference left to stop it.
        stopAudio();
        this.isPlay = false;
        this.curruntIndex = soundsAudioIndex;
        this.sameIndex = 0;
        // A null index, such as an unknown prompt from applicationCheckoutIndex, leaves nothing to
        // play. curruntIndex stays null, so repeated nulls count as repeats.
        if (soundsAudioIndex == null) {
            stopAudio();
            this.isPlay = false;
            AppMethodBeat.o(4808801);
            return;
        }
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        Uri uri = null;
        // only the action prompts loop
        boolean looping = false;
        switch (soundsAudioIndex) {
            case ACTION_BLINK:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.blink);
                looping = true;
                break;
            case ACTION_MOUTH:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.open_mouth);
                looping = true;
                break;
            case ACTION_YAW:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.shake_head);
                looping = true;
                break;
            case ACTION_NOD:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.nod_head);
                looping = true;
                break;
            case SIERROR_KEEP_STILL:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.keep_still);
                break;
            case SISYSTEM_COMPLETE:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.complete);
                break;
            case SIERROR_CLOSER:
                // Lowers the repeat limit to 5. The limit stays there for later indexes until
                // another case changes it or create runs again.
                this.sameIndexMax = 5;
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.closer);
                break;
            case SIERROR_FACING_THE_SCREEN:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.facing_the_screen);
                break;
            case SIERROR_TRY_AGAIN:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.try_again);
                break;
            case SIERROR_FURTHER:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.further);
                break;
            case SIERROR_STAY_IN_THE_CENTER:
                // Raises the repeat limit to 8, with the same persistence as the CLOSER case.
                this.sameIndexMax = 8;
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.stay_in_the_center);
                break;
            case SIERROR_DO_NOT_COVER_THE_FACE:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.do_not_cover_the_face);
                break;
            case SIERROR_FACE_UP_THE_SCREEN:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.face_up_the_screen);
                break;
            case SIERROR_STAY_ALONE:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.stay_alone);
                break;
            default:
                break;
        }
        // An index with no case here, reached through default, leaves uri null and isPlay false,
        // so playAudio does nothing.
        if (uri != null) {
            this.isPlay = true;
            this.ringtone = RingtoneManager.getRingtone(context, uri);
            try {
                // Usage 1 is USAGE_MEDIA and content type 4 is CONTENT_TYPE_SONIFICATION. Any
                // failure is ignored, so the ringtone keeps its default attributes.
                this.ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(4).build());
            } catch (Throwable th) {
            }
            // Ringtone.setLooping exists only from API 28. On older releases every clip plays once
            // per playAudio call.
            if (Build.VERSION.SDK_INT >= 28) {
                this.ringtone.setLooping(looping);
            }
        }
        AppMethodBeat.o(4808801);
    }

    @Override // com.wellaria.zenverex.sensetime.tools.SIVoiceManagerInterface
    public void stopAudio() {
        AppMethodBeat.i(4464846);
        if (this.isPlay.booleanValue()) {
            this.ringtone.stop();
            this.isPlay = false;
        }
        AppMethodBeat.o(4464846);
    }
}
