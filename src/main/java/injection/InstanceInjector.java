package injection;

/**
 * Marks a class whose static methods inject the members of T (the members injectors of the order
 * presenters); it declares nothing itself.
 */
public interface InstanceInjector<T> {
}
