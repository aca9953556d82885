/*
 * Collects static helpers on a companion object: adding icon views to a row, HTML parsing that
 * depends on the API level, JSON-to-map conversion with org.json or Gson, key-based debounce and
 * throttle, and finding the current process name. Debounce and throttle keep their state in two
 * companion maps keyed by caller-chosen strings, and entries are never removed. debounceMap holds
 * one DebounceHelper per key, which posts the action through a handler. throttleMap holds the last
 * run time per key. isRunningInMainProcess relies on getProcessNameByPid, which tries a platform
 * call first, then reflection, then a read of /proc.
 */
package com.wellaria.zenverex.common.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.Html
import android.text.Spanned
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import java.io.BufferedReader
import java.io.FileReader
import java.lang.reflect.Method
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EKUtil {

    companion object {
        /**
         * One helper per key, created on the first debounce call, so the delayMs given at creation
         * stays in force for that key.
         */
        private val debounceMap = mutableMapOf<String, DebounceHelper>()
        private val throttleMap = mutableMapOf<String, Long>()  // 存储每个key的最后执行时间

        @JvmStatic
        fun addNumberIcon(context: Context?, llNumber: LinearLayout?, icon: Int, offset: Float = 0f) {
            // An icon of -1 means no icon; a null context or layout also makes the call do
            // nothing.
            if (context != null && llNumber != null && icon != -1) {
                val imageView = ImageView(context)
                imageView.setImageResource(icon)
                // 偏移为负值时设置左边距
                if (offset < 0) {
                    // A negative offset becomes a negative left margin, pulling this icon over the
                    // previous child; with an offset of zero or more, addView applies the layout's
                    // default params.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(EDisplayUtil.dp2px(offset), 0, 0, 0)
                    imageView.layoutParams = layoutParams
                }
                // Each call appends one view at the end, so icons appear in call order.
                llNumber.addView(imageView)
            }
        }

        /**
         * 判断传入的 List 是否不为空。
         *
         * @param list 要判断的 List。
         * @return 如果 List 不为空，则返回 true；否则返回 false。
         */
        @JvmStatic
        fun <T> listNotEmpty(list: List<T>?): Boolean {
            return list != null && list.isNotEmpty()
        }

        // 兼容Html.fromHtml调用
        @JvmStatic
        fun getHtmlSpanned(htmlString: String?): Spanned {
            // FROM_HTML_MODE_LEGACY on API 24 and above matches the single-argument form used
            // below that level.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlString)
            }
        }

        /**
         * JSON 字符串转 Map，JSONArray 值转为数组
         */
        @JvmStatic
        fun getMap(jsonString: String?): Map<String, Any?>? {
            var map: MutableMap<String, Any?>? = null
            var jsonObject: JSONObject? = null
            if (jsonString == null) return null
            try {
                jsonObject = JSONObject(jsonString)
                val iterator = jsonObject.keys()
                var key: String
                var value: Any
                map = HashMap()
                while (iterator.hasNext()) {
                    key = iterator.next()
                    // Only top-level arrays are converted. A JSONArray value becomes an Array from
                    // getArray whose elements stay as org.json returns them, and nested objects
                    // remain JSONObject. For {"a":[1,2],"b":"x"} the map holds a to [1, 2] and b
                    // to "x".
                    value = jsonObject[key]
                    if (value is JSONArray) {
                        value = getArray(value.toString())
                    }
                    map[key] = value
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Malformed input gives null, the same as a null string, so callers cannot tell
                // the two apart.
                return null
            }
            return map
        }

        @JvmStatic
        fun getArray(jsonArrayStr: String): Array<Any> {
            // Throws JSONException on malformed input; getMap passes it text from an array it has
            // already parsed.
            val jsonArray = JSONArray(jsonArrayStr)
            return Array(jsonArray.length()) {
                jsonArray.get(it)
            }
        }

        /**
         * 手动防抖函数
         *
         * @param key 防抖的唯一标识符
         * @param delayMs 延迟时间
         * @param action 防抖操作内容
         */
        @JvmStatic
        fun debounce(key: String, delayMs: Long = 1000, action: () -> Unit) {
            // getOrPut reuses the existing helper, so a repeated key cancels that key's pending
            // action and restarts the wait; delayMs is read only when the helper is first made.
            val helper = debounceMap.getOrPut(key) { DebounceHelper(delayMs) }
            helper.run(action)
        }

        /**
         * 手动防抖函数（Runnable 版本）
         */
        @JvmStatic
        fun debounce(key: String, delayMs: Long, runnable: Runnable) {
            debounce(key, delayMs, action = { runnable.run() })
        }

        /**
         * 取消防抖任务
         */
        @JvmStatic
        fun cancelDebounce(key: String) {
            // An unknown key does nothing; a cancelled helper stays in the map and can be run
            // again.
            debounceMap[key]?.cancel()
        }

        /**
         * 节流函数，保证同一 key 的方法在指定的时间间隔内只执行一次。
         *
         * @param key 方法的唯一标识符
         * @param intervalMs 时间间隔，单位：毫秒
         * @param action 需要执行的操作内容
         */
        @JvmStatic
        fun throttle(key: String, intervalMs: Long = 1000L, action: () -> Unit) {
            val currentTime = System.currentTimeMillis()
            // A missing key reads as 0, so the first call for any key runs. With intervalMs 1000,
            // calls at 5000, 5600 and 6000 ms run, skip (600 < 1000) and run; unlike debounce,
            // extra calls are dropped, not delayed.
            val lastTime = throttleMap[key] ?: 0L

            if (currentTime - lastTime >= intervalMs) {
                // The time is stored before the action is invoked, so an action that throws still
                // uses up the interval.
                throttleMap[key] = currentTime  // 更新最后执行时间
                action.invoke()
            }
        }


        /**
         * 确认当前进程的进程名（Kotlin 静态方法版本）。
         *
         * @param pid 进程ID
         * @return 当前进程的进程名；如果无法确认，则返回null。
         */
        @JvmStatic
        @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
        fun getProcessNameByPid(pid: Int): String? {
            // 对于 Android P 及更高版本，直接使用 Application.getProcessName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From P onward the pid argument is not used; the calling process's name is
                // returned.
                return Application.getProcessName()
            }

            // 对于 Android P 以下版本，通过反射或文件系统确认进程名
            // 尝试通过反射方式确认进程名
            var method: Method? = null
            var isAccessible = true
            try {
                val clazz = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    Application::class.java.classLoader
                )
                // currentProcessName is looked up as a static method, which is why the call below
                // passes a null receiver.
                method = clazz.getDeclaredMethod("currentProcessName")
                isAccessible = method.isAccessible
                method.isAccessible = true
                val result = HllPrivacyManager.invoke(method, null)
                // An empty or non-String result falls through to the /proc read instead of being
                // returned.
                if (result is String && result.isNotEmpty()) {
                    return result
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // 恢复反射方法原来的可访问状态
                method?.isAccessible = isAccessible
            }

            // 通过文件系统确认进程名
            return try {
                // cmdline holds NUL-separated arguments, and only the ends of the first line are
                // trimmed of NULs and whitespace. An unreadable file, or a null line from an empty
                // one, ends in the catch and returns null.
                BufferedReader(FileReader("/proc/$pid/cmdline")).use { reader ->
                    reader.readLine().trim { it.isWhitespace() || it == '\u0000' }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 检查当前是否运行在应用程序的主要进程中。
         *
         * @param app 当前应用程序的Application实例。
         * @return 如果当前是主进程则返回true，否则返回false。
         */
        @JvmStatic
        fun isRunningInMainProcess(app: Application): Boolean {
            // 获取当前应用程序的包名
            val mainProcessName = app.packageName // 使用Kotlin的属性访问语法
            // 获取当前进程的进程ID
            val myPid = Process.myPid()
            // 通过进程ID获取进程名称
            val myProcessName = getProcessNameByPid(myPid)
            // 判断当前进程名称是否与应用程序包名一致
            return mainProcessName == myProcessName
        }


        /**
         * 将 JSON 字符串转换为 Map 对象
         *
         * @param jsonString JSON 字符串
         * @return 转换后的 Map 对象
         */
        fun jsonStringToMap(jsonString: String?): Map<String, Any>? {
            // Not @JvmStatic, so Java callers reach it through Companion. The value types follow
            // the Gson instance from EGsonUtil, and a null string gives null.
            val gson = EGsonUtil.getGson()
            val type = object : TypeToken<Map<String, Any>>() {}.type
            return gson.fromJson(jsonString, type)
        }
    }

    /**
     * 防抖助手类
     */
    class DebounceHelper(private val delayMs: Long) {
        private val handler = EHandlerUtil.getHandler()
        private var runnable: Runnable? = null

        /**
         * 启动防抖操作
         */
        fun run(action: () -> Unit) {
            // Removing the previous Runnable before posting means only the latest action in a
            // burst runs: with delayMs 1000 and calls at 0 and 400 ms, only the second action
            // runs, at 1400 ms.
            runnable?.let { handler.removeCallbacks(it) }
            runnable = Runnable { action() }
            handler.postDelayed(runnable!!, delayMs)
        }

        /**
         * 取消防抖操作
         */
        fun cancel() {
            // runnable stays set after cancel; a later run removes it again before posting, which
            // does no harm.
            runnable?.let { handler.removeCallbacks(it) }
        }
    }
}
