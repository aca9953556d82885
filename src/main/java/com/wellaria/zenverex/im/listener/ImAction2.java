/*
 * Callback interface that takes two typed arguments and returns nothing.
 */
package com.wellaria.zenverex.im.listener;

public interface ImAction2<T1, T2> {

  void call(T1 t1, T2 t2);
}
