package app.di.component;

/**
 * Marker parameter type for a constructor of {@link HomeActivityComponentImpl.Builder}.
 */
public final class HomeEmptyModule { }
