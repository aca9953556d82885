/*
 * Declares no fields or methods, and being final it cannot be extended.
 */
package com.wellaria.zenverex.common.di.module;

public final class EmptyModuleMarker {
}
