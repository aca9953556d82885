/*
 * Reads another thread's stack through the runtime's DdmVmInternal.getStackTraceById instead of
 * Thread.getStackTrace. It takes the thread's nativePeer field by reflection. It then passes that
 * field and the API level to a native function in apm_native_base to get the thread's thin lock
 * id. Finally it invokes getStackTraceById with that id, reflectively through
 * HllPrivacyManager.invoke. Any exception along the way yields an empty array.
 */
package com.wp.safe

import android.os.Build
import androidx.annotation.Keep
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.lang.reflect.Field

@Keep
class StackTraceUtil {

    companion object {
        fun getStackTraceSafety(thread: Thread): Array<StackTraceElement> {
            AppMethodBeat.i(4631808)
            try {
                val nativePeer = getThreadPeer(thread)
                val stackTraceByDdmVmInternal =
                    getStackTraceByDdmVmInternal(getThreadThinLockId(nativePeer, Build.VERSION.SDK_INT))
                AppMethodBeat.o(4631808)
                return stackTraceByDdmVmInternal;
            } catch (e: Exception) {
                val emptyArray = arrayOf<StackTraceElement>()
                AppMethodBeat.o(4631808)
                return emptyArray;
            }
        }

        private fun getStackTraceByDdmVmInternal(thinLockId: Int): Array<StackTraceElement> {
            AppMethodBeat.i(4513559)
            // -1 from the native lookup means no id was found, so the result is empty without any
            // reflection.
            if (thinLockId == -1) {
                val emptyArray = arrayOf<StackTraceElement>()
                AppMethodBeat.o(4513559)
                return emptyArray;
            }
            val clazz = Class.forName("org.apache.harmony.dalvik.ddmc.DdmVmInternal")
            val method = clazz.getDeclaredMethod("getStackTraceById", Int::class.java)
            val result = HllPrivacyManager.invoke(method, null, thinLockId)
            @Suppress("UNCHECKED_CAST")
            val stackTraceElements = result as Array<StackTraceElement>? ?: arrayOf()
            AppMethodBeat.o(4513559)
            return stackTraceElements
        }

        private fun getThreadPeer(thread: Thread): Long {
            AppMethodBeat.i(4611309)
            val threadClass: Class<Thread> = Thread::class.java
            // nativePeer is a private field of Thread, hence getDeclaredField and isAccessible. A
            // failure here propagates to the catch in getStackTraceSafety.
            val field: Field = threadClass.getDeclaredField("nativePeer")
            field.isAccessible = true
            // Retrieve the value of the 'nativePeer' field for the given thread instance
            val result = field.get(thread) as Long
            AppMethodBeat.o(4611309)
            return result;
        }

        /**
         * Implemented in apm_native_base; the API level is passed alongside the peer value.
         */
        private external fun getThreadThinLockId(nativePeer: Long, apiLevel: Int): Int

        init {
            AppMethodBeat.i(4581623)
            // Loading happens in the companion initializer, so the library is in place before
            // getStackTraceSafety first calls the native method.
            System.loadLibrary("apm_native_base")
            AppMethodBeat.o(4581623)
        }
    }
}
