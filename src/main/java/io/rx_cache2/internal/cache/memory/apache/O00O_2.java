/*
 * Creates one shared instance, exposed both as OOOO and as the Iterator OOOo; OOOO() casts the
 * latter to any element type.
 */
package io.rx_cache2.internal.cache.memory.apache;

import java.util.Iterator;

public class O00O_2<E> extends OOOO_2<E> implements OOOO0_2<E> {

    public static final OOOO0_2 OOOO = new O00O_2<Object>();
    public static final Iterator OOOo = OOOO;

    @SuppressWarnings("unchecked")
    public static <E> Iterator<E> OOOO() {
        return (Iterator<E>) OOOo;
    }

}
