/*
 * Implements VideoPlayer by delegating every call to an inner VideoPlayer that the constructor
 * chooses once; in both branches it is a MediaPlayerImpl. Listeners pass through unchanged, so
 * callbacks report the inner player rather than this proxy as their source. The inner player's
 * call order applies here too, and paired AppMethodBeat.i and AppMethodBeat.o calls bracket every
 * method body.
 */
package media.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

public class MediaPlayerProxy implements VideoPlayer {

    /**
     * Set only in the constructor and never null once construction returns, and every method
     * dereferences it directly.
     */
    public VideoPlayer mMediaPlayer;
    public static final String TAG;

    static {
        AppMethodBeat.i(4459496);
        // The log tag is the simple class name, which gives MediaPlayerProxy.
        TAG = MediaPlayerProxy.class.getSimpleName();
        AppMethodBeat.o(4459496);
    }

    public MediaPlayerProxy() {
        AppMethodBeat.i(4813194);
        // Falls back to the same implementation if the first attempt fails.
        try {
            mMediaPlayer = new MediaPlayerImpl();
        } catch (Exception ex) {
            mMediaPlayer = new MediaPlayerImpl();
        }
        // Logs the chosen player's toString, which for MediaPlayerImpl is the default form of
        // class name and hash.
        Log.i(TAG, "use mMediaPlayer: " + mMediaPlayer);
        AppMethodBeat.o(4813194);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        AppMethodBeat.i(4820920);
        // Not wrapped again here: the inner player builds the platform listener and passes itself
        // to the callback.
        mMediaPlayer.setOnCompletionListener(listener);
        AppMethodBeat.o(4820920);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        AppMethodBeat.i(4529085);
        // The listener's boolean result reaches the platform player through the inner
        // implementation.
        mMediaPlayer.setOnErrorListener(listener);
        AppMethodBeat.o(4529085);
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        AppMethodBeat.i(4486076);
        mMediaPlayer.setOnVideoSizeChangedListener(listener);
        AppMethodBeat.o(4486076);
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        AppMethodBeat.i(4455659);
        mMediaPlayer.setOnInfoListener(listener);
        AppMethodBeat.o(4455659);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        AppMethodBeat.i(4588551);
        mMediaPlayer.setOnPreparedListener(listener);
        AppMethodBeat.o(4588551);
    }

    @Override
    public int getVideoHeight() {
        AppMethodBeat.i(1196685054);
        int videoHeight = mMediaPlayer.getVideoHeight();
        AppMethodBeat.o(1196685054);
        return videoHeight;
    }

    @Override
    public int getVideoWidth() {
        AppMethodBeat.i(4810240);
        int videoWidth = mMediaPlayer.getVideoWidth();
        AppMethodBeat.o(4810240);
        return videoWidth;
    }

    @Override
    public boolean isPlaying() {
        AppMethodBeat.i(4839940);
        boolean playing = mMediaPlayer.isPlaying();
        AppMethodBeat.o(4839940);
        return playing;
    }

    @Override
    public void pause() {
        AppMethodBeat.i(4624001);
        mMediaPlayer.pause();
        AppMethodBeat.o(4624001);
    }

    @Override
    public void prepareAsync() {
        AppMethodBeat.i(4595209);
        // Asynchronous, as in the inner player, so wait for the prepared callback before calling
        // start.
        mMediaPlayer.prepareAsync();
        AppMethodBeat.o(4595209);
    }

    @Override
    public void release() {
        AppMethodBeat.i(67354855);
        // Releases the inner player but keeps the reference, so any later call reaches a released
        // player.
        mMediaPlayer.release();
        AppMethodBeat.o(67354855);
    }

    @Override
    public void setDataSource(
            Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        AppMethodBeat.i(4500076);
        // Exceptions from the inner player pass through unchanged.
        mMediaPlayer.setDataSource(context, uri);
        AppMethodBeat.o(4500076);
    }

    @Override
    public void setSurface(Surface surface) {
        AppMethodBeat.i(4462262);
        mMediaPlayer.setSurface(surface);
        AppMethodBeat.o(4462262);
    }

    @Override
    public void start() {
        AppMethodBeat.i(4623994);
        mMediaPlayer.start();
        AppMethodBeat.o(4623994);
    }

    @Override
    public void stop() {
        AppMethodBeat.i(4498582);
        mMediaPlayer.stop();
        AppMethodBeat.o(4498582);
    }
}
