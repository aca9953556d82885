package marker;

/**
 * Marks the views that HllDesignTitleBar creates itself (navigation, menu), as opposed to a custom
 * view that a caller adds.
 */
public interface InternalChildView {
}
