package app.codec;

import android.util.Base64;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    /**
     * 用于十六进制的16个数字0123456789abcdef
     */
    public final static byte[] HEX_DIGITS = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, //0 1 2 3 4 5
            0x36, 0x37, 0x38, 0x39, 0x61, 0x62,//6 7 8 9 a b
            0x63, 0x64, 0x65, 0x66 };//c d e f
    /**
     * 采用SHA-1 计算内容摘要
     * @param bytes 原始字节数组
     * @return SHA-1 摘要，转URL安全的Base64编码
     */
    public static String sha1Base64(byte[] bytes) {
        AppMethodBeat.i(4852560);

        MessageDigest sha;
        String result;

        try {

            // NoSuchAlgorithmException is rethrown unchecked. A null bytes argument throws.
            sha = MessageDigest.getInstance("SHA-1");

            sha.update(bytes, 0, bytes.length);

            // Only the local reference is replaced; the caller's array is not written. The 20-byte
            // digest becomes 27 characters without padding.
            bytes = sha.digest();

            // 转化为Base64编码 NO_WRAP   不在每一行末尾附加'\n' NO_PADDING 不输出末尾的'='号 URL_SAFE 以'-'和'_'代替'+'和'/'
            result = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);

        } catch (NoSuchAlgorithmException e) {

            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(4852560);
            throw wrapped;
        }
        AppMethodBeat.o(4852560);
        return result;
    }

}
