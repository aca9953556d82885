/*
 * Empty final class with no members or behavior.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

public final class HomeSubviewPlaceholder {}
