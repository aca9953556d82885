/*
 * Empty interface that only inherits HeaderComponent and adds no members.
 */
package com.wellaria.zenverex.eapp.address;

public interface HistoryListBase extends HeaderComponent {

}
