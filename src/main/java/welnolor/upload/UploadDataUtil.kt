/*
 * Writes crash-time runtime data into a crash log file, and later turns a parsed log, given as a
 * key-to-value map, into a CrashBean for upload. appendDynamicData finds where the file's non-zero
 * content ends and appends blocks built by format: each block is a key line, a value and a blank
 * line. The crash reason comes from appendCrashReason, and performance snapshot text is added when
 * enabled. convertMapToJsonBean reads those keys and others back, falling back to live values from
 * HadesCrash and CrashLogUtil when a key is missing. When the map has no reason or stack, it
 * rebuilds them by crash type, using the reason helpers and the precompiled patterns held by the
 * object.
 */
package welnolor.upload

import android.os.Process
import android.text.TextUtils
import android.util.Pair
import com.ellenia.wp.foundation.Foundation
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wp.apmSdk.HadesApm
import welnolor.CrashCallbackDispatcher
import welnolor.CrashLogUtil
import welnolor.HadesCrash
import welnolor.upload.beans.CrashBean
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.regex.Pattern

object UploadDataUtil {

    private val TAG = "HadesCrash.UploadUtils"
    /**
     * Matches from a "main" thread header, through an "at", to a blank line. With DOTALL and
     * greedy groups, the match runs to the last blank line after the last "at" in the text, so
     * callers cut it at the first "\n\n".
     */
    private val pMainProcessName =
        Pattern.compile("\"main\"\\sprio(.*)at(.*)\n\n", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
    /**
     * Finds an "at " frame whose text after "at " does not start with "(" or one of the listed
     * package prefixes; the greedy tail makes the match run to the last newline of the text.
     */
    private val anrReasonFirst =
            Pattern.compile("at\\s(?!\\(|java.|android.|androidx.|com.android.|com.java.|sun.)(.*)\n", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
    private val anrReasonSecond =
            Pattern.compile("(at\\s)(?!\\()(.*)\n", Pattern.CASE_INSENSITIVE or Pattern.DOTALL) // 兜底的匹配
    /**
     * Used when no main header is found: matches a "native: #00 pc" line and greedily runs to the
     * last blank line, which callers again cut at the first one.
     */
    private val pNativePc0 =
            Pattern.compile("native:\\s\\#00\\spc(.*)\n\n", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)

    /**
     * Appends this crash's runtime fields to the log file and closes the file in the finally once
     * the writes finish or fail, so the caller must not write to it afterwards. A null file is
     * ignored.
     */
    fun <T, R> appendDynamicData(
        dataOutput: RandomAccessFile?,
        callback: CrashCallbackDispatcher,
        crashType: Int?,
        crashForce: T?,
        remark: R?,
        enableSnapshot: Boolean,
        historySlowMsgCount: Int,
        pendingMsgCount: Int,
    ) {
        if (dataOutput == null) return

        // The file may end in zero bytes; scanning back from the end over them finds where written
        // content stops, so new blocks go right after it and not after the padding. E.g. 10 bytes
        // of text followed by 4086 zeros give emptyPos 10; an empty file stays at 0.
        var emptyPos = 0L
        if (dataOutput.length() > 0) {
            val mappedByteBuffer =
                    dataOutput.channel.map(
                        FileChannel.MapMode.READ_ONLY, 0, dataOutput.length()
                    )
            emptyPos = dataOutput.length()
            while (emptyPos > 0 && mappedByteBuffer.get((emptyPos - 1).toInt()) == 0.toByte()) {
                emptyPos--
            }
        }
        dataOutput.seek(emptyPos)
        try {
            dataOutput.write(format("city", HadesCrash.getCity()))
            // A null crashType throws here, after the city block is already written; the catch
            // below prints it and the remaining blocks are skipped, but the file is still closed.
            dataOutput.write(
                format(
                    "crashReason", appendCrashReason(
                        crashType = crashType!!,
                        crashForce = crashForce
                    )
                )
            )
            dataOutput.write(
                format(
                    "remark",
                    appendRemark(crashType, remark)
                )
            )
            dataOutput.write(format("userId", HadesCrash.getUserFid()))
            dataOutput.write(
                format(
                    "crashPageName",
                    CrashLogUtil.getCrashPageName()
                )
            )
            dataOutput.write(format("page", CrashLogUtil.getPage()))
            dataOutput.write(format("crashEnv", CrashLogUtil.getCrashEnv()))
            dataOutput.write(format("foreground", CrashLogUtil.getForeground()))
            // The extra block is written only when the dispatcher returns non-empty user data, so
            // readers must treat extra as optional.
            val userData = callback.getUserData(crashType)
            if (!TextUtils.isEmpty(userData)) {
                dataOutput.write(format("extra", userData))
            }
            dataOutput.write(format("network", CrashLogUtil.getNetwork()))
            dataOutput.write(format("storageUsed", CrashLogUtil.getStorageUsed()))
            dataOutput.write(format("sdUsed", CrashLogUtil.getSdUsed()))
            dataOutput.write(
                format(
                    "memory", CrashLogUtil.getMemory(
                        Process.myPid(),
                        HadesCrash.appContext
                    )
                )
            )
            dataOutput.write(format("power", CrashLogUtil.getPower(HadesCrash.appContext)))
            dataOutput.write(
                format(
                    "powerTemperature",
                    CrashLogUtil.getPowerTemperature()
                )
            )
            // The snapshot goes last and catches its own failures, so it never stops the fields
            // above from being written.
            appendApmSnapshot(enableSnapshot, historySlowMsgCount, pendingMsgCount, dataOutput)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dataOutput.close()
        }
    }

    private fun appendApmSnapshot(
        enableSnapshot: Boolean,
        historySlowMsgCount: Int,
        pendingMsgCount: Int,
        dataOutput: RandomAccessFile
    ) {
        // Calls HadesApm's declared getSnapshot(int, int) by reflection, made accessible and
        // passed to HllPrivacyManager.invoke with a null receiver. Any failure, including the cast
        // to Pair, is logged, and no snapshot block is written.
        if (enableSnapshot) {
            try {
                val clz = HadesApm::class.java
                val getSnapshot = clz.getDeclaredMethod(
                    "getSnapshot", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                getSnapshot.isAccessible = true
                val snapshot =
                        HllPrivacyManager.invoke(getSnapshot, null, historySlowMsgCount, pendingMsgCount) as Pair<*, *>
                // The first element becomes SnapshotRuntime with blank lines turned into the
                // "===&===" marker. The second becomes SnapshotHistorySlowMsg with blank lines
                // collapsed to one newline. Neither value then holds the "\n\n" that ends a format
                // block.
                snapshot.first?.let {
                    dataOutput.write(
                        format(
                            "SnapshotRuntime",
                            (it as String).replace("\n\n", "===&===")
                        )
                    )
                }
                snapshot.second?.let {
                    dataOutput.write(
                        format(
                            "SnapshotHistorySlowMsg",
                            (it as String).replace("\n\n", "\n")
                        )
                    )
                }
            } catch (e: Exception) {
                HadesCrash.logger.e(TAG, " ------ appendApmSnapshot() exp-----", e)
            }
        }
    }

    /**
     * Only types 50 and 49 keep a remark, and only when it is a String; every other case yields an
     * empty value.
     */
    private fun <R> appendRemark(crashType: Int, remark: R): String {
        return if (crashType == 50 || crashType == 49) {
            if (remark is String) {
                remark
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Types 1 and 30 expect a Throwable and keep only the short summary from
     * appendJavaCrashReason, dropping its longer text. Types 50 and 49 expect the reason as a
     * String. Types 2 and 20, any other type, or a force of the wrong type give an empty reason.
     */
    private fun <T> appendCrashReason(
        crashType: Int, crashForce: T
    ): String {
        return when (crashType) {
            1, 30 -> {
                if (crashForce is Throwable) {
                    val (first) = appendJavaCrashReason(crashForce)
                    first
                } else ""
            }

            2, 20 -> ""
            50, 49 -> {
                if (crashForce is String) {
                    crashForce
                } else ""
            }

            else -> ""
        }
    }

    /**
     * 返回长度有限制，堆栈最多保留20480个字符。
     */
    private fun appendJavaCrashReason(throwable: Throwable): kotlin.Pair<String, String?> {
        // The message is capped at 1000 characters and a null message becomes empty, so the header
        // reads "Class:" even without a message; only the outer throwable's top frame is kept.
        val throwableClass = throwable.javaClass.name
        val throwableMsg = getThrowableMessage(throwable, 1000) ?: ""
        var throwableStack = ""
        if (throwable.stackTrace.isNotEmpty()) {
            throwableStack = throwable.stackTrace[0].toString()
        }
        // Walks to the deepest cause; when the throwable has no cause, cause stays equal to it and
        // the else branch runs.
        var cause: Throwable? = throwable
        while (cause?.cause != null) {
            cause = cause.cause
        }

        val crashReason: String?
        val reasonSb = StringBuilder()
        // Example: an IllegalStateException wrapping an IOException("disk") gives as first
        // "java.io.IOException:disk" plus the cause's top frame. As second it gives the outer
        // header, "......", "Caused by:", that summary and the cause's capped stack.
        if (cause != null && cause != throwable) {
            reasonSb.append((cause.javaClass.name))
            val causeMsg = getThrowableMessage(cause, 1000)
            if (!TextUtils.isEmpty(causeMsg)) {
                reasonSb.append(":")
                reasonSb.append(causeMsg)
            }
            if (cause.stackTrace.isNotEmpty()) {
                reasonSb.append("\n")
                reasonSb.append(cause.stackTrace[0].toString())
            }
            crashReason =
                    "$throwableClass:$throwableMsg\n$throwableStack\n......\nCaused by:\n$reasonSb" +
                            "\n" + getStackInfo(
                        cause,
                        20480
                    )
        } else {
            // With no distinct cause, the summary is the throwable's own class, message and top
            // frame, and the second value is its own stack, capped by getStackInfo.
            reasonSb.append(throwableClass)
            if (!TextUtils.isEmpty(throwableMsg)) {
                reasonSb.append(":")
                reasonSb.append(throwableMsg)
            }
            if (!TextUtils.isEmpty(throwableStack)) {
                reasonSb.append("\n")
                reasonSb.append(throwableStack)
            }
            crashReason = getStackInfo(
                throwable,
                20480
            )
        }
        // first is the short summary and second the longer reason; second is not null here,
        // because getStackInfo always gets a non-null throwable.
        return kotlin.Pair(reasonSb.toString(), crashReason)
    }

    /**
     * @param limitLength maximum limit size. If 0, means no limit.
     */
    private fun getStackInfo(throwable: Throwable?, limitLength: Int): String? {
        // The length check runs before each frame is added, so the result can pass limitLength by
        // up to one frame plus the cut notice. With 20480, once the text reaches 20480 characters
        // the notice is appended and later frames are dropped. A failure while reading frames is
        // logged, and the frames gathered so far are returned.
        return if (throwable != null) {
            val sb = StringBuilder()
            try {
                val stackTrace = throwable.stackTrace
                for (stackTraceElement in stackTrace) {
                    if (limitLength > 0 && sb.length >= limitLength) {
                        sb.append(
                            "\n[Stack over limit size :"
                                    + limitLength + " , has been cut !]"
                        )
                        return sb.toString()
                    }
                    sb.append(stackTraceElement.toString()).append("\n")
                }
            } catch (e: Throwable) {
                HadesCrash.logger.e(TAG, e.toString(), e)
            }
            sb.toString()
        } else {
            null
        }
    }

    /**
     * @param limitLength maximum limit size. If 0, means no limit.
     */
    private fun getThrowableMessage(throwable: Throwable, limitLength: Int): String? {
        // Never actually returns null. A single-line message of 1500 characters with limit 1000
        // becomes its first 1000 characters, a newline and the cut notice, since trimIndent drops
        // the blank first and last lines and the shared five-space indent.
        return if (throwable.message == null) {
            ""
        } else if (throwable.message!!.length <= limitLength) {
            throwable.message
        } else {
            ("\n     " + throwable.message!!.substring(
                0,
                limitLength
            ) + "\n     [Message over limit size: " + limitLength + ", has been cut!]\n     ").trimIndent()
        }
    }

    /**
     * Returns null only when the first phase fails, for example when Crash type is not a number.
     * After the bean exists, failures are caught per group, so a bean with some fields unset is
     * still returned.
     */
    fun convertMapToJsonBean(
        logPath: String,
        map: MutableMap<String, String>
    ): CrashBean? {
        // Crash time defaults to Foundation.getWPFTime().currentTimeMillis(); an unparsable value
        // is logged and leaves that current time in place.
        var crashTime: Long = 0
        var crashType = 0
        val crash: CrashBean = try {
            crashTime = Foundation.getWPFTime().currentTimeMillis()
            try {
                val crashTimeStr = map["Crash time"]
                crashTime = if (crashTimeStr != null) {
                    crashTimeStr.trim().toLong()
                } else {
                    Foundation.getWPFTime().currentTimeMillis()
                }
            } catch (e: Exception) {
                HadesCrash.logger.e(TAG, "keyCrashTime has Exception", e)
            }
            HadesCrash.logger.i(TAG, "upload CrashTime:$crashTime")
            val appId = map["App ID"] ?: HadesCrash.getAppId()
            val recordName = map["Tombstone maker"]
            val crashTypeStr = map["Crash type"]
            // A missing Crash type is taken as 30; for that type,
            // parseCrashReasonAndCrashStackByMap returns an empty reason, and the stack later
            // comes from "java stacktrace".
            crashType = if (null != crashTypeStr) {
                crashTypeStr.toInt()
            } else {
                30
            }
            // This call must run before crashThreadStack is read below, because for type 20 it
            // stores the main thread block under that key in the same map.
            if (TextUtils.isEmpty(map["crashReason"])) {
                val reason = parseCrashReasonAndCrashStackByMap(
                    crashType, map
                )
                CrashBean(appId, recordName, crashTime, crashType, reason)
            } else {
                CrashBean(
                    appId, recordName, crashTime, crashType,
                    map["crashReason"]!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            crash.clientCrashId = CrashLogUtil.getClientCrashId(logPath)
            crash.app.version = map["App version"] ?: HadesCrash.getAppVersion()
            crash.app.buildFingerprint = map["Build fingerprint"]
            crash.app.revision = HadesCrash.getAppRevision()
            crash.app.channel = HadesCrash.getAppChannel()
            crash.device.deviceId = HadesCrash.getDeviceId()
            crash.device.systemVersion = map["OS version"]
            crash.device.apiLevel = map["API level"]
            val kernelVersion = map["Kernel version"]
            crash.device.kernelVersion =
                    if (null != kernelVersion) kernelVersion else CrashLogUtil.getKernelVersion()
            crash.device.abiList = map["ABI list"]
            crash.device.manufacturer = map["Manufacturer"]
            crash.device.brand = map["Brand"]
            crash.device.rom = CrashLogUtil.getRom(HadesCrash.appContext)
            crash.device.model = map["Model"]
            crash.device.cpu = CrashLogUtil.getCpu(HadesCrash.appContext)
            crash.device.memory = CrashLogUtil.getTotalMemory()
            crash.device.storageTotal = CrashLogUtil.getStorageTotal()
            crash.device.sdTotal = CrashLogUtil.getSdTotal()
            // These values are trimmed and parsed as numbers; storageUsed and sdUsed fall back to
            // live readings and Rooted falls back to 0, but one bad value skips the fields after
            // it in this block.
            try {
                var keySdUsed = map["storageUsed"]
                if (keySdUsed != null) {
                    keySdUsed = keySdUsed.trim()
                }
                crash.device.storageUsed =
                        if (keySdUsed != null) keySdUsed.toLong() else CrashLogUtil.getStorageUsed()
                var keyStorageUsed = map["sdUsed"]
                if (keyStorageUsed != null) {
                    keyStorageUsed = keyStorageUsed.trim()
                }
                crash.device.sdUsed =
                        if (keyStorageUsed != null) keyStorageUsed.toLong() else CrashLogUtil.getSdUsed()
                var keyRooted = map["Rooted"]
                if (keyRooted != null) {
                    keyRooted = keyRooted.trim()
                }
                crash.device.rootStatus =
                        if (keyRooted != null) keyRooted.toInt() else 0
            } catch (e: Exception) {
                HadesCrash.logger.e(
                    TAG, "keySdUsed or keyRooted or keyStorageUsed has Exception", e
                )
            }
            try {
                // Duration is the difference divided by 1000: a crash time of 95000 and a start
                // time of 5000 give 90. A missing or zero start time leaves duration unset.
                val startTime =
                        if (map["Start time"] != null) map["Start time"]!!.toLong() else 0L
                if (startTime > 0) {
                    crash.run.duration = (crashTime - startTime) / 1000
                }
                var keyForeground = map["foreground"]
                if (keyForeground != null) {
                    keyForeground = keyForeground.trim()
                }
                crash.run.status =
                        if (keyForeground != null) keyForeground.toInt() else 0
                var keyMemory = map["memory"]
                if (keyMemory != null) {
                    keyMemory = keyMemory.trim()
                }
                crash.run.memory =
                        if (keyMemory != null) keyMemory.toLong() else CrashLogUtil.getMemory(Process.myPid(), HadesCrash.appContext)
            } catch (e: Exception) {
                HadesCrash.logger.e(
                    TAG, "keyStartTime or keyForeground or keyMemory has Exception", e
                )
            }
            crash.run.network = map["network"]
            crash.run.power = map["power"]
            crash.run.powerTemperature = map["powerTemperature"]
            try {
                // pid, and tid further down, are set only when present and non-empty; a
                // non-numeric value is printed and the field stays unset.
                if (!TextUtils.isEmpty(map["pid"])) {
                    crash.run.processId = map["pid"]?.trim()?.toInt() ?: 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            crash.run.processName = map["pname"]
            crash.run.crashPageName = map["crashPageName"]
            crash.user.userId = map["userId"]
            crash.user.city = map["city"]
            crash.user.page = map["page"]
            crash.user.extra = map["extra"]
            try {
                // The slow-message history is split on the "===&===" marker into a list; a missing
                // key leaves it unset.
                val historyMsg = map["SnapshotHistorySlowMsg"]
                if (historyMsg != null) {
                    crash.snapshot.historyMsg =
                            listOf(*historyMsg.split("===&===".toRegex()).toTypedArray())
                }
                crash.snapshot.runtime = map["SnapshotRuntime"]
            } catch (e: Exception) {
                HadesCrash.logger.e(
                    TAG,
                    " ------ parse Apm snapshot from tombstone file exp-----",
                    e
                )
            }
            try {
                if (!TextUtils.isEmpty(map["tid"])) {
                    crash.stack.crashThreadId = map["tid"]?.trim()?.toInt() ?: 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            crash.stack.crashThreadName = map["tname"]
            val crashThreadStack: String
            // A stored crashThreadStack, which for type 20 may have come from the reason parsing
            // above, is used as it is for types 1, 30, 50 and 49. Other types get the Java stack
            // appended, printed as "null" when absent. Without a stored stack, one is rebuilt from
            // raw sections by type.
            if (!TextUtils.isEmpty(map["crashThreadStack"])) {
                crashThreadStack = if (crashType == 1
                    || crashType == 30
                    || crashType == 50
                    || crashType == 49
                ) {
                    map["crashThreadStack"]!!
                } else {
                    map["crashThreadStack"] + "\njava stacktrace:\n" + map["java stacktrace"]
                }
            } else {
                crashThreadStack = exhaustedCrashThreadStackByMap(crashType, map)
            }
            crash.stack.crashThreadStack = crashThreadStack
            crash.stack.remark = map["remark"]
            crash.stack.systemLog = map["logcat"]
            crash.stack.otherThreadStack = map["other threads"]
            HadesCrash.logger.e(
                TAG, " ------ crashThreadStack：-----$crashThreadStack", null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return crash
    }


    /**
     * 组装Crash类型 收集上传
     */
    private fun parseCrashReasonAndCrashStackByMap(
        crashType: Int, map: MutableMap<String, String>
    ): String {
        // Types other than 1, 2 and 20 return an empty key. Type 2 uses signal or, without one,
        // code followed by fault addr. String concatenation prints an absent part as "null", so
        // the first backtrace line is used only when that key comes out empty.
        var key = ""
        if (crashType == 1) {
            key = genJavaReason(map["java stacktrace"])
        } else if (crashType == 2) {
            key = map["signal"] ?: (map["code"] + map["fault addr"])
            if (TextUtils.isEmpty(key)) {
                val backtrace = map["backtrace"]
                if (!TextUtils.isEmpty(backtrace) && backtrace!!.contains("\n")) {
                    key = backtrace.substring(0, backtrace.indexOf("\n", 0))
                }
            }
        } else if (crashType == 20) {
            // Type 20: the key is "ANR_EXCEPTION", followed by a tab, a colon and a summary when a
            // main thread block is found in other threads; that block is also stored as
            // crashThreadStack.
            val sOtherThread = map["other threads"]
            key = if (!TextUtils.isEmpty(sOtherThread)) {
                var matcher = pMainProcessName.matcher(sOtherThread)
                if (matcher.find()) {
                    val mainThreadStr = matcher.group()
                    // The greedy match runs past the main block, so cutting at its first blank
                    // line keeps just that block; since the match ends in "\n\n", indexOf always
                    // finds one.
                    val mainThreadStack = mainThreadStr.substring(0, mainThreadStr.indexOf("\n\n", 0))
                    map["crashThreadStack"] = mainThreadStack
                    ("ANR_EXCEPTION"
                            + if (mainThreadStack.contains("at")) "\t:" + genAnrReason(
                        mainThreadStack
                    ) else "\t:$mainThreadStack")
                } else {
                    // With no main header, the native pc block is used instead and summarised by
                    // its first line, or kept whole when it is one line.
                    matcher = pNativePc0.matcher(sOtherThread)
                    if (matcher.find()) {
                        val mainThreadStr = matcher.group()
                        val mainThreadStack = mainThreadStr.substring(0, mainThreadStr.indexOf("\n\n", 0))
                        map["crashThreadStack"] = mainThreadStack
                        "ANR_EXCEPTION" + if (mainThreadStack.contains("\n")) "\t:" + mainThreadStack.substring(
                            0,
                            mainThreadStack.indexOf("\n", 0)
                        ) else "\t:$mainThreadStack"
                    } else {
                        "ANR_EXCEPTION"
                    }
                }
            } else {
                "ANR_EXCEPTION"
            }
        }
        return key
    }

    /**
     * 按崩溃类型从map补全崩溃线程堆栈
     */
    private fun exhaustedCrashThreadStackByMap(
        crashType: Int, map: Map<String, String>
    ): String {
        // Rebuilds a stack from raw sections. For type 2, every absent section prints as "null",
        // except Abort message, which is left out when empty, and stack, which is joined without a
        // heading.
        var sCrashThreadStack = ""
        if (crashType == 2) {
            val signal =
                    "signal:" + map["signal"] + ",code:" + map["code"] + ",fault addr:" + map["fault addr"] + "\n"
            val content: String
            content = if (TextUtils.isEmpty(map["Abort message"])) {
                ""
            } else {
                "Abort message:\n" + (map["Abort message"] ?: "") + "\n"
            }
            val backtrace = "backtrace:\n" + map["backtrace"] + "\n"
            val stack = map["stack"]
            val tombstoneJava =
                    "\njava stacktrace:\n" + map["java stacktrace"]
            val registers = "\nregisters:\n" + map["registers"]
            val memoryAroundPc = "\nmemory near pc:\n" + map["memory near pc"]
            val memoryMap = "\nmemory map:\n" + map["memory map"]
            sCrashThreadStack = signal + content + backtrace + stack + tombstoneJava + registers + memoryAroundPc + memoryMap
        } else if (crashType == 20) {
            // Type 20 joins all other threads with the Java stack. Types 50/49 and 30/1 each take
            // a single section, which is empty when absent. Any other type gives an empty string.
            sCrashThreadStack =
                    (map["other threads"] ?: "") + "\n" + "java stacktrace" + ":\n" + map["java stacktrace"]
        } else if (crashType == 50 || crashType == 49) {
            sCrashThreadStack = map["rn stacktrace"] ?: ""
        } else if (crashType == 30 || crashType == 1) {
            sCrashThreadStack = map["java stacktrace"] ?: ""
        }
        return sCrashThreadStack
    }

    /**
     * 通过java 堆栈 生成崩溃原因摘要
     */
    private fun genJavaReason(stack: String?): String {
        // Takes the line that starts at the last "Caused by:", or the first line when there is
        // none. E.g. "A: x\n at f\nCaused by: B: y\n at g" gives "Caused by: B: y". If the chosen
        // line has no newline after it, substring gets -1 and throws; this is caught and "" is
        // returned.
        if (stack == null || stack.isEmpty()) {
            return ""
        }
        var resultStr = ""
        try {
            resultStr = if (stack.contains("Caused by:")) {
                val stackTmp = stack.substring(stack.lastIndexOf("Caused by:"))
                stackTmp.substring(0, stackTmp.indexOf("\n", 0))
            } else {
                stack.substring(0, stack.indexOf("\n", 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultStr
    }

    /**
     * 匹配anr 堆栈
     */
    private fun genAnrReason(mainTreadStack: String): String {
        // Picks the first frame accepted by anrReasonFirst, else the first one accepted by
        // anrReasonSecond. The match starts with "at " and runs to the last newline, so the reason
        // is cut from index 2, the space after "at", up to the next "at ". E.g. "at
        // com.a.B.c(B.java:5)\n\tat ..." gives " com.a.B.c(B.java:5)\n\t". With no later "at ",
        // indexOf gives -1 and the whole match is kept.
        val lastReason: String
        var reasonMatcher = anrReasonFirst.matcher(mainTreadStack)
        var reasonFind = reasonMatcher.find()
        if (!reasonFind) {
            reasonMatcher = anrReasonSecond.matcher(mainTreadStack)
            reasonFind = reasonMatcher.find()
        }
        if (reasonFind) {
            val matchStr = reasonMatcher.group()
            val subStrSecond = matchStr.indexOf("at ", 2)
            lastReason = if (subStrSecond > 2) {
                reasonMatcher.group().substring(2, subStrSecond)
            } else {
                reasonMatcher.group()
            }
        } else { //偏安全
            // When neither pattern matched, the stack is cut from its first "at " in the same way,
            // or returned unchanged when it has no "at ".
            val subStrFirst = mainTreadStack.indexOf("at ", 0)
            if (subStrFirst < 0) return mainTreadStack
            val firstResult = mainTreadStack.substring(subStrFirst)
            val subStrSecond = firstResult.indexOf("at ", 2)
            lastReason = if (subStrSecond > 2) {
                firstResult.substring(2, subStrSecond)
            } else {
                firstResult.substring(2, firstResult.length)
            }
        }
        return lastReason
    }

    /**
     * Each block is the key, a colon, a newline, the value and a blank line, encoded as UTF-8; a
     * null value is written as "null". E.g. format("city", "X") gives "city:\nX\n\n".
     */
    private fun <T> format(key: String, v: T): ByteArray {
        return "$key:\n$v\n\n".toByteArray(Charset.forName("UTF-8"))
    }
}
