/*
 * A callback that takes one value of type T and returns nothing.
 */
package com.wellaria.zenverex.im.listener;

public interface ImAction1<T> {

  void call(T t);
}
