/*
 * A listener for a call's result, whose two error hooks do nothing by default.
 */
package com.car.dashcam.model.repository.retrofit;

public interface OnCallExecuted<T> {
    void onResponse(T response);

    default void onError(String response) {

    }

    default void onAuthError(String response) {

    }
}
