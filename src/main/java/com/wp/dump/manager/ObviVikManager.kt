/*
 * Takes a heap dump and decides how it is analysed. dumpAndUpload notifies the listener, writes an
 * hprof through ForkStripHeapDumper, and then picks a path by size. Files that FileSizeChecker
 * flags go straight to analysisByServer, which uploads them with metadata only. Other files go to
 * analysisByClient, which runs AnalysisHprof on the ApmCore handler and receives the outcome
 * through a callback; an on-device OOM falls back to the server path. Each stage reports a result
 * label through DumpMonitorUtil, and both justDump overloads only dump.
 */
package com.wp.dump.manager

import androidx.annotation.Keep
import apm.ApmCore
import com.ellenia.wp.foundation.Foundation
import com.wp.apmCommon.utils.FileUtil2
import com.wp.apmCommon.utils.JsonUtil
import com.wp.apmCommon.utils.MemoryUtils
import com.wp.apmCommon.utils.TimeUtil
import com.wp.dump.analysis.AnalysisHprof
import com.wp.dump.analysis.AnalysisReceiver
import com.wp.dump.data.DumpUploadInfo
import com.wp.dump.hprof.ForkStripHeapDumper
import com.wp.dump.utils.DumpFileUtil
import com.wp.dump.utils.DumpMonitorUtil
import filecheck.FileSizeChecker
import java.io.File
import java.io.IOException
import log.LogHelper
import upload.DumpUploader

@Keep
object ObviVikManager {

    private const val TAG: String = "HadesApm.ObviVikManager"

    /**
     * Single shared listener set by setDumpListener; until then every listener call is skipped and
     * null is passed to the dumper.
     */
    private var dumpListener: IDumpListener? = null



    /**
     * Returns once the dump is written and routed; client-side analysis finishes later on the
     * handler. mBigObjThreshold is used only by client analysis.
     */
    fun dumpAndUpload(
        dumpReason: String,
        dumpType: Int,
        mBigObjThreshold: Int
    ) {
        // The listener hears about the dump before any file has been created.
        dumpListener?.onDumping(dumpReason)
        DumpMonitorUtil.upDumpMemResult2Monitor("start_dump_memory", "")
        // Exceptions from file creation, dumping or analysisByServer are caught; they and a false
        // dump result report dump_memory_failed.
        var dumpFile: File? = null
        runCatching {
            val file = DumpFileUtil.createHprofAnalysisFile(Foundation.getWPFTime().currentTimeMillis())
            // Assigned before createNewFile so the failure branch can still delete the file when
            // creation or dumping throws.
            dumpFile = file
            file.createNewFile()

            file.setWritable(true)
            file.setReadable(true)

            val dumpResult =
                ForkStripHeapDumper.getInstance().forkAndJustDump(file.absolutePath, dumpListener)
            // A false result throws nothing, so the failure is reported here and onFailure does
            // not run a second time.
            if (!dumpResult) {
                FileUtil2.deleteCamp(file)
                DumpMonitorUtil.upDumpMemResult2Monitor("dump_memory_failed", "")
            } else {
                // Files judged too large skip on-device analysis completely.
                if (FileSizeChecker.isFileTooLarge(file)) {
                    analysisByServer(file, dumpType, dumpReason)
                } else {
                    analysisByClient(dumpType, dumpReason, mBigObjThreshold, file)
                }
            }
        }.onFailure {
            LogHelper.error(TAG, "dump failed:" + it.message)
            // The file is deleted only if the path was reached before the exception.
            dumpFile?.let { f -> FileUtil2.deleteCamp(f) }
            DumpMonitorUtil.upDumpMemResult2Monitor("dump_memory_failed", "errorMsg:${it.message}")
        }
    }

