/*
 * Exposes the upload screen's single TextView as a field and offers static factories that inflate
 * or bind activity_upload. Overloads without a component pass DataBindingUtil's default component
 * on to their deprecated twins, which call ViewDataBinding.inflateInternal with the layout id.
 */
package com.car.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;

public abstract class ActivityUploadBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtInfo;

    /**
     * txtInfo is final and set only here, by whichever subclass builds the binding.
     */
    protected ActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtInfo = txtInfo;
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, null, false, bindingComponent);
    }
    public static ActivityUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the mapper builds ActivityUploadBindingImpl for this layout's tag
        // and throws for any other tag.
        return (ActivityUploadBinding)bind(bindingComponent, view, R.layout.activity_upload);
    }
}
