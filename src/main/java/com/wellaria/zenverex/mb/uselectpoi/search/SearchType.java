/*
 * Source-retained int constants naming the address page types that SearchResultView uses as
 * SparseArray keys.
 */
package com.wellaria.zenverex.mb.uselectpoi.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchType {
    int COMMON = 1; //常用地址
    int HISTORY = 2; //历史地址
    int SEARCH = 3; //搜索结果
    int COOPERATION_ROUTE = 4;
}
