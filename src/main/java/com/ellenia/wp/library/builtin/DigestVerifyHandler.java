/*
 * Checks a file against an expected hex digest, using the MessageDigest algorithm named at
 * construction. The file is streamed through okio and the digest's hex string is compared
 * case-insensitively.
 */
package com.ellenia.wp.library.builtin;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

import okhttp3.internal.Util;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public class DigestVerifyHandler implements VerifyHandler {

  private String algorithm;

  /**
   * Rejects a null or empty algorithm here. An unknown algorithm name is not caught until verify,
   * which then returns false.
   */
  public DigestVerifyHandler(String algorithm) {
    AppMethodBeat.i(2093973610);
    if (TextUtils.isEmpty(algorithm)) {
      IllegalArgumentException illegalArgumentException =
          new IllegalArgumentException("algorithm is empty");
      AppMethodBeat.o(2093973610);
      throw illegalArgumentException;
    }
    this.algorithm = algorithm;
    AppMethodBeat.o(2093973610);
  }

  /**
   * Returns false when the algorithm is unavailable, the file does not exist, the hex differs or a
   * read throws IOException. Any other throwable is rethrown after the stream is closed in
   * finally. The md5 argument must be in whatever algorithm was configured, for example a SHA-256
   * hex string for "SHA-256".
   */
  @Override
  public boolean verify(File file, String md5) {
    AppMethodBeat.i(4777341);
    MessageDigest instance = null;
    try {
      instance = MessageDigest.getInstance(algorithm);
    } catch (Exception e) {
      AppMethodBeat.o(4777341);
      return false;
    }
    if (file.exists()) {
      BufferedSource buffer = null;
      try {
        buffer = Okio.buffer(Okio.source(file));
        byte[] bytes = new byte[2048];
        // read returns -1 at end of stream, and only len bytes of each chunk are fed, so a short
        // final read adds no stale bytes.
        for (int len; (len = buffer.read(bytes)) != -1; ) {
          instance.update(bytes, 0, len);
        }
        if (ByteString.of(instance.digest()).hex().equalsIgnoreCase(md5)) {
          AppMethodBeat.o(4777341);
          return true;
        }
      } catch (IOException e) {
        // a read failure counts as a failed verification
      } catch (Throwable e) {
        AppMethodBeat.o(4777341);
        throw e;
      } finally {
        Util.closeQuietly(buffer);
      }
    }
    AppMethodBeat.o(4777341);
    return false;
  }
}
