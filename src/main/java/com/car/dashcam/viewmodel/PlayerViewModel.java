/*
 * Holds one Boolean LiveData set to true at construction; setValue is synchronous, so the value is
 * there before any observer attaches.
 */
package com.car.dashcam.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class PlayerViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> observableInfo;

    public PlayerViewModel(@NonNull Application application) {
        super(application);
        observableInfo = new MutableLiveData<>();
        observableInfo.setValue(true);
    }

}
