package channel;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Writes data to a {@link WritableByteChannel}.
 */
public interface ChannelWriter {

  /**
   * Write data to the {@link WritableByteChannel}. Throws an {@link IOException} if anything went
   * wrong during writing.
   */
  void write(WritableByteChannel channel) throws IOException;
}
