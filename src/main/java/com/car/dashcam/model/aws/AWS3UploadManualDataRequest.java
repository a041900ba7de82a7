package com.car.dashcam.model.aws;

import android.content.Context;

import com.car.dashcam.model.db.data.ManualDataRequest;
import com.car.dashcam.model.db.model.FileModel;

/**
 * Uploads one clip to S3 at the user's request; it can be cancelled, and the output is true once
 * the clip is stored.
 */
public class AWS3UploadManualDataRequest extends ManualDataRequest<FileModel, Boolean> {

    private final AWS3Upload upload = new AWS3Upload();

    public AWS3UploadManualDataRequest(Context context, FileModel fileModel, DataRequestTransactions dataRequestTransactions) {
        super(fileModel, dataRequestTransactions);
    }

    @Override
    protected void onExecute() {
        // Blocks this request's thread until S3 answers or a cancel makes the next read fail.
        if (upload.upload(input, getTransactions()::onDataRequestProgress)) {
            output = true;
            reportCompletion(input);
        } else {
            reportFailure(input);
        }
    }

    /**
     * The running upload then fails, so onExecute reports failure, not completion.
     */
    public void cancelUploading() {
        upload.cancel();
    }

    /**
     * Back to the state before the upload: not cancelled and with no output.
     */
    public void reset() {
        // Without this, a request run again after a cancel fails at its first read.
        upload.reset();
        output = null;
    }
}
