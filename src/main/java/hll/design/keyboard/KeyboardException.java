package hll.design.keyboard;

/** A keyboard xml that can't be laid out (a key too wide, no room, a text key without text ...). */
public class KeyboardException extends RuntimeException {
    public KeyboardException(String message) {
        super(message);
    }
}
