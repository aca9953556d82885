package com.ellenia.wp.file_downloader;

/**
 * A file config request in flight, which its caller may cancel.
 */
public interface Cancellable {
    /** What a request that was never sent returns. */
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
