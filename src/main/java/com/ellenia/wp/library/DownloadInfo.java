package com.ellenia.wp.library;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The file a download writes into. Parts of one download write at their own offsets from several
 * threads, so each write seeks and writes under one lock.
 */
class DownloadInfo extends RandomAccessFile {
    private final File file;

    private DownloadInfo(File file, String mode) throws FileNotFoundException {
        super(file, mode);
        this.file = file;
    }

    /**
     * Opens (and so creates) the file.
     */
    static DownloadInfo create(File file, String mode) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new DownloadInfo(file, mode);
    }

    File originFile() {
        return file;
    }

    synchronized void writeAt(long position, byte[] buffer, int offset, int length) throws IOException {
        seek(position);
        write(buffer, offset, length);
    }
}
