/*
 * Builds the network calls for electronic receipts: a signed multipart upload of one photo, a
 * receipt submission, and a lookup by phone number. The upload reads the file once to hash it. It
 * signs the hash together with a random nonce, a timestamp, the file name and two stored ids, then
 * sends these as form parts ahead of a file part built with a progress listener. All three
 * requests go through OrderApi, are subscribed on a shared five-thread scheduler created on first
 * use, and are composed with RxUtil.retry2().
 */
package receipt;

import upload2.ProgressRequestBody;

import order.api.OrderApi;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ElectronicReceiptBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.MultipartBody;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import com.ellenia.wp.hdid.util.Md5Util;

/**
 * Holds no instance state; the only shared state is the static scheduler, so every instance uses
 * the same thread pool.
 */
public class ReceiptRepository extends BaseModel {
    /**
     * Hashing and building every part happen synchronously on the calling thread when this is
     * invoked. A missing or unreadable file yields Observable.error instead of a thrown exception.
     */
    public Observable<HttpResult<JsonObject>> uploadReceiptFile(PhotoInfo photoInfo, ElectronicReceiptViewModel.UploadProgressListener uploadProgressListener) {
        AppMethodBeat.i(970767937);
        OrderApi orderApi = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        List<MultipartBody.Part> files = new ArrayList();
        try {
            // The stream is used only to compute the MD5 and is closed on both the normal and the
            // failing path.
            FileInputStream fis = new FileInputStream(photoInfo.getPath());
            try {
                String fileMD5 = Md5Util.getMD5(fis);
                // Stripping the four dashes from a UUID leaves a 32-character nonce, new for every
                // upload.
                String nonce_str = UUID.randomUUID().toString().replaceAll("-", "");
                long timestamp = ENeedAbandonedUtil.getCurrentTimeStamp();
                String file_name = new File(photoInfo.getPath()).getName();
                // Both ids fall back to an empty string when unset; they enter the signature but
                // are not added as form parts.
                String ep_id = KVManager.getDefaultKV().get("ep_id", "");
                String user_id = KVManager.getDefaultKV().get("USER_ID", "");
                String signature = buildSignature(fileMD5, nonce_str, timestamp, file_name, ep_id, user_id);
                // The file part is added last; the signature covers the same values, so any signed
                // value must be final before buildSignature runs.
                files.add(createFormPart("timestamp", String.valueOf(timestamp)));
                files.add(createFormPart("signature", signature));
                files.add(createFormPart("file_md5", fileMD5));
                files.add(createFormPart("nonce_str", nonce_str));
                files.add(createFormPart("file_name", file_name));
                files.add(createFilePart("file", photoInfo, uploadProgressListener));
                HllLog.iOnline("file_md5:" + fileMD5);
                HllLog.iOnline("g上传文件参数nonce_str:" + nonce_str);
                HllLog.iOnline("g上传文件参数timestamp:" + timestamp);
                HllLog.iOnline("g上传文件参数ep_id:" + ep_id);
                HllLog.iOnline("g上传文件参数user_id:" + user_id);
                HllLog.iOnline("g上传文件参数signature:" + signature);
            } catch (Throwable th2) {
                try {
                    fis.close();
                } catch (Throwable th3) {
                    th2.addSuppressed(th3);
                }
                AppMethodBeat.o(970767937);
                throw th2;
            }
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
            AppMethodBeat.o(970767937);
            return Observable.error(e);
        }
        // Unlike the other two requests, no observeOn is applied here, so the subscriber decides
        // which thread receives results.
        Observable<HttpResult<JsonObject>> compose = orderApi.wayUpload(files).subscribeOn(getThreadPoolScheduler()).compose(RxUtil.retry2());
        AppMethodBeat.o(970767937);
        return compose;
    }

