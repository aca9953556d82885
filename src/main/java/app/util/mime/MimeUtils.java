package app.util.mime;

import android.webkit.MimeTypeMap;

import com.facebook.common.internal.ImmutableMap;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

/** Utility functions for manipulating MIME data. */
public class MimeUtils {
  public static final MimeTypeMap mimeTypeMap;

  public static final Map<String, String> mimeToExtensionMap;

  /**
   * Consulted before the system map, so heif and heic resolve even where MimeTypeMap lacks them.
   * Keys are lowercase and lookup is case-sensitive.
   */
  public static final Map<String, String> extensionToMimeMap;

  static {
    AppMethodBeat.i(4349427);
    mimeTypeMap = MimeTypeMap.getSingleton();
    mimeToExtensionMap =
        ImmutableMap.of(
            "image/heif", "heif",
            "image/heic", "heic"
        );
    extensionToMimeMap =
        ImmutableMap.of(
            "heif", "image/heif",
            "heic", "image/heic"
        );
    AppMethodBeat.o(4349427);
  }

  /**
   * Get the MIME type from a file extension. If the file extension is not registered, null will be
   * returned.
   *
   * @param extension file extension string (e.g. "heic").
   * @return MIME type string (e.g. "image/heic"), or null if unknown.
   */
  public static String getMimeType(String extension) {
    AppMethodBeat.i(4616211);
    String mimeType = extensionToMimeMap.get(extension);
    if (mimeType != null) {
      AppMethodBeat.o(4616211);
      return mimeType;
    }
    // The platform table is used only when the local map has no entry. Its answer is returned as
    // is, null included.
    String systemMimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
    AppMethodBeat.o(4616211);
    return systemMimeType;
  }
}
