package app.address.di;

/**
 * Marker type that selects the builder's one-argument constructor.
 */
public final class ModuleStub {
}
