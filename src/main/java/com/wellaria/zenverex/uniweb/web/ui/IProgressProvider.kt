/*
 * Supplies an object of type T on demand through offer.
 */
package com.wellaria.zenverex.uniweb.web.ui

interface IProgressProvider<T> {

    fun offer(): T
}
