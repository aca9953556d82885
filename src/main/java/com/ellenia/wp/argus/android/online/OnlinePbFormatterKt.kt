/*
 * Message-length limits, counted in characters, that OnlinePbFormatter applies before encoding.
 */
@file:JvmName("OnlinePbFormatterKt")

package com.ellenia.wp.argus.android.online

/**
 * tag以[BYPASS_TAG_PREFIX]为前缀的日志，截断阈值使用[BYPASS_TRUNCATED_LIMIT_LENGTH]
 */
internal const val BYPASS_TAG_PREFIX = "LO."

/**
 * 12288 by default; bypass tags get 31744 instead.
 */
internal const val TRUNCATED_LIMIT_LENGTH = 12 * 1024
internal const val BYPASS_TRUNCATED_LIMIT_LENGTH = 31 * 1024
