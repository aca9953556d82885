package com.lantatra.sdk.bean

/**
 * Both indexes default to -1, which is never a valid zero-based index.
 */
data class IndexPath(    // 下标路径
    var sectionIndex: Int = -1,  // 分组id
    var itemIndex: Int = -1      // 分组内下标
)
