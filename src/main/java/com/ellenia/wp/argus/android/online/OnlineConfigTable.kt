/*
 * Holds the online logging settings in memory, seeds them from a stored IOnlineStorage, and pushes
 * each change back to that storage and to any registered listeners. Each setting sits in an
 * observable delegate keyed by its Property class. Assigning a different value through an
 * overridden setter replaces the wrapper, which makes the delegate call maybeInvokeListeners,
 * which runs every listener in that class's list. The init block registers one write-back listener
 * per class first, so the stored copy is updated before any listener added later by
 * addOnPropertyChangedListener runs. loadFromHeaders parses response headers into these setters,
 * and the companion's setup must run before singleton() hands out the shared instance.
 */
package com.ellenia.wp.argus.android.online

import android.content.Context
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.common.InternalLog
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

private const val HEADER_NAME_LOG_LEVEL = "online-log-level"
private const val HEADER_NAME_LOG_UPLOAD_SIZE = "online-log-upload-size"
private const val HEADER_NAME_LOG_UPLOAD_TIME = "online-log-upload-time"
private const val HEADER_NAME_LOG_VALID_TIME = "online-log-valid-time"
private const val HEADER_NAME_TRACK_BODY = "online-log-response-open"
private const val HEADER_NAME_UPLOAD_LIMIT = "online-log-upload-size-limit"
private const val TAG = "OnlineConfigTable"

/**
 * The constructor is private, so instances come only from setup, which passes the registered
 * storage implementation as diskCache.
 */
