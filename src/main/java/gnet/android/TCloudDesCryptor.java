/*
 * Encrypts and decrypts strings with DES in ECB mode under an 8-character key, exchanging
 * ciphertext as uppercase hex. Both public methods go through des. des validates the arguments and
 * converts the input: text bytes when encrypting, hex when decrypting. It then runs the cipher and
 * converts the output the opposite way. There is no IV, so the same plaintext and key always give
 * the same hex.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TCloudDesCryptor implements TCloudCryptor {
    private static final String TAG = "TCloudDesCryptor";
    private static final int DES_KEY_LEN = 8;
    public TCloudDesCryptor() {
    }

    /**
     * Padding fills whole 8-byte blocks. A 5-byte input becomes one block, or 16 hex characters.
     * An 8-byte input gets an extra full padding block, giving 32 characters.
     */
    private @Nullable String des(@NotNull String input, @NotNull String key, boolean encrypt) throws TCloudCryptorDesException {
        AppMethodBeat.i(4569410);
        if (key.length() != 8) {
            IllegalArgumentException e = new IllegalArgumentException("Invalid key, len should be 8");
            AppMethodBeat.o(4569410);
            throw e;
        } else if (input.isEmpty()) {
            IllegalArgumentException e = new IllegalArgumentException("Invalid input, empty");
            AppMethodBeat.o(4569410);
            throw e;
        } else {
            byte[] inputBytes;
            if (encrypt) {
                inputBytes = input.getBytes();
            } else {
                // Decrypt input must be hex: a non-hex character makes char2int throw
                // IllegalArgumentException before the cipher runs.
                inputBytes = TCloudCryptorUtils.string2Hex(input);
            }
            byte[] output;
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DES");
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKeySpec);
                output = cipher.doFinal(inputBytes);
            } catch (GeneralSecurityException e) {
                TCloudCryptorDesException tCloudCryptorDesException = new TCloudCryptorDesException("Cipher error", e);
                AppMethodBeat.o(4569410);
                throw tCloudCryptorDesException;
            }
            if (encrypt) {
                String s = TCloudCryptorUtils.hex2Str(output);
                AppMethodBeat.o(4569410);
                return s;
            } else {
                String s = new String(output);
                AppMethodBeat.o(4569410);
                return s;
            }
        }
    }

    @Override // gnet.android.TCloudCryptor
    public String decrypt(@NotNull String input, @NotNull String key) throws TCloudCryptorGeneralException {
        AppMethodBeat.i(4829070);
        String des = des(input, key, false);
        AppMethodBeat.o(4829070);
        return des;
    }

    @Override // gnet.android.TCloudCryptor
    public String encrypt(@NotNull String input, @NotNull String key) throws TCloudCryptorGeneralException {
        AppMethodBeat.i(4813959);
        String des = des(input, key, true);
        AppMethodBeat.o(4813959);
        return des;
    }
}
