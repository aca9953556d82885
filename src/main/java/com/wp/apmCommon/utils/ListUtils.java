package com.wp.apmCommon.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into consecutive chunks of a fixed size.
 */
public class ListUtils {

    /**
     * Example: 7 items with size 3 give [0,3), [3,6), [6,7). Chunks are subList views backed by
     * the input list. Returns null for a null or empty list, or a size of zero or less.
     */
    public static <T> List<List<T>> partition(final List<T> list, final int size) {

        if (list == null || list.size() == 0) {
            return null;
        }

        if (size <= 0) {
            return null;
        }

        final List<List<T>> listList = new ArrayList<>();

        final int remainder = list.size() % size;
        final int number = list.size() / size;

        for (int i = 0; i < number; i++) {
            listList.add(list.subList(i * size, (i + 1) * size));
        }

        if (remainder > 0) {
            final int start = number * size;
            final int end = remainder + start;
            listList.add(list.subList(start, end));
        }

        return listList;
    }
}
