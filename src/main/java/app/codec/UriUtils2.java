package app.codec;

import UriEncoder.UriEncoder;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 将抽象需求更明确的语义封装起来，增强可读性。
 * <p>
 * 并发：无状态
 */
public class UriUtils2 {

    public final static Uri DISPLAY_PHOTO_URI;

    static {
        AppMethodBeat.i(4472263);
        // Built once as the contacts authority URI plus "display_photo"; isContactsPhotoUri
        // excludes every path under it.
        DISPLAY_PHOTO_URI = Uri.withAppendedPath(UriEncoder.checkNotNull(ContactsContract.AUTHORITY_URI), "display_photo");
        AppMethodBeat.o(4472263);
    }


    /**
     * A null uri gives false, because getScheme returns null. Scheme checks here use
     * String.equals, so they are case-sensitive.
     */
    public static boolean isContentUri(Uri uri) {
        AppMethodBeat.i(4555890);
        boolean result = "content".equals(getScheme(uri));
        AppMethodBeat.o(4555890);
        return result;
    }

    /**
     * 是否为 MediaStore.Images.Media 中外部或者内建存储(External/Internal storage)的图片。
     */
    public static boolean isMediaStoreUri(Uri uri) {
        AppMethodBeat.i(4545142);
        // A null uri throws here, unlike the scheme checks. Matching is by prefix, so any item
        // under either image collection counts.
        final String uriToCompare = uri.toString();
        if (uriToCompare.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) || uriToCompare.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString())) {
            AppMethodBeat.o(4545142);
            return true;
        }
        AppMethodBeat.o(4545142);
        return false;
    }

    /**
     * 是否为联系人提供者的 content uri，且路径不在联系人大图(display_photo)之下。
     */
    public static boolean isContactsPhotoUri(Uri uri) {
        AppMethodBeat.i(4557597);
        final String uriToCompare = uri.getPath();

        // Returns before the path is used again on the next step, so a uri with no path is simply
        // not a contacts uri.
        if (uriToCompare == null) {
            AppMethodBeat.o(4557597);
            return false;
        }

        boolean result = isContentUri(uri)
                && ContactsContract.AUTHORITY.equals(uri.getAuthority())
                && !uri.getPath().startsWith(UriEncoder.checkNotNull(DISPLAY_PHOTO_URI.getPath()));
        AppMethodBeat.o(4557597);
        return result;

    }

    public static String getScheme(Uri uri) {
        AppMethodBeat.i(1634570);
        // Every is*Uri scheme check goes through here, so all of them answer false for null.
        String scheme = (uri == null) ? null : uri.getScheme();
        AppMethodBeat.o(1634570);
        return scheme;
    }


    /**
     * Returns null for a non-content uri or a missing file. Any descriptor returned is open and
     * must be closed by the caller.
     */
    public static AssetFileDescriptor openAssetFileDescriptor(ContentResolver contentResolver, Uri cameraImageUri) {
        AppMethodBeat.i(4826254);
        AssetFileDescriptor videoAsset = null;

        if (UriUtils2.isContentUri(cameraImageUri)) {
            try {
                videoAsset = contentResolver.openAssetFileDescriptor(cameraImageUri, "r");
            } catch (FileNotFoundException e) {
                AppMethodBeat.o(4826254);
                return null;
            }
        }
        AppMethodBeat.o(4826254);
        return videoAsset;
    }

    /**
     * 获取文件路径。
     */
    public static String getFilePath(ContentResolver mContentResolver, Uri mImageCaptureUri) {
        AppMethodBeat.i(1253934290);
        String filePath = null;
        // Content uris are queried for the DATA column, which gives null when there is no row or
        // no such column. File uris give their path. Other schemes give null.
        if (isContentUri(mImageCaptureUri)) {
            Cursor cursor = null;
            try {
                cursor = mContentResolver.query(mImageCaptureUri,
                        null, null, null, null);
                if ((cursor != null) && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (idx != -1) {
                        filePath = cursor.getString(idx);
                    }
                }
            } catch (Throwable e) {
                // Closes the cursor and rethrows. Each exit calls AppMethodBeat.o with the entry
                // id, so the i/o calls stay paired.
                if (cursor != null) {
                    cursor.close();
                }
                AppMethodBeat.o(1253934290);
                // This compiles without a throws clause because the try block throws no checked
                // exceptions.
                throw e;
            }
            if (cursor != null) {
                cursor.close();
            }
        } else if (isFileUri(mImageCaptureUri)) {
            filePath = mImageCaptureUri.getPath();
        }
        AppMethodBeat.o(1253934290);
        return filePath;
    }

    /**
     * scheme 为 asset 的 uri
     */
    public static boolean isAssetUri(Uri uri) {
        AppMethodBeat.i(1780610992);
        boolean result = "asset".equals(getScheme(uri));
        AppMethodBeat.o(1780610992);
        return result;
    }

    /**
     * 以资源 id 构建 scheme 为 res 的 uri
     */
    public static Uri getResourceUri(int resId) {
        AppMethodBeat.i(1377968473);
        // isResourceUri returns true for the result.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
        AppMethodBeat.o(1377968473);
        return uri;
    }

    public static boolean isDataUri(Uri uri) {
        AppMethodBeat.i(4778779);
        final String scheme = UriUtils2.getScheme(uri);
        boolean result = "data".equals(scheme);
        AppMethodBeat.o(4778779);
        return result;
    }

    public static boolean isHttpUri(Uri uri) {
        AppMethodBeat.i(4804043);
        final String scheme = UriUtils2.getScheme(uri);
        // Both http and https count. Uppercase schemes do not.
        boolean result = "https".equals(scheme) || "http".equals(scheme);
        AppMethodBeat.o(4804043);
        return result;
    }

    public static boolean isFileUri(Uri uri) {
        AppMethodBeat.i(4611993);
        boolean result = "file".equals(getScheme(uri));
        AppMethodBeat.o(4611993);
        return result;
    }

    public static boolean isResourceUri(Uri uri) {
        AppMethodBeat.i(4807786);
        boolean result = "res".equals(getScheme(uri));
        AppMethodBeat.o(4807786);
        return result;
    }

    public static boolean isAndroidResourceUri(Uri uri) {
        AppMethodBeat.i(4775051);
        boolean result = "android.resource".equals(getScheme(uri));
        AppMethodBeat.o(4775051);
        return result;
    }

    public static URL toUrl(Uri uri) {
        AppMethodBeat.i(1890297409);
        // A null uri gives null. A string that java.net.URL rejects throws an unchecked
        // RuntimeException that wraps MalformedURLException.
        if (uri == null) {
            AppMethodBeat.o(1890297409);
            return null;
        }
        URL url;
        try {
            url = new URL(uri.toString());
        } catch (MalformedURLException e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(1890297409);
            throw wrapped;
        }
        AppMethodBeat.o(1890297409);
        return url;
    }
}
