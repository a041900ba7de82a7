/*
 * Room maps each field to a column of the files table and uses the getters and setters to read and
 * write them.
 */
package com.car.dashcam.model.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A clip that was uploaded; file names are unique on the card, so the name is the key.
 */
@Entity(tableName = "files")
public class FileModel {

    /**
     * A second insert under the same name replaces the earlier row, since FileDao inserts with
     * REPLACE.
     */
    @PrimaryKey
    @NonNull
    private String name = "";
    private String filePath;
    private int status;
    /**
     * Boxed, so the column may hold null; AWS3Upload uses it as the first part of the object key.
     */
    private Integer userId;
    private long size;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
