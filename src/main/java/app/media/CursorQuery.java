package app.media;

import android.database.Cursor;
import android.net.Uri;

/**
 * Interface representing a class that can run a query for a uri and return a cursor.
 */
public interface CursorQuery {
    /**
     * Run a query against a content provider.
     *
     * @param uri the uri of the content provider.
     * @return the resulting cursor.
     */
    Cursor queryCursor(Uri uri);
}
