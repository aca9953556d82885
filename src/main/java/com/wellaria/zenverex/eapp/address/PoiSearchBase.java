/*
 * Empty marker interface with no members; SearchCallbacks extends it.
 */
package com.wellaria.zenverex.eapp.address;

public interface PoiSearchBase{

}
