/*
 * Implements the by_third binding by locating the root LinearLayout and the player view, and keeps
 * a dirty-flag word guarded by the object's lock. The public constructor maps the view tree into a
 * two-slot array. The private constructor then casts those slots into fields, tags the root and
 * marks the binding dirty. invalidateAll raises a flag and schedules a rebind, executeBindings
 * later takes and clears the flags, and hasPendingBindings reports whether any flag is still set.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityLiveRoomVerticalByThirdBindingImpl extends ActivityLiveRoomVerticalByThirdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the array that mapBindings fills is the view with id player, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.player, 1);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveRoomVerticalByThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLiveRoomVerticalByThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.torvevel.lib_video.player.VideoView) bindings[1]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.tutorLiveRoomVerticalViewModel leaves the binding untouched and reports false.
        if (BR.tutorLiveRoomVerticalViewModel == variableId) {
            setTutorLiveRoomVerticalViewModel((com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTutorLiveRoomVerticalViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel TutorLiveRoomVerticalViewModel) {
        // Stores the reference only; no flag is raised and no rebind is requested here.
        this.mTutorLiveRoomVerticalViewModel = TutorLiveRoomVerticalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent invalidateAll either lands
            // before the read or leaves its flag for the next pass.
            mDirtyFlags = 0;
        }
    }
}
