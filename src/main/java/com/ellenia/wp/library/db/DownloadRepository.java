/*
 * Keeps resumable-download state in the SQLite table hd_download_buffer, one row per saved
 * DownloadBuffer. putDownloadBuffer flattens the buffer's part list into a JSON array string
 * stored in buffer_part, and getDownloadBuffer parses that string back into BufferPart objects.
 * deleteDataOutOfDate removes rows whose time since last_modified has reached expire_date and
 * deletes their files, while getFilePathByOriginUrl finds the newest file path recorded for an
 * origin URL. One lazily created instance is shared, and all five data methods are synchronized on
 * it, so they run one at a time. Each method gets a database from the helper and passes it to
 * helper.close in finally; exceptions are logged and swallowed, so callers only ever see null or
 * no effect.
 */
package com.ellenia.wp.library.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ellenia.wp.library.DownloadLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Concrete implementation to load breakpoint records from the database.(断点数据操作的实现类)
 */

public class DownloadRepository implements DownloadDataSource {

    /**
     * The only path to the database; it is built once, from the context given to the first
     * getInstance call.
     */
    private final DownloadDBHelper helper;

    /**
     * Prefixed to every log message by plain concatenation, with no separator before the text that
     * follows.
     */
    private static final String TAG;

    static {
        AppMethodBeat.i(4497905);
        TAG = DownloadRepository.class.getSimpleName();
        AppMethodBeat.o(4497905);
    }

    // Prevent direct instantiation.
    private DownloadRepository(Context context) {
        AppMethodBeat.i(4622571);
        helper = new DownloadDBHelper(context);
        AppMethodBeat.o(4622571);
    }

    /**
     * Once set, later getInstance calls ignore their context argument and return this same object.
     */
    private static DownloadRepository instance = null;

    public static DownloadRepository getInstance(Context context) {
        AppMethodBeat.i(978829803);
        try {
            // The outer check skips locking after creation; the inner check stops two threads that
            // both passed the outer check from each building an instance.
            if (instance == null) {
                synchronized (DownloadRepository.class) {
                    if (instance == null) {
                        instance = new DownloadRepository(context);
                    }
                }
            }
            return instance;
        } finally {
            AppMethodBeat.o(978829803);
        }
    }

    /**
     * INSERT OR REPLACE means a row that clashes with a uniqueness constraint on the table is
     * replaced rather than added a second time.
     */
    @Override
    public synchronized void putDownloadBuffer(DownloadBuffer downloadBuffer) {
        AppMethodBeat.i(4806386);
        final SQLiteDatabase db = helper.getWritableDatabase();

        try {
            JSONArray jsonArray = new JSONArray();
            List<DownloadBuffer.BufferPart> bufferParts = downloadBuffer.getBufferParts();
            // Each part becomes one JSON object with six keys, kept at index i so list order
            // survives. For example, parts 0–100 and 100–200 become
            // [{"start_length":0,"end_length":100,...},{"start_length":100,"end_length":200,...}].
            // These key names must match the reads in getDownloadBuffer.
            for (int i = 0; i < bufferParts.size(); i++) {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("start_length", bufferParts.get(i).getStartLength());
                jsonObject.put("end_length", bufferParts.get(i).getEndLength());
                jsonObject.put("has_finish_length", bufferParts.get(i).getHasFinishLength());
                jsonObject.put("has_finish", bufferParts.get(i).getHasFinish());
                jsonObject.put("is_interrupt", bufferParts.get(i).getIsInterrupt());
                jsonObject.put("retry_number", bufferParts.get(i).getRetryNumber());
                jsonArray.put(i, jsonObject);
            }

            // The argument order must follow the column list exactly; buffer_part receives the
            // JSON text built above.
            db.execSQL("INSERT OR REPLACE INTO hd_download_buffer(download_url,origin_url,file_md5,file_path,file_length,buffer_length,buffer_part,expire_date,last_modified)VALUES(?,?,?,?,?,?,?,?,?)", new Object[]{
                    downloadBuffer.getDownloadUrl(),
                    downloadBuffer.getOriginUrl(),
                    downloadBuffer.getFileMd5(),
                    downloadBuffer.getFilePath(),
                    downloadBuffer.getFileLength(),
                    downloadBuffer.getBufferLength(),
                    jsonArray.toString(),
                    downloadBuffer.getExpireDate(),
                    downloadBuffer.getLastModified()
            });

        } catch (Exception e) {
            // On failure nothing is written, and the caller is not told.
            DownloadLogger.log(TAG + e.getMessage());
        } finally {
            helper.close(db);
            AppMethodBeat.o(4806386);
        }
    }

