/*
 * Declares the typed handle for the video type fragment: seven final view references, among them
 * the calendar and filter rows, the normal and emergency video frames and their labels, plus a
 * bindable ClickHandler. The protected constructor assigns each view once. The handler is read
 * through getCallback and changed only through the abstract setCallback, which the concrete class
 * uses to trigger a rebind. All inflate and bind overloads resolve R.layout.fragment_video_type
 * and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.car.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;
import com.car.dashcam.listener.ClickHandler;

public abstract class FragmentVideoTypeBinding extends ViewDataBinding {
    /**
     * Holds the handler that the concrete class consults at click time. It stays null until
     * setCallback is called, and clicks do nothing while it is null.
     */
    @Bindable
    protected ClickHandler mCallback;
    @NonNull
    public final LinearLayout btnCalendar;
    @NonNull
    public final FrameLayout emergencyVideos;
    @NonNull
    public final FrameLayout normalVideos;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtEmergency;
    @NonNull
    public final LinearLayout txtFilter;
    @NonNull
    public final TextView txtNormal;

    protected FragmentVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnCalendar, FrameLayout emergencyVideos, FrameLayout normalVideos
        , TextView txtDate, TextView txtEmergency, LinearLayout txtFilter
        , TextView txtNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCalendar = btnCalendar;
        this.emergencyVideos = emergencyVideos;
        this.normalVideos = normalVideos;
        this.txtDate = txtDate;
        this.txtEmergency = txtEmergency;
        this.txtFilter = txtFilter;
        this.txtNormal = txtNormal;
    }

    /**
     * Returns the current handler, which may be null before setCallback runs.
     */
    public ClickHandler getCallback() {
        return mCallback;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and notifies observers of
     * BR.callback.
     */
    public abstract void setCallback(@Nullable ClickHandler callback);


    @NonNull
    public static FragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_video_type. attachToRoot decides whether the tree is added to root or
        // only given root's layout parameters.
        return ViewDataBinding.<FragmentVideoTypeBinding>inflateInternal(inflater, R.layout.fragment_video_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentVideoTypeBinding>inflateInternal(inflater, R.layout.fragment_video_type, null, false, bindingComponent);
    }
    public static FragmentVideoTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the concrete binding class, so view should be the root of an
        // inflated fragment_video_type layout.
        return (FragmentVideoTypeBinding)bind(bindingComponent, view, R.layout.fragment_video_type);
    }
}
