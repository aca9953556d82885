package plugin;

/**
 * Marks a view part that the tag text views hand their listeners to.
 */
public interface TagListenerHost {
}
