/*
 * Keeps the offline-log expiry setting in memory and copies each change back to a disk-backed
 * IOfflineStorage. setup must run before singleton(), which throws until prepared is true. A
 * change from loadFromBody or the setter replaces the observed property object, whose delegate
 * calls the listeners registered for that property class; the listener added in init writes the
 * value back to diskCache.
 */
package com.ellenia.wp.argus.android.offline

import android.content.Context
import com.ellenia.wp.argus.android.Argus
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

internal class OfflineConfigTable private constructor(val diskCache:IOfflineStorage): IOfflineStorage {

    /**
     * Singleton
     */
    companion object {
        @Volatile
        var prepared = false
        @Volatile
        private var singleton:OfflineConfigTable? = null

        fun setup(context:Context) {
            OfflineStorage.registerImpl(context)
            // The instance is stored before prepared becomes true, so a caller that sees prepared
            // as true also sees a non-null singleton.
            singleton = OfflineConfigTable(OfflineStorage.impl)

            prepared = true
        }

        fun singleton():OfflineConfigTable {
            if(!prepared) {
                throw IllegalStateException("OfflineConfigTable not prepared, should wait until Argus.initialize done")
            }

            return singleton!!
        }
    }

    /**
     * Seeded once from the disk cache at construction; later writes go through the setter and the
     * observer.
     */
    private var propertyOfflineLogExpireSecs:PropertyOfflineLogExpireSecs by createObserver(
        PropertyOfflineLogExpireSecs(diskCache.offlineLogExpireSeconds))

    private val propertyChangedListeners by lazy {
        ConcurrentHashMap<Class<out Property>, MutableList<PropertyChangedListener<out Property>>>()
    }

    // keep the disk cache in sync with the table value
    init {
        addOnPropertyChangedListener(PropertyOfflineLogExpireSecs::class.java) {
            diskCache.offlineLogExpireSeconds = it.value
        }
    }

    /**
     * Listeners are looked up by the runtime class of the initial value, which must match the
     * class passed to addOnPropertyChangedListener.
     */
    private fun <P: Property> createObserver(initialValue: P)
    = Delegates.observable(initialValue) { property, oldValue, newValue ->
        maybeInvokeListeners(initialValue::class.java, oldValue, newValue)
    }

    /**
     * A missing key or a non-numeric value leaves block uncalled; a parse failure is also logged.
     */
    private fun Map<String, String>.getIntValueSafely(key:String, block: (Int) -> Unit) {
        val toIntQuietly: (String) -> Int? = {
            try {
                Integer.parseInt(it)
            } catch (e: NumberFormatException) {
                Argus.internal().error("number format error", e)
                null
            }
        }

        this[key]?.let { str->
            toIntQuietly(str)?.run {
                block(this)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T: Property> maybeInvokeListeners(propertyClazz: Class<out T>, old:T, property: T) {
        // Listeners run only when the old and new values are not equal.
        if(old!=property) {
            propertyChangedListeners[propertyClazz]?.forEach {
                (it as? PropertyChangedListener<T>)?.onChanged(property)
            }
        }
    }

    inline fun <reified T: Property> addOnPropertyChangedListener(propertyClazz: Class<T>, crossinline listener:(T) -> Unit) {
        val tListeners = propertyChangedListeners
        var list = tListeners[propertyClazz]
        if(list==null) {
            val inserted = ArrayList<PropertyChangedListener<out Property>>()
            // putIfAbsent keeps one list per class when two first registrations race; the loser
            // adopts the list already stored.
            list = tListeners.putIfAbsent(propertyClazz, inserted)
            if(list==null) {
                list = inserted
            }
        }

        list.add(object :PropertyChangedListener<Property> {
            override fun onChanged(newValue: Property) {
                listener(newValue as T)
            }
        })
    }

    /**
     * offline expire seconds getter& setter
     */
    override var offlineLogExpireSeconds: Int
    get() = propertyOfflineLogExpireSecs.value
    set(value) {
        // Equal values are skipped, so no new property object is created.
        if(value!=propertyOfflineLogExpireSecs.value) {
            propertyOfflineLogExpireSecs = PropertyOfflineLogExpireSecs(value)
        }
    }

    /**
     * set value(s) from a configuration body.
     */
    fun loadFromBody(body:Map<String, String>) {
        body.run {
            getIntValueSafely(BODY_NAME_SUPPORT_OFFLINE_DAYS) {
                // Converts days to seconds, e.g. "3" gives 3 * 86400 = 259200.
                offlineLogExpireSeconds = it * 24 * 60 * 60
            }
        }
    }
}

const val BODY_NAME_SUPPORT_OFFLINE_DAYS = "supportOfflineDays"
