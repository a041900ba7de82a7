/*
 * Holds process-wide state: onCreate stores the running Application in a static field and starts
 * Firebase, getDatabase opens the Room database on first use, and two fields keep clip lists
 * between screens. Callers reach all of it through getInstance, so none of it works before
 * onCreate has run.
 */
package com.car.dashcam;

import android.app.Application;

import androidx.room.Room;

import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.model.db.AppDatabase;
import com.google.firebase.FirebaseApp;

import java.util.List;

/**
 * The application: its database and the clip lists cached between visits of the list screens.
 */
public class App extends Application {

    private static final String DATABASE_NAME = "dashcam.db";
    /**
     * Null until onCreate runs.
     */
    private static App instance;

    private AppDatabase database;
    /**
     * Both lists are plain fields with no locking, and they stay null until a setter is called.
     */
    private List<FileDetailsModel> normalFilesList;
    private List<FileDetailsModel> emergencyFilesList;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Firebase settings come from the app's own resources (google_app_id and the others).
        FirebaseApp.initializeApp(this);
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two database
     * objects; every later call returns the same one.
     */
    public synchronized AppDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(this, AppDatabase.class, DATABASE_NAME).build();
        }
        return database;
    }

    public List<FileDetailsModel> getNormalFilesList() {
        return normalFilesList;
    }

    public void setNormalFilesList(List<FileDetailsModel> normalFilesList) {
        this.normalFilesList = normalFilesList;
    }

    public List<FileDetailsModel> getEmergencyFilesList() {
        return emergencyFilesList;
    }

    public void setEmergencyFilesList(List<FileDetailsModel> emergencyFilesList) {
        this.emergencyFilesList = emergencyFilesList;
    }
}
