/*
 * Builds the video upload binding from the inflated activity layout. A static table gives fourteen
 * view ids the slots 1 to 14. mapBindings gathers those views and the root RelativeLayout in slot
 * 0 into a fifteen-slot array, and the private constructor casts each slot into the parent's
 * fields. There are no bound expressions, so a binding pass only resets the dirty flags that the
 * constructor's invalidateAll set; the upload view model is stored but not read here.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityUpLoadVideoBindingImpl extends ActivityUpLoadVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tb_title takes slot 1, and bindings[1] becomes tbTitle, the eighth argument to
        // the parent constructor, because arguments follow field order rather than slot order.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.up_load_video, 4);
        sViewsWithIds.put(R.id.des, 5);
        sViewsWithIds.put(R.id.check_bg, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.up_load_change, 8);
        sViewsWithIds.put(R.id.up_load_video_btn, 9);
        sViewsWithIds.put(R.id.upload, 10);
        sViewsWithIds.put(R.id.in_up_load, 11);
        sViewsWithIds.put(R.id.circle_progress, 12);
        sViewsWithIds.put(R.id.iv_up_load_success, 13);
        sViewsWithIds.put(R.id.record_upload_success, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Nonzero means a rebind is pending: it starts at -1, invalidateAll narrows it to 0x2 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpLoadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the largest slot, 14, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpLoadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torvevel.app.weight.CircularProgressView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.torvevel.app.weight.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.uploadVideoViewModel is accepted; any other id returns false without storing anything.
        if (BR.uploadVideoViewModel == variableId) {
            setUploadVideoViewModel((com.torvevel.app.ui.upload.viewmodel.UploadVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadVideoViewModel(@Nullable com.torvevel.app.ui.upload.viewmodel.UploadVideoViewModel UploadVideoViewModel) {
        // Stores the reference only; no rebind follows, and executeBindings does not read it.
        this.mUploadVideoViewModel = UploadVideoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock so a concurrent invalidateAll is not lost; the
        // copied value is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
