/*
 * Connects the tutor live-room layout's views to a binding object. A static table gives six view
 * ids the slots 1 to 6. mapBindings fills a seven-slot array whose slot 0 is the root
 * RelativeLayout, and the private constructor hands those slots to the parent's fields and ends by
 * queuing a rebind. A binding pass clears the dirty flags and then runs the controller stub's own
 * binding once that stub has been inflated. The view model is stored but never read here.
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

public class ActivityTutorLiveRoomBindingImpl extends ActivityTutorLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings: root_screen lands in slot 1 and reaches
        // the parent as rootScreen, the last constructor argument.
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
    /**
     * Starts at -1 so the binding reads as pending before the constructor runs invalidateAll,
     * which narrows it to 0x2; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityTutorLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTutorLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (net.ossrs.yasea.SrsCameraView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Links the stub to this binding so that, once inflated, its inner binding can be reached
        // through getBinding and refreshed by executeBindings.
        this.controllerRoot.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        if (BR.tutorLiveRoomViewModel == variableId) {
            setTutorLiveRoomViewModel((com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no rebind is requested and nothing is notified.
     */
    public void setTutorLiveRoomViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel TutorLiveRoomViewModel) {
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
        if ((controllerRoot.getBinding()) != null) {
            executeBindingsOn(controllerRoot.getBinding());
        }
    }
}