internal class OnlineConfigTable private constructor(private val diskCache: IOnlineStorage) :
    IOnlineStorage {
    /**
     * Initial values are read from diskCache once, at construction. Delegates.observable does not
     * fire for the initial value, so nothing is written back or announced at startup.
     */
    private var propertyUploadPeriodSecs by createObserver(
        PropertyUploadPeriodSecs(diskCache.uploadPeriodSeconds)
    )
    private var propertyUploadLogBytes by createObserver(
        PropertyUploadLogBytes(diskCache.uploadLogBytes)
    )
    private var propertyLogExpireSecs by createObserver(
        PropertyLogExpireSecs(diskCache.logExpireSeconds)
    )

    private var propertyLogLevel by createObserver(
        PropertyLogLevel(diskCache.logLevel)
    )

    private var propertyLogFileMinSize by createObserver(
        PropertyLogFileMinSize(diskCache.logFileMinimumSize)
    )

    private var propertyTrackHttpBody by createObserver(
        PropertyTrackHttpBody(diskCache.trackHttpBody)
    )

    /**
     * Maps each Property class to its listeners, kept in registration order. The class offers no
     * way to remove an entry.
     */
    private val propertyChangedListeners by lazy {
        ConcurrentHashMap<Class<out Property>, MutableList<PropertyChangedListener<out Property>>>()
    }

    /**
     * Runs after the six delegates above are initialised, so these write-back listeners are always
     * first in their lists.
     */
    init {
        with(PropertyUploadPeriodSecs::class.java) {
            propertyChangedListeners.getOrPut(this) { ArrayList() }.add(object : PropertyChangedListener<Property> {
                override fun onChanged(newValue: Property) {
                    // The cast holds because this listener is stored only under
                    // PropertyUploadPeriodSecs, and maybeInvokeListeners looks lists up by that
                    // exact class.
                    diskCache.uploadPeriodSeconds = (newValue as PropertyUploadPeriodSecs).value
                }
            })
        }

        with(PropertyUploadLogBytes::class.java) {
            propertyChangedListeners.getOrPut(this) { ArrayList() }.add(object : PropertyChangedListener<Property> {
                override fun onChanged(newValue: Property) {
                    diskCache.uploadLogBytes = (newValue as PropertyUploadLogBytes).value
                }
            })
        }

        with(PropertyLogExpireSecs::class.java) {
            propertyChangedListeners.getOrPut(this) { ArrayList() }.add(object : PropertyChangedListener<Property> {
                override fun onChanged(newValue: Property) {
                    diskCache.logExpireSeconds = (newValue as PropertyLogExpireSecs).value
                }
            })
        }

        with(PropertyLogLevel::class.java) {
            propertyChangedListeners.getOrPut(this) { ArrayList() }.add(object : PropertyChangedListener<Property> {
                override fun onChanged(newValue: Property) {
                    diskCache.logLevel = (newValue as PropertyLogLevel).value
                }
            })
        }
        with(PropertyLogFileMinSize::class.java) {
            propertyChangedListeners.getOrPut(this) { ArrayList() }.add(object : PropertyChangedListener<Property> {
                override fun onChanged(newValue: Property) {
                    diskCache.logFileMinimumSize = (newValue as PropertyLogFileMinSize).value
                }
            })
        }

        with(PropertyTrackHttpBody::class.java) {
            propertyChangedListeners.getOrPut(this) { ArrayList() }.add(object : PropertyChangedListener<Property> {
                override fun onChanged(newValue: Property) {
                    diskCache.trackHttpBody = (newValue as PropertyTrackHttpBody).value
                }
            })
        }
    }

    // Delegate that notifies the listeners registered for the value's class on every change.
    @Suppress("UNCHECKED_CAST")
    private fun <P : Property> createObserver(
        initialValue: P
    ): ReadWriteProperty<Any?, P> = Delegates.observable(
        initialValue,
    ) { property, oldValue, newValue ->
        maybeInvokeListeners(initialValue::class.java as Class<P>, oldValue, newValue)
    }

    /**
     * Calls block only when the key is present. Boolean.parseBoolean yields true for "true" in any
     * letter case and false for any other text, so "yes" or "1" turns tracking off.
     */
    private fun getBooleanValueSafely(
        headers: Map<String, String>,
        key: String,
        block: (Boolean) -> Unit
    ) = headers[key]?.run {
        block(java.lang.Boolean.parseBoolean(this))
    }

    /**
     * A missing key, or a value that is not a plain base-10 int, is skipped without calling block,
     * which leaves the current setting unchanged. For example, "30" passes 30, while "30s" is
     * logged and ignored.
     */
    private fun getIntValueSafely(
        headers: Map<String, String>,
        key: String,
        block: (Int) -> Unit
    ) {
        headers[key]?.run {
            toIntQuietly(this)?.run {
                block(this)
            }
        }
    }

    private fun toIntQuietly(target: String): Int? {
        return try {
            Integer.parseInt(target)
        } catch (e: NumberFormatException) {
            InternalLog.e("OnlineConfigTable", "number format error", e)
            null
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun <T : Property> maybeInvokeListeners(
        propertyClazz: Class<T>,
        old: T,
        property: T
    ) {
        // Wrappers are compared with equals, so an unchanged value notifies nobody. Otherwise
        // listeners run synchronously, in registration order, on the thread that assigned the
        // property.
        if (old == property) {
            return
        }
        val listeners = propertyChangedListeners.get(propertyClazz)
        listeners?.forEach {
            (it as? PropertyChangedListener<T>)?.onChanged(property)
        }
    }

    /**
     * Wraps the typed lambda in an untyped listener and appends it after the write-back listener
     * for the same class. The lambda's cast to T relies on propertyClazz matching the Property
     * subclass actually stored under it.
     */
    fun <T : Property> addOnPropertyChangedListener(
        propertyClazz: Class<T>,
        listener: (T) -> Unit
    ) {
        with(propertyChangedListeners.getOrPut(propertyClazz) { ArrayList() }) {
            add(object : PropertyChangedListener<Property> {
                @Suppress("UNCHECKED_CAST")
                override fun onChanged(property: Property) {
                    listener(property as T)
                }
            })
        }

    }


    /**
     * Each setter builds a new wrapper only when the value differs. For example, setting 60 while
     * 30 is held creates PropertyUploadPeriodSecs(60). That writes 60 to diskCache and then
     * reaches later listeners, such as the poller's.
     */
    override var uploadPeriodSeconds: Int
        get() = propertyUploadPeriodSecs.value
        set(value) {
            if (value != propertyUploadPeriodSecs.value) {
                propertyUploadPeriodSecs = PropertyUploadPeriodSecs(value)
            }
        }
    override var uploadLogBytes: Int
        get() = propertyUploadLogBytes.value
        set(value) {
            if (value != propertyUploadLogBytes.value) {
                propertyUploadLogBytes = PropertyUploadLogBytes(value)
            }
        }
    override var logExpireSeconds: Int
        get() = propertyLogExpireSecs.value
        set(value) {
            if (value != propertyLogExpireSecs.value) {
                propertyLogExpireSecs = PropertyLogExpireSecs(value)
            }
        }
    override var logLevel: Level
        get() = propertyLogLevel.value
        set(value) {
            if (value != propertyLogLevel.value) {
                propertyLogLevel = PropertyLogLevel(value)
            }
        }
    override var logFileMinimumSize: Int
        get() = propertyLogFileMinSize.value
        set(value) {
            if (value != propertyLogFileMinSize.value) {
                propertyLogFileMinSize = PropertyLogFileMinSize(value)
            }
        }
    override var trackHttpBody: Boolean
        get() = propertyTrackHttpBody.value
        set(value) {
            if (value != propertyTrackHttpBody.value) {
                propertyTrackHttpBody = PropertyTrackHttpBody(value)
            }
        }


    companion object {
        @Volatile
        private var singleton: OnlineConfigTable? = null

        @Volatile
        var prepared = false

        /**
         * Registers the storage implementation first so that this.impl is ready for the
         * constructor. Because prepared is set only after singleton is assigned, a reader that
         * sees prepared as true also sees the instance. Calling setup again builds a new table,
         * and listeners added to the old one stay with the old one.
         */
        fun setup(context: Context) {
            OnlineStorage.run {
                registerImpl(context)
                singleton = OnlineConfigTable(this.impl)
            }
            prepared = true
        }

        fun singleton(): OnlineConfigTable {
            // Throws IllegalStateException until setup has completed.
            if (!prepared) {
                throw IllegalStateException(
                    "OnlineConfigTable not prepared, should wait until Argus.initialize done"
                )
            }
            return singleton!!
        }
    }

    // Size headers are given in KB and stored in bytes.
    fun loadFromHeaders(headers: Map<String, String>) {
        // Headers are applied one at a time, so each changed setting persists and notifies its
        // listeners before the next header is read. For example, online-log-upload-size "512"
        // becomes 524,288 bytes.
        getIntValueSafely(
            headers,
            "online-log-upload-time"
        ) {
            uploadPeriodSeconds = it
        }
        getIntValueSafely(
            headers,
            "online-log-upload-size"
        ) {
            uploadLogBytes = it * 1024
        }
        getIntValueSafely(
            headers,
            "online-log-valid-time"
        ) {
            logExpireSeconds = it
        }
        getIntValueSafely(
            headers,
            "online-log-level"
        ) {
            logLevel = Level.fromValue(it)
        }
        getIntValueSafely(
            headers,
            "online-log-upload-size-limit"
        ) {
            logFileMinimumSize = it * 1024
        }
        getBooleanValueSafely(
            headers,
            "online-log-response-open"
        ) {
            trackHttpBody = it
        }
    }

}
