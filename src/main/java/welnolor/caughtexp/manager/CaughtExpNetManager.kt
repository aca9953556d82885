/*
 * Sends caught-exception requests to a backend through ICaughtExpService: it checks signatures,
 * fetches and caches a remote config, and uploads a crash zip file. Every server call is built
 * from CrashNetworkClient with HadesCrash's environment, its app id and a constant 1, then
 * composed through applySchedulersWithObserver, which attaches the observer itself. Config is
 * cached as JSON in MMKV under CaughtExpRspConfigBean.KEY_CONFIG. getConfig returns the cached
 * copy at once and starts a server refresh whose result arrives through the callback. Uploading
 * runs uploadToAws first, which gets a signed URL and PUTs the local zip there, then
 * uploadOssFileUrl, which reports the object key and deletes the local zip.
 */
package welnolor.caughtexp.manager

import android.annotation.SuppressLint
import android.text.TextUtils

import com.ellenia.wp.foundation.Foundation

import welnolor.HadesCrash
import welnolor.caughtexp.apis.ICaughtExpService
import welnolor.caughtexp.interfaces.IConfigCallback
import welnolor.caughtexp.reqBeans.CaughtExpReqCheckBean
import welnolor.caughtexp.reqBeans.CaughtExpReqConfigBean
import welnolor.caughtexp.reqBeans.CaughtExpReqUploadFileBean
import welnolor.caughtexp.reqBeans.CaughtExpReqUploadSignBean
import welnolor.caughtexp.rspBeans.CaughtExpRspConfigBean
import welnolor.caughtexp.rspBeans.CaughtExpRspUploadSignBean
import welnolor.upload.beans.CommonResponse
import welnolor.upload.net.CrashNetworkClient
import welnolor.upload.net.RxUtil

import app.error.ErrorToObservable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.functions.Function

import java.io.File
import java.io.IOException

import rxobserver.BaseObserver

