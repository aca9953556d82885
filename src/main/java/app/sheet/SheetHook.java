package app.sheet;

/**
 * A hook that a bottom sheet hands to its HookedDialog; the builders give none so far.
 */
public interface SheetHook {
}
