/*
 * Runs face liveness checks through the MegLive SDK from one shared instance. A startDetect
 * overload stores the session inputs, then init copies the model asset off the main thread, and
 * preDetect, startDetect and the SDK callbacks follow in that order. When the SDK reports success
 * with image data, HttpRequestManager posts the image bytes to the caller's verify URL, keyed
 * either by a joinId or by an extra parameter map, and the outcome reaches the DetectCallBack.
 * startDetectForGuide instead launches a guide activity by class name and registers a
 * FaceDetectListener tagged with a rising generation number, so releaseIfGen lets a finishing page
 * release shared state only while its generation is still current.
 */
package com.wellaria.zenverex.faceid;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.faceid.entity.FaceRegParams;
import com.wellaria.zenverex.faceid.listener.FaceDetectListener;
import com.wellaria.zenverex.faceid.util.FaceGsonUtil;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FaceIDManager implements DetectCallback,PreCallback {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile FaceIDManager mFaceIdManager;
    private DetectCallBack mDetectCallBack;
    /**
     * Request headers for the verify call; only the header-taking startDetect overloads set them,
     * and release nulls them.
     */
    private HashMap<String,String> headers;
    private Context mContext;
    private String sign = "";
    private MegLiveManager megLiveManager;
    private static final String SECRET = "YOUR_SECRET";
    private static final String API_KEY = "YOUR_API_KEY";
    private String token;
    private String mUrl;
    /**
     * Extra verify parameters; when non-null, onDetectFinish verifies with this map instead of
     * mJoinID.
     */
    private HashMap<String,String> mHashMap;
    private String mJoinID;

    private FaceDetectListener faceDetectListener;

    /* ---------------------- 监听器代数:保留 gen 防 ABA 误删 ---------------------- */
    private long listenerGenCounter = 0;
    /**
     * listenerGenCounter only grows, so each non-null listener gets a new number;
     * currentListenerGen holds the latest, and 0 means none, which releaseIfGen ignores.
     */
    private long currentListenerGen = 0;

    /* ---------------------- 内部日志委托接口 ---------------------- */
    public interface InternalLogger {
        /**
         * Receives each non-null message that printLog passes on; nothing is logged until
         * setLogger supplies an implementation.
         */
        void log(@NonNull String message);
    }

    /* ---------------------- 可选日志委托（为空则不输出日志） ---------------------- */
    private InternalLogger logger = null;

    /* ---------------------- 是否已初始化日志 ---------------------- */
    private boolean hasInitLog = false;

    /* ---------------------- RxJava 订阅管理 ---------------------- */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FaceIDManager() {

    }

    /**
     * Only flips hasInitLog the first time; later calls return at once.
     */
    private void initLog() {
        if (hasInitLog) {
            return;
        }
        hasInitLog = true;
    }

    /**
     * Double-checked locking: the unsynchronized first check skips the lock once the instance
     * exists, and the second check stops two racing threads from each creating one.
     */
    public static FaceIDManager getInstance() {
        if (mFaceIdManager == null) {
            synchronized (FaceIDManager.class) {
                if (mFaceIdManager == null) {
                    mFaceIdManager = new FaceIDManager();
                }
            }
        }
        return mFaceIdManager;
    }



    private void init() {
        //初始化日志
        initLog();

        megLiveManager = MegLiveManager.getInstance();
        // The window runs from now to 360 seconds later, both in epoch seconds; e.g. at
        // 1000000000000 ms the bounds are 1000000000 and 1000000360.
        sign = GenerateSign.appSign(API_KEY, SECRET, System.currentTimeMillis() / 1000 , (System.currentTimeMillis() + 360000) / 1000);
        // Must follow the megLiveManager assignment, because the subscriber in beginDetect calls
        // it.
        beginDetect();
    }




    private void beginDetect() {
    // The asset copy runs on an io thread, and the SDK calls run back on the main thread.
    Disposable disposable = Observable.just("faceidmodel.bin")
            .flatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(@NonNull String modelPath) throws Exception {
                    // saveAssets returns null on failure, and Observable.just rejects null, so
                    // that failure reaches the error consumer below.
                    return Observable.just(saveAssets(modelPath, "model"));
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String modelPath) throws Exception {
                    // reset runs before every preDetect, so a repeated start goes through the SDK
                    // from its reset state; the preparation result comes back through onPreStart
                    // and onPreFinish on this object.
                    megLiveManager.reset();
                    megLiveManager.preDetect(mContext, token, "zh", "https://api.megvii.com", modelPath, FaceIDManager.this);

                    printLog("beginDetect 初始化: token" + token);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    printLog("beginDetect 初始化失败: token" + token + " reason ：" + throwable.getMessage());
                    if (mDetectCallBack != null) {
                        // -2 marks a failed model copy, separate from SDK and HTTP codes.
                        mDetectCallBack.onDetectFinish(-2, "model初始化失败...");
                    }
                }
            });
    
    /* ---------------------- 将 Disposable 添加到管理器,用于统一取消 ---------------------- */
    compositeDisposable.add(disposable);
    }

    /**
     * 把assets里面的文件复制到外置存储的私有目录
     *
     * 返回复制后文件的绝对路径，失败时返回 null
     */
    private String saveAssets(String fileName, String targetPath) {
        // 在外置存储的私有目录中创建 targetPath 目录
        File targetDir = new File(mContext.getExternalFilesDir("megvii"), targetPath);
        // A directory that cannot be created returns null before the asset is opened.
        if (!targetDir.exists()) {
            if (!targetDir.mkdirs()) {
                return null;
            }
        }
        // 在 targetDir 目录中创建 fileName 文件
        File targetFile = new File(targetDir, fileName);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            byte[] buffer = new byte[1024];
            // FileOutputStream truncates, so each run overwrites any earlier copy of the model.
            outputStream = new FileOutputStream(targetFile);
            inputStream = mContext.getAssets().open(fileName);
            int numBytesRead;
            // Copies in 1024-byte chunks until read returns -1; e.g. a 2500-byte asset is written
            // as 1024, 1024 and 452 bytes.
            while ((numBytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, numBytesRead);
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed on success and on failure; a close error is only printed.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only after an exception, so the caller gets null.
        return null;
    }

    /**
     * Turns a verify response into a ret and msg pair for DetectCallBack; e.g.
     * {"ret":0,"msg":"ok"} gives onDetectFinish(0, "ok").
     */
    private void stringToObject(String string) {
        FaceResult faceResult = new FaceResult();
        if (!TextUtils.isEmpty(string)) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(string, JsonObject.class);
            // A missing field keeps the FaceResult default, ret 0 or a null message.
            if (jsonObject.has("ret")) {
                faceResult.setRet(jsonObject.get("ret").getAsInt());
            }
            if (jsonObject.has("msg")) {
                faceResult.setMessage(jsonObject.get("msg").getAsString());
            }

            if (mDetectCallBack != null) {
                mDetectCallBack.onDetectFinish(faceResult.getRet(), faceResult.getMessage());
            }
        } else {
            if (mDetectCallBack != null) {
                // A null or empty body is reported as -1.
                mDetectCallBack.onDetectFinish(-1, "认证失败");
            }
        }
    }

    /**
     * Posts the liveness image along with the extra parameter map, logging each entry first
     * through printLog.
     */
    private void verify(HashMap<String,String> params, final String token, byte[] file) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                printLog("verify para " + entry.getKey() + "=" + entry.getValue());
            }
        }
        HttpRequestManager.getInstance().verify(mContext, mUrl, params, headers, token, file, new HttpRequestCallBack() {
            @Override
            public void onFailure(int statusCode,byte[] responseBody) {
                if (mDetectCallBack != null) {
                    // Passes the HTTP status and the body, decoded with the default charset, as
                    // the error message.
                    mDetectCallBack.onDetectFinish(statusCode, new String(responseBody));
                }
            }

            @Override
            public void onSuccess(String responseBody) {
                // On the path from onDetectFinish the map is non-null, so the raw body goes out
                // through the one-argument onDetectFinish whenever a callback is set.
                if (params != null && mDetectCallBack != null) {
                    printLog("verify token:" + token + " responseBody:" + responseBody);

                    mDetectCallBack.onDetectFinish(responseBody);
                } else {
                    stringToObject(responseBody);
                }
            }
        });
    }

    /**
     * 旷世活体检测
     */
    @Override
    public void onDetectFinish(String token, int errorcode, String errorMessage, String imgData) {
        // The token here is the one the SDK returns, which shadows the field.
        printLog("onDetectFinish 活体检测之后的回调结果: token" + token + " errorcode:" + errorcode + " errorMessage:" + errorMessage);
        // Only code 1000 with image data goes on to server verification; any other result goes
        // straight to the callback.
        if (imgData != null && errorcode == 1000) {
            //直接跟自己的服务端交互
            if (mHashMap == null) {
                // With no map set, a joinId overload started this session, so the joinId variant
                // is used; the image string is sent as bytes in the default charset.
                verify(mJoinID, token, imgData.getBytes());
            } else {
                verify(mHashMap, token, imgData.getBytes());
            }
        } else {
            if (mDetectCallBack != null) {
                mDetectCallBack.onDetectFinish(errorcode, errorMessage);
            }
        }
    }


    /**
     * Forwarded unchanged to the DetectCallBack when one is registered.
     */
    @Override
    public void onPreStart() {
        if (mDetectCallBack != null) {
            mDetectCallBack.onPreStart();
        }
    }


    /**
     * On 1000, capture starts with this object as DetectCallback so onDetectFinish gets the
     * result; any other code ends the session at the callback with the SDK's code and message.
     */
    @Override
    public void onPreFinish(String token, int errorcode, String errorMessage) {
//       此回调表示检测准备工作完毕，此时可以开始拍摄

        megLiveManager.setVerticalDetectionType(0);
        if (errorcode == 1000) {
            printLog("onPreFinish 预处理成功开始活体检测: token" + token + "errorcode:" + errorcode
                    + "errorMessage:" + errorMessage);
            megLiveManager.startDetect(FaceIDManager.this);
            if (mDetectCallBack != null) {
                mDetectCallBack.onPreFinish();
            }
        } else {
            printLog("onPreFinish: token" + token + "errorcode:" + errorcode
                    + "errorMessage:" + errorMessage);
            if (mDetectCallBack != null) {
                mDetectCallBack.onDetectFinish(errorcode, errorMessage);;
            }
        }
    }

    /**
     * Silent when no logger is set or the message is null.
     */
    public void printLog(String logString) {
        /* ---------------------- 未配置日志委托时不输出日志 ---------------------- */
        if (logger != null && logString != null) {
            logger.log(logString);
        }
    }

    /**
     * 释放资源，清空回调、监听器与 Context 引用
     */
    public void release() {
        /* ---------------------- 取消所有 RxJava 订阅 ---------------------- */
        compositeDisposable.clear();

        /* ---------------------- 清空引用 ---------------------- */
        mDetectCallBack = null;
        // Dropping the map makes a later onDetectFinish fall back to the joinId path; clear()
        // above, unlike dispose, leaves the composite usable for the next beginDetect.
        mHashMap = null;

        /* ---------------------- 清空监听器与 gen ---------------------- */
        faceDetectListener = null;
        // With gen 0, no releaseIfGen call matches until a new listener is set, and because the
        // counter is kept, numbers are never reused.
        currentListenerGen = 0;

        headers = null;
        // token, mUrl, mJoinID, megLiveManager and logger keep their values.
        mContext = null;

        printLog("FaceIDManager release() called, references cleared.");
    }

    /**
     * 只有当传入的 gen 与当前监听器的 gen 一致时才真正释放
     * 避免 ABA 问题：旧任务/旧页面结束时误删新任务监听器
     * @param gen 要释放的监听器代
     */
    public void releaseIfGen(long gen) {
        // Example: page A gets gen 1 and page B then registers gen 2; releaseIfGen(1) from A
        // returns here, and releaseIfGen(2) from B releases.
        if (gen == 0) {
            return;
        }

        if (gen != currentListenerGen) {
            return;
        }

        release();
    }

    /**
     * 移除指定的 DetectCallBack
     * @param callBack 要移除的回调
     */
    public void removeDetectCallback(DetectCallBack callBack) {
        // Compares by identity, so a stale callback cannot clear one registered later.
        if (mDetectCallBack == callBack) {
            mDetectCallBack = null;
        }
    }

    public void removeFaceDetectListener(FaceDetectListener detectWrapper) {
        if (faceDetectListener == detectWrapper) {
            faceDetectListener = null;
        }
    }

    public void setFaceDetectListener(FaceDetectListener FaceDetectListener) {
        this.faceDetectListener = FaceDetectListener;

        /* ---------------------- 仅在设置非空监听器时递增 gen ---------------------- */
        if (FaceDetectListener != null) {
            // Pre-increment gives the first listener 1 and the next 2; setting null leaves the old
            // gen in place.
            currentListenerGen = ++listenerGenCounter;
        }
    }

    /**
     * 启动 LannoVo 引导页进行人脸检测
     * @param detectToken 检测 token
     * @param verifyUrl 验证地址
     * @param detectWrapper 验证人脸回调接口
     */
    public void startDetectForGuide(Context context, String detectToken, String verifyUrl, FaceRegParams detectParams, boolean isAlreadyAgreePrivacy, FaceDetectListener detectWrapper) {
        // The guide activity is started by class name and gets the token, URL and serialized
        // FaceRegParams as extras.
        faceDetectListener = detectWrapper;
        Intent intent = new Intent();
        intent.setClassName(context, "com.wellaria.zenverex.lannovo.ui.LannoVoBootPage");

        intent.putExtra("bizToken", detectToken);
        intent.putExtra("verifyUrl", verifyUrl);

        String detectParamsJson = FaceGsonUtil.toJson(detectParams);
        intent.putExtra("face_detect_params", detectParamsJson);
        /* ---------------------- 透传 LannoVo delegate 类名 ---------------------- */
        intent.putExtra("lannovo_boot_delegate_class", "com.wellaria.zenverex.lannovo.faceid.FaceIDBootDelegate");
        /* ---------------------- 透传隐私协议勾选状态 ---------------------- */
        intent.putExtra("check_privacy_agreement", isAlreadyAgreePrivacy);
        /* ---------------------- 注册监听器并透传 gen ---------------------- */
        try {
            // Registering the same listener again bumps its generation, and that number goes to
            // the activity for a later releaseIfGen; if this throws, the activity starts without
            // the extra.
            setFaceDetectListener(detectWrapper);
            intent.putExtra("faceid_listener_gen", getCurrentListenerGen());
        } catch (Throwable ignored) {
        }
        context.startActivity(intent);
    }

    /**
     * Sends the joinId as biz_no; a successful response is always parsed by stringToObject.
     */
    private void verify(String biz_no,final String token, byte[] file) {
        HttpRequestManager.getInstance().verify(mContext, mUrl, headers, biz_no, token, file, new HttpRequestCallBack() {
            @Override
            public void onFailure(int statusCode,byte[] responseBody) {
                if (mDetectCallBack != null) {
                    mDetectCallBack.onDetectFinish(statusCode, new String(responseBody));
                }
            }

            @Override
            public void onSuccess(String responseBody) {
                printLog("verify token:"+token+" responseBody:"+responseBody);

                stringToObject(responseBody);
            }
        });
    }

    /**
     * 启动 LannoVo 引导页进行人脸检测
     * @param context  当前页面的上下文
     * @param detectToken 检测 token
     * @param verifyUrl 验证地址
     * @param headerParams 请求头参数
     * @param isAlreadyAgreePrivacy 跳转的OneAuth侧是否直接勾选协议
     * @param detectWrapper 验证人脸回调接口
     */
    public void startDetectForGuide(Context context, String joinId, String detectToken, String verifyUrl, HashMap<String, String> headerParams, boolean isAlreadyAgreePrivacy, FaceDetectListener detectWrapper) {
        // Same launch as the FaceRegParams overload.
        faceDetectListener = detectWrapper;
        Intent intent = new Intent();
        intent.setClassName(context, "com.wellaria.zenverex.lannovo.ui.LannoVoBootPage");

        intent.putExtra("bizToken", detectToken);
        intent.putExtra("verifyUrl", verifyUrl);

        // Builds FaceRegParams from joinId and headers rather than taking one from the caller.
        FaceRegParams detectParams = new FaceRegParams();
        detectParams.setJoinId(joinId);
        detectParams.setHeaderParams(headerParams);
        String detectParamsJson = FaceGsonUtil.toJson(detectParams);
        intent.putExtra("face_detect_params", detectParamsJson);
        /* ---------------------- 透传 LannoVo delegate 类名 ---------------------- */
        intent.putExtra("lannovo_boot_delegate_class", "com.wellaria.zenverex.lannovo.faceid.FaceIDBootDelegate");
        /* ---------------------- 透传隐私协议勾选状态 ---------------------- */
        intent.putExtra("check_privacy_agreement", isAlreadyAgreePrivacy);
        /* ---------------------- 注册监听器并透传 gen ---------------------- */
        try {
            setFaceDetectListener(detectWrapper);
            intent.putExtra("faceid_listener_gen", getCurrentListenerGen());
        } catch (Throwable ignored) {
        }
        context.startActivity(intent);
    }

    /**
     * 启动活体检测，检测人脸
     *
     * @param context       当前页面的上下文
     * @param joinId        传入用户信息的joinId
     * @param bizNo         检测 token
     * @param verifyUrl     用户服务端验证地址
     * @param headerParams  请求头参数
     * @param detectWrapper 验证人脸回调接口
     */
    public void startDetect(Context context, String joinId, String bizNo, String verifyUrl, HashMap<String, String> headerParams, DetectCallBack detectWrapper) {
        // Each call overwrites the shared session fields, so a new start replaces the previous
        // session's inputs.
        mJoinID = joinId;
        token = bizNo;
        mDetectCallBack = detectWrapper;
        // Keeps the application context, so the singleton does not hold the caller's page.
        mContext = context.getApplicationContext();
        mUrl = verifyUrl;
        headers = headerParams;
        // Clearing the map routes onDetectFinish to the joinId verify.
        if (mHashMap != null) {
            mHashMap.clear();
            mHashMap = null;
        }

        init();
    }

    /**
     * 启动活体检测，检测人脸
     *
     * @param context       当前页面的上下文
     * @param hashMap       用户服务端验证额外需要传入的参数
     * @param token         检测 token
     * @param verifyUrl     用户服务端验证地址
     * @param headerParams  请求头参数
     * @param detectWrapper 验证人脸回调接口
     */
    public void startDetect(Context context, HashMap<String,String> hashMap, String token, String verifyUrl, HashMap<String, String> headerParams, DetectCallBack detectWrapper) {
        // The map is stored as given; a null map falls back to the joinId path with whatever
        // mJoinID holds.
        mHashMap = hashMap;
        this.token = token;
        mDetectCallBack = detectWrapper;
        mContext = context.getApplicationContext();
        mUrl = verifyUrl;
        headers = headerParams;

        init();
    }

    /**
     * Without headerParams, headers keeps the value from an earlier call, or null after release.
     */
    public void startDetect(Context context, String joinId, String utbizId, String verifyUrl, DetectCallBack detectWrapper) {
        mJoinID = joinId;
        token = utbizId;
        mDetectCallBack = detectWrapper;
        mContext = context.getApplicationContext();
        mUrl = verifyUrl;
        if (mHashMap != null) {
            mHashMap.clear();
            mHashMap = null;
        }

        init();
    }

    /**
     * headers is left as an earlier call or release set it.
     */
    public void startDetect(Context context, HashMap<String,String> hashMap, String token, String verifyUrl, DetectCallBack detectWrapper) {
        mHashMap = hashMap;
        this.token = token;
        mDetectCallBack = detectWrapper;
        mContext = context.getApplicationContext();
        mUrl = verifyUrl;

        init();
    }

    /* ---------------------- 提供当前监听器 gen ---------------------- */
    public long getCurrentListenerGen() {
        return currentListenerGen;
    }

    /* ---------------------- 提供当前监听器 ---------------------- */
    public FaceDetectListener getFaceDetectListener() {
        return faceDetectListener;
    }

    /**
     * 设置内部日志委托
     */
    public void setLogger(InternalLogger internalLogger) {
        // Passing null turns logging off again.
        this.logger = internalLogger;
    }
}
