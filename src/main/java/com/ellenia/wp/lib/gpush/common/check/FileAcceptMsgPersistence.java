/*
 * Records accepted push messages as marker files on disk: each topic and business-tag pair gets
 * its own subdirectory under the given root, and each message id becomes a one-byte file inside
 * it. put creates the file, contains checks for it, and removeInvalid prunes old files once the
 * tree holds too many. A read-write lock lets contains calls run together while put and
 * removeInvalid run alone. Every operation first verifies the root directory, and any failure is
 * logged and swallowed, leaving contains false.
 */
package com.ellenia.wp.lib.gpush.common.check;

import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FileAcceptMsgPersistence implements AcceptMsgPersistence
{
    /**
     * Total file count across all subdirectories at which removeInvalid starts deleting; below it
     * nothing is removed.
     */
    private static final int maxFileCount = 20000;

    private File dataDir;
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final String ROOT_DIR_NAME = "MqttMessages";

    public FileAcceptMsgPersistence(String mqttDir) {
        AppMethodBeat.i(4516626);
        // Only the path is stored; the directory is created lazily by ensureDataDirs.
        dataDir = new File(mqttDir);
        AppMethodBeat.o(4516626);
    }

    private void ensureDataDirs() throws AcceptMsgPersistenceException {
        AppMethodBeat.i(4521786);
        // Throws if the root path names a regular file, cannot be created or is not writable;
        // callers catch it, so contains returns false and put writes nothing.
        if (dataDir.exists() && !dataDir.isDirectory()) {
            AppMethodBeat.o(4521786);
            throw new AcceptMsgPersistenceException();
        } else if (!dataDir.exists()) {
            boolean result = dataDir.mkdirs();
            if (!result) {
                AppMethodBeat.o(4521786);
                throw new AcceptMsgPersistenceException();
            }
        }

        if (!dataDir.canWrite()) {
            AppMethodBeat.o(4521786);
            throw new AcceptMsgPersistenceException();
        }

        AppMethodBeat.o(4521786);
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Appending the separator stops a sibling such as a_b2 from matching a_b, and canonical
        // paths resolve .. segments before the prefix test.
        String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Collects every regular file under parentDir, at any depth, into one list.
     */
    private List<File> listAllFiles(File parentDir) {
        AppMethodBeat.i(4455387);
        List<File> fileList = new ArrayList<>();
        fileList = listAllFiles(parentDir, fileList);
        AppMethodBeat.o(4455387);
        return fileList;
    }

    private List<File> listAllFiles(File parentDir, List<File> fileList) {
        AppMethodBeat.i(4778697);
        // listFiles returns null for an unreadable path or a non-directory, which is treated as
        // empty.
        File[] files = parentDir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isFile()) {
                    fileList.add(file);
                } else {
                    listAllFiles(file, fileList);
                }
            }
        }
        AppMethodBeat.o(4778697);
        return fileList;
    }

    @Override
    public boolean contains(String topic, String bizTag, String msgId) {
        AppMethodBeat.i(4460484);
        boolean ret = false;
        if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(msgId)) {
            lock.readLock().lock();
            try {
                ensureDataDirs();
                // Example: topic chat/room:1 with bizTag news gives the subdirectory
                // chat_room_1_news, so the topic cannot add path levels.
                String subDirName = TextUtils.join("_", new String[]{topic, bizTag});
                subDirName = subDirName.replaceAll("/", "_").replace(":", "_");
                File subDir = new File(dataDir, subDirName);
                if (subDir.exists()) {
                    File msgInDir = new File(subDir, msgId);
                    // A msgId such as ../other resolves outside subDir and is reported absent even
                    // if that file exists.
                    ret = isInsideDir(subDir, msgInDir) && msgInDir.exists();
                }
            }catch (Throwable t) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "FileAcceptMsgPersistence put() error=" + t.getMessage());
            }finally {
                lock.readLock().unlock();
            }
        }
        AppMethodBeat.o(4460484);
        return ret;
    }

    @Override
    public void put(String topic, String bizTag, String msgId) {
        AppMethodBeat.i(4793133);
        if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(msgId)) {
            lock.writeLock().lock();
            try {
                ensureDataDirs();
                String subDirName = TextUtils.join("_", new String[]{topic, bizTag});
                subDirName = subDirName.replaceAll("/", "_").replace(":", "_");
                File subDir = new File(dataDir, subDirName);
                // The mkdir result is unchecked; if it fails, opening the file below throws and
                // the catch logs it.
                if (!subDir.exists()) {
                    subDir.mkdir();
                }
                File msgFile = new File(subDir, msgId);
                // Same containment rule as contains, so an id that leaves subDir is never written.
                if (!isInsideDir(subDir, msgFile)) {
                    throw new AcceptMsgPersistenceException();
                }
                // An existing marker is left untouched, so its modification time keeps the first
                // acceptance.
                if (!msgFile.exists()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(msgFile);
                    try {
                        fileOutputStream.write(new byte[] {0x01}, 0x00, 1);
                    }catch (IOException e) {
                        // 写入失败也保留文件作为标记
                    }finally {
                        fileOutputStream.close();
                    }
                }
            }catch (Throwable t) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "FileAcceptMsgPersistence put() error=" + t.getMessage());
            }finally {
                lock.writeLock().unlock();
            }
        }
        AppMethodBeat.o(4793133);
    }

    @Override
    public void removeInvalid() {
        AppMethodBeat.i(4814419);
        // 文件数超过限制时，删除文件时间超过3天的
        lock.writeLock().lock();
        try {
            ensureDataDirs();
            List<File> allFiles = listAllFiles(dataDir);
            // Pruning only starts at 20000 or more files; with 19999 files nothing is deleted,
            // however old.
            if (allFiles != null && allFiles.size() >= maxFileCount) {
                // 24*3*3600*1000 = 259200000 ms, three days, which fits in an int.
                long expireTime = 24 * 3 * 3600 * 1000;
                int deleteCount = 0;
                for (File msgFile : allFiles) {
                    // Age is System.currentTimeMillis minus each file's lastModified; only files
                    // in the list are deleted, subdirectories remain.
                    if ((System.currentTimeMillis() - msgFile.lastModified()) >= expireTime) {
                        boolean isDeleted = msgFile.delete();
                        if (isDeleted) {
                            deleteCount++;
                        }
                    }
                }
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "FileAcceptMsgPersistence removeInvalid() deleteCount=" + deleteCount);
            }
        }catch (Throwable t) {
            GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "FileAcceptMsgPersistence removeInvalid() error=" + t.getMessage());
        }finally {
            lock.writeLock().unlock();
        }
        AppMethodBeat.o(4814419);
    }

    /**
     * No handle is held between calls, so there is nothing to release.
     */
    @Override
    public void close() {

    }
}
