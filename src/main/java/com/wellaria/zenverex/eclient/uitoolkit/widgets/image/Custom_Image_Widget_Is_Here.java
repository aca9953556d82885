/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellaria.zenverex.eclient.uitoolkit.widgets.image;

public class Custom_Image_Widget_Is_Here {

}
