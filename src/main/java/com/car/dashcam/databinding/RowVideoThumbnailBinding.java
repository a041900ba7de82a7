/*
 * Exposes the six views of one row_video_thumbnail list row, including its root LinearLayout, and
 * offers static factories that inflate or bind that layout. Factories without a component forward
 * DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.row_video_thumbnail.
 * RowVideoThumbnailBindingImpl supplies the views to the constructor.
 */
package com.car.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;

public abstract class RowVideoThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgThumbnail;
    /**
     * The row's root view; the subclass passes mapBindings slot 0 here.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTime;

    /**
     * Arguments are matched by position, so the subclass must pass each cast slot in exactly this
     * order. Four of them are TextView, so swapping two would still compile.
     */
    protected RowVideoThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgThumbnail, LinearLayout rootView, TextView txtDate, TextView txtDuration, TextView txtStatus, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumbnail = imgThumbnail;
        this.rootView = rootView;
        this.txtDate = txtDate;
        this.txtDuration = txtDuration;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
    }

    /**
     * With a parent and attachToRoot false, the row gets the parent's layout parameters without
     * being added to it.
     */
    @NonNull
    public static RowVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowVideoThumbnailBinding>inflateInternal(inflater, R.layout.row_video_thumbnail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowVideoThumbnailBinding>inflateInternal(inflater, R.layout.row_video_thumbnail, null, false, bindingComponent);
    }
    /**
     * Binds a row view that was inflated elsewhere, using the default component.
     */
    public static RowVideoThumbnailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowVideoThumbnailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowVideoThumbnailBinding)bind(bindingComponent, view, R.layout.row_video_thumbnail);
    }
}
