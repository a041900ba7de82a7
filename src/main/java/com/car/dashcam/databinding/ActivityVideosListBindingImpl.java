/*
 * Wires the videos list layout into its typed fields: mapBindings returns a three-slot array whose
 * slot 0 is the RelativeLayout root and whose slots 1 and 2 hold frameLayout and loading. The root
 * is kept privately as mboundView0, because the base class has no field for it. No variables or
 * expressions are bound, so one dirty bit is set on construction and executeBindings just clears
 * it.
 */
package com.car.dashcam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;
import com.car.dashcam.view.widget.ProgressWidget;

public class ActivityVideosListBindingImpl extends ActivityVideosListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        // The index here and the cast position in the private constructor must agree. loading is
        // read back from bindings[2] as a ProgressWidget, so a view of another type at this id
        // would fail the cast.
        sViewsWithIds.put(R.id.loading, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ProgressWidget) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
