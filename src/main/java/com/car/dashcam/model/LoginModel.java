package com.car.dashcam.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as the Login call answers it.
 */
public class LoginModel {

    /**
     * Boxed, so a reply without UserId leaves it null instead of 0.
     */
    @SerializedName("UserId")
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }
}
