/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.wellaria.zenverex.eapp.address;

public interface RefreshMarker {

}
