/*
 * Fills the uploading screen's view references from a ten-slot array: slot 0 is the
 * ConstraintLayout root, and slots 1 to 9 are the views listed by id in the static table. The
 * constructor clears the root's layout tag, registers the binding on the root and sets one dirty
 * bit. executeBindings only clears that bit, because no expressions are bound, so all text and
 * progress values must be set through the public fields.
 */
package com.car.dashcam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.R;

public class ActivityUploadingBindingImpl extends ActivityUploadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 9. mapBindings writes each matching view into its index, and the
        // private constructor reads them back by the same numbers.
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.txtUploadingVideos, 2);
        sViewsWithIds.put(R.id.pbUploading, 3);
        sViewsWithIds.put(R.id.txtUploadFilename, 4);
        sViewsWithIds.put(R.id.txtUploadFileSize, 5);
        sViewsWithIds.put(R.id.txtUploadingCount, 6);
        sViewsWithIds.put(R.id.txtUploadPercentage, 7);
        sViewsWithIds.put(R.id.txtWaitForUpload, 8);
        sViewsWithIds.put(R.id.btnCancelUpload, 9);
    }

    public ActivityUploadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at slot 0 plus the nine id slots, so adding a view id
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUploadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // rootView is bindings[0], the root itself; its layout tag is cleared once mapping has
        // used it.
        this.rootView.setTag(null);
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
