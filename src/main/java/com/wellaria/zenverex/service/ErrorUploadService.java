/*
 * Collects the "msg" extra from each start intent into a list and reports the batch once no new
 * start has come for 10 seconds. Each start cancels the pending runnable and posts a new one, so
 * updateDas runs after the last message. updateDas logs and clears the list, and onDestroy cancels
 * any pending run.
 */
package com.wellaria.zenverex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.wellaria.zenverex.common.log.HllLog;

import java.util.ArrayList;
import java.util.List;

public class ErrorUploadService extends Service {


    private List<String> msgList = new ArrayList<>();
    private String msg;
    private Handler handler;
    private Runnable updateRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The platform passes a null intent when it restarts a sticky service after killing it, so
        // there is no message to queue.
        if (intent == null){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        Bundle bundle = intent.getExtras();
        msg = bundle.getString("msg");

        msgList.add(msg);

        // Restart the delay so that messages arriving close together are reported in one batch
        if (handler == null){
            // onStartCommand runs on the main thread, so the handler, the runnable and the list
            // all stay on that thread.
            handler = new Handler();
        }else{
            handler.removeCallbacks(updateRunnable);
        }

        updateRunnable = new Runnable() {
            @Override
            public void run() {
                updateDas();
            }
        };

        // For example, starts at 0 s and 4 s give one report at 14 s that holds both messages.
        handler.postDelayed(updateRunnable,10000);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Without this, updateDas could still run after the service is destroyed.
            handler.removeCallbacks(updateRunnable);
            handler = null;
            updateRunnable = null;
        }
        super.onDestroy();
    }

    public void updateDas() {
        HllLog.i("ErrorUploadService","数据上报调用");
        // Clearing the list makes the next batch start empty.
        msgList.clear();
    }



}
