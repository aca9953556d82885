/*
 * Declares an empty final class with no fields or methods.
 */
package com.wellaria.zenverex.im.utils;

public final class EmptyMarkerTwo {
}
