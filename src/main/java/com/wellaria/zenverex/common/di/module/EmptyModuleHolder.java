/*
 * Final class with no members: it holds no state and cannot be subclassed.
 */
package com.wellaria.zenverex.common.di.module;

public final class EmptyModuleHolder {
}
