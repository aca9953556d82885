/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.wellaria.zenverex.model;

public class HomeData {
}
