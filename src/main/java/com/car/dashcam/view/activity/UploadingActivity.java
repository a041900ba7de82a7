/*
 * Builds a FileModel record from the clip path in the "data" extra, marks it UPLOADING, stamps it
 * with the signed-in user's id and hands it to FileViewModel.upload. Progress LiveData drives the
 * bar and the percentage text. The LiveData that upload returns switches the wait text to
 * "Uploaded". Cancelling stops the upload through the view model before the screen closes.
 */
package com.car.dashcam.view.activity;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.car.dashcam.R;
import com.car.dashcam.databinding.ActivityUploadingBinding;
import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.model.SharedPrefsHelper;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.utils.FileStatus;
import com.car.dashcam.viewmodel.FileViewModel;

import java.io.File;

/**
 * Uploads the clip given as the "data" extra, showing its progress; the cancel button stops it.
 */
public class UploadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUploadingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_uploading);
        FileViewModel fileViewModel = new ViewModelProvider(this).get(FileViewModel.class);

        File file = new File(((FileDetailsModel) getIntent().getSerializableExtra("data")).getPath());
        FileModel fileModel = new FileModel();
        fileModel.setFilePath(file.getPath());
        fileModel.setName(file.getName());
        // The size is read from the file at this moment; File.length gives 0 for a missing file.
        fileModel.setSize(file.length());
        fileModel.setStatus(FileStatus.UPLOADING.value);
        // The cast expects the Integer stored under "USER_ID" at sign-in; UploadTest stores 7
        // there, and the uploaded object's key then starts with "7/".
        fileModel.setUserId((Integer) SharedPrefsHelper.getInstance().get("USER_ID"));

        binding.txtUploadFilename.setText(fileModel.getName());
        binding.txtUploadFileSize.setText(Formatter.formatFileSize(this, fileModel.getSize()));
        binding.txtWaitForUpload.setText("Please wait while the video uploads");
        fileViewModel.getProgressLiveData().observe(this, progress -> {
            // intValue truncates, so a report of 99.9 shows as 99%; UploadTest expects both bar
            // and text at 100 once the upload is done.
            binding.pbUploading.setProgress(progress.intValue());
            binding.txtUploadPercentage.setText(progress.intValue() + "%");
        });
        fileViewModel.upload(this, fileModel).observe(this, uploaded -> binding.txtWaitForUpload.setText("Uploaded"));
        binding.btnCancelUpload.setOnClickListener(view -> {
            fileViewModel.cancelUpload();
            finish();
        });
    }
}
