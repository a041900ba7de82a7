/*
 * Writes and reads rows of the files table: insertFile overwrites any row with the same name, and
 * getFile returns that row or null.
 */
package com.car.dashcam.model.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.car.dashcam.model.db.model.FileModel;

@Dao
public interface FileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFile(FileModel fileModel);

    @Query("SELECT * FROM files WHERE name = :name LIMIT 1")
    FileModel getFile(String name);
}
