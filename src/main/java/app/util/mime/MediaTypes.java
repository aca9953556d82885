/*
 * Maps file names to MIME types: getFileExtension takes the text after the last dot,
 * getMimeTypeFromFileName lowercases it and tries MimeUtils first, then the small extraMimeTypes
 * table; isVideoMimeType tests a type's prefix.
 */
package app.util.mime;

import com.facebook.common.internal.ImmutableMap;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Locale;
import java.util.Map;

public class MediaTypes {
  /**
   * Fallback consulted only when MimeUtils returns null for an extension.
   */
  public static final Map<String, String> extraMimeTypes;

  static {
    AppMethodBeat.i(4577108);
    extraMimeTypes =
        ImmutableMap.of(
            "mkv", "video/x-matroska",
            "glb", "model/gltf-binary"
        );
    AppMethodBeat.o(4577108);
  }

  public static boolean isVideoMimeType(String mimeType) {
    AppMethodBeat.i(1508221);
    // Null yields false; the match is case-sensitive, so "Video/mp4" gives false.
    boolean isVideo = mimeType != null && mimeType.startsWith("video/");
    AppMethodBeat.o(1508221);
    return isVideo;
  }

  public static String getFileExtension(String fileName) {
    AppMethodBeat.i(1661143);
    String extension = null;
    int index = fileName.lastIndexOf('.');
    // Examples: "a.tar.gz" gives "gz", "clip." and "clip" give null, ".mkv" gives "mkv". A null
    // fileName throws NullPointerException.
    if (index >= 0 && index != fileName.length() - 1) {
      extension = fileName.substring(index + 1);
    }
    AppMethodBeat.o(1661143);
    return extension;
  }

  public static String getMimeTypeFromFileName(String fileName) {
    AppMethodBeat.i(4563057);
    String extension = getFileExtension(fileName);
    if (extension == null) {
      AppMethodBeat.o(4563057);
      return null;
    }
    // Locale.US keeps the lowering independent of the device locale, so "MKV" always becomes
    // "mkv".
    extension = extension.toLowerCase(Locale.US);
    String mimeType = MimeUtils.getMimeType(extension);
    if (mimeType == null) {
      mimeType = extraMimeTypes.get(extension);
    }
    AppMethodBeat.o(4563057);
    return mimeType;
  }
}
