/*
 * Sizes, creates, deletes and inspects files on local storage through one shared instance. Size
 * queries go through getFileSize: getDirectorySizes recurses over folders, and FormatFileSize
 * turns the byte total into B, KB, MB or GB rounded to two decimals. Several size paths create a
 * missing path as an empty file before measuring it, so a size query can leave a new file behind.
 * Most failures are caught and logged through InnerLogger and give a zero, null or unchanged
 * result instead of an exception.
 */
package com.ellenia.wp.foundation.basic.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.innerlog.InnerLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WPFFile {

    /**
     * Unit codes for the sizeType argument. FormatFileSize switches on them, and any other value
     * yields 0.
     */
    public final int SIZE_TYPE_B = 1;
    public final int SIZE_TYPE_KB = 2;
    public final int SIZE_TYPE_MB = 3;
    public final int SIZE_TYPE_GB = 4;

    private WPFFile() {
    }

    /**
     * Creation is left to the holder class, which the JVM initialises on the first call, so the
     * single instance is built lazily and once without explicit locking.
     */
    public static WPFFile getInstance() {
        return WPFFileHolder.wpfFile;
    }

    public static final class WPFFileHolder {
        static final WPFFile wpfFile = new WPFFile();

        private WPFFileHolder() {
        }
    }

    /**
     * @return size of the file, or total size of the files in the folder, in the unit given by sizeType
     */
    @WorkerThread
    public double getFileOrFilesSize(@NonNull String path, int sizeType) {
        return getFileOrFilesSize(new File(path), sizeType);
    }

    /**
     * @return size of the file, or total size of the files in the folder, in the unit given by sizeType
     */
    @WorkerThread
    public double getFileOrFilesSize(@NonNull File file, int sizeType) {
        // Stays 0 if measuring throws, so the caller gets 0 rather than an exception.
        long blockSize = 0;
        try {
            // A missing path is created as an empty regular file, which then measures 0 bytes.
            if(!file.exists()) {
                file.createNewFile();
            }
            if (file.isDirectory()) {
                blockSize = getDirectorySizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: 1536 bytes with SIZE_TYPE_KB returns 1.5.
        return FormatFileSize(blockSize, sizeType);
    }

    @WorkerThread
    public void deleteFile(@NonNull String path) {
        deleteFile(new File(path));
    }

    @WorkerThread
    public void deleteFile(@NonNull File file) {
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    // Children are deleted first, recursively, because a directory can only be
                    // removed once it is empty.
                    File files[] = file.listFiles();

                    // If the listing fails, the directory itself is also left in place.
                    if (files == null) {
                        return;
                    }

                    int filesSize = files.length;
                    for (int i = 0; i < filesSize; i++) {
                        this.deleteFile(files[i]);
                    }
                }
                // For a directory, this removes it once the loop above has emptied it.
                file.delete();
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke deleteFile method has exception" : e.getMessage());
        }

    }

    @SuppressLint("SetWorldReadable")
    public void createDirAndNewFile(@NonNull Context context, @Nullable String folderName, @NonNull String fileName) {
        // This check runs before the try block, so this exception reaches the caller, while later
        // failures are only logged.
        if (Foundation.isEmpty(fileName)) {
            throw new IllegalArgumentException("fileName is empty");
        }
        try {
            // Files go under the app's cache directory, optionally in a subfolder that mkdirs
            // creates together with any missing parents.
            File fileDir = context.getCacheDir();
            if (!Foundation.isEmpty(folderName)) {
                fileDir = new File(fileDir, folderName);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
            }
            File file = new File(fileDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
                // Makes the file readable by every user, not only the owner. Only a newly created
                // file gets this; an existing file keeps its permissions.
                file.setReadable(true, false);
            }
        } catch (Exception e){
            InnerLogger.e(e.getMessage() == null ? "invoke createDirAndNewFile method has exception" : e.getMessage());
        }
    }

    @WorkerThread
    public long getDirectorySizes(@NonNull File dir) {
        long size = 0;
        try {
            // As in getFileOrFilesSize, a missing path becomes an empty file and then measures 0
            // bytes through getFileSize.
            if(!dir.exists()) {
                dir.createNewFile();
            }
            if (!dir.isDirectory()) {
                return getFileSize(dir);
            }
            File[] fileList = dir.listFiles();
            if (fileList == null) return 0;
            // Adds regular files directly and recurses into subfolders. An exception part-way
            // through returns the sum gathered so far.
            for (File file : fileList) {
                if (file.isDirectory()) {
                    size = size + getDirectorySizes(file);
                } else {
                    size = size + getFileSize(file);
                }
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getDirectorySizes method has exception" : e.getMessage());
        }
        return size;
    }

    /**
     * Divides by 1024, 1024 squared or 1024 cubed, then rounds to two decimals by formatting and
     * reparsing. US symbols keep the decimal point a dot, so Double.valueOf parses it in any
     * locale. Example: 1536 bytes as KB is 1.5, formatted "1.50" and parsed back to 1.5; as MB it
     * is about 0.00146, formatted ".00" and parsed to 0.0.
     */
    private double FormatFileSize(long fileS, int sizeType) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0D;
        switch (sizeType) {
            case SIZE_TYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZE_TYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZE_TYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZE_TYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }

    public long getFileSize(@NonNull File file) {
        long size = 0;
        try {
            if(!file.exists()) {
                file.createNewFile();
            }
            // Size comes from File.length(). A missing file is created first and
            // yields 0.
            FileInputStream is = new FileInputStream(file);
            // Opening the stream just before this line makes a directory or unopenable path throw,
            // so such a path reports 0 rather than its length.
            size = file.length();
            is.close();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke isFileExists method has exception" : e.getMessage());
        }
        return size;
    }

    public boolean isFileExists(@NonNull String filePath) {
        try {
            // getFileByPath returns null when Foundation.isSpace accepts the path, and that case
            // counts as not existing.
            File file = getFileByPath(filePath);
            if (file == null) {
                return false;
            }
            return isFileExists(file);
        } catch (Exception e){
            InnerLogger.e(e.getMessage() == null ? "invoke isFileExists method has exception" : e.getMessage());
        }
        return false;
    }

    public boolean isFileExists(@NonNull File file) {
        return file.exists();
    }

    public File getFileByPath(@NonNull String filePath) {
        return Foundation.isSpace(filePath) ? null : new File(filePath);
    }

    public byte[] getFileHeader(@NonNull String filePath, int headLength) {
        File file = getFileByPath(filePath);
        // Returns null unless the file exists and holds at least headLength bytes.
        if (file != null && file.exists() && file.length() >= headLength) {
            try(FileInputStream fis = new FileInputStream(filePath)) {
                byte[] head = new byte[headLength];
                fis.read(head, 0, headLength);
                return head;
            } catch (Exception e){
                InnerLogger.e(e.getMessage() == null ? "invoke getFileHeader method has exception" : e.getMessage());
            }
        }
        return null;
    }

    /**
     * Replaces the first modifyArray.length bytes of the file with modifyArray.
     */
    public void modifyFileHeader(@NonNull byte[] modifyArray, @NonNull String filePath) {
        try (RandomAccessFile raf = new RandomAccessFile(filePath, "rw")){
            // Keeps everything after the header in memory. Its size is the file length minus the
            // header length, so a file shorter than modifyArray makes this negative; that throws
            // and is logged before anything is written.
            byte[] afterModifyArray = new byte[(int) raf.length() - modifyArray.length];
            raf.skipBytes(modifyArray.length);
            raf.read(afterModifyArray);

            // Writes the new header at offset 0 and then the saved tail right after it. Example: a
            // 10-byte file with a 4-byte array keeps its 10-byte length, bytes 0 to 3 are replaced
            // and bytes 4 to 9 are written back in place.
            raf.seek(0);
            raf.write(modifyArray);
            raf.seek(modifyArray.length);
            raf.write(afterModifyArray);

        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke modifyFileHeader method has exception" : e.getMessage());
        }
    }
}