    /**
     * Parameters and file are captured by the posted runnable; the outcome arrives through the
     * ResultCallBack, not as a return value.
     */
    private fun analysisByClient(
        dumpType: Int,
        dumpReason: String,
        mBigObjThreshold: Int,
        file: File
    ) {
        //延时1500ms后再开启分析

        ApmCore.getInstance().handler.postDelayed({
            val analysisReceiver: AnalysisReceiver.ResultCallBack = object : AnalysisReceiver.ResultCallBack {
                override fun onSuccess(hprofFile: String?, anaJsonStr: String?) {
                    // The parsed Dump may be null, which is why the leak check below uses a safe
                    // call; it is still wrapped and uploaded.
                    val dumpResult =
                        JsonUtil.fromJson4(anaJsonStr, DumpUploadInfo.Dump::class.java)
                    val uploadInfo = DumpUploadInfo(File(hprofFile), dumpResult)
                    // The host callback receives the raw analysis JSON and returns the extra
                    // payload for the upload.
                    uploadInfo.extra = ApmCore.getInstance().callback.onCallbackObviVikInfo(anaJsonStr)
                    DumpUploader.upload(uploadInfo)
                    // The listener is told only when at least one leak object exists.
                    if (dumpResult?.leakObjects != null && dumpResult.leakObjects.isNotEmpty()) {
                        dumpListener?.onLeak(dumpResult.leakObjects)
                    }
                    DumpMonitorUtil.upDumpMemResult2Monitor("dump_and_analysis_success", "")

                    LogHelper.warn(
                        TAG,
                        "analysis success hprofFile:" + hprofFile + "\n, anaJsonStr:" + anaJsonStr
                    )
                }

                // The failure label below is reported in both branches, including the OOM fallback
                // to the server.
                override fun onError(
                    hprofFile: String?,
                    anaJsonStr: String?,
                    errorMsg: String?,
                    analysisOOM: Boolean?
                ) {

                    LogHelper.error(
                        TAG,
                        "analysis failed hprofFile:" + hprofFile + ", anaJsonStr:" + anaJsonStr
                    )

                    //如果分析OOM，则通过服务端分析
                    if (analysisOOM == true) {
                        analysisByServer(File(hprofFile), dumpType, dumpReason)
                    } else {
                        // A non-OOM failure deletes this hprof and then every file in the analysis
                        // directory.
                        DumpFileUtil.deleteFilesByName(listOf(hprofFile))
                        DumpFileUtil.clearHistoryFiles()
                    }
                    DumpMonitorUtil.upDumpMemResult2Monitor(
                        "analysis_hprof_failed",
                        "errorMsg:$errorMsg"
                    )
                }
            }

            AnalysisHprof.analysis(
                Foundation.getWPFApplication().applicationContext!!,
                dumpType, dumpReason, mBigObjThreshold, file, analysisReceiver
            )
        }, 1500L)
    }

    /**
     * 通过服务端分析
     */
    private fun analysisByServer(hprofFile: File, dumpType: Int, dumpReason: String) {
        // Builds upload metadata without any analysis result; aClientFailed is set to 1 on this
        // path, which serves both too-large files and client OOM.
        val dumpResult = DumpUploadInfo.Dump()
        dumpResult.aClientFailed = 1
        dumpResult.appMemUsed = MemoryUtils.getUsedHeapSize()
        dumpResult.appMemMax = MemoryUtils.getAppMaxHeap()
        // 1 前台，2 后台
        dumpResult.runStatus = if (ApmCore.getInstance()
                .isAppForeground()
        ) 1 else 2
        // Elapsed time since TimeUtil.initTime in getCurrentTime's unit, e.g. init 1000 and now
        // 61000 give 60000.
        dumpResult.duration = TimeUtil.getCurrentTime() - TimeUtil.initTime
        dumpResult.dumpType = dumpType
        dumpResult.reason = dumpReason

        LogHelper.warn(TAG, "hprofFile is too large ,need analysis by server dump:" + dumpResult.printString())
        val uploadInfo = DumpUploadInfo(hprofFile, dumpResult)
        // No analysis JSON exists on this path, so the host callback gets an empty string.
        uploadInfo.extra = ApmCore.getInstance().callback.onCallbackObviVikInfo("")
        DumpUploader.upload(uploadInfo)
    }


    /**
     * Dump only, with no analysis, upload or monitor report; returns the absolute path, or "" when
     * the dumper returns false. IOException from createNewFile propagates to the caller.
     */
    @Throws(IOException::class)
    fun justDump(): String {
        val file = DumpFileUtil.createHprofAnalysisFile(Foundation.getWPFTime().currentTimeMillis())
        file.createNewFile()

        file.setWritable(true)
        file.setReadable(true)

        return if (ForkStripHeapDumper.getInstance().forkAndJustDump(file.absolutePath, dumpListener)) {
            file.absolutePath
        } else ""
    }

    /**
     * Dumps into a file the caller provides and returns the dumper's result unchanged.
     */
    fun justDump(hprofFile: File): Boolean {
        return ForkStripHeapDumper.getInstance().forkAndJustDump(hprofFile.absolutePath, dumpListener)
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    @Keep
    fun setDumpListener(listener: IDumpListener) {
        dumpListener = listener
    }

    /**
     * onDumping fires at the start of dumpAndUpload, and onLeak fires after a successful client
     * analysis that found leaks.
     */
    interface IDumpListener {

        fun onDumping(dumpReason: String)

        fun onLeak(leaks: List<DumpUploadInfo.Dump.Mem>)

        // SDK版本是否一致
        fun isSdkVersionMatch(): Boolean
    }
}
