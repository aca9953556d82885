/*
 * Ties one VideoPlayer to this view's surface and to the window lifecycle. Opening needs both a
 * uri and a ready surface, so setVideoURI and surfaceCreated each try open, and whichever of them
 * comes second actually opens. Preparation is asynchronous: innerPreparedListener marks the player
 * prepared, notifies the caller's listener, then carries out a pending start. Detaching releases
 * the player, and reattaching builds a fresh one with the same listeners and opens the stored uri
 * again.
 */
package com.luck.picture.lib.widget.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import media.player.MediaPlayerProxy;
import media.player.VideoPlayer;

/**
 * Plays one video on its surface through a VideoPlayer. Playing is asked with start,
 * paused with pause, and isPlaying tells whether it plays. A start asked before the player is prepared
 * runs once it is. Being a SurfaceView, a background colour covers the picture until it is
 * cleared.
 */
public class UIVideoView extends SurfaceView implements SurfaceHolder.Callback {

    private VideoPlayer player = new MediaPlayerProxy();

    /**
     * Set on detach; it tells onAttachedToWindow that the player must be replaced.
     */
    private boolean released;

    /**
     * Kept as a field so a replacement player gets the same prepared handling.
     */
    private VideoPlayer.OnPreparedListener innerPreparedListener;

    /**
     * Kept so a replacement player gets the caller's completion listener again.
     */
    private VideoPlayer.OnCompletionListener completionListener;

    private Uri uri;

    private boolean surfaceReady;

    /**
     * True once the data source is set and prepareAsync is called, which stops a second open on
     * the same player.
     */
    private boolean opened;

    private boolean prepared;

    private boolean startWhenPrepared;

    private VideoPlayer.OnPreparedListener preparedListener;

    public UIVideoView(Context context) {
        this(context, null);
    }

    public UIVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
        innerPreparedListener = new VideoPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(VideoPlayer mediaPlayer) {
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared(mediaPlayer);
                }
                // The caller's listener runs first, so it sees the player prepared but not yet
                // started by this view.
                if (startWhenPrepared) {
                    startWhenPrepared = false;
                    mediaPlayer.start();
                }
            }
        };
        player.setOnPreparedListener(innerPreparedListener);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        open();
    }

    public void setOnPreparedListener(VideoPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(VideoPlayer.OnCompletionListener listener) {
        completionListener = listener;
        // Set on the current player now; a player made later gets it in onAttachedToWindow.
        player.setOnCompletionListener(listener);
    }

    /**
     * Starts playing, or plays as soon as the player is prepared.
     */
    public void start() {
        if (prepared) {
            player.start();
        } else {
            startWhenPrepared = true;
        }
    }

    /**
     * Pauses, and drops a start still waiting for the player.
     */
    public void pause() {
        startWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Whether the video is playing now.
     */
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    private void open() {
        // Returns quietly until both the uri and the surface exist. For example, setVideoURI
        // before surfaceCreated only stores the uri, and surfaceCreated then opens.
        if (uri == null || !surfaceReady || opened) {
            return;
        }
        try {
            player.setSurface(getHolder().getSurface());
            player.setDataSource(getContext(), uri);
            opened = true;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // opened stays false, so the next surfaceCreated or reattach calls open again.
            opened = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // A surface recreated while the player is already open is handed to it instead of opening
        // again.
        if (opened) {
            player.setSurface(holder.getSurface());
        } else {
            open();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Pausing also drops a pending start, so preparation finishing later does not begin
        // playback without a surface.
        pause();
        player.setSurface(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (released) {
            released = false;
            // A released player is not used again: a new one is made and given both listeners
            // before open.
            player = new MediaPlayerProxy();
            player.setOnPreparedListener(innerPreparedListener);
            if (completionListener != null) {
                player.setOnCompletionListener(completionListener);
            }
            open();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.release();
        released = true;
        // Clearing opened and prepared lets the next attach open again, and it makes start wait
        // until the new player is prepared.
        opened = false;
        prepared = false;
    }
}
