/*
 * Defines the player contract that MediaPlayerImpl and MediaPlayerProxy implement: listener
 * setters, nested callback interfaces that receive the player as a VideoPlayer, size queries and
 * playback controls.
 */
package media.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public interface VideoPlayer {
    void setOnCompletionListener(OnCompletionListener listener);
    void setOnErrorListener(OnErrorListener listener);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);
    void setOnInfoListener(OnInfoListener listener);
    void setOnPreparedListener(OnPreparedListener listener);

    interface OnCompletionListener {
        void onCompletion(VideoPlayer mediaPlayer);
    }

    interface OnErrorListener {
        /**
         * Returns true if the error was handled, and implementations pass this value back to the
         * platform player.
         */
        boolean onError(VideoPlayer mediaPlayer, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(VideoPlayer mediaPlayer, int width, int height);
    }

    interface OnInfoListener {
        /**
         * Unlike onError it returns nothing, so the implementation picks the platform result
         * itself.
         */
        void onInfo(VideoPlayer mediaPlayer, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(VideoPlayer mediaPlayer);
    }

    int getVideoHeight();
    int getVideoWidth();

    boolean isPlaying();
    void pause();
    void prepareAsync();
    void release();

    /**
     * Must be called before prepareAsync, and declares the same exceptions as the platform method.
     */
    void setDataSource(
                    Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setSurface(Surface surface);
    void start();
    void stop();
}
