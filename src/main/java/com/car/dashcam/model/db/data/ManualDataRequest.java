package com.car.dashcam.model.db.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.car.dashcam.model.Task;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.utils.Log;

import java.lang.ref.WeakReference;

/**
 * Same lifecycle as DataRequest but with its own callback interface, so a handler for one kind
 * cannot receive the other.
 */
public abstract class ManualDataRequest<I,O>{

    private static final String TAG = ManualDataRequest.class.getSimpleName();
    /**
     * Written only through postValue, so subclasses may report from the worker thread and
     * observers still receive it on the main thread.
     */
    private MutableLiveData<O> outputLiveData = new MutableLiveData<>();
    protected I input;
    protected O output;

    protected DataRequestTransactions dataRequestTransactions;
    /**
     * The report methods read the strong field instead, so this weak reference never lets the
     * handler be collected early.
     */
    protected WeakReference<DataRequestTransactions> dataRequestTransactionsWeakReference ;

    /**
     * constructor
     * @param input input data to be dealt with
     * @param dataRequestTransactions transaction handler
     */
    public ManualDataRequest(I input, DataRequestTransactions dataRequestTransactions) {
        this.input = input;
        this.dataRequestTransactions = dataRequestTransactions;
        this.dataRequestTransactionsWeakReference = new WeakReference<>(dataRequestTransactions);
    }

    /**
     * will be executed in separate thread
     */
    protected abstract void onExecute();

    /**
     * will run the execution method in new thread
     */
        public ManualDataRequest<I,O> enqueue()
            {
                // Every call starts a new Task, so enqueueing twice runs onExecute twice,
                // concurrently.
                new Task() {
                    @Override
                    public void onRun() {
                        onExecute();
                    }
                    }.start();
            // Returns at once, so the output is not yet available; watch getLiveData for the
            // result.
            return this;
        }

    public LiveData<O> getLiveData() {
        return outputLiveData;
    }

    /**
     * @return the output
     */
    public O getOutput() {
        return output;
    }


    /**
     * @return the input
     */
    public I getInput() {
        return input;
    }

    /**
     * @return the dataRequest transactions
     */
    protected DataRequestTransactions getTransactions() {
        return dataRequestTransactions;
    }

    /**
     * will be called after the execution of data request is completed
     */
    protected void reportCompletion(FileModel fileModel) {
        // Posted before the callback, so observers see the output even with a null handler. Set
        // output before calling this.
        outputLiveData.postValue(getOutput());

        DataRequestTransactions dataRequestTransactions = getTransactions();
        if (dataRequestTransactions != null) {
            Log.d(TAG, "reportCompletion: ");
            // Called on the thread that reports completion, usually the worker thread that runs
            // onExecute.
            dataRequestTransactions.onDataRequestCompleted(ManualDataRequest.this,fileModel);
        } else
            Log.d(TAG, "reportCompletion: dataRequestTransactions null");
    }

    /**
     * will be called if the execution of data request failed
     */
    protected void reportFailure(FileModel fileModel) {
        DataRequestTransactions dataRequestTransactions = getTransactions();

        // With no handler, the failure goes unreported and the LiveData is left unchanged.
        if (dataRequestTransactions != null)
            dataRequestTransactions.onDataRequestFailed(ManualDataRequest.this,fileModel);
    }

    /**
     * This interface is used to return result of execution of the data request, to the model who enqueued the request
     */
    public interface DataRequestTransactions {

        /**
         * will be called after the execution of data request is completed
         * @param dataRequest the data request
         */
        void onDataRequestCompleted(ManualDataRequest dataRequest, FileModel fileModel);

        /**
         * will be called if data request failed
         * @param dataRequest the data request
         */
        void onDataRequestFailed(ManualDataRequest dataRequest,FileModel fileModel);

        /**
         * will be called to report the progress of the data request
         * @param progressInPercent the data progress in percent
         */
        void onDataRequestProgress(float progressInPercent);
    }
}
