/*
 * Declares the typed handle for the uploading screen: ten final view references, from the cancel
 * button and progress bar to the filename, size, count and percentage texts, each assigned once by
 * the protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_uploading, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id, so the subclass chosen for that layout does the view lookup. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.car.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;

public abstract class ActivityUploadingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancelUpload;
    @NonNull
    public final ProgressBar pbUploading;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView txtUploadFileSize;
    @NonNull
    public final TextView txtUploadFilename;
    @NonNull
    public final TextView txtUploadPercentage;
    @NonNull
    public final TextView txtUploadingCount;
    @NonNull
    public final TextView txtUploadingVideos;
    @NonNull
    public final TextView txtWaitForUpload;

    /**
     * The subclass passes views in this argument order, not in layout order. Swapping two TextView
     * arguments would still compile but would bind the wrong texts to these fields.
     */
    protected ActivityUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancelUpload, ProgressBar pbUploading, ConstraintLayout rootView
        , View statusView, TextView txtUploadFileSize, TextView txtUploadFilename
        , TextView txtUploadPercentage, TextView txtUploadingCount, TextView txtUploadingVideos
        , TextView txtWaitForUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelUpload = btnCancelUpload;
        this.pbUploading = pbUploading;
        this.rootView = rootView;
        this.statusView = statusView;
        this.txtUploadFileSize = txtUploadFileSize;
        this.txtUploadFilename = txtUploadFilename;
        this.txtUploadPercentage = txtUploadPercentage;
        this.txtUploadingCount = txtUploadingCount;
        this.txtUploadingVideos = txtUploadingVideos;
        this.txtWaitForUpload = txtWaitForUpload;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityUploadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUploadingBinding>inflateInternal(inflater, R.layout.activity_uploading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityUploadingBinding>inflateInternal(inflater, R.layout.activity_uploading, null, false, bindingComponent);
    }
    public static ActivityUploadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the library builds, so view should be the root
        // of an inflated activity_uploading layout.
        return (ActivityUploadingBinding)bind(bindingComponent, view, R.layout.activity_uploading);
    }
}
