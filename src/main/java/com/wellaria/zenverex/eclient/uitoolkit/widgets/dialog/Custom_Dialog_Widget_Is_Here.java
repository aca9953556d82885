/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellaria.zenverex.eclient.uitoolkit.widgets.dialog;

public class Custom_Dialog_Widget_Is_Here {
}
