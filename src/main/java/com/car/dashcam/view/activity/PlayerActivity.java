/*
 * Reads the FileDetailsModel once in onCreate and uses that one object twice: its path is given to
 * the VideoView, and the object itself is passed to UploadingActivity under the same "data" key it
 * was read from.
 */
package com.car.dashcam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.car.dashcam.R;
import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.viewmodel.PlayerViewModel;

/**
 * Plays the clip given as the "data" extra; its upload button opens the upload screen for it.
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // The PlayerViewModel is only created for this activity; the returned instance is not
        // kept.
        new ViewModelProvider(this).get(PlayerViewModel.class);

        // The caller must put a FileDetailsModel under "data"; without one, getPath on the lines
        // below throws.
        FileDetailsModel fileDetailsModel = (FileDetailsModel) getIntent().getSerializableExtra("data");
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(fileDetailsModel.getPath());
        videoView.start();

        findViewById(R.id.btnUpload).setOnClickListener(view -> {
            Intent intent = new Intent(this, UploadingActivity.class);
            intent.putExtra("data", fileDetailsModel);
            startActivity(intent);
        });
    }
}
