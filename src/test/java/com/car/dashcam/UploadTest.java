/*
 * Robolectric tests of three upload paths against a local S3Server started for each test:
 * UploadService for locked clips, the hand upload from PlayerActivity through UploadingActivity,
 * and the AWS3Upload request classes called directly. Each test sets user id 7, so stored objects
 * get keys starting with "7/". tearDown stops the server and removes the card. Database reads run
 * on a separate thread, and Transactions turns request callbacks into a latch that the test can
 * wait on for a result.
 */
package com.car.dashcam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.model.SharedPrefsHelper;
import com.car.dashcam.model.aws.AWS3UploadDataRequest;
import com.car.dashcam.model.aws.AWS3UploadManualDataRequest;
import com.car.dashcam.model.db.data.DataRequest;
import com.car.dashcam.model.db.data.ManualDataRequest;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.service.UploadService;
import com.car.dashcam.stubs.S3Server;
import com.car.dashcam.view.activity.PlayerActivity;
import com.car.dashcam.view.activity.UploadingActivity;
import com.car.dashcam.view.activity.VideosListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    private S3Server s3Server;

    @Before
    public void setUp() throws Exception {
        s3Server = TestSupport.startS3Server();
        // Set directly rather than by signing in; the upload code reads it to build the object
        // key.
        SharedPrefsHelper.getInstance().put("USER_ID", 7);
    }

    @After
    public void tearDown() {
        s3Server.stop();
        TestSupport.removeCard();
    }

    private static byte[] content(int size) {
        byte[] content = new byte[size];
        // Seeding Random with the size gives the same bytes on every run for a given size, and
        // different content for different sizes.
        new Random(size).nextBytes(content);
        return content;
    }

    private static FileModel recorded(String name) throws InterruptedException {
        AtomicReference<FileModel> fileModel = new AtomicReference<>();
        // The query runs on its own thread and join waits for it; the AtomicReference carries the
        // result back to the test thread.
        Thread query = new Thread(() -> fileModel.set(App.getInstance().getDatabase().getFileDao().getFile(name)));
        query.start();
        query.join();
        return fileModel.get();
    }

    /**
     * Only path, name and user id are set; size and status are left unset.
     */
    private static FileModel fileModel(File file) {
        FileModel fileModel = new FileModel();
        fileModel.setFilePath(file.getPath());
        fileModel.setName(file.getName());
        fileModel.setUserId(7);
        return fileModel;
    }

    @Test
    public void serviceUploadsNewLockedClipOnceAndListShowsItUploaded() throws Exception {
        byte[] content = content(200_000);
        // Placed under DVR/lock/, the folder the service uploads from.
        File clip = TestSupport.clip("lock", "2024_03_05_locked.mp4", "2024/03/05", content);
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class).create();

        // Delivers onStartCommand with flags 0 and start id 1.
        service.startCommand(0, 1);
        // Waits until the database holds a record under the clip's name; after that the object is
        // expected in the bucket.
        TestSupport.waitFor(() -> {
            try {
                return recorded(clip.getName()) != null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertArrayEquals(content, s3Server.getObject(TestSupport.BUCKET, "7/2024_03_05_locked.mp4"));
        VideosListActivity list = TestSupport.openList();
        TestSupport.tap(list, R.id.emergencyVideos);
        // The emergency tab lists the lock folder, and the database record makes the row show
        // Uploaded.
        assertEquals(List.of("2024/03/05 Uploaded"), TestSupport.rows(list));

        // The name stays the same but the content becomes 1,000 bytes, so a second upload would
        // replace the stored object.
        Files.write(clip.toPath(), content(1000));
        service.startCommand(0, 2);
        // When nothing happens there is no event to wait for, so a fixed 1.5 s pause gives any
        // second upload time to happen before the object is compared with the first content.
        Thread.sleep(1500);
        assertArrayEquals(content, s3Server.getObject(TestSupport.BUCKET, "7/2024_03_05_locked.mp4"));
    }

    @Test
    public void clipOpenedInPlayerUploadsByHandWithProgressUpTo100() throws Exception {
        byte[] content = content(300_000);
        FileDetailsModel clip = new FileDetailsModel();
        clip.setPath(TestSupport.clip(null, "2024_03_01_clip.mp4", "2024/03/01", content).getPath());
        // The activities are chained by hand: the player's button only records the intent, and
        // that intent is then used to build UploadingActivity.
        Intent play = new Intent(App.getInstance(), PlayerActivity.class).putExtra("data", clip);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        player.findViewById(R.id.btnUpload).performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        UploadingActivity activity = Robolectric.buildActivity(UploadingActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.txtWaitForUpload);

        // Only the LiveData returned by upload sets this text, so its value marks the end of the
        // upload.
        TestSupport.waitFor(() -> "Uploaded".contentEquals(status.getText()));

        // These pass only if the last progress report was 100.
        assertEquals("100%", ((TextView) activity.findViewById(R.id.txtUploadPercentage)).getText().toString());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pbUploading)).getProgress());
        assertArrayEquals(content, s3Server.getObject(TestSupport.BUCKET, "7/2024_03_01_clip.mp4"));
    }

    /**
     * Records what a request reports; cancels it at its first progress when asked to.
     */
    private static class Transactions implements ManualDataRequest.DataRequestTransactions, DataRequest.DataRequestTransactions {
        /**
         * The first completion or failure callback counts it down; later callbacks can still
         * change completed but have no effect on the latch.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Set only for the cancelling run; each progress report then calls cancelUploading on it.
         */
        AWS3UploadManualDataRequest toCancel;
        /**
         * Written on the callback's thread and read by the test thread in await; it is null until
         * a callback runs.
         */
        volatile Boolean completed;

        @Override
        public void onDataRequestCompleted(ManualDataRequest dataRequest, FileModel fileModel) {
            completed = true;
            done.countDown();
        }

        @Override
        public void onDataRequestFailed(ManualDataRequest dataRequest, FileModel fileModel) {
            completed = false;
            done.countDown();
        }

        @Override
        public void onDataRequestCompleted(DataRequest dataRequest, FileModel fileModel) {
            completed = true;
            done.countDown();
        }

        @Override
        public void onDataRequestFailed(DataRequest dataRequest, FileModel fileModel) {
            completed = false;
            done.countDown();
        }

        @Override
        public void onDataRequestProgress(float progressInPercent) {
            if (toCancel != null) {
                toCancel.cancelUploading();
            }
        }

        boolean await() throws InterruptedException {
            // Fails the test if no callback arrives within 20 s; otherwise completed is unboxed as
            // the result.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return completed;
        }
    }

    @Test
    public void cancelStopsUploadAndResetAllowsItAgain() throws Exception {
        // Two million bytes, so the first progress report comes before the transfer ends and can
        // cancel it.
        File clip = TestSupport.clip(null, "2024_03_01_big.mp4", "2024/03/01", content(2_000_000));
        Transactions cancelling = new Transactions();
        AWS3UploadManualDataRequest request = new AWS3UploadManualDataRequest(App.getInstance(), fileModel(clip), cancelling);
        cancelling.toCancel = request;

        request.enqueue();

        // The cancelled run reports failure, not completion, and the next line checks that nothing
        // was stored.
        assertEquals(false, cancelling.await());
        assertNull(s3Server.getObject(TestSupport.BUCKET, "7/2024_03_01_big.mp4"));

        // Cleared so that the first request, if it still reports progress, no longer cancels
        // anything.
        cancelling.toCancel = null;
        Transactions again = new Transactions();
        request = new AWS3UploadManualDataRequest(App.getInstance(), fileModel(clip), again);
        // A fresh request is cancelled before it starts and then reset; the later completion shows
        // that reset undoes the cancel.
        request.cancelUploading();
        request.reset();
        request.enqueue();
        assertEquals(true, again.await());
        assertNotNull(s3Server.getObject(TestSupport.BUCKET, "7/2024_03_01_big.mp4"));
    }

    @Test
    public void refusedUploadReportsFailure() throws Exception {
        // Uploads now go to a bucket the server does not have, so the put is refused; each setUp
        // sets the bucket property again through startS3Server.
        System.setProperty("dashcam.s3.bucket", "no-such-bucket");
        File clip = TestSupport.clip("lock", "2024_03_05_locked.mp4", "2024/03/05", content(1000));
        Transactions transactions = new Transactions();

        // The non-manual request reports through the DataRequest side of Transactions.
        new AWS3UploadDataRequest(App.getInstance(), fileModel(clip), transactions).enqueue();

        assertEquals(false, transactions.await());
        // The test bucket received nothing either.
        assertEquals(0, s3Server.size(TestSupport.BUCKET));
    }
}
