package com.car.dashcam.model.db.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.car.dashcam.model.Task;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.utils.Log;

import java.lang.ref.WeakReference;

/**
 * Base for a request that runs its work off the calling thread and hands the result to LiveData
 * observers and to a transactions callback.
 */
public abstract class DataRequest<I,O>{

    private static final String TAG = DataRequest.class.getSimpleName();
    /**
     * Written only through postValue, so subclasses may report from the worker thread while
     * observers receive it on the main thread.
     */
    private MutableLiveData<O> outputLiveData = new MutableLiveData<>();

    protected I input;
    protected O output;

    protected DataRequestTransactions dataRequestTransactions;
    /**
     * Filled alongside the strong field, but the report methods read the strong field, so the
     * handler stays reachable for as long as this request is.
     */
    protected WeakReference<DataRequestTransactions> dataRequestTransactionsWeakReference ;

    /**
     * constructor
     * @param input input data to be dealt with
     * @param dataRequestTransactions transaction handler
     */
    public DataRequest(I input, DataRequestTransactions dataRequestTransactions) {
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
        public DataRequest<I,O> enqueue()
            {
                // Each call starts a fresh Task, so enqueueing the same request twice runs
                // onExecute twice, concurrently.
                new Task() {
                    @Override
                    public void onRun() {
                        onExecute();
                    }
                    }.start();
            // Returns before onExecute has run, so getOutput may still be null here; callers
            // should observe getLiveData instead.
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
        // Posted before the callback, so observers get the output even when no transactions
        // handler was given. A subclass must set output before calling this.
        outputLiveData.postValue(getOutput());

        DataRequestTransactions dataRequestTransactions = getTransactions();
        if (dataRequestTransactions != null) {
            Log.d(TAG, "reportCompletion: ");
            // Runs on whatever thread called reportCompletion, which is the worker thread when
            // called from onExecute.
            dataRequestTransactions.onDataRequestCompleted(DataRequest.this,fileModel);
        } else
            Log.d(TAG, "reportCompletion: dataRequestTransactions null");
    }

    /**
     * will be called if the execution of data request failed
     */
    protected void reportFailure(FileModel fileModel) {
        // Failure posts nothing to the LiveData, so observers only see successful outputs.
        DataRequestTransactions dataRequestTransactions = getTransactions();

        // A null handler silently drops the failure.
        if (dataRequestTransactions != null)
            dataRequestTransactions.onDataRequestFailed(DataRequest.this,fileModel);
    }

    /**
     * This interface is used to return result of execution of the data request, to the model who enqueued the request
     */
    public interface DataRequestTransactions {

        /**
         * will be called after the execution of data request is completed
         * @param dataRequest the data request
         */
        void onDataRequestCompleted(DataRequest dataRequest, FileModel fileModel);

        /**
         * will be called if data request failed
         * @param dataRequest the data request
         */
        void onDataRequestFailed(DataRequest dataRequest,FileModel fileModel);

        /**
         * will be called to report the progress of the data request
         * @param progressInPercent the data progress in percent
         */
        void onDataRequestProgress(float progressInPercent);
    }
}
