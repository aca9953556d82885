/*
 * Uploads the crash log files that CrashFileUtil finds. TombstoneParser parses each path into a
 * key/value map. The map is turned into an upload bean and checked for empty native crash data.
 * The bean is then sent through an IUploadService created for the chosen environment.
 * uploadCrashFile moves the directory scan off the main thread and hands each file to uploadCrash
 * in turn. A file is deleted when its data is judged empty, or in onSuccess, which also records
 * the success, triggers the offline log upload and dispatches the crash to the default callback.
 */
package welnolor.upload

import android.annotation.SuppressLint
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.CrashFileUtil
import welnolor.CrashLogUtil
import welnolor.HadesCrash
import welnolor.TombstoneParser
import welnolor.upload.apis.IUploadService
import welnolor.upload.beans.CommonResponse
import welnolor.upload.net.CrashNetworkClient
import welnolor.upload.net.RxUtil
import app.error.ErrorToObservable
import observer.BaseObserver
import scheduler.SchedulersTransformer
import thread.pool2.HadesThreadPool
import java.io.File

class UploadManager {

  companion object {

    /**
     * Only crash type 2 is screened. It is invalid when backtrace, java stacktrace, registers and
     * memory map are all missing or empty. Other types, or a missing type, pass. A non-numeric
     * type makes toInt throw, and realUploadCrash catches that.
     */
    private fun checkIsInValid(map: Map<String, String>): Boolean {
      AppMethodBeat.i(4805751)
      val crashType = map["Crash type"]
      if (crashType != null && 2 == crashType.toInt()) {
        var empty = (TextUtils.isEmpty(map["backtrace"])
            && TextUtils.isEmpty(map["java stacktrace"])
            && TextUtils.isEmpty(map["registers"])
            && TextUtils.isEmpty(map["memory map"]))
        AppMethodBeat.o(4805751)
        return empty
      }
      AppMethodBeat.o(4805751)
      return false
    }


    @SuppressLint("CheckResult")
    private fun realUploadCrash(logPath: String, emergency: String?) {
      AppMethodBeat.i(4587960)
      try {
        val map = TombstoneParser.parse(logPath, emergency)
        val crashBean = UploadDataUtil.convertMapToJsonBean(logPath, map)
        //检查数据是否有效,无效删除tombstone文件。
        if (checkIsInValid(map)) {
          HadesCrash.logger.e("HadesCrash", " startUpload but data is inValid, just delete tombstone....", null)
          CrashFileUtil.deleteLogFile(logPath)
          AppMethodBeat.o(4587960)
          return
        }


        // A crashEnv stored with the crash takes priority over the current HadesCrash.getEnv().
        // Any non-empty value other than "-pre" or "-stg" becomes "", so "-dev" becomes "". A null
        // or empty value is passed on unchanged.
        var env = if (map["crashEnv"] != null) map["crashEnv"] else HadesCrash.getEnv()
        if (!TextUtils.isEmpty(env)) {
          if (!"-pre".equals(env) && !"-stg".equals(env)) {
            env = ""
          }
        }
        // The request is composed with the observer, RxUtil.crashAppErrorHandler(logPath) and
        // ErrorToObservable, so its result arrives in the callbacks below and not as a return
        // value here.
        CrashNetworkClient.getInstance()
                .create(IUploadService::class.java, env)
                .upload(crashBean)
                .compose(SchedulersTransformer.applySchedulers(object : BaseObserver<CommonResponse<String>>() {
                  override fun onFailure(throwable: Throwable) {
                    AppMethodBeat.i(4618713)
                    HadesCrash.logger.e("HadesCrash", " ======== upload onFailure()====== ", throwable)
                    if (!TextUtils.isEmpty(HadesCrash.getEnv()) && HadesCrash.enableLog) {
                      // The toast shows only on the main thread, and only when an environment is
                      // set and logging is enabled.
                      if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        Toast.makeText(HadesCrash.appContext, "HadesCrash Upload Failed!", Toast.LENGTH_LONG).show()
                      }
                    }
                    AppMethodBeat.o(4618713)
                  }

                  override fun onSuccess(response: CommonResponse<String>?) {
                    AppMethodBeat.i(4594372)
                    // Deleting the file after success keeps the next uploadCrashFile scan from
                    // sending the same report again.
                    CrashFileUtil.deleteLogFile(logPath)//删除已经保存的crash文件
                    if (null != crashBean) {
                      CrashLogUtil.recordUploadSuccess(crashBean.clientCrashId, crashBean.crashType)
                    }
                    Foundation.getLog().queryTaskThenUploadOfflineLog()
                    HadesCrash.logger.i(
                            "HadesCrash",
                            " ======== upload onSuccess()====== ret : ${response?.ret},msg : ${response?.msg}, delete logPath: $logPath"
                    )
                    crashBean?.let {
                      HadesCrash.defaultCallback.dispatchCrash(crashBean.crashType, crashBean)
                    }
                    AppMethodBeat.o(4594372)
                  }
                }
                , RxUtil.crashAppErrorHandler(logPath) //异常处理器
                , ErrorToObservable()))
      } catch (e: Exception) {
        CrashLogUtil.recordUploadError()
        HadesCrash.logger.e("HadesCrash", "upload e : $e", e)
      }
      AppMethodBeat.o(4587960)
    }

    fun uploadCrash(logPath: String, emergency: String?) {
      AppMethodBeat.i(4478142)
      realUploadCrash(logPath, emergency)
      AppMethodBeat.o(4478142)
    }

    @Synchronized
    fun uploadCrashFile() {
      AppMethodBeat.i(4821970)
      // On the main thread, the scan and the uploads run on HadesThreadPool so file I/O does not
      // block the caller; on other threads they run inline. In the main-thread case the lock
      // covers only the scheduling.
      if (Looper.getMainLooper().thread == Thread.currentThread()) {
        HadesThreadPool.getInstance().execute(kotlinx.coroutines.Runnable {
          AppMethodBeat.i(4840358)
          val crashHistoryFiles = CrashFileUtil.getCrashLogFiles()
          uploadCrashFile(crashHistoryFiles)
          AppMethodBeat.o(4840358)
        })
      } else {
        val crashHistoryFiles = CrashFileUtil.getCrashLogFiles()
        uploadCrashFile(crashHistoryFiles)
      }
      AppMethodBeat.o(4821970)
    }


    /**
     * Hands files over one at a time in array order. An empty array only logs a size of 0.
     */
    private fun uploadCrashFile(crashHistoryFiles: Array<File>) {
      AppMethodBeat.i(4769616)
      HadesCrash.logger.d("HadesCrash", "start uploadCrashFile size  is : ${crashHistoryFiles.size}")
      crashHistoryFiles.forEach {
        uploadCrash(it.absolutePath, null)
      }
      AppMethodBeat.o(4769616)
    }
  }
}
