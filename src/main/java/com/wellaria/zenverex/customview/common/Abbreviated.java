/*
 * Declares a single method that returns a String through getInitial.
 */
package com.wellaria.zenverex.customview.common;

public interface Abbreviated {
	public String getInitial();
}
