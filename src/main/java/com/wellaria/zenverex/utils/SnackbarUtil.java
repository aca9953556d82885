/*
 * Declares SnackbarUtil with no fields or methods.
 */
package com.wellaria.zenverex.utils;

public class SnackbarUtil {
}
