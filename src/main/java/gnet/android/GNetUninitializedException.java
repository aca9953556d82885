package gnet.android;

/**
 * Thrown when a client of a type that GNet.initialize did not register is asked for.
 */
public class GNetUninitializedException extends Exception {

    public GNetUninitializedException(String message) {
        super(message);
    }
}
