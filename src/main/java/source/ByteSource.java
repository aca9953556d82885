package source;

import java.io.IOException;
import java.io.InputStream;

/**
 * Minimal source of a byte stream
 */
public interface ByteSource {

  /**
   * Callers own each returned stream and must close it.
   */
  InputStream open() throws IOException;

  long size();
}
