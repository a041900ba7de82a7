/*
 * Robolectric tests of the clip list on a card built by putCard: two clips in DVR and one in
 * DVR/lock, with only the first recorded in the database. They check which clips each tab shows
 * and with what status, the date filter and clearing it, an empty card, how durations are read,
 * and that tapping a row opens PlayerActivity on that clip. tearDown removes the card so that no
 * test sees another test's clips.
 */
package com.car.dashcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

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
import org.robolectric.shadows.ShadowMediaPlayer;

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
        // The day given sets each file's modified time, and the list shows that as the row date.
        TestSupport.clip(null, "2024_03_01_uploaded.mp4", "2024/03/01", new byte[]{1});
        TestSupport.clip(null, "2024_03_05_recorded.mp4", "2024/03/05", new byte[]{2});
        TestSupport.clip("lock", "2024_03_05_locked.mp4", "2024/03/05", new byte[]{3});
        // The record has only a name, yet the list shows the matching file as Uploaded, so the
        // name alone links the record to the file.
        FileModel uploaded = new FileModel();
        uploaded.setName("2024_03_01_uploaded.mp4");
        // The insert runs off the main thread, and join ensures it is stored before the list
        // opens.
        Thread insert = new Thread(() -> App.getInstance().getDatabase().getFileDao().insertFile(uploaded));
        insert.start();
        insert.join();
    }

    @Test
    public void normalListShowsDvrClipsButNotLockFolderWithUploadStatus() throws Exception {
        putCard();
        activity = TestSupport.openList();

        // The clip in DVR/lock is left out of the normal list, and the one without a record shows
        // Recorded.
        assertEquals(List.of("2024/03/01 Uploaded", "2024/03/05 Recorded"), TestSupport.rows(activity));
        // The list's onCreate starts UploadService; Robolectric only records the start, so the
        // service does not run here.
        assertEquals(UploadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void emergencyTabListsLockedClipsAndPlayersReadingDurationsAreReleased() throws Exception {
        List<MediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
        // Every data source reports 65,000 ms, which the row shows as mm:ss: 65 s becomes 01:05.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(65_000, 0));
        // Collects each MediaPlayer created, including any made on background threads, which is
        // why the list is synchronized.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        putCard();
        activity = TestSupport.openList();

        TestSupport.tap(activity, R.id.emergencyVideos);

        // The row shows Recorded, not Uploaded, because the locked clip has no database record.
        assertEquals(List.of("2024/03/05 Recorded"), TestSupport.rows(activity));
        assertEquals("01:05", ((TextView) TestSupport.row(activity, 0).itemView.findViewById(R.id.txtDuration)).getText().toString());
        // Three players match one per clip listed so far: two on the normal tab and one on the
        // emergency tab.
        assertEquals(3, players.size());
        for (MediaPlayer player : players) {
            // END is the state after release, so every player that read a duration has been
            // released.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void dateFilterKeepsThatDayAndClearingBringsAllBack() throws Exception {
        putCard();
        activity = TestSupport.openList();

        activity.findViewById(R.id.btnCalendar).performClick();
        // A condition that is already true runs the looper once, so the date picker dialog
        // fragment is shown and can be found.
        TestSupport.waitFor(() -> true);
        // The picker is a child of the fragment tagged videosType, the filter bar that comes from
        // the layout.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("videosType")
                .getChildFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePickerDialog counts months from zero, so 2 means the third month; the picked day is
        // the day of the DVR clip expected below.
        dialog.updateDate(2024, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitForList(activity);

        assertEquals("2024/03/05", ((TextView) activity.findViewById(R.id.txtDate)).getText().toString());
        assertEquals(List.of("2024/03/05 Recorded"), TestSupport.rows(activity));

        // A tab opened without the filter lists the whole folder, not the filtered day.
        TestSupport.tap(activity, R.id.emergencyVideos);
        TestSupport.tap(activity, R.id.normalVideos);
        assertEquals(List.of("2024/03/01 Uploaded", "2024/03/05 Recorded"), TestSupport.rows(activity));

        // Tapping txtFilter clears the filter and hides that text.
        TestSupport.tap(activity, R.id.txtFilter);

        assertEquals(View.GONE, activity.findViewById(R.id.txtFilter).getVisibility());
        assertEquals(List.of("2024/03/01 Uploaded", "2024/03/05 Recorded"), TestSupport.rows(activity));
    }

    @Test
    public void noClipsShowsNoVideo() throws Exception {
        // putCard is not called, so the DVR folder does not exist; loading must still end, with
        // the no-video text showing.
        activity = TestSupport.openList();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.txtNoVideo)).getText().toString().contains("No video"));
    }

    @Test
    public void tappingClipPlaysItInPlayer() throws Exception {
        putCard();
        activity = TestSupport.openList();

        // Row 0 may be either DVR clip because the list order is not sorted here, so only the
        // clip's folder is checked below.
        TestSupport.row(activity, 0).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        String path = ((FileDetailsModel) intent.getSerializableExtra("data")).getPath();
        // The normal tab shows no lock-folder clips, so the parent folder is VOLUME/DVR.
        assertEquals(TestSupport.VOLUME + "/DVR", new File(path).getParent());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The player must play exactly the path carried in the extra.
        assertEquals(path, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }
}
