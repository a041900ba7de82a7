/*
 * Declares the typed handle for the videos list screen, holding a FrameLayout and a ProgressWidget
 * as final references set once by the protected constructor. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with R.layout.activity_videos_list, and each bind overload leads
 * to ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.car.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;
import com.car.dashcam.view.widget.ProgressWidget;

public abstract class ActivityVideosListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressWidget loading;

    protected ActivityVideosListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, ProgressWidget loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.loading = loading;
    }

    /**
     * Passing attachToRoot false with a non-null root lets the inflated tree take root's layout
     * parameters without being added to it.
     */
    @NonNull
    public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVideosListBinding>inflateInternal(inflater, R.layout.activity_videos_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attachment: the returned root is detached and has no layout
        // parameters derived from a parent.
        return ViewDataBinding.<ActivityVideosListBinding>inflateInternal(inflater, R.layout.activity_videos_list, null, false, bindingComponent);
    }
    public static ActivityVideosListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideosListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, so view should be the root of an
        // inflated activity_videos_list layout.
        return (ActivityVideosListBinding)bind(bindingComponent, view, R.layout.activity_videos_list);
    }
}
