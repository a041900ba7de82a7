/*
 * Binds the video type fragment and sends clicks on its four clickable views to one ClickHandler.
 * mapBindings fills an eight-slot array: slot 0 is the LinearLayout root, slots 1 to 4 are the
 * views tagged for click expressions, and slots 5 to 7 are plain id lookups. Four OnClickListener
 * objects numbered 1 to 4 are attached on the first rebind. They route every click through
 * _internalCallbackOnClick to whichever handler is set at that moment. Dirty bit 0x1 marks a
 * changed callback, and 0x2 marks a full rebind.
 */
package com.car.dashcam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.dashcam.BR;
import com.car.dashcam.R;
import com.car.dashcam.generated.callback.OnClickListener;
import com.car.dashcam.listener.ClickHandler;

public class FragmentVideoTypeBindingImpl extends FragmentVideoTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the untagged views appear here. Numbering starts at 5 because slots 1 to 4 belong
        // to the tagged views, which mapBindings finds from their layout tags.
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtNormal, 6);
        sViewsWithIds.put(R.id.txtEmergency, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.btnCalendar.setTag(null);
        this.emergencyVideos.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalVideos.setTag(null);
        this.txtFilter.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
        // btnCalendar, 2 for txtFilter, 3 for normalVideos and 4 for emergencyVideos, as attached
        // in executeBindings.
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the bit executeBindings checks before attaching
                // the listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callback is accepted; any other id leaves state unchanged and returns false.
        if (BR.callback == variableId) {
            setCallback((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Marks the callback bit and schedules a rebind. The listeners are not reattached for
            // this bit, since each click reads mCallback when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler callback = mCallback;
        // Example: after construction the flags are 0x2, so all four listeners are set. A later
        // setCallback leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCalendar.setOnClickListener(mCallback1);
            this.emergencyVideos.setOnClickListener(mCallback4);
            this.normalVideos.setOnClickListener(mCallback3);
            this.txtFilter.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                ClickHandler callback = mCallback;
                // True when a handler is set; with no handler the click is dropped without error.
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
