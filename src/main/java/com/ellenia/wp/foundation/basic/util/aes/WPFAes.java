package com.ellenia.wp.foundation.basic.util.aes;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.innerlog.InnerLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * wp-foundation aes加解密
 */
public final class WPFAes {

    public static WPFAes getInstance() {
        return WPFAesHolder.wpfAes;
    }
    public static final class WPFAesHolder {
        static final WPFAes wpfAes = new WPFAes();

        private WPFAesHolder() {
        }
    }

    private WPFAes() {

    }

    private File createTempFile(@NonNull File file) {
        File tempFile = null;
        if (!file.exists()) {
            InnerLogger.i("file is no exist");
            return null;
        }
        try {
            int index = file.getAbsolutePath().lastIndexOf("/");
            final String parentPath = file.getAbsolutePath()
                    .substring(0, index);
            tempFile = new File(parentPath + "/copy.dmg");
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = "invoke inner createTempFile method has exception";
            }
            InnerLogger.e(msg);
        }
        return tempFile;
    }

    /**
     * <p>解密文件
     * <br>decrypt file data<p/>
     *
     * @param srcPath This file will be decrypted
     *                <br>需要解密的源文件路径
     * @param destPath Decrypted files of output
     *                 <br>解密后输出文件路径
     * @param password Decrypted needs to use the password
     *                 <br>解密需要使用的密钥
     *
     * @return return true for success
     */
    @WorkerThread
    public boolean decrypt(@NonNull String srcPath,
                           @NonNull String destPath,
                           @NonNull String password) {
        return decrypt(new File(srcPath), new File(destPath), password);
    }

    /**
     * <p>加密文件
     * <br>encrypt file data<p/>
     *
     * @param srcPath This file will be encrypted
     *                <br>需要加密的源文件路径
     *
     * @param destPath Encrypted files of output
     *                <br>加密后输出文件路径
     *
     * @param password Encryption requires the use of a password
     *                 <br>加密需要使用的密钥
     *
     * @return return true for success
     */
    @WorkerThread
    public boolean encrypt(@NonNull String srcPath,
                           @NonNull String destPath,
                           @NonNull String password) {
        return encrypt(new File(srcPath), new File(destPath), password);
    }

    @WorkerThread
    public boolean encryptOrDecrypt(boolean encrypt,
                             @NonNull String password,
                             @NonNull String destPath,
                             int offset) {
        boolean result = false;
        byte[] fileBytes;
        try{
            fileBytes = Foundation.getWPFFile().getFileHeader(destPath, offset);
            if (fileBytes == null) {
                return false;
            }
            final SecretKeySpec secretKey = AesUtil.generateKey(password);
            final byte[] out = encrypt ? AesUtil.encrypt(secretKey, AesUtil.ivBytes, fileBytes) : AesUtil.decrypt(secretKey, AesUtil.ivBytes, fileBytes);
            Foundation.getWPFFile().modifyFileHeader(out, destPath);
            result = true;
        }catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = "invoke encryptOrDecrypt method(encrypt or decrypt header) has exception";
            }
            InnerLogger.e(msg);
        }

        return result;
    }

    /**
     * <p>解密文件
     * <br>decrypt file data<p/>
     *
     * @param srcFile This file will be decrypted
     *                <br>需要解密的源文件
     * @param destFile Decrypted files of output
     *                 <br>解密后输出文件
     * @param password Decrypted needs to use the password
     *                 <br>解密需要使用的密钥
     *
     * @return return true for success
     */
    @WorkerThread
    public boolean decrypt(@NonNull File srcFile,
                           @NonNull File destFile,
                           @NonNull String password) {

        if (!srcFile.exists()) {
            InnerLogger.i("srcFile is no exist");
            return false;
        }
        boolean result = false;
        try {
            final SecretKeySpec secretKey = AesUtil.generateKey(password);
            try (FileInputStream in = new FileInputStream(srcFile);
                 FileOutputStream out =  new FileOutputStream(destFile)) {
                byte[] buffer = new byte[1024];
                int readBytes;
                while ((readBytes = in.read(buffer)) != -1) {
                    if (readBytes < buffer.length) {
                        buffer = Arrays.copyOfRange(buffer, 0, readBytes);
                    }
                    byte[] out1 = AesUtil.decrypt(secretKey, AesUtil.ivBytes, buffer);
                    out.write(out1, 0, out1.length);
                }
            }
            result = true;
        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = "invoke decrypt method has exception";
            }
            InnerLogger.e(msg);
        }
        return result;
    }

    /**
     * <p>加密文件
     * <br>encrypt file data<p/>
     *
     * @param srcFile This file will be encrypted
     *                <br>需要加密的源文件
     *
     * @param destFile Encrypted files of output
     *                <br>加密后输出文件
     *
     * @param password Encryption requires the use of a password
     *                 <br>加密需要使用的密钥
     *
     * @return return true for success
     */
    @WorkerThread
    public boolean encrypt(@NonNull File srcFile,
                           @NonNull File destFile,
                           @NonNull String password) {
        if (!srcFile.exists()) {
            InnerLogger.i("srcFile is no exist");
            return false;
        }
        boolean result = false;
        try {
            final SecretKeySpec secretKey = AesUtil.generateKey(password);
            try (FileInputStream in = new FileInputStream(srcFile);
                 FileOutputStream out =  new FileOutputStream(destFile)) {
                byte[] buffer = new byte[1024];
                int readBytes;
                while ((readBytes = in.read(buffer)) != -1) {
                    if (readBytes < buffer.length) {
                        buffer = Arrays.copyOfRange(buffer, 0, readBytes);
                    }
                    byte[] out1 = AesUtil.encrypt(secretKey, AesUtil.ivBytes, buffer);
                    out.write(out1, 0, out1.length);
                }
            }
            result = true;
        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = "invoke encrypt method has exception";
            }
            InnerLogger.e(msg);
        }
        return result;
    }
}
