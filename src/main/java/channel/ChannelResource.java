package channel;

import java.io.Closeable;

/**
 * A subinterface of {@link Closeable} to represent a resource that can be closed by using
 * {@link #close()}.
 */
public interface ChannelResource extends Closeable {
}
