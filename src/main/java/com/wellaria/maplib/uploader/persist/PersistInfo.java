/*
 * Holds one stored row as read by PersistDaoImp: id is the row's _id in string form, content the
 * saved text and time the insert time in seconds; toString shows only id and content.
 */
package com.wellaria.maplib.uploader.persist;

import androidx.annotation.NonNull;

import java.io.Serializable;

/********************************************
 * 持久化的信息对象
 *******************************************/
public class PersistInfo implements Serializable {
    private final String content;
    private String id;
    private final int time;

    public PersistInfo(String id, String content, int time) {
        this.id = id;
        this.content = content;
        this.time = time;
    }

    @NonNull
    @Override
    public String toString() {
        return "PersistInfo{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

}
