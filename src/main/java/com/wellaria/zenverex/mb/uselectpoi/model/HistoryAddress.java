/*
 * Carries one page of search history: the current page, the page count, a map_rec value and the
 * SearchHistory entries, each kept as set with no checks or defaults beyond Java's own.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import com.wellaria.zenverex.keywordsearch.model.SearchHistory;

import java.util.List;

public class HistoryAddress {

    private int map_rec;
    private int page;
    private int page_total;
    private List<SearchHistory> search_history;

    public int getMap_rec() {
        return map_rec;
    }

    public int getPage() {
        return page;
    }

    public int getPage_total() {
        return page_total;
    }

    /**
     * Returns null until a list is set.
     */
    public List<SearchHistory> getSearch_history() {
        return search_history;
    }

    public void setMap_rec(int map_rec) {
        this.map_rec = map_rec;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public void setSearch_history(List<SearchHistory> search_history) {
        this.search_history = search_history;
    }
}
