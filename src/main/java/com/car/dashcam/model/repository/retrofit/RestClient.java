/*
 * A Retrofit service whose login method posts a JSON request body to the Login endpoint and
 * returns a LoginModel.
 */
package com.car.dashcam.model.repository.retrofit;

import com.car.dashcam.model.LoginModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RestClient {
    @POST("Login")
    @Headers({"Content-Type:application/json"})
    Call<LoginModel> login(@Body RequestBody body);
}
