/*
 * Links the screen to one upload at a time. upload builds an AWS3UploadManualDataRequest with this
 * view model as its callback, enqueues it and returns its Boolean LiveData. Progress callbacks are
 * posted into progressLiveData. cancelUpload and reset act on the latest request and do nothing
 * before the first upload.
 */
package com.car.dashcam.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.car.dashcam.App;
import com.car.dashcam.model.aws.AWS3UploadManualDataRequest;
import com.car.dashcam.model.db.dao.FileDao;
import com.car.dashcam.model.db.data.FileStorageRepository;
import com.car.dashcam.model.db.data.ManualDataRequest;
import com.car.dashcam.model.db.model.FileModel;

import java.util.List;

public class FileViewModel extends AndroidViewModel implements ManualDataRequest.DataRequestTransactions {

    private static final String TAG = FileViewModel.class.getSimpleName();
    private FileDao fileDao;
    private FileStorageRepository repository;
    private MutableLiveData<List<FileModel>> searchResultData;
    private MutableLiveData<Float> progressLiveData;
    private AWS3UploadManualDataRequest uploadDataRequest;

    public FileViewModel(@NonNull Application application) {
        super(application);
        this.fileDao = App.getInstance().getDatabase().getFileDao();
        repository = new FileStorageRepository();
        searchResultData = new MutableLiveData<>();
        progressLiveData = new  MutableLiveData<Float>();
    }

    @Override
    public void onDataRequestCompleted(ManualDataRequest dataRequest, FileModel fileModel) {

    }

    @Override
    public void onDataRequestProgress(float progress) {
        // postValue can be called from any thread, and observers get the value on the main thread.
        // Rapid updates may be merged, so only the latest is delivered.
        progressLiveData.postValue(progress);
    }

    @Override
    public void onDataRequestFailed(ManualDataRequest dataRequest, FileModel fileModel) {

    }

    public MutableLiveData<Float> getProgressLiveData() {
        return progressLiveData;
    }

    public LiveData<Boolean> upload(Context context, FileModel fileModel) {
        // This replaces the reference without cancelling the earlier request, so cancelUpload and
        // reset then reach only this newest one.
        uploadDataRequest = new AWS3UploadManualDataRequest(context, fileModel, this);
        return uploadDataRequest.enqueue().getLiveData();
    }

    public void cancelUpload() {
        Log.d(TAG, "cancelUpload: ");
        if (uploadDataRequest != null) {
            uploadDataRequest.cancelUploading();
        }
    }

    public void reset() {
        Log.d(TAG, "reset: ");
        if (uploadDataRequest != null) {
            uploadDataRequest.reset();
        }
    }
}
