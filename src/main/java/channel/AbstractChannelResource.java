package channel;

/**
 * An abstract implementation of a {@link ChannelResource}.
 */
public abstract class AbstractChannelResource implements ChannelResource {
}
