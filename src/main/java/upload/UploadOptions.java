/*
 * Declares an empty interface with no methods in the upload package.
 */
package upload;

public interface UploadOptions {
}
