package com.wp.apmCommon.data.beans;

import com.wp.apmCommon.upload.Priority;

import java.io.File;
import java.util.Map;

/**
 * A record that ApmUploadManager uploads. Before upload, each text and file it names is put into
 * object storage and its URL handed back through onOssDone; only valid records are sent.
 */
public abstract class Uploadable {
    public Priority priority = Priority.Normal;

    /**
     * Texts to put into object storage, by key; null for none.
     */
    public abstract Map<String, String> assembleOssContentMap();

    /**
     * Files to put into object storage, by key; null for none.
     */
    public abstract Map<String, File> assembleOssFileMap();

    /**
     * Called with the storage URL of each text or file named above.
     */
    public void onOssDone(String ossKey, String url) {
    }

    public abstract boolean isValid();
}
