/*
 * Concrete binding for the video parallel play layout that binds no expressions. The constructor
 * maps the root and two id-bearing views into three slots, and executeBindings only clears the
 * pending flags. The view model can be set through setVariable, but nothing in the views reads it.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityVideoParallelPlayBindingImpl extends ActivityVideoParallelPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; tb_title and verticalviewpager take slots 1 and 2 of
        // the three-slot array built by mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.verticalviewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoParallelPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoParallelPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means there are no observables to register, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (com.torvevel.lib_video.widget.VerticalViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The constructor's invalidateAll makes hasPendingBindings true until the first
        // executeBindings clears the flags, even though that pass updates no view.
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

    /**
     * Returns true only for BR.videoParallelPlayViewModel and hands the value to the setter. The
     * cast throws ClassCastException when a value of another type is passed under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoParallelPlayViewModel == variableId) {
            setVideoParallelPlayViewModel((com.torvevel.app.ui.previewvideo.viewmodel.VideoParallelPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoParallelPlayViewModel(@Nullable com.torvevel.app.ui.previewvideo.viewmodel.VideoParallelPlayViewModel VideoParallelPlayViewModel) {
        // This only stores the value: there is no notifyPropertyChanged and no rebind. Setting
        // BR.videoParallelPlayViewModel is visible only through the getter.
        this.mVideoParallelPlayViewModel = VideoParallelPlayViewModel;
    }

    /**
     * Only clears the flags under the lock; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
