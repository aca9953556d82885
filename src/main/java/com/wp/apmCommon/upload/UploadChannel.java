/*
 * Transport for payload strings, with a per-payload byte-size limit.
 */
package com.wp.apmCommon.upload;

public interface UploadChannel {
    void send(String content);

    int getMaxDataSize();
}
