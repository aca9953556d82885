/*
 * Holds the log tag shared by the analysis code, which Java sees on class AnalysisHprofKt.
 */
@file:JvmName("AnalysisHprofKt")

package com.wp.dump.analysis

const val TAG = "HadesApm.Analysis"
