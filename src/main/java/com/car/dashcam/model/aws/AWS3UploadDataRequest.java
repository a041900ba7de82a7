package com.car.dashcam.model.aws;

import android.content.Context;

import com.car.dashcam.model.db.data.DataRequest;
import com.car.dashcam.model.db.model.FileModel;

/**
 * Uploads one clip to S3 in the background; the output is true once it is stored.
 */
public class AWS3UploadDataRequest extends DataRequest<FileModel, Boolean> {

    private final AWS3Upload upload = new AWS3Upload();

    public AWS3UploadDataRequest(Context context, FileModel fileModel, DataRequestTransactions dataRequestTransactions) {
        super(fileModel, dataRequestTransactions);
    }

    @Override
    protected void onExecute() {
        // Blocks this request's thread until S3 answers. Progress goes to the transactions from
        // the thread reading the file.
        if (upload.upload(input, getTransactions()::onDataRequestProgress)) {
            // Set before reporting, so the listener sees true. On failure the output is left
            // untouched.
            output = true;
            reportCompletion(input);
        } else {
            reportFailure(input);
        }
    }
}
