/*
 * Gives subclasses a data-bound view. onCreateView inflates the layout a subclass names through
 * getLayoutId and stores the binding in the package-visible binding field. It then calls
 * onFragmentAttached before returning the root view, so subclasses can cast and use binding inside
 * that hook.
 */
package com.car.dashcam.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        onFragmentAttached();
        return binding.getRoot();
    }

    protected abstract void onFragmentAttached();

    protected abstract int getLayoutId();
}
