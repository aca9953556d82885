/*
 * Empty marker interface in the corporate package; it declares no methods.
 */
package corporate.marker;

public interface CorporateMarker {
}
