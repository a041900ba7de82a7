package com.car.dashcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.service.UploadService;
import com.car.dashcam.view.activity.PlayerActivity;
import com.car.dashcam.view.activity.VideosListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideosListTest {

    private VideosListActivity activity;

    @After
    public void tearDown() {
        TestSupport.removeCard();
    }

    private void putCard() throws Exception {
        TestSupport.clip(null, "2024_03_01_uploaded.mp4", "2024/03/01", new byte[]{1});
        TestSupport.clip(null, "2024_03_05_recorded.mp4", "2024/03/05", new byte[]{2});
        TestSupport.clip("lock", "2024_03_05_locked.mp4", "2024/03/05", new byte[]{3});
        FileModel uploaded = new FileModel();
        uploaded.setName("2024_03_01_uploaded.mp4");
        Thread insert = new Thread(() -> App.getInstance().getDatabase().getFileDao().insertFile(uploaded));
        insert.start();
        insert.join();
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        waitForList();
    }

    private void waitForList() throws Exception {
        TestSupport.waitFor(() -> !activity.isVisible()
                && (((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null
                || activity.findViewById(R.id.txtNoVideo).getVisibility() == View.VISIBLE));
    }

    private void tap(int id) throws Exception {
        activity.findViewById(id).performClick();
        waitForList();
    }

    private RecyclerView.ViewHolder row(int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Each listed clip as "date status", sorted.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount(); i++) {
            View row = row(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.txtDate)).getText() + " " + ((TextView) row.findViewById(R.id.txtStatus)).getText());
        }
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void normalListShowsDvrClipsButNotLockFolderWithUploadStatus() throws Exception {
        putCard();
        open();

        assertEquals(List.of("2024/03/01 Uploaded", "2024/03/05 Recorded"), rows());
        assertEquals(UploadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void emergencyTabListsLockedClips() throws Exception {
        putCard();
        open();

        tap(R.id.emergencyVideos);

        assertEquals(List.of("2024/03/05 Recorded"), rows());
    }

    @Test
    public void dateFilterKeepsThatDayAndClearingBringsAllBack() throws Exception {
        putCard();
        open();

        activity.findViewById(R.id.btnCalendar).performClick();
        TestSupport.waitFor(() -> true);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("videosType")
                .getChildFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(2024, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForList();

        assertEquals("2024/03/05", ((TextView) activity.findViewById(R.id.txtDate)).getText().toString());
        assertEquals(List.of("2024/03/05 Recorded"), rows());

        tap(R.id.txtFilter);

        assertEquals(View.GONE, activity.findViewById(R.id.txtFilter).getVisibility());
        assertEquals(List.of("2024/03/01 Uploaded", "2024/03/05 Recorded"), rows());
    }

    @Test
    public void noClipsShowsNoVideo() throws Exception {
        open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.txtNoVideo)).getText().toString().contains("No video"));
    }

    @Test
    public void tappingClipPlaysItInPlayer() throws Exception {
        putCard();
        open();

        row(0).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        String path = ((FileDetailsModel) intent.getSerializableExtra("data")).getPath();
        assertEquals(TestSupport.VOLUME + "/DVR", new File(path).getParent());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(path, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }
}
