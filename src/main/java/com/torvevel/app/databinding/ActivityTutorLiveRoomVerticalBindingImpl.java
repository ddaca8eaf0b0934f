/*
 * Fills the vertical live-room binding from its inflated layout. The static table assigns slots 1
 * to 6 to six view ids, and mapBindings collects those views plus the root RelativeLayout in slot
 * 0 into a seven-slot array. The private constructor casts each slot to the parent's field type.
 * After construction a rebind is queued; each pass resets the dirty flags and then forwards to the
 * controller stub's inner binding if the stub has been inflated.
 */
package com.torvevel.app.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityTutorLiveRoomVerticalBindingImpl extends ActivityTutorLiveRoomVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_screen, 1);
        sViewsWithIds.put(R.id.root_info, 2);
        sViewsWithIds.put(R.id.glsurfaceview_camera, 3);
        sViewsWithIds.put(R.id.live_comment_container, 4);
        sViewsWithIds.put(R.id.app_gift_container, 5);
        sViewsWithIds.put(R.id.controller_root, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTutorLiveRoomVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot number, 6, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTutorLiveRoomVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (net.ossrs.yasea.SrsCameraView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.controllerRoot.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on; setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks all bindings dirty; hasPendingBindings reports true for any nonzero value,
                // so it stays true until executeBindings resets the flags to 0.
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
        // BR.tutorLiveRoomViewModel is the same id ActivityTutorLiveRoomBindingImpl accepts. Passing a model of that
        // class's type here throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (BR.tutorLiveRoomViewModel == variableId) {
            setTutorLiveRoomViewModel((com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorLiveRoomViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel TutorLiveRoomViewModel) {
        // Only stores the model: no property-change notification or rebind follows.
        this.mTutorLiveRoomViewModel = TutorLiveRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null before the stub inflates, so a pass that runs earlier skips the
        // controller views.
        if ((controllerRoot.getBinding()) != null) {
            executeBindingsOn(controllerRoot.getBinding());
        }
    }
}
