package com.ellenia.wp.file_downloader;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The envelope of the file config server's answers: code 0 is success, msg tells why not.
 */
@Keep
class FileConfigUpgradeResult<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    int code() {
        return code;
    }

    String message() {
        return msg;
    }

    T data() {
        return data;
    }
}
