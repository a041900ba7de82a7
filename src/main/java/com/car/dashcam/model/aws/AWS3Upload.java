package com.car.dashcam.model.aws;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Puts one clip into the app's S3 bucket under "userId/fileName"; shared by the background and
 * the manual upload requests. The settings "dashcam.s3.endpoint", "dashcam.s3.bucket",
 * "dashcam.s3.accessKey" and "dashcam.s3.secretKey" say where to and as whom.
 */
class AWS3Upload {

    private static final String TAG = AWS3Upload.class.getSimpleName();
    private static final String DEFAULT_ENDPOINT = "https://s3.amazonaws.com";
    private static final String DEFAULT_BUCKET = "car-dashcam-videos";

    interface ProgressListener {
        void onProgress(float progressInPercent);
    }

    /**
     * Volatile because cancel() comes from another thread while upload() is blocked reading the
     * file.
     */
    private volatile boolean cancelled;

    /**
     * Blocks until the clip is stored, and returns false when it could not be, or was cancelled.
     */
    boolean upload(FileModel fileModel, ProgressListener progressListener) {
        File file = new File(fileModel.getFilePath());
        // A new client is built for every upload from the current settings, so changed settings
        // take effect on the next clip.
        AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials(
                System.getProperty("dashcam.s3.accessKey", ""), System.getProperty("dashcam.s3.secretKey", "")),
                Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(System.getProperty("dashcam.s3.endpoint", DEFAULT_ENDPOINT));
        // Puts the bucket in the URL path instead of the host name.
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());

        ObjectMetadata metadata = new ObjectMetadata();
        // The length is given up front so the client can stream the file instead of buffering it
        // to learn its size.
        metadata.setContentLength(file.length());
        // For example, user 42 and "clip.mp4" give "42/clip.mp4". A null user id gives
        // "null/clip.mp4".
        String key = fileModel.getUserId() + "/" + fileModel.getName();
        // The stream is closed whether the upload succeeds, fails or is cancelled.
        try (InputStream inputStream = new ProgressInputStream(new FileInputStream(file), file.length(), progressListener)) {
            s3Client.putObject(new PutObjectRequest(System.getProperty("dashcam.s3.bucket", DEFAULT_BUCKET), key, inputStream, metadata));
            return true;
        } catch (AmazonClientException | IOException e) {
            Log.e(TAG, "upload of " + key + " failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Makes the running upload fail at its next read of the file.
     */
    void cancel() {
        cancelled = true;
    }

    /**
     * Must be called before this instance is used again after a cancel; otherwise cancelled stays
     * true and the next read fails.
     */
    void reset() {
        cancelled = false;
    }

    /**
     * Reports how much of the file the client has read, and stops it once the upload is cancelled.
     */
    private class ProgressInputStream extends FilterInputStream {

        private final long total;
        private final ProgressListener progressListener;
        private long read;

        ProgressInputStream(InputStream in, long total, ProgressListener progressListener) {
            super(in);
            this.total = total;
            this.progressListener = progressListener;
        }

        @Override
        public int read() throws IOException {
            // Single-byte reads go through the bulk read, so they are counted and can be cancelled
            // too.
            byte[] one = new byte[1];
            // & 0xff turns a byte read as -1 into 255, so -1 only ever means end of stream.
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // Checked before every read, so a cancel takes effect within one buffer.
            if (cancelled) {
                throw new IOException("upload cancelled");
            }
            int count = super.read(buffer, offset, length);
            // An empty file (total 0) reports no progress instead of an infinite percentage.
            if (count > 0 && total > 0) {
                read += count;
                // For example, 524288 bytes read of 2097152 reports 25.0.
                progressListener.onProgress(read * 100f / total);
            }
            return count;
        }
    }
}
