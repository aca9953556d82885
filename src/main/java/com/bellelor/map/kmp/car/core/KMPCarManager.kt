package com.bellelor.map.kmp.car.core

/**
 * Public top-level constant, visible to every file in this package.
 */
const val TAG = "KMPCarManager"
