/*
 * Defines a map type's suggestion backend: one listener receives the results of requestSuggestion,
 * and getQuery exposes the query input.
 */
package app.search2;

import com.wellaria.zenverex.search.SuggestionQuery;
import com.wellaria.zenverex.search.SuggestionSearch;

public interface SugSearchDelegate {


    /**
     * 设置关键字搜索结果回调。
     */
    void setSuggestionListener(SuggestionSearch.SuggestionResultListener listener);

    /**
     * 发起自动建议关键字搜索查询。
     */
    void requestSuggestion(SuggestionQuery query);

    /**
     * 获得自动建议关键字搜索输入的参数。
     */
    SuggestionQuery getQuery();
}
