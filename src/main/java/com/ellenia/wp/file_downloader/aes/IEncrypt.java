package com.ellenia.wp.file_downloader.aes;

import java.io.File;

public interface IEncrypt {

    /**
     * @param isEncrypt 是否加密,true代表加密，false代表解密
     * @param aesPassWd 加解密的key
     * @param file 需要加密的文件
     * @param headerLength 加密文件的头长度
     * @return boolean 成功失败的标志位
     */
    boolean encryptOrDecrypt(boolean isEncrypt, String aesPassWd, String file, int headerLength);

    boolean encryptOrDecrypt(boolean isEncrypt, String aesPassWd, String file);

    boolean encryptOrDecrypt(boolean isEncrypt, String aesPassWd, File file);

}
