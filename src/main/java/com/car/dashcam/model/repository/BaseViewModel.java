package com.car.dashcam.model.repository;

import com.car.dashcam.model.repository.di.component.DaggerApplicationComponent;
import com.car.dashcam.model.repository.retrofit.RestClient;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the repositories: the REST client from the application component, and JSON bodies.
 */
public class BaseViewModel {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Each repository builds its own application component, so no client is shared between
     * repositories through it.
     */
    protected RestClient restClient = DaggerApplicationComponent.create().getRestClient();

    protected RequestBody getRequestBody(JSONObject jsonObject) {
        // The object's JSON text becomes the body, sent as UTF-8 JSON.
        return RequestBody.create(JSON, jsonObject.toString());
    }
}
