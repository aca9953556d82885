package com.wellaria.zenverex.eapp.address;

import com.wellaria.zenverex.keywordsearch.adapter.ObserverAdapter;

/**
 * An Observer whose callbacks do nothing (keywordsearch's ObserverAdapter under the name that the
 * add-address pages and the area picker subscribe with), so a caller overrides only onNext.
 */
public abstract class Preconditions2<T> extends ObserverAdapter<T> {
}
