/*
 * Declares the typed handle for the videos list fragment, holding a RecyclerView and a no-video
 * TextView as final references set once by the protected constructor. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_videos_list, and each bind overload
 * ends in ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.car.dashcam.R;

public abstract class FragmentVideosListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtNoVideo;

    protected FragmentVideosListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView txtNoVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtNoVideo = txtNoVideo;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentVideosListBinding>inflateInternal(inflater, R.layout.fragment_videos_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attachment, so the caller must place binding.getRoot() itself.
        return ViewDataBinding.<FragmentVideosListBinding>inflateInternal(inflater, R.layout.fragment_videos_list, null, false, bindingComponent);
    }
    public static FragmentVideosListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideosListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the concrete class, so view should be the root of an inflated
        // fragment_videos_list layout.
        return (FragmentVideosListBinding)bind(bindingComponent, view, R.layout.fragment_videos_list);
    }
}
