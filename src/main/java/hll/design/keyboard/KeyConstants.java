package hll.design.keyboard;

public class KeyConstants {
    /** Marks a free span of the grid while keys are placed. */
    public static final Keyboard.Key EMPTY = Keyboard.Key.of(null, null);
}
