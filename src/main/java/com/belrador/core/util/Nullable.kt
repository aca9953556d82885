package com.belrador.core.util

/** 用于存储 null，避免并发 put(null) 报错 */
data class Nullable<T>(val value: T?)
