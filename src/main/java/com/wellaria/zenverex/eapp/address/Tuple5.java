/*
 * Empty generic marker interface with five type parameters and no members.
 */
package com.wellaria.zenverex.eapp.address;

public interface Tuple5<T1, T2, T3, T4, T5> {
}
