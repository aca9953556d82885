/*
 * Shared download status codes, thread and retry counts, timeouts, and a seven-day expiry in
 * milliseconds.
 */
package com.ellenia.wp.library;

class Constant {

    /**
     * Status codes run from 4096 to 4102, and the PartStatus codes continue at 4103 and 4104, so
     * no two codes collide.
     */
    public static final int STATUS_DOWNLOAD_START = 4097;
    public static final int STATUS_DOWNLOAD_PROGRESS = 4098;
    public static final int STATUS_DOWNLOAD_PAUSE = 4099;
    public static final int STATUS_DOWNLOAD_CANCEL = 4100;
    public static final int STATUS_DOWNLOAD_ERROR = 4101;
    public static final int STATUS_DOWNLOAD_COMPLETE = 4102;
    public static final int CONTENT_ERROR = 4096;

    public static final int THREAD_COUNT = 3;
    public static final int RETRY_NUMBER = 1;
    public static final int CONNECT_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 60;

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The final 1000L makes the product a long, which is
     * then boxed to Long.
     */
    public static final Long EXPIRE_DATE = 7 * 24 * 60 * 60 * 1000L;

    public Constant() {}

    public static class PartStatus{
        public static final int PART_DOWNLOAD_UNCOMPLETE = 4103;
        public static final int PART_DOWNLOAD_ERROR = 4104;
    }


}
