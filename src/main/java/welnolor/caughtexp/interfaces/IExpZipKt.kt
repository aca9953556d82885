/*
 * Holds the default algorithm name; JvmName fixes the Java facade class name as IExpZipKt.
 */
@file:JvmName("IExpZipKt")

package welnolor.caughtexp.interfaces

const val defaultZipAlgorithm = "zip"
