package com.car.dashcam.listener;

import android.view.View;

/**
 * Click target that layouts bind their views to.
 */
public interface ClickHandler {
    /**
     * The clicked view is passed, so one handler can branch on which view it was.
     */
    void onClick(View view);
}
