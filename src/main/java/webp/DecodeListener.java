/*
 * Empty listener type passed to WebpDecoder.setListener; declares no callbacks.
 */
package webp;

public interface DecodeListener {
}
