/*
 * Carries one page of search history in the same shape as HistoryAddress, plus is_end and
 * total_nums, with entries of type NewSearchHistory; every field is stored and returned as set,
 * with no checks.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import java.util.List;

public class NewHistoryAddress {

    private int map_rec;
    private int page;
    private int page_total;
    /**
     * is_end and total_nums are plain ints; nothing here derives them from page, page_total or the
     * list size, so they hold only what was set.
     */
    private int is_end;
    private int total_nums;
    private List<NewSearchHistory> search_history;

    public int getIs_end() {
        return is_end;
    }

    public int getMap_rec() {
        return map_rec;
    }

    public int getPage() {
        return page;
    }

    public int getPage_total() {
        return page_total;
    }

    public List<NewSearchHistory> getSearch_history() {
      return search_history;
    }

    public int getTotal_nums() {
        return total_nums;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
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

    public void setSearch_history(
            List<NewSearchHistory> search_history) {
        this.search_history = search_history;
    }

    public void setTotal_nums(int total_nums) {
        this.total_nums = total_nums;
    }
}
