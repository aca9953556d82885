/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellaria.zenverex.eclient.uitoolkit.widgets.give_me_a_name;

public class Custom_Give_Me_A_Name_Widget_Is_Here {
}
