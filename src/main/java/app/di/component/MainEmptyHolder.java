package app.di.component;

/**
 * Marker parameter type for a constructor of {@link MainActivityComponentImpl}.
 */
public final class MainEmptyHolder
{
}
