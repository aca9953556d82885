/*
 * Passes the outcome of one key request to the EncryptKey it was made for. On success it forwards
 * both keys and the ttl along with the stored Context, which the listener callback itself does not
 * carry. On error it passes the code and message on unchanged.
 */
package network.impl;

import android.content.Context;

import network.SecretKeyHolder;
import orderNo.EncryptKey;

/**
 * Hands the key service's reply (SecretKeyCallback) to the EncryptKey that asked for it.
 */
public class SecretKeyListenerImpl implements SecretKeyHolder.SecretKeyListener {
    private final EncryptKey encryptKey;
    private final Context context;

    public SecretKeyListenerImpl(EncryptKey encryptKey, Context context) {
        this.encryptKey = encryptKey;
        this.context = context;
    }

    public void onSuccess(String secretKey, String decryptKey, long ttl) {
        encryptKey.onKey(context, secretKey, decryptKey, ttl);
    }

    public void onError(int code, String message) {
        encryptKey.onKeyError(code, message);
    }
}
