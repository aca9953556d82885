/*
 * Declares Marker2, an empty interface with no methods to implement.
 */
package corporate.adapter;

public interface Marker2 {}
