/*
 * Gives one-shot sound and vibration feedback for an activity, each switched by a shared
 * preference. Sound is also suppressed unless the ringer is in normal mode. The constructor reads
 * the preferences and, when sound is on, prepares a single MediaPlayer from a raw resource, which
 * playBeepAndVibrate restarts for each beep. playBeep, vibrate and mediaPlayer are guarded by the
 * instance lock of the synchronized methods. close releases the player, and onError either
 * finishes the activity or rebuilds the player from the current preferences.
 */
package app.scan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Closeable;
import java.io.IOException;

/**
 * Manages beeps and vibrations.
 */
public class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

  public static final String TAG;

  public final Activity activity;
  public MediaPlayer mediaPlayer;
  public boolean playBeep;
  public boolean vibrate;

  static {
    AppMethodBeat.i(4452535);
    TAG = BeepManager.class.getSimpleName();
    AppMethodBeat.o(4452535);
  }

  public BeepManager(Activity activity) {
    AppMethodBeat.i(4787274);
    this.activity = activity;
    this.mediaPlayer = null;
    updateFromPreferences();
    AppMethodBeat.o(4787274);
  }

  public static boolean shouldPlayBeep(SharedPreferences prefs, Context activity) {
    AppMethodBeat.i(347908470);
    // A missing key counts as on. After that, any ringer mode other than normal, such as silent or
    // vibrate, turns the beep off.
    boolean shouldPlayBeep = prefs.getBoolean("beep_play", true);
    if (shouldPlayBeep) {
      // See if sound settings overrides this
      AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
      if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
        shouldPlayBeep = false;
      }
    }
    AppMethodBeat.o(347908470);
    return shouldPlayBeep;
  }

  public synchronized void updateFromPreferences() {
    AppMethodBeat.i(1300439856);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    playBeep = shouldPlayBeep(prefs, activity);
    vibrate = prefs.getBoolean("beep_vibrate", false);
    // A player is created only when none exists. Turning the beep off later keeps the old player,
    // and playBeepAndVibrate simply skips it.
    if (playBeep && mediaPlayer == null) {
      // Lets the hardware volume keys adjust the music stream, which is the stream the beep plays
      // on.
      activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
      mediaPlayer = createMediaPlayer(activity);
    }
    AppMethodBeat.o(1300439856);
  }

  public synchronized void playBeepAndVibrate() {
    AppMethodBeat.i(10826057);
    if (playBeep && mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (vibrate) {
      Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
      vibrator.vibrate(200L);
    }
    AppMethodBeat.o(10826057);
  }

  public final MediaPlayer createMediaPlayer(Context activity) {
    AppMethodBeat.i(4460603);
    MediaPlayer mediaPlayer = new MediaPlayer();
    try (AssetFileDescriptor file = activity.getResources().openRawResourceFd(RawRes2.beep)) {
      mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
      mediaPlayer.setOnErrorListener(this);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setLooping(false);
      // Both channels play at one tenth of full volume.
      mediaPlayer.setVolume(0.1f, 0.1f);
      mediaPlayer.prepare();
    } catch (IOException ioe) {
      Log.w(TAG, ioe);
      // On a read failure the half-built player is released and null is returned, so beeps are
      // skipped until a later update succeeds.
      mediaPlayer.release();
      AppMethodBeat.o(4460603);
      return null;
    }
    AppMethodBeat.o(4460603);
    return mediaPlayer;
  }

  @Override // closeable
  public synchronized void close() {
    AppMethodBeat.i(4500981);
    if (mediaPlayer != null) {
      mediaPlayer.release();
      // Clearing the field lets updateFromPreferences build a fresh player later.
      mediaPlayer = null;
    }
    AppMethodBeat.o(4500981);
  }

  @Override // mediaPlayer.OnErrorListener
  public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
    AppMethodBeat.i(4583207);
    if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
      // the media server died, so finish
      activity.finish();
    } else {
      // possibly media player error, so release and recreate
      close();
      updateFromPreferences();
    }
    AppMethodBeat.o(4583207);
    // Returning true marks the error as handled, so MediaPlayer does not go on to call an
    // OnCompletionListener.
    return true;
  }

}
