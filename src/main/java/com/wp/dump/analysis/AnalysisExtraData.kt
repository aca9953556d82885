/*
 * Holds optional usage time, reason and current page text for a memory analysis.
 */
package com.wp.dump.analysis

/**
 * 内存分析的附加信息
 */
class AnalysisExtraData {
    var usageSeconds:String ?= null
    var reason:String ?= null
    var currentPage:String ?= null
}
