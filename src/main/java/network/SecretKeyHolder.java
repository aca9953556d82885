/*
 * Holds a volatile, shared SecretKeyService reference and an empty listener marker interface.
 */
package network;

public class SecretKeyHolder {

    public static volatile SecretKeyService service;

    public interface SecretKeyListener {

    }
}
