/*
 * Uploads dashcam clips from the DVR/lock folders of storage volumes, one clip for each start
 * command. Each start increments pendingStarts and runs UploadNextFile in the background. That
 * picks a clip not yet in the database and hands it to an AWS upload request that takes this
 * service as its listener. On success, InsertFile records the clip before calling finishStart; on
 * failure, finishStart is called directly. The uploading set and pendingStarts are shared across
 * starts and guarded by the service's own lock.
 */
package com.car.dashcam.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.car.dashcam.model.SharedPrefsHelper;
import com.car.dashcam.model.aws.AWS3UploadDataRequest;
import com.car.dashcam.model.db.data.DataRequest;
import com.car.dashcam.model.db.data.FileStorageRepository;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.utils.FileStatus;
import com.car.dashcam.utils.FileUtils;
import com.car.dashcam.utils.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class UploadService extends Service implements DataRequest.DataRequestTransactions {

    private static final String TAG = UploadService.class.getName();
    public static final String SD_CARD = "/storage/";
    /**
     * Clips picked but not yet recorded, so a start during their upload does not pick them again.
     */
    private final Set<String> uploading = new HashSet<>();
    /**
     * Starts whose work is not done; the service stops itself when none is left.
     */
    private int pendingStarts;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "==service started====");
        // The count is kept under the same lock as finishStart, so the decrement and stop check
        // account for every start.
        synchronized (this) {
            pendingStarts++;
        }
        AsyncTask.execute(new UploadNextFile());
        // If the process is killed, the system does not recreate the service until a new start
        // arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest, FileModel fileModel) {
        Log.d(TAG, "==file uploaded : " + fileModel.getName());
        // finishStart runs only after the insert, so the name leaves uploading only once the
        // database lookup will skip it.
        AsyncTask.execute(new InsertFile(fileModel));

    }

    @Override
    public void onDataRequestProgress(float progressInPercent) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest, FileModel fileModel) {
        Log.i(TAG, "==file request : " + fileModel.getName());
        // The clip was never recorded, so a later start may pick it again.
        finishStart(fileModel);
    }



    /**
     * Synchronized, and clips being uploaded are skipped, so overlapping starts do not pick the
     * same file. Returns the first unrecorded file from the first readable volume whose lock
     * folder has entries, else null.
     */
    public synchronized FileModel findFileToUpload() {
        File[] volumes = getStorageVolumes();
        if (volumes == null) {
            return null;
        }
        for (File file: volumes) {
            if (isValidDirectory(file) && containsSlash(file.getAbsolutePath())) {
                File[] files = listFiles(file.getAbsolutePath());
                // Only the first volume with lock entries is searched, so if none of its files
                // qualify, null comes back without trying later volumes.
                if (files != null && files.length > 0) {
                    return getFileToUpload(files);
                }
            }
        }
        return null;
    }

    /**
     * Only .mp4 and .ts files count; any file already in the database or being uploaded is
     * skipped.
     */
    private FileModel getFileToUpload(File[] files) {
        for (int i = 0; i < files.length; i++) {
            String filename = files[i].getName();
            if (!filename.endsWith(".mp4") && !filename.endsWith(".ts"))
                continue;

            Log.d(TAG, " : filename to query = " + filename);
            FileModel fileModel = new FileStorageRepository().getFile(filename);
            Log.i(TAG, " : file model after query = " + fileModel);

            // add returns false when another start has already picked the name, which covers the
            // period before the clip is recorded and visible to the database lookup.
            if (fileModel == null && uploading.add(filename)) {
                Log.d(TAG, "===uploading file " + filename);
                FileModel modelToUpload = new FileModel();
                modelToUpload.setFilePath(files[i].getPath());
                modelToUpload.setStatus(FileStatus.UPLOADING.value);
                modelToUpload.setName(filename);
                // The cast throws ClassCastException if USER_ID is stored as something other than
                // an Integer.
                modelToUpload.setUserId((Integer) SharedPrefsHelper.getInstance().get("USER_ID"));
                modelToUpload.setSize(files[i].length());
                return modelToUpload;
            }
        }
        return null;
    }

    public void uploadFile(FileModel model) {
        // The service is passed both as the context and as the DataRequestTransactions listener.
        DataRequest request = new AWS3UploadDataRequest(this, model, this);
        request.enqueue().getLiveData();
    }

    public File[] getStorageVolumes() {
        // Returns null when /storage/ cannot be listed.
        return new File(SD_CARD).listFiles();
    }

    public File[] listFiles(String file) {
        // For example, the volume /storage/ABCD-1234 gives /storage/ABCD-1234/DVR/lock/, and the
        // result is null when that folder is missing.
        return new File(file + "/DVR/lock/").listFiles();
    }

    public boolean isValidDirectory(File file) {
        // Rejects the volume that matches the app's external storage path, ignoring case, and also
        // rejects unreadable or non-directory entries; if that path is null, no volume qualifies.
        return FileUtils.getExternalStoragePath(this) != null
                && !file.getAbsolutePath().equalsIgnoreCase(FileUtils.getExternalStoragePath(this))
                        && file.isDirectory() && file.canRead();
    }

    /**
     * Ends one start's work, with the clip it uploaded if any.
     */
    private synchronized void finishStart(FileModel fileModel) {
        if (fileModel != null) uploading.remove(fileModel.getName());
        // For example, two overlapping starts bring the count to 2, the first finish leaves 1, and
        // only the second finish calls stopSelf.
        if (--pendingStarts == 0) stopSelf();
    }

    public boolean containsSlash(String absolutePath) {
        return absolutePath.contains("/");
    }

    public class InsertFile implements java.lang.Runnable {
        FileModel fileModel;
        public InsertFile(FileModel file) {
            fileModel = file;
        }

        @Override
        public void run() {
            new FileStorageRepository().insertFile(fileModel);
            finishStart(fileModel);
        }
    }

    public class UploadNextFile implements java.lang.Runnable {
        @Override
        public void run() {
            FileModel modelToUpload = findFileToUpload();
            // Finding no clip still ends this start, so an empty scan lets the service stop.
            if (modelToUpload != null) uploadFile(modelToUpload);
            else finishStart(null);
        }
    }
}
