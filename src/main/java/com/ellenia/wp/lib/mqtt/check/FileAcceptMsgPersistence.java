/*
 * Records accepted messages as tiny files on disk: one directory per account and connection under
 * dataDir, and one file per msgId, whose presence marks the message as seen. contains takes the
 * read lock and only checks existence, while put and removeInvalid take the write lock, so a sweep
 * never overlaps an insert. Each operation first calls ensureDataDirs; that exception and any
 * other Throwable is logged, so contains then answers false and put stores nothing. A msgId
 * becomes a file name only after isInside confirms that its canonical path lies inside the
 * connection directory.
 */
package com.ellenia.wp.lib.mqtt.check;

import android.text.TextUtils;

import com.ellenia.wp.lib.mqtt.MqttLogger;
import com.ellenia.wp.lib.mqtt.log.LogLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FileAcceptMsgPersistence implements AcceptMsgPersistence {
    public static final String ROOT_DIR_NAME = "MqttMessages";
    /**
     * removeInvalid deletes nothing until the whole tree holds at least this many files.
     */
    public static final int maxFileCount = 20000;

    public File dataDir;
    /**
     * Readers in contains may run together, while put and removeInvalid each run alone.
     */
    public ReentrantReadWriteLock lock;

    public FileAcceptMsgPersistence(String dataDirPath) {
        lock = new ReentrantReadWriteLock();
        dataDir = new File(dataDirPath);
    }

    @Override
    public boolean contains(String accountId, String networkConnId, String msgId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(networkConnId) || TextUtils.isEmpty(msgId)) {
            return false;
        }
        lock.readLock().lock();
        try {
            ensureDataDirs();
            String dirName = accountId + "_" + networkConnId;
            // keep the directory name free of path separators
            dirName = dirName.replaceAll("/", "_").replace(":", "_");
            File dir = new File(dataDir, dirName);
            if (!dir.exists()) {
                return false;
            } else {
                File file = new File(dir, msgId);
                // A msgId such as "../x" resolves outside dir and is reported as not seen.
                if (!isInside(dir, file)) {
                    return false;
                }
                return file.exists();
            }
        } catch (Throwable t) {
            MqttLogger.e(LogLevel.middle, "FileAcceptMsgPersistence put() error=" + t.getMessage());
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    @Override
    public void put(String accountId, String networkConnId, String msgId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(networkConnId) || TextUtils.isEmpty(msgId)) {
            return;
        }
        lock.writeLock().lock();
        try {
            ensureDataDirs();
            String dirName = accountId + "_" + networkConnId;
            // keep the directory name free of path separators
            dirName = dirName.replaceAll("/", "_").replace(":", "_");
            File dir = new File(dataDir, dirName);
            if (!dir.exists()) {
                // If the directory cannot be made, opening the stream below throws and the outer
                // handler logs it.
                dir.mkdir();
            }
            File file = new File(dir, msgId);
            if (!isInside(dir, file)) {
                MqttLogger.e(LogLevel.middle, "FileAcceptMsgPersistence put() invalid msgId=" + msgId);
                return;
            }
            // An existing file is left alone, so its modification time, by which removeInvalid
            // measures age, stays that of the first put.
            if (!file.exists()) {
                FileOutputStream os = new FileOutputStream(file);
                try {
                    // 文件存储尽量小，先进来一个位即可
                    byte[] tb = new byte[1];
                    tb[0] = 0x01;
                    os.write(tb, 0, tb.length);
                } catch (IOException e) {
                    // close below
                } finally {
                    os.close();
                }
            }
        } catch (Throwable t) {
            MqttLogger.e(LogLevel.middle, "FileAcceptMsgPersistence put() error=" + t.getMessage());
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void removeInvalid() {
        lock.writeLock().lock();
        try {
            ensureDataDirs();
            // 72 hours in milliseconds
            long before2day = 72 * 60 * 60 * 1000;
            List<File> files = listAllFiles(dataDir);
            if (files == null || files.size() < maxFileCount) {
                return;
            }
            int deleteCount = 0;
            for (File file : files) {
                // Keeps files modified less than 259200000 ms ago; emptied directories are left in
                // place.
                if (System.currentTimeMillis() - file.lastModified() < before2day) {
                    continue;
                }
                boolean ret = file.delete();
                if (ret) {
                    deleteCount++;
                }
            }
            MqttLogger.d(LogLevel.middle, "FileAcceptMsgPersistence removeInvalid() deleteCount=" + deleteCount);
        } catch (Throwable e) {
            MqttLogger.e(LogLevel.middle, "FileAcceptMsgPersistence removeInvalid() error=" + e.getMessage());
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void close() {

    }

    private List<File> listAllFiles(File dir) {
        return listAllFiles(dir, new ArrayList<File>());
    }

    /**
     * Collects regular files depth-first into allFiles; a directory that listFiles cannot read
     * yields null and is skipped.
     */
    private List<File> listAllFiles(File dir, List<File> allFiles) {
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; files != null && i < files.length; i++) {
                File file = files[i];
                if (file.isFile()) {
                    allFiles.add(file);
                } else {
                    listAllFiles(file, allFiles);
                }
            }
        }
        return allFiles;
    }

    /**
     * Canonical paths resolve ".." and symbolic links; the appended separator stops "../u1_c2x"
     * from matching dir "u1_c2", and a msgId of "." fails because it equals dir itself.
     */
    private static boolean isInside(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath + File.separator);
    }

    /**
     * Throws when dataDir is a regular file, cannot be created or is not writable; because it runs
     * on every call, a deleted data directory is recreated on the next call.
     */
    private void ensureDataDirs() throws AcceptMsgPersistenceException {
        if (dataDir.exists() && !dataDir.isDirectory()) {
            throw new AcceptMsgPersistenceException();
        }

        if (!dataDir.exists()) {
            if (!dataDir.mkdirs()) {
                throw new AcceptMsgPersistenceException();
            }
        }

        if (!dataDir.canWrite()) {
            throw new AcceptMsgPersistenceException();
        }
    }
}
