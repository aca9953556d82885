/*
 * Contract for validating an arbitrary content object, returning true when the content is
 * acceptable.
 */
package com.wellaria.zenverex.im.tuikit.modules.message;

public interface MessageChecker {
    boolean check(Object content);
}
