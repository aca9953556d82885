/*
 * Static helpers for file paths, in-place header rewriting, size measurement and zipping.
 * getFileByPath treats null or whitespace-only paths as no file, and the existence checks build on
 * it. getFileHeader and modifyFileHeader together let Aes replace the first bytes of a file
 * without writing a separate copy. getFileOrFilesSize sums a file or a directory tree in bytes,
 * FormatFileSize converts the sum to B, KB, MB or GB rounded to two decimals, and getAudioDuration
 * halves the KB value. toZip writes a list of files as flat entries into a caller's stream and
 * keeps its status in a static field.
 */
package com.ellenia.wp.file_downloader.aes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * @description: 文件有关的工具类
 */
public class AesFileUtil {
    private static final String TAG = "HD.AesFileUtil" ;
    private static final String RECORD_FOLDER = "hdRecords" ;
    private static final String RECORD_ZIP_FOLDER = "hdRecordZips" ;
    /**
     * Static and shared by every toZip call; it is written on both the success and failure paths.
     */
    private static int result;
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:ZZZ");

    /**
     * Copy buffer size used for each file streamed into the zip.
     */
    private static final int BUFFER_SIZE = 2048;
    /**
     * Size units accepted by getFileOrFilesSize; any other value makes FormatFileSize return 0.
     */
    public static final int SIZE_TYPE_B = 1 ;
    public static final int SIZE_TYPE_KB = 2 ;
    public static final int SIZE_TYPE_MB = 3 ;
    public static final int SIZE_TYPE_GB = 4 ;


    /**
     * 文件是否存在
     */
    public static boolean isFileExists(String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    /**
     * 判断文件是否存在
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }

    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(final String filePath) {
        // Null, "" and whitespace-only paths all map to null, which makes isFileExists(String)
        // false for them.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * True for null, the empty string and strings made only of whitespace such as " \t".
     */
    public static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] getFileHeader(String filePath , int length) {
        if (filePath == null) {
            return null ;
        }
        if (isFileExists(filePath) == false) {
            return null ;
        }
        // A file shorter than the requested length yields null rather than a partial header; a
        // file of exactly that length is accepted.
        if (AesFileUtil.getFileByPath(filePath).length() < length ) {
            return null ;
        }
        FileInputStream is = null ;
        try {
            is = new FileInputStream(filePath);
            byte[] b = new byte[length] ;
            is.read(b , 0 , length );
            return b ;
        } catch ( Exception e ) {
            e.printStackTrace();
            return null ;
        } finally {
            if ( is != null ) {
                try {
                    is.close();
                } catch ( Exception e ) {
                }
            }
        }
    }

    /**
     * Does nothing for a null source.
     */
    public static void modifyFileHeader(byte[] source, String dest) {
        if (source == null || source.length < 0) {
            return ;
        }
        try(RandomAccessFile randomAccessFile = new RandomAccessFile(dest, "rw");) {
            // Example: with a 3000-byte file and a 1024-byte source, the 1976 bytes after offset
            // 1024 are buffered, the source is written at 0, and the buffered bytes are written
            // back at 1024.
            int filelen = (int) randomAccessFile.length();
            int bytesRead = source.length ;
            randomAccessFile.skipBytes(bytesRead);
            byte[] b = new byte[filelen - bytesRead];
            randomAccessFile.read(b);
            randomAccessFile.seek(0);

            randomAccessFile.write(source);
            randomAccessFile.seek(bytesRead);
            randomAccessFile.write(b);

        } catch (Exception e) {
            // Errors are only printed, so callers cannot tell whether the rewrite happened.
            e.printStackTrace();
        }
    }

    /**
     * 返回播放时间获取
     *
     * @param path
     * @return
     */
    public static long getAudioDuration(String path) {
        // A failure inside the size lookup returns 0. A 65536-byte file measures 64.00 KB and
        // yields 32.
        double fileSize = 0;
        try {
            fileSize = getFileOrFilesSize(path, AesFileUtil.SIZE_TYPE_KB);
        } catch (Exception e) {
            return 0;
        }
        return (long) (fileSize / 2);

    }

    /**
     * 取得文件或者文件夹的大小
     *
     * @param filePath 文件或者文件夹的路径
     * @param sizeType 存储文件尺寸形式，参考AesFileUtil 常量 SIZE_TYPE_*
     * @return
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A directory is summed recursively and anything else is measured as a single file; errors
        // leave the byte count at 0.
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FormatFileSize(blockSize, sizeType);
    }

    /**
     * 取得指定文件大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            // Opening the stream throws if the file can't be read, which aborts the whole sum in
            // getFileOrFilesSize so it reports 0; the size itself comes from file.length().
            try (FileInputStream fis = new FileInputStream(file)) {
                size = file.length();
            }
        }
        return size;
    }

    /**
     * 取得文件夹大小
     *
     * @param f
     * @return
     * @throws Exception
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // Recurses into subdirectories, so the total covers regular files at every depth.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileSize
     * @param sizeType 存储文件尺寸形式，参考AesFileUtil 常量 SIZE_TYPE_*
     * @return
     */
    private static double FormatFileSize(long fileSize, int sizeType) {
        // Locale.US fixes '.' as the decimal separator so Double.valueOf can parse the formatted
        // text. 1536 bytes as KB formats to "1.50" and returns 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case AesFileUtil.SIZE_TYPE_B:
                fileSizeLong =
                        Double.valueOf(df.format((double) fileSize));
                break;
            case AesFileUtil.SIZE_TYPE_KB:
                fileSizeLong =
                        Double.valueOf(df.format((double) fileSize / 1024));
                break;
            case AesFileUtil.SIZE_TYPE_MB:
                fileSizeLong =
                        Double.valueOf(df.format((double) fileSize / 1048576));
                break;
            case AesFileUtil.SIZE_TYPE_GB:
                fileSizeLong =
                        Double.valueOf(df.format((double) fileSize / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }

    /**
     * 压缩文件
     *
     * @param files 输入文件
     * @param os
     * @throws RuntimeException
     */
    public static int toZip(List<File> files, OutputStream os) throws RuntimeException {
        // Each entry is named by the file name alone, so two inputs with the same name in
        // different folders hit a duplicate-entry ZipException, which surfaces as the wrapped
        // RuntimeException.
        long start = System.currentTimeMillis();
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(os);

            for (File file : files) {
                byte[] buf = new byte[BUFFER_SIZE];
                zos.putNextEntry(new ZipEntry(file.getName()));
                // The archive comment is set on every pass with the same text, and the comment is
                // written when the stream finishes.
                zos.setComment("by delivery alex.sample!");
                try (FileInputStream in = new FileInputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        zos.write(buf, 0, len);
                    }
                }
                zos.closeEntry();
            }
            long end = System.currentTimeMillis();
            result = 0;
            System.out.println("Compression completed, time consuming\uff1a" + (end - start) + " ms");
        } catch (Exception e) {
            // The exception is rethrown after result is set to 1, so a normal return always yields
            // 0.
            result = 1;
            throw new RuntimeException("zip error from ZipUtils", e);
        } finally {
            if (zos != null) {
                try {
                    // Closing the ZipOutputStream also closes the caller's stream, so os cannot be
                    // written to after this method.
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
}
