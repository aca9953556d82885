/*
 * Declares an empty final class with no members in the tools package.
 */
package com.wellaria.zenverex.sensetime.tools;

public final class SenseToolsPlaceholder {
}
