/*
 * Runs a Retrofit call asynchronously and sends its outcome to an OnCallExecuted listener.
 * executeCall stores the listener in a field and enqueues the call with an inner callback that
 * reads that field. A later executeCall on the same instance therefore replaces the listener that
 * a still-pending call reports to. Success bodies go to onResponse, 401 goes to onAuthError, and
 * every other outcome goes to onError as a string shaped like a JSON error object.
 */
package com.car.dashcam.model.repository.retrofit;

import com.car.dashcam.App;
import com.car.dashcam.R;
import com.car.dashcam.utils.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestCall<T> {
    private static final String TAG = RestCall.class.getSimpleName();
    private OnCallExecuted<T> onCallExecuted;

    public void executeCall(OnCallExecuted onCallExecuted,
                            Call<T> call) {
        this.onCallExecuted = onCallExecuted;
        call.enqueue(new CallBackRestCall());
    }

    public class CallBackRestCall implements Callback<T> {

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            try {
                Log.d(TAG, "onResponse: ");
                // Only 200 and 201 count as success here, and any other 2xx code falls to the
                // final branch.
                if (response.isSuccessful() && (response.code() == 200 || response.code() == 201)) {
                    Log.e(TAG, "onResponse: 1");
                    // A null success body triggers no callback at all.
                    if (response.body() != null) {
                        onCallExecuted.onResponse(response.body());
                    }
                } else if (response.code() == 401) {
                    onCallExecuted.onAuthError(response.errorBody().string());
                } else if (response.code() == 429) {
                    onCallExecuted.onError("{\"error\":{\"statusCode\":404,\"name\":\"NotFoundError\",\"message\":\"You have used more than allotted requests. Please try again after 1 minute.\"}}");
                } else {
                    onCallExecuted.onError(response.errorBody().string());
                }
            } catch (Exception e) {
                // Any exception, including one thrown by the callback itself, is logged and ends
                // here as an unknown server error.
                Log.e(TAG, "onResponse: " + e);
                onCallExecuted.onError("{\"error\":{\"statusCode\":404,\"name\":\"NotFoundError\",\"message\":\"Unknown server error.\"}}");


            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Log.d(TAG, "onFailure: api ");
            // Transport failures, such as having no connection, reach onError as a localized
            // message wrapped in the same JSON error shape.
            String noInternet = "{\"error\":{\"statusCode\":404,\"name\":\"NotFoundError\",\"message\":\"" +
                    App.getInstance().getString(R.string.no_internet_msg) + "\"}}";


            onCallExecuted.onError(noInternet);
        }
    }

}
