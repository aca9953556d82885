package listener;

/**
 * Listener that HllDesignCollapsibleTextView takes for changes of its collapsed state.
 */
public interface OnCollapseChangeListener {
}
