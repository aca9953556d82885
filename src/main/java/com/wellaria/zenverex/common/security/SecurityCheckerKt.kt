/*
 * Declares the log tag that SecurityChecker and its Builder log under.
 */
@file:JvmName("SecurityCheckerKt")

package com.wellaria.zenverex.common.security

const val TAG = "SecChecker>>";
