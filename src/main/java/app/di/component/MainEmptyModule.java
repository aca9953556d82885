package app.di.component;

/**
 * Marker parameter type for a constructor of {@link MainActivityComponentImpl.Builder}.
 */
public final class MainEmptyModule { }
