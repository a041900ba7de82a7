/*
 * Keeps the login form state and runs the sign-in round trip. Input arrives through getUsername
 * and getPassword. verifyLoginCredentials checks it, writes messages into two ObservableFields,
 * and when the input passes, raises the progress flag and calls ProjectRepository.verifyLogin with
 * itself as the callback. Each callback lowers the flag again and then publishes either the
 * LoginModel or an error message.
 */
package com.car.dashcam.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.car.dashcam.model.LoginModel;
import com.car.dashcam.model.repository.ProjectRepository;
import com.car.dashcam.model.repository.retrofit.OnCallExecuted;
import com.car.dashcam.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginViewModel<T> extends AndroidViewModel implements OnCallExecuted<T> {

    public static final Pattern EMAIL_PATTERN = Pattern
            .compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");


    private MutableLiveData<LoginModel> mLoginObservable;
    private MutableLiveData<Boolean> progressDialog = new MutableLiveData<>();
    private MutableLiveData<String> mUsernameLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mPasswordLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mLoginErrorLiveData = new MutableLiveData<>();

    private ObservableField<String> usernameError = new ObservableField<>();
    private ObservableField<String> passwordError = new ObservableField<>();

    /**
     * Created lazily but also forced by the constructor, so onResponse can post to it without a
     * null check.
     */
    public LiveData<LoginModel> getObservable() {
        if (mLoginObservable == null) {
            mLoginObservable = new MediatorLiveData<>();
        }
        return mLoginObservable;
    }

    /**
     * Sets, not gets: this stores the value that verifyLoginCredentials reads. setValue must run
     * on the main thread.
     */
    public void getUsername(String str) {
        mUsernameLiveData.setValue(str);
    }

    public void getPassword(String str) {
        mPasswordLiveData.setValue(str);
    }


    public LoginViewModel(@NonNull Application application) {
        super(application);
        getObservable();
    }


    /**
     * Checks stop at the first failure, so at most one error is set per call. An error that no
     * longer holds is cleared.
     */
    public void verifyLoginCredentials() {
        String username = mUsernameLiveData.getValue();
        String password = mPasswordLiveData.getValue();

        // Runs before the username checks, so an empty username with password "x" still clears an
        // old password error.
        if (!Utils.isEmpty(password)) {
            passwordError.set(null);
        }
        if (Utils.isEmpty(username)) {
            usernameError.set("Please enter username");
        } else if (!isValidEmail(username)) {
            usernameError.set(null);
            usernameError.set("Please enter valid email");
        } else if (Utils.isEmpty(password)) {
            usernameError.set(null);
            passwordError.set("Please enter password");
        } else {
            usernameError.set(null);
            // Reset to false by whichever answer comes back: the user, a refusal or an error.
            progressDialog.postValue(true);
            ProjectRepository.getInstance().verifyLogin(username, password, this);
        }
    }

    public boolean isValidEmail(CharSequence target) {
        Matcher matcher = EMAIL_PATTERN.matcher(target);
        return matcher.matches();
    }


    public ObservableField<String> getUsernameError() {
        return usernameError;
    }

    public ObservableField<String> getPasswordError() {
        return passwordError;
    }

    @Override
    public void onResponse(T data) {
        progressDialog.postValue(false);
        // Any other payload ends the progress but publishes nothing.
        if (data instanceof LoginModel)
            mLoginObservable.postValue((LoginModel) data);
    }

    @Override
    public void onError(String error) {
        // Network errors and auth errors are handled the same way.
        postLoginError(error);
    }

    @Override
    public void onAuthError(String error) {
        postLoginError(error);
    }

    /**
     * Ends progress and publishes the message of an error body {"error":{"message":...}}, or the
     * body itself when it has none.
     */
    private void postLoginError(String error) {
        progressDialog.postValue(false);
        try {
            // "{"error":{"message":"Bad password"}}" posts "Bad password". A body that is not
            // JSON, or JSON without "error", throws here and is posted raw.
            mLoginErrorLiveData.postValue(new JSONObject(error).getJSONObject("error").getString("message"));
        } catch (JSONException e) {
            mLoginErrorLiveData.postValue(error);
        }
    }

    public LiveData<String> getLoginError() {
        return mLoginErrorLiveData;
    }

    /**
     * Returned as mutable, so callers can also set the flag.
     */
    public MutableLiveData<Boolean> getProgressDialog() {
        return progressDialog;
    }

    public MutableLiveData<String> getmUsernameLiveData() {
        return mUsernameLiveData;
    }

    public MutableLiveData<String> getmPasswordLiveData() {
        return mPasswordLiveData;
    }
}
