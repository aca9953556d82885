/*
 * Names the SQLite table and its columns for download buffer records, shared by DownloadDBHelper's
 * create and upgrade SQL so all of that SQL uses the same identifiers.
 */
package com.ellenia.wp.library.db;

public class DownloadPersistenceContract {

  public static abstract class DownloadBufferEntry {

    public static final String TABLE_NAME = "hd_download_buffer";
    public static final String COLUMN_NAME_DOWNLOAD_URL = "download_url";
    public static final String COLUMN_NAME_FILE_MD5 = "file_md5";
    public static final String COLUMN_NAME_FILE_PATH = "file_path";
    public static final String COLUMN_NAME_FILE_LENGTH = "file_length";
    public static final String COLUMN_NAME_BUFFER_LENGTH = "buffer_length";
    public static final String COLUMN_NAME_BUFFER_PART = "buffer_part";
    public static final String COLUMN_NAME_EXPIRE_DATE = "expire_date";
    public static final String COLUMN_NAME_LAST_MODIFIED = "last_modified";
    /**
     * The version 3 upgrade step adds this column through ALTER TABLE to tables created before
     * that version.
     */
    public static final String COLUMN_NAME_ORIGIN_URL = "origin_url";
  }
}
