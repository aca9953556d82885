/*
 * Sets up the device-id SDK and fetches its certificate. downCertFile reads a JSON config value,
 * and only when that value holds both a url and a hash does it ask the SDK to download the
 * certificate. The certificate is saved under the same file name that initHdid passes to
 * certFileName. initHdid builds the SDK with a production or pre-release host and routes SDK logs
 * and tracking events to the app's logging and analytics. It also refreshes the shared device id
 * once the OAID has been read, and runs SDK work on the app's IO thread pool.
 */
package com.wellaria.zenverex.common.managers;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.hdid.Hdid;
import com.ellenia.wp.hdid.config.Logger;
import com.ellenia.wp.hdid.config.Tracker;
import com.wellaria.zenverex.common.entity.HdidCertInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class EHdidManager {

    private static final String TAG = "HdidManager";

    /**
     * Uses double-checked locking, so the lock is taken only while the instance is still null.
     */
    public static EHdidManager getInstance() {
        if (instance == null) {
            synchronized (EHdidManager.class) {
                if (instance == null) {
                    instance = new EHdidManager();
                }
            }
        }
        return instance;
    }

    private static EHdidManager instance;

    private EHdidManager() {
    }

    /**
     * 下载移动厂商联盟证书
     *
     * @param context 上下文
     */
    public void downCertFile(Context context) {

        String downCertUrl = "";
        String certHash = "";
        String wpHdidCertJsonStr = EUpgradeManager.getStringValue("wp_hdid_cert", "");
        HllLog.iOnline(TAG, "wpHdidCertJsonStr=" + wpHdidCertJsonStr);
        // When no config value is set, nothing is downloaded and no failure is logged.
        if (EStringUtil.isEmpty(wpHdidCertJsonStr)) {
            return;
        }
        try {
            // Malformed JSON throws inside the try and is only printed, so the method returns
            // without downloading.
            HdidCertInfo hdidCertInfoFromJson = EGsonUtil.getEmptyGson().fromJson(wpHdidCertJsonStr, HdidCertInfo.class);
            // Both the hash and the url must be non-empty; the SDK receives the hash together with
            // the url.
            if (hdidCertInfoFromJson != null &&
                    !EStringUtil.isEmpty(hdidCertInfoFromJson.getHash()) &&
                    !EStringUtil.isEmpty(hdidCertInfoFromJson.getUrl())) {
                downCertUrl = hdidCertInfoFromJson.getUrl();
                certHash = hdidCertInfoFromJson.getHash();
                //下载移动厂商联盟证书
                Hdid.downCertFile(context, downCertUrl, certHash, "com.wellaria.zenverex.eclient.cert.pem", new Hdid.CertFileDonwloadCallback() {
                    @Override
                    public void onDownloadSuccess() {
                        HllLog.iOnline(TAG, "下载移动厂商联盟证书成功");
                    }

                    @Override
                    public void onDownloadFailed() {
                        HllLog.eOnline(TAG, "下载移动厂商联盟证书失败");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initHdid(Context context) {
        String fid = "";
        // fid stays empty while USER_FID is unset, which is the case before login.
        if (!TextUtils.isEmpty(KVManager.getDefaultKV().get("USER_FID", ""))) {
            fid = KVManager.getDefaultKV().get("USER_FID", "");
        }

        //初始化hdid
        new Hdid.Builder()
                .certFileName("com.wellaria.zenverex.eclient.cert.pem")
                .host(EAdminManager.getInstance().isPrd(context) ? "https://device-id-gen.example" : "https://device-id-gen-pre.example")
                .logger(new Logger.LoggerCallback() {
                    @Override
                    public void onLog(String tag, String msg) {
                        //日志接口，根据情况选择是否实现
                        HllLog.iOnline("HdidManager", "设备id sdk日志:" + "tag=" + tag + " msg=" + msg);
                    }
                })
                // 埋点上报
                .tracker(new Tracker.TrackCallback() {
                    @Override
                    public void onTrack(String eventName, JSONObject jsonObject) {
                        HllLog.iOnline("HdidManager", "onTrack() eventName=" + eventName + "    jsonObject=" + jsonObject);
                        // Events with a null name or payload are logged but not forwarded to
                        // analytics.
                        if (eventName == null || jsonObject == null) {
                            return;
                        }
                        ESensorsDataUtil.reportSensorsData(eventName, jsonObject);
                        //埋点上报事件回调
                        //            eventName 埋点上报事件名
                        //            jsonObject 埋点返回结果
                    }
                })
                //oaid回传
                .oaidCallback(new Hdid.OaidCallback() {
                    @Override
                    public void onOaidReadComplete() {
                        HllLog.iOnline("HdidManager", "onOaidReadComplete()调用时的hdid=" + Hdid.getOaid());

                        // Once the OAID is known, the device id in the shared Foundation user data
                        // is refreshed from ENeedAbandonedUtil.getDeviceId().
                        Foundation.getWPFUserData().setDeviceId(ENeedAbandonedUtil.getDeviceId());

                        //发送厂商oaid的埋点
                        HashMap<String, Object> trackObject = new HashMap<>();
                        // Reports the OAID as an AppInstallTest analytics event.
                        trackObject.put("oaid", Hdid.getOaid());
                        ESensorsDataUtil.reportSensorsData("AppInstallTest", trackObject);
                    }

                    @Override
                    public void onQueryComplete() {
                        //查询hdid完成
                    }
                })
                // 使用自己的线程池
                .withExecutorService(IoThreadPool.getInstance().getThreadPoolExecutor())
                // 优先从缓存读取
                .useCacheFirst(true)
                // 传入登录后的fid
                .fid(fid)
                .build(context);
    }
}
