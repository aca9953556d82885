/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package cn.zenverex.wp.upgrademanager;

public final class EmptyUpgradeMarker {
}
