/*
 * Encrypts and decrypts strings with AES in CBC mode under a 16-character key, carrying the IV in
 * front of the ciphertext as hex. encrypt and decrypt both delegate to aes, which validates the
 * key and input, then makes or parses the IV. It then runs the cipher and hex-encodes or decodes
 * through TCloudCryptorUtils. Cipher failures are wrapped in TCloudCryptorAesException, and bad
 * arguments throw IllegalArgumentException.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

final class TCloudAesCryptor implements TCloudCryptor {
    private static final String TAG = "TCloudAesCryptor";
    private static final int AES_KEY_LEN = 16;
    private static final int AES_IV_LEN = 16;
    public TCloudAesCryptor() {
    }

    /**
     * Encrypted output is 32 hex characters of IV followed by the hex ciphertext, and decrypt
     * expects the same layout. Example: a 5-character ASCII input pads to one 16-byte block,
     * giving 32 + 32 = 64 characters.
     */
    private String aes(@NotNull String input, @NotNull String key, boolean encrypt) throws TCloudCryptorAesException {
        AppMethodBeat.i(4837664);
        IvParameterSpec ivParameterSpec;
        if (key.length() != 16) {
            IllegalArgumentException e = new IllegalArgumentException("Invalid key, len should be 16");
            AppMethodBeat.o(4837664);
            throw e;
        }
        if (input.isEmpty()) {
            IllegalArgumentException emptyError = new IllegalArgumentException("Invalid input, empty");
            AppMethodBeat.o(4837664);
            throw emptyError;
        }
        if (encrypt) {
            // A fresh random IV per call means encrypting the same text twice gives different
            // output. decrypt recovers the IV from the prefix.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            ivParameterSpec = new IvParameterSpec(iv);
        } else if (input.length() > 32) {
            // the first 32 hex chars carry the IV
            ivParameterSpec = new IvParameterSpec(TCloudCryptorUtils.string2Hex(input.substring(0, 32)));
        } else {
            // Input of 32 characters or fewer could hold the IV at most, with no ciphertext after
            // it.
            IllegalArgumentException lengthError = new IllegalArgumentException("Invalid input, len should not <= 32");
            AppMethodBeat.o(4837664);
            throw lengthError;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        // Encryption takes the text bytes as they are; decryption hex-decodes only the part after
        // the 32-character IV prefix.
        byte[] bytes = encrypt ? input.getBytes() : TCloudCryptorUtils.string2Hex(input.substring(32));
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            // The values 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
            instance.init(encrypt ? 1 : 2, secretKeySpec, ivParameterSpec);
            byte[] doFinal = instance.doFinal(bytes);
            if (encrypt) {
                String encrypted = TCloudCryptorUtils.hex2Str(ivParameterSpec.getIV()) + TCloudCryptorUtils.hex2Str(doFinal);
                AppMethodBeat.o(4837664);
                return encrypted;
            }
            // Decrypted bytes are decoded with the platform default charset, the same one getBytes
            // used when encrypting.
            String decrypted = new String(doFinal);
            AppMethodBeat.o(4837664);
            return decrypted;
        } catch (GeneralSecurityException cause) {
            TCloudCryptorAesException tCloudCryptorAesException = new TCloudCryptorAesException("Cipher error", cause);
            AppMethodBeat.o(4837664);
            throw tCloudCryptorAesException;
        }
    }

    @Override // gnet.android.TCloudCryptor
    public String decrypt(@NotNull String input, @NotNull String key) throws TCloudCryptorGeneralException {
        AppMethodBeat.i(96074732);
        String aes = aes(input, key, false);
        AppMethodBeat.o(96074732);
        return aes;
    }

    @Override // gnet.android.TCloudCryptor
    public String encrypt(@NotNull String input, @NotNull String key) throws TCloudCryptorGeneralException {
        AppMethodBeat.i(4815414);
        String aes = aes(input, key, true);
        AppMethodBeat.o(4815414);
        return aes;
    }
}
