/*
 * Owns at most one MediaPlayer at a time, under the instance lock. startPlay stops the current
 * play first, then builds, prepares and starts a new player. Completion, error and stop all end in
 * finish, which acts only for the current player, releases it and calls the stored callback once.
 */
package com.wellaria.zenverex.im.tuikit.component;

import android.media.MediaPlayer;

/**
 * Plays the chat's voice messages, one at a time: a new play stops the one before, whose callback
 * then hears that it did not finish; a play that ends or fails tells its callback so.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private Callback callback;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(String path, Callback callback) {
        // The play being replaced reports false to its own callback before the new callback is
        // stored.
        stopPlay();
        this.callback = callback;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        // Set before prepare, so that finish's identity check matches this player, including on
        // the failure path below.
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Captures the local player, so a late event from a replaced player fails the
                    // check in finish and is ignored.
                    finish(mediaPlayer, true);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    finish(mediaPlayer, false);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            // prepare is synchronous; a bad path or source throws here, and the play reports
            // false.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            finish(mediaPlayer, false);
        }
    }

    public synchronized void stopPlay() {
        if (player != null) {
            finish(player, false);
        }
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private synchronized void finish(MediaPlayer mediaPlayer, boolean success) {
        // Makes finish run at most once per player, whichever of completion, error or stop comes
        // first.
        if (mediaPlayer != player) {
            return;
        }
        player = null;
        try {
            // stop throws IllegalStateException on a player that never got prepared; it is ignored
            // so that release still runs.
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.release();
        // Cleared before the call, so a callback that starts a new play keeps the new callback
        // stored.
        Callback done = callback;
        callback = null;
        if (done != null) {
            done.onCompletion(success);
        }
    }
}
