/*
 * Declares no members; it serves only as a type that classes can implement.
 */
package com.wellaria.zenverex.eapp.address;

public interface Tagged {
}
