package com.ellenia.wp.library;

/**
 * A started download or request that can be cancelled.
 */
public interface Cancellable {
    /**
     * For work that never started: cancelling does nothing and it never counts as cancelled.
     */
    Cancellable NONE = new Cancellable() {
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return false;
        }
    };

    void cancel();

    boolean isCancelled();
}
