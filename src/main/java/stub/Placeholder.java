/*
 * A public class with no members; its instances hold no state.
 */
package stub;

public class Placeholder {
}
