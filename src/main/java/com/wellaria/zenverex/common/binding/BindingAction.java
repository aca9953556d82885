/*
 * A no-argument callback with no result, so it can be given as a lambda.
 */
package com.wellaria.zenverex.common.binding;

public interface BindingAction {
    void call();
}
