/*
 * Shared helpers for the Robolectric tests. They start the local sign-in and S3 servers and point
 * the app at them through system properties, build a dashcam card under /storage/ with clips of a
 * chosen folder and day, and read back what the clip list shows. waitFor is how every result from
 * a background thread is awaited, and openList, tap and waitForList build on it. clip notes
 * whether it had to create /storage, so that removeCard removes that folder only in that case.
 */
package com.car.dashcam;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.dashcam.stubs.S3Server;
import com.car.dashcam.stubs.SignInServer;
import com.car.dashcam.view.activity.VideosListActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stand-ins, the dashcam's card under /storage/, the clip list, and waiting for background
 * work.
 */
final class TestSupport {

    static final String BUCKET = "dashcam-test";
    static final File STORAGE = new File("/storage");
    /**
     * Sits directly under /storage, the parent folder that FileUtils treats as holding storage
     * volumes.
     */
    static final File VOLUME = new File(STORAGE, "dashcam-test-card");

    private static SignInServer signInServer;
    /**
     * Set once clip has had to create /storage itself, so that removeCard deletes only a folder
     * these tests made.
     */
    private static boolean storageMade;

    /**
     * Started once: the REST client reads the base URL when it is first built.
     */
    static synchronized void startSignInServer() throws IOException {
        // Later calls do nothing, so all test classes in one run share this server.
        if (signInServer == null) {
            signInServer = new SignInServer("stubs/accounts.json");
            System.setProperty("dashcam.api.url", signInServer.baseUrl());
        }
    }

    /**
     * A new server starts on each call, so each test begins with an empty bucket; the caller must
     * stop it.
     */
    static S3Server startS3Server() throws IOException {
        S3Server s3Server = new S3Server(BUCKET);
        System.setProperty("dashcam.s3.endpoint", s3Server.endpoint());
        System.setProperty("dashcam.s3.bucket", BUCKET);
        return s3Server;
    }

    /**
     * Runs the main looper until the condition holds, while background threads work.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 20,000 ms from now; after that the wait throws AssertionError, which fails the test.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // idle runs every task already posted to the main looper, so LiveData values and
            // toasts posted from background threads are delivered before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The 20 ms pause gives background threads time between looper runs; a 5-second wait
            // takes about 250 rounds.
            Thread.sleep(20);
        }
    }

    static VideosListActivity openList() throws InterruptedException {
        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        waitForList(activity);
        return activity;
    }

    /**
     * Waits until the shown list fragment has scanned the card.
     */
    static void waitForList(VideosListActivity activity) throws InterruptedException {
        // The list counts as ready when loading has stopped and either an adapter is set or the
        // no-video text shows.
        waitFor(() -> !activity.isLoading()
                && (((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null
                || activity.findViewById(R.id.txtNoVideo).getVisibility() == View.VISIBLE));
    }

    static void tap(VideosListActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        waitForList(activity);
    }

    static RecyclerView.ViewHolder row(VideosListActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Each listed clip as "date status", sorted.
     */
    static List<String> rows(VideosListActivity activity) {
        List<String> rows = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so
        // every row must be laid out on screen.
        for (int i = 0; i < ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount(); i++) {
            View row = row(activity, i).itemView;
            rows.add(((TextView) row.findViewById(R.id.txtDate)).getText() + " " + ((TextView) row.findViewById(R.id.txtStatus)).getText());
        }
        // Sorting makes the result independent of the order in which the fragment lists the clips.
        Collections.sort(rows);
        return rows;
    }

    /**
     * A clip on the card, in DVR/ or DVR/lock/ (folder "lock"), recorded on the given yyyy/MM/dd.
     */
    static File clip(String folder, String name, String day, byte[] content) throws IOException, ParseException {
        // With |=, the flag stays true once set, so a later clip in the same test does not lose
        // the fact that /storage was made here.
        storageMade |= !STORAGE.exists();
        File dir = new File(VOLUME, folder == null ? "DVR" : "DVR/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content);
        // The day plus 10:00 is parsed in the default time zone and becomes the file's modified
        // time, which the list shows as the row date.
        file.setLastModified(new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(day + " 10:00").getTime());
        return file;
    }

    static void removeCard() {
        delete(VOLUME);
        if (storageMade) {
            STORAGE.delete();
        }
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion at
        // that point.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
