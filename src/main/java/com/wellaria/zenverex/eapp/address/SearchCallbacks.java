/*
 * Empty interface that merges PoiSearchBase, ResultCallback and TransitionCallback into one type.
 */
package com.wellaria.zenverex.eapp.address;

public interface SearchCallbacks extends PoiSearchBase, ResultCallback, TransitionCallback {

}
