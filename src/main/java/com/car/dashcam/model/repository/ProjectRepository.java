/*
 * Sends login requests to the backend: verifyLogin packs the username and password into a JSON
 * object, converts it with the inherited getRequestBody, builds the call from the inherited
 * restClient and lets a RestCall run it with the caller's callback. getInstance hands out one
 * shared instance, creating it on first use.
 */
package com.car.dashcam.model.repository;

import com.car.dashcam.model.LoginModel;
import com.car.dashcam.model.repository.retrofit.OnCallExecuted;
import com.car.dashcam.model.repository.retrofit.RestCall;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ProjectRepository<T> extends BaseViewModel {

    private static ProjectRepository repository;

    public static ProjectRepository getInstance(){

        if (repository==null)
            repository = new ProjectRepository();

        return repository;
    }

    public void verifyLogin(String username, String password, OnCallExecuted<T> onCallExecuted){
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("Username",username);
            jsonObject.put("Password",password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<LoginModel> loginModelCall = restClient.login(getRequestBody(jsonObject));

        RestCall<LoginModel> restCall = new RestCall<>();
        // The callback is cast without a runtime check, so it must be one that expects LoginModel
        // results.
        restCall.executeCall((OnCallExecuted<LoginModel>) onCallExecuted, loginModelCall);
    }
}
