/*
 * Keeps offline configuration in memory on top of an IOfflineStorage disk cache and keeps the two
 * in step. The log expiry value starts from the disk cache and lives in an observable delegate.
 * Each real change calls the listeners registered under its property class, and one listener added
 * at construction writes the new value back to disk. setup must run before singleton().
 */
package com.ellenia.wp.argus.common

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class OfflineConfigTable private constructor(private val diskCache: IOfflineStorage) :
    IOfflineStorage {
    val propertyChangedListeners by
        lazy<ConcurrentHashMap<Class<out Property>, MutableList<PropertyChangedListener<out Property>>>> { ConcurrentHashMap() }

    /**
     * Listeners are looked up by the runtime class of the initial value, so a listener must be
     * registered under that exact class to be reached.
     */
    private fun <P : Property> createObserver(initialValue: P): ReadWriteProperty<Any?, P> =
        Delegates.observable(initialValue) { _, oldValue, newValue ->
            maybeInvokeListeners(initialValue.javaClass, oldValue, newValue)
        }

    // Notifies the listeners registered for the property class only when the value actually changed.
    private fun <T : Property> maybeInvokeListeners(
        propertyClazz: Class<T>,
        old: T?,
        property: T
    ) {
        if (old != property) propertyChangedListeners[propertyClazz]
            ?.forEach {
                @Suppress("UNCHECKED_CAST")
                (it as? PropertyChangedListener<T>)?.onChanged(property)
            }
    }

    inline fun <reified T : Property> addOnPropertyChangedListener(
        propertyClazz: Class<T>,
        crossinline listener: (T) -> Unit
    ) {
        // Listeners for one class are kept in registration order, in a list created on first
        // registration.
        propertyChangedListeners
            .getOrPut(propertyClazz) { ArrayList() }
            .add(PropertyChangedListener {
                @Suppress("UNCHECKED_CAST")
                listener(it as T)
            })
    }

    private var propertyOfflineLogExpireSecs: PropertyOfflineLogExpireSecs by createObserver(PropertyOfflineLogExpireSecs(diskCache.offlineLogExpireSeconds))
        .also {
            addOnPropertyChangedListener(PropertyOfflineLogExpireSecs::class.java) { newValue ->
                diskCache.offlineLogExpireSeconds = newValue.value
            }
        }

    override var offlineLogExpireSeconds: Int
        get() = propertyOfflineLogExpireSecs.value
        set(value) {
            // Skipping equal values avoids building a new property object, so if the stored value
            // is already 30, setting 30 writes nothing to disk.
            if (value != propertyOfflineLogExpireSecs.value) {
                propertyOfflineLogExpireSecs = PropertyOfflineLogExpireSecs(value)
            }
        }

    companion object {
        @Volatile
        private var singleton: OfflineConfigTable? = null
        @Volatile
        var prepared = false

        fun setup(context: Context) {
            OfflineStorage.run {
                registerImpl(context)
                singleton = OfflineConfigTable(impl)
            }
            // This flag is set only after the instance is assigned, so singleton() does not see
            // prepared as true while the instance is still null.
            prepared = true
        }

        fun singleton(): OfflineConfigTable {
            if (!prepared) throw IllegalStateException("OfflineConfigTable not prepared, should wait until Argus.initialize done")
            return singleton!!
        }
    }
}
