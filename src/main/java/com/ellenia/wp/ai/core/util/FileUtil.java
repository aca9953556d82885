/*
 * Copies model files from app assets or from another file path and returns the MD5 hex digest of
 * the copy, skipping the write when the existing target already has the same digest. Both copy
 * methods hash the source through calcInputStreamMd5, which reads the stream to its end and closes
 * it. They then open a fresh stream for the actual copy. Any IOException during copying makes the
 * method return an empty string instead of a digest.
 */
package com.ellenia.wp.ai.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtil {

    /**
     * Returns the file's MD5 hex string, or an empty string when the file cannot be opened; the
     * helper closes the stream.
     */
    public static String calcFileMd5(File file) {
        String md5 = "";
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            md5 = calcInputStreamMd5(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.offline("calcFileMd5= " + md5);
        return md5;
    }

    private static String calcInputStreamMd5(InputStream inputStream) {
        String md5 = "";
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = null;
            md = MessageDigest.getInstance("MD5");

            // 循环读取
            byte[] buffer = new byte[1024];
            int length = -1;
            // Reads in 1 KB chunks and passes only the bytes actually read to the digest.
            while ((length = inputStream.read(buffer, 0, 1024)) != -1) {
                md.update(buffer, 0, length);
            }
            inputStream.close();

            // Signum 1 keeps the digest positive. toString(16) drops leading zeros, so the string
            // can be shorter than 32 characters, but every comparison here uses this same
            // formatting.
            BigInteger bigInt = new BigInteger(1, md.digest());
            // 变成16进制形式字符串
            md5 = bigInt.toString(16);
            LogUtil.offline("calcInputStreamMd5=" + md5);
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again here keeps the stream closed even when reading or creating the digest
            // throws.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return md5;
    }

    /**
     * @param context
     * @param oldFile 旧文件
     * @param newFile 新文件
     * @return 返回拷贝生成的文件md5
     */
    public static String copyFileFromAssets(Context context, String oldFile, String newFile) {
        LogUtil.offline("copyFileFromAssets fileName=" + oldFile + " newFile=" + newFile);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String md5 = "";
        // Parent directories are created first; getParentFile returns null for a bare file name,
        // so newFile is expected to include a directory.
        File file = new File(newFile);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        try {
            // Hashing reads its own asset stream to the end, so a second stream is opened for the
            // copy.
            md5 = calcInputStreamMd5(context.getAssets().open(oldFile));
            inputStream = context.getAssets().open(oldFile);
            //目标文件已存在时，md5相同则不再拷贝
            if (file.exists() && file.isFile()) {
                String newFileMd5 = calcFileMd5(file);
                // An identical target is kept and its digest returned; the finally block still
                // closes the input stream that was not used.
                if (newFileMd5.equals(md5)) {
                    LogUtil.offline("same md5");
                    return newFileMd5;
                }
                // A target with a different digest is deleted and rewritten from the beginning.
                file.delete();
            }

            int byteread = 0;
            byte[] temp = new byte[1024];
            fileOutputStream = new FileOutputStream(file);
            while ((byteread = inputStream.read(temp)) != -1) {
                fileOutputStream.write(temp, 0, byteread);
            }
            fileOutputStream.flush();
            inputStream.close();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the digest is cleared, so callers get an empty string instead of the
            // source hash of an incomplete copy.
            md5 = "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.offline("md5=" + md5);
        return md5;
    }


    /**
     * 从patch路径文件到另一个文件，路径需要不同于原路径文件
     *
     * @param oldFile 旧文件
     * @param newFile 新文件
     * @return 返回拷贝生成的文件md5
     */
    public static String copyFileFromPatch(String oldFile, String newFile) {
        // Follows the same flow as copyFileFromAssets but reads from a filesystem path; here the
        // same-digest branch also closes the input explicitly before returning.
        LogUtil.offline("copyFileFromPatch oldFile=" + oldFile + " newFile=" + newFile);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String md5 = "";
        File file = new File(newFile);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        try {
            // A missing source throws FileNotFoundException, which the IOException handler
            // catches, so the method returns an empty string.
            md5 = calcInputStreamMd5(new FileInputStream(oldFile));
            inputStream = new FileInputStream(oldFile);
            //目标文件已存在时，md5相同则不再拷贝
            if (file.exists() && file.isFile()) {
                String newFileMd5 = calcFileMd5(file);
                if (newFileMd5.equals(md5)) {
                    LogUtil.offline("same md5");
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return newFileMd5;
                }
                file.delete();
            }

            int byteread = 0;
            byte[] temp = new byte[1024];
            fileOutputStream = new FileOutputStream(file);
            while ((byteread = inputStream.read(temp)) != -1) {
                fileOutputStream.write(temp, 0, byteread);
            }
            fileOutputStream.flush();
            inputStream.close();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            md5 = "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.offline("md5=" + md5);
        return md5;
    }


}
