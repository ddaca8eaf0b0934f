/*
 * Concrete binding for the edit-and-publish-video layout. A static table gives each id'd view a
 * slot in the bindings array, and slot 0 holds the root LinearLayout. The constructor fills that
 * array through mapBindings and passes the typed views up to the parent. It then tags the root and
 * schedules a first rebind. The view model is only stored: no expression reads it, onFieldChange
 * watches nothing, and executeBindings only clears the dirty flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityEditPublishVideoBindingImpl extends ActivityEditPublishVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.edit_introduce maps to 3, and bindings[3] becomes editIntroduce.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.up_load_thumb, 2);
        sViewsWithIds.put(R.id.edit_introduce, 3);
        sViewsWithIds.put(R.id.video_status, 4);
        sViewsWithIds.put(R.id.up_load_video_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditPublishVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 plus the five id'd views at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditPublishVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then links this binding
        // to the root so that a later lookup of the view's binding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // For any other variable id the method returns false, so the caller knows the value was
        // not taken.
        if (BR.editPublishVideoViewModel == variableId) {
            setEditPublishVideoViewModel((com.torvevel.app.ui.mine.viewmodel.EditPublishVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPublishVideoViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.EditPublishVideoViewModel EditPublishVideoViewModel) {
        // This only stores the reference. It sets no dirty bit and asks for no rebind.
        this.mEditPublishVideoViewModel = EditPublishVideoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding tracks 0 local observable fields, so every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
