/*
 * Keeps four performance settings in memory: a config string, an upload period, a log expiry time
 * and an upload length. Each setting is a Property wrapper held in an observable delegate that is
 * first seeded from the disk cache. A setter swaps in a new wrapper only when the raw value
 * differs, and the delegate then passes the change to the listeners registered for that Property
 * class. The listeners added in init write each change back to disk. setup must run before
 * singleton(), which throws until setup has run.
 */
package com.ellenia.wp.argus.android.performance

import android.content.Context
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

private const val TAG = "PerformanceConfigTable"
/**
 * Header names read by loadFromHeaders. Values must parse as decimal Ints, and lookups are
 * exact-key in the given map.
 */
private const val HEADER_NAME_MONITOR_METRIC_UPLOAD_TIME = "monitor-metric-upload-time"
private const val HEADER_NAME_MONITOR_METRIC_VALID_TIME = "monitor-metric-valid-time"
private const val HEADER_NAME_MONITOR_METRIC_UPLOAD_LENGTH = "monitor-metric-upload-length"

/**
 * Implements the same storage interface it wraps. Reads come from the in-memory delegates, and
 * disk writes happen only through the listeners registered in init.
 */
class PerformanceConfigTable private constructor(
    private val diskCache: IPerformanceStorage
) : IPerformanceStorage {
    /**
     * Keyed by the concrete Property subclass. Each list is walked in insertion order, so for
     * every key the disk-writing listener from init runs before any listener a caller adds later.
     */
    private val propertyChangedListeners: ConcurrentHashMap<Class<out Property>, MutableList<PropertyChangedListener<out Property>>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * The listener key is initialValue.javaClass, the runtime class of the seed, so it matches the
     * ::class.java keys used in init and in addOnPropertyChangedListener. Delegates.observable
     * runs its callback after the new value is stored, so a listener that reads the public getters
     * already sees the new value.
     */
    private fun <P: Property> createObserver(initialValue: P): ReadWriteProperty<Any?, P> {
        AppMethodBeat.i(4603114)
        val res = Delegates.observable(initialValue) { _, old: P, new: P ->
            maybeInvokeListeners(initialValue.javaClass, old, new)
        }
        AppMethodBeat.o(4603114)
        return res
    }

    /**
     * Each delegate reads its seed from diskCache once at construction. Seeding does not trigger
     * the observer, so nothing is written back at startup.
     */
    private var propertyPerformanceConfig by createObserver(
        PropertyPerformanceConfig(diskCache.performanceConfig)
    )
    private var propertyUploadPeriodSecs by createObserver(
        PropertyUploadPeriodSecs(diskCache.uploadPeriodSeconds)
    )
    private var propertyLogExpireSecs by createObserver(
        PropertyLogExpireSecs(diskCache.logExpireSeconds)
    )
    private var propertyLogUploadLength by createObserver(
        PropertyLogUploadLength(diskCache.uploadLength)
    )

    override var performanceConfig: String?
        get() {
            AppMethodBeat.i(4494865)
            val res = propertyPerformanceConfig.value
            AppMethodBeat.o(4494865)
            return res
        }
        set(value) {
            AppMethodBeat.i(4585949)
            // When the value is equal, the delegate is not touched, so no listener runs and no
            // disk write happens.
            if (value != propertyPerformanceConfig.value) {
                propertyPerformanceConfig = PropertyPerformanceConfig(value)
            }
            AppMethodBeat.o(4585949)
        }

    override var uploadPeriodSeconds: Int
        get() {
            AppMethodBeat.i(4450567)
            val res = propertyUploadPeriodSecs.value
            AppMethodBeat.o(4450567)
            return res
        }
        set(value) {
            AppMethodBeat.i(4792276)
            if (value != propertyUploadPeriodSecs.value) {
                propertyUploadPeriodSecs = PropertyUploadPeriodSecs(value)
            }
            AppMethodBeat.o(4792276)
        }


    override var logExpireSeconds: Int
        get() {
            AppMethodBeat.i(4445843)
            val res = propertyLogExpireSecs.value
            AppMethodBeat.o(4445843)
            return res
        }
        set(value) {
            AppMethodBeat.i(4803458)
            if (value != propertyLogExpireSecs.value) {
                propertyLogExpireSecs = PropertyLogExpireSecs(value)
            }
            AppMethodBeat.o(4803458)
        }


    override var uploadLength: Int
        get() {
            AppMethodBeat.i(4817063)
            val res = propertyLogUploadLength.value
            AppMethodBeat.o(4817063)
            return res
        }
        set(value) {
            AppMethodBeat.i(258231014)
            if (value != propertyLogUploadLength.value) {
                propertyLogUploadLength = PropertyLogUploadLength(value)
            }
            AppMethodBeat.o(258231014)
        }


    /**
     * block runs only when the header is present and parses. A missing or malformed header leaves
     * the current setting unchanged and no listener fires.
     */
    private fun getIntValueSafely(headers: Map<String, String>, name: String, block: (Int) -> Unit) {
        AppMethodBeat.i(4461153)
        headers[name]?.let { str ->
            toIntQuietly(str)
        }?.let { value: Int ->
            block(value)
        }
        AppMethodBeat.o(4461153)
    }

    /**
     * Returns null instead of throwing. For example, "300" gives 300, while "1.5" and "3000000000"
     * (above Int.MAX_VALUE) both raise NumberFormatException, get logged and give null.
     */
    private fun toIntQuietly(str: String): Int? {
        AppMethodBeat.i(4806074)
        var res: Int? = null
        try {
            res = str.toInt()
        } catch (e: NumberFormatException) {
            InternalLog.e(TAG, "number format error", e)
        }
        AppMethodBeat.o(4806074)
        return res
    }

    /**
     * The three headers are handled independently, in the order upload period, expiry, length. A
     * bad header does not stop the others. Each accepted value goes through the public setter, so
     * it is persisted and reported like any other change. performanceConfig is never set from
     * headers.
     */
    fun loadFromHeaders(headers: Map<String, String>) {
        AppMethodBeat.i(1783745147)
        getIntValueSafely(
            headers, HEADER_NAME_MONITOR_METRIC_UPLOAD_TIME
        ) { value ->
            AppMethodBeat.i(4844199)
            uploadPeriodSeconds = value
            AppMethodBeat.o(4844199)
        }
        getIntValueSafely(
            headers, HEADER_NAME_MONITOR_METRIC_VALID_TIME
        ) { value ->
            AppMethodBeat.i(4844191)
            logExpireSeconds = value
            AppMethodBeat.o(4844191)
        }
        getIntValueSafely(
            headers, HEADER_NAME_MONITOR_METRIC_UPLOAD_LENGTH
        ) { value ->
            AppMethodBeat.i(821953599)
            uploadLength = value
            AppMethodBeat.o(821953599)
        }
        AppMethodBeat.o(1783745147)
    }

    /**
     * Listeners run synchronously on the thread that called the setter, before the setter returns.
     */
    private fun<T: Property> maybeInvokeListeners(propertyClazz: Class<T>, old: T, new: T) {
        AppMethodBeat.i(4498905)
        if (old != new) {
            propertyChangedListeners[propertyClazz]?.forEach { listener ->
                @Suppress("UNCHECKED_CAST")
                val newListener = listener as? PropertyChangedListener<T> ?: return@forEach
                newListener.onChanged(new)
            }
        }
        AppMethodBeat.o(4498905)
    }

    /**
     * The lambda is wrapped so it can share the map's listener type. It is called only for changes
     * made after registration and never with the current value.
     */
    fun<T: Property> addOnPropertyChangedListener(propertyClazz: Class<T>, listener: (T) -> Unit) {
        AppMethodBeat.i(4809853)
        propertyChangedListeners.getOrPut(propertyClazz) {
            mutableListOf()
        }.add(
            object : PropertyChangedListener<T> {
                override fun onChanged(newValue: T) {
                    AppMethodBeat.i(4582551)
                    listener(newValue)
                    AppMethodBeat.o(4582551)
                }
            }
        )
        AppMethodBeat.o(4809853)
    }

    // Persist every property change to the disk cache.
    init {
        // The casts below hold because each listener sits under the key of the same Property class
        // it casts to.
        AppMethodBeat.i(4805775)
        propertyChangedListeners.getOrPut(PropertyPerformanceConfig::class.java) {
            mutableListOf()
        }.add(object : PropertyChangedListener<Property> {
            override fun onChanged(newValue: Property) {
                AppMethodBeat.i(4560726)
                diskCache.performanceConfig = (newValue as PropertyPerformanceConfig).value
                AppMethodBeat.o(4560726)
            }
        })

        propertyChangedListeners.getOrPut(PropertyUploadPeriodSecs::class.java) {
            mutableListOf()
        }.add(object : PropertyChangedListener<Property> {
            override fun onChanged(newValue: Property) {
                AppMethodBeat.i(1180318099)
                diskCache.uploadPeriodSeconds = (newValue as PropertyUploadPeriodSecs).value
                AppMethodBeat.o(1180318099)
            }
        })

        propertyChangedListeners.getOrPut(PropertyLogExpireSecs::class.java) {
            mutableListOf()
        }.add(object : PropertyChangedListener<Property> {
            override fun onChanged(newValue: Property) {
                AppMethodBeat.i(572241236)
                diskCache.logExpireSeconds = (newValue as PropertyLogExpireSecs).value
                AppMethodBeat.o(572241236)
            }
        })

        propertyChangedListeners.getOrPut(PropertyLogUploadLength::class.java) {
            mutableListOf()
        }.add(object : PropertyChangedListener<Property> {
            override fun onChanged(newValue: Property) {
                AppMethodBeat.i(402960944)
                diskCache.uploadLength = (newValue as PropertyLogUploadLength).value
                AppMethodBeat.o(402960944)
            }
        })
        AppMethodBeat.o(4805775)
    }

    companion object {
        /**
         * Written by setup and read by singleton() from any thread.
         */
        @Volatile
        private var singleton: PerformanceConfigTable? = null
        @Volatile
        var prepared: Boolean = false
            get() {
                AppMethodBeat.i(4585146)
                val res = field
                AppMethodBeat.o(4585146)
                return res
            }
            set(value) {
                AppMethodBeat.i(879139961)
                field = value
                AppMethodBeat.o(879139961)
            }

        /**
         * Registers the storage implementation and then builds the table on top of it. A second
         * call builds a fresh table that re-reads the disk cache, and listeners added to the old
         * instance are not carried over.
         */
        fun setup(context: Context) {
            AppMethodBeat.i(1821284141)
            PerformanceStorage.apply { registerImpl(context) }.also {
                singleton = PerformanceConfigTable(it.impl)
            }
            // Set after the assignment above. Both fields are volatile, so a thread that sees
            // prepared as true also sees the non-null singleton, and the !! in singleton() holds.
            prepared = true
            AppMethodBeat.o(1821284141)
        }

        /**
         * Throws IllegalStateException until setup has finished. After that, it returns the most
         * recently built table.
         */
        fun singleton(): PerformanceConfigTable {
            AppMethodBeat.i(4573213)
            if (!prepared) {
                val exception = IllegalStateException("PerformanceConfigTable not prepared, should wait until Argus.initialize done")
                AppMethodBeat.o(4573213)
                throw exception
            }
            val res = singleton!!
            AppMethodBeat.o(4573213)
            return res
        }
    }
}
