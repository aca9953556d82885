/*
 * Encrypts or decrypts files in place with AES through AesUtil, using a key generated from the
 * password string and the shared AesUtil.ivBytes. The four-argument form transforms only the first
 * headerLength bytes: it reads them with AesFileUtil.getFileHeader and writes the result back with
 * AesFileUtil.modifyFileHeader. The other two forms transform the whole file, and the String
 * overload first resolves the path through AesFileUtil.getFileByPath. Failed file or crypto steps
 * are reported as false, with the stack trace printed.
 */
package com.ellenia.wp.file_downloader.aes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

import com.ellenia.wp.foundation.basic.util.aes.AesUtil;

public final class Aes implements IEncrypt {
    private static final String TAG = "HD.Aes";
    /**
     * Inside the four-argument method this field is shadowed by the headerLength parameter.
     */
    private int headerLength = 1024;
    /**
     * @param isEncrypt 是否加密,true代表加密，false代表解密
     * @param aesPassWd 加解密的key
     * @param file 需要加密的文件
     */
    @Override
    public boolean encryptOrDecrypt (boolean isEncrypt , String aesPassWd , String file , int headerLength ) {
        if (file == null) {
            return false;
        }
        // Null comes back for a missing file or one shorter than headerLength, so such files are
        // left untouched and false is returned.
        byte[] source = AesFileUtil.getFileHeader(file , headerLength);
        if (source == null) {
            return false;
        }
        byte[] result = null;
        try {
            SecretKeySpec SpecKey = AesUtil.generateKey(aesPassWd);
            if ( isEncrypt == true ) {
                result = AesUtil.encrypt(SpecKey, AesUtil.ivBytes, source);
            } else {
                result = AesUtil.decrypt(SpecKey, AesUtil.ivBytes, source);
            }
            // The cipher output is written over the start of the file, and modifyFileHeader
            // rewrites the tail after it.
            AesFileUtil.modifyFileHeader(result, file);
            return true;
        } catch (NoSuchAlgorithmException e ) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean encryptOrDecrypt(boolean isEncrypt, String aesPassWd, String file) {
        // A null, empty or whitespace-only path resolves to null, which the File overload rejects
        // with false.
        return encryptOrDecrypt(isEncrypt, aesPassWd, AesFileUtil.getFileByPath(file));
    }

    /**
     * 用AES方式加密或解密指定文件内容
     *
     * @param file 需要加密的文件
     * @param aesPassWd 加密用的key
     * @return加密成功返回true, 失败返回false
     */
    @Override
    public boolean encryptOrDecrypt(boolean isEncrypt, String aesPassWd, File file ) {
        if (file == null || !file.exists() ) {
            return false;
        }
        FileInputStream  is = null;
        FileOutputStream os = null;

        boolean ret = true;
        try {
            is = new FileInputStream (file);
            // The whole file is buffered in memory, with the size taken from file.length() cast to
            // int.
            byte[] source = new byte[(int) file.length()];
            is.read(source);
            SecretKeySpec SpecKey = AesUtil.generateKey(aesPassWd);
            byte[] result = null;
            if (isEncrypt == true) {
                result = AesUtil.encrypt(SpecKey, AesUtil.ivBytes, source);
            } else {
                result = AesUtil.decrypt(SpecKey, AesUtil.ivBytes, source);
            }
            // The output stream is opened, which truncates the file, only after the cipher step
            // succeeds, so a failed encryption or decryption leaves the original contents on disk.
            os = new FileOutputStream (file);
            os.write(result, 0, result.length);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ret = false;
        } catch (IOException e) {
            e.printStackTrace();
            ret = false;
        } catch ( Exception e ) {
            e.printStackTrace();
            ret = false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
