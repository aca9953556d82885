/*
 * A LinkedList that keeps only the newest elements: add(E) drops the oldest element once the size
 * limit is reached.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.LinkedList;

public class MaxSizeLinkedList<E> extends LinkedList<E> {

    private int maxSize;

    public MaxSizeLinkedList(int maxSize) {
        AppMethodBeat.i(4475493);
        // A limit of zero or less is raised to 1.
        if (maxSize <= 0) {
            this.maxSize = 1;
        } else {
            this.maxSize = maxSize;
        }
        AppMethodBeat.o(4475493);
    }

    @Override
    public boolean add(E o) {
        AppMethodBeat.i(4576355);
        // With maxSize 3 and list [a, b, c], add(d) removes a first, giving [b, c, d]; only add(E)
        // is overridden.
        if (size() >= maxSize) {
            super.removeFirst();
        }
        boolean add = super.add(o);
        AppMethodBeat.o(4576355);
        return add;
    }
}
