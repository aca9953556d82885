/*
 * Plays short sounds from the app's assets through one MediaPlayer held by a single lazily created
 * manager. playBeep stops and replaces a player that is still playing, then loads, prepares and
 * starts the asset file.
 */
package com.wellaria.zenverex.common.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class EMusicManager {

    private static EMusicManager instance;

    public static EMusicManager getInstance() {
        if (instance == null) {
            instance = new EMusicManager();
        }
        return instance;
    }


    /**
     * Created lazily by getMediaPlayer and replaced in playBeep after release; other code here
     * reads it through getMediaPlayer.
     */
    private MediaPlayer mediaPlayer;

    private EMusicManager() {
    }

    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    public void playBeep(Context context, String filePath) {
        try {
            // A released player cannot be reused, so a new one replaces it and the running sound
            // is cut off before the next one starts.
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().stop();
                getMediaPlayer().release();
                mediaPlayer = new MediaPlayer();
            }
            // A Context that is not a ContextWrapper throws a ClassCastException here; the catch
            // below swallows it, so no sound plays.
            AssetFileDescriptor fileDescriptor = ((ContextWrapper) context).getAssets().openFd(filePath);
            // reset returns the player to its idle state, so setDataSource is allowed even after
            // an earlier sound.
            getMediaPlayer().reset();
            // The offset and length are needed because the asset sits inside the APK rather than
            // in a file of its own.
            getMediaPlayer().setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength()); //指定音频文件的路径
            // The descriptor can be closed once setDataSource has returned.
            fileDescriptor.close();
            // prepare blocks the calling thread until the player is ready, and any failure lands
            // in the catch.
            getMediaPlayer().prepare(); //让mediaPlayer进入到准备状态
            getMediaPlayer().setLooping(false);
            getMediaPlayer().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
