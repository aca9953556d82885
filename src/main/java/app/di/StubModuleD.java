/*
 * Empty final class with no members; nothing here runs.
 */
package app.di;

public final class StubModuleD {
}
