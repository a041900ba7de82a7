package com.car.dashcam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.car.dashcam.R;
import com.car.dashcam.databinding.ActivityVideosListBinding;
import com.car.dashcam.service.UploadService;
import com.car.dashcam.view.fragments.NormalVideosFragment;

/**
 * The clip lists: the tab and date filter bar (VideosTypeFragment, from the layout) above the
 * list that frameLayout shows.
 */
public class VideosListActivity extends AppCompatActivity {

    private ActivityVideosListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos_list);
        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment.
        if (savedInstanceState == null) {
            inflate(new NormalVideosFragment());
        }
        // Uploads the next locked clip that is not yet uploaded.
        startService(new Intent(this, UploadService.class));
    }

    /**
     * Shown before the animation starts, and stopped before it is hidden.
     */
    public void setProgress(boolean show) {
        if (show) {
            binding.loading.setVisibility(View.VISIBLE);
            binding.loading.startProgress();
        } else {
            binding.loading.stopProgress();
            binding.loading.setVisibility(View.GONE);
        }
    }

    /**
     * True while the loading progress shows.
     */
    public boolean isLoading() {
        // Tests poll this to know a scan has finished.
        return binding.loading.getVisibility() == View.VISIBLE;
    }

    public void inflate(Fragment fragment) {
        // replace drops whatever fragment frameLayout held.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }
}
