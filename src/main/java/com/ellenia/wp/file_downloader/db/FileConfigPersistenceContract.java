/*
 * Names the table and the fifteen columns used for cached package rows, so FileConfigDBHelper
 * builds its CREATE TABLE statement from these constants rather than from repeated literals.
 */
package com.ellenia.wp.file_downloader.db;

class FileConfigPersistenceContract {

    /**
     * Abstract and holding only static constants, so it is not instantiated directly; each column
     * matches a FileConfigBuffer field, declared TEXT for strings and INTEGER for ints and longs
     * in the schema.
     */
    public static abstract class FileConfigBufferEntry {
        public static final String COLUMN_NAME_DECRYPT_KEY = "decrypt_key";         //解密所需的密钥
        public static final String COLUMN_NAME_DOWNLOAD_URL = "download_url";       //下载地址
        public static final String COLUMN_NAME_ENCRYPT_FILE_MD5 = "encrypt_file_md5"; //加密文件的MD5
        public static final String COLUMN_NAME_ENCRYPT_SIZE = "encrypt_size";       //encrypt文件的字节大小
        public static final String COLUMN_NAME_ENCRYPT_STATUS = "encrypt_status";   //加密状态
        public static final String COLUMN_NAME_FILE_ID = "file_id";                 //文件ID
        public static final String COLUMN_NAME_FILE_MD5 = "file_md5";               //文件的MD5
        public static final String COLUMN_NAME_FILE_PATH = "file_path";             //文件存储路径
        public static final String COLUMN_NAME_FILE_TYPE = "file_type";             //文件的类型
        public static final String COLUMN_NAME_FILE_VERSION = "file_version";       //文件的版本号
        public static final String COLUMN_NAME_LAST_FILE_MD5 = "last_file_md5";     //上一个版本文件的MD5
        public static final String COLUMN_NAME_LAST_MODIFIED = "last_modified";     //文件修改时间戳
        public static final String COLUMN_NAME_OLD_FILE_VERSION = "old_file_version";//历史的版本号
        public static final String COLUMN_NAME_SIZE = "size";                       //文件的字节大小
        public static final String COLUMN_NAME_URGENT_STATUS = "urgent_status";     //文件是否是紧急版本
        /**
         * onUpgrade drops this table by its literal name, so renaming it here also needs that
         * string changed.
         */
        public static final String TABLE_NAME = "hd_file_download_buffer";
    }

}
