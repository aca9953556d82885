package com.ellenia.wp.file_downloader.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of an ack that tells the file config server what became of a file: downloaded,
 * decrypted, and used by the app, each with success or failure.
 */
@Keep
public class FileConfigAckRequestEntity implements Serializable {

    public enum AckStatus {
        SUCCESS(1),
        FAIL(2),
        DECRYPT_SUCCESS(3),
        DECRYPT_FAIL(4),
        OPERATE_SUCCESS(5),
        OPERATE_FAIL(6);

        private final int value;

        AckStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @SerializedName("key")
    public String key;

    @SerializedName("status")
    public int status;

    public static FileConfigAckRequestEntity create(String key, int status) {
        FileConfigAckRequestEntity entity = new FileConfigAckRequestEntity();
        entity.key = key;
        entity.status = status;
        return entity;
    }
}
