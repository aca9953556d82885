package com.bellelor.map.kmp.track.utils

/**
 * 诊断日志使用的 TAG
 */
const val TAG = "KMPTrackDiagnosisLogUtils"
