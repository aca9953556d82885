/*
 * Compresses a single file into a zip archive and extracts zip archives, streaming through a byte
 * buffer whose size the caller picks, with 8 KiB used when the given size is zero or negative. The
 * String overload wraps the File version, placing the archive beside the source and reporting
 * failure as an empty string instead of an exception. The methods keep no state on the single
 * shared instance, and they do blocking file I/O, as the WorkerThread marks say.
 */
package com.ellenia.wp.foundation.basic.util;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * <p>压缩和解压工具类</p>
 */

public class WPFZip {

    private static final int BUFFER_LEN = 8192; //8K

    /**
     * 静态内部类，单例模式
     */
    public static final class WPFZipHolder {
        /**
         * wpfZip实例对象
         */
        static final WPFZip wpfZip;

        static {
            AppMethodBeat.i(4611205);
            wpfZip = new WPFZip();
            AppMethodBeat.o(4611205);
        }

        /**
         * 构造函数私有化
         */
        private WPFZipHolder() {
        }
    }

    /**
     * 构造函数私有化
     */
    private WPFZip() {
    }

    /**
     * 获取 WPFZip 实例对象
     */
    public static WPFZip getInstance() {
        return WPFZipHolder.wpfZip;
    }

    /**
     * 打zip包
     */
    @WorkerThread
    public void zipFile(@NonNull File source, @NonNull File destination, int bufferSize) throws IOException {
        AppMethodBeat.i(4790601);
        bufferSize = bufferSize <= 0 ? BUFFER_LEN : bufferSize;
        // The archive holds one entry named after the source file without its directory; an
        // existing destination file is overwritten.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(destination))) {
            InputStream in = new BufferedInputStream(new FileInputStream(source));
            try {
                zos.putNextEntry(new ZipEntry(source.getName()));
                // Transfer bytes from the file to the ZIP file
                int len;
                byte[] buf = new byte[bufferSize];
                // Copies until read returns -1, writing only the len bytes actually read, since
                // the last chunk is usually shorter than the buffer.
                while ((len = in.read(buf, 0, bufferSize)) != -1) {
                    zos.write(buf, 0, len);
                }
                in.close();
                zos.closeEntry();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } finally {
            AppMethodBeat.o(4790601);
        }
    }

    /**
     * 解压缩文件
     */
    @WorkerThread
    public void unZipFile(@NonNull File source, @NonNull File destination, int bufferSize) throws IOException {
        AppMethodBeat.i(61166731);
        bufferSize = bufferSize <= 0 ? BUFFER_LEN : bufferSize;
        try (final ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(source)))) {
            try (final BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(destination))) {
                byte[] data = new byte[bufferSize];
                int count;
                // Every entry's bytes are appended in archive order to the same destination file,
                // so entries a.txt and b.txt produce one file holding a.txt then b.txt; entry
                // names and directories are not used.
                while (zis.getNextEntry() != null) {
                    // read returns -1 at the end of the current entry, not of the archive, which
                    // is why the outer loop advances with getNextEntry.
                    while ((count = zis.read(data)) != -1) {
                        out.write(data, 0, count);
                    }
                }
            } finally {
                zis.close();
                AppMethodBeat.o(61166731);
            }
        }
    }

    /**
     * zip压缩
     *
     * @param filePath 压缩文件完整路径
     * @return zip完整路径
     */
    @WorkerThread
    public String zipFile(@NonNull String filePath, int bufferSize) {
        AppMethodBeat.i(599203653);
        try {
            File source = new File(filePath);
            if (source.exists()) {
                // Example: /data/log/app.debug.txt becomes /data/log/app.zip, because getFileName
                // cuts at the first dot.
                File zipFile = new File(source.getParentFile(), getFileName(source) + ".zip");
                zipFile(source, zipFile, bufferSize);
                AppMethodBeat.o(599203653);
                return zipFile.getAbsolutePath();
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke zipFile(String path) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(599203653);
        // The empty string signals a missing source or a logged failure.
        return "";
    }

    /**
     * 获取文件名称, 去掉.和.后面内容
     */
    private String getFileName(@NonNull File file) {
        AppMethodBeat.i(4449337);
        String fileName = file.getName();
        int index = fileName.indexOf(".");
        // Index 0 means a name starting with a dot, such as .config, which is kept whole rather
        // than emptied; -1 means there is no dot.
        if (index <= 0) {
            AppMethodBeat.o(4449337);
            return fileName;
        } else {
            String subName = fileName.substring(0, index);
            AppMethodBeat.o(4449337);
            return subName;
        }
    }

}
