/*
 * Wires the activity_live_room_by_third layout to its binding. It locates the player view and the
 * root layout and keeps the dirty-flag protocol, but declares no expressions and no observable
 * fields. The view model setter only stores the reference, and executeBindings clears the pending
 * flags without updating any view.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel;

public class ActivityLiveRoomByThirdBindingImpl extends ActivityLiveRoomByThirdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The player is the only id-mapped view, at slot 1; slot 0 is the root layout, found by its
    // tag.
    sViewsWithIds.put(R.id.player, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLiveRoomByThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the player.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityLiveRoomByThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.torvevel.lib_video.player.VideoView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so hasPendingBindings reports true until the
    // first pass runs.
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
    // Any other id is rejected with false.
    if (BR.tutorLiveRoomViewModel == variableId) {
      setTutorLiveRoomViewModel((TutorLiveRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTutorLiveRoomViewModel(@Nullable TutorLiveRoomViewModel TutorLiveRoomViewModel) {
    // Only stores the reference: it sets no dirty bit and requests no rebind, and no expression
    // here reads the model.
    this.mTutorLiveRoomViewModel = TutorLiveRoomViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is all this pass does, so hasPendingBindings returns false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