    /**
     * Joins the six values as key=value pairs in alphabetical key order without URL-encoding,
     * appends the key pair, hashes with MD5 and uppercases the result. Example: md5 M, nonce N,
     * timestamp 1, name a.jpg, ep_id E, user U give
     * ep_id=E&file_md5=M&file_name=a.jpg&nonce_str=N&timestamp=1&user_id=U before the key is
     * added. The parameter order differs from the pair order: md5, nonce, timestamp, name, ep_id,
     * user_id.
     */
    public final String buildSignature(String str, String str2, long j, String str3, String str4, String str5) {
        AppMethodBeat.i(933936721);
        String str6 = "ep_id=" + str4 + "&file_md5=" + str + "&file_name=" + str3 + "&nonce_str=" + str2 + "&timestamp=" + j + "&user_id=" + str5;
        // the signing key is appended only after logging so it never reaches the log
        HllLog.iOnline("stringTemp:" + str6);
        str6 = ENeedAbandonedUtil.encodeToMD5(str6 + "&key=RECEIPT_SIGN_KEY_PLACEHOLDER").toUpperCase();
        AppMethodBeat.o(933936721);
        return str6;
    }

    public final MultipartBody.Part createFormPart(String str, String str2) {
        AppMethodBeat.i(1817838141);
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData(str, str2);
        AppMethodBeat.o(1817838141);
        return createFormData;
    }

    public ReceiptRepository(Application application) {
        super(application);
    }

    /**
     * Only the whole bean, serialized to JSON under the single key args, is sent; results are
     * delivered on the Android main thread.
     */
    public Observable<HttpResult<JsonObject>> submitReceipt(ElectronicReceiptBean electronicReceiptBean) {
        AppMethodBeat.i(1738443533);
        HashMap map = new HashMap();
        map.put("order_id", electronicReceiptBean.getOrder_id());
        map.put("manifest_id", electronicReceiptBean.getManifest_id());
        map.put("receipt_detail", EGsonUtil.getEmptyGson().toJson(electronicReceiptBean.getReceipt_detail()));
        map.put("receipt_phone", electronicReceiptBean.getReceipt_phone());
        map.put("remark", electronicReceiptBean.getRemark());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", EGsonUtil.getEmptyGson().toJson(electronicReceiptBean));
        Observable<HttpResult<JsonObject>> compose = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).orderReceiptInitiate(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(getThreadPoolScheduler()).compose(RxUtil.retry2());
        AppMethodBeat.o(1738443533);
        return compose;
    }

    /**
     * The part's file name is the URL-encoded file name, so receipt 1.jpg is sent as
     * receipt+1.jpg; if encoding throws, the random UUID set first is used instead. The request
     * body receives the listener and the PhotoInfo.
     */
    public final MultipartBody.Part createFilePart(String str, PhotoInfo photoInfo, ElectronicReceiptViewModel.UploadProgressListener uploadProgressListener) {
        AppMethodBeat.i(4805647);
        File file = new File(photoInfo.getPath());
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, uploadProgressListener, photoInfo);
        String uuid = UUID.randomUUID().toString();
        try {
            uuid = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData(str, uuid, progressRequestBody);
        AppMethodBeat.o(4805647);
        return createFormData;
    }

    /**
     * Null until the first call to getThreadPoolScheduler, so read it through that method rather
     * than directly.
     */
    public static Scheduler threadPoolScheduler;

    /**
     * Creates a fixed pool of five threads on the first call, inside a lock on the class, and
     * returns the same scheduler on later calls.
     */
    public static Scheduler getThreadPoolScheduler() {
        AppMethodBeat.i(1144779144);
        if (threadPoolScheduler == null) {
            synchronized (ReceiptRepository.class) {
                if (threadPoolScheduler == null) {
                    threadPoolScheduler = Schedulers.from(Executors.newFixedThreadPool(5));
                }
            }
        }
        Scheduler scheduler = threadPoolScheduler;
        AppMethodBeat.o(1144779144);
        return scheduler;
    }

    /**
     * Sends the phone number under phone_no to the epInfo endpoint; results arrive on the main
     * thread.
     */
    public Observable<HttpResult<JsonObject>> fetchByPhone(String str) {
        AppMethodBeat.i(515954757);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone_no", str);
        Observable<HttpResult<JsonObject>> compose = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).epInfo(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(getThreadPoolScheduler()).compose(RxUtil.retry2());
        AppMethodBeat.o(515954757);
        return compose;
    }
}
