/*
 * Holds only the log tag for the file compiled as the Java class GNetKt.
 */
@file:JvmName("GNetKt")

package gnet.android

private const val TAG = "GNet"
