/*
 * Holds a single string constant, CHAT_FRAGMENT, shared across classes as a fixed tag.
 */
package com.wellaria.zenverex.im.constant;

public class FragmentTag {

    public static final String CHAT_FRAGMENT = "ChatFragmentTAG";

}
