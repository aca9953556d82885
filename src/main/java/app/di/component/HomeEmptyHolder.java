package app.di.component;

/**
 * Marker parameter type for a constructor of {@link HomeActivityComponentImpl}.
 */
public final class HomeEmptyHolder { }
