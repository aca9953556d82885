/*
 * Callback that writes content into a given stream and may throw IOException.
 */
package image.cachekey;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {

    void writeTo(OutputStream stream) throws IOException;
}
