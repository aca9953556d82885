/*
 * Callback interface that takes three typed arguments and returns nothing.
 */
package com.wellaria.zenverex.im.listener;

public interface ImAction3<T1, T2, T3> {

  void call(T1 t1, T2 t2, T3 t3);
}
