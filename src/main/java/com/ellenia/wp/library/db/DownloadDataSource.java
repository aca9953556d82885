/*
 * Storage operations for DownloadBuffer records: fetch or clear one by URL, or save one.
 */
package com.ellenia.wp.library.db;

import org.json.JSONException;

public interface DownloadDataSource {

  DownloadBuffer getDownloadBuffer(String url);

  void putDownloadBuffer(DownloadBuffer buffer) throws JSONException;

  void clearBufferByUrl(String url);
}
