/*
 * Adapts the Android platform MediaPlayer to the VideoPlayer interface, and owns one player that
 * the constructor creates. Each query and control method forwards straight to that player, so
 * callers must follow the platform's call order: set the data source, call prepareAsync, wait for
 * onPrepared, then start, pause or stop, and release last. Each listener setter wraps the
 * VideoPlayer listener in a platform listener that hands back this wrapper instead of the raw
 * MediaPlayer. Paired AppMethodBeat.i and AppMethodBeat.o calls, sharing one number, bracket every
 * method body.
 */
package media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

public class MediaPlayerImpl implements VideoPlayer {

    /**
     * The field is public and non-final, so other code can reach or replace the wrapped player,
     * and every method here reads it on each call.
     */
    public MediaPlayer mediaPlayer;

    public MediaPlayerImpl() {
        AppMethodBeat.i(2108914397);
        this.mediaPlayer = new MediaPlayer();
        AppMethodBeat.o(2108914397);
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        AppMethodBeat.i(4522854);
        // The anonymous class captures the listener and dereferences it only when the event fires,
        // so the listener must not be null.
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                AppMethodBeat.i(1345269475);
                // Passes MediaPlayerImpl.this, so the callback receives this wrapper and not the
                // proxy, even when the call came through MediaPlayerProxy.
                listener.onCompletion(MediaPlayerImpl.this);
                AppMethodBeat.o(1345269475);
            }
        });
        AppMethodBeat.o(4522854);
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        AppMethodBeat.i(4822438);
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                AppMethodBeat.i(4848789);
                // The listener's return value goes back to the platform, and a false result makes
                // MediaPlayer go on to call its completion listener.
                boolean handled = listener.onError(MediaPlayerImpl.this, what, extra);
                AppMethodBeat.o(4848789);
                return handled;
            }
        });
        AppMethodBeat.o(4822438);
    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        AppMethodBeat.i(4592168);
        this.mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                AppMethodBeat.i(1490715297);
                listener.onVideoSizeChanged(MediaPlayerImpl.this, width, height);
                AppMethodBeat.o(1490715297);
            }
        });
        AppMethodBeat.o(4592168);
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        AppMethodBeat.i(796872157);
        this.mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                AppMethodBeat.i(4829848);
                // VideoPlayer's onInfo returns nothing, so the wrapper always reports false to the
                // platform.
                listener.onInfo(MediaPlayerImpl.this, what, extra);
                AppMethodBeat.o(4829848);
                return false;
            }
        });
        AppMethodBeat.o(796872157);
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        AppMethodBeat.i(1586593901);
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                AppMethodBeat.i(1698131191);
                listener.onPrepared(MediaPlayerImpl.this);
                AppMethodBeat.o(1698131191);
            }
        });
        AppMethodBeat.o(1586593901);
    }

    @Override
    public int getVideoHeight() {
        AppMethodBeat.i(934107715);
        int videoHeight = this.mediaPlayer.getVideoHeight();
        AppMethodBeat.o(934107715);
        return videoHeight;
    }

    @Override
    public int getVideoWidth() {
        AppMethodBeat.i(1848666765);
        int videoWidth = this.mediaPlayer.getVideoWidth();
        AppMethodBeat.o(1848666765);
        return videoWidth;
    }

    @Override
    public boolean isPlaying() {
        AppMethodBeat.i(1195411529);
        boolean playing = this.mediaPlayer.isPlaying();
        AppMethodBeat.o(1195411529);
        return playing;
    }

    @Override
    public void pause() {
        AppMethodBeat.i(4853661);
        this.mediaPlayer.pause();
        AppMethodBeat.o(4853661);
    }

    @Override
    public void prepareAsync() {
        AppMethodBeat.i(1026947705);
        // Returns at once, and readiness is signalled later through the listener set by
        // setOnPreparedListener, which should be registered first.
        this.mediaPlayer.prepareAsync();
        AppMethodBeat.o(1026947705);
    }

    @Override
    public void release() {
        AppMethodBeat.i(4750352);
        // The wrapped player must not be used after release, and this method clears no field.
        this.mediaPlayer.release();
        AppMethodBeat.o(4750352);
    }

    @Override
    public void setDataSource(
            Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        AppMethodBeat.i(1226948904);
        // Platform exceptions reach the caller unchanged, which matches the declared throws list.
        this.mediaPlayer.setDataSource(context, uri);
        AppMethodBeat.o(1226948904);
    }

    @Override
    public void setSurface(Surface surface) {
        AppMethodBeat.i(4575916);
        this.mediaPlayer.setSurface(surface);
        AppMethodBeat.o(4575916);
    }

    @Override
    public void start() {
        AppMethodBeat.i(4853633);
        this.mediaPlayer.start();
        AppMethodBeat.o(4853633);
    }

    @Override
    public void stop() {
        AppMethodBeat.i(1506086726);
        this.mediaPlayer.stop();
        AppMethodBeat.o(1506086726);
    }
}
