/*
 * Declares an empty callback interface that UploadService.init receives.
 */
package upload;

public interface UploadCallback {
}
