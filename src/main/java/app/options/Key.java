/*
 * Keys write their identity into a MessageDigest and must define equals and hashCode; CHARSET is
 * UTF-8.
 */
package app.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    boolean equals(Object o);

    int hashCode();
}
