/*
 * Keeps a nullable string in its own field and notifies data-binding observers only when set
 * actually changes it; get reads that field.
 */
package com.wellaria.zenverex.eclient.main.mvvm.viewmodel

import androidx.databinding.ObservableField

import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 字符串 ObservableField，仅在值发生变化时才通知观察者。
 */
class ObservableString(private var value: String?) : ObservableField<String>(value) {

    constructor() : this(null)

    override fun get(): String? {
        return value
    }

    override fun set(newValue: String?) {
        AppMethodBeat.i(4806884)
        // Equal strings and repeated nulls leave the value untouched and send no notification.
        if (newValue != null) {
            if (newValue != value) {
                value = newValue.toString()
                notifyChange()
            }
        } else if (value != null) {
            value = newValue
            notifyChange()
        }
        AppMethodBeat.o(4806884)
    }
}
