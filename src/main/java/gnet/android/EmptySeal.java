/*
 * An empty final class; it holds no state and no methods.
 */
package gnet.android;

public final class EmptySeal {
}