    @Override
    public synchronized DownloadBuffer getDownloadBuffer(String url) {
        AppMethodBeat.i(1209089148);
        final SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = null;
        try {
            // Only the first matching row is read, even if several rows share this URL.
            c = db.rawQuery("SELECT * FROM hd_download_buffer WHERE download_url=?", new String[]{url});
            DownloadBuffer downloadBuffer;
            if (c.moveToNext()) {
                downloadBuffer = new DownloadBuffer();

                downloadBuffer.setDownloadUrl(
                        c.getString(c.getColumnIndex("download_url")));
                downloadBuffer.setOriginUrl(
                        c.getString(c.getColumnIndex("origin_url")));
                downloadBuffer.setFileMd5(
                        c.getString(c.getColumnIndex("file_md5")));
                downloadBuffer.setFilePath(
                        c.getString(c.getColumnIndex("file_path")));
                downloadBuffer.setFileLength(
                        c.getLong(c.getColumnIndex("file_length")));
                downloadBuffer.setBufferLength(
                        c.getLong(c.getColumnIndex("buffer_length")));

                String jsonStr = c.getString(c.getColumnIndex("buffer_part"));
                // A CopyOnWriteArrayList can be iterated while another thread changes it without
                // throwing ConcurrentModificationException.
                List<DownloadBuffer.BufferPart> bufferParts = new CopyOnWriteArrayList<>();
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // optLong and optInt return 0 for a missing key, so a stored part that lacks a
                    // field reads back as 0 rather than failing the whole load.
                    long startLength = jsonObject.optLong("start_length");
                    long endLength = jsonObject.optLong("end_length");
                    long hasFinishLength = jsonObject.optLong("has_finish_length");
                    int hasFinish = jsonObject.optInt("has_finish");
                    int isInterrupt = jsonObject.optInt("is_interrupt");
                    int retryNumber = jsonObject.optInt("retry_number");
                    bufferParts.add(new DownloadBuffer.BufferPart(startLength, endLength, hasFinishLength,
                            hasFinish, isInterrupt, retryNumber));
                }
                downloadBuffer.setBufferParts(bufferParts);

                downloadBuffer.setLastModified(
                        c.getLong(c.getColumnIndex("last_modified")));
                downloadBuffer.setExpireDate(
                        c.getLong(c.getColumnIndex("expire_date")));

                // The finally block still runs after this return.
                return downloadBuffer;
            }

            c.close();
        } catch (Exception e) {
            DownloadLogger.log(TAG + e.getMessage());
        } finally {
            helper.close(c, db);
            AppMethodBeat.o(1209089148);
        }
        // Reached when no row matches or when reading or parsing the row throws.
        return null;
    }

    @Override
    public synchronized void clearBufferByUrl(String url) {
        AppMethodBeat.i(458847907);
        final SQLiteDatabase db = helper.getWritableDatabase();

        try {
            String whereClause = "download_url" + "=?";
            // String.valueOf turns a null url into the text "null", so a null argument matches
            // rows whose download_url is literally "null" instead of throwing.
            String[] whereArgs = {String.valueOf(url)};
            db.delete("hd_download_buffer", whereClause, whereArgs);

        } catch (Exception e) {
            DownloadLogger.log(TAG + e.getMessage());
        } finally {
            helper.close(db);
            AppMethodBeat.o(458847907);
        }
    }

    /**
     * expire_date is treated as a lifetime in milliseconds, not as a point in time. For example,
     * with last_modified 1,000 and expire_date 500, a row at now = 1,600 gives 600 ≥ 500 and is
     * deleted, while at now = 1,400 it gives 400 < 500 and is kept.
     */
    public synchronized void deleteDataOutOfDate() {
        AppMethodBeat.i(370972604);
        final SQLiteDatabase db = helper.getWritableDatabase();

        Cursor c = null;
        try {

            c = db.rawQuery("SELECT * FROM hd_download_buffer", null);
            long currentDate = System.currentTimeMillis();
            while (c.moveToNext()) {
                if (currentDate - c.getLong(c.getColumnIndex("last_modified")) >=
                        c.getLong(c.getColumnIndex("expire_date"))) {
                    String downloadUrl = c.getString(c.getColumnIndex("download_url"));
                    DownloadLogger.log(TAG + "----delete data" + downloadUrl);
                    // clearBufferByUrl locks the same object; Java monitors are reentrant, so this
                    // nested call does not block.
                    clearBufferByUrl(downloadUrl);
                    // File.delete returns false instead of throwing when the file is missing; the
                    // result is ignored, so the row is removed either way.
                    new File(c.getString(c.getColumnIndex("file_path"))).delete();
                }
            }
            c.close();
        } catch (Exception e) {
            DownloadLogger.log(TAG + e.getMessage());
        } finally {
            helper.close(c, db);
            AppMethodBeat.o(370972604);
        }
    }

    /**
     * use local cache data
     * @param originUrl origin url
     * @return download file path
     */
    public synchronized String getFilePathByOriginUrl(String originUrl) {
        AppMethodBeat.i(4836152);
        final SQLiteDatabase db = helper.getWritableDatabase();

        try {
            // Sorting by last_modified descending makes the most recently modified row win when
            // several downloads share one origin URL.
            Cursor c = db.rawQuery("SELECT file_path FROM hd_download_buffer WHERE origin_url=? ORDER BY last_modified DESC", new String[]{originUrl});
            String filePath;
            if (c.moveToNext()) {
                filePath = c.getString(c.getColumnIndex("file_path"));
                c.close();
                return filePath;
            }
            c.close();
        } catch (Exception e) {
            DownloadLogger.log(TAG + e.getMessage());
        } finally {
            helper.close(db);
            AppMethodBeat.o(4836152);
        }
        // Null means no cached file is recorded for this origin URL, or the lookup failed.
        return null;
    }

}
