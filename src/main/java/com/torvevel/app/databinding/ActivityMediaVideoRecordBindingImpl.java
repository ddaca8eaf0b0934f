/*
 * Connects the recording layout's views to the fields declared in ActivityMediaVideoRecordBinding.
 * No view takes its value from an expression, so no observable field is watched. The view-model
 * setter only stores the reference, and executeBindings does nothing beyond clearing the dirty
 * bits.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMediaVideoRecordBindingImpl extends ActivityMediaVideoRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are filled from view ids; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.red_point, 4);
        sViewsWithIds.put(R.id.record_time, 5);
        sViewsWithIds.put(R.id.record_container, 6);
        sViewsWithIds.put(R.id.tips, 7);
        sViewsWithIds.put(R.id.countdwonview, 8);
        sViewsWithIds.put(R.id.over_record_container, 9);
        sViewsWithIds.put(R.id.re_record, 10);
        sViewsWithIds.put(R.id.up_load_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMediaVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMediaVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here calls updateRegistration, so onFieldChange has no cases
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.torvevel.app.ui.record.view.RecordButtonView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.torvevel.lib_video.player.VideoView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.mediaVideoRecordViewModel == variableId) {
            setMediaVideoRecordViewModel((com.torvevel.app.ui.record.viewmodel.MediaVideoRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaVideoRecordViewModel(@Nullable com.torvevel.app.ui.record.viewmodel.MediaVideoRecordViewModel MediaVideoRecordViewModel) {
        // executeBindings reads nothing from the model, so this setter neither sets dirty bits nor
        // requests a rebind.
        this.mMediaVideoRecordViewModel = MediaVideoRecordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing registers a field, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is this pass's only effect, and it is what turns hasPendingBindings
        // back to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
