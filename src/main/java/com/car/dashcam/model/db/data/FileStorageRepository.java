/*
 * Thin layer over the app database's file DAO that saves a FileModel and looks one up by name,
 * fetching the database once when the repository is built.
 */
package com.car.dashcam.model.db.data;

import com.car.dashcam.App;
import com.car.dashcam.model.db.AppDatabase;
import com.car.dashcam.model.db.model.FileModel;

public class FileStorageRepository {
    private AppDatabase appDatabase = App.getInstance().getDatabase();


    public void insertFile(FileModel fileModel) {
        appDatabase.getFileDao().insertFile(fileModel);
    }

    public FileModel getFile(String name) {
        return appDatabase.getFileDao().getFile(name);
    }
}
