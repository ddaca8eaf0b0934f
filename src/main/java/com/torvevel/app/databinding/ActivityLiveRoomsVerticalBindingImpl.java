/*
 * Maps the activity_live_rooms_vertical layout's views into a three-slot array and passes the
 * player and root to the parent class. It watches no observable fields, and its executeBindings
 * writes nothing to views. The dirty flags therefore only mark whether a pass is pending: the
 * constructor's invalidateAll sets bit 0x2 and requests a rebind, and the pass clears it again.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityLiveRoomsVerticalBindingImpl extends ActivityLiveRoomsVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the outer RelativeLayout, slot 1 the view with id root, and slot 2 the
        // player.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.player, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveRoomsVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomsVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no field is ever registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.torvevel.lib_video.player.VideoView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the outer layout's binding tag after mapping, leaving the tag free for other use.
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
        // BR.liveRoomViewModel is the only one accepted; other ids return false.
        if (BR.liveRoomViewModel == variableId) {
            setLiveRoomViewModel((com.torvevel.app.ui.live.viewmodel.LiveRoomVerticalViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLiveRoomViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveRoomVerticalViewModel LiveRoomViewModel) {
        this.mLiveRoomViewModel = LiveRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is what makes hasPendingBindings return false after a
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
