/*
 * Sends a card image to one of two stateless OCR endpoints and passes the outcome to a callback.
 * First, createHttpPost stores the callback and hands the work to a three-thread pool, which
 * compresses the bitmap to Base64 JPEG. Then the HTTPS POST runs on the single HandlerThread, so
 * requests go out one at a time. The callback field is shared, which means a request still pending
 * reports to whatever callback the latest createHttpPost set. After release, the next
 * createHttpPost starts a fresh thread and handler.
 */
package com.sensetime.senseid.tools;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Log;

import com.sensetime.senseid.LabelId;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class SINetwork {

    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private ExecutorService mExecutorService;
    private SINetworkCallback callback;
    private static final String IDCARD_HTTP = "https://api.service.example/ocr/idcard/stateless";
    private static final String BANKCARD_HTTP = "https://api.service.example/ocr/bankcard/stateless";

    private SINetwork() {
        init();
    }

    public static SINetwork getInstance() {
        if (INSTANCE == null) {
            synchronized (SINetwork.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SINetwork();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Created eagerly when the class loads, so getInstance usually returns this object without
     * entering the lock.
     */
    private static volatile SINetwork INSTANCE = new SINetwork();

    /**
     * Starts only the thread and the pool; mHandler is created on the first createHttpPost.
     */
    private void init() {
        mHandlerThread = new HandlerThread("SINetwork-Thread");
        mHandlerThread.start();
        mExecutorService = Executors.newFixedThreadPool(3);
    }

    /**
     * Each call reuses the running HandlerThread, starting one only if none is running, and
     * replaces callback. Results posted after this point go to the most recent callback.
     */
    public void createHttpPost(Bitmap bitmap, String auth, LabelId labelId, boolean isClassify, SINetworkCallback sinNetworkCallback) {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("HttpThread");
            mHandlerThread.start();
        }
        // Rebuilds the handler whenever the thread has been replaced after release, because a
        // handler bound to a quit looper cannot deliver posted work.
        if (mHandler == null || mHandler.getLooper() != mHandlerThread.getLooper()) {
            mHandler = new Handler(mHandlerThread.getLooper());
        }
        callback = sinNetworkCallback;
        mExecutorService.submit(() -> {
                    processRequest(bitmap, auth, labelId, isClassify);
                }
        );
    }

    private void processRequest(Bitmap bitmap, String auth, LabelId labelId, boolean isClassify) {
        // Only the two single-card label ids select an endpoint; any other labelId selects none.
        String url = LabelId.SINGLE_ID_CARD == labelId ? IDCARD_HTTP
                : LabelId.SINGLE_BANK_CARD == labelId ? BANKCARD_HTTP : "";
        // Encoding runs on a pool thread. A null bitmap yields null here, and JSONObject.put with
        // a null value stores no key, so the body would carry no image_base64.
        String bitmapBase64 = encodeBitmapToBase64(bitmap);
        // All network work is posted to the one handler thread, so requests are sent in the order
        // their encoding finishes, which may differ from the order of the calls.
        mHandler.post(() -> {
            HttpsURLConnection httpPost = null;
            try {
                JSONObject jsonData = new JSONObject();
                jsonData.put("image_base64", bitmapBase64);
                jsonData.put("auto_rotate", true);
                jsonData.put("classify", isClassify);
                // return_score follows classify, so scores are requested only when classification
                // is.
                jsonData.put("return_score", isClassify);

                URL httpUrl = new URL(url);
                httpPost = (HttpsURLConnection) httpUrl.openConnection();
                httpPost.setRequestMethod("POST");
                // The connect and read timeouts are each 15000 ms. A timeout throws, and the catch
                // below reports it.
                httpPost.setConnectTimeout(15000);
                httpPost.setReadTimeout(15000);
                httpPost.setRequestProperty("Content-Type", "application/json; encoding=utf-8");
                httpPost.setRequestProperty("Accept", "application/json");
                httpPost.setRequestProperty("Accept-Charset", "UTF-8");
                httpPost.setRequestProperty("Authorization", auth);

                DataOutputStream outputStream = new DataOutputStream(httpPost.getOutputStream());
                outputStream.write(jsonData.toString().getBytes(StandardCharsets.UTF_8));
                outputStream.flush();
                outputStream.close();

                // Blocks until the server's status line is available.
                int responseCode = httpPost.getResponseCode();
                String responseMessage = httpPost.getResponseMessage();
                // Only status 200 counts as success. Any other status, including other 2xx codes,
                // goes to failed with an empty body string.
                if (200 == responseCode) {
                    InputStream inputStream = httpPost.getInputStream();
                    BufferedReader bufferReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    StringBuilder bodyStr1 = new StringBuilder();
                    char[] charBuffer = new char[4096];
                    int bytesRead = -1;
                    // Appends only the characters actually read in each 4096-char chunk, until
                    // read returns -1 at end of stream.
                    while ((bytesRead = bufferReader.read(charBuffer)) != -1) {
                        bodyStr1.append(charBuffer, 0, bytesRead);
                    }
                    // 关闭流
                    bufferReader.close();
                    // The callback field is read at delivery time, not captured when the request
                    // was made.
                    callback.success(bodyStr1.toString());
                } else {
                    callback.failed(responseCode, responseMessage, "");
                }
            } catch (Exception e) {
                // The code passed here is the exception's hashCode rather than an HTTP status, so
                // only the message text describes the failure.
                callback.failed(e.hashCode(), e.toString(), "");
            } finally {
                if (httpPost != null) {
                    httpPost.disconnect();
                }
                // The bitmap is recycled after every request, on success and on failure alike, so
                // callers must not reuse it after createHttpPost.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        });
    }

    /**
     * quitSafely lets messages that are already due finish, and then queued work is removed. The
     * pool stays alive, and mHandler is kept until createHttpPost replaces it.
     */
    public void release() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private String encodeBitmapToBase64(Bitmap bitmap) {
        // JPEG at quality 85 is the format used for every request.
        return encodeBitmapToBase64(bitmap, Bitmap.CompressFormat.JPEG, 85);
    }

    /**
     * For a null bitmap, logs and returns null. Otherwise it compresses into memory and encodes
     * with Base64.DEFAULT, which wraps the output in lines of 76 characters.
     */
    private String encodeBitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        if (bitmap == null) {
            Log.e("TAG", "Bitmap is null");
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, outputStream);
        String base64String = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        try {
            outputStream.close();
        } catch (IOException e) {
            Log.e("TAG", "Error closing stream", e);
        }
        return base64String;
    }
}
