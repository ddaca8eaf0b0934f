/*
 * Connects the video-record layout's eleven child views to the fields of
 * ActivityVideoRecordBinding, with no data bound to any view. All eleven are found by id into
 * slots 1 to 11 of a twelve-slot array, and the root RelativeLayout is in slot 0. The view model
 * can be stored, but nothing reads it, so a rebind only clears the dirty flags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers decide which array entry each constructor argument takes. For example,
    // player is slot 2 and becomes the VideoView argument.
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
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 and the eleven id-mapped views at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass field order, not the slot order, so bindings[3], the
    // back ImageView, comes first. The 0 means no observables are watched.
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
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; until executeBindings clears it, hasPendingBindings reports
      // true.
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
    if (BR.videoRecordViewModel == variableId) {
      setVideoRecordViewModel((com.torvevel.app.ui.record.viewmodel.VideoRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model, with no dirty bit or rebind request, since executeBindings reads
   * nothing from it.
   */
  public void setVideoRecordViewModel(@Nullable com.torvevel.app.ui.record.viewmodel.VideoRecordViewModel VideoRecordViewModel) {
    this.mVideoRecordViewModel = VideoRecordViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, the pass only takes and clears the flags.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): videoRecordViewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
