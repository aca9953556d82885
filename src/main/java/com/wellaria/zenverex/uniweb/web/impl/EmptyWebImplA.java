/*
 * A final class with no members, holding neither state nor behavior.
 */
package com.wellaria.zenverex.uniweb.web.impl;

public final class EmptyWebImplA {
}
