package app.address.di;

/**
 * Marker type that selects the component's two-argument constructor.
 */
public final class ComponentPlaceholder {
}
