/*
 * Reads, writes and copies data with Okio through one shared instance. writeToFile and copyFile
 * pull from a buffered source into a buffered sink in chunks, flush, and close everything in the
 * try block. The finally block then closes the underlying source and sink again through
 * closeQuietly, so they are released even when a step throws. Errors are logged through
 * InnerLogger and show up to callers only as an empty string, a null stream or a partly written
 * target file.
 */
package com.ellenia.wp.foundation.basic.util;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ellenia.wp.foundation.innerlog.InnerLogger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class WPFIO {

    private WPFIO() {
    }

    public static WPFIO getInstance() {
        return WPFIOHolder.wpfio;
    }

    public static final class WPFIOHolder {
        static final WPFIO wpfio = new WPFIO();

        private WPFIOHolder() {
        }
    }

    /**
     * Only IOException is caught and logged, so a runtime exception from close still reaches the
     * caller.
     */
    public void closeQuietly(@NonNull Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            InnerLogger.e(e.getMessage() == null ? "Closeable close has exception" : e.getMessage());
        }
    }

    @WorkerThread
    public void writeToFile(@NonNull byte[] data, @NonNull File targetFile) {
        Sink sink = null;
        try {
            // Okio.sink(File) opens the file for writing from the start, so existing content is
            // replaced, not appended to.
            sink = Okio.sink(targetFile);
            BufferedSink bufferedSink = Okio.buffer(sink);
            bufferedSink.write(data);
            // Flushing pushes the buffered bytes to the file before the close calls run.
            bufferedSink.flush();
            sink.close();
            bufferedSink.close();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "writeToFile(@NonNull byte[] bytes, @NonNull File targetFile) has exception" : e.getMessage());
        } finally {
            // Also runs on success, after the sink was already closed in the try block.
            if (sink != null) {
                closeQuietly(sink);
            }
        }
    }

    @WorkerThread
    public void writeToFile(@NonNull InputStream inputStream, @NonNull File targetFile) {
        Source source = null;
        Sink sink = null;
        try {
            // Closing this source later also closes the caller's inputStream, so the stream cannot
            // be reused after the call.
            source = Okio.source(inputStream);
            BufferedSource bufferedSource = Okio.buffer(source);
            sink = Okio.sink(targetFile);
            BufferedSink bufferedSink = Okio.buffer(sink);
            // Moves at most 8192 bytes per pass into the sink's buffer and emits them to the file,
            // so memory stays bounded instead of holding the whole stream.
            while (!bufferedSource.exhausted()) {
                bufferedSource.read(bufferedSink.buffer(), 8192);
                bufferedSink.emit();
            }
            bufferedSink.flush();
            source.close();
            bufferedSource.close();
            sink.close();
            bufferedSink.close();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "writeToFile(@NonNull InputStream inputStream, @NonNull File targetFile) has exception" : e.getMessage());
        } finally {
            if (source != null) {
                closeQuietly(source);
            }
            if (sink != null) {
                closeQuietly(sink);
            }
        }
    }

    @WorkerThread
    public String readString(@NonNull InputStream is) {
        Source source = null;
        BufferedSource bufferedSource = null;
        try {
            source = Okio.source(is);
            bufferedSource = Okio.buffer(source);
            // Reads until the stream ends and decodes the whole content as UTF-8 in memory.
            return bufferedSource.readUtf8();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "readString(@NonNull InputStream is) has exception" : e.getMessage());
        } finally {
            // Also closes the caller's stream. On failure the method falls through to return an
            // empty string.
            if(source != null ) {
                closeQuietly(source);
            }
            if(bufferedSource != null ) {
                closeQuietly(bufferedSource);
            }
        }
        return "";
    }

    @WorkerThread
    public InputStream readFromFile(@NonNull File file) {
        try {
            // The returned stream holds an open file handle that the caller must close. Null means
            // opening failed, for example because the file is missing.
            BufferedSource bufferedSource = Okio.buffer(Okio.source(file));
            return bufferedSource.inputStream();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage()==null? "readFromFile(@NonNull File file) has exception": e.getMessage());
            return null;
        }
    }

    @WorkerThread
    public void copyFile(@NonNull File source, @NonNull File target) {
        Source src = null;
        Sink sink = null;
        try {
            src = Okio.source(source);
            BufferedSource bufferedSource = Okio.buffer(src);
            sink = Okio.sink(target);
            BufferedSink bufferedSink = Okio.buffer(sink);
            // Uses the same chunked loop as writeToFile, moving up to 8192 bytes per pass from the
            // source file to the target.
            while (!bufferedSource.exhausted()) {
                bufferedSource.read(bufferedSink.buffer(), 8192);
                bufferedSink.emit();
            }
            bufferedSink.flush();
            src.close();
            bufferedSource.close();
            sink.close();
            bufferedSink.close();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "copy file has exception" : e.getMessage());
        } finally {
            if (src != null) {
                closeQuietly(src);
            }
            if (sink != null) {
                closeQuietly(sink);
            }
        }
    }
}
