/*
 * Room database at schema version 1 whose only table holds FileModel rows, reached through
 * getFileDao.
 */
package com.car.dashcam.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.car.dashcam.model.db.dao.FileDao;
import com.car.dashcam.model.db.model.FileModel;

@Database(entities = {FileModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract FileDao getFileDao();
}
