/*
 * Unchecked exception that carries only a message, with no cause.
 */
package hll.design.contact.exc;

public class DesignRuntimeException extends RuntimeException {

    public DesignRuntimeException(String message) {
        super(message);
    }

}
