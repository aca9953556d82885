/*
 * An empty final class with no fields, methods or configuration values.
 */
package app.config;

public final class AppConfig {
}
