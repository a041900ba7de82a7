/*
 * Exposes the login screen's four views as fields and offers static factories that inflate or bind
 * the activity_login layout. Each inflate overload without a component passes DataBindingUtil's
 * default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding.inflateInternal; bind does the same for an existing view.
 * ActivityLoginBindingImpl builds the instances and fills the fields.
 */
package com.car.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtUsername;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The fields are final and set only here. _localFieldCount is the number of observed fields
     * the subclass tracks, and ActivityLoginBindingImpl passes 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin, EditText edtPassword, EditText edtUsername, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent it inflates with a null root and attachToRoot false, so the caller must add
     * the view itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_login. Its tag must match, or the mapper throws;
     * the mapper builds ActivityLoginBindingImpl for this layout, so the cast below holds.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