import rxtransformer.SchedulersTransformer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CaughtExpNetManager {
    companion object {
        @Synchronized
        fun checkSignature(checkItem: List<CaughtExpReqCheckBean.CaughtExpReqCheckItem>, baseObserver: BaseObserver<CommonResponse<Any?>>) {
            // An empty list sends no request, and the observer is never subscribed, so it receives
            // no callback at all.
            if (checkItem.isEmpty()) return

            val caughtExpReqCheckBean =
                CrashNetworkClient
                        .getInstance()
                        .create(ICaughtExpService::class.java, HadesCrash.getEnv())
                        .checkSignature(CaughtExpReqCheckBean(HadesCrash.getAppId(), 1, checkItem))
            // Schedulers are applied before the observer is attached, so the observer's callbacks
            // run on whatever schedulers SchedulersTransformer picks.
            caughtExpReqCheckBean.compose(SchedulersTransformer.applySchedulers<CommonResponse<Any?>>())
                    .compose(
                            applySchedulersWithObserver(
                                    baseObserver,
                                    RxUtil.baseAppErrorHandler(),
                                    ErrorToObservable()
                            )
                    )
        }

        @Synchronized
        fun getConfig(callback: IConfigCallback): CaughtExpRspConfigBean {
            val mmkvWithID = Foundation.mmkvWithID(null, false)
            // The empty-string default stands for a missing cache entry and is tested on the next
            // line.
            val decodeStr: String = mmkvWithID.decode<String>(String::class.java, CaughtExpRspConfigBean.KEY_CONFIG, "")
            var caughtExpRspConfigBean: CaughtExpRspConfigBean? = null
            if (!TextUtils.isEmpty(decodeStr)) {
                caughtExpRspConfigBean = Foundation.getWPFGson().fromJson(decodeStr, CaughtExpRspConfigBean::class.java);
            }
            // Covers both a missing entry and a parse that yields null, so the !! on the return
            // never throws.
            caughtExpRspConfigBean ?: let {
                caughtExpRspConfigBean = CaughtExpRspConfigBean();
            }

            // The refresh does not change the value returned here; new config reaches the caller
            // only through callback.onRemoteConfig, and later getConfig calls read it from the
            // cache.
            reqConfigFromServer(callback)
            return caughtExpRspConfigBean!!
        }

        private fun reqConfigFromServer(
                callback: IConfigCallback?
        ) {
            CrashNetworkClient.getInstance().create(ICaughtExpService::class.java, HadesCrash.getEnv())
                    .getConfig(CaughtExpReqConfigBean(HadesCrash.getAppId(), 1))
                    .compose(SchedulersTransformer.applySchedulers<CommonResponse<Any?>>())
                    .compose(applySchedulersWithObserver<CommonResponse<Any?>>(object : BaseObserver<CommonResponse<Any?>>() {
                        public override fun onFailure(e: Throwable) {
                            // Failures are only logged, so the cached or default config stays in
                            // use.
                            HadesCrash.logger.e(true, "HadesCrash", "reqConfig onFailure()", e)
                        }

                        public override fun onSuccess(response: CommonResponse<Any?>?) {
                            // A response with null data leaves both the cache and the callback
                            // untouched.
                            response?.data?.let {
                                // The untyped data is turned back into JSON so it can be stored as
                                // a string in the same form getConfig parses.
                                val jsonStr = Foundation.getWPFGson().toJson(it)
                                Foundation.mmkvWithID(null, false)
                                        .encode(String::class.java, CaughtExpRspConfigBean.KEY_CONFIG, jsonStr)
                                callback?.let {
                                    // Parsing the stored string gives the callback the same object
                                    // a later getConfig would load.
                                    callback.onRemoteConfig(Foundation.getWPFGson().fromJson(jsonStr, CaughtExpRspConfigBean::class.java))
                                }
                            }
                        }
                    }, RxUtil.baseAppErrorHandler<CommonResponse<Any?>>(), ErrorToObservable()))
        }

        @Synchronized
        fun uploadOssFileUrl(localZipFileName: String, fileUrl: String, fileEncoding: String) {
            // Without a URL or an encoding, nothing is reported and the local zip is kept on disk.
            if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(fileEncoding)) {
                return
            }

            CrashNetworkClient.getInstance().create(ICaughtExpService::class.java, HadesCrash.getEnv())
                    .uploadFileUrl(CaughtExpReqUploadFileBean(HadesCrash.getAppId(), 1, fileUrl, fileEncoding))
                    .compose(SchedulersTransformer.applySchedulers<CommonResponse<Any?>>())
                    .compose(applySchedulersWithObserver<CommonResponse<Any?>>(object : BaseObserver<CommonResponse<Any?>>() {
                        public override fun onFailure(e: Throwable) {
                            HadesCrash.logger.e("HadesCrash", "6. uploadOssFileUrl() onFailure()", e)
                        }

                        public override fun onSuccess(value: CommonResponse<Any?>?) {
                            // The local zip is deleted only when this call succeeds, so a failed
                            // report leaves the file for another try.
                            Foundation.getWPFFile().deleteFile(localZipFileName)
                            HadesCrash.logger.d(true, "HadesCrash", "6. uploadOssFileUrl() success ret : ${value?.ret},msg : ${value?.msg},data : ${value?.data}")
                        }
                    }, RxUtil.baseAppErrorHandler<CommonResponse<Any?>>(), ErrorToObservable()))
        }

        /**
         * This is step 5 of the upload. It asks the server for a signed upload URL for
         * ossZipFileName, then sends localZipFileName there, and step 6 follows in
         * uploadOssFileUrl.
         */
        fun uploadToAws(ossZipFileName: String, localZipFileName: String) {
            CrashNetworkClient.getInstance()
                .create(ICaughtExpService::class.java, HadesCrash.getEnv())
                .getUploadSignature(CaughtExpReqUploadSignBean(HadesCrash.getAppId(), 1, ossZipFileName))
                .compose(applySchedulersWithObserver<CommonResponse<Any?>>(object : BaseObserver<CommonResponse<Any?>>() {
                    override fun onFailure(e: Throwable) {
                        HadesCrash.logger.e("HadesCrash", "getAwsUploadUrl onFailure()", e)
                    }

                    @SuppressLint("CheckResult")
                    override fun onSuccess(value: CommonResponse<Any?>?) {
                        value?.data?.let {
                            // If the data cannot be serialised, the handler returns quietly.
                            val json: String = Foundation.getWPFGson().toJson(it) ?: return
                            Foundation.getWPFGson().fromJson(json, CaughtExpRspUploadSignBean::class.java)?.let {
                                val awsUrl: String = it.requestUrl
                                val awsKeyObj: String = it.objectKey
                                HadesCrash.logger.d(false, "HadesCrash", "5. uploadToAws() get awsUrl : $awsUrl,awsKeyObj : $awsKeyObj")
                                // An empty requestUrl stops the upload here, and the local file is
                                // left in place.
                                if (!TextUtils.isEmpty(awsUrl)) {
                                    val fileUpload = File(localZipFileName)
                                    // The whole file is the raw PUT body. Only the content type
                                    // names multipart/form-data, and no multipart boundary is
                                    // built.
                                    val body: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), fileUpload)
                                    val request: Request = Request.Builder().url(awsUrl).put(body).build()

                                    val okHttpClientWithoutGzip = CrashNetworkClient.getInstance()?.okHttpClientWithoutGzip
                                    // If the client without gzip is null, the upload is skipped
                                    // with no log line.
                                    okHttpClientWithoutGzip?.let {
                                        val call: Call? = okHttpClientWithoutGzip.newCall(request)
                                        // enqueue runs outside the Rx chain, so errors here never
                                        // reach the observer or the error handlers above and are
                                        // only logged.
                                        call?.enqueue(object : Callback {
                                            override fun onFailure(call: Call, e: IOException) {
                                                HadesCrash.logger.e(true, "HadesCrash", "5. uploadToAws uploadZipTo AwsUrl --> onFailure() e : $e", null)
                                            }

                                            override fun onResponse(call: Call, response: Response) {
                                                if (response.isSuccessful) {
                                                    HadesCrash.logger.d(false, "HadesCrash", "5.1 uploadToAws uploadZip --> onSuccess() ")
                                                    // The server is told the objectKey from the
                                                    // signature response, not the signed URL, with
                                                    // encoding "zip".
                                                    uploadOssFileUrl(localZipFileName, awsKeyObj, "zip")
                                                } else {
                                                    // On a non-2xx response, nothing further is called
                                                    // and the local zip is kept.
                                                    HadesCrash.logger.d(false, "HadesCrash", "5.1 uploadToAws failed code:" + response.code() + ", msg:" + response.message())
                                                }
                                                // The response is closed on both branches, which
                                                // releases its connection.
                                                response.close()
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                }, RxUtil.baseAppErrorHandler<CommonResponse<Any?>>(), ErrorToObservable()))

        }

        // Maps app errors, recovers from HTTP errors and subscribes the observer to the result
        private fun <T> applySchedulersWithObserver(observer: Observer<T>,
                                                    appErrorHandler: Function<T, T>,
                                                    httpErrorHandler: Function<Throwable, Observable<T>>): ObservableTransformer<T, T> {
            return object : ObservableTransformer<T, T> {
                override fun apply(upstream: Observable<T>): ObservableSource<T> {
                    // Because map comes first, an exception thrown by appErrorHandler is also
                    // routed to httpErrorHandler by onErrorResumeNext.
                    val observable = upstream.map(appErrorHandler).onErrorResumeNext(httpErrorHandler)
                    // Subscribing inside apply means that composing this transformer is what sends
                    // the request, and callers never subscribe themselves.
                    observable.subscribe(observer)
                    return observable
                }
            }
        }
    }
}
