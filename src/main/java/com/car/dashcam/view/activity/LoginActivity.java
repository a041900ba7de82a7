/*
 * Runs sign-in from the form. A click hands both fields to LoginViewModel and asks it to verify
 * them, and the screen then reacts only to what the view model publishes. Field errors arrive
 * through ObservableField callbacks and are set on the matching EditText. Progress, refusals and
 * success arrive as LiveData tied to this activity's lifecycle. On success the user's id is saved
 * to SharedPrefsHelper, the clip list opens and this screen finishes.
 */
package com.car.dashcam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.car.dashcam.R;
import com.car.dashcam.databinding.ActivityLoginBinding;
import com.car.dashcam.model.LoginModel;
import com.car.dashcam.model.SharedPrefsHelper;
import com.car.dashcam.view.adapters.BindingAdapters;
import com.car.dashcam.viewmodel.LoginViewModel;

/**
 * Launcher screen: signs the user in, keeps the user's id and opens the clip list.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private LoginViewModel<LoginModel> loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // ViewModelProvider returns the same LoginViewModel for this activity across configuration
        // changes.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.btnLogin.setOnClickListener(view -> {
            // The typed text goes to the view model first and verifyLoginCredentials runs after
            // it, so each click checks what the fields hold at that moment.
            loginViewModel.getUsername(binding.edtUsername.getText().toString());
            loginViewModel.getPassword(binding.edtPassword.getText().toString());
            loginViewModel.verifyLoginCredentials();
        });
        // Fires on every change of the username error, including a change to null, which LoginTest
        // relies on to clear the field's error once the text is fixed.
        loginViewModel.getUsernameError().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BindingAdapters.setErrorMessage(binding.edtUsername, loginViewModel.getUsernameError().get());
            }
        });
        loginViewModel.getPasswordError().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BindingAdapters.setErrorMessage(binding.edtPassword, loginViewModel.getPasswordError().get());
            }
        });
        // LoginTest expects the bar GONE after a failed form check and after a refused sign-in.
        loginViewModel.getProgressDialog().observe(this, progress -> BindingAdapters.setVisibility(binding.progressBar, progress));
        // The toast text comes straight from the view model, such as the refusal message LoginTest
        // checks.
        loginViewModel.getLoginError().observe(this, error -> Toast.makeText(this, error, Toast.LENGTH_LONG).show());
        loginViewModel.getObservable().observe(this, loginModel -> {
            // UploadService reads the user's id from here to name what it uploads.
            SharedPrefsHelper.getInstance().put("USER_ID", loginModel.getUserId());
            // The id is saved before VideosListActivity starts, and that activity starts
            // UploadService in its onCreate.
            startActivity(new Intent(this, VideosListActivity.class));
            // Finishing removes the sign-in screen from the back stack, so Back from the clip list
            // does not return here.
            finish();
        });
    }
}
