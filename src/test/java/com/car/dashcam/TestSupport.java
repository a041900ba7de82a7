package com.car.dashcam;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.car.dashcam.stubs.S3Server;
import com.car.dashcam.stubs.SignInServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.function.BooleanSupplier;

/**
 * The stand-ins, the dashcam's card under /storage/, and waiting for background work.
 */
final class TestSupport {

    static final String BUCKET = "dashcam-test";
    static final File STORAGE = new File("/storage");
    static final File VOLUME = new File(STORAGE, "dashcam-test-card");

    private static SignInServer signInServer;
    private static boolean storageMade;

    /**
     * Started once: the REST client reads the base URL when it is first built.
     */
    static synchronized void startSignInServer() throws IOException {
        if (signInServer == null) {
            signInServer = new SignInServer("stubs/accounts.json");
            System.setProperty("dashcam.api.url", signInServer.baseUrl());
        }
    }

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
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /**
     * A clip on the card, in DVR/ or DVR/lock/ (folder "lock"), recorded on the given yyyy/MM/dd.
     */
    static File clip(String folder, String name, String day, byte[] content) throws IOException, ParseException {
        storageMade |= !STORAGE.exists();
        File dir = new File(VOLUME, folder == null ? "DVR" : "DVR/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content);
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
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
