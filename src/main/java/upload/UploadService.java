/*
 * Declares upload operations: init with a context and callback, then synchronous byte or file
 * uploads returning strings.
 */
package upload;

import android.content.Context;

public interface UploadService {

    void init(Context context, UploadCallback callback);

    String syncUploadContent(byte[] content, String serviceURL);

    String syncUploadFile(String filePath, String serviceURL);
}
