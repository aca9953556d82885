/*
 * Declares a public class whose body is empty, with no members.
 */
package channel;

public class ChannelUtils {
}
