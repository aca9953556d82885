/*
 * Empty final class with no members; it cannot be subclassed.
 */
package order.marker;

public final class OrderMarker
{
}
