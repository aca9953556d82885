package app.platform;

/**
 * The platform configuration that a ContextProvider hands out; its callers read no member of it.
 */
public interface PlatformStatus {
}
